/*
 * Holds the dealCategoryTitle view of the promotions_header_view layout and the DealsVM it relates
 * to, with static factories that inflate that layout or wrap a view tree already inflated from it.
 * setVm is abstract and left to a subclass; getVm returns mVm, which stays null until that field
 * is written. The overloads without a component use DataBindingUtil's default component and
 * forward to the deprecated ones, which call ViewDataBinding.inflateInternal with
 * R.layout.promotions_header_view.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;
import com.ralsator.android.models.view.DealsVM;
import com.ralsator.android.views.SvelTextView;

public abstract class PromotionsHeaderViewBinding extends ViewDataBinding {
  @NonNull
  public final SvelTextView dealCategoryTitle;

  /**
   * Bindable model, null until a subclass stores one.
   */
  @Bindable
  protected DealsVM mVm;

  /**
   * Keeps the title view found by the subclass; the local field count goes straight to
   * ViewDataBinding.
   */
  protected PromotionsHeaderViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SvelTextView dealCategoryTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dealCategoryTitle = dealCategoryTitle;
  }

  public abstract void setVm(@Nullable DealsVM vm);

  @Nullable
  public DealsVM getVm() {
    return mVm;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static PromotionsHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static PromotionsHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PromotionsHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PromotionsHeaderViewBinding>inflateInternal(inflater, R.layout.promotions_header_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PromotionsHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PromotionsHeaderViewBinding>inflateInternal(inflater, R.layout.promotions_header_view, null, false, component);
  }

  public static PromotionsHeaderViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view tree was inflated from promotions_header_view.
   */
  @Deprecated
  public static PromotionsHeaderViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (PromotionsHeaderViewBinding)bind(component, view, R.layout.promotions_header_view);
  }
}
