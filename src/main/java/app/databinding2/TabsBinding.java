/*
 * Abstract data-binding holder that keeps final references to ten views of a layout containing two
 * TabLayouts; it declares no binding variables. The constructor forwards the binding component,
 * root and local field count to ViewDataBinding and stores each view. Subclasses supply the views
 * already cast from their slot array.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

public abstract class TabsBinding extends ViewDataBinding {
  @NonNull
  public final TextView siteItemListDown;

  @NonNull
  public final TextView siteItemListUp;

  @NonNull
  public final ConstraintLayout siteOrderListLayout;

  @NonNull
  public final TextView siteTaskListLink;

  @NonNull
  public final ConstraintLayout siteTasksListLayout;

  @NonNull
  public final TabLayout tabsOrders;

  @NonNull
  public final TabLayout tabsRequest;

  @NonNull
  public final ImageView upImage;

  @NonNull
  public final ConstraintLayout waitingShippingLayout;

  @NonNull
  public final ProgressBar databaseProgress;

  /**
   * Subclasses rely on this parameter order: TabsImplBinding passes slots 8, 9, 6, 7, 1, 3, 4, 5,
   * 2 and 10 in this order. Reordering the parameters would put views into the wrong fields
   * without a compile error wherever the types match.
   */
  public TabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView siteItemListDown, TextView siteItemListUp, ConstraintLayout siteOrderListLayout,
      TextView siteTaskListLink, ConstraintLayout siteTasksListLayout, TabLayout tabsOrders,
      TabLayout tabsRequest, ImageView upImage, ConstraintLayout waitingShippingLayout,
      ProgressBar databaseProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.siteItemListDown = siteItemListDown;
    this.siteItemListUp = siteItemListUp;
    this.siteOrderListLayout = siteOrderListLayout;
    this.siteTaskListLink = siteTaskListLink;
    this.siteTasksListLayout = siteTasksListLayout;
    this.tabsOrders = tabsOrders;
    this.tabsRequest = tabsRequest;
    this.upImage = upImage;
    this.waitingShippingLayout = waitingShippingLayout;
    this.databaseProgress = databaseProgress;
  }
}
