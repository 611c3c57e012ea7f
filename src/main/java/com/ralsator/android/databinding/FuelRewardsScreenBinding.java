/*
 * Declares the typed binding for the fuel_rewards_screen layout. The layout holds a
 * cancel-transaction button and two included layouts, the purchase-confirmation screen and the
 * pump-authorized screen. It carries two bindable variables of different types, viewmodel as a
 * FuelRewardsViewModel and vm as a FuelRewardsVM. Each has a getter here and an abstract setter
 * that a subclass implements. All inflate and bind overloads resolve to the fuel_rewards_screen
 * layout id, and the shorter ones use the default component.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;
import com.ralsator.android.models.view.FuelRewardsVM;
import com.ralsator.android.models.view.FuelRewardsViewModel;

public abstract class FuelRewardsScreenBinding extends ViewDataBinding {

    @NonNull
    public static FuelRewardsScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FuelRewardsScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                             @Nullable Object component) {
        return ((FuelRewardsScreenBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fuel_rewards_screen, root, attachToRoot, component));
    }

    @NonNull
    public static FuelRewardsScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FuelRewardsScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent given, the view is not attached, so the caller adds the returned root to
        // a container itself.
        return ((FuelRewardsScreenBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fuel_rewards_screen, null, false, component));
    }

    public static FuelRewardsScreenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FuelRewardsScreenBinding bind(@NonNull View view, @Nullable Object component) {
        return ((FuelRewardsScreenBinding) bind(component, view, R.layout.fuel_rewards_screen));
    }

    @NonNull
    public final Button buttonCancelTransaction;
    /**
     * These fields are typed as the included layouts' own bindings, which gives direct access to
     * each screen's views and its setVm.
     */
    @NonNull
    public final FuelPurchaseConfirmationScreenBinding includeFuelPurchaseConfirmationScreen;
    @NonNull
    public final FuelRewardsPumpAuthorizedScreenBinding includePumpAuthorizedScreen;

    public abstract void setViewmodel(@Nullable FuelRewardsViewModel viewmodel);
    public abstract void setVm(@Nullable FuelRewardsVM vm);

    @Nullable
    public FuelRewardsViewModel getViewmodel() {
        return mViewmodel;
    }

    @Nullable
    public FuelRewardsVM getVm() {
        return mVm;
    }

    /**
     * Both fields stay null until their setter runs, so getViewmodel and getVm may return null, as
     * their annotations state.
     */
    @Bindable
    protected FuelRewardsViewModel mViewmodel;
    @Bindable
    protected FuelRewardsVM mVm;


    /**
     * _localFieldCount comes from the subclass, and the two included bindings arrive already built
     * as arguments.
     */
    protected FuelRewardsScreenBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount,
                                     @NonNull Button buttonCancelTransaction,
                                     @NonNull FuelPurchaseConfirmationScreenBinding includeFuelPurchaseConfirmationScreen,
                                     @NonNull FuelRewardsPumpAuthorizedScreenBinding includePumpAuthorizedScreen
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonCancelTransaction = buttonCancelTransaction;
        this.includeFuelPurchaseConfirmationScreen = includeFuelPurchaseConfirmationScreen;
        // Registers each included binding as contained in this one right after storing it, so this
        // binding treats it as its child rather than as a standalone binding.
        setContainedBinding(this.includeFuelPurchaseConfirmationScreen);
        this.includePumpAuthorizedScreen = includePumpAuthorizedScreen;
        setContainedBinding(this.includePumpAuthorizedScreen);
    }



}
