/*
 * Binds a FuelGradesBaseViewModel to a discount badge made of a root FrameLayout, an inner
 * LinearLayout and a discount amount text view. Each observable read from the view model (the
 * loading state, the discount amount and the has-discount flag) is registered under a local field
 * id, and a change to it sets that field's bit in mDirtyFlags. executeBindings later takes and
 * clears those bits, reads only the values whose bits are set, and then writes visibility and text
 * to the views. The root is shown only when the loading state is CONTENT and hasDiscount is true,
 * while the inner layout follows hasDiscount alone.
 */
package com.ralsator.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.BR;
import com.ralsator.android.R;
import com.ralsator.android.utilities.data.LoadingState;

import com.pelvitec.eleven.sevenwallet.binding.ObservableString;

public class FuelGradeDiscountBadgeBindingImpl extends FuelGradeDiscountBadgeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The badge image has an id but no binding expression, so it is mapped only through this
        // table into slot 3 of the bindings array, which the constructor passes on as the
        // ImageView.
        sViewsWithIds.put(R.id.iv_discount_badge, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FuelGradeDiscountBadgeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots: slots 0 to 2 come from the tagged views that carry
        // expressions, and slot 3 comes from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FuelGradeDiscountBadgeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[3]
            , (com.ralsator.android.views.SvelTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find this view; the same is done for the
        // other bound views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvDiscountAmount.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first pass computes every binding even if no view model
        // has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies outside the four per-field bits (0x1 to 0x8). Every mask tested in
                // executeBindings (0x1f, 0x1b, 0x15, 0x19) contains it, so this single bit makes
                // every block run.
                mDirtyFlags = 0x10L;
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
        // Variable id 6 is the vm variable, the same id that setVm passes to
        // notifyPropertyChanged; any other id leaves the binding untouched and returns false.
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
        // Moves the field-0 listener from the previous view model to the new one, so a
        // whole-object change reported by the new view model marks bit 0x1.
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
        // Routes a change by the local field id given to updateRegistration: 0 is the vm, 1 is
        // storeDetailLoadingState, 2 is discountAmount and 3 is hasDiscount. A true result asks
        // for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.ralsator.android.models.view.FuelGradesBaseViewModel) object, fieldId);
            case 1 :
                return onChangeVmStoreDetailLoadingState((androidx.databinding.ObservableField<LoadingState>) object, fieldId);
            case 2 :
                return onChangeVmDiscountAmount((ObservableString) object, fieldId);
            case 3 :
                return onChangeVmHasDiscount((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.ralsator.android.models.view.FuelGradesBaseViewModel Vm, int fieldId) {
        switch (fieldId) {
            // Only a BR._all notification marks bit 0x1; a notification for a single property id
            // returns false and causes no rebind. The three handlers below follow the same rule
            // for bits 0x2, 0x4 and 0x8.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmStoreDetailLoadingState(androidx.databinding.ObservableField<LoadingState> VmStoreDetailLoadingState, int fieldId) {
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
    private boolean onChangeVmDiscountAmount(ObservableString VmDiscountAmount, int fieldId) {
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
    private boolean onChangeVmHasDiscount(androidx.databinding.ObservableBoolean VmHasDiscount, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits under the lock, so a change that arrives during this pass
            // sets fresh bits and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean hasDiscount1 = false;
        boolean vmStoreDetailLoadingStateContent = false;
        androidx.databinding.ObservableField<LoadingState> vmStoreDetailLoadingState = null;
        LoadingState vmStoreDetailLoadingStateGet = null;
        int vmHasDiscountViewVISIBLEViewGONE = 0;
        java.lang.String vmDiscountAmount = null;
        int vmStoreDetailLoadingStateContentViewGONEViewVISIBLE = 0;
        boolean vmHasDiscount = false;
        com.ralsator.android.models.view.FuelGradesBaseViewModel vm = mVm;
        androidx.databinding.ObservableBoolean vmHasDiscount1 = null;
        ObservableString vmDiscountAmount1 = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            // Mask 0x1b covers the vm, the loading state, hasDiscount and a full rebind. The
            // root's visibility depends on all three, so the loading state is read again when any
            // of them changes.
            if ((dirtyFlags & 0x1bL) != 0) {

                if (vm != null) {
                    // read vm.storeDetailLoadingState
                    vmStoreDetailLoadingState = vm.storeDetailLoadingState;
                }
                // Registering on every pass keeps field 1's listener on the current observable,
                // for example after the vm has been replaced.
                updateRegistration(1, vmStoreDetailLoadingState);


                if (vmStoreDetailLoadingState != null) {
                    // read vm.storeDetailLoadingState.get()
                    vmStoreDetailLoadingStateGet = vmStoreDetailLoadingState.get();
                }


                // read vm.storeDetailLoadingState.get() == LoadingState.CONTENT
                vmStoreDetailLoadingStateContent = vmStoreDetailLoadingStateGet == (LoadingState.CONTENT);
                // Bit 0x80 records that the state is CONTENT and bit 0x100 records any other
                // state. Both are set only in the local copy and choose which branch runs below.
                if((dirtyFlags & 0x1bL) != 0) {
                    if(vmStoreDetailLoadingStateContent) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
                // Mask 0x15 covers the vm, discountAmount and a full rebind.
                if ((dirtyFlags & 0x15L) != 0) {
                    if (vm != null) {
                        // read vm.discountAmount
                        vmDiscountAmount1 = vm.discountAmount;
                    }
                    updateRegistration(2, vmDiscountAmount1);

                    if (vmDiscountAmount1 != null) {
                        // read vm.discountAmount.get()
                        vmDiscountAmount = vmDiscountAmount1.get();
                    }
                }
                // Mask 0x19 covers the vm, hasDiscount and a full rebind.
                if ((dirtyFlags & 0x19L) != 0) {
                    if (vm != null) {
                        // read vm.hasDiscount
                        vmHasDiscount1 = vm.hasDiscount;
                    }
                    updateRegistration(3, vmHasDiscount1);

                    if (vmHasDiscount1 != null) {
                        // read vm.hasDiscount.get()
                        vmHasDiscount = vmHasDiscount1.get();
                    }

                    if((dirtyFlags & 0x19L) != 0) {
                        if(vmHasDiscount) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                    // read vm.hasDiscount ? View.VISIBLE : View.GONE
                    vmHasDiscountViewVISIBLEViewGONE = (vmHasDiscount) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                }
        }

        // only read when the loading state is CONTENT
        if ((dirtyFlags & 0x80L) != 0) {

                // hasDiscount is read again here because the root's expression needs it even when
                // only the loading state changed. In that case mask 0x19 fails and the block above
                // is skipped, so hasDiscount would otherwise still be false.
                if (vm != null) {
                    // read vm.hasDiscount
                    vmHasDiscount1 = vm.hasDiscount;
                }
                updateRegistration(3, vmHasDiscount1);

                if (vmHasDiscount1 != null) {
                    // read vm.hasDiscount.get()
                    vmHasDiscount = vmHasDiscount1.get();
                }

                if((dirtyFlags & 0x19L) != 0) {
                    if(!vmHasDiscount) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // read !vm.hasDiscount
                hasDiscount1 = !vmHasDiscount;
        }
        // Example: with CONTENT and hasDiscount true, hasDiscount1 is false and the root is
        // VISIBLE. With CONTENT and hasDiscount false, the root is GONE. With any other state,
        // including a null vm whose null state is not equal to CONTENT, the root is GONE.
        if ((dirtyFlags & 0x1bL) != 0) {

                // read (vmStoreDetailLoadingStateContent ? !vm.hasDiscount : true) ? View.GONE : View.VISIBLE
                vmStoreDetailLoadingStateContentViewGONEViewVISIBLE = ((vmStoreDetailLoadingStateContent) ? (hasDiscount1) : (true)) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }

        // Views are written only after all values are read, each under the same mask as the value
        // it uses.
        if ((dirtyFlags & 0x1bL) != 0) {

            this.mboundView0.setVisibility(vmStoreDetailLoadingStateContentViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView1.setVisibility(vmHasDiscountViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Receives null when the vm or its discountAmount is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiscountAmount, vmDiscountAmount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
