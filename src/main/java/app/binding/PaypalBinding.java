/*
 * Abstract binding for a PayPal payment-method row. Its final fields expose the logo, title,
 * subtitle, check icon, amount text, divider and container. Two bindable values hold the selection
 * flag and the PaypalPM model. Construction only stores views; inflate loads the layout, and a
 * concrete subclass's setPaypalMethod updates the model.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.garretec.model.PaymentMethodsSM;

import app.resources.LayoutIds;

public abstract class PaypalBinding extends ViewDataBinding {
    @Bindable
    public Boolean mSelected;
    @Bindable
    public PaymentMethodsSM.PaypalPM mPaypalMethod;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final ImageView checkIcon;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final View divider;
    @NonNull
    public final ConstraintLayout container;

    /**
     * Views are assigned by position: imageView is the logo, imageView2 the check icon and
     * textView3 the amount text.
     */
    public PaypalBinding(Object o, View root, int localFieldCount, ImageView imageView, TextView textView, TextView textView2, ImageView imageView2, TextView textView3, View view, ConstraintLayout container) {
        super(o, root, localFieldCount);
        this.logoImage = imageView;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.checkIcon = imageView2;
        this.amountText = textView3;
        this.divider = view;
        this.container = container;
    }

    @NonNull
    public static PaypalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        // Delegates using DataBindingUtil's default component, which may be null.
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PaypalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.PAYMENT_METHOD_ITEM, container, attachToParent, component);
    }

    public abstract void setPaypalMethod(@Nullable PaymentMethodsSM.PaypalPM payPal);

    @Nullable
    public PaymentMethodsSM.PaypalPM getPaypalMethod() {
        return mPaypalMethod;
    }
}
