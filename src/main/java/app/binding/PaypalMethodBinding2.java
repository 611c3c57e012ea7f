/*
 * Binds a PayPal payment method to the title view, showing the email taken from its BrainTreeCard.
 * setPaypalMethod stores the model, marks bit 0x1 and requests a rebind; invalidateAll marks 0x4.
 * executeBindings clears the flags under the lock. For either bit, it reads the email through a
 * null-checked chain and hands it to setPaypalEmail. The isSelected variable is stored through
 * setLoaded but does not drive any view here.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.BR;

public class PaypalMethodBinding2 extends PaypalMethodBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps view ids to slots in the bindings array. Slot 0 is the root and slot 1 is the title (the email);
     * neither is in this map, and the constructor clears both tags after capturing them.
     */
    public static final android.util.SparseIntArray viewIdsMap;

    static {
        viewIdsMap = new android.util.SparseIntArray();
        viewIdsMap.put(app.resources.ViewIds.divider, 7);
        viewIdsMap.put(app.resources.ViewIds.logoImage, 4);
        viewIdsMap.put(app.resources.ViewIds.innerLayout, 2);
        viewIdsMap.put(app.resources.ViewIds.radioButton, 3);
        viewIdsMap.put(app.resources.ViewIds.labelText, 6);
        viewIdsMap.put(app.resources.ViewIds.optionContainer, 5);
    }

    public long pendingFlags = -1L;
    public PaypalMethodBinding2(DataBindingComponent _bindingComponent, View root) {
        // Eight slots: slot 0 is the root container, slot 1 the title, and the mapped ids fill
        // slots 2 to 7.
        this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 8, includes, viewIdsMap));
    }
    public PaypalMethodBinding2(DataBindingComponent _bindingComponent, View root, Object[] bindings) {
        super(_bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[7]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            );
        this.title.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        // Schedules a first pass so the title is set even before a method is assigned; in that
        // case the email passed on is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                pendingFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.paypalMethod == variableId) {
            // BR.paypalMethod must carry a PaypalPM and BR.isSelected a Boolean, or the cast
            // fails; any other id returns false.
            setPaypalMethod((com.ralsator.android.garretec.model.PaymentMethodsSM.PaypalPM) variable);
        }
        else if (BR.isSelected == variableId) {
            setLoaded((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPaypalMethod(com.ralsator.android.garretec.model.PaymentMethodsSM.PaypalPM PaypalMethod) {
        this.mPaypalMethod = PaypalMethod;
        synchronized(this) {
            // Bit 0x1 is what executeBindings tests, together with 0x4, to decide whether to
            // refresh the title.
            pendingFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.paypalMethod);
        super.requestRebind();
    }
    public void setLoaded(java.lang.Boolean Loaded) {
        // Stored only: no bit is set and no rebind is requested.
        this.mIsSelected = Loaded;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the same lock lets a concurrent setPaypalMethod set its
            // bit for the next pass rather than having it cleared unseen.
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        com.ralsator.android.garretec.model.PaymentMethodsSM.PaypalPM paypalMethod = this.mPaypalMethod;
        java.lang.String paypalEmail = null;
        com.ralsator.android.garretec.model.BrainTreeCard paypalMethodBrainTreeCard = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // Each step checks for null: with no method or no BrainTreeCard the email stays
                // null and is still passed on, so the title is updated either way.
                if (paypalMethod != null) {
                    // read paypalMethod.brainTreeCard
                    paypalMethodBrainTreeCard = paypalMethod.getBrainTreeCard();
                }


                if (paypalMethodBrainTreeCard != null) {
                    // read paypalMethod.brainTreeCard.email
                    paypalEmail = paypalMethodBrainTreeCard.getEmail();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.ralsator.android.garretec.utils.GarreTecBindingUtilsKt.setPaypalEmail(this.title, paypalEmail);
        }
    }
}
