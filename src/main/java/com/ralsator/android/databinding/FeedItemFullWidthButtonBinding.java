/*
 * Declares the binding for the feed_item_full_width_button layout, holding a FeedItemDBModel. The
 * returned object exposes five views as final fields: the button text, caret, divider, thumbnail
 * and the ConstraintLayout named parent. The inflate and bind overloads without a component supply
 * DataBindingUtil's default one and forward to the deprecated overloads, which give
 * R.layout.feed_item_full_width_button to ViewDataBinding. The feed item is kept in mFeedItem and
 * set through the abstract setFeedItem.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;
import com.ralsator.android.models.database.FeedItemDBModel;

public abstract class FeedItemFullWidthButtonBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonText;

  @NonNull
  public final ImageView caret;

  @NonNull
  public final View divider;

  /**
   * parent is a view inside this layout. It is not the container that inflate attaches to.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final ImageView thumbnail;

  /**
   * getFeedItem returns this field. It is null until setFeedItem supplies an item.
   */
  @Bindable
  protected FeedItemDBModel mFeedItem;

  /**
   * The view arguments are stored unchanged. The subclass must pass them in this order to match
   * the field meanings.
   */
  protected FeedItemFullWidthButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView buttonText, ImageView caret, View divider,
      ConstraintLayout parent, ImageView thumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonText = buttonText;
    this.caret = caret;
    this.divider = divider;
    this.parent = parent;
    this.thumbnail = thumbnail;
  }

  public static FeedItemFullWidthButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FeedItemFullWidthButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the caller must attach the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public FeedItemDBModel getFeedItem() {
    return mFeedItem;
  }

  /**
   * Subclasses are expected to store the item and schedule a rebind. The item may be null.
   */
  public abstract void setFeedItem(@Nullable FeedItemDBModel feedItem);

  @Deprecated
  public static FeedItemFullWidthButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.feed_item_full_width_button and returns the binding built
    // for it.
    return ViewDataBinding.<FeedItemFullWidthButtonBinding>inflateInternal(inflater, R.layout.feed_item_full_width_button, root, attachToRoot, component);
  }

  @Deprecated
  public static FeedItemFullWidthButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FeedItemFullWidthButtonBinding>inflateInternal(inflater, R.layout.feed_item_full_width_button, null, false, component);
  }

  public static FeedItemFullWidthButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedItemFullWidthButtonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view that must be the root of feed_item_full_width_button.
    return (FeedItemFullWidthButtonBinding)bind(component, view, R.layout.feed_item_full_width_button);
  }
}
