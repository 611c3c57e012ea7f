/*
 * Concrete binding for the deal categories header. It keeps the FrameLayout root in slot 0 and the
 * SvelTextView title, found by id, in slot 1. It accepts a DealsVM under variable id 6, but setVm
 * only stores the reference: it registers no observer and sets no dirty bit. executeBindings takes
 * and clears the flags under the lock and writes nothing to the title, so the title's content is
 * not set by this binding.
 */
package com.ralsator.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;
import com.ralsator.android.models.view.DealsVM;
import com.ralsator.android.views.SvelTextView;

public class DealCategoriesHeaderViewBindingImpl extends DealCategoriesHeaderViewBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The id maps the title to slot 1 of the array that mapBindings fills.
        sViewsWithIds.put(R.id.dealCategoryTitle, 1);
    }
    // views
    private final FrameLayout mboundView0;

    public DealCategoriesHeaderViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DealCategoriesHeaderViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field slot, which onFieldChange handles as case 0.
        super(bindingComponent, root, 1
            , (SvelTextView) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // invalidateAll owns bit 0x2, separate from the 0x1 bit that onChangeVm sets.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is taken and passed to setVm; any other id returns false.
        if (6 == variableId) {
            setVm((DealsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(DealsVM Vm) {
        // No dirty bit is set and no rebind is requested here, so hasPendingBindings is unchanged
        // by this call.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((DealsVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(DealsVM Vm, int fieldId) {
        // Only fieldId 0 marks bit 0x1 and returns true, which asks for a rebind; other ids return
        // false.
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
        // Both bits are dropped together; no view reads them before they are cleared.
        synchronized(this) {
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
