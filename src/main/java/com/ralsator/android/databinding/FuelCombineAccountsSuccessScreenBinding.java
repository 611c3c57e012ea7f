/*
 * Abstract binding for the combine-accounts success screen. It holds final references to one
 * button and four text views plus a bindable FuelCombineAccountsSuccessViewModel, and leaves setVm
 * to a subclass. Static factories inflate the fuel_combine_accounts_success_screen layout or bind
 * an already inflated view. The factories without a component argument forward to the deprecated
 * overloads with the default binding component.
 */
package com.ralsator.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * getVm returns the stored field as is and may return null before a vm is set.
 */
public abstract class FuelCombineAccountsSuccessScreenBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button combineAccountsBeginFuelingButton;
    @NonNull
    public final android.widget.TextView combineAccountsDeclaimer;
    @NonNull
    public final android.widget.TextView combineAccountsSuccessInformation;
    @NonNull
    public final android.widget.TextView combineAccountsSuccessSubtitle;
    @NonNull
    public final android.widget.TextView combineAccountsSuccessTitle;
    /**
     * Only the subclass setter writes this field.
     */
    @Bindable
    protected com.ralsator.android.viewmodels.FuelCombineAccountsSuccessViewModel mVm;

    protected FuelCombineAccountsSuccessScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button combineAccountsBeginFuelingButton, android.widget.TextView combineAccountsDeclaimer
        , android.widget.TextView combineAccountsSuccessInformation, android.widget.TextView combineAccountsSuccessSubtitle
        , android.widget.TextView combineAccountsSuccessTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.combineAccountsBeginFuelingButton = combineAccountsBeginFuelingButton;
        this.combineAccountsDeclaimer = combineAccountsDeclaimer;
        this.combineAccountsSuccessInformation = combineAccountsSuccessInformation;
        this.combineAccountsSuccessSubtitle = combineAccountsSuccessSubtitle;
        this.combineAccountsSuccessTitle = combineAccountsSuccessTitle;
    }
    /**
     * Implementations register the vm and schedule a rebind.
     */
    public abstract void setVm(@Nullable com.ralsator.android.viewmodels.FuelCombineAccountsSuccessViewModel Vm);
    @Nullable
    public com.ralsator.android.viewmodels.FuelCombineAccountsSuccessViewModel getVm() {
        return mVm;
    }
    //[] variables
    //[0] Vm
    @NonNull
    public static FuelCombineAccountsSuccessScreenBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Forwards with DataBindingUtil's default component, which may be null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FuelCombineAccountsSuccessScreenBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FuelCombineAccountsSuccessScreenBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FuelCombineAccountsSuccessScreenBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the fixed layout and returns the binding that matches it.
        return androidx.databinding.ViewDataBinding.<FuelCombineAccountsSuccessScreenBinding>inflateInternal(inflater, com.ralsator.android.R.layout.fuel_combine_accounts_success_screen, root, attachToRoot, component);
    }
    @Deprecated
    public static FuelCombineAccountsSuccessScreenBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Has no parent and does not attach; the caller places the returned root itself.
        return androidx.databinding.ViewDataBinding.<FuelCombineAccountsSuccessScreenBinding>inflateInternal(inflater, com.ralsator.android.R.layout.fuel_combine_accounts_success_screen, null, false, component);
    }
    @Deprecated
    public static FuelCombineAccountsSuccessScreenBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view must come from the fuel_combine_accounts_success_screen layout for the cast to
        // hold.
        return (FuelCombineAccountsSuccessScreenBinding)bind(component, view, com.ralsator.android.R.layout.fuel_combine_accounts_success_screen);
    }
}
