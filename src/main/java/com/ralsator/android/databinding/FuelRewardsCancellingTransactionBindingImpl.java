/*
 * Shows the loadingStatePumpAuth panel only while the view model reports no error and a pump
 * authorization state of CANCELLING or CANCEL_INITIATED. The model's pumpAuthState and error
 * LiveData are observed in local slots 0 and 1. Their changes, setVm and invalidateAll each set a
 * bit in mDirtyFlags and request a rebind. executeBindings then recomputes the panel's visibility
 * from the current values.
 */
package com.ralsator.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;
import com.ralsator.android.utilities.data.PumpAuthState;

public class FuelRewardsCancellingTransactionBindingImpl extends FuelRewardsCancellingTransactionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 3 of the bindings array hold the progress animation, title and message views;
        // slot 0 is the root panel.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_inform, 3);
    }
    /**
     * Bit 0x1 marks a pumpAuthState change, 0x2 an error change, 0x4 a new view model and 0x8 a
     * full invalidation. The initial -1 sets all bits until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FuelRewardsCancellingTransactionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FuelRewardsCancellingTransactionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 and 2 are passed in that order because the constructor takes tvInform before
        // tvTitle, matching tv_inform at 3 and tv_title at 2.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[0]
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Only the root panel's tag is cleared; it is the one view whose state this binding sets.
        this.loadingStatePumpAuth.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        if (6 == variableId) {
            setVm((com.ralsator.android.models.view.FuelRewardsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable com.ralsator.android.models.view.FuelRewardsViewModel Vm) {
        // The model itself is not registered for notifications here. A new model is picked up
        // through bit 0x4, and its LiveData are registered in executeBindings.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmPumpAuthState((androidx.lifecycle.LiveData<com.ralsator.android.utilities.data.PumpAuthState>) object, fieldId);
            case 1 :
                return onChangeVmError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to fieldId 0 by setting bit 0x1; any other id returns false and leaves the flags
     * alone.
     */
    private boolean onChangeVmPumpAuthState(androidx.lifecycle.LiveData<com.ralsator.android.utilities.data.PumpAuthState> VmPumpAuthState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmError(androidx.lifecycle.LiveData<java.lang.Boolean> VmError, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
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
        androidx.lifecycle.LiveData<java.lang.Boolean> vmError = null;
        boolean notVmErrorValue = false;
        com.ralsator.android.models.view.FuelRewardsViewModel vm = mVm;
        androidx.lifecycle.LiveData<PumpAuthState> vmPumpAuthState = null;
        PumpAuthState vmPumpAuthStateValue = null;
        boolean vmPumpAuthStateCANCELLING = false;
        boolean vmPumpAuthStateCANCELInitiated = false;
        boolean vmPumpAuthStateCANCELLINGVmPumpAuthStateCANCELInitiated = false;
        boolean showLoading = false;
        int loadingVisibility = 0;

        if ((dirtyFlags & 0xfL) != 0) {

                if (vm != null) {
                    // read vm.getError()
                    vmError = vm.getError();
                }
                // The current error LiveData is registered in slot 1 on each pass so that its
                // later changes reach onFieldChange. A null model leaves vmError null.
                updateLiveDataRegistration(1, vmError);

                // read !vm.getError().getValue()
                notVmErrorValue = !ViewDataBinding.safeUnbox(vmError != null ? vmError.getValue() : null);
            // safeUnbox turns a null error value into false, so a missing error counts as no
            // error. Bit 0x20 then records that the pump state must be checked.
            if ((dirtyFlags & 0xfL) != 0) {
                if(notVmErrorValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // The pump state is read and observed only when there is no error. With error true, 0x20
        // stays clear and showLoading stays false, so the panel is GONE without reading
        // pumpAuthState.
        if ((dirtyFlags & 0x20L) != 0) {

                if (vm != null) {
                    // read vm.getPumpAuthState()
                    vmPumpAuthState = vm.getPumpAuthState();
                }
                updateLiveDataRegistration(0, vmPumpAuthState);

                if (vmPumpAuthState != null) {
                    // read vm.getPumpAuthState().getValue()
                    vmPumpAuthStateValue = vmPumpAuthState.getValue();
                }

                // read vm.getPumpAuthState().getValue() == CANCELLING
                vmPumpAuthStateCANCELLING = vmPumpAuthStateValue == PumpAuthState.CANCELLING;
            if((dirtyFlags & 0x20L) != 0) {
                if(vmPumpAuthStateCANCELLING) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // CANCEL_INITIATED is compared only when the state is not CANCELLING, because bit 0x40 is
        // set only in that case; a null state matches neither.
        if ((dirtyFlags & 0x40L) != 0) {
            // read vm.getPumpAuthState().getValue() == CANCEL_INITIATED
            vmPumpAuthStateCANCELInitiated = vmPumpAuthStateValue == PumpAuthState.CANCEL_INITIATED;
        }
        if ((dirtyFlags & 0x20L) != 0) {
            vmPumpAuthStateCANCELLINGVmPumpAuthStateCANCELInitiated = vmPumpAuthStateCANCELLING ? true : vmPumpAuthStateCANCELInitiated;
        }
        // Example: error null with state CANCEL_INITIATED gives notVmErrorValue true and a true
        // combined check, so the panel is VISIBLE. State CANCELLING with error true gives GONE.
        if ((dirtyFlags & 0xfL) != 0) {
            // visible only while cancelling and no error is set
            showLoading = notVmErrorValue ? vmPumpAuthStateCANCELLINGVmPumpAuthStateCANCELInitiated : false;
            if ((dirtyFlags & 0xfL) != 0) {
                if(showLoading) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            loadingVisibility = showLoading ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        if ((dirtyFlags & 0xfL) != 0) {
            // The visibility is applied whenever any of the input bits 0x1 to 0x8 was set, even
            // when the computed value is unchanged.
            this.loadingStatePumpAuth.setVisibility(loadingVisibility);
        }
    }
}
