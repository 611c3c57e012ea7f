/*
 * Declares the binding for the wallet transaction details screen: it holds the eight views the
 * layout exposes and three bindable values, a transaction model and two detail-data objects, whose
 * setters an implementing subclass must supply to push them into the views. The static inflate and
 * bind methods inflate or attach to R.layout.wallet_transaction_details_screen and return its
 * binding, using DataBindingUtil's default component unless one is passed in.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;
import com.ralsator.android.models.database.transaction_history.TransactionItemDBModel;
import com.ralsator.android.views.transaction_history.TransactionDetailData;
import com.ralsator.android.views.transaction_history.TransactionDetailDataView;

public abstract class WalletTransactionDetailsScreenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewTransactionIcon;

  @NonNull
  public final ImageView imgViewHelpArrow;

  @NonNull
  public final RelativeLayout layoutOptionsHelp;

  @NonNull
  public final View layoutOverviewHeader;

  @NonNull
  public final TextView viewHelpTransaction;

  @NonNull
  public final TextView viewOptionsTitle;

  @NonNull
  public final TransactionDetailDataView viewPurchaseData;

  @NonNull
  public final TransactionDetailDataView viewStoreData;

  /**
   * Changed only through the abstract setters; each getter returns whatever was last set, which
   * may be null.
   */
  @Bindable
  protected TransactionItemDBModel mModel;

  @Bindable
  protected TransactionDetailData mDetails;

  @Bindable
  protected TransactionDetailData mWalletData;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks and goes to the base
   * class unchanged; the views are stored exactly as passed.
   */
  protected WalletTransactionDetailsScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageViewTransactionIcon, ImageView imgViewHelpArrow,
      RelativeLayout layoutOptionsHelp, View layoutOverviewHeader, TextView viewHelpTransaction,
      TextView viewOptionsTitle, TransactionDetailDataView viewPurchaseData,
      TransactionDetailDataView viewStoreData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewTransactionIcon = imageViewTransactionIcon;
    this.imgViewHelpArrow = imgViewHelpArrow;
    this.layoutOptionsHelp = layoutOptionsHelp;
    this.layoutOverviewHeader = layoutOverviewHeader;
    this.viewHelpTransaction = viewHelpTransaction;
    this.viewOptionsTitle = viewOptionsTitle;
    this.viewPurchaseData = viewPurchaseData;
    this.viewStoreData = viewStoreData;
  }

  public abstract void setModel(@Nullable TransactionItemDBModel model);

  @Nullable
  public TransactionItemDBModel getModel() {
    return mModel;
  }

  public abstract void setDetails(@Nullable TransactionDetailData details);

  @Nullable
  public TransactionDetailData getDetails() {
    return mDetails;
  }

  public abstract void setWalletData(@Nullable TransactionDetailData walletData);

  @Nullable
  public TransactionDetailData getWalletData() {
    return mWalletData;
  }

  /**
   * With attachToRoot false the inflater only uses root for layout parameters and does not add the
   * view to it.
   */
  @NonNull
  public static WalletTransactionDetailsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WalletTransactionDetailsScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletTransactionDetailsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WalletTransactionDetailsScreenBinding>inflateInternal(inflater, R.layout.wallet_transaction_details_screen, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WalletTransactionDetailsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WalletTransactionDetailsScreenBinding>inflateInternal(inflater, R.layout.wallet_transaction_details_screen, null, false, component);
  }

  /**
   * The cast assumes the view was inflated from the wallet_transaction_details_screen layout.
   */
  public static WalletTransactionDetailsScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WalletTransactionDetailsScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (WalletTransactionDetailsScreenBinding)bind(component, view, R.layout.wallet_transaction_details_screen);
  }
}
