/*
 * Binds the transaction details screen, where a transaction icon, several detail sections and a
 * receipt container get their data and visibility from bindable fields. Each setter stores its
 * value, ORs its own bit into mDirtyFlags and asks for a rebind. executeBindings later takes the
 * accumulated flags and refreshes only the views whose masks overlap them. A section is shown only
 * when its data reports hasData, and the receipt container follows isReceiptDataEnabled. A
 * separate invalidate-all bit forces a full pass, first from the constructor.
 */
package com.ralsator.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;

import transactions.ui.TransactionBindingAdapters;

public class TransactionsDetailsScreenBindingImpl extends TransactionsDetailsScreenBinding  {

    /**
     * No included layouts are declared, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of four views that carry no binding expressions to slots 8 through 11 of the
     * bindings array, so mapBindings can locate them by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtViewOverview, 8);
        sViewsWithIds.put(R.id.viewOptionsTitle, 9);
        sViewsWithIds.put(R.id.viewHelpTransaction, 10);
        sViewsWithIds.put(R.id.imgViewHelpArrow, 11);
    }
    /**
     * Root scroll view taken from slot 0; it is held here only so its tag can be cleared.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    /**
     * Maps the inflated hierarchy into a 12-slot array, slots 0 to 11, and hands it to the private
     * constructor, which casts each slot to its view type.
     */
    public TransactionsDetailsScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private TransactionsDetailsScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares zero observable local fields, since no bound value is observed for changes. The
        // slots are passed by position, so their order must match the superclass constructor's
        // parameters or a cast fails.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (com.ralsator.android.views.transaction_history.TransactionDetailDataView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (com.ralsator.android.views.transaction_history.TransactionDetailDataView) bindings[4]
            , (com.ralsator.android.views.transaction_history.TransactionDetailDataView) bindings[3]
            , (com.ralsator.android.views.transaction_history.TransactionReceiptView) bindings[7]
            , (com.ralsator.android.views.transaction_history.TransactionDetailDataView) bindings[6]
            , (com.ralsator.android.views.transaction_history.TransactionDetailDataView) bindings[2]
            );
        // Clears the tags on the bound views in slots 0 to 7 once mapping is done; slots 8 to 11
        // were found by id and keep their tags.
        this.imageViewTransactionIcon.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.viewDealsData.setTag(null);
        this.viewPointsData.setTag(null);
        this.viewPurchaseData.setTag(null);
        this.viewReceiptContainer.setTag(null);
        this.viewSavingsData.setTag(null);
        this.viewStoreData.setTag(null);
        // Links this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Schedules the first full bind, replacing the all-ones value of the field initializer
        // with the single invalidate-all bit.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x400 instead of ORing it in. That bit is part of every mask in
     * executeBindings, so this one bit refreshes every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is set, including one set by a setter whose bind
     * has not run yet; executeBindings zeroes the flags when it starts.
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
     * Routes a value by its variable id to the matching typed setter. The casts are unchecked, so
     * a value of the wrong type throws ClassCastException; an unknown id returns false and changes
     * nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (40 == variableId) {
            setModel((com.ralsator.android.models.database.transaction_history.TransactionItemDBModel) variable);
        }
        else if (99 == variableId) {
            setStoreData((com.ralsator.android.views.transaction_history.TransactionDetailData) variable);
        }
        else if (77 == variableId) {
            setPointsData((com.ralsator.android.views.transaction_history.TransactionDetailData) variable);
        }
        else if (86 == variableId) {
            setDealsData((com.ralsator.android.views.transaction_history.TransactionDetailData) variable);
        }
        else if (6 == variableId) {
            setVm((com.ralsator.android.viewmodels.TransactionDetailsViewModel) variable);
        }
        else if (71 == variableId) {
            setReceiptViewData((java.util.List<com.ralsator.android.views.transaction_history.ReceiptRowData>) variable);
        }
        else if (42 == variableId) {
            setSavingsData((com.ralsator.android.views.transaction_history.TransactionDetailData) variable);
        }
        else if (95 == variableId) {
            setIsPointsType((java.lang.Boolean) variable);
        }
        else if (56 == variableId) {
            setIsReceiptDataEnabled((java.lang.Boolean) variable);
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
     * Marks bit 0x1, which besides 0x400 is the only bit that selects the icon binding, then
     * notifies listeners of property 40 and schedules a rebind; the other data setters follow the
     * same pattern with their own bits.
     */
    @Override
    public void setModel(@Nullable com.ralsator.android.models.database.transaction_history.TransactionItemDBModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setStoreData(@Nullable com.ralsator.android.views.transaction_history.TransactionDetailData storeData) {
        this.mStoreData = storeData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }
    @Override
    public void setPointsData(@Nullable com.ralsator.android.views.transaction_history.TransactionDetailData pointsData) {
        this.mPointsData = pointsData;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    @Override
    public void setDealsData(@Nullable com.ralsator.android.views.transaction_history.TransactionDetailData dealsData) {
        this.mDealsData = dealsData;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.ralsator.android.viewmodels.TransactionDetailsViewModel vm) {
        this.mVm = vm;
    }
    /**
     * Bit 0x20 feeds only the receipt rows; the receipt container's visibility depends on
     * isReceiptDataEnabled instead.
     */
    @Override
    public void setReceiptViewData(@Nullable java.util.List<com.ralsator.android.views.transaction_history.ReceiptRowData> receiptViewData) {
        this.mReceiptViewData = receiptViewData;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Override
    public void setSavingsData(@Nullable com.ralsator.android.views.transaction_history.TransactionDetailData savingsData) {
        this.mSavingsData = savingsData;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setIsPointsType(@Nullable java.lang.Boolean IsPointsType) {
        this.mIsPointsType = IsPointsType;
    }
    /**
     * Bit 0x100 affects only the receipt container's visibility, never its rows.
     */
    @Override
    public void setIsReceiptDataEnabled(@Nullable java.lang.Boolean isReceiptDataEnabled) {
        this.mIsReceiptDataEnabled = isReceiptDataEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    /**
     * Bit 0x200 shares the 0x600 mask with invalidate-all, which covers both the purchase
     * section's visibility and its content.
     */
    @Override
    public void setPurchaseData(@Nullable com.ralsator.android.views.transaction_history.TransactionDetailData purchaseData) {
        this.mPurchaseData = purchaseData;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    /**
     * The local field count is 0, so no field change ever triggers a rebind; new values arrive
     * only through the setters.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Works in two phases: it first computes each section's visibility from the current values,
     * then applies visibility and data to the views, with each step gated by its own dirty mask.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so a setter that runs during binding sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies every field into a local once, so all steps of this pass work with the same
        // values even if a setter replaces a field meanwhile.
        com.ralsator.android.models.database.transaction_history.TransactionItemDBModel model = mModel;
        java.lang.Boolean isReceiptDataEnabled = mIsReceiptDataEnabled;
        com.ralsator.android.views.transaction_history.TransactionDetailData dealsData = mDealsData;
        com.ralsator.android.views.transaction_history.TransactionDetailData purchaseData = mPurchaseData;
        java.util.List<com.ralsator.android.views.transaction_history.ReceiptRowData> receiptViewData = mReceiptViewData;
        com.ralsator.android.views.transaction_history.TransactionDetailData savingsData = mSavingsData;
        com.ralsator.android.views.transaction_history.TransactionDetailData storeData = mStoreData;
        com.ralsator.android.views.transaction_history.TransactionDetailData pointsData = mPointsData;

        // Each visibility starts as VISIBLE (0) and each hasData as false, but a visibility is
        // applied only when its mask matches, and in that case it has just been recomputed.
        int viewPointsDataVisibility = 0;
        int viewDealsDataVisibility = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsReceiptDataEnabled = false;
        int viewSavingsDataVisibility = 0;
        int viewReceiptContainerVisibility = 0;
        int viewPurchaseDataVisibility = 0;
        boolean dealsDataHasData = false;
        boolean purchaseDataHasData = false;
        boolean savingsDataHasData = false;
        boolean pointsDataHasData = false;

        // Mask 0x404 is pointsData plus invalidate-all. Example: after only setPointsData,
        // dirtyFlags is 0x4; 0x4 & 0x404 is nonzero, so this block runs, while 0x4 & 0x408 is zero
        // and the deals block is skipped.
        if ((dirtyFlags & 0x404L) != 0) {

                // A null pointsData leaves hasData false, so the points section becomes GONE.
                if (pointsData != null) {
                    // read pointsData.hasData
                    pointsDataHasData = pointsData.hasData();
                }
            if((dirtyFlags & 0x404L) != 0) {
                if(pointsDataHasData) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            viewPointsDataVisibility = (pointsDataHasData) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x408L) != 0) {

                if (dealsData != null) {
                    // read dealsData.hasData
                    dealsDataHasData = dealsData.hasData();
                }
            if((dirtyFlags & 0x408L) != 0) {
                if(dealsDataHasData) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            viewDealsDataVisibility = (dealsDataHasData) ? View.VISIBLE : View.GONE;
        }
        // Savings follows the same rule as points: null data, or hasData false, yields GONE.
        if ((dirtyFlags & 0x440L) != 0) {

                if (savingsData != null) {
                    // read savingsData.hasData
                    savingsDataHasData = savingsData.hasData();
                }
            if((dirtyFlags & 0x440L) != 0) {
                if(savingsDataHasData) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            viewSavingsDataVisibility = (savingsDataHasData) ? View.VISIBLE : View.GONE;
        }
        // safeUnbox turns a null Boolean into false, so an unset isReceiptDataEnabled hides the
        // receipt container.
        if ((dirtyFlags & 0x500L) != 0) {


            // read androidx.databinding.ViewDataBinding.safeUnbox(isReceiptDataEnabled)
            androidxDatabindingViewDataBindingSafeUnboxIsReceiptDataEnabled = androidx.databinding.ViewDataBinding.safeUnbox(isReceiptDataEnabled);
            if((dirtyFlags & 0x500L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsReceiptDataEnabled) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            // read (androidx.databinding.ViewDataBinding.safeUnbox(isReceiptDataEnabled)) ? View.VISIBLE : View.GONE
            viewReceiptContainerVisibility = (androidxDatabindingViewDataBindingSafeUnboxIsReceiptDataEnabled) ? View.VISIBLE : View.GONE;
        }
        // Purchase uses the same rule under mask 0x600, which is purchaseData plus invalidate-all.
        if ((dirtyFlags & 0x600L) != 0) {

                if (purchaseData != null) {
                    // read purchaseData.hasData
                    purchaseDataHasData = purchaseData.hasData();
                }
            if((dirtyFlags & 0x600L) != 0) {
                if(purchaseDataHasData) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            viewPurchaseDataVisibility = (purchaseDataHasData) ? View.VISIBLE : View.GONE;
        }
        // The icon is rebound when the model changes or on a full pass, and the model is passed on
        // as is, even when null.
        if ((dirtyFlags & 0x401L) != 0) {

            TransactionBindingAdapters.bindTransactionIcon(this.imageViewTransactionIcon, model);
        }
        if ((dirtyFlags & 0x408L) != 0) {

            // Visibility is applied before the content, and the content is still passed on when
            // the section is hidden, even when it is null.
            this.viewDealsData.setVisibility(viewDealsDataVisibility);
            TransactionBindingAdapters.setTransactionDetailData(this.viewDealsData, dealsData);
        }
        if ((dirtyFlags & 0x404L) != 0) {

            this.viewPointsData.setVisibility(viewPointsDataVisibility);
            TransactionBindingAdapters.setTransactionDetailData(this.viewPointsData, pointsData);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            this.viewPurchaseData.setVisibility(viewPurchaseDataVisibility);
            TransactionBindingAdapters.setTransactionDetailData(this.viewPurchaseData, purchaseData);
        }
        if ((dirtyFlags & 0x500L) != 0) {

            this.viewReceiptContainer.setVisibility(viewReceiptContainerVisibility);
        }
        // Receipt rows are rebound independently of the container's visibility, so new rows can be
        // set while the container is GONE.
        if ((dirtyFlags & 0x420L) != 0) {

            TransactionBindingAdapters.setReceiptData(this.viewReceiptContainer, receiptViewData);
        }
        if ((dirtyFlags & 0x440L) != 0) {

            this.viewSavingsData.setVisibility(viewSavingsDataVisibility);
            TransactionBindingAdapters.setTransactionDetailData(this.viewSavingsData, savingsData);
        }
        // The store section has no visibility binding, so its visibility is left as it is and only
        // its content changes.
        if ((dirtyFlags & 0x402L) != 0) {

            TransactionBindingAdapters.setTransactionDetailData(this.viewStoreData, storeData);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): storeData
        flag 2 (0x4L): pointsData
        flag 3 (0x8L): dealsData
        flag 5 (0x20L): receiptViewData
        flag 6 (0x40L): savingsData
        flag 8 (0x100L): isReceiptDataEnabled
        flag 9 (0x200L): purchaseData
        flag 10 (0x400L): invalidate all
        flag 11 (0x800L): savingsData has no data
        flag 12 (0x1000L): savingsData has data
        flag 13 (0x2000L): receipt data disabled
        flag 14 (0x4000L): receipt data enabled
        flag 15 (0x8000L): pointsData has no data
        flag 16 (0x10000L): pointsData has data
        flag 17 (0x20000L): purchaseData has no data
        flag 18 (0x40000L): purchaseData has data
        flag 19 (0x80000L): dealsData has no data
        flag 20 (0x100000L): dealsData has data
    flag mapping end*/
}
