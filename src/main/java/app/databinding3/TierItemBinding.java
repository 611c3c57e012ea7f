/*
 * Defines the contract for a tier item row: typed handles to its images, badge, custom draw view,
 * title and points texts, plus three bindable inputs, an amount, an error drawable id and a tier
 * item model. Getters read the stored fields directly, while the setters are abstract so the
 * concrete binding can mark dirty bits and schedule a rebind. Inflation uses the default binding
 * component unless a caller passes one.
 */
package app.databinding3;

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

import app.resources.LayoutIds;

import com.ralsator.android.secommon.view.customViews.DrawPorterDuffView;
import com.ralsator.android.sedatalayer.models.database.TierItemDBModel;

public abstract class TierItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView badgeView;

  @NonNull
  public final DrawPorterDuffView drawView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout rowLayout;

  @NonNull
  public final TextView pointsText;

  /**
   * Nullable boxed value; the concrete binding reads it as 0 for the badge when null but passes it
   * as-is to the image adapter.
   */
  @Bindable
  public Double mAmount;

  /**
   * A primitive int, so it is never null and reads 0 before any setter runs.
   */
  @Bindable
  public int mErrorDrawable;

  @Bindable
  public TierItemDBModel mTierItem;

  public TierItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, Guideline guideline, ConstraintLayout contentLayout,
      ImageView badgeView, DrawPorterDuffView drawView, TextView titleText,
      RelativeLayout rowLayout, TextView pointsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.guideline = guideline;
    this.contentLayout = contentLayout;
    this.badgeView = badgeView;
    this.drawView = drawView;
    this.titleText = titleText;
    this.rowLayout = rowLayout;
    this.pointsText = pointsText;
  }

  public abstract void setAmount(@Nullable Double amount);


  /**
   * Returns the last value stored by setAmount, or null if none has been stored.
   */
  @Nullable
  public Double getAmount() {
    return mAmount;
  }
  public abstract void setErrorDrawable(int errorDrawable);


  @Nullable
  public int getErrorDrawable() {
    return mErrorDrawable;
  }
  public abstract void setTierItem(@Nullable TierItemDBModel tierItem);


  @Nullable
  public TierItemDBModel getTierItem() {
    return mTierItem;
  }
  @NonNull
  public static TierItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component, which the three-argument overload fills with the default
   * one; null passes through unchanged.
   */
  @Deprecated
  @NonNull
  public static TierItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // catalog_item_layout: the layout the cysalio mapper builds this binding's Impl for.
    return ViewDataBinding.<TierItemBinding>inflateInternal(inflater, LayoutIds.catalogItemLayout, root, attachToRoot, component);
  }
}
