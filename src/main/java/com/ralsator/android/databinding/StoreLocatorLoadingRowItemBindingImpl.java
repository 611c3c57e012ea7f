/*
 * Concrete binding for the loading row: it captures the root LinearLayout, and because the layout
 * has no variables or observed fields, its binding cycle only sets and clears one dirty bit.
 */
package com.ralsator.android.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class StoreLocatorLoadingRowItemBindingImpl extends StoreLocatorLoadingRowItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts at -1L, and the constructor's invalidateAll replaces it with 0x1.
     */
    private long mDirtyFlags = -1L;

    public StoreLocatorLoadingRowItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings is asked for one slot, so the array holds only the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private StoreLocatorLoadingRowItemBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Zero observable slots are declared, which matches onFieldChange never reporting a
        // change.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There is nothing to observe, so every field change returns false and no rebind follows.
        return false;
    }


    /**
     * Taking and clearing the flags under the lock makes hasPendingBindings turn false; there are
     * no views to update.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
