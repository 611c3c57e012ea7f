/*
 * Binds one fuel-grade row to a FuelGradeVM and keeps the row's views in step with the view
 * model's observable fields. setVm and the change callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes those bits, re-reads just the view-model fields
 * whose bits are set, and writes only the affected views. Each observed object (the vm and five of
 * its fields) has a numbered registration slot, and the flag mapping at the end of the class gives
 * the dirty bit for each slot; bit 0x40 is a full refresh.
 */
package com.ralsator.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;

import com.pelvitec.eleven.sevenwallet.binding.ObservableString;
import app.ui.common.binding.adapters.ImageBindingAdapter;

public class FuelGradeItemRow2BindingImpl extends FuelGradeItemRow2Binding  {

    /**
     * Both tables are null, so this layout has no included layouts and no extra id-only views.
     * mapBindings finds views by their binding tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView5;

    /**
     * One bit per observed object, plus 0x40 for a full refresh (see the flag mapping at the end).
     * It starts at -1 so every bit is set until the constructor's invalidateAll replaces it with
     * 0x40.
     */
    private long mDirtyFlags = -1L;

    public FuelGradeItemRow2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array mapBindings fills. Indices 0 to 5 are the six tagged
        // views that the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FuelGradeItemRow2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 passed here is the number of registration slots (0 to 5), not the view count.
        // Indices 2, 1 and 4 must match the order of the superclass constructor's parameters.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tag each view carried so that mapBindings could locate it.
        this.fuelPriceLabel.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.name.setTag(null);
        this.tvMemberPriceLabel.setTag(null);
        // Links the root view back to this binding, so the binding can be found again from the
        // view.
        setRootTag(root);
        // Schedules the first full bind, so the views get values before any vm is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x40 is in every group mask in executeBindings, so the
                // next pass recomputes and writes every view.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-refresh bit, means a bind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the id of the "vm" variable
        if (6 == variableId) {
            setVm((com.ralsator.android.models.view.FuelGradeVM) variable);
        }
        else {
            // Any other variable id is not used by this layout. Returning false lets the caller
            // see that it was not applied.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ralsator.android.models.view.FuelGradeVM Vm) {
        // Slot 1 now watches the new vm, or nothing if it is null, so later whole-object
        // notifications reach onChangeVm.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 is part of every group mask, so a new vm re-reads and rebinds all five of its
            // child fields.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that its vm property (id 6) changed.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and each case ORs that slot's bit
        // from the flag mapping. A true result tells the caller a rebind is needed; an unknown
        // slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsPriceLockEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVm((com.ralsator.android.models.view.FuelGradeVM) object, fieldId);
            case 2 :
                return onChangeVmDiscountPriceLabel((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 3 :
                return onChangeVmHasDiscount((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeVmCreditPriceLabel((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 5 :
                return onChangeVmName((ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsPriceLockEnabled(androidx.databinding.ObservableBoolean VmIsPriceLockEnabled, int fieldId) {
        // Only a notification with field id 0 marks the value dirty. Any other id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.ralsator.android.models.view.FuelGradeVM Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDiscountPriceLabel(androidx.databinding.ObservableField<java.lang.CharSequence> VmDiscountPriceLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHasDiscount(androidx.databinding.ObservableBoolean VmHasDiscount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCreditPriceLabel(androidx.databinding.ObservableField<java.lang.CharSequence> VmCreditPriceLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmName(ObservableString VmName, int fieldId) {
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
        synchronized(this) {
            // Bits are copied and cleared under the lock. A change that arrives while the views
            // are being written sets a fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views get when vm or a field is null: false conditions, so
        // GONE visibility and the no-discount margins, and null text.
        int vmIsPriceLockEnabledMboundView5AndroidViewViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.CharSequence> vmDiscountPriceLabel = null;
        androidx.databinding.ObservableBoolean vmHasDiscount = null;
        com.ralsator.android.models.view.FuelGradeVM vm = mVm;
        androidx.databinding.ObservableField<java.lang.CharSequence> vmCreditPriceLabel = null;
        ObservableString vmName = null;
        java.lang.CharSequence vmDiscountPriceLabelGet = null;
        int hasDiscountViewVISIBLEViewGONE = 0;
        float nameMarginBottom = 0f;
        androidx.databinding.ObservableBoolean vmIsPriceLockEnabled = null;
        float nameMarginTop = 0f;
        java.lang.CharSequence vmCreditPriceLabelGet = null;
        boolean vmHasDiscountGet = false;
        float fuelPriceLabelMarginTop = 0f;
        java.lang.String vmNameGet = null;
        boolean vmIsPriceLockEnabledGet = false;

        // 0x7f is any of the seven bits. Nothing is read from vm when no bit is set.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x43 = 0x1 (isPriceLockEnabled) | 0x2 (vm) | 0x40 (full refresh). A new vm or a full
            // refresh re-reads the field as well as its own change.
            if ((dirtyFlags & 0x43L) != 0) {
                        if (vm != null) {
                            // read vm.isPriceLockEnabled
                            vmIsPriceLockEnabled = vm.isPriceLockEnabled;
                        }
                        // Re-points slot 0 at the current field, or at null when vm is null, so a
                        // replaced field's changes stop reaching this binding.
                        updateRegistration(0, vmIsPriceLockEnabled);


                        if (vmIsPriceLockEnabled != null) {
                            // read vm.isPriceLockEnabled.get()
                            vmIsPriceLockEnabledGet = vmIsPriceLockEnabled.get();
                        }
                if ((dirtyFlags & 0x43L) != 0) {
                    if (vmIsPriceLockEnabledGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                        // read vm.isPriceLockEnabled.get() ? View.VISIBLE : View.GONE
                        vmIsPriceLockEnabledMboundView5AndroidViewViewVISIBLEViewGONE = ((vmIsPriceLockEnabledGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x46 = 0x4 (discountPriceLabel) | 0x2 | 0x40.
            if ((dirtyFlags & 0x46L) != 0) {
                    if (vm != null) {
                        // read vm.discountPriceLabel
                        vmDiscountPriceLabel = vm.discountPriceLabel;
                    }
                    updateRegistration(2, vmDiscountPriceLabel);


                    if (vmDiscountPriceLabel != null) {
                        // read vm.discountPriceLabel.get()
                        vmDiscountPriceLabelGet = vmDiscountPriceLabel.get();
                    }
            }
            // 0x4a = 0x8 (hasDiscount) | 0x2 | 0x40. With hasDiscount true, name gets spacing_0 as
            // its top margin, the label gets spacing_0 as well, and the discount views become
            // VISIBLE. With false or a null vm, both top margins are spacing_80, name's bottom
            // margin is spacing_160, and the views are GONE.
            if ((dirtyFlags & 0x4aL) != 0) {
                    if (vm != null) {
                        // read vm.hasDiscount
                        vmHasDiscount = vm.hasDiscount;
                    }
                    updateRegistration(3, vmHasDiscount);


                    if (vmHasDiscount != null) {
                        // read vm.hasDiscount.get()
                        vmHasDiscountGet = vmHasDiscount.get();
                    }
                if ((dirtyFlags & 0x4aL) != 0) {
                    if (vmHasDiscountGet) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                }


                        // read vm.hasDiscount.get() ? @dimen/spacing_0 : @dimen/spacing_80
                        nameMarginTop = ((vmHasDiscountGet) ? (name.getResources().getDimension(R.dimen.spacing_0)) : (name.getResources().getDimension(R.dimen.spacing_80)));
                        // read vm.hasDiscount.get() ? 2131166138 : @dimen/spacing_160
                        nameMarginBottom = ((vmHasDiscountGet) ? (name.getResources().getDimension(2131166138)) : (name.getResources().getDimension(R.dimen.spacing_160)));
                        // read vm.hasDiscount.get() ? View.VISIBLE : View.GONE
                        hasDiscountViewVISIBLEViewGONE = ((vmHasDiscountGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read vm.hasDiscount.get() ? @dimen/spacing_0 : @dimen/spacing_80
                        fuelPriceLabelMarginTop = ((vmHasDiscountGet) ? (fuelPriceLabel.getResources().getDimension(R.dimen.spacing_0)) : (fuelPriceLabel.getResources().getDimension(R.dimen.spacing_80)));
            }
            // 0x52 = 0x10 (creditPriceLabel) | 0x2 | 0x40.
            if ((dirtyFlags & 0x52L) != 0) {
                    if (vm != null) {
                        // read vm.creditPriceLabel
                        vmCreditPriceLabel = vm.creditPriceLabel;
                    }
                    updateRegistration(4, vmCreditPriceLabel);


                    if (vmCreditPriceLabel != null) {
                        // read vm.creditPriceLabel.get()
                        vmCreditPriceLabelGet = vmCreditPriceLabel.get();
                    }
            }
            // 0x62 = 0x20 (name) | 0x2 | 0x40.
            if ((dirtyFlags & 0x62L) != 0) {
                        if (vm != null) {
                            // read vm.name
                            vmName = vm.name;
                        }
                        updateRegistration(5, vmName);


                        if (vmName != null) {
                            // read vm.name.get()
                            vmNameGet = vmName.get();
                        }
            }
        }
        // Each write uses the same mask as the read that feeds it, so a view is touched only when
        // its inputs changed. If only name changes (0x20), only the 0x62 block below runs.
        if ((dirtyFlags & 0x4aL) != 0) {

            ImageBindingAdapter.setTopMargin(this.fuelPriceLabel, fuelPriceLabelMarginTop);
            // mboundView3 and tvMemberPriceLabel share one visibility value, so they are always
            // shown or hidden together.
            this.mboundView3.setVisibility(hasDiscountViewVISIBLEViewGONE);
            ImageBindingAdapter.setTopMargin(this.name, nameMarginTop);
            ImageBindingAdapter.setBottomMargin(this.name, nameMarginBottom);
            this.tvMemberPriceLabel.setVisibility(hasDiscountViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            // The adapter is given the ObservableField itself rather than its current text, with
            // false as its flag argument.
            ImageBindingAdapter.setPriceLabel(this.fuelPriceLabel, false, vmCreditPriceLabel);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            // The ImageView shows only while isPriceLockEnabled is true. It is GONE when the flag,
            // its field or vm is null.
            this.mboundView5.setVisibility(vmIsPriceLockEnabledMboundView5AndroidViewViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Null text results when vm or vm.name is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, vmNameGet);
        }
        if ((dirtyFlags & 0x46L) != 0) {

            // The member label is given the discountPriceLabel field object, again with false as
            // the flag argument.
            ImageBindingAdapter.setPriceLabel(this.tvMemberPriceLabel, false, vmDiscountPriceLabel);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.isPriceLockEnabled
        flag 1 (0x2L): vm
        flag 2 (0x4L): vm.discountPriceLabel
        flag 3 (0x8L): vm.hasDiscount
        flag 4 (0x10L): vm.creditPriceLabel
        flag 5 (0x20L): vm.name
        flag 6 (0x40L): null
    flag mapping end*/


}
