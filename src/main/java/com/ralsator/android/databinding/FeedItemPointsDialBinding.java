/*
 * Typed holder for the feed_item_points_dial layout: a PointsRing inside a ConstraintLayout. It
 * declares no model variable and no setter. The binding therefore only inflates or wraps the
 * layout and exposes the two views, and any data for the ring goes to feedItemPointsRing directly.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;
import com.ralsator.android.views.PointsRing;

public abstract class FeedItemPointsDialBinding extends ViewDataBinding {
  @NonNull
  public final PointsRing feedItemPointsRing;

  @NonNull
  public final ConstraintLayout ringContainer;

  /**
   * Receives both views already resolved by the subclass, which passes 0 for _localFieldCount
   * because nothing is observed.
   */
  protected FeedItemPointsDialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PointsRing feedItemPointsRing, ConstraintLayout ringContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedItemPointsRing = feedItemPointsRing;
    this.ringContainer = ringContainer;
  }

  @NonNull
  public static FeedItemPointsDialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FeedItemPointsDialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedItemPointsDialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates feed_item_points_dial into root, attaching it only when attachToRoot is true, and
    // returns the binding cast to this type.
    return ViewDataBinding.<FeedItemPointsDialBinding>inflateInternal(inflater, R.layout.feed_item_points_dial, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FeedItemPointsDialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FeedItemPointsDialBinding>inflateInternal(inflater, R.layout.feed_item_points_dial, null, false, component);
  }

  public static FeedItemPointsDialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedItemPointsDialBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to come from feed_item_points_dial, since the result is cast to this
    // type.
    return (FeedItemPointsDialBinding)bind(component, view, R.layout.feed_item_points_dial);
  }
}
