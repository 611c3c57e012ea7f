/*
 * Concrete binding for mco_search_screen. A static table assigns each child view ID a slot,
 * mapBindings fills a 17-slot array from the view tree, and the private constructor passes those
 * slots on as the parent's fields. The layout has no variables or observed fields, so the cycle of
 * invalidateAll, requestRebind and executeBindings only sets and clears a flag.
 */
package com.ralsator.android.mco.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.mco.R;

public class McoSearchScreenBindingImpl extends McoSearchScreenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers run from 1 to 16 and slot 0 holds the root view, which is why 17 is passed
        // to mapBindings as the array size.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.senow_cancel_search_btn, 1);
        sViewsWithIds.put(R.id.senow_constraintlayout6, 2);
        sViewsWithIds.put(R.id.senow_search_icon_delivery, 3);
        sViewsWithIds.put(R.id.senow_search_product, 4);
        sViewsWithIds.put(R.id.senow_clean_pickup_search, 5);
        sViewsWithIds.put(R.id.senow_suggestions_location_box, 6);
        sViewsWithIds.put(R.id.mco_result_for, 7);
        sViewsWithIds.put(R.id.senow_no_result_comment, 8);
        sViewsWithIds.put(R.id.senow_best_seller_recycler_nested, 9);
        sViewsWithIds.put(R.id.senow_search_recyclerview_container, 10);
        sViewsWithIds.put(R.id.mco_layout_basket_info_cta_search_tap_to_add, 11);
        sViewsWithIds.put(R.id.mco_number_counter_search_tap_to_add, 12);
        sViewsWithIds.put(R.id.mco_check_basket_button_text_search_tap_to_add, 13);
        sViewsWithIds.put(R.id.item_sub_total_text_search_tap_to_add, 14);
        sViewsWithIds.put(R.id.vbcta_btn_progress, 15);
        sViewsWithIds.put(R.id.mco_line_top_divider, 16);
    }

    public McoSearchScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // For example, the view with ID item_sub_total_text_search_tap_to_add is mapped to slot
        // 14, so it arrives as bindings[14] and becomes the first field argument,
        // itemSubTotalTextSearchTapToAdd.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private McoSearchScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[15]
            );
        // senowLinearlayoutcompat3 is the root (bindings[0]). Clearing its tag and then calling
        // setRootTag replaces the layout's tag with a record of this binding on the root view.
        this.senowLinearlayoutcompat3.setTag(null);
        setRootTag(root);
        // Field initializers run after super returns, so mDirtyFlags is all ones at this point;
        // invalidateAll then sets it to 1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Guards mDirtyFlags, which hasPendingBindings and executeBindings also read or write
        // under the same lock.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variableId and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever marks this binding dirty, matching the 0
        // local fields given to the parent.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flag: with no variables there is nothing to write into the views, and
        // hasPendingBindings returns false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
