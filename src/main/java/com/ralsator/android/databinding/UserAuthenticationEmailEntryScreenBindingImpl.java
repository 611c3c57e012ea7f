/*
 * Binds the email-entry layout to a user-authentication email view model. It pushes view-model
 * values into the title, subtitle, email field, validation error, continue button and progress
 * bar, and writes typed text back into the model. Observers on each view-model value set a bit in
 * mDirtyFlags through onFieldChange, and executeBindings later snapshots those bits and updates
 * only the views whose masks match them. setViewModel registers the model itself and marks it
 * dirty, while invalidateAll marks a full rebind that every mask includes. Continue-button clicks
 * arrive through the ClickCallback listener and start the model's email check.
 */
package com.ralsator.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import core.forms.common.android.validator.ValidationResult2;
import core.forms.common.android.validator.Validator2;
import com.ralsator.android.BR;
import com.ralsator.android.R;
import com.ralsator.android.binding.adapter.BindingAdapters;
import com.ralsator.android.generated.callback.ClickCallback;

import androidx.collection.ArrayMap;

/**
 * Implements ClickCallback.Listener so that mCallback106, built with this object, routes
 * continue-button clicks to _internalCallbackOnClick.
 */
public class UserAuthenticationEmailEntryScreenBindingImpl extends UserAuthenticationEmailEntryScreenBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so null is what mapBindings receives for them.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The image view is the only view listed here, and it goes to slot 7 of the bindings
        // array, which the constructor casts to ImageView.
        sViewsWithIds.put(R.id.iv_user_authentication_email_entry, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Progress bar in slot 6; executeBindings makes it VISIBLE only while showSpinner holds true.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView6;
    /**
     * Built once in the constructor with source id 1; it is attached to the continue button
     * whenever bits in 0x580 are dirty.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback106;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etEmailEntryandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the email field's text changes and copies that text into viewModel.email.
        // Nothing is written if the view model or its email field is null. The set notifies local
        // slot 3, which marks 0x8 and rebinds the text into the same view.
        @Override
        public void onChange() {
            // Inverse of viewModel.email.get()
            //         is viewModel.email.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEmailEntry);
            // viewModel
            com.ralsator.android.viewmodels.UserAuthenticationEmailEntryViewModel viewModel = mViewModel;
            // viewModel.email != null
            boolean viewModelEmailJavaLangObjectNull = false;
            // viewModel.email
            androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEmail = viewModel.getEmail();

                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {




                    viewModelEmail.set(callbackArg_0);
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = -1L;
    /**
     * Forwards afterTextChanged to the current view model's onEmailTextChanged. A single instance
     * is cached in afterTextChangedListener and retargeted on each rebind.
     */
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private com.ralsator.android.viewmodels.UserAuthenticationEmailEntryViewModel value;
        public AfterTextChangedImpl setValue(com.ralsator.android.viewmodels.UserAuthenticationEmailEntryViewModel value) {
            this.value = value;
            // Returns null for a null model so the caller gets no watcher. executeBindings only
            // calls it with a non-null model.
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            // setValue must have been called first, otherwise value is null and this throws
            // NullPointerException.
            this.value.onEmailTextChanged(arg0);
        }
    }
    private AfterTextChangedImpl afterTextChangedListener;


    /**
     * mapBindings walks the root view and fills an 8-slot array, indexed 0 to 7, with the views
     * that the private constructor casts.
     */
    public UserAuthenticationEmailEntryScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private UserAuthenticationEmailEntryScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observed local slots, ids 0 to 8, matching the cases handled in
        // onFieldChange.
        super(bindingComponent, root, 9
            , (android.widget.Button) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.btnUserAuthenticationEmailEntry.setTag(null);
        this.etEmailEntry.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.ProgressBar) bindings[6];
        this.mboundView6.setTag(null);
        this.tiUserAuthenticationEmailEntry.setTag(null);
        this.tvUserAuthenticationEmailEntrySubtitle.setTag(null);
        this.tvUserAuthenticationEmailEntryTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback106 = new ClickCallback(this, 1);
        // Marks everything dirty and requests the first bind, so the views are filled once binding
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns 0x400 rather than OR-ing it, which drops earlier bits. Nothing is lost, because
        // every mask tested in executeBindings contains 0x400, so every section rebinds.
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit remains, that is, until executeBindings takes and
     * clears them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 4 is accepted, and it is routed to setViewModel. Any other id returns
     * false. A value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setViewModel((com.ralsator.android.viewmodels.UserAuthenticationEmailEntryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralsator.android.viewmodels.UserAuthenticationEmailEntryViewModel ViewModel) {
        // Registers the model as local slot 8 so its property changes reach onChangeViewModel
        // through onFieldChange.
        updateRegistration(8, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 is in every mask except the input-type one, which tests 0x400 alone. A new
            // model therefore rebinds everything but the input type.
            mDirtyFlags |= 0x100L;
        }
        // Notifies observers of this binding that variable 4, the same id accepted by setVariable,
        // has changed.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Dispatches by slot number, which is the first argument of the updateRegistration and
     * updateLiveDataRegistration calls in executeBindings and setViewModel. A true result means a
     * dirty bit was set and a rebind is needed. Unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowSpinner((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelHeaderSubTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelHeaderTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelEmailInput((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelValidatorResultIsValid((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelValidationResults((androidx.lifecycle.LiveData<ArrayMap<java.lang.Integer, ValidationResult2>>) object, fieldId);
            case 6 :
                return onChangeViewModelValidatorResult((ValidationResult2) object, fieldId);
            case 7 :
                return onChangeViewModelContinueButtonClickable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModel((com.ralsator.android.viewmodels.UserAuthenticationEmailEntryViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Every single-bit handler below follows the same rule: only a whole-object change (BR._all)
     * marks its bit and returns true, and any other field id is ignored.
     */
    private boolean onChangeViewModelShowSpinner(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowSpinner, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeaderSubTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelHeaderSubTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeaderTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelHeaderTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailInput(androidx.databinding.ObservableField<java.lang.String> ViewModelEmailInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValidatorResultIsValid(androidx.databinding.ObservableBoolean ViewModelValidatorResultIsValid, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValidationResults(androidx.lifecycle.LiveData<ArrayMap<java.lang.Integer, ValidationResult2>> ViewModelValidationResults, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValidatorResult(ValidationResult2 ViewModelValidatorResult, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContinueButtonClickable(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelContinueButtonClickable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-model change sets 0x100 and rebinds almost everything. A change to property id 3
     * sets 0x200, which only the validator mask 0x750 contains, so only the continue button's
     * enabled state is recomputed.
     */
    private boolean onChangeViewModel(com.ralsator.android.viewmodels.UserAuthenticationEmailEntryViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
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

    /**
     * Each section tests its mask against the snapshot. For example, a showSpinner update sets
     * 0x1, which only 0x501 contains, so only the button text and progress-bar visibility are
     * touched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during binding
        // sets fresh bits that the next pass handles.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelHeaderTextGetValue = null;
        com.ralsator.android.viewmodels.UserAuthenticationEmailEntryViewModel viewModel = mViewModel;
        java.lang.String androidContinueViewModelShowSpinnerBooleanTru = null;
        ArrayMap<java.lang.Integer, ValidationResult2> viewModelValidationResultsReturnViewModelGetValidationResultsGetValue = null;
        boolean viewModelShowSpinnerBooleanTrue = false;
        java.lang.String viewModelHelperTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelHeaderText = null;
        int viewModelShowSpinnerViewVISIBLEViewGONE = 0;
        boolean androidNotViewModelShowSpinnerBooleanTrue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowSpinner = null;
        AfterTextChangedImpl viewModelAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChangedNull = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelHelperText = null;
        boolean viewModelValidatorResultIsValid = false;
        Validator2 viewModelValidator = null;
        androidx.databinding.ObservableBoolean viewModelValidatorResultIsValidObservableBoolea = null;
        androidx.lifecycle.LiveData<ArrayMap<java.lang.Integer, ValidationResult2>> viewModelValidationResults = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelContinueButtonClickable = null;
        boolean viewModelContinueButtonClickableGetValue = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;
        java.lang.String viewModelEmailGet = null;
        ValidationResult2 viewModelValidatorResult = null;

        // showSpinner is read from getSubmitting, and a null model, LiveData or value unboxes to
        // false. With true, the button shows the empty_string resource and the progress bar is
        // VISIBLE. With false, the button shows user_authentication_continue and the bar is GONE.
        if ((dirtyFlags & 0x501L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showSpinner
                    viewModelShowSpinner = viewModel.getSubmitting();
                }
                // Registering slot 0 here is what makes later updates of this LiveData set bit
                // 0x1.
                updateLiveDataRegistration(0, viewModelShowSpinner);


                if (viewModelShowSpinner != null) {
                    // read viewModel.showSpinner.getValue()
                    viewModelShowSpinnerBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowSpinner.getValue());
                }


                // read !viewModel.showSpinner.getValue()
                androidNotViewModelShowSpinnerBooleanTrue = !(viewModelShowSpinnerBooleanTrue);
                if((dirtyFlags & 0x501L) != 0) {
                    if(androidNotViewModelShowSpinnerBooleanTrue) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x501L) != 0) {
                    if(viewModelShowSpinnerBooleanTrue) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                // read !viewModel.showSpinner.getValue() ? @string/user_authentication_continue : @string/empty_string
                androidContinueViewModelShowSpinnerBooleanTru = ((androidNotViewModelShowSpinnerBooleanTrue) ? (this.btnUserAuthenticationEmailEntry.getResources().getString(R.string.user_authentication_continue)) : (this.btnUserAuthenticationEmailEntry.getResources().getString(R.string.empty_string)));
                // read viewModel.showSpinner.getValue() ? View.VISIBLE : View.GONE
                viewModelShowSpinnerViewVISIBLEViewGONE = ((viewModelShowSpinnerBooleanTrue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The cached AfterTextChangedImpl is pointed at the current model. With a null model the
        // watcher argument stays null.
        if ((dirtyFlags & 0x500L) != 0) {
                if (viewModel != null) {
                    // read viewModel::onEmailTextChanged
                    viewModelAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChangedNull = (((afterTextChangedListener == null) ? (afterTextChangedListener = new AfterTextChangedImpl()) : afterTextChangedListener).setValue(viewModel));
                }
        }
        // helperText feeds the subtitle and headerText feeds the title. A null model, LiveData or
        // value leaves the text null.
        if ((dirtyFlags & 0x502L) != 0) {
                if (viewModel != null) {
                    // read viewModel.helperText
                    viewModelHelperText = viewModel.getHelperText();
                }
                updateLiveDataRegistration(1, viewModelHelperText);


                if (viewModelHelperText != null) {
                    // read viewModel.helperText.getValue()
                    viewModelHelperTextGetValue = viewModelHelperText.getValue();
                }
        }
        if ((dirtyFlags & 0x504L) != 0) {
                if (viewModel != null) {
                    // read viewModel.headerText
                    viewModelHeaderText = viewModel.getHeaderText();
                }
                updateLiveDataRegistration(2, viewModelHeaderText);


                if (viewModelHeaderText != null) {
                    // read viewModel.headerText.getValue()
                    viewModelHeaderTextGetValue = viewModelHeaderText.getValue();
                }
        }
        // The email observable itself is registered as slot 3, so writes to email from the model
        // side set 0x8 and refresh the edit text.
        if ((dirtyFlags & 0x508L) != 0) {
                if (viewModel != null) {
                    // read viewModel.email
                    viewModelEmail = viewModel.getEmail();
                }
                updateRegistration(3, viewModelEmail);


                if (viewModelEmail != null) {
                    // read viewModel.email.get()
                    viewModelEmailGet = viewModelEmail.get();
                }
        }
        if ((dirtyFlags & 0x520L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getValidationResults()
                    viewModelValidationResults = viewModel.getValidationResults();
                }
                updateLiveDataRegistration(5, viewModelValidationResults);


                if (viewModelValidationResults != null) {
                    // read viewModel.getValidationResults().getValue()
                    viewModelValidationResultsReturnViewModelGetValidationResultsGetValue = viewModelValidationResults.getValue();
                }
        }
        // Mask 0x750 holds 0x400, 0x200, 0x100, the validator result bit 0x40 and its isValid bit
        // 0x10. The chain model, validator, result, isValid is walked with a null check at each
        // link, and any null leaves enabled false.
        if ((dirtyFlags & 0x750L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getValidator()
                    viewModelValidator = viewModel.getValidator();
                }


                if (viewModelValidator != null) {
                    // read viewModel.getValidator().getResult()
                    viewModelValidatorResult = viewModelValidator.getResult();
                }
                // Slots 6 and 4 are registered on each pass, so a new result object and its
                // isValid flag are observed once this section reruns.
                updateRegistration(6, viewModelValidatorResult);


                if (viewModelValidatorResult != null) {
                    // read viewModel.getValidator().getResult().isValid
                    viewModelValidatorResultIsValidObservableBoolea = viewModelValidatorResult.isValid;
                }
                updateRegistration(4, viewModelValidatorResultIsValidObservableBoolea);


                if (viewModelValidatorResultIsValidObservableBoolea != null) {
                    // read viewModel.getValidator().getResult().isValid.get()
                    viewModelValidatorResultIsValid = viewModelValidatorResultIsValidObservableBoolea.get();
                }
        }
        // The click-enable flag is read from getLoading. A null model, LiveData or value unboxes
        // to false.
        if ((dirtyFlags & 0x580L) != 0) {
                if (viewModel != null) {
                    // read viewModel.continueButtonClickable
                    viewModelContinueButtonClickable = viewModel.getLoading();
                }
                updateLiveDataRegistration(7, viewModelContinueButtonClickable);


                if (viewModelContinueButtonClickable != null) {
                    // read viewModel.continueButtonClickable.getValue()
                    viewModelContinueButtonClickableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContinueButtonClickable.getValue());
                }
        }
        // batch finished

        if ((dirtyFlags & 0x501L) != 0) {

            // The continue button is updated by three independent sections: its text under 0x501,
            // its enabled state under 0x750 and its click handling under 0x580.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnUserAuthenticationEmailEntry, androidContinueViewModelShowSpinnerBooleanTru);
                this.mboundView6.setVisibility(viewModelShowSpinnerViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x750L) != 0) {

            BindingAdapters.setButtonEnabled(this.btnUserAuthenticationEmailEntry, viewModelValidatorResultIsValid);
        }
        if ((dirtyFlags & 0x580L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.btnUserAuthenticationEmailEntry, mCallback106, viewModelContinueButtonClickableGetValue);
        }
        // Only invalidateAll sets 0x400, so the email input type is applied on a full invalidate
        // and never on model changes.
        if ((dirtyFlags & 0x400L) != 0) {
            if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 3) {

        this.etEmailEntry.setInputType(android.text.InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            }
        }
        if ((dirtyFlags & 0x508L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmailEntry, viewModelEmailGet);
        }
        if ((dirtyFlags & 0x500L) != 0) {

            // Passes null before-text and on-text callbacks, the model's after-text forwarder and
            // the inverse listener. Typing therefore both notifies the model and writes the text
            // into viewModel.email.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEmailEntry, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)viewModelAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChangedNull, etEmailEntryandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x520L) != 0) {

            // The whole ArrayMap of validation results, possibly null, is handed to
            // BindingAdapters.setValidationError for the text input layout.
            BindingAdapters.setValidationError(this.tiUserAuthenticationEmailEntry, viewModelValidationResultsReturnViewModelGetValidationResultsGetValue);
        }
        if ((dirtyFlags & 0x502L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserAuthenticationEmailEntrySubtitle, viewModelHelperTextGetValue);
        }
        if ((dirtyFlags & 0x504L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserAuthenticationEmailEntryTitle, viewModelHeaderTextGetValue);
        }
    }
    // callbacks
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.ralsator.android.viewmodels.UserAuthenticationEmailEntryViewModel viewModel = mViewModel;



        // sourceId is not checked because this binding creates only one callback. A click while no
        // model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.startEmailCheck();
        }
    }
}
