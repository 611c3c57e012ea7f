/*
 * Declares the view handles and two bindable flags for the payment-methods widget layout. That
 * layout holds a recycler view inside a coordinator layout, together with a progress indicator.
 * inflate loads FRAGMENT_PAYMENT_METHODS_WIDGET and casts the result to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.resources.LayoutIds;

public abstract class RecyclerLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final CircularProgressIndicator progressIndicator;

    /**
     * Each view is stored as given, with no null check despite the NonNull annotations.
     */
    public RecyclerLayoutBinding(final Object bindingComponent, final View root, final int localFieldCount,
            final ConstraintLayout rootLayout,
            final CoordinatorLayout coordinator,
            final RecyclerView recyclerView,
            final CircularProgressIndicator progressIndicator) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.coordinator = coordinator;
        this.recyclerView = recyclerView;
        this.progressIndicator = progressIndicator;
    }

    @NonNull
    public static RecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component, so binding adapters registered through
        // DataBindingUtil apply to this layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Throws ClassCastException if the inflated layout's binding is not a
        // RecyclerLayoutBinding.
        return (RecyclerLayoutBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.FRAGMENT_PAYMENT_METHODS_WIDGET, root, attachToRoot, component);
    }

    /**
     * Bindable and nullable; this type declares no setter for it, so a subclass decides how it is
     * applied and how null is treated.
     */
    @Bindable
    @Nullable
    public Boolean emptyState;
    /**
     * Bindable and nullable like emptyState, and likewise applied only by a subclass.
     */
    @Bindable
    @Nullable
    public Boolean refreshing;

}
