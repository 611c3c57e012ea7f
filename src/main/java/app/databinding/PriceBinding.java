/*
 * Declares the views of a price display inside a scroll view and the bound text style that drives
 * them; a subclass implements setPriceStyle to store and apply it. Unlike the item bindings here,
 * it offers no inflate helpers.
 */
package app.databinding;

import androidx.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.model2.TextStyle2;

public abstract class PriceBinding extends ViewDataBinding {
  public final NestedScrollView scrollView;

  public final ConstraintLayout container;

  public final View divider;

  public final TextView priceText;

  public final TextView oldPriceText;

  @Bindable
  public TextStyle2 mPriceStyle;

  public PriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView scrollView, ConstraintLayout container, View divider, TextView priceText,
      TextView oldPriceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollView = scrollView;
    this.container = container;
    this.divider = divider;
    this.priceText = priceText;
    this.oldPriceText = oldPriceText;
  }

  public abstract void setPriceStyle(TextStyle2 priceStyle);

  @Nullable
  public TextStyle2 getPriceStyle() {
    return mPriceStyle;
  }
}
