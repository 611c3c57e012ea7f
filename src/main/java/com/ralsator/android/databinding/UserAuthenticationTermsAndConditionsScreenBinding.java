/*
 * Declares the base binding for the terms-and-conditions screen: public references to eleven of
 * its views, a bindable view-model field, and static factories. The inflate and bind factories all
 * funnel into the data-binding library's inflateInternal or bind with this screen's layout
 * resource. The convenience overloads use the default binding component, and a subclass supplies
 * setViewModel.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralsator.android.R;
import com.ralsator.android.viewmodels.UserAuthenticationTermsAndConditionsViewModel;
import com.ralsator.android.views.PizzaTrackerView;

/**
 * Subclasses decide how the view model's values reach these views; this class only holds the views
 * and the variable.
 */
public abstract class UserAuthenticationTermsAndConditionsScreenBinding extends ViewDataBinding {
  @NonNull
  public final Button btnUserAuthenticationTermsAcceptance;

  @NonNull
  public final TextInputEditText etReferralCode;

  @NonNull
  public final CheckBox ivUserAuthenticationPromotions;

  @NonNull
  public final CheckBox ivUserAuthenticationTermsAndConditions;

  @NonNull
  public final PizzaTrackerView pizzaTrackerView;

  @NonNull
  public final TextInputLayout tiReferralCodeEntry;

  @NonNull
  public final TextView tvPromotionsTitle;

  @NonNull
  public final TextView tvTermsAndConditionsTitle;

  @NonNull
  public final TextView tvUserAuthenticationHelperText;

  @NonNull
  public final TextView tvUserAuthenticationPromotions;

  @NonNull
  public final TextView tvUserAuthenticationTermsAndConditions;

  /**
   * Set by the subclass's setViewModel and returned as-is by getViewModel. It is null until a view
   * model is supplied.
   */
  @Bindable
  protected UserAuthenticationTermsAndConditionsViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. The view arguments
   * must arrive in the declared order because each one is stored in the same-named field.
   */
  protected UserAuthenticationTermsAndConditionsScreenBinding(Object _bindingComponent,
      View _root, int _localFieldCount, Button btnUserAuthenticationTermsAcceptance,
      TextInputEditText etReferralCode, CheckBox ivUserAuthenticationPromotions,
      CheckBox ivUserAuthenticationTermsAndConditions, PizzaTrackerView pizzaTrackerView,
      TextInputLayout tiReferralCodeEntry, TextView tvPromotionsTitle,
      TextView tvTermsAndConditionsTitle, TextView tvUserAuthenticationHelperText,
      TextView tvUserAuthenticationPromotions, TextView tvUserAuthenticationTermsAndConditions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUserAuthenticationTermsAcceptance = btnUserAuthenticationTermsAcceptance;
    this.etReferralCode = etReferralCode;
    this.ivUserAuthenticationPromotions = ivUserAuthenticationPromotions;
    this.ivUserAuthenticationTermsAndConditions = ivUserAuthenticationTermsAndConditions;
    this.pizzaTrackerView = pizzaTrackerView;
    this.tiReferralCodeEntry = tiReferralCodeEntry;
    this.tvPromotionsTitle = tvPromotionsTitle;
    this.tvTermsAndConditionsTitle = tvTermsAndConditionsTitle;
    this.tvUserAuthenticationHelperText = tvUserAuthenticationHelperText;
    this.tvUserAuthenticationPromotions = tvUserAuthenticationPromotions;
    this.tvUserAuthenticationTermsAndConditions = tvUserAuthenticationTermsAndConditions;
  }

  /**
   * The implementation stores the view model and is expected to schedule a rebind so the views
   * reflect it.
   */
  public abstract void setViewModel(
      @Nullable UserAuthenticationTermsAndConditionsViewModel viewModel);

  @Nullable
  public UserAuthenticationTermsAndConditionsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static UserAuthenticationTermsAndConditionsScreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserAuthenticationTermsAndConditionsScreenBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is not attached to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserAuthenticationTermsAndConditionsScreenBinding bind(@NonNull View view) {
    // Wraps an already-inflated view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserAuthenticationTermsAndConditionsScreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root; root may be null only if
    // attachToRoot is false.
    return ViewDataBinding.<UserAuthenticationTermsAndConditionsScreenBinding>inflateInternal(inflater, R.layout.user_authentication_terms_and_conditions_screen, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UserAuthenticationTermsAndConditionsScreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, matching the parentless overload above.
    return ViewDataBinding.<UserAuthenticationTermsAndConditionsScreenBinding>inflateInternal(inflater, R.layout.user_authentication_terms_and_conditions_screen, null, false, component);
  }

  @Deprecated
  @NonNull
  public static UserAuthenticationTermsAndConditionsScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the library's generic binding result to this screen's type, using this layout resource
    // to pick the binding.
    return (UserAuthenticationTermsAndConditionsScreenBinding)bind(component, view, R.layout.user_authentication_terms_and_conditions_screen);
  }
}
