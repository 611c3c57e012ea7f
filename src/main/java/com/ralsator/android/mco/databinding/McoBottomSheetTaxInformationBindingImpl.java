/*
 * Concrete binding for the tax information bottom sheet. The constructor maps the views into a
 * 10-slot array, passes nine of them to the superclass and keeps the root in its own field.
 * setPosition only stores the value and executeBindings only clears the dirty flags, so no view is
 * updated from a variable here.
 */
package com.ralsator.android.mco.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.mco.BR;
import com.ralsator.android.mco.R;

public class McoBottomSheetTaxInformationBindingImpl extends McoBottomSheetTaxInformationBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 to 9 are found by id. Slot 0 is the root, found by its binding tag.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.cancel_option, 2);
        sViewsWithIds.put(R.id.line_separator, 3);
        sViewsWithIds.put(R.id.bottom_sheet_basket_items_subtotal, 4);
        sViewsWithIds.put(R.id.bottom_sheet_basket_items_subtotal_price, 5);
        sViewsWithIds.put(R.id.bottom_sheet_basket_items_fees, 6);
        sViewsWithIds.put(R.id.bottom_sheet_basket_items_fees_price, 7);
        sViewsWithIds.put(R.id.basket_items_total_before_tax, 8);
        sViewsWithIds.put(R.id.basket_items_total_before_tax_price, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public McoBottomSheetTaxInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots cover indices 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private McoBottomSheetTaxInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order. The root at slot 0 is not among them, so it
        // is stored separately below.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // The root is cast from slot 0 and its binding tag cleared before setRootTag attaches this
        // binding to it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L only marks a pass as pending. No bit is ever tested, since executeBindings
                // just clears the flags.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A null value throws NullPointerException when unboxed to int. Any id other than position
        // returns false.
        if (BR.position == variableId) {
            setPosition((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(int Position) {
        // Only the field changes: no dirty bit, property notice or rebind follows.
        this.mPosition = Position;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags ends the pass and makes hasPendingBindings return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
