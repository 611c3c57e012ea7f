/*
 * Binds a transaction row: an icon from the transaction item, two detail views from two amounts,
 * and a content area shown or hidden by an expanded flag. Each of the four variables is a plain
 * field with its own dirty bit, 0x1 to 0x8, and 0x10 marks full invalidation. Each setter stores
 * its value, sets its bit and requests a rebind. executeBindings snapshots the bits and updates
 * only the views whose inputs changed. Nothing inside the variables is observed, so changes within
 * an item or amount appear only after its setter is called again.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import model.Amount;
import app.res.BindingVariables;
import app.resources.ViewIds;
import transactions.ui.TransactionBindingAdapters;

public class TransactionDetailBinding extends TransactionSummaryBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.transactionTitle, 5);
        sViewsWithIds.put(ViewIds.transactionSubtitle, 6);
        sViewsWithIds.put(ViewIds.headerLayout, 7);
        sViewsWithIds.put(ViewIds.transactionValue, 8);
        sViewsWithIds.put(ViewIds.expandIcon, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TransactionDetailBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public TransactionDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: the variables are stored directly and never registered as
        // observables.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (com.ralsator.android.userframework.ui.transactionviews.TransactionDetailDataView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (com.ralsator.android.userframework.ui.transactionviews.TransactionDetailDataView) bindings[2]
            );
        this.imageFirst.setTag(null);
        this.contentLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.detailView.setTag(null);
        this.lastDetailView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is included in every mask used by executeBindings, so this one bit
                // refreshes all four views.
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
        if (BindingVariables.transactionItem == variableId) {
            setTransactionItem((com.ralsator.android.userframework.model.database.TransactionItem) variable);
        }
        else if (BindingVariables.leftDetail == variableId) {
            setLeftDetail((Amount) variable);
        }
        else if (BindingVariables.expanded == variableId) {
            setExpanded((java.lang.Boolean) variable);
        }
        else if (BindingVariables.rightDetail == variableId) {
            setRightDetail((Amount) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTransactionItem(@Nullable com.ralsator.android.userframework.model.database.TransactionItem TransactionItem) {
        // The new item is not compared with the old one, so setting the same item again still
        // redraws the icon.
        this.mTransactionItem = TransactionItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.transactionItem);
        super.requestRebind();
    }
    @Override
    public void setLeftDetail(@Nullable Amount leftDetail) {
        this.mLeftDetail = leftDetail;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.leftDetail);
        super.requestRebind();
    }
    @Override
    public void setExpanded(@Nullable java.lang.Boolean expanded) {
        // Null is accepted here and is treated as collapsed when bindings run.
        this.mExpanded = expanded;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.expanded);
        super.requestRebind();
    }
    @Override
    public void setRightDetail(@Nullable Amount rightDetail) {
        this.mRightDetail = rightDetail;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariables.rightDetail);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock so setter calls made during this pass schedule
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralsator.android.userframework.model.database.TransactionItem transactionItem = mTransactionItem;
        Amount leftDetail = mLeftDetail;
        java.lang.Boolean expanded = mExpanded;
        Amount rightDetail = mRightDetail;

        int expandedJavaLangObjectNull = 0;
        boolean expanded1 = false;

        // Example: setExpanded(true) sets 0x4, and 0x4 & 0x14 is non-zero, so the flag unboxes to
        // true and the content becomes VISIBLE; a null or false value gives GONE.
        if ((dirtyFlags & 0x14L) != 0) {


                expanded1 = androidx.databinding.ViewDataBinding.safeUnbox(expanded);
            if((dirtyFlags & 0x14L) != 0) {
                if(expanded1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read expanded ? View.VISIBLE : View.GONE
                expandedJavaLangObjectNull = ((expanded1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Only a new transaction item or full invalidation redraws the icon.
        if ((dirtyFlags & 0x11L) != 0) {

            TransactionBindingAdapters.setTransactionIcon(this.imageFirst, transactionItem);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.contentLayout.setVisibility(expandedJavaLangObjectNull);
        }
        // The right amount goes to detailView and the left amount to lastDetailView.
        if ((dirtyFlags & 0x18L) != 0) {

            TransactionBindingAdapters.setTransactionData(this.detailView, rightDetail);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            TransactionBindingAdapters.setTransactionData(this.lastDetailView, leftDetail);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): transactionItem
        flag 1 (0x2L): leftDetail
        flag 2 (0x4L): expanded
        flag 3 (0x8L): rightDetail
        flag 4 (0x10L): null
        flag 5 (0x20L): expanded ? View.VISIBLE : View.GONE
        flag 6 (0x40L): expanded ? View.VISIBLE : View.GONE
    flag mapping end*/
}
