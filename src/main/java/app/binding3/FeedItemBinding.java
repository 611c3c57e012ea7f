/*
 * Declares typed references to nine views of the feed_item layout, plus three bindable values: a
 * feed item model, a card view model and an expanded flag. Subclasses supply setViewModel and
 * setExpanded. The getters just return the stored fields, which stay null until set. The inflate
 * overloads inflate the layout without a parent and cast the result to this type.
 */
package app.binding3;

import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.barcode.ui.PointCardViewHolder;
import app.resources.LayoutIds;

import com.ralsator.android.sedatalayer.models.database.FeedItemDBModel;

/**
 * Custom binding class for feed item.
 */
public abstract class FeedItemBinding extends ViewDataBinding {
  public final Guideline guideline;
  public final androidx.constraintlayout.widget.ConstraintLayout container;
  public final TextView title;
  public final LinearLayout contentLayout;
  public final android.widget.TextView subtitle;
  public final android.widget.ImageView icon;
  public final TextView timestamp;
  public final androidx.constraintlayout.widget.ConstraintLayout actionRow;
  public final TextView badge;
  /**
   * mFeedItem has no abstract setter or getter here, so subclasses write the field directly.
   */
  @Bindable
  public FeedItemDBModel mFeedItem;
  @Bindable
  public PointCardViewHolder.CardContentViewData mViewModel;
  /**
   * This is a boxed Boolean, so it may be null as well as true or false.
   */
  @Bindable
  public Boolean mExpanded;

  /**
   * Each view argument is stored in its field in the order given. The subclass decides which
   * mapped view fills each slot.
   */
  public FeedItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , Guideline guideline, androidx.constraintlayout.widget.ConstraintLayout container
      , TextView title, LinearLayout contentLayout, android.widget.TextView subtitle
      , android.widget.ImageView icon, TextView timestamp,
      androidx.constraintlayout.widget.ConstraintLayout actionRow, TextView badge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.container = container;
    this.title = title;
    this.contentLayout = contentLayout;
    this.subtitle = subtitle;
    this.icon = icon;
    this.timestamp = timestamp;
    this.actionRow = actionRow;
    this.badge = badge;
  }

  public abstract void setViewModel(PointCardViewHolder.CardContentViewData viewModel);


  @Nullable
  public PointCardViewHolder.CardContentViewData getViewModel() {
    return mViewModel;
  }
  public abstract void setExpanded(Boolean expanded);


  @Nullable
  public Boolean getExpanded() {
    return mExpanded;
  }
  public static FeedItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedItemBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    // This passes a null parent and false for attachToRoot, so the caller must attach the returned
    // root view itself.
    return (FeedItemBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.feed_item, null, false, bindingComponent);
  }
}
