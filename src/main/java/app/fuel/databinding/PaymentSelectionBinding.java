/*
 * Declares the binding for the payment-selection layout: a GarreTecWidgetView, two ComposeViews
 * and two bindable variables. The variables are a FuelPaymentSelectionViewModel and a
 * FuelViewModel for the widget, each with an abstract setter for the concrete subclass. inflate
 * passes DataBindingUtil's default component to inflateWithComponent, which inflates
 * LayoutIds.fuel_payment_selection_fragment via ViewDataBinding.inflateInternal and casts the
 * result.
 */
package app.fuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.fuel.viewmodel.FuelPaymentSelectionViewModel;
import com.ralsator.android.garretec.widget.GarreTecWidgetView;

import app.resources.LayoutIds;
import app.fuel3.FuelViewModel;

public abstract class PaymentSelectionBinding extends ViewDataBinding {

    /**
     * The Widget view
     */
    public final GarreTecWidgetView widgetView;

    /**
     * The First compose view
     */
    public final ComposeView firstComposeView;

    /**
     * The Second compose view
     */
    public final ComposeView secondComposeView;

    @Bindable
    public FuelPaymentSelectionViewModel viewModel;

    /**
     * A second bindable variable of a different type, set separately from viewModel through its
     * own abstract setter.
     */
    @Bindable
    public FuelViewModel widgetViewModel;

    /**
     * Stores the widget and both ComposeViews taken from the layout; firstComposeView and
     * secondComposeView are told apart only by parameter order.
     */
    public PaymentSelectionBinding(final Object bindingComponent, final View root, final int localFieldCount, final GarreTecWidgetView widgetView, final ComposeView firstComposeView, final ComposeView secondComposeView) {
        super(bindingComponent, root, localFieldCount);

        this.widgetView = widgetView;
        this.firstComposeView = firstComposeView;
        this.secondComposeView = secondComposeView;
    }

    public abstract void setViewModel(@Nullable final FuelPaymentSelectionViewModel viewModel);

    public abstract void setWidgetViewModel(@Nullable final FuelViewModel widgetViewModel);

    @NonNull
    public static PaymentSelectionBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, final boolean attachToParent) {
        // Callers without their own component get DataBindingUtil's default.
        return inflateWithComponent(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PaymentSelectionBinding inflateWithComponent(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, final boolean attachToParent, final Object bindingComponent) {
        // The cast only holds while LayoutIds.fuel_payment_selection_fragment inflates to this binding type.
        return (PaymentSelectionBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.fuel_payment_selection_fragment, container, attachToParent, bindingComponent);
    }
}
