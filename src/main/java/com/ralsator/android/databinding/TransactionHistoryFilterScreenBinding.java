/*
 * Declares handles to the transaction history filter screen's views, a bindable
 * TransactionHistoryFilterVM slot, and static factories that inflate the
 * transaction_history_filter_screen layout or attach to a copy already inflated. The concrete
 * subclass supplies the views through the constructor and implements setVm. getVm reads back
 * whatever mVm holds, possibly null. Factories without a component argument forward to their twins
 * with DataBindingUtil's default component, and the twins cast what inflateInternal or bind
 * returns to this type.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsator.android.R;
import com.ralsator.android.transactions.TransactionHistoryFilterVM;
import com.ralsator.android.views.SvelTextView;

public abstract class TransactionHistoryFilterScreenBinding extends ViewDataBinding {
  @NonNull
  public final View dashboardDividerView;

  @NonNull
  public final ImageView dialogBackButton;

  @NonNull
  public final SvelTextView dialogReset;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final RecyclerView filterRecyclerView;

  @NonNull
  public final Guideline toolbarGuildline;

  @NonNull
  public final ConstraintLayout transactionRoot;

  @NonNull
  public final TextView tvTransactionType;

  @NonNull
  public final View viewDivider;

  /**
   * Holds the screen's model for the subclass's bindings and click handling; null until setVm
   * stores one.
   */
  @Bindable
  protected TransactionHistoryFilterVM mVm;

  /**
   * Stores each view, already located in the inflated hierarchy, in a final field so callers reach
   * it without lookups; _localFieldCount tells the base class how many observable slots the
   * subclass registers.
   */
  protected TransactionHistoryFilterScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View dashboardDividerView, ImageView dialogBackButton,
      SvelTextView dialogReset, TextView dialogTitle, RecyclerView filterRecyclerView,
      Guideline toolbarGuildline, ConstraintLayout transactionRoot, TextView tvTransactionType,
      View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dashboardDividerView = dashboardDividerView;
    this.dialogBackButton = dialogBackButton;
    this.dialogReset = dialogReset;
    this.dialogTitle = dialogTitle;
    this.filterRecyclerView = filterRecyclerView;
    this.toolbarGuildline = toolbarGuildline;
    this.transactionRoot = transactionRoot;
    this.tvTransactionType = tvTransactionType;
    this.viewDivider = viewDivider;
  }

  public abstract void setVm(@Nullable TransactionHistoryFilterVM vm);

  @Nullable
  public TransactionHistoryFilterVM getVm() {
    return mVm;
  }

  @NonNull
  public static TransactionHistoryFilterScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters; with true the inflated screen is
    // added to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TransactionHistoryFilterScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (TransactionHistoryFilterScreenBinding) ViewDataBinding.inflateInternal(inflater, R.layout.transaction_history_filter_screen, root, attachToRoot, component);
  }

  @NonNull
  public static TransactionHistoryFilterScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TransactionHistoryFilterScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and the caller must add it to a
    // container.
    return (TransactionHistoryFilterScreenBinding) ViewDataBinding.inflateInternal(inflater, R.layout.transaction_history_filter_screen, null, false, component);
  }

  public static TransactionHistoryFilterScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TransactionHistoryFilterScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps views already inflated from transaction_history_filter_screen instead of creating new
    // ones; the view must come from that layout for the result to be this type.
    return (TransactionHistoryFilterScreenBinding)bind(component, view, R.layout.transaction_history_filter_screen);
  }
}
