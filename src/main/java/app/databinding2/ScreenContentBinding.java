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

/**
 * Data-binding base for the screen_content layout. Field names and constructor parameter names
 * differ in places: screenBottomLayout is stored as bottomLayout, screenProgressBar as
 * progressBar, and so on.
 */
public abstract class ScreenContentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayoutCompat panelLayout;

  @NonNull
  public final LinearLayoutCompat buttonBar;

  @NonNull
  public final EditText screenInputField;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView screenImageView;

  @NonNull
  public final ConstraintLayout screenHeaderLayout;

  @NonNull
  public final RecyclerView screenGridView;

  @NonNull
  public final TextView screenStatusText;

  @NonNull
  public final RecyclerView screenRecyclerView;

  @NonNull
  public final ImageView screenIconView;

  @NonNull
  public final RecyclerView screenHistoryView;

  @NonNull
  public final NestedScrollView screenScrollView;

  @NonNull
  public final LinearLayoutCompat screenToolbarLayout;

  @NonNull
  public final TextView screenSubtitleText;

  @NonNull
  public final TextView screenTitleText;

  @NonNull
  public final View overlayView;

  @NonNull
  public final TextView screenFooterText;

  @NonNull
  public final TextView screenCaptionText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView screenListView;

  @NonNull
  public final TextView screenHintText;

  /**
   * Callers pass views by position, and ScreenContentBindingImpl fills these parameters from fixed
   * bindings slots. Reordering parameters still compiles, because many are the same type
   * (TextView, RecyclerView, ConstraintLayout), but it would store the wrong view in a field.
   */
  public ScreenContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView screenTitleText, TextView screenSubtitleText, ImageView screenImageView,
      ConstraintLayout screenHeaderLayout, NestedScrollView screenScrollView,
      RecyclerView screenRecyclerView, TextView screenFooterText,
      ConstraintLayout screenContentLayout, View screenDividerView,
      ConstraintLayout screenBottomLayout, LinearLayoutCompat screenToolbarLayout,
      TextView screenStatusText, RecyclerView screenListView, TextView screenCaptionText,
      LinearLayoutCompat screenButtonBar, RecyclerView screenGridView,
      RecyclerView screenHistoryView, LinearLayoutCompat screenPanelLayout,
      TextView screenHintText, ImageView screenIconView, EditText screenInputField,
      View screenOverlayView, ProgressBar screenProgressBar) {
    // _localFieldCount sizes the base class's table of observed fields. The only subclass shown
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = screenBottomLayout;
    this.contentLayout = screenContentLayout;
    this.panelLayout = screenPanelLayout;
    this.buttonBar = screenButtonBar;
    this.screenInputField = screenInputField;
    this.dividerView = screenDividerView;
    this.screenImageView = screenImageView;
    this.screenHeaderLayout = screenHeaderLayout;
    this.screenGridView = screenGridView;
    this.screenStatusText = screenStatusText;
    this.screenRecyclerView = screenRecyclerView;
    this.screenIconView = screenIconView;
    this.screenHistoryView = screenHistoryView;
    this.screenScrollView = screenScrollView;
    this.screenToolbarLayout = screenToolbarLayout;
    this.screenSubtitleText = screenSubtitleText;
    this.screenTitleText = screenTitleText;
    this.overlayView = screenOverlayView;
    this.screenFooterText = screenFooterText;
    this.screenCaptionText = screenCaptionText;
    this.progressBar = screenProgressBar;
    this.screenListView = screenListView;
    this.screenHintText = screenHintText;
  }

  @NonNull
  public static ScreenContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component registered through DataBindingUtil, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScreenContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Always inflates with no parent and never attaches, so the root gets no parent layout params.
    // The caller must add it to a hierarchy itself.
    return (ScreenContentBinding)ViewDataBinding.<ScreenContentBinding>inflateInternal(inflater, LayoutIds.screen_content, null, false, bindingComponent);
  }
}
