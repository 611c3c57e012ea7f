/*
 * Binds a country update form to a view model: zip and postal code text inputs, their labels and a
 * submit button. Construction maps the layout's views into an array, hands them to the parent
 * binding and requests a first pass. Setting the view model, or a change in one of its five
 * observed values, sets a bit in dirtyFlags. executeBindings later takes and clears those bits and
 * refreshes only the views tied to them. Two inverse listeners copy user edits from the inputs
 * back into the view model's observable fields, and those fields then mark the text for rebinding.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralsator.android.secommon.util.validation.ValidationResult;
import com.ralsator.android.secommon.view.customViews.ProgressButton;
import com.ralsator.android.userframework.viewmodel.CountryUpdateViewModel;

import app.res.BindingVariables;
import app.resources.ViewIds;
import androidx.collection.ArrayMap;

public class CountryUpdateFormBinding extends CountryUpdateBinding  {

    
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    
    /**
     * Maps view ids to slots 6 to 10 of the bindings array. Slots 0 to 5 are filled by mapBindings
     * from the layout's binding tags instead, and the constructor clears those tags afterwards.
     */
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(ViewIds.countryRadioGroup, 6);
        viewIds.put(ViewIds.zipCodeRadioButton, 7);
        viewIds.put(ViewIds.zipCodeInputLayout, 8);
        viewIds.put(ViewIds.postalCodeRadioButton, 9);
        viewIds.put(ViewIds.postalCodeInputLayout, 10);
    }
    
    /**
     * Starts at -1, so every bit is set until the constructor's invalidateAll narrows it to 0x20.
     * Every read and write of this field goes through a synchronized block on this instance.
     */
    public long dirtyFlags = -1L;
    
    
    public final ConstraintLayout rootLayout;
    
    public CountryUpdateFormBinding(DataBindingComponent bindingComponent, View root) {
        // Eleven slots: index 0 is the root layout, 1 to 5 are tagged views and 6 to 10 come from
        // viewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includedLayouts, viewIds));
    }
    public CountryUpdateFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields, matching cases 0 to 4 in onFieldChange.
        // Each cast must match the view type at its index, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 5
            ,(TextInputEditText) bindings[3]
            ,(TextInputEditText) bindings[1]
            ,(RadioButton) bindings[9]
            ,(RadioButton) bindings[7]
            ,(RadioGroup) bindings[6]
            ,(ProgressButton) bindings[5]
            ,(TextInputLayout) bindings[10]
            ,(TextInputLayout) bindings[8]
            ,(TextView) bindings[4]
            ,(TextView) bindings[2]
            );
        // Only the views located by tag have their tags cleared; the views found through viewIds
        // keep theirs.
        this.postalCodeInput.setTag(null);
        this.zipCodeInput.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.submitButton.setTag(null);
        this.postalCodeLabel.setTag(null);
        this.zipLabel.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, which applies the one-time setup guarded by flag 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them, so any pending bits collapse
                // into 0x20. Every mask tested in executeBindings includes 0x20, so this single
                // bit rebinds everything.
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag is set, which includes right after construction and between a
            // change callback and the next executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable id is accepted; any other id returns false and leaves the
        // binding untouched.
        if (BindingVariables.viewModel == variableId) {
            setViewModel((CountryUpdateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(CountryUpdateViewModel ViewModel) {
        // Registers the view model itself as local field 4. A later change it announces for all
        // properties goes through onCountryChanged and sets the same 0x10 bit as this setter.
        updateRegistration(4, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 alone selects every block in executeBindings that depends on the view
            // model, since 0x31, 0x32, 0x34, 0x38 and 0x30 all contain it. It does not select the
            // 0x20 one-time setup.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the indices passed to updateRegistration and
        // updateLiveDataRegistration. A return of true reports that a flag was set, and an unknown
        // id returns false.
        switch (localFieldId) {
            case 0 :
                return onZipCodeChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onEnabledChanged((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onPostalCodeChanged((ObservableField<String>) object, fieldId);
            case 3 :
                return onErrorsChanged((LiveData<ArrayMap<Integer, ValidationResult>>) object, fieldId);
            case 4 :
                return onCountryChanged((CountryUpdateViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * This handler and the four below it react only to a change reported for all properties
     * (fieldId equal to BindingVariables.all). A change to a single named property returns false
     * and sets no bit. This one sets 0x1, which refreshes the zip text.
     */
    public final boolean onZipCodeChanged(ObservableField<String> ZipCode, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, which drives the submit button's visibility.
     */
    public final boolean onEnabledChanged(LiveData<Boolean> Enabled, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4, which refreshes the postal code text.
     */
    public final boolean onPostalCodeChanged(ObservableField<String> PostalCode, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8, which reapplies the inline error text to both labels.
     */
    public final boolean onErrorsChanged(LiveData<ArrayMap<Integer, ValidationResult>> Errors, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x10, the same bit setViewModel uses, so every value derived from the view model is
     * read again.
     */
    public final boolean onCountryChanged(CountryUpdateViewModel Country, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared in one locked step. A change arriving during this pass
        // therefore sets a fresh bit that stays pending for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // All locals start as null or false, so a missing view model or field reaches the view
        // setters as null or false instead of throwing.
        androidx.databinding.ObservableField<java.lang.String> zipCode = null;
        java.lang.String zipCodeGet = null;
        com.ralsator.android.userframework.viewmodel.CountryUpdateViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.String> PostalCodeAndroidxDatabindingObservableFieldString = null;
        java.lang.String postalCodeGet = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> enabled = null;
        java.lang.Boolean enabledGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxEnabledGet = false;
        androidx.lifecycle.LiveData<ArrayMap<java.lang.Integer, com.ralsator.android.secommon.util.validation.ValidationResult>> errors = null;
        ArrayMap<java.lang.Integer, com.ralsator.android.secommon.util.validation.ValidationResult> errorsGet = null;
        com.ralsator.android.userframework.util.CanadianPostalCodeFormatter postalCodeFormatter = null;

        // 0x3f covers all six bits, so this guard skips every read when no flag is set.
        if ((dirtyFlags & 0x3fL) != 0) {


                // Example: a zip edit sets 0x1, and 0x1 & 0x31 is nonzero, so this block and the
                // zip text update run while the postal, enabled and error blocks are skipped. 0x31
                // also fires for the view model bit 0x10 and the full-rebind bit 0x20.
                if ((dirtyFlags & 0x31L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.zipCode
                            zipCode = viewModel.getUsPostalCodeField();
                        }
                        // Runs on every matching pass, even with a null view model, so local field
                        // 0 always follows the field object the view model returns now.
                        updateRegistration(0, zipCode);


                        if (zipCode != null) {
                            // read viewModel.zipCode.get()
                            zipCodeGet = zipCode.get();
                        }
                }
                if ((dirtyFlags & 0x32L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.enabled
                            enabled = viewModel.getLoading2();
                        }
                        // LiveData values are registered through their own call, under local field
                        // 1.
                        updateLiveDataRegistration(1, enabled);


                        // A null LiveData or a null value leaves enabledGet null, which safeUnbox
                        // turns into false before it reaches the submit button.
                        if (enabled != null) {
                            // read viewModel.enabled.getValue()
                            enabledGet = enabled.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.enabled.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxEnabledGet = androidx.databinding.ViewDataBinding.safeUnbox(enabledGet);
                }
                if ((dirtyFlags & 0x34L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.postalCode
                            PostalCodeAndroidxDatabindingObservableFieldString = viewModel.getCanadianPostalCodeField();
                        }
                        // Local field 2 tracks the view model's Canadian postal code field, so
                        // changes to it set bit 0x4.
                        updateRegistration(2, PostalCodeAndroidxDatabindingObservableFieldString);


                        if (PostalCodeAndroidxDatabindingObservableFieldString != null) {
                            // read viewModel.postalCode.get()
                            postalCodeGet = PostalCodeAndroidxDatabindingObservableFieldString.get();
                        }
                }
                if ((dirtyFlags & 0x38L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.errors
                            errors = viewModel.getValidationResults();
                        }
                        // Local field 3 tracks the validation results. errorsGet stays null when
                        // the view model or its LiveData is absent, and that null goes to both
                        // labels.
                        updateLiveDataRegistration(3, errors);


                        if (errors != null) {
                            // read viewModel.errors.getValue()
                            errorsGet = errors.getValue();
                        }
                }
                // The formatter is not observed, so it is read again only when the view model is
                // replaced or everything is invalidated.
                if ((dirtyFlags & 0x30L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.postalCodeFormatter
                            postalCodeFormatter = viewModel.getPostalCodeFormatter();
                        }
                }
        }
        // One-time setup tied to the full-rebind bit: input types, plus the text watchers that
        // carry edits back into the view model.
        if ((dirtyFlags & 0x20L) != 0) {
            // Input types are set only when the build SDK reported by the binding is at least 3;
            // the text watchers are attached either way.
            if(getBuildSdkInt() >= 3) {
                this.postalCodeInput.setInputType(android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                this.zipCodeInput.setInputType(android.text.InputType.TYPE_CLASS_NUMBER);
            }
            // Passes null for the three text callbacks and postalCodeListener as the change
            // listener, so edits to the postal code input reach postalCodeListener.onChange.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.postalCodeInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, postalCodeListener);
            // Same wiring for the zip input, feeding zipCodeListener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.zipCodeInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, zipCodeListener);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Writes the postal code into the input whenever the field or the view model changes.
            // A null from a missing field is passed straight to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.postalCodeInput, postalCodeGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Both inputs receive the same formatter and are told apart only by the POSTAL_CODE
            // and ZIP_CODE input types. A null formatter is passed on as it is.
            com.ralsator.android.userframework.util.BindingUtilKt.countryCodeFormatter(this.postalCodeInput, app.model.InputType.POSTAL_CODE, postalCodeFormatter);
            com.ralsator.android.userframework.util.BindingUtilKt.countryCodeFormatter(this.zipCodeInput, app.model.InputType.ZIP_CODE, postalCodeFormatter);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Uses the same 0x31 mask as the block that read zipCodeGet, so the text set here is
            // always the value read in this pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.zipCodeInput, zipCodeGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Visibility follows the unboxed enabled value, which is false when no value is
            // available.
            app.bindings.CommonBindingAdapterKt.setVisibleOrHidden(this.submitButton, androidxDatabindingViewDataBindingSafeUnboxEnabledGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Both labels receive the same whole error map, or null.
            com.ralsator.android.userframework.util.BindingUtilKt.showInlineErrorText(this.postalCodeLabel, errorsGet);
            com.ralsator.android.userframework.util.BindingUtilKt.showInlineErrorText(this.zipLabel, errorsGet);
        }
    }
    // Listener Stub Implementations
    public androidx.databinding.InverseBindingListener postalCodeListener = new androidx.databinding.InverseBindingListener() {
        // Reads the postal code input's current text and stores it in the view model's Canadian
        // postal code field. Storing it notifies local field 2, which marks bit 0x4 so the next
        // pass writes the text back into the input.
        @Override
        public void onChange() {
            // Inverse of viewModel.postalCode.get()
            //         is viewModel.postalCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(postalCodeInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.postalCode != null
            boolean viewModelPostalCodeJavaLangObjectNull = false;
            // viewModel.postalCode
            androidx.databinding.ObservableField<java.lang.String> PostalCodeAndroidxDatabindingObservableFieldString = null;
            // viewModel
            com.ralsator.android.userframework.viewmodel.CountryUpdateViewModel viewModel = CountryUpdateFormBinding.this.viewModel;



            // Checks run in order, first the view model and then its field, so no call is made on
            // a missing object and the edit is simply dropped.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                PostalCodeAndroidxDatabindingObservableFieldString = viewModel.getCanadianPostalCodeField();

                viewModelPostalCodeJavaLangObjectNull = (PostalCodeAndroidxDatabindingObservableFieldString) != (null);
                if (viewModelPostalCodeJavaLangObjectNull) {




                    PostalCodeAndroidxDatabindingObservableFieldString.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Mirror of postalCodeListener for the zip input. The text goes into the view model's US
     * postal code field, and the change sets bit 0x1 through local field 0.
     */
    public androidx.databinding.InverseBindingListener zipCodeListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.zipCode.get()
            //         is viewModel.zipCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(zipCodeInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.zipCode != null
            boolean viewModelZipCodeJavaLangObjectNull = false;
            // viewModel.zipCode
            androidx.databinding.ObservableField<java.lang.String> zipCode = null;
            // viewModel
            com.ralsator.android.userframework.viewmodel.CountryUpdateViewModel viewModel = CountryUpdateFormBinding.this.viewModel;



            // A null view model or a null field ends the callback without storing the text.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                zipCode = viewModel.getUsPostalCodeField();

                viewModelZipCodeJavaLangObjectNull = (zipCode) != (null);
                if (viewModelZipCodeJavaLangObjectNull) {




                    zipCode.set(callbackArg_0);
                }
            }
        }
    };
    /* flag mapping
        flag 0 (0x1L): viewModel.zipCode
        flag 1 (0x2L): viewModel.enabled
        flag 2 (0x4L): viewModel.postalCode
        flag 3 (0x8L): viewModel.errors
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
