/*
 * Gives a screen layout's binding typed access to its nineteen views through an abstract
 * ViewDataBinding base that declares no bound variables. A subclass constructor passes the binding
 * component, root and local field count up, then passes each view. Each view is stored once in a
 * public final field that callers read directly.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Data-binding base of the search_screen layout (ScreenBindingImpl, which the secommon
 * DataBinderMapperImpl creates). The layout has no variables; the fields are its views, in the
 * order of ScreenBindingImpl's super call, named after their ids (Ids.screen*).
 */
public abstract class ScreenBinding extends ViewDataBinding {
  /**
   * Nothing in this class sets text, adapters or visibility. Any content these views show is set
   * through these fields from outside the class.
   */
  @NonNull public final NestedScrollView scrollView;
  @NonNull public final TextView titleText;
  @NonNull public final TextView actionText;
  @NonNull public final ImageView iconImage;
  @NonNull public final ConstraintLayout inputLayout;
  @NonNull public final TextView infoText;
  @NonNull public final ConstraintLayout footerLayout;
  @NonNull public final View divider;
  @NonNull public final View secondaryDivider;
  @NonNull public final ConstraintLayout rootLayout;
  @NonNull public final TextView labelText;
  @NonNull public final TextView footerText;
  @NonNull public final RecyclerView secondaryList;
  @NonNull public final TextView messageText;
  @NonNull public final ImageView inputIcon;
  @NonNull public final EditText inputField;
  @NonNull public final RecyclerView list;
  @NonNull public final ConstraintLayout contentLayout;
  @NonNull public final ProgressBar progressBar;

  /**
   * Parameters are matched to fields by position only. With six TextViews, four ConstraintLayouts,
   * two RecyclerViews and two plain Views among them, swapping two of the same type compiles yet
   * binds the wrong view.
   */
  protected ScreenBinding(Object bindingComponent, View root, int localFieldCount,
      NestedScrollView scrollView, TextView titleText, TextView actionText, ImageView iconImage,
      ConstraintLayout inputLayout, TextView infoText, ConstraintLayout footerLayout, View divider,
      View secondaryDivider, ConstraintLayout rootLayout, TextView labelText, TextView footerText,
      RecyclerView secondaryList, TextView messageText, ImageView inputIcon, EditText inputField,
      RecyclerView list, ConstraintLayout contentLayout, ProgressBar progressBar) {
    // Java requires this call first, so the ViewDataBinding setup is done before any view field is
    // assigned.
    super(bindingComponent, root, localFieldCount);
    this.scrollView = scrollView;
    this.titleText = titleText;
    this.actionText = actionText;
    this.iconImage = iconImage;
    this.inputLayout = inputLayout;
    this.infoText = infoText;
    this.footerLayout = footerLayout;
    this.divider = divider;
    this.secondaryDivider = secondaryDivider;
    this.rootLayout = rootLayout;
    this.labelText = labelText;
    this.footerText = footerText;
    this.secondaryList = secondaryList;
    this.messageText = messageText;
    this.inputIcon = inputIcon;
    this.inputField = inputField;
    this.list = list;
    this.contentLayout = contentLayout;
    this.progressBar = progressBar;
  }
}
