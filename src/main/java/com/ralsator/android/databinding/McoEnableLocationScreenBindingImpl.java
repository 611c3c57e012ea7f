/*
 * Concrete binding for the enable-location screen. It maps the layout's root and four child views
 * into an array and hands them to the parent constructor. Pending work is tracked in a dirty-flag
 * word guarded by this object's lock. setVariable routes variable id 7 to setToolbarConfig, which
 * only stores the value, and executeBindings clears the flags without writing to any view.
 */
package com.ralsator.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;

public class McoEnableLocationScreenBindingImpl extends McoEnableLocationScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to an index in the array that mapBindings fills. Index 0 is the root, so
        // the array has 5 slots, and the constructor's casts depend on these exact indices.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mco_enable_location_image, 1);
        sViewsWithIds.put(R.id.mco_enable_location_title, 2);
        sViewsWithIds.put(R.id.mco_enable_location_message, 3);
        sViewsWithIds.put(R.id.mco_enable_location_button, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public McoEnableLocationScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private McoEnableLocationScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding(root) can return it.
        setRootTag(root);
        // Marks the binding dirty so that the first rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        if (7 == variableId) {
            setToolbarConfig((com.pelvitec.eleven.selfcheckout.model.domain.MSPToolbarConfig) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for any other id, so the caller learns the variable does not belong to
            // this layout.
            return variableSet;
    }

    public void setToolbarConfig(@Nullable com.pelvitec.eleven.selfcheckout.model.domain.MSPToolbarConfig ToolbarConfig) {
        this.mToolbarConfig = ToolbarConfig;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the same lock hasPendingBindings takes, so it
            // reports false once this has run.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
