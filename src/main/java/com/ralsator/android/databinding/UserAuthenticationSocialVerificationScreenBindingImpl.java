/*
 * Binds the social-verification screen's views to its view model in both directions. LiveData and
 * observable values from the view model drive the spinner, texts, visibilities, validation state
 * and PIN field, while PIN edits flow back through an inverse listener and four clicks are routed
 * to view-model actions. Each observed source has a local slot 0–8, and a change in a slot sets
 * one bit of mDirtyFlags; bit 0x400 means a full refresh. executeBindings takes and clears those
 * bits under the object lock, recomputes only the values whose masks match, re-registers observers
 * on the current sources, and then writes the results to the views. Until setViewModel supplies a
 * view model, reads see null and clicks are dropped.
 */
package com.ralsator.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.collection.ArrayMap;

import com.ralsator.android.R;

import com.ralsator.android.binding.adapter.BindingAdapters;
import app.ui.common.binding.adapters.ValidatorBindingAdapter;
import com.ralsator.android.generated.callback.ClickCallback;
import core.forms.common.android.validator.ValidationResult2;
import core.forms.common.android.validator.Validator2;

public class UserAuthenticationSocialVerificationScreenBindingImpl extends UserAuthenticationSocialVerificationScreenBinding implements ClickCallback.Listener {

    /**
     * Null because this layout maps no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps two view ids to slots 10 and 11 of the bindings array, so mapBindings can find views
     * that are referenced by id rather than by binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.enter_verification_code_title_text, 10);
        sViewsWithIds.put(R.id.otp_having_trouble, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Progress indicator from slot 6, made VISIBLE or GONE from the spinner LiveData.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView6;
    /**
     * Four click listeners built in the constructor with ids 1–4; each forwards to
     * _internalCallbackOnClick, which picks the view-model action by that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    // Inverse Binding Event Handlers

    private androidx.databinding.InverseBindingListener pinInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when pinInput's text changes and copies the text into the view model's pin
        // ObservableField. Setting that field fires slot 2, which sets bit 0x4 and rebinds the
        // same text into pinInput, so text only ever flows back through this one field.
        @Override
        public void onChange() {
            // Inverse of viewModel.getEnteredPinField().get()
            //         is viewModel.getEnteredPinField().set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(pinInput);
            // localize variables for thread safety
            // viewModel.getEnteredPinField()
            androidx.databinding.ObservableField<java.lang.String> viewModelEnteredPinField = null;
            // viewModel
            com.ralsator.android.viewmodels.UserAuthenticationSocialVerificationViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getEnteredPinField() != null
            boolean viewModelEnteredPinFieldJavaLangObjectNull = false;



            // With no view model bound, or with a null pin field, the typed text is simply not
            // stored anywhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEnteredPinField = viewModel.getPinInput();

                viewModelEnteredPinFieldJavaLangObjectNull = (viewModelEnteredPinField) != (null);
                if (viewModelEnteredPinFieldJavaLangObjectNull) {




                    // This set notifies the field's observers, including this binding's slot-2
                    // registration.
                    viewModelEnteredPinField.set(callbackArg_0);
                }
            }
        }
    };
    // Structure
    private long mDirtyFlags = -1L;

    /**
     * Public entry point: it collects the layout's views into an array and hands them to the
     * private constructor.
     */
    public UserAuthenticationSocialVerificationScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array; slots 10 and 11 come from sViewsWithIds, and the
        // rest are found by their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private UserAuthenticationSocialVerificationScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of local observable slots, matching cases 0–8 in onFieldChange; the
        // views are passed to the superclass in its declared field order.
        super(bindingComponent, root, 9
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to locate this view, so the view
        // can use its tag for other purposes.
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.ProgressBar) bindings[6];
        this.mboundView6.setTag(null);
        this.otherSignIn.setTag(null);
        this.pinInput.setTag(null);
        this.pinInputLayout.setTag(null);
        this.problemText.setTag(null);
        this.resendTimer.setTag(null);
        this.signInWithPasswordButton.setTag(null);
        this.verificationSubtitle.setTag(null);
        this.verifyButton.setTag(null);
        // Ties this binding to the root view so later binding lookups on the same view return this
        // instance.
        setRootTag(root);
        // listeners
        mCallback15 = new ClickCallback(this, 1);
        // The ids passed here are the sourceId values switched on in _internalCallbackOnClick: 1
        // resend, 2 verify, 3 password sign-in, 4 other sign-in.
        mCallback16 = new ClickCallback(this, 2);
        mCallback17 = new ClickCallback(this, 3);
        mCallback18 = new ClickCallback(this, 4);
        // Queues the first full bind. The initial -1 in mDirtyFlags is replaced by 0x400 here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because every mask tested in executeBindings includes
                // 0x400, so the older bits would add nothing.
                mDirtyFlags = 1024L;
        }
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is this layout's id for the viewModel variable. Other ids return false so the caller
        // knows this binding has no such variable.
        if (4 == variableId) {
            setViewModel((com.ralsator.android.viewmodels.UserAuthenticationSocialVerificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralsator.android.viewmodels.UserAuthenticationSocialVerificationViewModel ViewModel) {
        // Observes the view model itself on slot 8, so its property notifications reach
        // onChangeViewModel. Passing a new object or null moves or drops that registration.
        updateRegistration(8, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 is in every mask except the listener block's 0x400-only test, so a new view
            // model re-reads all values without re-attaching listeners.
            mDirtyFlags |= 0x100L;
        }
        // Tells observers of this binding that its viewModel variable changed.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration, and
        // each case turns it into one dirty bit (slot n sets bit 1<<n). Unknown slots return
        // false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowSpinner((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelUserInfoText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelEnteredPinField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelShowSocialButton((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelResentText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelValidatorResultIsValid((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelValidationResults((androidx.lifecycle.LiveData<ArrayMap<java.lang.Integer, ValidationResult2>>) object, fieldId);
            case 7 :
                return onChangeViewModelValidatorResult((ValidationResult2) object, fieldId);
            case 8 :
                return onChangeViewModel((com.ralsator.android.viewmodels.UserAuthenticationSocialVerificationViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowSpinner(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowSpinner, int fieldId) {
        // fieldId 0 stands for a change to the whole observed value; other field ids are ignored,
        // so they trigger no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserInfoText(androidx.lifecycle.LiveData<java.lang.String> ViewModelUserInfoText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnteredPinField(androidx.databinding.ObservableField<java.lang.String> ViewModelEnteredPinField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowSocialButton(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowSocialButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResentText(androidx.lifecycle.LiveData<java.lang.String> ViewModelResentText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValidatorResultIsValid(androidx.databinding.ObservableBoolean ViewModelValidatorResultIsValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValidationResults(androidx.lifecycle.LiveData<ArrayMap<java.lang.Integer, ValidationResult2>> ViewModelValidationResults, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValidatorResult(ValidationResult2 ViewModelValidatorResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.ralsator.android.viewmodels.UserAuthenticationSocialVerificationViewModel ViewModel, int fieldId) {
        // A whole-object change sets 0x100, which is tested by every value block.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the flags for zero under the lock means a change that arrives while binding
        // sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once, so the whole pass works against the same object even if
        // setViewModel runs concurrently.
        com.ralsator.android.viewmodels.UserAuthenticationSocialVerificationViewModel viewModel = mViewModel;
        int viewModelShowSpinnerVisibility = 0;
        java.lang.String verifyButtonText = null;
        java.lang.String viewModelEnteredPinFieldGet = null;
        int viewModelShowSocialButtonVisibility = 0;
        int signInWithPasswordButtonVisibility = 0;
        Validator2 viewModelValidator = null;
        java.lang.String viewModelUserInfoTextGetValue = null;
        java.lang.String viewModelResentTextGetValue = null;
        boolean viewModelValidatorResultIsValidGet = false;
        ArrayMap<java.lang.Integer, ValidationResult2> viewModelValidationResultsGetValue = null;

        // 0x7ff covers bits 0x1 through 0x400, so any recorded change enters the value-computing
        // phase.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // 0x501 = full refresh 0x400 + new view model 0x100 + spinner slot 0x1. For example, a
            // spinner update alone (0x1) runs only this block and the matching view update further
            // down.
            if ((dirtyFlags & 0x501L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowSpinner = null;
                if (viewModel != null) {
                    // read viewModel.showSpinner
                    viewModelShowSpinner = viewModel.getLoadingIndicator();
                }
                // Re-registering on each pass moves the slot-0 observer to the current LiveData;
                // with a null view model it is unregistered.
                updateLiveDataRegistration(0, viewModelShowSpinner);

                // read viewModel.showSpinner.getValue()
                boolean viewModelShowSpinnerGetValue = ViewDataBinding.safeUnbox(viewModelShowSpinner != null ? viewModelShowSpinner.getValue() : null);

                // These bits are set only on the local copy of the flags.
                if(viewModelShowSpinnerGetValue) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
                if(!viewModelShowSpinnerGetValue) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }

                // safeUnbox turns a missing LiveData or a null value into false. So the spinner is
                // GONE by default, and the verify button then gets its verify label. When the
                // value is true, the spinner is VISIBLE and the button text is the empty-string
                // resource.
                viewModelShowSpinnerVisibility = ((viewModelShowSpinnerGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // the verify button shows its label only while no spinner is shown
                verifyButtonText = ((!viewModelShowSpinnerGetValue) ? (verifyButton.getResources().getString(com.ralsator.android.R.string.combine_accounts_verify_button_text)) : (verifyButton.getResources().getString(com.ralsator.android.R.string.empty_string)));
            }
            // 0x502 adds slot 1, the subtitle text.
            if ((dirtyFlags & 0x502L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelUserInfoText = null;
                if (viewModel != null) {
                    // read viewModel.userInfoText
                    viewModelUserInfoText = viewModel.getMaskedMessage();
                }
                updateLiveDataRegistration(1, viewModelUserInfoText);

                // read viewModel.userInfoText.getValue()
                viewModelUserInfoTextGetValue = viewModelUserInfoText != null ? viewModelUserInfoText.getValue() : null;
            }
            if ((dirtyFlags & 0x504L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelEnteredPinField = null;
                if (viewModel != null) {
                    // read viewModel.enteredPinField
                    viewModelEnteredPinField = viewModel.getPinInput();
                }
                // The pin field is an ObservableField, so it uses updateRegistration rather than
                // the LiveData variant. This slot is the one the inverse listener's set fires.
                updateRegistration(2, viewModelEnteredPinField);

                // read viewModel.enteredPinField.get()
                viewModelEnteredPinFieldGet = viewModelEnteredPinField != null ? viewModelEnteredPinField.get() : null;
            }
            // 0x508 adds slot 3. Its boolean drives three views at once.
            if ((dirtyFlags & 0x508L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowSocialButton = null;
                if (viewModel != null) {
                    // read viewModel.showSocialButton
                    viewModelShowSocialButton = viewModel.getNavigateNext();
                }
                updateLiveDataRegistration(3, viewModelShowSocialButton);

                // read viewModel.showSocialButton.getValue()
                boolean viewModelShowSocialButtonGetValue = ViewDataBinding.safeUnbox(viewModelShowSocialButton != null ? viewModelShowSocialButton.getValue() : null);

                if(viewModelShowSocialButtonGetValue) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }

                viewModelShowSocialButtonVisibility = ((viewModelShowSocialButtonGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // The password button gets the opposite visibility: true shows otherSignIn and
                // problemText and hides the password button, and false or null does the reverse.
                signInWithPasswordButtonVisibility = ((viewModelShowSocialButtonGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x7a0 = 0x400 + 0x200 + 0x100 + validator result 0x80 + isValid 0x20. A change
            // anywhere along the chain from viewModel to validator to result to isValid re-reads
            // the whole chain.
            if ((dirtyFlags & 0x7a0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.validator
                    viewModelValidator = viewModel.getValidator();
                }

                ValidationResult2 viewModelValidatorResult = null;
                if (viewModelValidator != null) {
                    // read viewModel.validator.result
                    viewModelValidatorResult = viewModelValidator.getResult();
                }
                // Slot 7 watches the result object and slot 5 watches its isValid flag. Both a
                // replaced result and a toggled flag mark the chain dirty.
                updateRegistration(7, viewModelValidatorResult);

                // read viewModel.validator.result.isValid
                androidx.databinding.ObservableBoolean viewModelValidatorResultIsValid = viewModelValidatorResult != null ? viewModelValidatorResult.isValid : null;
                // A null result leaves isValid null, which unregisters slot 5; the read below then
                // falls back to false.
                updateRegistration(5, viewModelValidatorResultIsValid);

                // read viewModel.validator.result.isValid.get()
                viewModelValidatorResultIsValidGet = viewModelValidatorResultIsValid != null ? viewModelValidatorResultIsValid.get() : false;
            }
            if ((dirtyFlags & 0x510L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelResentText = null;
                if (viewModel != null) {
                    // read viewModel.resentText
                    viewModelResentText = viewModel.getMessageText();
                }
                updateLiveDataRegistration(4, viewModelResentText);

                // read viewModel.resentText.getValue()
                viewModelResentTextGetValue = viewModelResentText != null ? viewModelResentText.getValue() : null;
            }
            // 0x540 adds slot 6, the map of validation results shown on the PIN input layout.
            if ((dirtyFlags & 0x540L) != 0) {
                androidx.lifecycle.LiveData<ArrayMap<java.lang.Integer, ValidationResult2>> viewModelValidationResults = null;
                if (viewModel != null) {
                    // read viewModel.validationResults
                    viewModelValidationResults = viewModel.getValidationResults();
                }
                updateLiveDataRegistration(6, viewModelValidationResults);

                // read viewModel.validationResults.getValue()
                viewModelValidationResultsGetValue = viewModelValidationResults != null ? viewModelValidationResults.getValue() : null;
            }
        }
        // 0x700 leaves out the result and isValid bits, so the validator is reattached to the root
        // layout only on a full refresh or a view-model change, not on each validity change.
        if ((dirtyFlags & 0x700L) != 0) {

            ValidatorBindingAdapter.setValidator(this.mboundView0, viewModelValidator);
        }
        // The second phase writes the values computed above to the views, using the same masks as
        // the blocks that produced them.
        if ((dirtyFlags & 0x501L) != 0) {

            this.mboundView6.setVisibility(viewModelShowSpinnerVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.verifyButton, verifyButtonText);
        }
        // Only a full refresh sets 0x400, so the click listeners and the text watcher are attached
        // once, not on every value change.
        if ((dirtyFlags & 0x400L) != 0) {

            this.otherSignIn.setOnClickListener(mCallback18);
            // Only the after-change hook is passed, as the inverse listener; the before, on and
            // after text callbacks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pinInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, pinInputandroidTextAttrChanged);
            this.resendTimer.setOnClickListener(mCallback15);
            this.signInWithPasswordButton.setOnClickListener(mCallback17);
            this.verifyButton.setOnClickListener(mCallback16);
        }
        if ((dirtyFlags & 0x508L) != 0) {

            this.otherSignIn.setVisibility(viewModelShowSocialButtonVisibility);
            this.problemText.setVisibility(viewModelShowSocialButtonVisibility);
            this.signInWithPasswordButton.setVisibility(signInWithPasswordButtonVisibility);
        }
        if ((dirtyFlags & 0x504L) != 0) {

            // This runs after the inverse listener has stored the same text. The text adapter
            // leaves the view untouched when the text is equal, which avoids an edit-rebind loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pinInput, viewModelEnteredPinFieldGet);
        }
        if ((dirtyFlags & 0x540L) != 0) {

            // Passes the whole results map, or null, to the layout adapter; this binding does not
            // pick any single entry.
            BindingAdapters.setValidationResult(this.pinInputLayout, viewModelValidationResultsGetValue);
        }
        if ((dirtyFlags & 0x510L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resendTimer, viewModelResentTextGetValue);
        }
        if ((dirtyFlags & 0x502L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.verificationSubtitle, viewModelUserInfoTextGetValue);
        }
        if ((dirtyFlags & 0x7a0L) != 0) {

            // The verify button's valid state is false whenever any link in the validator chain is
            // null.
            BindingAdapters.setValid(this.verifyButton, viewModelValidatorResultIsValidGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.ralsator.android.viewmodels.UserAuthenticationSocialVerificationViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is the id given to each listener in the constructor. An unknown id does
        // nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // If no view model is bound, the click is ignored and does not fail.
                if (viewModelJavaLangObjectNull) {

                    viewModel.onResendPressed();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onSubmitPressed();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onSignInWithPasswordClicked();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onOtherSignInClicked();
                }
                break;
            }
        }
    }
}
