/*
 * Declares typed references to the views of the pay_for_fuel_screen layout, two of which are
 * included layouts exposed as their own bindings, plus the vm variable that a subclass binds
 * through setVm. The constructor only stores views that its caller has already located and does no
 * lookup itself. The static inflate and bind methods resolve to ViewDataBinding.inflateInternal or
 * bind with that layout id, using DataBindingUtil's default component when none is given.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.ralsator.android.R;
import com.ralsator.android.models.view.PayForFuelVM;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

public abstract class PayForFuelScreenBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bottomActions;

  @NonNull
  public final Button buttonPumpCta;

  /**
   * This field is the binding of an included layout rather than a view; its views are reached
   * through its own fields or getRoot().
   */
  @NonNull
  public final FuelDwBalanceBinding fuelDwBalance;

  @NonNull
  public final Guideline guideline50;

  @NonNull
  public final ImageView ivPump;

  @NonNull
  public final ImageView ivPumpCar;

  @NonNull
  public final ConstraintLayout layoutAmoutSelection;

  @NonNull
  public final View lineSeparator1;

  @NonNull
  public final SwipeRefreshLayout payForFuelScreenSwipeRefreshLayout;

  @NonNull
  public final LottieAnimationView progressBar;

  @NonNull
  public final AppCompatImageView pumpSelectionIcon;

  @NonNull
  public final CardView pumpSelector;

  @NonNull
  public final FuelGradesPreviewBinding rlBottomPanel;

  @NonNull
  public final DiscreteScrollView rvPumps;

  @NonNull
  public final TextView tvChangePayment;

  @NonNull
  public final TextView tvSelectFuelLabel;

  @NonNull
  public final TextView tvSelectFuelOption;

  @NonNull
  public final ImageView tvSelectFuelOptionIcon;

  @NonNull
  public final TextView tvSelectPumpLabel;

  @NonNull
  public final TextView tvStoreAddress;

  /**
   * Marked Bindable so that changes to this variable can be reported to observers of the binding;
   * the subclass's setVm assigns it.
   */
  @Bindable
  protected PayForFuelVM mVm;

  /**
   * _localFieldCount sizes the observable slot table; the remaining arguments arrive in the order
   * the subclass pulls them from its bindings array.
   */
  protected PayForFuelScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bottomActions, Button buttonPumpCta, FuelDwBalanceBinding fuelDwBalance,
      Guideline guideline50, ImageView ivPump, ImageView ivPumpCar,
      ConstraintLayout layoutAmoutSelection, View lineSeparator1,
      SwipeRefreshLayout payForFuelScreenSwipeRefreshLayout, LottieAnimationView progressBar,
      AppCompatImageView pumpSelectionIcon, CardView pumpSelector, FuelGradesPreviewBinding rlBottomPanel,
      DiscreteScrollView rvPumps, TextView tvChangePayment, TextView tvSelectFuelLabel,
      TextView tvSelectFuelOption, ImageView tvSelectFuelOptionIcon, TextView tvSelectPumpLabel,
      TextView tvStoreAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomActions = bottomActions;
    this.buttonPumpCta = buttonPumpCta;
    this.fuelDwBalance = fuelDwBalance;
    // Registers the included binding as a child of this one, so its pending bindings run during
    // this binding's pass rather than separately.
    setContainedBinding(this.fuelDwBalance);
    this.guideline50 = guideline50;
    this.ivPump = ivPump;
    this.ivPumpCar = ivPumpCar;
    this.layoutAmoutSelection = layoutAmoutSelection;
    this.lineSeparator1 = lineSeparator1;
    this.payForFuelScreenSwipeRefreshLayout = payForFuelScreenSwipeRefreshLayout;
    this.progressBar = progressBar;
    this.pumpSelectionIcon = pumpSelectionIcon;
    this.pumpSelector = pumpSelector;
    this.rlBottomPanel = rlBottomPanel;
    // The bottom panel is also an included binding and is registered the same way.
    setContainedBinding(this.rlBottomPanel);
    this.rvPumps = rvPumps;
    this.tvChangePayment = tvChangePayment;
    this.tvSelectFuelLabel = tvSelectFuelLabel;
    this.tvSelectFuelOption = tvSelectFuelOption;
    this.tvSelectFuelOptionIcon = tvSelectFuelOptionIcon;
    this.tvSelectPumpLabel = tvSelectPumpLabel;
    this.tvStoreAddress = tvStoreAddress;
  }

  public abstract void setVm(@Nullable PayForFuelVM vm);

  @Nullable
  public PayForFuelVM getVm() {
    return mVm;
  }

  @NonNull
  public static PayForFuelScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component delegate with the default component, so callers don't have
    // to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PayForFuelScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PayForFuelScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PayForFuelScreenBinding>inflateInternal(inflater, R.layout.pay_for_fuel_screen, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PayForFuelScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches getRoot() itself.
    return ViewDataBinding.<PayForFuelScreenBinding>inflateInternal(inflater, R.layout.pay_for_fuel_screen, null, false, component);
  }

  public static PayForFuelScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PayForFuelScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a pay_for_fuel_screen layout.
    return (PayForFuelScreenBinding)bind(component, view, R.layout.pay_for_fuel_screen);
  }
}
