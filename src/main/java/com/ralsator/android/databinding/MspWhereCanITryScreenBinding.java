/*
 * Abstract binding for the where-can-I-try layout. It exposes the five views of that layout as
 * final fields and holds a bindable MSPWhereCanITryVM. Its static inflate and bind helpers all end
 * in ViewDataBinding calls tied to R.layout.msp_where_can_i_try_screen. The subclass supplies
 * setVm and the code that updates the views.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;
import com.ralsator.android.models.view.MSPWhereCanITryVM;

public abstract class MspWhereCanITryScreenBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final Button btnFindScanAndPayEnabledStores;

  @NonNull
  public final TextView findStoreMarginTop;

  @NonNull
  public final ImageView ivMspLogoCentered;

  @NonNull
  public final ConstraintLayout layoutWherecanitry;

  @NonNull
  public final TextView tvScanAndPay;

  /**
   * Written only by the subclass's setVm. It stays null until a model is set, and getVm returns it
   * unchanged.
   */
  @Bindable
  protected MSPWhereCanITryVM mVm;

  protected MspWhereCanITryScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnFindScanAndPayEnabledStores, TextView findStoreMarginTop, ImageView ivMspLogoCentered,
      ConstraintLayout layoutWherecanitry, TextView tvScanAndPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFindScanAndPayEnabledStores = btnFindScanAndPayEnabledStores;
    this.findStoreMarginTop = findStoreMarginTop;
    this.ivMspLogoCentered = ivMspLogoCentered;
    this.layoutWherecanitry = layoutWherecanitry;
    this.tvScanAndPay = tvScanAndPay;
  }

  public abstract void setVm(@Nullable MSPWhereCanITryVM vm);

  @Nullable
  public MSPWhereCanITryVM getVm() {
    return mVm;
  }

  @NonNull
  public static MspWhereCanITryScreenBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. attachToRoot decides whether the inflated view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MspWhereCanITryScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must place the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MspWhereCanITryScreenBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MspWhereCanITryScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Overloads that take an explicit component. The public helpers above delegate to these three.
    return ViewDataBinding.<MspWhereCanITryScreenBinding>inflateInternal(inflater, R.layout.msp_where_can_i_try_screen, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MspWhereCanITryScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MspWhereCanITryScreenBinding>inflateInternal(inflater, R.layout.msp_where_can_i_try_screen, null, false, component);
  }

  @NonNull
  @Deprecated
  public static MspWhereCanITryScreenBinding bind(@NonNull View view, @Nullable Object component) {
    return (MspWhereCanITryScreenBinding)bind(component, view, R.layout.msp_where_can_i_try_screen);
  }
}
