/*
 * Declares the binding for the wallet update-profile screen: it keeps references to six views,
 * including two buttons and a toolbar, and one bindable value typed as
 * WalletOTPUpdateProfileActivity, which an implementing subclass stores through setDataBinding.
 * The static inflate methods inflate R.layout.wallet_update_profile_screen, and the bind methods
 * attach to an existing view of that layout. Both use DataBindingUtil's default component when
 * none is passed.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;
import com.ralsator.android.controllers.activity.WalletOTPUpdateProfileActivity;

public abstract class WalletUpdateProfileScreenBinding extends ViewDataBinding {
  @NonNull
  public final View dividerView;

  @NonNull
  public final Button doItLaterButton;

  @NonNull
  public final Button updateProfileButton;

  @NonNull
  public final TextView verifyProfileDesc;

  @NonNull
  public final TextView verifyProfileTitle;

  @NonNull
  public final Toolbar walletUpdateProfileScreenToolbar;

  /**
   * Holds the activity given to setDataBinding; it stays null until that setter runs, and
   * getDataBinding returns it as is.
   */
  @Bindable
  protected WalletOTPUpdateProfileActivity mDataBinding;

  /**
   * Views are stored exactly as the subclass passes them, and _localFieldCount goes to the base
   * class unchanged.
   */
  protected WalletUpdateProfileScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View dividerView, Button doItLaterButton, Button updateProfileButton,
      TextView verifyProfileDesc, TextView verifyProfileTitle,
      Toolbar walletUpdateProfileScreenToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerView = dividerView;
    this.doItLaterButton = doItLaterButton;
    this.updateProfileButton = updateProfileButton;
    this.verifyProfileDesc = verifyProfileDesc;
    this.verifyProfileTitle = verifyProfileTitle;
    this.walletUpdateProfileScreenToolbar = walletUpdateProfileScreenToolbar;
  }

  public abstract void setDataBinding(@Nullable WalletOTPUpdateProfileActivity dataBinding);

  @Nullable
  public WalletOTPUpdateProfileActivity getDataBinding() {
    return mDataBinding;
  }

  @NonNull
  public static WalletUpdateProfileScreenBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the returned root is not attached to any view group.
   */
  @NonNull
  public static WalletUpdateProfileScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletUpdateProfileScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WalletUpdateProfileScreenBinding>inflateInternal(inflater, R.layout.wallet_update_profile_screen, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WalletUpdateProfileScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WalletUpdateProfileScreenBinding>inflateInternal(inflater, R.layout.wallet_update_profile_screen, null, false, component);
  }

  /**
   * The cast assumes the view was inflated from the update-profile layout.
   */
  public static WalletUpdateProfileScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WalletUpdateProfileScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (WalletUpdateProfileScreenBinding)bind(component, view, R.layout.wallet_update_profile_screen);
  }
}
