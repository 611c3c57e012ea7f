/*
 * Connects an AuthenticationCountryViewModel to the country-selection screen's views through
 * Android data binding. Two inverse listeners copy text typed into countryCodeInput and phoneInput
 * back into the view model's Canada and US postal-code fields. The onChange handlers and
 * setViewModel record what changed as bits in dirtyFlags. executeBindings takes and clears those
 * bits under the object lock, re-reads only the values whose bits are set, re-registers observers
 * on them, then updates the inputs, the next button and the two error labels. Bits: 0x1 US postal
 * code, 0x2 progress, 0x4 Canada postal code, 0x8 validation results, 0x10 view model, 0x20 full
 * refresh.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralsator.android.secommon.util.validation.ValidationResult;
import com.ralsator.android.secommon.view.customViews.ProgressButton;
import com.ralsator.android.userframework.util.BindingUtilKt;
import com.ralsator.android.userframework.util.CanadianPostalCodeFormatter;
import com.ralsator.android.userframework.viewmodel.AuthenticationCountryViewModel;

import app.bindings.CommonBindingAdapterKt;
import app.model.InputType;
import app.res.BindingVariables;
import app.resources.ViewIds;
import androidx.collection.ArrayMap;

public class AuthenticationCountryBinding2 extends AuthenticationCountryBinding {

    /**
     * Passed to mapBindings as null because the layout includes no other bound layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps ids of views that carry no binding expression to slots 6 to 12 of the bindings
        // array; mapBindings fills slots 0 to 5 with the root and the views it finds through their
        // binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.countryTitle, 6);
        sViewsWithIds.put(ViewIds.countrySubtitle, 7);
        sViewsWithIds.put(ViewIds.countryRadioGroup, 8);
        sViewsWithIds.put(ViewIds.usRadioButton, 9);
        sViewsWithIds.put(ViewIds.zipCodeInputLayout, 10);
        sViewsWithIds.put(ViewIds.canadaRadioButton, 11);
        sViewsWithIds.put(ViewIds.postalCodeInputLayout, 12);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Inverse binding for countryCodeInput: on each text change it stores the field's text in the
     * view model's Canada postal code. While mViewModel or that field is null, the typed text is
     * not copied anywhere.
     */
    public InverseBindingListener postalCodeListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            // Inverse of countryCodeInput.getText()
            java.lang.String countryCodeInputGetText = TextViewBindingAdapter.getTextString(countryCodeInput);
            // viewModel
            com.ralsator.android.userframework.viewmodel.AuthenticationCountryViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // viewModel.getCanadaPostalCode()
                ObservableField<java.lang.String> viewModelPostalCode = viewModel.getCanadaPostalCode();
                if (viewModelPostalCode != null) {
                    // Once the field is registered in slot 2, setting it notifies
                    // onChangePostalCode, which marks 0x4, so the next pass writes the same text
                    // back to countryCodeInput.
                    viewModelPostalCode.set(countryCodeInputGetText);
                }
            }
        }
    };
    /**
     * Works like postalCodeListener but copies phoneInput's text into the view model's US postal
     * code field.
     */
    public InverseBindingListener zipCodeListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            // Inverse of phoneInput.getText()
            java.lang.String phoneInputGetText = TextViewBindingAdapter.getTextString(phoneInput);
            // viewModel
            com.ralsator.android.userframework.viewmodel.AuthenticationCountryViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // viewModel.getUsPostalCode()
                ObservableField<java.lang.String> viewModelZipCode = viewModel.getUsPostalCode();
                if (viewModelZipCode != null) {
                    viewModelZipCode.set(phoneInputGetText);
                }
            }
        }
    };

    /**
     * Pending-change bits, read and written only inside synchronized(this); starts as all ones and
     * the constructor's invalidateAll then narrows it to 0x20.
     */
    public long dirtyFlags = -1L;

    public AuthenticationCountryBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds a 13-slot view array (slots 0 to 12) from the layout and hands it to the main
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public AuthenticationCountryBinding2(DataBindingComponent bindingComponent, View root,
                                         Object[] bindings) {
        // 5 is the number of observed local fields, matching registration slots 0 to 4 in
        // executeBindings and setViewModel. Each cast assumes its slot holds that view type, given
        // in the order the parent constructor expects.
        super(bindingComponent, root, 5, (ProgressButton) bindings[5],
                (TextInputEditText) bindings[3],
                (TextInputEditText) bindings[1],
                (RadioButton) bindings[11],
                (RadioButton) bindings[9],
                (RadioGroup) bindings[8],
                (TextInputLayout) bindings[12],
                (TextInputLayout) bindings[10],
                (TextView) bindings[7],
                (TextView) bindings[6],
                (TextView) bindings[4],
                (TextView) bindings[2]);
        // Clears the tags mapBindings used to find these views.
        nextButton.setTag(null);
        countryCodeInput.setTag(null);
        phoneInput.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        thirdLabel.setTag(null);
        fourthLabel.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view.
        setRootTag(root);
        // Schedules the first full pass, which is the only pass that sets input types and text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs. 0x20 is in every mask executeBindings tests, so the next
            // pass refreshes every view and also runs the setup that only 0x20 triggers.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means some bit still awaits executeBindings; this binding has no child
            // bindings to consult.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is known here; any other id returns false so the caller can
        // tell the value was not applied, and a value of another type fails the cast.
        if (BindingVariables.viewModel == variableId) {
            setViewModel((AuthenticationCountryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration: 0
        // US postal code, 1 progress, 2 Canada postal code, 3 validation results, 4 the view model
        // itself. An unknown slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeZipCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeLoading((LiveData<Boolean>) object, fieldId);
            case 2:
                return onChangePostalCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeErrors((LiveData<ArrayMap<Integer, ValidationResult>>) object, fieldId);
            case 4:
                return onChangeViewModel((AuthenticationCountryViewModel) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeZipCode(ObservableField<String> androidx_databinding_ObservableField_java_lang_String, int fieldId) {
        // Only a whole-object notification (BindingVariables._all) sets the bit; a notification
        // for a specific property id returns false and leaves dirtyFlags unchanged. The handlers
        // below follow the same rule.
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeLoading(LiveData<Boolean> LiveData, int fieldId) {
        // Marks 0x2 so the pass re-reads the progress LiveData and updates nextButton.
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangePostalCode(ObservableField<String> androidx_databinding_ObservableField_java_lang_String, int fieldId) {
        // Marks 0x4, which rewrites countryCodeInput's text.
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeErrors(LiveData<ArrayMap<Integer, ValidationResult>> LiveData, int fieldId) {
        // Marks 0x8, which re-reads the validation results and reruns both inline error labels.
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModel(AuthenticationCountryViewModel AuthenticationCountryViewModel, int fieldId) {
        // Marks 0x10, the view-model bit contained in every value mask, so a whole-object change
        // re-reads all values and reruns the formatter setup.
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step, so changes arriving while views update
        // set fresh bits for a later pass and are not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String postalCodeViewModelGetPostalCodeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPostalCode = null;
        ArrayMap<java.lang.Integer, com.ralsator.android.secommon.util.validation.ValidationResult> viewModelErrors = null;
        CanadianPostalCodeFormatter viewModelPostalCodeFormatter = null;
        java.lang.String zipCodeViewModelGetZipCodeGet = null;
        boolean loadingViewModelGetValue = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelZipCode = null;
        com.ralsator.android.userframework.viewmodel.AuthenticationCountryViewModel viewModel = mViewModel;
        // 0x3f covers all six bits; the value-reading blocks run only when at least one is set.
        if ((0x3fL & dirtyFlags) != 0) {

            // Example: only the US postal code changes, so dirtyFlags is 0x1. 0x1 & 0x31 is
            // nonzero and this block runs, while the 0x32, 0x34, 0x38 and 0x30 tests all give
            // zero, so only phoneInput's text is rewritten at the end.
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    viewModelZipCode = viewModel.getUsPostalCode();
                }
                // Moves the slot-0 observer to the field just read; with a null view model it
                // registers null, which drops the previous observer.
                updateRegistration(0, viewModelZipCode);

                zipCodeViewModelGetZipCodeGet = ((viewModelZipCode != null) ? viewModelZipCode.get() : null);
            }

            if ((dirtyFlags & 0x32L) != 0) {
                LiveData<Boolean> viewModelLoading = null;
                if (viewModel != null) {
                    viewModelLoading = viewModel.getInProgress();
                }
                updateLiveDataRegistration(1, viewModelLoading);

                // safeUnbox turns a null LiveData or a null value into false before it reaches
                // nextButton.
                loadingViewModelGetValue = ViewDataBinding.safeUnbox((viewModelLoading != null) ? viewModelLoading.getValue() : null);
            }

            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    viewModelPostalCode = viewModel.getCanadaPostalCode();
                }
                updateRegistration(2, viewModelPostalCode);

                postalCodeViewModelGetPostalCodeGet = ((viewModelPostalCode != null) ? viewModelPostalCode.get() : null);
            }
            if ((dirtyFlags & 0x38L) != 0) {
                LiveData<ArrayMap<java.lang.Integer, ValidationResult>> viewModelErrorsData = null;
                if (viewModel != null) {
                    viewModelErrorsData = viewModel.getValidationResults();
                }
                updateLiveDataRegistration(3, viewModelErrorsData);

                // Null when no results have been posted; the error labels then receive null.
                viewModelErrors = ((viewModelErrorsData != null) ? viewModelErrorsData.getValue() : null);
            }
            // The formatter is read through a plain getter with no observer, so it is re-read only
            // when the view model changes or on a full refresh (0x30).
            if ((dirtyFlags & 0x30) != 0) {
                if (viewModel != null) {
                    viewModelPostalCodeFormatter = viewModel.getPostalCodeFormatter();
                }
            }
        }
        if ((dirtyFlags & 0x32) != 0) {
            CommonBindingAdapterKt.setVisibleOrHidden(this.nextButton, loadingViewModelGetValue);
        }
        if ((dirtyFlags & 0x20) != 0) {
            // Runs only on a full refresh (0x20), never on ordinary value changes; the input types
            // are set only when getBuildSdkInt is at least 3.
            if (ViewDataBinding.getBuildSdkInt() >= 3) {
                this.countryCodeInput.setInputType(0x91);
                this.phoneInput.setInputType(0x2);
            }
            // Hooks the inverse listeners so every edit calls postalCodeListener or
            // zipCodeListener; the three null callbacks add no other before, during or after text
            // hooks.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.countryCodeInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, postalCodeListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, zipCodeListener);
        }
        if ((dirtyFlags & 0x34) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countryCodeInput, postalCodeViewModelGetPostalCodeGet);
        }
        if ((dirtyFlags & 0x30) != 0) {
            // Both inputs get the same view-model formatter and are told apart by InputType; with
            // no view model a null formatter is passed.
            BindingUtilKt.countryCodeFormatter(this.countryCodeInput, InputType.POSTAL_CODE, viewModelPostalCodeFormatter);
            BindingUtilKt.countryCodeFormatter(this.phoneInput, InputType.ZIP_CODE, viewModelPostalCodeFormatter);
        }
        if ((dirtyFlags & 0x31) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneInput, zipCodeViewModelGetZipCodeGet);
        }
        if ((dirtyFlags & 0x38) != 0) {
            // Both labels receive the same validation results map.
            BindingUtilKt.showInlineErrorText(this.thirdLabel, viewModelErrors);
            BindingUtilKt.showInlineErrorText(this.fourthLabel, viewModelErrors);
        }
    }

    @Override
    public void setViewModel(@Nullable AuthenticationCountryViewModel ViewModel) {
        // Registers the new view model in slot 4 before storing it, replacing any earlier
        // registration, so whole-object changes on it reach onChangeViewModel.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x10 makes the next pass re-read every value through the new view model;
            // requestRebind then schedules that pass.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

}
