/*
 * Typed holder for the views of the feed_item_point_streak layout and the FeedItemDBModel they
 * display. Every static inflate and bind factory ends in ViewDataBinding with that layout id. Each
 * returns a concrete subclass that implements setFeedItem and fills the views. Callers inflate or
 * bind once, then pass a model through setFeedItem. The view fields are final and set once by the
 * constructor, while the model can be replaced at any time.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsator.android.R;
import com.ralsator.android.models.database.FeedItemDBModel;

public abstract class FeedItemPointStreakBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout backgroundContainer;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView recycleviewPointStreaks;

  @NonNull
  public final TextView title;

  /**
   * The current model, null until setFeedItem runs. Subclasses write it and getFeedItem returns
   * this same reference.
   */
  @Bindable
  protected FeedItemDBModel mFeedItem;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass may register. The
   * four views arrive already resolved from the inflated tree.
   */
  protected FeedItemPointStreakBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout backgroundContainer, ConstraintLayout container,
      RecyclerView recycleviewPointStreaks, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundContainer = backgroundContainer;
    this.container = container;
    this.recycleviewPointStreaks = recycleviewPointStreaks;
    this.title = title;
  }

  public abstract void setFeedItem(@Nullable FeedItemDBModel feedItem);

  @Nullable
  public FeedItemDBModel getFeedItem() {
    return mFeedItem;
  }

  @NonNull
  public static FeedItemPointStreakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the process-wide default DataBindingComponent so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FeedItemPointStreakBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedItemPointStreakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates feed_item_point_streak into root, attaching it only when
    // attachToRoot is true, and returns the binding cast to this type.
    return ViewDataBinding.<FeedItemPointStreakBinding>inflateInternal(inflater, R.layout.feed_item_point_streak, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FeedItemPointStreakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FeedItemPointStreakBinding>inflateInternal(inflater, R.layout.feed_item_point_streak, null, false, component);
  }

  public static FeedItemPointStreakBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedItemPointStreakBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from feed_item_point_streak. The cast assumes the view came
    // from that layout.
    return (FeedItemPointStreakBinding)bind(component, view, R.layout.feed_item_point_streak);
  }
}
