/*
 * Concrete binding for the select-amount dialog. A static SparseIntArray maps each view id to a
 * slot, and mapBindings fills a 20-slot array from the root view. The second constructor casts
 * each slot into the parent's fields. mDirtyFlags records pending binding work, and every read or
 * write of it synchronizes on this. invalidateAll sets the flags and requests a rebind.
 * executeBindings takes the flags and clears them. setVariable recognizes only the vm variable.
 */
package com.pelvitec.eleven.sevenwallet.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvitec.eleven.sevenwallet.BR;
import com.pelvitec.eleven.sevenwallet.R;
import com.pelvitec.eleven.sevenwallet.utils.SelectAmountBottomDialog;
import com.pelvitec.eleven.sevenwallet.view.CustomSpinner;

public class SelectAmountBottomDialogBindingImpl extends SelectAmountBottomDialogBinding {

    /**
     * Null because this layout declares no included binding layouts.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids go to slots 1 through 19, and slot 0 holds the root view. For example,
        // R.id.addMoneyButton maps to 17, so bindings[17] becomes the addMoneyButton field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_img, 1);
        sViewsWithIds.put(R.id.selectAmount, 2);
        sViewsWithIds.put(R.id.dollarAmount, 3);
        sViewsWithIds.put(R.id.dollarRadioGroup, 4);
        sViewsWithIds.put(R.id.linearLayout1, 5);
        sViewsWithIds.put(R.id.fiveDollar, 6);
        sViewsWithIds.put(R.id.tenDollar, 7);
        sViewsWithIds.put(R.id.fifteenDollar, 8);
        sViewsWithIds.put(R.id.linearLayout2, 9);
        sViewsWithIds.put(R.id.twentyfiveDollar, 10);
        sViewsWithIds.put(R.id.fiftyDollar, 11);
        sViewsWithIds.put(R.id.oneHundredDollar, 12);
        sViewsWithIds.put(R.id.fundingMethodSpinner, 13);
        sViewsWithIds.put(R.id.linearLayout3, 14);
        sViewsWithIds.put(R.id.fundfrom, 15);
        sViewsWithIds.put(R.id.cardListSpinner, 16);
        sViewsWithIds.put(R.id.addMoneyButton, 17);
        sViewsWithIds.put(R.id.progressBar, 18);
        sViewsWithIds.put(R.id.changeFundingMethod, 19);
    }

    public SelectAmountBottomDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 20 is the 19 mapped views plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public SelectAmountBottomDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent constructor's parameter order, not slot order. For example,
        // bindings[8] becomes fifteenDollar and bindings[6] becomes fiveDollar. The 0 means no
        // observable fields are tracked, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (Button) bindings[17]
            , (CustomSpinner) bindings[16]
            , (Button) bindings[19]
            , (ImageButton) bindings[1]
            , (CoordinatorLayout) bindings[0]
            , (TextView) bindings[3]
            , (RadioGroup) bindings[4]
            , (RadioButton) bindings[8]
            , (RadioButton) bindings[11]
            , (RadioButton) bindings[6]
            , (TextView) bindings[15]
            , (ProgressBar) bindings[13]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[14]
            , (RadioButton) bindings[12]
            , (ProgressBar) bindings[18]
            , (TextView) bindings[2]
            , (RadioButton) bindings[7]
            , (RadioButton) bindings[10]
            );
        // Clears the root's tag, then setRootTag stores this binding on the root view.
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORing, so any earlier flags are replaced.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the lock, so a flag set from another thread is seen. Any nonzero value
            // counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, telling the caller the variable does not belong to this
        // layout.
        if (BR.vm == variableId) {
            setVm((SelectAmountBottomDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(SelectAmountBottomDialog Vm) {
        // Only stores the reference for getVm. No dirty flag is set and no rebind is requested
        // here.
        this.mVm = Vm;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change here can mark the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags together means a change during binding sets fresh bits
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set. invalidateAll in the constructor then replaces this value.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
