/*
 * Binds a transaction's details to its screen: the logo from the transaction, the total from its
 * receipt, four amount rows shown or hidden by each Amount's visible flag, the payment row and the
 * receipt line items. Each tracked setter stores its value, ORs its own bit into dirtyFlags and
 * asks for a rebind. executeBindings takes and clears all bits and reruns only the blocks whose
 * mask matches. Bit 0x400 means invalidate-all and is part of every mask, so the first pass after
 * construction fills every view. Work on the views themselves is delegated to
 * TransactionBindingAdapters and TextViewBindingAdapter.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.res.BindingVariables;
import app.resources.ViewIds;

import com.ralsator.android.userframework.model.database.Receipt;
import com.ralsator.android.userframework.model.database.TransactionItem;
import com.ralsator.android.userframework.ui.transactionviews.TransactionDetailDataView;
import com.ralsator.android.userframework.ui.transactionviews.TransactionReceiptView;
import com.ralsator.android.userframework.viewmodel.TransactionHistoryDetailsViewModel;

import model.Amount;
import model.DetailRow;

import java.util.List;

import transactions.ui.TransactionBindingAdapters;

public class TransactionDetailsBindingImpl extends TransactionDetailsBinding {
    public static final IncludedLayouts INCLUDES = null;

    /**
     * Views with ids listed here fill slots 9 to 15. Slots 0 to 8 hold the tagged views that the
     * constructor casts, for example slot 0 is the scroll container and slot 8 the total text.
     */
    public static final SparseIntArray VIEW_ID_MAP;
    static {
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(ViewIds.TXN_DATE_TEXT, 9);
        VIEW_ID_MAP.put(ViewIds.TXN_DIVIDER, 10);
        VIEW_ID_MAP.put(ViewIds.TXN_TIME_TEXT, 11);
        VIEW_ID_MAP.put(ViewIds.TXN_RECEIPT_VALUE, 12);
        VIEW_ID_MAP.put(ViewIds.TXN_RECEIPT_LABEL, 13);
        VIEW_ID_MAP.put(ViewIds.TXN_STATUS_ICON, 14);
        VIEW_ID_MAP.put(ViewIds.TXN_GUIDELINE, 15);
    }

    /**
     * Bits: 0x1 item, 0x2 payment, 0x4 discount, 0x8 subtotal, 0x20 items, 0x40 surcharge, 0x200
     * service, 0x400 invalidate-all. The field starts at -1, with every bit set, until
     * invalidateAll in the constructor replaces it.
     */
    public long dirtyFlags = -1;

    @NonNull
    public final NestedScrollView scrollContainer;

    public TransactionDetailsBindingImpl(DataBindingComponent bindingComponent, View root0) {
        // 16 slots: 0 to 8 from the layout's tags and 9 to 15 from VIEW_ID_MAP.
        this(bindingComponent, root0, ViewDataBinding.mapBindings(bindingComponent, root0, 16, INCLUDES, VIEW_ID_MAP));
    }

    public TransactionDetailsBindingImpl(DataBindingComponent bindingComponent, android.view.View root0, Object[] bindings) {
        // The argument order follows the base constructor. For example, slot 2 becomes paymentView
        // and slot 5 becomes subtotalView.
        super(bindingComponent, root0, 0
            , (Guideline) bindings[15]
            , (ImageView) bindings[1]
            , (ImageView) bindings[14]
            , (View) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            , (TextView) bindings[8]
            , (TransactionDetailDataView) bindings[5]
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            , (TransactionDetailDataView) bindings[4]
            , (TransactionDetailDataView) bindings[3]
            , (TransactionReceiptView) bindings[7]
            , (TransactionDetailDataView) bindings[6]
            , (TransactionDetailDataView) bindings[2]);
        // Tags are cleared only on views from slots 0 to 8, because the views in slots 9 to 15
        // were located by id.
        this.logoImage.setTag(null);
        this.scrollContainer = (NestedScrollView) bindings[0];
        this.scrollContainer.setTag(null);
        this.totalText.setTag(null);
        this.subtotalView.setTag(null);
        this.discountView.setTag(null);
        this.serviceView.setTag(null);
        this.receiptView.setTag(null);
        this.surchargeView.setTag(null);
        this.paymentView.setTag(null);
        setRootTag(root0);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting only 0x400 is enough, because 0x400 appears in every mask in
            // executeBindings.
            dirtyFlags = 0x400L;
        }

        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;

        // Dispatches by variable id to the typed setters, and an unknown id returns false. A value
        // of the wrong type throws ClassCastException. The List cast is unchecked, so a list with
        // another element type is not caught here.
        if (BindingVariables.ITEM == variableId) {
            setTransactionItem(((TransactionItem) variable));
        } else if (BindingVariables.PAYMENT_DATA == variableId) {
            setPaymentData(((Amount) variable));
        } else if (BindingVariables.DISCOUNT_DATA == variableId) {
            setDiscountData(((Amount) variable));
        } else if (BindingVariables.SUBTOTAL_DATA == variableId) {
            setSubtotalData(((Amount) variable));
        } else if (BindingVariables.VIEW_MODEL == variableId) {
            setViewModel(((TransactionHistoryDetailsViewModel) variable));
        } else if (BindingVariables.ITEMS == variableId) {
            setItems(((List<DetailRow>) variable));
        } else if (BindingVariables.SURCHARGE_DATA == variableId) {
            setSurchargeData(((Amount) variable));
        } else if (BindingVariables.IS_PROCESSING == variableId) {
            setIsProcessing(((Boolean) variable));
        } else if (BindingVariables.SHOW_RECEIPT == variableId) {
            setShowReceipt(((Boolean) variable));
        } else if (BindingVariables.SERVICE_DATA == variableId) {
            setServiceData(((Amount) variable));
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setTransactionItem(@Nullable TransactionItem transactionItem) {
        // The new transaction is stored before its bit is marked, so the next executeBindings
        // reads it. notifyPropertyChanged then informs this binding's observers.
        this.transactionItem = transactionItem;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }

        notifyPropertyChanged(BindingVariables.ITEM);
        super.requestRebind();
    }
    @Override
    public void setPaymentData(@Nullable Amount paymentData) {
        this.paymentData = paymentData;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }

        notifyPropertyChanged(BindingVariables.PAYMENT_DATA);
        super.requestRebind();
    }
    @Override
    public void setDiscountData(@Nullable Amount discountData) {
        this.discountData = discountData;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }

        notifyPropertyChanged(BindingVariables.DISCOUNT_DATA);
        super.requestRebind();
    }
    @Override
    public void setSubtotalData(@Nullable Amount subtotalData) {
        this.subtotalData = subtotalData;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }

        notifyPropertyChanged(BindingVariables.SUBTOTAL_DATA);
        super.requestRebind();
    }

    @Override
    public void setItems(@Nullable List<DetailRow> items) {
        this.items = items;
        synchronized(this) {
            // Items use bit 0x20. No visibility depends on this bit; only the receipt view block
            // at 0x420 does.
            dirtyFlags |= 0x20L;
        }

        notifyPropertyChanged(BindingVariables.ITEMS);
        super.requestRebind();
    }
    @Override
    public void setSurchargeData(@Nullable Amount surchargeData) {
        this.surchargeData = surchargeData;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }

        notifyPropertyChanged(BindingVariables.SURCHARGE_DATA);
        super.requestRebind();
    }
    @Override
    public void setServiceData(@Nullable Amount serviceData) {
        this.serviceData = serviceData;
        synchronized(this) {
            dirtyFlags |= 0x200L;
        }

        notifyPropertyChanged(BindingVariables.SERVICE_DATA);
        super.requestRebind();
    }

    /**
     * Unlike the setters above, these three only store the field: they set no dirty bit, send no
     * property notice and request no rebind. executeBindings reads none of them.
     */
    public void setIsProcessing(@Nullable Boolean isProcessing) {
        this.isProcessing = isProcessing;
    }

    public void setShowReceipt(@Nullable Boolean showReceipt) {
        this.showReceipt = showReceipt;
    }

    public void setViewModel(@Nullable TransactionHistoryDetailsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes a snapshot of the bits and clears them under the lock, so setter calls made during
        // the pass mark the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }


        // Each field is read once into a local, so every block in this pass uses the same value.
        TransactionItem transactionItem = this.transactionItem;
        Receipt transactionItemReceiptJavaLangObjectNullTransactionItemReceipt = null;
        Amount paymentData = this.paymentData;
        Amount discountData = this.discountData;
        java.lang.String transactionItemReceiptGetTotalTotalText = null;
        Amount subtotalData = this.subtotalData;
        List<DetailRow> items = this.items;
        Amount surchargeData = this.surchargeData;

        int discountViewVISIBLEGONE = 0;
        int subtotalViewVISIBLEGONE = 0;
        int surchargeViewVISIBLEGONE = 0;
        int serviceViewVISIBLEGONE = 0;
        Amount serviceData = this.serviceData;

        boolean discountDataVisible = false;
        boolean surchargeDataVisible = false;
        boolean subtotalDataVisible = false;
        boolean serviceDataVisible = false;

        // Runs for the item bit or invalidate-all. A null transaction or a null receipt leaves the
        // total null, and that null is still passed to the total text.
        if ((dirtyFlags & 0x401L) != 0) {
        if(transactionItem != null) {
            // read transactionItem.receipt
            transactionItemReceiptJavaLangObjectNullTransactionItemReceipt = transactionItem.getReceipt();
        }
        if(transactionItemReceiptJavaLangObjectNullTransactionItemReceipt != null) {
            // read transactionItem.receipt.total
            transactionItemReceiptGetTotalTotalText = transactionItemReceiptJavaLangObjectNullTransactionItemReceipt.getTotal();
        }
        }
        // Example: after setDiscountData only, bits are 0x4. Since 0x4 & 0x404 is nonzero,
        // discount visibility is computed, while the 0x401 and 0x408 blocks are skipped. A null
        // discountData counts as not visible and gives View.GONE.
        if ((dirtyFlags & 0x404L) != 0) {
        if(discountData != null) {
            // read discountData.visible
            discountDataVisible = discountData.isVisible();
        }
        if((dirtyFlags & 0x404L) != 0) {
            if(discountDataVisible) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }
        }


        // read discountData.visible ? View.VISIBLE : View.GONE
        discountViewVISIBLEGONE = ((discountDataVisible) ? (View.VISIBLE) : (View.GONE));
        }
        // Same pattern for the subtotal row, keyed on bit 0x8.
        if ((dirtyFlags & 0x408L) != 0) {
        if(subtotalData != null) {
            // read subtotalData.visible
            subtotalDataVisible = subtotalData.isVisible();
        }
        if((dirtyFlags & 0x408L) != 0) {
            if(subtotalDataVisible) {
                    dirtyFlags |= 0x40000L;
            }
            else {
                    dirtyFlags |= 0x20000L;
            }
        }


        // read subtotalData.visible ? View.VISIBLE : View.GONE
        subtotalViewVISIBLEGONE = ((subtotalDataVisible) ? (View.VISIBLE) : (View.GONE));
        }
        // A null surchargeData leaves surchargeDataVisible false, so the row becomes GONE.
        if ((dirtyFlags & 0x440L) != 0) {
        if(surchargeData != null) {
            // read surchargeData.visible
            surchargeDataVisible = surchargeData.isVisible();
        }
        if((dirtyFlags & 0x440L) != 0) {
            if(surchargeDataVisible) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
        }


        // read surchargeData.visible ? View.VISIBLE : View.GONE
        surchargeViewVISIBLEGONE = ((surchargeDataVisible) ? (View.VISIBLE) : (View.GONE));
        }
        // 0x600 pairs the service bit 0x200 with invalidate-all 0x400.
        if ((dirtyFlags & 0x600L) != 0) {
        if(serviceData != null) {
            // read serviceData.visible
            serviceDataVisible = serviceData.isVisible();
        }
        if((dirtyFlags & 0x600L) != 0) {
            if(serviceDataVisible) {
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x8000L;
            }
        }


        // read serviceData.visible ? View.VISIBLE : View.GONE
        serviceViewVISIBLEGONE = ((serviceDataVisible) ? (View.VISIBLE) : (View.GONE));
        }

        // The icon adapter receives the transaction even when it is null.
        if ((dirtyFlags & 0x401L) != 0) {
            TransactionBindingAdapters.setTransactionIcon(this.logoImage, transactionItem);
            TextViewBindingAdapter.setText(this.totalText, transactionItemReceiptGetTotalTotalText);
        }
        // Visibility is set before the row's data. The data is still passed when the Amount is
        // null and the row is GONE.
        if ((dirtyFlags & 0x408L) != 0) {
            this.subtotalView.setVisibility(subtotalViewVISIBLEGONE);
            TransactionBindingAdapters.setTransactionData(this.subtotalView, subtotalData);
        }
        if ((dirtyFlags & 0x404L) != 0) {
            this.discountView.setVisibility(discountViewVISIBLEGONE);
            TransactionBindingAdapters.setTransactionData(this.discountView, discountData);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            this.serviceView.setVisibility(serviceViewVISIBLEGONE);
            TransactionBindingAdapters.setTransactionData(this.serviceView, serviceData);
        }
        // The receipt view gets the detail rows, not the transaction's receipt, and showReceipt
        // plays no part here.
        if ((dirtyFlags & 0x420L) != 0) {
            TransactionBindingAdapters.setReceiptData(this.receiptView, items);
        }
        if ((dirtyFlags & 0x440L) != 0) {
            this.surchargeView.setVisibility(surchargeViewVISIBLEGONE);
            TransactionBindingAdapters.setTransactionData(this.surchargeView, surchargeData);
        }
        // The payment row's visibility is not changed here; only its data is set.
        if ((dirtyFlags & 0x402L) != 0) {
            TransactionBindingAdapters.setTransactionData(this.paymentView, paymentData);
        }
    }

}
