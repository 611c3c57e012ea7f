/*
 * Declares the view handles of a deal item layout and the bound deal, leaving the binding logic to
 * a subclass that implements setDeal. The twelve views, including two guidelines and a badge
 * container, are final fields set once in the constructor. getDeal returns the last value setDeal
 * stored, or null before any call. The three-argument inflate supplies the default binding
 * component and forwards to the four-argument overload, which inflates the punch card item layout
 * and returns the binding typed as this class.
 */
package app.databinding;

import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

import com.ralsator.android.sedatalayer.models.database.DealsItemDBModel;

public abstract class DealItemBinding extends ViewDataBinding {
  public final ConstraintLayout root;

  /**
   * Guidelines are kept only as handles; the binding logic in the subclass never writes to them.
   */
  public final Guideline startGuideline;

  public final ConstraintLayout content;

  public final TextView title;

  public final Guideline endGuideline;

  public final TextView expires;

  public final ImageView largeImage;

  public final RelativeLayout badge;

  public final LinearLayout tagsLayout;

  public final TextView typeText;

  public final ImageView icon;

  public final TextView priceText;

  @Bindable
  public DealsItemDBModel mDeal;

  public DealItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, Guideline startGuideline, ConstraintLayout content, TextView title,
      Guideline endGuideline, TextView expires, ImageView largeImage, RelativeLayout badge,
      LinearLayout tagsLayout, TextView typeText, ImageView icon, TextView priceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.startGuideline = startGuideline;
    this.content = content;
    this.title = title;
    this.endGuideline = endGuideline;
    this.expires = expires;
    this.largeImage = largeImage;
    this.badge = badge;
    this.tagsLayout = tagsLayout;
    this.typeText = typeText;
    this.icon = icon;
    this.priceText = priceText;
  }

  public abstract void setDeal(DealsItemDBModel deal);


  @Nullable
  public DealsItemDBModel getDeal() {
    return mDeal;
  }
  /**
   * Preferred entry point, since the four-argument overload it forwards to is deprecated.
   */
  public static DealItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DealItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // Inflates LayoutIds.punch_card_item_layout, so the result always has this layout's views.
    return ViewDataBinding.<DealItemBinding>inflateInternal(inflater, LayoutIds.punch_card_item_layout, parent, attachToParent, component);
  }
}
