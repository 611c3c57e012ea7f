/*
 * Gives a saved card's row a typed field for its number text view. The static inflate inflates
 * funding_method_item_card through the library and returns its concrete binding. The adapter then
 * writes the text straight into that field.
 */
package com.pelvitec.eleven.sevenwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvitec.eleven.sevenwallet.R;

/**
 * Base for the funding_method_item_card binding (a saved card's row in the funding method list). It holds the card's number and declares no variables.
 */
public abstract class FundingMethodItemCardBinding extends ViewDataBinding {
  /**
   * Filled once by the constructor from the mapped view; the adapter sets its text on each bind.
   */
  @NonNull
  public final TextView fundingMethodItemNumber;

  public FundingMethodItemCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView fundingMethodItemNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fundingMethodItemNumber = fundingMethodItemNumber;
  }

  @NonNull
  public static FundingMethodItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default binding component, so the returned object is
    // FundingMethodItemCardBindingImpl.
    return ViewDataBinding.<FundingMethodItemCardBinding>inflateInternal(inflater, R.layout.funding_method_item_card, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
