/*
 * Declares the binding for the transaction history screen. The constructor stores the error,
 * empty-data, loading and content containers, their texts, the retry button, the guidelines and
 * the RecyclerView as public final fields. Two bindable slots hold an observable loading flag and
 * the screen's view model. Subclasses provide the setters and the getters return the stored
 * values. Every static inflate and bind helper resolves through ViewDataBinding against
 * R.layout.transaction_history_screen, and the short forms supply DataBindingUtil's default
 * component.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.ralsator.android.R;
import com.ralsator.android.viewmodels.TransactionHistoryViewModel;

public abstract class TransactionHistoryScreenBinding extends ViewDataBinding {
  /**
   * This binding attaches no listener to the button, so any retry handling has to be set on this
   * field by its user.
   */
  @NonNull
  public final MaterialButton btnRetry;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final Guideline emptyLayoutTextGuideLine;

  @NonNull
  public final Guideline errorlayoutGuideline;

  @NonNull
  public final Guideline leftErrorGuideLine;

  /**
   * This binding sets no adapter or layout manager on the list; both have to be supplied through
   * this field.
   */
  @NonNull
  public final RecyclerView recyclerViewTransactionHistory;

  @NonNull
  public final Guideline rightErrorGuideLine;

  @NonNull
  public final ConstraintLayout transactionHistoryErrorLayout;

  /**
   * Together with the root, the only screen view the implementation locates by binding tag (slot
   * 1).
   */
  @NonNull
  public final ScrollView transactionHistoryLoadingLayout;

  @NonNull
  public final ConstraintLayout transactionsEmptyDataLayout;

  @NonNull
  public final TextView txtViewDisclaimerMsg;

  @NonNull
  public final TextView txtViewDisclaimerMsgNoTransactions;

  @NonNull
  public final TextView txtViewEmptyHistoryMessage;

  @NonNull
  public final TextView txtViewErrorHistoryMessage;

  @NonNull
  public final TextView txtViewSorry;

  /**
   * Held as an ObservableBoolean so that a registered observer on local field 0 can mark the
   * binding dirty whenever the flag is set.
   */
  @Bindable
  protected ObservableBoolean mIsLoading;

  @Bindable
  protected TransactionHistoryViewModel mViewModel;

  /**
   * Arguments are filled positionally from the implementation's slot array, so the order here must
   * match that call exactly.
   */
  protected TransactionHistoryScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnRetry, ConstraintLayout contentLayout,
      Guideline emptyLayoutTextGuideLine, Guideline errorlayoutGuideline,
      Guideline leftErrorGuideLine, RecyclerView recyclerViewTransactionHistory,
      Guideline rightErrorGuideLine, ConstraintLayout transactionHistoryErrorLayout,
      ScrollView transactionHistoryLoadingLayout, ConstraintLayout transactionsEmptyDataLayout,
      TextView txtViewDisclaimerMsg, TextView txtViewDisclaimerMsgNoTransactions,
      TextView txtViewEmptyHistoryMessage, TextView txtViewErrorHistoryMessage,
      TextView txtViewSorry) {
    // _localFieldCount is 1 from the implementation: a single observer slot, which it treats as
    // isLoading.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetry = btnRetry;
    this.contentLayout = contentLayout;
    this.emptyLayoutTextGuideLine = emptyLayoutTextGuideLine;
    this.errorlayoutGuideline = errorlayoutGuideline;
    this.leftErrorGuideLine = leftErrorGuideLine;
    this.recyclerViewTransactionHistory = recyclerViewTransactionHistory;
    this.rightErrorGuideLine = rightErrorGuideLine;
    this.transactionHistoryErrorLayout = transactionHistoryErrorLayout;
    this.transactionHistoryLoadingLayout = transactionHistoryLoadingLayout;
    this.transactionsEmptyDataLayout = transactionsEmptyDataLayout;
    this.txtViewDisclaimerMsg = txtViewDisclaimerMsg;
    this.txtViewDisclaimerMsgNoTransactions = txtViewDisclaimerMsgNoTransactions;
    this.txtViewEmptyHistoryMessage = txtViewEmptyHistoryMessage;
    this.txtViewErrorHistoryMessage = txtViewErrorHistoryMessage;
    this.txtViewSorry = txtViewSorry;
  }

  public abstract void setIsLoading(@Nullable ObservableBoolean isLoading);

  @Nullable
  public ObservableBoolean getIsLoading() {
    return mIsLoading;
  }

  public abstract void setViewModel(@Nullable TransactionHistoryViewModel viewModel);

  @Nullable
  public TransactionHistoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TransactionHistoryScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the screen to root. With false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TransactionHistoryScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container, so root layout params from the XML are not resolved
    // against one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TransactionHistoryScreenBinding bind(@NonNull View view) {
    // The view must come from transaction_history_screen, since the lookup is keyed by that layout
    // id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TransactionHistoryScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TransactionHistoryScreenBinding>inflateInternal(inflater, R.layout.transaction_history_screen, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TransactionHistoryScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TransactionHistoryScreenBinding>inflateInternal(inflater, R.layout.transaction_history_screen, null, false, component);
  }

  @NonNull
  @Deprecated
  public static TransactionHistoryScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the layout id selects this binding's implementation for the view.
    return (TransactionHistoryScreenBinding)bind(component, view, R.layout.transaction_history_screen);
  }
}
