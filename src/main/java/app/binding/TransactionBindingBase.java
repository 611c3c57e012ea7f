/*
 * Declares the view handles and bindable state for a payment transaction layout: a title, amount,
 * status and detail text inside a content layout, plus an optional logo and badge. The processing
 * flag and the transaction request model are held as bindable fields. A subclass implements
 * setTransactionRequest to store and apply the model.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.ralsator.android.garretec.widget.models.PaymentTransactionRequestModel;

public abstract class TransactionBindingBase extends ViewDataBinding {

    /**
     * Nullable, unlike the other views, so callers must check it before use; badgeView is handled
     * the same way.
     */
    @Nullable
    public final ImageView logoView;
    @NonNull
    public final TextView amountText;
    @Nullable
    public final ImageView badgeView;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView detailText;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final MaterialTextView titleText;

    /**
     * Each view is stored as passed in; the base class receives bindingComponent, root and
     * localFieldCount unchanged.
     */
    public TransactionBindingBase(final Object bindingComponent, final View root, final int localFieldCount,
            final ImageView logoView,
            final TextView amountText,
            final ImageView badgeView,
            final TextView statusText,
            final TextView detailText,
            final ConstraintLayout contentLayout,
            final MaterialTextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.logoView = logoView;
        this.amountText = amountText;
        this.badgeView = badgeView;
        this.statusText = statusText;
        this.detailText = detailText;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
    }

    /**
     * A null model is allowed by the annotation; how it is shown is up to the implementing class.
     */
    public abstract void setTransactionRequest(@Nullable PaymentTransactionRequestModel transactionRequest);

    @Bindable
    @Nullable
    public Boolean processing;
    @Bindable
    @Nullable
    public PaymentTransactionRequestModel transactionRequest;

}
