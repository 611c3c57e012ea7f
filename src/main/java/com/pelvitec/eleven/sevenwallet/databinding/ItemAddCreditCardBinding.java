/*
 * Holds the image and text views of the add-credit-card item layout, with static factories that
 * inflate that layout or bind an existing view of it. No bindable variables are declared, so
 * callers only read the two final view fields. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_add_credit_card, and the shorter
 * overloads pass DataBindingUtil's default component.
 */
package com.pelvitec.eleven.sevenwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvitec.eleven.sevenwallet.R;

public abstract class ItemAddCreditCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAddCard;

  @NonNull
  public final TextView tvAddNewCard;

  /**
   * The view arguments come from the subclass's mapping of the inflated layout. _localFieldCount
   * is the number of observable slots it uses, which is zero in ItemAddCreditCardBindingImpl.
   */
  public ItemAddCreditCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAddCard, TextView tvAddNewCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddCard = ivAddCard;
    this.tvAddNewCard = tvAddNewCard;
  }

  @NonNull
  public static ItemAddCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // With attachToParent true, the root is added to parent as well as being returned inside the
    // binding.
    return ViewDataBinding.<ItemAddCreditCardBinding>inflateInternal(inflater, R.layout.item_add_credit_card, parent, attachToParent, component);
  }

  @NonNull
  public static ItemAddCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ItemAddCreditCardBinding>inflateInternal(inflater, R.layout.item_add_credit_card, null, false, component);
  }

  public static ItemAddCreditCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddCreditCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAddCreditCardBinding)bind(component, view, R.layout.item_add_credit_card);
  }
}
