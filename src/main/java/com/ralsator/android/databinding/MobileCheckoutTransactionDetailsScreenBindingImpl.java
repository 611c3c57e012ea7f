/*
 * Binds a transaction details screen: the receipt subtotal, tax and total text from a model, a
 * transaction icon, five detail panels and a receipt list, each with its visibility where bound.
 * Setters store a value, set its bit in mDirtyFlags and request a rebind. Changes inside the
 * model's observable receipt fields arrive through onFieldChange and set their own bits.
 * executeBindings later takes and clears the bits under the lock, recomputes only the values whose
 * masks overlap them, and pushes those values to the views in one pass. Bit 0x4000, set by
 * invalidateAll, is in every mask and forces a full refresh.
 */
package com.ralsator.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;
import com.ralsator.android.views.transaction_history.ReceiptRowData;

import transactions.ui.TransactionBindingAdapters;
import com.pelvitec.eleven.sevenwallet.binding.ObservableString;

import java.util.List;

/**
 * Bits of mDirtyFlags: 0x1 subtotal field, 0x2 receipts field, 0x4 total field, 0x8 sales tax
 * field, 0x10 model, 0x20 store data, 0x80 receipt rows, 0x200 receipt flag, 0x400 points, 0x800
 * deals, 0x1000 savings, 0x2000 purchase, 0x4000 full refresh. Bits from 0x8000 upward are set
 * only inside executeBindings.
 */
public class MobileCheckoutTransactionDetailsScreenBindingImpl extends MobileCheckoutTransactionDetailsScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that are referenced by id but have no bound expressions; each id is mapped to the
     * bindings array slot (11 to 19) that mapBindings fills for it.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtViewOverview, 11);
        sViewsWithIds.put(R.id.txtViewSubTotalLabel, 12);
        sViewsWithIds.put(R.id.txtViewEstimatedTaxesLabel, 13);
        sViewsWithIds.put(R.id.totalDivider, 14);
        sViewsWithIds.put(R.id.txtViewTotalLabel, 15);
        sViewsWithIds.put(R.id.viewOptionsTitle, 16);
        sViewsWithIds.put(R.id.viewHelpTransaction, 17);
        sViewsWithIds.put(R.id.imgViewHelpArrow, 18);
        sViewsWithIds.put(R.id.guideLineAmount, 19);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks root and returns an array of 20 views: slot 0 is the root scroll view, and
     * slots 1 to 10 are the views that take bound values.
     */
    public MobileCheckoutTransactionDetailsScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private MobileCheckoutTransactionDetailsScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots this binding can listen to, which are slots 0 to
        // 3 in updateRegistration and onFieldChange.
        super(bindingComponent, root, 4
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
            , (com.ralsator.android.views.transaction_history.TransactionDetailDataView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (com.ralsator.android.views.transaction_history.TransactionDetailDataView) bindings[4]
            , (com.ralsator.android.views.transaction_history.TransactionDetailDataView) bindings[3]
            , (com.ralsator.android.views.transaction_history.TransactionReceiptView) bindings[7]
            , (com.ralsator.android.views.transaction_history.TransactionDetailDataView) bindings[6]
            , (com.ralsator.android.views.transaction_history.TransactionDetailDataView) bindings[2]
            );
        // Tags are cleared only on the views from slots 0 to 10; the id-only views in slots 11 to
        // 19 are not touched.
        this.imageViewTransactionIcon.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.txtViewEstimatedTaxes.setTag(null);
        this.txtViewSubTotal.setTag(null);
        this.txtViewTotalValue.setTag(null);
        this.viewDealsData.setTag(null);
        this.viewPointsData.setTag(null);
        this.viewPurchaseData.setTag(null);
        this.viewReceiptContainer.setTag(null);
        this.viewSavingsData.setTag(null);
        this.viewStoreData.setTag(null);
        // Attaches this binding to the root view.
        setRootTag(root);
        // Schedules the first full bind and replaces the all-ones starting value of mDirtyFlags
        // with 0x4000.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing loses no pending work: 0x4000 is in every mask that
                // executeBindings tests, so every value is recomputed.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits from observable field changes that
            // have not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a layout variable by its numeric id and returns false for an id this layout does
     * not declare, so the caller can tell that the value was ignored. A value that is not of the
     * target type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable ids as generated in the BR class
        if (40 == variableId) {
            setModel((com.ralsator.android.models.database.transaction_history.TransactionItemDBModel) variable);
        }
        else if (99 == variableId) {
            setStoreData((com.ralsator.android.views.transaction_history.TransactionDetailData) variable);
        }
        else if (6 == variableId) {
            setVm((com.ralsator.android.viewmodels.TransactionDetailsViewModel) variable);
        }
        else if (71 == variableId) {
            setReceiptViewData((List<ReceiptRowData>) variable);
        }
        else if (95 == variableId) {
            setIsPointsType((java.lang.Boolean) variable);
        }
        else if (56 == variableId) {
            setIsReceiptDataEnabled((java.lang.Boolean) variable);
        }
        else if (77 == variableId) {
            setPointsData((com.ralsator.android.views.transaction_history.TransactionDetailData) variable);
        }
        else if (86 == variableId) {
            setDealsData((com.ralsator.android.views.transaction_history.TransactionDetailData) variable);
        }
        else if (42 == variableId) {
            setSavingsData((com.ralsator.android.views.transaction_history.TransactionDetailData) variable);
        }
        else if (73 == variableId) {
            setPurchaseData((com.ralsator.android.views.transaction_history.TransactionDetailData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 is in every model-related mask. A new model therefore causes the receipts and all
     * three text fields to be read again, their listeners to be re-registered and the icon to be
     * rebound.
     */
    @Override
    public void setModel(@Nullable com.ralsator.android.models.database.transaction_history.TransactionItemDBModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setStoreData(@Nullable com.ralsator.android.views.transaction_history.TransactionDetailData StoreData) {
        this.mStoreData = StoreData;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }
    /**
     * Only stores the view model. No dirty bit is set, no rebind is requested, and executeBindings
     * never reads mVm.
     */
    @Override
    public void setVm(@Nullable com.ralsator.android.viewmodels.TransactionDetailsViewModel Vm) {
        this.mVm = Vm;
    }
    @Override
    public void setReceiptViewData(@Nullable List<ReceiptRowData> ReceiptViewData) {
        this.mReceiptViewData = ReceiptViewData;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    /**
     * Only stores the flag. No dirty bit is set, no rebind is requested, and executeBindings never
     * reads mIsPointsType.
     */
    @Override
    public void setIsPointsType(@Nullable java.lang.Boolean IsPointsType) {
        this.mIsPointsType = IsPointsType;
    }
    /**
     * Bit 0x200 drives only the visibility of the receipt container; the rows inside it are bound
     * from bit 0x80.
     */
    @Override
    public void setIsReceiptDataEnabled(@Nullable java.lang.Boolean IsReceiptDataEnabled) {
        this.mIsReceiptDataEnabled = IsReceiptDataEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Override
    public void setPointsData(@Nullable com.ralsator.android.views.transaction_history.TransactionDetailData PointsData) {
        this.mPointsData = PointsData;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    @Override
    public void setDealsData(@Nullable com.ralsator.android.views.transaction_history.TransactionDetailData DealsData) {
        this.mDealsData = DealsData;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    @Override
    public void setSavingsData(@Nullable com.ralsator.android.views.transaction_history.TransactionDetailData SavingsData) {
        this.mSavingsData = SavingsData;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setPurchaseData(@Nullable com.ralsator.android.views.transaction_history.TransactionDetailData PurchaseData) {
        this.mPurchaseData = PurchaseData;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot that was given to updateRegistration: 0 subtotal, 1 receipts, 2
     * total, 3 sales tax. Returning true marks the change as needing a rebind. An unknown slot
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelReceiptsSubtotal((ObservableString) object, fieldId);
            case 1 :
                return onChangeModelReceipts((androidx.databinding.ObservableField<com.ralsator.android.models.database.transaction_history.ReceiptDBModel>) object, fieldId);
            case 2 :
                return onChangeModelReceiptsTotal((ObservableString) object, fieldId);
            case 3 :
                return onChangeModelReceiptsSalesTax((ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelReceiptsSubtotal(ObservableString ModelReceiptsSubtotal, int fieldId) {
        // Only fieldId 0 sets the bit; any other property id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelReceipts(androidx.databinding.ObservableField<com.ralsator.android.models.database.transaction_history.ReceiptDBModel> ModelReceipts, int fieldId) {
        // A new receipt object sets 0x2. That bit is in the subtotal, total and tax masks, so all
        // three texts are read again from the new receipt.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelReceiptsTotal(ObservableString ModelReceiptsTotal, int fieldId) {
        // Bit 0x4 is only in the total masks, so a change to the total leaves the subtotal and tax
        // views as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelReceiptsSalesTax(ObservableString ModelReceiptsSalesTax, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setter that runs during this pass
        // sets new bits for the next pass, and those bits are not wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableString modelReceiptsSubtotalGet = null;
        // Each variable is copied into a local once, so the whole pass works from one snapshot
        // even if a setter replaces a field in the meantime.
        com.ralsator.android.views.transaction_history.TransactionDetailData storeData = mStoreData;
        com.ralsator.android.views.transaction_history.TransactionDetailData pointsData = mPointsData;
        java.lang.Boolean isReceiptDataEnabled = mIsReceiptDataEnabled;
        java.lang.String receiptsSubtotalGet = null;
        java.lang.String receiptsEstimatedSalesTaxGet = null;
        com.ralsator.android.models.database.transaction_history.TransactionItemDBModel model = mModel;
        androidx.databinding.ObservableField<com.ralsator.android.models.database.transaction_history.ReceiptDBModel> modelReceipts = null;
        com.ralsator.android.views.transaction_history.TransactionDetailData dealsData = mDealsData;
        java.lang.String receiptsTotalGet = null;
        com.ralsator.android.views.transaction_history.TransactionDetailData purchaseData = mPurchaseData;
        com.ralsator.android.views.transaction_history.TransactionDetailData savingsData = mSavingsData;
        java.util.List<ReceiptRowData> receiptViewData = mReceiptViewData;
        com.ralsator.android.models.database.transaction_history.ReceiptDBModel modelReceiptsGet = null;
        ObservableString modelReceiptsEstimatedSalesTax = null;
        ObservableString modelReceiptsTotal = null;

        // Mask 0x401f covers the model and all four observable slots. The receipts chain is walked
        // again from the model even when only one text field changed, because the inner blocks
        // need modelReceiptsGet.
        if ((dirtyFlags & 0x401fL) != 0) {



                if (model != null) {
                    // read model.receipts
                    modelReceipts = model.getReceipts();
                }
                // Re-registering slot 1 moves the listener to the current receipts field. With a
                // null model, the slot is given null.
                updateRegistration(1, modelReceipts);


                if (modelReceipts != null) {
                    // read model.receipts.get()
                    modelReceiptsGet = modelReceipts.get();
                }
            // Example: a change to only the total field sets 0x4. Then 0x4 & 0x4013 is 0, so the
            // subtotal is not read again, while 0x4 & 0x4016 is 4, so the total block below runs.
            if ((dirtyFlags & 0x4013L) != 0) {


                // read model.receipts.get() != null ? model.receipts.get().subtotal : null
                modelReceiptsSubtotalGet = ((modelReceiptsGet) != null) ? modelReceiptsGet.getSubtotal() : null;
                // read model.receipts.get().subtotal
                updateRegistration(0, modelReceiptsSubtotalGet);


                // A null receipt or a null subtotal field leaves receiptsSubtotalGet null, and
                // setText later receives that null.
                if (modelReceiptsSubtotalGet != null) {
                    // read model.receipts.get().subtotal.get()
                    receiptsSubtotalGet = modelReceiptsSubtotalGet.get();
                }
            }
            if ((dirtyFlags & 0x4016L) != 0) {


                // read model.receipts.get() != null ? model.receipts.get().total : null
                modelReceiptsTotal = ((modelReceiptsGet) != null) ? modelReceiptsGet.getTotal() : null;
                // read model.receipts.get().total
                updateRegistration(2, modelReceiptsTotal);


                if (modelReceiptsTotal != null) {
                    // read model.receipts.get().total.get()
                    receiptsTotalGet = modelReceiptsTotal.get();
                }
            }
            if ((dirtyFlags & 0x401aL) != 0) {


                // read model.receipts.get() != null ? model.receipts.get().salesTax : null
                modelReceiptsEstimatedSalesTax = ((modelReceiptsGet) != null) ? modelReceiptsGet.getSalesTax() : null;
                // read model.receipts.get().salesTax
                updateRegistration(3, modelReceiptsEstimatedSalesTax);


                if (modelReceiptsEstimatedSalesTax != null) {
                    // read model.receipts.get().salesTax.get()
                    receiptsEstimatedSalesTaxGet = modelReceiptsEstimatedSalesTax.get();
                }
            }
        }
        // batch finished

        long dirtyFlags0x200L = dirtyFlags & 0x4200L;
        // Starts at 0, which equals View.VISIBLE, but it is applied only when 0x4200 is dirty, and
        // in that case it is always assigned first.
        int dirtyFlags0x200Lint = 0;
        // A null isReceiptDataEnabled unboxes to false through safeUnbox, so the receipt container
        // is set to GONE and no exception is thrown.
        if (dirtyFlags0x200L != 0) {

                // read safeUnbox(isReceiptDataEnabled)
                boolean isReceiptDataEnabledBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isReceiptDataEnabled);
            // These upper bits record which branch was taken; nothing later in this method tests
            // them.
            if((dirtyFlags0x200L != 0)) {
                if(isReceiptDataEnabledBoolean) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }


                // read safeUnbox(isReceiptDataEnabled) ? View.VISIBLE : View.GONE
                dirtyFlags0x200Lint = ((isReceiptDataEnabledBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        int pointsDataIsVisibleViewVISIBLEViewGONE = 0;
        long dirtyFlags0x400L = dirtyFlags & 0x4400L;
        if (dirtyFlags0x400L != 0) {


                // read pointsData.isVisible()
                boolean pointsDataIsVisible = false;
                // A null pointsData counts as not visible, so the points panel is set to GONE; the
                // deals, savings and purchase panels below follow the same rule.
                if (pointsData != null) {
                    pointsDataIsVisible = pointsData.isVisible();
                }
                if (dirtyFlags0x400L != 0) {
                    if(pointsDataIsVisible) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                // read pointsData.isVisible() ? View.VISIBLE : View.GONE
                pointsDataIsVisibleViewVISIBLEViewGONE = ((pointsDataIsVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        int dealsDataIsVisibleViewVISIBLEViewGONE = 0;
        long dirtyFlags0x800L = dirtyFlags & 0x4800L;
        if (dirtyFlags0x800L != 0) {


                // read dealsData.isVisible()
                boolean dealsDataIsVisible = false;
                if (dealsData != null) {
                    dealsDataIsVisible = dealsData.isVisible();
                }
                if (dirtyFlags0x800L != 0) {
                    if(dealsDataIsVisible) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                // read dealsData.isVisible() ? View.VISIBLE : View.GONE
                dealsDataIsVisibleViewVISIBLEViewGONE = ((dealsDataIsVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        int savingsDataIsVisibleViewVISIBLEViewGONE = 0;
        // Each panel's mask is its own bit plus 0x4000: savings 0x1000 gives 0x5000, and purchase
        // 0x2000 gives 0x6000.
        long dirtyFlags0x1000L = dirtyFlags & 0x5000L;
        if (dirtyFlags0x1000L != 0) {


                // read savingsData.isVisible()
                boolean savingsDataIsVisible = false;
                if (savingsData != null) {
                    savingsDataIsVisible = savingsData.isVisible();
                }
                if (dirtyFlags0x1000L != 0) {
                    if(savingsDataIsVisible) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                // read savingsData.isVisible() ? View.VISIBLE : View.GONE
                savingsDataIsVisibleViewVISIBLEViewGONE = ((savingsDataIsVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        int purchaseDataIsVisibleViewVISIBLEViewGONE = 0;
        long dirtyFlags0x2000L = dirtyFlags & 0x6000L;
        if (dirtyFlags0x2000L != 0) {


                // read purchaseData.isVisible()
                boolean purchaseDataIsVisible = false;
                if (purchaseData != null) {
                    purchaseDataIsVisible = purchaseData.isVisible();
                }
                if (dirtyFlags0x2000L != 0) {
                    if(purchaseDataIsVisible) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                // read purchaseData.isVisible() ? View.VISIBLE : View.GONE
                purchaseDataIsVisibleViewVISIBLEViewGONE = ((purchaseDataIsVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The icon depends on the model object itself, so only 0x10 or a full refresh rebinds it;
        // changes inside the model's receipt fields do not.
        if ((dirtyFlags & 0x4010L) != 0) {

            TransactionBindingAdapters.bindTransactionIcon(this.imageViewTransactionIcon, model);
        }
        // batch finished
        if ((dirtyFlags & 0x401aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtViewEstimatedTaxes, receiptsEstimatedSalesTaxGet);
        }
        if ((dirtyFlags & 0x4013L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtViewSubTotal, receiptsSubtotalGet);
        }
        if ((dirtyFlags & 0x4016L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtViewTotalValue, receiptsTotalGet);
        }
        // Visibility and data share one mask, so a panel always receives its data again whenever
        // its visibility is recomputed.
        if ((dirtyFlags & 0x4800L) != 0) {

            this.viewDealsData.setVisibility(dealsDataIsVisibleViewVISIBLEViewGONE);
            TransactionBindingAdapters.setTransactionDetailData(this.viewDealsData, dealsData);
        }
        if ((dirtyFlags & 0x4400L) != 0) {

            this.viewPointsData.setVisibility(pointsDataIsVisibleViewVISIBLEViewGONE);
            TransactionBindingAdapters.setTransactionDetailData(this.viewPointsData, pointsData);
        }
        if ((dirtyFlags & 0x6000L) != 0) {

            this.viewPurchaseData.setVisibility(purchaseDataIsVisibleViewVISIBLEViewGONE);
            TransactionBindingAdapters.setTransactionDetailData(this.viewPurchaseData, purchaseData);
        }
        // The receipt container's visibility and its rows have separate masks: toggling the flag
        // does not rebind the rows, and new rows do not change the visibility.
        if ((dirtyFlags & 0x4200L) != 0) {

            this.viewReceiptContainer.setVisibility(dirtyFlags0x200Lint);
        }
        if ((dirtyFlags & 0x4080L) != 0) {

            TransactionBindingAdapters.setReceiptData(this.viewReceiptContainer, receiptViewData);
        }
        if ((dirtyFlags & 0x5000L) != 0) {

            this.viewSavingsData.setVisibility(savingsDataIsVisibleViewVISIBLEViewGONE);
            TransactionBindingAdapters.setTransactionDetailData(this.viewSavingsData, savingsData);
        }
        // The store panel has no visibility binding, only data, so this binding never changes
        // whether it is shown.
        if ((dirtyFlags & 0x4020L) != 0) {

            TransactionBindingAdapters.setTransactionDetailData(this.viewStoreData, storeData);
        }
    }
}
