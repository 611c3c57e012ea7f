/*
 * Declares the binding of the order details layout, which exposes only an OrderDetailsViewModel
 * variable and no views. inflate and bind go through ViewDataBinding with the default component,
 * so the generated mapper returns the implementation.
 */
package com.pelvitec.eleven.selfcheckout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;

/**
 * Binding for R.layout.fragment_order_details: the viewModel it is given (the screen finds its
 * views by id).
 */
public abstract class OrderDetailsBinding extends ViewDataBinding {
  /**
   * Null until setViewModel runs; getViewModel returns it as last set.
   */
  @Bindable
  protected com.pelvitec.eleven.selfcheckout.viewmodel.OrderDetailsViewModel mViewModel;

  /**
   * No views are passed through here, only the count of observable fields; the subclass passes 0.
   */
  protected OrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable com.pelvitec.eleven.selfcheckout.viewmodel.OrderDetailsViewModel viewModel);

  @Nullable public com.pelvitec.eleven.selfcheckout.viewmodel.OrderDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static OrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only gives layout params.
    return ViewDataBinding.<OrderDetailsBinding>inflateInternal(inflater, R.layout.fragment_order_details, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<OrderDetailsBinding>inflateInternal(inflater, R.layout.fragment_order_details, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from this layout.
   */
  public static OrderDetailsBinding bind(@NonNull View view) {
    return (OrderDetailsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_order_details);
  }
}
