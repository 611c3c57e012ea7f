/*
 * Holds direct references to the views of one data-binding layout, so screens reach its panels,
 * icons, labels, values, quantity controls and two DrawPorterDuffViewDelivery views without
 * calling findViewById. Being abstract, it is produced as a concrete subclass through
 * ViewDataBinding.inflateInternal, which locates the views and passes them to the constructor. The
 * two static inflate methods are the entry points, and the shorter one fills in the default
 * binding component. Once constructed, every view field is final and fixed for the life of the
 * binding.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.secommon.view.customViews.DrawPorterDuffViewDelivery;

import res.Layouts;

public abstract class DeliveryMapBinding extends ViewDataBinding {

  public final ConstraintLayout bottomPanel;

  public final View dividerFirst;

  public final View dividerSecond;

  public final View dividerThird;

  /**
   * deliveryView and tapToAddItemThumbnailImageview share the same custom type, so only their
   * position among the constructor arguments tells them apart.
   */
  public final DrawPorterDuffViewDelivery deliveryView;

  public final ConstraintLayout footerPanel;

  public final ConstraintLayout headerPanel;

  public final ImageView iconFirst;

  public final ImageView iconFourth;

  public final ImageView iconSecond;

  public final ImageView iconThird;

  public final ImageView imageMain;

  public final TextView labelFirst;

  public final TextView labelSecond;

  public final TextView labelThird;

  public final TextView valueFirst;

  public final TextView valueSecond;

  public final ImageView addItem;

  public final TextView productQuantity;

  public final ImageView lessMinusButton;

  public final View blackShapeBg;

  public final DrawPorterDuffViewDelivery tapToAddItemThumbnailImageview;

  /**
   * Parameter order differs from field declaration order, and callers bind by position. Swapping
   * two same-typed arguments, such as labelFirst and labelSecond, still compiles but wires the
   * wrong view into each field. _localFieldCount goes straight to ViewDataBinding.
   */
  public DeliveryMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconFirst, ConstraintLayout headerPanel, ImageView iconSecond, ImageView iconThird,
      ImageView iconFourth, View dividerFirst, View dividerSecond, View dividerThird,
      TextView labelFirst, TextView labelSecond, ImageView imageMain, TextView labelThird,
      ConstraintLayout footerPanel, TextView valueFirst, TextView valueSecond,
      DrawPorterDuffViewDelivery deliveryView, ConstraintLayout bottomPanel,
      ImageView addItem,
      TextView productQuantity,
      ImageView lessMinusButton,
      View blackShapeBg,
      DrawPorterDuffViewDelivery tapToAddItemThumbnailImageview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconFirst = iconFirst;
    this.headerPanel = headerPanel;
    this.iconSecond = iconSecond;
    this.iconThird = iconThird;
    this.iconFourth = iconFourth;
    this.dividerFirst = dividerFirst;
    this.dividerSecond = dividerSecond;
    this.dividerThird = dividerThird;
    this.labelFirst = labelFirst;
    this.labelSecond = labelSecond;
    this.imageMain = imageMain;
    this.labelThird = labelThird;
    this.footerPanel = footerPanel;
    this.valueFirst = valueFirst;
    this.valueSecond = valueSecond;
    this.deliveryView = deliveryView;
    this.bottomPanel = bottomPanel;
    this.addItem = addItem;
    this.productQuantity = productQuantity;
    this.lessMinusButton = lessMinusButton;
    this.blackShapeBg = blackShapeBg;
    this.tapToAddItemThumbnailImageview = tapToAddItemThumbnailImageview;
  }

  /**
   * Supplies DataBindingUtil's default component, which is whatever the app installed with
   * setDefaultComponent and is null when none was set.
   */
  public static DeliveryMapBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeliveryMapBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout and adds it to root only when attachToRoot is true. With
    // attachToRoot false, a non-null root only supplies layout parameters for the new view.
    return ViewDataBinding.<DeliveryMapBinding>inflateInternal(inflater, com.ralsator.android.R.layout.senow_gold_pass_free_items, root, attachToRoot, component);
  }
}
