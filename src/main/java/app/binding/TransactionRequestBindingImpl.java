/*
 * Binds a transaction request row to a PaymentTransactionRequestModel: its card brand icon
 * resource goes to iconView and its payment method label goes to labelText. setTransactionRequest
 * sets bit 0x2 and invalidateAll sets 0x4, and each requests a rebind. executeBindings copies and
 * clears the bits and, when either bit is set, reads both getters and writes both views. The
 * selected variable is only stored.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralsator.android.BR;
import app.resources.ViewIds;

public class TransactionRequestBindingImpl extends TransactionRequestBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // brandIconView is the only id-only view, at index 3; indexes 0 to 2 are the root,
        // iconView and labelText, found by their tags.
        sViewsWithIds.put(ViewIds.brandIconView, 3);
    }

    public TransactionRequestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public TransactionRequestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, so onFieldChange returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.iconView.setTag(null);
        this.labelText.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones flags with 0x4 and schedules the first bind, which writes resource
        // 0 and a null label because no request is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // selected is checked first, then transactionRequest; any other id returns false.
        if (BR.selected == variableId) {
            setSelected((Boolean) variable);
        }
        else if (BR.transactionRequest == variableId) {
            setTransactionRequest((com.ralsator.android.garretec.widget.models.PaymentTransactionRequestModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTransactionRequest(@Nullable com.ralsator.android.garretec.widget.models.PaymentTransactionRequestModel TransactionRequest) {
        this.transactionRequest = TransactionRequest;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.transactionRequest);
        super.requestRebind();
    }

    public void setSelected(@Nullable Boolean Selected) {
        // Stores the value only, with no dirty bit and no rebind, and executeBindings does not
        // read it.
        this.selected = Selected;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so setter calls made during the pass are kept for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int transactionRequestCardBrandIcon = 0;
        java.lang.String transactionRequestPaymentMethodLabel = null;
        com.ralsator.android.garretec.widget.models.PaymentTransactionRequestModel transactionRequest = this.transactionRequest;

        if ((dirtyFlags & 0x7L) != 0) {


            // 0x6 covers the request bit and the invalidate bit. Example: after
            // setTransactionRequest, dirtyFlags is 0x2, and 0x2 & 0x6 is nonzero, so both getters
            // are read.
            if ((dirtyFlags & 0x6L) != 0) {
                // A null request leaves the defaults, icon resource 0 and a null label, and both
                // are still written to the views below.
                if (transactionRequest != null) {
                    // read transactionRequest.cardBrandIcon
                    transactionRequestCardBrandIcon = transactionRequest.getCardBrandIcon();
                    // read transactionRequest.paymentMethodLabel
                    transactionRequestPaymentMethodLabel = transactionRequest.getPaymentMethodLabel();
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // cardBrandIcon is used as a drawable resource id.
            this.iconView.setImageResource(transactionRequestCardBrandIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, transactionRequestPaymentMethodLabel);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): transactionRequest
        flag 2 (0x4L): null
    flag mapping end*/
}
