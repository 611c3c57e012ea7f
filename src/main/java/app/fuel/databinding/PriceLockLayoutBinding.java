package app.fuel.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.fuel.viewmodel.FuelPriceLockViewModel;

/**
 * Base for a layout with two compose views. FuelPriceLockFragmentBindingImpl passes the view model to the
 * instance in its slot 1 whenever the view model is set or everything is invalidated.
 */
public abstract class PriceLockLayoutBinding extends ViewDataBinding {
    public final ComposeView firstComposeView;
    public final ComposeView secondComposeView;
    @Bindable
    public FuelPriceLockViewModel viewModel;

    public PriceLockLayoutBinding(Object bindingComponent, View root, int localFieldCount, ComposeView firstComposeView, ComposeView secondComposeView) {
        super(bindingComponent, root, localFieldCount);
        this.firstComposeView = firstComposeView;
        this.secondComposeView = secondComposeView;
    }

    public abstract void setViewModel(FuelPriceLockViewModel value);
}
