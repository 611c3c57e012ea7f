/*
 * Typed handle for the manage wallet screen layout: it holds public references to the layout's
 * views, passed in through the constructor, and two bindable variables, a view model typed as
 * ManageWalletV2Activity and a toolbar config. Every inflate overload ends in inflateInternal with
 * R.layout.manage_wallet_v2_screen. Every bind overload ends in the inherited bind with the same
 * layout, and callers that pass no component get DataBindingUtil.getDefaultComponent(). The
 * subclass's setter implementations decide whether assigning a variable triggers a rebind.
 */
package com.pelvitec.eleven.sevenwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvitec.eleven.sevenwallet.R;
import com.pelvitec.eleven.sevenwallet.view.SdwToolbar;

public abstract class ManageWalletV2ScreenBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.TextView autoReloadDesc;

  @NonNull
  public final android.widget.TextView autoReloadState;

  @NonNull
  public final android.widget.TextView autoReloadTitle;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout autoreloadConstraintLayout;

  @NonNull
  public final android.view.View dividerView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout fundingMethodLayout;

  @NonNull
  public final android.widget.ImageView imageView;

  @NonNull
  public final android.widget.ImageView ivAutoreloadChevronRight;

  @NonNull
  public final com.pelvitec.eleven.sevenwallet.view.SdwToolbar sdwToolbar;

  @NonNull
  public final android.widget.TextView tvAutoReloadError;

  @NonNull
  public final android.widget.TextView tvFundingMethodTitle;

  @NonNull
  public final android.view.View viewDivider;

  @NonNull
  public final android.view.View viewFundingMethodTitleDivider;

  /**
   * The getter returns this field; the subclass setter assigns it, and both binding passes and
   * click callbacks read it.
   */
  @Bindable
  public com.pelvitec.eleven.sevenwallet.ui.activity.ManageWalletV2Activity mViewModel;

  @Bindable
  public com.pelvitec.eleven.sevenwallet.model.domain.ToolbarConfig mToolbarConfig;

  /**
   * _localFieldCount reserves the observable slots in the base class; each view argument is stored
   * in the field of the same name.
   */
  public ManageWalletV2ScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView autoReloadDesc, TextView autoReloadState, TextView autoReloadTitle,
      ConstraintLayout autoreloadConstraintLayout, View dividerView,
      ConstraintLayout fundingMethodLayout, ImageView imageView,
      ImageView ivAutoreloadChevronRight, SdwToolbar sdwToolbar, TextView tvAutoReloadError,
      TextView tvFundingMethodTitle, View viewDivider, View viewFundingMethodTitleDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoReloadDesc = autoReloadDesc;
    this.autoReloadState = autoReloadState;
    this.autoReloadTitle = autoReloadTitle;
    this.autoreloadConstraintLayout = autoreloadConstraintLayout;
    this.dividerView = dividerView;
    this.fundingMethodLayout = fundingMethodLayout;
    this.imageView = imageView;
    this.ivAutoreloadChevronRight = ivAutoreloadChevronRight;
    this.sdwToolbar = sdwToolbar;
    this.tvAutoReloadError = tvAutoReloadError;
    this.tvFundingMethodTitle = tvFundingMethodTitle;
    this.viewDivider = viewDivider;
    this.viewFundingMethodTitleDivider = viewFundingMethodTitleDivider;
  }

  /**
   * The implementation registers the value for change callbacks, marks it dirty and requests a
   * rebind.
   */
  public abstract void setViewModel(@Nullable com.pelvitec.eleven.sevenwallet.ui.activity.ManageWalletV2Activity viewModel);

  @Nullable
  public com.pelvitec.eleven.sevenwallet.ui.activity.ManageWalletV2Activity getViewModel() {
    return mViewModel;
  }

  /**
   * The implementation only stores this value, so setting it alone does not refresh any view.
   */
  public abstract void setToolbarConfig(@Nullable com.pelvitec.eleven.sevenwallet.model.domain.ToolbarConfig toolbarConfig);

  @Nullable
  public com.pelvitec.eleven.sevenwallet.model.domain.ToolbarConfig getToolbarConfig() {
    return mToolbarConfig;
  }

  @NonNull
  public static ManageWalletV2ScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which uses a null parent and attachToRoot false, so
    // the inflated root is not added to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ManageWalletV2ScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; in both cases the binding is what
    // gets returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ManageWalletV2ScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ManageWalletV2ScreenBinding>inflateInternal(inflater, R.layout.manage_wallet_v2_screen, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ManageWalletV2ScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives LayoutInflater no parent for the root, and the
    // binding is returned with it unattached.
    return ViewDataBinding.<ManageWalletV2ScreenBinding>inflateInternal(inflater, R.layout.manage_wallet_v2_screen, null, false, component);
  }

  public static ManageWalletV2ScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ManageWalletV2ScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the inherited bind producing the binding that belongs to
    // R.layout.manage_wallet_v2_screen.
    return (ManageWalletV2ScreenBinding)bind(component, view, R.layout.manage_wallet_v2_screen);
  }
}
