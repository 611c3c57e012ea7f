/*
 * Declares the binding type for the manage-wallet layout. Its public final fields hold the
 * layout's views, and two bindable fields hold the ToolbarConfig and ManageWalletVM, which a
 * concrete subclass receives through the abstract setters. Instances come from the static inflate
 * and bind factories, which pass R.layout.manage_wallet_screen to the data binding library; the
 * library returns the concrete subclass for that layout.
 */
package com.pelvitec.eleven.sevenwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvitec.eleven.sevenwallet.R;
import com.pelvitec.eleven.sevenwallet.model.domain.ToolbarConfig;
import com.pelvitec.eleven.sevenwallet.model.view.ManageWalletVM;

public abstract class ManageWalletScreenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addCardIcon;

  @NonNull
  public final ImageView addCashIcon;

  @NonNull
  public final ImageView addGiftCardIcon;

  @NonNull
  public final ConstraintLayout fundingMethodAddCardLayout;

  @NonNull
  public final ConstraintLayout fundingMethodAddCashLayout;

  @NonNull
  public final ConstraintLayout fundingMethodAddGiftCardLayout;

  @NonNull
  public final TextView fundingMethodAddTitle;

  @NonNull
  public final RecyclerView fundingMethodCardsRecyclerView;

  @NonNull
  public final ProgressBar fundingMethodSpinner;

  @NonNull
  public final TextView fundingMethodTitle;

  @NonNull
  public final View fundingMethodTitleDivider;

  @NonNull
  public final View fundingMethodTitleDivider2;

  @NonNull
  public final View fundingMethodTitleDivider3;

  @NonNull
  public final View fundingMethodTitleDivider4;

  @NonNull
  public final View fundingMethodTitleDivider5;

  @NonNull
  public final ConstraintLayout fundingMethodTopLayout;

  @Bindable
  protected ToolbarConfig mToolbarConfig;

  @Bindable
  protected ManageWalletVM mVm;

  /**
   * _localFieldCount goes straight to ViewDataBinding and fixes how many observable slots the
   * subclass may register. The view arguments are stored exactly as passed.
   */
  protected ManageWalletScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addCardIcon, ImageView addCashIcon, ImageView addGiftCardIcon,
      ConstraintLayout fundingMethodAddCardLayout, ConstraintLayout fundingMethodAddCashLayout,
      ConstraintLayout fundingMethodAddGiftCardLayout, TextView fundingMethodAddTitle,
      RecyclerView fundingMethodCardsRecyclerView, ProgressBar fundingMethodSpinner,
      TextView fundingMethodTitle, View fundingMethodTitleDivider,
      View fundingMethodTitleDivider2, View fundingMethodTitleDivider3,
      View fundingMethodTitleDivider4, View fundingMethodTitleDivider5,
      ConstraintLayout fundingMethodTopLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCardIcon = addCardIcon;
    this.addCashIcon = addCashIcon;
    this.addGiftCardIcon = addGiftCardIcon;
    this.fundingMethodAddCardLayout = fundingMethodAddCardLayout;
    this.fundingMethodAddCashLayout = fundingMethodAddCashLayout;
    this.fundingMethodAddGiftCardLayout = fundingMethodAddGiftCardLayout;
    this.fundingMethodAddTitle = fundingMethodAddTitle;
    this.fundingMethodCardsRecyclerView = fundingMethodCardsRecyclerView;
    this.fundingMethodSpinner = fundingMethodSpinner;
    this.fundingMethodTitle = fundingMethodTitle;
    this.fundingMethodTitleDivider = fundingMethodTitleDivider;
    this.fundingMethodTitleDivider2 = fundingMethodTitleDivider2;
    this.fundingMethodTitleDivider3 = fundingMethodTitleDivider3;
    this.fundingMethodTitleDivider4 = fundingMethodTitleDivider4;
    this.fundingMethodTitleDivider5 = fundingMethodTitleDivider5;
    this.fundingMethodTopLayout = fundingMethodTopLayout;
  }

  /**
   * Abstract, so the concrete subclass decides whether storing the value also schedules a rebind.
   */
  public abstract void setToolbarConfig(@Nullable ToolbarConfig toolbarConfig);

  @Nullable
  public ToolbarConfig getToolbarConfig() {
    // Returns the last value set, or null before any setter call.
    return mToolbarConfig;
  }

  public abstract void setVm(@Nullable ManageWalletVM vm);

  @Nullable
  public ManageWalletVM getVm() {
    return mVm;
  }

  /**
   * Uses the default DataBindingComponent from DataBindingUtil, which is null unless one has been
   * set.
   */
  @NonNull
  public static ManageWalletScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root is neither attached nor given layout params from a
   * container.
   */
  @NonNull
  public static ManageWalletScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ManageWalletScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates the layout and binds it, returning the subclass the library maps to
    // this layout id.
    return ViewDataBinding.<ManageWalletScreenBinding>inflateInternal(inflater, R.layout.manage_wallet_screen, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ManageWalletScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same path as above, but the caller picks the parent and whether the root is attached to it.
    return ViewDataBinding.<ManageWalletScreenBinding>inflateInternal(inflater, R.layout.manage_wallet_screen, root, attachToRoot, component);
  }

  /**
   * Binds a view already inflated from manage_wallet_screen instead of inflating a new one.
   */
  public static ManageWalletScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ManageWalletScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding class for this layout id; the cast depends on that class
    // being a ManageWalletScreenBinding.
    return (ManageWalletScreenBinding)bind(component, view, R.layout.manage_wallet_screen);
  }
}
