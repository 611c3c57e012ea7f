/*
 * Base type for the how_it_works_menu_screen binding. It exposes three TextViews as public final
 * fields and holds a HowItWorksMenuViewModel variable that subclasses set through
 * setHowItWorksMenuViewModel. The static inflate and bind methods pass the layout id to
 * ViewDataBinding, which creates the concrete binding, and getHowItWorksMenuViewModel returns the
 * last model stored, which is null until set.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;
import com.ralsator.android.viewmodels.HowItWorksMenuViewModel;

public abstract class HowItWorksMenuScreenBinding extends ViewDataBinding {
  /**
   * All three TextViews are passed in once by the subclass constructor and never reassigned.
   */
  @NonNull
  public final TextView hiwFuelLoyalty;

  @NonNull
  public final TextView hiwMobileCheckout;

  @NonNull
  public final TextView hiwTransactionHistory;

  /**
   * Written by the subclass setter and read back through getHowItWorksMenuViewModel.
   */
  @Bindable
  protected HowItWorksMenuViewModel mHowItWorksMenuViewModel;

  /**
   * The subclass supplies the observable slot count and the three views it located in the inflated
   * layout.
   */
  protected HowItWorksMenuScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView hiwFuelLoyalty, TextView hiwMobileCheckout, TextView hiwTransactionHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hiwFuelLoyalty = hiwFuelLoyalty;
    this.hiwMobileCheckout = hiwMobileCheckout;
    this.hiwTransactionHistory = hiwTransactionHistory;
  }

  /**
   * Implementations store the model in mHowItWorksMenuViewModel and schedule a rebind.
   */
  public abstract void setHowItWorksMenuViewModel(@Nullable HowItWorksMenuViewModel howItWorksMenuViewModel);

  @Nullable
  public HowItWorksMenuViewModel getHowItWorksMenuViewModel() {
    return mHowItWorksMenuViewModel;
  }

  @NonNull
  public static HowItWorksMenuScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component that DataBindingUtil supplies, so callers do not need to
    // pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HowItWorksMenuScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HowItWorksMenuScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.how_it_works_menu_screen and returns its binding; the screen is added to
    // root only when attachToRoot is true.
    return ViewDataBinding.<HowItWorksMenuScreenBinding>inflateInternal(inflater, R.layout.how_it_works_menu_screen, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HowItWorksMenuScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned screen is not attached to any view group.
    return ViewDataBinding.<HowItWorksMenuScreenBinding>inflateInternal(inflater, R.layout.how_it_works_menu_screen, null, false, component);
  }

  public static HowItWorksMenuScreenBinding bind(@NonNull View view) {
    // Uses the default binding component for an existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HowItWorksMenuScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout; the cast is needed because the inherited bind
    // returns a general ViewDataBinding.
    return (HowItWorksMenuScreenBinding)bind(component, view, R.layout.how_it_works_menu_screen);
  }
}
