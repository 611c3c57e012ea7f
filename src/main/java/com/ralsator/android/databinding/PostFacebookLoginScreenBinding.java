/*
 * Exposes typed references to the views of its layout resource together with a bindable
 * PostFacebookLoginVM, built on ViewDataBinding. The static bind and inflate overloads all end in
 * ViewDataBinding's bind or inflateInternal with R.layout.post_facebook_login_screen and cast the
 * result to this type. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass hands the views to the protected
 * constructor and implements setVm, which fills the mVm field that getVm returns.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
import com.ralsator.android.models.view.PostFacebookLoginVM;
import com.ralsator.android.views.SvelTextInputLayout;

public abstract class PostFacebookLoginScreenBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox acceptedTerms;

  @NonNull
  public final TextView acceptedTermsError;

  @NonNull
  public final CheckBox caSpecialOffers;

  /**
   * Only the RadioGroup is exposed, with no field for its individual buttons, so code reads the
   * chosen country through the group's checked id.
   */
  @NonNull
  public final RadioGroup country;

  @NonNull
  public final TextInputEditText postLoginEmail;

  @NonNull
  public final TextInputEditText postLoginPhoneNumber;

  @NonNull
  public final TextInputEditText postLoginPostalCode;

  @NonNull
  public final TextInputLayout postLoginScreenEmailLayout;

  /**
   * The phone layout is declared as SvelTextInputLayout rather than TextInputLayout, so callers
   * get that subtype without a cast.
   */
  @NonNull
  public final SvelTextInputLayout postLoginScreenPhoneLayout;

  @NonNull
  public final TextInputLayout postLoginScreenPostalCodeLayout;

  @NonNull
  public final TextInputEditText postLoginScreenPromoCode;

  @NonNull
  public final TextView selectCountryTextView;

  @Bindable
  protected PostFacebookLoginVM mVm;

  /**
   * Views are stored in parameter order. Several arguments share a type, such as the four
   * TextInputEditText ones, so a swapped pair still compiles but wires views to the wrong fields.
   */
  protected PostFacebookLoginScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox acceptedTerms, TextView acceptedTermsError, CheckBox caSpecialOffers,
      RadioGroup country, TextInputEditText postLoginEmail,
      TextInputEditText postLoginPhoneNumber, TextInputEditText postLoginPostalCode,
      TextInputLayout postLoginScreenEmailLayout, SvelTextInputLayout postLoginScreenPhoneLayout,
      TextInputLayout postLoginScreenPostalCodeLayout, TextInputEditText postLoginScreenPromoCode,
      TextView selectCountryTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptedTerms = acceptedTerms;
    this.acceptedTermsError = acceptedTermsError;
    this.caSpecialOffers = caSpecialOffers;
    this.country = country;
    this.postLoginEmail = postLoginEmail;
    this.postLoginPhoneNumber = postLoginPhoneNumber;
    this.postLoginPostalCode = postLoginPostalCode;
    this.postLoginScreenEmailLayout = postLoginScreenEmailLayout;
    this.postLoginScreenPhoneLayout = postLoginScreenPhoneLayout;
    this.postLoginScreenPostalCodeLayout = postLoginScreenPostalCodeLayout;
    this.postLoginScreenPromoCode = postLoginScreenPromoCode;
    this.selectCountryTextView = selectCountryTextView;
  }

  /**
   * Null is permitted by the annotation. Implementations are expected to store the model in mVm
   * and schedule a rebind.
   */
  public abstract void setVm(@Nullable PostFacebookLoginVM vm);

  @Nullable
  public PostFacebookLoginVM getVm() {
    return mVm;
  }

  @NonNull
  @Deprecated
  public static PostFacebookLoginScreenBinding bind(@NonNull View view, Object component) {
    // The cast assumes the binding found for the view belongs to this layout.
    return (PostFacebookLoginScreenBinding)bind(component, view, R.layout.post_facebook_login_screen);
  }

  @NonNull
  public static PostFacebookLoginScreenBinding bind(@NonNull View view) {
    // Preferred form; it uses the default component held by DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostFacebookLoginScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    // Following the LayoutInflater contract, root supplies layout params. The view is added to
    // root only when attachToRoot is true.
    return (PostFacebookLoginScreenBinding)inflateInternal(inflater, R.layout.post_facebook_login_screen, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PostFacebookLoginScreenBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // With no parent, no layout params are applied and the returned root view is left detached for
    // the caller to add.
    return (PostFacebookLoginScreenBinding)inflateInternal(inflater, R.layout.post_facebook_login_screen, null, false, component);
  }

  @NonNull
  public static PostFacebookLoginScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Default-component form of the detached inflate above.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PostFacebookLoginScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component form of the inflate that takes root and attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
