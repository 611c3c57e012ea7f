/*
 * Holds the root and content RelativeLayouts and the card view of feed_item_card, plus a bindable
 * FeedItemDBModel. A subclass implements setFeedItem, while getFeedItem just returns the stored
 * field. Both inflate overloads hand the layout id to ViewDataBinding.inflateInternal, which
 * returns the binding instance for that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import res.R;

import com.google.android.material.card.MaterialCardView;
import com.ralsator.android.sedatalayer.models.database.FeedItemDBModel;

/**
 * Abstract data binding for R.layout.feed_item_card, with one variable, feedItem.
 */
public abstract class FeedItemBinding2 extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Read by getFeedItem. Only the subclass's setFeedItem is expected to write it, so the views get
   * refreshed.
   */
  @Bindable
  public FeedItemDBModel mFeedItem;

  /**
   * Subclasses must pass rootLayout, cardView, contentLayout in this order. The two
   * RelativeLayouts share a type, so swapping them still compiles but binds the wrong views.
   */
  public FeedItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, MaterialCardView cardView, RelativeLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.cardView = cardView;
    this.contentLayout = contentLayout;
  }

  public abstract void setFeedItem(@Nullable FeedItemDBModel feedItem);


  @Nullable
  public FeedItemDBModel getFeedItem() {
    return mFeedItem;
  }
  @NonNull
  public static FeedItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.feed_item_card and returns the binding created for it.
    return ViewDataBinding.<FeedItemBinding2>inflateInternal(inflater, R.layout.feed_item_card, root, attachToRoot, component);
  }
}
