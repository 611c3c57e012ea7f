/*
 * Declares typed references to the views of a layout rooted in a CoordinatorLayout: two EditText
 * fields, labels, icons, sections and a progress bar. It also holds a bindable int position and
 * inflates the layout through the data binding library. Unlike the other inflate methods here,
 * these take a parent and an attach flag. SearchBarBindingImpl fills the views and writes position
 * through setVariable or setPosition.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public abstract class SearchBarBinding extends ViewDataBinding {

   @NonNull
   public final View dividerView;

   @NonNull
   public final TextView titleText;

   @NonNull
   public final ConstraintLayout actionLayout;

   @NonNull
   public final ImageView clearIcon;

   @NonNull
   public final EditText inputField;

   @NonNull
   public final ConstraintLayout contentLayout;

   @NonNull
   public final CoordinatorLayout coordinator;

   @NonNull
   public final ConstraintLayout toolbarLayout;

   @NonNull
   public final ProgressBar progressBar;

   @NonNull
   public final ImageView backIcon;

   @NonNull
   public final LinearLayout listLayout;

   @NonNull
   public final TextView counterText;

   @NonNull
   public final ConstraintLayout bottomLayout;

   @NonNull
   public final View overlayView;

   @NonNull
   public final TextView hintText;

   /**
    * Holds 0, the int default, until SearchBarBindingImpl.setPosition assigns it.
    */
   @Bindable
   public int position;

  public final EditText promoCodeTxt;

  /**
   * Parameter order is its own, with coordinator fourteenth. Several arguments share a type, such
   * as titleText, hintText and counterText, so swapped arguments still compile and bind the wrong
   * view.
   */
  public SearchBarBinding(@Nullable final Object _bindingComponent, @NonNull final View _root,
      final int _localFieldCount, @NonNull final ConstraintLayout contentLayout,
      @NonNull final TextView titleText, @NonNull final ImageView backIcon,
      @NonNull final ConstraintLayout toolbarLayout, @NonNull final View dividerView,
      @NonNull final ProgressBar progressBar, @NonNull final EditText inputField,
      @NonNull final TextView hintText, @NonNull final ImageView clearIcon,
      @NonNull final LinearLayout listLayout,
      @NonNull final ConstraintLayout bottomLayout,
      @NonNull final ConstraintLayout actionLayout, @NonNull final View overlayView,
      @NonNull final CoordinatorLayout coordinator, @NonNull final TextView counterText,
      EditText promoCodeTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.backIcon = backIcon;
    this.toolbarLayout = toolbarLayout;
    this.dividerView = dividerView;
    this.progressBar = progressBar;
    this.inputField = inputField;
    this.hintText = hintText;
    this.clearIcon = clearIcon;
    this.listLayout = listLayout;
    this.bottomLayout = bottomLayout;
    this.actionLayout = actionLayout;
    this.overlayView = overlayView;
    this.coordinator = coordinator;
    this.counterText = counterText;
    this.promoCodeTxt = promoCodeTxt;
  }

  @NonNull
  public static SearchBarBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overload lets the caller pass its own binding component instead of the default
   * one.
   */
  @NonNull
  @Deprecated
  public static SearchBarBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    return ViewDataBinding.<SearchBarBinding>inflateInternal(inflater, com.ralsator.android.R.layout.senow_promo_code, root, attachToRoot, component);
  }
}
