/*
 * Binds the inflated barcode_bottom_dialog to its view fields. mapBindings walks the view tree
 * once and fills a 17-slot array: slot 0 is the root and slots 1 to 16 are the views that
 * sViewsWithIds maps. The private constructor passes those slots to the base class in a fixed
 * order. No variables or observed fields exist, so the dirty flag is the only state.
 */
package com.pelvitec.eleven.sevenwallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvitec.eleven.sevenwallet.R;

/**
 * Binding for barcode_bottom_dialog: each view is found by its id. There are no variables, so
 * executeBindings only clears the dirty bits.
 */
public class BarcodeBottomDialogBindingImpl extends BarcodeBottomDialogBinding  {

    /**
     * Maps each view id to its slot in the bindings array. The layout's ids, this table, the slot
     * count and the constructor's casts must stay in step.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.barcodeImageView, 1);
        sViewsWithIds.put(R.id.barcodeProgressBar, 2);
        sViewsWithIds.put(R.id.closeImg, 3);
        sViewsWithIds.put(R.id.constraintLayoutBottomsheet, 4);
        sViewsWithIds.put(R.id.doneButton, 5);
        sViewsWithIds.put(R.id.infoButton, 6);
        sViewsWithIds.put(R.id.layoutLoadCashHowItWorks, 7);
        sViewsWithIds.put(R.id.loadCash, 8);
        sViewsWithIds.put(R.id.loadCashHowItWorks1, 9);
        sViewsWithIds.put(R.id.loadCashHowItWorks2, 10);
        sViewsWithIds.put(R.id.loadCashHowItWorks3, 11);
        sViewsWithIds.put(R.id.loadCashHowitworks, 12);
        sViewsWithIds.put(R.id.loadCashIcon1, 13);
        sViewsWithIds.put(R.id.loadCashIcon2, 14);
        sViewsWithIds.put(R.id.loadCashIcon3, 15);
        sViewsWithIds.put(R.id.walletBarcode, 16);
    }

    public BarcodeBottomDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root plus the 16 mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private BarcodeBottomDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's type in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.ImageButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding, so DataBindingUtil.getBinding(root) can find it.
        setRootTag(root);
        // This runs after the field initializer, so the flags end at 1, not all ones, and one
        // rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a rebind as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidation until executeBindings runs.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for every id, because the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing to bind, so the pass only clears the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
