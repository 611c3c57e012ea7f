/*
 * Binds the combine-accounts lookup layout to a CombineAccountsLookupViewModel and keeps the text
 * field, its hint, the info text and the lookup button in step with the model. Model observables
 * are watched in seven numbered slots. A change in any slot reaches onFieldChange, which sets a
 * bit in mDirtyFlags. executeBindings later takes and clears those bits and updates only the views
 * whose inputs changed. Typed text flows back into the model through lookupInputTextListener and
 * AfterTextChangedImpl, and a button click reaches submitLookup through a ClickCallback.
 * mDirtyFlags is shared by all these paths and is only read or written under the instance lock.
 */
package com.ralsator.android.databinding;

import android.text.Editable;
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

import androidx.collection.ArrayMap;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralsator.android.R;
import com.ralsator.android.viewmodels.CombineAccountsLookupViewModel;

import com.ralsator.android.binding.adapter.BindingAdapters;
import app.ui.common.binding.adapters.ImageBindingAdapter;
import app.ui.common.binding.adapters.ValidatorBindingAdapter;
import app.model.InputType;
import com.ralsator.android.generated.callback.ClickCallback;
import core.forms.common.android.validator.Validator2;
import core.forms.common.android.validator.ValidationResult2;

/**
 * Implements ClickCallback.Listener so that the one click callback built in the constructor routes
 * back into _internalCallbackOnClick.
 */
public class CombineAccountsLookupScreenBindingImpl extends CombineAccountsLookupScreenBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Built once in the constructor with source id 1, and attached to the lookup button only on a
     * full invalidation.
     */
    @Nullable
    private final View.OnClickListener lookupClickCallback;
    @NonNull
    private InverseBindingListener lookupInputTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getEnteredInputType()
            //         is viewModel.getEnteredInputType().set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(lookupInput);
            // localize variables for thread safety
            // viewModel
            com.ralsator.android.viewmodels.CombineAccountsLookupViewModel viewModel = mLookupViewModel;
            // viewModel.getEnteredInputType()
            androidx.databinding.ObservableField<java.lang.String> viewModelEnteredInputType = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getEnteredInputType() != null
            boolean viewModelEnteredInputTypeJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelEnteredInputType = viewModel.getLookupInput();

                viewModelEnteredInputTypeJavaLangObjectNull = (viewModelEnteredInputType) != (null);
                if (viewModelEnteredInputTypeJavaLangObjectNull) {

                    viewModelEnteredInputType.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Created lazily on the first rebind that has a non-null model, then reused; setValue
     * re-points it at the current model.
     */
    @Nullable
    private CombineAccountsLookupScreenBindingImpl.AfterTextChangedImpl afterTextChangedImpl;
    // State
    private long mDirtyFlags = -1;

    static {
        // Both tables are null because all five bound views are found through their binding tags,
        // none by id alone or through an included layout.
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * mapBindings walks the root and fills a five-entry array indexed by binding tag; index 0 is
     * the root ConstraintLayout.
     */
    public CombineAccountsLookupScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CombineAccountsLookupScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots (0 to 6) that onFieldChange dispatches on; indexes
        // 4, 3, 2 and 1 become the button, input field, input layout and info text.
        super(bindingComponent, root, 7
                , ((Button) bindings[4])
                , ((TextInputEditText) bindings[3])
                , ((TextInputLayout) bindings[2])
                , ((TextView) bindings[1])
        );
        // Clears the binding tag that mapBindings used to find each view, now that the views are
        // held in fields.
        this.btnLookupScreen.setTag(null);
        this.lookupInput.setTag(null);
        this.rootLayout = ((ConstraintLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.tiLookup.setTag(null);
        this.tvLookupInfo.setTag(null);
        setRootTag(root);
        // listeners
        this.lookupClickCallback = new ClickCallback(this, 1);
        // Replaces the initial -1 with 0x100. Every mask tested in executeBindings includes 0x100,
        // so the first pass reads and binds everything.
        invalidateAll();
    }

    /**
     * Each onChange handler accepts only field id 0, a change reported for the whole observed
     * object, and marks its own dirty bit. Any other id returns false, so the change is not taken.
     */
    private boolean onChangeLookupViewModelValidatorResult(@NonNull ValidationResult2 LookupViewModelValidatorResult, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLookupViewModelValidatorResultIsValid(@NonNull ObservableBoolean LookupViewModelValidatorResultIsValid, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLookupViewModelInputTypeEmailLiveData(@NonNull LiveData<Boolean> LookupViewModelInputTypeEmailLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLookupViewModelEnteredInputTypeObservableField(@NonNull ObservableField<String> LookupViewModelEnteredInputTypeObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLookupViewModelValidationResults(@NonNull LiveData<ArrayMap<Integer, ValidationResult2>> LookupViewModelValidationResults, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * The model also accepts field id 3, marking 0x80. Only masks 0x1a3 and 0x1a0 contain that
     * bit, so only the validator reads and bindings rerun for it.
     */
    private boolean onChangeLookupViewModel(@NonNull CombineAccountsLookupViewModel LookupViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        if (fieldId == 3) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLookupViewModelLookUpButtonClickable(@NonNull LiveData<Boolean> LookupViewModelLookUpButtonClickable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot map: 0 validator result, 1 its isValid flag, 2 email-selected LiveData, 3 lookup input
     * field, 4 validation results, 5 the model, 6 loading LiveData. Returning true lets the base
     * class schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLookupViewModelValidatorResult(((ValidationResult2) object), fieldId);
            case 1:
                return onChangeLookupViewModelValidatorResultIsValid(((ObservableBoolean) object), fieldId);
            case 2:
                return onChangeLookupViewModelInputTypeEmailLiveData(((LiveData<Boolean>) object), fieldId);
            case 3:
                return onChangeLookupViewModelEnteredInputTypeObservableField(((ObservableField<String>) object), fieldId);
            case 4:
                return onChangeLookupViewModelValidationResults(((LiveData<ArrayMap<Integer, ValidationResult2>>) object), fieldId);
            case 5:
                return onChangeLookupViewModel(((CombineAccountsLookupViewModel) object), fieldId);
            case 6:
                return onChangeLookupViewModelLookUpButtonClickable(((LiveData<Boolean>) object), fieldId);
        }
        return false;
    }

    /**
     * Each block runs when its mask meets the dirty bits. Example: emailSelected emits, bit 0x4 is
     * set, and only the 0x124 reads and view updates run, leaving the text, validator and button
     * untouched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives while views are
        // updating sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String lookupTextLookupViewModel = null;
        boolean androidDatabindingViewDataBindingSafeUnboxInputTypeEmailLiveDataLookUpViewModelGet = false;
        CombineAccountsLookupScreenBindingImpl.AfterTextChangedImpl lookupViewModelAfterPhoneNumberOrEmailTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;
        androidx.databinding.ObservableBoolean lookUpViewModelValidatorResultIsValid = null;
        com.ralsator.android.viewmodels.CombineAccountsLookupViewModel lookupViewModel = mLookupViewModel;
        Validator2 lookUpViewModelValidator = null;
        ValidationResult2 lookUpViewModelValidatorResult = null;
        java.lang.String formatStringParamTvLookupInfoAndroidStringCombineAccountsLookupScreenPhoneText = null;
        java.lang.String formatStringParamTiLookupAndroidStringCombineAccountsLookupScreenPhoneHint = null;
        int lookupInputTypeFlags = 0;
        InputType lookupInputType = null;
        androidx.databinding.ObservableField<java.lang.String> lookUpViewModelEnteredInputTypeObservableField = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> lookUpViewModelInputTypeLiveData = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> lookUpViewModelLookUpButtonClickable = null;
        androidx.lifecycle.LiveData<ArrayMap<Integer, ValidationResult2>> lookUpViewModelValidationResults = null;
        ArrayMap<Integer, ValidationResult2> validationResults = null;
        boolean androidDatabindingViewDataBindingSafeUnboxLookUpViewModelLookUpButtonClickableGet = false;
        boolean androidDatabindingViewDataBindingSafeUnboxLookUpViewModelValidatorResultIsValid = false;

        // 0x1ff covers all nine bits, so with no bit set every model read is skipped.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // The watcher is built only with a non-null model; otherwise a null is passed on and
            // the field gets no after-text callback.
            if (((dirtyFlags & 0x120L) != 0) && (lookupViewModel != null)) {
                // read viewModel::onTextChanged
                if (afterTextChangedImpl == null) {
                    afterTextChangedImpl = new CombineAccountsLookupScreenBindingImpl.AfterTextChangedImpl();
                }
                lookupViewModelAfterPhoneNumberOrEmailTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = afterTextChangedImpl.setValue(lookupViewModel);
            }
            if ((dirtyFlags & 0x124L) != 0) {

                // read viewModel != null ? viewModel.inputTypeEmailLiveData : null
                lookUpViewModelInputTypeLiveData = ((lookupViewModel) != (null)) ? lookupViewModel.getEmailSelected() : null;
                // Re-points slot 2 at the current LiveData, or clears it when there is no model,
                // so later emissions mark 0x4.
                updateLiveDataRegistration(2, lookUpViewModelInputTypeLiveData);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.inputTypeEmailLiveData.getValue())
                androidDatabindingViewDataBindingSafeUnboxInputTypeEmailLiveDataLookUpViewModelGet = androidx.databinding.ViewDataBinding.safeUnbox(lookUpViewModelInputTypeLiveData != null ? lookUpViewModelInputTypeLiveData.getValue() : null);
                if ((dirtyFlags & 0x124L) != 0) {
                    if (androidDatabindingViewDataBindingSafeUnboxInputTypeEmailLiveDataLookUpViewModelGet) {
                        dirtyFlags |= 0x400L | 0x1000L | 0x4000L | 0x10000L;
                    } else {
                        dirtyFlags |= 0x200L | 0x800L | 0x2000L | 0x8000L;
                    }
                }
                // read inputTypeEmail ? InputType.NONE : InputType.PHONE_NUMBER
                lookupInputType = ((androidDatabindingViewDataBindingSafeUnboxInputTypeEmailLiveDataLookUpViewModelGet) ? (InputType.NONE) : (InputType.PHONE_NUMBER));
                // read inputTypeEmail ? (tiLookup.getResources().getString(R.string.email_address)) : (tiLookup.getResources().getString(R.string.combine_accounts_lookup_screen_phone_hint))
                formatStringParamTiLookupAndroidStringCombineAccountsLookupScreenPhoneHint = ((androidDatabindingViewDataBindingSafeUnboxInputTypeEmailLiveDataLookUpViewModelGet) ? (tiLookup.getResources().getString(R.string.email_address)) : (tiLookup.getResources().getString(R.string.combine_accounts_lookup_screen_phone_hint)));
                // read (inputTypeEmail) ? (text class | email variation) : (3)
                lookupInputTypeFlags = ((androidDatabindingViewDataBindingSafeUnboxInputTypeEmailLiveDataLookUpViewModelGet) ? (android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS) : (3));
                // read inputTypeEmail ? (tvLookupInfo.getResources().getString(R.string.combine_accounts_lookup_screen_email_text)) : (tvLookupInfo.getResources().getString(R.string.combine_accounts_lookup_screen_phone_text))
                formatStringParamTvLookupInfoAndroidStringCombineAccountsLookupScreenPhoneText = ((androidDatabindingViewDataBindingSafeUnboxInputTypeEmailLiveDataLookUpViewModelGet) ? (tvLookupInfo.getResources().getString(R.string.combine_accounts_lookup_screen_email_text)) : (tvLookupInfo.getResources().getString(R.string.combine_accounts_lookup_screen_phone_text)));
            }
            if ((dirtyFlags & 0x128L) != 0) {

                // read viewModel != null ? viewModel.enteredInputType : null
                lookUpViewModelEnteredInputTypeObservableField = ((lookupViewModel != null) ? lookupViewModel.getLookupInput() : null);
                // Slot 3 follows the current field object, so both replacing the field and setting
                // its content mark 0x8.
                updateRegistration(3, lookUpViewModelEnteredInputTypeObservableField);
                // read viewModel.enteredInputType.get()
                lookupTextLookupViewModel = lookUpViewModelEnteredInputTypeObservableField != null ? lookUpViewModelEnteredInputTypeObservableField.get() : null;
            }
            if ((dirtyFlags & 0x130L) != 0) {

                // read viewModel != null ? viewModel.getValidationResults() : null
                lookUpViewModelValidationResults = ((lookupViewModel != null) ? lookupViewModel.getValidationResults() : null);
                // Slot 4 tracks the results LiveData; its value stays null until one has been
                // posted.
                updateLiveDataRegistration(4, lookUpViewModelValidationResults);
                // read viewModel.getValidationResults().getValue()
                validationResults = lookUpViewModelValidationResults != null ? lookUpViewModelValidationResults.getValue() : null;
            }
            if ((dirtyFlags & 0x160L) != 0) {

                // read viewModel != null ? viewModel.lookUpButtonClickable : null
                lookUpViewModelLookUpButtonClickable = ((lookupViewModel != null) ? lookupViewModel.getLoadingEvent() : null);
                updateLiveDataRegistration(6, lookUpViewModelLookUpButtonClickable);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.lookUpButtonClickable.getValue())
                androidDatabindingViewDataBindingSafeUnboxLookUpViewModelLookUpButtonClickableGet = androidx.databinding.ViewDataBinding.safeUnbox(lookUpViewModelLookUpButtonClickable != null ? lookUpViewModelLookUpButtonClickable.getValue() : null);
            }
            if ((dirtyFlags & 0x1a3L) != 0) {

                // read viewModel != null ? viewModel.validator : null
                lookUpViewModelValidator = ((lookupViewModel) != (null)) ? lookupViewModel.getValidator() : null;
                // read viewModel.validator.result
                lookUpViewModelValidatorResult = ((lookUpViewModelValidator) != (null)) ? lookUpViewModelValidator.getResult() : null;
                updateRegistration(0, lookUpViewModelValidatorResult);
                // read viewModel.validator.result.isValid
                lookUpViewModelValidatorResultIsValid = ((lookUpViewModelValidatorResult) != (null)) ? lookUpViewModelValidatorResult.isValid : null;
                updateRegistration(1, lookUpViewModelValidatorResultIsValid);
                androidDatabindingViewDataBindingSafeUnboxLookUpViewModelValidatorResultIsValid = ((lookUpViewModelValidatorResultIsValid) != (null)) ? lookUpViewModelValidatorResultIsValid.get() : false;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x160L) != 0) {
            this.btnLookupScreen.setEnabled(androidDatabindingViewDataBindingSafeUnboxLookUpViewModelLookUpButtonClickableGet);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // The callback object never changes, so it is attached only on a full invalidation.
            this.btnLookupScreen.setOnClickListener(lookupClickCallback);
        }
        if ((dirtyFlags & 0x1a3L) != 0) {
            // setValidState receives false whenever the validator chain is incomplete.
            BindingAdapters.setValidState(this.btnLookupScreen, androidDatabindingViewDataBindingSafeUnboxLookUpViewModelValidatorResultIsValid);
        }
        if ((dirtyFlags & 0x124L) != 0) {
            if (getBuildSdkInt() >= 3) {
                this.lookupInput.setInputType(lookupInputTypeFlags);
            }
            // Receives the max-length integer resource and the InputType chosen above; in email
            // mode that is InputType.NONE.
            ImageBindingAdapter.setInputFormat(this.lookupInput, this.lookupInput.getResources().getInteger(R.integer.formatted_phone_num_max_length), lookupInputType);
            this.tiLookup.setHint(formatStringParamTiLookupAndroidStringCombineAccountsLookupScreenPhoneHint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLookupInfo, formatStringParamTvLookupInfoAndroidStringCombineAccountsLookupScreenPhoneText);
        }
        if ((dirtyFlags & 0x128L) != 0) {
            // Pushes the model's text into the field when the field object is replaced or its
            // content changes; a null text is passed through as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lookupInput, lookupTextLookupViewModel);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            // Installs no before or on-change callbacks, only the after-text forwarder and the
            // inverse listener that writes the text back to the model.
            TextViewBindingAdapter.setTextWatcher(this.lookupInput, (null), (null), lookupViewModelAfterPhoneNumberOrEmailTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, lookupInputTextListener);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // Reruns when the model is replaced, when it reports field 3, or on a full
            // invalidation; a null validator is passed when no model is set.
            ValidatorBindingAdapter.bindValidator(this.rootLayout, lookUpViewModelValidator);
        }
        if ((dirtyFlags & 0x130L) != 0) {
            // Hands the results map, possibly null, to the TextInputLayout.
            BindingAdapters.setValidationResults(this.tiLookup, validationResults);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.ralsator.android.viewmodels.CombineAccountsLookupViewModel viewModel = mLookupViewModel;

        // sourceId is not checked because the button's callback (id 1) is the only source. A click
        // with no model set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.submitLookup();
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing is enough, because 0x100 alone already triggers every
            // binding.
            mDirtyFlags = 0x100L;
        }
        // Schedules executeBindings rather than running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, even one whose blocks are already current, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 29 is the only variable id accepted; any other id returns false and changes nothing.
        if (29 == variableId) {
            setLookupViewModel((CombineAccountsLookupViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLookupViewModel(@Nullable CombineAccountsLookupViewModel LookupViewModel) {
        // Moves slot 5 to the new model, or clears it for null, so that the model's own
        // notifications mark 0x20 or 0x80.
        updateRegistration(5, LookupViewModel);
        this.mLookupViewModel = LookupViewModel;
        synchronized (this) {
            // 0x20 is in every mask except the click-listener one, so a new model refreshes all
            // view values and re-registers slots 0 to 4 and 6 without reattaching the listener.
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that variable 29 changed before the rebind is requested.
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    /**
     * Forwards after-text events from the lookup field to the model's onTextChanged.
     */
    public static class AfterTextChangedImpl implements TextViewBindingAdapter.AfterTextChanged {
        private CombineAccountsLookupViewModel value;

        /**
         * Returns null for a null model, so executeBindings installs no forwarder and
         * afterTextChanged is never reached with a null value.
         */
        public CombineAccountsLookupScreenBindingImpl.AfterTextChangedImpl setValue(CombineAccountsLookupViewModel CombineAccountsLookupViewModel) {
            value = CombineAccountsLookupViewModel;
            return value == null ? null : this;
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Passes the live Editable, not a copy of its text.
            value.onTextChanged(s);
        }
    }
}
