/*
 * Declares the binding type for the proximity_store_item layout. It exposes the layout's views as
 * public final fields and keeps the bound StoreItemVM in mVm. Its static inflate and bind
 * factories all delegate to ViewDataBinding with R.layout.proximity_store_item, and the concrete
 * subclass supplies setVm and the binding logic.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;
import com.ralsator.android.models.view.StoreItemVM;
import com.ralsator.android.views.SvelTextView;

public abstract class ProximityStoreItemBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout mainLayout;
    @NonNull
    public final SvelTextView priceLabel;
    @NonNull
    public final SvelTextView priceLabelType;
    @NonNull
    public final SvelTextView storeItemRowAddressText;
    @NonNull
    public final SvelTextView storeItemRowDistance;
    @NonNull
    public final SvelTextView storeItemRowStreetText;
    /**
     * Has an id but no binding expression, so it is exposed here while the subclass never updates
     * it.
     */
    @NonNull
    public final View view3;

    /**
     * Written by the subclass's setVm. getVm returns it unchanged, or null before any vm is set.
     */
    @Bindable
    protected StoreItemVM mVm;

    /**
     * _localFieldCount is the number of observable registration slots the subclass uses, and it is
     * passed straight to ViewDataBinding.
     */
    protected ProximityStoreItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout mainLayout, SvelTextView priceLabel, SvelTextView priceLabelType, SvelTextView storeItemRowAddressText, SvelTextView storeItemRowDistance, SvelTextView storeItemRowStreetText, View view3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainLayout = mainLayout;
        this.priceLabel = priceLabel;
        this.priceLabelType = priceLabelType;
        this.storeItemRowAddressText = storeItemRowAddressText;
        this.storeItemRowDistance = storeItemRowDistance;
        this.storeItemRowStreetText = storeItemRowStreetText;
        this.view3 = view3;
    }

    /**
     * Uses the default DataBindingComponent. attachToRoot decides whether the inflated layout is
     * added to root or only sized against it.
     */
    @NonNull
    public static ProximityStoreItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProximityStoreItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ProximityStoreItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.proximity_store_item, root, attachToRoot, component);
    }

    @NonNull
    public static ProximityStoreItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProximityStoreItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ProximityStoreItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.proximity_store_item, null, false, component);
    }

    /**
     * Binds a view already inflated from proximity_store_item, using the default component.
     */
    public static ProximityStoreItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProximityStoreItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ProximityStoreItemBinding) ViewDataBinding.bind(component, view, R.layout.proximity_store_item);
    }

    public StoreItemVM getVm() {
        return this.mVm;
    }

    /**
     * The implementation must store the vm in mVm and schedule a rebind.
     */
    public abstract void setVm(@Nullable StoreItemVM Vm);
}
