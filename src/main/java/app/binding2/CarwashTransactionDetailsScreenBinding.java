/*
 * Declares the abstract data-binding base for the carwash_transaction_details_screen layout. It
 * holds final view references plus bindable fields for the transaction, the amounts, a row list,
 * two flags and a view model. The static inflate methods turn the layout resource into a concrete
 * subclass through ViewDataBinding.inflateInternal. Abstract setters exist here only for the
 * transaction and the five amounts, and each is paired with a getter that returns the public field
 * directly. A getter therefore reflects either the last setter call or a direct write to the
 * field. The row list, the two flags and the view model have no accessor in this class.
 */
package app.binding2;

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

import com.ralsator.android.userframework.model.database.TransactionItem;
import com.ralsator.android.userframework.ui.transactionviews.TransactionDetailDataView;
import com.ralsator.android.userframework.viewmodel.TransactionHistoryDetailsViewModel;

import java.util.List;

import app.resources.LayoutIds;
import model.Amount;
import model.DetailRow;

/**
 * Base for the transaction details screen, with 24 views and ten bindable properties. Subclasses
 * supply views in constructor order and implement the setters.
 */
public abstract class CarwashTransactionDetailsScreenBinding extends ViewDataBinding {
    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView typeText;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView noteText;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ImageView startIcon;

    @NonNull
    public final ImageView endIcon;

    @NonNull
    public final TextView labelOne;

    @NonNull
    public final TextView labelTwo;

    @NonNull
    public final TextView labelThree;

    @NonNull
    public final View dividerView;

    @NonNull
    public final TextView headerText;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final TextView extraText;

    /**
     * leftDetail is the only TransactionDetailDataView placed among the text views; detailOne to
     * detailFour, the other four, come last in the constructor.
     */
    @NonNull
    public final TransactionDetailDataView leftDetail;

    @NonNull
    public final TextView captionText;

    @NonNull
    public final TextView footerTextTwo;

    @NonNull
    public final TransactionDetailDataView detailOne;

    @NonNull
    public final TransactionDetailDataView detailTwo;

    @NonNull
    public final TransactionDetailDataView detailThree;

    @NonNull
    public final TransactionDetailDataView detailFour;

    /**
     * The transaction and the five Amount fields each have an abstract setter below, and all
     * accept null.
     */
    @Bindable
    public TransactionItem mTransaction;

    @Bindable
    public Amount mPrimaryAmount;

    @Bindable
    public Amount mSecondaryAmount;

    @Bindable
    public Amount mFeeAmount;

    @Bindable
    public Amount mTotalAmount;

    @Bindable
    public Amount mBalanceAmount;

    /**
     * Holds the rows as a List. The class itself neither copies it nor checks it for null.
     */
    @Bindable
    public List<DetailRow> mItems;

    /**
     * Boxed Boolean, so it can be null as well as true or false. Code reading it must handle null
     * before unboxing.
     */
    @Bindable
    public Boolean mIsRefund;

    @Bindable
    public Boolean mIsPending;

    /**
     * The view model has no setter or getter in this class, unlike the transaction and the
     * amounts, so code reaches it only through this public field.
     */
    @Bindable
    public TransactionHistoryDetailsViewModel mViewModel;

    /**
     * The parameter order is the contract with subclasses: 24 views, passed in exactly this
     * sequence. Reordering parameters silently swaps views of the same type, such as the many
     * TextViews.
     */
    public CarwashTransactionDetailsScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView dateText, TextView timeText, TextView typeText, TextView amountText,
        TextView statusText, TextView noteText, Guideline guideline, ImageView startIcon,
        ImageView endIcon, TextView labelOne, TextView labelTwo, TextView labelThree,
        View dividerView, TextView headerText, TextView footerText, TextView valueText,
        TextView extraText, TransactionDetailDataView leftDetail, TextView captionText,
        TextView footerTextTwo, TransactionDetailDataView detailOne,
        TransactionDetailDataView detailTwo, TransactionDetailDataView detailThree,
        TransactionDetailDataView detailFour) {
        // Passes the binding component, the root view and the observable-field count unchanged to
        // ViewDataBinding. Java requires this call to come first, and after it each final view
        // field must be set exactly once.
        super(_bindingComponent, _root, _localFieldCount);
        this.dateText = dateText;
        this.timeText = timeText;
        this.typeText = typeText;
        this.amountText = amountText;
        this.statusText = statusText;
        this.noteText = noteText;
        this.guideline = guideline;
        this.startIcon = startIcon;
        this.endIcon = endIcon;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.dividerView = dividerView;
        this.headerText = headerText;
        this.footerText = footerText;
        this.valueText = valueText;
        this.extraText = extraText;
        this.leftDetail = leftDetail;
        this.captionText = captionText;
        this.footerTextTwo = footerTextTwo;
        this.detailOne = detailOne;
        this.detailTwo = detailTwo;
        this.detailThree = detailThree;
        this.detailFour = detailFour;
    }

    /**
     * Abstract, so what a call does is defined by the subclass. mTransaction stays public, so a
     * direct field write is also possible and bypasses this method.
     */
    public abstract void setTransaction(@Nullable TransactionItem transaction);


    /**
     * Returns the field directly; this constructor never sets it, so it starts out null.
     */
    @Nullable
    public TransactionItem getTransaction() {
        return mTransaction;
    }
    @NonNull
    public static CarwashTransactionDetailsScreenBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the process-wide default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CarwashTransactionDetailsScreenBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Forwards root and attachToRoot. With attachToRoot true, the inflated view is added to
        // root.
        return ViewDataBinding.<CarwashTransactionDetailsScreenBinding>inflateInternal(inflater, app.resources.LayoutIds.carwash_transaction_details_screen, root, attachToRoot, component);
    }

    /**
     * The five amount setters share one shape; which view each amount reaches is decided by the
     * subclass, not by this class.
     */
    public abstract void setPrimaryAmount(@Nullable Amount primaryAmount);


    @Nullable
    public Amount getPrimaryAmount() {
        return mPrimaryAmount;
    }
    public abstract void setSecondaryAmount(@Nullable Amount secondaryAmount);


    @Nullable
    public Amount getSecondaryAmount() {
        return mSecondaryAmount;
    }
    public abstract void setFeeAmount(@Nullable Amount feeAmount);


    @Nullable
    public Amount getFeeAmount() {
        return mFeeAmount;
    }
    public abstract void setTotalAmount(@Nullable Amount totalAmount);


    @Nullable
    public Amount getTotalAmount() {
        return mTotalAmount;
    }
    public abstract void setBalanceAmount(@Nullable Amount balanceAmount);

    @Nullable
    public Amount getBalanceAmount() {
        // Last getter in the class; mItems, mIsRefund and mIsPending have none here, so callers
        // read them as public fields.
        return mBalanceAmount;
    }
}
