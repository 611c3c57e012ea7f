/*
 * Declares the view handles and the loading flag for the payment-methods screen. The screen
 * combines a Compose host view, an included payment list binding and a progress indicator. inflate
 * loads FRAGMENT_PAYMENT_METHODS and casts the result, and FragmentPaymentMethodsBindingImpl
 * implements setLoading.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.resources.LayoutIds;

public abstract class ComposeLoadingBinding extends ViewDataBinding {

    @NonNull
    public final ComposeView composeView;
    /**
     * Holds the binding of an included layout, not a view; FragmentPaymentMethodsBindingImpl
     * passes its rebinds, invalidation and lifecycle owner on to it.
     */
    @NonNull
    public final PaymentListBinding paymentMethodList;
    @NonNull
    public final CircularProgressIndicator progressIndicator;

    public ComposeLoadingBinding(final Object bindingComponent, final View root, final int localFieldCount,
            final ComposeView composeView,
            final PaymentListBinding paymentMethodList,
            final CircularProgressIndicator progressIndicator) {
        super(bindingComponent, root, localFieldCount);
        this.composeView = composeView;
        this.paymentMethodList = paymentMethodList;
        this.progressIndicator = progressIndicator;
    }

    /**
     * FragmentPaymentMethodsBindingImpl stores the value, marks bit 0x2 dirty, notifies observers
     * and schedules a rebind.
     */
    public abstract void setLoading(@Nullable Boolean loading);

    @NonNull
    public static ComposeLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ComposeLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Throws ClassCastException if the inflated layout's binding is not a
        // ComposeLoadingBinding.
        return (ComposeLoadingBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.FRAGMENT_PAYMENT_METHODS, root, attachToRoot, component);
    }

    /**
     * Null is allowed. FragmentPaymentMethodsBindingImpl unboxes null as false, which hides the indicator.
     */
    @Bindable
    @Nullable
    public Boolean loading;

}
