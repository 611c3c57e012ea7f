/*
 * Declares the typed binding for the fuel_rewards_pump_authorized_screen layout. It exposes the
 * layout's five views as final fields and holds a FuelRewardsViewModel in mVm, while a subclass
 * supplies setVm and the view updates. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this same layout id. The shorter overloads fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;
import com.ralsator.android.models.view.FuelRewardsViewModel;
import com.ralsator.android.views.SvelTextView;

public abstract class FuelRewardsPumpAuthorizedScreenBinding extends ViewDataBinding {

    @NonNull
    public static FuelRewardsPumpAuthorizedScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FuelRewardsPumpAuthorizedScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                             @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root. The cast holds only
        // while this layout id maps to a subclass of this type.
        return ((FuelRewardsPumpAuthorizedScreenBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fuel_rewards_pump_authorized_screen, root, attachToRoot, component));
    }

    @NonNull
    public static FuelRewardsPumpAuthorizedScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FuelRewardsPumpAuthorizedScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent given, the inflated view is left unattached, and the caller must add it
        // to a container itself.
        return ((FuelRewardsPumpAuthorizedScreenBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fuel_rewards_pump_authorized_screen, null, false, component));
    }

    public static FuelRewardsPumpAuthorizedScreenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FuelRewardsPumpAuthorizedScreenBinding bind(@NonNull View view, @Nullable Object component) {
        // This wraps a view that has already been inflated instead of creating one, so the view is
        // expected to come from this same layout.
        return ((FuelRewardsPumpAuthorizedScreenBinding) bind(component, view, R.layout.fuel_rewards_pump_authorized_screen));
    }

    @NonNull
    public final ImageView ivCountDownBackground;
    @NonNull
    public final ImageView ivGreenBar;
    @NonNull
    public final SvelTextView tvClock;
    @NonNull
    public final SvelTextView tvCountDownAlert;
    @NonNull
    public final TextView tvCtaMessage;

    /**
     * The shown implementation stores the model in mVm, marks it dirty and requests a rebind;
     * getVm just returns that field.
     */
    public abstract void setVm(@Nullable FuelRewardsViewModel vm);

    @Nullable
    public FuelRewardsViewModel getVm() {
        return mVm;
    }

    @Bindable
    protected FuelRewardsViewModel mVm;


    /**
     * _localFieldCount is how many observable fields the subclass watches. Each view argument
     * comes from one of the subclass's mapped binding slots.
     */
    protected FuelRewardsPumpAuthorizedScreenBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount,
                                     @NonNull ImageView ivCountDownBackground,
                                     @NonNull ImageView ivGreenBar,
                                     @NonNull SvelTextView tvClock,
                                     @NonNull SvelTextView tvCountDownAlert,
                                     @NonNull TextView tvCtaMessage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCountDownBackground = ivCountDownBackground;
        this.ivGreenBar = ivGreenBar;
        this.tvClock = tvClock;
        this.tvCountDownAlert = tvCountDownAlert;
        this.tvCtaMessage = tvCtaMessage;
    }



}
