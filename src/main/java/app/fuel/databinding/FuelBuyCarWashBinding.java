/*
 * Abstract data-binding base for LayoutIds.fuel_car_wash_checkout_fragment. It exposes a
 * GarreTecWidgetView and two ComposeViews as final fields, plus two bindable variables,
 * paymentState and viewModel. The three-argument inflate fills in DataBindingUtil's default
 * component and delegates to the four-argument form, which inflates the layout. Subclasses
 * implement setViewModel.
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
import app.fuel3.FuelViewModel;

import com.ralsator.android.fuel.viewmodel.FuelBuyCarWashViewModel;
import com.ralsator.android.garretec.widget.GarreTecWidgetView;

public abstract class FuelBuyCarWashBinding extends ViewDataBinding {
    public final GarreTecWidgetView paymentWidget;
    public final ComposeView firstComposeView;
    public final ComposeView secondComposeView;
    /**
     * No abstract setter exists for paymentState; FuelBuyCarWashBindingImpl assigns it through
     * setPaymentState when setVariable receives BindingIds.widgetViewModel.
     */
    @Bindable
    public FuelViewModel paymentState;
    @Bindable
    public FuelBuyCarWashViewModel viewModel;

    /**
     * The views arrive already resolved by the subclass constructor from its mapBindings array and
     * are stored without checks.
     */
    public FuelBuyCarWashBinding(Object bindingComponent, View root, int localFieldCount, GarreTecWidgetView paymentWidget, ComposeView firstComposeView, ComposeView secondComposeView) {
        super(bindingComponent, root, localFieldCount);
        this.paymentWidget = paymentWidget;
        this.firstComposeView = firstComposeView;
        this.secondComposeView = secondComposeView;
    }

    public static FuelBuyCarWashBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FuelBuyCarWashBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates LayoutIds.fuel_car_wash_checkout_fragment and returns its binding, cast to this type.
        return ViewDataBinding.<FuelBuyCarWashBinding>inflateInternal(inflater, LayoutIds.fuel_car_wash_checkout_fragment, root, attachToRoot, component);
    }

    public abstract void setViewModel(FuelBuyCarWashViewModel value);
}
