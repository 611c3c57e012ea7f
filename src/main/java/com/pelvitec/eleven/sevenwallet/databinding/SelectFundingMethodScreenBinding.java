/*
 * Holds typed references to the views of the select_funding_method_screen layout and to two
 * bindable variables, a toolbar config and a view model. Each static inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or bind with that layout id, so the implementation class
 * registered for the layout builds the instance. The constructor stores each view and registers
 * the two nested item bindings as contained, so they follow this binding's lifecycle. The setters
 * are abstract, and the getters return whatever the subclass last stored.
 */
package com.pelvitec.eleven.sevenwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvitec.eleven.sevenwallet.R;
import com.pelvitec.eleven.sevenwallet.model.domain.ToolbarConfig;
import com.pelvitec.eleven.sevenwallet.model.view.SelectFundingVM;

public abstract class SelectFundingMethodScreenBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar addPhysicalCardLoader;

  @NonNull
  public final TextView choosePayment;

  @NonNull
  public final View fundingMethodTitleDivider1;

  @NonNull
  public final ImageButton ivClose;

  @NonNull
  public final TextView label3;

  @NonNull
  public final RecyclerView paymentMethodRV;

  /**
   * This and selectFundingMethodItemGc are two bindings of the same item layout, each included
   * once by the screen.
   */
  @NonNull
  public final SelectFundingMethodItemBinding selectFundingMethodItemCash;

  @NonNull
  public final SelectFundingMethodItemBinding selectFundingMethodItemGc;

  @NonNull
  public final TextView selectPayment;

  /**
   * Only the subclass setter writes this field, and it stays null until that setter is called.
   */
  @Bindable
  public ToolbarConfig mToolbarConfig;

  /**
   * Only the subclass setVm writes this field, and getVm returns it unchanged.
   */
  @Bindable
  public SelectFundingVM mVm;

  public SelectFundingMethodScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar addPhysicalCardLoader, TextView choosePayment, View fundingMethodTitleDivider1,
      ImageButton ivClose, TextView label3, RecyclerView paymentMethodRV,
      SelectFundingMethodItemBinding selectFundingMethodItemCash,
      SelectFundingMethodItemBinding selectFundingMethodItemGc, TextView selectPayment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPhysicalCardLoader = addPhysicalCardLoader;
    this.choosePayment = choosePayment;
    this.fundingMethodTitleDivider1 = fundingMethodTitleDivider1;
    this.ivClose = ivClose;
    this.label3 = label3;
    this.paymentMethodRV = paymentMethodRV;
    this.selectFundingMethodItemCash = selectFundingMethodItemCash;
    // Registering right after the assignment ensures the contained binding is the instance that
    // was just stored. It then rebinds and takes its lifecycle owner along with this binding.
    setContainedBinding(this.selectFundingMethodItemCash);
    this.selectFundingMethodItemGc = selectFundingMethodItemGc;
    setContainedBinding(this.selectFundingMethodItemGc);
    this.selectPayment = selectPayment;
  }

  public abstract void setToolbarConfig(@Nullable ToolbarConfig toolbarConfig);

  @Nullable
  public ToolbarConfig getToolbarConfig() {
    return mToolbarConfig;
  }

  public abstract void setVm(@Nullable SelectFundingVM vm);

  @Nullable
  public SelectFundingVM getVm() {
    return mVm;
  }

  @NonNull
  public static SelectFundingMethodScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads that take no component pass DataBindingUtil.getDefaultComponent(), which is
    // null unless a default was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SelectFundingMethodScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectFundingMethodScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is false and root is non-null, root only supplies layout params and the
    // new view is not added to it.
    return ViewDataBinding.<SelectFundingMethodScreenBinding>inflateInternal(inflater, R.layout.select_funding_method_screen, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static SelectFundingMethodScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root with false means the returned root view has no parent, so the caller must attach
    // it.
    return ViewDataBinding.<SelectFundingMethodScreenBinding>inflateInternal(inflater, R.layout.select_funding_method_screen, null, false, bindingComponent);
  }

  public static SelectFundingMethodScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectFundingMethodScreenBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only for a view inflated from select_funding_method_screen, because the
    // lookup is keyed on that layout id.
    return (SelectFundingMethodScreenBinding)bind(bindingComponent, view, R.layout.select_funding_method_screen);
  }
}
