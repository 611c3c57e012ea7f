/*
 * Declares the data-binding contract of the order confirmation layout: the toolbar view, plus the
 * activity and toolbar config that the screen hands in through setActivity and setToolbarModel,
 * which the generated subclass implements. The static inflate and bind methods go through
 * ViewDataBinding with the default binding component, so the layout's generated mapper picks the
 * concrete class.
 */
package com.pelvitec.eleven.selfcheckout.databinding;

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
 * Binding for R.layout.msp_order_confirmation_screen: its toolbar, and the activity and
 * toolbarModel it is given (the screen finds its other views by id).
 */
public abstract class MspOrderConfirmationScreenBinding extends ViewDataBinding {
  @NonNull
  public final com.pelvitec.eleven.selfcheckout.view.MSPSvelToolbar toolbar;

  /**
   * Holds the activity for the layout. The getter returns it as last set, and it is null until
   * setActivity runs.
   */
  @Bindable
  protected com.pelvitec.eleven.selfcheckout.ui.OrderConfirmationActivity mActivity;

  /**
   * The subclass reads this on each rebind to drive the toolbar; while it is null the toolbar is
   * left as it is.
   */
  @Bindable
  protected com.pelvitec.eleven.selfcheckout.model.domain.MSPToolbarConfig mToolbarModel;

  /**
   * _localFieldCount is the number of observables the subclass may register; the implementation
   * passes 7.
   */
  protected MspOrderConfirmationScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, com.pelvitec.eleven.selfcheckout.view.MSPSvelToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  public abstract void setActivity(@Nullable com.pelvitec.eleven.selfcheckout.ui.OrderConfirmationActivity activity);

  @Nullable public com.pelvitec.eleven.selfcheckout.ui.OrderConfirmationActivity getActivity() {
    return mActivity;
  }

  public abstract void setToolbarModel(@Nullable com.pelvitec.eleven.selfcheckout.model.domain.MSPToolbarConfig toolbarModel);

  @Nullable public com.pelvitec.eleven.selfcheckout.model.domain.MSPToolbarConfig getToolbarModel() {
    return mToolbarModel;
  }

  @NonNull
  public static MspOrderConfirmationScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it.
    return ViewDataBinding.<MspOrderConfirmationScreenBinding>inflateInternal(inflater, R.layout.msp_order_confirmation_screen, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MspOrderConfirmationScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<MspOrderConfirmationScreenBinding>inflateInternal(inflater, R.layout.msp_order_confirmation_screen, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout.
   */
  public static MspOrderConfirmationScreenBinding bind(@NonNull View view) {
    return (MspOrderConfirmationScreenBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.msp_order_confirmation_screen);
  }
}
