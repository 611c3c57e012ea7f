/*
 * Holds typed references to the views of the mco_transaction_complete_layout layout: receipt
 * totals, purchase and store detail sections, toolbar parts, arrows, dividers and the sold-items
 * list. No bindable variables or setters appear in this class, so it acts as a typed view holder.
 * Every field is final and is filled once by the constructor from views that a concrete binding
 * locates. The static inflate and bind factories route through ViewDataBinding with this layout id
 * and return that concrete binding.
 */
package com.ralsator.android.mco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsator.android.mco.R;

public abstract class McoTransactionCompleteLayoutBinding extends ViewDataBinding {
    /**
     * Marked NonNull, so the view is expected in every configuration of the layout; a view that
     * only some configurations contain would be declared Nullable instead.
     */
    @NonNull
    public final ConstraintLayout basicReceiptDetails;
    /**
     * Each basketItems* field is followed by a partner with the same name plus a Price suffix.
     */
    @NonNull
    public final TextView basketItemsFees;
    @NonNull
    public final TextView basketItemsFeesPrice;
    @NonNull
    public final TextView basketItemsSubtotal;
    @NonNull
    public final TextView basketItemsSubtotalPrice;
    @NonNull
    public final TextView basketItemsTotalBeforeTax;
    @NonNull
    public final TextView basketItemsTotalBeforeTaxPrice;
    /**
     * Declared as ImageView, so images, tints or click listeners can be set on these views without
     * a cast.
     */
    @NonNull
    public final ImageView mcoButtonInfoCheckout3;
    @NonNull
    public final ImageView mcoButtonInfoCheckout4;
    @NonNull
    public final ImageView mcoCloseButtonToolBar;
    @NonNull
    public final ImageView mcoCollapseArrow;
    @NonNull
    public final ImageView mcoCollapseArrow1;
    @NonNull
    public final ImageView mcoCollapseUpArrow;
    @NonNull
    public final ImageView mcoCollapseUpArrow1;
    @NonNull
    public final ConstraintLayout mcoConstraintlayout;
    /**
     * Typed as plain View, so only View methods such as setVisibility or setBackground work
     * without a cast; the same holds for mcoView2, mcoView4 and mcoView6.
     */
    @NonNull
    public final View mcoDividerLineReceipt;
    @NonNull
    public final View mcoDividerLineReceipt2;
    @NonNull
    public final ConstraintLayout mcoPurchaseDetails;
    @NonNull
    public final ConstraintLayout mcoPurchaseDetailsComponents;
    /**
     * A NestedScrollView, unlike the ScrollView held in transactionCompleteLayout, takes part in
     * nested scrolling with nested-scrolling children.
     */
    @NonNull
    public final NestedScrollView mcoReceiptSoldItemsNested;
    @NonNull
    public final ConstraintLayout mcoStoreDetails;
    @NonNull
    public final ConstraintLayout mcoStoreDetailsComponents;
    @NonNull
    public final TextView mcoTitleToolBar;
    @NonNull
    public final ConstraintLayout mcoToolBar;
    @NonNull
    public final View mcoView2;
    @NonNull
    public final View mcoView4;
    @NonNull
    public final View mcoView6;
    @NonNull
    public final TextView purchaseDetailsTitle;
    @NonNull
    public final TextView purchasedItemsFees;
    @NonNull
    public final TextView purchasedItemsFeesPrice;
    @NonNull
    public final ImageView receiptLineSeparator;
    /**
     * This class sets no adapter on the list, so items appear only once code elsewhere attaches
     * one.
     */
    @NonNull
    public final RecyclerView soldItemsRecyclerView;
    @NonNull
    public final TextView storeDetailsTitle;
    /**
     * From Date to Type, each transactionComplete* label field is followed by a partner with a
     * Formatted, Number or Value suffix.
     */
    @NonNull
    public final TextView transactionCompleteDate;
    @NonNull
    public final TextView transactionCompleteDateFormatted;
    @NonNull
    public final ScrollView transactionCompleteLayout;
    @NonNull
    public final TextView transactionCompleteOrder;
    @NonNull
    public final TextView transactionCompleteOrderNumber;
    @NonNull
    public final TextView transactionCompleteStatus;
    @NonNull
    public final TextView transactionCompleteStatusValue;
    @NonNull
    public final TextView transactionCompleteType;
    @NonNull
    public final TextView transactionCompleteTypeValue;
    /**
     * Three address TextViews share one base name and differ only by a numeric suffix.
     */
    @NonNull
    public final TextView transactionStoreAddress;
    @NonNull
    public final TextView transactionStoreAddress1;
    @NonNull
    public final TextView transactionStoreAddress2;
    @NonNull
    public final TextView transactionStoreAddressTitle;
    @NonNull
    public final TextView transactionStoreNumber;
    @NonNull
    public final TextView transactionStoreNumberTitle;
    /**
     * Parameters come in the same order as the fields are declared, and the concrete binding must
     * pass its views in exactly this order; many neighbouring parameters share a type, so a swap
     * would compile but bind the wrong view.
     */
    public McoTransactionCompleteLayoutBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout basicReceiptDetails, TextView basketItemsFees,
        TextView basketItemsFeesPrice, TextView basketItemsSubtotal, TextView basketItemsSubtotalPrice,
        TextView basketItemsTotalBeforeTax, TextView basketItemsTotalBeforeTaxPrice,
        ImageView mcoButtonInfoCheckout3, ImageView mcoButtonInfoCheckout4,
        ImageView mcoCloseButtonToolBar, ImageView mcoCollapseArrow, ImageView mcoCollapseArrow1,
        ImageView mcoCollapseUpArrow, ImageView mcoCollapseUpArrow1,
        ConstraintLayout mcoConstraintlayout, View mcoDividerLineReceipt,
        View mcoDividerLineReceipt2, ConstraintLayout mcoPurchaseDetails,
        ConstraintLayout mcoPurchaseDetailsComponents, NestedScrollView mcoReceiptSoldItemsNested,
        ConstraintLayout mcoStoreDetails, ConstraintLayout mcoStoreDetailsComponents,
        TextView mcoTitleToolBar, ConstraintLayout mcoToolBar, View mcoView2, View mcoView4,
        View mcoView6, TextView purchaseDetailsTitle, TextView purchasedItemsFees,
        TextView purchasedItemsFeesPrice, ImageView receiptLineSeparator,
        RecyclerView soldItemsRecyclerView, TextView storeDetailsTitle,
        TextView transactionCompleteDate, TextView transactionCompleteDateFormatted,
        ScrollView transactionCompleteLayout, TextView transactionCompleteOrder,
        TextView transactionCompleteOrderNumber, TextView transactionCompleteStatus,
        TextView transactionCompleteStatusValue, TextView transactionCompleteType,
        TextView transactionCompleteTypeValue, TextView transactionStoreAddress,
        TextView transactionStoreAddress1, TextView transactionStoreAddress2,
        TextView transactionStoreAddressTitle, TextView transactionStoreNumber,
        TextView transactionStoreNumberTitle) {
        // _localFieldCount tells the base class how many observable fields a subclass may
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        // Each view is assigned once here, which the final modifier then keeps fixed for the life
        // of the binding.
        this.basicReceiptDetails = basicReceiptDetails;
        this.basketItemsFees = basketItemsFees;
        this.basketItemsFeesPrice = basketItemsFeesPrice;
        this.basketItemsSubtotal = basketItemsSubtotal;
        this.basketItemsSubtotalPrice = basketItemsSubtotalPrice;
        this.basketItemsTotalBeforeTax = basketItemsTotalBeforeTax;
        this.basketItemsTotalBeforeTaxPrice = basketItemsTotalBeforeTaxPrice;
        this.mcoButtonInfoCheckout3 = mcoButtonInfoCheckout3;
        this.mcoButtonInfoCheckout4 = mcoButtonInfoCheckout4;
        this.mcoCloseButtonToolBar = mcoCloseButtonToolBar;
        this.mcoCollapseArrow = mcoCollapseArrow;
        this.mcoCollapseArrow1 = mcoCollapseArrow1;
        this.mcoCollapseUpArrow = mcoCollapseUpArrow;
        this.mcoCollapseUpArrow1 = mcoCollapseUpArrow1;
        this.mcoConstraintlayout = mcoConstraintlayout;
        this.mcoDividerLineReceipt = mcoDividerLineReceipt;
        this.mcoDividerLineReceipt2 = mcoDividerLineReceipt2;
        this.mcoPurchaseDetails = mcoPurchaseDetails;
        this.mcoPurchaseDetailsComponents = mcoPurchaseDetailsComponents;
        this.mcoReceiptSoldItemsNested = mcoReceiptSoldItemsNested;
        this.mcoStoreDetails = mcoStoreDetails;
        this.mcoStoreDetailsComponents = mcoStoreDetailsComponents;
        this.mcoTitleToolBar = mcoTitleToolBar;
        this.mcoToolBar = mcoToolBar;
        this.mcoView2 = mcoView2;
        this.mcoView4 = mcoView4;
        this.mcoView6 = mcoView6;
        this.purchaseDetailsTitle = purchaseDetailsTitle;
        this.purchasedItemsFees = purchasedItemsFees;
        this.purchasedItemsFeesPrice = purchasedItemsFeesPrice;
        this.receiptLineSeparator = receiptLineSeparator;
        this.soldItemsRecyclerView = soldItemsRecyclerView;
        this.storeDetailsTitle = storeDetailsTitle;
        this.transactionCompleteDate = transactionCompleteDate;
        this.transactionCompleteDateFormatted = transactionCompleteDateFormatted;
        this.transactionCompleteLayout = transactionCompleteLayout;
        this.transactionCompleteOrder = transactionCompleteOrder;
        this.transactionCompleteOrderNumber = transactionCompleteOrderNumber;
        this.transactionCompleteStatus = transactionCompleteStatus;
        this.transactionCompleteStatusValue = transactionCompleteStatusValue;
        this.transactionCompleteType = transactionCompleteType;
        this.transactionCompleteTypeValue = transactionCompleteTypeValue;
        this.transactionStoreAddress = transactionStoreAddress;
        this.transactionStoreAddress1 = transactionStoreAddress1;
        this.transactionStoreAddress2 = transactionStoreAddress2;
        this.transactionStoreAddressTitle = transactionStoreAddressTitle;
        this.transactionStoreNumber = transactionStoreNumber;
        this.transactionStoreNumberTitle = transactionStoreNumberTitle;
    }
    @NonNull
    public static McoTransactionCompleteLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component, and passes the parent and attach choice on
        // to inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static McoTransactionCompleteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, layout params from a container are not applied and the root stays
        // detached until the caller adds it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static McoTransactionCompleteLayoutBinding bind(@NonNull View view) {
        // Binds a view that is already inflated instead of creating new views.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static McoTransactionCompleteLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Deprecated, but the non-deprecated overloads still route here; inflateInternal chooses
        // the binding class from the layout id.
        return ViewDataBinding.inflateInternal(inflater, R.layout.mco_transaction_complete_layout, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static McoTransactionCompleteLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.mco_transaction_complete_layout, null, false, component);
    }
    @NonNull
    @Deprecated
    public static McoTransactionCompleteLayoutBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast assumes view is the root of mco_transaction_complete_layout.
        return (McoTransactionCompleteLayoutBinding)bind(component, view, R.layout.mco_transaction_complete_layout);
    }
}
