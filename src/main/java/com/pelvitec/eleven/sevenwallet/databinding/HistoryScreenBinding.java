/*
 * Declares the view fields and bindable variables of the history screen layout, along with the
 * static factories that inflate it or bind an existing view. Every inflate and bind overload ends
 * in ViewDataBinding.inflateInternal or bind with R.layout.history_screen, and the shorter
 * overloads pass DataBindingUtil's default component. Storing the two variables is left to the
 * subclass setters; the getters return the fields those setters write.
 */
package com.pelvitec.eleven.sevenwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvitec.eleven.sevenwallet.R;
import com.pelvitec.eleven.sevenwallet.model.domain.ToolbarConfig;
import com.pelvitec.eleven.sevenwallet.model.view.HistoryVM;

public abstract class HistoryScreenBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView historyItemRecyclerView;

  @NonNull
  public final ProgressBar historySpinner;

  /**
   * Written by the subclass's setToolbarConfig and returned unchanged by getToolbarConfig.
   */
  @Bindable
  public ToolbarConfig mToolbarConfig;

  @Bindable
  public HistoryVM mVm;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   */
  public HistoryScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView historyItemRecyclerView, ProgressBar historySpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.historyItemRecyclerView = historyItemRecyclerView;
    this.historySpinner = historySpinner;
  }

  public abstract void setToolbarConfig(@Nullable ToolbarConfig toolbarConfig);

  @Nullable
  public ToolbarConfig getToolbarConfig() {
    return mToolbarConfig;
  }

  public abstract void setVm(@Nullable HistoryVM vm);

  @Nullable
  public HistoryVM getVm() {
    return mVm;
  }

  @NonNull
  public static HistoryScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent and attachToParent through unchanged; only the component is filled in.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HistoryScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<HistoryScreenBinding>inflateInternal(inflater, R.layout.history_screen, parent, attachToParent, component);
  }

  @NonNull
  public static HistoryScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HistoryScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<HistoryScreenBinding>inflateInternal(inflater, R.layout.history_screen, null, false, component);
  }

  public static HistoryScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HistoryScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a history_screen layout.
    return (HistoryScreenBinding)bind(component, view, R.layout.history_screen);
  }
}
