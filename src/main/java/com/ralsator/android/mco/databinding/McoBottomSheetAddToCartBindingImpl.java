/*
 * Concrete binding for the add-to-cart bottom sheet. The constructor maps the layout's views into
 * a 21-slot array and passes them to the superclass in its parameter order. The setters for
 * position and the adding-to-basket flag only store values: they set no dirty bit, notify no
 * property and request no rebind. executeBindings only clears the flags, so neither variable
 * changes a view through this class. Callers read the values back with the superclass getters.
 */
package com.ralsator.android.mco.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.mco.BR;
import com.ralsator.android.mco.R;

public class McoBottomSheetAddToCartBindingImpl extends McoBottomSheetAddToCartBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 to 20 are views found by id. Slot 0 is the root ConstraintLayout, located by its
        // binding tag.
        sViewsWithIds.put(R.id.add_to_basket_title, 1);
        sViewsWithIds.put(R.id.cancel_option, 2);
        sViewsWithIds.put(R.id.add_to_basket_title_divider, 3);
        sViewsWithIds.put(R.id.mco_constraintlayout2, 4);
        sViewsWithIds.put(R.id.pb_loader_add_to_basket, 5);
        sViewsWithIds.put(R.id.item_thumbnail, 6);
        sViewsWithIds.put(R.id.add_to_basket_header, 7);
        sViewsWithIds.put(R.id.add_to_basket_price, 8);
        sViewsWithIds.put(R.id.add_to_basket_sub_header, 9);
        sViewsWithIds.put(R.id.mco_bundle_chipgroup, 10);
        sViewsWithIds.put(R.id.mco_custom_divider_layout, 11);
        sViewsWithIds.put(R.id.mco_bundle_divider, 12);
        sViewsWithIds.put(R.id.mco_bundle_custom_amount_label, 13);
        sViewsWithIds.put(R.id.mco_inc_dec_quantity_layout, 14);
        sViewsWithIds.put(R.id.decrement_option_btn, 15);
        sViewsWithIds.put(R.id.add_to_basket_counter, 16);
        sViewsWithIds.put(R.id.increment_option_btn, 17);
        sViewsWithIds.put(R.id.add_to_basket_btn, 18);
        sViewsWithIds.put(R.id.add_to_basket_progressbar_layout, 19);
        sViewsWithIds.put(R.id.add_to_basket_progressbar, 20);
    }

    public McoBottomSheetAddToCartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots cover indices 0 to 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private McoBottomSheetAddToCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order. The 0 means no observable local fields.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ProgressBar) bindings[20]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.chip.ChipGroup) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.ProgressBar) bindings[5]
            );
        // Clears the root layout's binding tag, attaches this binding to root and schedules the
        // first pass.
        this.mcoBottomsheetRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L only marks the binding as pending. executeBindings clears it without
                // reading any bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only from invalidateAll until the next executeBindings, since neither setter
            // touches mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The (int) cast unboxes an Integer, so a null position throws NullPointerException and
        // another type throws ClassCastException. Unknown ids return false.
        boolean variableSet = true;
        if (BR.position == variableId) {
            setPosition((int) variable);
        }
        else if (BR.isAddingToBaskedAPIInProgress == variableId) {
            setIsAddingToBaskedAPIInProgress((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsAddingToBaskedAPIInProgress(@Nullable java.lang.Boolean IsAddingToBaskedAPIInProgress) {
        // Stores the value only. Views and property observers are not told of the change.
        this.mIsAddingToBaskedAPIInProgress = IsAddingToBaskedAPIInProgress;
    }
    @Override
    public void setPosition(int Position) {
        // Like the flag setter, this keeps the value for getPosition and rebinds nothing.
        this.mPosition = Position;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change report returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Resetting the flags is the whole pass, which makes hasPendingBindings return false
        // afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
