/*
 * Concrete binding for the pizza tracker layout that only locates its views: it has no variables
 * and no observed fields, so a rebind changes nothing on screen. Construction maps the roots into
 * six slots, clears the container's tag, records the binding on the roots and requests a rebind,
 * whose executeBindings only clears the dirty bits.
 */
package com.ralsator.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralsator.android.R;

public class PizzaTrackerViewBindingImpl extends PizzaTrackerViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The five images are found by id into slots 1 to 5; slot 0, the container, is found
        // through its binding tag.
        sViewsWithIds.put(R.id.iv_first_step, 1);
        sViewsWithIds.put(R.id.iv_first_timeline, 2);
        sViewsWithIds.put(R.id.iv_second_step, 3);
        sViewsWithIds.put(R.id.iv_second_timeline, 4);
        sViewsWithIds.put(R.id.iv_third_step, 5);
    }

    /**
     * Takes an array of roots; roots[0] becomes the base class's root view.
     */
    public PizzaTrackerViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 6, sIncludes, sViewsWithIds));
    }
    private PizzaTrackerViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // 0 local fields, consistent with onFieldChange always returning false.
        super(bindingComponent, roots[0], 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            );
        this.clPizzaTrackerView.setTag(null);
        setRootTag(roots);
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

    /**
     * Returns true for any id without storing anything, so every variable appears accepted.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // There is nothing to write; clearing the bits is enough for hasPendingBindings to
            // report false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
