/*
 * Binds the how-it-works panel. The constructor places the inflated views into the base-class
 * fields by slot index, creates one click callback and marks the binding fully dirty. The first
 * executeBindings pass sees the full-rebind bit and attaches that callback to
 * btnTransactionHistory. Taps then go through _internalCallbackOnClick to the view model's
 * setRefreshed. Setters only set bits in mDirtyFlags and request a rebind, and executeBindings
 * reads and clears those bits under the instance lock.
 */
package com.ralsator.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;
import com.ralsator.android.generated.callback.ClickCallback;

public class TransactionHistoryHowItWorksBindingImpl extends TransactionHistoryHowItWorksBinding implements ClickCallback.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each id-only view to its slot in the array that mapBindings builds. Slots 2 to 13 come
     * from this table. Slot 0 (the root) and slot 1 (the button) are not listed, so they are found
     * by their binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // flag 0 (0x1L): viewModel, flag 1 (0x2L): full rebind
    private long mDirtyFlags = -1L;
    /**
     * Slot 0, the layout root; it is held only so its tag can be cleared.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * A single listener with source id 1, which _internalCallbackOnClick receives as sourceId. It
     * is reattached on each full rebind, not recreated.
     */
    private final View.OnClickListener mCallback150;

    static {
        sViewsWithIds.put(R.id.txtViewHowItWorks, 2);
        sViewsWithIds.put(R.id.hiw_content, 3);
        sViewsWithIds.put(R.id.txtViewHowItWorksSubTitle, 4);
        sViewsWithIds.put(R.id.imgViewHisPurchases, 5);
        sViewsWithIds.put(R.id.txtViewTitleHistPurchases, 6);
        sViewsWithIds.put(R.id.txtViewSubTitleHistPurchases, 7);
        sViewsWithIds.put(R.id.imgViewPointsEarned, 8);
        sViewsWithIds.put(R.id.txtViewTitleHistRewardPts, 9);
        sViewsWithIds.put(R.id.txtViewSubTitleRewardPoints, 10);
        sViewsWithIds.put(R.id.imgViewFiltered, 11);
        sViewsWithIds.put(R.id.txtViewTitleFiltered, 12);
        sViewsWithIds.put(R.id.txtViewSubTitleFiltered, 13);
    }

    public TransactionHistoryHowItWorksBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 14 is the slot count: root at 0, the button at 1 and the twelve id-mapped views at 2 to
        // 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private TransactionHistoryHowItWorksBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means this layout observes no fields, which is why onFieldChange has nothing to
        // dispatch and returns false.
        super(bindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[1]
                , (androidx.core.widget.NestedScrollView) bindings[3]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        );
        // The tags that marked these views for lookup are cleared once the views have been
        // captured.
        this.btnTransactionHistory.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up later from that view.
        setRootTag(root);
        // Must exist before invalidateAll, because the first binding pass attaches it to the
        // button.
        mCallback150 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so a pending viewModel bit is dropped. The full-rebind bit
            // is enough because executeBindings only tests 0x2.
            mDirtyFlags = 0x2L;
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
        // 4 is this layout's viewModel variable id. Any other id returns false, so the caller
        // knows the variable was not accepted.
        if (4 == variableId) {
            setViewModel((com.ralsator.android.viewmodels.TransactionHistoryHIWViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralsator.android.viewmodels.TransactionHistoryHIWViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        com.ralsator.android.viewmodels.TransactionHistoryHIWViewModel viewModel = mViewModel;


        // Reads mViewModel at click time, so a tap before any view model is set does nothing
        // instead of throwing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.setRefreshed();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears it under the lock, so a bit set by a setter during this
            // pass triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralsator.android.viewmodels.TransactionHistoryHIWViewModel viewModel = mViewModel;
        // Only a full rebind touches the button. A viewModel change (0x1) needs no view update,
        // because the callback looks up the view model when the click happens.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnTransactionHistory.setOnClickListener(mCallback150);
        }
    }
}
