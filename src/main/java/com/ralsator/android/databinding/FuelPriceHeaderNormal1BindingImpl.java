/*
 * Drives the header's padding and visibility from vm.hasDiscount. When the flag is true, the
 * fuel-price label gets start padding spacing_0 and the member-price label is visible with
 * dimension spacing_50. When it is false, the padding is spacing_100 and the member label is GONE
 * with dimension spacing_0. Two things are observed: vm itself (registration 0, bit 0x1) and its
 * hasDiscount ObservableBoolean (registration 1, bit 0x2). invalidateAll sets bit 0x4, and any of
 * the three bits sends executeBindings through the same recompute path.
 */
package com.ralsator.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;
import com.ralsator.android.models.view.FuelGradesBaseViewModel;

import app.ui.common.binding.adapters.ImageBindingAdapter;

public class FuelPriceHeaderNormal1BindingImpl extends FuelPriceHeaderNormal1Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // first_column is found by its id and placed in slot 3; the two labels are found through
        // their tags.
        sViewsWithIds.put(R.id.first_column, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FuelPriceHeaderNormal1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has four slots: 0 is the root, 1 is the fuel-price label, 2 is the
        // member-price label and 3 is the first column.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FuelPriceHeaderNormal1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are reserved, one for vm and one for vm.hasDiscount.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFuelPriceLabel.setTag(null);
        this.tvMemberPriceLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // In this binding 0x4 is the full-rebind bit. Any of 0x1, 0x2 or 0x4 passes the
                // 0x7 mask.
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
        // Variable id 6 maps to setVm. Any other id returns false.
        if (6 == variableId) {
            setVm((FuelGradesBaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable FuelGradesBaseViewModel Vm) {
        // vm is watched in slot 0. hasDiscount gets its own slot during executeBindings.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 6 is announced before the rebind request, and by then bit 0x1 is already
        // set.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((FuelGradesBaseViewModel) object, fieldId);
            case 1 :
                // Slot 1 holds whatever hasDiscount object was registered in the last bind pass.
                return onChangeVmHasDiscount((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(FuelGradesBaseViewModel Vm, int fieldId) {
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
    private boolean onChangeVmHasDiscount(androidx.databinding.ObservableBoolean VmHasDiscount, int fieldId) {
        switch (fieldId) {
            // A whole change of the ObservableBoolean sets bit 0x2, which makes the next pass
            // reread it.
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
            // Zeroing the flags under the lock keeps a concurrent change from being lost; it will
            // schedule its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxVmHasDiscountGet = false;
        int vmHasDiscountViewVISIBLEViewGONE = 0;
        float vmHasDiscountTvFuelPriceLabelResourcesGetDimensionR_dimenSpacing_0DimenTvFuelPriceLabelResourcesGetDimensionR_dimenSpacing_100 = 0f;
        float vmHasDiscountTvMemberPriceLabelResourcesGetDimensionR_dimenSpacing_50DimenTvMemberPriceLabelResourcesGetDimensionR_dimenSpacing_0 = 0f;
        com.ralsator.android.models.view.FuelGradesBaseViewModel vm = mVm;
        androidx.databinding.ObservableBoolean vmHasDiscount = null;

        // Each pass reads hasDiscount again, so toggling it or replacing vm both end up here.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.hasDiscount
                    vmHasDiscount = vm.hasDiscount;
                }
                // Registering inside the pass means that if vm is given a new ObservableBoolean,
                // slot 1 follows the new object. With a null vm, null is passed here.
                updateRegistration(1, vmHasDiscount);


                if (vmHasDiscount != null) {
                    // read vm.hasDiscount.get()
                    androidxDatabindingViewDataBindingSafeUnboxVmHasDiscountGet = androidx.databinding.ViewDataBinding.safeUnbox(vmHasDiscount.get());
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxVmHasDiscountGet) {
                        // These branch bits are set only on the local copy and never reach
                        // mDirtyFlags.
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
                // Example: with hasDiscount true the values are spacing_0 padding, spacing_50
                // dimension and VISIBLE; with false they are spacing_100, spacing_0 and GONE.
                // getDimension returns each value in pixels as a float.
                if((dirtyFlags & 0x7L) != 0) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.hasDiscount.get()) ? @dimen/spacing_0 : @dimen/spacing_100
                    vmHasDiscountTvFuelPriceLabelResourcesGetDimensionR_dimenSpacing_0DimenTvFuelPriceLabelResourcesGetDimensionR_dimenSpacing_100 = ((androidxDatabindingViewDataBindingSafeUnboxVmHasDiscountGet) ? (tvFuelPriceLabel.getResources().getDimension(R.dimen.spacing_0)) : (tvFuelPriceLabel.getResources().getDimension(R.dimen.spacing_100)));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.hasDiscount.get()) ? @dimen/spacing_50 : @dimen/spacing_0
                    vmHasDiscountTvMemberPriceLabelResourcesGetDimensionR_dimenSpacing_50DimenTvMemberPriceLabelResourcesGetDimensionR_dimenSpacing_0 = ((androidxDatabindingViewDataBindingSafeUnboxVmHasDiscountGet) ? (tvMemberPriceLabel.getResources().getDimension(R.dimen.spacing_50)) : (tvMemberPriceLabel.getResources().getDimension(R.dimen.spacing_0)));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.hasDiscount.get()) ? View.VISIBLE : View.GONE
                    vmHasDiscountViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxVmHasDiscountGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Start padding is used rather than left padding, so the side it applies to follows
            // the layout direction.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.tvFuelPriceLabel, vmHasDiscountTvFuelPriceLabelResourcesGetDimensionR_dimenSpacing_0DimenTvFuelPriceLabelResourcesGetDimensionR_dimenSpacing_100);
            this.tvMemberPriceLabel.setVisibility(vmHasDiscountViewVISIBLEViewGONE);
            // The pixel value from spacing_50 or spacing_0 is handed to
            // ImageBindingAdapter.setDimension for the member label.
            ImageBindingAdapter.setDimension(this.tvMemberPriceLabel, vmHasDiscountTvMemberPriceLabelResourcesGetDimensionR_dimenSpacing_50DimenTvMemberPriceLabelResourcesGetDimensionR_dimenSpacing_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.hasDiscount
        flag 2 (0x4L): null
        flags 3-8 (0x8L-0x100L): branches of androidx.databinding.ViewDataBinding.safeUnbox(vm.hasDiscount.get())
    flag mapping end*/
}
