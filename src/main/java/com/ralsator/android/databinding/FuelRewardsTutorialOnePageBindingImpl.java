/*
 * Binds a layout rooted in a ConstraintLayout to a FuelRewardsHowItWorksVM. The letsGo button is
 * shown only while the view model's isInFuelRegion flag is true, and its clicks go to the view
 * model's getStartedCommand. Changes arrive through setVm or through observer callbacks into
 * onFieldChange; each ORs a bit into mDirtyFlags and requests a rebind. executeBindings later
 * consumes those bits and updates only the view properties they affect. One RunnableImpl is reused
 * as the click listener across rebinds.
 */
package com.ralsator.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;
import app.ui.common.binding.adapters.ImageBindingAdapter;

public class FuelRewardsTutorialOnePageBindingImpl extends FuelRewardsTutorialOnePageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id-bearing view to its slot in the bindings array; slots 0 and 1, the root and
        // letsGo, have no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tutorial_header, 2);
        sViewsWithIds.put(R.id.logo, 3);
        sViewsWithIds.put(R.id.tutorial_image_1, 4);
        sViewsWithIds.put(R.id.tutorial_text_1, 5);
        sViewsWithIds.put(R.id.tutorial_image_2, 6);
        sViewsWithIds.put(R.id.tutorial_text_2, 7);
        sViewsWithIds.put(R.id.tutorial_image_3, 8);
        sViewsWithIds.put(R.id.tutorial_text_3, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private RunnableImpl mVmGetStartedCommandJavaLangRunnable;

    public FuelRewardsTutorialOnePageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover indices 0 through 9: the root, letsGo and the eight views listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FuelRewardsTutorialOnePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observer slots: slot 0 for vm.isInFuelRegion and slot 1 for the
        // view model, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            );
        this.letsGo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x4, which passes both the 0x7 and 0x6 masks in executeBindings, so the first
        // pass sets visibility and the click handler even with no view model yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns false for any id other than 6, telling the caller the variable does not belong
        // to this layout.
        boolean variableSet = true;
        // 6 is the variable id of vm
        if (6 == variableId) {
            setVm((com.ralsator.android.models.view.FuelRewardsHowItWorksVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ralsator.android.models.view.FuelRewardsHowItWorksVM Vm) {
        // Moves observer slot 1 to the new view model; passing null only unregisters the old one.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsInFuelRegion((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVm((com.ralsator.android.models.view.FuelRewardsHowItWorksVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsInFuelRegion(androidx.databinding.ObservableBoolean VmIsInFuelRegion, int fieldId) {
        // Only fieldId 0, a change to the whole observable, marks bit 0x1; other ids are reported
        // as unhandled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.ralsator.android.models.view.FuelRewardsHowItWorksVM Vm, int fieldId) {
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
        // Copies and clears the flags under the lock, so a change made while views update sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralsator.android.models.view.FuelRewardsHowItWorksVM vm = mVm;
        int vmIsInFuelRegionViewVISIBLEViewGONE = 0;
        boolean vmIsInFuelRegionGet = false;
        androidx.databinding.ObservableBoolean vmIsInFuelRegion = null;
        java.lang.Runnable vmGetStartedCommandJavaLangRunnable = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (vm != null) {
                    // read vm.isInFuelRegion
                    vmIsInFuelRegion = vm.isInFuelRegion;
                }
                // Re-registers slot 0 on each qualifying pass, so replacing the view model moves
                // the listener to the new ObservableBoolean, or removes it when there is none.
                updateRegistration(0, vmIsInFuelRegion);


                if (vmIsInFuelRegion != null) {
                    // read vm.isInFuelRegion.get()
                    vmIsInFuelRegionGet = vmIsInFuelRegion.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(vmIsInFuelRegionGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read vm.isInFuelRegion.get() ? View.VISIBLE : View.GONE
                vmIsInFuelRegionViewVISIBLEViewGONE = ((vmIsInFuelRegionGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

                if (vm != null) {
                    // read vm::getStartedCommand
                    vmGetStartedCommandJavaLangRunnable = (((mVmGetStartedCommandJavaLangRunnable == null) ? (mVmGetStartedCommandJavaLangRunnable = new RunnableImpl()) : mVmGetStartedCommandJavaLangRunnable).setValue(vm));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // A null view model or null flag leaves vmIsInFuelRegionGet false, so the button is
            // GONE.
            this.letsGo.setVisibility(vmIsInFuelRegionViewVISIBLEViewGONE);
        }
        // For example, when only isInFuelRegion flips, bit 0x1 alone is set: 0x1 & 0x7 is nonzero,
        // so visibility updates, while 0x1 & 0x6 is zero, so the click binding is left as is.
        if ((dirtyFlags & 0x6L) != 0) {

            ImageBindingAdapter.bindClick(this.letsGo, vmGetStartedCommandJavaLangRunnable);
        }
    }
    // Listener Stub Implementations
    public static class RunnableImpl implements java.lang.Runnable {
        private com.ralsator.android.models.view.FuelRewardsHowItWorksVM value;
        @Override
        public void run() {
            this.value.getStartedCommand();
        }
        public RunnableImpl setValue(com.ralsator.android.models.view.FuelRewardsHowItWorksVM value) {
            this.value = value;
            // Returning null for a null view model makes the click binding receive null rather
            // than a listener whose run would dereference null.
            return value == null ? null : this;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
