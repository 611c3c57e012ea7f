/*
 * Exposes the views of a small summary layout (a content root, a container, an icon and two texts)
 * as final fields set once by the constructor. Both inflate methods inflate without a parent and
 * never attach, which leaves placement to the caller.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import res.Layouts;

public abstract class ItemSummaryBinding extends ViewDataBinding {

  public final ConstraintLayout contentRoot;

  public final LinearLayout containerLayout;

  public final ImageView iconImage;

  public final TextView subtitleText;

  public final TextView titleText;

  /**
   * Arguments arrive in a different order from the fields, and ItemSummaryBindingImpl relies on
   * this exact order when passing its bindings array.
   */
  public ItemSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentRoot, ImageView iconImage, LinearLayout containerLayout,
      TextView subtitleText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentRoot = contentRoot;
    this.containerLayout = containerLayout;
    this.iconImage = iconImage;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  public static ItemSummaryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSummaryBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ItemSummaryBinding>inflateInternal(inflater, Layouts.itemSummary, null, false, component);
  }
}
