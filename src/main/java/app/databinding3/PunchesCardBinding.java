/*
 * Exposes the row's RecyclerView and the feedItem variable, and inflates the punch-card row layout
 * into this binding type. Both inflate overloads end in inflateInternal with
 * LayoutIds.feedItemPunchCardRow, and the shorter one supplies the default component. setFeedItem
 * is left to a subclass, which stores into mFeedItem for getFeedItem to read.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsator.android.sedatalayer.models.database.DealsFeedItemDBModel;

import app.resources.LayoutIds;

/**
 * Base of the deals feed's punch-card row (and the point-streak row of the same shape): the row's
 * title comes from feedItem, the holder fills the horizontal list.
 */
public abstract class PunchesCardBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  public DealsFeedItemDBModel mFeedItem;

  public PunchesCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setFeedItem(@Nullable DealsFeedItemDBModel feedItem);

  @Nullable
  public DealsFeedItemDBModel getFeedItem() {
    return mFeedItem;
  }

  @NonNull
  public static PunchesCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent stays null unless the app has called
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PunchesCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<PunchesCardBinding>inflateInternal(inflater, LayoutIds.feedItemPunchCardRow, root, attachToRoot, component);
  }
}
