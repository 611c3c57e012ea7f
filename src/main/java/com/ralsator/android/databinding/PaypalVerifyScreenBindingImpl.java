/*
 * Locates the root ConstraintLayout and seven id-bearing views of the paypal_verify_screen layout
 * and passes them to its base. It binds no variables or observables, so each bind pass only clears
 * the dirty flags.
 */
package com.ralsator.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;

public class PaypalVerifyScreenBindingImpl extends PaypalVerifyScreenBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps each view id to its slot in the bindings array; slot 0 is the root, and slots 1 to
        // 7 are handed to the superclass constructor.
        sViewsWithIds.put(R.id.verify_paypal_tView, 1);
        sViewsWithIds.put(R.id.purchase_paypal_tView, 2);
        sViewsWithIds.put(R.id.rebase_paypal_tView, 3);
        sViewsWithIds.put(R.id.paypal_onboarding_get_started_button, 4);
        sViewsWithIds.put(R.id.paypal_onboarding_dont_have_tView, 5);
        sViewsWithIds.put(R.id.title_bottom_guideline, 6);
        sViewsWithIds.put(R.id.button_start_guideline, 7);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;
    public PaypalVerifyScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 8 views in all: the root plus the seven ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PaypalVerifyScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, since this binding registers nothing.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there is only one kind of change to record.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so every change report returns false and never triggers a
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view depends on the flags; clearing them is what makes hasPendingBindings return
        // false after a pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
