/*
 * Abstract binding for fuel_price_header_normal_2 that exposes three TextViews, firstColumn,
 * tvFuelPriceLabel and tvMemberPriceLabel, and holds a FuelGradesBaseViewModel in mVm. Unlike the
 * normal_1 header, its first column is a TextView rather than a FrameLayout. The inflate and bind
 * overloads fill in DataBindingUtil's default component and hand
 * R.layout.fuel_price_header_normal_2 to the data binding library.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;
import com.ralsator.android.models.view.FuelGradesBaseViewModel;

public abstract class FuelPriceHeaderNormal2Binding extends ViewDataBinding {

    @NonNull
    public static FuelPriceHeaderNormal2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FuelPriceHeaderNormal2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    protected @Bindable FuelGradesBaseViewModel mVm;
    /**
     * These views are assigned once in the constructor and are safe to read directly after the
     * binding is created.
     */
    public final TextView firstColumn;
    public final TextView tvFuelPriceLabel;
    public final TextView tvMemberPriceLabel;
    @NonNull
    public static FuelPriceHeaderNormal2Binding bind(@NonNull View view) {
            return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The arguments must arrive in the order firstColumn, fuel price, member price, because the
     * assignments below are positional.
     */
    protected FuelPriceHeaderNormal2Binding(Object _bindingComponent, View _root, int _localFieldCount
        ,TextView firstColumn
        ,TextView tvFuelPriceLabel
        ,TextView tvMemberPriceLabel
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    this.firstColumn = firstColumn;
    this.tvFuelPriceLabel = tvFuelPriceLabel;
    this.tvMemberPriceLabel = tvMemberPriceLabel;
    }

    @NonNull
    @Deprecated
    public static FuelPriceHeaderNormal2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false yields a detached view. With a parent and
        // attachToRoot true, the view is added to that parent.
        return (FuelPriceHeaderNormal2Binding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fuel_price_header_normal_2, root, attachToRoot, bindingComponent);
    }

    @Nullable
    @Deprecated
    public static FuelPriceHeaderNormal2Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FuelPriceHeaderNormal2Binding)androidx.databinding.ViewDataBinding.bind(bindingComponent, view, R.layout.fuel_price_header_normal_2);
    }
    @NonNull
    @Deprecated
    public static FuelPriceHeaderNormal2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // This always inflates detached, passing no parent.
        return inflate(inflater, null, false, bindingComponent);
    }

    /**
     * The concrete binding implements this and keeps the model in mVm, which is what getVm reads.
     */
    public abstract void setVm(@Nullable FuelGradesBaseViewModel Vm);

    @Nullable
    public FuelGradesBaseViewModel getVm() {
        return mVm;
    }

}
