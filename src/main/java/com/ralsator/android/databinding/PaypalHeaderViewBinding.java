/*
 * Holds typed references to the views of the paypal_header_view layout and to a bindable
 * PaypalHeaderViewModel, and offers static entry points that inflate or bind that layout through
 * the data binding library. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads that take one. Those overloads call ViewDataBinding's
 * inflateInternal or bind with the layout id. setVm is abstract, so a concrete subclass decides
 * how a new view-model marks bindings dirty and schedules a rebind. getVm only returns the stored
 * field.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;
import com.ralsator.android.viewmodels.PaypalHeaderViewModel;

/**
 * Every view field is final and set once by the constructor, so an instance stays tied to one
 * inflated view tree.
 */
public abstract class PaypalHeaderViewBinding extends ViewDataBinding {
  @NonNull
  public final Group accountVerifiedGroup;

  @NonNull
  public final Group accountVerifyFailGroup;

  @NonNull
  public final Group accountVerifyGroup;

  @NonNull
  public final View cornerBackgroundView;

  @NonNull
  public final TextView cornerPaypalTView;

  @NonNull
  public final AppCompatButton paypalHeaderBttn;

  @NonNull
  public final TextView paypalLine2VerifiedTView;

  @NonNull
  public final TextView paypalLine3VerifiedTView;

  @NonNull
  public final ImageView paypalVerifiedImg;

  @NonNull
  public final TextView paypalVerifiedLine1TView;

  @NonNull
  public final ImageView paypalVerifyFailedImg;

  @NonNull
  public final TextView paypalVerifyFailedLine1TView;

  @NonNull
  public final TextView paypalVerifyFailedTView;

  @NonNull
  public final ImageView paypalVerifyImg;

  @NonNull
  public final TextView paypalVerifyLine1TView;

  @NonNull
  public final TextView paypalVerifyLine2TView;

  @NonNull
  public final TextView paypalVerifyLine2bTView;

  @NonNull
  public final Guideline startGuideline;

  @Bindable
  protected PaypalHeaderViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable fields this binding may watch; the
   * views are stored exactly as the subclass passes them, in this parameter order.
   */
  protected PaypalHeaderViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group accountVerifiedGroup, Group accountVerifyFailGroup, Group accountVerifyGroup,
      View cornerBackgroundView, TextView cornerPaypalTView, AppCompatButton paypalHeaderBttn,
      TextView paypalLine2VerifiedTView, TextView paypalLine3VerifiedTView,
      ImageView paypalVerifiedImg, TextView paypalVerifiedLine1TView,
      ImageView paypalVerifyFailedImg, TextView paypalVerifyFailedLine1TView,
      TextView paypalVerifyFailedTView, ImageView paypalVerifyImg, TextView paypalVerifyLine1TView,
      TextView paypalVerifyLine2TView, TextView paypalVerifyLine2bTView,
      Guideline startGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountVerifiedGroup = accountVerifiedGroup;
    this.accountVerifyFailGroup = accountVerifyFailGroup;
    this.accountVerifyGroup = accountVerifyGroup;
    this.cornerBackgroundView = cornerBackgroundView;
    this.cornerPaypalTView = cornerPaypalTView;
    this.paypalHeaderBttn = paypalHeaderBttn;
    this.paypalLine2VerifiedTView = paypalLine2VerifiedTView;
    this.paypalLine3VerifiedTView = paypalLine3VerifiedTView;
    this.paypalVerifiedImg = paypalVerifiedImg;
    this.paypalVerifiedLine1TView = paypalVerifiedLine1TView;
    this.paypalVerifyFailedImg = paypalVerifyFailedImg;
    this.paypalVerifyFailedLine1TView = paypalVerifyFailedLine1TView;
    this.paypalVerifyFailedTView = paypalVerifyFailedTView;
    this.paypalVerifyImg = paypalVerifyImg;
    this.paypalVerifyLine1TView = paypalVerifyLine1TView;
    this.paypalVerifyLine2TView = paypalVerifyLine2TView;
    this.paypalVerifyLine2bTView = paypalVerifyLine2bTView;
    this.startGuideline = startGuideline;
  }

  /**
   * Implementations store the view-model and request a rebind; null is accepted.
   */
  public abstract void setVm(@Nullable PaypalHeaderViewModel vm);

  @Nullable
  public PaypalHeaderViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static PaypalHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PaypalHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, because the overload it calls passes null and
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaypalHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding the library creates for R.layout.paypal_header_view.
    return ViewDataBinding.<PaypalHeaderViewBinding>inflateInternal(inflater, R.layout.paypal_header_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PaypalHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PaypalHeaderViewBinding>inflateInternal(inflater, R.layout.paypal_header_view, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from this layout instead of inflating a new one.
   */
  public static PaypalHeaderViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaypalHeaderViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from R.layout.paypal_header_view.
    return (PaypalHeaderViewBinding)bind(component, view, R.layout.paypal_header_view);
  }
}
