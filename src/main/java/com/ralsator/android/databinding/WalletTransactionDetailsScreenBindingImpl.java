/*
 * Implements the transaction details binding by storing each of its three values, marking a dirty
 * bit and scheduling a rebind. executeBindings then passes the model to the transaction icon, and
 * the two detail-data objects to the purchase and store views, through TransactionBindingAdapters.
 * None of the values is observed, so only the setters, setVariable or invalidateAll make the views
 * update.
 */
package com.ralsator.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;

import transactions.ui.TransactionBindingAdapters;

public class WalletTransactionDetailsScreenBindingImpl extends WalletTransactionDetailsScreenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 8 hold views with ids but no bound attributes; slot 0 is the root and slots 1
        // to 3 the bound views.
        sViewsWithIds.put(R.id.layoutOverviewHeader, 4);
        sViewsWithIds.put(R.id.viewOptionsTitle, 5);
        sViewsWithIds.put(R.id.layoutOptionsHelp, 6);
        sViewsWithIds.put(R.id.viewHelpTransaction, 7);
        sViewsWithIds.put(R.id.imgViewHelpArrow, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bits: 0x1 model, 0x2 details, 0x4 walletData, 0x8 full rebind. All bits start set, so the
     * binding reports pending work before its first pass.
     */
    private long mDirtyFlags = -1L;

    public WalletTransactionDetailsScreenBindingImpl(
            @NonNull androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private WalletTransactionDetailsScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is registered for change callbacks, which is why
        // onFieldChange always returns false. Note the order: bindings[3] becomes viewPurchaseData
        // and bindings[2] viewStoreData.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (com.ralsator.android.views.transaction_history.TransactionDetailDataView) bindings[3]
            , (com.ralsator.android.views.transaction_history.TransactionDetailDataView) bindings[2]
            );
        this.imageViewTransactionIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewPurchaseData.setTag(null);
        this.viewStoreData.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 appears in all three masks in executeBindings, so a full rebind refreshes
                // the icon and both detail views.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 40, 41 and 76 are the same ids the setters pass to notifyPropertyChanged; any other
        // id returns false and the value is ignored.
        if (40 == variableId) {
            setModel((com.ralsator.android.models.database.transaction_history.TransactionItemDBModel) variable);
        }
        else if (41 == variableId) {
            setDetails((com.ralsator.android.views.transaction_history.TransactionDetailData) variable);
        }
        else if (76 == variableId) {
            setWalletData((com.ralsator.android.views.transaction_history.TransactionDetailData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ralsator.android.models.database.transaction_history.TransactionItemDBModel Model) {
        // Stored without updateRegistration, so later changes inside the model are not seen until
        // it is set again.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setDetails(@Nullable com.ralsator.android.views.transaction_history.TransactionDetailData Details) {
        this.mDetails = Details;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setWalletData(@Nullable com.ralsator.android.views.transaction_history.TransactionDetailData WalletData) {
        this.mWalletData = WalletData;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Read and cleared under the lock, so a setter running during the pass leaves its bit
            // for the next one.
            mDirtyFlags = 0;
        }
        // field currentVal / model
        com.ralsator.android.models.database.transaction_history.TransactionItemDBModel model = mModel;
        // field currentVal / details
        com.ralsator.android.views.transaction_history.TransactionDetailData details = mDetails;
        // field currentVal / walletData
        com.ralsator.android.views.transaction_history.TransactionDetailData walletData = mWalletData;
        if ((dirtyFlags & 0x9L) != 0) {

            TransactionBindingAdapters.bindTransactionIcon(this.imageViewTransactionIcon, model);
        }
        // Example: setDetails marks 0x2; 0x2 & 0x9 is 0, 0x2 & 0xa is non-zero and 0x2 & 0xc is 0,
        // so only viewPurchaseData is refreshed.
        if ((dirtyFlags & 0xaL) != 0) {

            TransactionBindingAdapters.setTransactionDetailData(this.viewPurchaseData, details);
        }
        // walletData goes to viewStoreData, even though its type matches details.
        if ((dirtyFlags & 0xcL) != 0) {

            TransactionBindingAdapters.setTransactionDetailData(this.viewStoreData, walletData);
        }
    }
}
