/*
 * Binds an AddPhoneNumberFuelViewModel to a phone-entry screen with a title text, a phone input
 * inside a TextInputLayout, and a send button. Setting the view model registers it as observed
 * local field 0. executeBindings then reads the title, a Boolean LiveData from validated(), the
 * validator's result and its isValid flag, the validation-result map and the phoneNumber field,
 * and registers each as its own local field so later changes set a dirty bit. Edits flow back
 * through an inverse listener into phoneNumber, while callback objects forward text changes and
 * button clicks to the view model.
 */
package com.ralsator.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import androidx.collection.ArrayMap;

import com.ralsator.android.R;
import com.ralsator.android.viewmodels.AddPhoneNumberFuelViewModel;

import com.ralsator.android.binding.adapter.BindingAdapters;
import app.ui.common.binding.adapters.ImageBindingAdapter;
import app.model.InputType;
import core.forms.common.android.validator.Validator2;
import core.forms.common.android.validator.ValidationResult2;

public class AddPhoneNumberFuelBindingImpl extends AddPhoneNumberFuelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array that mapBindings fills, so views without
        // binding tags can still be found.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 and 6 hold the two disclaimer texts; they are handed to the superclass but
        // nothing in executeBindings writes to them.
        sViewsWithIds.put(R.id.add_phone_disclaimer_1, 5);
        sViewsWithIds.put(R.id.add_phone_disclaimer_2, 6);
    }
    // variables
    private AddPhoneNumberFuelBindingImpl.AfterTextChangedImpl mAddPhoneNumberVMAfterPhoneNumberTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    /**
     * Both callback objects are created on the first bind and then reused; each rebind only swaps
     * in the current view model through setValue.
     */
    private AddPhoneNumberFuelBindingImpl.RunnableImpl mAddPhoneNumberVMSendVerificationCodeJavaLangRunnable;
    // Inverse Binding Event Handlers
    private InverseBindingListener inputPhoneNumberandroidTextAttrChanged = new InverseBindingListener() {
        // Runs from the text watcher installed in executeBindings when the user edits the input.
        // With no view model, or a null phoneNumber field, the edit is simply not stored.
        @Override
        public void onChange() {
            // push the edited text back into addPhoneNumberVM.phoneNumber
            java.lang.String inputPhoneNumberText = TextViewBindingAdapter.getTextString(inputPhoneNumber);
            com.ralsator.android.viewmodels.AddPhoneNumberFuelViewModel addPhoneNumberVM = mAddPhoneNumberVM;
            if (addPhoneNumberVM != null) {
                ObservableField<java.lang.String> addPhoneNumberVMPhoneNumber = addPhoneNumberVM.getPhoneNumber();
                if (addPhoneNumberVMPhoneNumber != null) {
                    addPhoneNumberVMPhoneNumber.set(inputPhoneNumberText);
                }
            }
        }
    };

    public AddPhoneNumberFuelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven is the number of view slots; it must match the highest index read in the private
        // constructor plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AddPhoneNumberFuelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the ConstraintLayout root and slots 1 to 4 are the title, input layout, edit
        // text and button, in the order the superclass constructor expects.
        super(bindingComponent, root, 7
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            , (Button) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            );
        // Clears the layout tags on the bound views; setRootTag then links the root view back to
        // this binding.
        this.addPhoneTitle.setTag(null);
        this.btnSendVerificationCode.setTag(null);
        this.inputPhoneNumber.setTag(null);
        this.layoutAddPhone.setTag(null);
        this.phoneInputContainer.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x100 appears in every mask tested in executeBindings,
                // so this single bit makes the next pass re-read and re-apply every value.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, even one set only by an observed field, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 93 is the id under which this layout's view-model variable is known; any other id is
        // rejected with false so callers can tell the variable is not part of this layout.
        if (93 == variableId) {
            setAddPhoneNumberVM((com.ralsator.android.viewmodels.AddPhoneNumberFuelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddPhoneNumberVM(@Nullable com.ralsator.android.viewmodels.AddPhoneNumberFuelViewModel AddPhoneNumberVM) {
        // Moves the field-0 listener from the old view model to the new one; a null view model
        // just drops the listener.
        updateRegistration(0, AddPhoneNumberVM);
        this.mAddPhoneNumberVM = AddPhoneNumberVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Dirty bit 0x1 covers every read in executeBindings, so a new view model causes all
        // values to be read again on the next pass.
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    /**
     * Local field ids: 0 view model, 1 validated() LiveData, 2 validator result, 3 its isValid
     * flag, 4 title, 5 validation results, 6 phoneNumber. Returning true lets the base class
     * schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAddPhoneNumberVM((com.ralsator.android.viewmodels.AddPhoneNumberFuelViewModel) object, fieldId);
            case 1 :
                return onChangeAddPhoneNumberVMIsPhoneVerificationButtonClickable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeAddPhoneNumberVMValidatorResult((ValidationResult2) object, fieldId);
            case 3 :
                return onChangeAddPhoneNumberVMValidatorResultIsValid((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeAddPhoneNumberVMTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeAddPhoneNumberVMValidationResults((androidx.lifecycle.LiveData<ArrayMap<java.lang.Integer, ValidationResult2>>) object, fieldId);
            case 6 :
                return onChangeAddPhoneNumberVMPhoneNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAddPhoneNumberVM(AddPhoneNumberFuelViewModel AddPhoneNumberVM, int fieldId) {
        // fieldId 0 is the data-binding code for all properties of the view model changing, so the
        // whole binding is redone.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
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
    /**
     * Each handler from here down sets one bit for its own field, and only on the all-properties
     * notification; property-specific notifications from these objects are ignored.
     */
    private boolean onChangeAddPhoneNumberVMIsPhoneVerificationButtonClickable(androidx.lifecycle.LiveData<java.lang.Boolean> AddPhoneNumberVMIsPhoneVerificationButtonClickable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddPhoneNumberVMValidatorResult(ValidationResult2 AddPhoneNumberVMValidatorResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * The isValid flag is observed separately from the result object, so flipping it without
     * replacing the result still sets 0x8 and reruns the 0x18d branch.
     */
    private boolean onChangeAddPhoneNumberVMValidatorResultIsValid(androidx.databinding.ObservableBoolean AddPhoneNumberVMValidatorResultIsValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddPhoneNumberVMTitle(androidx.lifecycle.LiveData<java.lang.String> AddPhoneNumberVMTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddPhoneNumberVMValidationResults(androidx.lifecycle.LiveData<ArrayMap<java.lang.Integer, ValidationResult2>> AddPhoneNumberVMValidationResults, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddPhoneNumberVMPhoneNumber(androidx.databinding.ObservableField<java.lang.String> AddPhoneNumberVMPhoneNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so any change raised while the views
        // are being updated sets fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean addPhoneNumberVMMValidatorResultIsValidGet = false;
        LiveData<java.lang.Boolean> addPhoneNumberVMIsPhoneVerificationButtonClickable = null;
        LiveData<java.lang.String> addPhoneNumberVMTitle = null;
        java.lang.String addPhoneNumberVMTitleGetValue = null;
        LiveData<ArrayMap<java.lang.Integer, ValidationResult2>> addPhoneNumberVMValidationResults = null;
        ValidationResult2 addPhoneNumberVMMValidatorResultGet = null;
        AddPhoneNumberFuelBindingImpl.AfterTextChangedImpl addPhoneNumberVMAfterPhoneNumberTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;
        java.lang.String valueOfAddPhoneNumberVMPhoneNumber = null;
        com.ralsator.android.viewmodels.AddPhoneNumberFuelViewModel addPhoneNumberVM = mAddPhoneNumberVM;
        ObservableField<java.lang.String> addPhoneNumberVMPhoneNumber = null;
        ObservableBoolean addPhoneNumberVMMValidatorResultIsValid = null;
        boolean addPhoneNumberVMIsPhoneVerificationButtonClickableGetValueSafeUnboxAddPhoneNumberVMIsPhoneVerificationButtonClickableGet2 = false;
        ArrayMap<java.lang.Integer, ValidationResult2> addPhoneNumberVMValidationResultsGetValue1 = null;
        AddPhoneNumberFuelBindingImpl.RunnableImpl addPhoneNumberVMSendVerificationCodeJavaLangRunnable = null;

        // The reads below are skipped when no bit in the nine defined bits (0x1 to 0x100) is set.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Runs on a new view model (0x1) or full invalidation (0x100). With a null view model
            // the locals stay null, and the apply step at the end removes the click handler and
            // the after-text watcher.
            if (((dirtyFlags & 0x101L) != 0) && (addPhoneNumberVM != null)) {
                // read addPhoneNumberVM::afterPhoneNumberTextChanged
                    if (mAddPhoneNumberVMAfterPhoneNumberTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) {
                        addPhoneNumberVMAfterPhoneNumberTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AddPhoneNumberFuelBindingImpl.AfterTextChangedImpl();
                    mAddPhoneNumberVMAfterPhoneNumberTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = addPhoneNumberVMAfterPhoneNumberTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
                    }
                    // setValue returns the callback itself here because the view model is
                    // non-null.
                    addPhoneNumberVMAfterPhoneNumberTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = mAddPhoneNumberVMAfterPhoneNumberTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged.setValue(addPhoneNumberVM);
                // read addPhoneNumberVM::submitPhoneNumber
                    if (mAddPhoneNumberVMSendVerificationCodeJavaLangRunnable == null) {
                        addPhoneNumberVMSendVerificationCodeJavaLangRunnable = new AddPhoneNumberFuelBindingImpl.RunnableImpl();
                    mAddPhoneNumberVMSendVerificationCodeJavaLangRunnable = addPhoneNumberVMSendVerificationCodeJavaLangRunnable;
                    }
                    addPhoneNumberVMSendVerificationCodeJavaLangRunnable = mAddPhoneNumberVMSendVerificationCodeJavaLangRunnable.setValue(addPhoneNumberVM);
            }




                // For example, when the validated() LiveData emits, bit 0x2 is set; 0x2 is inside
                // 0x103, so this branch reads the new value and the button's enabled state is
                // updated.
                if ((dirtyFlags & 0x103L) != 0) {


                    if (addPhoneNumberVM != null) {
                        // read addPhoneNumberVM.isPhoneVerificationButtonClickable
                        addPhoneNumberVMIsPhoneVerificationButtonClickable = addPhoneNumberVM.validated();
                    }
                    // Re-registers field 1 on whatever LiveData validated() returned this time, so
                    // a view model that hands back a new LiveData is followed.
                    updateLiveDataRegistration(1, addPhoneNumberVMIsPhoneVerificationButtonClickable);


                    // If the LiveData has no value yet, safeUnbox turns null into false, which
                    // leaves the button disabled.
                    java.lang.Boolean addPhoneNumberVMIsPhoneVerificationButtonClickableGetValue = null;
                    if (addPhoneNumberVMIsPhoneVerificationButtonClickable != null) {
                        // read addPhoneNumberVM.isPhoneVerificationButtonClickable.getValue()
                        addPhoneNumberVMIsPhoneVerificationButtonClickableGetValue = addPhoneNumberVMIsPhoneVerificationButtonClickable.getValue();
                    }
                    // read ViewDataBinding.safeUnbox(addPhoneNumberVM.isPhoneVerificationButtonClickable.getValue())
                    addPhoneNumberVMIsPhoneVerificationButtonClickableGetValueSafeUnboxAddPhoneNumberVMIsPhoneVerificationButtonClickableGet2 = androidx.databinding.ViewDataBinding.safeUnbox(addPhoneNumberVMIsPhoneVerificationButtonClickableGetValue);
                }

                // 0x18d = 0x100 | 0x80 | 0x8 | 0x4 | 0x1. It covers a full rebind, the view
                // model's property-3 change, isValid flipping, the result object changing, and a
                // new view model.
                if ((dirtyFlags & 0x18dL) != 0) {


                        // read addPhoneNumberVM.validator
                        Validator2 addPhoneNumberVMMValidator = null;
                    if (addPhoneNumberVM != null) {
                        // read addPhoneNumberVM.validator
                        addPhoneNumberVMMValidator = addPhoneNumberVM.getValidator();
                    }
                    if (addPhoneNumberVMMValidator != null) {
                        // read addPhoneNumberVM.validator.result
                        addPhoneNumberVMMValidatorResultGet = addPhoneNumberVMMValidator.getResult();
                    }
                    // Field 2 now watches the current result object; if the validator or its
                    // result is null, the old listener is dropped and isValid reads as false.
                    updateRegistration(2, addPhoneNumberVMMValidatorResultGet);

                    if (addPhoneNumberVMMValidatorResultGet != null) {
                        // read addPhoneNumberVM.validator.result.isValid
                        addPhoneNumberVMMValidatorResultIsValid = addPhoneNumberVMMValidatorResultGet.isValid;
                    }
                    // Field 3 is registered after field 2 because the isValid flag is taken from
                    // the result object just read.
                    updateRegistration(3, addPhoneNumberVMMValidatorResultIsValid);

                    if (addPhoneNumberVMMValidatorResultIsValid != null) {
                        // read addPhoneNumberVM.validator.result.isValid.get()
                        addPhoneNumberVMMValidatorResultIsValidGet = addPhoneNumberVMMValidatorResultIsValid.get();
                    }
                }

                // Title is re-read on a new view model, a title LiveData emission (0x10), or full
                // invalidation.
                if ((dirtyFlags & 0x111L) != 0) {


                    if (addPhoneNumberVM != null) {
                        // read addPhoneNumberVM.title
                        addPhoneNumberVMTitle = addPhoneNumberVM.title();
                    }
                    updateLiveDataRegistration(4, addPhoneNumberVMTitle);


                    if (addPhoneNumberVMTitle != null) {
                        // read addPhoneNumberVM.title.getValue()
                        addPhoneNumberVMTitleGetValue = addPhoneNumberVMTitle.getValue();
                    }
                }

                // The map is passed through unchanged; a null view model or unset LiveData passes
                // null to setValidationResults.
                if ((dirtyFlags & 0x121L) != 0) {


                    if (addPhoneNumberVM != null) {
                        // read addPhoneNumberVM.validationResults
                        addPhoneNumberVMValidationResults = addPhoneNumberVM.getValidationResults();
                    }
                    updateLiveDataRegistration(5, addPhoneNumberVMValidationResults);


                    if (addPhoneNumberVMValidationResults != null) {
                        // read addPhoneNumberVM.validationResults.getValue()
                        addPhoneNumberVMValidationResultsGetValue1 = addPhoneNumberVMValidationResults.getValue();
                    }
                }

                // The 0x40 bit is also set when the inverse listener writes typed text into this
                // field, so the text is pushed back into the input on the next pass.
                if ((dirtyFlags & 0x141L) != 0) {


                    if (addPhoneNumberVM != null) {
                        // read addPhoneNumberVM.phoneNumber
                        addPhoneNumberVMPhoneNumber = addPhoneNumberVM.getPhoneNumber();
                    }
                    updateRegistration(6, addPhoneNumberVMPhoneNumber);


                    if (addPhoneNumberVMPhoneNumber != null) {
                        // read addPhoneNumberVM.phoneNumber.get()
                        valueOfAddPhoneNumberVMPhoneNumber = addPhoneNumberVMPhoneNumber.get();
                    }
                }
        }





        // Apply phase: each view is updated under the same mask that guarded its read, so values
        // left at their defaults are never written.
        if ((dirtyFlags & 0x111L) != 0) {

            TextViewBindingAdapter.setText(this.addPhoneTitle, addPhoneNumberVMTitleGetValue);
        }
        // The button's enabled state comes from validated(), while setValidState below takes the
        // validator's isValid, so the button responds to two separate inputs.
        if ((dirtyFlags & 0x103L) != 0) {

            this.btnSendVerificationCode.setEnabled(addPhoneNumberVMIsPhoneVerificationButtonClickableGetValueSafeUnboxAddPhoneNumberVMIsPhoneVerificationButtonClickableGet2);
        }
        if ((dirtyFlags & 0x101L) != 0) {

            ImageBindingAdapter.setOnClick(this.btnSendVerificationCode, addPhoneNumberVMSendVerificationCodeJavaLangRunnable);
                // Installs one watcher that calls the view model's onTextChanged after each edit
                // and also fires the inverse listener that stores the text in phoneNumber.
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputPhoneNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)addPhoneNumberVMAfterPhoneNumberTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, inputPhoneNumberandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x18dL) != 0) {

            BindingAdapters.setValidState(this.btnSendVerificationCode, addPhoneNumberVMMValidatorResultIsValidGet);
        }
        // Input type and formatting do not depend on the view model, so they are applied only on
        // full invalidation, not when the view model changes.
        if ((dirtyFlags & 0x100L) != 0) {
            // The phone input type is applied only when the build SDK level reported by the
            // binding is at least 3.
            if (getBuildSdkInt() >= 3) {
                this.inputPhoneNumber.setInputType(android.text.InputType.TYPE_CLASS_PHONE);
            }
        
        // The maximum length comes from the formatted_phone_num_max_length integer resource, read
        // from the input's own resources.
        ImageBindingAdapter.setFormattedInput(this.inputPhoneNumber, this.inputPhoneNumber.getResources().getInteger(R.integer.formatted_phone_num_max_length), InputType.PHONE_NUMBER);
        }
        // Writes the stored phone number into the input; a null view model or null field writes
        // null.
        if ((dirtyFlags & 0x141L) != 0) {

            TextViewBindingAdapter.setText(this.inputPhoneNumber, valueOfAddPhoneNumberVMPhoneNumber);
        }
        // The results go to the TextInputLayout container, not the edit text itself.
        if ((dirtyFlags & 0x121L) != 0) {

            BindingAdapters.setValidationResults(this.phoneInputContainer, addPhoneNumberVMValidationResultsGetValue1);
        }
    }
    // callback impls
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private com.ralsator.android.viewmodels.AddPhoneNumberFuelViewModel value;
        /**
         * Returning null for a null view model lets the caller attach no listener at all rather
         * than one holding null.
         */
        public AfterTextChangedImpl setValue(com.ralsator.android.viewmodels.AddPhoneNumberFuelViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void afterTextChanged(android.text.Editable editable) {
        // value is non-null whenever this watcher is attached, because executeBindings only passes
        // it on after setValue with a non-null view model.
        this.value.onTextChanged(editable);
        }
    }
    public static class RunnableImpl implements java.lang.Runnable{
        private com.ralsator.android.viewmodels.AddPhoneNumberFuelViewModel value;
        /**
         * Same contract as AfterTextChangedImpl.setValue: null in, null out, so a null view model
         * leaves the button without a click action.
         */
        public RunnableImpl setValue(com.ralsator.android.viewmodels.AddPhoneNumberFuelViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void run() {
        // Runs on button clicks through ImageBindingAdapter.setOnClick and hands the submission to
        // the view model.
        this.value.submitPhoneNumber();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
