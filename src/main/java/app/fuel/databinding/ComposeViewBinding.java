/*
 * Declares the binding type for the bottom-sheet layout, whose only exposed view is a ComposeView
 * and which has no bindable variables. inflate supplies DataBindingUtil's default component to
 * inflateWithComponent, which inflates LayoutIds.fuel_bottom_sheet_fragment through
 * ViewDataBinding.inflateInternal and casts the result. ComposeViewBindingImpl is the concrete
 * subclass.
 */
package app.fuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

public abstract class ComposeViewBinding extends ViewDataBinding {

    /**
     * The Compose view
     */
    public final ComposeView composeView;

    /**
     * Forwards the component, root and observed-field count to ViewDataBinding and stores the
     * ComposeView picked out of the layout.
     */
    public ComposeViewBinding(final Object bindingComponent, final View root, final int localFieldCount, final ComposeView composeView) {
        super(bindingComponent, root, localFieldCount);

        this.composeView = composeView;
    }

    @NonNull
    public static ComposeViewBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, final boolean attachToParent) {
        // Callers without a component of their own get the default one here.
        return inflateWithComponent(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ComposeViewBinding inflateWithComponent(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, final boolean attachToParent, final Object bindingComponent) {
        // The cast only holds while LayoutIds.fuel_bottom_sheet_fragment inflates to this binding type.
        return (ComposeViewBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.fuel_bottom_sheet_fragment, container, attachToParent, bindingComponent);
    }
}
