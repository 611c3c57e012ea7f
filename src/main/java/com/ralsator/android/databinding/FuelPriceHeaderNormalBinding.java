/*
 * Declares the public face of a binding for the fuel_price_header_normal layout: three view
 * handles, the view model field, and static entry points that inflate or attach the layout.
 * Reacting to setVm is left to a concrete subclass. The inflate and bind methods only pick the
 * layout id and the default component before handing off to ViewDataBinding.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;
import com.ralsator.android.models.view.FuelGradesBaseViewModel;

public abstract class FuelPriceHeaderNormalBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout firstColumn;

    @NonNull
    public final com.ralsator.android.views.SvelTextView tvFuelPriceLabel;

    @NonNull
    public final com.ralsator.android.views.SvelTextView tvMemberPriceLabel;

    @Bindable
    protected FuelGradesBaseViewModel mVm;

    protected FuelPriceHeaderNormalBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout firstColumn
        , com.ralsator.android.views.SvelTextView tvFuelPriceLabel
        , com.ralsator.android.views.SvelTextView tvMemberPriceLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstColumn = firstColumn;
        this.tvFuelPriceLabel = tvFuelPriceLabel;
        this.tvMemberPriceLabel = tvMemberPriceLabel;
    }

    public abstract void setVm(@Nullable com.ralsator.android.models.view.FuelGradesBaseViewModel vm);

    @Nullable
    public com.ralsator.android.models.view.FuelGradesBaseViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FuelPriceHeaderNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component from DataBindingUtil, so callers need only the inflater,
        // the parent and the attach flag.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FuelPriceHeaderNormalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FuelPriceHeaderNormalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<FuelPriceHeaderNormalBinding>inflateInternal(inflater, R.layout.fuel_price_header_normal, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FuelPriceHeaderNormalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the returned root to a
        // view tree itself.
        return ViewDataBinding.<FuelPriceHeaderNormalBinding>inflateInternal(inflater, R.layout.fuel_price_header_normal, null, false, component);
    }

    public static FuelPriceHeaderNormalBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FuelPriceHeaderNormalBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to an already inflated view; the layout id lets the binding machinery pick the
        // matching binding class.
        return (FuelPriceHeaderNormalBinding)bind(component, view, R.layout.fuel_price_header_normal);
    }
}
