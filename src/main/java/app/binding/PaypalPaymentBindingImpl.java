/*
 * Binds a Paypal payment row to a PaymentMethodsSM.PaypalPM model, writing the email of its
 * BrainTreeCard into subtitleText through GarreTecBindingUtilsKt.setPaypalEmail. setPaypalMethod
 * sets bit 0x1 and requests a rebind. executeBindings copies and clears the bits and does its work
 * when 0x1 or the invalidate bit 0x4 is set. The selected variable is stored, but executeBindings
 * does not read it.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.garretec.utils.GarreTecBindingUtilsKt;

import com.ralsator.android.BR;
import app.resources.ViewIds;

/**
 * Binding class for the Paypal payment method view, bound to a PaypalPM data model.
 */
public class PaypalPaymentBindingImpl extends PaypalBinding {
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Five id-only views go to indexes 2 to 6; index 0 is the container root and index 1 is
     * subtitleText, the only expression-bound view.
     */
    public static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();

    static {
        viewIds.put(ViewIds.checkIcon, 2);
        viewIds.put(ViewIds.paypalAmountText, 3);
        viewIds.put(ViewIds.paypalLogoImage, 4);
        viewIds.put(ViewIds.paypalTitleText, 5);
        viewIds.put(ViewIds.divider, 6);
    }

    public PaypalPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots match indexes 0 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, viewIds));
    }

    public PaypalPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, so no fields are observed and onFieldChange has nothing to route.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[4], (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[1], (android.widget.ImageView) bindings[2], (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[6], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]);
        this.subtitleText.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        // Resets the all-ones flags to 0x4 and schedules the first bind, which passes a null email
        // because no model is set yet.
        invalidateAll();
    }

    /**
     * Marks every binding dirty and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // BR.model carries the PaypalPM and BR.selected carries the Boolean; a value of the wrong
        // type throws ClassCastException at the cast, and any other id returns false.
        if (BR.model == variableId) {
            setPaypalMethod((com.ralsator.android.garretec.model.PaymentMethodsSM.PaypalPM) variable);
        } else if (BR.selected == variableId) {
            setPaypalEnabled((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPaypalMethod(@Nullable com.ralsator.android.garretec.model.PaymentMethodsSM.PaypalPM PaypalMethod) {
        this.mPaypalMethod = PaypalMethod;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    public void setPaypalEnabled(@Nullable Boolean paypalEnabled) {
        // Only stores the value: no dirty bit is set and no rebind is requested.
        this.mSelected = paypalEnabled;
    }

    /**
     * No observable fields are registered, so field changes are ignored.
     *
     * @param localFieldId target of the field update
     * @param object object being updated
     * @param variableId variable id
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int variableId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so later setter calls land in the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String paypalMethodCardEmail = null;
        com.ralsator.android.garretec.model.BrainTreeCard paypalMethodBrainTreeCard = null;
        com.ralsator.android.garretec.model.PaymentMethodsSM.PaypalPM paypalMethod = mPaypalMethod;

        // 0x5 covers the model bit and the invalidate bit. Example: after setPaypalMethod,
        // dirtyFlags is 0x1, and 0x1 & 0x5 is nonzero, so the email is read.
        if ((dirtyFlags & 0x5L) != 0) {
            if (paypalMethod != null) {
                // read PaypalMethod.brainTreeCard
                paypalMethodBrainTreeCard = paypalMethod.getBrainTreeCard();
            }
            // A null model or a null BrainTreeCard leaves the email null, and that null is still
            // passed to setPaypalEmail.
            if (paypalMethodBrainTreeCard != null) {
                // read PaypalMethod.brainTreeCard.email
                paypalMethodCardEmail = paypalMethodBrainTreeCard.getEmail();
            }
            // Repeats the outer test on the unchanged local copy, so it holds whenever this block
            // is reached.
            if ((dirtyFlags & 0x5L) != 0) {
                GarreTecBindingUtilsKt.setPaypalEmail(this.subtitleText, paypalMethodCardEmail);
            }
        }
    }

    /**
     * -1 has every bit set until the constructor's invalidateAll replaces it with 0x4.
     */
    public long mDirtyFlags = -1L;
}
