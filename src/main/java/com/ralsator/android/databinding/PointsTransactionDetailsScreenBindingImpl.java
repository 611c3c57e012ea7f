/*
 * Binds a transaction details screen: an icon chosen from the transaction item, the visibility of
 * the expired points block, and two detail data views. Each of the four setters stores its value,
 * ORs in its own dirty bit (0x1, 0x2, 0x4 or 0x8), notifies the matching property id and requests
 * a rebind. invalidateAll sets 0x10 instead. executeBindings copies and clears the bits, then
 * updates only the views whose mask overlaps them. Every mask pairs one variable's bit with 0x10,
 * so a full invalidate refreshes all four bound views at once.
 */
package com.ralsator.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;

import transactions.ui.TransactionBindingAdapters;

public class PointsTransactionDetailsScreenBindingImpl extends PointsTransactionDetailsScreenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with an id but no bound expression are mapped to slots 5 to 9, so mapBindings
        // still captures them for the public fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutOverviewHeader, 5);
        sViewsWithIds.put(R.id.viewOptionsTitle, 6);
        sViewsWithIds.put(R.id.layoutOptionsHelp, 7);
        sViewsWithIds.put(R.id.viewHelpTransaction, 8);
        sViewsWithIds.put(R.id.imgViewHelpArrow, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PointsTransactionDetailsScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots in total: 0 is the root, 1 to 4 are the bound views and 5 to 9 come from the
        // id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PointsTransactionDetailsScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass parameter order. For example, slot 3 becomes
        // pointsDetailsData and slot 2 becomes viewStoreData.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (com.ralsator.android.views.transaction_history.TransactionDetailDataView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (com.ralsator.android.views.transaction_history.TransactionDetailDataView) bindings[2]
            );
        // Only the bound views and the root have their tags cleared. Views 5 to 9 are reached by
        // id and are left as they are.
        this.imageViewTransactionIcon.setTag(null);
        this.layoutPointsExpired.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pointsDetailsData.setTag(null);
        this.viewStoreData.setTag(null);
        setRootTag(root);
        // The first pass runs with the invalidate bit alone, so all four views are written even
        // before any setter call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A bare 0x10 is enough, since each mask in executeBindings contains it.
                mDirtyFlags = 0x10L;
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
        // Each id here matches the one its setter passes to notifyPropertyChanged: 40 model, 77
        // pointsData, 94 isPointsExpired, 51 pointsDetails.
        if (40 == variableId) {
            setModel((com.ralsator.android.models.database.transaction_history.TransactionItemDBModel) variable);
        }
        else if (77 == variableId) {
            setPointsData((com.ralsator.android.views.transaction_history.TransactionDetailData) variable);
        }
        else if (94 == variableId) {
            setIsPointsExpired((java.lang.Boolean) variable);
        }
        else if (51 == variableId) {
            setPointsDetails((com.ralsator.android.views.transaction_history.TransactionDetailData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ralsator.android.models.database.transaction_history.TransactionItemDBModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // The model's bit is 0x1, and the other setters use 0x2, 0x4 and 0x8 in the same
            // pattern.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setPointsData(@Nullable com.ralsator.android.views.transaction_history.TransactionDetailData PointsData) {
        this.mPointsData = PointsData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    @Override
    public void setIsPointsExpired(@Nullable java.lang.Boolean IsPointsExpired) {
        this.mIsPointsExpired = IsPointsExpired;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }
    @Override
    public void setPointsDetails(@Nullable com.ralsator.android.views.transaction_history.TransactionDetailData PointsDetails) {
        this.mPointsDetails = PointsDetails;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0 and nothing is registered, so only the setters or
        // invalidateAll cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and reset in one lock, so a setter call during binding is kept
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.ralsator.android.models.database.transaction_history.TransactionItemDBModel model = mModel;
        com.ralsator.android.views.transaction_history.TransactionDetailData pointsData = mPointsData;
        java.lang.Boolean isPointsExpired = mIsPointsExpired;
        int isPointsExpiredViewVISIBLEViewGONE = 0;
        com.ralsator.android.views.transaction_history.TransactionDetailData pointsDetails = mPointsDetails;

        // 0x14 is the expired bit 0x4 together with 0x10. safeUnbox maps null to false, so null or
        // FALSE gives GONE and TRUE gives VISIBLE.
        if ((dirtyFlags & 0x14L) != 0) {

            isPointsExpiredViewVISIBLEViewGONE = ((ViewDataBinding.safeUnbox(isPointsExpired)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x11 is the model bit or invalidate. The adapter is handed the model even when it is
        // null.
        if ((dirtyFlags & 0x11L) != 0) {

            TransactionBindingAdapters.bindTransactionIcon(this.imageViewTransactionIcon, model);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Uses the value worked out above under the same 0x14 mask, so it never sees the
            // default 0 unless that mask was hit.
            this.layoutPointsExpired.setVisibility(isPointsExpiredViewVISIBLEViewGONE);
        }
        // 0x18: pointsDetails feeds the pointsDetailsData view.
        if ((dirtyFlags & 0x18L) != 0) {

            TransactionBindingAdapters.setTransactionDetailData(this.pointsDetailsData, pointsDetails);
        }
        // 0x12: pointsData feeds the viewStoreData view, not pointsDetailsData.
        if ((dirtyFlags & 0x12L) != 0) {

            TransactionBindingAdapters.setTransactionDetailData(this.viewStoreData, pointsData);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): pointsData
        flag 2 (0x4L): isPointsExpired
        flag 3 (0x8L): pointsDetails
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
