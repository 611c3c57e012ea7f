/*
 * Abstract data-binding base for LayoutIds.fuel_price_lock_fragment. It holds a root
 * ConstraintLayout, three included child bindings and a bindable FuelPriceLockViewModel. The
 * three-argument inflate passes DataBindingUtil's default component to the four-argument form.
 * FuelPriceLockFragmentBindingImpl implements setViewModel and forwards the view model into the
 * child bindings.
 */
package app.fuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

import com.ralsator.android.fuel.viewmodel.FuelPriceLockViewModel;

public abstract class FuelPriceLockFragmentBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    /**
     * priceLockLayout holds a LockingPriceBinding and lockingPriceLayout holds a PriceLockBinding;
     * FuelPriceLockFragmentBindingImpl fills them from bindings slots 2 and 3, and fills
     * confirmationLayout from slot 1.
     */
    public final LockingPriceBinding priceLockLayout;
    public final PriceLockBinding lockingPriceLayout;
    public final PriceLockLayoutBinding confirmationLayout;
    @Bindable
    public FuelPriceLockViewModel viewModel;

    /**
     * The subclass passes 4 as localFieldCount; the child bindings are stored without null checks.
     */
    public FuelPriceLockFragmentBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout, LockingPriceBinding priceLockLayout, PriceLockBinding lockingPriceLayout, PriceLockLayoutBinding confirmationLayout) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.priceLockLayout = priceLockLayout;
        this.lockingPriceLayout = lockingPriceLayout;
        this.confirmationLayout = confirmationLayout;
    }

    public static FuelPriceLockFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FuelPriceLockFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates LayoutIds.fuel_price_lock_fragment and returns its binding, cast to this type.
        return ViewDataBinding.<FuelPriceLockFragmentBinding>inflateInternal(inflater, LayoutIds.fuel_price_lock_fragment, root, attachToRoot, component);
    }

    public abstract void setViewModel(FuelPriceLockViewModel value);
}
