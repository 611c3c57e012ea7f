/*
 * Binds a passcode-confirmation screen to a PasscodeConfirmStateViewModel. View-model state flows
 * into a button, a container, a passcode field, its input layout and an info label. Typed text
 * flows back into the view model's passcode LiveData. Each observable source sits in a numbered
 * slot, and a change there ORs one bit into mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears those bits, re-reads only the sources whose masks match, re-registers
 * listeners on what it found, and applies only the matching view updates. A click on the confirm
 * button calls the view model's signalReset.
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
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.collection.ArrayMap;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralsator.android.R;
import com.ralsator.android.viewmodels.PasscodeConfirmStateViewModel;

import com.ralsator.android.binding.adapter.BindingAdapters;
import app.ui.common.binding.adapters.ImageBindingAdapter;
import app.ui.common.binding.adapters.PasswordToggleBindingAdapter;
import app.ui.common.binding.adapters.ValidatorBindingAdapter;
import app.model.InputType;
import com.ralsator.android.generated.callback.ClickCallback;
import com.ralsator.android.core.utils.legacy.Security2FAUtil;
import core.forms.common.android.validator.Validator2;
import core.forms.common.android.validator.ValidationResult2;

/**
 * Serves as the listener for its own ClickCallback, so the button's click ends up in
 * _internalCallbackOnClick.
 */
public class PasscodeConfirmState2faBindingImpl extends PasscodeConfirmState2faBinding implements ClickCallback.Listener {

    /**
     * Both tables are null: the layout has no included layouts and no extra id lookups, so
     * mapBindings collects only the five tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // Inverse Binding Event Handlers
    private InverseBindingListener passcodeConfirmandroidTextAttrChanged = new InverseBindingListener() {
        // Runs from the text watcher installed on the full-rebind pass. It does nothing while no
        // view model is set or its passcode getter returns null.
        @Override
        public void onChange() {
            // Writes the edited text back into viewModel.passcodeBindable
            String callbackArg_0 = TextViewBindingAdapter.getTextString(passcodeConfirm);
            // localize variables for thread safety
            PasscodeConfirmStateViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelPasscodeBindable = viewModel.getPasscodeBindable();
                if (viewModelPasscodeBindable != null) {
                    // This write changes the LiveData in slot 5, which sets bit 0x20 and sets the
                    // same text back on the next pass; TextViewBindingAdapter.setText leaves the
                    // field alone when the text already matches.
                    viewModelPasscodeBindable.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Starts at -1, with all bits set, and the constructor's invalidateAll narrows it to 0x100.
     * Bits: 0x1 is the ObservableField from getErrorVisible, 0x2 its inner boolean, 0x4 isValid,
     * 0x8 validationResults, 0x10 the validator result, 0x20 the passcode LiveData, 0x40 the view
     * model, 0x80 view-model property 3 and 0x100 a full rebind. Every read and write happens
     * under synchronized(this).
     */
    private long mDirtyFlags = -1L;
    /**
     * Created once in the constructor with flag 1, and attached to the confirm button only on a
     * full-rebind pass.
     */
    @Nullable
    private final View.OnClickListener mCallback129;

    public PasscodeConfirmState2faBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five tagged views give an array of five, which the private constructor casts by index: 0
        // container, 1 label, 2 input layout, 3 field and 4 button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PasscodeConfirmState2faBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves observable slots 0 to 6, the same numbers onFieldChange switches on.
        super(bindingComponent, root, 7
                , (Button) bindings[4]
                , (ConstraintLayout) bindings[0]
                , (TextInputEditText) bindings[3]
                , (TextInputLayout) bindings[2]
                , (TextView) bindings[1]
                );
        // Clears the tags that mapBindings used to locate the views.
        this.btnConfirmPasscode.setTag(null);
        this.frameLayout.setTag(null);
        this.passcodeConfirm.setTag(null);
        this.tiConfirmPasscode.setTag(null);
        this.tvPasscodeInfo.setTag(null);
        setRootTag(root);
        // listeners
        mCallback129 = new ClickCallback(this, 1);
        // Queues the first pass, which installs the click listener, the input type and the text
        // watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns instead of ORing because every mask in executeBindings includes 0x100, so this
        // bit alone refreshes everything.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4, the view model, is accepted; any other id changes nothing and
        // returns false.
        if (4 == variableId) {
            setViewModel((PasscodeConfirmStateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PasscodeConfirmStateViewModel ViewModel) {
        // Slot 6 follows the view model's own property changes. Re-registering unhooks the
        // listener from any previous model, including when the new one is null.
        updateRegistration(6, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every re-read mask, so a new model refreshes all derived values, but
            // it leaves alone the one-time setup guarded by 0x100 alone.
            mDirtyFlags |= 0x40L;
        }
        // Announces variable 4 to observers of this binding; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers must match the ones passed to updateRegistration and
        // updateLiveDataRegistration. A true return makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelClearPasscode((ObservableField<ObservableBoolean>) object, fieldId);
            case 1 :
                return onChangeViewModelClearPasscodeGet((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelValidatorResultIsValid((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelValidationResults((LiveData<ArrayMap<Integer, ValidationResult2>>) object, fieldId);
            case 4 :
                return onChangeViewModelValidatorResult((ValidationResult2) object, fieldId);
            case 5 :
                return onChangeViewModelPasscodeConfirm((MutableLiveData<String>) object, fieldId);
            case 6 :
                return onChangeViewModel((PasscodeConfirmStateViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelClearPasscode(ObservableField<ObservableBoolean> ViewModelClearPasscode, int fieldId) {
        // Only the whole-value notification, fieldId 0, marks a bit; any other id returns false
        // and schedules nothing. The same rule applies to the handlers below.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClearPasscodeGet(ObservableBoolean ViewModelClearPasscodeGet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasscodeConfirm(MutableLiveData<String> ViewModelPasscodeConfirm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValidationResults(LiveData<ArrayMap<Integer, ValidationResult2>> ViewModelValidationResults, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValidatorResult(ValidationResult2 ViewModelValidatorResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValidatorResultIsValid(ObservableBoolean ViewModelValidatorResultIsValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(PasscodeConfirmStateViewModel ViewModel, int fieldId) {
        // A whole-object change, fieldId 0, sets 0x40 and re-reads everything. Property 3 sets
        // 0x80, which only the validator masks contain. Property 37 sets 0x20, the passcode
        // LiveData's bit, so only the passcode text is re-read. Other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 3) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 37) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the bits under the lock, so a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PasscodeConfirmStateViewModel viewModel = mViewModel;
        ObservableField<ObservableBoolean> viewModelClearPasscode = null;
        String viewModelTwoFactorEnabledPasscodeInfoText = null;
        boolean viewModelValidatorResultIsValidGet = false;
        Validator2 viewModelValidator = null;
        ArrayMap<Integer, ValidationResult2> viewModelValidationResultsGetValue = null;
        String viewModelPasscodeConfirmGetValue = null;

        // 0x1ff covers all nine bits. Each nested mask joins the bits of one source chain with
        // 0x40 and 0x100.
        if ((dirtyFlags & 0x1ffL) != 0) {

                // Mask 0x143 re-reads the getErrorVisible chain when the view model (0x40), the
                // outer field (0x1), its inner boolean (0x2) or a full rebind (0x100) is flagged.
                if ((dirtyFlags & 0x143L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.clearPasscode
                            viewModelClearPasscode = viewModel.getErrorVisible();
                        }
                        // Registers even when the value is null, which unhooks any listener left
                        // on a previous field.
                        updateRegistration(0, viewModelClearPasscode);

                        ObservableBoolean viewModelClearPasscodeGet = null;
                        if (viewModelClearPasscode != null) {
                            // read viewModel.clearPasscode.get()
                            viewModelClearPasscodeGet = viewModelClearPasscode.get();
                        }
                        updateRegistration(1, viewModelClearPasscodeGet);

                        if (viewModelClearPasscodeGet != null) {
                            viewModelClearPasscodeGet.get();
                        }
                }
                // The label wording is chosen only on bits 0x40 or 0x100. Security2FAUtil has no
                // registration, so a later change in its two-factor state shows only after a new
                // view model or a full rebind.
                if ((dirtyFlags & 0x140L) != 0) {
                        Security2FAUtil viewModelSecurity2FAUtil = null;
                        if (viewModel != null) {
                            // read viewModel.getSecurity2FAUtil()
                            viewModelSecurity2FAUtil = viewModel.getSecurity2FAUtil();
                        }
                        boolean viewModelTwoFactorEnabled = false;
                        if (viewModelSecurity2FAUtil != null) {
                            viewModelTwoFactorEnabled = viewModelSecurity2FAUtil.isTwoFactorEnabled();
                        }
                        if(viewModelTwoFactorEnabled) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }

                        // Example: isTwoFactorEnabled() true gives confirm_your_new_passcode.
                        // False, or a missing view model or util, gives
                        // confirm_your_4_digit_passcode. Both strings come from the label's
                        // resources.
                        viewModelTwoFactorEnabledPasscodeInfoText = ((viewModelTwoFactorEnabled) ? (tvPasscodeInfo.getResources().getString(R.string.confirm_your_new_passcode)) : (tvPasscodeInfo.getResources().getString(R.string.confirm_your_4_digit_passcode)));
                }
                // Mask 0x1d4 covers isValid (0x4), the result (0x10), the model (0x40), property 3
                // (0x80) and a full rebind (0x100). It yields both the validator and its isValid
                // value.
                if ((dirtyFlags & 0x1d4L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.validator
                            viewModelValidator = viewModel.getValidator();
                        }

                        ValidationResult2 viewModelValidatorResult = null;
                        if (viewModelValidator != null) {
                            // read viewModel.validator.result
                            viewModelValidatorResult = viewModelValidator.getResult();
                        }
                        // The result (slot 4) and its isValid (slot 2) are re-registered on every
                        // such pass, so a replaced result is tracked instead of the old one.
                        updateRegistration(4, viewModelValidatorResult);

                        ObservableBoolean viewModelValidatorResultIsValid = null;
                        if (viewModelValidatorResult != null) {
                            // read viewModel.validator.result.isValid
                            viewModelValidatorResultIsValid = viewModelValidatorResult.isValid;
                        }
                        updateRegistration(2, viewModelValidatorResultIsValid);

                        // If any link from the view model to isValid is null, the value stays
                        // false and the button is disabled.
                        if (viewModelValidatorResultIsValid != null) {
                            viewModelValidatorResultIsValidGet = viewModelValidatorResultIsValid.get();
                        }
                }
                // validationResults is LiveData, so it uses the LiveData registration in slot 3.
                // Its value can still be null before it holds one.
                if ((dirtyFlags & 0x148L) != 0) {
                        LiveData<ArrayMap<Integer, ValidationResult2>> viewModelValidationResults = null;
                        if (viewModel != null) {
                            // read viewModel.validationResults
                            viewModelValidationResults = viewModel.getValidationResults();
                        }
                        updateLiveDataRegistration(3, viewModelValidationResults);

                        if (viewModelValidationResults != null) {
                            // read viewModel.validationResults.getValue()
                            viewModelValidationResultsGetValue = viewModelValidationResults.getValue();
                        }
                }
                // Slot 5 holds the same LiveData that the inverse listener writes into.
                if ((dirtyFlags & 0x160L) != 0) {
                        MutableLiveData<String> viewModelPasscodeConfirm = null;
                        if (viewModel != null) {
                            // read viewModel.passcodeBindable
                            viewModelPasscodeConfirm = viewModel.getPasscodeBindable();
                        }
                        updateLiveDataRegistration(5, viewModelPasscodeConfirm);

                        if (viewModelPasscodeConfirm != null) {
                            // read viewModel.passcodeBindable.getValue()
                            viewModelPasscodeConfirmGetValue = viewModelPasscodeConfirm.getValue();
                        }
                }
        }
        // Runs only on the full-rebind bit. A new view model reuses this setup, and the watcher
        // reads mViewModel at call time, so it follows the current model.
        if ((dirtyFlags & 0x100L) != 0) {
            this.btnConfirmPasscode.setOnClickListener(mCallback129);
            ImageBindingAdapter.bindInputType(this.passcodeConfirm, InputType.PASSCODE);
            // Set TextWatcher
            TextViewBindingAdapter.setTextWatcher(this.passcodeConfirm, (TextViewBindingAdapter.BeforeTextChanged)null,
                    (TextViewBindingAdapter.OnTextChanged)null,
                    (TextViewBindingAdapter.AfterTextChanged)null,
                    passcodeConfirmandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1d4L) != 0) {
            // The button's enabled state follows isValid, and is false when no validator chain
            // exists.
            BindingAdapters.bindEnabled(this.btnConfirmPasscode, viewModelValidatorResultIsValidGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            // Passes the validator, or null when there is no view model, to the container on bits
            // 0x80, 0x40 or 0x100.
            ValidatorBindingAdapter.bindValidator(this.frameLayout, viewModelValidator);
        }
        if ((dirtyFlags & 0x160L) != 0) {
            // The value is null when the view model, the LiveData or its value is missing.
            TextViewBindingAdapter.setText(this.passcodeConfirm, viewModelPasscodeConfirmGetValue);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            // Receives the outer ObservableField from getErrorVisible, and only on bits 0x1, 0x40
            // or 0x100.
            PasswordToggleBindingAdapter.bindClearPasscode(this.passcodeConfirm, viewModelClearPasscode);
        }
        if ((dirtyFlags & 0x148L) != 0) {
            // The input layout's error display comes from the current results map, which is null
            // when unset.
            BindingAdapters.bindValidationResult(this.tiConfirmPasscode, viewModelValidationResultsGetValue);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            // Applies the wording picked from the two-factor check above.
            TextViewBindingAdapter.setText(this.tvPasscodeInfo, viewModelTwoFactorEnabledPasscodeInfoText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int flag, View callbackArg_0) {
        // localize variables for thread safety
        PasscodeConfirmStateViewModel viewModel = mViewModel;
        // The flag is always 1 because only one ClickCallback exists. A click is dropped while no
        // view model is bound.
        if (viewModel != null) {
            viewModel.signalReset();
        }
    }
}
