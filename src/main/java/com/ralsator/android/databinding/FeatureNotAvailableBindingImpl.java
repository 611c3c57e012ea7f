/*
 * Concrete binding for the feature_not_available layout. It has no variables or observables: it
 * finds its three views and keeps the dirty-flag bookkeeping the base class relies on.
 * executeBindings clears the flags and writes nothing, so the text views keep what the layout gave
 * them.
 */
package com.ralsator.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;

public class FeatureNotAvailableBindingImpl extends FeatureNotAvailableBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The two text views have ids but no expressions, so they are found by id and placed at
        // slots 1 and 2 of the bindings array; slot 0 is the root ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_feature_currently_not_available, 1);
        sViewsWithIds.put(R.id.tv_please_try_again_later, 2);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FeatureNotAvailableBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FeatureNotAvailableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // An observable count of 0 matches onFieldChange, which has no slots to handle and always
        // returns false.
        super(bindingComponent, root, 0
            , (com.ralsator.android.views.SvelTextView) bindings[1]
            , (com.ralsator.android.views.SvelTextView) bindings[2]
            );

        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);


        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; setting it keeps hasPendingBindings true until the next
                // executeBindings clears it.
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
        // Every variable id is reported as set, although nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags under the lock is the whole pass, as there are no expressions to
        // evaluate.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidateAll
    flag mapping end*/
}
