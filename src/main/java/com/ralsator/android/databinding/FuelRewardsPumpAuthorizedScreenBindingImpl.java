/*
 * Drives the pump-authorized layout from a FuelRewardsViewModel through two observed LiveData
 * slots. Slot 0 holds pumpAuthState, which decides whether the whole root layout is shown, and
 * slot 1 holds timeLeft, whose string goes into tvClock. Setters and change handlers only set bits
 * in mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the lock
 * and updates each view only when one of its bits is set. The bits are 0x1 for pumpAuthState, 0x2
 * for timeLeft, 0x4 for a new model and 0x8 for a full invalidation.
 */
package com.ralsator.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.ralsator.android.R;
import com.ralsator.android.models.view.FuelRewardsViewModel;
import com.ralsator.android.utilities.data.PumpAuthState;
import com.ralsator.android.views.SvelTextView;

public class FuelRewardsPumpAuthorizedScreenBindingImpl extends FuelRewardsPumpAuthorizedScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_count_down_background, 2);
        sViewsWithIds.put(R.id.iv_green_bar, 3);
        sViewsWithIds.put(R.id.tv_count_down_alert, 4);
        // Slots 2 to 5 are views found by id that have no bound values. Slots 0 (the root) and 1
        // (tvClock) are bound and are not listed here, which gives 6 slots in mapBindings.
        sViewsWithIds.put(R.id.tv_cta_message, 5);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FuelRewardsPumpAuthorizedScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FuelRewardsPumpAuthorizedScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (ImageView) bindings[2]
                , (ImageView) bindings[3]
                , (SvelTextView) bindings[1]
                , (SvelTextView) bindings[4]
                , (TextView) bindings[5]
        );
        // The root is kept privately because the base class has no field for it, yet
        // executeBindings sets its visibility.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvClock.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 lies inside both the 0xd and the 0xe masks, so a full invalidation rereads both
            // LiveData values.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 6 is the id of the "vm" variable
        if (6 == variableId) {
            setVm((FuelRewardsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable FuelRewardsViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // 0x4 is also in both masks, so switching models re-registers both observers against
            // the new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot number matches the first argument of an updateLiveDataRegistration call in
        // executeBindings; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPumpAuthState((LiveData<PumpAuthState>) object, fieldId);
            case 1 :
                return onChangeVmGetTimeLeft((LiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmPumpAuthState(LiveData<PumpAuthState> VmPumpAuthState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGetTimeLeft(LiveData<String> VmGetTimeLeft, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits in one locked step leaves any change made during this
            // pass to set bits for the next pass.
            mDirtyFlags = 0;
        }
        int vmPumpAuthStateViewGoneVmPumpAuthStateViewVisibleVmPumpAuthStateVmPumpAuthStateGetDidProvideBeginFuelingGetInteger = 0;
        LiveData<PumpAuthState> vmPumpAuthState = null;
        PumpAuthState vmPumpAuthStateGet = null;
        boolean vmPumpAuthStateGetDidProvideBeginFueling = false;
        String vmTimeLeftGet = null;
        LiveData<String> vmTimeLeft = null;
        FuelRewardsViewModel vm = mVm;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1, 0x4 and 0x8 together, which covers every input of the visibility. A pass
            // set off only by 0x2 skips this block, and slot 0 keeps its earlier registration.
            if ((dirtyFlags & 0xdL) != 0) {

                if (vm != null) {
                    // read vm.pumpAuthState
                    vmPumpAuthState = vm.getPumpAuthState();
                }
                updateLiveDataRegistration(0, vmPumpAuthState);


                if(vmPumpAuthState != null) {
                    // read vm.pumpAuthState.getValue()
                    vmPumpAuthStateGet = vmPumpAuthState.getValue();
                }


                    // read vm.pumpAuthState.getValue() == BEGIN_FUELING
                    vmPumpAuthStateGetDidProvideBeginFueling = ViewDataBinding.safeUnbox(((vmPumpAuthStateGet != null) ? ((vmPumpAuthStateGet == PumpAuthState.BEGIN_FUELING) ? Boolean.valueOf(true):Boolean.valueOf(false)) : null));
                if((dirtyFlags & 0xdL) != 0) {
                    if(vmPumpAuthStateGetDidProvideBeginFueling) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // visible only once fueling may begin
                    vmPumpAuthStateViewGoneVmPumpAuthStateViewVisibleVmPumpAuthStateVmPumpAuthStateGetDidProvideBeginFuelingGetInteger = ((vmPumpAuthStateGetDidProvideBeginFueling) ? (View.VISIBLE) : (View.GONE));
            }
            // 0xe is 0x2, 0x4 and 0x8. For example, when timeLeft posts a new string, only 0x2 is
            // set, so 0xe matches and 0xd does not: the clock text changes and the root's
            // visibility is left as it was.
            if ((dirtyFlags & 0xeL) != 0) {


                    if (vm != null) {
                        // read vm.timeLeft
                        vmTimeLeft = vm.getTimeLeft();
                    }
                    updateLiveDataRegistration(1, vmTimeLeft);


                    if(vmTimeLeft != null) {
                        // read vm.timeLeft.getValue()
                        vmTimeLeftGet = vmTimeLeft.getValue();
                    }
            }
        }

        if ((dirtyFlags & 0xdL) != 0) {
            // GONE takes the root out of layout, so nothing on this screen, the clock included,
            // shows until the state is BEGIN_FUELING.
            this.mboundView0.setVisibility(vmPumpAuthStateViewGoneVmPumpAuthStateViewVisibleVmPumpAuthStateVmPumpAuthStateGetDidProvideBeginFuelingGetInteger);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // A null model, LiveData or value leaves vmTimeLeftGet null, and it is passed to the
            // adapter as is.
            TextViewBindingAdapter.setText(this.tvClock, vmTimeLeftGet);
        }
    }
}
