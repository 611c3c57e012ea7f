/*
 * Binds one filter row to a FeatureItemVM. The label shows vm.featureName, the checkbox mirrors
 * vm.selected, and a click on either the row or the checkbox calls vm.onFeatureItemClicked().
 * Changes arrive through setVm, or through onFieldChange when an observed field fires; both set
 * bits in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under
 * the lock, re-reads only the affected values, moves observers onto the current observables and
 * writes into the views. Observer slots 0, 1 and 2 hold featureName, selected and the view model
 * itself.
 */
package com.ralsator.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvitec.eleven.sevenwallet.binding.ObservableString;
import com.ralsator.android.generated.callback.ClickCallback;

public class FilterSearchItemRowBindingImpl extends FilterSearchItemRowBinding implements ClickCallback.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;

    public FilterSearchItemRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's three tagged views into an array. As the casts in the private
        // constructor show, indices 0, 1 and 2 are the row, the name label and the checkbox.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FilterSearchItemRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 3 is the number of observer slots, and it matches the ids 0 to 2 used with
        // updateRegistration.
        super(bindingComponent, root, 3
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The tags served only to locate views during mapBindings, so they are cleared once the
        // fields hold the views.
        this.filterItem.setTag(null);
        this.filterItemCheckbox.setTag(null);
        this.filterItemName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback30 = new ClickCallback(this, 1);
        mCallback31 = new ClickCallback(this, 2);
        // This runs after the mDirtyFlags initializer, so the first pass sees only bit 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 lies inside both masks 0xd and 0xe, so this single bit makes
                // executeBindings recompute the name, the checked state and the listeners.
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
        // Only variable id 6 is accepted. Any other id returns false, telling the caller that this
        // layout has no such variable.
        if (6 == variableId) {
            setVm((com.ralsator.android.models.view.FeatureItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ralsator.android.models.view.FeatureItemVM Vm) {
        // Moves observer slot 2 onto the new view model so its own notifications reach onChangeVm.
        // mVm is then assigned before the rebind is requested, so executeBindings reads the new
        // object.
        updateRegistration(2, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true asks the library
        // for a rebind, while false ignores the change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmFeatureName((ObservableString) object, fieldId);
            case 1 :
                return onChangeVmSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVm((com.ralsator.android.models.view.FeatureItemVM) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the name dirty. Bit 0x1 falls in mask 0xd but not in 0xe, so a name
     * change resets the label and leaves the checkbox alone.
     */
    private boolean onChangeVmFeatureName(ObservableString VmFeatureName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 falls only in mask 0xe, so a change to selected refreshes the checkbox alone.
     */
    private boolean onChangeVmSelected(androidx.databinding.ObservableBoolean VmSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is in both masks, so a whole view model change refreshes the label and the checkbox.
     */
    private boolean onChangeVm(com.ralsator.android.models.view.FeatureItemVM Vm, int fieldId) {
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
        // The flags are read and zeroed inside the lock, so a change that lands during this pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmSelectedGet = false;
        com.ralsator.android.models.view.FeatureItemVM vm = mVm;
        java.lang.String vmFeatureNameGet = null;
        ObservableString vmFeatureName = null;
        androidx.databinding.ObservableBoolean vmSelected = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Example: toggling selected sets 0x2, and 0x2 & 0xd is 0, so this block is skipped
            // and only the selected block below runs.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.featureName
                        vmFeatureName = vm.featureName;
                    }
                    // Re-registers slot 0 on the current featureName. With a null vm it receives
                    // null, and the label text becomes null.
                    updateRegistration(0, vmFeatureName);

                if (vmFeatureName != null) {
                    // read vm.featureName.get()
                    vmFeatureNameGet = vmFeatureName.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.selected
                        vmSelected = vm.selected;
                    }
                    // If vm or selected is null, vmSelectedGet stays false and the checkbox is
                    // cleared.
                    updateRegistration(1, vmSelected);

                if (vmSelected != null) {
                    // read vm.selected.get()
                    vmSelectedGet = vmSelected.get();
                }
            }
        }
        // Bit 0x8 is set only by invalidateAll, so the listeners are attached only on those full
        // passes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.filterItem.setOnClickListener(mCallback30);
            this.filterItemCheckbox.setOnClickListener(mCallback31);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.filterItemCheckbox, vmSelectedGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.filterItemName, vmFeatureNameGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.ralsator.android.models.view.FeatureItemVM vm = mVm;

        // Case 1 comes from the row and case 2 from the checkbox, as the listeners set in
        // executeBindings show. A null mVm makes either click do nothing.
        switch(sourceId) {
            case 1: {
                // vm.onFeatureItemClicked()
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onFeatureItemClicked();
                }
                break;
            }
            case 2: {
                // vm.onFeatureItemClicked()
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onFeatureItemClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.featureName
        flag 1 (0x2L): vm.selected
        flag 2 (0x4L): vm
        flag 3 (0x8L): click listeners
    flag mapping end*/
}
