/*
 * Binds an age-verification form to an AgeVerificationVM in both directions. Each observable it
 * reads is registered under a local id from 0 to 11. A change to one of them reaches
 * onFieldChange, which sets the matching bit in mDirtyFlags and returns true so the base class
 * schedules a rebind. executeBindings then takes and clears those bits and uses masks to recompute
 * and apply only the views that depend on them; bit 0x2000, set by invalidateAll, is in every
 * mask, so a full invalidation refreshes everything. The other way, the seven
 * InverseBindingListener fields copy each edit text back into the matching ObservableField of
 * vm.formModel, and two click callbacks forward button taps to the view model. Outside its
 * initializer, mDirtyFlags is read and written only under synchronized(this).
 */
package com.ralsator.android.databinding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.collection.ArrayMap;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralsator.android.R;
import com.ralsator.android.models.database.FullAccountDBModel;
import com.ralsator.android.models.view.AgeVerificationVM;

import com.ralsator.android.binding.adapter.BindingAdapters;
import app.ui.common.binding.adapters.ImageBindingAdapter;
import app.ui.common.binding.adapters.ValidatorBindingAdapter;
import app.model.InputType;
import com.ralsator.android.generated.callback.ClickCallback;
import core.forms.common.android.validator.Validator2;
import core.forms.common.android.validator.ValidationResult2;

import java.util.Locale;

/**
 * AgeVerificationScreen binding implementation.
 */
public class AgeVerificationScreenBindingImpl extends AgeVerificationScreenBinding implements ClickCallback.Listener {

    /**
     * No included layouts and no id-only views are passed to mapBindings, so every view handled
     * here comes from the bindings array by index.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds =  null;

    // views
    private final LinearLayout mboundView1;

    /**
     * These TextInputLayouts are the views not exposed by the base class. They are held only as
     * targets for validation results, and mboundView17, which wraps the postal code field, also
     * gets its hint switched.
     */
    private final TextInputLayout mboundView5;

    private final TextInputLayout mboundView7;

    private final TextInputLayout mboundView9;

    private final TextInputLayout mboundView12;

    private final TextInputLayout mboundView14;

    private final TextInputLayout mboundView17;

    /**
     * Created in the constructor with source ids 1 and 2. _internalCallbackOnClick uses that id to
     * tell the birthdate button from the state/province button.
     */
    private final View.OnClickListener mCallback164;

    private final View.OnClickListener mCallback165;

    /**
     * Cached adapter reused across rebinds, so one after-text callback object is rebound to each
     * new vm rather than allocated on every pass.
     */
    private AfterTextChangedImpl mVmAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;

    // inverse binding listeners:
    private InverseBindingListener ageVerAddressOneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs when the address line one text changes. It reads the current text as a String
            // and writes it into vm.formModel.get().addressLineOne.
            String textStringOfAgeVerAddressOne =  TextViewBindingAdapter.getTextString(ageVerAddressOne);

            // mVm is read once into a local. If the view model, its formModel, the model it holds
            // or the target field is null at any step, the edit is dropped and nothing is written.
            AgeVerificationVM ageVerificationVM = mVm;
            if (((ageVerificationVM) != null)) {
                // observable fields
                ObservableField<FullAccountDBModel> formModel = ageVerificationVM.formModel;

                if ((formModel) != null) {
                    FullAccountDBModel fullAccountDBModel = formModel.get();

                    // non-null observable
                    if ((fullAccountDBModel) != null) {
                        ObservableField<String> addressLineOne = fullAccountDBModel.addressLineOne;

                        if ((addressLineOne) != null) {
                            // Setting the field notifies its observers, including this binding
                            // under local id 5, so the value comes back to the view on the next
                            // pass. TextViewBindingAdapter.setText leaves a view alone when its
                            // text already matches, which keeps this round trip from looping.
                            addressLineOne.set(textStringOfAgeVerAddressOne);
                        }

                    }
                }
            }
        }
    };

    /**
     * Same path as the address line one listener, but writes into addressLineTwo, which this
     * binding observes under local id 6.
     */
    private InverseBindingListener ageVerAddressTwoandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textStringOfAgeVerAddressTwo =  TextViewBindingAdapter.getTextString(ageVerAddressTwo);

            AgeVerificationVM ageVerificationVM = mVm;
            if (((ageVerificationVM) != null)) {
                // observable fields
                ObservableField<FullAccountDBModel> formModel = ageVerificationVM.formModel;

                if ((formModel) != null) {
                    FullAccountDBModel fullAccountDBModel = formModel.get();

                    // non-null observable
                    if ((fullAccountDBModel) != null) {
                        ObservableField<String> addressLineTwo = fullAccountDBModel.addressLineTwo;

                        if ((addressLineTwo) != null) {
                            addressLineTwo.set(textStringOfAgeVerAddressTwo);
                        }

                    }
                }
            }
        }
    };

    /**
     * Same path, writing into city, which is observed under local id 10.
     */
    private InverseBindingListener ageVerCityandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textStringOfAgeVerCity =  TextViewBindingAdapter.getTextString(ageVerCity);

            AgeVerificationVM ageVerificationVM = mVm;
            if (((ageVerificationVM) != null)) {
                // observable fields
                ObservableField<FullAccountDBModel> formModel = ageVerificationVM.formModel;

                if ((formModel) != null) {
                    FullAccountDBModel fullAccountDBModel = formModel.get();

                    // non-null observable
                    if ((fullAccountDBModel) != null) {
                        ObservableField<String> city = fullAccountDBModel.city;

                        if ((city) != null) {
                            city.set(textStringOfAgeVerCity);
                        }

                    }
                }
            }
        }
    };

    /**
     * Same path, writing into firstName, which is observed under local id 3.
     */
    private InverseBindingListener ageVerFirstNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textStringOfAgeVerFirstName =  TextViewBindingAdapter.getTextString(ageVerFirstName);

            AgeVerificationVM ageVerificationVM = mVm;
            if (((ageVerificationVM) != null)) {
                // observable fields
                ObservableField<FullAccountDBModel> formModel = ageVerificationVM.formModel;

                if ((formModel) != null) {
                    FullAccountDBModel fullAccountDBModel = formModel.get();

                    // non-null observable
                    if ((fullAccountDBModel) != null) {
                        ObservableField<String> firstName = fullAccountDBModel.firstName;

                        if ((firstName) != null) {
                            firstName.set(textStringOfAgeVerFirstName);
                        }

                    }
                }
            }
        }
    };

    /**
     * Same path, writing into lastName, which is observed under local id 2.
     */
    private InverseBindingListener ageVerLastNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textStringOfAgeVerLastName =  TextViewBindingAdapter.getTextString(ageVerLastName);

            AgeVerificationVM ageVerificationVM = mVm;
            if (((ageVerificationVM) != null)) {
                // observable fields
                ObservableField<FullAccountDBModel> formModel = ageVerificationVM.formModel;

                if ((formModel) != null) {
                    FullAccountDBModel fullAccountDBModel = formModel.get();

                    // non-null observable
                    if ((fullAccountDBModel) != null) {
                        ObservableField<String> lastName = fullAccountDBModel.lastName;

                        if ((lastName) != null) {
                            lastName.set(textStringOfAgeVerLastName);
                        }

                    }
                }
            }
        }
    };

    /**
     * Same path, writing into postalCode, which is observed under local id 7.
     */
    private InverseBindingListener ageVerPostalCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textStringOfAgeVerPostalCode =  TextViewBindingAdapter.getTextString(ageVerPostalCode);

            AgeVerificationVM ageVerificationVM = mVm;
            if (((ageVerificationVM) != null)) {
                // observable fields
                ObservableField<FullAccountDBModel> formModel = ageVerificationVM.formModel;

                if ((formModel) != null) {
                    FullAccountDBModel fullAccountDBModel = formModel.get();

                    // non-null observable
                    if ((fullAccountDBModel) != null) {
                        ObservableField<String> postalCode = fullAccountDBModel.postalCode;

                        if ((postalCode) != null) {
                            postalCode.set(textStringOfAgeVerPostalCode);
                        }

                    }
                }
            }
        }
    };

    /**
     * Writes into stateProvince, local id 11. Unlike the other six, this listener is attached only
     * when bit 0x2000 is set, and without the view model's afterTextChanged callback.
     */
    private InverseBindingListener ageVerStateProvinceEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textStringOfAgeVerStateProvinceEditText =  TextViewBindingAdapter.getTextString(ageVerStateProvinceEditText);

            AgeVerificationVM ageVerificationVM = mVm;
            if (((ageVerificationVM) != null)) {
                // observable fields
                ObservableField<FullAccountDBModel> formModel = ageVerificationVM.formModel;

                if ((formModel) != null) {
                    FullAccountDBModel fullAccountDBModel = formModel.get();

                    // non-null observable
                    if ((fullAccountDBModel) != null) {
                        ObservableField<String> stateProvince = fullAccountDBModel.stateProvince;

                        if ((stateProvince) != null) {
                            stateProvince.set(textStringOfAgeVerStateProvinceEditText);
                        }

                    }
                }
            }
        }
    };

    /**
     * Bit set of pending changes. Bits 0x1 through 0x800 match local field ids 0 to 11 (bit = 1 <<
     * id), 0x1000 marks a vm property change with field id 3, and 0x2000 means rebind everything.
     * Starting at -1, with all bits set, makes hasPendingBindings report true until the first pass
     * clears it.
     */
    private long mDirtyFlags = -1;

    /**
     * mapBindings walks the root and collects 19 views, indices 0 to 18, into the array the
     * private constructor reads from.
     */
    public AgeVerificationScreenBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private AgeVerificationScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of local observable ids this binding uses, matching cases 0 to 11 in
        // onFieldChange; the views passed here become the base class's public fields.
        super(bindingComponent, root, 12
            , (TextInputEditText) bindings[10]
            , (TextInputEditText) bindings[11]
            , (TextInputEditText) bindings[3]
            , (TextInputLayout) bindings[2]
            , (Button) bindings[4]
            , (TextInputEditText) bindings[13]
            , (TextInputEditText) bindings[6]
            , (TextInputEditText) bindings[8]
            , (TextInputEditText) bindings[18]
            , (ScrollView) bindings[0]
            , (TextInputEditText) bindings[15]
            , (Button) bindings[16]
            );
        // Tags are cleared on each bound view once it has been picked out of the bindings array;
        // mapBindings needed them only to locate the views.
        this.ageVerAddressOne.setTag(null);
        this.ageVerAddressTwo.setTag(null);
        this.ageVerBirthdate.setTag(null);
        this.ageVerBirthdateLayout.setTag(null);
        this.ageVerChooseBirthdateButton.setTag(null);
        this.ageVerCity.setTag(null);
        this.ageVerFirstName.setTag(null);
        this.ageVerLastName.setTag(null);
        this.ageVerPostalCode.setTag(null);
        this.ageVerScreen.setTag(null);
        this.ageVerStateProvinceEditText.setTag(null);
        this.chooseStateProvinceButton.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (TextInputLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (TextInputLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView17 = (TextInputLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView5 = (TextInputLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (TextInputLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (TextInputLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so it can be looked up from there.
        setRootTag(root);
        // listeners
        mCallback164 = new ClickCallback(this, 1);
        mCallback165 = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so bits already pending are replaced. Nothing is lost, because
        // 0x2000 is part of every mask checked in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock that executeBindings holds while taking and clearing the flags, so it
        // cannot see a half-updated value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 6 is handled, as the vm; any other id returns false. A value that is
        // not an AgeVerificationVM throws ClassCastException at the cast.
        if (6 == variableId) {
            setVm((AgeVerificationVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(AgeVerificationVM Vm) {
        // Registering under local id 4 routes the new vm's property changes to onChangeVm and
        // replaces the registration of any previous vm.
        updateRegistration(4, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 is in every vm-dependent mask, that is, every mask except the one that
            // attaches the click listeners. The next pass therefore rereads formModel, the
            // validator, the text watcher callback, the birthdate text and the validation results.
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding that property 6 changed, and only then asks for a
        // rebind.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local id is the one passed to updateRegistration for that observable. Each handler
        // sets bit 1 << id when the whole field changed (fieldId 0) and returns true; otherwise it
        // returns false and nothing is rebound. Example: city is registered under 10, so a city
        // change sets 0x400.
        switch (localFieldId) {
            case 0 :
                return onChangeVmFormModelCountry((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeVmFormModel((ObservableField<FullAccountDBModel>) object, fieldId);
            case 2 :
                return onChangeVmFormModelLastName((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeVmFormModelFirstName((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeVm((AgeVerificationVM) object, fieldId);
            case 5 :
                return onChangeVmFormModelAddressLineOne((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeVmFormModelAddressLineTwo((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeVmFormModelPostalCode((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeVmBirthdateDisplayValue((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeVmValidationResults((ObservableField<ArrayMap<Integer, ValidationResult2>>) object, fieldId);
            case 10 :
                return onChangeVmFormModelCity((ObservableField<String>) object, fieldId);
            case 11 :
                return onChangeVmFormModelStateProvince((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Country feeds only the postal code input type, hint and enum. Bit 0x1 appears only in mask
     * 0x2013, besides the enclosing 0x3fff and 0x2cff.
     */
    private boolean onChangeVmFormModelCountry(ObservableField<String> VmFormModelCountry, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is in all eight form-model masks. Replacing the model held by formModel therefore
     * rereads all seven text fields and the country-dependent postal settings.
     */
    private boolean onChangeVmFormModel(ObservableField<FullAccountDBModel> VmFormModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFormModelLastName(ObservableField<String> VmFormModelLastName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFormModelFirstName(ObservableField<String> VmFormModelFirstName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(AgeVerificationVM Vm, int fieldId) {
        // Field id 0 means the whole vm changed and marks 0x10. Any property id other than 0 or 3
        // is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFormModelAddressLineOne(ObservableField<String> VmFormModelAddressLineOne, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFormModelAddressLineTwo(ObservableField<String> VmFormModelAddressLineTwo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFormModelPostalCode(ObservableField<String> VmFormModelPostalCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBirthdateDisplayValue(ObservableField<String> VmBirthdateDisplayValue, int fieldId) {
        // Bit 0x100 triggers only the birthdate text update, under mask 0x2110.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmValidationResults(ObservableField<ArrayMap<Integer, ValidationResult2>> VmValidationResults, int fieldId) {
        // Bit 0x200 only reapplies validation results to the seven layouts, under mask 0x2210.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFormModelCity(ObservableField<String> VmFormModelCity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFormModelStateProvince(ObservableField<String> VmFormModelStateProvince, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
            // vm
            AgeVerificationVM vm = mVm;

        switch(sourceId)
        {
            // Source 1 is mCallback164, which is set on the choose-birthdate button.
            case 1: {
                // vm.birthdateFieldClicked()
                boolean vmJavaLangObjectNull = false;
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.birthdateFieldClicked();
                }
                break;
            }
            // Source 2 is mCallback165, set on chooseStateProvinceButton. It passes the
            // state/province edit text to the view model.
            case 2: {
                // vm.stateProvinceFieldClicked(ageVerStateProvinceEditText)
                boolean vmJavaLangObjectNull = false;
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.stateProvinceFieldClicked(ageVerStateProvinceEditText);
                }
                break;
            }
        }
    }

    /**
     * Forwards afterTextChanged from the bound edit texts to the vm it holds. It holds one vm at a
     * time and is rebound whenever bit 0x10 or 0x2000 is pending.
     */
    public static class AfterTextChangedImpl implements TextViewBindingAdapter.AfterTextChanged{
        private AgeVerificationVM value;
        public AfterTextChangedImpl setValue(AgeVerificationVM value) {
            this.value = value;
            // Returning null for a null vm makes setTextWatcher install no after-text callback, so
            // a null value is not reached through this path.
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(Editable arg0) {
            this.value.afterTextChanged(arg0);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The pending bits are taken and cleared under the lock. A change that arrives while
        // binding sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // localize variables for thread safety
        // vm
        AgeVerificationVM vm = mVm;
        // input type of the postal code field
        int postalCodeInputType = 0;
        // enum
        InputType inputType = null;
        // hint of the postal code layout
        String postalCodeHint = null;
        // vmFormModelLastName
        String vmFormModelLastName = null;
        // vmFormModelFirstName
        String vmFormModelFirstName = null;
        // vmFormModelAddressLineOne
        String vmFormModelAddressLineOne = null;
        // vmFormModelAddressLineTwo
        String vmFormModelAddressLineTwo = null;
        // vmFormModelPostalCode
        String vmFormModelPostalCode = null;
        // vmFormModelCity
        String vmFormModelCity = null;
        // vmFormModelStateProvince
        String vmFormModelStateProvince = null;
        // vm.afterTextChanged
        AfterTextChangedImpl vmAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;
        // vm.birthdateDisplayValue.get()
        String vmBirthdateDisplayValue = null;
        // vm.getValidationResults().get()
        ArrayMap<Integer, ValidationResult2> vmValidationResults = null;
        // vm.getValidator()
        Validator2 vmGetValidator = null;

        // 0x3fff covers every bit from 0x1 to 0x2000, so the read phase is skipped when nothing is
        // pending. Values left null or 0 are then not applied, because each apply block below also
        // needs a bit.
        if ((dirtyFlags & 0x3fffL) != 0) {
            // 0x2cff is the union of the form-model masks: vm, formModel, the eight form fields
            // and 0x2000.
            if ((dirtyFlags & 0x2cffL) != 0) {
                ObservableField<FullAccountDBModel> vmFormModel = null;
                if (vm != null) {
                    // read vm.formModel
                    vmFormModel = vm.formModel;
                }
                // Re-registers under id 1 on every pass, even with null, so a new vm's formModel
                // is observed and the old one is released.
                updateRegistration(1, vmFormModel);

                FullAccountDBModel formModel = null;
                if (vmFormModel != null) {
                    // read vm.formModel.get()
                    formModel = vmFormModel.get();
                }

                // Country is read only when country, formModel, vm or a full rebind is pending.
                // Example: country "US" makes the check true, giving InputType.ZIP_CODE, the
                // zip_code hint and input type 2. "CA", or a null country (equals(null) is false),
                // gives POSTAL_CODE, the postal_code hint and 112.
                if ((dirtyFlags & 0x2013L) != 0) {
                    ObservableField<String> vmFormModelCountry = null;
                    if (formModel != null) {
                        // read vmFormModel.country
                        vmFormModelCountry = formModel.country;
                    }
                    updateRegistration(0, vmFormModelCountry);

                    String vmFormModelCountry1 = null;
                    if (vmFormModelCountry != null) {
                        // read vmFormModel.country.get()
                        vmFormModelCountry1 = vmFormModelCountry.get();
                    }

                    // read Locale.US.getCountry().equals(vmFormModel.country.get())
                    boolean vmFormModelCountryDoubleQuoteUSDoubleQuote1 = Locale.US.getCountry().equals(vmFormModelCountry1);
                    if ((dirtyFlags & 0x2013L) != 0) {
                        if (vmFormModelCountryDoubleQuoteUSDoubleQuote1) {
                                dirtyFlags |= 0x8000L;
                                dirtyFlags |= 0x20000L;
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x10000L;
                                dirtyFlags |= 0x40000L;
                        }
                    }

                    inputType = vmFormModelCountryDoubleQuoteUSDoubleQuote1 ? InputType.ZIP_CODE : InputType.POSTAL_CODE;
                    postalCodeHint = vmFormModelCountryDoubleQuoteUSDoubleQuote1 ? mboundView17.getResources().getString(R.string.zip_code) : mboundView17.getResources().getString(R.string.postal_code);
                    // numeric for US zip codes, postal address text otherwise
                    postalCodeInputType = vmFormModelCountryDoubleQuoteUSDoubleQuote1 ? 2 : 112;
                }
                // Each field block re-registers its own ObservableField, so a field object
                // replaced inside the model is observed too. The value stays null if the model or
                // field is null, and the view's text is then set to null.
                if ((dirtyFlags & 0x2016L) != 0) {
                    ObservableField<String> vmFormModelLastName1 = null;
                    if (formModel != null) {
                        // read vmFormModel.lastName
                        vmFormModelLastName1 = formModel.lastName;
                    }
                    updateRegistration(2, vmFormModelLastName1);

                    if (vmFormModelLastName1 != null) {
                        // read vmFormModel.lastName.get()
                        vmFormModelLastName = vmFormModelLastName1.get();
                    }
                }
                if ((dirtyFlags & 0x201aL) != 0) {
                    ObservableField<String> vmFormModelFirstName1 = null;
                    if (formModel != null) {
                        // read vmFormModel.firstName
                        vmFormModelFirstName1 = formModel.firstName;
                    }
                    updateRegistration(3, vmFormModelFirstName1);

                    if (vmFormModelFirstName1 != null) {
                        // read vmFormModel.firstName.get()
                        vmFormModelFirstName = vmFormModelFirstName1.get();
                    }
                }
                if ((dirtyFlags & 0x2032L) != 0) {
                    ObservableField<String> vmFormModelAddressLineOne1 = null;
                    if (formModel != null) {
                        // read vmFormModel.addressLineOne
                        vmFormModelAddressLineOne1 = formModel.addressLineOne;
                    }
                    updateRegistration(5, vmFormModelAddressLineOne1);

                    if (vmFormModelAddressLineOne1 != null) {
                        // read vmFormModel.addressLineOne.get()
                        vmFormModelAddressLineOne = vmFormModelAddressLineOne1.get();
                    }
                }
                if ((dirtyFlags & 0x2052L) != 0) {
                    ObservableField<String> vmFormModelAddressLineTwo1 = null;
                    if (formModel != null) {
                        // read vmFormModel.addressLineTwo
                        vmFormModelAddressLineTwo1 = formModel.addressLineTwo;
                    }
                    updateRegistration(6, vmFormModelAddressLineTwo1);

                    if (vmFormModelAddressLineTwo1 != null) {
                        // read vmFormModel.addressLineTwo.get()
                        vmFormModelAddressLineTwo = vmFormModelAddressLineTwo1.get();
                    }
                }
                if ((dirtyFlags & 0x2092L) != 0) {
                    ObservableField<String> vmFormModelPostalCode1 = null;
                    if (formModel != null) {
                        // read vmFormModel.postalCode
                        vmFormModelPostalCode1 = formModel.postalCode;
                    }
                    updateRegistration(7, vmFormModelPostalCode1);

                    if (vmFormModelPostalCode1 != null) {
                        // read vmFormModel.postalCode.get()
                        vmFormModelPostalCode = vmFormModelPostalCode1.get();
                    }
                }
                if ((dirtyFlags & 0x2412L) != 0) {
                    ObservableField<String> vmFormModelCity1 = null;
                    if (formModel != null) {
                        // read vmFormModel.city
                        vmFormModelCity1 = formModel.city;
                    }
                    // City uses id 10, so a city change sets 0x400. Mask 0x2412 (city, formModel,
                    // vm, full rebind) then rereads only this field.
                    updateRegistration(10, vmFormModelCity1);

                    if (vmFormModelCity1 != null) {
                        // read vmFormModel.city.get()
                        vmFormModelCity = vmFormModelCity1.get();
                    }
                }
                if ((dirtyFlags & 0x2812L) != 0) {
                    ObservableField<String> vmFormModelStateProvince1 = null;
                    if (formModel != null) {
                        // read vmFormModel.stateProvince
                        vmFormModelStateProvince1 = formModel.stateProvince;
                    }
                    updateRegistration(11, vmFormModelStateProvince1);

                    if (vmFormModelStateProvince1 != null) {
                        // read vmFormModel.stateProvince.get()
                        vmFormModelStateProvince = vmFormModelStateProvince1.get();
                    }
                }
            }
            // The validator is reread on vm replacement, on vm property 3 (bit 0x1000) or on a
            // full rebind.
            if ((dirtyFlags & 0x3010L) != 0) {
                if (vm != null) {
                    // read vm.getValidator
                    vmGetValidator = vm.getValidator();
                }
            }
            // The cached AfterTextChangedImpl is created on first use and rebound to the current
            // vm. If vm is null the local stays null, and the watchers are installed without an
            // after-text callback.
            if ((dirtyFlags & 0x2010L) != 0) {
                if (vm != null) {
                    vmAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = mVmAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
                    if (vmAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) {
                        vmAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl();
                        mVmAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = vmAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
                    }
                    vmAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = vmAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged.setValue(vm);
                }
            }
            if ((dirtyFlags & 0x2110L) != 0) {
                ObservableField<String> vmBirthdateDisplayValue1 = null;
                if (vm != null) {
                    // read vm.birthdateDisplayValue
                    vmBirthdateDisplayValue1 = vm.birthdateDisplayValue;
                }
                // Registers birthdateDisplayValue under id 8, so later changes to it set bit
                // 0x100.
                updateRegistration(8, vmBirthdateDisplayValue1);

                if (vmBirthdateDisplayValue1 != null) {
                    // read vm.birthdateDisplayValue.get()
                    vmBirthdateDisplayValue = vmBirthdateDisplayValue1.get();
                }
            }
            if ((dirtyFlags & 0x2210L) != 0) {
                ObservableField<ArrayMap<Integer, ValidationResult2>> vmValidationResults1 = null;
                if (vm != null) {
                    // read vm.getValidationResults()
                    vmValidationResults1 = vm.getValidationResults();
                }
                // Registers the validation results field under id 9. The map read from it goes as
                // is, null included, to every layout below.
                updateRegistration(9, vmValidationResults1);

                if (vmValidationResults1 != null) {
                    // read vm.getValidationResults().get()
                    vmValidationResults = vmValidationResults1.get();
                }
            }
        }

        // Apply phase. Each block tests the same mask as the read that produced its value, so a
        // view is written only when its inputs were recomputed on this pass.
        if ((dirtyFlags & 0x2032L) != 0) {
            TextViewBindingAdapter.setText(this.ageVerAddressOne, vmFormModelAddressLineOne);
        }
        // The six watchers are replaced together when vm changes. Each carries the current vm's
        // afterTextChanged and its own inverse listener; the state/province field is handled under
        // 0x2000 instead.
        if ((dirtyFlags & 0x2010L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.ageVerAddressOne, null, null, vmAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, ageVerAddressOneandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.ageVerAddressTwo, null, null, vmAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, ageVerAddressTwoandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.ageVerCity, null, null, vmAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, ageVerCityandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.ageVerFirstName, null, null, vmAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, ageVerFirstNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.ageVerLastName, null, null, vmAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, ageVerLastNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.ageVerPostalCode, null, null, vmAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, ageVerPostalCodeandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x2052L) != 0) {
            TextViewBindingAdapter.setText(this.ageVerAddressTwo, vmFormModelAddressLineTwo);
        }
        if ((dirtyFlags & 0x2110L) != 0) {
            TextViewBindingAdapter.setText(this.ageVerBirthdate, vmBirthdateDisplayValue);
        }
        if ((dirtyFlags & 0x2210L) != 0) {
            // All seven layouts receive the same map; what each one shows from it is decided
            // inside BindingAdapters.setValidationResult.
            BindingAdapters.setValidationResult(this.ageVerBirthdateLayout, vmValidationResults);
            BindingAdapters.setValidationResult(this.mboundView12, vmValidationResults);
            BindingAdapters.setValidationResult(this.mboundView14, vmValidationResults);
            BindingAdapters.setValidationResult(this.mboundView17, vmValidationResults);
            BindingAdapters.setValidationResult(this.mboundView5, vmValidationResults);
            BindingAdapters.setValidationResult(this.mboundView7, vmValidationResults);
            BindingAdapters.setValidationResult(this.mboundView9, vmValidationResults);
        }
        // Bit 0x2000 is set by invalidateAll, so the click listeners and the state/province
        // watcher are attached on the first pass and after full invalidations, not on vm changes.
        if ((dirtyFlags & 0x2000L) != 0) {
            this.ageVerChooseBirthdateButton.setOnClickListener(mCallback164);
            // This watcher has no after-text callback, so typing here updates stateProvince but
            // does not reach vm.afterTextChanged.
            TextViewBindingAdapter.setTextWatcher(this.ageVerStateProvinceEditText, null, null, null, ageVerStateProvinceEditTextandroidTextAttrChanged);
            this.chooseStateProvinceButton.setOnClickListener(mCallback165);
        }
        if ((dirtyFlags & 0x2412L) != 0) {
            TextViewBindingAdapter.setText(this.ageVerCity, vmFormModelCity);
        }
        if ((dirtyFlags & 0x201aL) != 0) {
            TextViewBindingAdapter.setText(this.ageVerFirstName, vmFormModelFirstName);
        }
        if ((dirtyFlags & 0x2016L) != 0) {
            TextViewBindingAdapter.setText(this.ageVerLastName, vmFormModelLastName);
        }
        // Country-dependent settings are applied in this order: the raw input type on the edit
        // text, then the InputType enum through ImageBindingAdapter, then the hint on the wrapping
        // layout.
        if ((dirtyFlags & 0x2013L) != 0) {
            // The raw input type is set only when getBuildSdkInt() is at least 3.
            if (getBuildSdkInt() >= 3) {
                this.ageVerPostalCode.setInputType(postalCodeInputType);
            }
            ImageBindingAdapter.setInputType(this.ageVerPostalCode, inputType);
            this.mboundView17.setHint(postalCodeHint);
        }
        if ((dirtyFlags & 0x2092L) != 0) {
            TextViewBindingAdapter.setText(this.ageVerPostalCode, vmFormModelPostalCode);
        }
        if ((dirtyFlags & 0x2812L) != 0) {
            TextViewBindingAdapter.setText(this.ageVerStateProvinceEditText, vmFormModelStateProvince);
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            // The validator goes on the LinearLayout mboundView1; with a null vm, a null validator
            // is passed.
            ValidatorBindingAdapter.setValidator(this.mboundView1, vmGetValidator);
        }
    }
}
