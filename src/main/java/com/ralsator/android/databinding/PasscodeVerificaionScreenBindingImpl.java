/*
 * Binds the passcode verification layout to a PasscodeVerificationViewModel. It shows the passcode
 * text, enables the done button from the validator's isValid flag, attaches the validator and the
 * password toggle, and puts validation errors on the input layout. Changes in the model and its
 * nested observables reach onFieldChange, which only sets bits in mDirtyFlags; executeBindings
 * later copies and clears those bits under the lock and updates just the affected views. Typed
 * text flows back through the inverse listener into passcodeBindable, and the two click listeners
 * report a source id that picks the model method to call. Until setPvViewModel supplies a model,
 * every read stops at a null check and the views get defaults.
 */
package com.ralsator.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.collection.ArrayMap;

import com.ralsator.android.R;

import com.ralsator.android.binding.adapter.BindingAdapters;
import app.ui.common.binding.adapters.ImageBindingAdapter;
import app.ui.common.binding.adapters.PasswordToggleBindingAdapter;
import app.ui.common.binding.adapters.ValidatorBindingAdapter;
import app.model.InputType;
import com.ralsator.android.generated.callback.ClickCallback;
import core.forms.common.android.validator.Validator2;
import core.forms.common.android.validator.ValidationResult2;

/**
 * Implements ClickCallback.Listener so that both click listeners built in the constructor report
 * back into _internalCallbackOnClick together with their source id.
 */
public class PasscodeVerificaionScreenBindingImpl extends PasscodeVerificaionScreenBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Index 5, the enter-passcode label, has no binding expression, so mapBindings finds it by
        // id; indices 0 to 4 are found through their binding tags.
        sViewsWithIds.put(R.id.tv_enter_passcode, 5);
    }
    // listeners
    private final View.OnClickListener mCallback158;
    /**
     * Both listeners are created once in the constructor and attached only on the initial pass;
     * their ids 1 and 2 select the branch in _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback159;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener passcodeVerifyandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on every edit of passcodeVerify, because the text watcher installed on the initial
        // pass forwards changes here; it copies the current text into passcodeBindable.
        @Override
        public void onChange() {
            // Inverse of pvViewModel.passcodeBindable.getValue()
            //         is pvViewModel.passcodeBindable.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passcodeVerify);
            // localize variables for thread safety
            // pvViewModel.passcodeBindable
            androidx.lifecycle.MutableLiveData<java.lang.String> pvViewModelPasscodeBindable = null;
            // pvViewModel != null
            boolean pvViewModelJavaLangObjectNull = false;
            // pvViewModel
            com.ralsator.android.viewmodels.PasscodeVerificationViewModel pvViewModel = mPvViewModel;



            // If either the model or its passcodeBindable is null, the typed text is dropped
            // without error.
            pvViewModelJavaLangObjectNull = (pvViewModel) != (null);
            if (pvViewModelJavaLangObjectNull) {


                pvViewModelPasscodeBindable = pvViewModel.getPasscodeBindable();
                // pvViewModel.passcodeBindable != null
                boolean pvViewModelPasscodeBindableJavaLangObjectNull = false;



                pvViewModelPasscodeBindableJavaLangObjectNull = (pvViewModelPasscodeBindable) != (null);
                if (pvViewModelPasscodeBindableJavaLangObjectNull) {




                    // Setting the LiveData notifies slot 3, which sets flag 0x8 and schedules a
                    // setText back into the same field; TextViewBindingAdapter.setText does
                    // nothing when the text is unchanged, so the round trip does not loop.
                    pvViewModelPasscodeBindable.setValue(callbackArg_0);
                }
            }
        }
    };

    public PasscodeVerificaionScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 6-slot array, one entry per referenced view,
        // which the private constructor then unpacks by index.
        this(bindingComponent, root,mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PasscodeVerificaionScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots this binding uses, matching registration indices 0
        // to 6 handled in onFieldChange.
        super(bindingComponent, root, 7
            , (android.widget.Button) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Binding tags were only needed for the lookup in mapBindings, so they are cleared;
        // setRootTag then records this binding on the root view.
        this.btnDone.setTag(null);
        this.frameLayout.setTag(null);
        this.passcodeVerify.setTag(null);
        this.tiVerifyPasscode.setTag(null);
        this.tvForgotPasscode.setTag(null);
        setRootTag(root);
        // listeners
        mCallback158 = new ClickCallback(this, 1);
        mCallback159 = new ClickCallback(this, 2);
        // Schedules the first full bind; the click listeners above already exist at this point,
        // and the initial pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x100 is not in the flag mapping, but every mask in executeBindings includes
                // it, so setting it alone makes the next pass rebind every view and install the
                // listeners and the text watcher.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work whenever any dirty bit is set, including the initial 0x100
            // until the first executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 28 is accepted; any other id returns false, so the caller learns this
        // layout has no such variable.
        if (28 == variableId) {
            setPvViewModel((com.ralsator.android.viewmodels.PasscodeVerificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPvViewModel(@Nullable com.ralsator.android.viewmodels.PasscodeVerificationViewModel PvViewModel) {
        // Slot 5 observes the model itself; a new model replaces the previous listener and null
        // removes it, so an old model stops driving this binding.
        updateRegistration(5, PvViewModel);
        this.mPvViewModel = PvViewModel;
        synchronized(this) {
            // Flag 0x20 is in every mask, so a new model makes the next pass re-read all nested
            // values and move the registrations in slots 0 to 4 and 6 onto the new objects.
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of this binding that variable 28 changed, then requests the rebind.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers are the first argument of the updateRegistration calls in executeBindings
        // and setPvViewModel; true tells the caller to request a rebind, and false means the
        // change is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangePvViewModelValidationResults((androidx.lifecycle.LiveData<ArrayMap<java.lang.Integer, ValidationResult2>>) object, fieldId);
            case 1 :
                return onChangePvViewModelClearPasscodeGet((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangePvViewModelValidatorResultIsValid((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangePvViewModelPasscodeVerify((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangePvViewModelValidatorResult((ValidationResult2) object, fieldId);
            case 5 :
                return onChangePvViewModel((com.ralsator.android.viewmodels.PasscodeVerificationViewModel) object, fieldId);
            case 6 :
                return onChangePvViewModelClearPasscode((androidx.databinding.ObservableField<androidx.databinding.ObservableBoolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below turns a notification on its slot into one dirty bit from the flag mapping
     * and reacts only to field id 0.
     */
    private boolean onChangePvViewModelValidationResults(androidx.lifecycle.LiveData<ArrayMap<java.lang.Integer, ValidationResult2>> PvViewModelValidationResults, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePvViewModelClearPasscodeGet(androidx.databinding.ObservableBoolean PvViewModelClearPasscodeGet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePvViewModelValidatorResultIsValid(androidx.databinding.ObservableBoolean PvViewModelValidatorResultIsValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePvViewModelPasscodeVerify(androidx.lifecycle.MutableLiveData<java.lang.String> PvViewModelPasscodeVerify, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePvViewModelValidatorResult(ValidationResult2 PvViewModelValidatorResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePvViewModel(com.ralsator.android.viewmodels.PasscodeVerificationViewModel PvViewModel, int fieldId) {
        // Field id 0 dirties the whole model through 0x20. Id 3 sets 0x80, which reruns only the
        // validator chain and bindValidator (masks 0x1b4 and 0x1a0). Id 31 sets 0x8, the same bit
        // as a passcodeBindable change, so only the passcode text is re-read (mask 0x128). Other
        // ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 31) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePvViewModelClearPasscode(androidx.databinding.ObservableField<androidx.databinding.ObservableBoolean> PvViewModelClearPasscode, int fieldId) {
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
        // Flags are copied and zeroed inside the lock, so notifications that arrive while views
        // are being updated set fresh bits and trigger another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String pvViewModelPasscodeBindableGetValue = null;
        androidx.databinding.ObservableBoolean pvViewModelValidatorResultIsValid = null;
        com.ralsator.android.viewmodels.PasscodeVerificationViewModel pvViewModel = mPvViewModel;
        ArrayMap pvViewModelValidationResultsGetValue = null;
        Validator2 pvViewModelValidator = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> pvViewModelPasscodeBindable = null;
        boolean pvViewModelValidatorResultIsValid_get = false;
        androidx.lifecycle.LiveData<ArrayMap<java.lang.Integer, ValidationResult2>> pvViewModelValidationResults = null;
        androidx.databinding.ObservableBoolean pvViewModelErrorVisibleGet = null;
        ValidationResult2 pvViewModelValidatorResult = null;
        androidx.databinding.ObservableField<androidx.databinding.ObservableBoolean> pvViewModelErrorVisible = null;

        // Mask 0x1b4 covers the initial bit, model field 3, the model, validator.result and its
        // isValid flag. The chain from model to validator to result to isValid is null-checked at
        // every step, so any missing link leaves the value false and the button disabled. Example:
        // isValid turning true sets 0x4, and 0x4 & 0x1b4 is nonzero, so the chain is re-read and
        // btnDone becomes enabled.
        if ((dirtyFlags & 0x1b4L) != 0) {



                if (pvViewModel != null) {
                    // read pvViewModel.validator
                    pvViewModelValidator = pvViewModel.getValidator();
                }


                if (pvViewModelValidator != null) {
                    // read pvViewModel.validator.result
                    pvViewModelValidatorResult = pvViewModelValidator.getResult();
                }
                // Registrations are refreshed on each pass, so if the validator hands out a new
                // result object the listener moves to it; a null result clears slot 4 and, below,
                // slot 2.
                updateRegistration(4, pvViewModelValidatorResult);


                if (pvViewModelValidatorResult != null) {
                    // read pvViewModel.validator.result.isValid
                    pvViewModelValidatorResultIsValid = pvViewModelValidatorResult.isValid;
                }
                updateRegistration(2, pvViewModelValidatorResultIsValid);


                if (pvViewModelValidatorResultIsValid != null) {
                    // read pvViewModel.validator.result.isValid.get()
                    pvViewModelValidatorResultIsValid_get = pvViewModelValidatorResultIsValid.get();
                }
        }
        // Mask 0x121 re-reads validationResults on the initial pass, for a new model, or when the
        // LiveData emits; LiveData slots only receive updates once this binding has a lifecycle
        // owner.
        if ((dirtyFlags & 0x121L) != 0) {



                if (pvViewModel != null) {
                    // read pvViewModel.validationResults
                    pvViewModelValidationResults = pvViewModel.getValidationResults();
                }
                updateLiveDataRegistration(0, pvViewModelValidationResults);


                if (pvViewModelValidationResults != null) {
                    // read pvViewModel.validationResults.getValue()
                    pvViewModelValidationResultsGetValue = pvViewModelValidationResults.getValue();
                }
        }
        // Mask 0x128 pairs with the inverse listener: flag 0x8 comes from passcodeBindable
        // emitting or from model field 31.
        if ((dirtyFlags & 0x128L) != 0) {



                if (pvViewModel != null) {
                    // read pvViewModel.passcodeBindable
                    pvViewModelPasscodeBindable = pvViewModel.getPasscodeBindable();
                }
                updateLiveDataRegistration(3, pvViewModelPasscodeBindable);


                if (pvViewModelPasscodeBindable != null) {
                    // read pvViewModel.passcodeBindable.getValue()
                    pvViewModelPasscodeBindableGetValue = pvViewModelPasscodeBindable.getValue();
                }
        }
        // Mask 0x162 covers two separate registrations, the outer errorVisible field in slot 6
        // (0x40) and the ObservableBoolean it currently holds in slot 1 (0x2). Replacing the inner
        // boolean and toggling it both mark this block dirty.
        if ((dirtyFlags & 0x162L) != 0) {



                if (pvViewModel != null) {
                    // read pvViewModel.errorVisible
                    pvViewModelErrorVisible = pvViewModel.errorVisibleState();
                }
                updateRegistration(6, pvViewModelErrorVisible);


                if (pvViewModelErrorVisible != null) {
                    // read pvViewModel.errorVisible.get()
                    pvViewModelErrorVisibleGet = pvViewModelErrorVisible.get();
                }
                updateRegistration(1, pvViewModelErrorVisibleGet);


                if (pvViewModelErrorVisibleGet != null) {
                    // read pvViewModel.errorVisible.get().get()
                    pvViewModelErrorVisibleGet.get();
                }
        }
        // Only the initial pass (0x100) attaches the click listeners, input type and text watcher;
        // later passes leave them in place because none of them depends on the model.
        if ((dirtyFlags & 0x100L) != 0) {

            this.btnDone.setOnClickListener(mCallback158);
            ImageBindingAdapter.setInputType(this.passcodeVerify, InputType.PASSCODE);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passcodeVerify, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passcodeVerifyandroidTextAttrChanged);
            this.tvForgotPasscode.setOnClickListener(mCallback159);
        }
        if ((dirtyFlags & 0x1b4L) != 0) {

            BindingAdapters.setEnabled(this.btnDone, pvViewModelValidatorResultIsValid_get);
        }
        // bindValidator receives the validator object itself and reruns only for a new model,
        // model field 3 or the initial pass, not when its result changes.
        if ((dirtyFlags & 0x1a0L) != 0) {

            ValidatorBindingAdapter.bindValidator(this.frameLayout, pvViewModelValidator);
        }
        if ((dirtyFlags & 0x128L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passcodeVerify, pvViewModelPasscodeBindableGetValue);
        }
        if ((dirtyFlags & 0x160L) != 0) {

            // Receives the outer ObservableField rather than its current boolean, and reruns for
            // 0x40 or a new model but not for flag 0x2.
            PasswordToggleBindingAdapter.bindPasswordToggle(this.passcodeVerify, pvViewModelErrorVisible);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            // Passes the ArrayMap currently held by validationResults, which is null when the
            // LiveData has no value yet or there is no model.
            BindingAdapters.setValidationError(this.tiVerifyPasscode, pvViewModelValidationResultsGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // pvViewModel
        com.ralsator.android.viewmodels.PasscodeVerificationViewModel pvViewModel = mPvViewModel;
        // pvViewModel != null
        boolean pvViewModelJavaLangObjectNull = false;



        // Source id 1 is the done button and 2 the forgot-passcode text, as wired in the
        // constructor; with no model set, a click does nothing.
        switch(sourceId) {
            case 1: {

                pvViewModelJavaLangObjectNull = (pvViewModel) != (null);
                if (pvViewModelJavaLangObjectNull) {




                    pvViewModel.showFailure();
                }
                break;
            }
            case 2: {

                pvViewModelJavaLangObjectNull = (pvViewModel) != (null);
                if (pvViewModelJavaLangObjectNull) {




                    pvViewModel.signalReset();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): pvViewModel.validationResults
        flag 1 (0x2L): pvViewModel.errorVisible.get()
        flag 2 (0x4L): pvViewModel.validator.result.isValid
        flag 3 (0x8L): pvViewModel.passcodeBindable
        flag 4 (0x10L): pvViewModel.validator.result
        flag 5 (0x20L): pvViewModel
        flag 6 (0x40L): pvViewModel.errorVisible
        flag 7 (0x80L): pvViewModel property 3
    flag mapping end*/
}
