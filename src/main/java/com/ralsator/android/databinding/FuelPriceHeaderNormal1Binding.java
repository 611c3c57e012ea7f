/*
 * Abstract binding for fuel_price_header_normal_1 that exposes the first-column FrameLayout and
 * the fuel-price and member-price labels, and holds a FuelGradesBaseViewModel in mVm. The static
 * inflate and bind overloads substitute DataBindingUtil's default component and pass
 * R.layout.fuel_price_header_normal_1 to the data binding library. The subclass constructor hands
 * in the views it has already located, and the subclass implements setVm.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;
import com.ralsator.android.models.view.FuelGradesBaseViewModel;

public abstract class FuelPriceHeaderNormal1Binding extends ViewDataBinding {

    @NonNull
    public static FuelPriceHeaderNormal1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FuelPriceHeaderNormal1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    protected @Bindable FuelGradesBaseViewModel mVm;
    /**
     * These views are assigned once in the constructor and never change afterwards, so callers can
     * read them directly without waiting for a bind pass.
     */
    public final FrameLayout firstColumn;
    public final TextView tvFuelPriceLabel;
    public final TextView tvMemberPriceLabel;
    @NonNull
    public static FuelPriceHeaderNormal1Binding bind(@NonNull View view) {
            return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The order of the view arguments matters: the concrete binding passes bindings[3],
     * bindings[1] and bindings[2] in exactly this order.
     */
    protected FuelPriceHeaderNormal1Binding(Object _bindingComponent, View _root, int _localFieldCount
        ,FrameLayout firstColumn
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
    public static FuelPriceHeaderNormal1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot decides whether the new view is added to root. If root is null, the view is
        // returned detached.
        return (FuelPriceHeaderNormal1Binding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fuel_price_header_normal_1, root, attachToRoot, bindingComponent);
    }

    @Nullable
    @Deprecated
    public static FuelPriceHeaderNormal1Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view is checked against R.layout.fuel_price_header_normal_1 before the result is
        // cast to this type.
        return (FuelPriceHeaderNormal1Binding)androidx.databinding.ViewDataBinding.bind(bindingComponent, view, R.layout.fuel_price_header_normal_1);
    }
    @NonNull
    @Deprecated
    public static FuelPriceHeaderNormal1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return inflate(inflater, null, false, bindingComponent);
    }

    /**
     * The concrete binding stores the model in mVm, which getVm returns, and schedules a rebind.
     */
    public abstract void setVm(@Nullable FuelGradesBaseViewModel Vm);

    @Nullable
    public FuelGradesBaseViewModel getVm() {
        return mVm;
    }

}
