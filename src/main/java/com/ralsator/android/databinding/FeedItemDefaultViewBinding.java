/*
 * Provides the binding for the feed_item_default_view layout, which holds a HomeViewModel and no
 * view fields. Static factories either inflate the layout or wrap a view already inflated from it.
 * The overloads without a component supply DataBindingUtil's default component and forward to the
 * deprecated ones, which pass R.layout.feed_item_default_view to ViewDataBinding. The view model
 * is kept in mVm and is expected to be set through the abstract setVm.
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
import com.ralsator.android.viewmodels.HomeViewModel;

public abstract class FeedItemDefaultViewBinding extends ViewDataBinding {
  /**
   * getVm returns this field. It stays null until setVm is called.
   */
  @Bindable
  protected HomeViewModel mVm;

  protected FeedItemDefaultViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * When attachToRoot is true the inflated view is added to root, and the returned binding still
   * refers to that view.
   */
  public static FeedItemDefaultViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses no parent, so the caller attaches the root view.
   */
  public static FeedItemDefaultViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public abstract void setVm(@Nullable HomeViewModel vm);

  @Nullable
  public HomeViewModel getVm() {
    return mVm;
  }

  @Deprecated
  public static FeedItemDefaultViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeedItemDefaultViewBinding>inflateInternal(inflater, R.layout.feed_item_default_view, root, attachToRoot, component);
  }

  @Deprecated
  public static FeedItemDefaultViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FeedItemDefaultViewBinding>inflateInternal(inflater, R.layout.feed_item_default_view, null, false, component);
  }

  public static FeedItemDefaultViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedItemDefaultViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of feed_item_default_view.
    return (FeedItemDefaultViewBinding)bind(component, view, R.layout.feed_item_default_view);
  }
}
