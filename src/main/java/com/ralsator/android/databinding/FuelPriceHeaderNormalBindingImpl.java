/*
 * Drives the fuel_price_header_normal header from a FuelGradesBaseViewModel's hasDiscount flag.
 * The flag toggles the member price label's visibility and chooses a spacing value for each of the
 * two labels. setVm and the change callbacks only set bits in mDirtyFlags and request a rebind;
 * executeBindings snapshots the bits, reads the flag and applies all three results together.
 * Observer slot 0 watches the view model and slot 1 its hasDiscount field, and slot 1 is refreshed
 * during each pass that has dirty bits.
 */
package com.ralsator.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;

import app.ui.common.binding.adapters.ImageBindingAdapter;

public class FuelPriceHeaderNormalBindingImpl extends FuelPriceHeaderNormalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.first_column, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FuelPriceHeaderNormalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4-slot array holds the root ConstraintLayout at 0, the two labels at 1 and 2, and
        // first_column at 3, which is located through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FuelPriceHeaderNormalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders the array into the superclass parameters: bindings[3] becomes firstColumn,
        // bindings[1] tvFuelPriceLabel and bindings[2] tvMemberPriceLabel. The 2 is the number of
        // observer slots.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[3]
            , (com.ralsator.android.views.SvelTextView) bindings[1]
            , (com.ralsator.android.views.SvelTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFuelPriceLabel.setTag(null);
        this.tvMemberPriceLabel.setTag(null);
        setRootTag(root);
        // Forces a first pass so the labels get their visibility and spacing even if setVm is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means everything is stale; it alone satisfies the 0x7 mask, so the other
                // bits need not be kept.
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
        // Only variable id 6 is accepted. setVariable(6, vm) forwards to setVm and returns true;
        // any other id returns false and leaves the binding untouched.
        if (6 == variableId) {
            setVm((com.ralsator.android.models.view.FuelGradesBaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ralsator.android.models.view.FuelGradesBaseViewModel Vm) {
        // Moves the slot-0 listener to the new view model before storing it; null simply removes
        // the listener.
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
                return onChangeVm((com.ralsator.android.models.view.FuelGradesBaseViewModel) object, fieldId);
            case 1 :
                return onChangeVmHasDiscount((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.ralsator.android.models.view.FuelGradesBaseViewModel Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHasDiscount(androidx.databinding.ObservableBoolean VmHasDiscount, int fieldId) {
        // Only field id 0 counts as a change here; other ids return false, so no rebind is
        // scheduled.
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
            // Takes and clears the bits atomically, so a change that lands mid-pass is kept for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxVmHasDiscountGet = false;
        int tvMemberPriceLabelAndroidVisibilityVmHasDiscountViewVISIBLEViewGONE = 0;
        float tvMemberPriceLabelJavaLangObjectNullTvMemberPriceLabelAndroidDimenSpacing0TvMemberPriceLabelAndroidDimenSpacing35 = 0f;
        float tvFuelPriceLabelJavaLangObjectNullTvFuelPriceLabelAndroidDimenSpacing10TvFuelPriceLabelAndroidDimenSpacing20 = 0f;
        androidx.databinding.ObservableBoolean vmHasDiscount = null;
        com.ralsator.android.models.view.FuelGradesBaseViewModel vm = mVm;

        // A null view model or a null hasDiscount leaves the flag false. That hides the member
        // label with spacing_0 and gives the fuel label spacing_20.
        if ((dirtyFlags & 0x7L) != 0) {


                if (vm != null) {
                    // read vm.hasDiscount
                    vmHasDiscount = vm.hasDiscount;
                }
            // Called with null when there is no field to watch, which clears slot 1 instead of
            // leaving it on a replaced view model's field.
            updateRegistration(1, vmHasDiscount);


                if (vmHasDiscount != null) {
                    // read vm.hasDiscount.get()
                    androidxDatabindingViewDataBindingSafeUnboxVmHasDiscountGet = vmHasDiscount.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxVmHasDiscountGet) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


                tvMemberPriceLabelAndroidVisibilityVmHasDiscountViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxVmHasDiscountGet) ? (View.VISIBLE) : (View.GONE));

                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.hasDiscount.get())? @dimen/spacing_35 : @dimen/spacing_0
                tvMemberPriceLabelJavaLangObjectNullTvMemberPriceLabelAndroidDimenSpacing0TvMemberPriceLabelAndroidDimenSpacing35 = androidxDatabindingViewDataBindingSafeUnboxVmHasDiscountGet ? tvMemberPriceLabel.getResources().getDimension(R.dimen.spacing_35) : tvMemberPriceLabel.getResources().getDimension(R.dimen.spacing_0);

                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.hasDiscount.get())? @dimen/spacing_10 : @dimen/spacing_20
                tvFuelPriceLabelJavaLangObjectNullTvFuelPriceLabelAndroidDimenSpacing10TvFuelPriceLabelAndroidDimenSpacing20 = androidxDatabindingViewDataBindingSafeUnboxVmHasDiscountGet ? tvFuelPriceLabel.getResources().getDimension(R.dimen.spacing_10) : tvFuelPriceLabel.getResources().getDimension(R.dimen.spacing_20);
        }

        // For example, hasDiscount true applies spacing_10 to the fuel label, spacing_35 to the
        // member label and shows it; false applies spacing_20 and spacing_0 and hides it.
        if ((dirtyFlags & 0x7L) != 0) {

            ImageBindingAdapter.applySpacing(this.tvFuelPriceLabel, tvFuelPriceLabelJavaLangObjectNullTvFuelPriceLabelAndroidDimenSpacing10TvFuelPriceLabelAndroidDimenSpacing20);
            ImageBindingAdapter.applySpacing(this.tvMemberPriceLabel, tvMemberPriceLabelJavaLangObjectNullTvMemberPriceLabelAndroidDimenSpacing0TvMemberPriceLabelAndroidDimenSpacing35);
            this.tvMemberPriceLabel.setVisibility(tvMemberPriceLabelAndroidVisibilityVmHasDiscountViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
