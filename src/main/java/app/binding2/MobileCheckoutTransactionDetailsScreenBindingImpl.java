/*
 * Binds a transaction-details screen, where nullable variables feed the icon, text, visibility and
 * data of the detail views. Most setters store a value, OR a bit into mDirtyFlags, notify the
 * property and request a rebind. executeBindings later takes and clears those bits and recomputes
 * only the views whose mask overlaps them. Bit 0x400 stands for the initial binding and is part of
 * every mask, so invalidateAll forces every view update once. Each visibility comes from an
 * Amount's isVisible(), and a null amount or false yields View.GONE.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.res.BindingVariables;
import app.resources.ViewIds;
import model.Amount;
import model.DetailRow;

public class MobileCheckoutTransactionDetailsScreenBindingImpl extends MobileCheckoutTransactionDetailsScreenBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 11 to 19 belong to views located by these ids. Slot 0 is the scroll root and slots
        // 1 to 10 come from the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.transactionDetailsFirstLabel, 11);
        sViewsWithIds.put(ViewIds.transactionDetailsSecondLabel, 12);
        sViewsWithIds.put(ViewIds.transactionDetailsThirdLabel, 13);
        sViewsWithIds.put(ViewIds.transactionDetailsDivider, 14);
        sViewsWithIds.put(ViewIds.transactionDetailsFourthLabel, 15);
        sViewsWithIds.put(ViewIds.transactionDetailsFifthLabel, 16);
        sViewsWithIds.put(ViewIds.transactionDetailsSixthLabel, 17);
        sViewsWithIds.put(ViewIds.transactionDetailsSecondaryIcon, 18);
        sViewsWithIds.put(ViewIds.transactionDetailsGuideline, 19);
    }
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView rootScroll;

    public MobileCheckoutTransactionDetailsScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 20 slots, one for each index 0 to 19 that the array constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public MobileCheckoutTransactionDetailsScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this binding reserves no observable slots. Each super
        // argument is the bindings entry for that view, cast to its widget type.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[18]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (com.ralsator.android.userframework.ui.transactionviews.TransactionDetailDataView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (com.ralsator.android.userframework.ui.transactionviews.TransactionDetailDataView) bindings[4]
            , (com.ralsator.android.userframework.ui.transactionviews.TransactionDetailDataView) bindings[3]
            , (com.ralsator.android.userframework.ui.transactionviews.TransactionReceiptView) bindings[7]
            , (com.ralsator.android.userframework.ui.transactionviews.TransactionDetailDataView) bindings[6]
            , (com.ralsator.android.userframework.ui.transactionviews.TransactionDetailDataView) bindings[2]
            );
        // Clears the tag that mapBindings used to find each bound view. setRootTag then attaches
        // this binding to the root.
        this.primaryIcon.setTag(null);
        this.rootScroll = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootScroll.setTag(null);
        this.titleView.setTag(null);
        this.timeView.setTag(null);
        this.referenceView.setTag(null);
        this.detailsView.setTag(null);
        this.feeView.setTag(null);
        this.taxView.setTag(null);
        this.receiptView.setTag(null);
        this.balanceView.setTag(null);
        this.totalView.setTag(null);
        setRootTag(root);
        // Schedules the first pass with the initial-binding bit, so every view is written once
        // even if no setter has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: any finer bits are redundant because every check in
                // executeBindings includes 0x400 and will run anyway.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock the setters use, so a bit set on another
            // thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Compares the id against each known variable in turn and casts the value to that setter's
        // type, so a value of the wrong type throws ClassCastException. An unknown id falls
        // through to variableSet = false, which tells the caller the variable was not taken.
        if (BindingVariables.item == variableId) {
            setItem((com.ralsator.android.userframework.model.database.TransactionItem) variable);
        }
        else if (BindingVariables.secondaryAmount == variableId) {
            setSecondaryAmount((Amount) variable);
        }
        else if (BindingVariables.viewModel == variableId) {
            setViewModel((com.ralsator.android.userframework.viewmodel.TransactionHistoryDetailsViewModel) variable);
        }
        else if (BindingVariables.items == variableId) {
            setItems((java.util.List<DetailRow>) variable);
        }
        else if (BindingVariables.showDetails == variableId) {
            setShowDetails((java.lang.Boolean) variable);
        }
        else if (BindingVariables.showReceipt == variableId) {
            setShowReceipt((java.lang.Boolean) variable);
        }
        else if (BindingVariables.feeAmount == variableId) {
            setFeeAmount((Amount) variable);
        }
        else if (BindingVariables.primaryAmount == variableId) {
            setPrimaryAmount((Amount) variable);
        }
        else if (BindingVariables.totalAmount == variableId) {
            setTotalAmount((Amount) variable);
        }
        else if (BindingVariables.taxAmount == variableId) {
            setTaxAmount((Amount) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.ralsator.android.userframework.model.database.TransactionItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 selects the 0x401 blocks: the receipt string reads and the icon, title, time
            // and reference updates.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners before requesting the rebind. requestRebind only schedules a pass, so
        // several setters called in a row share one executeBindings.
        notifyPropertyChanged(BindingVariables.item);
        super.requestRebind();
    }
    @Override
    public void setSecondaryAmount(@Nullable Amount SecondaryAmount) {
        this.mSecondaryAmount = SecondaryAmount;
        synchronized(this) {
            // Bit 0x2 drives only the totalView data update under mask 0x402.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.secondaryAmount);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.ralsator.android.userframework.viewmodel.TransactionHistoryDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }
    @Override
    public void setItems(@Nullable java.util.List<DetailRow> Items) {
        this.mItems = Items;
        synchronized(this) {
            // Bit 0x8 only re-sends the row list to receiptView under mask 0x408. The receipt's
            // visibility is not recomputed.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariables.items);
        super.requestRebind();
    }
    @Override
    public void setShowDetails(@Nullable java.lang.Boolean ShowDetails) {
        this.mShowDetails = ShowDetails;
    }
    @Override
    public void setShowReceipt(@Nullable java.lang.Boolean ShowReceipt) {
        this.mShowReceipt = ShowReceipt;
        synchronized(this) {
            // Bit 0x20 recomputes receiptView's visibility under mask 0x420.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingVariables.showReceipt);
        super.requestRebind();
    }
    @Override
    public void setFeeAmount(@Nullable Amount FeeAmount) {
        this.mFeeAmount = FeeAmount;
        synchronized(this) {
            // Bit 0x40 recomputes feeView's visibility and data under mask 0x440.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BindingVariables.feeAmount);
        super.requestRebind();
    }
    @Override
    public void setPrimaryAmount(@Nullable Amount PrimaryAmount) {
        this.mPrimaryAmount = PrimaryAmount;
        synchronized(this) {
            // Bit 0x80 recomputes detailsView's visibility and data under mask 0x480.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BindingVariables.primaryAmount);
        super.requestRebind();
    }
    @Override
    public void setTotalAmount(@Nullable Amount TotalAmount) {
        this.mTotalAmount = TotalAmount;
        synchronized(this) {
            // Bit 0x100 recomputes balanceView's visibility and data under mask 0x500.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BindingVariables.totalAmount);
        super.requestRebind();
    }
    @Override
    public void setTaxAmount(@Nullable Amount TaxAmount) {
        this.mTaxAmount = TaxAmount;
        synchronized(this) {
            // Bit 0x200 recomputes taxView's visibility and data under mask 0x600.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BindingVariables.taxAmount);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field id. Nothing is registered for observation here, so new
        // values arrive only through the setters.
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags in one locked step means a setter that runs during this
        // pass sets bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read into a local once, so the whole pass works from one consistent set
        // of values even if a setter replaces a field meanwhile.
        com.ralsator.android.userframework.model.database.TransactionItem item = this.mItem;
        Amount feeAmount = this.mFeeAmount;
        java.util.List<DetailRow> items = this.mItems;
        java.lang.Boolean showReceipt = this.mShowReceipt;
        Amount totalAmount = this.mTotalAmount;
        Amount primaryAmount = this.mPrimaryAmount;
        Amount secondaryAmount = this.mSecondaryAmount;
        Amount taxAmount = this.mTaxAmount;
        java.lang.String itemReceiptSalesTax = null;
        int showReceiptViewGONEViewVISIBLE = 0;
        java.lang.String itemReceiptSubtotal = null;
        com.ralsator.android.userframework.model.database.Receipt itemReceipt = null;
        java.lang.String itemReceiptTotal = null;
        boolean showReceiptGetValue = false;
        boolean totalAmountVisible = false;
        int totalAmountVisibility = 0;
        boolean primaryAmountVisible = false;
        int primaryAmountVisibility = 0;
        boolean secondaryAmountVisible = false;
        int secondaryAmountVisibility = 0;
        boolean taxAmountVisible = false;
        int taxAmountVisibility = 0;

        // Worked example: after only setTaxAmount, dirtyFlags is 0x200. 0x200 & 0x401 is 0, so the
        // receipt reads here are skipped and only the 0x600 blocks run.
        if ((dirtyFlags & 0x401L) != 0) {
            // A null item leaves itemReceipt null.
            if (item != null) {
                // read item.receipt
                itemReceipt = item.getReceipt();
            }

                // A null receipt leaves all three strings null, which clears the matching text
                // views further down.
                if (itemReceipt != null) {
                    // read item.receipt.salesTax
                    itemReceiptSalesTax = itemReceipt.getSalesTax();
                    // read item.receipt.subtotal
                    itemReceiptSubtotal = itemReceipt.getSubtotal();
                    // read item.receipt.total
                    itemReceiptTotal = itemReceipt.getTotal();
                }
        }
        if ((dirtyFlags & 0x420L) != 0) {
            // read showReceipt.getValue()
            showReceiptGetValue = androidx.databinding.ViewDataBinding.safeUnbox(showReceipt);
            if((dirtyFlags & 0x420L) != 0) {
                if(showReceiptGetValue) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


            // read showReceipt.getValue() ? View.VISIBLE : View.GONE
            showReceiptViewGONEViewVISIBLE = ((showReceiptGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x440L) != 0) {

                // A null feeAmount keeps the flag false, so feeView becomes GONE. The primary,
                // total and tax blocks below follow the same rule.
                if (feeAmount != null) {
                    // read feeAmount.isVisible()
                    totalAmountVisible = feeAmount.isVisible();
                }


            // read feeAmount.isVisible() ? View.VISIBLE : View.GONE
            totalAmountVisibility = ((totalAmountVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0x440L) != 0) {
                if(totalAmountVisible) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
        }
        if ((dirtyFlags & 0x480L) != 0) {

                // primaryAmount supplies detailsView's visibility and data.
                if (primaryAmount != null) {
                    // read primaryAmount.isVisible()
                    primaryAmountVisible = primaryAmount.isVisible();
                }


            // read primaryAmount.isVisible() ? View.VISIBLE : View.GONE
            primaryAmountVisibility = ((primaryAmountVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0x480L) != 0) {
                if(primaryAmountVisible) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }
        // The value read in this block comes from totalAmount and is applied to balanceView.
        if ((dirtyFlags & 0x500L) != 0) {

                if (totalAmount != null) {
                    // read totalAmount.isVisible()
                    secondaryAmountVisible = totalAmount.isVisible();
                }


            // read totalAmount.isVisible() ? View.VISIBLE : View.GONE
            secondaryAmountVisibility = ((secondaryAmountVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0x500L) != 0) {
                if(secondaryAmountVisible) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        // taxAmount supplies taxView's visibility and data.
        if ((dirtyFlags & 0x600L) != 0) {

                if (taxAmount != null) {
                    // read taxAmount.isVisible()
                    taxAmountVisible = taxAmount.isVisible();
                }


            // read taxAmount.isVisible() ? View.VISIBLE : View.GONE
            taxAmountVisibility = ((taxAmountVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0x600L) != 0) {
                if(taxAmountVisible) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
        }
        // The icon receives the whole item, which may be null. titleView, timeView and
        // referenceView receive the receipt's sales tax, subtotal and total strings in that order.
        if ((dirtyFlags & 0x401L) != 0) {
            transactions.ui.TransactionBindingAdapters.setTransactionIcon(this.primaryIcon, item);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, itemReceiptSalesTax);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, itemReceiptSubtotal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.referenceView, itemReceiptTotal);
        }
        if ((dirtyFlags & 0x480L) != 0) {
            // Visibility and data are updated under the same mask, so a view set to GONE still
            // receives its amount.
            this.detailsView.setVisibility(primaryAmountVisibility);
            transactions.ui.TransactionBindingAdapters.setTransactionData(this.detailsView, primaryAmount);
        }
        if ((dirtyFlags & 0x440L) != 0) {
            this.feeView.setVisibility(totalAmountVisibility);
            transactions.ui.TransactionBindingAdapters.setTransactionData(this.feeView, feeAmount);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            this.taxView.setVisibility(taxAmountVisibility);
            transactions.ui.TransactionBindingAdapters.setTransactionData(this.taxView, taxAmount);
        }
        if ((dirtyFlags & 0x420L) != 0) {
            // Applies the visibility computed from showReceipt. It runs only for bit 0x20 or the
            // initial binding.
            this.receiptView.setVisibility(showReceiptViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x408L) != 0) {
            // Passes the rows as they are, including null, whenever bit 0x8 or the initial binding
            // is set.
            transactions.ui.TransactionBindingAdapters.setReceiptData(this.receiptView, items);
        }
        if ((dirtyFlags & 0x500L) != 0) {
            this.balanceView.setVisibility(secondaryAmountVisibility);
            transactions.ui.TransactionBindingAdapters.setTransactionData(this.balanceView, totalAmount);
        }
        if ((dirtyFlags & 0x402L) != 0) {
            // totalView gets no visibility change here. It only receives secondaryAmount's data,
            // on bit 0x2 or the initial binding.
            transactions.ui.TransactionBindingAdapters.setTransactionData(this.totalView, secondaryAmount);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
