/*
 * Typed holder for the views of the feed_item_points_bar layout and the FeedItemData value they
 * show. Every static factory ends in ViewDataBinding with that layout id. Each returns a concrete
 * subclass that implements setFeedItemData and turns the data into points text, bar progress, a
 * description and a label. Callers inflate or bind once, then pass data through setFeedItemData.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;
import com.ralsator.android.models.database.FeedItemDBModel;
import com.ralsator.android.views.SvelTextView;

public abstract class FeedItemPointsBarBinding extends ViewDataBinding {
  @NonNull
  public final SvelTextView points;

  @NonNull
  public final ProgressBar pointsBar;

  @NonNull
  public final SvelTextView pointsBarDescription;

  @NonNull
  public final LinearLayout pointsBarFeedItem;

  @NonNull
  public final SvelTextView pointsLabel;

  /**
   * The value shown by the bar, null until setFeedItemData is called. getFeedItemData returns this
   * same reference.
   */
  @Bindable
  protected FeedItemDBModel.FeedItemData mFeedItemData;

  /**
   * _localFieldCount is the number of observable slots the subclass registers. The five views are
   * passed in already resolved, in the order of these parameters.
   */
  protected FeedItemPointsBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SvelTextView points, ProgressBar pointsBar, SvelTextView pointsBarDescription,
      LinearLayout pointsBarFeedItem, SvelTextView pointsLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.points = points;
    this.pointsBar = pointsBar;
    this.pointsBarDescription = pointsBarDescription;
    this.pointsBarFeedItem = pointsBarFeedItem;
    this.pointsLabel = pointsLabel;
  }

  public abstract void setFeedItemData(@Nullable FeedItemDBModel.FeedItemData feedItemData);

  @Nullable
  public FeedItemDBModel.FeedItemData getFeedItemData() {
    return mFeedItemData;
  }

  @NonNull
  public static FeedItemPointsBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Both non-deprecated inflate overloads fill in the process-wide default DataBindingComponent
    // and delegate to the deprecated forms.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FeedItemPointsBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedItemPointsBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeedItemPointsBarBinding>inflateInternal(inflater, R.layout.feed_item_points_bar, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FeedItemPointsBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<FeedItemPointsBarBinding>inflateInternal(inflater, R.layout.feed_item_points_bar, null, false, component);
  }

  public static FeedItemPointsBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedItemPointsBarBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated feed_item_points_bar view. The cast assumes the view came from
    // that layout.
    return (FeedItemPointsBarBinding)bind(component, view, R.layout.feed_item_points_bar);
  }
}
