/*
 * Abstract data-binding base for a layout with one ComposeView and a bindable
 * FuelPriceLockViewModel; FuelPriceLockFragmentBindingImpl holds an instance in its
 * lockingPriceLayout field and passes it the view model.
 */
package app.fuel.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.fuel.viewmodel.FuelPriceLockViewModel;

public abstract class PriceLockBinding extends ViewDataBinding {
    public final ComposeView priceLockView;
    @Bindable
    public FuelPriceLockViewModel viewModel;

    public PriceLockBinding(Object bindingComponent, View root, int localFieldCount, ComposeView priceLockView) {
        super(bindingComponent, root, localFieldCount);
        this.priceLockView = priceLockView;
    }

    public abstract void setViewModel(FuelPriceLockViewModel value);
}
