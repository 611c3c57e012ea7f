/*
 * Declares the views of the fuel_rewards_cancelling_transaction layout as public fields and holds
 * the FuelRewardsViewModel for it. The static inflate and bind methods create or attach an
 * instance for that layout, and a subclass supplies setVm.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ralsator.android.R;
import com.ralsator.android.models.view.FuelRewardsViewModel;

public abstract class FuelRewardsCancellingTransactionBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout loadingStatePumpAuth;

  @NonNull
  public final LottieAnimationView progressBar;

  @NonNull
  public final TextView tvInform;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stays null until setVm stores a model; getVm returns it as is.
   */
  @Bindable
  protected FuelRewardsViewModel mVm;

  /**
   * Only stores the passed views; _localFieldCount tells the base class how many observed values
   * the subclass tracks.
   */
  protected FuelRewardsCancellingTransactionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout loadingStatePumpAuth, LottieAnimationView progressBar,
      TextView tvInform, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingStatePumpAuth = loadingStatePumpAuth;
    this.progressBar = progressBar;
    this.tvInform = tvInform;
    this.tvTitle = tvTitle;
  }

  public abstract void setVm(@Nullable FuelRewardsViewModel vm);

  @Nullable
  public FuelRewardsViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FuelRewardsCancellingTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FuelRewardsCancellingTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FuelRewardsCancellingTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FuelRewardsCancellingTransactionBinding>inflateInternal(inflater, R.layout.fuel_rewards_cancelling_transaction, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FuelRewardsCancellingTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FuelRewardsCancellingTransactionBinding>inflateInternal(inflater, R.layout.fuel_rewards_cancelling_transaction, root, attachToRoot, component);
  }

  /**
   * Attaches to a view already inflated from this layout instead of inflating a new one, using the
   * default component.
   */
  public static FuelRewardsCancellingTransactionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FuelRewardsCancellingTransactionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fuel_rewards_cancelling_transaction.
    return (FuelRewardsCancellingTransactionBinding)bind(component, view, R.layout.fuel_rewards_cancelling_transaction);
  }
}
