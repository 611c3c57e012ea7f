/*
 * Holds the views and the HowItWorksVM slot for the how_it_works_screen layout, which has a pager,
 * a page indicator, and get-started and skip buttons. Its static inflate overloads create a new
 * view tree for R.layout.how_it_works_screen, and bind attaches to an existing one. Calls without
 * a component fall back to DataBindingUtil's default. The concrete subclass locates the five
 * views, passes them to the protected constructor and implements setVm.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rd.PageIndicatorView;
import com.ralsator.android.R;
import com.ralsator.android.models.view.HowItWorksVM;
import com.ralsator.android.views.SwipeDisabledViewPager;

public abstract class HowItWorksScreenBinding extends ViewDataBinding {

  @NonNull
  public final Button getStartedButton;

  @NonNull
  public final RelativeLayout howItWorksScreen;

  @NonNull
  public final PageIndicatorView pagerIndicator;

  @NonNull
  public final TextView skipButton;

  @NonNull
  public final SwipeDisabledViewPager viewPager;

  /**
   * The model that the subclass's setVm stores and getVm returns. It is null before the first
   * setVm.
   */
  @Bindable
  protected HowItWorksVM mVm;

  /**
   * The views arrive already cast by the subclass, in field-name order. _localFieldCount reserves
   * that many observable slots in ViewDataBinding.
   */
  protected HowItWorksScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button getStartedButton, RelativeLayout howItWorksScreen, PageIndicatorView pagerIndicator,
      TextView skipButton, SwipeDisabledViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.getStartedButton = getStartedButton;
    this.howItWorksScreen = howItWorksScreen;
    this.pagerIndicator = pagerIndicator;
    this.skipButton = skipButton;
    this.viewPager = viewPager;
  }

  public abstract void setVm(@Nullable HowItWorksVM vm);

  @Nullable
  public HowItWorksVM getVm() {
    return mVm;
  }

  @NonNull
  public static HowItWorksScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HowItWorksScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root or only sized with root's
    // layout parameters.
    return ViewDataBinding.<HowItWorksScreenBinding>inflateInternal(inflater, R.layout.how_it_works_screen, root, attachToRoot, component);
  }

  @NonNull
  public static HowItWorksScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HowItWorksScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root means the top view is neither attached nor given layout parameters from a
    // parent.
    return ViewDataBinding.<HowItWorksScreenBinding>inflateInternal(inflater, R.layout.how_it_works_screen, null, false, component);
  }

  public static HowItWorksScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HowItWorksScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the binding looked up for how_it_works_screen is of this type.
    return (HowItWorksScreenBinding)bind(component, view, R.layout.how_it_works_screen);
  }
}
