/*
 * Wraps the views of the combine_accounts_success_screen layout: three Buttons and four TextViews
 * held in final fields, plus a bindable view model. The protected constructor receives views that
 * a subclass has already located, so every field is set once and never reassigned. Static inflate
 * overloads inflate the layout through ViewDataBinding.inflateInternal, and bind wraps a view that
 * was already inflated; each short overload passes DataBindingUtil.getDefaultComponent() to its
 * longer form. setViewModel is abstract, so the subclass decides how assigning a model leads to a
 * rebind.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;
import com.ralsator.android.viewmodels.CombineAccountsSuccessViewModel;

public abstract class CombineAccountsSuccessScreenBinding extends ViewDataBinding {

  @NonNull
  public final Button combineAccountsContinueButton;

  @NonNull
  public final TextView combineAccountsDeclaimer;

  @NonNull
  public final Button combineAccountsDoItLaterButton;

  @NonNull
  public final TextView combineAccountsSuccessInformation;

  @NonNull
  public final TextView combineAccountsSuccessSubtitle;

  @NonNull
  public final TextView combineAccountsSuccessTitle;

  @NonNull
  public final Button combineAccountsUpdateProfileButton;

  /**
   * Written only by the subclass's setViewModel; getViewModel returns it as is, so it is null
   * until a model has been set or after null is set.
   */
  @Bindable
  protected CombineAccountsSuccessViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass may register;
   * the view arguments arrive already cast to their widget types.
   */
  protected CombineAccountsSuccessScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button combineAccountsContinueButton,
      TextView combineAccountsDeclaimer, Button combineAccountsDoItLaterButton,
      TextView combineAccountsSuccessInformation, TextView combineAccountsSuccessSubtitle,
      TextView combineAccountsSuccessTitle, Button combineAccountsUpdateProfileButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.combineAccountsContinueButton = combineAccountsContinueButton;
    this.combineAccountsDeclaimer = combineAccountsDeclaimer;
    this.combineAccountsDoItLaterButton = combineAccountsDoItLaterButton;
    this.combineAccountsSuccessInformation = combineAccountsSuccessInformation;
    this.combineAccountsSuccessSubtitle = combineAccountsSuccessSubtitle;
    this.combineAccountsSuccessTitle = combineAccountsSuccessTitle;
    this.combineAccountsUpdateProfileButton = combineAccountsUpdateProfileButton;
  }

  public abstract void setViewModel(@Nullable CombineAccountsSuccessViewModel viewModel);

  @Nullable
  public CombineAccountsSuccessViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * As with LayoutInflater, attachToRoot true adds the inflated layout to root; false only uses
   * root to build layout params.
   */
  @NonNull
  public static CombineAccountsSuccessScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CombineAccountsSuccessScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here, with the layout id fixed to combine_accounts_success_screen;
    // the Object component is handed through unchanged.
    return ViewDataBinding.<CombineAccountsSuccessScreenBinding>inflateInternal(inflater, R.layout.combine_accounts_success_screen, root, attachToRoot, component);
  }

  @NonNull
  public static CombineAccountsSuccessScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, this form inflates with a null root and attachToRoot false, so no parent
    // layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CombineAccountsSuccessScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CombineAccountsSuccessScreenBinding>inflateInternal(inflater, R.layout.combine_accounts_success_screen, null, false, component);
  }

  /**
   * The view must come from combine_accounts_success_screen; the cast in the two-argument form
   * assumes the binding built for that layout.
   */
  public static CombineAccountsSuccessScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CombineAccountsSuccessScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CombineAccountsSuccessScreenBinding)bind(component, view, R.layout.combine_accounts_success_screen);
  }
}
