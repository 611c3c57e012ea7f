/*
 * Declares the typed view fields and static entry points for the fuel_grade_card layout, and holds
 * the FuelGradeVM bound into it. The inflate and bind methods pass the layout id to the Data
 * Binding library and cast the result. Overloads without a component use DataBindingUtil's default
 * component, and setVm is left to the concrete class.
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
import com.ralsator.android.models.view.FuelGradeVM;

import me.grantland.widget.AutofitTextView;

public abstract class FuelGradeCardBinding extends ViewDataBinding {

    // variables
   @Bindable
   protected FuelGradeVM mVm;

    // views
    @NonNull
    public final AutofitTextView name;
    @NonNull
    public final TextView priceLabel;

    /**
     * A subclass passes in the views it found while mapping the layout; this constructor only
     * stores them.
     */
    protected FuelGradeCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AutofitTextView name, TextView priceLabel
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.name = name;
        this.priceLabel = priceLabel;
    }

    /**
     * FuelGradeCardBindingImpl supplies this: it registers the vm for change callbacks and
     * schedules a rebind.
     */
    public abstract void setVm(@Nullable FuelGradeVM Vm);

    @Nullable
    public  FuelGradeVM getVm() {
        // Returns the last vm set, which may be null; calling it does not trigger a rebind.
        return mVm;
    }

    @NonNull
    public static FuelGradeCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FuelGradeCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FuelGradeCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The view is added to root only when attachToRoot is true, and the cast relies on the
        // layout id being fuel_grade_card.
        return (FuelGradeCardBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fuel_grade_card, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static FuelGradeCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching.
        return (FuelGradeCardBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fuel_grade_card, null, false, bindingComponent);
    }
    @NonNull
    public static FuelGradeCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FuelGradeCardBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that is already inflated; the view must come from fuel_grade_card for the
        // cast to hold.
        return (FuelGradeCardBinding)bind(bindingComponent, view, R.layout.fuel_grade_card);
    }
}
