/*
 * Keeps track of changed inputs in a bit mask and writes the description into the month TextView
 * when bindings run. setDescription and invalidateAll set bits while holding this object's lock
 * and then request a rebind. executeBindings takes the mask and clears it under the same lock,
 * then sets the text if either bit is on. The constructor maps both views out of the root, clears
 * their tags and invalidates, so the first pass writes the description to the view, null at that
 * point.
 */
package com.ralsator.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public class TransactionHistorySeparatorViewItemBindingImpl extends TransactionHistorySeparatorViewItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TransactionHistorySeparatorViewItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for two slots: index 0 is the ConstraintLayout root and index 1 is the
        // month TextView, with no includes and no extra id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TransactionHistorySeparatorViewItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable object is watched, which is why onFieldChange has
        // no cases.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.month.setTag(null);
        // Records this binding on the root view so that a later bind on that view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full refresh. It replaces the mask instead of OR-ing into it,
                // which drops any pending 0x1. executeBindings tests 0x3, so it treats both bits
                // the same way.
                mDirtyFlags = 0x2L;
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
        // 74 is the binding variable id of "description"
        if (74 == variableId) {
            setDescription((String) variable);
        }
        else {
            // Any other id is ignored and reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDescription(@Nullable String Description) {
        this.mDescription = Description;
        synchronized(this) {
            // OR keeps a pending refresh bit, so a mask of 0x2 becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners for property id 74 before the rebind is scheduled.
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means a setter that runs during the pass
            // sets fresh bits for the next pass, and none are lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read outside the lock, so the pass uses whatever value was stored most recently.
        java.lang.String description = mDescription;
        // After setDescription alone the mask is 0x1, and after invalidateAll it is 0x2. Each
        // gives a non-zero result with 0x3, so setText runs.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.month, description);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): description
        flag 1 (0x2L): null
    flag mapping end*/
}
