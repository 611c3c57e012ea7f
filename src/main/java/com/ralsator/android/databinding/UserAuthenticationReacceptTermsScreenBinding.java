/*
 * Abstract binding for the terms re-accept screen. It holds the layout's two sub-layouts, image,
 * done button, two checkboxes and four text views, along with the bindable view model that a
 * subclass sets through setViewModel. Its static inflate and bind methods create or attach the
 * user_authentication_reaccept_terms_screen layout. The overloads without a component argument
 * pass the library's default component to the deprecated ones, which call ViewDataBinding
 * directly.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;
import com.ralsator.android.viewmodels.UserAuthenticationReacceptTermsViewModel;

public abstract class UserAuthenticationReacceptTermsScreenBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPrivacyPolicyLayout;

  @NonNull
  public final ConstraintLayout clTermsAndConditionsLayout;

  @NonNull
  public final ImageView ivTermsAndConditions;

  @NonNull
  public final Button reacceptDoneButton;

  @NonNull
  public final CheckBox reacceptScreenPrivacyCheckbox;

  @NonNull
  public final TextView reacceptScreenPrivacyYesAcceptTextView;

  @NonNull
  public final CheckBox reacceptScreenTCCheckbox;

  @NonNull
  public final TextView reacceptScreenTCYesAcceptTextView;

  @NonNull
  public final TextView tvTermsAndConditionsDescriptionText;

  @NonNull
  public final TextView tvTermsAndConditionsTitleText;

  @Bindable
  protected UserAuthenticationReacceptTermsViewModel mViewModel;

  /**
   * Views arrive already located by the subclass. _localFieldCount is passed to the base class
   * unchanged, together with the component and root.
   */
  protected UserAuthenticationReacceptTermsScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clPrivacyPolicyLayout,
      ConstraintLayout clTermsAndConditionsLayout, ImageView ivTermsAndConditions,
      Button reacceptDoneButton, CheckBox reacceptScreenPrivacyCheckbox,
      TextView reacceptScreenPrivacyYesAcceptTextView, CheckBox reacceptScreenTCCheckbox,
      TextView reacceptScreenTCYesAcceptTextView, TextView tvTermsAndConditionsDescriptionText,
      TextView tvTermsAndConditionsTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPrivacyPolicyLayout = clPrivacyPolicyLayout;
    this.clTermsAndConditionsLayout = clTermsAndConditionsLayout;
    this.ivTermsAndConditions = ivTermsAndConditions;
    this.reacceptDoneButton = reacceptDoneButton;
    this.reacceptScreenPrivacyCheckbox = reacceptScreenPrivacyCheckbox;
    this.reacceptScreenPrivacyYesAcceptTextView = reacceptScreenPrivacyYesAcceptTextView;
    this.reacceptScreenTCCheckbox = reacceptScreenTCCheckbox;
    this.reacceptScreenTCYesAcceptTextView = reacceptScreenTCYesAcceptTextView;
    this.tvTermsAndConditionsDescriptionText = tvTermsAndConditionsDescriptionText;
    this.tvTermsAndConditionsTitleText = tvTermsAndConditionsTitleText;
  }

  /**
   * Each concrete binding supplies this so it can register the view model and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable UserAuthenticationReacceptTermsViewModel viewModel);

  @Nullable
  public UserAuthenticationReacceptTermsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static UserAuthenticationReacceptTermsScreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which may be null if none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserAuthenticationReacceptTermsScreenBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserAuthenticationReacceptTermsScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserAuthenticationReacceptTermsScreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the layout into root and attaches it when attachToRoot is true. The resulting
    // binding is created by the library and typed to this class.
    return ViewDataBinding.<UserAuthenticationReacceptTermsScreenBinding>inflateInternal(inflater, R.layout.user_authentication_reaccept_terms_screen, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UserAuthenticationReacceptTermsScreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<UserAuthenticationReacceptTermsScreenBinding>inflateInternal(inflater, R.layout.user_authentication_reaccept_terms_screen, null, false, component);
  }

  @Deprecated
  @NonNull
  public static UserAuthenticationReacceptTermsScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view whose layout was already inflated, expecting the re-accept terms layout, and
    // casts the library's result to this type.
    return (UserAuthenticationReacceptTermsScreenBinding)bind(component, view, R.layout.user_authentication_reaccept_terms_screen);
  }
}
