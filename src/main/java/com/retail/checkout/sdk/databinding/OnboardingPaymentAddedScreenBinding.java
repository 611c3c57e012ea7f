/*
 * Holds the views of the onboarding_payment_added_screen layout and its two data-binding
 * variables. The constructor stores the views once as final fields. The setters are abstract, so a
 * subclass stores the values and updates the views, while the getters read the protected fields.
 * The static inflate and bind methods build an instance through ViewDataBinding with the default
 * binding component.
 */
package com.retail.checkout.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;

/**
 * Binding for R.layout.onboarding_payment_added_screen: its views with ids, and the activity, toolbarConfig it is given.
 */
public abstract class OnboardingPaymentAddedScreenBinding extends ViewDataBinding {
  @NonNull
  public final com.pelvitec.eleven.selfcheckout.view.MSPSvelToolbar toolbar;

  @NonNull
  public final android.widget.TextView tvCardNumber;

  @NonNull
  public final android.widget.TextView tvCardAddedDesc;

  @NonNull
  public final android.widget.Button btnWhereCanITry;

  @Bindable
  protected com.pelvitec.eleven.selfcheckout.payment.ui.OBCardAddedActivity mActivity;

  @Bindable
  protected com.pelvitec.eleven.selfcheckout.model.domain.MSPToolbarConfig mToolbarConfig;

  /**
   * Passes the root view and component to ViewDataBinding and keeps each view it was handed; the
   * fields never change after.
   */
  protected OnboardingPaymentAddedScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, com.pelvitec.eleven.selfcheckout.view.MSPSvelToolbar toolbar, android.widget.TextView tvCardNumber, android.widget.TextView tvCardAddedDesc, android.widget.Button btnWhereCanITry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tvCardNumber = tvCardNumber;
    this.tvCardAddedDesc = tvCardAddedDesc;
    this.btnWhereCanITry = btnWhereCanITry;
  }

  public abstract void setActivity(@Nullable com.pelvitec.eleven.selfcheckout.payment.ui.OBCardAddedActivity activity);

  /**
   * Returns whatever was last stored in mActivity, null before any set.
   */
  @Nullable public com.pelvitec.eleven.selfcheckout.payment.ui.OBCardAddedActivity getActivity() {
    return mActivity;
  }

  public abstract void setToolbarConfig(@Nullable com.pelvitec.eleven.selfcheckout.model.domain.MSPToolbarConfig toolbarConfig);

  @Nullable public com.pelvitec.eleven.selfcheckout.model.domain.MSPToolbarConfig getToolbarConfig() {
    return mToolbarConfig;
  }

  /**
   * With attachToRoot true the new layout is added to root; otherwise root, if given, only lends
   * its layout parameters.
   */
  @NonNull
  public static OnboardingPaymentAddedScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<OnboardingPaymentAddedScreenBinding>inflateInternal(inflater, R.layout.onboarding_payment_added_screen, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OnboardingPaymentAddedScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the layout is inflated detached, without a parent's layout parameters.
    return ViewDataBinding.<OnboardingPaymentAddedScreenBinding>inflateInternal(inflater, R.layout.onboarding_payment_added_screen, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static OnboardingPaymentAddedScreenBinding bind(@NonNull View view) {
    return (OnboardingPaymentAddedScreenBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.onboarding_payment_added_screen);
  }
}
