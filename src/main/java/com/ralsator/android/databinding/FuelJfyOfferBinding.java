/*
 * Abstract binding for the fuel_jfy_offer layout that holds a FuelRewardsVM in mVm and exposes no
 * views beyond the root. Every inflate and bind overload fills in DataBindingUtil's default
 * component where none is given, then hands the work to the data binding library with
 * R.layout.fuel_jfy_offer. The library creates the concrete binding, which implements setVm.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;
import com.ralsator.android.models.view.FuelRewardsVM;

public abstract class FuelJfyOfferBinding extends ViewDataBinding {

    @NonNull
    public static FuelJfyOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FuelJfyOfferBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This field is written only by the subclass's setVm, and getVm returns it as is, so it stays
     * null until a model is set.
     */
    protected @Bindable FuelRewardsVM mVm;
    @NonNull
    public static FuelJfyOfferBinding bind(@NonNull View view) {
            return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * _localFieldCount is the number of observable registration slots the subclass may use.
     */
    protected FuelJfyOfferBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    @Deprecated
    public static FuelJfyOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FuelJfyOfferBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fuel_jfy_offer, root, attachToRoot, bindingComponent);
    }

    @Nullable
    @Deprecated
    public static FuelJfyOfferBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view is checked against R.layout.fuel_jfy_offer before the result is cast to this
        // type.
        return (FuelJfyOfferBinding)androidx.databinding.ViewDataBinding.bind(bindingComponent, view, R.layout.fuel_jfy_offer);
    }
    @NonNull
    @Deprecated
    public static FuelJfyOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false leaves the inflated view detached, so the caller
        // must add it to a container.
        return inflate(inflater, null, false, bindingComponent);
    }

    public abstract void setVm(@Nullable FuelRewardsVM Vm);

    @Nullable
    public FuelRewardsVM getVm() {
        return mVm;
    }

}
