/*
 * Keeps the OTP verification screen's views in step with an OTPVerificationViewModel by tracking
 * changes with dirty bits. Each observed view-model value owns one bit in mDirtyFlags. Change
 * callbacks arrive through onFieldChange and set bits. executeBindings then takes and clears the
 * mask under the object lock, rereads only the values whose masks it meets, re-registers their
 * observers and pushes the results into the views. Text typed into the code field flows back into
 * the view model's otpCode through an inverse listener. Three callbacks, with source ids 1 to 3,
 * forward clicks to view-model actions, and each one does nothing while no view model is set.
 */
package com.ralsator.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import androidx.collection.ArrayMap;

import com.ralsator.android.R;
import com.ralsator.android.viewmodels.OTPVerificationViewModel;

import com.ralsator.android.binding.adapter.BindingAdapters;
import app.ui.common.binding.adapters.ImageBindingAdapter;
import app.ui.common.binding.adapters.ValidatorBindingAdapter;
import com.ralsator.android.generated.callback.ClickCallback;
import app.callback.CallbackRunnable;
import core.forms.common.android.validator.Validator2;
import core.forms.common.android.validator.ValidationResult2;

public class OtpVerificationScreenBindingImpl extends OtpVerificationScreenBinding implements CallbackRunnable.Callback, ClickCallback.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots in the bindings array for views that have ids but no binding
     * expressions, here slots 8 to 13. Slots 0 to 7 come from the views carrying binding tags,
     * which the constructor later clears.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.OTPFrameLayout, 8);
        sViewsWithIds.put(R.id.OtpInitialScreen, 9);
        sViewsWithIds.put(R.id.otp_verify_profile_title, 10);
        sViewsWithIds.put(R.id.otp_verify_profile_desc, 11);
        sViewsWithIds.put(R.id.otp_enter_verification_code_title_text, 12);
        sViewsWithIds.put(R.id.otp_having_trouble, 13);
    }
    // listeners
    private InverseBindingListener otpCodeEditTextandroidTextAttrChanged = new InverseBindingListener() {
        // Reads the edit text's current string and writes it into viewModel.otpCode. It does
        // nothing if either the view model or the field is null. mViewModel is copied to a local
        // first, so both the null check and the write use the same object. The write fires
        // otpCode's change callback, which sets bit 0x8 and schedules a rebind.
        // TextViewBindingAdapter.setText skips text that already matches, so typing does not loop.
        @Override
        public void onChange() {
            // Inverse of viewModel.otpCode.get()
            //         is viewModel.otpCode.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(otpCodeEditText);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            OTPVerificationViewModel viewModel = mViewModel;
            // viewModel.otpCode != null
            boolean viewModelOtpCodeJavaLangObjectNull = false;
            // viewModel.otpCode
            androidx.databinding.ObservableField<java.lang.String> viewModelOtpCode = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelOtpCode = viewModel.getOtpCode();

                viewModelOtpCodeJavaLangObjectNull = (viewModelOtpCode) != (null);
                if (viewModelOtpCodeJavaLangObjectNull) {

                    viewModelOtpCode.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * mCallback27 runs with source id 1 and calls resendCode(false), mCallback28 (id 2) calls
     * resetOtpInput, and mCallback29 (id 3) calls saveOtp.
     */
    private final Runnable mCallback27;
    private final View.OnClickListener mCallback29;
    private final View.OnClickListener mCallback28;

    public OtpVerificationScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 14 is the total number of view slots: the 8 tagged views plus the 6 id-only views listed
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private OtpVerificationScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable local slots, ids 0 to 8, as dispatched in onFieldChange.
        // The array indices hand each view to the matching base-class field.
        super(bindingComponent, root, 9
            , (android.widget.FrameLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.ScrollView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.Button) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        // Clearing the tags removes the markers that were used to find these views, and setRootTag
        // then tags the root with this binding.
        this.OTPTextInputLayout.setTag(null);
        this.OTPVerificationScreen.setTag(null);
        this.OtpVerifiedScreen.setTag(null);
        this.otpBtSendCode.setTag(null);
        this.otpCodeEditText.setTag(null);
        this.otpResendTimer.setTag(null);
        this.otpVerificationSubtitle.setTag(null);
        this.otpVerifyButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new CallbackRunnable(this, 1);
        mCallback29 = new ClickCallback(this, 3);
        mCallback28 = new ClickCallback(this, 2);
        // invalidateAll comes last so that the callback fields are assigned before the first
        // executeBindings uses them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is the full-rebind bit. Every mask checked in executeBindings contains
                // 0x400, so all views are written on this pass. The listener and watcher setup,
                // masked by 0x400 alone, runs only on such a pass.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still pending. The check takes the same lock that
            // executeBindings uses to clear the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 4 is the variable id for viewModel. Any other id returns false, which tells the caller
        // this layout has no such variable.
        if (4 == variableId) {
            setViewModel((com.ralsator.android.viewmodels.OTPVerificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.ralsator.android.viewmodels.OTPVerificationViewModel ViewModel) {
        // Slot 8 observes the view model itself, so its property notifications reach
        // onChangeViewModel. Bit 0x100 then forces every value derived from the view model to be
        // reread.
        updateRegistration(8, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Announces a change of the viewModel variable, id 4, to anything observing this binding.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed when registering the observable.
        // Each slot sets the dirty bit with the same index, for example slot 5 sets 0x20.
        // Returning true schedules a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsVerifyClickable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelUserInfoText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelResentText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelOtpCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelValidatorResultIsValid((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelValidationResults((androidx.lifecycle.LiveData<ArrayMap<java.lang.Integer, ValidationResult2>>) object, fieldId);
            case 6 :
                return onChangeViewModelValidatorResult((ValidationResult2) object, fieldId);
            case 7 :
                return onChangeViewModelClickable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModel((com.ralsator.android.viewmodels.OTPVerificationViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsVerifyClickable(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsVerifyClickable, int fieldId) {
        // fieldId 0 is a change of the observable as a whole. Other ids are ignored and return
        // false, so no rebind is scheduled.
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
    private boolean onChangeViewModelResentText(androidx.lifecycle.LiveData<java.lang.String> ViewModelResentText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOtpCode(androidx.databinding.ObservableField<java.lang.String> ViewModelOtpCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValidatorResultIsValid(androidx.databinding.ObservableBoolean ViewModelValidatorResultIsValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValidationResults(androidx.lifecycle.LiveData<ArrayMap<java.lang.Integer, ValidationResult2>> ViewModelValidationResults, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValidatorResult(ValidationResult2 ViewModelValidatorResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClickable(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelClickable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.ralsator.android.viewmodels.OTPVerificationViewModel ViewModel, int fieldId) {
        // 0 means the view model as a whole changed. Property id 3 sets 0x200, which only the
        // validator masks 0x750 and 0x700 contain. A notification for property 3 therefore rereads
        // getValidator and rebinds it without touching the text views.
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
        // The mask is copied and cleared under the lock, so changes that arrive during this pass
        // set fresh bits and trigger another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field viewModel
        OTPVerificationViewModel viewModel = mViewModel;
        // field viewModel.isVerifyClickable
        LiveData<Boolean> viewModelIsVerifyClickable = null;
        // field viewModel.isVerifyClickable.getValue()
        boolean viewModelIsVerifyClickableGetValue = false;
        // field viewModel.userInfoText
        LiveData<String> viewModelUserInfoText = null;
        // field viewModel.userInfoText.getValue()
        String viewModelUserInfoTextGetValue = null;
        // field viewModel.resentText
        LiveData<String> viewModelResentText = null;
        // field viewModel.resentText.getValue()
        String viewModelResentTextGetValue = null;
        // field viewModel.otpCode
        ObservableField<String> viewModelOtpCode = null;
        // field viewModel.otpCode.get()
        String viewModelOtpCodeGet = null;
        // field viewModel.validator
        Validator2 viewModelValidator = null;
        // field viewModel.validator.result
        ValidationResult2 viewModelValidatorResult = null;
        // field viewModel.validator.result.isValid
        ObservableBoolean viewModelValidatorResultIsValid = null;
        // field viewModel.validator.result.isValid.get()
        boolean viewModelValidatorResultIsValidGet = false;
        // field viewModel.validationResults
        LiveData<ArrayMap<Integer, ValidationResult2>> viewModelValidationResults = null;
        // field viewModel.validationResults.getValue()
        ArrayMap<Integer, ValidationResult2> viewModelValidationResultsGetValue = null;
        // field viewModel.clickable
        LiveData<Boolean> viewModelClickable = null;
        // field viewModel.clickable.getValue()
        boolean viewModelClickableGetValue = false;

        // 0x7ff covers bits 0 to 10, so any dirty bit means at least one view-model value must be
        // reread.
        if ((dirtyFlags & 0x7ffL) != 0) {

            // Each branch mask is the value's own bit plus 0x100 (new view model) and 0x400 (full
            // rebind). For example, 0x501 = 0x400|0x100|0x1, so a new getSaving value alone
            // rereads only this branch. Registering even a null LiveData drops the observer on the
            // previous one, and safeUnbox turns a null value into false.
            if ((dirtyFlags & 0x501L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isVerifyClickable
                        viewModelIsVerifyClickable = viewModel.getSaving();
                    }
                    updateLiveDataRegistration(0, viewModelIsVerifyClickable);

                    // read viewModel.isVerifyClickable.getValue()
                    viewModelIsVerifyClickableGetValue = ViewDataBinding.safeUnbox(viewModelIsVerifyClickable != null ? viewModelIsVerifyClickable.getValue() : null);
            }
            if ((dirtyFlags & 0x502L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userInfoText
                        viewModelUserInfoText = viewModel.getMaskedMessage();
                    }
                    updateLiveDataRegistration(1, viewModelUserInfoText);

                    // read viewModel.userInfoText.getValue()
                    viewModelUserInfoTextGetValue = viewModelUserInfoText != null ? viewModelUserInfoText.getValue() : null;
            }
            if ((dirtyFlags & 0x504L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.resentText
                        viewModelResentText = viewModel.getTimerMessage();
                    }
                    updateLiveDataRegistration(2, viewModelResentText);

                    // read viewModel.resentText.getValue()
                    viewModelResentTextGetValue = viewModelResentText != null ? viewModelResentText.getValue() : null;
            }
            // otpCode is an ObservableField rather than LiveData, so it is registered with
            // updateRegistration in slot 3. Its text stays null when the view model or the field
            // is missing.
            if ((dirtyFlags & 0x508L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.otpCode
                        viewModelOtpCode = viewModel.getOtpCode();
                    }
                    updateRegistration(3, viewModelOtpCode);

                    if (viewModelOtpCode != null) {
                        // read viewModel.otpCode.get()
                        viewModelOtpCodeGet = viewModelOtpCode.get();
                    }
            }
            // 0x750 is 0x400|0x200|0x100|0x40|0x10. A replaced result object and a flipped isValid
            // both reread the whole validator chain. A null anywhere along the chain leaves the
            // flag false.
            if ((dirtyFlags & 0x750L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.validator
                        viewModelValidator = viewModel.getValidator();
                    }

                    if (viewModelValidator != null) {
                        // read viewModel.validator.result
                        viewModelValidatorResult = viewModelValidator.getResult();
                    }
                    // Slot 6 watches the result object and slot 4 watches its isValid field. Both
                    // are re-registered so that the observers follow whichever objects the
                    // validator holds now.
                    updateRegistration(6, viewModelValidatorResult);

                    if (viewModelValidatorResult != null) {
                        // read viewModel.validator.result.isValid
                        viewModelValidatorResultIsValid = viewModelValidatorResult.isValid;
                    }
                    updateRegistration(4, viewModelValidatorResultIsValid);

                    if (viewModelValidatorResultIsValid != null) {
                        // read viewModel.validator.result.isValid.get()
                        viewModelValidatorResultIsValidGet = viewModelValidatorResultIsValid.get();
                    }
            }
            if ((dirtyFlags & 0x520L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.validationResults
                        viewModelValidationResults = viewModel.getValidationResults();
                    }
                    updateLiveDataRegistration(5, viewModelValidationResults);

                    // read viewModel.validationResults.getValue()
                    viewModelValidationResultsGetValue = viewModelValidationResults != null ? viewModelValidationResults.getValue() : null;
            }
            if ((dirtyFlags & 0x580L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.clickable
                        viewModelClickable = viewModel.getSubmitEnabled();
                    }
                    updateLiveDataRegistration(7, viewModelClickable);

                    // read viewModel.clickable.getValue()
                    viewModelClickableGetValue = ViewDataBinding.safeUnbox(viewModelClickable != null ? viewModelClickable.getValue() : null);
            }
        }
        // The write phase reuses the read masks, so a view is updated only when its value was
        // reread in this pass.
        if ((dirtyFlags & 0x520L) != 0) {

            BindingAdapters.bindValidationResult(this.OTPTextInputLayout, viewModelValidationResultsGetValue);
        }
        // 0x700 leaves out the result and isValid bits. bindValidator therefore runs on a full
        // rebind, a new view model or property 3, but not each time validation changes.
        if ((dirtyFlags & 0x700L) != 0) {

            ValidatorBindingAdapter.bindValidator(this.OtpVerifiedScreen, viewModelValidator);
        }
        if ((dirtyFlags & 0x580L) != 0) {

            // When the view model or its value is null this passes the false default from
            // safeUnbox.
            this.otpBtSendCode.setClickable(viewModelClickableGetValue);
        }
        // These depend on no view-model value, so they are installed only on a full rebind. The
        // callbacks read mViewModel when they fire.
        if ((dirtyFlags & 0x400L) != 0) {

            ImageBindingAdapter.bindClick(this.otpBtSendCode, mCallback27);
            // The watcher reports text changes to the inverse listener, which writes them back
            // into otpCode.
            TextViewBindingAdapter.setTextWatcher(this.otpCodeEditText, null, null, null, otpCodeEditTextandroidTextAttrChanged);
            this.otpResendTimer.setOnClickListener(mCallback28);
        }
        if ((dirtyFlags & 0x508L) != 0) {

            TextViewBindingAdapter.setText(this.otpCodeEditText, viewModelOtpCodeGet);
        }
        if ((dirtyFlags & 0x504L) != 0) {

            TextViewBindingAdapter.setText(this.otpResendTimer, viewModelResentTextGetValue);
        }
        if ((dirtyFlags & 0x502L) != 0) {

            TextViewBindingAdapter.setText(this.otpVerificationSubtitle, viewModelUserInfoTextGetValue);
        }
        if ((dirtyFlags & 0x750L) != 0) {

            BindingAdapters.bindValidState(this.otpVerifyButton, viewModelValidatorResultIsValidGet);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            // Attaches mCallback29 and sets the button's clickability from getSaving's value,
            // which is false when the view model or the value is null.
            ViewBindingAdapter.setOnClick(this.otpVerifyButton, mCallback29, viewModelIsVerifyClickableGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        OTPVerificationViewModel viewModel = mViewModel;

        // sourceId is the id each ClickCallback was built with: 3 for the verify button and 2 for
        // the resend timer text. The clicked view is not used, and other ids do nothing.
        switch(sourceId) {
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.saveOtp();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.resetOtpInput();
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackRun(int sourceId) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.ralsator.android.viewmodels.OTPVerificationViewModel viewModel = mViewModel;

        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Only one runnable exists, id 1, which is bound to otpBtSendCode through bindClick, so
        // sourceId is not checked.
        if (viewModelJavaLangObjectNull) {


            viewModel.resendCode(  false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isVerifyClickable
        flag 1 (0x2L): viewModel.userInfoText
        flag 2 (0x4L): viewModel.resentText
        flag 3 (0x8L): viewModel.otpCode
        flag 4 (0x10L): viewModel.validator.result.isValid
        flag 5 (0x20L): viewModel.validationResults
        flag 6 (0x40L): viewModel.validator.result
        flag 7 (0x80L): viewModel.clickable
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): viewModel property 3
        flag 10 (0x400L): full rebind
    flag mapping end*/
}
