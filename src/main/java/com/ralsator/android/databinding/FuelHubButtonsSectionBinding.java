/*
 * Holds typed references to the views of the fuel_hub_buttons_section layout, along with a
 * bindable FuelHubViewModel, and offers static factories that either inflate that layout or attach
 * to a view already inflated from it. Every inflate overload ends in inflateInternal with
 * R.layout.fuel_hub_buttons_section, and every bind overload ends in the base bind with the same
 * layout id. The result is cast to this type, so the concrete subclass decides how setVm behaves.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent(). View fields are final
 * and set once, so only mVm changes after construction.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;
import com.ralsator.android.viewmodels.FuelHubViewModel;

public abstract class FuelHubButtonsSectionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView buttonHistory;

  @NonNull
  public final ImageView buttonHowItWorks;

  @NonNull
  public final ImageView buttonPayment;

  @NonNull
  public final LinearLayout history;

  @NonNull
  public final ConstraintLayout historySection;

  @NonNull
  public final ConstraintLayout howFuelWorksSection;

  @NonNull
  public final ImageView iconHistory;

  @NonNull
  public final ImageView iconHowItWorks;

  @NonNull
  public final ImageView iconPayment;

  @NonNull
  public final View lineDivider1;

  @NonNull
  public final View lineDivider2;

  @NonNull
  public final ConstraintLayout paymentSection;

  @NonNull
  public final TextView textButton;

  @NonNull
  public final TextView textButtonPayment;

  @NonNull
  public final TextView textHowItWorks;

  @Bindable
  protected FuelHubViewModel mVm;

  /**
   * Takes the views already located by the caller and stores each in the field of the same name,
   * so argument order must match the caller exactly. _localFieldCount tells the base class how
   * many observed objects it must track.
   */
  protected FuelHubButtonsSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView buttonHistory, ImageView buttonHowItWorks, ImageView buttonPayment,
      LinearLayout history, ConstraintLayout historySection,
      ConstraintLayout howFuelWorksSection, ImageView iconHistory, ImageView iconHowItWorks,
      ImageView iconPayment, View lineDivider1, View lineDivider2,
      ConstraintLayout paymentSection, TextView textButton, TextView textButtonPayment,
      TextView textHowItWorks) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonHistory = buttonHistory;
    this.buttonHowItWorks = buttonHowItWorks;
    this.buttonPayment = buttonPayment;
    this.history = history;
    this.historySection = historySection;
    this.howFuelWorksSection = howFuelWorksSection;
    this.iconHistory = iconHistory;
    this.iconHowItWorks = iconHowItWorks;
    this.iconPayment = iconPayment;
    this.lineDivider1 = lineDivider1;
    this.lineDivider2 = lineDivider2;
    this.paymentSection = paymentSection;
    this.textButton = textButton;
    this.textButtonPayment = textButtonPayment;
    this.textHowItWorks = textHowItWorks;
  }

  /**
   * Abstract so the concrete binding can register the model for change tracking and schedule a
   * rebind whenever a model is set.
   */
  public abstract void setVm(@Nullable FuelHubViewModel vm);

  @Nullable
  public FuelHubViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default component. When attachToRoot is false, root only supplies layout parameters
   * and the inflated view is not added to it.
   */
  @NonNull
  public static FuelHubButtonsSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the returned root view is unattached and gets no parent layout
   * parameters.
   */
  @NonNull
  public static FuelHubButtonsSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FuelHubButtonsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class gets built, and the cast relies on it being this
    // layout's binding.
    return (FuelHubButtonsSectionBinding)inflateInternal(inflater, R.layout.fuel_hub_buttons_section, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FuelHubButtonsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FuelHubButtonsSectionBinding)inflateInternal(inflater, R.layout.fuel_hub_buttons_section, null, false, component);
  }

  /**
   * The view must have been inflated from fuel_hub_buttons_section, since that layout id is passed
   * along to pick the binding.
   */
  public static FuelHubButtonsSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FuelHubButtonsSectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (FuelHubButtonsSectionBinding)bind(component, view, R.layout.fuel_hub_buttons_section);
  }
}
