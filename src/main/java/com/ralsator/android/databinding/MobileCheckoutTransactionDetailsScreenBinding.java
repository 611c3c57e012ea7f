/*
 * Gives typed access to the views of the transaction-details screen layout and declares the data
 * bound to them: per-section TransactionDetailData values, two Boolean switches, a
 * TransactionItemDBModel, receipt rows and a TransactionDetailsViewModel. Instances come from the
 * inflate overloads, which create the tree from
 * R.layout.mobile_checkout_transaction_details_screen, or from bind, which wraps an existing view.
 * All of these go through ViewDataBinding and cast the result to this type. The constructor fixes
 * every view reference once. Each variable is written by a subclass setter and read by its getter,
 * which returns null until set.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;
import com.ralsator.android.models.database.transaction_history.TransactionItemDBModel;
import com.ralsator.android.viewmodels.TransactionDetailsViewModel;
import com.ralsator.android.views.transaction_history.TransactionDetailDataView;
import com.ralsator.android.views.transaction_history.TransactionReceiptView;
import com.ralsator.android.views.transaction_history.ReceiptRowData;
import com.ralsator.android.views.transaction_history.TransactionDetailData;

import java.util.List;

/**
 * Subclasses supply the setters and the binding logic; this class only holds view references and
 * the values those setters store.
 */
public abstract class MobileCheckoutTransactionDetailsScreenBinding extends ViewDataBinding {
  /**
   * Guideline is a ConstraintLayout helper that positions other views and draws nothing itself.
   */
  @NonNull
  public final Guideline guideLineAmount;

  @NonNull
  public final ImageView imageViewTransactionIcon;

  @NonNull
  public final ImageView imgViewHelpArrow;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View totalDivider;

  @NonNull
  public final TextView txtViewEstimatedTaxes;

  @NonNull
  public final TextView txtViewEstimatedTaxesLabel;

  @NonNull
  public final TextView txtViewOverview;

  @NonNull
  public final TextView txtViewSubTotal;

  @NonNull
  public final TextView txtViewSubTotalLabel;

  @NonNull
  public final TextView txtViewTotalLabel;

  @NonNull
  public final TextView txtViewTotalValue;

  /**
   * One of five TransactionDetailDataView fields (deals, points, purchase, savings, store),
   * matching the five TransactionDetailData variables below by name.
   */
  @NonNull
  public final TransactionDetailDataView viewDealsData;

  @NonNull
  public final TextView viewHelpTransaction;

  @NonNull
  public final TextView viewOptionsTitle;

  @NonNull
  public final TransactionDetailDataView viewPointsData;

  @NonNull
  public final TransactionDetailDataView viewPurchaseData;

  /**
   * The receipt rows are held separately in mReceiptViewData; how they reach this view is decided
   * by the subclass.
   */
  @NonNull
  public final TransactionReceiptView viewReceiptContainer;

  @NonNull
  public final TransactionDetailDataView viewSavingsData;

  @NonNull
  public final TransactionDetailDataView viewStoreData;

  /**
   * Each bindable field starts null and is written by its subclass setter.
   */
  @Bindable
  protected TransactionDetailData mDealsData;

  /**
   * Boxed Boolean, so null is a third state distinct from false, and readers of getIsPointsType
   * must handle null before unboxing.
   */
  @Bindable
  protected Boolean mIsPointsType;

  @Bindable
  protected Boolean mIsReceiptDataEnabled;

  @Bindable
  protected TransactionItemDBModel mModel;

  @Bindable
  protected TransactionDetailData mPointsData;

  @Bindable
  protected TransactionDetailData mPurchaseData;

  /**
   * Null until setReceiptViewData is called; an empty list and null are distinct values here.
   */
  @Bindable
  protected List<ReceiptRowData> mReceiptViewData;

  @Bindable
  protected TransactionDetailData mSavingsData;

  @Bindable
  protected TransactionDetailData mStoreData;

  @Bindable
  protected TransactionDetailsViewModel mVm;

  protected MobileCheckoutTransactionDetailsScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideLineAmount, ImageView imageViewTransactionIcon,
      ImageView imgViewHelpArrow, View totalDivider, TextView txtViewEstimatedTaxes,
      TextView txtViewEstimatedTaxesLabel, TextView txtViewOverview, TextView txtViewSubTotal,
      TextView txtViewSubTotalLabel, TextView txtViewTotalLabel, TextView txtViewTotalValue,
      TransactionDetailDataView viewDealsData, TextView viewHelpTransaction,
      TextView viewOptionsTitle, TransactionDetailDataView viewPointsData,
      TransactionDetailDataView viewPurchaseData, TransactionReceiptView viewReceiptContainer,
      TransactionDetailDataView viewSavingsData, TransactionDetailDataView viewStoreData) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass may track.
    super(_bindingComponent, _root, _localFieldCount);
    this.guideLineAmount = guideLineAmount;
    this.imageViewTransactionIcon = imageViewTransactionIcon;
    this.imgViewHelpArrow = imgViewHelpArrow;
    this.totalDivider = totalDivider;
    this.txtViewEstimatedTaxes = txtViewEstimatedTaxes;
    this.txtViewEstimatedTaxesLabel = txtViewEstimatedTaxesLabel;
    this.txtViewOverview = txtViewOverview;
    this.txtViewSubTotal = txtViewSubTotal;
    this.txtViewSubTotalLabel = txtViewSubTotalLabel;
    this.txtViewTotalLabel = txtViewTotalLabel;
    this.txtViewTotalValue = txtViewTotalValue;
    this.viewDealsData = viewDealsData;
    this.viewHelpTransaction = viewHelpTransaction;
    this.viewOptionsTitle = viewOptionsTitle;
    this.viewPointsData = viewPointsData;
    this.viewPurchaseData = viewPurchaseData;
    this.viewReceiptContainer = viewReceiptContainer;
    this.viewSavingsData = viewSavingsData;
    this.viewStoreData = viewStoreData;
  }

  /**
   * Abstract, so the subclass decides what storing a new value triggers; getDealsData only returns
   * the stored field.
   */
  public abstract void setDealsData(@Nullable TransactionDetailData dealsData);

  @Nullable
  public TransactionDetailData getDealsData() {
    return mDealsData;
  }

  public abstract void setIsPointsType(@Nullable Boolean isPointsType);

  @Nullable
  public Boolean getIsPointsType() {
    return mIsPointsType;
  }

  public abstract void setIsReceiptDataEnabled(@Nullable Boolean isReceiptDataEnabled);

  @Nullable
  public Boolean getIsReceiptDataEnabled() {
    return mIsReceiptDataEnabled;
  }

  public abstract void setModel(@Nullable TransactionItemDBModel model);

  @Nullable
  public TransactionItemDBModel getModel() {
    return mModel;
  }

  public abstract void setPointsData(@Nullable TransactionDetailData pointsData);

  @Nullable
  public TransactionDetailData getPointsData() {
    return mPointsData;
  }

  public abstract void setPurchaseData(@Nullable TransactionDetailData purchaseData);

  @Nullable
  public TransactionDetailData getPurchaseData() {
    return mPurchaseData;
  }

  public abstract void setReceiptViewData(@Nullable List<ReceiptRowData> receiptViewData);

  @Nullable
  public List<ReceiptRowData> getReceiptViewData() {
    return mReceiptViewData;
  }

  public abstract void setSavingsData(@Nullable TransactionDetailData savingsData);

  @Nullable
  public TransactionDetailData getSavingsData() {
    return mSavingsData;
  }

  public abstract void setStoreData(@Nullable TransactionDetailData storeData);

  @Nullable
  public TransactionDetailData getStoreData() {
    return mStoreData;
  }

  public abstract void setVm(@Nullable TransactionDetailsViewModel vm);

  @Nullable
  public TransactionDetailsViewModel getVm() {
    return mVm;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, a non-null root only
   * lends its layout parameters.
   */
  @NonNull
  public static MobileCheckoutTransactionDetailsScreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MobileCheckoutTransactionDetailsScreenBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using whatever default component
    // DataBindingUtil holds, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MobileCheckoutTransactionDetailsScreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal returns the base type, so the cast assumes this layout id maps to this
    // binding class.
    return (MobileCheckoutTransactionDetailsScreenBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mobile_checkout_transaction_details_screen, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MobileCheckoutTransactionDetailsScreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and false, so the returned root view has no parent until the caller adds
    // it.
    return (MobileCheckoutTransactionDetailsScreenBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mobile_checkout_transaction_details_screen, null, false, component);
  }

  @NonNull
  public static MobileCheckoutTransactionDetailsScreenBinding bind(@NonNull View view) {
    // The view must have been inflated from this same layout for the cast in the overload below to
    // hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MobileCheckoutTransactionDetailsScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Uses ViewDataBinding's static bind with the layout id, then narrows the result to this type.
    return (MobileCheckoutTransactionDetailsScreenBinding)bind(component, view, R.layout.mobile_checkout_transaction_details_screen);
  }
}
