/*
 * Abstract binding for the add-phone-number layout. It exposes the title and two disclaimer texts,
 * the phone input field with its TextInputLayout container, the send-code button and the enclosing
 * ConstraintLayout, together with a bindable AddPhoneNumberFuelViewModel slot. Static factories
 * inflate or bind R.layout.add_phone_number_fuel, filling in DataBindingUtil's default component
 * when none is given. Storing the view model and reacting to it is left to whatever implements
 * setAddPhoneNumberVM.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralsator.android.R;
import com.ralsator.android.viewmodels.AddPhoneNumberFuelViewModel;

public abstract class AddPhoneNumberFuelBinding extends ViewDataBinding {

  public final TextView addPhoneDisclaimer1;

  public final TextView addPhoneDisclaimer2;

  public final TextView addPhoneTitle;

  public final Button btnSendVerificationCode;

  public final TextInputEditText inputPhoneNumber;

  public final ConstraintLayout layoutAddPhone;

  public final TextInputLayout phoneInputContainer;

  @Bindable
  protected AddPhoneNumberFuelViewModel mAddPhoneNumberVM;

  /**
   * Each view arrives already resolved from the inflated layout and is assigned once, since the
   * fields are final.
   */
  protected AddPhoneNumberFuelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addPhoneDisclaimer1, TextView addPhoneDisclaimer2, TextView addPhoneTitle,
      Button btnSendVerificationCode, TextInputEditText inputPhoneNumber,
      ConstraintLayout layoutAddPhone, TextInputLayout phoneInputContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPhoneDisclaimer1 = addPhoneDisclaimer1;
    this.addPhoneDisclaimer2 = addPhoneDisclaimer2;
    this.addPhoneTitle = addPhoneTitle;
    this.btnSendVerificationCode = btnSendVerificationCode;
    this.inputPhoneNumber = inputPhoneNumber;
    this.layoutAddPhone = layoutAddPhone;
    this.phoneInputContainer = phoneInputContainer;
  }

  /**
   * Concrete bindings implement this setter, while the getter below only reads the protected
   * field.
   */
  public abstract void setAddPhoneNumberVM(AddPhoneNumberFuelViewModel addPhoneNumberVM);

  /**
   * Returns the last stored model, or null if none has been set.
   */
  public AddPhoneNumberFuelViewModel getAddPhoneNumberVM() {
    return mAddPhoneNumberVM;
  }

  public static AddPhoneNumberFuelBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static AddPhoneNumberFuelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddPhoneNumberFuelBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<AddPhoneNumberFuelBinding>inflateInternal(inflater, R.layout.add_phone_number_fuel, root, attachToRoot, component);
  }

  @Deprecated
  public static AddPhoneNumberFuelBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates without a parent and without attaching, so the caller must add the root view.
    return ViewDataBinding.<AddPhoneNumberFuelBinding>inflateInternal(inflater, R.layout.add_phone_number_fuel, null, false, component);
  }

  public static AddPhoneNumberFuelBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddPhoneNumberFuelBinding bind(View view, Object component) {
    // The view must come from add_phone_number_fuel for the cast to hold.
    return (AddPhoneNumberFuelBinding)bind(component, view, R.layout.add_phone_number_fuel);
  }
}
