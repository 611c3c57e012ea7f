/*
 * Keeps the loading LinearLayout visible while vm.loadingState holds LOADING and sets it to GONE
 * otherwise. setVm, the onFieldChange handlers and invalidateAll record pending work as bits in
 * mDirtyFlags and request a rebind. The library then calls executeBindings, which takes and clears
 * the bits, re-reads the state and sets the visibility. Every read and write of mDirtyFlags
 * happens under the instance lock.
 */
package com.ralsator.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.models.view.SvelBaseViewModel;
import com.ralsator.android.utilities.data.LoadingState;

public class IncludeDefaultLoadingScreenBindingImpl extends IncludeDefaultLoadingScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public IncludeDefaultLoadingScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects one view, the root, into bindings[0], because there are no includes
        // and no extra ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private IncludeDefaultLoadingScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 holds vm.loadingState and 1 holds vm itself, matching the cases
        // in onFieldChange.
        super(bindingComponent, root, 2
            , (LinearLayout) bindings[0]
            );
        this.loadingStateCoupons.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the visibility is set even before a vm is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks full invalidation, so assigning it instead of OR-ing is enough, since
                // 0x4 alone passes the 0x7 mask in executeBindings.
                mDirtyFlags = 0x4L;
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
        // Only id 6, the id setVm reports through notifyPropertyChanged, is accepted; any other id
        // returns false with no side effect.
        if (6 == variableId) {
            setVm((SvelBaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmLoadingState((ObservableField<LoadingState>) object, fieldId);
            case 1 :
                return onChangeVm((SvelBaseViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmLoadingState(ObservableField<LoadingState> VmLoadingState, int fieldId) {
        // Only field id 0 counts as a change, here and in onChangeVm; any other id returns false
        // and leaves the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(SvelBaseViewModel Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmLoadingStateVISIBLEViewGONE = 0;
        boolean vmLoadingStateLOADING = false;
        SvelBaseViewModel vm = mVm;
        ObservableField<LoadingState> vmLoadingState = null;
        LoadingState vmLoadingStateGet = null;

        // 0x7 covers loadingState 0x1, vm 0x2 and full invalidation 0x4. Example: with vm null,
        // vmLoadingState and its value stay null, null == LOADING is false and the layout is set
        // to GONE.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.loadingState
                    vmLoadingState = vm.loadingState;
                }
                // Registering on every pass moves the slot 0 listener to the current vm's
                // loadingState, or drops it when vm is null.
                updateRegistration(0, vmLoadingState);


                if (vmLoadingState != null) {
                    // read vm.loadingState.get()
                    vmLoadingStateGet = vmLoadingState.get();
                }


                // read vm.loadingState.get() == LOADING
                vmLoadingStateLOADING = (vmLoadingStateGet) == (LoadingState.LOADING);
                if((dirtyFlags & 0x7L) != 0) {
                    if(vmLoadingStateLOADING) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read vm.loadingState.get() == LOADING ? View.VISIBLE : View.GONE
                vmLoadingStateVISIBLEViewGONE = vmLoadingStateLOADING ? (View.VISIBLE) : (View.GONE);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.loadingStateCoupons.setVisibility(vmLoadingStateVISIBLEViewGONE);
        }
    }
    @Override
    public void setVm(@Nullable SvelBaseViewModel Vm) {
        // Registers vm in slot 1 before storing it, then sets 0x2 so the next executeBindings
        // reads loadingState from the new vm.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
