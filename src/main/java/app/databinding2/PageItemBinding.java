/*
 * Declares typed references to the widgets of a page item layout, one bindable int position, and
 * inflate methods. The constructor passes the component, root and observable-field count to
 * ViewDataBinding and stores each widget in a final field. mPosition stays 0 until a subclass sets
 * it. The three-argument inflate supplies DataBindingUtil.getDefaultComponent() to the
 * four-argument one, which inflates through ViewDataBinding.inflateInternal.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class PageItemBinding extends ViewDataBinding {
  public final ConstraintLayout binClsName;

  public final TextView btnName;

  public final ImageView imgRowNavig;

  public final TextView lblClsName;

  public final ConstraintLayout lnrUserClassLst;

  public final View lnrView;

  public final TextView tvClsName;

  public final ConstraintLayout userListBinding;

  public final CoordinatorLayout userlistABL;

  public final TextView userlistTitle;

  @Bindable
  public int mPosition;

  public final ImageView iconImage;

  public final ConstraintLayout layoutContainer;

  public final TextView labelText;

  /**
   * Widgets are assigned by position, so a subclass must pass them in this order; same-typed
   * neighbours such as the TextView and ConstraintLayout parameters can be swapped without a
   * compile error.
   */
  public PageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout binClsName, TextView btnName, ImageView imgRowNavig, TextView lblClsName,
      ConstraintLayout lnrUserClassLst, View lnrView, TextView tvClsName,
      ConstraintLayout userListBinding, CoordinatorLayout userlistABL, TextView userlistTitle,
      ImageView iconImage,
      ConstraintLayout layoutContainer,
      TextView labelText) {
    // _localFieldCount is the count of tracked observable fields; PageItemBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.binClsName = binClsName;
    this.btnName = btnName;
    this.imgRowNavig = imgRowNavig;
    this.lblClsName = lblClsName;
    this.lnrUserClassLst = lnrUserClassLst;
    this.lnrView = lnrView;
    this.tvClsName = tvClsName;
    this.userListBinding = userListBinding;
    this.userlistABL = userlistABL;
    this.userlistTitle = userlistTitle;
    this.iconImage = iconImage;
    this.layoutContainer = layoutContainer;
    this.labelText = labelText;
  }

  /**
   * The default component is the one set through DataBindingUtil.setDefaultComponent, or null if
   * none was set.
   */
  public static PageItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The generic inflateInternal call casts the result to PageItemBinding, so the layout must
   * produce a binding of this type.
   */
  @Deprecated
  public static PageItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates app.resources.LayoutIds.page_item. root supplies layout params even when attachToRoot is
    // false; when it is true, the view is also added to root.
    return ViewDataBinding.<PageItemBinding>inflateInternal(inflater, app.resources.LayoutIds.page_item, root, attachToRoot, component);
  }
}
