/*
 * Exposes the views of the pick_store_item_row layout as public fields: a ConstraintLayout, five
 * SvelTextViews, a Lottie animation view and a plain view. It also carries a StoreItemVM variable.
 * Subclasses implement setVm and the binding of that view model to the views. The static inflate
 * and bind methods create the binding for the row layout through ViewDataBinding, with
 * DataBindingUtil's default component when none is passed.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;
import com.ralsator.android.models.view.StoreItemVM;

public abstract class PickStoreItemRowBinding extends ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout mainLayout;
    public final com.ralsator.android.views.SvelTextView priceLabel;
    public final com.ralsator.android.views.SvelTextView priceLabelType;
    public final com.ralsator.android.views.SvelTextView storeItemRowAddressText;
    public final com.ralsator.android.views.SvelTextView storeItemRowDistance;
    public final com.airbnb.lottie.LottieAnimationView storeItemRowFavoriteIcon;
    public final com.ralsator.android.views.SvelTextView storeItemRowStreetText;
    public final android.view.View view3;
    @Bindable
    protected StoreItemVM mVm;
    /**
     * Stores the views supplied by the subclass in parameter order; _localFieldCount sizes the
     * observable slot table kept by ViewDataBinding.
     */
    protected PickStoreItemRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout mainLayout,
        com.ralsator.android.views.SvelTextView priceLabel, com.ralsator.android.views.SvelTextView priceLabelType,
        com.ralsator.android.views.SvelTextView storeItemRowAddressText,
        com.ralsator.android.views.SvelTextView storeItemRowDistance,
        com.airbnb.lottie.LottieAnimationView storeItemRowFavoriteIcon,
        com.ralsator.android.views.SvelTextView storeItemRowStreetText, android.view.View view3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainLayout = mainLayout;
        this.priceLabel = priceLabel;
        this.priceLabelType = priceLabelType;
        this.storeItemRowAddressText = storeItemRowAddressText;
        this.storeItemRowDistance = storeItemRowDistance;
        this.storeItemRowFavoriteIcon = storeItemRowFavoriteIcon;
        this.storeItemRowStreetText = storeItemRowStreetText;
        this.view3 = view3;
    }
    //getters and setters

    /**
     * The VM
     */
    public abstract void setVm(StoreItemVM Vm);
    /**
     * The VM
     * @return VM
     */
    public StoreItemVM getVm() {
            return mVm;
    }


    /**
     * With attachToRoot true the row is added to root at once; with false, root only supplies
     * layout parameters.
     */
    public static PickStoreItemRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PickStoreItemRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.pick_store_item_row, root, attachToRoot, component);
    }
    public static PickStoreItemRowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PickStoreItemRowBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with a null parent, so the row has no container layout parameters until it is
        // added somewhere.
        return ViewDataBinding.<PickStoreItemRowBinding>inflateInternal(inflater, R.layout.pick_store_item_row, null, false, component);
    }
    public static PickStoreItemRowBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PickStoreItemRowBinding bind(View view, Object component) {
        // Binds an existing row view against the pick_store_item_row layout id and casts the
        // result to this type.
        return (PickStoreItemRowBinding)bind(component, view, R.layout.pick_store_item_row);
    }
}
