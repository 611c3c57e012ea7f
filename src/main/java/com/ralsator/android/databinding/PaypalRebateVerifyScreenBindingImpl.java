/*
 * Binds a PayPal rebate verification form to a PaypalVerifyVM. Three text inputs stay in two-way
 * sync with the view model's email, firstName and lastName fields, and three input layouts show
 * its validation-results map. The verify button and a text view run view-model commands when
 * clicked. Every observable the screen reads is registered under a local slot, and a change to it
 * sets one bit in mDirtyFlags. executeBindings then re-reads only the chains whose masks intersect
 * the set bits and pushes those values into the views. The view model arrives through setVm or
 * setVariable, and requestRebind schedules the next executeBindings pass.
 */
package com.ralsator.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import androidx.collection.ArrayMap;

import com.google.android.material.textfield.TextInputLayout;
import com.ralsator.android.models.view.PaypalVerifyVM;

import com.ralsator.android.binding.adapter.BindingAdapters;
import app.ui.common.binding.adapters.ImageBindingAdapter;
import app.ui.common.binding.adapters.ValidatorBindingAdapter;
import core.forms.common.android.validator.Validator2;
import core.forms.common.android.validator.ValidationResult2;

public class PaypalRebateVerifyScreenBindingImpl extends PaypalRebateVerifyScreenBinding  {

    /**
     * Both stay null because the layout has no included layouts and no views known only by id;
     * mapBindings finds every view through its binding tag.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final TextInputLayout mboundView1;
    /**
     * With mboundView1 above, these hold the views in binding slots 3, 5 and 8, which have no
     * public field; the layouts receive validation errors and the text view receives the not-now
     * click.
     */
    private final TextInputLayout mboundView3;
    private final TextInputLayout mboundView5;
    private final com.ralsator.android.views.SvelTextView mboundView8;
    // variables
    private com.ralsator.android.databinding.PaypalRebateVerifyScreenBindingImpl.RunnableImpl mVmNotNowClickJavaLangRunnable;
    /**
     * This field and the RunnableImpl field above are created lazily in executeBindings and then
     * reused; each rebind only swaps the view model they call into.
     */
    private com.ralsator.android.databinding.PaypalRebateVerifyScreenBindingImpl.RunnableImpl1 mVmVerifyCommandJavaLangRunnable;
    // Inverse Binding Event Handlers
    private InverseBindingListener signUpRebateEmailandroidTextAttrChanged = new InverseBindingListener() {
        // Runs after each edit of the email input, once executeBindings has attached it as a text
        // watcher, and writes the current text into vm.email. If mVm or its email field is null,
        // the text is dropped and the view model is untouched.
        @Override
        public void onChange() {
            // Inverse of vm.email.get()
            //         is vm.email.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(signUpRebateEmail);
            // vm
            PaypalVerifyVM vm = mVm;
            // vm.email != null
            boolean vmEmailJavaLangObjectNull = false;
            // vm
            vmEmailJavaLangObjectNull = (vm) != (null);
            // vm.email
            androidx.databinding.ObservableField<java.lang.String> vmEmail = null;
            if (vmEmailJavaLangObjectNull) {
                vmEmail = vm.email;




                // The same flag is reused for the second check, so set runs only when both vm and
                // vm.email are non-null.
                vmEmailJavaLangObjectNull = (vmEmail) != (null);
                if (vmEmailJavaLangObjectNull) {


                    // Because this binding observes vm.email in slot 7, the set notifies it, sets
                    // dirty bit 0x80 and schedules a rebind that copies the text back into the
                    // input.
                    vmEmail.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same pattern as the email listener, but writes the first-name input into vm.firstName; that
     * write sets dirty bit 0x20 through onChangeVmFirstName.
     */
    private InverseBindingListener signUpRebateFirstNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.firstName.get()
            //         is vm.firstName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(signUpRebateFirstName);
            // vm
            PaypalVerifyVM vm = mVm;
            // vm.firstName != null
            boolean vmFirstNameJavaLangObjectNull = false;
            // vm
            vmFirstNameJavaLangObjectNull = (vm) != (null);
            // vm.firstName
            androidx.databinding.ObservableField<java.lang.String> vmFirstName = null;
            if (vmFirstNameJavaLangObjectNull) {
                vmFirstName = vm.firstName;




                vmFirstNameJavaLangObjectNull = (vmFirstName) != (null);
                if (vmFirstNameJavaLangObjectNull) {


                    vmFirstName.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same pattern for the last-name input and vm.lastName, whose change sets dirty bit 0x10.
     */
    private InverseBindingListener signUpRebateLastNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.lastName.get()
            //         is vm.lastName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(signUpRebateLastName);
            // vm
            PaypalVerifyVM vm = mVm;
            // vm.lastName != null
            boolean vmLastNameJavaLangObjectNull = false;
            // vm
            vmLastNameJavaLangObjectNull = (vm) != (null);
            // vm.lastName
            androidx.databinding.ObservableField<java.lang.String> vmLastName = null;
            if (vmLastNameJavaLangObjectNull) {
                vmLastName = vm.lastName;




                vmLastNameJavaLangObjectNull = (vmLastName) != (null);
                if (vmLastNameJavaLangObjectNull) {


                    vmLastName.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * One bit per dependency: 0x1 vm, 0x2 validationResults, 0x4 isEnabled, 0x8
     * validator.result.isValid, 0x10 lastName, 0x20 firstName, 0x40 validator.result, 0x80 email,
     * 0x100 a vm property change with id 3, and 0x200 a full rebind. It starts at -1 (every bit)
     * until the constructor's invalidateAll narrows it to 0x200; all reads and writes happen under
     * this object's lock.
     */
    private long mDirtyFlags = -1L;
    public PaypalRebateVerifyScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for 9 views, slots 0 to 8, from the inflated tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PaypalRebateVerifyScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable slots, matching local ids 0 to 7 used by
        // updateRegistration and onFieldChange. Slots 0, 2, 4, 6 and 7 go to the superclass; slots
        // 1, 3, 5 and 8 are kept in the fields of this class.
        super(bindingComponent, root, 8
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.Button) bindings[7]
            );
        this.mboundView1 = (com.google.android.material.textfield.TextInputLayout) bindings[1];
        // Clearing each tag removes the binding marker that mapBindings used to locate the view.
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.google.android.material.textfield.TextInputLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (com.google.android.material.textfield.TextInputLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (com.ralsator.android.views.SvelTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.signUpRebateEmail.setTag(null);
        this.signUpRebateFirstName.setTag(null);
        this.signUpRebateLastName.setTag(null);
        this.signUpScreen.setTag(null);
        this.verifyButton.setTag(null);
        // Marks the root as owned by this binding, then invalidateAll schedules the first full
        // bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 alone is enough: every mask in executeBindings includes it, so the next
                // pass re-reads each chain and also attaches the text watchers, which only this
                // bit triggers.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 6 is the variable id of vm, the same id setVm passes to notifyPropertyChanged; any other
        // id returns false so the caller knows this layout has no such variable.
        if (6 == variableId) {
            setVm((com.ralsator.android.models.view.PaypalVerifyVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(com.ralsator.android.models.view.PaypalVerifyVM Vm) {
        // Moves slot 0's listener to the new view model, or drops it for null, before storing it;
        // property changes on the old instance then stop marking this binding dirty.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is part of every vm-derived mask, so the next pass re-reads all chains from
            // the new view model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from a registered observable to its handler by the slot it was
        // registered under; true means a bit was set and a rebind follows, and an unknown slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.ralsator.android.models.view.PaypalVerifyVM) object, fieldId);
            case 1 :
                return onChangeVmValidationResults((androidx.databinding.ObservableField<ArrayMap<java.lang.Integer,ValidationResult2>>) object, fieldId);
            case 2 :
                return onChangeVmIsEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmValidatorResultIsValid((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeVmLastName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmFirstName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmValidatorResult((ValidationResult2) object, fieldId);
            case 7 :
                return onChangeVmEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(PaypalVerifyVM Vm, int fieldId) {
        // fieldId 0 means every property changed, so the whole vm bit is set. Id 3 sets 0x100,
        // which re-runs only the validator reads, setValidator (mask 0x301) and the button loading
        // state (mask 0x349). Other property ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
    private boolean onChangeVmValidationResults(androidx.databinding.ObservableField<ArrayMap<java.lang.Integer,ValidationResult2>> VmValidationResults, int fieldId) {
        // Here and in the handlers below, only fieldId 0 (the observable's whole value changed)
        // marks the slot's bit; any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsEnabled(androidx.databinding.ObservableField<java.lang.Boolean> VmIsEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * isValid maps to 0x8, which feeds only the verify button's loading state.
     */
    private boolean onChangeVmValidatorResultIsValid(androidx.databinding.ObservableBoolean VmValidatorResultIsValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLastName(androidx.databinding.ObservableField<java.lang.String> VmLastName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFirstName(androidx.databinding.ObservableField<java.lang.String> VmFirstName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change to validator.result sets 0x40, so the next pass re-reads the result and
     * re-registers its isValid in slot 3.
     */
    private boolean onChangeVmValidatorResult(ValidationResult2 VmValidatorResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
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
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change that arrives while views are
        // being updated sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vm.validationResults
        androidx.databinding.ObservableField<ArrayMap<java.lang.Integer,ValidationResult2>> vmValidationResults = null;
        // vm::notNowClick
        com.ralsator.android.databinding.PaypalRebateVerifyScreenBindingImpl.RunnableImpl mVmNotNowClickJavaLangRunnable = null;
        // vm.validator.result.isValid
        androidx.databinding.ObservableBoolean vmValidatorResultIsValid = null;
        // vm.validator.result.isValid.get()
        boolean vmValidatorResultIsValidGet = false;
        // vm.email.get()
        java.lang.String vmEmailGet = null;
        // vm.lastName.get()
        java.lang.String vmLastNameGet = null;
        // vm.firstName.get()
        java.lang.String vmFirstNameGet = null;
        // vm.isEnabled.get()
        boolean vmIsEnabledGet = false;
        // vm
        PaypalVerifyVM vm = mVm;
        // vm.isEnabled
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsEnabled = null;
        // vm.validator.result
        ValidationResult2 vmValidatorResult = null;
        // vm.lastName
        androidx.databinding.ObservableField<java.lang.String> vmLastName = null;
        // vm.validator
        Validator2 vmValidator = null;
        // vm.firstName
        androidx.databinding.ObservableField<java.lang.String> vmFirstName = null;
        // vm::verifyCommand
        com.ralsator.android.databinding.PaypalRebateVerifyScreenBindingImpl.RunnableImpl1 mVmVerifyCommandJavaLangRunnable = null;
        // vm.validationResults.get()
        ArrayMap<java.lang.Integer,ValidationResult2> vmValidationResultsGet = null;
        // vm.email
        androidx.databinding.ObservableField<java.lang.String> vmEmail = null;

        // 0x3ff covers all ten bits, and each nested mask limits the reads to chains that depend
        // on a set bit. Locals left null or false reach the views as empty values. Example: after
        // only an email change (0x80), only the 0x281 block reads, and below only setText on the
        // email input runs.
        if ((dirtyFlags & 0x3ffL) != 0) {



                // Walks vm, validator, result, isValid; a null link leaves the rest null and
                // isValidGet false.
                if ((dirtyFlags & 0x349L) != 0) {
                        // vm.validator
                        vmValidator = ((vm != null) ? vm.getValidator() : null);
                        // vm.validator.result
                        vmValidatorResult = ((vmValidator != null) ? vmValidator.getResult() : null);
                        // Registering again on each pass moves the listeners in slots 6 and 3 to
                        // whatever result object the validator now holds, so a replaced result is
                        // still observed.
                        updateRegistration(6, vmValidatorResult);
                        // vm.validator.result.isValid
                        vmValidatorResultIsValid = ((vmValidatorResult != null) ? vmValidatorResult.isValid : null);
                        updateRegistration(3, vmValidatorResultIsValid);


                        if (vmValidatorResultIsValid != null) {
                                vmValidatorResultIsValidGet = vmValidatorResultIsValid.get();
                        }
                }
                // The runnables are only prepared for a non-null vm; otherwise both locals stay
                // null and null is passed to the click adapters below.
                if ((dirtyFlags & 0x201L) != 0) {



                        if (vm != null) {
                                // read vm::notNowClick
                                mVmNotNowClickJavaLangRunnable = (((this.mVmNotNowClickJavaLangRunnable == null) ? (this.mVmNotNowClickJavaLangRunnable = new com.ralsator.android.databinding.PaypalRebateVerifyScreenBindingImpl.RunnableImpl()) : this.mVmNotNowClickJavaLangRunnable).setValue(vm));
                                // read vm::verifyCommand
                                mVmVerifyCommandJavaLangRunnable = (((this.mVmVerifyCommandJavaLangRunnable == null) ? (this.mVmVerifyCommandJavaLangRunnable = new com.ralsator.android.databinding.PaypalRebateVerifyScreenBindingImpl.RunnableImpl1()) : this.mVmVerifyCommandJavaLangRunnable).setValue(vm));
                        }
                }
                if ((dirtyFlags & 0x203L) != 0) {





                        if (vm != null) {
                                // read vm.validationResults
                                vmValidationResults = vm.getValidationResults();
                        }
                        // Registration runs even when the field is null, which removes any earlier
                        // listener in slot 1.
                        updateRegistration(1, vmValidationResults);


                        if (vmValidationResults != null) {
                                // read vm.validationResults.get()
                                vmValidationResultsGet = vmValidationResults.get();
                        }
                }
                if ((dirtyFlags & 0x205L) != 0) {





                        if (vm != null) {
                                // read vm.isEnabled
                                vmIsEnabled = vm.isEnabled;
                        }
                        // Slot 2 observes isEnabled. safeUnbox turns a null vm, field or Boolean
                        // into false, which disables the verify button.
                        updateRegistration(2, vmIsEnabled);


                        // read vm.isEnabled.get()
                        vmIsEnabledGet = ViewDataBinding.safeUnbox((vmIsEnabled != null) ? vmIsEnabled.get() : null);
                }
                // The three text chains share one pattern: read the field, register it in its slot
                // (4 lastName, 5 firstName, 7 email), then read its String, which stays null when
                // any link is null.
                if ((dirtyFlags & 0x211L) != 0) {



                        if (vm != null) {
                                // read vm.lastName
                                vmLastName = vm.lastName;
                        }
                        updateRegistration(4, vmLastName);


                        if (vmLastName != null) {
                                // read vm.lastName.get()
                                vmLastNameGet = vmLastName.get();
                        }
                }
                if ((dirtyFlags & 0x221L) != 0) {





                        if (vm != null) {
                                // read vm.firstName
                                vmFirstName = vm.firstName;
                        }
                        updateRegistration(5, vmFirstName);


                        if (vmFirstName != null) {
                                // read vm.firstName.get()
                                vmFirstNameGet = vmFirstName.get();
                        }
                }
                if ((dirtyFlags & 0x281L) != 0) {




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
        // Each of the three input layouts receives the same whole map, or null when vm, the field
        // or its value is null.
        if ((dirtyFlags & 0x203L) != 0) {

            BindingAdapters.bindValidationErrors(this.mboundView1, vmValidationResultsGet);
            BindingAdapters.bindValidationErrors(this.mboundView3, vmValidationResultsGet);
            BindingAdapters.bindValidationErrors(this.mboundView5, vmValidationResultsGet);
        }
        if ((dirtyFlags & 0x201L) != 0) {

            // mboundView8 runs notNowClick and verifyButton runs verifyCommand through the cached
            // runnables.
            ImageBindingAdapter.setOnClick(this.mboundView8, mVmNotNowClickJavaLangRunnable);
            ImageBindingAdapter.setOnClick(this.verifyButton, mVmVerifyCommandJavaLangRunnable);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signUpRebateEmail, vmEmailGet);
        }
        // Watchers are attached only on a full rebind because the listener objects never change;
        // each forwards edits to its inverse listener, closing the two-way loop.
        if ((dirtyFlags & 0x200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.signUpRebateEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, signUpRebateEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.signUpRebateFirstName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, signUpRebateFirstNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.signUpRebateLastName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, signUpRebateLastNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signUpRebateFirstName, vmFirstNameGet);
        }
        if ((dirtyFlags & 0x211L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signUpRebateLastName, vmLastNameGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // Hands the view model's validator to the scroll-view root; runs when vm changes or on
            // a property change with id 3.
            ValidatorBindingAdapter.setValidator(this.signUpScreen, vmValidator);
        }
        if ((dirtyFlags & 0x349L) != 0) {

            // Passes isValid, false when any link is null, as the verify button's loading flag.
            ImageBindingAdapter.setButtonLoading(this.verifyButton, vmValidatorResultIsValidGet);
        }
        if ((dirtyFlags & 0x205L) != 0) {

            this.verifyButton.setEnabled(vmIsEnabledGet);
        }
    }
    // Listener Stub Implementations
    public static class RunnableImpl implements Runnable {
        /**
         * View model the runnable calls; executeBindings sets it on each pass that re-reads vm.
         */
        private PaypalVerifyVM value;
        public RunnableImpl setValue(PaypalVerifyVM value) {
            this.value = value;
            // Returns null for a null view model, so the caller receives no runnable rather than
            // one holding null.
            return ((value == null) ? null : this);
        }
        @Override
        public void run() {
// value is non-null whenever this instance was returned by setValue.
this.value.notNowClick();
        }
    }
    public static class RunnableImpl1 implements Runnable {
        private PaypalVerifyVM value;
        public RunnableImpl1 setValue(PaypalVerifyVM value) {
            this.value = value;
            return ((value == null) ? null : this);
        }
        @Override
        public void run() {
// Delegates to the view model's verifyCommand; as in RunnableImpl, value is non-null whenever
// setValue returned this instance.
this.value.verifyCommand();
        }
    }
}
