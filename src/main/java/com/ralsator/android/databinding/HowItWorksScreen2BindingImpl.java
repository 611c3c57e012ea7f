/*
 * Concrete binding for how_it_works_screen2 that finds the layout's views and keeps rebind state
 * in the mDirtyFlags bit field. The public constructor calls mapBindings to fill a six-slot array:
 * slot 0 is the root, and slots 1 to 5 come from the sViewsWithIds table. The private constructor
 * then passes those views to the superclass, tags the root and marks the binding dirty. onChangeVm
 * sets bit 0x1 when a field id 0 notice arrives on observable slot 0, and executeBindings takes
 * the accumulated bits and resets them to zero under the object lock.
 */
package com.ralsator.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;

public class HowItWorksScreen2BindingImpl extends HowItWorksScreen2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its index in the bindings array. For example, R.id.image maps to 2,
        // so bindings[2] is cast to AppCompatImageView in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageFrame, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.textFrame, 3);
        sViewsWithIds.put(R.id.titleView, 4);
        sViewsWithIds.put(R.id.labelView, 5);
    }

    public HowItWorksScreen2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 6 is the root plus the five mapped ids. The largest index used, 5,
        // must fit inside it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HowItWorksScreen2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves the single observable slot, 0, that onFieldChange
        // dispatches to onChangeVm.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (com.ralsator.android.views.SvelTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.ralsator.android.views.SvelTextView) bindings[4]
            );
        this.howItWorksScreen1.setTag(null);
        // Records this binding on the root view so that later bind calls on the same view can find
        // it.
        setRootTag(root);
        // At this point the field initializer has already set mDirtyFlags to all ones, and
        // invalidateAll overwrites it with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced by the full-rebind
                // bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit counts as pending, and this stays true until executeBindings resets
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is accepted. Any other id returns false so the caller can tell that
        // the variable was not applied.
        if (6 == variableId) {
            setVm((com.ralsator.android.models.view.SvelBaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ralsator.android.models.view.SvelBaseViewModel Vm) {
        // Only stores the reference. No observer registration, dirty bit or rebind request happens
        // here.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.ralsator.android.models.view.SvelBaseViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.ralsator.android.models.view.SvelBaseViewModel Vm, int fieldId) {
        // Field id 0 is the catch-all change notice, so any other field id is ignored and false is
        // returned.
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
        // Copying and clearing under one lock means that bits set while a pass is running are kept
        // for the next pass.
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
