/*
 * Declares typed, final references to the widgets of a list screen and two ways to inflate its
 * layout into such a binding. The constructor passes the binding component, root and
 * observable-field count to ViewDataBinding and stores each widget. The static inflate overloads
 * go through ViewDataBinding.inflateInternal, which inflates the layout and returns the binding
 * the data binding library creates for it; the three-argument form supplies
 * DataBindingUtil.getDefaultComponent() to the four-argument one.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListScreenBinding extends ViewDataBinding {
  public final TextView authScreenTitle;

  public final ConstraintLayout clRoot;

  public final ConstraintLayout contactBinding;

  public final TextView emptyTextView;

  public final ConstraintLayout headerBinding;

  public final TextView headerName;

  public final NestedScrollView nestedScrollViewID;

  public final RecyclerView recViewAddContactSeleID;

  public final ConstraintLayout selectedContactBinding;

  public final ImageView toolbarHomeImg;

  public final TextView txtStatus;

  public final ProgressBar userSignUpPageLoadingProgress;

  public final ConstraintLayout actionLayout;

  public final TextView emptyText;

  public final RecyclerView listView;

  public final ProgressBar loadingBar;

  public final TextView subtitleText;

  public final TextView titleText;

  public final TextView countText;

  public final ConstraintLayout footerLayout;

  /**
   * Widgets are assigned by position, so a subclass must pass them in this order; many parameters
   * share a type, such as ConstraintLayout, TextView, RecyclerView and ProgressBar, so a swap
   * compiles and wires the wrong view.
   */
  public ListScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView authScreenTitle, ConstraintLayout clRoot, ConstraintLayout contactBinding,
      TextView emptyTextView, ConstraintLayout headerBinding, TextView headerName,
      NestedScrollView nestedScrollViewID, RecyclerView recViewAddContactSeleID,
      ConstraintLayout selectedContactBinding, ImageView toolbarHomeImg, TextView txtStatus,
      ProgressBar userSignUpPageLoadingProgress,
      ConstraintLayout actionLayout,
      TextView emptyText,
      RecyclerView listView,
      ProgressBar loadingBar,
      TextView subtitleText,
      TextView titleText,
      TextView countText,
      ConstraintLayout footerLayout) {
    // _localFieldCount tells ViewDataBinding how many observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.authScreenTitle = authScreenTitle;
    this.clRoot = clRoot;
    this.contactBinding = contactBinding;
    this.emptyTextView = emptyTextView;
    this.headerBinding = headerBinding;
    this.headerName = headerName;
    this.nestedScrollViewID = nestedScrollViewID;
    this.recViewAddContactSeleID = recViewAddContactSeleID;
    this.selectedContactBinding = selectedContactBinding;
    this.toolbarHomeImg = toolbarHomeImg;
    this.txtStatus = txtStatus;
    this.userSignUpPageLoadingProgress = userSignUpPageLoadingProgress;
    this.actionLayout = actionLayout;
    this.emptyText = emptyText;
    this.listView = listView;
    this.loadingBar = loadingBar;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.countText = countText;
    this.footerLayout = footerLayout;
  }

  /**
   * The default component is the one set through DataBindingUtil.setDefaultComponent, and is null
   * when none was set.
   */
  public static ListScreenBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the component arrives as Object and is handed to inflateInternal unchanged.
   * The generic call casts the result to ListScreenBinding, so the inflated layout must produce a
   * binding of this type or the caller gets a ClassCastException.
   */
  @Deprecated
  public static ListScreenBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates app.resources.LayoutIds.list_screen. root supplies layout params even when attachToRoot is
    // false; when it is true, the view is also added to root.
    return ViewDataBinding.<ListScreenBinding>inflateInternal(inflater, com.ralsator.android.R.layout.senow_home_page_category, root, attachToRoot, component);
  }
}
