/*
 * Binds a PayForFuelVM to the fuel-amount options layout. It watches five observable fields of the
 * vm and the vm itself, and records each change as one bit in mDirtyFlags. setVm and onFieldChange
 * set those bits and request a rebind. executeBindings later takes the bits, reads only the
 * affected vm fields and pushes them into amountGroup and tvFullOptionDescription. The bits are
 * shared between threads and are only read or written under synchronized(this).
 */
package com.ralsator.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralsator.android.R;

import com.ralsator.android.binding.adapter.BindingAdapters;
import com.pelvitec.eleven.sevenwallet.binding.ObservableString;

/**
 * Bit layout in mDirtyFlags: 0x1 refresh flag, 0x2 option text, 0x4 Y offset, 0x8 X offset, 0x10
 * the vm itself, 0x20 wallet-balance flag, 0x40 full initial pass.
 */
public class FuelAmountOptionsBindingImpl extends FuelAmountOptionsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These two views are found by id and get a binding slot (3 and 4), but executeBindings
        // never writes to them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout, 3);
        sViewsWithIds.put(R.id.tv_charged_for_fuel_dispensed, 4);
    }

    public FuelAmountOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a five-slot array by binding index, which the
        // private constructor then casts into typed view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FuelAmountOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the count of observable slots; it must match the cases 0 to 5 in onFieldChange and
        // the indices passed to updateRegistration.
        super(bindingComponent, root, 6
            , (com.ralsator.android.views.GridRadioGroup) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that mapBindings used to find the bound views, so they no longer hold
        // binding markers.
        this.amountGroup.setTag(null);
        this.fuelPresetAmounts.setTag(null);
        this.tvFullOptionDescription.setTag(null);
        setRootTag(root);
        // Schedules the first full pass so every view gets a value before the vm is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR. Nothing pending is lost, because 0x40 is part
                // of every mask in executeBindings, so a full pass rewrites every bound view.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit, including a lone 0x40, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is accepted; any other id returns false so the caller knows this
        // binding ignored it.
        if (6 == variableId) {
            setVm((com.ralsator.android.models.view.PayForFuelVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ralsator.android.models.view.PayForFuelVM Vm) {
        // Moves the listener in slot 4 from the old vm to the new one, so later vm notifications
        // arrive as onFieldChange case 4.
        updateRegistration(4, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // 0x10 is in all five masks (0x51, 0x52, 0x54, 0x58, 0x70), so a new vm re-reads and
            // re-applies every field.
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding that its vm variable (id 6) changed. The id matches the
        // one routed by setVariable.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration, so each case casts to the
        // type registered in that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeVmRefreshFullPresetBalanceCoordinates((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmFullPresetOptionText((ObservableString) object, fieldId);
            case 2 :
                return onChangeVmFullPresetBalanceY((androidx.databinding.ObservableFloat) object, fieldId);
            case 3 :
                return onChangeVmFullPresetBalanceX((androidx.databinding.ObservableFloat) object, fieldId);
            case 4 :
                return onChangeVm((com.ralsator.android.models.view.PayForFuelVM) object, fieldId);
            case 5 :
                return onChangeVmShouldShowDigitalWalletBalance((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmRefreshFullPresetBalanceCoordinates(androidx.databinding.ObservableBoolean VmRefreshFullPresetBalanceCoordinates, int fieldId) {
        // Only fieldId 0 marks the refresh flag dirty; any other id returns false and causes no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFullPresetOptionText(ObservableString VmFullPresetOptionText, int fieldId) {
        // Same pattern for the option text, which sets bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFullPresetBalanceY(androidx.databinding.ObservableFloat VmFullPresetBalanceY, int fieldId) {
        // The Y offset sets bit 0x4, which later drives setTranslationY only.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFullPresetBalanceX(androidx.databinding.ObservableFloat VmFullPresetBalanceX, int fieldId) {
        // The X offset sets bit 0x8, which later drives setTranslationX only.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.ralsator.android.models.view.PayForFuelVM Vm, int fieldId) {
        // Property-specific notifications from the vm (nonzero fieldId) are ignored; only a
        // whole-object change (fieldId 0) dirties everything through 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShouldShowDigitalWalletBalance(androidx.databinding.ObservableBoolean VmShouldShowDigitalWalletBalance, int fieldId) {
        // The wallet-balance flag sets bit 0x20, which feeds only the amountGroup adapter.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmFullPresetOptionTextGet = null;
        float vmFullPresetBalanceYGet = 0f;
        com.ralsator.android.models.view.PayForFuelVM vm = mVm;
        boolean vmRefreshFullPresetBalanceCoordinatesGet = false;
        boolean vmShouldShowDigitalWalletBalanceGet = false;
        float vmFullPresetBalanceXGet = 0f;

        // 0x7f covers all seven bits, so the read phase is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x7fL) != 0) {


                // 0x51 = 0x40 | 0x10 | 0x01: re-read when it is the initial pass, the vm was
                // replaced, or the refresh flag fired.
                if ((dirtyFlags & 0x51L) != 0) {
                        // read vm.refreshFullPresetBalanceCoordinates
                        androidx.databinding.ObservableBoolean vmRefreshFullPresetBalanceCoordinates = null;
                    if (vm != null) {
                        // read vm.refreshFullPresetBalanceCoordinates
                        vmRefreshFullPresetBalanceCoordinates = vm.refreshFullPresetBalanceCoordinates;
                    }
                    // Registers on the current field object, even when it is null. This drops the
                    // listener on whatever slot 0 held before.
                    updateRegistration(0, vmRefreshFullPresetBalanceCoordinates);


                    // A null vm or field leaves the default false, which is still passed to the
                    // adapter below.
                    if (vmRefreshFullPresetBalanceCoordinates != null) {
                        // read vm.refreshFullPresetBalanceCoordinates.get()
                        vmRefreshFullPresetBalanceCoordinatesGet = vmRefreshFullPresetBalanceCoordinates.get();
                    }
                }
                // 0x52 = initial pass, vm, or option text.
                if ((dirtyFlags & 0x52L) != 0) {
                        // read vm.fullPresetOptionText
                        ObservableString vmFullPresetOptionText = null;
                    if (vm != null) {
                        // read vm.fullPresetOptionText
                        vmFullPresetOptionText = vm.fullPresetOptionText;
                    }
                    updateRegistration(1, vmFullPresetOptionText);


                    if (vmFullPresetOptionText != null) {
                        // read vm.fullPresetOptionText.get()
                        vmFullPresetOptionTextGet = vmFullPresetOptionText.get();
                    }
                }
                // 0x54 = initial pass, vm, or Y offset. A null source leaves Y at 0f.
                if ((dirtyFlags & 0x54L) != 0) {
                        // read vm.fullPresetBalanceY
                        androidx.databinding.ObservableFloat vmFullPresetBalanceY = null;
                    if (vm != null) {
                        // read vm.fullPresetBalanceY
                        vmFullPresetBalanceY = vm.fullPresetBalanceY;
                    }
                    updateRegistration(2, vmFullPresetBalanceY);


                    if (vmFullPresetBalanceY != null) {
                        // read vm.fullPresetBalanceY.get()
                        vmFullPresetBalanceYGet = vmFullPresetBalanceY.get();
                    }
                }
                // 0x58 = initial pass, vm, or X offset. A null source leaves X at 0f.
                if ((dirtyFlags & 0x58L) != 0) {
                        // read vm.fullPresetBalanceX
                        androidx.databinding.ObservableFloat vmFullPresetBalanceX = null;
                    if (vm != null) {
                        // read vm.fullPresetBalanceX
                        vmFullPresetBalanceX = vm.fullPresetBalanceX;
                    }
                    updateRegistration(3, vmFullPresetBalanceX);


                    if (vmFullPresetBalanceX != null) {
                        // read vm.fullPresetBalanceX.get()
                        vmFullPresetBalanceXGet = vmFullPresetBalanceX.get();
                    }
                }
                // 0x70 = initial pass, vm, or wallet-balance flag. The adapter for this value
                // receives the vm as well as the flag.
                if ((dirtyFlags & 0x70L) != 0) {
                        // read vm.shouldShowDigitalWalletBalance
                        androidx.databinding.ObservableBoolean vmShouldShowDigitalWalletBalance = null;
                    if (vm != null) {
                        // read vm.shouldShowDigitalWalletBalance
                        vmShouldShowDigitalWalletBalance = vm.shouldShowDigitalWalletBalance;
                    }
                    updateRegistration(5, vmShouldShowDigitalWalletBalance);


                    if (vmShouldShowDigitalWalletBalance != null) {
                        // read vm.shouldShowDigitalWalletBalance.get()
                        vmShouldShowDigitalWalletBalanceGet = vmShouldShowDigitalWalletBalance.get();
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x70L) != 0) {
            // api target 1

            BindingAdapters.bindDigitalWalletBalance(this.amountGroup, vm, vmShouldShowDigitalWalletBalanceGet);
        }
        // Text is pushed only when its own bit, the vm bit or the initial bit is set. It can be
        // null when the vm or field is null.
        if ((dirtyFlags & 0x52L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFullOptionDescription, vmFullPresetOptionTextGet);
        }
        // Guarded by the platform SDK level check. On a vm swap with no X field, this writes 0f
        // and moves the view back to its layout position.
        if ((dirtyFlags & 0x58L) != 0) {
            // api target 11
            if (getBuildSdkInt() >= 11) {

                this.tvFullOptionDescription.setTranslationX(vmFullPresetBalanceXGet);
            }
        }
        // Applied after X so that both offsets are set before the refresh adapter below runs.
        if ((dirtyFlags & 0x54L) != 0) {
            // api target 11
            if (getBuildSdkInt() >= 11) {

                this.tvFullOptionDescription.setTranslationY(vmFullPresetBalanceYGet);
            }
        }
        // Runs last in the pass, after the text and both translations of tvFullOptionDescription
        // have been written in this same pass.
        if ((dirtyFlags & 0x51L) != 0) {
            // api target 1

            BindingAdapters.refreshBalanceCoordinates(this.tvFullOptionDescription, vmRefreshFullPresetBalanceCoordinatesGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.refreshFullPresetBalanceCoordinates
        flag 1 (0x2L): vm.fullPresetOptionText
        flag 2 (0x4L): vm.fullPresetBalanceY
        flag 3 (0x8L): vm.fullPresetBalanceX
        flag 4 (0x10L): vm
        flag 5 (0x20L): vm.shouldShowDigitalWalletBalance
        flag 6 (0x40L): null
    flag mapping end*/
}
