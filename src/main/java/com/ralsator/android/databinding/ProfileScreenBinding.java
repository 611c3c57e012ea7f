/*
 * Holds typed references to the views of the profile_screen layout together with a bindable
 * ProfileVM. The views cover name, contact and address fields, birthdate, gender, country,
 * state/province, password-reset and age-verification controls. The static bind and inflate
 * overloads pass R.layout.profile_screen to ViewDataBinding's bind or inflateInternal, cast the
 * result to this type, and use DataBindingUtil's default component when the caller gives none. A
 * concrete subclass builds the views, hands them to the protected constructor and implements
 * setVm, which fills mVm for getVm.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralsator.android.R;
import com.ralsator.android.models.view.ProfileVM;
import com.ralsator.android.views.SvelTextInputLayout;
import com.ralsator.android.views.TextInputLayoutWithDrawable;

public abstract class ProfileScreenBinding extends ViewDataBinding {
  @NonNull
  public final Button chooseStateProvinceButton;

  @NonNull
  public final TextInputEditText profileAddressOne;

  @NonNull
  public final TextInputEditText profileAddressTwo;

  @NonNull
  public final TextInputEditText profileBirthdate;

  /**
   * The fields hold no links to each other, so any nesting of profileBirthdate inside
   * profileBirthdateLayout comes from the layout, not from this class.
   */
  @NonNull
  public final TextInputLayout profileBirthdateLayout;

  @NonNull
  public final Button profileChooseBirthdateButton;

  @NonNull
  public final TextInputEditText profileCity;

  @NonNull
  public final RadioGroup profileCountry;

  /**
   * Both country RadioButtons are exposed next to profileCountry, so code can check one directly
   * instead of going through the group's checked id.
   */
  @NonNull
  public final RadioButton profileCountryCARadioButton;

  @NonNull
  public final RadioButton profileCountryUSRadioButton;

  @NonNull
  public final TextInputEditText profileEmail;

  @NonNull
  public final TextInputEditText profileFirstName;

  @NonNull
  public final TextInputEditText profileGender;

  @NonNull
  public final TextInputEditText profileLastName;

  @NonNull
  public final TextInputEditText profilePhoneNumber;

  @NonNull
  public final TextInputEditText profilePostalCode;

  @NonNull
  public final ScrollView profileScreen;

  /**
   * Despite the Container suffix, this field and the address-two and city containers are
   * TextInputLayouts. The birthdate, gender, state/province and verify-age containers are
   * RelativeLayouts, and the country container is a FrameLayout; type-specific calls must follow
   * these declared types.
   */
  @NonNull
  public final TextInputLayout profileScreenAddressOneContainer;

  @NonNull
  public final TextInputLayout profileScreenAddressTwoContainer;

  @NonNull
  public final RelativeLayout profileScreenBirthdateContainer;

  @NonNull
  public final TextView profileScreenBirthdateDescriptionText;

  @NonNull
  public final TextInputLayout profileScreenCityContainer;

  @NonNull
  public final LinearLayout profileScreenContainer;

  @NonNull
  public final FrameLayout profileScreenCountryContainer;

  @NonNull
  public final TextView profileScreenCountryText;

  @NonNull
  public final TextInputLayout profileScreenEmailLayout;

  @NonNull
  public final TextInputLayout profileScreenFirstNameLayout;

  @NonNull
  public final Button profileScreenGenderButton;

  @NonNull
  public final RelativeLayout profileScreenGenderContainer;

  @NonNull
  public final TextInputLayout profileScreenGenderLayout;

  @NonNull
  public final TextInputLayout profileScreenLastNameLayout;

  /**
   * Declared as SvelTextInputLayout, like the phone layout in PostFacebookLoginScreenBinding, so
   * callers get that subtype without a cast.
   */
  @NonNull
  public final SvelTextInputLayout profileScreenPhoneLayout;

  @NonNull
  public final TextInputLayout profileScreenPostalCodeLayout;

  @NonNull
  public final Button profileScreenResetPasswordButton;

  @NonNull
  public final LinearLayout profileScreenResetPasswordLayout;

  @NonNull
  public final RelativeLayout profileScreenStateProvinceContainer;

  @NonNull
  public final TextInputLayout profileScreenStateProvinceLayout;

  /**
   * The only TextInputLayoutWithDrawable field, so its subtype is available here directly.
   */
  @NonNull
  public final TextInputLayoutWithDrawable profileScreenUsernameLayout;

  @NonNull
  public final RelativeLayout profileScreenVerifyAgeContainer;

  @NonNull
  public final TextView profileScreenVerifyAgeDescriptionText;

  @NonNull
  public final TextInputEditText profileStateProvinceEditText;

  @NonNull
  public final TextInputEditText profileUsername;

  /**
   * These names match fields in PreferencesScreenBinding, but here they refer to views of
   * profile_screen.
   */
  @NonNull
  public final Button profileVerifyAgeButton;

  @NonNull
  public final TextView profileVerifyAgeTitleText;

  @Bindable
  protected ProfileVM mVm;

  /**
   * Parameter order matches the field declarations. Many parameters share a type, such as the
   * TextInputEditText and TextInputLayout ones, so a misordered call still compiles and puts views
   * in the wrong fields.
   */
  protected ProfileScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button chooseStateProvinceButton, TextInputEditText profileAddressOne,
      TextInputEditText profileAddressTwo, TextInputEditText profileBirthdate,
      TextInputLayout profileBirthdateLayout, Button profileChooseBirthdateButton,
      TextInputEditText profileCity, RadioGroup profileCountry,
      RadioButton profileCountryCARadioButton, RadioButton profileCountryUSRadioButton,
      TextInputEditText profileEmail, TextInputEditText profileFirstName,
      TextInputEditText profileGender, TextInputEditText profileLastName,
      TextInputEditText profilePhoneNumber, TextInputEditText profilePostalCode,
      ScrollView profileScreen, TextInputLayout profileScreenAddressOneContainer,
      TextInputLayout profileScreenAddressTwoContainer,
      RelativeLayout profileScreenBirthdateContainer,
      TextView profileScreenBirthdateDescriptionText, TextInputLayout profileScreenCityContainer,
      LinearLayout profileScreenContainer, FrameLayout profileScreenCountryContainer,
      TextView profileScreenCountryText, TextInputLayout profileScreenEmailLayout,
      TextInputLayout profileScreenFirstNameLayout, Button profileScreenGenderButton,
      RelativeLayout profileScreenGenderContainer, TextInputLayout profileScreenGenderLayout,
      TextInputLayout profileScreenLastNameLayout, SvelTextInputLayout profileScreenPhoneLayout,
      TextInputLayout profileScreenPostalCodeLayout, Button profileScreenResetPasswordButton,
      LinearLayout profileScreenResetPasswordLayout,
      RelativeLayout profileScreenStateProvinceContainer,
      TextInputLayout profileScreenStateProvinceLayout,
      TextInputLayoutWithDrawable profileScreenUsernameLayout,
      RelativeLayout profileScreenVerifyAgeContainer,
      TextView profileScreenVerifyAgeDescriptionText,
      TextInputEditText profileStateProvinceEditText, TextInputEditText profileUsername,
      Button profileVerifyAgeButton, TextView profileVerifyAgeTitleText) {
    // The base constructor records the component, root and number of observed local fields before
    // any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseStateProvinceButton = chooseStateProvinceButton;
    this.profileAddressOne = profileAddressOne;
    this.profileAddressTwo = profileAddressTwo;
    this.profileBirthdate = profileBirthdate;
    this.profileBirthdateLayout = profileBirthdateLayout;
    this.profileChooseBirthdateButton = profileChooseBirthdateButton;
    this.profileCity = profileCity;
    this.profileCountry = profileCountry;
    this.profileCountryCARadioButton = profileCountryCARadioButton;
    this.profileCountryUSRadioButton = profileCountryUSRadioButton;
    this.profileEmail = profileEmail;
    this.profileFirstName = profileFirstName;
    this.profileGender = profileGender;
    this.profileLastName = profileLastName;
    this.profilePhoneNumber = profilePhoneNumber;
    this.profilePostalCode = profilePostalCode;
    this.profileScreen = profileScreen;
    this.profileScreenAddressOneContainer = profileScreenAddressOneContainer;
    this.profileScreenAddressTwoContainer = profileScreenAddressTwoContainer;
    this.profileScreenBirthdateContainer = profileScreenBirthdateContainer;
    this.profileScreenBirthdateDescriptionText = profileScreenBirthdateDescriptionText;
    this.profileScreenCityContainer = profileScreenCityContainer;
    this.profileScreenContainer = profileScreenContainer;
    this.profileScreenCountryContainer = profileScreenCountryContainer;
    this.profileScreenCountryText = profileScreenCountryText;
    this.profileScreenEmailLayout = profileScreenEmailLayout;
    this.profileScreenFirstNameLayout = profileScreenFirstNameLayout;
    this.profileScreenGenderButton = profileScreenGenderButton;
    this.profileScreenGenderContainer = profileScreenGenderContainer;
    this.profileScreenGenderLayout = profileScreenGenderLayout;
    this.profileScreenLastNameLayout = profileScreenLastNameLayout;
    this.profileScreenPhoneLayout = profileScreenPhoneLayout;
    this.profileScreenPostalCodeLayout = profileScreenPostalCodeLayout;
    this.profileScreenResetPasswordButton = profileScreenResetPasswordButton;
    this.profileScreenResetPasswordLayout = profileScreenResetPasswordLayout;
    this.profileScreenStateProvinceContainer = profileScreenStateProvinceContainer;
    this.profileScreenStateProvinceLayout = profileScreenStateProvinceLayout;
    this.profileScreenUsernameLayout = profileScreenUsernameLayout;
    this.profileScreenVerifyAgeContainer = profileScreenVerifyAgeContainer;
    this.profileScreenVerifyAgeDescriptionText = profileScreenVerifyAgeDescriptionText;
    this.profileStateProvinceEditText = profileStateProvinceEditText;
    this.profileUsername = profileUsername;
    this.profileVerifyAgeButton = profileVerifyAgeButton;
    this.profileVerifyAgeTitleText = profileVerifyAgeTitleText;
  }

  /**
   * The subclass is expected to store the model in mVm and schedule a rebind, as
   * PreferencesScreenBindingImpl does for its own model.
   */
  public abstract void setVm(@Nullable ProfileVM vm);

  @Nullable
  public ProfileVM getVm() {
    return mVm;
  }

  @NonNull
  @Deprecated
  public static ProfileScreenBinding bind(@NonNull View view, Object component) {
    // Deprecated variant taking an explicit component; the cast assumes the view's binding belongs
    // to profile_screen.
    return (ProfileScreenBinding)bind(component, view, R.layout.profile_screen);
  }

  @NonNull
  public static ProfileScreenBinding bind(@NonNull View view) {
    // Preferred bind path, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    // Attaches to root only when attachToRoot is true. With a null root nothing is attached and no
    // parent layout params apply.
    return (ProfileScreenBinding)inflateInternal(inflater, R.layout.profile_screen, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ProfileScreenBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a container.
    return (ProfileScreenBinding)inflateInternal(inflater, R.layout.profile_screen, null, false, component);
  }

  @NonNull
  public static ProfileScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Default-component form of the detached inflate above.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProfileScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component form of the inflate that takes root and attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
