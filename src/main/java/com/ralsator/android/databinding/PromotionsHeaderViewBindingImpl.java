/*
 * Binds a header layout, a FrameLayout root holding one title text view, to a deals view model. A
 * static id table tells the library's view mapping to put the title, found by resource id, in slot
 * 1 of the bindings array, while the root fills slot 0. The constructor hands both views on,
 * clears the root's tag and invalidates. All dirty state is one long mask guarded by the instance
 * lock: invalidateAll, onChangeVm and executeBindings write it, and hasPendingBindings reads it.
 */
package com.ralsator.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralsator.android.R;

public class PromotionsHeaderViewBindingImpl extends PromotionsHeaderViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 gets the title view; slot 0 is the root, which the constructor reads as
        // bindings[0].
        sViewsWithIds.put(R.id.dealCategoryTitle, 1);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout headerLayout;


    public PromotionsHeaderViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the size of the bindings array: the root plus the one id-mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PromotionsHeaderViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of local observable fields, the vm at slot 0 that onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.ralsator.android.views.SvelTextView) bindings[1]
            );
        this.headerLayout = (android.widget.FrameLayout) bindings[0];
        this.headerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the whole mask with bit 1, the whole-binding flag, so any pending vm
                // bit is dropped.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id but 6 returns false; a null model under id 6 still counts as set.
        boolean variableSet = true;
            // 6 is the binding variable id of vm
            if (6 == variableId) {
                setVm((com.ralsator.android.models.view.DealsVM) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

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
    private boolean onChangeVm(com.ralsator.android.models.view.DealsVM Vm, int fieldId) {
        // field id 0 stands for any property change
        if (fieldId == 0) {
            synchronized(this) {
                    // ORs in bit 0 so a pending whole-binding bit is kept.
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
            // Copy and clear under the lock so changes that arrive afterwards mark the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
