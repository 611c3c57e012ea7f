/*
 * Declares the view handles and the vm slot for the age_verification_screen layout. These cover
 * the name, address, city, postal code, state or province and birthdate inputs, plus two buttons
 * and the scrolling root. Static factories either inflate that layout or attach to an existing
 * view. The overloads without a component pass DataBindingUtil's default component to their
 * deprecated twins, which hand the layout id to ViewDataBinding. Subclasses set the final view
 * fields once through the constructor and implement setVm.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralsator.android.R;
import com.ralsator.android.models.view.AgeVerificationVM;

/**
 * Every view field is assigned once in the constructor and never reassigned, so callers can keep
 * these references for the binding's whole life.
 */
public abstract class AgeVerificationScreenBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText ageVerAddressOne;

  @NonNull
  public final TextInputEditText ageVerAddressTwo;

  @NonNull
  public final TextInputEditText ageVerBirthdate;

  @NonNull
  public final TextInputLayout ageVerBirthdateLayout;

  @NonNull
  public final Button ageVerChooseBirthdateButton;

  @NonNull
  public final TextInputEditText ageVerCity;

  @NonNull
  public final TextInputEditText ageVerFirstName;

  @NonNull
  public final TextInputEditText ageVerLastName;

  @NonNull
  public final TextInputEditText ageVerPostalCode;

  @NonNull
  public final ScrollView ageVerScreen;

  @NonNull
  public final TextInputEditText ageVerStateProvinceEditText;

  @NonNull
  public final Button chooseStateProvinceButton;

  /**
   * Current view model, exposed through getVm; setting it goes through the abstract setVm.
   */
  @Bindable
  protected AgeVerificationVM mVm;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register;
   * the view arguments are stored in the order they are passed.
   */
  protected AgeVerificationScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText ageVerAddressOne, TextInputEditText ageVerAddressTwo,
      TextInputEditText ageVerBirthdate, TextInputLayout ageVerBirthdateLayout,
      Button ageVerChooseBirthdateButton, TextInputEditText ageVerCity,
      TextInputEditText ageVerFirstName, TextInputEditText ageVerLastName,
      TextInputEditText ageVerPostalCode, ScrollView ageVerScreen,
      TextInputEditText ageVerStateProvinceEditText, Button chooseStateProvinceButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ageVerAddressOne = ageVerAddressOne;
    this.ageVerAddressTwo = ageVerAddressTwo;
    this.ageVerBirthdate = ageVerBirthdate;
    this.ageVerBirthdateLayout = ageVerBirthdateLayout;
    this.ageVerChooseBirthdateButton = ageVerChooseBirthdateButton;
    this.ageVerCity = ageVerCity;
    this.ageVerFirstName = ageVerFirstName;
    this.ageVerLastName = ageVerLastName;
    this.ageVerPostalCode = ageVerPostalCode;
    this.ageVerScreen = ageVerScreen;
    this.ageVerStateProvinceEditText = ageVerStateProvinceEditText;
    this.chooseStateProvinceButton = chooseStateProvinceButton;
  }

  /**
   * Null is accepted, leaving the screen without a model.
   */
  public abstract void setVm(@Nullable AgeVerificationVM vm);

  @Nullable
  public AgeVerificationVM getVm() {
    return mVm;
  }

  @NonNull
  public static AgeVerificationScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AgeVerificationScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's layout params are not
    // resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AgeVerificationScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root, but the returned binding still refers
    // to the layout's own root view.
    return ViewDataBinding.<AgeVerificationScreenBinding>inflateInternal(inflater, R.layout.age_verification_screen, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AgeVerificationScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AgeVerificationScreenBinding>inflateInternal(inflater, R.layout.age_verification_screen, null, false, component);
  }

  /**
   * The view must be the root of an age_verification_screen layout, since that layout id decides
   * which binding is built and then cast here.
   */
  public static AgeVerificationScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AgeVerificationScreenBinding bind(@NonNull View view, @Nullable Object component) {
    return (AgeVerificationScreenBinding)bind(component, view, R.layout.age_verification_screen);
  }
}
