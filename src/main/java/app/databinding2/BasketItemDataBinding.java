/*
 * Abstract data-binding base for a row with eleven views and a bindable int position, plus static
 * inflate helpers. inflate goes through ViewDataBinding.inflateInternal with a fixed layout
 * resource and the default binding component, which produces the concrete subclass. That subclass
 * then calls this constructor with the views it mapped.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base type for senow_bottom_sheet_tax_information. BasketItemBinding supplies each view by index
 * from the mapped bindings array.
 */
public abstract class BasketItemDataBinding extends ViewDataBinding {
  public final ImageView itemActionIcon;

  public final ConstraintLayout itemContentLayout;

  public final TextView itemDescriptionText;

  public final View itemDivider;

  public final TextView itemExtraValueText;

  public final TextView itemHeaderText;

  public final ImageView itemImage;

  public final TextView itemLabelText;

  public final TextView itemNameText;

  public final ImageView itemThumbnail;

  public final TextView itemValueText;

  /**
   * Only stored by setPosition in the subclass. No binding logic reads it.
   */
  @Bindable
  public int position;

  /**
   * Parameter order must match the casts in BasketItemBinding.
   */
  public BasketItemDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemLabelText,
      TextView itemExtraValueText,
      TextView itemValueText,
      ImageView itemImage,
      TextView itemDescriptionText,
      TextView itemNameText,
      ConstraintLayout itemContentLayout,
      ImageView itemThumbnail,
      ImageView itemActionIcon,
      View itemDivider,
      TextView itemHeaderText) {
    // Java requires this call first, so the base is set up before the eleven view fields are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLabelText = itemLabelText;
    this.itemExtraValueText = itemExtraValueText;
    this.itemValueText = itemValueText;
    this.itemImage = itemImage;
    this.itemDescriptionText = itemDescriptionText;
    this.itemNameText = itemNameText;
    this.itemContentLayout = itemContentLayout;
    this.itemThumbnail = itemThumbnail;
    this.itemActionIcon = itemActionIcon;
    this.itemDivider = itemDivider;
    this.itemHeaderText = itemHeaderText;
  }

  /**
   * No parent and no attachment. The caller must add the returned binding's root to a view
   * hierarchy itself.
   */
  public static BasketItemDataBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses the default binding component.
   */
  public static BasketItemDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // The layout id and component are fixed here, so every binding made through this path inflates
    // the same layout. With attachToRoot true, root should be the intended parent.
    return ViewDataBinding.<BasketItemDataBinding>inflateInternal(inflater, com.ralsator.android.R.layout.senow_bottom_sheet_tax_information, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
