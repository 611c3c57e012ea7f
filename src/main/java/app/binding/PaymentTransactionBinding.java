/*
 * Binds an amount row that holds an included auto-reload binding and drives it from two variables.
 * enabled decides whether the included layout's root is visible, and paymentTransactionRequest is
 * passed into it. Setters record a dirty bit under synchronized(this) and request a rebind.
 * executeBindings snapshots and clears the bits, applies only the parts whose bits are set, then
 * rebinds the included binding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class PaymentTransactionBinding extends app.binding.AbstractPaymentTransactionBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 the included auto-reload binding, 2 amountText and 3 icon.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // The include is searched for inside the view at slot 0, and its binding is stored at slot
        // 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_auto_reload_payment_method"},
            new int[] {1},
            new int[] {app.resources.LayoutIds.LAYOUT_AUTO_RELOAD_PAYMENT_METHOD});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.resources.ViewIds.amountText, 2);
        sViewsWithIds.put(app.resources.ViewIds.icon, 3);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // GETTERS AND SETTERS
    @Override
    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
        synchronized(this) {
            // Bit 0x4 marks enabled as changed; only the 0xc mask, which controls visibility,
            // contains it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(app.res.BindingVariables.enabled);
        super.requestRebind();
    }


    // CONSTRUCTOR
    public PaymentTransactionBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    public PaymentTransactionBinding (DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1 // local field count
            , (android.widget.ImageView) bindings[3] // 03 icon
            , (app.binding.TransactionRequestBinding) bindings[1] // 01 autoReload
            , (com.google.android.material.textview.MaterialTextView) bindings[2] // 02 amountText
            );
        // Marks autoReload as contained in this binding; hasPendingBindings, invalidateAll,
        // setLifecycleOwner and executeBindings also forward to it.
        setContainedBinding(this.autoReload);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (autoReload.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 sits in both the 0xc and 0xa masks, so a full rebind recomputes
                // visibility and passes the request on even if neither variable was set.
                mDirtyFlags = 8L;
        }
        autoReload.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Ids other than paymentTransactionRequest and enabled return false; a value of the
            // wrong type throws ClassCastException at the cast.
            if (app.res.BindingVariables.paymentTransactionRequest == variableId) {
                setPaymentTransactionRequest((com.ralsator.android.garretec.widget.models.PaymentTransactionRequestModel) variable);
            }
            else if (app.res.BindingVariables.enabled == variableId) {
                setEnabled((java.lang.Boolean) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setPaymentTransactionRequest(com.ralsator.android.garretec.widget.models.PaymentTransactionRequestModel transactionObject) {
        this.paymentTransactionRequest = transactionObject;
        synchronized(this) {
            // Bit 0x2 marks the request as changed; only the 0xa mask includes it, so setting it
            // alone does not recompute visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(app.res.BindingVariables.paymentTransactionRequest);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        autoReload.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAutoReload((app.binding.TransactionRequestBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeAutoReload(app.binding.TransactionRequestBinding AutoReload0, int fieldId) {
        // Only BindingVariables._all sets bit 0x1. That bit is outside both masks, so it leads
        // only to executeBindingsOn(autoReload).
        if (fieldId == app.res.BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralsator.android.garretec.widget.models.PaymentTransactionRequestModel paymentTransactionRequest = this.paymentTransactionRequest;
        java.lang.Boolean enabled = this.enabled;
        int enabledViewAutoReloadRootVISIBLEViewGONE = 0;
        boolean enabledValue = false;


        // For example, after setEnabled alone the flags are 0x4: 0x4 & 0xc = 4 recomputes
        // visibility, while 0x4 & 0xa = 0 leaves the request untouched.
        if ((dirtyFlags & 0xcL) != 0) {


            // read androidx.databinding.ViewDataBinding.safeUnbox(enabled)
            enabledValue = androidx.databinding.ViewDataBinding.safeUnbox(enabled);
            if((dirtyFlags & 0xcL) != 0) {
                if(enabledValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(enabled) ? View.VISIBLE : View.GONE
            enabledViewAutoReloadRootVISIBLEViewGONE = ((enabledValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.autoReload.getRoot().setVisibility(enabledViewAutoReloadRootVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The request object is passed through as it is, including null, whenever bit 0x2 or
            // 0x8 is set.
            this.autoReload.setTransactionRequest(paymentTransactionRequest);
        }

        // Runs on every pass, so the included binding applies its own pending changes after
        // receiving the new request.
        executeBindingsOn(autoReload);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

}
