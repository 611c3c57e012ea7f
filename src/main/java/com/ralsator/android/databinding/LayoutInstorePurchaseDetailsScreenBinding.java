/*
 * Declares the binding object for the in-store purchase details layout. It holds final references
 * to that layout's views and a set of bindable inputs: a TransactionItemDBModel, five
 * TransactionDetailData sections, receipt rows, two Boolean flags and a
 * TransactionDetailsViewModel. Callers get an instance from the static inflate or bind methods,
 * which delegate to the data binding library with the layout resource. They then supply values
 * through the abstract setters, which the concrete subclass implements by writing the protected
 * fields that the getters return.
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

public abstract class LayoutInstorePurchaseDetailsScreenBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, so a binding always refers to
   * the views of the single layout instance it was built for.
   */
  @NonNull
  public final Guideline guideLineAmount;

  @NonNull
  public final ImageView imageViewTransactionIcon;

  @NonNull
  public final ImageView imgViewHelpArrow;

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
   * The five TransactionDetailDataView fields are the detail sections (deals, points, purchase,
   * savings, store) that the subclass fills from the TransactionDetailData value with the same
   * name.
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

  @NonNull
  public final TransactionReceiptView viewReceiptContainer;

  @NonNull
  public final TransactionDetailDataView viewSavingsData;

  @NonNull
  public final TransactionDetailDataView viewStoreData;

  /**
   * These fields are the inputs the layout reads. They are protected so the subclass can write
   * them in its setters and read them while binding, and they stay null until a setter is called.
   */
  @Bindable
  protected TransactionItemDBModel mModel;

  @Bindable
  protected TransactionDetailData mStoreData;

  @Bindable
  protected List<ReceiptRowData> mReceiptViewData;

  /**
   * The two flags are boxed Booleans, so null is a state distinct from false; the subclass decides
   * how a null flag is treated.
   */
  @Bindable
  protected Boolean mIsPointsType;

  @Bindable
  protected Boolean mIsReceiptDataEnabled;

  @Bindable
  protected TransactionDetailData mPointsData;

  @Bindable
  protected TransactionDetailData mDealsData;

  @Bindable
  protected TransactionDetailData mSavingsData;

  @Bindable
  protected TransactionDetailData mPurchaseData;

  @Bindable
  protected TransactionDetailsViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass may listen to.
   * The view arguments are stored in the fields of the same name.
   */
  protected LayoutInstorePurchaseDetailsScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideLineAmount, ImageView imageViewTransactionIcon,
      ImageView imgViewHelpArrow, View totalDivider, TextView txtViewEstimatedTaxes,
      TextView txtViewEstimatedTaxesLabel, TextView txtViewOverview, TextView txtViewSubTotal,
      TextView txtViewSubTotalLabel, TextView txtViewTotalLabel, TextView txtViewTotalValue,
      TransactionDetailDataView viewDealsData, TextView viewHelpTransaction,
      TextView viewOptionsTitle, TransactionDetailDataView viewPointsData,
      TransactionDetailDataView viewPurchaseData, TransactionReceiptView viewReceiptContainer,
      TransactionDetailDataView viewSavingsData, TransactionDetailDataView viewStoreData) {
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
   * Inflates the layout with the default binding component. When attachToRoot is false, root only
   * supplies layout parameters and the new view is not added to it.
   */
  @NonNull
  public static LayoutInstorePurchaseDetailsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view is neither attached anywhere nor given layout
   * parameters from a parent.
   */
  @NonNull
  public static LayoutInstorePurchaseDetailsScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hands the layout resource to the library's inflateInternal, which inflates it and returns the
   * binding for the new view; the component is passed through as given, null included.
   */
  @NonNull
  @Deprecated
  public static LayoutInstorePurchaseDetailsScreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutInstorePurchaseDetailsScreenBinding>inflateInternal(inflater, R.layout.layout_instore_purchase_details_screen, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with a null root and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static LayoutInstorePurchaseDetailsScreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutInstorePurchaseDetailsScreenBinding>inflateInternal(inflater, R.layout.layout_instore_purchase_details_screen, null, false, component);
  }

  /**
   * Binds a view that is already inflated from this layout, using the default component, instead
   * of inflating a new one.
   */
  public static LayoutInstorePurchaseDetailsScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The library looks up the binding for view against this layout resource, and the result is cast
   * to this type.
   */
  @Deprecated
  public static LayoutInstorePurchaseDetailsScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutInstorePurchaseDetailsScreenBinding)bind(component, view, R.layout.layout_instore_purchase_details_screen);
  }

  /**
   * Returns whatever the last setModel call stored, or null before any call; the other getters
   * behave the same way for their own fields.
   */
  @Nullable
  public TransactionItemDBModel getModel() {
    return mModel;
  }

  /**
   * The setters are abstract: the subclass stores the value in the matching field and decides
   * whether the views must be rebound.
   */
  public abstract void setModel(@Nullable TransactionItemDBModel model);

  @Nullable
  public TransactionDetailData getStoreData() {
    return mStoreData;
  }

  public abstract void setStoreData(@Nullable TransactionDetailData storeData);

  @Nullable
  public List<ReceiptRowData> getReceiptViewData() {
    return mReceiptViewData;
  }

  public abstract void setReceiptViewData(@Nullable List<ReceiptRowData> receiptViewData);

  @Nullable
  public Boolean getIsPointsType() {
    return mIsPointsType;
  }

  public abstract void setIsPointsType(@Nullable Boolean isPointsType);

  @Nullable
  public Boolean getIsReceiptDataEnabled() {
    return mIsReceiptDataEnabled;
  }

  public abstract void setIsReceiptDataEnabled(@Nullable Boolean isReceiptDataEnabled);

  @Nullable
  public TransactionDetailData getPointsData() {
    return mPointsData;
  }

  public abstract void setPointsData(@Nullable TransactionDetailData pointsData);

  @Nullable
  public TransactionDetailData getDealsData() {
    return mDealsData;
  }

  public abstract void setDealsData(@Nullable TransactionDetailData dealsData);

  @Nullable
  public TransactionDetailData getSavingsData() {
    return mSavingsData;
  }

  public abstract void setSavingsData(@Nullable TransactionDetailData savingsData);

  @Nullable
  public TransactionDetailData getPurchaseData() {
    return mPurchaseData;
  }

  public abstract void setPurchaseData(@Nullable TransactionDetailData purchaseData);

  @Nullable
  public TransactionDetailsViewModel getVm() {
    return mVm;
  }

  /**
   * A null value is accepted, as with every setter here.
   */
  public abstract void setVm(@Nullable TransactionDetailsViewModel vm);
}
