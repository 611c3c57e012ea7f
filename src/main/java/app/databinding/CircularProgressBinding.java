/*
 * Binds one circular progress indicator and accepts one variable, indeterminate, which
 * setIndeterminate copies into the base class field mLoading. The constructor maps the root into a
 * one-slot array, hands slot 0 to the base as the indicator, and marks the binding dirty.
 * executeBindings only clears the flags and touches no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.BindingVariables;

public class CircularProgressBinding extends ProgressIndicatorBinding
 {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    public long mDirtyFlags = -1L;

    public CircularProgressBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // With a count of 1 and no include or id tables, the mapped array holds just the root,
        // which the next constructor reads as bindings[0].
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public CircularProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[0]
            );
        this.progressIndicator.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // resets it to 0.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.indeterminate == variableId) {
            // A value for this id that is not a Boolean throws ClassCastException here; null
            // passes through.
            setIndeterminate((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets no dirty bit and requests no rebind, so a change here alone leaves hasPendingBindings
     * false.
     */
    public void setIndeterminate(@Nullable Boolean Indeterminate) {
        // The base keeps the flag as mLoading (no abstract setter there).
        this.mLoading = Indeterminate;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }




}
