/*
 * Binds a phone number update form to its view model in both directions. Text typed into the phone
 * input goes through an inverse-binding listener into the view model's observable string. Five
 * observables read from the view model, one ObservableField and four LiveData, each own a bit in
 * mDirtyFlags. The view model itself has a bit, and full invalidation has another. Change
 * callbacks set those bits. executeBindings then snapshots them and re-reads only the values whose
 * bits are set. It re-registers observers on the current model and pushes the results to the
 * submit button, helper text, phone input and inline error label.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.bindings.CommonBindingAdapterKt;
import com.ralsator.android.userframework.util.BindingUtilKt;
import app.res.BindingVariables;
import res.IntegerIds;
import app.resources.ViewIds;
import androidx.collection.ArrayMap;

public class PhoneNumberUpdateBinding2 extends PhoneNumberUpdateBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.divider, 5);
        sViewsWithIds.put(ViewIds.scrollView, 6);
        sViewsWithIds.put(ViewIds.formContainer, 7);
        sViewsWithIds.put(ViewIds.guideline, 8);
        sViewsWithIds.put(ViewIds.titleText, 9);
        sViewsWithIds.put(ViewIds.subtitleText, 10);
        sViewsWithIds.put(ViewIds.phoneInputLayout, 11);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener phoneInputEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneNumber.get()
            //         is viewModel.phoneNumber.set(callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneInput);
            // localize variables for thread safety
            // viewModel
            com.ralsator.android.userframework.viewmodel.PhoneNumberUpdateViewModel viewModel = mViewModel;

            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no view model, or no observable string on it, the typed text is dropped rather
            // than stored.
            if (viewModelJavaLangObjectNull) {

                // viewModel.phoneNumber
                androidx.databinding.ObservableField<java.lang.String> viewModelPhoneNumber = viewModel.getMessage();

                // viewModel.phoneNumber != null
                boolean viewModelPhoneNumberJavaLangObjectNull = (viewModelPhoneNumber) != (null);
                if (viewModelPhoneNumberJavaLangObjectNull) {
                    // Setting the field fires its change callback, which marks bit 0x1 and rebinds
                    // the input; the text adapter leaves the view alone when the text is
                    // unchanged, so typing does not loop.
                    viewModelPhoneNumber.set(callbackArg_0);
                }
            }
        }
    };

    public PhoneNumberUpdateBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root at 0, tagged views at 1 to 4, and id-mapped views at 5 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public PhoneNumberUpdateBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields, matching registration slots 0 to 5 used by updateRegistration and
        // updateLiveDataRegistration below.
        super(bindingComponent, root, 6
            , (com.ralsator.android.secommon.view.customViews.ProgressButton) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (android.widget.ScrollView) bindings[6]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            );
        this.submitButton.setTag(null);
        this.helperText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.phoneInput.setTag(null);
        this.labelTwo.setTag(null);
        setRootTag(root);
        // The first pass therefore installs the max length and text watcher along with every
        // value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-invalidation bit; every mask tested in executeBindings includes
                // it, so this single bit forces every value to be re-read and reapplied.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.viewModel == variableId) {
            setViewModel((com.ralsator.android.userframework.viewmodel.PhoneNumberUpdateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Moves the slot-5 observer from the previous model to the new one before storing it, so an
     * old model can no longer mark this binding dirty; bit 0x20 then makes every value block
     * re-read from the new model, but not the 0x40-only setup block.
     */
    public void setViewModel(@Nullable com.ralsator.android.userframework.viewmodel.PhoneNumberUpdateViewModel ViewModel) {
        updateRegistration(5, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onDataChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onEnabledChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onErrorsChanged((androidx.lifecycle.LiveData<ArrayMap<java.lang.Integer, com.ralsator.android.secommon.util.validation.ValidationResult>>) object, fieldId);
            case 4 :
                return onLoadingChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onViewModelChanged((com.ralsator.android.userframework.viewmodel.PhoneNumberUpdateViewModel) object, fieldId);
        }
        return false;
    }
    public final boolean onTextChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelPhoneNumber, int fieldId) {
        // Only a change reported under the all-properties id counts; the string field and the
        // LiveData observers report that way, and any other id returns false without marking
        // anything.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onDataChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelPhoneNumberComplete, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onEnabledChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelPhoneNumberLoading, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onErrorsChanged(androidx.lifecycle.LiveData<ArrayMap<java.lang.Integer, com.ralsator.android.secommon.util.validation.ValidationResult>> ViewModelPhoneNumberError, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onLoadingChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelPhoneNumberFormValid, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onViewModelChanged(com.ralsator.android.userframework.viewmodel.PhoneNumberUpdateViewModel ViewModel, int fieldId) {
        // A change the model reports for one named property returns false and does not rebind;
        // only an all-properties notification marks bit 0x20.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshot and clear under the lock so a change arriving during this pass sets fresh bits
        // and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean androidxLifecycleLiveDataGetValue = null;
        // The model is read once and every block below uses this local copy.
        com.ralsator.android.userframework.viewmodel.PhoneNumberUpdateViewModel viewModel = mViewModel;
        ArrayMap<java.lang.Integer, com.ralsator.android.secommon.util.validation.ValidationResult> androidxLifecycleLiveDataGetValue1 = null;
        java.lang.String androidxDatabindingObservableFieldGetValue = null;
        java.lang.Boolean androidxLifecycleLiveDataGetValueJavaLangObjectNull = null;
        boolean androidxLifecycleLiveDataGetValue2 = false;
        boolean androidxLifecycleLiveDataGetValue3 = false;
        java.lang.String androidxLifecycleLiveDataGetValue4 = null;

        // 0x7f covers all seven bits; every apply step below tests a subset of them, so with none
        // set nothing is read or applied.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Example: after setViewModel only 0x20 is set, 0x20 & 0x61 is non-zero, so the phone
            // string is re-read; after a text change only 0x1 is set and the LiveData blocks are
            // skipped.
            if ((dirtyFlags & 0x61L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> phoneNumber;
                    if (viewModel != null) {
                        // read viewModel.phoneNumber
                        phoneNumber = viewModel.getMessage();
                    }
                    else {
                        phoneNumber = null;
                    }
                    // Re-registering slot 0 replaces the observer on the previous field, or drops
                    // it when the model is null, so only the current model's field can mark bit
                    // 0x1.
                    updateRegistration(0, phoneNumber);


                if (phoneNumber != null) {
                    // read viewModel.phoneNumber.get()
                    androidxDatabindingObservableFieldGetValue = phoneNumber.get();
                }
            }
            // The description string and the loading LiveData both feed the helper text, so they
            // are re-read together; the string is a plain read, not observed, so a change to it
            // alone never triggers a rebind.
            if ((dirtyFlags & 0x64L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Boolean> phoneNumberLoading;
                    if (viewModel != null) {
                        // read viewModel.phoneDescription
                        androidxLifecycleLiveDataGetValue4 = viewModel.getPhoneNumber();
                        // read viewModel.phoneNumberLoading
                        phoneNumberLoading = viewModel.getLoading();
                    }
                    else {
                        phoneNumberLoading = null;
                    }
                    // LiveData registrations only deliver updates once a lifecycle owner has been
                    // given to this binding.
                    updateLiveDataRegistration(2, phoneNumberLoading);


                if (phoneNumberLoading != null) {
                    // read viewModel.phoneNumberLoading.getValue()
                    androidxLifecycleLiveDataGetValue = phoneNumberLoading.getValue();
                }
            }
            // The value is unboxed even when the LiveData or its value is null; safeUnbox turns
            // null into false, so the progress state is then switched off.
            if ((dirtyFlags & 0x62L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Boolean> phoneNumberComplete;
                    if (viewModel != null) {
                        // read viewModel.phoneNumberComplete
                        phoneNumberComplete = viewModel.getProgressVisible2();
                    }
                    else {
                        phoneNumberComplete = null;
                    }
                    updateLiveDataRegistration(1, phoneNumberComplete);


                if (phoneNumberComplete != null) {
                    // read viewModel.phoneNumberComplete.getValue()
                    androidxLifecycleLiveDataGetValueJavaLangObjectNull = phoneNumberComplete.getValue();
                }


                // read safeUnbox(viewModel.phoneNumberComplete.getValue())
                androidxLifecycleLiveDataGetValue2 = androidx.databinding.ViewDataBinding.safeUnbox(androidxLifecycleLiveDataGetValueJavaLangObjectNull);
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    androidx.lifecycle.LiveData<ArrayMap<java.lang.Integer, com.ralsator.android.secommon.util.validation.ValidationResult>> phoneNumberError;
                    if (viewModel != null) {
                        // read viewModel.phoneNumberError
                        phoneNumberError = viewModel.getValidationResults();
                    }
                    else {
                        phoneNumberError = null;
                    }
                    updateLiveDataRegistration(3, phoneNumberError);


                if (phoneNumberError != null) {
                    // read viewModel.phoneNumberError.getValue()
                    androidxLifecycleLiveDataGetValue1 = phoneNumberError.getValue();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Boolean> phoneNumberFormValid;
                    if (viewModel != null) {
                        // read viewModel.phoneNumberFormValid
                        phoneNumberFormValid = viewModel.getSubmitEnabled();
                    }
                    else {
                        phoneNumberFormValid = null;
                    }
                    updateLiveDataRegistration(4, phoneNumberFormValid);


                // If this LiveData is missing, the flag stays false, the same result as a null
                // value after unboxing.
                if (phoneNumberFormValid != null) {
                    // read safeUnbox(viewModel.phoneNumberFormValid.getValue())
                    androidxLifecycleLiveDataGetValue3 = androidx.databinding.ViewDataBinding.safeUnbox(phoneNumberFormValid.getValue());
                }
            }
        }
        // Each apply step tests the same mask as its read above, so a view is only touched when
        // its inputs were re-read.
        if ((dirtyFlags & 0x62L) != 0) {

            CommonBindingAdapterKt.showProgressWithAnimation(this.submitButton, androidxLifecycleLiveDataGetValue2);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            CommonBindingAdapterKt.setVisibleOrGone(this.submitButton, androidxLifecycleLiveDataGetValue3);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            BindingUtilKt.updatePhoneDescriptionText(this.helperText, androidxLifecycleLiveDataGetValue, androidxLifecycleLiveDataGetValue4);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneInput, androidxDatabindingObservableFieldGetValue);
        }
        // Runs only on full invalidation: a later setViewModel leaves the watcher and max length
        // in place, since neither depends on the model.
        if ((dirtyFlags & 0x40L) != 0) {

            // The limit comes from an integer resource looked up on the input's own resources.
            com.ralsator.android.userframework.util.BindingUtilKt.bindFormattedPhoneNumberMaxLength(this.phoneInput, this.phoneInput.getResources().getInteger(IntegerIds.phoneNumberMaxLength));
            // Only the inverse listener is installed; the three plain text callbacks are passed as
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneInputEtandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Receives the whole validation map, which is null when the model or LiveData is
            // absent or holds no value.
            BindingUtilKt.showInlineErrorText(this.labelTwo, androidxLifecycleLiveDataGetValue1);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.phoneNumber
        flag 1 (0x2L): viewModel.phoneNumberComplete
        flag 2 (0x4L): viewModel.phoneNumberLoading
        flag 3 (0x8L): viewModel.phoneNumberError
        flag 4 (0x10L): viewModel.phoneNumberFormValid
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
