/*
 * Keeps the two text views of a fuel grade card in step with a FuelGradeVM. A call to setVm, or a
 * change notice from vm.name or vm.priceLabel, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the bits, re-reads only the dirty members, moves the
 * change listeners onto them and sets the matching text. Flag 0x8 stands for a full invalidation
 * and is part of every mask, so one pass after invalidateAll sets both texts.
 */
package com.ralsator.android.databinding;

import com.pelvitec.eleven.sevenwallet.binding.ObservableString;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FuelGradeCardBindingImpl extends FuelGradeCardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout has no includes and no id-only views, so every bound view is found by its
        // tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public FuelGradeCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the CardView root at 0, name at 1 and priceLabel at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FuelGradeCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 local fields are the vm, its priceLabel and its name, matching ids 0 to 2 in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (me.grantland.widget.AutofitTextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.priceLabel.setTag(null);
        setRootTag(root);
        // With no vm set yet, the first pass sets both texts to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // 6: binding id of the vm variable
        if (6 == variableId) {
            setVm((com.ralsator.android.models.view.FuelGradeVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.ralsator.android.models.view.FuelGradeVM Vm) {
        // Slot 0 now watches the new vm and drops the old one; a notifyChange on the new vm is
        // handled by onChangeVm.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // 0x1 is in both text masks, so a new vm refreshes both fields.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These slots match the updateRegistration calls: slot 0 in setVm, and slots 1 and 2 in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.ralsator.android.models.view.FuelGradeVM) object, fieldId);
            case 1 :
                return onChangeVmPriceLabel((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 2 :
                return onChangeVmName((com.pelvitec.eleven.sevenwallet.binding.ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.ralsator.android.models.view.FuelGradeVM Vm, int fieldId) {
        // Only fieldId 0, a whole-object change, marks the binding dirty; other property ids
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPriceLabel(androidx.databinding.ObservableField<java.lang.CharSequence> VmPriceLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmName(com.pelvitec.eleven.sevenwallet.binding.ObservableString VmName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so a change that arrives during this
        // pass schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmNameGet = null;
        com.ralsator.android.models.view.FuelGradeVM vm = mVm;
        java.lang.CharSequence vmPriceLabelGet = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> vmPriceLabel = null;
        com.pelvitec.eleven.sevenwallet.binding.ObservableString vmName = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb covers priceLabel, vm and the catch-all flag. For example, a priceLabel notice
            // sets 0x2; 0x2 & 0xb is nonzero while 0x2 & 0xd is zero, so only priceLabel is read
            // and set.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (vm != null) {
                        // read vm.priceLabel
                        vmPriceLabel = vm.priceLabel;
                    }
                    // Re-registering moves the listener to the current field; with a null vm it
                    // just drops the old listener.
                    updateRegistration(1, vmPriceLabel);


                    if (vmPriceLabel != null) {
                        // read vm.priceLabel.get()
                        vmPriceLabelGet = vmPriceLabel.get();
                    }
            }
            // 0xd covers name, vm and the catch-all flag.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.name
                        vmName = vm.name;
                    }
                    updateRegistration(2, vmName);


                    if (vmName != null) {
                        // read vm.name.get()
                        vmNameGet = vmName.get();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null vm, a missing field or a null value all give null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, vmNameGet);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceLabel, vmPriceLabelGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.priceLabel
        flag 2 (0x4L): vm.name
        flag 3 (0x8L): null
    flag mapping end*/
}
