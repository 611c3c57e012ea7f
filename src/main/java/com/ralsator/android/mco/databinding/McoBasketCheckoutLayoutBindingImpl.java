/*
 * Concrete binding for mco_basket_checkout_layout. The public constructor runs mapBindings once
 * over the root to collect the root and nineteen ID'd views into a 20-slot array, then passes them
 * to the parent constructor in its parameter order. The layout has no variables or observables, so
 * setVariable, onFieldChange and executeBindings do no view work. Their only job is to manage a
 * single dirty flag guarded by synchronized(this).
 */
package com.ralsator.android.mco.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralsator.android.mco.R;

public class McoBasketCheckoutLayoutBindingImpl extends McoBasketCheckoutLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array. Slot 0 is the root, so these
        // indices start at 1, and each index must match the cast used for it in the private
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mco_tool_bar, 1);
        sViewsWithIds.put(R.id.mco_back_btn_box, 2);
        sViewsWithIds.put(R.id.mco_back_button_tool_bar, 3);
        sViewsWithIds.put(R.id.mco_title_tool_bar, 4);
        sViewsWithIds.put(R.id.mco_checkout_basket_button, 5);
        sViewsWithIds.put(R.id.mco_txt_basket_checkout_label_pay, 6);
        sViewsWithIds.put(R.id.mco_price_basket_checkout, 7);
        sViewsWithIds.put(R.id.pay_btn_progress, 8);
        sViewsWithIds.put(R.id.garretec_widget, 9);
        sViewsWithIds.put(R.id.mco_item_subtotal, 10);
        sViewsWithIds.put(R.id.mco_total_before_tax_price, 11);
        sViewsWithIds.put(R.id.mco_view7, 12);
        sViewsWithIds.put(R.id.mco_imgview_receipt_top_checkout_screen, 13);
        sViewsWithIds.put(R.id.mco_fees, 14);
        sViewsWithIds.put(R.id.mco_taxes_price, 15);
        sViewsWithIds.put(R.id.mco_view8, 16);
        sViewsWithIds.put(R.id.mco_total_before, 17);
        sViewsWithIds.put(R.id.mco_total_after_tax_price, 18);
        sViewsWithIds.put(R.id.mco_button_info_checkout, 19);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public McoBasketCheckoutLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 20: the root at slot 0 plus the nineteen mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private McoBasketCheckoutLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means there are no observable local fields. Arguments follow the parent
        // constructor's order, not the slot numbers; for example, mcoBackBtnBox comes from slot 2
        // and mcoToolBar from slot 1.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[16]
            , (android.widget.ProgressBar) bindings[8]
            , (com.ralsator.android.garretec.widget.GarreTecWidgetView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once mapBindings has read it, then setRootTag links the root view
        // back to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never reports a change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the dirty flags, because there are no expressions to write to the views;
            // afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x1 and executeBindings clears it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
