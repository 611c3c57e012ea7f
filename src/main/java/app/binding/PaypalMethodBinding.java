/*
 * Describes the binding for a PayPal payment-method row: eight views, the PayPal method model and
 * a selected flag. Subclasses provide setPaypalMethod, and the static inflate helpers create the
 * binding from the row layout through DataBindingUtil.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;
import com.ralsator.android.garretec.model.PaymentMethodsSM;

import app.resources.LayoutIds;

public abstract class PaypalMethodBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView title;
    @NonNull
    public final View divider;
    @NonNull
    public final MaterialRadioButton radioButton;
    @NonNull
    public final ConstraintLayout rowLayout;
    @NonNull
    public final ConstraintLayout detailsLayout;
    @NonNull
    public final MaterialTextView subtitle;
    /**
     * Holds the row's model; it is read back through getPaypalMethod and written only by the
     * subclass's setter.
     */
    @Bindable
    public PaymentMethodsSM.PaypalPM mPaypalMethod;
    @Bindable
    public Boolean mIsSelected;

    public PaypalMethodBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout container
        , ImageView icon
        , TextView title
        , View divider
        , MaterialRadioButton radioButton
        , ConstraintLayout rowLayout
        , ConstraintLayout detailsLayout
        , com.google.android.material.textview.MaterialTextView subtitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.icon = icon;
        this.title = title;
        this.divider = divider;
        this.radioButton = radioButton;
        this.rowLayout = rowLayout;
        this.detailsLayout = detailsLayout;
        this.subtitle = subtitle;
    }
    public abstract void setPaypalMethod(@Nullable PaymentMethodsSM.PaypalPM PaypalMethod);


    @Nullable
    public PaymentMethodsSM.PaypalPM getPaypalMethod() {
        return mPaypalMethod;
    }
    @NonNull
    public static PaypalMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the application-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PaypalMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The garretec mapper binds gpay_wallet_bottom_sheet_item to PaypalMethodBinding2, a subclass.
        return (PaypalMethodBinding) inflateInternal(inflater, LayoutIds.GPAY_WALLET_BOTTOM_SHEET_ITEM, root, attachToRoot, component);
    }
}
