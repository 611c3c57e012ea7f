/*
 * Abstract data-binding base for a row with nine views and a bindable int position, with static
 * inflate helpers. inflate passes a fixed layout resource and the default binding component to
 * ViewDataBinding.inflateInternal, which yields the concrete subclass. That subclass feeds this
 * constructor the views it mapped, in parameter order.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base type for senow_other_bottom_sheet_tax_information. OrderItemBinding supplies each view by
 * index from the mapped bindings array.
 */
public abstract class OrderItemDataBinding extends ViewDataBinding {
  public final TextView itemHeaderText;

  public final ImageView itemImage;

  public final TextView itemLabelText;

  public final TextView itemSecondLabelText;

  public final TextView itemSecondValueText;

  public final View itemSeparator;

  public final TextView itemThirdLabelText;

  public final TextView itemThirdValueText;

  public final TextView itemValueText;

  /**
   * Only stored by setPosition in the subclass. No binding logic reads it.
   */
  @Bindable
  public int position;

  /**
   * Parameter order must match the casts in OrderItemBinding.
   */
  public OrderItemDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemThirdLabelText,
      TextView itemThirdValueText,
      TextView itemSecondLabelText,
      TextView itemSecondValueText,
      TextView itemLabelText,
      TextView itemValueText,
      ImageView itemImage,
      View itemSeparator,
      TextView itemHeaderText) {
    // Java requires this call first, so the base is ready before the nine view fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemThirdLabelText = itemThirdLabelText;
    this.itemThirdValueText = itemThirdValueText;
    this.itemSecondLabelText = itemSecondLabelText;
    this.itemSecondValueText = itemSecondValueText;
    this.itemLabelText = itemLabelText;
    this.itemValueText = itemValueText;
    this.itemImage = itemImage;
    this.itemSeparator = itemSeparator;
    this.itemHeaderText = itemHeaderText;
  }

  /**
   * No parent and no attachment, so the caller must place the returned root in a hierarchy itself.
   */
  public static OrderItemDataBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses the default binding component.
   */
  public static OrderItemDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // The layout and binding component are fixed here. Callers choose only the inflater, the
    // parent and whether to attach to it.
    return ViewDataBinding.<OrderItemDataBinding>inflateInternal(inflater, com.ralsator.android.R.layout.senow_other_bottom_sheet_tax_information, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
