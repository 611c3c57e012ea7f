/*
 * Declares the typed view fields and the view model slot for the points streak detail screen
 * layout. It also offers static factories that inflate that layout or bind an existing view of it.
 * Each factory without a component argument forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent(). That twin calls ViewDataBinding.inflateInternal or bind
 * with R.layout.points_streak_detail_screen. A subclass supplies setViewModel and the rebinding
 * logic; this class only holds the views and the current view model.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsator.android.R;
import com.ralsator.android.viewmodels.PointStreakViewModel;
import com.ralsator.android.views.SvelTextView;

public abstract class PointsStreakDetailScreenBinding extends ViewDataBinding {
  @NonNull
  public final SvelTextView howItWorksFooter;

  @NonNull
  public final RecyclerView howItWorksRecyclerView;

  @NonNull
  public final NestedScrollView pointStreakDetailsScreenScrollView;

  @NonNull
  public final Button pointsStreakButton;

  @NonNull
  public final SvelTextView pointsStreakDescription;

  @NonNull
  public final ConstraintLayout pointsStreakDetailsScreen;

  @NonNull
  public final SvelTextView pointsStreakFooterLegaltext;

  @NonNull
  public final View pointsStreakHorizontalBar;

  @NonNull
  public final SvelTextView pointsStreakHowItWorkTitle;

  @NonNull
  public final ImageView pointsStreakProductImage;

  @NonNull
  public final SvelTextView pointsStreakTitle;

  @NonNull
  public final ImageView pointsStreaksFooterImage;

  @NonNull
  public final SvelTextView pointsStreaksFooterSubtitle;

  @NonNull
  public final SvelTextView pointsStreaksFooterTitle;

  @Bindable
  protected PointStreakViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable values the subclass will register;
   * the view arguments are stored unchanged in the order the subclass reads them from its bindings
   * array.
   */
  protected PointsStreakDetailScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SvelTextView howItWorksFooter, RecyclerView howItWorksRecyclerView,
      NestedScrollView pointStreakDetailsScreenScrollView, Button pointsStreakButton,
      SvelTextView pointsStreakDescription, ConstraintLayout pointsStreakDetailsScreen,
      SvelTextView pointsStreakFooterLegaltext, View pointsStreakHorizontalBar,
      SvelTextView pointsStreakHowItWorkTitle, ImageView pointsStreakProductImage,
      SvelTextView pointsStreakTitle, ImageView pointsStreaksFooterImage,
      SvelTextView pointsStreaksFooterSubtitle, SvelTextView pointsStreaksFooterTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.howItWorksFooter = howItWorksFooter;
    this.howItWorksRecyclerView = howItWorksRecyclerView;
    this.pointStreakDetailsScreenScrollView = pointStreakDetailsScreenScrollView;
    this.pointsStreakButton = pointsStreakButton;
    this.pointsStreakDescription = pointsStreakDescription;
    this.pointsStreakDetailsScreen = pointsStreakDetailsScreen;
    this.pointsStreakFooterLegaltext = pointsStreakFooterLegaltext;
    this.pointsStreakHorizontalBar = pointsStreakHorizontalBar;
    this.pointsStreakHowItWorkTitle = pointsStreakHowItWorkTitle;
    this.pointsStreakProductImage = pointsStreakProductImage;
    this.pointsStreakTitle = pointsStreakTitle;
    this.pointsStreaksFooterImage = pointsStreaksFooterImage;
    this.pointsStreaksFooterSubtitle = pointsStreaksFooterSubtitle;
    this.pointsStreaksFooterTitle = pointsStreaksFooterTitle;
  }

  /**
   * Implementations store the model, mark the bindings dirty and request a rebind.
   */
  public abstract void setViewModel(@Nullable PointStreakViewModel viewModel);

  @Nullable
  public PointStreakViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PointsStreakDetailScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot true adds the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PointsStreakDetailScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, through the overload that passes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PointsStreakDetailScreenBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static PointsStreakDetailScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Resolves the concrete binding for the layout id through the data binding library; the type
    // argument fixes the returned type.
    return ViewDataBinding.<PointsStreakDetailScreenBinding>inflateInternal(inflater, R.layout.points_streak_detail_screen, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static PointsStreakDetailScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PointsStreakDetailScreenBinding>inflateInternal(inflater, R.layout.points_streak_detail_screen, null, false, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static PointsStreakDetailScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns a general ViewDataBinding.
    return (PointsStreakDetailScreenBinding)bind(component, view, R.layout.points_streak_detail_screen);
  }
}
