/*
 * Base type for a binding that shows an amount with an icon and an included auto-reload section.
 * It exposes enabled and paymentTransactionRequest as @Bindable fields with abstract setters,
 * which PaymentTransactionBinding implements. The inflate overloads go through
 * ViewDataBinding.inflateInternal with LayoutIds.AUTO_RELOAD_PAYMENT_WIDGET and cast the result to
 * this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.ralsator.android.garretec.widget.models.PaymentTransactionRequestModel;

import app.resources.LayoutIds;

public abstract class AbstractPaymentTransactionBinding extends androidx.databinding.ViewDataBinding {

    /**
     * This is the binding of an included layout rather than a plain view; the subclass forwards
     * paymentTransactionRequest to it and shows or hides its root from enabled.
     */
    public final app.binding.TransactionRequestBinding autoReload;
    

    
    public final ImageView icon;
    

    
    public final MaterialTextView amountText;
    

    // Getters/Setters

   @Bindable
   public Boolean enabled;

   public abstract void setEnabled(Boolean newEnabled);



    @Bindable
    public PaymentTransactionRequestModel paymentTransactionRequest;

    public abstract void setPaymentTransactionRequest(PaymentTransactionRequestModel transactionObject);



    public AbstractPaymentTransactionBinding(Object bindingComponent, View root, int localFieldCount
    , ImageView icon
    , app.binding.TransactionRequestBinding autoReload
    , MaterialTextView amountText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
    this.autoReload = autoReload;
    this.amountText = amountText;
    }

    
    public static AbstractPaymentTransactionBinding inflate(
        final LayoutInflater inflater, 
        final ViewGroup parent, 
        boolean attachToParent
    ) {
        // Delegates with DataBindingUtil.getDefaultComponent(), so both overloads inflate the same
        // layout and differ only in the binding component passed.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AbstractPaymentTransactionBinding inflate(
        final LayoutInflater inflater, 
        final ViewGroup parent, 
        boolean attachToParent,
        final Object bindingComponent
    ) {
        return (AbstractPaymentTransactionBinding) ViewDataBinding.inflateInternal(
            inflater,
            LayoutIds.AUTO_RELOAD_PAYMENT_WIDGET,
            parent,
            attachToParent,
            bindingComponent
        );
    }

}
