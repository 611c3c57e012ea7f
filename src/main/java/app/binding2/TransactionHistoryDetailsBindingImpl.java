/*
 * Binds a transaction details screen from ten plain variables rather than observables: a
 * transaction item, five Amount values, a list of detail rows, two Boolean flags and a view model.
 * Most setters store their value, OR one bit into mDirtyFlags, notify listeners and request a
 * rebind; executeBindings later snapshots those bits and updates only the views tied to them. Four
 * of the Amount values drive both the content and the visible or gone state of a detail view,
 * cashbackAmount sets content only, and the item's receipt supplies three texts. No observables
 * are registered, so the superclass gets zero observed slots.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.userframework.viewmodel.TransactionHistoryDetailsViewModel;

import app.res.BindingVariables;
import app.resources.ViewIds;

public class TransactionHistoryDetailsBindingImpl extends InStorePurchaseDetailsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 11 to 19 of the 20-slot bindings array are found by these ids; the constructor casts
     * each slot to the type its superclass expects, so a slot and its cast must stay paired.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.subtotalText, 11);
        sViewsWithIds.put(ViewIds.salesTaxText, 12);
        sViewsWithIds.put(ViewIds.totalText, 13);
        sViewsWithIds.put(ViewIds.divider, 14);
        sViewsWithIds.put(ViewIds.pointsText, 15);
        sViewsWithIds.put(ViewIds.feeText, 16);
        sViewsWithIds.put(ViewIds.cashbackText, 17);
        sViewsWithIds.put(ViewIds.transactionIcon, 18);
        sViewsWithIds.put(ViewIds.receiptGuideline, 19);
    }
    /**
     * Slot 0, the layout root, kept here rather than in the superclass.
     */
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;

    public TransactionHistoryDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the size of the bindings array and must cover every slot index used below, the
        // highest being 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public TransactionHistoryDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed slots, which matches onFieldChange handling none.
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
        this.cashbackDetail.setTag(null);
        this.pointsDetail.setTag(null);
        this.receiptView.setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.tipDetail.setTag(null);
        this.totalDetail.setTag(null);
        this.salesTaxText.setTag(null);
        this.subtotalText.setTag(null);
        this.totalText.setTag(null);
        this.transactionIcon.setTag(null);
        this.feeDetail.setTag(null);
        // Tags the root with this binding, then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x400, which every mask in executeBindings includes, so a full bind updates
     * every view; for example 0x400 & 0x402 is non-zero, so cashbackDetail gets its data even if
     * cashbackAmount was never set.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * True while any bit set by a setter or invalidateAll has not yet been consumed by
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes each known variable id to its typed setter and returns false for an unknown id. A
     * value of the wrong type fails with ClassCastException, except for items, whose cast is
     * unchecked, so a list of another element type fails only when its elements are read.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.transactionHistoryViewModel == variableId) {
            setViewModel((com.ralsator.android.userframework.viewmodel.TransactionHistoryDetailsViewModel) variable);
        }
        else if (BindingVariables.cashbackAmount == variableId) {
            setCashbackAmount((model.Amount) variable);
        }
        else if (BindingVariables.transactionItem == variableId) {
            setTransactionItem((com.ralsator.android.userframework.model.database.TransactionItem) variable);
        }
        else if (BindingVariables.items == variableId) {
            setItems((java.util.List<model.DetailRow>) variable);
        }
        else if (BindingVariables.showDetails == variableId) {
            setShowDetails((java.lang.Boolean) variable);
        }
        else if (BindingVariables.showReceipt == variableId) {
            setShowReceipt((java.lang.Boolean) variable);
        }
        else if (BindingVariables.feeAmount == variableId) {
            setFeeAmount((model.Amount) variable);
        }
        else if (BindingVariables.tipAmount == variableId) {
            setTipAmount((model.Amount) variable);
        }
        else if (BindingVariables.totalAmount == variableId) {
            setTotalAmount((model.Amount) variable);
        }
        else if (BindingVariables.pointsAmount == variableId) {
            setPointsAmount((model.Amount) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable TransactionHistoryDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }
    /**
     * Bit 0x2 meets only the 0x402 mask, so a new cashback amount refreshes cashbackDetail's data
     * and nothing else.
     */
    @Override
    public void setCashbackAmount(@Nullable model.Amount cashbackAmount) {
        this.mCashbackAmount = cashbackAmount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.cashbackAmount);
        super.requestRebind();
    }
    /**
     * Bit 0x1 refreshes the icon and the three receipt texts together, since all four come from
     * the same item.
     */
    @Override
    public void setTransactionItem(@Nullable com.ralsator.android.userframework.model.database.TransactionItem transactionItem) {
        this.mTransactionItem = transactionItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.transactionItem);
        super.requestRebind();
    }
    /**
     * Bit 0x8 feeds only the receipt view's rows; whether that view is shown depends on
     * showReceipt.
     */
    @Override
    public void setItems(@Nullable java.util.List<model.DetailRow> items) {
        this.mItems = items;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariables.items);
        super.requestRebind();
    }
    @Override
    public void setShowDetails(@Nullable java.lang.Boolean showDetails) {
        this.mShowDetails = showDetails;
    }
    /**
     * Bit 0x20 recomputes receiptView's visibility; a null value unboxes to false, which makes it
     * GONE.
     */
    @Override
    public void setShowReceipt(@Nullable java.lang.Boolean showReceipt) {
        this.mShowReceipt = showReceipt;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingVariables.showReceipt);
        super.requestRebind();
    }
    /**
     * This setter and the tip, total and points setters below each own one bit (0x200, 0x40, 0x80,
     * 0x100), and that bit updates both the data and the visibility of one detail view.
     */
    @Override
    public void setFeeAmount(@Nullable model.Amount feeAmount) {
        this.mFeeAmount = feeAmount;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BindingVariables.feeAmount);
        super.requestRebind();
    }
    @Override
    public void setTipAmount(@Nullable model.Amount tipAmount) {
        this.mTipAmount = tipAmount;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BindingVariables.tipAmount);
        super.requestRebind();
    }
    @Override
    public void setTotalAmount(@Nullable model.Amount totalAmount) {
        this.mTotalAmount = totalAmount;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BindingVariables.totalAmount);
        super.requestRebind();
    }
    @Override
    public void setPointsAmount(@Nullable model.Amount pointsAmount) {
        this.mPointsAmount = pointsAmount;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BindingVariables.pointsAmount);
        super.requestRebind();
    }

    /**
     * No observable is ever registered, so every callback is ignored and reports no change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Snapshots and clears the bits under the lock, then copies every field into a local so the
     * whole pass works from one set of values even if a setter runs meanwhile. The first half
     * derives values block by block; the second half pushes them to views, and each derived value
     * is applied under the same mask that computed it.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralsator.android.userframework.model.database.TransactionItem transactionItem = mTransactionItem;
        model.Amount cashbackAmount = mCashbackAmount;
        java.util.List<model.DetailRow> items = mItems;
        java.lang.Boolean showReceipt = mShowReceipt;
        boolean showReceiptBoolean = false;
        model.Amount tipAmount = mTipAmount;
        model.Amount totalAmount = mTotalAmount;
        model.Amount pointsAmount = mPointsAmount;
        model.Amount feeAmount = mFeeAmount;
        java.lang.String transactionItemReceiptSalesTax = null;
        com.ralsator.android.userframework.model.database.Receipt transactionItemReceipt = null;
        java.lang.String transactionItemReceiptSubtotal = null;
        int showReceiptViewVISIBLEViewGONE = 0;
        boolean tipAmountEBoolean = false;
        int tipDetailAndroidVisibilityViewVISIBLEViewGONE = 0;
        boolean totalAmountEBoolean = false;
        int totalDetailAndroidVisibilityViewVISIBLEViewGONE = 0;
        boolean pointsAmountEBoolean = false;
        int pointsDetailAndroidVisibilityViewVISIBLEViewGONE = 0;
        boolean feeAmountEBoolean = false;
        int feeDetailAndroidVisibilityViewVISIBLEViewGONE = 0;
        java.lang.String transactionItemReceiptTotal = null;

        // A null item or receipt leaves all three receipt strings null, and those nulls are still
        // pushed to the text views below.
        if ((dirtyFlags & 0x401L) != 0) {



                // read transactionItem.receipt
                transactionItemReceipt = transactionItem != null ? transactionItem.getReceipt() : null;

                if (transactionItemReceipt != null) {
                    // read transactionItem.receipt.SalesTax
                    transactionItemReceiptSalesTax = transactionItemReceipt.getSalesTax();
                }
                if (transactionItemReceipt != null) {
                    // read transactionItem.receipt.Subtotal
                    transactionItemReceiptSubtotal = transactionItemReceipt.getSubtotal();
                }
                if (transactionItemReceipt != null) {
                    // read transactionItem.receipt.Total
                    transactionItemReceiptTotal = transactionItemReceipt.getTotal();
                }
        }
        if ((dirtyFlags & 0x420L) != 0) {



                // read safeUnbox(showReceipt)
                showReceiptBoolean = androidx.databinding.ViewDataBinding.safeUnbox(showReceipt);
            // Repeats the enclosing test, so it always runs here; it ORs a branch bit (0x4000 for
            // visible, 0x2000 for gone) into the local snapshot only and leaves mDirtyFlags
            // untouched. The three blocks below follow the same pattern.
            if((dirtyFlags & 0x420L) != 0) {
                if(showReceiptBoolean) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // read safeUnbox(showReceipt) ? View.VISIBLE : View.GONE
                showReceiptViewVISIBLEViewGONE = ((showReceiptBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // For example, a tip Amount whose isVisible() returns true yields VISIBLE and bit 0x40000;
        // a null tipAmount short-circuits to false, GONE and 0x20000.
        if ((dirtyFlags & 0x440L) != 0) {


            // read tipAmount.isVisible()
            tipAmountEBoolean = tipAmount != null ? tipAmount.isVisible() : false;
            if((dirtyFlags & 0x440L) != 0) {
                if(tipAmountEBoolean) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }


                // read tipAmount.isVisible() ? View.VISIBLE : View.GONE
                tipDetailAndroidVisibilityViewVISIBLEViewGONE = ((tipAmountEBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // A null totalAmount counts as not visible, giving GONE and branch bit 0x8000.
        if ((dirtyFlags & 0x480L) != 0) {


            // read totalAmount.isVisible()
            totalAmountEBoolean = totalAmount != null ? totalAmount.isVisible() : false;
            if((dirtyFlags & 0x480L) != 0) {
                if(totalAmountEBoolean) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }


                // read totalAmount.isVisible() ? View.VISIBLE : View.GONE
                totalDetailAndroidVisibilityViewVISIBLEViewGONE = ((totalAmountEBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // A null pointsAmount counts as not visible, giving GONE and branch bit 0x800.
        if ((dirtyFlags & 0x500L) != 0) {


            // read pointsAmount.isVisible()
            pointsAmountEBoolean = pointsAmount != null ? pointsAmount.isVisible() : false;
            if((dirtyFlags & 0x500L) != 0) {
                if(pointsAmountEBoolean) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read pointsAmount.isVisible() ? View.VISIBLE : View.GONE
                pointsDetailAndroidVisibilityViewVISIBLEViewGONE = ((pointsAmountEBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // A null feeAmount counts as not visible, giving GONE and branch bit 0x80000.
        if ((dirtyFlags & 0x600L) != 0) {


            // read feeAmount.isVisible()
            feeAmountEBoolean = feeAmount != null ? feeAmount.isVisible() : false;
            if((dirtyFlags & 0x600L) != 0) {
                if(feeAmountEBoolean) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }


                // read feeAmount.isVisible() ? View.VISIBLE : View.GONE
                feeDetailAndroidVisibilityViewVISIBLEViewGONE = ((feeAmountEBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x401L) != 0) {

            // setTransactionIcon receives the item even when it is null.
            transactions.ui.TransactionBindingAdapters.setTransactionIcon(this.transactionIcon, transactionItem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.salesTaxText, transactionItemReceiptSalesTax);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtotalText, transactionItemReceiptSubtotal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalText, transactionItemReceiptTotal);
        }
        // Visibility is set before the data; an amount that is null or not visible leaves the view
        // gone but is still passed to setTransactionData.
        if ((dirtyFlags & 0x480L) != 0) {

            this.totalDetail.setVisibility(totalDetailAndroidVisibilityViewVISIBLEViewGONE);
            transactions.ui.TransactionBindingAdapters.setTransactionData(this.totalDetail, totalAmount);
        }
        if ((dirtyFlags & 0x440L) != 0) {

            this.tipDetail.setVisibility(tipDetailAndroidVisibilityViewVISIBLEViewGONE);
            transactions.ui.TransactionBindingAdapters.setTransactionData(this.tipDetail, tipAmount);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            this.feeDetail.setVisibility(feeDetailAndroidVisibilityViewVISIBLEViewGONE);
            transactions.ui.TransactionBindingAdapters.setTransactionData(this.feeDetail, feeAmount);
        }
        // Only visibility is set here; the rows come from the 0x408 block below, so showing the
        // receipt and filling it happen independently.
        if ((dirtyFlags & 0x420L) != 0) {

            this.receiptView.setVisibility(showReceiptViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x408L) != 0) {

            transactions.ui.TransactionBindingAdapters.setReceiptData(this.receiptView, items);
        }
        if ((dirtyFlags & 0x500L) != 0) {

            this.pointsDetail.setVisibility(pointsDetailAndroidVisibilityViewVISIBLEViewGONE);
            transactions.ui.TransactionBindingAdapters.setTransactionData(this.pointsDetail, pointsAmount);
        }
        // No visibility is computed for cashbackDetail; only its data is set.
        if ((dirtyFlags & 0x402L) != 0) {

            transactions.ui.TransactionBindingAdapters.setTransactionData(this.cashbackDetail, cashbackAmount);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): transactionItem
        flag 1 (0x2L): cashbackAmount
        flag 2 (0x4L): transactionHistoryViewModel
        flag 3 (0x8L): items
        flag 4 (0x10L): showDetails
        flag 5 (0x20L): showReceipt
        flag 6 (0x40L): tipAmount
        flag 7 (0x80L): totalAmount
        flag 8 (0x100L): pointsAmount
        flag 9 (0x200L): feeAmount
        flag 10 (0x400L): null
        flag 11 (0x800L): pointsAmount.isVisible() ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): pointsAmount.isVisible() ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): showReceipt ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): showReceipt ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): totalAmount.isVisible() ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): totalAmount.isVisible() ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): tipAmount.isVisible() ? View.VISIBLE : View.GONE
        flag 18 (0x40000L): tipAmount.isVisible() ? View.VISIBLE : View.GONE
        flag 19 (0x80000L): feeAmount.isVisible() ? View.VISIBLE : View.GONE
        flag 20 (0x100000L): feeAmount.isVisible() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
