/*
 * Holds typed references to six views of the fuel_item_wallet_deal layout (a card, its content
 * container, an image and three text views), along with a bindable FuelWalletDiscountVM. Each
 * static inflate and bind method ends in inflateInternal or the base bind with
 * R.layout.fuel_item_wallet_deal, filling in the default component when none is given. The cast to
 * this type leaves setViewModel to the concrete subclass.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;
import com.ralsator.android.models.view.FuelWalletDiscountVM;

public abstract class FuelItemWalletDealBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final CardView homeRFYCardView;

  @NonNull
  public final AppCompatImageView thumbnail;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvExpire;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected FuelWalletDiscountVM mViewModel;

  /**
   * Views arrive already located in this fixed parameter order and are stored once; the three
   * TextViews share a type, so the order must match the caller exactly.
   */
  protected FuelItemWalletDealBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentContainer, CardView homeRFYCardView, AppCompatImageView thumbnail,
      TextView tvDesc, TextView tvExpire, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentContainer = contentContainer;
    this.homeRFYCardView = homeRFYCardView;
    this.thumbnail = thumbnail;
    this.tvDesc = tvDesc;
    this.tvExpire = tvExpire;
    this.tvTitle = tvTitle;
  }

  /**
   * Left abstract so the concrete binding can register the model and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable FuelWalletDiscountVM viewModel);

  @Nullable
  public FuelWalletDiscountVM getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. With attachToRoot false, root only supplies layout parameters and
   * the item view is not added to it.
   */
  @NonNull
  public static FuelItemWalletDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the returned root has no parent layout parameters.
   */
  @NonNull
  public static FuelItemWalletDealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FuelItemWalletDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the binding class, and the cast relies on it being this layout's
    // binding.
    return (FuelItemWalletDealBinding)inflateInternal(inflater, R.layout.fuel_item_wallet_deal, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FuelItemWalletDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FuelItemWalletDealBinding)inflateInternal(inflater, R.layout.fuel_item_wallet_deal, null, false, component);
  }

  /**
   * Binds to a view already inflated from fuel_item_wallet_deal, using the default component.
   */
  public static FuelItemWalletDealBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FuelItemWalletDealBinding bind(@NonNull View view, @Nullable Object component) {
    return (FuelItemWalletDealBinding)bind(component, view, R.layout.fuel_item_wallet_deal);
  }
}
