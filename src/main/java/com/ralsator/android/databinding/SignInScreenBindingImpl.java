/*
 * Connects a SignInVM to the sign-in form: two-way email and password text, error display on two
 * TextInputLayouts, validator wiring, a password visibility toggle, an enabled state for the
 * sign-in button, and click commands for sign-in and forgot-password. Eight observer slots, 0 to
 * 7, watch the vm and the observable values reached through it, and their callbacks set bits in
 * mDirtyFlags. executeBindings takes a snapshot of the flags and clears them, then re-reads only
 * the value chains whose bits are set, re-registers their observers and updates just the views
 * that depend on them. Text typed by the user travels the other way, through the two
 * InverseBindingListeners, into vm.email and vm.password. The constructor ends with invalidateAll,
 * whose 0x200 bit is the only trigger for attaching the text watchers.
 */
package com.ralsator.android.databinding;

import com.ralsator.android.binding.adapter.BindingAdapters;

import core.forms.common.android.validator.ValidationResult2;

import core.forms.common.android.validator.Validator2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralsator.android.R;
import androidx.collection.ArrayMap;

public class SignInScreenBindingImpl extends SignInScreenBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // formContainer has an id but no binding expression, so mapBindings places it by id at
        // index 8 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.formContainer, 8);
    }
    // views
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView2;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView4;
    // variables
    private RunnableImpl mVmForgotPassWordCommandJavaLangRunnable;
    private RunnableImpl1 mVmSignInCommandJavaLangRunnable;

    public SignInScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine entries: indices 0 to 7 are tagged views and index 8 is formContainer.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SignInScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 8 matches slots 0 to 7 in onFieldChange. In the bindings array,
        // 0 is the ScrollView, 1 the ConstraintLayout, 2 and 4 the TextInputLayouts, 3 and 5 the
        // edit texts, 6 the sign-in button and 7 the forgot-password button.
        super(bindingComponent, root, 8
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.Button) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.Button) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (android.widget.ScrollView) bindings[0]
            );
        // formContainer gets no setTag(null), because it was found through sViewsWithIds and not
        // through a binding tag.
        this.contentContainer.setTag(null);
        this.forgotPwButton.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.google.android.material.textfield.TextInputLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.signInButton.setTag(null);
        this.signInEmail.setTag(null);
        this.signInPassword.setTag(null);
        this.signInScreen.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is flag 9; every mask in executeBindings contains it, so this one bit
                // reruns every block and also attaches the text watchers.
                mDirtyFlags = 0x200L;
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
        // Id 6 is the only variable accepted here; any other id returns false.
        if (6 == variableId) {
            setVm((com.ralsator.android.models.view.SignInVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ralsator.android.models.view.SignInVM Vm) {
        // Here the vm uses slot 1, and slot 0 belongs to vm.clearPassword.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot map: 0 is clearPassword, 1 the vm, 2 the ObservableBoolean held in clearPassword, 3
        // validationResults, 4 isValid, 5 password, 6 the validator result and 7 email.
        switch (localFieldId) {
            case 0 :
                return onChangeVmClearPassword((androidx.databinding.ObservableField<androidx.databinding.ObservableBoolean>) object, fieldId);
            case 1 :
                return onChangeVm((com.ralsator.android.models.view.SignInVM) object, fieldId);
            case 2 :
                return onChangeVmClearPasswordGet((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmValidationResults((androidx.databinding.ObservableField<ArrayMap<java.lang.Integer, core.forms.common.android.validator.ValidationResult2>>) object, fieldId);
            case 4 :
                return onChangeVmValidatorResultIsValid((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeVmPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmValidatorResult((core.forms.common.android.validator.ValidationResult2) object, fieldId);
            case 7 :
                return onChangeVmEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmClearPassword(androidx.databinding.ObservableField<androidx.databinding.ObservableBoolean> VmClearPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.ralsator.android.models.view.SignInVM Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x4 passes only the 0x207 test, which re-reads clearPassword and registers slot 2 again on
     * whichever ObservableBoolean it now holds.
     */
    private boolean onChangeVmClearPasswordGet(androidx.databinding.ObservableBoolean VmClearPasswordGet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x8 passes the 0x20a test, so both TextInputLayouts get the new error map.
     */
    private boolean onChangeVmValidationResults(androidx.databinding.ObservableField<ArrayMap<java.lang.Integer, core.forms.common.android.validator.ValidationResult2>> VmValidationResults, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x10 passes the 0x352 test, so the new isValid value reaches setButtonEnabled.
     */
    private boolean onChangeVmValidatorResultIsValid(androidx.databinding.ObservableBoolean VmValidatorResultIsValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x20 passes the 0x222 test, so the new password text is pushed to signInPassword.
     */
    private boolean onChangeVmPassword(androidx.databinding.ObservableField<java.lang.String> VmPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x40 passes the 0x352 test, so the result's isValid is read again and re-registered.
     */
    private boolean onChangeVmValidatorResult(core.forms.common.android.validator.ValidationResult2 VmValidatorResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x80 passes the 0x282 test, so the new email text is pushed to signInEmail.
     */
    private boolean onChangeVmEmail(androidx.databinding.ObservableField<java.lang.String> VmEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during the
        // pass schedules a new pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<androidx.databinding.ObservableBoolean> vmClearPassword = null;
        java.lang.String vmPasswordGet = null;
        androidx.databinding.ObservableField<ArrayMap<java.lang.Integer, core.forms.common.android.validator.ValidationResult2>> vmValidationResults = null;
        RunnableImpl1 vmSignInCommandJavaLangRunnable = null;
        ArrayMap<java.lang.Integer, core.forms.common.android.validator.ValidationResult2> vmValidationResultsGet = null;
        RunnableImpl vmForgotPassWordCommandJavaLangRunnable = null;
        boolean vmValidatorResultIsValidGet = false;
        androidx.databinding.ObservableField<java.lang.String> vmPassword = null;
        core.forms.common.android.validator.Validator2 vmValidator = null;
        core.forms.common.android.validator.ValidationResult2 vmValidatorResult = null;
        com.ralsator.android.models.view.SignInVM vm = mVm;
        java.lang.String vmEmailGet = null;
        androidx.databinding.ObservableBoolean vmClearPasswordGet = null;
        androidx.databinding.ObservableBoolean vmValidatorResultIsValid = null;
        androidx.databinding.ObservableField<java.lang.String> vmEmail = null;

        // 0x3ff covers flags 0 through 9, which is every flag in the mapping.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x202 is vm plus full refresh, so the forgot-password wrapper is rebound only when
            // the vm itself changes or everything is refreshed.
            if ((dirtyFlags & 0x202L) != 0) {

                    if (vm != null) {
                        // read vm::forgotPassWordCommand
                        vmForgotPassWordCommandJavaLangRunnable = (mVmForgotPassWordCommandJavaLangRunnable == null) ? (mVmForgotPassWordCommandJavaLangRunnable = new RunnableImpl()) : mVmForgotPassWordCommandJavaLangRunnable;
                        // vm is non-null here, so setValue returns the same wrapper, now aimed at
                        // vm. With a null vm the local stays null.
                        vmForgotPassWordCommandJavaLangRunnable = mVmForgotPassWordCommandJavaLangRunnable.setValue(vm);
                    }
            }
                // 0x207 is clearPassword (0x1), vm (0x2), the inner boolean (0x4) and full
                // refresh.
                if ((dirtyFlags & 0x207L) != 0) {

                        if (vm != null) {
                            // read vm.clearPassword
                            vmClearPassword = vm.clearPassword;
                        }
                        // Slot 0 watches the outer field. When it is given a new
                        // ObservableBoolean, 0x1 causes the read below to register slot 2 on the
                        // new one.
                        updateRegistration(0, vmClearPassword);


                        if (vmClearPassword != null) {
                            // read vm.clearPassword.get()
                            vmClearPasswordGet = vmClearPassword.get();
                        }
                        updateRegistration(2, vmClearPasswordGet);


                        if (vmClearPasswordGet != null) {
                            // read vm.clearPassword.get().get()
                            vmClearPasswordGet.get();
                        }
                }
                // 0x352 is vm, validator (0x100), result (0x40), isValid (0x10) and full refresh.
                // A null link anywhere from vm to isValid leaves vmValidatorResultIsValidGet
                // false.
                if ((dirtyFlags & 0x352L) != 0) {

                        if (vm != null) {
                            // read vm.validator
                            vmValidator = vm.getValidator();
                        }


                        if (vmValidator != null) {
                            // read vm.validator.result
                            vmValidatorResult = vmValidator.getResult();
                        }
                        // The validator object has no slot of its own, so its replacement is
                        // picked up only through the vm's property 3 (flag 0x100).
                        updateRegistration(6, vmValidatorResult);


                        if (vmValidatorResult != null) {
                            // read vm.validator.result.isValid
                            vmValidatorResultIsValid = vmValidatorResult.isValid;
                        }
                        updateRegistration(4, vmValidatorResultIsValid);


                        if (vmValidatorResultIsValid != null) {
                            // read vm.validator.result.isValid.get()
                            vmValidatorResultIsValidGet = vmValidatorResultIsValid.get();
                        }
                }
                // 0x20a is vm, validationResults (0x8) and full refresh.
                if ((dirtyFlags & 0x20aL) != 0) {

                        if (vm != null) {
                            // read vm.validationResults
                            vmValidationResults = vm.getValidationResults();
                        }
                        updateRegistration(3, vmValidationResults);


                        if (vmValidationResults != null) {
                            // read vm.validationResults.get()
                            vmValidationResultsGet = vmValidationResults.get();
                        }
                }
                // 0x222 is vm, password (0x20) and full refresh.
                if ((dirtyFlags & 0x222L) != 0) {

                        if (vm != null) {
                            // read vm.password
                            vmPassword = vm.password;
                        }
                        updateRegistration(5, vmPassword);


                        if (vmPassword != null) {
                            // read vm.password.get()
                            vmPasswordGet = vmPassword.get();
                        }
                }
                // 0x302 is vm, validator and full refresh; the sign-in wrapper is built under this
                // mask and is also used in the 0x202 block, and 0x302 covers every bit of 0x202.
                if ((dirtyFlags & 0x302L) != 0) {

                        if (vm != null) {
                            // read vm::signInCommand
                            vmSignInCommandJavaLangRunnable = (mVmSignInCommandJavaLangRunnable == null) ? (mVmSignInCommandJavaLangRunnable = new RunnableImpl1()) : mVmSignInCommandJavaLangRunnable;
                            vmSignInCommandJavaLangRunnable = mVmSignInCommandJavaLangRunnable.setValue(vm);
                        }
                }
                // 0x282 is vm, email (0x80) and full refresh.
                if ((dirtyFlags & 0x282L) != 0) {

                        if (vm != null) {
                            // read vm.email
                            vmEmail = vm.email;
                        }
                        updateRegistration(7, vmEmail);


                        if (vmEmail != null) {
                            // read vm.email.get()
                            vmEmailGet = vmEmail.get();
                        }
                }
        }
        // 0x352 contains every bit of 0x302, so whenever this block runs, vmValidator has been
        // read on this pass.
        if ((dirtyFlags & 0x302L) != 0) {

            // The password field's setClick gets both the sign-in command and the validator.
            app.ui.common.binding.adapters.ValidatorBindingAdapter.setValidator(this.contentContainer, vmValidator);
            app.ui.common.binding.adapters.ImageBindingAdapter.setClick(this.signInPassword, vmSignInCommandJavaLangRunnable, vmValidator);
        }
        // Both wrappers are computed on any pass that matches 0x202: forgot-password under 0x202
        // and sign-in under 0x302.
        if ((dirtyFlags & 0x202L) != 0) {

            app.ui.common.binding.adapters.ImageBindingAdapter.setClick(this.forgotPwButton, vmForgotPassWordCommandJavaLangRunnable);
            app.ui.common.binding.adapters.ImageBindingAdapter.setClick(this.signInButton, vmSignInCommandJavaLangRunnable);
        }
        if ((dirtyFlags & 0x20aL) != 0) {

            // Both TextInputLayouts receive the same validation map.
            BindingAdapters.setErrors(this.mboundView2, vmValidationResultsGet);
            BindingAdapters.setErrors(this.mboundView4, vmValidationResultsGet);
        }
        if ((dirtyFlags & 0x352L) != 0) {

            app.ui.common.binding.adapters.ImageBindingAdapter.setButtonEnabled(this.signInButton, vmValidatorResultIsValidGet);
        }
        if ((dirtyFlags & 0x282L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signInEmail, vmEmailGet);
        }
        // Only the 0x200 bit reaches here, so the watchers that feed the inverse listeners are
        // attached on the first pass and after invalidateAll, not on every change.
        if ((dirtyFlags & 0x200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.signInEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, signInEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.signInPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, signInPasswordandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x222L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signInPassword, vmPasswordGet);
        }
        // 0x203 is clearPassword, vm and full refresh. The adapter receives the outer
        // ObservableField itself, so a change that sets only 0x4 does not reach this call.
        if ((dirtyFlags & 0x203L) != 0) {

            app.ui.common.binding.adapters.PasswordToggleBindingAdapter.setPasswordToggle(this.signInPassword, vmClearPassword);
        }
    }
    // Listener Stub Implementations
    public static class RunnableImpl implements java.lang.Runnable {
        /**
         * This is the vm the wrapper calls; run with it null would throw NullPointerException.
         */
        private com.ralsator.android.models.view.SignInVM value;
        @Override
        public void run() {
            value.forgotPassWordCommand();
        }
        /**
         * It returns null for a null vm, so the view gets no command instead of a wrapper with
         * nothing to call.
         */
        public RunnableImpl setValue(com.ralsator.android.models.view.SignInVM value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Like RunnableImpl, but run calls signInCommand on the held vm.
     */
    public static class RunnableImpl1 implements java.lang.Runnable {
        private com.ralsator.android.models.view.SignInVM value;
        @Override
        public void run() {
            value.signInCommand();
        }
        public RunnableImpl1 setValue(com.ralsator.android.models.view.SignInVM value) {
            // It returns null for a null vm and this wrapper otherwise.
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Runs when the email edit text changes. It reads the current text and stores it in vm.email,
     * so the vm follows what the user types.
     */
    private androidx.databinding.InverseBindingListener signInEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of: vm.email
            //         is: vm.email = ((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(signInEmail);
            // vm.email != null
            boolean vmEmailJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.email
            androidx.databinding.ObservableField<java.lang.String> vmEmail = null;
            // vm
            com.ralsator.android.models.view.SignInVM vm = mVm;



            // If there is no vm, or vm.email is null, the typed text is dropped.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmEmail = vm.email;
                vmEmailJavaLangObjectNull = (vmEmail) != (null);
                if (vmEmailJavaLangObjectNull) {




                    // Setting the field fires slot 7, which sets 0x80, so the next pass pushes the
                    // value back through setText.
                    vmEmail.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * The password counterpart of the email listener: it copies signInPassword's text into
     * vm.password.
     */
    private androidx.databinding.InverseBindingListener signInPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of: vm.password
            //         is: vm.password = ((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(signInPassword);
            // vm.password
            androidx.databinding.ObservableField<java.lang.String> vmPassword = null;
            // vm.password != null
            boolean vmPasswordJavaLangObjectNull = false;
            // vm
            com.ralsator.android.models.view.SignInVM vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            // A null vm or a null vm.password drops the edit.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmPassword = vm.password;
                vmPasswordJavaLangObjectNull = (vmPassword) != (null);
                if (vmPasswordJavaLangObjectNull) {




                    // This update fires slot 5 and sets 0x20, so the next pass runs the 0x222
                    // block.
                    vmPassword.set(callbackArg_0);
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.clearPassword
        flag 1 (0x2L): vm
        flag 2 (0x4L): vm.clearPassword.get()
        flag 3 (0x8L): vm.validationResults
        flag 4 (0x10L): vm.validator.result.isValid
        flag 5 (0x20L): vm.password
        flag 6 (0x40L): vm.validator.result
        flag 7 (0x80L): vm.email
        flag 8 (0x100L): vm.validator
        flag 9 (0x200L): null
    flag mapping end*/
}
