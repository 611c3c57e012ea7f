package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;
import com.ralsator.android.fuel.viewmodel.FuelPriceLockViewModel;
import com.ralsator.android.viewmodels.FuelSecondLevelViewModel;

/**
 * Base binding for fuel_price_lock_screen. It exposes no views by id, only two view model
 * variables that the subclass forwards into included layouts.
 */
public abstract class FuelPriceLockScreenBinding extends ViewDataBinding {

    /**
     * Set through setFuelSecondLevelViewModel in the subclass. It is null until bound.
     */
    @Bindable
    protected FuelSecondLevelViewModel mFuelSecondLevelViewModel;

    /**
     * Set through setFuelPriceLockDisplayViewModel in the subclass. It is null until bound.
     */
    @Bindable
    protected FuelPriceLockViewModel mFuelPriceLockDisplayViewModel;

    /**
     * No view arguments are passed because this layout has no id'd views for callers to reach.
     */
    protected FuelPriceLockScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setFuelSecondLevelViewModel(@Nullable FuelSecondLevelViewModel fuelSecondLevelViewModel);

    @Nullable
    public FuelSecondLevelViewModel getFuelSecondLevelViewModel() {
        return mFuelSecondLevelViewModel;
    }

    public abstract void setFuelPriceLockDisplayViewModel(@Nullable FuelPriceLockViewModel fuelPriceLockDisplayViewModel);

    @Nullable
    public FuelPriceLockViewModel getFuelPriceLockDisplayViewModel() {
        return mFuelPriceLockDisplayViewModel;
    }

    @NonNull
    public static FuelPriceLockScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FuelPriceLockScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FuelPriceLockScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<FuelPriceLockScreenBinding>inflateInternal(inflater, R.layout.fuel_price_lock_screen, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FuelPriceLockScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FuelPriceLockScreenBinding>inflateInternal(inflater, R.layout.fuel_price_lock_screen, null, false, component);
    }

    /**
     * The view must be the root of an inflated fuel_price_lock_screen layout.
     */
    public static FuelPriceLockScreenBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FuelPriceLockScreenBinding bind(@NonNull View view, @Nullable Object component) {
        return (FuelPriceLockScreenBinding)bind(component, view, R.layout.fuel_price_lock_screen);
    }
}
