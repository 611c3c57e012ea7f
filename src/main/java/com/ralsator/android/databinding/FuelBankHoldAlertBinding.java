/*
 * Abstract binding for the bank-hold alert layout. It keeps final references to the layout's three
 * views and two bindable variables, a task string and a PayForFuelVM, and leaves the setters to a
 * subclass. Static factories either inflate the fuel_bank_hold_alert layout or bind an existing
 * view. The factories without a component argument forward to the deprecated ones using the
 * default binding component.
 */
package com.ralsator.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Subclasses must implement setTask and setVm; the getters here return the stored fields directly.
 */
public abstract class FuelBankHoldAlertBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button buttonContinueWithHold;
    @NonNull
    public final android.widget.LinearLayout linearLayout;
    @NonNull
    public final com.ralsator.android.views.SvelTextView tvSelectAmount;
    /**
     * Read through getTask; only the subclass setter writes it.
     */
    @Bindable
    protected String mTask;
    @Bindable
    protected com.ralsator.android.models.view.PayForFuelVM mVm;

    /**
     * _localFieldCount is the number of observable slots the subclass will register.
     */
    protected FuelBankHoldAlertBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button buttonContinueWithHold, android.widget.LinearLayout linearLayout
        , com.ralsator.android.views.SvelTextView tvSelectAmount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonContinueWithHold = buttonContinueWithHold;
        this.linearLayout = linearLayout;
        this.tvSelectAmount = tvSelectAmount;
    }
    /**
     * Implementations decide whether a new task causes a rebind.
     */
    public abstract void setTask(@Nullable String Task);
    @Nullable
    public String getTask() {
        return mTask;
    }
    public abstract void setVm(@Nullable com.ralsator.android.models.view.PayForFuelVM Vm);
    @Nullable
    public com.ralsator.android.models.view.PayForFuelVM getVm() {
        return mVm;
    }
    //[] variables
    //[0] Task
    //[1] Vm
    @NonNull
    public static FuelBankHoldAlertBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component set in DataBindingUtil; this may be null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FuelBankHoldAlertBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FuelBankHoldAlertBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FuelBankHoldAlertBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the fixed layout id and returns the binding that matches it.
        return androidx.databinding.ViewDataBinding.<FuelBankHoldAlertBinding>inflateInternal(inflater, com.ralsator.android.R.layout.fuel_bank_hold_alert, root, attachToRoot, component);
    }
    @Deprecated
    public static FuelBankHoldAlertBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent and does not attach, so the caller must add the returned root view to a
        // hierarchy.
        return androidx.databinding.ViewDataBinding.<FuelBankHoldAlertBinding>inflateInternal(inflater, com.ralsator.android.R.layout.fuel_bank_hold_alert, null, false, component);
    }
    @Deprecated
    public static FuelBankHoldAlertBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view must belong to the fuel_bank_hold_alert layout for the cast to hold.
        return (FuelBankHoldAlertBinding)bind(component, view, com.ralsator.android.R.layout.fuel_bank_hold_alert);
    }
}
