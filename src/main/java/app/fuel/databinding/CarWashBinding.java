/*
 * Abstract data-binding base for the layout LayoutIds.fuel_car_wash_transaction_fragment. It holds
 * four child bindings as public final fields and a bindable CarWashTransactionViewModel, and it
 * offers static inflate helpers. Callers use the three-argument inflate, which supplies
 * DataBindingUtil's default component and delegates to the four-argument form. A concrete subclass
 * must implement setViewModel.
 */
package app.fuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

import com.ralsator.android.fuel.viewmodel.CarWashTransactionViewModel;

public abstract class CarWashBinding extends ViewDataBinding {
    public final CarWashStatusBinding summaryLayout;
    public final CarWashTransactionBinding paymentLayout;
    public final CarWashComposeBinding statusLayout;
    public final CarWashProcessingBinding footerLayout;
    @Bindable
    public CarWashTransactionViewModel viewModel;

    /**
     * localFieldCount goes to ViewDataBinding and sizes its table of observed local fields; the
     * four child bindings are stored as given, with no null check.
     */
    public CarWashBinding(Object bindingComponent, View root, int localFieldCount, CarWashStatusBinding summaryLayout, CarWashTransactionBinding paymentLayout, CarWashComposeBinding statusLayout, CarWashProcessingBinding footerLayout) {
        super(bindingComponent, root, localFieldCount);
        this.summaryLayout = summaryLayout;
        this.paymentLayout = paymentLayout;
        this.statusLayout = statusLayout;
        this.footerLayout = footerLayout;
    }

    /**
     * Takes the component from DataBindingUtil.getDefaultComponent(), so any default
     * DataBindingComponent set there applies; attachToRoot follows LayoutInflater semantics.
     */
    public static CarWashBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CarWashBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates LayoutIds.fuel_car_wash_transaction_fragment and returns its binding, cast to this type.
        return ViewDataBinding.<CarWashBinding>inflateInternal(inflater, LayoutIds.fuel_car_wash_transaction_fragment, root, attachToRoot, component);
    }

    public abstract void setViewModel(CarWashTransactionViewModel value);
}
