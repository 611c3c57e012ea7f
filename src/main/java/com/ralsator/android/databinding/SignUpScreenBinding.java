/*
 * Holds typed references to the views of the sign-up layout and to the SignUpVM bound to them, and
 * provides the static entry points that either inflate R.layout.sign_up_screen or attach to a view
 * tree already inflated from it. Each inflate or bind overload without a component argument
 * forwards to its deprecated twin, passing DataBindingUtil's default component. That twin then
 * asks ViewDataBinding to create the concrete binding. The view fields are final and set once in
 * the constructor, so they stay fixed for the binding's life. The view model can be replaced
 * through setVm and read back through getVm.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.ralsator.android.R;
import com.ralsator.android.models.view.SignUpVM;
import com.ralsator.android.views.SvelTextInputLayout;

/**
 * Abstract: a subclass supplies setVm and the copying of view-model values into these views, and
 * callers get an instance only through inflate or bind.
 */
public abstract class SignUpScreenBinding extends ViewDataBinding {
  @NonNull
  public final Button doneButton;

  @NonNull
  public final AppCompatImageView imageViewEightCharacters;

  @NonNull
  public final AppCompatImageView imageViewOneCapital;

  @NonNull
  public final AppCompatImageView imageViewOneLowerCase;

  @NonNull
  public final AppCompatImageView imageViewOneNumber;

  @NonNull
  public final ConstraintLayout passwordHint;

  @NonNull
  public final CheckBox signUpAcceptedTerms;

  @NonNull
  public final TextView signUpAcceptedTermsError;

  @NonNull
  public final TextInputEditText signUpBirthDate;

  @NonNull
  public final SvelTextInputLayout signUpBirthDateLayout;

  @NonNull
  public final TextInputEditText signUpConfirmPassword;

  @NonNull
  public final RadioGroup signUpCountry;

  @NonNull
  public final RadioButton signUpCountryCARadioButton;

  @NonNull
  public final RelativeLayout signUpCountryContainer;

  @NonNull
  public final RadioButton signUpCountryUSRadioButton;

  @NonNull
  public final TextInputEditText signUpEmail;

  @NonNull
  public final TextInputEditText signUpFirstName;

  @NonNull
  public final TextInputEditText signUpLastName;

  @NonNull
  public final TextInputEditText signUpPassword;

  @NonNull
  public final TextInputEditText signUpPhoneNumber;

  @NonNull
  public final SvelTextInputLayout signUpPhoneNumberContainer;

  @NonNull
  public final TextInputEditText signUpPostalCode;

  @NonNull
  public final TextInputEditText signUpPromoCode;

  @NonNull
  public final TextInputEditText signUpRewardsCardNumber;

  @NonNull
  public final ScrollView signUpScreen;

  @NonNull
  public final TextView signUpSelectCountryTextView;

  @NonNull
  public final TextView textViewEightCharacters;

  @NonNull
  public final TextView textViewOneCapital;

  @NonNull
  public final TextView textViewOneLowerCase;

  @NonNull
  public final TextView textViewOneNumber;

  @Bindable
  protected SignUpVM mVm;

  /**
   * Views arrive by position, and many share a type (eleven TextInputEditText, seven TextView), so
   * swapping two arguments would still compile but wire the wrong view. _localFieldCount tells
   * ViewDataBinding how many observable slots the subclass will register.
   */
  protected SignUpScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button doneButton, AppCompatImageView imageViewEightCharacters,
      AppCompatImageView imageViewOneCapital, AppCompatImageView imageViewOneLowerCase,
      AppCompatImageView imageViewOneNumber, ConstraintLayout passwordHint, CheckBox signUpAcceptedTerms,
      TextView signUpAcceptedTermsError, TextInputEditText signUpBirthDate,
      SvelTextInputLayout signUpBirthDateLayout, TextInputEditText signUpConfirmPassword,
      RadioGroup signUpCountry, RadioButton signUpCountryCARadioButton,
      RelativeLayout signUpCountryContainer, RadioButton signUpCountryUSRadioButton,
      TextInputEditText signUpEmail, TextInputEditText signUpFirstName,
      TextInputEditText signUpLastName, TextInputEditText signUpPassword,
      TextInputEditText signUpPhoneNumber, SvelTextInputLayout signUpPhoneNumberContainer,
      TextInputEditText signUpPostalCode, TextInputEditText signUpPromoCode,
      TextInputEditText signUpRewardsCardNumber, ScrollView signUpScreen,
      TextView signUpSelectCountryTextView, TextView textViewEightCharacters,
      TextView textViewOneCapital, TextView textViewOneLowerCase, TextView textViewOneNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doneButton = doneButton;
    this.imageViewEightCharacters = imageViewEightCharacters;
    this.imageViewOneCapital = imageViewOneCapital;
    this.imageViewOneLowerCase = imageViewOneLowerCase;
    this.imageViewOneNumber = imageViewOneNumber;
    this.passwordHint = passwordHint;
    this.signUpAcceptedTerms = signUpAcceptedTerms;
    this.signUpAcceptedTermsError = signUpAcceptedTermsError;
    this.signUpBirthDate = signUpBirthDate;
    this.signUpBirthDateLayout = signUpBirthDateLayout;
    this.signUpConfirmPassword = signUpConfirmPassword;
    this.signUpCountry = signUpCountry;
    this.signUpCountryCARadioButton = signUpCountryCARadioButton;
    this.signUpCountryContainer = signUpCountryContainer;
    this.signUpCountryUSRadioButton = signUpCountryUSRadioButton;
    this.signUpEmail = signUpEmail;
    this.signUpFirstName = signUpFirstName;
    this.signUpLastName = signUpLastName;
    this.signUpPassword = signUpPassword;
    this.signUpPhoneNumber = signUpPhoneNumber;
    this.signUpPhoneNumberContainer = signUpPhoneNumberContainer;
    this.signUpPostalCode = signUpPostalCode;
    this.signUpPromoCode = signUpPromoCode;
    this.signUpRewardsCardNumber = signUpRewardsCardNumber;
    this.signUpScreen = signUpScreen;
    this.signUpSelectCountryTextView = signUpSelectCountryTextView;
    this.textViewEightCharacters = textViewEightCharacters;
    this.textViewOneCapital = textViewOneCapital;
    this.textViewOneLowerCase = textViewOneLowerCase;
    this.textViewOneNumber = textViewOneNumber;
  }

  /**
   * Declared abstract so the concrete binding decides how a new model is stored and when the views
   * refresh; null is accepted.
   */
  public abstract void setVm(@Nullable SignUpVM Vm);

  /**
   * Returns the stored model without triggering any binding work, so it can be null before setVm
   * or after setVm(null).
   */
  @Nullable
  public SignUpVM getVm() {
    return mVm;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static SignUpScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates R.layout.sign_up_screen through the given inflater and returns the
   * binding created for it, typed by the explicit type argument.
   */
  @NonNull
  @Deprecated
  public static SignUpScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SignUpScreenBinding>inflateInternal(inflater, R.layout.sign_up_screen, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and never attaches, so the caller must add the root view itself.
   */
  @NonNull
  public static SignUpScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignUpScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SignUpScreenBinding>inflateInternal(inflater, R.layout.sign_up_screen, null, false, component);
  }

  /**
   * For a view tree already inflated from R.layout.sign_up_screen, such as one set as an
   * activity's content; the layout id selects which binding is built.
   */
  public static SignUpScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignUpScreenBinding bind(@NonNull View view, @Nullable Object component) {
    return (SignUpScreenBinding)bind(component, view, R.layout.sign_up_screen);
  }
}
