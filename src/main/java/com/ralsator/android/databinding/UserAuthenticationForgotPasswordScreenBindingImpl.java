/*
 * Binds the forgot-password screen's views to a UserAuthenticationForgotPasswordViewModel in both
 * directions. Observable view-model members, both LiveData and ObservableField, are registered
 * under local field ids 0 to 9. Each change reaches onFieldChange, which sets one bit of
 * mDirtyFlags for the next executeBindings pass. executeBindings snapshots and clears those bits,
 * re-reads only the groups of values whose mask is hit, then pushes them into the views. Clicks
 * travel back through two ClickCallback instances into _internalCallbackOnClick, and edits to the
 * email field travel back through an InverseBindingListener that writes into the view model's
 * reset-password email.
 */
package com.ralsator.android.databinding;

import android.text.InputType;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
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
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import androidx.collection.ArrayMap;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralsator.android.R;
import com.ralsator.android.models.domain.ResetPasswordDM;
import com.ralsator.android.viewmodels.UserAuthenticationForgotPasswordViewModel;

import com.ralsator.android.binding.adapter.BindingAdapters;
import com.ralsator.android.generated.callback.ClickCallback;
import core.forms.common.android.validator.ValidationResult2;
import core.forms.common.android.validator.Validator2;

/**
 * Implements ClickCallback.Listener so the two callbacks created in the constructor can call back
 * into this binding with their source id.
 */
public class UserAuthenticationForgotPasswordScreenBindingImpl extends UserAuthenticationForgotPasswordScreenBinding implements ClickCallback.Listener {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of two views that carry no binding expressions to slots 6 and 7 of the bindings
     * array, which is where the private constructor expects the two TextViews.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_user_authentication_forgot_password, 6);
        sViewsWithIds.put(R.id.problem_text_user_authentication_forgot_password, 7);
    }
    // views
    @NonNull
    private final NestedScrollView mboundView0;
    /**
     * Progress bar in slot 4, whose visibility follows the view model's spinner flag.
     */
    @NonNull
    private final ProgressBar mboundView4;
    // listeners
    private final View.OnClickListener mCallback188;
    /**
     * mCallback188 (source id 1) goes on the reset button and mCallback189 (source id 2) on the
     * contact-us button; both end in _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback189;

    /**
     * Collects the layout's 8 views into slots 0 to 7 of an array, then delegates to the private
     * constructor.
     */
    public UserAuthenticationForgotPasswordScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private UserAuthenticationForgotPasswordScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares 10 local observable fields, matching ids 0 to 9 in onFieldChange, and hands
        // slots 5, 3, 2, 7, 1 and 6 to the base class in the order its constructor takes them.
        super(bindingComponent, root, 10
            , (Button) bindings[5]
            , (Button) bindings[3]
            , (TextInputEditText) bindings[2]
            , (TextView) bindings[7]
            , (TextInputLayout) bindings[1]
            , (TextView) bindings[6]
            );
        // Each bound view's tag is reset to null once the view sits in its slot, and setRootTag
        // then tags the root with this binding.
        this.btnUserAuthenticationForgotPasswordContactUs.setTag(null);
        this.btnUserAuthenticationForgotPasswordReset.setTag(null);
        this.etEmailAddress.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        this.tiUserAuthenticationForgotPassword.setTag(null);
        setRootTag(root);
        // listeners
        mCallback188 = new ClickCallback(this, 1);
        // Source ids 1 and 2 are the cases switched on in _internalCallbackOnClick.
        mCallback189 = new ClickCallback(this, 2);
        // Starts with a full rebind, so the first executeBindings run fills every view and
        // installs the one-time listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 11 alone forces a full rebind, because each group mask tested in
                // executeBindings (0xa01, 0xa02, 0xb14, 0xa08, 0xa40, 0xea0) includes 0x800.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any dirty bit not yet consumed by executeBindings counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 4 is the only one this layout accepts; any other id returns false so the
        // caller can tell the variable was not applied.
        if (4 == variableId) {
            setViewModel((UserAuthenticationForgotPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable UserAuthenticationForgotPasswordViewModel ViewModel) {
        // Registers the new view model under local field 9, replacing any earlier registration, so
        // its property changes reach onChangeViewModel.
        updateRegistration(9, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 9 (0x200) is part of every group mask, so a new view model causes every value to
            // be re-read.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by the local field id given at registration; a true result reports the change as
        // relevant once the handler has set its dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewEnabled((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelShowSpinner((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelResetPassword((ObservableField<ResetPasswordDM>) object, fieldId);
            case 3 :
                return onChangeViewModelIsResetButtonClickable((LiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelResetPasswordEmail((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelValidatorResultIsValid((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelValidationResults((LiveData<ArrayMap<Integer, ValidationResult2>>) object, fieldId);
            case 7 :
                return onChangeViewModelValidatorResult((ValidationResult2) object, fieldId);
            case 8 :
                return onChangeViewModelResetPasswordGet((ResetPasswordDM) object, fieldId);
            case 9 :
                return onChangeViewModel((UserAuthenticationForgotPasswordViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 is the whole-value change, the only kind this handler and its siblings react to;
     * each sets a single bit, here 0x1 for the viewEnabled group.
     */
    private boolean onChangeViewModelViewEnabled(LiveData<Boolean> ViewModelViewEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowSpinner(LiveData<Boolean> ViewModelShowSpinner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResetPassword(ObservableField<ResetPasswordDM> ViewModelResetPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsResetButtonClickable(LiveData<Boolean> ViewModelIsResetButtonClickable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResetPasswordEmail(ObservableField<String> ViewModelResetPasswordEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValidatorResultIsValid(ObservableBoolean ViewModelValidatorResultIsValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValidationResults(LiveData<ArrayMap<Integer, ValidationResult2>> ViewModelValidationResults, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValidatorResult(ValidationResult2 ViewModelValidatorResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResetPasswordGet(ResetPasswordDM ViewModelResetPasswordGet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(UserAuthenticationForgotPasswordViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // Property id 3 of the view model sets bit 10 (0x400), which only the validator mask 0xea0
        // contains, so only the validator and its result are re-read.
        if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy, then clear under the lock: a change arriving while this method runs sets a fresh
        // bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once, so every read in this pass comes from the same view model.
        UserAuthenticationForgotPasswordViewModel viewModel = mViewModel;
        // These defaults remain whenever the view model or a link in a chain is null: false for
        // booleans and null for text, map and objects.
        LiveData<Boolean> viewModelViewEnabled = null;
        boolean viewModelViewEnabledGet = false;
        LiveData<Boolean> viewModelShowSpinner = null;
        Boolean viewModelShowSpinnerGet = null;
        boolean viewModelShowSpinnerGetBooleanTrue1 = false;
        boolean viewModelShowSpinnerGetBooleanTrue = false;
        String viewModelShowSpinnerBtnUserAuthenticationForgotPasswordResetAndroidStringUserAuthenticationForgotPasswordReset = null;
        int viewModelShowSpinnerGetBooleanTrueViewGONEViewVISIBLE = 0;
        ObservableField<ResetPasswordDM> viewModelResetPassword = null;
        ResetPasswordDM viewModelResetPasswordGet = null;
        ObservableField<String> resetPasswordGetEmailGet1 = null;
        String resetPasswordEmailGet = null;
        LiveData<Boolean> viewModelIsResetButtonClickable = null;
        boolean viewModelIsResetButtonClickableGet = false;
        LiveData<ArrayMap<Integer, ValidationResult2>> viewModelValidationResults = null;
        ArrayMap<Integer, ValidationResult2> viewModelValidationResultsGetValue = null;
        Validator2 viewModelValidator = null;
        ValidationResult2 validatorResultGet = null;
        ObservableBoolean validatorResultIsValidGet = null;
        boolean viewModelValidatorResultIsValid = false;

        if ((dirtyFlags & 0xfffL) != 0) {

            // Mask 0xa01 is hit by a viewEnabled change (bit 0), a new view model (bit 9) or a
            // full rebind (bit 11).
            if ((dirtyFlags & 0xa01L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.viewEnabled
                        viewModelViewEnabled = viewModel.getViewEnabled();
                    }
                    // Registration happens even with null, so the observer follows the current
                    // LiveData and later values come back as bit 0.
                    updateLiveDataRegistration(0, viewModelViewEnabled);

                    // read ViewDataBinding.safeUnbox(ViewModel.viewEnabled.getValue())
                    viewModelViewEnabledGet = ViewDataBinding.safeUnbox(viewModelViewEnabled != null ? viewModelViewEnabled.getValue() : null);
            }
            // Example: a showSpinner value of true gives an empty button label and View.VISIBLE
            // for the progress bar; false or null (safeUnbox turns null into false) gives the
            // reset label and View.GONE.
            if ((dirtyFlags & 0xa02L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.showSpinner
                        viewModelShowSpinner = viewModel.getProgressVisible();
                    }
                    updateLiveDataRegistration(1, viewModelShowSpinner);

                    if (viewModelShowSpinner != null) {
                        // read ViewModel.showSpinner.getValue()
                        viewModelShowSpinnerGet = viewModelShowSpinner.getValue();
                    }

                    // read ViewDataBinding.safeUnbox(ViewModel.showSpinner.getValue())
                    viewModelShowSpinnerGetBooleanTrue1 = ViewDataBinding.safeUnbox(viewModelShowSpinnerGet);
                    // read !ViewDataBinding.safeUnbox(ViewModel.showSpinner.getValue())
                    viewModelShowSpinnerGetBooleanTrue = !viewModelShowSpinnerGetBooleanTrue1;
                if((dirtyFlags & 0xa02L) != 0) {
                    if(viewModelShowSpinnerGetBooleanTrue) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0xa02L) != 0) {
                    if(viewModelShowSpinnerGetBooleanTrue1) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // read !ViewModel.showSpinner.getValue() ? @string/user_authentication_forgot_password_reset : @string/empty_string
                    viewModelShowSpinnerBtnUserAuthenticationForgotPasswordResetAndroidStringUserAuthenticationForgotPasswordReset = ((viewModelShowSpinnerGetBooleanTrue) ? (btnUserAuthenticationForgotPasswordReset.getResources().getString(R.string.user_authentication_forgot_password_reset)) : (btnUserAuthenticationForgotPasswordReset.getResources().getString(R.string.empty_string)));
                    // read ViewModel.showSpinner.getValue() ? View.VISIBLE : View.GONE
                    viewModelShowSpinnerGetBooleanTrueViewGONEViewVISIBLE = ((viewModelShowSpinnerGetBooleanTrue1) ? (View.VISIBLE) : (View.GONE));
            }
            // Mask 0xb14 covers each link of the email chain: the resetPassword field (bit 2), the
            // ResetPasswordDM it holds (bit 8) and its email field (bit 4). Each is registered
            // below, so a change at any level re-reads the whole chain, and a null at any link
            // leaves the text null.
            if ((dirtyFlags & 0xb14L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.resetPassword
                    viewModelResetPassword = viewModel.getResetPasswordState();
                }
                updateRegistration(2, viewModelResetPassword);

                if (viewModelResetPassword != null) {
                    // read ViewModel.resetPassword.get()
                    viewModelResetPasswordGet = viewModelResetPassword.get();
                }
                updateRegistration(8, viewModelResetPasswordGet);

                if (viewModelResetPasswordGet != null) {
                    // read ViewModel.resetPassword.get().email
                    resetPasswordGetEmailGet1 = viewModelResetPasswordGet.email;
                }
                updateRegistration(4, resetPasswordGetEmailGet1);

                if (resetPasswordGetEmailGet1 != null) {
                    // read ViewModel.resetPassword.get().email.get()
                    resetPasswordEmailGet = resetPasswordGetEmailGet1.get();
                }
            }
            // Mask 0xa08 re-reads the flag that decides whether the reset button takes clicks.
            if ((dirtyFlags & 0xa08L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.isResetButtonClickable
                        viewModelIsResetButtonClickable = viewModel.getButtonEnabled();
                    }
                    updateLiveDataRegistration(3, viewModelIsResetButtonClickable);

                    // read ViewDataBinding.safeUnbox(ViewModel.isResetButtonClickable.getValue())
                    viewModelIsResetButtonClickableGet = ViewDataBinding.safeUnbox(viewModelIsResetButtonClickable != null ? viewModelIsResetButtonClickable.getValue() : null);
            }
            // The whole validation map, possibly null, is later passed to
            // BindingAdapters.setValidationResult.
            if ((dirtyFlags & 0xa40L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.validationResults
                    viewModelValidationResults = viewModel.getValidationResults();
                }
                updateLiveDataRegistration(6, viewModelValidationResults);

                if (viewModelValidationResults != null) {
                    // read ViewModel.validationResults.getValue()
                    viewModelValidationResultsGetValue = viewModelValidationResults.getValue();
                }
            }
            // The validator itself is not registered, so a new validator is seen only through
            // view-model property 3 (bit 10) or bits 9 and 11. Its result (bit 7) and isValid flag
            // (bit 5) are registered.
            if ((dirtyFlags & 0xea0L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.validator
                    viewModelValidator = viewModel.getValidator();
                }
                // read ViewModel.validator.result
                validatorResultGet = ((viewModelValidator != null) ? (viewModelValidator.getResult()) : (null));
                updateRegistration(7, validatorResultGet);

                if (validatorResultGet != null) {
                    // read ViewModel.validator.result.isValid
                    validatorResultIsValidGet = validatorResultGet.isValid;
                }
                updateRegistration(5, validatorResultIsValidGet);

                if (validatorResultIsValidGet != null) {
                    // read ViewModel.validator.result.isValid.get()
                    viewModelValidatorResultIsValid = validatorResultIsValidGet.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xa01L) != 0) {
            // api target 1

            this.btnUserAuthenticationForgotPasswordContactUs.setEnabled(viewModelViewEnabledGet);
            // The same viewEnabled value also enables or disables the email input layout.
            this.tiUserAuthenticationForgotPassword.setEnabled(viewModelViewEnabledGet);
        }
        // Runs only on a full rebind. It attaches the contact-us callback, the text watcher that
        // feeds etEmailAddressandroidTextAttrChanged, and the email input type, none of which
        // depend on view-model values.
        if ((dirtyFlags & 0x800L) != 0) {
            // api target 1

            this.btnUserAuthenticationForgotPasswordContactUs.setOnClickListener(mCallback189);
            TextViewBindingAdapter.setTextWatcher(this.etEmailAddress, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etEmailAddressandroidTextAttrChanged);
            // The input type is applied only when the SDK level reported by ViewDataBinding is 3
            // or higher.
            if (ViewDataBinding.getBuildSdkInt() >= 3) {
                this.etEmailAddress.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            }
        }
        // Label and spinner visibility change together, so the reset label is blank while the
        // progress bar shows.
        if ((dirtyFlags & 0xa02L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.btnUserAuthenticationForgotPasswordReset, viewModelShowSpinnerBtnUserAuthenticationForgotPasswordResetAndroidStringUserAuthenticationForgotPasswordReset);
            this.mboundView4.setVisibility(viewModelShowSpinnerGetBooleanTrueViewGONEViewVISIBLE);
        }
        // The reset button's enabled state follows the validator's isValid flag, which is false
        // when any link is null.
        if ((dirtyFlags & 0xea0L) != 0) {
            // api target 1

            BindingAdapters.setButtonEnabled(this.btnUserAuthenticationForgotPasswordReset, viewModelValidatorResultIsValid);
        }
        // setOnClick attaches mCallback188 and sets the button's clickable state from
        // isResetButtonClickable, so a false value keeps the listener attached but the button does
        // not take clicks.
        if ((dirtyFlags & 0xa08L) != 0) {
            // api target 1

            ViewBindingAdapter.setOnClick(this.btnUserAuthenticationForgotPasswordReset, mCallback188, viewModelIsResetButtonClickableGet);
        }
        // Pushes the view model's email into the field; text typed by the user takes the opposite
        // path through the inverse listener.
        if ((dirtyFlags & 0xb14L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.etEmailAddress, resetPasswordEmailGet);
        }
        // Hands the validation map to the adapter for the email input layout.
        if ((dirtyFlags & 0xa40L) != 0) {
            // api target 1

            BindingAdapters.setValidationResult(this.tiUserAuthenticationForgotPassword, viewModelValidationResultsGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        UserAuthenticationForgotPasswordViewModel viewModel = mViewModel;
        // viewModelNull ends up true when a view model is present; with none, the click is
        // dropped.
        boolean viewModelNull = false;

        // Source id 1 comes from the reset button's callback and calls onSignInTapped; id 2 comes
        // from the contact-us button.
        switch(sourceId) {
            case 1: {

                viewModelNull = (viewModel) != (null);
                if (viewModelNull) {

                    viewModel.onSignInTapped();
                }
                break;
            }
            case 2: {

                viewModelNull = (viewModel) != (null);
                if (viewModelNull) {

                    viewModel.onContactUsClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    /**
     * Fired by the text watcher on each change to etEmailAddress. It writes the new text into
     * viewModel.resetPassword.get().email, checking each link and stopping at the first null, so
     * with no view model or no ResetPasswordDM the edit is not stored.
     */
    private InverseBindingListener etEmailAddressandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.resetPassword.email.get()
            //         is viewModel.resetPassword.email.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etEmailAddress);
            // localize variables for thread safety
            // viewModel.resetPassword.email
            ObservableField<String> viewModelResetPasswordEmail = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.resetPassword != null
            boolean viewModelResetPasswordEmailJavaLangObjectNull = false;
            // viewModel.resetPassword.get() != null, then viewModel.resetPassword.get().email != null
            boolean viewModelResetPasswordEmailCallbackArg_0 = false;
            // viewModel.resetPassword.get()
            ResetPasswordDM viewModelResetPasswordGet = null;
            // viewModel
            UserAuthenticationForgotPasswordViewModel viewModel = mViewModel;
            // viewModel.resetPassword
            ObservableField<ResetPasswordDM> viewModelResetPassword = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                    // read ViewModel.resetPassword
                    viewModelResetPassword = viewModel.getResetPasswordState();

                viewModelResetPasswordEmailJavaLangObjectNull = (viewModelResetPassword) != (null);
                if (viewModelResetPasswordEmailJavaLangObjectNull) {

                    // read ViewModelResetPassword.get()
                    viewModelResetPasswordGet = viewModelResetPassword.get();

                    viewModelResetPasswordEmailCallbackArg_0 = (viewModelResetPasswordGet) != (null);
                    if (viewModelResetPasswordEmailCallbackArg_0) {

                        // read ViewModel.resetPassword.email
                        viewModelResetPasswordEmail = viewModelResetPasswordGet.email;

                        viewModelResetPasswordEmailCallbackArg_0 = (viewModelResetPasswordEmail) != (null);
                        if (viewModelResetPasswordEmailCallbackArg_0) {

                            // Setting the registered email field marks bit 4, so the next pass
                            // sets this same text back into the field.
                            viewModelResetPasswordEmail.set(callbackArg_0);
                        }
                    }
                }
            }
        }
    };
}
// flag 0 ModelViewModelViewEnabled
// flag 1 ModelViewModelShowSpinner
// flag 2 ModelViewModelResetPassword
// flag 3 ModelViewModelIsResetButtonClickable
// flag 4 ModelViewModelResetPasswordEmail
// flag 5 ModelViewModelValidatorResultIsValid
// flag 6 ModelViewModelValidationResults
// flag 7 ModelViewModelValidatorResult
// flag 8 ModelViewModelResetPasswordGet
// flag 9 ModelViewModel
// flag 10 ModelViewModel property 3 changed
// flag 11 invalidate all
// flag 12 ModelViewModelShowSpinner false: View.GONE
// flag 13 ModelViewModelShowSpinner true: View.VISIBLE
// flag 14 ModelViewModelShowSpinner true: @string/empty_string
// flag 15 ModelViewModelShowSpinner false: @string/user_authentication_forgot_password_reset
