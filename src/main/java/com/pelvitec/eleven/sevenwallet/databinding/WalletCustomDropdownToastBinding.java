/*
 * Holds typed references to the title text, body text and icon of the wallet_custom_dropdown_toast
 * layout, with no bindable variables. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id, and supplies the default binding
 * component when the caller gives none. The implementation class registered for the layout creates
 * the instance and passes the three views to the constructor, which only stores them.
 */
package com.pelvitec.eleven.sevenwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvitec.eleven.sevenwallet.R;

public abstract class WalletCustomDropdownToastBinding extends ViewDataBinding {
  @NonNull
  public final TextView dropDownBody;

  @NonNull
  public final TextView dropDownTitle;

  @NonNull
  public final ImageView icSuccessDropDownDialog;

  /**
   * The views arrive in the order body, title, icon, and the implementation takes them from slots
   * 3, 2 and 1.
   */
  public WalletCustomDropdownToastBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView dropDownBody, TextView dropDownTitle,
      ImageView icSuccessDropDownDialog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dropDownBody = dropDownBody;
    this.dropDownTitle = dropDownTitle;
    this.icSuccessDropDownDialog = icSuccessDropDownDialog;
  }

  @NonNull
  public static WalletCustomDropdownToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was set for the app.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WalletCustomDropdownToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WalletCustomDropdownToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is false and root is non-null, root only supplies layout params.
    return ViewDataBinding.<WalletCustomDropdownToastBinding>inflateInternal(inflater, R.layout.wallet_custom_dropdown_toast, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static WalletCustomDropdownToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the caller must attach the returned root view itself.
    return ViewDataBinding.<WalletCustomDropdownToastBinding>inflateInternal(inflater, R.layout.wallet_custom_dropdown_toast, null, false, bindingComponent);
  }

  public static WalletCustomDropdownToastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WalletCustomDropdownToastBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only for a view inflated from wallet_custom_dropdown_toast.
    return (WalletCustomDropdownToastBinding)bind(bindingComponent, view, R.layout.wallet_custom_dropdown_toast);
  }
}
