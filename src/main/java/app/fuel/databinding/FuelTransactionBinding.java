/*
 * Abstract data-binding class for the fuel transaction layout. It holds final references to a
 * summary view, a ComposeView, the price and total texts, and a bindable view model. Its subclass
 * fills them through this constructor and implements setViewModel.
 */
package app.fuel.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.fuel.viewmodel.FuelTransactionViewModel;

public abstract class FuelTransactionBinding extends ViewDataBinding {
    public final ComposeView composeView;
    public final TextView priceText;
    public final View summaryView;
    public final TextView totalText;
    /**
     * Set this through setViewModel, so the subclass marks the binding dirty and requests a
     * rebind.
     */
    @Bindable
    public FuelTransactionViewModel mViewModel;

    public FuelTransactionBinding(Object bindingComponent, View root, int localFieldCount, View summaryView, ComposeView composeView, TextView priceText, TextView totalText) {
        super(bindingComponent, root, localFieldCount);
        this.summaryView = summaryView;
        this.composeView = composeView;
        this.priceText = priceText;
        this.totalText = totalText;
    }

    public abstract void setViewModel(FuelTransactionViewModel fuelTransactionViewModel);
}
