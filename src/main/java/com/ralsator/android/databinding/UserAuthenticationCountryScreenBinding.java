/*
 * Declares the twelve views of the user authentication country layout and a nullable view model,
 * and provides static factories that inflate this layout or bind an already inflated view to it.
 * Every view field is assigned only in the constructor, from arguments that a subclass passes in
 * parameter order. setViewModel is abstract and is left to that subclass. Each convenience factory
 * delegates to an overload that takes an explicit component, passing the default binding
 * component.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralsator.android.R;
import com.ralsator.android.viewmodels.UserAuthenticationCountryViewModel;
import com.ralsator.android.views.PizzaTrackerView;

public abstract class UserAuthenticationCountryScreenBinding extends ViewDataBinding {
  @NonNull
  public final Button btnContinueUserAuthenticationCountry;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View dividerCountryUserAuthenticationCountry;

  @NonNull
  public final TextInputEditText etCountryCode;

  @NonNull
  public final PizzaTrackerView pizzaTrackerViewUserAuthenticationCountry;

  @NonNull
  public final RadioButton rbCountryCa;

  @NonNull
  public final RadioButton rbCountryUs;

  @NonNull
  public final RadioGroup rgCountryUserAuthenticationCountry;

  @NonNull
  public final TextInputLayout tiEnterYourZipPostalCodeUserAuthenticationCountry;

  @NonNull
  public final TextView tvEnterYourZipPostalCodeDescriptionUserAuthenticationCountry;

  @NonNull
  public final TextView tvEnterYourZipPostalCodeUserAuthenticationCountry;

  @NonNull
  public final TextView tvSelectCountryUserAuthenticationCountry;

  @NonNull
  public final View viewBottomOfEditTextUserAuthenticationCountry;

  /**
   * Set only through the subclass's setViewModel; getViewModel returns it, and it is null until
   * one is set.
   */
  @Bindable
  protected UserAuthenticationCountryViewModel mViewModel;

  /**
   * Takes every view by position, so swapping two arguments of the same type, such as the two
   * RadioButtons or two of the TextViews, would compile and yet bind the wrong view.
   */
  protected UserAuthenticationCountryScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnContinueUserAuthenticationCountry,
      View dividerCountryUserAuthenticationCountry, TextInputEditText etCountryCode,
      PizzaTrackerView pizzaTrackerViewUserAuthenticationCountry, RadioButton rbCountryCa,
      RadioButton rbCountryUs, RadioGroup rgCountryUserAuthenticationCountry,
      TextInputLayout tiEnterYourZipPostalCodeUserAuthenticationCountry,
      TextView tvEnterYourZipPostalCodeDescriptionUserAuthenticationCountry,
      TextView tvEnterYourZipPostalCodeUserAuthenticationCountry,
      TextView tvSelectCountryUserAuthenticationCountry,
      View viewBottomOfEditTextUserAuthenticationCountry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinueUserAuthenticationCountry = btnContinueUserAuthenticationCountry;
    this.dividerCountryUserAuthenticationCountry = dividerCountryUserAuthenticationCountry;
    this.etCountryCode = etCountryCode;
    this.pizzaTrackerViewUserAuthenticationCountry = pizzaTrackerViewUserAuthenticationCountry;
    this.rbCountryCa = rbCountryCa;
    this.rbCountryUs = rbCountryUs;
    this.rgCountryUserAuthenticationCountry = rgCountryUserAuthenticationCountry;
    this.tiEnterYourZipPostalCodeUserAuthenticationCountry = tiEnterYourZipPostalCodeUserAuthenticationCountry;
    this.tvEnterYourZipPostalCodeDescriptionUserAuthenticationCountry = tvEnterYourZipPostalCodeDescriptionUserAuthenticationCountry;
    this.tvEnterYourZipPostalCodeUserAuthenticationCountry = tvEnterYourZipPostalCodeUserAuthenticationCountry;
    this.tvSelectCountryUserAuthenticationCountry = tvSelectCountryUserAuthenticationCountry;
    this.viewBottomOfEditTextUserAuthenticationCountry = viewBottomOfEditTextUserAuthenticationCountry;
  }

  public abstract void setViewModel(@Nullable UserAuthenticationCountryViewModel viewModel);

  @Nullable
  public UserAuthenticationCountryViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; pass attachToRoot false when the caller will add the root view
   * itself.
   */
  @NonNull
  public static UserAuthenticationCountryScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the view is not attached and no parent's layout parameters are
   * applied to the root.
   */
  @NonNull
  public static UserAuthenticationCountryScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Creates a binding for an existing view inflated from this layout, using the default component.
   */
  @NonNull
  public static UserAuthenticationCountryScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets the caller pass its own binding component; inflateInternal inflates the layout resource
   * and returns its binding.
   */
  @NonNull
  @Deprecated
  public static UserAuthenticationCountryScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserAuthenticationCountryScreenBinding>inflateInternal(inflater, R.layout.user_authentication_country_screen, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static UserAuthenticationCountryScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserAuthenticationCountryScreenBinding>inflateInternal(inflater, R.layout.user_authentication_country_screen, null, false, component);
  }

  /**
   * Casts the base bind result to this type, so the view must come from this layout.
   */
  @NonNull
  @Deprecated
  public static UserAuthenticationCountryScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (UserAuthenticationCountryScreenBinding)bind(component, view, R.layout.user_authentication_country_screen);
  }
}
