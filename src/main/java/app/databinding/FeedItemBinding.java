/*
 * Declares five view handles for a feed item layout and the bound feed item, with the binding
 * logic left to a subclass implementing setFeedItem. The three-argument inflate supplies the
 * default binding component and hands off to the deprecated overload, which inflates
 * LayoutIds.feedItem and returns the binding typed as this class. getFeedItem returns the last
 * item stored, or null before one is set.
 */
package app.databinding;

import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.LayoutIds;

import com.ralsator.android.sedatalayer.models.database.FeedItemDBModel;

public abstract class FeedItemBinding extends ViewDataBinding {
  public final ImageView image;

  public final ConstraintLayout header;

  public final ConstraintLayout footer;

  /**
   * Held for callers to configure; the subclass binding logic never writes to it.
   */
  public final RecyclerView recyclerView;

  public final TextView description;

  @Bindable
  public FeedItemDBModel mFeedItem;

  public FeedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, ConstraintLayout header, ConstraintLayout footer,
      RecyclerView recyclerView, TextView description) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.header = header;
    this.footer = footer;
    this.recyclerView = recyclerView;
    this.description = description;
  }

  public abstract void setFeedItem(FeedItemDBModel feedItem);


  @Nullable
  public FeedItemDBModel getFeedItem() {
    return mFeedItem;
  }
  public static FeedItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return ViewDataBinding.<FeedItemBinding>inflateInternal(inflater, LayoutIds.feedItem, parent, attachToParent, component);
  }
}
