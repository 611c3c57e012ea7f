/*
 * Declares the funding method screen's binding. The constructor fills the six view fields once,
 * from views that the library has already located. The view model lives in mVModel, and the
 * concrete subclass's setVModel stores it and schedules the rebind that updates the views. Until a
 * model is set, getVModel returns null.
 */
package com.pelvitec.eleven.sevenwallet.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvitec.eleven.sevenwallet.model.view.FundingMethodV2VM;
import com.pelvitec.eleven.sevenwallet.view.SdwToolbar;

/**
 * Base for the funding_method_list_screen binding: the toolbar, the card list, the progress
 * spinner and the vModel variable whose progressBarVisible drives the spinner.
 */
public abstract class FundingMethodListScreenBinding extends ViewDataBinding {
  @NonNull
  public final View dividerView;

  @NonNull
  public final LinearLayout fToolbar;

  @NonNull
  public final RecyclerView fundingMethodCardsRecyclerView;

  @NonNull
  public final ProgressBar fundingMethodSpinner;

  @NonNull
  public final ConstraintLayout fundingMethodTopLayout;

  @NonNull
  public final SdwToolbar sdwfundingMethodToolbar;

  @Bindable
  protected FundingMethodV2VM mVModel;

  public FundingMethodListScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerView, LinearLayout fToolbar, RecyclerView fundingMethodCardsRecyclerView,
      ProgressBar fundingMethodSpinner, ConstraintLayout fundingMethodTopLayout,
      SdwToolbar sdwfundingMethodToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerView = dividerView;
    this.fToolbar = fToolbar;
    this.fundingMethodCardsRecyclerView = fundingMethodCardsRecyclerView;
    this.fundingMethodSpinner = fundingMethodSpinner;
    this.fundingMethodTopLayout = fundingMethodTopLayout;
    this.sdwfundingMethodToolbar = sdwfundingMethodToolbar;
  }

  /**
   * Implemented by the concrete binding, which stores the model and schedules the view update;
   * null is accepted.
   */
  public abstract void setVModel(@Nullable FundingMethodV2VM vModel);

  @Nullable
  public FundingMethodV2VM getVModel() {
    // Null until setVModel is called.
    return mVModel;
  }
}
