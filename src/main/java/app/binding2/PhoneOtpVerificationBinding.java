/*
 * Base binding for a verification form. It holds references to a submit button, a code input, a
 * container, three labels, a scroll view and a divider, plus a bindable view-model field. The
 * constructor assigns the views once. The static inflate methods create the layout through
 * ViewDataBinding.inflateInternal, and the single-argument form supplies the default binding
 * component. No setter for the view model is declared here, so only subclass code or direct field
 * access changes it.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.secommon.view.customViews.CustomEditText;
import com.ralsator.android.secommon.view.customViews.ProgressButton;
import com.ralsator.android.userframework.viewmodel.PhoneOTPVerificationViewModel;
import app.resources.LayoutIds;

public abstract class PhoneOtpVerificationBinding extends ViewDataBinding {
  @NonNull
  public final ProgressButton submitButton;

  @NonNull
  public final CustomEditText codeInput;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView resendLabel;

  @NonNull
  public final TextView timerLabel;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final View divider;

  /**
   * Marked bindable so its changes can be announced under the view-model property id; may be null.
   */
  @Bindable
  public PhoneOTPVerificationViewModel mViewModel;

  /**
   * The local field count is passed straight to the base for observer slots; every view reference
   * is final and set only here.
   */
  public PhoneOtpVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressButton submitButton, CustomEditText codeInput, ConstraintLayout container,
      TextView title, TextView resendLabel, TextView timerLabel, ScrollView scrollView,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.codeInput = codeInput;
    this.container = container;
    this.title = title;
    this.resendLabel = resendLabel;
    this.timerLabel = timerLabel;
    this.scrollView = scrollView;
    this.divider = divider;
  }

  @NonNull
  public static PhoneOtpVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PhoneOtpVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root, with no parent and attachToParent false.
    return ViewDataBinding.<PhoneOtpVerificationBinding>inflateInternal(inflater, LayoutIds.phoneOtpVerification, null, false, component);
  }
}
