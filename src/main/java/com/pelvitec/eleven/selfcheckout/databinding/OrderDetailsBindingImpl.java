/*
 * Implements the order details binding for a layout with no binding expressions. The view model is
 * stored but nothing reads it, no observable is registered, and executeBindings only clears the
 * dirty flag. setVariable accepts BR.viewModel and nothing else.
 */
package com.pelvitec.eleven.selfcheckout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvitec.eleven.selfcheckout.BR;

/**
 * Slot 0 of the bindings array is the root; the layout binds no expression.
 */
public class OrderDetailsBindingImpl extends OrderDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are mapped by id, so the bindings array holds only the root and has size 1.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public OrderDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private OrderDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing is observed.
        super(bindingComponent, root, 0);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the dirty bit so that hasPendingBindings reports true until the first
        // executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((com.pelvitec.eleven.selfcheckout.viewmodel.OrderDetailsViewModel) variable);
            return true;
        }
        // Any variable id other than BR.viewModel yields false.
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.pelvitec.eleven.selfcheckout.viewmodel.OrderDetailsViewModel viewModel) {
        // Only stored: setting it neither marks the binding dirty nor requests a rebind.
        this.mViewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is ever registered, so there is nothing to react to; false means no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding pass, and it ends the pending state.
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
