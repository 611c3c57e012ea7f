/*
 * Gives typed access to the transactions_details_screen layout through eleven views: five
 * TransactionDetailDataView sections, one TransactionReceiptView, two ImageViews and three
 * TextViews. It also holds ten bindable inputs: a TransactionDetailsViewModel, a
 * TransactionItemDBModel, five TransactionDetailData values, a list of ReceiptRowData and two
 * Boolean values. Getters return the protected fields directly, and the abstract setters leave
 * storing, dirty marking and rebinding to the concrete subclass. The inflate and bind overloads
 * all resolve to the same layout id and use DataBindingUtil.getDefaultComponent() when no
 * component is given.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

@SuppressWarnings("unchecked")
public abstract class TransactionsDetailsScreenBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageViewTransactionIcon;
    @NonNull
    public final ImageView imgViewHelpArrow;
    @NonNull
    public final TextView txtViewOverview;
    /**
     * One of five final TransactionDetailDataView fields, each fixed to the view passed to the
     * constructor.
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
     * The only TransactionReceiptView in the layout.
     */
    @NonNull
    public final TransactionReceiptView viewReceiptContainer;
    @NonNull
    public final TransactionDetailDataView viewSavingsData;
    @NonNull
    public final TransactionDetailDataView viewStoreData;

    /**
     * Five inputs share the TransactionDetailData type, so a value given to the wrong setter still
     * compiles.
     */
    @Bindable
    protected TransactionDetailData mDealsData;

    /**
     * A boxed Boolean, so it can hold null as well as true or false, and getIsPointsType returns
     * that null unchanged.
     */
    @Bindable
    protected Boolean mIsPointsType;

    /**
     * Also boxed, so it has the same three possible states as mIsPointsType.
     */
    @Bindable
    protected Boolean mIsReceiptDataEnabled;

    @Bindable
    protected TransactionItemDBModel mModel;

    @Bindable
    protected TransactionDetailData mPointsData;

    @Bindable
    protected TransactionDetailData mPurchaseData;

    /**
     * getReceiptViewData returns this reference as stored, not a copy.
     */
    @Bindable
    protected List<ReceiptRowData> mReceiptViewData;

    @Bindable
    protected TransactionDetailData mSavingsData;

    @Bindable
    protected TransactionDetailData mStoreData;

    @Bindable
    protected TransactionDetailsViewModel mVm;

    /**
     * Views arrive in the same order as the field declarations, and _localFieldCount goes to the
     * base class as the number of observable fields it will watch.
     */
    protected TransactionsDetailsScreenBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView imageViewTransactionIcon, ImageView imgViewHelpArrow,
            TextView txtViewOverview, TransactionDetailDataView viewDealsData,
            TextView viewHelpTransaction, TextView viewOptionsTitle,
            TransactionDetailDataView viewPointsData, TransactionDetailDataView viewPurchaseData,
            TransactionReceiptView viewReceiptContainer, TransactionDetailDataView viewSavingsData,
            TransactionDetailDataView viewStoreData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewTransactionIcon = imageViewTransactionIcon;
        this.imgViewHelpArrow = imgViewHelpArrow;
        this.txtViewOverview = txtViewOverview;
        this.viewDealsData = viewDealsData;
        this.viewHelpTransaction = viewHelpTransaction;
        this.viewOptionsTitle = viewOptionsTitle;
        this.viewPointsData = viewPointsData;
        this.viewPurchaseData = viewPurchaseData;
        this.viewReceiptContainer = viewReceiptContainer;
        this.viewSavingsData = viewSavingsData;
        this.viewStoreData = viewStoreData;
    }

    @Nullable
    public TransactionDetailData getDealsData() {
        return mDealsData;
    }

    @Nullable
    public Boolean getIsPointsType() {
        return mIsPointsType;
    }

    @Nullable
    public Boolean getIsReceiptDataEnabled() {
        return mIsReceiptDataEnabled;
    }

    @Nullable
    public TransactionItemDBModel getModel() {
        return mModel;
    }

    @Nullable
    public TransactionDetailData getPointsData() {
        return mPointsData;
    }

    @Nullable
    public TransactionDetailData getPurchaseData() {
        return mPurchaseData;
    }

    @Nullable
    public List<ReceiptRowData> getReceiptViewData() {
        return mReceiptViewData;
    }

    @Nullable
    public TransactionDetailData getSavingsData() {
        return mSavingsData;
    }

    @Nullable
    public TransactionDetailData getStoreData() {
        return mStoreData;
    }

    @Nullable
    public TransactionDetailsViewModel getVm() {
        return mVm;
    }

    /**
     * Values are set through these abstract setters and not by writing the fields, so that the
     * subclass can mark each change and rebind.
     */
    public abstract void setDealsData(@Nullable TransactionDetailData dealsData);

    public abstract void setIsPointsType(@Nullable Boolean isPointsType);

    public abstract void setIsReceiptDataEnabled(@Nullable Boolean isReceiptDataEnabled);

    public abstract void setModel(@Nullable TransactionItemDBModel model);

    public abstract void setPointsData(@Nullable TransactionDetailData pointsData);

    public abstract void setPurchaseData(@Nullable TransactionDetailData purchaseData);

    public abstract void setReceiptViewData(@Nullable List<ReceiptRowData> receiptViewData);

    public abstract void setSavingsData(@Nullable TransactionDetailData savingsData);

    public abstract void setStoreData(@Nullable TransactionDetailData storeData);

    public abstract void setVm(@Nullable TransactionDetailsViewModel vm);

    /**
     * Shortest form: no parent, not attached, default component.
     */
    @NonNull
    public static TransactionsDetailsScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TransactionsDetailsScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Marked deprecated, yet the three-argument overload above reaches it with
     * DataBindingUtil.getDefaultComponent().
     */
    @NonNull
    @Deprecated
    public static TransactionsDetailsScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TransactionsDetailsScreenBinding>inflateInternal(inflater, R.layout.transactions_details_screen, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static TransactionsDetailsScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null root and attachToRoot false, the screen view is returned detached for the
        // caller to place.
        return ViewDataBinding.<TransactionsDetailsScreenBinding>inflateInternal(inflater, R.layout.transactions_details_screen, null, false, component);
    }

    public static TransactionsDetailsScreenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TransactionsDetailsScreenBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the view was inflated from transactions_details_screen, because the
        // lookup is keyed by that layout id.
        return (TransactionsDetailsScreenBinding)bind(component, view, R.layout.transactions_details_screen);
    }
}
