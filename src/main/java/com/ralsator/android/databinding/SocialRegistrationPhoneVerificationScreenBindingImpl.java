/*
 * Copies values from a SocialRegistrationPhoneVerificationViewModel into the verification views
 * and writes typed PIN text back into the model's otpField. It also routes taps on the resend
 * timer and the verify button to resendCode and submitCode. Each observable read from the model is
 * registered in a numbered slot, and when one fires, onFieldChange turns the slot into a bit in
 * mDirtyFlags. A later executeBindings snapshots those bits and refreshes only the views that
 * depend on them. Bit 0x200, set by invalidateAll, stands for everything and is the only bit that
 * attaches the text watcher and click listeners. Apart from its initial value, mDirtyFlags is only
 * read or written under the instance lock.
 */
package com.ralsator.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import androidx.collection.ArrayMap;

import com.ralsator.android.R;
import com.ralsator.android.viewmodels.SocialRegistrationPhoneVerificationViewModel;

import com.ralsator.android.binding.adapter.BindingAdapters;
import app.ui.common.binding.adapters.ValidatorBindingAdapter;
import com.ralsator.android.generated.callback.ClickCallback;
import core.forms.common.android.validator.Validator2;
import core.forms.common.android.validator.ValidationResult2;

/**
 * Implements ClickCallback.Listener so the two ClickCallback objects built in the constructor
 * report clicks back here with their source id.
 */
public class SocialRegistrationPhoneVerificationScreenBindingImpl extends SocialRegistrationPhoneVerificationScreenBinding implements ClickCallback.Listener { // NOPMD

  /**
   * null, so mapBindings maps no included layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Views that have an id but no binding expression are found by id and put at the given index of
   * the bindings array.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Indices 7 and 8 are the last two of the nine slots mapBindings fills, and become the title
    // text and the having-trouble text.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.enter_verification_code_title_text, 7);
    sViewsWithIds.put(R.id.otp_having_trouble, 8);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * Progress bar at bindings[6], shown or hidden from the model's progress LiveData; private
   * because the base class exposes no field for it.
   */
  @NonNull
  private final android.widget.ProgressBar mboundView6;
  // listeners
  private final View.OnClickListener mCallback186;
  /**
   * Created once in the constructor and attached only when bit 0x200 is dirty. mCallback186
   * carries source id 1 (resend) and mCallback187 carries source id 2 (verify).
   */
  private final View.OnClickListener mCallback187;
  /**
   * Installed as pinInput's text-changed hook in executeBindings. The field it writes is the same
   * getOtpField() observable that slot 3 watches, so a write sets bit 0x8 and the next pass pushes
   * the text back. TextViewBindingAdapter.setText leaves the view alone when the text already
   * matches.
   */
  private InverseBindingListener pinInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the pin input text back into the view model's field
            String callbackArg_0 = TextViewBindingAdapter.getTextString(pinInput);
            // viewModel
            SocialRegistrationPhoneVerificationViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.otpField
            androidx.databinding.ObservableField<java.lang.String> viewModelOtpField = null;
            // viewModel.otpField != null
            boolean viewModelOtpFieldJavaLangObjectNull = false;

            // With no model, or a model whose otpField is null, the typed text is dropped without
            // error.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelOtpField = viewModel.getOtpField();

                viewModelOtpFieldJavaLangObjectNull = (viewModelOtpField) != (null);
                if (viewModelOtpFieldJavaLangObjectNull) {

                    viewModelOtpField.set(callbackArg_0);
                }
            }
        }
    };
  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x200 before
   * any pass runs.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public SocialRegistrationPhoneVerificationScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 is the size of the bindings array, indices 0 to 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private SocialRegistrationPhoneVerificationScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 8 is the number of observable slots, ids 0 to 7, matching the cases of onFieldChange. Views
    // are taken by index, for example bindings[3] is pinInput and bindings[2] its TextInputLayout.
    super(bindingComponent, root, 8
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (com.google.android.material.textfield.TextInputEditText) bindings[3]
        , (com.google.android.material.textfield.TextInputLayout) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.widget.Button) bindings[5]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The tags used to locate the views are cleared once the views are held in fields.
    this.mboundView0.setTag(null);
    this.mboundView6 = (android.widget.ProgressBar) bindings[6];
    this.mboundView6.setTag(null);
    this.pinInput.setTag(null);
    this.pinInputLayout.setTag(null);
    this.resendTimer.setTag(null);
    this.verificationSubtitle.setTag(null);
    this.verifyButton.setTag(null);
    // Tags the root with this binding so the binding can later be found from the view.
    setRootTag(root);
    // listeners
    mCallback186 = new ClickCallback(this, 1);
    // Source ids 1 and 2 are the values _internalCallbackOnClick switches on.
    mCallback187 = new ClickCallback(this, 2);
    // Schedules the first full pass; without bit 0x200 the text watcher and click listeners would
    // never be attached.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs because every mask tested in executeBindings includes 0x200, so
        // other pending bits add nothing.
        mDirtyFlags = 0x200L;
    }
    // Schedules executeBindings instead of running it at once.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // No included bindings exist, so only this binding's own dirty bits decide the answer.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 4 is the viewModel variable id, the same value passed to notifyPropertyChanged in
    // setViewModel. Any other id returns false, telling the caller this binding has no such
    // variable.
    if (4 == variableId) {
      setViewModel((com.ralsator.android.viewmodels.SocialRegistrationPhoneVerificationViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.ralsator.android.viewmodels.SocialRegistrationPhoneVerificationViewModel ViewModel) {
    // Slot 7 observes the model itself; re-registering moves the listener off the previous model,
    // and a null model just empties the slot.
    updateRegistration(7, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x80 is part of every model-derived mask, so every value is read again from the new model,
      // while listeners (0x200) are left as they are.
      mDirtyFlags |= 0x80L;
    }
    // Tells observers of this binding that its viewModel variable changed.
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration, and
    // each slot owns bit 1 << slot; for example slot 5, validationResults, sets 0x20. Returning
    // true requests a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelShowSpinner((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelUserInfoText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeViewModelResentText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeViewModelEnteredPinField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 4 :
        return onChangeViewModelValidatorResultIsValid((androidx.databinding.ObservableBoolean) object, fieldId);
      case 5 :
        return onChangeViewModelValidationResults((androidx.lifecycle.LiveData<ArrayMap<java.lang.Integer, ValidationResult2>>) object, fieldId);
      case 6 :
        return onChangeViewModelValidatorResult((ValidationResult2) object, fieldId);
      case 7 :
        return onChangeViewModel((com.ralsator.android.viewmodels.SocialRegistrationPhoneVerificationViewModel) object, fieldId);
    }
    // An unknown slot reports no change, so no rebind is requested.
    return false;
  }
  private boolean onChangeViewModelShowSpinner(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowSpinner, int fieldId) {
    // fieldId 0 means the observable changed as a whole; other property ids are ignored for these
    // slots.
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
  private boolean onChangeViewModelEnteredPinField(androidx.databinding.ObservableField<java.lang.String> ViewModelEnteredPinField, int fieldId) {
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
  private boolean onChangeViewModel(com.ralsator.android.viewmodels.SocialRegistrationPhoneVerificationViewModel ViewModel, int fieldId) {
    // A whole-model change (0x80) re-reads everything, while property id 3 sets only 0x100, which
    // appears just in the validator masks 0x3d0 and 0x380.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x80L;
      }
      return true;
    }
    else if (fieldId == 3) {
      // the view model's validator property changed
      synchronized(this) {
          // This bit leaves the spinner, text, PIN and validation-result blocks untouched.
          mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags inside the lock means a change arriving while views are
      // updated sets fresh bits and causes another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // viewModel
    com.ralsator.android.viewmodels.SocialRegistrationPhoneVerificationViewModel viewModel = mViewModel;
    // viewModel.showSpinner
    LiveData<Boolean> viewModelShowSpinner = null;
    // viewModelShowSpinner == true
    boolean viewModelShowSpinnerBoolean = false;
    // label of the verify button
    String viewModelShowSpinnerComSeiAndroidRStringEmptyStringComSeiAndroidRStringVerifyButton = null;
    // visibility of the progress spinner
    int viewModelShowSpinnerVisibility = 0;
    // viewModel.userInfoText
    LiveData<String> viewModelUserInfoText = null;
    String viewModelMaskedMessage = null;
    // viewModel.resendText
    LiveData<String> viewModelResendText = null;
    String viewModelResendText1 = null;
    // viewModel.enteredPinField
    ObservableField<String> viewModelEnteredPinField = null;
    String viewModelEnteredPinFieldJavaLangObjectNullViewModelEnteredPinFieldGet = null;
    // viewModel.validator
    Validator2 viewModelValidator = null;
    // viewModel.validator.result
    ValidationResult2 viewModelValidatorResult = null;
    // viewModel.validator.result.isValid
    ObservableBoolean viewModelValidatorResultIsValid = null;
    boolean viewModelValidatorResultIsValidJavaLangObjectNullViewModelValidatorResultIsValidGet = false;
    // viewModel.validationResults
    LiveData<ArrayMap<Integer, ValidationResult2>> viewModelValidationResults = null;
    ArrayMap<Integer, ValidationResult2> viewModelValidationResults1 = null;

    // 0x3ff covers all ten bits, so nothing is read from the model when the flags are zero.
    if ((dirtyFlags & 0x3ffL) != 0) {

        // 0x281 is 0x200, 0x80 and 0x1: a full invalidate, a new model or a progress LiveData
        // change. For example, after setViewModel the flags are 0x80, so this and every other read
        // block run, but the 0x200 listener block does not.
        if ((dirtyFlags & 0x281L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showSpinner
                    viewModelShowSpinner = viewModel.getProgressVisible();
                }
            // Registration runs even with a null model, so a LiveData from the previous model
            // stops being observed.
            updateLiveDataRegistration(0, viewModelShowSpinner);

                // read viewModelShowSpinner == true
                viewModelShowSpinnerBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowSpinner != null ? viewModelShowSpinner.getValue() : null);
                // the button label is blanked while the spinner shows
                viewModelShowSpinnerComSeiAndroidRStringEmptyStringComSeiAndroidRStringVerifyButton = ((viewModelShowSpinnerBoolean) ? (verifyButton.getResources().getString(R.string.empty_string)) : (verifyButton.getResources().getString(R.string.combine_accounts_verify_button_text)));
                // safeUnbox turns a null LiveData or null value into false, so the progress bar is
                // GONE and the button shows the verify text.
                viewModelShowSpinnerVisibility = viewModelShowSpinnerBoolean ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x282L) != 0) {

                if (viewModel != null) {
                    // read viewModel.userInfoText
                    viewModelUserInfoText = viewModel.getMaskedMessage();
                }
            updateLiveDataRegistration(1, viewModelUserInfoText);

                // A null LiveData or value leaves the subtitle text null.
                if (viewModelUserInfoText != null) {
                    // read viewModel.userInfoText.getValue()
                    viewModelMaskedMessage = viewModelUserInfoText.getValue();
                }
        }
        if ((dirtyFlags & 0x284L) != 0) {

                if (viewModel != null) {
                    // read viewModel.resendText
                    viewModelResendText = viewModel.getTimerText();
                }
            updateLiveDataRegistration(2, viewModelResendText);

                if (viewModelResendText != null) {
                    // read viewModel.resendText.getValue()
                    viewModelResendText1 = viewModelResendText.getValue();
                }
        }
        if ((dirtyFlags & 0x288L) != 0) {

                if (viewModel != null) {
                    // read viewModel.enteredPinField
                    viewModelEnteredPinField = viewModel.getOtpField();
                }
            // Uses updateRegistration, not the LiveData variant, because otpField is an
            // ObservableField.
            updateRegistration(3, viewModelEnteredPinField);

                if (viewModelEnteredPinField != null) {
                    // read viewModel.enteredPinField.get()
                    viewModelEnteredPinFieldJavaLangObjectNullViewModelEnteredPinFieldGet = viewModelEnteredPinField.get();
                }
        }
        // 0x3d0 is 0x200, 0x100, 0x80, 0x40 and 0x10. The validator chain is re-read when the
        // model, its validator property, the result object or that result's isValid flag changes.
        if ((dirtyFlags & 0x3d0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.validator
                    viewModelValidator = viewModel.getValidator();
                }

                if (viewModelValidator != null) {
                    // read viewModel.validator.result
                    viewModelValidatorResult = viewModelValidator.getResult();
                }
            // Each link is registered, so replacing the result (slot 6) or toggling isValid (slot
            // 4) triggers a pass; a null link leaves the later links null and their slots emptied.
            updateRegistration(6, viewModelValidatorResult);

                if (viewModelValidatorResult != null) {
                    // read viewModel.validator.result.isValid
                    viewModelValidatorResultIsValid = viewModelValidatorResult.isValid;
                }
            updateRegistration(4, viewModelValidatorResultIsValid);

                // When any link is null the flag stays false, and the verify button is then
                // disabled.
                if (viewModelValidatorResultIsValid != null) {
                    // read viewModel.validator.result.isValid.get()
                    viewModelValidatorResultIsValidJavaLangObjectNullViewModelValidatorResultIsValidGet = viewModelValidatorResultIsValid.get();
                }
        }
        if ((dirtyFlags & 0x2a0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.validationResults
                    viewModelValidationResults = viewModel.getValidationResults();
                }
            updateLiveDataRegistration(5, viewModelValidationResults);

                if (viewModelValidationResults != null) {
                    // read viewModel.validationResults.getValue()
                    viewModelValidationResults1 = viewModelValidationResults.getValue();
                }
        }
    }

        // 0x380 lies inside 0x3d0, so viewModelValidator was read above whenever this runs. A
        // result or isValid change alone (0x40, 0x10) does not hand the validator to the root
        // again.
        if ((dirtyFlags & 0x380L) != 0) {
            ValidatorBindingAdapter.bindData(this.mboundView0, viewModelValidator);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            this.mboundView6.setVisibility(viewModelShowSpinnerVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.verifyButton, viewModelShowSpinnerComSeiAndroidRStringEmptyStringComSeiAndroidRStringVerifyButton);
        }
        if ((dirtyFlags & 0x288L) != 0) {
            // Also runs for bit 0x8 set by the write-back listener's own change.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pinInput, viewModelEnteredPinFieldJavaLangObjectNullViewModelEnteredPinFieldGet);
        }
        // Only a full invalidate attaches these; the listeners read mViewModel when an event
        // occurs, so a new model needs no reattachment.
        if ((dirtyFlags & 0x200L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.pinInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, pinInputandroidTextAttrChanged);
            this.resendTimer.setOnClickListener(mCallback186);
            this.verifyButton.setOnClickListener(mCallback187);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {
            // A null map, whether from a null LiveData or its value, is passed straight to the
            // adapter.
            BindingAdapters.setValidationResults(this.pinInputLayout, viewModelValidationResults1);
        }
        if ((dirtyFlags & 0x284L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resendTimer, viewModelResendText1);
        }
        if ((dirtyFlags & 0x282L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.verificationSubtitle, viewModelMaskedMessage);
        }
        if ((dirtyFlags & 0x3d0L) != 0) {
            BindingAdapters.setEnabled(this.verifyButton, viewModelValidatorResultIsValidJavaLangObjectNullViewModelValidatorResultIsValidGet);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both cases read mViewModel at click time, so a click with no model bound does nothing;
        // an unknown source id falls through with no action.
        switch(sourceId) {
            case 1: {
                // resend timer clicked
                com.ralsator.android.viewmodels.SocialRegistrationPhoneVerificationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelOnResendCodeClickedJavaLangObjectNull = (viewModel) != (null);
                if (viewModelOnResendCodeClickedJavaLangObjectNull) {
                    viewModel.resendCode();
                }
                break;
            }
            case 2: {
                // verify button clicked
                com.ralsator.android.viewmodels.SocialRegistrationPhoneVerificationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.submitCode();
                }
                break;
            }
        }
    }
}
