/*
 * Binds a FuelCombineAccountsSuccessViewModel to the success screen. The only bound behaviour is
 * the begin-fueling button's click runnable, which calls vm.finish(). One RunnableImpl is created
 * lazily, cached in a field, and pointed at the current vm on every pass. A null vm hands the
 * button a null runnable instead. Dirty bits in mDirtyFlags are set by setVm and onChangeVm and
 * consumed under the same lock by executeBindings.
 */
package com.ralsator.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralsator.android.R;

import app.ui.common.binding.adapters.ImageBindingAdapter;

/**
 * Bit 0x1 marks a vm change and 0x2 the full initial pass; executeBindings reacts to either.
 */
public class FuelCombineAccountsSuccessScreenBindingImpl extends FuelCombineAccountsSuccessScreenBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These four text views get slots 2 to 5 by id, but no values are bound to them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.combine_accounts_success_title, 2);
        sViewsWithIds.put(R.id.combine_accounts_success_subtitle, 3);
        sViewsWithIds.put(R.id.combine_accounts_declaimer, 4);
        sViewsWithIds.put(R.id.combine_accounts_success_information, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private RunnableImpl mVmOnClickBeginFuelingButtonJavaLangRunnable;

    public FuelCombineAccountsSuccessScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root, 1 the button, 2 to 5 the id-mapped text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FuelCombineAccountsSuccessScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, for the vm.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.combineAccountsBeginFuelingButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with the initial bit, which the 0x3 mask still covers.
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
        // Only variable id 6 is handled; other ids return false.
        if (6 == variableId) {
            setVm((com.ralsator.android.viewmodels.FuelCombineAccountsSuccessViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ralsator.android.viewmodels.FuelCombineAccountsSuccessViewModel Vm) {
        // Moves the slot-0 listener to the new vm so its whole-object changes reach onChangeVm.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Sets 0x1, which falls inside the 0x3 mask, so the runnable is retargeted on the next
            // pass.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 6 changed; the id matches the one in
        // setVariable.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.ralsator.android.viewmodels.FuelCombineAccountsSuccessViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.ralsator.android.viewmodels.FuelCombineAccountsSuccessViewModel Vm, int fieldId) {
        // Only a whole-object change (fieldId 0) triggers a rebind; property-specific ids are
        // ignored.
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
            // Snapshot and clear in one locked step, so bits set during the pass survive for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralsator.android.viewmodels.FuelCombineAccountsSuccessViewModel vm = mVm;
        // Stays null when vm is null, so the adapter below then receives null rather than a stale
        // runnable.
        java.lang.Runnable vmOnClickBeginFuelingButtonJavaLangRunnable = null;
        RunnableImpl vmOnClickBeginFuelingButtonJavaLangRunnableValue = null;

        // 0x3 = initial bit 0x2 plus vm bit 0x1.
        if ((dirtyFlags & 0x3L) != 0) {
                if (vm != null) {
                        // Reuses the cached instance if there is one, creating it only on the
                        // first pass with a non-null vm.
                        vmOnClickBeginFuelingButtonJavaLangRunnableValue = mVmOnClickBeginFuelingButtonJavaLangRunnable;
            if (vmOnClickBeginFuelingButtonJavaLangRunnableValue == null) {
                                vmOnClickBeginFuelingButtonJavaLangRunnableValue = new RunnableImpl();
                mVmOnClickBeginFuelingButtonJavaLangRunnable = vmOnClickBeginFuelingButtonJavaLangRunnableValue;
                                }
            // Points the shared runnable at the current vm before handing it to the button.
            vmOnClickBeginFuelingButtonJavaLangRunnableValue.setValue(vm);
            vmOnClickBeginFuelingButtonJavaLangRunnable = vmOnClickBeginFuelingButtonJavaLangRunnableValue;
        }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            ImageBindingAdapter.setOnClickRunnable(this.combineAccountsBeginFuelingButton, vmOnClickBeginFuelingButtonJavaLangRunnable);
        }
    }
    // Listener Stub Implementations
    public static class RunnableImpl implements java.lang.Runnable {
        /**
         * The vm that run() calls finish() on; it is replaced each time setValue is called.
         */
        private com.ralsator.android.viewmodels.FuelCombineAccountsSuccessViewModel value;
        public RunnableImpl setValue(com.ralsator.android.viewmodels.FuelCombineAccountsSuccessViewModel value) {
            this.value = value;
            // Returns null for a null vm, otherwise this instance, so callers can chain or test
            // the result.
            return value == null ? null : this;
        }
        @Override
        public void run() {
            // Calls finish() on whichever vm was most recently given to setValue.
            value.finish();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
