/*
 * Base type for the fuel_grade_item_row layout binding: it holds the four views the layout exposes
 * and the FuelGradeVM they display. The static inflate and bind overloads all funnel into the
 * data-binding library with this layout's id; the overloads without a component use the library's
 * default component. A concrete subclass supplies setVm and does the actual view updates; getVm
 * just returns the stored mVm.
 */
package com.ralsator.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FuelGradeItemRowBinding extends ViewDataBinding {
    @NonNull
    public final com.ralsator.android.views.SvelTextView fuelPriceLabel;
    @NonNull
    public final com.ralsator.android.views.SvelTextView fuelPriceLabelNoDiscount;
    @NonNull
    public final android.widget.TextView name;
    @NonNull
    public final com.ralsator.android.views.SvelTextView tvMemberPriceLabel;
    @Bindable
    protected com.ralsator.android.models.view.FuelGradeVM mVm;
    /**
     * _localFieldCount is how many observable objects the subclass can register, and the views
     * arrive already found. The view fields are final and set once here.
     */
    protected FuelGradeItemRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.ralsator.android.views.SvelTextView fuelPriceLabel
        , com.ralsator.android.views.SvelTextView fuelPriceLabelNoDiscount
        , android.widget.TextView name
        , com.ralsator.android.views.SvelTextView tvMemberPriceLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fuelPriceLabel = fuelPriceLabel;
        this.fuelPriceLabelNoDiscount = fuelPriceLabelNoDiscount;
        this.name = name;
        this.tvMemberPriceLabel = tvMemberPriceLabel;
    }
    /**
     * Implementations store the vm, watch it for changes and schedule a rebind. Null is allowed.
     */
    public abstract void setVm(@Nullable com.ralsator.android.models.view.FuelGradeVM vm);
    @Nullable
    public com.ralsator.android.models.view.FuelGradeVM getVm() {
        return mVm;
    }

    /**
     * When attachToRoot is true, the inflated row is added to root. root may be null.
     */
    @NonNull
    public static FuelGradeItemRowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FuelGradeItemRowBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FuelGradeItemRowBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates fuel_grade_item_row through the library with the given component, and returns the
     * binding typed as this class.
     */
    @NonNull
    @Deprecated
    public static FuelGradeItemRowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        return ViewDataBinding.<FuelGradeItemRowBinding>inflateInternal(inflater, com.ralsator.android.R.layout.fuel_grade_item_row, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FuelGradeItemRowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        return ViewDataBinding.<FuelGradeItemRowBinding>inflateInternal(inflater, com.ralsator.android.R.layout.fuel_grade_item_row, null, false, component);
    }
    @NonNull
    @Deprecated
    public static FuelGradeItemRowBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // Binds a view that was already inflated from fuel_grade_item_row. The result is cast to
        // this type.
        return (FuelGradeItemRowBinding)bind(component, view, com.ralsator.android.R.layout.fuel_grade_item_row);
    }
}
