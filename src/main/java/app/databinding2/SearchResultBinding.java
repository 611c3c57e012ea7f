/*
 * Keeps final references to the views of a layout built around a CoordinatorLayout. These include
 * header, list, content and bottom panels, two EditTexts, a ProgressBar and an empty-state text,
 * plus one mutable bindable int named position. A subclass created by the data binding runtime
 * supplies the views through the constructor, and the two inflate methods are the way to obtain
 * one.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import res.Layouts;

public abstract class SearchResultBinding extends ViewDataBinding {

  public final ConstraintLayout bottomPanel;

  public final ImageView clearIcon;

  public final ConstraintLayout contentPanel;

  public final CoordinatorLayout coordinator;

  public final View divider;

  public final TextView emptyText;

  public final ImageView iconImage;

  public final ConstraintLayout listPanel;

  public final ProgressBar loadingIndicator;

  @Bindable
  public int position;

  /**
   * searchField and phoneNumberTxt are both EditTexts, so only their constructor positions keep
   * them apart.
   */
  public final EditText searchField;

  public final ConstraintLayout topPanel;

  public final TextView titleText;

  public final ConstraintLayout rootLayout;

  public final EditText phoneNumberTxt;

  /**
   * Parameter order is fixed and differs from field order; SearchResultBindingImpl passes its
   * array slots in exactly this sequence.
   */
  public SearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomPanel, TextView emptyText, ImageView iconImage,
      ConstraintLayout topPanel, View divider, EditText searchField,
      ProgressBar loadingIndicator, ImageView clearIcon, ConstraintLayout listPanel,
      ConstraintLayout contentPanel, CoordinatorLayout coordinator, TextView titleText,
      ConstraintLayout rootLayout,
      EditText phoneNumberTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomPanel = bottomPanel;
    this.clearIcon = clearIcon;
    this.contentPanel = contentPanel;
    this.coordinator = coordinator;
    this.divider = divider;
    this.emptyText = emptyText;
    this.iconImage = iconImage;
    this.listPanel = listPanel;
    this.loadingIndicator = loadingIndicator;
    this.searchField = searchField;
    this.topPanel = topPanel;
    this.titleText = titleText;
    this.rootLayout = rootLayout;
    this.phoneNumberTxt = phoneNumberTxt;
  }

  public static SearchResultBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null when the app installed none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchResultBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // root receives the inflated view only when attachToRoot is true.
    return ViewDataBinding.<SearchResultBinding>inflateInternal(inflater, com.ralsator.android.R.layout.senow_phone_number, root, attachToRoot, component);
  }
}
