/*
 * Connects the feed_item_cta_button layout to a FeedItemDBModel. Static factories either inflate
 * that layout or attach to a view already inflated from it, and the returned object exposes the
 * card, its container and the image view as final fields. The public inflate and bind overloads
 * fill in DataBindingUtil's default component and forward to the deprecated overloads that take
 * one; those pass the layout id to ViewDataBinding. The feed item is kept in mFeedItem and is
 * meant to change through the abstract setFeedItem.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;
import com.ralsator.android.models.database.FeedItemDBModel;

public abstract class FeedItemCtaButtonBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final RelativeLayout cardViewContainer;

  @NonNull
  public final ImageView ctaImageView;

  /**
   * getFeedItem reads this value back. The subclass assigns it inside setFeedItem together with
   * its dirty bit, so writing the field directly changes no views.
   */
  @Bindable
  protected FeedItemDBModel mFeedItem;

  protected FeedItemCtaButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, RelativeLayout cardViewContainer, ImageView ctaImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.cardViewContainer = cardViewContainer;
    this.ctaImageView = ctaImageView;
  }

  public static FeedItemCtaButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the layout's root parameters are not
   * resolved against any container. The caller must add the root view itself.
   */
  public static FeedItemCtaButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public FeedItemDBModel getFeedItem() {
    return mFeedItem;
  }

  /**
   * Implementations are expected to store the item and schedule a rebind. A null item is accepted.
   */
  public abstract void setFeedItem(@Nullable FeedItemDBModel feedItem);

  @Deprecated
  public static FeedItemCtaButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.feed_item_cta_button and returns the binding built for it,
    // typed as this class.
    return ViewDataBinding.<FeedItemCtaButtonBinding>inflateInternal(inflater, R.layout.feed_item_cta_button, root, attachToRoot, component);
  }

  @Deprecated
  public static FeedItemCtaButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FeedItemCtaButtonBinding>inflateInternal(inflater, R.layout.feed_item_cta_button, null, false, component);
  }

  public static FeedItemCtaButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedItemCtaButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view that must be the root of feed_item_cta_button.
    return (FeedItemCtaButtonBinding)bind(component, view, R.layout.feed_item_cta_button);
  }
}
