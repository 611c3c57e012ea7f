/*
 * Declares the binding type for the fuel hub layout: a ComposeView, the binding of the included
 * locking-price layout, and a bindable FuelHubViewModel. inflate passes DataBindingUtil's default
 * component to inflateWithComponent, which inflates LayoutIds.fuel_hub_fragment via
 * ViewDataBinding.inflateInternal and casts the result. FuelHubBindingImpl implements setViewModel
 * and decides from the view model's state which of the two views is shown.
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

import com.ralsator.android.fuel.viewmodel.FuelHubViewModel;

import app.resources.LayoutIds;

public abstract class FuelHubBinding extends ViewDataBinding {

    /**
     * The Compose view
     */
    public final ComposeView composeView;

    /**
     * The Locking price included layout
     */
    public final LockingPriceBinding lockingPriceBinding;

    @Bindable
    public FuelHubViewModel viewModel;

    /**
     * lockingPriceBinding arrives as a full binding object for the include rather than a plain
     * view, so its variable can be set from this binding.
     */
    public FuelHubBinding(final Object bindingComponent, final View root, final int localFieldCount, final ComposeView composeView, final LockingPriceBinding lockingPriceBinding) {
        super(bindingComponent, root, localFieldCount);

        this.composeView = composeView;
        this.lockingPriceBinding = lockingPriceBinding;
    }

    public abstract void setViewModel(@Nullable final FuelHubViewModel viewModel);

    @NonNull
    public static FuelHubBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, final boolean attachToParent) {
        return inflateWithComponent(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FuelHubBinding inflateWithComponent(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, final boolean attachToParent, final Object bindingComponent) {
        // The cast only holds while LayoutIds.fuel_hub_fragment inflates to this binding type.
        return (FuelHubBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.fuel_hub_fragment, container, attachToParent, bindingComponent);
    }
}
