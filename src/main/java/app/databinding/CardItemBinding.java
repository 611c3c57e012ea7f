/*
 * Declares the view handles and the bound feed item for a card tile layout, leaving the binding
 * logic to a subclass that implements setFeedItem. Callers get an instance through inflate, which
 * supplies the default binding component and delegates to the four-argument overload. getFeedItem
 * then returns whatever the last setFeedItem stored, or null before any call.
 */
package app.databinding;

import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

import com.ralsator.android.sedatalayer.models.database.FeedItemDBModel;

public abstract class CardItemBinding extends ViewDataBinding {
  public final RelativeLayout wrapper;

  public final CardView card;

  public final RelativeLayout overlay;

  public final ConstraintLayout content;

  public final ImageView image;

  @Bindable
  public FeedItemDBModel mFeedItem;

  public CardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout wrapper, CardView card, RelativeLayout overlay, ConstraintLayout content,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wrapper = wrapper;
    this.card = card;
    this.overlay = overlay;
    this.content = content;
    this.image = image;
  }

  public abstract void setFeedItem(FeedItemDBModel feedItem);


  @Nullable
  public FeedItemDBModel getFeedItem() {
    return mFeedItem;
  }
  /**
   * Preferred entry point, since the four-argument overload it forwards to is deprecated.
   */
  public static CardItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // Inflates LayoutIds.feed_item_hero_tile, so the result always has this layout's views.
    return ViewDataBinding.<CardItemBinding>inflateInternal(inflater, LayoutIds.feed_item_hero_tile, parent, attachToParent, component);
  }
}
