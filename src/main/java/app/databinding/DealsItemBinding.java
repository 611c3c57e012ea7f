/*
 * Typed binding base for a deal row. It holds final references to the row's views, filled once by
 * the subclass constructor, and two bindable variables, a favorite flag and a deal model. The
 * setters are abstract so the concrete binding can mark dirty bits and schedule a rebind, while
 * the getters just return the stored fields. The static inflate methods go through the data
 * binding runtime to build the concrete binding.
 */
package app.databinding;

import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

import com.ralsator.android.sedatalayer.models.database.DealsItemDBModel;

public abstract class DealsItemBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final ConstraintLayout contentLayout;

  public final TextView titleView;

  public final Guideline topGuideline;

  public final TextView expiresView;

  public final ImageView imageView;

  public final TextView descriptionView;

  public final RelativeLayout typeLayout;

  public final TextView typeView;

  public final ImageView thumbnailView;

  public final TextView expiresLabelView;

  /**
   * Nullable; the concrete binding unboxes null to false.
   */
  @Bindable
  public Boolean mFavorite;

  /**
   * Source of the texts, images and type labels in the row. A null model leaves those views bound
   * to null values.
   */
  @Bindable
  public DealsItemDBModel mDealsItem;

  public DealsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ConstraintLayout contentLayout, TextView titleView,
      Guideline topGuideline, TextView expiresView, ImageView imageView, TextView descriptionView,
      RelativeLayout typeLayout, TextView typeView, ImageView thumbnailView,
      TextView expiresLabelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.titleView = titleView;
    this.topGuideline = topGuideline;
    this.expiresView = expiresView;
    this.imageView = imageView;
    this.descriptionView = descriptionView;
    this.typeLayout = typeLayout;
    this.typeView = typeView;
    this.thumbnailView = thumbnailView;
    this.expiresLabelView = expiresLabelView;
  }

  public abstract void setFavorite(Boolean favorite);


  @Nullable
  public Boolean getFavorite() {
    return mFavorite;
  }
  public abstract void setDealsItem(DealsItemDBModel dealsItem);


  @Nullable
  public DealsItemDBModel getDealsItem() {
    return mDealsItem;
  }
  public static DealsItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default binding component, which is null when none was
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload for callers that pass their own binding component. It inflates the category row card,
   * the layout the secommon mapper builds this binding's Impl for.
   */
  @Deprecated
  public static DealsItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the row is not added to
    // it.
    return ViewDataBinding.<DealsItemBinding>inflateInternal(inflater, LayoutIds.category_row_card_item, root, attachToRoot, component);
  }
}
