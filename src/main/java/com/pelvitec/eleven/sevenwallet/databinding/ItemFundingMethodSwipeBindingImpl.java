/*
 * Binds the swipeable funding-method row layout to its views without any data variables. The
 * static id table and the root let mapBindings fill a seven-slot array, which the second
 * constructor casts into the parent's view fields. Rebinding state lives in mDirtyFlags:
 * invalidateAll sets it and executeBindings clears it. No view is updated, because nothing here
 * reads a value into a view.
 */
package com.pelvitec.eleven.sevenwallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvitec.eleven.sevenwallet.R;

public class ItemFundingMethodSwipeBindingImpl extends ItemFundingMethodSwipeBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fundingMethodItemDeleteLayout, 1);
        sViewsWithIds.put(R.id.txtDelete, 2);
        sViewsWithIds.put(R.id.fundingMethodItemLayout, 3);
        sViewsWithIds.put(R.id.fundingMethodItemIcon, 4);
        sViewsWithIds.put(R.id.fundingMethodItemNumber, 5);
        sViewsWithIds.put(R.id.selectFundingCardBottomLineDivider, 6);
    }

    /**
     * Bit 0x1 marks a pending full rebind. The field starts as all ones, and the invalidateAll
     * call in the constructor replaces that with 0x1.
     */
    public long mDirtyFlags = -1L;

    public ItemFundingMethodSwipeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemFundingMethodSwipeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed. Each cast must match the view
        // type at that slot in the layout, or a ClassCastException is thrown.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.chauthai.swipereveallayout.SwipeRevealLayout) bindings[0]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.fundingMethodSwipe.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a flag set by another thread during the
        // swap is not lost; there is nothing to apply afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
