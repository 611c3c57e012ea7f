/*
 * Base binding for the transaction details screen. It holds final references to its views: the
 * logo and status images, the date, time and total texts, the receipt view and five
 * TransactionDetailDataView rows for subtotal, discount, service, surcharge and payment. It also
 * holds bindable fields for the transaction, its detail rows and one Amount per row. Seven of the
 * bindable fields have abstract setters here; isProcessing, viewModel and showReceipt have none in
 * this class. Inflation goes through the overloads below, which take a parent argument.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

import com.ralsator.android.userframework.model.database.TransactionItem;
import com.ralsator.android.userframework.ui.transactionviews.TransactionDetailDataView;
import com.ralsator.android.userframework.ui.transactionviews.TransactionReceiptView;
import com.ralsator.android.userframework.viewmodel.TransactionHistoryDetailsViewModel;

import model.Amount;
import model.DetailRow;

import java.util.List;

public abstract class TransactionDetailsBinding extends ViewDataBinding {
    /**
     * Boxed Boolean, so it may be null as well as true or false.
     */
    @Bindable
    public Boolean isProcessing;

    @Bindable
    public TransactionHistoryDetailsViewModel viewModel;

    @Bindable
    public Boolean showReceipt;

    @Bindable
    public Amount subtotalData;

    @Bindable
    public Amount paymentData;

    @Bindable
    public Amount discountData;

    @Bindable
    public Amount surchargeData;

    @Bindable
    public Amount serviceData;

    /**
     * Detail rows that the concrete binding passes to the receipt view.
     */
    @Bindable
    public List<DetailRow> items;

    /**
     * The transaction whose icon and receipt total the concrete binding shows.
     */
    @Bindable
    public TransactionItem transactionItem;

    public final Guideline guideline;
    public final ImageView logoImage;
    public final ImageView statusIcon;
    public final View divider;
    public final TextView dateText;
    public final TextView timeText;
    public final TextView totalText;
    public final TransactionDetailDataView subtotalView;
    public final TextView receiptLabel;
    public final TextView receiptValue;
    public final TransactionDetailDataView discountView;
    public final TransactionDetailDataView serviceView;
    public final TransactionReceiptView receiptView;
    public final TransactionDetailDataView surchargeView;
    public final TransactionDetailDataView paymentView;

    /**
     * Each view is stored as given, with no checks. Several parameters share the type TextView or
     * TransactionDetailDataView, so swapping two of them still compiles but binds the wrong view.
     */
    public TransactionDetailsBinding(Object _bindingComponent, View root, int localFieldCount,
        Guideline guideline0, ImageView logoImage0, ImageView statusIcon0, View divider0,
        TextView dateText0, TextView timeText0, TextView totalText0, TransactionDetailDataView subtotalView0,
        TextView receiptLabel0, TextView receiptValue0, TransactionDetailDataView discountView0,
        TransactionDetailDataView serviceView0, TransactionReceiptView receiptView0,
        TransactionDetailDataView surchargeView0, TransactionDetailDataView paymentView0) {

        super(_bindingComponent, root, localFieldCount);
        this.guideline = guideline0;
        this.logoImage = logoImage0;
        this.statusIcon = statusIcon0;
        this.divider = divider0;
        this.dateText = dateText0;
        this.timeText = timeText0;
        this.totalText = totalText0;
        this.subtotalView = subtotalView0;
        this.receiptLabel = receiptLabel0;
        this.receiptValue = receiptValue0;
        this.discountView = discountView0;
        this.serviceView = serviceView0;
        this.receiptView = receiptView0;
        this.surchargeView = surchargeView0;
        this.paymentView = paymentView0;
    }

    /**
     * Uses DataBindingUtil's default component. root supplies layout parameters and receives the
     * view only when attachToRoot is true.
     */
    public static TransactionDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the result of inflating LayoutIds.fuel_purchase_transaction_details_screen, so that layout must map to this
     * binding type.
     */
    @Deprecated
    public static TransactionDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
        Object _bindingComponent) {

        return (TransactionDetailsBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.fuel_purchase_transaction_details_screen, root, attachToRoot, _bindingComponent);
    }

    /**
     * In the concrete binding, each of these setters stores its value and schedules a rebind.
     */
    public abstract void setTransactionItem(TransactionItem item);

    public abstract void setItems(List<DetailRow> rows);

    public abstract void setSubtotalData(Amount amount);

    public abstract void setDiscountData(Amount amount);

    public abstract void setSurchargeData(Amount amount);

    public abstract void setPaymentData(Amount amount);

    public abstract void setServiceData(Amount amount);
}
