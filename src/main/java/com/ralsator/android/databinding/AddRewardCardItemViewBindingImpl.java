/*
 * Binds an AddRewardCardItemVM to a LinearLayout row that shows the view model's linked card
 * number and reports clicks. Setting the view model registers it as observed field 0.
 * executeBindings reads linkedCardNumber, re-registers it as field 1 and writes its text. The
 * row's click listener is attached once and looks up the current view model at click time, so it
 * never needs rebinding when the view model changes.
 */
package com.ralsator.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.models.view.AddRewardCardItemVM;

import com.ralsator.android.generated.callback.ClickCallback;
import com.pelvitec.eleven.sevenwallet.binding.ObservableString;

public class AddRewardCardItemViewBindingImpl extends AddRewardCardItemViewBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No views are found by id; both bound views come from layout tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback176;

    public AddRewardCardItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two view slots: 0 is the LinearLayout root and 1 is the card-number text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AddRewardCardItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.ralsator.android.views.SvelTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rewardCardNumberTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback176 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x4, the full-rebind bit, which the masks in
                // executeBindings include so every value is read and the click listener set.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True if any of the three defined bits is still waiting to be applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the variable id of vm in this layout; any other id returns false.
        if (6 == variableId) {
            setVm((com.ralsator.android.models.view.AddRewardCardItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ralsator.android.models.view.AddRewardCardItemVM Vm) {
        // Moves the field-0 listener to the new view model, or drops it if Vm is null.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Bit 0x1 is inside the 0x7 mask, so a new view model causes linkedCardNumber to be
        // re-read.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Returning true from either case lets the base class schedule a rebind.
                return onChangeVm((com.ralsator.android.models.view.AddRewardCardItemVM) object, fieldId);
            case 1 :
                return onChangeVmLinkedCardNumber((ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(AddRewardCardItemVM Vm, int fieldId) {
        // Only the all-properties notification (fieldId 0) marks the view model dirty; other
        // property ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeVmLinkedCardNumber(ObservableString VmLinkedCardNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Set when the card-number field reports a change; for example, a new value sets
                // 0x2, the 0x7 branch re-reads it, and the text view is updated.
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
            // Copies and clears the flags under the lock so changes raised during binding set
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmLinkedCardNumberGet = null;
        com.ralsator.android.models.view.AddRewardCardItemVM vm = mVm;
        ObservableString vmLinkedCardNumber = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.linkedCardNumber
                    vmLinkedCardNumber = vm.linkedCardNumber;
                }
                // Field 1 now watches the current view model's linkedCardNumber; a null view model
                // or field drops the old listener and the text is set to null.
                updateRegistration(1, vmLinkedCardNumber);


                if (vmLinkedCardNumber != null) {
                    // read vm.linkedCardNumber.get()
                    vmLinkedCardNumberGet = vmLinkedCardNumber.get();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only on full invalidation: the listener reads mVm when clicked, so swapping the view
            // model needs no new listener.
            this.mboundView0.setOnClickListener(mCallback176);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rewardCardNumberTextView, vmLinkedCardNumberGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Reads the field at click time, so the click goes to whichever view model is current;
        // with none set the click does nothing.
        AddRewardCardItemVM vm = mVm;
        if (vm != null) {
            vm.itemClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.linkedCardNumber
        flag 2 (0x4L): null
    flag mapping end*/
}
