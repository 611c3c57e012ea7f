/*
 * Declares the data binding for the main wallet page. The constructor stores eighteen views in
 * public final fields so screen code can reach them directly. Two bindable variables, a
 * ToolbarConfig and a MainWalletVM, stay protected and change only through the abstract setters
 * that a subclass implements. The constructor hands the binding component, the root view and the
 * count of watched observable slots to ViewDataBinding before it stores the views.
 */
package com.pelvitec.eleven.sevenwallet.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelvitec.eleven.sevenwallet.model.domain.ToolbarConfig;
import com.pelvitec.eleven.sevenwallet.model.view.MainWalletVM;

/**
 * Holds the view references and variables for main_wallet_screen; MainWalletScreenBindingImpl
 * writes the setters.
 */
public abstract class MainWalletScreenBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once by the constructor, so a reference never changes for the
   * life of the binding.
   */
  @NonNull
  public final ProgressBar addPhysicalCardLoader;

  @NonNull
  public final ImageView barcodeFeedItem;

  @NonNull
  public final LinearLayout barcodeFeedItemLayout;

  @NonNull
  public final ImageView barcodeFeedItemLogo;

  @NonNull
  public final ImageView ivCardIcon;

  @NonNull
  public final ImageView ivHistoryIcon;

  @NonNull
  public final ImageView ivSettingsIcon;

  @NonNull
  public final LinearLayout mainMiddleButtonsLayout;

  @NonNull
  public final Button mainPayNowButton;

  @NonNull
  public final FrameLayout mainRewardsLayout;

  @NonNull
  public final SwipeRefreshLayout mainSwipeRefreshLayout;

  @NonNull
  public final TextView mainTopHeaderBalanceText;

  @NonNull
  public final ConstraintLayout mainTopHeaderLayout;

  @NonNull
  public final ProgressBar refreshBalanceProgressBar;

  @NonNull
  public final Button reloadButton;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final ProgressBar wholeScreenProgressBar;

  @Bindable
  protected ToolbarConfig mToolbarConfig;

  /**
   * Written by the subclass's setVm; like mToolbarConfig, it is a bindable property rather than a
   * public field, so changes go through the setter.
   */
  @Bindable
  protected MainWalletVM mVm;

  /**
   * The view arguments arrive in the order of the fields.
   */
  protected MainWalletScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar addPhysicalCardLoader, ImageView barcodeFeedItem,
      LinearLayout barcodeFeedItemLayout, ImageView barcodeFeedItemLogo, ImageView ivCardIcon,
      ImageView ivHistoryIcon, ImageView ivSettingsIcon, LinearLayout mainMiddleButtonsLayout,
      Button mainPayNowButton, FrameLayout mainRewardsLayout,
      SwipeRefreshLayout mainSwipeRefreshLayout, TextView mainTopHeaderBalanceText,
      ConstraintLayout mainTopHeaderLayout, ProgressBar refreshBalanceProgressBar,
      Button reloadButton, TextView textView, TextView textView2,
      ProgressBar wholeScreenProgressBar) {
    // The base must be set up before the views are stored; _localFieldCount sizes its table of
    // watched observables, one slot for each observable the layout's expressions read.
    super(_bindingComponent, _root, _localFieldCount);
    this.addPhysicalCardLoader = addPhysicalCardLoader;
    this.barcodeFeedItem = barcodeFeedItem;
    this.barcodeFeedItemLayout = barcodeFeedItemLayout;
    this.barcodeFeedItemLogo = barcodeFeedItemLogo;
    this.ivCardIcon = ivCardIcon;
    this.ivHistoryIcon = ivHistoryIcon;
    this.ivSettingsIcon = ivSettingsIcon;
    this.mainMiddleButtonsLayout = mainMiddleButtonsLayout;
    this.mainPayNowButton = mainPayNowButton;
    this.mainRewardsLayout = mainRewardsLayout;
    this.mainSwipeRefreshLayout = mainSwipeRefreshLayout;
    this.mainTopHeaderBalanceText = mainTopHeaderBalanceText;
    this.mainTopHeaderLayout = mainTopHeaderLayout;
    this.refreshBalanceProgressBar = refreshBalanceProgressBar;
    this.reloadButton = reloadButton;
    this.textView = textView;
    this.textView2 = textView2;
    this.wholeScreenProgressBar = wholeScreenProgressBar;
  }

  /**
   * Nullable: a null config is a legal value, and the subclass decides what the views show without
   * one.
   */
  public abstract void setToolbarConfig(@Nullable ToolbarConfig toolbarConfig);

  /**
   * Nullable, like setToolbarConfig; passing null is how a caller detaches the view model from the
   * views.
   */
  public abstract void setVm(@Nullable MainWalletVM vm);
}
