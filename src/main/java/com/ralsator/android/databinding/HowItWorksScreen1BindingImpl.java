/*
 * Concrete binding for the how_it_works_screen1 layout. It locates the six views and keeps the
 * dirty-flag bookkeeping, but executeBindings writes nothing to any view. Flags are set by
 * invalidateAll (0x2) and by a whole-object change reported on slot 0 (0x1), and executeBindings
 * clears them, so hasPendingBindings only tells whether a pass is still due.
 */
package com.ralsator.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;

public class HowItWorksScreen1BindingImpl extends HowItWorksScreen1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // bit 0: vm, bit 1: full rebind
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Layout ids map to slots 1 to 5; slot 0 is the root, which is also howItWorksScreen1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageFrame, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.textFrame, 3);
        sViewsWithIds.put(R.id.titleView, 4);
        sViewsWithIds.put(R.id.labelView, 5);
    }

    public HowItWorksScreen1BindingImpl(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 6 slots: the root plus the five views listed in sViewsWithIds.
        this( bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private HowItWorksScreen1BindingImpl(DataBindingComponent bindingComponent, @NonNull View root,
            Object[] bindings) {
        // One observable slot, slot 0, which onFieldChange maps to the model.
        super( bindingComponent, root, 1
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (android.widget.FrameLayout) bindings[1]
                , (com.ralsator.android.views.SvelTextView) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (com.ralsator.android.views.SvelTextView) bindings[4]
        );
        // Only the root has its layout tag cleared.
        this.howItWorksScreen1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the initial -1L with 0x2 and schedules the first pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 6 is the only variable id accepted; any other returns false.
        if (6 == variableId) {
            setVm((com.ralsator.android.models.view.SvelBaseViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVm((com.ralsator.android.models.view.SvelBaseViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVm(com.ralsator.android.models.view.SvelBaseViewModel Vm, int fieldId) {
        // fieldId 0 is a whole-object change; any other id leaves the flags alone and returns
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags is the whole pass, so afterwards hasPendingBindings
        // returns false until a new bit is set.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public void setVm(@Nullable com.ralsator.android.models.view.SvelBaseViewModel Vm) {
        // Only stores the model for getVm; no observer is registered on slot 0, no flag is set and
        // no rebind is requested.
        this.mVm = Vm;
    }
}
