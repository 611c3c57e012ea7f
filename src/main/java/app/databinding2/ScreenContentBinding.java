/*
 * Abstract data-binding base for the screen_content layout, exposing twenty-three views as final
 * fields that the constructor sets once. Inflation always goes through
 * ViewDataBinding.inflateInternal with no parent and no attachment, so the caller adds the
 * returned root to a hierarchy. Subclasses supply the views, already looked up, in constructor
 * parameter order.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.LayoutIds;

public abstract class ScreenContentBinding extends ViewDataBinding {
  /**
   * The Impl subclass passes the root view here, so this field is the top-level layout.
   */
  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayoutCompat panelLayout;

  @NonNull
  public final LinearLayoutCompat buttonBar;

  @NonNull
  public final EditText inputField;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout headerLayout;

  /**
   * gridView, historyView, listView and recyclerView are all RecyclerViews; only their ids tell
   * them apart.
   */
  @NonNull
  public final RecyclerView gridView;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final RecyclerView historyView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayoutCompat toolbarLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View overlayView;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView hintText;

  /**
   * Several parameters carry a screen prefix that the fields drop; for example, screenBottomLayout
   * is stored as bottomLayout and screenProgressBar as progressBar. Parameter order differs from
   * field order, so subclasses must match the parameter list.
   */
  public ScreenContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText, ImageView imageView,
      ConstraintLayout headerLayout, NestedScrollView scrollView,
      RecyclerView recyclerView, TextView footerText,
      ConstraintLayout screenContentLayout, View screenDividerView,
      ConstraintLayout screenBottomLayout, LinearLayoutCompat toolbarLayout,
      TextView statusText, RecyclerView listView, TextView captionText,
      LinearLayoutCompat screenButtonBar, RecyclerView gridView,
      RecyclerView historyView, LinearLayoutCompat screenPanelLayout,
      TextView hintText, ImageView iconView, EditText inputField,
      View screenOverlayView, ProgressBar screenProgressBar) {
    // The base class receives the component, root and local field count before any view field is
    // set.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = screenBottomLayout;
    this.contentLayout = screenContentLayout;
    this.panelLayout = screenPanelLayout;
    this.buttonBar = screenButtonBar;
    this.inputField = inputField;
    this.dividerView = screenDividerView;
    this.imageView = imageView;
    this.headerLayout = headerLayout;
    this.gridView = gridView;
    this.statusText = statusText;
    this.recyclerView = recyclerView;
    this.iconView = iconView;
    this.historyView = historyView;
    this.scrollView = scrollView;
    this.toolbarLayout = toolbarLayout;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.overlayView = screenOverlayView;
    this.footerText = footerText;
    this.captionText = captionText;
    this.progressBar = screenProgressBar;
    this.listView = listView;
    this.hintText = hintText;
  }

  @NonNull
  public static ScreenContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil and takes no parent argument at all.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScreenContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Parent is null and attach is false, so no parent-derived layout params are applied to the
    // root, and the caller owns attachment.
    return ViewDataBinding.<ScreenContentBinding>inflateInternal(inflater, LayoutIds.screen_content, null, false, bindingComponent);
  }
}
