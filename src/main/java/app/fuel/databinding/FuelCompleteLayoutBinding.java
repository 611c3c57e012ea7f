/*
 * Abstract base for a fuel binding holding the view model and one Compose view, which a subclass
 * supplies along with setViewModel.
 */
package app.fuel.databinding;

import android.view.View;

import androidx.databinding.Bindable;

import com.ralsator.android.fuel.viewmodel.FuelTransactionViewModel;

abstract public class FuelCompleteLayoutBinding extends androidx.databinding.ViewDataBinding {
    // fields
    @Bindable
    public FuelTransactionViewModel mViewModel;

    // views
    public final androidx.compose.ui.platform.ComposeView composeView;

    // constructor
    public FuelCompleteLayoutBinding(Object bindingComponent, View root, int localFieldCount, androidx.compose.ui.platform.ComposeView composeView) {
        // localFieldCount sizes the base's table of observed objects, and the Compose view is
        // stored as passed.
        super(bindingComponent, root, localFieldCount);
        this.composeView = composeView;
    }

    // bind methods
    public abstract void setViewModel(FuelTransactionViewModel ViewModel);
}
