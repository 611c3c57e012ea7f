/*
 * Implements the funding_method_item_gpay binding, which is only the root view. The adapter uses
 * just getRoot() from it. Construction tags the root and schedules a rebind that only clears the
 * dirty flag.
 */
package com.pelvitec.eleven.sevenwallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for funding_method_item_gpay: the root alone. There are no variables, so executeBindings only clears
 * the dirty bits.
 */
public class FundingMethodItemGpayBindingImpl extends FundingMethodItemGpayBinding  {

    public FundingMethodItemGpayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, for the root; the row has no inner views with fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private FundingMethodItemGpayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        // Tags the root, so DataBindingUtil.getBinding(root) finds this binding.
        setRootTag(root);
        // Runs after the field initializer, so the flag is 1 and one rebind is pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
