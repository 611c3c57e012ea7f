/*
 * Collects the views of a tabbed layout into final fields. These include header and top panels,
 * two tab layouts, several RecyclerViews, a basket area with count, subtotal and progress, an
 * alert, an address block and an order-in-progress block. headerView and orderInProgressLayout are
 * themselves bindings for included layouts, so the views inside those includes are reached through
 * their own fields. Instances come from the two inflate methods, which inflate with no parent. As
 * an abstract class, it relies on a subclass built by the data binding runtime to supply every
 * view.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import res.Layouts;

public abstract class MainTabsBinding extends ViewDataBinding {

  public final ConstraintLayout actionPanel;

  public final ImageView arrowIcon;

  public final ConstraintLayout bottomPanel;

  public final ConstraintLayout contentPanel;

  public final TextView counterText;

  public final RecyclerView firstList;

  public final ConstraintLayout footerPanel;

  /**
   * A binding object for an included layout rather than a View; the toolbar's views are read
   * through its own fields.
   */
  public final ToolbarBinding headerView;

  public final TextView headerText;

  public final ImageView badgeIcon;

  public final ImageView iconImage;

  public final ProgressBar progressBar;

  public final TextView badgeText;

  public final TextView primaryLabel;

  public final RecyclerView secondList;

  public final NestedScrollView scrollView;

  public final LinearLayout tabContainer;

  /**
   * tabLayout and categoryTabs are both TabLayouts. firstList, secondList,
   * recyclerDeliveryCategory and recyclerPlaceholder are all RecyclerViews. Only their constructor
   * positions distinguish them.
   */
  public final TabLayout tabLayout;

  public final ConstraintLayout sidePanel;

  public final TextView subtitleText;

  public final ConstraintLayout topPanel;

  public final TextView titleText;

  public final TextView secondaryLabel;

  public final TabLayout categoryTabs;

  public final ConstraintLayout basketLayout;

  public final RecyclerView recyclerDeliveryCategory;

  public final ProgressBar basketProgress;

  public final ConstraintLayout alertLayout;

  public final ConstraintLayout placeholderLayout;

  public final ConstraintLayout contentLayout;

  public final TextView basketSubtotal;

  public final TextView basketCount;

  public final ImageView basketIcon;

  public final TextView alertText;

  public final TextView addressLabel;

  public final TextView addressText;

  public final ConstraintLayout addressLayout;

  public final TextView etaText;

  public final RecyclerView recyclerPlaceholder;

  public final ImageView optionsButton;

  /**
   * Like headerView, this is a binding for an included layout, not a View.
   */
  public final OrderInProgressLayoutBinding orderInProgressLayout;

  /**
   * Parameters follow neither field order nor alphabetical order, so a subclass must pass views in
   * exactly this sequence. Because many neighbouring parameters share a type, the compiler will
   * not catch two swapped ones. The constructor only stores references and does no null checks.
   */
  public MainTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText, ConstraintLayout topPanel, TextView headerText,
      RecyclerView firstList, LinearLayout tabContainer, RecyclerView secondList,
      NestedScrollView scrollView, ConstraintLayout contentPanel, ConstraintLayout bottomPanel,
      ToolbarBinding headerView, ImageView iconImage, TabLayout tabLayout,
      ConstraintLayout actionPanel, ImageView badgeIcon, TextView badgeText,
      ConstraintLayout sidePanel, ConstraintLayout footerPanel, TextView primaryLabel,
      TextView secondaryLabel, ImageView arrowIcon, TextView counterText,
      ProgressBar progressBar,
      TabLayout categoryTabs,
      ConstraintLayout basketLayout,
      RecyclerView recyclerDeliveryCategory,
      ProgressBar basketProgress,
      ConstraintLayout alertLayout,
      ConstraintLayout placeholderLayout,
      ConstraintLayout contentLayout,
      TextView basketSubtotal,
      TextView basketCount,
      ImageView basketIcon,
      TextView alertText,
      TextView addressLabel,
      TextView addressText,
      ConstraintLayout addressLayout,
      TextView etaText,
      RecyclerView recyclerPlaceholder,
      ImageView optionsButton,
      OrderInProgressLayoutBinding orderInProgressLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionPanel = actionPanel;
    this.arrowIcon = arrowIcon;
    this.bottomPanel = bottomPanel;
    this.contentPanel = contentPanel;
    this.counterText = counterText;
    this.firstList = firstList;
    this.footerPanel = footerPanel;
    this.headerView = headerView;
    this.headerText = headerText;
    this.badgeIcon = badgeIcon;
    this.iconImage = iconImage;
    this.progressBar = progressBar;
    this.badgeText = badgeText;
    this.primaryLabel = primaryLabel;
    this.secondList = secondList;
    this.scrollView = scrollView;
    this.tabContainer = tabContainer;
    this.tabLayout = tabLayout;
    this.sidePanel = sidePanel;
    this.subtitleText = subtitleText;
    this.topPanel = topPanel;
    this.titleText = titleText;
    this.secondaryLabel = secondaryLabel;
    this.categoryTabs = categoryTabs;
    this.basketLayout = basketLayout;
    this.recyclerDeliveryCategory = recyclerDeliveryCategory;
    this.basketProgress = basketProgress;
    this.alertLayout = alertLayout;
    this.placeholderLayout = placeholderLayout;
    this.contentLayout = contentLayout;
    this.basketSubtotal = basketSubtotal;
    this.basketCount = basketCount;
    this.basketIcon = basketIcon;
    this.alertText = alertText;
    this.addressLabel = addressLabel;
    this.addressText = addressText;
    this.addressLayout = addressLayout;
    this.etaText = etaText;
    this.recyclerPlaceholder = recyclerPlaceholder;
    this.optionsButton = optionsButton;
    this.orderInProgressLayout = orderInProgressLayout;
  }

  /**
   * Delegates with DataBindingUtil's default component, which is null unless the app installed
   * one.
   */
  public static MainTabsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainTabsBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root is detached.
    // LayoutInflater also drops the layout parameters declared on the top element, because no
    // parent supplies a LayoutParams type.
    return ViewDataBinding.<MainTabsBinding>inflateInternal(inflater, com.ralsator.android.R.layout.senow_category_container, null, false, component);
  }
}
