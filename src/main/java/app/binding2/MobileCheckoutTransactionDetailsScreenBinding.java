/*
 * Declares the abstract data-binding base for the mobile_checkout_transaction_details_screen
 * layout. It holds final view references, ten bindable variables and inflate methods that build a
 * concrete subclass through inflateInternal. Nine of the variables have an abstract setter and a
 * getter. Each getter returns its public field directly, so it reflects the last setter call or
 * any direct write to the field. Every bindable field starts out null, because the constructor
 * assigns views only.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.userframework.model.database.TransactionItem;

import model.Amount;
import model.DetailRow;

/**
 * Base for the transaction-details layout, holding its view references and bindable variables. A
 * subclass implements the abstract setters.
 */
public abstract class MobileCheckoutTransactionDetailsScreenBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline;
    @NonNull
    public final android.widget.ImageView primaryIcon;
    @NonNull
    public final android.widget.ImageView secondaryIcon;
    /**
     * A plain View with no more specific type; only its position in the constructor ties it to the
     * layout.
     */
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.TextView subtitleView;
    @NonNull
    public final android.widget.TextView dateView;
    @NonNull
    public final android.widget.TextView timeView;
    @NonNull
    public final android.widget.TextView statusView;
    @NonNull
    public final android.widget.TextView amountView;
    @NonNull
    public final android.widget.TextView referenceView;
    /**
     * detailsView, feeView, taxView, balanceView and totalView are all TransactionDetailDataView,
     * so nothing but their position checks their order in the constructor.
     */
    @NonNull
    public final com.ralsator.android.userframework.ui.transactionviews.TransactionDetailDataView detailsView;
    @NonNull
    public final android.widget.TextView labelView;
    @NonNull
    public final android.widget.TextView valueView;
    @NonNull
    public final com.ralsator.android.userframework.ui.transactionviews.TransactionDetailDataView feeView;
    @NonNull
    public final com.ralsator.android.userframework.ui.transactionviews.TransactionDetailDataView taxView;
    /**
     * receiptView is the only TransactionReceiptView, placed between taxView and balanceView in
     * the constructor.
     */
    @NonNull
    public final com.ralsator.android.userframework.ui.transactionviews.TransactionReceiptView receiptView;
    @NonNull
    public final com.ralsator.android.userframework.ui.transactionviews.TransactionDetailDataView balanceView;
    @NonNull
    public final com.ralsator.android.userframework.ui.transactionviews.TransactionDetailDataView totalView;
    /**
     * mItem holds one TransactionItem, while mItems below holds the DetailRow list. The names
     * differ by one letter, so setItem and setItems are easy to confuse.
     */
    @Bindable
    public TransactionItem mItem;
    @Bindable
    public Amount mPrimaryAmount;
    @Bindable
    public Amount mSecondaryAmount;
    @Bindable
    public java.util.List<DetailRow> mItems;
    @Bindable
    public Amount mFeeAmount;
    @Bindable
    public Amount mTaxAmount;
    @Bindable
    public Amount mTotalAmount;
    /**
     * Unlike the other variables, mViewModel has no abstract setter declared in this class.
     */
    @Bindable
    public com.ralsator.android.userframework.viewmodel.TransactionHistoryDetailsViewModel mViewModel;
    /**
     * Boxed Booleans, so null is a possible value alongside true and false.
     */
    @Bindable
    public Boolean mShowDetails;
    @Bindable
    public Boolean mShowReceipt;
    /**
     * Subclasses must pass views in exactly this order. Swapping two views of the same type still
     * compiles but assigns the wrong views.
     */
    public MobileCheckoutTransactionDetailsScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Guideline guideline
        , android.widget.ImageView primaryIcon
        , android.widget.ImageView secondaryIcon
        , android.view.View divider
        , android.widget.TextView titleView
        , android.widget.TextView subtitleView
        , android.widget.TextView dateView
        , android.widget.TextView timeView
        , android.widget.TextView statusView
        , android.widget.TextView amountView
        , android.widget.TextView referenceView
        , com.ralsator.android.userframework.ui.transactionviews.TransactionDetailDataView detailsView
        , android.widget.TextView labelView
        , android.widget.TextView valueView
        , com.ralsator.android.userframework.ui.transactionviews.TransactionDetailDataView feeView
        , com.ralsator.android.userframework.ui.transactionviews.TransactionDetailDataView taxView
        , com.ralsator.android.userframework.ui.transactionviews.TransactionReceiptView receiptView
        , com.ralsator.android.userframework.ui.transactionviews.TransactionDetailDataView balanceView
        , com.ralsator.android.userframework.ui.transactionviews.TransactionDetailDataView totalView
    ) {
        // Runs before the view assignments, as Java requires; _localFieldCount is passed on to
        // ViewDataBinding unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline = guideline;
        this.primaryIcon = primaryIcon;
        this.secondaryIcon = secondaryIcon;
        this.divider = divider;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.dateView = dateView;
        this.timeView = timeView;
        this.statusView = statusView;
        this.amountView = amountView;
        this.referenceView = referenceView;
        this.detailsView = detailsView;
        this.labelView = labelView;
        this.valueView = valueView;
        this.feeView = feeView;
        this.taxView = taxView;
        this.receiptView = receiptView;
        this.balanceView = balanceView;
        this.totalView = totalView;
    }
    /**
     * Abstract; the subclass decides what storing an item does.
     */
    public abstract void setItem(@Nullable TransactionItem Item);

    /**
     * Returns mItem as it currently is, with no fallback for null.
     */
    @Nullable
    public TransactionItem getItem() {
        return mItem;
    }
    /**
     * The primary and secondary amounts are separate values of the same Amount type, so passing
     * one to the other's setter still compiles.
     */
    public abstract void setPrimaryAmount(@Nullable Amount PrimaryAmount);

    @Nullable
    public Amount getPrimaryAmount() {
        return mPrimaryAmount;
    }
    public abstract void setSecondaryAmount(@Nullable Amount SecondaryAmount);

    @Nullable
    public Amount getSecondaryAmount() {
        return mSecondaryAmount;
    }
    /**
     * Takes the whole list at once; this class keeps no separate copy, and getItems hands back the
     * mItems reference.
     */
    public abstract void setItems(@Nullable java.util.List<DetailRow> Items);

    @Nullable
    public java.util.List<DetailRow> getItems() {
        return mItems;
    }
    public abstract void setFeeAmount(@Nullable Amount FeeAmount);

    @Nullable
    public Amount getFeeAmount() {
        return mFeeAmount;
    }
    /**
     * The tax amount belongs to this binding only; the carwash binding has a balance amount in its
     * place and the in-store binding a tip.
     */
    public abstract void setTaxAmount(@Nullable Amount TaxAmount);

    @Nullable
    public Amount getTaxAmount() {
        return mTaxAmount;
    }
    /**
     * The total and fee setters take separate Amount values; nothing here derives the total from
     * the fee, the tax or the other amounts.
     */
    public abstract void setTotalAmount(@Nullable Amount TotalAmount);

    @Nullable
    public Amount getTotalAmount() {
        return mTotalAmount;
    }
    /**
     * mShowDetails and mShowReceipt are set by separate calls, so any combination of the two flags
     * can be stored.
     */
    public abstract void setShowDetails(@Nullable Boolean ShowDetails);

    @Nullable
    public Boolean getShowDetails() {
        return mShowDetails;
    }
    public abstract void setShowReceipt(@Nullable Boolean ShowReceipt);

    @Nullable
    public Boolean getShowReceipt() {
        // Returns the boxed field; a reader that unboxes it directly throws NullPointerException
        // when it is null.
        return mShowReceipt;
    }
    /**
     * Uses the default binding component.
     */
    @NonNull
    public static MobileCheckoutTransactionDetailsScreenBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload, so both overloads inflate the same layout.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MobileCheckoutTransactionDetailsScreenBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // Attaches to root only when attachToRoot is true. Root may be null when it is false.
        return androidx.databinding.ViewDataBinding.<MobileCheckoutTransactionDetailsScreenBinding>inflateInternal(inflater, app.resources.LayoutIds.mobile_checkout_transaction_details_screen, root, attachToRoot, component);
    }
}
