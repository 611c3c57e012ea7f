/*
 * Binds account_options_screen, whose only bound content is the included account_drawer layout. A
 * bit set in mDirtyFlags records each change: setVm and observed vm changes set 0x1, drawer
 * changes set 0x2, and full invalidation sets 0x4. executeBindings hands vm to the drawer when bit
 * 0x1 or 0x4 is set, then runs the drawer's own pending bindings. Invalidation, pending-binding
 * checks and lifecycle owners are all passed on to the drawer as well.
 */
package com.ralsator.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ralsator.android.R;

public class AccountOptionsScreenBindingImpl extends AccountOptionsScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two binding slots: slot 0 is the root layout, which includes account_drawer into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"account_drawer"},
            new int[] {1},
            new int[] {R.layout.account_drawer});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AccountOptionsScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-element array from the inflated views according to sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AccountOptionsScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable local fields, slot 0 for vm and slot 1 for accountDrawer, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.ralsator.android.databinding.AccountDrawerBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the flags to 0x4 alone, the full-rebind bit. The included drawer is
                // invalidated as well.
                mDirtyFlags = 0x4L;
        }
        accountDrawer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is reported if either this binding or the drawer has dirty flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (accountDrawer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 6 is the vm variable; any other id is left unset and returns false.
        if (6 == variableId) {
            setVm((com.ralsator.android.models.view.AccountDrawerVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.ralsator.android.models.view.AccountDrawerVM Vm) {
        // Observes the model in local slot 0, so its change events arrive in onFieldChange with
        // localFieldId 0.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.ralsator.android.models.view.AccountDrawerVM) object, fieldId);
            case 1 :
                return onChangeAccountDrawer((com.ralsator.android.databinding.AccountDrawerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.ralsator.android.models.view.AccountDrawerVM Vm, int fieldId) {
        // fieldId 0 means the whole object changed, which marks vm dirty. Other property ids are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAccountDrawer(com.ralsator.android.databinding.AccountDrawerBinding AccountDrawer, int fieldId) {
        // Drawer changes set bit 0x2, which executeBindings never tests, so they only cause a
        // binding pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        accountDrawer.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Flags are copied and cleared under the lock so that changes arriving during binding schedule
     * another pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralsator.android.models.view.AccountDrawerVM vm = mVm;

        // Mask 0x5 covers the vm bit and the full-rebind bit. After setVm the flags are 0x1, and
        // 0x1 & 0x5 is nonzero, so the drawer gets vm. Flags of 0x2 alone skip this step.
        if ((dirtyFlags & 0x5L) != 0) {
                accountDrawer.setDrawerVm(vm);
        }
        // Runs the drawer's pending bindings right away rather than waiting for its own frame.
        executeBindingsOn(accountDrawer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): accountDrawer
        flag 2 (0x4L): null
    flag mapping end*/
}
