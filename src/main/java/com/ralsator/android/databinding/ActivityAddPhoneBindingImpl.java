/*
 * Binds activity_add_phone and routes the send-code button to the view model through one
 * ClickCallback. Views are collected into an eight-slot array: tagged views fill slots 0 to 2 and
 * the views listed in sViewsWithIds fill slots 3 to 7. The only work executeBindings does is
 * one-time setup under the full-rebind bit 0x2: the click listener, the phone input format and the
 * input type. Setting or changing the view model marks bit 0x1, which executeBindings clears
 * without reapplying anything; the click handler reads the current model when the click happens.
 */
package com.ralsator.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;
import com.ralsator.android.viewmodels.AddMspPhoneNumberViewModel;

import app.ui.common.binding.adapters.ImageBindingAdapter;
import com.ralsator.android.generated.callback.ClickCallback;
import app.model.InputType;

public class ActivityAddPhoneBindingImpl extends ActivityAddPhoneBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to array slots 3 to 7. The root, the input field and the button are found
        // by their binding tags in slots 0, 1 and 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.add_phone_title, 3);
        sViewsWithIds.put(R.id.errorInputPhoneLayout, 4);
        sViewsWithIds.put(R.id.add_phone_des1, 5);
        sViewsWithIds.put(R.id.add_phone_des2, 6);
        sViewsWithIds.put(R.id.add_phone_number_loader, 7);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback180;

    public ActivityAddPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, enough for the tagged views and the five views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityAddPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, the view model. The casts follow the order of the superclass
        // constructor's parameters, not the slot order.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.btnSendVerificationCode.setTag(null);
        this.inputPhoneNumber.setTag(null);
        this.layoutAddPhone.setTag(null);
        setRootTag(root);
        // listeners
        mCallback180 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit, which makes executeBindings redo the static
                // setup.
                mDirtyFlags = 0x2L;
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
        // Variable id 61 is the view model; any other id returns false.
        if (61 == variableId) {
            setAddMspPhoneNumberVM((com.ralsator.android.viewmodels.AddMspPhoneNumberViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAddMspPhoneNumberVM(@Nullable com.ralsator.android.viewmodels.AddMspPhoneNumberViewModel AddMspPhoneNumberVM) {
        // Observes the model in local slot 0, so its change events reach
        // onChangeAddMspPhoneNumberVM.
        updateRegistration(0, AddMspPhoneNumberVM);
        this.mAddMspPhoneNumberVM = AddMspPhoneNumberVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAddMspPhoneNumberVM((com.ralsator.android.viewmodels.AddMspPhoneNumberViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAddMspPhoneNumberVM(com.ralsator.android.viewmodels.AddMspPhoneNumberViewModel AddMspPhoneNumberVM, int fieldId) {
        // fieldId 0 means the whole object changed, which sets bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralsator.android.viewmodels.AddMspPhoneNumberViewModel addMspPhoneNumberVM = mAddMspPhoneNumberVM;
        // Only bit 0x2 is tested. After setAddMspPhoneNumberVM the flags are 0x1, so this pass
        // clears them and reapplies nothing.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnSendVerificationCode.setOnClickListener(mCallback180);
            // The input format's maximum length comes from the formatted_phone_num_max_length
            // integer resource.
            ImageBindingAdapter.applyInputFormat(this.inputPhoneNumber, this.inputPhoneNumber.getResources().getInteger(R.integer.formatted_phone_num_max_length), InputType.PHONE_NUMBER);
            if (getBuildSdkInt() >= 3) {
                this.inputPhoneNumber.setInputType(android.text.InputType.TYPE_CLASS_PHONE | android.text.InputType.TYPE_TEXT_VARIATION_NORMAL);
            }
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        // The model is read when the click happens, so a model set after binding still gets the
        // click. With no model, the click does nothing.
        AddMspPhoneNumberViewModel addMspPhoneNumberVM = mAddMspPhoneNumberVM;
        if (addMspPhoneNumberVM != null) {
            addMspPhoneNumberVM.sendVerificationCode();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): addMspPhoneNumberVM
        flag 1 (0x2L): null
    flag mapping end*/
}
