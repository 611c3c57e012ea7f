/*
 * Abstract binding for a rewards catalog row. It holds typed views, such as the title and value
 * texts and a custom porter-duff image view, and three bindable inputs whose setters a subclass
 * implements: an amount, a catalog item model and an error drawable int. Static inflate methods
 * build LayoutIds.rewardsCatalogItem and return the typed binding; the shorter form uses the
 * default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.secommon.view.customViews.DrawPorterDuffView;
import com.ralsator.android.sedatalayer.models.database.RewardsCatalogItemDBModel;

import app.resources.LayoutIds;

public abstract class RewardsCatalogItemBinding2 extends ViewDataBinding {

  @NonNull public final Guideline guideline;

  @NonNull public final ConstraintLayout rootLayout;

  @NonNull public final ImageView imageView;

  @NonNull public final View divider;

  @NonNull public final DrawPorterDuffView porterDuffView;

  @NonNull public final TextView titleText;

  @NonNull public final RelativeLayout container;

  @NonNull public final TextView valueText;

  /**
   * Boxed and nullable, unlike errorDrawable.
   */
  @Bindable public Double amount;

  @Bindable public RewardsCatalogItemDBModel item;

  /**
   * A primitive int, so it reads 0 until setErrorDrawable is called and can never be null.
   */
  @Bindable public int errorDrawable;

  /**
   * A subclass passes the views in this parameter order; titleText and valueText share a type and
   * could be swapped without a compile error.
   */
  public RewardsCatalogItemBinding2(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull Guideline guideline,
      @NonNull ConstraintLayout rootLayout, @NonNull ImageView imageView, @NonNull View divider,
      @NonNull DrawPorterDuffView porterDuffView, @NonNull TextView titleText,
      @NonNull RelativeLayout container, @NonNull TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.rootLayout = rootLayout;
    this.imageView = imageView;
    this.divider = divider;
    this.porterDuffView = porterDuffView;
    this.titleText = titleText;
    this.container = container;
    this.valueText = valueText;
  }

  public abstract void setAmount(@Nullable Double amount);

  public abstract void setItem(@Nullable RewardsCatalogItemDBModel item);

  public abstract void setErrorDrawable(int errorDrawable);

  @NonNull
  public static RewardsCatalogItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardsCatalogItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // As with LayoutInflater, parent supplies layout parameters and attachToParent decides whether
    // the new root is added to it.
    return ViewDataBinding.<RewardsCatalogItemBinding2>inflateInternal(inflater, LayoutIds.rewardsCatalogItem, parent, attachToParent, component);
  }
}
