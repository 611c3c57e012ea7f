/*
 * Connects the verification screen's views to a VerificationAccountsViewModel. setViewModel stores
 * the model and observes it, and the model's LiveData and observable fields report changes through
 * onFieldChange, each of which sets one bit in mDirtyFlags. executeBindings later takes those bits
 * and reads only the values whose bits are set. It re-registers observers on the objects it read
 * and pushes the results into the views. Text typed into the PIN box flows back into the model's
 * code field through an inverse listener, and the four button clicks are routed by id to
 * _internalCallbackOnClick, which calls the model.
 */
package com.ralsator.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import androidx.collection.ArrayMap;

import com.ralsator.android.R;
import com.ralsator.android.viewmodels.VerificationAccountsViewModel;

import com.ralsator.android.binding.adapter.BindingAdapters;
import app.ui.common.binding.adapters.ValidatorBindingAdapter;
import com.ralsator.android.generated.callback.ClickCallback;
import core.forms.common.android.validator.ValidationResult2;
import core.forms.common.android.validator.Validator2;

/**
 * Bit layout of mDirtyFlags: 0x1 message text, 0x2 timer text, 0x4 the voice-page flag, 0x8 the
 * code field, 0x10 the isValid flag, 0x20 validation results, 0x40 the validator result, 0x80 the
 * view model itself, 0x100 property 3 of the view model and 0x200 a full rebind. Bits 0x1 to 0x80
 * match local field ids 0 to 7 in onFieldChange, and every flag update is made under the object's
 * own lock.
 */
public class VerificationScreenBindingImpl extends VerificationScreenBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no bound attributes; mapBindings places them in slots 8, 9 and 10 of
     * the bindings array, after the root in slot 0 and the seven bound views in slots 1 to 7.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.enter_verification_code_title_text, 8);
        sViewsWithIds.put(R.id.verify_otp_having_trouble, 9);
        sViewsWithIds.put(R.id.problem_text, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private InverseBindingListener pinInputandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the PIN box text changes and copies the text into the model's getCode() field;
        // when the model or that field is null the typed text is dropped. Setting the field fires
        // its change callback, which marks bit 0x8 and schedules the same text to be written back
        // into the box.
        @Override
        public void onChange() {
            // Inverse of viewModel.getEnteredPinField.set((java.lang.String) pinText)
            String pinText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(pinInput);
            // localize variables for thread safety
                // viewModel.getEnteredPinField()
                androidx.databinding.ObservableField<java.lang.String> viewModelEnteredPinField = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.getEnteredPinField() != null
                boolean viewModelEnteredPinFieldJavaLangObjectNull = false;
                // viewModel
                VerificationAccountsViewModel viewModel = mViewModel;



                // mViewModel was read once into a local, so a setViewModel call from another
                // thread cannot swap the model between this null check and the write.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelEnteredPinField = viewModel.getCode();

                    viewModelEnteredPinFieldJavaLangObjectNull = (viewModelEnteredPinField) != (null);
                    if (viewModelEnteredPinFieldJavaLangObjectNull) {




                        viewModelEnteredPinField.set(pinText);
                    }
                }
        }
    };
    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first pass; the
     * constructor's invalidateAll then replaces the value with 0x200.
     */
    private long mDirtyFlags = -1L;
    // OnClickListener
    private final android.view.View.OnClickListener mSkipClickListener;
    private final android.view.View.OnClickListener mVerifyClickListener;
    private final android.view.View.OnClickListener mContactUsClickListener;
    private final android.view.View.OnClickListener mResendClickListener;

    public VerificationScreenBindingImpl(
            @NonNull androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        // Eleven slots: index 0 is the root ConstraintLayout, 1 to 7 the views with bound
        // attributes, and 8 to 10 the id-only views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private VerificationScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 8 as the local field count, matching the observable slots 0 to 7 handled in
        // onFieldChange; each cast must match the slot mapBindings gave that view.
        super(bindingComponent, root, 8
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tag mapBindings used to locate each bound view.
        this.contactUsButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pinInput.setTag(null);
        this.pinInputLayout.setTag(null);
        this.resendTimer.setTag(null);
        this.skipButton.setTag(null);
        this.verificationSubtitle.setTag(null);
        this.verifyButton.setTag(null);
        setRootTag(root);
        // listeners
        mSkipClickListener = new ClickCallback(this, 4);
        // Each ClickCallback carries the id that _internalCallbackOnClick switches on: 1 resend
        // timer, 2 verify, 3 contact us, 4 skip (created on the line above). They are built once
        // here and attached in executeBindings only when bit 0x200 is set.
        mVerifyClickListener = new ClickCallback(this, 2);
        mContactUsClickListener = new ClickCallback(this, 3);
        mResendClickListener = new ClickCallback(this, 1);
        // Queues the first full bind, which also attaches the click listeners and the PIN text
        // watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x200 is part of every mask tested in executeBindings,
                // so this one bit makes every view refresh and the listeners be reattached.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change is marked but not yet applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4, the view model, is accepted; any other id returns false and the
        // value is ignored.
        if (4 == variableId) {
            setViewModel((VerificationAccountsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VerificationAccountsViewModel ViewModel) {
        // Observes the new model as local field 7 so its property changes reach onChangeViewModel.
        updateRegistration(7, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is in every read and write mask in executeBindings, so a new model
            // refreshes all bound views while the listeners, tied to bit 0x200 alone, are left in
            // place.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration in
        // executeBindings. Each handler only marks a bit, and returning true tells the base class
        // the change matters and a rebind is due.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserInfoText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelResentText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelShowSkipButton((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelEnteredPinField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelValidatorResultIsValid((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelValidationResults((androidx.lifecycle.LiveData<ArrayMap<java.lang.Integer, ValidationResult2>>) object, fieldId);
            case 6 :
                return onChangeViewModelValidatorResult((ValidationResult2) object, fieldId);
            case 7 :
                return onChangeViewModel((VerificationAccountsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserInfoText(androidx.lifecycle.LiveData<java.lang.String> ViewModelUserInfoText, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks bit 0x1; other ids return false and
        // cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResentText(androidx.lifecycle.LiveData<java.lang.String> ViewModelResentText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowSkipButton(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowSkipButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnteredPinField(androidx.databinding.ObservableField<java.lang.String> ViewModelEnteredPinField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValidatorResultIsValid(androidx.databinding.ObservableBoolean ViewModelValidatorResultIsValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValidationResults(androidx.lifecycle.LiveData<ArrayMap<java.lang.Integer, ValidationResult2>> ViewModelValidationResults, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValidatorResult(ValidationResult2 ViewModelValidatorResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(VerificationAccountsViewModel ViewModel, int fieldId) {
        // fieldId 0 is a change of the model as a whole. fieldId 3 is one bindable property of it,
        // marked as 0x100, which reruns only the validator blocks (masks 0x3d0 and 0x380).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving while the views are
            // being updated sets a fresh bit for the next pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // showSkipButton.getValue() ? VISIBLE : GONE
        int showSkipButtonViewVISIBLEViewGONE = 0;
        java.lang.String enteredPinField = null;
        java.lang.String userInfoText = null;
        ArrayMap<java.lang.Integer, ValidationResult2> validationResults = null;
        java.lang.String resentText = null;
        // field currentVal / showSkipButton.getValue()
        boolean showSkipButtonGetValue = false;
        // field currentVal / viewModel.validator
        Validator2 validator = null;
        // field currentVal / viewModel.validator.result
        ValidationResult2 validatorResult = null;
        // field currentVal / viewModel.validator.result.isValid
        androidx.databinding.ObservableBoolean validatorResultIsValidField = null;
        boolean validatorResultIsValid = false;
        // !showSkipButton.getValue() ? VISIBLE : GONE
        int invisibleVisible = 0;
        // field currentVal / showSkipButton
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowSkipButton = null;
        // field currentVal / viewModel.getEnteredPinField()
        androidx.databinding.ObservableField<java.lang.String> viewModelEnteredPinField = null;
        // field currentVal / viewModel.lookupData
        androidx.lifecycle.LiveData<java.lang.String> viewModelLookupData = null;
        // field currentVal / viewModel.resentText
        androidx.lifecycle.LiveData<java.lang.String> viewModelResentText = null;
        // field currentVal / viewModel
        VerificationAccountsViewModel viewModel = mViewModel;
        // field currentVal / viewModel.getValidationResults()
        androidx.lifecycle.LiveData<ArrayMap<java.lang.Integer, ValidationResult2>> viewModelValidationResults = null;
        // 0x3ff covers every bit from 0x1 to 0x200, so the reads below are skipped only when
        // nothing is marked.
        if ((dirtyFlags & 0x3ffL) != 0) {
            if ((dirtyFlags & 0x281L) != 0) {
                if (viewModel != null) {
                    // read viewModel.lookupData
                    viewModelLookupData = viewModel.getMessage();
                }
                // Re-registering on each pass keeps slot 0 observing whichever LiveData the model
                // returns now, or null when there is no model, in which case the subtitle text
                // becomes null.
                updateLiveDataRegistration(0, viewModelLookupData);

                    // read viewModel.lookupData.getValue()
                    userInfoText = (viewModelLookupData != null) ? viewModelLookupData.getValue() : null;
            }
            // Example: when only the timer text emits, onChangeViewModelResentText sets 0x2, so of
            // all the read blocks only this one (0x282) runs, and later only resendTimer gets new
            // text.
            if ((dirtyFlags & 0x282L) != 0) {
                if (viewModel != null) {
                    // read viewModel.resentText
                    viewModelResentText = viewModel.getTimerText();
                }
                updateLiveDataRegistration(1, viewModelResentText);

                    // read viewModel.resentText.getValue()
                    resentText = (viewModelResentText != null) ? viewModelResentText.getValue() : null;
            }
            // The two buttons are shown as opposites: true gives skip VISIBLE and contact us GONE,
            // while false, a null value or no model gives skip GONE and contact us VISIBLE,
            // because safeUnbox maps null to false.
            if ((dirtyFlags & 0x284L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showSkipButton
                    viewModelShowSkipButton = viewModel.getVoiceRequestedPage();
                }
                updateLiveDataRegistration(2, viewModelShowSkipButton);

                    // read viewModel.showSkipButton.getValue()
                    showSkipButtonGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowSkipButton != null ? viewModelShowSkipButton.getValue() : null);
                if((dirtyFlags & 0x284L) != 0) {
                    if(showSkipButtonGetValue) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // read !showSkipButton.getValue()
                    boolean showSkipButtonGetValueInvert = !showSkipButtonGetValue;
                // showSkipButton.getValue() ? VISIBLE : GONE
                showSkipButtonViewVISIBLEViewGONE = ((showSkipButtonGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // !showSkipButton.getValue() ? VISIBLE : GONE
                invisibleVisible = ((showSkipButtonGetValueInvert) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Reads the model's getCode() field and observes it as slot 3, so both edits from the
            // model and the inverse PIN listener land here and refresh the PIN box.
            if ((dirtyFlags & 0x288L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getEnteredPinField()
                    viewModelEnteredPinField = viewModel.getCode();
                }
                updateRegistration(3, viewModelEnteredPinField);

                    // read viewModel.getEnteredPinField().get()
                    enteredPinField = (viewModelEnteredPinField != null) ? viewModelEnteredPinField.get() : null;
            }
            // Walks model, validator, result and isValid, stopping at the first null, so the
            // verify button gets false whenever any link is missing. Result (slot 6) and isValid
            // (slot 4) are both observed, so replacing the result or flipping isValid reruns this
            // block through bit 0x40 or 0x10.
            if ((dirtyFlags & 0x3d0L) != 0) {

                    // read viewModel.validator
                    validator = (viewModel != null) ? viewModel.getValidator() : null;
                    // read viewModel.validator.result
                    validatorResult = (validator != null) ? validator.getResult() : null;
                updateRegistration(6, validatorResult);
                    // read viewModel.validator.result.isValid
                    validatorResultIsValidField = (validatorResult != null) ? validatorResult.isValid : null;
                updateRegistration(4, validatorResultIsValidField);
                    // read viewModel.validator.result.isValid.get()
                    validatorResultIsValid = (validatorResultIsValidField != null) ? validatorResultIsValidField.get() : false;
            }
            // Validation results come from a separate LiveData observed as slot 5 and are passed
            // only to pinInputLayout.
            if ((dirtyFlags & 0x2a0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getValidationResults()
                    viewModelValidationResults = viewModel.getValidationResults();
                }
                updateLiveDataRegistration(5, viewModelValidationResults);

                    // read viewModel.validationResults.getValue()
                    validationResults = (viewModelValidationResults != null) ? viewModelValidationResults.getValue() : null;
            }
        }
        // The listeners and the PIN text watcher are set only on a full rebind, not on a model
        // change, since both read mViewModel when they fire instead of holding a model.
        if ((dirtyFlags & 0x200L) != 0) {

            this.contactUsButton.setOnClickListener(mContactUsClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pinInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, pinInputandroidTextAttrChanged);
            this.resendTimer.setOnClickListener(mResendClickListener);
            this.skipButton.setOnClickListener(mSkipClickListener);
            this.verifyButton.setOnClickListener(mVerifyClickListener);
        }
        if ((dirtyFlags & 0x284L) != 0) {

            this.contactUsButton.setVisibility(invisibleVisible);
            this.skipButton.setVisibility(showSkipButtonViewVISIBLEViewGONE);
        }
        // The validator is attached to the root layout only when the model or its property 3
        // changes (0x380), not when the validator's result changes.
        if ((dirtyFlags & 0x380L) != 0) {

            ValidatorBindingAdapter.setValidator(this.mboundView0, validator);
        }
        if ((dirtyFlags & 0x288L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pinInput, enteredPinField);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {

            BindingAdapters.setValidationResults(this.pinInputLayout, validationResults);
        }
        if ((dirtyFlags & 0x282L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resendTimer, resentText);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.verificationSubtitle, userInfoText);
        }
        if ((dirtyFlags & 0x3d0L) != 0) {

            BindingAdapters.setEnabled(this.verifyButton, validatorResultIsValid);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // viewModel
        VerificationAccountsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // The model is read once at click time, so clicks reach whichever model is set now, and
        // each case does nothing when there is none. Case 1 resends with the model's own
        // getUseVoice() value; case 3 passes the clicked view's context to combineAccountManager.
        switch(sourceId) {
                case 1: {
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {

                        viewModel.resend(viewModel.getUseVoice());
                    }
                    break;
                }
                case 2: {
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {

                        viewModel.submit();
                    }
                    break;
                }
                case 3: {
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {

                        viewModel.combineAccountManager.showLoadingWithOkAndContactUs(view.getContext());
                    }
                    break;
                }
                case 4: {
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {

                        viewModel.showProfileScreen();
                    }
                    break;
                }
        }
    }

}
