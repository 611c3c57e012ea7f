/*
 * Keeps the reset-password screen and its ResetPasswordVM in step in both directions. Model
 * changes reach the screen through seven observable slots registered with updateRegistration; each
 * change sets one bit in mDirtyFlags via onFieldChange. executeBindings later takes those bits,
 * re-reads the chains vm → resetPassword → email and vm → validator → result → isValid, and writes
 * only the views whose masks match. Text typed into the email field goes back through
 * emailandroidTextAttrChanged into the model's email field. Flag 0x100 marks a full rebind, and
 * only a full rebind installs the text watcher.
 */
package com.ralsator.android.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import androidx.collection.ArrayMap;

import com.ralsator.android.R;

import com.ralsator.android.binding.adapter.BindingAdapters;
import app.ui.common.binding.adapters.ImageBindingAdapter;
import app.ui.common.binding.adapters.ValidatorBindingAdapter;
import core.forms.common.android.validator.Validator2;
import core.forms.common.android.validator.ValidationResult2;

public class ResetPasswordScreenBindingImpl extends ResetPasswordScreenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 4 is the only one listed; the constructor also reads slots 0 to 3: the root, the
        // input layout, the email field and the button.
        sViewsWithIds.put(R.id.resetPasswordMessageTextView, 4);
    }
    /**
     * Root LinearLayout; executeBindings hands the validator to it.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Wrapper around the email field; executeBindings hands it the map of validation results.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView1;
    /**
     * Fires when the email text changes and copies it into vm.resetPassword.get().email,
     * null-checking each link so that a missing model, field or value drops the edit.
     */
    private InverseBindingListener emailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Vm.resetPassword.get().email.get()
            //         is Vm.resetPassword.get().email.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(email);
            // localize variables for thread safety
            // Vm
            com.ralsator.android.models.view.ResetPasswordVM Vm = mVm;
            // Vm.resetPassword
            androidx.databinding.ObservableField<com.ralsator.android.models.domain.ResetPasswordDM> VmResetPassword = null;
            // Vm != null
            boolean VmJavaLangObjectNull = false;
            // Vm.resetPassword.get()
            com.ralsator.android.models.domain.ResetPasswordDM VmResetPasswordGet = null;
            // Vm != null
            VmJavaLangObjectNull = (Vm) != (null);

            if (VmJavaLangObjectNull) {


                // Vm.resetPassword != null
                boolean VmResetPasswordJavaLangObjectNull = false;
                // Vm.resetPassword.get() != null
                boolean VmResetPasswordGetEmailJavaLangObjectNull = false;
                // Vm.resetPassword.get().email
                androidx.databinding.ObservableField<java.lang.String> VmResetPasswordGetEmail1 = null;
                // Vm.resetPassword
                VmResetPassword = Vm.resetPassword;
                // Vm.resetPassword != null
                VmResetPasswordJavaLangObjectNull = (VmResetPassword) != (null);


                if (VmResetPasswordJavaLangObjectNull) {


                    // Vm.resetPassword.get()
                    VmResetPasswordGet = VmResetPassword.get();
                    // Vm.resetPassword.get() != null
                    VmResetPasswordGetEmailJavaLangObjectNull = (VmResetPasswordGet) != (null);


                    if (VmResetPasswordGetEmailJavaLangObjectNull) {


                        VmResetPasswordGetEmail1 = VmResetPasswordGet.email;

                        if (VmResetPasswordGetEmail1 != null) {
                            // Setting the field fires its change callback, which marks flag 0x1;
                            // on the next pass the library's setText skips the write when the text
                            // is unchanged.
                            VmResetPasswordGetEmail1.set(callbackArg_0);
                        }
                    }
                }
            }
        }
    };

    /**
     * Kept across passes and re-pointed with setValue, so the click handler is not rebuilt on
     * every pass.
     */
    private com.ralsator.android.databinding.ResetPasswordScreenBindingImpl.RunnableImpl mVmResetPassWordCommandJavaLangRunnable;
    @Override
    public void setVm(@Nullable com.ralsator.android.models.view.ResetPasswordVM Vm) {
        // Slot 2 watches the model itself; passing a new model moves the observer off the old one,
        // and null removes it.
        updateRegistration(2, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Every mask in executeBindings except the text-watcher one includes 0x4, so a new
            // model refreshes all bound values.
            mDirtyFlags |= 0x4L;
        }
        // variable id 6 is the "vm" variable
        notifyPropertyChanged(6);
        // Schedules a pass rather than running executeBindings here.
        super.requestRebind();
    }

    public ResetPasswordScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: root, input layout, email field, button and message view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    @SuppressLint("all")
    private ResetPasswordScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots, ids 0 to 6, routed in onFieldChange.
        super(bindingComponent, root, 7
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.email.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.resetButton.setTag(null);
        setRootTag(root);
        // Flag 0x100 is in every mask of executeBindings, so the first pass writes all views and
        // installs the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: a full rebind replaces any pending per-field
                // bits.
                mDirtyFlags = 0x100L;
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
        // variable id 6 is the "vm" variable
        if (6 == variableId) {
            setVm((com.ralsator.android.models.view.ResetPasswordVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; each slot maps to one dirty bit,
        // as in the flag mapping at the end of the class.
        switch (localFieldId) {
            case 0 :
                return onChangeVmResetPasswordEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmResetPassword((androidx.databinding.ObservableField<com.ralsator.android.models.domain.ResetPasswordDM>) object, fieldId);
            case 2 :
                return onChangeVm((com.ralsator.android.models.view.ResetPasswordVM) object, fieldId);
            case 3 :
                return onChangeVmResetPasswordGet((com.ralsator.android.models.domain.ResetPasswordDM) object, fieldId);
            case 4 :
                return onChangeVmValidationResults((androidx.databinding.ObservableField<ArrayMap<java.lang.Integer, ValidationResult2>>) object, fieldId);
            case 5 :
                return onChangeVmValidatorResultIsValid((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeVmValidatorResult((ValidationResult2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmResetPasswordEmail(androidx.databinding.ObservableField<java.lang.String> VmResetPasswordEmail, int fieldId) {
        // Field id 0 means the observable as a whole changed; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmResetPassword(androidx.databinding.ObservableField<com.ralsator.android.models.domain.ResetPasswordDM> VmResetPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.ralsator.android.models.view.ResetPasswordVM VmObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmResetPasswordGet(com.ralsator.android.models.domain.ResetPasswordDM VmResetPasswordGet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmValidationResults(androidx.databinding.ObservableField<ArrayMap<java.lang.Integer, ValidationResult2>> VmValidationResults, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmValidatorResultIsValid(androidx.databinding.ObservableBoolean VmValidatorResultIsValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmValidatorResult(ValidationResult2 VmValidatorResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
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
            // Taking and clearing under the lock lets changes made during this pass queue bits for
            // the next one.
            mDirtyFlags = 0;
        }
        java.lang.String VmResetPasswordEmailGet = null;
        com.ralsator.android.models.view.ResetPasswordVM Vm = mVm;
        ArrayMap<java.lang.Integer, ValidationResult2> VmValidationResultsGet = null;
        Validator2 VmValidator = null;
        ValidationResult2 VmValidatorResult = null;
        com.ralsator.android.models.domain.ResetPasswordDM VmResetPasswordGet = null;
        androidx.databinding.ObservableField<com.ralsator.android.models.domain.ResetPasswordDM> VmResetPassword = null;
        androidx.databinding.ObservableBoolean VmValidatorResultIsValid = null;
        boolean androidDatabindingBaseBindable4 = false;
        androidx.databinding.ObservableField<java.lang.String> VmResetPassword2Email = null;
        androidx.databinding.ObservableField<ArrayMap<java.lang.Integer, ValidationResult2>> VmValidationResults = null;
        com.ralsator.android.databinding.ResetPasswordScreenBindingImpl.RunnableImpl VmResetPassWordCommandJavaLangRunnable = null;

        // 0x1ff covers all nine defined flags.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x1e4 covers Vm, result.isValid, result, validator and full rebind. Example: isValid
            // toggling alone sets 0x20, and 0x20 & 0x1e4 is nonzero, so the button's enabled state
            // is recomputed.
            if ((dirtyFlags & 0x1e4L) != 0) {

                    if (Vm != null) {
                        // read Vm.validator
                        VmValidator = Vm.getValidator();
                    }


                    if (VmValidator != null) {
                        // read Vm.validator.result
                        VmValidatorResult = VmValidator.getResult();
                    }
                    // Re-registering on each pass moves the observer to whatever result object is
                    // current; a null result removes it.
                    updateRegistration(6, VmValidatorResult);


                    if (VmValidatorResult != null) {
                        // read Vm.validator.result.isValid
                        VmValidatorResultIsValid = VmValidatorResult.isValid;
                    }
                    updateRegistration(5, VmValidatorResultIsValid);


                    // Stays false when any link is null, so false reaches the button's enabled
                    // adapter.
                    if (VmValidatorResultIsValid != null) {
                        // read Vm.validator.result.isValid.get()
                        androidDatabindingBaseBindable4 = VmValidatorResultIsValid.get();
                    }
            }
            // 0x10f covers email, resetPassword, Vm, resetPassword.get() and full rebind.
            if ((dirtyFlags & 0x10fL) != 0) {

                    if (Vm != null) {
                        // read Vm.resetPassword
                        VmResetPassword = Vm.resetPassword;
                    }
                    updateRegistration(1, VmResetPassword);


                    if (VmResetPassword != null) {
                        // read Vm.resetPassword.get()
                        VmResetPasswordGet = VmResetPassword.get();
                    }
                    // Registers the domain object too, so swapping its email field is noticed, not
                    // only edits to the text.
                    updateRegistration(3, VmResetPasswordGet);


                    if (VmResetPasswordGet != null) {
                        // read Vm.resetPassword.get().email
                        VmResetPassword2Email = VmResetPasswordGet.email;
                    }
                    updateRegistration(0, VmResetPassword2Email);


                    if (VmResetPassword2Email != null) {
                        // read Vm.resetPassword.get().email.get()
                        VmResetPasswordEmailGet = VmResetPassword2Email.get();
                    }
            }
            // 0x104: only a new model or a full rebind updates the click handler.
            if ((dirtyFlags & 0x104L) != 0) {

                    if (Vm != null) {
                        // read (Vm)::resetPassWordCommand
                        VmResetPassWordCommandJavaLangRunnable = (((mVmResetPassWordCommandJavaLangRunnable == null) ? (mVmResetPassWordCommandJavaLangRunnable = new com.ralsator.android.databinding.ResetPasswordScreenBindingImpl.RunnableImpl()) : mVmResetPassWordCommandJavaLangRunnable).setValue(Vm));
                    }
            }
            // 0x114 covers validationResults, Vm and full rebind.
            if ((dirtyFlags & 0x114L) != 0) {

                    if (Vm != null) {
                        // read Vm.validationResults
                        VmValidationResults = Vm.getValidationResults();
                    }
                    updateRegistration(4, VmValidationResults);


                    if (VmValidationResults != null) {
                        // read Vm.validationResults.get()
                        VmValidationResultsGet = VmValidationResults.get();
                    }
            }
        }
        if ((dirtyFlags & 0x10fL) != 0) {

            // A null email reaches setText when any link in the chain is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.email, VmResetPasswordEmailGet);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // The watcher feeds typed text to emailandroidTextAttrChanged; the three null
            // callbacks leave no other text hooks.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.email, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailandroidTextAttrChanged);
        }
        // 0x184: the root gets the validator again when the model, the validator or the
        // full-rebind flag changes.
        if ((dirtyFlags & 0x184L) != 0) {

            ValidatorBindingAdapter.setValidator(this.mboundView0, VmValidator);
        }
        if ((dirtyFlags & 0x114L) != 0) {

            // The map stays null, and is passed as null, when the model or its results field is
            // missing.
            BindingAdapters.setValidationResult(this.mboundView1, VmValidationResultsGet);
        }
        if ((dirtyFlags & 0x1e4L) != 0) {

            ImageBindingAdapter.setEnabled(this.resetButton, androidDatabindingBaseBindable4);
        }
        if ((dirtyFlags & 0x104L) != 0) {

            ImageBindingAdapter.setOnClick(this.resetButton, (java.lang.Runnable) VmResetPassWordCommandJavaLangRunnable);
        }
    }
    /**
     * Click target that forwards to the model's resetPassWordCommand; executeBindings only calls
     * setValue when the model is not null.
     */
    public static class RunnableImpl implements java.lang.Runnable{
        private com.ralsator.android.models.view.ResetPasswordVM value;
        @Override
        public void run() { value.resetPassWordCommand(); }
        /**
         * Returns null for a null model, so the caller then gets no handler rather than one with
         * nothing to call.
         */
        public RunnableImpl setValue(com.ralsator.android.models.view.ResetPasswordVM value) { this.value = value; return value == null ? null : this; }
}
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Vm.resetPassword.get().email
        flag 1 (0x2L): Vm.resetPassword
        flag 2 (0x4L): Vm
        flag 3 (0x8L): Vm.resetPassword.get()
        flag 4 (0x10L): Vm.validationResults
        flag 5 (0x20L): Vm.validator.result.isValid
        flag 6 (0x40L): Vm.validator.result
        flag 7 (0x80L): Vm.validator
        flag 8 (0x100L): null
    flag mapping end*/
}
