/*
 * Keeps three views of a filter row (the row container, the name text and an image) in step with a
 * FeatureItemVM, and routes taps on the row and the image to that model. setVm and the observable
 * fields registered with updateRegistration each set a bit in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and updates only the views
 * whose inputs changed. Both click listeners are ClickCallback instances that report back to
 * _internalCallbackOnClick with a source id.
 */
package com.ralsator.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.generated.callback.ClickCallback;
import com.pelvitec.eleven.sevenwallet.binding.ObservableString;

public class TransactionFilterItemRowBindingImpl extends TransactionFilterItemRowBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Pending-work bits: 0x1 the name observable changed, 0x2 the selected observable changed, 0x4
     * the model itself was replaced or changed, 0x8 full rebind including listeners. Starting at
     * -1L marks every bit dirty until the constructor's invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;

    public TransactionFilterItemRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans root for the 3 bound views and returns them in an array indexed by
        // position, which the private constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TransactionFilterItemRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.filterItem.setTag(null);
        this.filterItemName.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback32 = new ClickCallback(this, 1);
        mCallback33 = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces whatever was pending with 0x8 alone, a bit
                // that the masks 0xd and 0xe both contain, so a full rebind refreshes text,
                // visibility and listeners.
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
        // 6 is the binding id of the "vm" variable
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
        // Moves the slot 2 listener onto the new model, so a property change on it reaches
        // onChangeVm through onFieldChange.
        updateRegistration(2, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 falls inside both 0xd and 0xe, so a new model refreshes both the name text and
            // the selection image on the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the updateRegistration slots: 0 the name observable, 1 the
        // selected flag, 2 the model; an unknown id reports no change.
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
    private boolean onChangeVmFeatureName(ObservableString VmFeatureName, int fieldId) {
        // Field id 0 means the observable's whole value changed, so the name must be read again;
        // other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSelected(androidx.databinding.ObservableBoolean VmSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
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
        // Copying and zeroing the flags inside one lock means a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmFeatureNameGet = null;
        ObservableString vmFeatureName = null;
        boolean vmSelectedGet = false;
        androidx.databinding.ObservableBoolean vmSelected = null;
        com.ralsator.android.models.view.FeatureItemVM vm = mVm;
        int vmSelectedViewVISIBLEViewINVISIBLE = 0;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is 0x8|0x4|0x1: the name is re-read on a full rebind, a new model or a name
            // change, while a change to only the selected flag (0x2) skips this block.
            if ((dirtyFlags & 0xdL) != 0) {

                if (vm != null) {
                    // read vm.featureName
                    vmFeatureName = vm.featureName;
                }
                // Registration sits outside the null check so slot 0 always follows the current
                // observable, even when the model or its field is null.
                updateRegistration(0, vmFeatureName);


                if (vmFeatureName != null) {
                    // read vm.featureName.get()
                    vmFeatureNameGet = vmFeatureName.get();
                }
            }
            // 0xe is 0x8|0x4|0x2, the matching test for the selection image; a false flag or a
            // null model yields View.INVISIBLE, which hides the image but keeps its space in the
            // row.
            if ((dirtyFlags & 0xeL) != 0) {

                if (vm != null) {
                    // read vm.selected
                    vmSelected = vm.selected;
                }
                updateRegistration(1, vmSelected);


                if (vmSelected != null) {
                    // read vm.selected.get()
                    vmSelectedGet = vmSelected.get();
                }
            if((dirtyFlags & 0xeL) != 0) {
                if(vmSelectedGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read vm.selected.get() ? View.VISIBLE : View.INVISIBLE
                vmSelectedViewVISIBLEViewINVISIBLE = ((vmSelectedGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
        }
        // Listeners are attached only on a full rebind, since both callbacks are fixed for the
        // binding's lifetime.
        if ((dirtyFlags & 0x8L) != 0) {

            this.filterItem.setOnClickListener(mCallback32);
            this.mboundView2.setOnClickListener(mCallback33);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.filterItemName, vmFeatureNameGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView2.setVisibility(vmSelectedViewVISIBLEViewINVISIBLE);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm
        com.ralsator.android.models.view.FeatureItemVM vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;

        // Source 1 (row) and source 2 (image) both call onFeatureItemClicked; a tap while no model
        // is set does nothing.
        switch (sourceId) {
            case 1:
            case 2: {

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.onFeatureItemClicked();
                }
                break;
            }
        }
    }
}
