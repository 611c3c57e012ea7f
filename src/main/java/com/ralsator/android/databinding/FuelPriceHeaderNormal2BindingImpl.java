/*
 * Binds a header row's two labels to a FuelGradesBaseViewModel. The view model's hasDiscount flag
 * decides whether the member price label is shown and how much spacing the fuel price label gets.
 * Setting the view model, or a change in hasDiscount, sets a bit in mDirtyFlags and asks for a
 * rebind; executeBindings later takes and clears those bits and writes the views. Observer slot 0
 * watches the view model and slot 1 its hasDiscount field, and slot 1 is re-pointed whenever the
 * bindings run with dirty bits, so it follows the current view model.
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

public class FuelPriceHeaderNormal2BindingImpl extends FuelPriceHeaderNormal2Binding  {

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

    public FuelPriceHeaderNormal2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings resolves the inflated tree into a 4-slot array: slot 0 is the root
        // ConstraintLayout and slots 1 to 3 are handed to the superclass's view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FuelPriceHeaderNormal2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFuelPriceLabel.setTag(null);
        this.tvMemberPriceLabel.setTag(null);
        setRootTag(root);
        // Starts fully dirty so the first pass writes visibility and spacing even if no view model
        // is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, because bit 0x4 alone passes the 0x7 mask that guards
                // every computation in executeBindings.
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
        // Variable id 6 is the only one this layout accepts. For example, setVariable(6, vm) calls
        // setVm and returns true, while any other id changes nothing and returns false.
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
        // Registering before storing moves the slot-0 listener from the old view model to the new
        // one; a null argument just drops the old listener.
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
        // Bit 0x2 lies inside the 0x7 mask, so flipping hasDiscount alone recomputes both the
        // visibility and the spacing.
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
            // Copies and clears the bits under the lock, so a change arriving while the views are
            // written sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxVmHasDiscountGet = false;
        float tvFuelPriceLabelJavaLangObjectNullTvFuelPriceLabelAndroidDimenSpacing0TvFuelPriceLabelAndroidDimenSpacing10 = 0f;
        androidx.databinding.ObservableBoolean vmHasDiscount = null;
        int tvMemberPriceLabelAndroidVisibilityVmHasDiscountViewVISIBLEViewGONE = 0;
        com.ralsator.android.models.view.FuelGradesBaseViewModel vm = mVm;

        if ((dirtyFlags & 0x7L) != 0) {


                if (vm != null) {
                    // read vm.hasDiscount
                    vmHasDiscount = vm.hasDiscount;
                }
            // Runs even when vmHasDiscount is null, which empties slot 1 so the field of a
            // replaced view model no longer triggers rebinds.
            updateRegistration(1, vmHasDiscount);


                if (vmHasDiscount != null) {
                    // read vm.hasDiscount.get()
                    androidxDatabindingViewDataBindingSafeUnboxVmHasDiscountGet = vmHasDiscount.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxVmHasDiscountGet) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                tvMemberPriceLabelAndroidVisibilityVmHasDiscountViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxVmHasDiscountGet) ? (View.VISIBLE) : (View.GONE));

                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.hasDiscount.get())
                tvFuelPriceLabelJavaLangObjectNullTvFuelPriceLabelAndroidDimenSpacing0TvFuelPriceLabelAndroidDimenSpacing10 = androidxDatabindingViewDataBindingSafeUnboxVmHasDiscountGet ? tvFuelPriceLabel.getResources().getDimension(R.dimen.spacing_0) : tvFuelPriceLabel.getResources().getDimension(R.dimen.spacing_10);
        }

        if ((dirtyFlags & 0x7L) != 0) {

            // With no view model or a null hasDiscount, the flag stays false. For example, true
            // gives spacing_0 and VISIBLE, while false gives spacing_10 and GONE for the member
            // label.
            ImageBindingAdapter.applySpacing(this.tvFuelPriceLabel, tvFuelPriceLabelJavaLangObjectNullTvFuelPriceLabelAndroidDimenSpacing0TvFuelPriceLabelAndroidDimenSpacing10);
            this.tvMemberPriceLabel.setVisibility(tvMemberPriceLabelAndroidVisibilityVmHasDiscountViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
