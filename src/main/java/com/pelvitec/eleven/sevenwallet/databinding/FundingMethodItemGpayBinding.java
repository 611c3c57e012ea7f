package com.pelvitec.eleven.sevenwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvitec.eleven.sevenwallet.R;

/**
 * Base for the funding_method_item_gpay binding (the Google Pay row of the funding method list). It holds no views and declares no variables.
 */
public abstract class FundingMethodItemGpayBinding extends ViewDataBinding {

  public FundingMethodItemGpayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FundingMethodItemGpayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FundingMethodItemGpayBinding>inflateInternal(inflater, R.layout.funding_method_item_gpay, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
