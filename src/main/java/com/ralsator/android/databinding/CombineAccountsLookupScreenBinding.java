/*
 * Declares the views and the bindable lookup view model for the combine_accounts_lookup_screen
 * layout, and provides static bind and inflate factories for it. The factories without a component
 * argument pass DataBindingUtil's default component to the deprecated overloads, which inflate or
 * bind that layout and cast the result to this type. A subclass must implement setLookupViewModel
 * to store the view model and trigger a rebind.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralsator.android.R;
import com.ralsator.android.viewmodels.CombineAccountsLookupViewModel;

public abstract class CombineAccountsLookupScreenBinding extends ViewDataBinding {

  // views
  public final Button btnLookupScreen;
  /**
   * The four views are assigned once in the constructor from the subclass's mapped bindings.
   */
  public final TextInputEditText lookupInput;
  public final TextInputLayout tiLookup;
  public final TextView tvLookupInfo;
  /**
   * Written by the subclass's setLookupViewModel and returned as it stands by getLookupViewModel,
   * which can be null.
   */
  @Bindable
  protected CombineAccountsLookupViewModel mLookupViewModel;

  /**
   * _localFieldCount is the number of observable objects the subclass tracks; it is passed
   * unchanged to ViewDataBinding.
   */
  protected CombineAccountsLookupScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnLookupScreen, TextInputEditText lookupInput,
      TextInputLayout tiLookup, TextView tvLookupInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLookupScreen = btnLookupScreen;
    this.lookupInput = lookupInput;
    this.tiLookup = tiLookup;
    this.tvLookupInfo = tvLookupInfo;
  }

  public static CombineAccountsLookupScreenBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static CombineAccountsLookupScreenBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public abstract void setLookupViewModel(@Nullable CombineAccountsLookupViewModel lookupViewModel);

  public CombineAccountsLookupViewModel getLookupViewModel() {
    return mLookupViewModel;
  }

  @Deprecated
  public static CombineAccountsLookupScreenBinding bind(View view, Object component) {
    // Binds an already inflated view of this layout.
    return (CombineAccountsLookupScreenBinding)bind(component, view, R.layout.combine_accounts_lookup_screen);
  }
  @Deprecated
  public static CombineAccountsLookupScreenBinding inflate(LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CombineAccountsLookupScreenBinding)inflateInternal(inflater, R.layout.combine_accounts_lookup_screen, root, attachToRoot, component);
  }


  public static CombineAccountsLookupScreenBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static CombineAccountsLookupScreenBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    return (CombineAccountsLookupScreenBinding)inflateInternal(inflater, R.layout.combine_accounts_lookup_screen, null, false, component);
  }
}
