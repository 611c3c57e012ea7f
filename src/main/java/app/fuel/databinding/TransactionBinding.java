/*
 * Abstract data-binding base for a layout with two TextViews and a bindable
 * FuelTransactionViewModel; TransactionBindingImpl implements setViewModel and assigns primaryText
 * and secondaryText from its bindings slots 2 and 1.
 */
package app.fuel.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.fuel.viewmodel.FuelTransactionViewModel;

public abstract class TransactionBinding extends ViewDataBinding {
    public final TextView primaryText;
    public final TextView secondaryText;
    @Bindable
    public FuelTransactionViewModel viewModel;

    public TransactionBinding(Object bindingComponent, View root, int localFieldCount, TextView primaryText, TextView secondaryText) {
        super(bindingComponent, root, localFieldCount);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    public abstract void setViewModel(FuelTransactionViewModel value);
}
