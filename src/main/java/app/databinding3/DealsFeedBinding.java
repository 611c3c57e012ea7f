/*
 * Declares the shared part of the category row binding: the section layout, its list and the
 * bindable feed item, plus helpers that inflate feedItemCategoryRow and return its concrete
 * binding. Subclasses store and render the item in setFeedItem, and getFeedItem returns whatever
 * was last stored.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsator.android.sedatalayer.models.database.DealsFeedItemDBModel;

import app.resources.LayoutIds;

/**
 * Base of the deals feed's category row: the category title from feedItem over a horizontal list
 * of its deals. The holder hides dealsLayout when the category has no deals.
 */
public abstract class DealsFeedBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dealsLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stays null until a subclass setter assigns it.
   */
  @Bindable
  public DealsFeedItemDBModel mFeedItem;

  public DealsFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dealsLayout, RecyclerView recyclerView) {
    // The views arrive already resolved and are final, so one binding always refers to the views
    // it was inflated with.
    super(_bindingComponent, _root, _localFieldCount);
    this.dealsLayout = dealsLayout;
    this.recyclerView = recyclerView;
  }

  public abstract void setFeedItem(@Nullable DealsFeedItemDBModel feedItem);

  @Nullable
  public DealsFeedItemDBModel getFeedItem() {
    return mFeedItem;
  }

  @NonNull
  public static DealsFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component on to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DealsFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root returns the row unattached. With a root and attachToRoot true, the row is added
    // to root.
    return ViewDataBinding.<DealsFeedBinding>inflateInternal(inflater, LayoutIds.feedItemCategoryRow, root, attachToRoot, component);
  }
}
