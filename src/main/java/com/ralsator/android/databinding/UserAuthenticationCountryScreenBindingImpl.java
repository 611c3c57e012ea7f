/*
 * Binds a country and postal-code screen to its view model. The constructor maps thirteen layout
 * views, setViewModel stores the model and marks it dirty, and executeBindings later copies values
 * from the model into the views. Each observed LiveData or ObservableField has a local field id
 * from 0 to 6, and the model itself has id 7. A change to one of them sets its own bit in
 * mDirtyFlags, so the next executeBindings recomputes only the views that depend on it. Text typed
 * into etCountryCode flows back through countryCodeTextChanged, the radio buttons run select
 * commands on the model, and the continue button runs checkRules.
 */
package com.ralsator.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.collection.ArrayMap;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralsator.android.R;
import com.ralsator.android.views.PizzaTrackerView;

import com.ralsator.android.binding.adapter.BindingAdapters;
import app.ui.common.binding.adapters.ImageBindingAdapter;
import app.model.InputType;
import com.ralsator.android.generated.callback.ClickCallback;
import com.ralsator.android.userframework.util.CanadianPostalCodeFormatter;
import com.ralsator.android.userframework.util.BindingUtilKt;
import core.forms.common.android.validator.ValidationResult2;

public class UserAuthenticationCountryScreenBindingImpl extends UserAuthenticationCountryScreenBinding implements ClickCallback.Listener {

    /**
     * There are no included layouts, so mapBindings only has to place plain views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression. Each is mapped to its slot in the bindings
     * array: slots 8 to 12, above the root at 0 and the bound views at 1 to 7.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pizza_tracker_view_user_authentication_country, 8);
        sViewsWithIds.put(R.id.tv_select_country_user_authentication_country, 9);
        sViewsWithIds.put(R.id.rg_country_user_authentication_country, 10);
        sViewsWithIds.put(R.id.divider_country_user_authentication_country, 11);
        sViewsWithIds.put(R.id.view_bottom_of_editText_user_authentication_country, 12);
    }
    // views
    private final androidx.core.widget.NestedScrollView boundRootView;
    /**
     * Created once in the constructor with source id 1. A full rebind attaches it to the continue
     * button, and clicks then go to _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener clickCallback;
    /**
     * Write-back side of the postal-code edit text: on each text change it copies the edit text's
     * current string into viewModel.getPostalCodeField(). It is attached only in a pass where the
     * 0x100 bit is set, which invalidateAll sets.
     */
    private androidx.databinding.InverseBindingListener countryCodeTextChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.countryCodeInput.get()
            //         is viewModel.countryCodeInput.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCountryCode);
            // localize variables for thread safety
            // viewModel
            com.ralsator.android.viewmodels.UserAuthenticationCountryViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.countryCodeInput
                androidx.databinding.ObservableField<java.lang.String> viewModelCountryCodeInput = viewModel.getPostalCodeField();

                // The same flag is reused for the second check, so set() runs only when both the
                // model and its postal-code field are non-null; otherwise the typed text is
                // dropped.
                viewModelJavaLangObjectNull = (viewModelCountryCodeInput) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelCountryCodeInput.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Command wrappers are created lazily on the first pass that has a non-null model and are
     * reused after that. Each pass calls setValue to point them at the current model.
     */
    private RunnableImpl mViewModelSelectUSCountryCommandJavaLangRunnable;
    private RunnableImpl1 mViewModelSelectCACountryCommandJavaLangRunnable;

    // Dirty flag tracks which data item changes; used as a bitmask
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills a 13-slot array, which the private constructor
     * then unpacks into typed fields.
     */
    public UserAuthenticationCountryScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private UserAuthenticationCountryScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the local field count, matching ids 0 to 7 in onFieldChange. The slots map to
        // views as follows: 7 is the continue button, 6 the edit text, 1 and 2 the US and CA radio
        // buttons, and 3 to 5 the title, description and input layout.
        super(bindingComponent, root, 8
            , (Button) bindings[7]
            , (View) bindings[11]
            , (TextInputEditText) bindings[6]
            , (PizzaTrackerView) bindings[8]
            , (RadioButton) bindings[2]
            , (RadioButton) bindings[1]
            , (RadioGroup) bindings[10]
            , (TextInputLayout) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[9]
            , (View) bindings[12]
            );
        // After mapBindings has placed each bound view in its slot, that view's tag is cleared.
        this.btnContinueUserAuthenticationCountry.setTag(null);
        this.etCountryCode.setTag(null);
        this.boundRootView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.boundRootView.setTag(null);
        this.rbCountryCa.setTag(null);
        this.rbCountryUs.setTag(null);
        this.tiEnterYourZipPostalCodeUserAuthenticationCountry.setTag(null);
        this.tvEnterYourZipPostalCodeDescriptionUserAuthenticationCountry.setTag(null);
        this.tvEnterYourZipPostalCodeUserAuthenticationCountry.setTag(null);
        // Ties the root view to this binding so the binding can later be found from the root.
        setRootTag(root);
        // listeners
        clickCallback = new ClickCallback(this, 1);
        // Starting at 0x100 makes the first executeBindings run every block, including the
        // one-time setup of the listener and the text watcher.
        invalidateAll();
    }

    /**
     * Returns true while any dirty bit is set. The field starts at -1 (every bit set) and the
     * constructor replaces that with 0x100, so a new binding reports pending work until its first
     * executeBindings.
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

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough, because every mask tested in
                // executeBindings includes 0x100.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Only variable id 4 is accepted, and it goes to setViewModel; a value of the wrong type fails
     * at the cast. Any other id returns false and leaves the binding untouched.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setViewModel((com.ralsator.android.viewmodels.UserAuthenticationCountryViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(com.ralsator.android.viewmodels.UserAuthenticationCountryViewModel ViewModel) {
        // Observes the new model as local field 7, which replaces any registration on the previous
        // model. Bit 0x80 then makes every model-dependent block recompute.
        // notifyPropertyChanged(4) reports the variable change, and requestRebind schedules
        // executeBindings.
        updateRegistration(7, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelButtonEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelCountryTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCountryHint((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCountryDescription((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelCountryCodeInput((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelCurrentCountryIsUnitedStates((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelValidationResults((androidx.lifecycle.LiveData<ArrayMap<java.lang.Integer, ValidationResult2>>) object, fieldId);
            case 7 :
                return onChangeViewModel((com.ralsator.android.viewmodels.UserAuthenticationCountryViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelButtonEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelButtonEnabled, int fieldId) {
        // Each handler sets its bit only when fieldId is 0. For any other fieldId it marks nothing
        // and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountryTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelCountryTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountryHint(androidx.lifecycle.LiveData<java.lang.String> ViewModelCountryHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountryDescription(androidx.lifecycle.LiveData<java.lang.String> ViewModelCountryDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountryCodeInput(androidx.databinding.ObservableField<java.lang.String> ViewModelCountryCodeInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentCountryIsUnitedStates(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCurrentCountryIsUnitedStates, int fieldId) {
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
    private boolean onChangeViewModel(com.ralsator.android.viewmodels.UserAuthenticationCountryViewModel ViewModel, int fieldId) {
        // Uses the same 0x80 bit as setViewModel, so a change reported by the model refreshes
        // every model-dependent view.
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
        // Copies the mask and clears the stored field under the lock. A change that arrives during
        // this pass therefore sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewModelCountryTitle = null;
        com.ralsator.android.viewmodels.UserAuthenticationCountryViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCurrentCountryIsUnitedStates = null;
        java.lang.String viewModelCountryTitleJavaLangObjectNullViewModelCountryTitleGet = null;
        ArrayMap<java.lang.Integer, ValidationResult2> viewModelValidationResultsJavaLangObjectNullViewModelValidationResultsGet = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelButtonEnabled = null;
        java.lang.String countryCodeInputGet = null;
        androidx.lifecycle.LiveData<ArrayMap<java.lang.Integer, ValidationResult2>> viewModelValidationResults = null;
        java.lang.Runnable viewModelSelectUSCountryCommandJavaLangObjectNull = null;
        java.lang.String viewModelCountryHintGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelCurrentCountryIsUnitedStatesGet10 = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCurrentCountryIsUnitedStatesGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelButtonEnabledGet = false;
        java.lang.Runnable viewModelSelectCACountryCommandJavaLangObjectNull = null;
        InputType androidxDatabindingViewDataBindingSafeUnboxViewModelCurrentCountryIsUnitedStatesGet7 = null;
        CanadianPostalCodeFormatter viewModelCodeFormatter = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCurrentCountryIsUnitedStatesGetAndroidxDatabindingViewDataBindingSafeUnboxViewModelCurrentCountryIsUnitedStatesGet1 = false;
        int rbCountryUsAndroidxDatabindingViewDataBindingSafeUnboxViewModelCurrentCountryIsUnitedStatesGet11 = 0;
        int rbCountryCaAndroidxDatabindingViewDataBindingSafeUnboxViewModelCurrentCountryIsUnitedStatesGet11 = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCountryHint = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCountryDescription = null;
        java.lang.String viewModelCountryDescriptionGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCountryCodeInput = null;

        // 0x1ff covers the nine stored bits. A mask such as 0x182 means "this dependency, the
        // model, or a full invalidate". For example, if only the title LiveData emits, mDirtyFlags
        // is 0x2, and only the title read and the title setText run.
        if ((dirtyFlags & 0x1ffL) != 0) {


            if (((dirtyFlags & 0x180L) != 0)) {
                    // With a null model both commands stay null, so the radio buttons receive no
                    // click action.
                    if (viewModel != null) {
                        // read viewModel::selectUSCountryCommand
                        viewModelSelectUSCountryCommandJavaLangObjectNull = (((mViewModelSelectUSCountryCommandJavaLangRunnable == null) ? (mViewModelSelectUSCountryCommandJavaLangRunnable = new RunnableImpl()) : mViewModelSelectUSCountryCommandJavaLangRunnable).setValue(viewModel));
                        // read viewModel::selectCACountryCommand
                        viewModelSelectCACountryCommandJavaLangObjectNull = (((mViewModelSelectCACountryCommandJavaLangRunnable == null) ? (mViewModelSelectCACountryCommandJavaLangRunnable = new RunnableImpl1()) : mViewModelSelectCACountryCommandJavaLangRunnable).setValue(viewModel));
                    }
            }
            if (((dirtyFlags & 0x181L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.getEnabledState()
                        viewModelButtonEnabled = viewModel.getEnabledState();
                    }
                    // updateLiveDataRegistration moves the observer for local field 0 onto the
                    // LiveData read in this pass; a null LiveData just removes it. safeUnbox turns
                    // null into false, so the button is disabled if the model, the LiveData or its
                    // value is null.
                    updateLiveDataRegistration(0, viewModelButtonEnabled);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getEnabledState().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelButtonEnabledGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelButtonEnabled != null ? viewModelButtonEnabled.getValue() : null);
            }
            if (((dirtyFlags & 0x182L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.getTitleText()
                        viewModelCountryTitle = viewModel.getTitleText();
                    }
                    updateLiveDataRegistration(1, viewModelCountryTitle);


                    // A null LiveData leaves the text null, and that null is what the title view
                    // receives.
                    if (viewModelCountryTitle != null) {
                        // read viewModel.getTitleText().getValue()
                        viewModelCountryTitleJavaLangObjectNullViewModelCountryTitleGet = viewModelCountryTitle.getValue();
                    }
            }
            if (((dirtyFlags & 0x184L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.getOptionalText()
                        viewModelCountryHint = viewModel.getOptionalText();
                    }
                    updateLiveDataRegistration(2, viewModelCountryHint);


                    if (viewModelCountryHint != null) {
                        // read viewModel.getOptionalText().getValue()
                        viewModelCountryHintGet = viewModelCountryHint.getValue();
                    }
            }
            if (((dirtyFlags & 0x188L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.getHelperText()
                        viewModelCountryDescription = viewModel.getHelperText();
                    }
                    updateLiveDataRegistration(3, viewModelCountryDescription);


                    if (viewModelCountryDescription != null) {
                        // read viewModel.getHelperText().getValue()
                        viewModelCountryDescriptionGet = viewModelCountryDescription.getValue();
                    }
            }
            if (((dirtyFlags & 0x190L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.getPostalCodeField()
                        viewModelCountryCodeInput = viewModel.getPostalCodeField();
                    }
                    // This dependency is an ObservableField rather than LiveData, so it goes
                    // through updateRegistration.
                    updateRegistration(4, viewModelCountryCodeInput);


                    if (viewModelCountryCodeInput != null) {
                        // read viewModel.getPostalCodeField().get()
                        countryCodeInputGet = viewModelCountryCodeInput.get();
                    }
            }
            if (((dirtyFlags & 0x1a0L) != 0)) {
                    // The required-state Boolean picks between two modes. If it is true: US is
                    // checked and tinted active_color, CA is tinted light_gray, the input type is
                    // 2 (TYPE_CLASS_NUMBER) and the formatter gets ZIP_CODE. If it is false or
                    // null: CA is checked and tinted active, the input type is text with the
                    // postal-address variation and the formatter gets POSTAL_CODE.
                    if (viewModel != null) {
                        // read viewModel.getRequiredState()
                        viewModelCurrentCountryIsUnitedStates = viewModel.getRequiredState();
                        // read viewModel.getLocationHelper()
                        viewModelCodeFormatter = viewModel.getLocationHelper();
                    }
                    updateLiveDataRegistration(5, viewModelCurrentCountryIsUnitedStates);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getRequiredState().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelCurrentCountryIsUnitedStatesGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCurrentCountryIsUnitedStates != null ? viewModelCurrentCountryIsUnitedStates.getValue() : null);
                // These higher bits are set only on the local copy and record which branch was
                // chosen. Because the stored field was already cleared, they do not carry into the
                // next pass.
                if((dirtyFlags & 0x1a0L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxViewModelCurrentCountryIsUnitedStatesGet) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                    }
                }
                if((dirtyFlags & 0x1a0L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxViewModelCurrentCountryIsUnitedStatesGet) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getRequiredState().getValue())?androidx.databinding.ViewDataBinding.getColorFromResource(rbCountryUs, R.color.active_color):androidx.databinding.ViewDataBinding.getColorFromResource(rbCountryUs, R.color.light_gray)
                    rbCountryUsAndroidxDatabindingViewDataBindingSafeUnboxViewModelCurrentCountryIsUnitedStatesGet11 = ((androidxDatabindingViewDataBindingSafeUnboxViewModelCurrentCountryIsUnitedStatesGet) ? (androidx.databinding.ViewDataBinding.getColorFromResource(rbCountryUs, R.color.active_color)) : (androidx.databinding.ViewDataBinding.getColorFromResource(rbCountryUs, R.color.light_gray)));
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getRequiredState().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelCurrentCountryIsUnitedStatesGetAndroidxDatabindingViewDataBindingSafeUnboxViewModelCurrentCountryIsUnitedStatesGet1 = !androidxDatabindingViewDataBindingSafeUnboxViewModelCurrentCountryIsUnitedStatesGet;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getRequiredState().getValue())?2:(text class | postal address variation)
                    androidxDatabindingViewDataBindingSafeUnboxViewModelCurrentCountryIsUnitedStatesGet10 = ((androidxDatabindingViewDataBindingSafeUnboxViewModelCurrentCountryIsUnitedStatesGet) ? (2) : (android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getRequiredState().getValue())?androidx.databinding.ViewDataBinding.getColorFromResource(rbCountryCa, R.color.light_gray):androidx.databinding.ViewDataBinding.getColorFromResource(rbCountryCa, R.color.active_color)
                    rbCountryCaAndroidxDatabindingViewDataBindingSafeUnboxViewModelCurrentCountryIsUnitedStatesGet11 = ((androidxDatabindingViewDataBindingSafeUnboxViewModelCurrentCountryIsUnitedStatesGet) ? (androidx.databinding.ViewDataBinding.getColorFromResource(rbCountryCa, R.color.light_gray)) : (androidx.databinding.ViewDataBinding.getColorFromResource(rbCountryCa, R.color.active_color)));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getRequiredState().getValue())?InputType.ZIP_CODE:InputType.POSTAL_CODE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelCurrentCountryIsUnitedStatesGet7 = ((androidxDatabindingViewDataBindingSafeUnboxViewModelCurrentCountryIsUnitedStatesGet) ? (InputType.ZIP_CODE) : (InputType.POSTAL_CODE));
            }
            if (((dirtyFlags & 0x1c0L) != 0)) {
                    // The validation map is read whole and may be null if the model, the LiveData
                    // or its value is absent.
                    if (viewModel != null) {
                        // read viewModel.getValidationResults()
                        viewModelValidationResults = viewModel.getValidationResults();
                    }
                    updateLiveDataRegistration(6, viewModelValidationResults);


                    if (viewModelValidationResults != null) {
                        // read viewModel.getValidationResults().getValue()
                        viewModelValidationResultsJavaLangObjectNullViewModelValidationResultsGet = viewModelValidationResults.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x181L) != 0) {

            this.btnContinueUserAuthenticationCountry.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelButtonEnabledGet);
        }
        // Runs only on a full rebind, so the click listener and the text watcher are attached once
        // rather than on every data change.
        if ((dirtyFlags & 0x100L) != 0) {

            this.btnContinueUserAuthenticationCountry.setOnClickListener(this.clickCallback);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCountryCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, countryCodeTextChanged);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // setInputType is applied only when the build SDK level is 3 or higher.
            if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 3) {
                this.etCountryCode.setInputType(androidxDatabindingViewDataBindingSafeUnboxViewModelCurrentCountryIsUnitedStatesGet10);
            }
            // Passes the ZIP or postal mode and the model's formatter object to the formatter
            // setup for the edit text.
            BindingUtilKt.countryCodeFormatter(this.etCountryCode, androidxDatabindingViewDataBindingSafeUnboxViewModelCurrentCountryIsUnitedStatesGet7, viewModelCodeFormatter);
            // The two checked values are always complements of each other, so after this block
            // exactly one radio button is checked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbCountryCa, androidxDatabindingViewDataBindingSafeUnboxViewModelCurrentCountryIsUnitedStatesGetAndroidxDatabindingViewDataBindingSafeUnboxViewModelCurrentCountryIsUnitedStatesGet1);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbCountryUs, androidxDatabindingViewDataBindingSafeUnboxViewModelCurrentCountryIsUnitedStatesGet);
            // setButtonTintList is called only on SDK 21 and above; on older builds the radio
            // buttons keep their default tint.
            if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 21) {
                this.rbCountryCa.setButtonTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(rbCountryCaAndroidxDatabindingViewDataBindingSafeUnboxViewModelCurrentCountryIsUnitedStatesGet11));
                this.rbCountryUs.setButtonTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(rbCountryUsAndroidxDatabindingViewDataBindingSafeUnboxViewModelCurrentCountryIsUnitedStatesGet11));
            }
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // Pushes the model's postal-code text into the edit text whenever that field or the
            // model changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCountryCode, countryCodeInputGet);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // Radio clicks run the cached commands, which are null when there is no model.
            ImageBindingAdapter.bindClickAction(this.rbCountryCa, viewModelSelectCACountryCommandJavaLangObjectNull);
            ImageBindingAdapter.bindClickAction(this.rbCountryUs, viewModelSelectUSCountryCommandJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.tiEnterYourZipPostalCodeUserAuthenticationCountry.setHint(viewModelCountryHintGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // The whole validation map, possibly null, is handed to the input layout adapter.
            BindingAdapters.setValidationResult(this.tiEnterYourZipPostalCodeUserAuthenticationCountry, viewModelValidationResultsJavaLangObjectNullViewModelValidationResultsGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEnterYourZipPostalCodeDescriptionUserAuthenticationCountry, viewModelCountryDescriptionGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEnterYourZipPostalCodeUserAuthenticationCountry, viewModelCountryTitleJavaLangObjectNullViewModelCountryTitleGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public static class RunnableImpl implements java.lang.Runnable {
        private com.ralsator.android.viewmodels.UserAuthenticationCountryViewModel value;
        @Override
        public void run() {
                value.selectUnitedStates();
        }
        /**
         * Stores the target and returns this wrapper, or returns null when the model is null.
         * run() calls selectUnitedStates on whatever model was stored last.
         */
        public RunnableImpl setValue(com.ralsator.android.viewmodels.UserAuthenticationCountryViewModel value) {
                this.value = value;
                return value == null ? null : this;
        }
    }
    /**
     * Same pattern as RunnableImpl, but run() calls selectCanada.
     */
    public static class RunnableImpl1 implements java.lang.Runnable {
        private com.ralsator.android.viewmodels.UserAuthenticationCountryViewModel value;
        @Override
        public void run() {
                value.selectCanada();
        }
        public RunnableImpl1 setValue(com.ralsator.android.viewmodels.UserAuthenticationCountryViewModel value) {
                this.value = value;
                return value == null ? null : this;
        }
    }
    /**
     * sourceId is not examined; the only click callback this class creates uses id 1. The model is
     * read once into a local, and the click is ignored when that local is null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.ralsator.android.viewmodels.UserAuthenticationCountryViewModel viewModel = mViewModel;



        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.checkRules();
        }
    }
}
