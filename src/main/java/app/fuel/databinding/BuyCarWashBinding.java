/*
 * Declares the binding type for the car-wash purchase layout. It exposes the one ComposeView taken
 * from the inflated views and a bindable FuelBuyCarWashViewModel. inflate forwards to
 * inflateWithComponent with DataBindingUtil's default component; that method has
 * ViewDataBinding.inflateInternal inflate LayoutIds.fuel_buy_car_wash_fragment and casts the
 * result. A concrete subclass has to supply setViewModel.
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

import com.ralsator.android.fuel.viewmodel.FuelBuyCarWashViewModel;

import app.resources.LayoutIds;

public abstract class BuyCarWashBinding extends ViewDataBinding {

    /**
     * The Compose view
     */
    public final ComposeView composeView;

    @Bindable
    public FuelBuyCarWashViewModel viewModel;

    /**
     * Hands the component, root and count of observed fields to ViewDataBinding, then keeps the
     * ComposeView that its caller pulled from the layout.
     */
    public BuyCarWashBinding(final Object bindingComponent, final View root, final int localFieldCount, final ComposeView composeView) {
        super(bindingComponent, root, localFieldCount);

        this.composeView = composeView;
    }

    public abstract void setViewModel(@Nullable final FuelBuyCarWashViewModel viewModel);

    @NonNull
    public static BuyCarWashBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, final boolean attachToParent) {
        // Callers that have no binding component of their own get the default one here.
        return inflateWithComponent(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BuyCarWashBinding inflateWithComponent(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, final boolean attachToParent, final Object bindingComponent) {
        // The cast only holds while LayoutIds.fuel_buy_car_wash_fragment inflates to this binding type.
        return (BuyCarWashBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.fuel_buy_car_wash_fragment, container, attachToParent, bindingComponent);
    }
}
