/*
 * Holds typed references to the views of the deals_select_a_store_ui layout and to its
 * SelectAStoreVM, with static factories that inflate that layout or bind an existing view. The
 * short overloads add DataBindingUtil.getDefaultComponent() and call the overloads that take a
 * component, which pass R.layout.deals_select_a_store_ui to ViewDataBinding.inflateInternal or
 * bind. setVm is abstract: the implementing subclass stores the view model in mVm, observes it and
 * schedules the rebind, while getVm only returns mVm.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;
import com.ralsator.android.models.view.SelectAStoreVM;

/**
 * The view fields are final and set once in the protected constructor, so they point at the same
 * views for the binding's whole life.
 */
public abstract class DealsSelectAStoreUiBinding extends ViewDataBinding {
  @NonNull
  public final Button btnChange;

  @NonNull
  public final RelativeLayout closestStoreLayout;

  @NonNull
  public final View selectStoreBottomLine;

  @NonNull
  public final TextView spinnerTimesOutMsg;

  @NonNull
  public final TextView tvCsz;

  @NonNull
  public final TextView tvShowDealsAt;

  @NonNull
  public final TextView tvStreet;

  /**
   * This stays null until setVm runs; getVm returns it without any check.
   */
  @Bindable
  protected SelectAStoreVM mVm;

  protected DealsSelectAStoreUiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnChange, RelativeLayout closestStoreLayout, View selectStoreBottomLine,
      TextView spinnerTimesOutMsg, TextView tvCsz, TextView tvShowDealsAt, TextView tvStreet) {
    // _localFieldCount tells the base class how many observable slots the subclass uses; the
    // implementing subclass passes 9.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChange = btnChange;
    this.closestStoreLayout = closestStoreLayout;
    this.selectStoreBottomLine = selectStoreBottomLine;
    this.spinnerTimesOutMsg = spinnerTimesOutMsg;
    this.tvCsz = tvCsz;
    this.tvShowDealsAt = tvShowDealsAt;
    this.tvStreet = tvStreet;
  }

  public abstract void setVm(@Nullable SelectAStoreVM vm);

  @Nullable
  public SelectAStoreVM getVm() {
    return mVm;
  }

  @NonNull
  public static DealsSelectAStoreUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root only supplies layout params and the view
    // is left unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DealsSelectAStoreUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DealsSelectAStoreUiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DealsSelectAStoreUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DealsSelectAStoreUiBinding>inflateInternal(inflater, R.layout.deals_select_a_store_ui, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DealsSelectAStoreUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Here the parent is null and nothing is attached, so the caller must add the root view to a
    // container itself.
    return ViewDataBinding.<DealsSelectAStoreUiBinding>inflateInternal(inflater, R.layout.deals_select_a_store_ui, null, false, component);
  }

  @Deprecated
  public static DealsSelectAStoreUiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view is the root of a deals_select_a_store_ui layout, since
    // bind resolves it against that id.
    return (DealsSelectAStoreUiBinding)bind(component, view, R.layout.deals_select_a_store_ui);
  }
}
