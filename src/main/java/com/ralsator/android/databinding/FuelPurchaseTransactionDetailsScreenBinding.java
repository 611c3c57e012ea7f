/*
 * Declares the typed view handle for the fuel purchase transaction details layout. It holds
 * fifteen final references to views in that layout and nine bindable variables with getters, and
 * it leaves the setters abstract for the implementing subclass to fill in. Callers get an instance
 * through inflate or bind, which pass this layout's resource id to the data binding library, and
 * then push data through the setters. The subclass records which variable changed and later writes
 * it into the referenced views.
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

public abstract class FuelPurchaseTransactionDetailsScreenBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideLineAmount;

  @NonNull
  public final ImageView imageViewTransactionIcon;

  @NonNull
  public final ImageView imgViewHelpArrow;

  @NonNull
  public final View totalDivider;

  @NonNull
  public final TextView txtViewOverview;

  @NonNull
  public final TextView txtViewTotalLabel;

  @NonNull
  public final TextView txtViewTotalValue;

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

  @NonNull
  public final TransactionReceiptView viewReceiptContainer;

  @NonNull
  public final TransactionDetailDataView viewSavingsData;

  @NonNull
  public final TransactionDetailDataView viewStoreData;

  /**
   * The bindable fields below are written by the subclass setters. Each getter returns the last
   * value stored, or null before the first set.
   */
  @Bindable
  protected TransactionItemDBModel mModel;

  @Bindable
  protected TransactionDetailData mDealsData;

  @Bindable
  protected TransactionDetailData mPointsData;

  @Bindable
  protected TransactionDetailData mPurchaseData;

  @Bindable
  protected TransactionDetailData mSavingsData;

  @Bindable
  protected TransactionDetailData mStoreData;

  @Bindable
  protected List<ReceiptRowData> mReceiptViewData;

  @Bindable
  protected TransactionDetailsViewModel mVm;

  /**
   * Boxed, so null is a legal state distinct from false, and getIsPointsType can return null.
   */
  @Bindable
  protected Boolean mIsPointsType;

  /**
   * Receives the views the subclass has already located in the inflated hierarchy. It also
   * receives the number of observable fields the subclass registers listeners for, which is two in
   * the implementation.
   */
  protected FuelPurchaseTransactionDetailsScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideLineAmount, ImageView imageViewTransactionIcon,
      ImageView imgViewHelpArrow, View totalDivider, TextView txtViewOverview,
      TextView txtViewTotalLabel, TextView txtViewTotalValue,
      TransactionDetailDataView viewDealsData, TextView viewHelpTransaction,
      TextView viewOptionsTitle, TransactionDetailDataView viewPointsData,
      TransactionDetailDataView viewPurchaseData, TransactionReceiptView viewReceiptContainer,
      TransactionDetailDataView viewSavingsData, TransactionDetailDataView viewStoreData) {
    // Java requires the base constructor to run first. The view fields are final, so they are
    // assigned exactly once here and never change for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.guideLineAmount = guideLineAmount;
    this.imageViewTransactionIcon = imageViewTransactionIcon;
    this.imgViewHelpArrow = imgViewHelpArrow;
    this.totalDivider = totalDivider;
    this.txtViewOverview = txtViewOverview;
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
   * The subclass implements each abstract setter below: it stores the value in the matching m
   * field and, for most of them, schedules a rebind. A null argument is accepted.
   */
  public abstract void setModel(@Nullable TransactionItemDBModel model);

  @Nullable
  public TransactionItemDBModel getModel() {
    return mModel;
  }

  public abstract void setDealsData(@Nullable TransactionDetailData dealsData);

  @Nullable
  public TransactionDetailData getDealsData() {
    return mDealsData;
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

  public abstract void setReceiptViewData(@Nullable List<ReceiptRowData> receiptViewData);

  /**
   * The list is not registered for change tracking, so only a new setReceiptViewData call marks
   * the receipt view for rebinding.
   */
  @Nullable
  public List<ReceiptRowData> getReceiptViewData() {
    return mReceiptViewData;
  }

  public abstract void setVm(@Nullable TransactionDetailsViewModel vm);

  @Nullable
  public TransactionDetailsViewModel getVm() {
    return mVm;
  }

  public abstract void setIsPointsType(@Nullable Boolean isPointsType);

  @Nullable
  public Boolean getIsPointsType() {
    return mIsPointsType;
  }

  /**
   * Uses the process-wide default binding component. With attachToRoot true the inflated root is
   * added to root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FuelPurchaseTransactionDetailsScreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view gets no parent-derived layout parameters until it is
   * added somewhere.
   */
  @NonNull
  public static FuelPurchaseTransactionDetailsScreenBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view tree already inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static FuelPurchaseTransactionDetailsScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FuelPurchaseTransactionDetailsScreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil, which builds the binding for
    // this layout id and returns it typed as this class.
    return ViewDataBinding.<FuelPurchaseTransactionDetailsScreenBinding>inflateInternal(
        inflater, R.layout.fuel_purchase_transaction_details_screen, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FuelPurchaseTransactionDetailsScreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FuelPurchaseTransactionDetailsScreenBinding>inflateInternal(inflater, R.layout.fuel_purchase_transaction_details_screen, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FuelPurchaseTransactionDetailsScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns ViewDataBinding. It succeeds when view is
    // the root of this layout.
    return (FuelPurchaseTransactionDetailsScreenBinding)bind(component, view, R.layout.fuel_purchase_transaction_details_screen);
  }
}
