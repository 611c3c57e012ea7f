/*
 * Base binding for the feed_item_centered_button layout, holding the button text view and the
 * FeedItemDBModel bound to it. The inflate and bind factories build a binding or attach one to an
 * existing view. The shorter overloads supply DataBindingUtil's default component to the
 * deprecated ones. setFeedItem is abstract so the concrete subclass can flag the change and
 * schedule the rebind.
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
import com.ralsator.android.models.database.FeedItemDBModel;

public abstract class FeedItemCenteredButtonBinding extends ViewDataBinding {
  @NonNull
  public final TextView button;

  @Bindable
  protected FeedItemDBModel mFeedItem;

  protected FeedItemCenteredButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }

  public abstract void setFeedItem(@Nullable FeedItemDBModel feedItem);

  @Nullable
  public FeedItemDBModel getFeedItem() {
    return mFeedItem;
  }

  @NonNull
  public static FeedItemCenteredButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedItemCenteredButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout params.
    return ViewDataBinding.<FeedItemCenteredButtonBinding>inflateInternal(inflater, R.layout.feed_item_centered_button, root, attachToRoot, component);
  }

  @NonNull
  public static FeedItemCenteredButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedItemCenteredButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the view has no parent-derived layout params until something
    // adds it.
    return ViewDataBinding.<FeedItemCenteredButtonBinding>inflateInternal(inflater, R.layout.feed_item_centered_button, null, false, component);
  }

  public static FeedItemCenteredButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedItemCenteredButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the top view of a feed_item_centered_button layout.
    return (FeedItemCenteredButtonBinding)bind(component, view, R.layout.feed_item_centered_button);
  }
}
