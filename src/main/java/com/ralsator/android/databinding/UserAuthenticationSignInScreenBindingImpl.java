/*
 * Connects the sign-in screen's views to a UserAuthenticationSignInViewModel. Each LiveData or
 * observable of the view model is registered under a local field id from 0 to 10, and
 * onFieldChange turns that id into a bit in mDirtyFlags. Bit 0x400 marks a replaced view model and
 * bit 0x1000 a full refresh. executeBindings later reads the bits, rereads only the affected
 * values and pushes them into text, visibility, enabled, checked and click state. Typing in the
 * password box flows back through an InverseBindingListener into the view model's password field,
 * and clicks reach the view model through ClickCallback ids 1 to 4, which _internalCallbackOnClick
 * handles.
 */
package com.ralsator.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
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
import com.ralsator.android.BR;
import com.ralsator.android.R;
import com.ralsator.android.viewmodels.UserAuthenticationSignInViewModel;

import com.ralsator.android.binding.adapter.BindingAdapters;
import com.ralsator.android.generated.callback.ClickCallback;
import core.forms.common.android.validator.Validator2;
import core.forms.common.android.validator.ValidationResult2;

/**
 * Implements ClickCallback.Listener so the four ClickCallback instances built in the constructor
 * route every click back into _internalCallbackOnClick, each with its own numeric id.
 */
public class UserAuthenticationSignInScreenBindingImpl extends UserAuthenticationSignInScreenBinding implements ClickCallback.Listener {

    @Nullable
    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to slot 10 of the 11-slot bindings array, so mapBindings can find that view
     * by its id; the static block below fills it.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // views
    @NonNull
    private final NestedScrollView scrollView;
    /**
     * Shown only while the view model's progress LiveData holds true, otherwise GONE;
     * executeBindings sets this together with the continue button's text.
     */
    @NonNull
    private final ProgressBar progressBar;
    /**
     * Clicks go through troubleListener, callback id 4, to onTroubleClicked; the listener is
     * attached only on a full refresh.
     */
    @NonNull
    private final TextView troubleText;
    // variables
    @Nullable
    private UserAuthenticationSignInScreenBindingImpl.AfterTextChangedImpl afterPasswordTextChanged;
    // listeners
    private InverseBindingListener etPasswordEntryTextAttrChanged = new InverseBindingListener() {
        // Reverse half of the two-way password binding. When the edit text changes, its current
        // string is copied into the view model's password ObservableField. Nothing happens if no
        // view model is bound or that field is null. Writing the field fires onFieldChange id 0,
        // which marks bit 0x1 and schedules a pass that sets the same text back.
        @Override
        public void onChange() {
            String callbackArg0 = TextViewBindingAdapter.getTextString(etPasswordEntry);
            // Read once into a local, so a concurrent setViewModel cannot swap the model between
            // the null check and the use.
            UserAuthenticationSignInViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // read viewModel.passwordInput
                ObservableField<String> passwordInput = viewModel.getPassword();
                if (passwordInput != null) {
                    passwordInput.set(callbackArg0);
                }
            }
        }
    };
    // callback impls
    private final android.view.View.OnClickListener troubleListener;
    private final android.view.View.OnClickListener btnContinueListener;
    private final android.view.View.OnClickListener biometricIconListener;
    private final android.view.View.OnClickListener tvBiometricListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 10 here matches the ImageView cast from bindings[10] in the private constructor.
        sViewsWithIds.put(R.id.iv_user_authentication_password_entry, 10);
    }

    public UserAuthenticationSignInScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and fills an 11-element array, slots 0 to 10, with
        // the tagged and id-listed views. The private constructor then casts each slot to its view
        // type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private UserAuthenticationSignInScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order matters: each index must match the type it is cast to here. For example, slot
        // 0 is the NestedScrollView and slot 8 the ProgressBar. A mismatch throws
        // ClassCastException during construction.
        super(bindingComponent, root, 11
                , (Button) bindings[7]
                , (TextInputEditText) bindings[4]
                , (CheckBox) bindings[5]
                , (ImageView) bindings[10]
                , (TextInputLayout) bindings[3]
                , (TextView) bindings[6]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        // Once each view sits in its field its tag is no longer needed, so the tags are cleared
        // one by one.
        this.btnUserAuthenticationPasswordEntry.setTag(null);
        this.etPasswordEntry.setTag(null);
        this.ivUserAuthenticationBiometricOption.setTag(null);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.progressBar = (ProgressBar) bindings[8];
        this.progressBar.setTag(null);
        this.troubleText = (TextView) bindings[9];
        this.troubleText.setTag(null);
        this.tiUserAuthenticationPasswordEntry.setTag(null);
        this.tvUserAuthenticationBiometricOption.setTag(null);
        this.tvUserAuthenticationPasswordEntrySubtitle.setTag(null);
        this.tvUserAuthenticationPasswordEntryTitle.setTag(null);
        // Stores this binding on the root view, so later binding lookups on that view return this
        // instance.
        setRootTag(root);
        // listeners
        btnContinueListener = new ClickCallback(this, 3);
        biometricIconListener = new ClickCallback(this, 1);
        troubleListener = new ClickCallback(this, 4);
        tvBiometricListener = new ClickCallback(this, 2);
        // Replaces the initial -1 flags with exactly 0x1000. Every group mask in executeBindings
        // includes that bit, so the first pass refreshes every view and also attaches the three
        // click listeners that depend on 0x1000 alone.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the full-refresh bit 0x1000 or the initial -1, means the
            // views still lag behind the view model.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 0x1000 alone already satisfies every group mask, so the
            // other bits add nothing here.
            mDirtyFlags = 0x1000L;
        }
        // Schedules executeBindings; the views are not updated within this call.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 4 is the viewModel variable, the same id that setViewModel passes to
        // notifyPropertyChanged. Any other id returns false, telling the caller the variable does
        // not belong to this layout.
        if (4 == variableId) {
            setViewModel((UserAuthenticationSignInViewModel) variable);
        } else  {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable UserAuthenticationSignInViewModel ViewModel) {
        // Registers the view model as observed local field 10, so its own change notifications
        // reach onChangeViewModel. This happens before mViewModel is replaced.
        updateRegistration(10, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x400 is part of every group mask except the click-listener one, so the next
            // pass rereads all view-model values and re-registers every nested observable.
            mDirtyFlags |= 0x400L;
        }
        // Notifies observers of this binding's viewModel property, id 4, then schedules the rebind
        // that applies the new model.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration, for
        // example 1 for the progress LiveData and 7 for the validator result. Returning true
        // requests a rebind; false means the event is ignored. Unknown ids fall through to false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelPasswordInput((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelShowSpinner((LiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelHeaderTitle((LiveData<String>) object, fieldId);
            case 3:
                return onChangeViewModelHeaderSubTitle((LiveData<String>) object, fieldId);
            case 4:
                return onChangeViewModelValidatorResultIsValid((ObservableBoolean) object, fieldId);
            case 5:
                return onChangeViewModelValidationResults((LiveData<ArrayMap<Integer, ValidationResult2>>) object, fieldId);
            case 6:
                return onChangeViewModelUserBiometricEnabled((LiveData<Boolean>) object, fieldId);
            case 7:
                return onChangeViewModelValidatorResult((ValidationResult2) object, fieldId);
            case 8:
                return onChangeViewModelDeviceBiometricEnabled((LiveData<Boolean>) object, fieldId);
            case 9:
                return onChangeViewModelContinueButtonClickable((LiveData<Boolean>) object, fieldId);
            case 10:
                return onChangeViewModel((UserAuthenticationSignInViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Each handler for ids 0 to 9 marks one bit, 1 << id, so id 0 gives 0x1 and id 9 gives 0x200.
     * It reacts only to whole-object changes (BR._all); notifications about a single property
     * return false and cause no rebind.
     */
    private boolean onChangeViewModelPasswordInput(ObservableField<String> ViewModelPasswordInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowSpinner(LiveData<Boolean> ViewModelShowSpinner, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeaderTitle(LiveData<String> ViewModelHeaderTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeaderSubTitle(LiveData<String> ViewModelHeaderSubTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValidatorResultIsValid(ObservableBoolean ViewModelValidatorResultIsValid, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValidationResults(LiveData<ArrayMap<Integer, ValidationResult2>> ViewModelValidationResults, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserBiometricEnabled(LiveData<Boolean> ViewModelUserBiometricEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValidatorResult(ValidationResult2 ViewModelValidatorResult, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeviceBiometricEnabled(LiveData<Boolean> ViewModelDeviceBiometricEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContinueButtonClickable(LiveData<Boolean> ViewModelContinueButtonClickable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change maps to 0x400, which rereads everything. Property id 3 maps to 0x800,
     * which appears only in the validator mask 0x1c90, so that change refreshes just the validator
     * chain and the continue button's enabled state.
     */
    private boolean onChangeViewModel(UserAuthenticationSignInViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 3) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. A change that arrives during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults remain when the view model or one of its observables is null: null text,
        // false flags and null references.
        String viewModelPasswordInputGet = null;
        boolean viewModelShowSpinnerBoolean = false;
        java.lang.String viewModelShowSpinnerOnBtnUserAuthenticationPasswordEntryAndroidStringUserAuthenticationContinueViewModelShowSpinnerBtnUserAuthenticationPasswordEntryAndroidStringEmptyString = null;
        int viewModelShowSpinnerBooleanViewVISIBLEViewGONE = 0;
        java.lang.String viewModelHeaderTitleGet = null;
        boolean viewModelValidatorResultIsValidGet = false;
        java.lang.String viewModelHeaderSubTitleGet = null;
        ArrayMap<java.lang.Integer, ValidationResult2> viewModelValidationResultsValue = null;
        boolean viewModelUserBiometricEnabledGet = false;
        ValidationResult2 viewModelValidatorResult = null;
        androidx.databinding.ObservableBoolean viewModelValidatorResultObservableBoolean = null;
        androidx.lifecycle.LiveData<ArrayMap<java.lang.Integer, ValidationResult2>> viewModelValidationResultsLiveData = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelHeaderTitleLiveData = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelUserBiometricEnabledLiveData = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowSpinnerLiveData = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPasswordInput = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelHeaderSubTitleLiveData = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelDeviceBiometricEnabledLiveData = null;
        int viewModelDeviceBiometricEnabledViewVISIBLEViewGONE = 0;
        int viewModelUserBiometricEnabledViewVISIBLEViewGONE2 = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelContinueButtonClickableLiveData = null;
        Validator2 viewModelValidator = null;
        boolean viewModelDeviceBiometricEnabledBoolean = false;
        UserAuthenticationSignInScreenBindingImpl.AfterTextChangedImpl viewModelOnPasswordChangedAfterTextChanged = null;
        com.ralsator.android.viewmodels.UserAuthenticationSignInViewModel viewModel = mViewModel;
        boolean viewModelContinueButtonClickableGet = false;

        // Mask 0x1fff covers bits 0x1 through 0x1000. Each group below tests its own bit together
        // with 0x400, a replaced view model, and 0x1000, a full refresh.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // Password group (0x1401). The field is re-registered as id 0 on each pass that runs
            // this group, so a replacement ObservableField from the view model becomes the
            // observed one.
            if ((dirtyFlags & 0x1401L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passwordInput
                        viewModelPasswordInput = viewModel.getPassword();
                    }
                    updateRegistration(0, viewModelPasswordInput);


                    if (viewModelPasswordInput != null) {
                        // read viewModel.passwordInput.get()
                        viewModelPasswordInputGet = viewModelPasswordInput.get();
                    }
            }
            // Progress group (0x1402), observed as LiveData id 1. safeUnbox turns a missing or
            // null value into false, which shows the continue label and hides the spinner.
            if ((dirtyFlags & 0x1402L) != 0) {


                    // read viewModel.showSpinner
                    viewModelShowSpinnerLiveData = null;
                    if (viewModel != null) {
                        // read viewModel.showSpinner
                        viewModelShowSpinnerLiveData = viewModel.getProgressVisible();
                    }
                    updateLiveDataRegistration(1, viewModelShowSpinnerLiveData);


                    // read viewModel.showSpinner.getValue()
                    viewModelShowSpinnerBoolean = ViewDataBinding.safeUnbox(viewModelShowSpinnerLiveData != null ? viewModelShowSpinnerLiveData.getValue() : null);
                if((dirtyFlags & 0x1402L) != 0) {
                    if(viewModelShowSpinnerBoolean) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x1402L) != 0) {
                    if(viewModelShowSpinnerBoolean) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                    // read viewModel.showSpinner ? View.VISIBLE : View.GONE
                    viewModelShowSpinnerBooleanViewVISIBLEViewGONE = ((viewModelShowSpinnerBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.showSpinner ? @string/empty_string : @string/user_authentication_continue
                    viewModelShowSpinnerOnBtnUserAuthenticationPasswordEntryAndroidStringUserAuthenticationContinueViewModelShowSpinnerBtnUserAuthenticationPasswordEntryAndroidStringEmptyString = ((viewModelShowSpinnerBoolean) ? (btnUserAuthenticationPasswordEntry.getResources().getString(R.string.empty_string)) : (btnUserAuthenticationPasswordEntry.getResources().getString(R.string.user_authentication_continue)));
            }

            // Title group (0x1404), observed as LiveData id 2. A null LiveData or a null value
            // leaves the title text null.
            if ((dirtyFlags & 0x1404L) != 0) {


                    // read viewModel.headerTitle
                    viewModelHeaderTitleLiveData = null;
                    if (viewModel != null) {
                        // read viewModel.headerTitle
                        viewModelHeaderTitleLiveData = viewModel.getTitle();
                    }
                    updateLiveDataRegistration(2, viewModelHeaderTitleLiveData);


                    // read viewModel.headerTitle.getValue()
                    viewModelHeaderTitleGet = viewModelHeaderTitleLiveData != null ? viewModelHeaderTitleLiveData.getValue() : null;
            }


            // Validator group (0x1c90) walks viewModel.validator.result.isValid. The result is
            // observed as id 7 and its isValid flag as id 4, so replacing either object or
            // flipping the flag reruns this group. Any null link in the chain leaves the flag
            // false, and the continue button then gets a false enabled state.
            if ((dirtyFlags & 0x1c90L) != 0) {


                    // read viewModel.validator
                    viewModelValidator = viewModel != null ? viewModel.getValidator() : null;
                    // read viewModel.validator.result
                    viewModelValidatorResult = viewModelValidator != null ? viewModelValidator.getResult() : null;
                    updateRegistration(7, viewModelValidatorResult);


                    if (viewModelValidatorResult != null) {
                        // read viewModel.validator.result.isValid
                        viewModelValidatorResultObservableBoolean = viewModelValidatorResult.isValid;
                    }
                    updateRegistration(4, viewModelValidatorResultObservableBoolean);


                    if (viewModelValidatorResultObservableBoolean != null) {
                        // read viewModel.validator.result.isValid.get()
                        viewModelValidatorResultIsValidGet = viewModelValidatorResultObservableBoolean.get();
                    }
            }

            // Subtitle group (0x1408), the same pattern as the title, observed as LiveData id 3.
            if ((dirtyFlags & 0x1408L) != 0) {


                    // read viewModel.headerSubTitle
                    viewModelHeaderSubTitleLiveData = null;
                    if (viewModel != null) {
                        // read viewModel.headerSubTitle
                        viewModelHeaderSubTitleLiveData = viewModel.getSubtitle();
                    }
                    updateLiveDataRegistration(3, viewModelHeaderSubTitleLiveData);


                    // read viewModel.headerSubTitle.getValue()
                    viewModelHeaderSubTitleGet = viewModelHeaderSubTitleLiveData != null ? viewModelHeaderSubTitleLiveData.getValue() : null;
            }

            // Validation-results group (0x1420). The map read from LiveData id 5 is passed as-is,
            // null included, to BindingAdapters.setValidationResults on the password input layout.
            if ((dirtyFlags & 0x1420L) != 0) {


                    // read viewModel.validationResults
                    viewModelValidationResultsLiveData = null;
                    if (viewModel != null) {
                        // read viewModel.validationResults
                        viewModelValidationResultsLiveData = viewModel.getValidationResults();
                    }
                    updateLiveDataRegistration(5, viewModelValidationResultsLiveData);


                    // read viewModel.validationResults.getValue()
                    viewModelValidationResultsValue = viewModelValidationResultsLiveData != null ? viewModelValidationResultsLiveData.getValue() : null;
            }

            // Biometric checked group (0x1440), LiveData id 6. A null value unboxes to false,
            // which leaves the view unchecked.
            if ((dirtyFlags & 0x1440L) != 0) {



                    // read viewModel.userBiometricEnabled
                    viewModelUserBiometricEnabledLiveData = null;
                    if (viewModel != null) {
                        // read viewModel.userBiometricEnabled
                        viewModelUserBiometricEnabledLiveData = viewModel.getUserBiometricEnabled();
                    }
                    updateLiveDataRegistration(6, viewModelUserBiometricEnabledLiveData);


                    // read viewModel.userBiometricEnabled.getValue()
                    viewModelUserBiometricEnabledGet = ViewDataBinding.safeUnbox(viewModelUserBiometricEnabledLiveData != null ? viewModelUserBiometricEnabledLiveData.getValue() : null);
            }
            // Only a new view model or a full refresh (0x1400) reaches here. One
            // AfterTextChangedImpl, cached in afterPasswordTextChanged, is pointed at the current
            // view model instead of a new one being allocated each pass.
            if (((dirtyFlags & 0x1400L) != 0)) {
                if (viewModel != null) {
                    // read (viewModel::onPasswordChanged)
                    viewModelOnPasswordChangedAfterTextChanged = (((afterPasswordTextChanged == null) ? (afterPasswordTextChanged = new UserAuthenticationSignInScreenBindingImpl.AfterTextChangedImpl()) : afterPasswordTextChanged).setValue(viewModel));
                }
            }
            // Biometric visibility group (0x1500), LiveData id 8. True makes both the biometric
            // image and its text VISIBLE; false or null makes both GONE.
            if ((dirtyFlags & 0x1500L) != 0) {


                    // read viewModel.deviceBiometricEnabled
                    viewModelDeviceBiometricEnabledLiveData = null;
                    if (viewModel != null) {
                        // read viewModel.deviceBiometricEnabled
                        viewModelDeviceBiometricEnabledLiveData = viewModel.getBiometricLoginVisible();
                    }
                    updateLiveDataRegistration(8, viewModelDeviceBiometricEnabledLiveData);


                    // read viewModel.deviceBiometricEnabled.getValue()
                    viewModelDeviceBiometricEnabledBoolean = ViewDataBinding.safeUnbox(viewModelDeviceBiometricEnabledLiveData != null ? viewModelDeviceBiometricEnabledLiveData.getValue() : null);
                if((dirtyFlags & 0x1500L) != 0) {
                    if(viewModelDeviceBiometricEnabledBoolean) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                if((dirtyFlags & 0x1500L) != 0) {
                    if(viewModelDeviceBiometricEnabledBoolean) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                    // read viewModel.deviceBiometricEnabled ? View.VISIBLE : View.GONE
                    viewModelDeviceBiometricEnabledViewVISIBLEViewGONE = ((viewModelDeviceBiometricEnabledBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.deviceBiometricEnabled ? View.VISIBLE : View.GONE
                    viewModelUserBiometricEnabledViewVISIBLEViewGONE2 = ((viewModelDeviceBiometricEnabledBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Continue-clickable group (0x1600), LiveData id 9. A null value unboxes to false,
            // which makes the button not clickable.
            if ((dirtyFlags & 0x1600L) != 0) {


                    // read viewModel.continueButtonClickable
                    viewModelContinueButtonClickableLiveData = null;
                    if (viewModel != null) {
                        // read viewModel.continueButtonClickable
                        viewModelContinueButtonClickableLiveData = viewModel.getSubmitEnabled();
                    }
                    updateLiveDataRegistration(9, viewModelContinueButtonClickableLiveData);


                    // read viewModel.continueButtonClickable.getValue()
                    viewModelContinueButtonClickableGet = ViewDataBinding.safeUnbox(viewModelContinueButtonClickableLiveData != null ? viewModelContinueButtonClickableLiveData.getValue() : null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1402L) != 0) {

            // Example: progress true sets the button text to the empty_string resource and shows
            // the progress bar. Progress false sets the user_authentication_continue text and
            // hides the bar.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnUserAuthenticationPasswordEntry, viewModelShowSpinnerOnBtnUserAuthenticationPasswordEntryAndroidStringUserAuthenticationContinueViewModelShowSpinnerBtnUserAuthenticationPasswordEntryAndroidStringEmptyString);
            this.progressBar.setVisibility(viewModelShowSpinnerBooleanViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1c90L) != 0) {


            // Enabled state follows the validator's isValid, which is separate from the clickable
            // state set just below.
            BindingAdapters.setEnabledState(this.btnUserAuthenticationPasswordEntry, viewModelValidatorResultIsValidGet);
        }
        if ((dirtyFlags & 0x1600L) != 0) {


            // ViewBindingAdapter.setOnClick attaches btnContinueListener (id 3, signIn) and sets
            // the button's clickable state from the continue-clickable value.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.btnUserAuthenticationPasswordEntry, btnContinueListener, viewModelContinueButtonClickableGet);
        }
        if ((dirtyFlags & 0x1401L) != 0) {

            // Pushes the model's password into the edit text. Together with
            // etPasswordEntryTextAttrChanged this forms the two-way binding.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPasswordEntry, viewModelPasswordInputGet);
        }
        if ((dirtyFlags & 0x1400L) != 0) {

            // Installs only an after-change callback plus the inverse listener; the before-change
            // and on-change callbacks stay null. When no view model is bound, the after-change
            // callback is null, and edits reach only the inverse listener, which then does
            // nothing.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPasswordEntry, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)viewModelOnPasswordChangedAfterTextChanged, etPasswordEntryTextAttrChanged);
        }
        if ((dirtyFlags & 0x1440L) != 0) {

            // The checked state follows userBiometricEnabled, while the visibility set further
            // down follows the device flag instead.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.ivUserAuthenticationBiometricOption, viewModelUserBiometricEnabledGet);
        }
        // These listeners never change, so they are attached only on a full refresh (0x1000), not
        // when just the view model is replaced.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.ivUserAuthenticationBiometricOption.setOnClickListener(biometricIconListener);
            this.troubleText.setOnClickListener(troubleListener);
            this.tvUserAuthenticationBiometricOption.setOnClickListener(tvBiometricListener);
        }
        if ((dirtyFlags & 0x1500L) != 0) {

            this.ivUserAuthenticationBiometricOption.setVisibility(viewModelDeviceBiometricEnabledViewVISIBLEViewGONE);
            // Both views read the same device flag, so they always share one visibility.
            this.tvUserAuthenticationBiometricOption.setVisibility(viewModelUserBiometricEnabledViewVISIBLEViewGONE2);
        }
        if ((dirtyFlags & 0x1420L) != 0) {

            // Hands the validation map to the password TextInputLayout; rendering it is left to
            // BindingAdapters.
            BindingAdapters.setValidationResults(this.tiUserAuthenticationPasswordEntry, viewModelValidationResultsValue);
        }
        if ((dirtyFlags & 0x1408L) != 0) {

            // Null subtitle text is passed through unchanged when the LiveData or its value is
            // missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserAuthenticationPasswordEntrySubtitle, viewModelHeaderSubTitleGet);
        }
        if ((dirtyFlags & 0x1404L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserAuthenticationPasswordEntryTitle, viewModelHeaderTitleGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        UserAuthenticationSignInViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull1 = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull2 = false;


        // sourceId is the id given to each ClickCallback in the constructor. Ids 1 (biometric
        // image) and 2 (biometric text) both call onBiometricOptionClicked, 3 (continue button)
        // calls signIn and 4 (trouble text) calls onTroubleClicked. A click while no view model is
        // bound is dropped.
        switch(sourceId)
        {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.onBiometricOptionClicked();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull1) {

                    viewModel.signIn();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull2 = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull2) {

                    viewModel.onBiometricOptionClicked();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull2 = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull2) {

                    viewModel.onTroubleClicked();
                }
                break;
            }
        }
    }
    /**
     * Adapts the text watcher's after-change callback to viewModel.onPasswordChanged.
     * executeBindings keeps one instance and re-targets it whenever the view model changes.
     */
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged {
        private UserAuthenticationSignInViewModel value;
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            value.onPasswordChanged(arg0);
        }
        /**
         * Returns null for a null view model, so setTextWatcher receives no after-change callback
         * rather than one whose afterTextChanged would dereference null.
         */
        public UserAuthenticationSignInScreenBindingImpl.AfterTextChangedImpl setValue(UserAuthenticationSignInViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
}
