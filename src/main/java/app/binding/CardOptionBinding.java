/*
 * Declares the view handles for an option card (container, title, icon and subtitle) plus two
 * nullable Boolean state fields. The constructor only stores the views it receives, and subclasses
 * supply the setters that change the state and redraw.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class CardOptionBinding extends ViewDataBinding {
  public final ConstraintLayout container;

  public final TextView titleView;

  public final ImageView iconView;

  public final TextView subtitleView;

  @Bindable
  public Boolean highlighted;

  /**
   * Boxed Boolean, so null is allowed; the implementing class unboxes it with safeUnbox, which
   * treats null as false.
   */
  @Bindable
  public Boolean selected;

  public CardOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, TextView titleView, ImageView iconView, TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.titleView = titleView;
    this.iconView = iconView;
    this.subtitleView = subtitleView;
  }

  public abstract void setHighlighted(Boolean highlighted);

  public abstract void setSelected(Boolean selected);
}
