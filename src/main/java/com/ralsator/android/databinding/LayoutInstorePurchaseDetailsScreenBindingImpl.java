/*
 * Binds the in-store purchase details layout to its data by tracking a bitmask of changes and
 * redrawing only the views those changes affect. Setters and observable callbacks OR bits into
 * mDirtyFlags and request a rebind. executeBindings then snapshots and clears the mask, reads the
 * subtotal, sales tax and total strings through the model's observable receipt, and sets each
 * detail section's visibility from its hasData result. It passes the resulting values to
 * TextViewBindingAdapter and TransactionBindingAdapters. Four observable fields are watched
 * through local slots 0 to 3, and onFieldChange maps a change in any of them back to its dirty
 * bit.
 */
package com.ralsator.android.databinding;

import com.pelvitec.eleven.sevenwallet.binding.ObservableString;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;

public class LayoutInstorePurchaseDetailsScreenBindingImpl extends LayoutInstorePurchaseDetailsScreenBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression, mapped from resource id to their slot (11
     * to 19) in the bindings array; slots 0 to 10 hold the root and the bound views.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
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

    public LayoutInstorePurchaseDetailsScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 20-slot array, one entry per
        // index used below, before the private constructor casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private LayoutInstorePurchaseDetailsScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable local slots (subtotal, receipts, total, sales tax)
        // registered in executeBindings. The casts follow the parameter order of the base
        // constructor, so slot 19 becomes guideLineAmount, slot 1 imageViewTransactionIcon and
        // slot 2 viewStoreData.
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
        // The tags that let mapBindings find the bound views are cleared once those views are held
        // in fields.
        this.imageViewTransactionIcon.setTag(null);
        // Slot 0 is the root NestedScrollView; it has no binding expression of its own, but its
        // tag is cleared like the others.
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
        // setRootTag links the root view to this binding, and invalidateAll schedules the first
        // full bind so the views show the initial values.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4000 runs every guarded block in executeBindings, because every mask
                // tested there includes it. Assignment instead of OR is therefore enough. The
                // per-value bits are 0x1 subtotal, 0x2 receipts, 0x4 total, 0x8 sales tax, 0x10
                // model, 0x20 store data, 0x80 receipt rows, 0x200 receipt flag, 0x400 points,
                // 0x800 deals, 0x1000 savings and 0x2000 purchase.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work is reported whenever any dirty bit is still set, which holds from a setter
        // call until the next executeBindings clears the mask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a value by variable id to the typed setter. Where a setter notifies, it uses that
     * same id with notifyPropertyChanged. An unknown id returns false and changes nothing, and a
     * value of the wrong type fails at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
            setReceiptViewData((java.util.List<com.ralsator.android.views.transaction_history.ReceiptRowData>) variable);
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
     * Stores the model and sets bit 0x10, which the icon mask and all four receipt masks include,
     * so a new model refreshes the icon and all three amount texts. It then notifies listeners and
     * requests a rebind.
     */
    public void setModel(@Nullable com.ralsator.android.models.database.transaction_history.TransactionItemDBModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    /**
     * The remaining notifying setters follow the same pattern, each with its own bit: 0x20 here,
     * then 0x80, 0x200, 0x400, 0x800, 0x1000 and 0x2000.
     */
    public void setStoreData(@Nullable com.ralsator.android.views.transaction_history.TransactionDetailData StoreData) {
        this.mStoreData = StoreData;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }
    public void setReceiptViewData(@Nullable java.util.List<com.ralsator.android.views.transaction_history.ReceiptRowData> ReceiptViewData) {
        this.mReceiptViewData = ReceiptViewData;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    public void setIsPointsType(@Nullable java.lang.Boolean IsPointsType) {
        this.mIsPointsType = IsPointsType;
    }
    public void setIsReceiptDataEnabled(@Nullable java.lang.Boolean IsReceiptDataEnabled) {
        this.mIsReceiptDataEnabled = IsReceiptDataEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    public void setPointsData(@Nullable com.ralsator.android.views.transaction_history.TransactionDetailData PointsData) {
        this.mPointsData = PointsData;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    public void setDealsData(@Nullable com.ralsator.android.views.transaction_history.TransactionDetailData DealsData) {
        this.mDealsData = DealsData;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    public void setSavingsData(@Nullable com.ralsator.android.views.transaction_history.TransactionDetailData SavingsData) {
        this.mSavingsData = SavingsData;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    public void setPurchaseData(@Nullable com.ralsator.android.views.transaction_history.TransactionDetailData PurchaseData) {
        this.mPurchaseData = PurchaseData;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    public void setVm(@Nullable com.ralsator.android.viewmodels.TransactionDetailsViewModel Vm) {
        this.mVm = Vm;
    }

    /**
     * Called by the library when an observable registered in local slot 0 to 3 reports a change.
     * Returning true makes the library request a rebind; an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelReceiptsSubtotal((com.pelvitec.eleven.sevenwallet.binding.ObservableString) object, fieldId);
            case 1 :
                return onChangeModelReceipts((androidx.databinding.ObservableField<com.ralsator.android.models.database.transaction_history.ReceiptDBModel>) object, fieldId);
            case 2 :
                return onChangeModelReceiptsTotal((com.pelvitec.eleven.sevenwallet.binding.ObservableString) object, fieldId);
            case 3 :
                return onChangeModelReceiptsSalesTax((com.pelvitec.eleven.sevenwallet.binding.ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelReceiptsSubtotal(com.pelvitec.eleven.sevenwallet.binding.ObservableString ModelReceiptsSubtotal, int fieldId) {
        // Only fieldId 0, the library's all-properties id, sets the bit. Any other id returns
        // false and causes no rebind. The three handlers below apply the same rule with bits 0x2,
        // 0x4 and 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelReceipts(androidx.databinding.ObservableField<com.ralsator.android.models.database.transaction_history.ReceiptDBModel> ModelReceipts, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelReceiptsTotal(com.pelvitec.eleven.sevenwallet.binding.ObservableString ModelReceiptsTotal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelReceiptsSalesTax(com.pelvitec.eleven.sevenwallet.binding.ObservableString ModelReceiptsSalesTax, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the rebind pass. The mask is copied and cleared under the lock, so a setter or field
     * change that arrives during binding sets bits for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read into locals once, so every view in this pass sees one consistent set of
        // values.
        com.ralsator.android.models.database.transaction_history.TransactionItemDBModel model = mModel;
        java.lang.String modelReceiptsSubtotalGet = null;
        androidx.databinding.ObservableField<com.ralsator.android.models.database.transaction_history.ReceiptDBModel> modelReceipts = null;
        java.lang.String modelReceiptsSalesTaxGet = null;
        com.ralsator.android.views.transaction_history.TransactionDetailData storeData = mStoreData;
        java.util.List<com.ralsator.android.views.transaction_history.ReceiptRowData> receiptViewData = mReceiptViewData;
        java.lang.Boolean isReceiptDataEnabled = mIsReceiptDataEnabled;
        com.ralsator.android.views.transaction_history.TransactionDetailData pointsData = mPointsData;
        com.ralsator.android.views.transaction_history.TransactionDetailData dealsData = mDealsData;
        com.ralsator.android.views.transaction_history.TransactionDetailData savingsData = mSavingsData;
        com.ralsator.android.views.transaction_history.TransactionDetailData purchaseData = mPurchaseData;
        java.lang.String modelReceiptsTotalGet = null;
        com.ralsator.android.models.database.transaction_history.ReceiptDBModel modelReceiptsGet = null;
        com.pelvitec.eleven.sevenwallet.binding.ObservableString modelReceiptsSubtotal = null;
        com.pelvitec.eleven.sevenwallet.binding.ObservableString modelReceiptsTotal = null;
        com.pelvitec.eleven.sevenwallet.binding.ObservableString modelReceiptsSalesTax = null;
        boolean isReceiptDataEnabled_booleanValue = false;
        int viewReceiptContainerViewVISIBLEViewGONE = 0;
        boolean pointsData_hasData = false;
        int viewPointsDataViewVISIBLEViewGONE = 0;
        boolean dealsData_hasData = false;
        int viewDealsDataViewVISIBLEViewGONE = 0;
        boolean savingsData_hasData = false;
        int viewSavingsDataViewVISIBLEViewGONE = 0;
        boolean purchaseData_hasData = false;
        int viewPurchaseDataViewVISIBLEViewGONE = 0;

        // 0x401f combines the full-invalidate bit with the model, receipts, subtotal, total and
        // sales tax bits. Any of them means the receipt chain must be walked again from the model
        // down.
        if ((dirtyFlags & 0x401fL) != 0) {



                // Each link in the chain is null-checked, so a missing model or receipt leaves the
                // amount strings null, and null is what the text views receive.
                if (model != null) {
                    // read model.receipts
                    modelReceipts = model.getReceipts();
                }
                // Registering the current receipts field, null included, replaces the listener in
                // slot 1. A receipts field from a previously bound model then no longer sets bit
                // 0x2.
                updateRegistration(1, modelReceipts);


                if (modelReceipts != null) {
                    // read model.receipts.get()
                    modelReceiptsGet = modelReceipts.get();
                }


                // 0x4013 is 0x4000 | 0x10 | 0x2 | 0x1. The subtotal is read again on a full
                // invalidate, a new model, a receipts change or a subtotal change, but not when
                // only the total (0x4) or sales tax (0x8) changes.
                if ((dirtyFlags & 0x4013L) != 0) {

                        if (modelReceiptsGet != null) {
                            // read model.receipts.get().subtotal
                            modelReceiptsSubtotal = modelReceiptsGet.getSubtotal();
                        }
                        // Slot 0 follows the subtotal field, whose changes set bit 0x1 through
                        // onChangeModelReceiptsSubtotal.
                        updateRegistration(0, modelReceiptsSubtotal);


                        if (modelReceiptsSubtotal != null) {
                            // read model.receipts.get().subtotal.get()
                            modelReceiptsSubtotalGet = modelReceiptsSubtotal.get();
                        }
                }
                // 0x4016 swaps the subtotal bit for the total bit 0x4 and keeps the model,
                // receipts and full-invalidate bits.
                if ((dirtyFlags & 0x4016L) != 0) {

                        if (modelReceiptsGet != null) {
                            // read model.receipts.get().total
                            modelReceiptsTotal = modelReceiptsGet.getTotal();
                        }
                        updateRegistration(2, modelReceiptsTotal);


                        if (modelReceiptsTotal != null) {
                            // read model.receipts.get().total.get()
                            modelReceiptsTotalGet = modelReceiptsTotal.get();
                        }
                }
                // 0x401a does the same with the sales tax bit 0x8, and slot 3 follows that field.
                if ((dirtyFlags & 0x401aL) != 0) {

                        if (modelReceiptsGet != null) {
                            // read model.receipts.get().salesTax
                            modelReceiptsSalesTax = modelReceiptsGet.getSalesTax();
                        }
                        updateRegistration(3, modelReceiptsSalesTax);


                        if (modelReceiptsSalesTax != null) {
                            // read model.receipts.get().salesTax.get()
                            modelReceiptsSalesTaxGet = modelReceiptsSalesTax.get();
                        }
                }
        }
        // safeUnbox yields false for a null Boolean, so the receipt container is GONE unless the
        // flag was set to true. Bit 0x200 gates both this computation and the setVisibility call
        // below.
        if ((dirtyFlags & 0x4200L) != 0) {

                // read isReceiptDataEnabled.booleanValue()
                isReceiptDataEnabled_booleanValue = androidx.databinding.ViewDataBinding.safeUnbox(isReceiptDataEnabled);
        if((dirtyFlags & 0x4200L) != 0) {
            if(isReceiptDataEnabled_booleanValue) {
                    dirtyFlags |= 0x40000L;
            }
            else {
                    dirtyFlags |= 0x20000L;
            }
        }


                // read isReceiptDataEnabled.booleanValue() ? View.VISIBLE : View.GONE
                viewReceiptContainerViewVISIBLEViewGONE = ((isReceiptDataEnabled_booleanValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // For the points section, a null data object counts as having no data. The view is VISIBLE
        // only when hasData returns true; otherwise it is GONE and takes no layout space. The
        // deals, savings and purchase blocks below repeat this logic with bits 0x800, 0x1000 and
        // 0x2000.
        if ((dirtyFlags & 0x4400L) != 0) {

                    if (pointsData != null) {
                        // read pointsData.hasData()
                        pointsData_hasData = pointsData.hasData();
                    }
                    if((dirtyFlags & 0x4400L) != 0) {
                        if(pointsData_hasData) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                    }


                    // read pointsData.hasData() ? View.VISIBLE : View.GONE
                    viewPointsDataViewVISIBLEViewGONE = ((pointsData_hasData) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x4800L) != 0) {

                    if (dealsData != null) {
                        // read dealsData.hasData()
                        dealsData_hasData = dealsData.hasData();
                    }
                    if((dirtyFlags & 0x4800L) != 0) {
                        if(dealsData_hasData) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }


                    // read dealsData.hasData() ? View.VISIBLE : View.GONE
                    viewDealsDataViewVISIBLEViewGONE = ((dealsData_hasData) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x5000L) != 0) {

                    if (savingsData != null) {
                        // read savingsData.hasData()
                        savingsData_hasData = savingsData.hasData();
                    }
                    if((dirtyFlags & 0x5000L) != 0) {
                        if(savingsData_hasData) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }


                    // read savingsData.hasData() ? View.VISIBLE : View.GONE
                    viewSavingsDataViewVISIBLEViewGONE = ((savingsData_hasData) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x6000L) != 0) {

                    if (purchaseData != null) {
                        // read purchaseData.hasData()
                        purchaseData_hasData = purchaseData.hasData();
                    }
                    if((dirtyFlags & 0x6000L) != 0) {
                        if(purchaseData_hasData) {
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                        }
                    }


                    // read purchaseData.hasData() ? View.VISIBLE : View.GONE
                    viewPurchaseDataViewVISIBLEViewGONE = ((purchaseData_hasData) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // The icon depends only on the model object, not on its observable receipt fields, so its
        // mask is just 0x4010.
        if ((dirtyFlags & 0x4010L) != 0) {

            transactions.ui.TransactionBindingAdapters.bindTransactionIcon(this.imageViewTransactionIcon, model);
        }
        // Each text view uses the same mask that computed its string, so it is written only in
        // passes where that string was read again.
        if ((dirtyFlags & 0x401aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtViewEstimatedTaxes, modelReceiptsSalesTaxGet);
        }
        if ((dirtyFlags & 0x4013L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtViewSubTotal, modelReceiptsSubtotalGet);
        }
        if ((dirtyFlags & 0x4016L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtViewTotalValue, modelReceiptsTotalGet);
        }
        // A section's visibility and its data are applied under the same mask, so a section is
        // shown or hidden in the same pass that gives it new data.
        if ((dirtyFlags & 0x4800L) != 0) {

            this.viewDealsData.setVisibility(viewDealsDataViewVISIBLEViewGONE);
            transactions.ui.TransactionBindingAdapters.setTransactionDetailData(this.viewDealsData, dealsData);
        }
        if ((dirtyFlags & 0x4400L) != 0) {

            this.viewPointsData.setVisibility(viewPointsDataViewVISIBLEViewGONE);
            transactions.ui.TransactionBindingAdapters.setTransactionDetailData(this.viewPointsData, pointsData);
        }
        if ((dirtyFlags & 0x6000L) != 0) {

            this.viewPurchaseData.setVisibility(viewPurchaseDataViewVISIBLEViewGONE);
            transactions.ui.TransactionBindingAdapters.setTransactionDetailData(this.viewPurchaseData, purchaseData);
        }
        if ((dirtyFlags & 0x4200L) != 0) {

            this.viewReceiptContainer.setVisibility(viewReceiptContainerViewVISIBLEViewGONE);
        }
        // The receipt rows use bit 0x80, separate from the container's visibility bit 0x200, so
        // the rows are handed over even while the container is GONE.
        if ((dirtyFlags & 0x4080L) != 0) {

            transactions.ui.TransactionBindingAdapters.setReceiptData(this.viewReceiptContainer, receiptViewData);
        }
        if ((dirtyFlags & 0x5000L) != 0) {

            this.viewSavingsData.setVisibility(viewSavingsDataViewVISIBLEViewGONE);
            transactions.ui.TransactionBindingAdapters.setTransactionDetailData(this.viewSavingsData, savingsData);
        }
        // The store section has no hasData check and is never hidden here; its data, null
        // included, is passed on whenever bit 0x20 is set.
        if ((dirtyFlags & 0x4020L) != 0) {

            transactions.ui.TransactionBindingAdapters.setTransactionDetailData(this.viewStoreData, storeData);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
