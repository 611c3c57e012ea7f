/*
 * Abstract data-binding class for a layout whose only captured view is a ComposeView, with a
 * bindable FuelPriceLockViewModel field. The inflate overloads pass a fixed layout id to
 * ViewDataBinding.inflateInternal and cast the result. The concrete subclass supplies
 * setViewModel.
 */
package app.fuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

import com.ralsator.android.fuel.viewmodel.FuelPriceLockViewModel;

public abstract class FuelPriceLockBinding extends ViewDataBinding {
    public final ComposeView composeView;
    @Bindable
    public FuelPriceLockViewModel mViewModel;

    /**
     * localFieldCount tells the base class how many observable fields the subclass may register;
     * the subclass passes 0.
     */
    public FuelPriceLockBinding(Object bindingComponent, View root, int localFieldCount, ComposeView composeView) {
        super(bindingComponent, root, localFieldCount);
        this.composeView = composeView;
    }

    public static FuelPriceLockBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Delegates using the default binding component that DataBindingUtil provides.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FuelPriceLockBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        return (FuelPriceLockBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.fuel_grade_selection_fragment, viewGroup, attachToParent, bindingComponent);
    }

    public abstract void setViewModel(FuelPriceLockViewModel fuelPriceLockViewModel);
}
