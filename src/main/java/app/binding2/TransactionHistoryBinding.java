/*
 * Declares the view-holding base for a transaction history screen: header and row layouts, icons,
 * an action button, a scroll container, a recycler, a filter container, an empty-state layout and
 * four row text views. Every view is a final field set once by the constructor. The view model
 * lives in a bindable field whose setter is left to a subclass, and the getter reads the field
 * directly. inflate builds the binding from the transactionHistory layout with no parent and
 * without attaching it.
 */
package app.binding2;

import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.ralsator.android.userframework.viewmodel.TransactionHistoryViewModel;

import app.resources.LayoutIds;

public abstract class TransactionHistoryBinding extends ViewDataBinding {
  public final MaterialButton actionButton;

  public final ConstraintLayout detailsHeaderLayout;

  public final ImageView leadingTrailingIcon;

  public final ImageView multipleIcons;

  public final ConstraintLayout rowSummaryLayout;

  public final RecyclerView transactionHistoryViewRecycler;

  public final LinearLayout transactionsFilterMainContainer;

  public final ScrollView transactionsScroll;

  public final LinearLayout walletPageEmptyTransactionsLayout;

  public final TextView walletPageTransactionRowAmount;

  public final TextView walletPageTransactionRowDate;

  public final TextView walletPageTransactionRowStatus;

  public final TextView walletPageTransactionRowTitle;

  @Bindable
  public TransactionHistoryViewModel mViewModel;

  public TransactionHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionButton, ConstraintLayout detailsHeaderLayout,
      ImageView leadingTrailingIcon, ImageView multipleIcons, ConstraintLayout rowSummaryLayout,
      RecyclerView transactionHistoryViewRecycler, LinearLayout transactionsFilterMainContainer,
      ScrollView transactionsScroll, LinearLayout walletPageEmptyTransactionsLayout,
      TextView walletPageTransactionRowAmount, TextView walletPageTransactionRowDate,
      TextView walletPageTransactionRowStatus, TextView walletPageTransactionRowTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.detailsHeaderLayout = detailsHeaderLayout;
    this.leadingTrailingIcon = leadingTrailingIcon;
    this.multipleIcons = multipleIcons;
    this.rowSummaryLayout = rowSummaryLayout;
    this.transactionHistoryViewRecycler = transactionHistoryViewRecycler;
    this.transactionsFilterMainContainer = transactionsFilterMainContainer;
    this.transactionsScroll = transactionsScroll;
    this.walletPageEmptyTransactionsLayout = walletPageEmptyTransactionsLayout;
    this.walletPageTransactionRowAmount = walletPageTransactionRowAmount;
    this.walletPageTransactionRowDate = walletPageTransactionRowDate;
    this.walletPageTransactionRowStatus = walletPageTransactionRowStatus;
    this.walletPageTransactionRowTitle = walletPageTransactionRowTitle;
  }

  /**
   * Subclasses decide how the view model is stored and which views are refreshed when it is set.
   */
  public abstract void setViewModel(TransactionHistoryViewModel viewModel);


  /**
   * Returns null before any view model has been set.
   */
  @Nullable
  public TransactionHistoryViewModel getViewModel() {
    return mViewModel;
  }
  public static TransactionHistoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TransactionHistoryBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy.
    return ViewDataBinding.<TransactionHistoryBinding>inflateInternal(inflater, LayoutIds.transactionHistory, null, false, component);
  }
}
