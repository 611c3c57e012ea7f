/*
 * Binds a FuelGradeVM to a fuel grade row made of a name, a price label, a member price label and
 * a RelativeLayout. Five observables are tracked by local field id, with one dirty bit each: vm
 * 0x1, discountPriceLabel 0x2, hasDiscount 0x4, priceLabel 0x8 and name 0x10, while 0x20 forces a
 * full rebind. hasDiscount controls the visibility of the RelativeLayout and the member price
 * label, and chooses the padding, width and margin values read from dimension resources. The two
 * price labels are handed to ImageBindingAdapter.setObservableText as ObservableField objects.
 */
package com.ralsator.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.BR;
import com.ralsator.android.R;

import app.ui.common.binding.adapters.ImageBindingAdapter;
import com.pelvitec.eleven.sevenwallet.binding.ObservableString;

public class FuelGradeItemRow1BindingImpl extends FuelGradeItemRow1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is mapped by id alone, so all five slots of the bindings array come from tagged
        // views. Slot 0 is the root, 1 is name, 2 is fuelPriceLabel, 3 is the RelativeLayout and 4
        // is tvMemberPriceLabel.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;

    public FuelGradeItemRow1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FuelGradeItemRow1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.fuelPriceLabel.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.name.setTag(null);
        this.tvMemberPriceLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is contained in every mask tested in executeBindings (0x3f, 0x23, 0x25,
                // 0x29, 0x31), so setting only this bit recomputes every view.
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
        // Id 6 is the vm variable; any other id returns false and changes nothing.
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
        // Moves the field-0 listener to the new view model before storing it, so a later BR._all
        // change reported by it marks bit 0x1.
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
        // Routes a change by local field id: 0 is the vm, 1 is discountPriceLabel, 2 is
        // hasDiscount, 3 is priceLabel and 4 is name.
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
        switch (fieldId) {
            // Only a whole-object BR._all notification marks a bit; a notification for a single
            // property returns false, and the same holds for the four handlers below.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmDiscountPriceLabel(androidx.databinding.ObservableField<java.lang.CharSequence> VmDiscountPriceLabel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmHasDiscount(androidx.databinding.ObservableBoolean VmHasDiscount, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmPriceLabel(androidx.databinding.ObservableField<java.lang.CharSequence> VmPriceLabel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmName(ObservableString VmName, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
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
            // Taking and clearing the bits under the lock means a change made during this pass
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence vmPriceLabelGet = null;
        int vmHasDiscountViewVISIBLEViewGONE = 0;
        float vmHasDiscountNameGetResourcesGetDimensionVmHasDiscountNameGetResourcesGetDimensionVmHasDiscountR = 0;
        boolean vmHasDiscount = false;
        com.ralsator.android.models.view.FuelGradeVM vm = mVm;
        androidx.databinding.ObservableField<java.lang.CharSequence> vmPriceLabel = null;
        java.lang.CharSequence vmDiscountPriceLabelGet = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> vmDiscountPriceLabel = null;
        androidx.databinding.ObservableBoolean vmHasDiscount1 = null;
        float vmHasDiscountNameGetResourcesGetDimensionVmHasDiscountNameGetResourcesGetDimensionVmHasDiscountR1 = 0;
        java.lang.String vmName = null;
        ObservableString vmName1 = null;
        float vmHasDiscountFuelPriceLabelGetResourcesGetDimensionVmHasDiscountFuelPriceLabelGetResourcesGetDimensionVmHasDiscountR1 = 0;
        float vmHasDiscountTvMemberPriceLabelGetResourcesGetDimensionVmHasDiscountTvMemberPriceLabelGetResourcesGetDimensionVmHasDiscountR1 = 0;

        if ((dirtyFlags & 0x3fL) != 0) {


                // Mask 0x23 covers the vm, discountPriceLabel and a full rebind.
                if ((dirtyFlags & 0x23L) != 0) {
                    if (vm != null) {
                        // read vm.discountPriceLabel
                        vmDiscountPriceLabel = vm.discountPriceLabel;
                    }
                    updateRegistration(1, vmDiscountPriceLabel);

                    if (vmDiscountPriceLabel != null) {
                        // read vm.discountPriceLabel.get()
                        vmDiscountPriceLabelGet = vmDiscountPriceLabel.get();
                    }
                }
            // Mask 0x25 covers the vm, hasDiscount and a full rebind. The five values below depend
            // only on hasDiscount, so they are all computed together.
            if ((dirtyFlags & 0x25L) != 0) {

                    if (vm != null) {
                        // read vm.hasDiscount
                        vmHasDiscount1 = vm.hasDiscount;
                    }
                    // Registering on every pass keeps field 2's listener on the current vm's
                    // hasDiscount observable.
                    updateRegistration(2, vmHasDiscount1);

                    if (vmHasDiscount1 != null) {
                        // read vm.hasDiscount.get()
                        vmHasDiscount = vmHasDiscount1.get();
                    }

                    // Sets one branch bit for each of the five conditional expressions, only in
                    // the local copy. Example: with hasDiscount false, name gets spacing_50 start
                    // padding and spacing_150 width, fuelPriceLabel gets spacing_45 padding, and
                    // tvMemberPriceLabel gets spacing_0 margin and GONE. Each dimension is looked
                    // up through the resources of the view it is applied to.
                    if((dirtyFlags & 0x25L) != 0) {
                        if(vmHasDiscount) {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x4000L;
                        }
                    }
                    // read vm.hasDiscount ? @dimen/spacing_13 : @dimen/spacing_50
                    vmHasDiscountNameGetResourcesGetDimensionVmHasDiscountNameGetResourcesGetDimensionVmHasDiscountR1 = (vmHasDiscount) ? (name.getResources().getDimension(R.dimen.spacing_13)) : (name.getResources().getDimension(R.dimen.spacing_50));
                    // read vm.hasDiscount ? @dimen/spacing_0 : @dimen/spacing_45
                    vmHasDiscountFuelPriceLabelGetResourcesGetDimensionVmHasDiscountFuelPriceLabelGetResourcesGetDimensionVmHasDiscountR1 = (vmHasDiscount) ? (fuelPriceLabel.getResources().getDimension(R.dimen.spacing_0)) : (fuelPriceLabel.getResources().getDimension(R.dimen.spacing_45));
                    // read vm.hasDiscount ? (raw dimen id) : @dimen/spacing_150
                    vmHasDiscountNameGetResourcesGetDimensionVmHasDiscountNameGetResourcesGetDimensionVmHasDiscountR = (vmHasDiscount) ? (name.getResources().getDimension(2131166138)) : (name.getResources().getDimension(R.dimen.spacing_150));
                    // read vm.hasDiscount ? View.VISIBLE : View.GONE
                    vmHasDiscountViewVISIBLEViewGONE = (vmHasDiscount) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                    // read vm.hasDiscount ? @dimen/spacing_50 : @dimen/spacing_0
                    vmHasDiscountTvMemberPriceLabelGetResourcesGetDimensionVmHasDiscountTvMemberPriceLabelGetResourcesGetDimensionVmHasDiscountR1 = (vmHasDiscount) ? (tvMemberPriceLabel.getResources().getDimension(R.dimen.spacing_50)) : (tvMemberPriceLabel.getResources().getDimension(R.dimen.spacing_0));
            }
                // Mask 0x29 covers the vm, priceLabel and a full rebind.
                if ((dirtyFlags & 0x29L) != 0) {
                    if (vm != null) {
                        // read vm.priceLabel
                        vmPriceLabel = vm.priceLabel;
                    }
                    updateRegistration(3, vmPriceLabel);

                    if (vmPriceLabel != null) {
                        // read vm.priceLabel.get()
                        vmPriceLabelGet = vmPriceLabel.get();
                    }
                }
                // Mask 0x31 covers the vm, name and a full rebind.
                if ((dirtyFlags & 0x31L) != 0) {
                    if (vm != null) {
                        // read vm.name
                        vmName1 = vm.name;
                    }
                    updateRegistration(4, vmName1);

                    if (vmName1 != null) {
                        // read vm.name.get()
                        vmName = vmName1.get();
                    }
                }
        }

        // The RelativeLayout and tvMemberPriceLabel share one visibility value, so both are shown
        // or hidden together.
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.fuelPriceLabel, vmHasDiscountFuelPriceLabelGetResourcesGetDimensionVmHasDiscountFuelPriceLabelGetResourcesGetDimensionVmHasDiscountR1);
            this.mboundView3.setVisibility(vmHasDiscountViewVISIBLEViewGONE);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.name, vmHasDiscountNameGetResourcesGetDimensionVmHasDiscountNameGetResourcesGetDimensionVmHasDiscountR1);
            ImageBindingAdapter.setLayoutWidth(this.name, vmHasDiscountNameGetResourcesGetDimensionVmHasDiscountNameGetResourcesGetDimensionVmHasDiscountR);
            ImageBindingAdapter.setLayoutMarginStart(this.tvMemberPriceLabel, vmHasDiscountTvMemberPriceLabelGetResourcesGetDimensionVmHasDiscountTvMemberPriceLabelGetResourcesGetDimensionVmHasDiscountR1);
            this.tvMemberPriceLabel.setVisibility(vmHasDiscountViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // Passes the ObservableField object itself, which is null when the vm or its
            // priceLabel is null.
            ImageBindingAdapter.setObservableText(this.fuelPriceLabel, false, vmPriceLabel);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Receives null when the vm or its name is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, vmName);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // Receives the discountPriceLabel field object, which is null when the vm is null.
            ImageBindingAdapter.setObservableText(this.tvMemberPriceLabel, false, vmDiscountPriceLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
