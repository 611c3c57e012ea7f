/*
 * Binds the fuel_grade_item_row layout to a FuelGradeVM and shows either the plain price or a
 * discounted layout, depending on vm.hasDiscount. setVm and the change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings then reads just the fields whose bits, or
 * whose dependents' bits, are set, and writes the affected views. hasDiscount feeds several
 * outputs: visibilities, start margins, and the flag given to the price-label adapter. Because of
 * this, its reading is guarded by wider masks than the other fields. The flag mapping at the end
 * of the class lists one bit per registration slot, plus 0x20 for a full refresh.
 */
package com.ralsator.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;

import com.pelvitec.eleven.sevenwallet.binding.ObservableString;
import app.ui.common.binding.adapters.ImageBindingAdapter;

public class FuelGradeItemRowBindingImpl extends FuelGradeItemRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;

    /**
     * Starts fully set until the constructor's invalidateAll replaces it with 0x20, the
     * full-refresh bit.
     */
    private long mDirtyFlags = -1L;

    public FuelGradeItemRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the number of tagged views (indices 0 to 5). The private constructor passes 5 as
        // its slot count because only five objects are observed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FuelGradeItemRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The view indices must line up with the superclass parameters: 2 for the price label, 3
        // for the no-discount label, 1 for name and 5 for the member label.
        super(bindingComponent, root, 5
            , (com.ralsator.android.views.SvelTextView) bindings[2]
            , (com.ralsator.android.views.SvelTextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.ralsator.android.views.SvelTextView) bindings[5]
            );
        this.fuelPriceLabel.setTag(null);
        this.fuelPriceLabelNoDiscount.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.name.setTag(null);
        this.tvMemberPriceLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every group mask, so the next pass recomputes and writes every view.
                mDirtyFlags = 0x20L;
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
        // 6 is the id of the "vm" variable
        if (6 == variableId) {
            setVm((com.ralsator.android.models.view.FuelGradeVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ralsator.android.models.view.FuelGradeVM Vm) {
        // Slot 0 now watches the new vm, or nothing if it is null. Bit 0x1 is in every group mask,
        // so all child fields are re-read.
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
        // Slots 0 to 4 map to dirty bits 0x1 to 0x10 in order, as the flag mapping lists. A true
        // result asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.ralsator.android.models.view.FuelGradeVM) object, fieldId);
            case 1 :
                return onChangeVmDiscountPriceLabel((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 2 :
                return onChangeVmHasDiscount((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmPriceLabel((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 4 :
                return onChangeVmName((ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.ralsator.android.models.view.FuelGradeVM Vm, int fieldId) {
        // Only field id 0 counts as a change. Other ids return false and leave the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDiscountPriceLabel(androidx.databinding.ObservableField<java.lang.CharSequence> VmDiscountPriceLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHasDiscount(androidx.databinding.ObservableBoolean VmHasDiscount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPriceLabel(androidx.databinding.ObservableField<java.lang.CharSequence> VmPriceLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmName(ObservableString VmName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change during the view writes
            // schedules its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralsator.android.models.view.FuelGradeVM vm = mVm;
        androidx.databinding.ObservableField<java.lang.CharSequence> vmDiscountPriceLabel = null;
        androidx.databinding.ObservableBoolean vmHasDiscount = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> vmPriceLabel = null;
        java.lang.CharSequence vmDiscountPriceLabelGet = null;
        int vmHasDiscountViewVISIBLEViewINVISIBLE = 0;
        java.lang.CharSequence vmPriceLabelGet = null;
        ObservableString vmName = null;
        java.lang.String vmNameGet = null;
        int vmHasDiscountViewVISIBLEViewGONE = 0;
        boolean vmHasDiscountGet = false;
        boolean notVmHasDiscountGet = false;
        float vmFuelPriceLabelNoDiscountMargin = 0f;
        float tvMemberPriceLabelMargin = 0f;
        int vmFuelPriceLabelNoDiscountVisibility = 0;

        // 0x3f is any of the six bits. When all are clear, every local keeps its default and no
        // view is written.
        if ((dirtyFlags & 0x3fL) != 0) {



            // 0x27 adds hasDiscount (0x4) to discountPriceLabel, vm and full refresh. The
            // member-label adapter needs this field object whenever hasDiscount changes too.
            if ((dirtyFlags & 0x27L) != 0) {
                        if (vm != null) {
                            // read vm.discountPriceLabel
                            vmDiscountPriceLabel = vm.discountPriceLabel;
                        }
                        updateRegistration(1, vmDiscountPriceLabel);


                        // The current text is read only for 0x23 (discountPriceLabel, vm or full
                        // refresh), not for a hasDiscount change alone.
                        if ((dirtyFlags & 0x23L) != 0 && vmDiscountPriceLabel != null) {
                            // read vm.discountPriceLabel.get()
                            vmDiscountPriceLabelGet = vmDiscountPriceLabel.get();
                        }
            }
            // 0x2f covers discountPriceLabel (0x2) and priceLabel (0x8) as well. Both the
            // member-label adapter and the price-label adapters take hasDiscount, so the field
            // object must be fetched when either label changes.
            if ((dirtyFlags & 0x2fL) != 0) {

                        if (vm != null) {
                            // read vm.hasDiscount
                            vmHasDiscount = vm.hasDiscount;
                        }
                        updateRegistration(2, vmHasDiscount);

                // 0x2d leaves out discountPriceLabel, because that adapter takes the field itself
                // rather than its value. Example: only priceLabel changes (0x8). The value is read
                // here, the 0x25 block is skipped, and only the two price labels are rebound.
                if ((dirtyFlags & 0x2dL) != 0) {

                        if (vmHasDiscount != null) {
                            // read vm.hasDiscount.get()
                            vmHasDiscountGet = vmHasDiscount.get();
                        }
                    if ((dirtyFlags & 0x25L) != 0) {
                        if (vmHasDiscountGet) {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x1000L;
                        }
                    }
                    // hasDiscount true gives: price label VISIBLE, member label and mboundView4
                    // VISIBLE, start margins spacing_35. False gives: price label INVISIBLE so it
                    // keeps its space, member views GONE, margins spacing_0.
                    if ((dirtyFlags & 0x25L) != 0) {
                            // read vm.hasDiscount.get() ? @dimen/spacing_35 : @dimen/spacing_0
                            vmFuelPriceLabelNoDiscountMargin = ((vmHasDiscountGet) ? (fuelPriceLabelNoDiscount.getResources().getDimension(R.dimen.spacing_35)) : (fuelPriceLabelNoDiscount.getResources().getDimension(R.dimen.spacing_0)));
                            // read vm.hasDiscount.get() ? View.VISIBLE : View.INVISIBLE
                            vmHasDiscountViewVISIBLEViewINVISIBLE = ((vmHasDiscountGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                            // read vm.hasDiscount.get() ? @dimen/spacing_35 : @dimen/spacing_0
                            tvMemberPriceLabelMargin = ((vmHasDiscountGet) ? (tvMemberPriceLabel.getResources().getDimension(R.dimen.spacing_35)) : (tvMemberPriceLabel.getResources().getDimension(R.dimen.spacing_0)));
                            // read vm.hasDiscount.get() ? View.VISIBLE : View.GONE
                            vmHasDiscountViewVISIBLEViewGONE = ((vmHasDiscountGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }

                        // read !vm.hasDiscount.get()
                        notVmHasDiscountGet = !vmHasDiscountGet;
                    // The no-discount label uses the inverse of hasDiscount, so exactly one of the
                    // two price labels is VISIBLE at a time.
                    if ((dirtyFlags & 0x25L) != 0) {
                        if (notVmHasDiscountGet) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                            // read !vm.hasDiscount.get() ? View.VISIBLE : View.GONE
                            vmFuelPriceLabelNoDiscountVisibility = ((notVmHasDiscountGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
                }
            }
            // 0x2d = priceLabel | hasDiscount | vm | full refresh. The field is needed whenever
            // the price labels are rebound.
            if ((dirtyFlags & 0x2dL) != 0) {
                    if (vm != null) {
                        // read vm.priceLabel
                        vmPriceLabel = vm.priceLabel;
                    }
                    updateRegistration(3, vmPriceLabel);


                    // The text is read only for 0x29; a hasDiscount change alone does not read it.
                    if ((dirtyFlags & 0x29L) != 0 && vmPriceLabel != null) {
                        // read vm.priceLabel.get()
                        vmPriceLabelGet = vmPriceLabel.get();
                    }
            }
            // 0x31 = name | vm | full refresh.
            if ((dirtyFlags & 0x31L) != 0) {
                        if (vm != null) {
                            // read vm.name
                            vmName = vm.name;
                        }
                        updateRegistration(4, vmName);


                        if (vmName != null) {
                            // read vm.name.get()
                            vmNameGet = vmName.get();
                        }
            }
        }
        // Applies the six hasDiscount-driven values together, computed in the 0x25 block above.
        if ((dirtyFlags & 0x25L) != 0) {

            this.fuelPriceLabel.setVisibility(vmHasDiscountViewVISIBLEViewINVISIBLE);
            ImageBindingAdapter.setStartMargin(this.fuelPriceLabelNoDiscount, vmFuelPriceLabelNoDiscountMargin);
            this.fuelPriceLabelNoDiscount.setVisibility(vmFuelPriceLabelNoDiscountVisibility);
            this.mboundView4.setVisibility(vmHasDiscountViewVISIBLEViewGONE);
            ImageBindingAdapter.setStartMargin(this.tvMemberPriceLabel, tvMemberPriceLabelMargin);
            this.tvMemberPriceLabel.setVisibility(vmHasDiscountViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2dL) != 0) {

            // Both price labels get the same field and the inverted hasDiscount flag, which is
            // false when vm or the field is null.
            ImageBindingAdapter.setPriceLabel(this.fuelPriceLabel, notVmHasDiscountGet, vmPriceLabel);
            ImageBindingAdapter.setPriceLabel(this.fuelPriceLabelNoDiscount, notVmHasDiscountGet, vmPriceLabel);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Null text results when vm or vm.name is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, vmNameGet);
        }
        if ((dirtyFlags & 0x27L) != 0) {

            // The member label gets both the hasDiscount and the discountPriceLabel field objects,
            // either of which may be null.
            ImageBindingAdapter.setDiscountPriceLabel(this.tvMemberPriceLabel, vmHasDiscount, vmDiscountPriceLabel);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.discountPriceLabel
        flag 2 (0x4L): vm.hasDiscount
        flag 3 (0x8L): vm.priceLabel
        flag 4 (0x10L): vm.name
        flag 5 (0x20L): null
    flag mapping end*/


}
