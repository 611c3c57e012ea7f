/*
 * Abstract binding for the car_wash_api_price_changed_error_layout layout. It exposes an icon,
 * title and subtitle text views and a primary button. It holds a bindable CarWashViewModel that
 * subclasses set through setViewModel and that getViewModel returns. The static inflate and bind
 * methods hand the layout id to ViewDataBinding, using either the default binding component or one
 * passed in.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;
import com.ralsator.android.viewmodels.CarWashViewModel;

public abstract class CarWashApiPriceChangedErrorLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bummerIcon;

  @NonNull
  public final TextView bummerSubtitle;

  @NonNull
  public final TextView bummerTitle;

  @NonNull
  public final Button primaryButton;

  /**
   * Stored by the subclass's setViewModel; null until a view model is set.
   */
  @Bindable
  protected CarWashViewModel mViewModel;

  /**
   * As in the generic error binding, the subtitle parameter precedes the title, so subclasses must
   * pass the views in that order.
   */
  protected CarWashApiPriceChangedErrorLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bummerIcon, TextView bummerSubtitle, TextView bummerTitle,
      Button primaryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bummerIcon = bummerIcon;
    this.bummerSubtitle = bummerSubtitle;
    this.bummerTitle = bummerTitle;
    this.primaryButton = primaryButton;
  }

  /**
   * The subclass decides whether setting the view model also registers listeners and requests a
   * rebind.
   */
  public abstract void setViewModel(@Nullable CarWashViewModel viewModel);

  @Nullable
  public CarWashViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated view is added to root; root may be null when not
   * attaching.
   */
  @NonNull
  public static CarWashApiPriceChangedErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CarWashApiPriceChangedErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CarWashApiPriceChangedErrorLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is an untyped Object; each inflate path ends here or in the next overload with
   * this layout id.
   */
  @NonNull
  @Deprecated
  public static CarWashApiPriceChangedErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CarWashApiPriceChangedErrorLayoutBinding>inflateInternal(inflater, R.layout.car_wash_api_price_changed_error_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CarWashApiPriceChangedErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CarWashApiPriceChangedErrorLayoutBinding>inflateInternal(inflater, R.layout.car_wash_api_price_changed_error_layout, null, false, component);
  }

  @NonNull
  @Deprecated
  public static CarWashApiPriceChangedErrorLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base-class bind result for this layout id to this type.
    return (CarWashApiPriceChangedErrorLayoutBinding)bind(component, view, R.layout.car_wash_api_price_changed_error_layout);
  }
}
