/*
 * Abstract base for the fuel transaction screen binding. It holds the view model, the bindings of
 * five included layouts, one per transaction stage, and inflate factories. Subclasses pass the
 * five child bindings to the constructor and implement setViewModel.
 */
package app.fuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

import com.ralsator.android.fuel.viewmodel.FuelTransactionViewModel;

abstract public class FuelTransactionFragmentBinding extends androidx.databinding.ViewDataBinding {
    // fields
    @Bindable
    public FuelTransactionViewModel mViewModel;

    // included layouts
    public final FuelTransactionLoadingBinding authorizingLayout;
    public final TransactionBinding cancelLayout;
    public final FuelCompleteLayoutBinding completeLayout;
    public final FuelTransactionBinding inProgressLayout;
    public final FuelTransactionTimerBinding startFuelingLayout;

    // constructor
    public FuelTransactionFragmentBinding(Object bindingComponent, View root, int localFieldCount, FuelTransactionLoadingBinding authorizingLayout, TransactionBinding cancelLayout, FuelCompleteLayoutBinding completeLayout, FuelTransactionBinding inProgressLayout, FuelTransactionTimerBinding startFuelingLayout) {
        // The five child bindings are stored as passed, and localFieldCount sizes the base's table
        // of observed objects.
        super(bindingComponent, root, localFieldCount);
        this.authorizingLayout = authorizingLayout;
        this.cancelLayout = cancelLayout;
        this.completeLayout = completeLayout;
        this.inProgressLayout = inProgressLayout;
        this.startFuelingLayout = startFuelingLayout;
    }

    // bind methods
    public abstract void setViewModel(FuelTransactionViewModel ViewModel);

    public static FuelTransactionFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component, which stays null unless the app has set one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FuelTransactionFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Inflates fuel_transaction_fragment and returns the binding that data binding creates for
        // that layout. The cast throws ClassCastException if that binding is not a
        // FuelTransactionFragmentBinding.
        return (FuelTransactionFragmentBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.fuel_transaction_fragment, root, attachToRoot, bindingComponent);
    }

}
