/*
 * Binds a passcode-entry screen to a PasscodeEntryStateViewModel through five observable slots.
 * View-model state flows into a button, a container, a passcode field, its input layout and an
 * info label. Typed text flows back into the view model's passcode LiveData. A slot change sets
 * one bit in mDirtyFlags and requests a rebind; executeBindings takes and clears the bits,
 * re-reads only the sources under matching masks and updates only the matching views. Clicking the
 * button calls signalReset on the view model.
 */
package com.ralsator.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.collection.ArrayMap;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralsator.android.R;
import com.ralsator.android.viewmodels.PasscodeEntryStateViewModel;

import com.ralsator.android.binding.adapter.BindingAdapters;
import app.ui.common.binding.adapters.ImageBindingAdapter;
import app.ui.common.binding.adapters.ValidatorBindingAdapter;
import app.model.InputType;
import com.ralsator.android.generated.callback.ClickCallback;
import com.ralsator.android.core.utils.legacy.Security2FAUtil;
import core.forms.common.android.validator.Validator2;
import core.forms.common.android.validator.ValidationResult2;

/**
 * Receives the button's click through its own ClickCallback.
 */
public class PasscodeEntryState2faBindingImpl extends PasscodeEntryState2faBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // Inverse Binding Event Handlers
    private InverseBindingListener passcodeEntryandroidTextAttrChanged = new InverseBindingListener() {
        // Fires on each text change from the watcher installed on the full-rebind pass. A missing
        // view model or LiveData makes it a no-op.
        @Override
        public void onChange() {
            // Writes the edited text back into viewModel.passcodeEntered
            String callbackArg_0 = TextViewBindingAdapter.getTextString(passcodeEntry);
            // localize variables for thread safety
            PasscodeEntryStateViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelPasscodeEntered = viewModel.getPasscodeBindable();
                if (viewModelPasscodeEntered != null) {
                    // This write marks bit 0x4 through slot 2, so the same text is set back on the
                    // next pass, where an unchanged text leaves the field alone.
                    viewModelPasscodeEntered.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Bits: 0x1 is isValid, 0x2 validationResults, 0x4 the passcode LiveData, 0x8 the validator
     * result, 0x10 the view model, 0x20 view-model property 3 and 0x40 a full rebind. The -1 start
     * value is narrowed to 0x40 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    /**
     * Created with flag 1 and attached to the button only on the full-rebind pass.
     */
    private final View.OnClickListener mCallback25;

    public PasscodeEntryState2faBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds five tagged views, which are cast by index: 0 container, 1 label, 2
        // input layout, 3 field and 4 button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PasscodeEntryState2faBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves observable slots 0 to 4.
        super(bindingComponent, root, 5
                , (Button) bindings[4]
                , (ConstraintLayout) bindings[0]
                , (TextInputEditText) bindings[3]
                , (TextInputLayout) bindings[2]
                , (TextView) bindings[1]
                );
        this.btnEntryStatePasscode.setTag(null);
        this.frameLayout.setTag(null);
        this.passcodeEntry.setTag(null);
        this.tiPasscode.setTag(null);
        this.tvPasscodeInfo.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new ClickCallback(this, 1);
        // Queues the first pass with only 0x40 set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing because 0x40 is part of every mask in executeBindings.
                mDirtyFlags = 0x40L;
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
        // Only id 4, the view model, is accepted; any other id returns false and changes nothing.
        if (4 == variableId) {
            setViewModel((PasscodeEntryStateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PasscodeEntryStateViewModel ViewModel) {
        // Slot 4 follows the model's property changes, and re-registering unhooks any earlier
        // model.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 refreshes every derived value but skips the one-time setup guarded by 0x40
            // alone.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match those used in updateRegistration and updateLiveDataRegistration. A
        // true return requests a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelValidatorResultIsValid((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelValidationResults((LiveData<ArrayMap<Integer, ValidationResult2>>) object, fieldId);
            case 2 :
                return onChangeViewModelPasscodeEntered((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelValidatorResult((ValidationResult2) object, fieldId);
            case 4 :
                return onChangeViewModel((PasscodeEntryStateViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelValidatorResultIsValid(ObservableBoolean ViewModelValidatorResultIsValid, int fieldId) {
        // Only the whole-value notification, fieldId 0, counts here and in the handlers below.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValidationResults(LiveData<ArrayMap<Integer, ValidationResult2>> ViewModelValidationResults, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasscodeEntered(MutableLiveData<String> ViewModelPasscodeEntered, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValidatorResult(ValidationResult2 ViewModelValidatorResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(PasscodeEntryStateViewModel ViewModel, int fieldId) {
        // FieldId 0 re-reads everything through 0x10. Property 3 sets 0x20, which only the
        // validator masks contain. Property 98 sets 0x4, the passcode LiveData's bit, so only the
        // text is re-read. Other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 3) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 98) {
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
        // Snapshots and clears the bits under the lock, so a change during this pass schedules
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PasscodeEntryStateViewModel viewModel = mViewModel;
        String viewModelPasscodeEnteredGetValue = null;
        boolean viewModelValidatorResultIsValidGet = false;
        String viewModelEnterYourNewPasscodeViewModelCreate4digitPasscodeJavaLangString = null;
        Validator2 viewModelValidator = null;
        ArrayMap<Integer, ValidationResult2> viewModelValidationResultsGetValue = null;

        if ((dirtyFlags & 0x7fL) != 0) {

                // The label depends only on 0x10 and 0x40. Security2FAUtil has no registration, so
                // its later changes show only after a new view model or a full rebind.
                if ((dirtyFlags & 0x50L) != 0) {
                        Security2FAUtil viewModelSecurity2FAUtil = null;
                        if (viewModel != null) {
                            // read viewModel.getSecurity2FAUtil()
                            viewModelSecurity2FAUtil = viewModel.getSecurity2FAUtil();
                        }
                        boolean viewModelSecurity2FAUtilTwoFactorEnabled = false;
                        if (viewModelSecurity2FAUtil != null) {
                            viewModelSecurity2FAUtilTwoFactorEnabled = viewModelSecurity2FAUtil.isTwoFactorEnabled();
                        }
                        if(viewModelSecurity2FAUtilTwoFactorEnabled) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                        // Example: two-factor on gives enter_your_new_passcode. Off, or a missing
                        // view model or util, gives create_your_4_digit_passcode.
                        viewModelEnterYourNewPasscodeViewModelCreate4digitPasscodeJavaLangString = ((viewModelSecurity2FAUtilTwoFactorEnabled) ? (tvPasscodeInfo.getResources().getString(R.string.enter_your_new_passcode)) : (tvPasscodeInfo.getResources().getString(R.string.create_your_4_digit_passcode)));
                }
                // Mask 0x79 covers isValid (0x1), the result (0x8), the model (0x10), property 3
                // (0x20) and a full rebind (0x40).
                if ((dirtyFlags & 0x79L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.validator
                            viewModelValidator = viewModel.getValidator();
                        }

                        ValidationResult2 viewModelValidatorResult = null;
                        if (viewModelValidator != null) {
                            // read viewModel.validator.result
                            viewModelValidatorResult = viewModelValidator.getResult();
                        }
                        // The result (slot 3) and its isValid (slot 0) are re-registered each
                        // time, so a replaced result is tracked; a null value unhooks the old one.
                        updateRegistration(3, viewModelValidatorResult);

                        ObservableBoolean viewModelValidatorResultIsValid = null;
                        if (viewModelValidatorResult != null) {
                            // read viewModel.validator.result.isValid
                            viewModelValidatorResultIsValid = viewModelValidatorResult.isValid;
                        }
                        updateRegistration(0, viewModelValidatorResultIsValid);

                        // Any null link keeps this false, which leaves the button disabled.
                        if (viewModelValidatorResultIsValid != null) {
                            viewModelValidatorResultIsValidGet = viewModelValidatorResultIsValid.get();
                        }
                }
                if ((dirtyFlags & 0x52L) != 0) {
                        LiveData<ArrayMap<Integer, ValidationResult2>> viewModelValidationResults = null;
                        if (viewModel != null) {
                            // read viewModel.validationResults
                            viewModelValidationResults = viewModel.getValidationResults();
                        }
                        // LiveData registration uses slot 1. The value may still be null before
                        // the LiveData holds one.
                        updateLiveDataRegistration(1, viewModelValidationResults);

                        if (viewModelValidationResults != null) {
                            // read viewModel.validationResults.getValue()
                            viewModelValidationResultsGetValue = viewModelValidationResults.getValue();
                        }
                }
                if ((dirtyFlags & 0x54L) != 0) {
                        MutableLiveData<String> viewModelPasscodeEntered = null;
                        if (viewModel != null) {
                            // read viewModel.passcodeEntered
                            viewModelPasscodeEntered = viewModel.getPasscodeBindable();
                        }
                        // Slot 2 is the LiveData the inverse listener writes into.
                        updateLiveDataRegistration(2, viewModelPasscodeEntered);

                        if (viewModelPasscodeEntered != null) {
                            // read viewModel.passcodeEntered.getValue()
                            viewModelPasscodeEnteredGetValue = viewModelPasscodeEntered.getValue();
                        }
                }
        }
        // Runs only on the full-rebind bit: it sets the click listener, the passcode input type,
        // and the watcher that drives the inverse listener.
        if ((dirtyFlags & 0x40L) != 0) {
            this.btnEntryStatePasscode.setOnClickListener(mCallback25);
            ImageBindingAdapter.bindInputType(this.passcodeEntry,
                InputType.PASSCODE);
            // Set TextWatcher
            TextViewBindingAdapter.setTextWatcher(this.passcodeEntry, (TextViewBindingAdapter.BeforeTextChanged)null,
                    (TextViewBindingAdapter.OnTextChanged)null,
                    (TextViewBindingAdapter.AfterTextChanged)null,
                    passcodeEntryandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x79L) != 0) {
            // The button is enabled only while isValid is true.
            BindingAdapters.bindEnabled(this.btnEntryStatePasscode, viewModelValidatorResultIsValidGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // The validator, or null, is handed to the container on bits 0x20, 0x10 or 0x40.
            ValidatorBindingAdapter.bindValidator(this.frameLayout, viewModelValidator);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            // The value is null when the view model, the LiveData or its value is missing.
            TextViewBindingAdapter.setText(this.passcodeEntry, viewModelPasscodeEnteredGetValue);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            // The input layout's error state comes from the current results map.
            BindingAdapters.bindValidationResult(this.tiPasscode, viewModelValidationResultsGetValue);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            TextViewBindingAdapter.setText(this.tvPasscodeInfo, viewModelEnterYourNewPasscodeViewModelCreate4digitPasscodeJavaLangString);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int flag, View callbackArg_0) {
        // localize variables for thread safety
        PasscodeEntryStateViewModel viewModel = mViewModel;
        // The flag is ignored because mCallback25 is the only callback. A click does nothing
        // without a view model.
        if (viewModel != null) {
            viewModel.signalReset();
        }
    }
}
