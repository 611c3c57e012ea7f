/*
 * Implements the transaction details binding by tracking which inputs changed in a bit set,
 * mDirtyFlags, and writing only the affected views when the binding runs. Setters and the two
 * observable-field callbacks OR a bit into mDirtyFlags under the instance lock and request a
 * rebind. executeBindings later takes and clears the bits, reads each input once, and updates the
 * views whose mask overlaps the taken bits. The model is followed through receipts and
 * receipts.total, and listeners on both observables are re-registered on each model-related pass
 * so the total text follows later changes. invalidateAll sets the full-rebind bit, which every
 * mask includes.
 */
package com.ralsator.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;

import transactions.ui.TransactionBindingAdapters;
import com.pelvitec.eleven.sevenwallet.binding.ObservableString;

public class FuelPurchaseTransactionDetailsScreenBindingImpl extends FuelPurchaseTransactionDetailsScreenBinding {

    /**
     * There are no included layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 9 to 15 of the bindings array for views that executeBindings
        // never writes. Slots 0 to 8 are filled from the views that carry binding tags, and the
        // constructor clears those tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtViewOverview, 9);
        sViewsWithIds.put(R.id.totalDivider, 10);
        sViewsWithIds.put(R.id.txtViewTotalLabel, 11);
        sViewsWithIds.put(R.id.viewOptionsTitle, 12);
        sViewsWithIds.put(R.id.viewHelpTransaction, 13);
        sViewsWithIds.put(R.id.imgViewHelpArrow, 14);
        sViewsWithIds.put(R.id.guideLineAmount, 15);
    }
    /**
     * The layout root at slot 0, kept so that its binding tag can be cleared.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView boundView0;

    public FuelPurchaseTransactionDetailsScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns 16 slots, one for each index 0 to
        // 15 that the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FuelPurchaseTransactionDetailsScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of local observable fields: slot 0 for model.receipts and slot 1 for
        // model.receipts.total, matching onFieldChange. Each cast takes the slot assigned to that
        // view, for example slot 8 for txtViewTotalValue and slot 15 for guideLineAmount.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (com.ralsator.android.views.transaction_history.TransactionDetailDataView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (com.ralsator.android.views.transaction_history.TransactionDetailDataView) bindings[4]
            , (com.ralsator.android.views.transaction_history.TransactionDetailDataView) bindings[3]
            , (com.ralsator.android.views.transaction_history.TransactionReceiptView) bindings[7]
            , (com.ralsator.android.views.transaction_history.TransactionDetailDataView) bindings[6]
            , (com.ralsator.android.views.transaction_history.TransactionDetailDataView) bindings[2]
            );
        // Clears the binding tags that mapBindings relied on so they do not stay on the views.
        // setRootTag then links the root back to this binding, so a later lookup on the same view
        // finds it.
        this.imageViewTransactionIcon.setTag(null);
        this.boundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.boundView0.setTag(null);
        this.txtViewTotalValue.setTag(null);
        this.viewDealsData.setTag(null);
        this.viewPointsData.setTag(null);
        this.viewPurchaseData.setTag(null);
        this.viewReceiptContainer.setTag(null);
        this.viewSavingsData.setTag(null);
        this.viewStoreData.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass writes every bound view even if
        // no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x800 alone is enough for a full pass because every mask tested in executeBindings
        // includes it. Assigning rather than OR-ing drops any finer bits, which the full pass
        // covers anyway.
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters use, so a bit set on another thread is seen. Any
        // nonzero flag means executeBindings has work to do.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Dispatches a numeric variable id to its typed setter; each id matches the one that
        // setter passes to notifyPropertyChanged, for example 40 for model. A value of the wrong
        // type fails at the cast with ClassCastException, while null passes through. Unknown ids
        // return false so the caller can tell the variable is not part of this layout.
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
            // The List cast is unchecked, so element types are not verified here and a mismatch
            // only surfaces where the elements are read.
            setReceiptViewData((java.util.List<com.ralsator.android.views.transaction_history.ReceiptRowData>) variable);
        }
        else if (42 == variableId) {
            setSavingsData((com.ralsator.android.views.transaction_history.TransactionDetailData) variable);
        }
        else if (95 == variableId) {
            setIsPointsType((Boolean) variable);
        }
        else if (73 == variableId) {
            setPurchaseData((com.ralsator.android.views.transaction_history.TransactionDetailData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.ralsator.android.models.database.transaction_history.TransactionItemDBModel Model) {
        // The field is written first and the dirty bit second, under the lock, so a binding pass
        // that sees the bit also sees the new value. notifyPropertyChanged informs callbacks
        // registered on this binding, and requestRebind schedules executeBindings. For example,
        // setModel sets 0x4, which overlaps masks 0x807 and 0x804, so the total text and the
        // transaction icon are rebound.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    public void setDealsData(@Nullable com.ralsator.android.views.transaction_history.TransactionDetailData DealsData) {
        this.mDealsData = DealsData;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    public void setPointsData(@Nullable com.ralsator.android.views.transaction_history.TransactionDetailData PointsData) {
        this.mPointsData = PointsData;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    public void setPurchaseData(@Nullable com.ralsator.android.views.transaction_history.TransactionDetailData PurchaseData) {
        this.mPurchaseData = PurchaseData;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    public void setSavingsData(@Nullable com.ralsator.android.views.transaction_history.TransactionDetailData SavingsData) {
        this.mSavingsData = SavingsData;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    public void setStoreData(@Nullable com.ralsator.android.views.transaction_history.TransactionDetailData StoreData) {
        this.mStoreData = StoreData;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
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
    public void setVm(@Nullable com.ralsator.android.viewmodels.TransactionDetailsViewModel Vm) {
        // executeBindings never reads mVm, so the value is stored without a dirty bit, property
        // notification or rebind request.
        this.mVm = Vm;
    }
    public void setIsPointsType(@Nullable Boolean IsPointsType) {
        // Also stored only: executeBindings never reads mIsPointsType, so changing it alters no
        // view.
        this.mIsPointsType = IsPointsType;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is model.receipts and 1 is
        // model.receipts.total. Returning true tells the base class to request a rebind; any other
        // id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelReceipts((androidx.databinding.ObservableField<com.ralsator.android.models.database.transaction_history.ReceiptDBModel>) object, fieldId);
            case 1 :
                return onChangeModelReceiptsTotal((ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelReceipts(androidx.databinding.ObservableField<com.ralsator.android.models.database.transaction_history.ReceiptDBModel> ModelReceipts, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableField reports on set; any other id is
        // ignored and triggers no rebind. Bit 0x1 lies in mask 0x807, so the receipts chain and
        // the total text are read again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelReceiptsTotal(ObservableString ModelReceiptsTotal, int fieldId) {
        // The same rule applies to the total, and bit 0x2 also falls in mask 0x807.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. A setter that runs during this pass then
        // sets fresh bits that schedule the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each input is copied to a local once, so the whole pass uses one consistent value even
        // if a setter replaces the field meanwhile.
        com.ralsator.android.models.database.transaction_history.TransactionItemDBModel model = mModel;
        com.ralsator.android.views.transaction_history.TransactionDetailData storeData = mStoreData;
        boolean pointsDataVisible = false;
        com.ralsator.android.views.transaction_history.TransactionDetailData pointsData = mPointsData;
        boolean dealsDataVisible = false;
        com.ralsator.android.views.transaction_history.TransactionDetailData dealsData = mDealsData;
        java.util.List<com.ralsator.android.views.transaction_history.ReceiptRowData> receiptViewData = mReceiptViewData;
        boolean savingsDataVisible = false;
        com.ralsator.android.views.transaction_history.TransactionDetailData savingsData = mSavingsData;
        boolean purchaseDataVisible = false;
        com.ralsator.android.views.transaction_history.TransactionDetailData purchaseData = mPurchaseData;

        // The visibility locals start at 0, which is View.VISIBLE, but each is applied only inside
        // a branch that computes it first.
        int viewDealsDataViewVISIBLEViewGONE = 0;
        int viewSavingsDataViewVISIBLEViewGONE = 0;
        java.lang.String modelReceiptsTotalGet = null;
        androidx.databinding.ObservableField<com.ralsator.android.models.database.transaction_history.ReceiptDBModel> modelReceipts = null;
        ObservableString modelReceiptsTotal = null;
        com.ralsator.android.models.database.transaction_history.ReceiptDBModel modelReceiptsGet = null;
        int viewPointsDataViewVISIBLEViewGONE = 0;
        int viewPurchaseDataViewVISIBLEViewGONE = 0;

        // 0x807 covers receipts (0x1), total (0x2), model (0x4) and the full rebind (0x800). Any
        // of them re-walks model.receipts.get().total.get().
        if ((dirtyFlags & 0x807L) != 0) {



                if (model != null) {
                    // read model.receipts
                    modelReceipts = model.getReceipts();
                }
                // Runs even when modelReceipts is null, which detaches the listener from the
                // previous receipts object so a replaced model stops triggering rebinds.
                updateRegistration(0, modelReceipts);


                if (modelReceipts != null) {
                    // read model.receipts.get()
                    modelReceiptsGet = modelReceipts.get();
                }


                // A null link anywhere in the chain leaves modelReceiptsTotalGet null. For
                // example, a model whose receipts field holds no ReceiptDBModel yields null total
                // text.
                if (modelReceiptsGet != null) {
                    // read model.receipts.get().total
                    modelReceiptsTotal = modelReceiptsGet.getTotal();
                }
                // Re-registering slot 1 on each pass moves the listener to the current receipt's
                // total, so a total changed in place reaches onChangeModelReceiptsTotal.
                updateRegistration(1, modelReceiptsTotal);


                if (modelReceiptsTotal != null) {
                    // read model.receipts.get().total.get()
                    modelReceiptsTotalGet = modelReceiptsTotal.get();
                }
        }
        if ((dirtyFlags & 0x810L) != 0) {



                // A null pointsData counts as not visible. For example, setPointsData(null) sets
                // 0x10, which enters this branch and yields View.GONE.
                if (pointsData != null) {
                    // read pointsData.isVisible()
                    pointsDataVisible = pointsData.isVisible();
                }
            if((dirtyFlags & 0x810L) != 0) {
                if(pointsDataVisible) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                // read pointsDataVisible ? View.VISIBLE : View.GONE
                viewPointsDataViewVISIBLEViewGONE = ((pointsDataVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Deals follows the same pattern, using bit 0x20 plus the full-rebind bit.
        if ((dirtyFlags & 0x820L) != 0) {



                if (dealsData != null) {
                    // read dealsData.isVisible()
                    dealsDataVisible = dealsData.isVisible();
                }
            if((dirtyFlags & 0x820L) != 0) {
                if(dealsDataVisible) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }


                // read dealsDataVisible ? View.VISIBLE : View.GONE
                viewDealsDataViewVISIBLEViewGONE = ((dealsDataVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Savings uses bit 0x100, and a null savingsData hides the view.
        if ((dirtyFlags & 0x900L) != 0) {



                if (savingsData != null) {
                    // read savingsData.isVisible()
                    savingsDataVisible = savingsData.isVisible();
                }
            if((dirtyFlags & 0x900L) != 0) {
                if(savingsDataVisible) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read savingsDataVisible ? View.VISIBLE : View.GONE
                viewSavingsDataViewVISIBLEViewGONE = ((savingsDataVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0xc00 is purchaseData (0x400) plus the full-rebind bit.
        if ((dirtyFlags & 0xc00L) != 0) {



                if (purchaseData != null) {
                    // read purchaseData.isVisible()
                    purchaseDataVisible = purchaseData.isVisible();
                }
            if((dirtyFlags & 0xc00L) != 0) {
                if(purchaseDataVisible) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }


                // read purchaseDataVisible ? View.VISIBLE : View.GONE
                viewPurchaseDataViewVISIBLEViewGONE = ((purchaseDataVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Only the model bit or a full rebind redraws the icon. Changes inside receipts do not,
        // since 0x804 excludes 0x1 and 0x2.
        if ((dirtyFlags & 0x804L) != 0) {

            TransactionBindingAdapters.bindTransactionIcon(this.imageViewTransactionIcon, model);
        }
        if ((dirtyFlags & 0x807L) != 0) {

            // A null total is passed through, which leaves the total view empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtViewTotalValue, modelReceiptsTotalGet);
        }
        if ((dirtyFlags & 0x820L) != 0) {

            // Visibility is set before the data adapter runs, so a hidden view still receives its
            // data, which may be null.
            this.viewDealsData.setVisibility(viewDealsDataViewVISIBLEViewGONE);
            TransactionBindingAdapters.setTransactionDetailData(this.viewDealsData, dealsData);
        }
        if ((dirtyFlags & 0x810L) != 0) {

            this.viewPointsData.setVisibility(viewPointsDataViewVISIBLEViewGONE);
            TransactionBindingAdapters.setTransactionDetailData(this.viewPointsData, pointsData);
        }
        if ((dirtyFlags & 0xc00L) != 0) {

            this.viewPurchaseData.setVisibility(viewPurchaseDataViewVISIBLEViewGONE);
            TransactionBindingAdapters.setTransactionDetailData(this.viewPurchaseData, purchaseData);
        }
        if ((dirtyFlags & 0x880L) != 0) {

            // Runs only on setReceiptViewData (0x80) or a full rebind.
            TransactionBindingAdapters.setReceiptData(this.viewReceiptContainer, receiptViewData);
        }
        if ((dirtyFlags & 0x900L) != 0) {

            this.viewSavingsData.setVisibility(viewSavingsDataViewVISIBLEViewGONE);
            TransactionBindingAdapters.setTransactionDetailData(this.viewSavingsData, savingsData);
        }
        if ((dirtyFlags & 0x808L) != 0) {

            // This class never changes the visibility of viewStoreData; only its content is bound.
            TransactionBindingAdapters.setTransactionDetailData(this.viewStoreData, storeData);
        }
    }
    // bits 0-10 mark observed fields and variables, bit 11 (0x800L) marks a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
