/*
 * Binds a phone-number entry screen to its view model. The constructor files the layout's views
 * into the base binding and this class. Observers on the view model's observable fields and
 * LiveData set bits in mDirtyFlags while holding the lock on this. executeBindings takes a
 * snapshot of those bits and refreshes only the views that depend on them: button text, spinner
 * visibility, button validity, click handling, edit-text contents and validation display. Data
 * also flows back: each edit writes into the view model's phone field and calls its text-changed
 * handler, and a button click reaches onNextClicked through ClickCallback.
 */
package com.ralsator.android.databinding;

import android.text.Editable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.collection.ArrayMap;

import com.ralsator.android.R;
import com.ralsator.android.viewmodels.UserAuthenticationPhoneNumberEntryViewModel;

import com.ralsator.android.binding.adapter.BindingAdapters;
import app.ui.common.binding.adapters.ImageBindingAdapter;
import com.ralsator.android.generated.callback.ClickCallback;
import app.model.InputType;
import core.forms.common.android.validator.ValidationResult2;
import core.forms.common.android.validator.Validator2;

/**
 * Implementing ClickCallback.Listener lets the shared clickCallback6 route button clicks back into
 * _internalCallbackOnClick on this instance.
 */
@SuppressWarnings("unchecked")
public class UserAuthenticationPhoneNumberEntryScreenBindingImpl extends UserAuthenticationPhoneNumberEntryScreenBinding implements ClickCallback.Listener {

    /**
     * Null means the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry an id but no binding expression to their slots (5 to 8) in
     * the bindings array. Slots 0 to 4 are filled from the views' binding tags instead.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the casts in the private constructor, such as slot 5 being
        // cast to ImageView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_phone_number_entry, 5);
        sViewsWithIds.put(R.id.tv_phone_number_entry_title, 6);
        sViewsWithIds.put(R.id.tv_phone_number_entry_subtitle, 7);
        sViewsWithIds.put(R.id.tv_phone_number_entry_footer, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;
    /**
     * The root (slot 0) and the progress bar (slot 4) are not passed to the base constructor, so
     * this class keeps its own references to them.
     */
    @NonNull
    private final android.widget.ProgressBar progressBar;
    /**
     * Source id 1 is passed to ClickCallback, which hands it back as sourceId when the button is
     * clicked.
     */
    private final android.view.View.OnClickListener clickCallback6;
    // listeners
    private AfterTextChangedImpl afterTextChangedImpl;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener phoneNumberEntryTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the edit text's current string into the view model's phone field. If the view
        // model or its field is null, the typed text is not stored anywhere.
        @Override
        public void onChange() {
            // etPhoneNumberEntry text
            java.lang.String etPhoneNumberEntryTextGet = TextViewBindingAdapter.getTextString(etPhoneNumberEntry);

            // localize variables for thread safety
            // viewModel
            UserAuthenticationPhoneNumberEntryViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getPhoneNumberField()
            androidx.databinding.ObservableField<java.lang.String> viewModelPhoneNumberInput = null;
            // viewModel.getPhoneNumberField() != null
            boolean viewModelPhoneNumberInputJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPhoneNumberInput = viewModel.getPhoneNumberField();

                viewModelPhoneNumberInputJavaLangObjectNull = (viewModelPhoneNumberInput) != (null);
                if (viewModelPhoneNumberInputJavaLangObjectNull) {

                    viewModelPhoneNumberInput.set(etPhoneNumberEntryTextGet);
                }
            }
        }
    };

    public UserAuthenticationPhoneNumberEntryScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, covering slots 0 to 8 across both the tagged views
        // and the views in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private UserAuthenticationPhoneNumberEntryScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots, 0 to 6, used by updateRegistration and handled by
        // onFieldChange.
        super(bindingComponent, root, 7
            , (android.widget.Button) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the binding tags that mapBindings used to locate each view, now that the
        // references are held in fields.
        this.btnUserAuthenticationPhoneNumberEntry.setTag(null);
        this.etPhoneNumberEntry.setTag(null);
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[4];
        this.progressBar.setTag(null);
        this.tiUserAuthenticationPhoneNumberEntry.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        clickCallback6 = new ClickCallback(this, 1);
        // Forces the first executeBindings to run every block, including the one-time input setup
        // guarded by 0x100.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings includes 0x100, so this single bit makes
                // the next pass refresh every view. For example, 0x141 is 0x100 | 0x40 | 0x1.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the variable id of viewModel
        if (4 == variableId) {
            setViewModel((UserAuthenticationPhoneNumberEntryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable UserAuthenticationPhoneNumberEntryViewModel ViewModel) {
        // Registering the view model in slot 6 moves the observer from the old view model to the
        // new one. Its later property changes then arrive through onFieldChange case 6.
        updateRegistration(6, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is part of every view-model-derived mask, so the next pass re-reads every field
            // from the new view model.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot maps to one dirty bit: 0 phone field 0x1, 1 spinner 0x2, 2 isValid 0x4, 3
        // validation results 0x8, 4 clickable 0x10, 5 validator result 0x20, and 6 view model 0x40
        // (or 0x80 for property 3).
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhoneNumberInput((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelShowSpinner((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelValidatorResultIsValid((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelValidationResults((androidx.lifecycle.LiveData<ArrayMap<java.lang.Integer, ValidationResult2>>) object, fieldId);
            case 4 :
                return onChangeViewModelIsContinueClickable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelValidatorResult((ValidationResult2) object, fieldId);
            case 6 :
                return onChangeViewModel((UserAuthenticationPhoneNumberEntryViewModel) object, fieldId);
        }
        // A slot outside 0 to 6 requests no rebind.
        return false;
    }
    private boolean onChangeViewModelPhoneNumberInput(androidx.databinding.ObservableField<java.lang.String> ViewModelPhoneNumberInput, int fieldId) {
        // Only fieldId 0, a whole-object change, marks the field dirty. Any other property id
        // returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowSpinner(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowSpinner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValidatorResultIsValid(androidx.databinding.ObservableBoolean ViewModelValidatorResultIsValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValidationResults(androidx.lifecycle.LiveData<ArrayMap<java.lang.Integer, ValidationResult2>> ViewModelValidationResults, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsContinueClickable(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsContinueClickable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValidatorResult(ValidationResult2 ViewModelValidatorResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(UserAuthenticationPhoneNumberEntryViewModel ViewModel, int fieldId) {
        // fieldId 0 on the view model marks every view-model-dependent block through 0x40.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and cleared in one locked step. A change that arrives while the views
        // are being updated then sets a fresh bit for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowSpinner = null;
        java.lang.Boolean viewModelShowSpinnerGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhoneNumberInput = null;
        androidx.lifecycle.LiveData<ArrayMap<java.lang.Integer, ValidationResult2>> viewModelValidationResults = null;
        java.lang.String etPhoneNumberEntryTextViewModelPhoneNumberInputGet = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsContinueClickable = null;
        java.lang.Boolean viewModelIsContinueClickableGetValue = null;
        boolean viewModelValidatorResultIsValidGet = false;
        ArrayMap<java.lang.Integer, ValidationResult2> viewModelValidationResultsGetValue = null;
        androidx.databinding.ObservableBoolean viewModelValidatorResultIsValid = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowSpinnerGetValue = false;
        boolean viewModelShowSpinnerGetValueNot = false;
        int viewModelShowSpinnerViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsContinueClickableGetValue = false;
        UserAuthenticationPhoneNumberEntryViewModel viewModel = mViewModel;
        Validator2 viewModelValidator = null;
        ValidationResult2 viewModelValidatorResult = null;
        AfterTextChangedImpl viewModelAfterPhoneNumberTextChanged = null;
        java.lang.String continueButtonText = null;

        // 0x1ff spans bits 0x1 through 0x100. If none is set, all reads are skipped and the locals
        // keep their null, false and 0 defaults.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // This runs when the phone field, the view model or the full-refresh bit is set (0x1,
            // 0x40 or 0x100).
            if ((dirtyFlags & 0x141L) != 0) {

                if (viewModel != null) {
                    // read viewModel.phoneNumberInput
                    viewModelPhoneNumberInput = viewModel.getPhoneNumberField();
                }

                // Registering whatever field was read, including null, moves the slot-0 observer
                // onto the current field object.
                updateRegistration(0, viewModelPhoneNumberInput);


                if (viewModelPhoneNumberInput != null) {
                    // read viewModel.phoneNumberInput.get()
                    etPhoneNumberEntryTextViewModelPhoneNumberInputGet = viewModelPhoneNumberInput.get();
                }
            }
            // safeUnbox turns a null view model, LiveData or value into false. In that case the
            // spinner is GONE and the button shows the continue text.
            if ((dirtyFlags & 0x142L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showSpinner
                    viewModelShowSpinner = viewModel.getLoading();
                }

                updateLiveDataRegistration(1, viewModelShowSpinner);


                if (viewModelShowSpinner != null) {
                    // read viewModel.showSpinner.getValue()
                    viewModelShowSpinnerGetValue = viewModelShowSpinner.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showSpinner.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelShowSpinnerGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowSpinnerGetValue);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showSpinner.getValue())
                viewModelShowSpinnerGetValueNot = !androidxDatabindingViewDataBindingSafeUnboxViewModelShowSpinnerGetValue;
                // Records in the local copy which side of the text choice below applies: 0x400
                // when the spinner is off, 0x200 when it is on.
                if((dirtyFlags & 0x142L) != 0) {
                    if(viewModelShowSpinnerGetValueNot) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // Records the visibility branch in the same way: 0x1000 for VISIBLE, 0x800 for
                // GONE.
                if((dirtyFlags & 0x142L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowSpinnerGetValue) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                    // read !viewModel.showSpinner.getValue() ? @string/user_authentication_continue : @string/empty_string
                    continueButtonText = ((viewModelShowSpinnerGetValueNot) ? (btnUserAuthenticationPhoneNumberEntry.getResources().getString(R.string.user_authentication_continue)) : (btnUserAuthenticationPhoneNumberEntry.getResources().getString(R.string.empty_string)));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showSpinner.getValue()) ? View.VISIBLE : View.GONE
                    viewModelShowSpinnerViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowSpinnerGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The listener depends only on the view model, so it is rebuilt only for bits 0x40 or
            // 0x100. It stays null when the view model is null, and then no after-text handler is
            // installed.
            if ((dirtyFlags & 0x140L) != 0) {

                    // read viewModel::afterPhoneNumberTextChanged
                    if(viewModel != null) {
                        // One AfterTextChangedImpl is created on first use and reused across
                        // passes, with only its target view model swapped.
                        if(afterTextChangedImpl == null) {
                            afterTextChangedImpl = new AfterTextChangedImpl();
                        }
                        viewModelAfterPhoneNumberTextChanged = afterTextChangedImpl.setValue(viewModel);
                    }
            }
            // 0x148 covers the validation results LiveData (0x8) plus the view model bits. A null
            // map is passed on to the layout's validation display as is.
            if ((dirtyFlags & 0x148L) != 0) {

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
            // Follows view model → validator → result → isValid. Slot 5 watches the result object
            // and slot 2 watches its boolean, so replacing the result or toggling isValid both
            // rebind. Any null link leaves the value false.
            if ((dirtyFlags & 0x1e4L) != 0) {

                if (viewModel != null) {
                    // read viewModel.validator
                    viewModelValidator = viewModel.getValidator();
                }

                if (viewModelValidator != null) {
                    // read viewModel.validator.result
                    viewModelValidatorResult = viewModelValidator.getResult();
                }

                updateRegistration(5, viewModelValidatorResult);


                if (viewModelValidatorResult != null) {
                    // read viewModel.validator.result.isValid
                    viewModelValidatorResultIsValid = viewModelValidatorResult.isValid;
                }

                updateRegistration(2, viewModelValidatorResultIsValid);


                if (viewModelValidatorResultIsValid != null) {
                    // read viewModel.validator.result.isValid.get()
                    viewModelValidatorResultIsValidGet = viewModelValidatorResultIsValid.get();
                }
            }
            // A null view model, LiveData or value unboxes to false, which makes the button not
            // clickable.
            if ((dirtyFlags & 0x150L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isContinueClickable
                    viewModelIsContinueClickable = viewModel.getInputValid();
                }

                updateLiveDataRegistration(4, viewModelIsContinueClickable);


                if (viewModelIsContinueClickable != null) {
                    // read viewModel.isContinueClickable.getValue()
                    viewModelIsContinueClickableGetValue = viewModelIsContinueClickable.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isContinueClickable.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsContinueClickableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsContinueClickableGetValue);
            }
        }
        // The view updates below use the same masks as the reads above, so each view changes only
        // when a value it depends on was re-read.
        if ((dirtyFlags & 0x142L) != 0) {

            TextViewBindingAdapter.setText(this.btnUserAuthenticationPhoneNumberEntry, continueButtonText);
            this.progressBar.setVisibility(viewModelShowSpinnerViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1e4L) != 0) {

            // Receives false whenever any link in the validator chain was null.
            BindingAdapters.setValid(this.btnUserAuthenticationPhoneNumberEntry, viewModelValidatorResultIsValidGet);
        }
        if ((dirtyFlags & 0x150L) != 0) {

            // Sets clickCallback6 as the listener and makes the button's clickable state follow
            // the unboxed isContinueClickable value.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.btnUserAuthenticationPhoneNumberEntry, clickCallback6, androidxDatabindingViewDataBindingSafeUnboxViewModelIsContinueClickableGetValue);
        }
        // 0x100 is set only by invalidateAll, so the input type and formatting are applied on the
        // first bind and after each full invalidation, not on field changes.
        if ((dirtyFlags & 0x100L) != 0) {

            // The phone input type is applied only when the runtime SDK level is 3 or higher.
            if (getBuildSdkInt() >= 3) {
                this.etPhoneNumberEntry.setInputType(android.text.InputType.TYPE_CLASS_PHONE);
            }
            // Applies phone-number formatting with the maximum length taken from the
            // formatted_phone_num_max_length integer resource.
            ImageBindingAdapter.setFormattedInput(this.etPhoneNumberEntry, this.etPhoneNumberEntry.getResources().getInteger(R.integer.formatted_phone_num_max_length), InputType.PHONE_NUMBER);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            // Pushes the phone field's value into the edit text. A null field or view model passes
            // null.
            TextViewBindingAdapter.setText(this.etPhoneNumberEntry, etPhoneNumberEntryTextViewModelPhoneNumberInputGet);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            // The watcher has no before or on-change handlers. After each edit, it calls the view
            // model's text handler and fires phoneNumberEntryTextAttrChanged, which writes the
            // text back into the phone field.
            TextViewBindingAdapter.setTextWatcher(this.etPhoneNumberEntry, null, null, viewModelAfterPhoneNumberTextChanged, phoneNumberEntryTextAttrChanged);
        }
        if ((dirtyFlags & 0x148L) != 0) {

            BindingAdapters.setValidationResult(this.tiUserAuthenticationPhoneNumberEntry, viewModelValidationResultsGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        UserAuthenticationPhoneNumberEntryViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked because clickCallback6 is the only callback using this listener.
        // A click with no view model set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onNextClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Adapts the view model's onPhoneTextChanged to the after-text-changed callback. One instance
     * is kept by the binding and its target is replaced on each rebind.
     */
    public static class AfterTextChangedImpl implements TextViewBindingAdapter.AfterTextChanged {
        private UserAuthenticationPhoneNumberEntryViewModel value;

        /**
         * Returning null for a null view model lets executeBindings pass null as the watcher, so
         * no handler is installed without a target.
         */
        public AfterTextChangedImpl setValue(UserAuthenticationPhoneNumberEntryViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void afterTextChanged(Editable arg0) {
            // Callers only hand this instance out after setValue was given a non-null view model.
            this.value.onPhoneTextChanged(arg0);
        }
    }
}
