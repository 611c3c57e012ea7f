/*
 * Declares the binding for the car wash transaction details screen. It holds final references to
 * that layout's views, the bindable data objects with their getters, and abstract setters that a
 * concrete binding implements. Callers get an instance from the static inflate overloads, which
 * create the layout, or from bind, which attaches to a view that is already inflated. Every path
 * ends in a ViewDataBinding helper given the carwash_transaction_details_screen layout id and a
 * binding component, which is the default one unless a component is passed in.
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
import com.ralsator.android.views.transaction_history.ReceiptRowData;
import com.ralsator.android.views.transaction_history.TransactionDetailData;
import com.ralsator.android.views.transaction_history.TransactionDetailDataView;

import java.util.List;

public abstract class CarwashTransactionDetailsScreenBinding extends ViewDataBinding {
    /**
     * Bindable inputs start out null, and the getters below return whatever was last stored. Five
     * of them share the TransactionDetailData type, one each for the deals, points, purchase,
     * savings and store blocks.
     */
    @Bindable
    protected TransactionDetailData mDealsData;
    /**
     * Boolean objects rather than primitives, so an unset value stays null instead of false.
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
    @Bindable
    protected List<ReceiptRowData> mReceiptViewData;
    @Bindable
    protected TransactionDetailData mSavingsData;
    @Bindable
    protected TransactionDetailData mStoreData;
    @Bindable
    protected TransactionDetailsViewModel mVm;
    /**
     * View references are set once in the constructor and never reassigned, so callers can read
     * them directly without a lookup.
     */
    public final TextView bayLabel;
    public final TextView bayText;
    public final TextView carWashType;
    public final TextView carWashTypeLabel;
    public final TextView entryCarWashText;
    public final TextView entryCarWashTextLabel;
    public final Guideline guideLineAmount;
    public final ImageView imageViewTransactionIcon;
    public final ImageView imgViewHelpArrow;
    public final TextView orderID;
    public final TextView priceLabel;
    public final TextView priceText;
    public final View totalDivider;
    public final TextView txtViewOverview;
    public final TextView txtViewReceiptHeader;
    public final TextView txtViewTotalLabel;
    public final TextView txtViewTotalValue;
    public final TransactionDetailDataView viewDealsData;
    public final TextView viewHelpTransaction;
    public final TextView viewOptionsTitle;
    public final TransactionDetailDataView viewPointsData;
    public final TransactionDetailDataView viewPurchaseData;
    public final TransactionDetailDataView viewSavingsData;
    public final TransactionDetailDataView viewStoreData;
    /**
     * The concrete binding passes the views already cast, in parameter order, and they are stored
     * unchanged.
     */
    protected CarwashTransactionDetailsScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView bayLabel,
        TextView bayText, TextView carWashType, TextView carWashTypeLabel, TextView entryCarWashText,
        TextView entryCarWashTextLabel, Guideline guideLineAmount, ImageView imageViewTransactionIcon,
        ImageView imgViewHelpArrow, TextView orderID, TextView priceLabel, TextView priceText, View totalDivider,
        TextView txtViewOverview, TextView txtViewReceiptHeader, TextView txtViewTotalLabel,
        TextView txtViewTotalValue, TransactionDetailDataView viewDealsData, TextView viewHelpTransaction,
        TextView viewOptionsTitle, TransactionDetailDataView viewPointsData,
        TransactionDetailDataView viewPurchaseData, TransactionDetailDataView viewSavingsData,
        TransactionDetailDataView viewStoreData) {
        // _localFieldCount tells the base class how many observable values the concrete binding
        // tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.bayLabel = bayLabel;
        this.bayText = bayText;
        this.carWashType = carWashType;
        this.carWashTypeLabel = carWashTypeLabel;
        this.entryCarWashText = entryCarWashText;
        this.entryCarWashTextLabel = entryCarWashTextLabel;
        this.guideLineAmount = guideLineAmount;
        this.imageViewTransactionIcon = imageViewTransactionIcon;
        this.imgViewHelpArrow = imgViewHelpArrow;
        this.orderID = orderID;
        this.priceLabel = priceLabel;
        this.priceText = priceText;
        this.totalDivider = totalDivider;
        this.txtViewOverview = txtViewOverview;
        this.txtViewReceiptHeader = txtViewReceiptHeader;
        this.txtViewTotalLabel = txtViewTotalLabel;
        this.txtViewTotalValue = txtViewTotalValue;
        this.viewDealsData = viewDealsData;
        this.viewHelpTransaction = viewHelpTransaction;
        this.viewOptionsTitle = viewOptionsTitle;
        this.viewPointsData = viewPointsData;
        this.viewPurchaseData = viewPurchaseData;
        this.viewSavingsData = viewSavingsData;
        this.viewStoreData = viewStoreData;
    }
    /**
     * Getters only read the protected fields; they trigger no binding work.
     */
    public TransactionDetailData getDealsData() {
        return mDealsData;
    }
    public Boolean getIsPointsType() {
        return mIsPointsType;
    }
    public Boolean getIsReceiptDataEnabled() {
        return mIsReceiptDataEnabled;
    }
    public TransactionItemDBModel getModel() {
        return mModel;
    }
    public TransactionDetailData getPointsData() {
        return mPointsData;
    }
    public TransactionDetailData getPurchaseData() {
        return mPurchaseData;
    }
    public List<ReceiptRowData> getReceiptViewData() {
        return mReceiptViewData;
    }
    public TransactionDetailData getSavingsData() {
        return mSavingsData;
    }
    public TransactionDetailData getStoreData() {
        return mStoreData;
    }
    public TransactionDetailsViewModel getVm() {
        return mVm;
    }
    /**
     * The setters are left to the concrete binding, and nothing here stores the value. The getters
     * therefore see only what the implementation writes into the protected fields.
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
    @NonNull
    public static CarwashTransactionDetailsScreenBinding inflate(
        @NonNull LayoutInflater inflater) {
        // Uses the default binding component, as the other non-deprecated factories do.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CarwashTransactionDetailsScreenBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CarwashTransactionDetailsScreenBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding; the cast holds only when
        // that binding has this type.
        return (CarwashTransactionDetailsScreenBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.carwash_transaction_details_screen, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static CarwashTransactionDetailsScreenBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the view comes back unattached and without parent layout
        // parameters.
        return (CarwashTransactionDetailsScreenBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.carwash_transaction_details_screen, null, false, component);
    }

    public static CarwashTransactionDetailsScreenBinding bind(@NonNull View view) {
        // Binds to a view that is already inflated instead of creating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CarwashTransactionDetailsScreenBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The layout id tells the helper which binding to create for the given view.
        return (CarwashTransactionDetailsScreenBinding)ViewDataBinding.bind(component, view, R.layout.carwash_transaction_details_screen);
    }
}
