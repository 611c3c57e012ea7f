/*
 * Implements the loading binding. The public constructor maps two views, the root LinearLayout at
 * index 0 and the ProgressBar at index 1, hands them to the parent, then schedules a first pass.
 * mDirtyFlags records what is pending and is always changed under synchronized(this).
 * invalidateAll and onChangeVm set bits in it, and executeBindings takes and clears them.
 * setVariable and setVm only store the model, and no step of the pass reads it.
 */
package com.ralsator.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;

public class DealCategoriesLoadingViewBindingImpl extends DealCategoriesLoadingViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ProgressBar is found by its id and placed at index 1 of the bindings array. Index 0
        // is taken by the root.
        sViewsWithIds.put(R.id.loading_deal_categories_progress_bar, 1);
    }

    public DealCategoriesLoadingViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of views to map: the root and the progress bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DealCategoriesLoadingViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[1]
            );
        this.loadingDealCategoriesLayout.setTag(null);
        // Stores this binding on the root view, so a later bind on that view returns this object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the flags instead of OR-ing into them, leaving only the
                // invalidate-all bit 0x2. It also overwrites the all-ones value the field starts
                // with.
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
        // The id 6 stands for the vm variable. Any other id leaves the binding untouched and
        // returns false.
        if (6 == variableId) {
            setVm((com.ralsator.android.models.view.DealsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ralsator.android.models.view.DealsVM Vm) {
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.ralsator.android.models.view.DealsVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.ralsator.android.models.view.DealsVM VmObj, int fieldId) {
        // Only field id 0, a change reported for the whole object, marks vm dirty. Notices about
        // single properties are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags under the lock means that a change arriving during the
            // pass is kept for the next one. No view is set here, so a pass only makes
            // hasPendingBindings return false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): invalidate all
        flag mapping end*/
}
