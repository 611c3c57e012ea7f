/*
 * Holds final references to a phone-number form's views (the input and its layout, the submit
 * button, three labels, helper text, guideline, divider and containers) plus a bindable view model
 * field. The static inflate methods build an instance from the phoneNumberUpdate layout, and a
 * subclass supplies the view references through the constructor.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralsator.android.secommon.view.customViews.ProgressButton;
import com.ralsator.android.userframework.viewmodel.PhoneNumberUpdateViewModel;

public abstract class PhoneNumberUpdateBinding extends ViewDataBinding {
  @NonNull
  public final ProgressButton submitButton;

  @NonNull
  public final TextView helperText;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextInputEditText phoneInput;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextInputLayout phoneInputLayout;

  @NonNull
  public final ScrollView scrollRoot;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView labelThree;

  /**
   * Public and nullable, this field stays null until something assigns it, so readers must handle
   * null.
   */
  @Bindable
  public PhoneNumberUpdateViewModel mViewModel;

  public PhoneNumberUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressButton submitButton, TextView helperText, Guideline guideline,
      TextInputEditText phoneInput, ConstraintLayout rootLayout, TextInputLayout phoneInputLayout,
      ScrollView scrollRoot, View divider, TextView labelOne, TextView labelTwo, TextView labelThree) {
    // Passes the observable-slot count to ViewDataBinding before the eleven view fields are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.helperText = helperText;
    this.guideline = guideline;
    this.phoneInput = phoneInput;
    this.rootLayout = rootLayout;
    this.phoneInputLayout = phoneInputLayout;
    this.scrollRoot = scrollRoot;
    this.divider = divider;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
  }

  @NonNull
  public static PhoneNumberUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, which is null when none has been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhoneNumberUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params apply and the
    // caller must add the root view itself.
    return ViewDataBinding.<PhoneNumberUpdateBinding>inflateInternal(inflater, LayoutIds.phoneNumberUpdate, null, false, component);
  }
}
