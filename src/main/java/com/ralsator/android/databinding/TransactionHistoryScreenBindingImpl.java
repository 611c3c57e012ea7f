/*
 * Implements the screen binding as view lookup plus variable storage. The constructor maps sixteen
 * slots into the base fields and clears the tags of the root and the loading ScrollView.
 * setVariable routes ids 4 and 53 to the view-model and loading-flag setters, which only store the
 * value. onFieldChange maps local field 0 to onChangeIsLoading, which sets dirty bit 0x1, and
 * invalidateAll sets 0x4. executeBindings only takes and clears the bits, so the visibility of the
 * loading, error, empty and content layouts is not driven from this class.
 */
package com.ralsator.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralsator.android.R;

public class TransactionHistoryScreenBindingImpl extends TransactionHistoryScreenBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 2 to 15, covering the error, empty-data and content groups. Slot 0 is
        // the root FrameLayout and slot 1 the loading ScrollView, both found by tag.
        sViewsWithIds.put(R.id.transaction_history_error_layout, 2);
        sViewsWithIds.put(R.id.txtViewSorry, 3);
        sViewsWithIds.put(R.id.txtViewErrorHistoryMessage, 4);
        sViewsWithIds.put(R.id.btnRetry, 5);
        sViewsWithIds.put(R.id.leftErrorGuideLine, 6);
        sViewsWithIds.put(R.id.rightErrorGuideLine, 7);
        sViewsWithIds.put(R.id.errorlayout_guideline, 8);
        sViewsWithIds.put(R.id.transactionsEmptyDataLayout, 9);
        sViewsWithIds.put(R.id.txtViewDisclaimerMsgNoTransactions, 10);
        sViewsWithIds.put(R.id.txtViewEmptyHistoryMessage, 11);
        sViewsWithIds.put(R.id.emptyLayoutTextGuideLine, 12);
        sViewsWithIds.put(R.id.contentLayout, 13);
        sViewsWithIds.put(R.id.txtViewDisclaimerMsg, 14);
        sViewsWithIds.put(R.id.recyclerViewTransactionHistory, 15);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public TransactionHistoryScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: 0 and 1 found by tag, 2 to 15 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private TransactionHistoryScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 reserves the single observer slot that onFieldChange handles as isLoading.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ScrollView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.transactionHistoryLoadingLayout.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit for this layout.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 4 selects the view model and 53 the loading flag. Any other id returns false.
        if (4 == variableId) {
            setViewModel((com.ralsator.android.viewmodels.TransactionHistoryViewModel) variable);
        }
        else if (53 == variableId) {
            setIsLoading((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralsator.android.viewmodels.TransactionHistoryViewModel ViewModel) {
        // Stores the value only: no dirty bit, property notification or rebind follows.
        this.mViewModel = ViewModel;
    }
    @Override
    public void setIsLoading(@Nullable androidx.databinding.ObservableBoolean IsLoading) {
        this.mIsLoading = IsLoading;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only slot the constructor reserved, so any other id returns
                // false.
                return onChangeIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsLoading(androidx.databinding.ObservableBoolean IsLoading, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is a whole-object change, which is what set() on an ObservableBoolean
            // reports. Other ids are ignored.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so bits set during the pass are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag; flag 0 (0x1L): isLoading
    private  long mDirtyFlags = -1L;
}
