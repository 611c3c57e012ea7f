/*
 * Typed binding base for a rewards catalog row. It holds final view references, set once by the
 * subclass constructor, plus three bindable inputs: a price, an error drawable id and the catalog
 * item. The setters are abstract so the concrete binding can flag changes and schedule a rebind,
 * while the getters return the stored fields. The inflate helpers build the binding for the
 * rewards catalog layout through the data binding runtime.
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

import com.ralsator.android.secommon.view.customViews.DrawPorterDuffView;
import com.ralsator.android.sedatalayer.models.database.RewardsCatalogItemDBModel;

public abstract class RewardsCatalogItemBinding extends ViewDataBinding {
  public final Guideline guideline;

  public final ConstraintLayout containerLayout;

  public final ImageView imageView;

  public final DrawPorterDuffView drawView;

  public final TextView titleView;

  public final RelativeLayout rowLayout;

  public final TextView valueView;

  /**
   * Nullable; it is passed to the image adapter together with the item's currency value.
   */
  @Bindable
  public Double mPrice;

  /**
   * Primitive, so it reads 0 until set.
   */
  @Bindable
  public int mErrorDrawable;

  /**
   * Supplies the image, currency and title. A null item leaves all three null when the views are
   * bound.
   */
  @Bindable
  public RewardsCatalogItemDBModel mRewardsCatalogItem;

  public RewardsCatalogItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, ConstraintLayout containerLayout, ImageView imageView,
      DrawPorterDuffView drawView, TextView titleView, RelativeLayout rowLayout,
      TextView valueView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.containerLayout = containerLayout;
    this.imageView = imageView;
    this.drawView = drawView;
    this.titleView = titleView;
    this.rowLayout = rowLayout;
    this.valueView = valueView;
  }

  public abstract void setPrice(Double price);


  @Nullable
  public Double getPrice() {
    return mPrice;
  }
  public abstract void setErrorDrawable(int errorDrawable);


  @Nullable
  public int getErrorDrawable() {
    return mErrorDrawable;
  }
  public abstract void setRewardsCatalogItem(RewardsCatalogItemDBModel rewardsCatalogItem);


  @Nullable
  public RewardsCatalogItemDBModel getRewardsCatalogItem() {
    return mRewardsCatalogItem;
  }
  public static RewardsCatalogItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with the globally registered default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RewardsCatalogItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot false, root only supplies layout parameters and the row is not added to
    // it.
    return ViewDataBinding.<RewardsCatalogItemBinding>inflateInternal(inflater, LayoutIds.rewardsCatalogItem, root, attachToRoot, component);
  }
}
