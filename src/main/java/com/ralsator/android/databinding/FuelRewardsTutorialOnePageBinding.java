/*
 * Declares the typed binding for the fuel rewards tutorial page layout. It exposes public fields
 * for a button, a logo, a header, three images and three text blocks, plus a bindable
 * FuelRewardsHowItWorksVM slot and static factories that inflate or bind that layout. The
 * overloads without a component fill in DataBindingUtil's default component and delegate to the
 * versions that take one.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;
import com.ralsator.android.models.view.FuelRewardsHowItWorksVM;

/**
 * Holds the views and the variable, while a concrete subclass supplies setVm and the rebind logic.
 */
public abstract class FuelRewardsTutorialOnePageBinding extends ViewDataBinding {
  @NonNull
  public final Button letsGo;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final RelativeLayout tutorialHeader;

  @NonNull
  public final AppCompatImageView tutorialImage1;

  @NonNull
  public final AppCompatImageView tutorialImage2;

  @NonNull
  public final AppCompatImageView tutorialImage3;

  @NonNull
  public final LinearLayout tutorialText1;

  @NonNull
  public final LinearLayout tutorialText2;

  @NonNull
  public final LinearLayout tutorialText3;

  @Bindable
  protected FuelRewardsHowItWorksVM mVm;

  /**
   * Receives views the subclass has already located; _localFieldCount sizes the base class's table
   * of observed sources.
   */
  protected FuelRewardsTutorialOnePageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button letsGo, AppCompatImageView logo, RelativeLayout tutorialHeader,
      AppCompatImageView tutorialImage1, AppCompatImageView tutorialImage2,
      AppCompatImageView tutorialImage3, LinearLayout tutorialText1, LinearLayout tutorialText2,
      LinearLayout tutorialText3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.letsGo = letsGo;
    this.logo = logo;
    this.tutorialHeader = tutorialHeader;
    this.tutorialImage1 = tutorialImage1;
    this.tutorialImage2 = tutorialImage2;
    this.tutorialImage3 = tutorialImage3;
    this.tutorialText1 = tutorialText1;
    this.tutorialText2 = tutorialText2;
    this.tutorialText3 = tutorialText3;
  }

  public abstract void setVm(@Nullable FuelRewardsHowItWorksVM vm);

  @Nullable
  public FuelRewardsHowItWorksVM getVm() {
    return mVm;
  }

  @NonNull
  public static FuelRewardsTutorialOnePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FuelRewardsTutorialOnePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FuelRewardsTutorialOnePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the tutorial layout and returns its binding; when attachToRoot is
    // true the view is added to root.
    return ViewDataBinding.<FuelRewardsTutorialOnePageBinding>inflateInternal(inflater, R.layout.fuel_rewards_tutorial_one_page, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FuelRewardsTutorialOnePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the result.
    return ViewDataBinding.<FuelRewardsTutorialOnePageBinding>inflateInternal(inflater, R.layout.fuel_rewards_tutorial_one_page, null, false, component);
  }

  public static FuelRewardsTutorialOnePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FuelRewardsTutorialOnePageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that has already been inflated, using the tutorial layout id, and casts the
    // result to this type.
    return (FuelRewardsTutorialOnePageBinding)bind(component, view, R.layout.fuel_rewards_tutorial_one_page);
  }
}
