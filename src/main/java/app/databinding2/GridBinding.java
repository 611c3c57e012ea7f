/*
 * Holds typed references to the views of one inflated layout for data binding, each handed in once
 * through the constructor and kept in a final field, plus a bindable position value. The two
 * static inflate methods create it. The one-argument form passes the default binding component on
 * to the deprecated form, which inflates the layout with no parent through
 * ViewDataBinding.inflateInternal and returns the binding the library builds for it.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

public abstract class GridBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ImageView emptyIcon;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final GridView gridView;

  @NonNull
  public final View gridDivider;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView footerTextOne;

  @NonNull
  public final TextView footerTextTwo;

  @NonNull
  public final TextView footerTextThree;

  /**
   * Writing this plain field does not notify observers or schedule a rebind. It holds 0 until
   * something assigns it.
   */
  @Bindable
  public int position;

  public final ImageView closeButton;

  public GridBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ConstraintLayout rootLayout, @NonNull TextView emptyText,
      @NonNull ImageView emptyIcon, @NonNull ConstraintLayout contentLayout,
      @NonNull GridView gridView, @NonNull View gridDivider, @NonNull ProgressBar loadingBar,
      @NonNull ConstraintLayout footerLayout, @NonNull LinearLayout buttonLayout,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull TextView footerTextOne,
      @NonNull TextView footerTextTwo, @NonNull TextView footerTextThree,
      ImageView closeButton) {
    // The superclass call must come first. It records the binding component, the root view and the
    // count of observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.emptyText = emptyText;
    this.emptyIcon = emptyIcon;
    this.contentLayout = contentLayout;
    this.gridView = gridView;
    this.gridDivider = gridDivider;
    this.loadingBar = loadingBar;
    this.footerLayout = footerLayout;
    this.buttonLayout = buttonLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.footerTextOne = footerTextOne;
    this.footerTextTwo = footerTextTwo;
    this.footerTextThree = footerTextThree;
    this.closeButton = closeButton;
  }

  @NonNull
  public static GridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GridBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null as the parent and false for attach returns the root detached, so the caller
    // must add it to a container or set it as content.
    return ViewDataBinding.<GridBinding>inflateInternal(inflater, com.ralsator.android.R.layout.senow_driver_tip_option, null, false, component);
  }
}
