/*
 * Declares typed references to the feed list layout's image, two constraint layouts, recycler view
 * and title, plus a bindable feed item model. Subclasses supply setFeedItem. The getter returns
 * the stored field, which is null until set. The inflate overloads take a parent and an attach
 * flag and pass them through to inflateInternal.
 */
package app.binding3;

import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

import com.ralsator.android.sedatalayer.models.database.FeedItemDBModel;

/**
 * Custom binding class for feed list.
 */
public abstract class FeedListBinding extends ViewDataBinding {
  public final ImageView image;
  public final androidx.constraintlayout.widget.ConstraintLayout container;
  public final androidx.constraintlayout.widget.ConstraintLayout content;
  public final androidx.recyclerview.widget.RecyclerView list;
  public final TextView title;
  @Bindable
  public FeedItemDBModel mFeedItem;

  /**
   * The view arguments are stored in the order given. Which mapped view fills each slot is decided
   * by the subclass.
   */
  public FeedListBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView image, androidx.constraintlayout.widget.ConstraintLayout container
      , androidx.constraintlayout.widget.ConstraintLayout content
      , androidx.recyclerview.widget.RecyclerView list, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.container = container;
    this.content = content;
    this.list = list;
    this.title = title;
  }

  public abstract void setFeedItem(FeedItemDBModel feedItem);


  @Nullable
  public FeedItemDBModel getFeedItem() {
    return mFeedItem;
  }
  public static FeedListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    // With attachToRoot true, the inflated view is added to root and the caller gets the binding
    // back. With false, the caller attaches the view itself.
    return (FeedListBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.feed_list, root, attachToRoot, bindingComponent);
  }
}
