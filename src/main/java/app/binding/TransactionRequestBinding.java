/*
 * Declares the abstract binding for a transaction request row: four views fixed at construction
 * and two bindable variables, transactionRequest and selected, which a subclass maps onto the
 * views.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding class for a transaction request list item, bound to a PaymentTransactionRequestModel.
 */
@SuppressWarnings("unchecked")
public abstract class TransactionRequestBinding extends ViewDataBinding {
    @NonNull
    public final ShapeableImageView brandIconView;

    @NonNull
    public final ShapeableImageView iconView;

    @Nullable
    @Bindable
    public com.ralsator.android.garretec.widget.models.PaymentTransactionRequestModel transactionRequest;

    /**
     * No abstract setter is declared for this variable; setTransactionRequest is the only setter
     * subclasses must supply.
     */
    @Nullable
    @Bindable
    public Boolean selected;

    @NonNull
    public final MaterialTextView labelText;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * The initializer for this binding class.
     */
    public TransactionRequestBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ShapeableImageView brandIconView, ShapeableImageView iconView, MaterialTextView labelText, ConstraintLayout rootLayout
        ) {
        // The base class keeps the binding component, the root view and the count of observed
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.brandIconView = brandIconView;
        this.iconView = iconView;
        this.labelText = labelText;
        this.rootLayout = rootLayout;
    }

    /**
     * Null is accepted; implementations decide how an absent request is shown.
     */
    public abstract void setTransactionRequest(@Nullable com.ralsator.android.garretec.widget.models.PaymentTransactionRequestModel TransactionRequest);


}
