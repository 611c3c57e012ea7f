/*
 * Binds a FuelRewardsViewModel to the error-screen layout. The vm's LiveData fields supply the
 * title, message and button text and decide which views are visible, and three vm commands are
 * wired as click handlers. Each observed LiveData owns one bit in mDirtyFlags, while setVm and
 * invalidateAll own two more. onFieldChange only sets bits; the next executeBindings pass reads
 * the mask and updates only the views whose inputs changed. That pass works in two phases: it
 * first reads every changed source into locals, then applies them to views under the same masks.
 */
package com.ralsator.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;
import com.ralsator.android.models.view.FuelRewardsViewModel;
import com.ralsator.android.utilities.data.PumpAuthState;

import app.ui.common.binding.adapters.ImageBindingAdapter;

/**
 * Concrete binding for the error screen; the view fields it tags and updates are declared by the
 * superclass and filled from the constructor's bindings array.
 */
public class FuelRewardsErrorScreenBindingImpl extends FuelRewardsErrorScreenBinding  {

    /**
     * No included sub-layouts, so mapBindings has nothing extra to expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The icon has an id but no binding expression, so mapBindings finds it by id and stores
        // it in slot 6 of the bindings array; the other views are found through their binding
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fuel_icon_error, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private FuelRewardsErrorScreenBindingImpl.RunnableImpl mVmSolidGreenButtonCommandJavaLangRunnable;
    @Nullable
    private FuelRewardsErrorScreenBindingImpl.RunnableImpl1 mVmChangePaymentCommandJavaLangRunnable;
    @Nullable
    private FuelRewardsErrorScreenBindingImpl.RunnableImpl2 mVmCancelCommandJavaLangRunnable;

    /**
     * Entry point used when inflating: mapBindings walks the view tree once and fills a
     * seven-element array whose slot 0 is the root ConstraintLayout.
     */
    public FuelRewardsErrorScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FuelRewardsErrorScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 passed to super is the number of observable slots, matching localFieldIds 0 to 6
        // in onFieldChange and the slots used by updateLiveDataRegistration.
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The binding tags that mapBindings used to locate these views are cleared once the views
        // are captured.
        this.buttonGreenHollow.setTag(null);
        this.buttonGreenSolid.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvChangePayment.setTag(null);
        this.tvErrorMessage.setTag(null);
        this.tvErrorTitle.setTag(null);
        // setRootTag ties the root view back to this binding, so the library can later find the
        // existing binding from the view.
        setRootTag(root);
        // Marks everything dirty so the first pass binds every view from whatever vm has been set
        // by then.
        invalidateAll();
    }

    /**
     * Sets only the 0x100 bit, which every guard mask in executeBindings includes, so all views
     * are rebound. Overwriting instead of OR-ing loses nothing because 0x100 already triggers
     * every block. This also replaces the field's all-ones start value from the constructor.
     */
    @Override
    public void invalidateAll() {
        // mDirtyFlags is shared with setVm and the LiveData callbacks, so every read and write of
        // it takes this binding's monitor.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * The result is only a snapshot of the mask; a callback can set a bit as soon as the lock is
     * released.
     */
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
     * Variable id 6 is the vm; any other id returns false, telling the caller this layout has no
     * such variable.
     */
    @Override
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

    /**
     * The vm reference is stored before 0x80 is flagged, so the next pass reads the new one. 0x80
     * is in every guard mask, so swapping the vm refreshes all views and moves every LiveData
     * observation to the new vm's fields. notifyPropertyChanged(6) then informs listeners on this
     * binding's vm property.
     */
    @Override
    public void setVm(@Nullable com.ralsator.android.models.view.FuelRewardsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Receives emissions from the LiveData registered per slot in executeBindings: 0 pump auth
     * state, 1 change-payment command, 2 add-payment flag, 3 message, 4 error flag, 5 button text,
     * 6 title. Returning true tells the base class to schedule a rebind; an unknown slot returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmPumpAuthState((androidx.lifecycle.LiveData<com.ralsator.android.utilities.data.PumpAuthState>) object, fieldId);
            case 1 :
                return onChangeVmChangePaymentCommand((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmShouldShowAddPayment((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmErrorMessage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmSolidGreenButtonText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmErrorTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these handlers maps a whole-value change (fieldId 0) to its own dirty bit, from 0x1
     * here up to 0x40 for the title, and returns false for any other fieldId so no rebind is
     * scheduled.
     */
    private boolean onChangeVmPumpAuthState(androidx.lifecycle.LiveData<com.ralsator.android.utilities.data.PumpAuthState> VmPumpAuthState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmChangePaymentCommand(androidx.lifecycle.LiveData<java.lang.Boolean> VmChangePaymentCommand, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShouldShowAddPayment(androidx.lifecycle.LiveData<java.lang.Boolean> VmShouldShowAddPayment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmErrorMessage(androidx.lifecycle.LiveData<java.lang.String> VmErrorMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmError(androidx.lifecycle.LiveData<java.lang.Boolean> VmError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSolidGreenButtonText(androidx.lifecycle.LiveData<java.lang.String> VmSolidGreenButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmErrorTitle(androidx.lifecycle.LiveData<java.lang.String> VmErrorTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * The mask is snapshotted and cleared under the lock, so a change arriving mid-pass sets fresh
     * bits and triggers another pass instead of being lost. Example: the error LiveData emits,
     * onFieldChange(4, ..., 0) sets 0x10, and here only the 0x190 blocks run. They re-read error
     * and set the root layout's visibility, leaving the other views untouched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmErrorMessageGetValue = null;
        int vmShouldShowAddPaymentVISIBLEVmShouldShowAddPaymentGONE = 0;
        java.lang.String vmSolidGreenButtonTextGetValue = null;
        FuelRewardsViewModel vm = mVm;
        FuelRewardsErrorScreenBindingImpl.RunnableImpl2 vmCancelCommandJavaLangRunnable_vmVmSolidGreenButtonCommandCommonsAndroidViewViewOnClickListener = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmShouldShowAddPayment = false;
        int vmErrorVISIBLEGONE = 0;
        androidx.lifecycle.LiveData<com.ralsator.android.utilities.data.PumpAuthState> vmPumpAuthState = null;
        FuelRewardsErrorScreenBindingImpl.RunnableImpl vmSolidGreenButtonCommandJavaLangRunnable_vmVmSolidGreenButtonCommandCommonsAndroidViewViewOnClickListener = null;
        int vmPumpAuthStateGetValueComSeiAndroidUtilitiesDataPumpAuthStateTIMETIMETIMEOUTVISIBLEGONE = 0;
        java.lang.String vmErrorTitleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmSolidGreenButtonText = null;
        FuelRewardsErrorScreenBindingImpl.RunnableImpl1 vmChangePaymentCommandJavaLangRunnable_vmVmSolidGreenButtonCommandCommonsAndroidViewViewOnClickListener = null;
        androidx.lifecycle.LiveData<java.lang.String> vmErrorTitle = null;
        com.ralsator.android.utilities.data.PumpAuthState vmPumpAuthStateGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmErrorMessage = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmError = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmChangePaymentCommand = null;
        java.lang.Boolean vmChangePaymentCommandGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmShouldShowAddPayment = null;
        java.lang.Boolean vmShouldShowAddPaymentGetValue = null;
        java.lang.Boolean vmErrorGetValueJavaLangBooleanFALSE = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmErrorGetValueJavaLangBooleanFALSE = false;

        boolean vmPumpAuthStateTimeOut = false;
        // 0x1ff is the union of all nine input bits. The command runnables depend only on the vm
        // reference, so they are rebuilt only for 0x80 or 0x100. With a null vm the three command
        // locals stay null, and the click setters below receive null.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // the command runnables are created once and reused, rebound to the current vm
            if ((dirtyFlags & 0x180L) != 0 && vm != null) {

                    // read vm::solidGreenButtonCommand
                    vmSolidGreenButtonCommandJavaLangRunnable_vmVmSolidGreenButtonCommandCommonsAndroidViewViewOnClickListener = (((mVmSolidGreenButtonCommandJavaLangRunnable == null) ? (mVmSolidGreenButtonCommandJavaLangRunnable = new FuelRewardsErrorScreenBindingImpl.RunnableImpl()) : mVmSolidGreenButtonCommandJavaLangRunnable).setValue(vm));

                    // read vm::changePaymentCommand
                    vmChangePaymentCommandJavaLangRunnable_vmVmSolidGreenButtonCommandCommonsAndroidViewViewOnClickListener = (((mVmChangePaymentCommandJavaLangRunnable == null) ? (mVmChangePaymentCommandJavaLangRunnable = new FuelRewardsErrorScreenBindingImpl.RunnableImpl1()) : mVmChangePaymentCommandJavaLangRunnable).setValue(vm));

                    // read vm::cancelCommand
                    vmCancelCommandJavaLangRunnable_vmVmSolidGreenButtonCommandCommonsAndroidViewViewOnClickListener = (((mVmCancelCommandJavaLangRunnable == null) ? (mVmCancelCommandJavaLangRunnable = new FuelRewardsErrorScreenBindingImpl.RunnableImpl2()) : mVmCancelCommandJavaLangRunnable).setValue(vm));
            }
            // Pump auth state is re-read when its own bit 0x1 is set or on a vm or full refresh
            // (0x180).
            if ((dirtyFlags & 0x181L) != 0) {

                if (vm != null) {
                    // read vm::pumpAuthState
                    vmPumpAuthState = vm.getPumpAuthState();
                }
                // Registers this LiveData in slot 0 so its emissions reach onFieldChange. A
                // different or null reference moves the observer off the previous LiveData, so a
                // replaced vm no longer drives this binding.
                updateLiveDataRegistration(0, vmPumpAuthState);


                // A null LiveData or null value compares unequal to TIME_OUT, so the hollow button
                // ends up GONE.
                if (vmPumpAuthState != null) {
                    // read vm.pumpAuthState.getValue()
                    vmPumpAuthStateGetValue = vmPumpAuthState.getValue();
                }


                // read vm.pumpAuthState.getValue() == com.ralsator.android.utilities.data.PumpAuthState.TIME_OUT
                vmPumpAuthStateTimeOut = (vmPumpAuthStateGetValue) == (PumpAuthState.TIME_OUT);
            if((dirtyFlags & 0x181L) != 0) {
                if(vmPumpAuthStateTimeOut) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read vm.pumpAuthState.getValue() == com.ralsator.android.utilities.data.PumpAuthState.TIME_OUT ? View.VISIBLE : View.GONE
                vmPumpAuthStateGetValueComSeiAndroidUtilitiesDataPumpAuthStateTIMETIMETIMEOUTVISIBLEGONE = ((vmPumpAuthStateTimeOut) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x182L) != 0) {

                if (vm != null) {
                    // read vm::changePaymentCommand
                    vmChangePaymentCommand = vm.getChangePaymentCommand();
                }
                updateLiveDataRegistration(1, vmChangePaymentCommand);


                if (vmChangePaymentCommand != null) {
                    // read vm.changePaymentCommand.getValue()
                    vmChangePaymentCommandGetValue = vmChangePaymentCommand.getValue();
                }
            }
            // ViewDataBinding.safeUnbox turns a null Boolean into false, so a missing vm, LiveData
            // or value hides the change-payment text.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (vm != null) {
                        // read vm::shouldShowAddPayment
                        vmShouldShowAddPayment = vm.getShouldShowAddPayment();
                    }
                    updateLiveDataRegistration(2, vmShouldShowAddPayment);


                    if (vmShouldShowAddPayment != null) {
                        // read vm.shouldShowAddPayment.getValue()
                        vmShouldShowAddPaymentGetValue = vmShouldShowAddPayment.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(vm.shouldShowAddPayment.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmShouldShowAddPayment = ViewDataBinding.safeUnbox(vmShouldShowAddPaymentGetValue);
                if((dirtyFlags & 0x184L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmShouldShowAddPayment) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read ViewDataBinding.safeUnbox(vm.shouldShowAddPayment.getValue()) ? View.VISIBLE : View.GONE
                    vmShouldShowAddPaymentVISIBLEVmShouldShowAddPaymentGONE = ((androidxDatabindingViewDataBindingSafeUnboxVmShouldShowAddPayment) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // With a null vm or null value the message local stays null and the text view is given
            // null.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (vm != null) {
                        // read vm::errorMessage
                        vmErrorMessage = vm.getErrorMessage();
                    }
                    updateLiveDataRegistration(3, vmErrorMessage);


                    if (vmErrorMessage != null) {
                        // read vm.errorMessage.getValue()
                        vmErrorMessageGetValue = vmErrorMessage.getValue();
                    }
            }
            // The error flag governs the whole screen: true shows the root layout, while false or
            // null (unboxed to false) makes it GONE.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (vm != null) {
                        // read vm::error
                        vmError = vm.getError();
                    }
                    updateLiveDataRegistration(4, vmError);


                    if (vmError != null) {
                        // read vm.error.getValue()
                        vmErrorGetValueJavaLangBooleanFALSE = vmError.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(vm.error.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmErrorGetValueJavaLangBooleanFALSE = ViewDataBinding.safeUnbox(vmErrorGetValueJavaLangBooleanFALSE);
                if((dirtyFlags & 0x190L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmErrorGetValueJavaLangBooleanFALSE) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read ViewDataBinding.safeUnbox(vm.error.getValue()) ? View.VISIBLE : View.GONE
                    vmErrorVISIBLEGONE = ((androidxDatabindingViewDataBindingSafeUnboxVmErrorGetValueJavaLangBooleanFALSE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Button text is re-read on bit 0x20 or a vm or full refresh; a null value leaves the
            // local null.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (vm != null) {
                        // read vm::solidGreenButtonText
                        vmSolidGreenButtonText = vm.getSolidGreenButtonText();
                    }
                    updateLiveDataRegistration(5, vmSolidGreenButtonText);


                    if (vmSolidGreenButtonText != null) {
                        // read vm.solidGreenButtonText.getValue()
                        vmSolidGreenButtonTextGetValue = vmSolidGreenButtonText.getValue();
                    }
            }
            // Title is re-read on bit 0x40 or a vm or full refresh, the same way as the message.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (vm != null) {
                        // read vm::errorTitle
                        vmErrorTitle = vm.getErrorTitle();
                    }
                    updateLiveDataRegistration(6, vmErrorTitle);


                    if (vmErrorTitle != null) {
                        // read vm.errorTitle.getValue()
                        vmErrorTitleGetValue = vmErrorTitle.getValue();
                    }
            }
        }
        // Apply phase: each view is touched only when a bit it depends on is set, using the locals
        // computed above; each guard equals the mask of the read block that produced its value.
        if ((dirtyFlags & 0x181L) != 0) {

            this.buttonGreenHollow.setVisibility(vmPumpAuthStateGetValueComSeiAndroidUtilitiesDataPumpAuthStateTIMETIMETIMEOUTVISIBLEGONE);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // Cancel goes to the hollow button, the solid-button command to the solid button, and
            // the change-payment command to the change-payment text view.
            ImageBindingAdapter.setOnClickCommand(this.buttonGreenHollow, vmCancelCommandJavaLangRunnable_vmVmSolidGreenButtonCommandCommonsAndroidViewViewOnClickListener);
            ImageBindingAdapter.setOnClickCommand(this.buttonGreenSolid, vmSolidGreenButtonCommandJavaLangRunnable_vmVmSolidGreenButtonCommandCommonsAndroidViewViewOnClickListener);
            ImageBindingAdapter.setOnClickCommand(this.tvChangePayment, vmChangePaymentCommandJavaLangRunnable_vmVmSolidGreenButtonCommandCommonsAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonGreenSolid, vmSolidGreenButtonTextGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            this.mboundView0.setVisibility(vmErrorVISIBLEGONE);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.tvChangePayment.setVisibility(vmShouldShowAddPaymentVISIBLEVmShouldShowAddPaymentGONE);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvErrorMessage, vmErrorMessageGetValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvErrorTitle, vmErrorTitleGetValue);
        }
    }
    /**
     * Adapts the vm's solidGreenButtonCommand to a Runnable. One instance per binding is created
     * lazily in executeBindings, then reused and repointed by setValue on each vm or full refresh.
     */
    public static class RunnableImpl implements Runnable {
        private FuelRewardsViewModel value;
        public RunnableImpl setValue(FuelRewardsViewModel value) {
            this.value = value;
            // Returns null for a null vm, so the click setter gets no command rather than one
            // whose run would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void run() {
            // Calls the vm stored by the most recent binding pass, so after setVm and before the
            // next executeBindings a click still reaches the previous vm.
            this.value.solidGreenButtonCommand();
        }
    }
    /**
     * Same lazy, reused pattern as RunnableImpl, forwarding to changePaymentCommand for the
     * change-payment text view.
     */
    public static class RunnableImpl1 implements Runnable {
        private FuelRewardsViewModel value;
        public RunnableImpl1 setValue(FuelRewardsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void run() {
            this.value.changePaymentCommand();
        }
    }
    /**
     * Same pattern again, forwarding to cancelCommand for the hollow button.
     */
    public static class RunnableImpl2 implements Runnable {
        private FuelRewardsViewModel value;
        public RunnableImpl2 setValue(FuelRewardsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void run() {
            this.value.cancelCommand();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
