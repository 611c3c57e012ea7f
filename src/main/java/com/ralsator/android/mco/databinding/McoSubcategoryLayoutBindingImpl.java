/*
 * Ties the subcategory screen layout to typed view fields and one bindable value, a
 * SubCategoryContainerFragment. A static table gives each view id a slot from 1 to 17. mapBindings
 * fills an 18-slot array from root, and the private constructor casts the slots into the
 * superclass and keeps slot 0 as the root. A dirty-flag long, read and written while synchronized
 * on this, marks whether a bind pass is pending, and executeBindings only clears it.
 */
package com.ralsator.android.mco.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.mco.BR;
import com.ralsator.android.mco.R;

@SuppressWarnings("unchecked")
public class McoSubcategoryLayoutBindingImpl extends McoSubcategoryLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each value is the view's index in the bindings array: mco_tool_bar gets 1, so
        // bindings[1] is later cast to a ConstraintLayout. Slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mco_tool_bar, 1);
        sViewsWithIds.put(R.id.mco_back_btn_box, 2);
        sViewsWithIds.put(R.id.mco_back_button_tool_bar, 3);
        sViewsWithIds.put(R.id.mco_text_back_button_basket, 4);
        sViewsWithIds.put(R.id.mco_title_tool_bar, 5);
        sViewsWithIds.put(R.id.mco_senow_bottom_search_button, 6);
        sViewsWithIds.put(R.id.mco_box_subcategories_layout, 7);
        sViewsWithIds.put(R.id.senow_tool_bar_menu, 8);
        sViewsWithIds.put(R.id.senow_navigation_bottom, 9);
        sViewsWithIds.put(R.id.senow_navigation_preload, 10);
        sViewsWithIds.put(R.id.mco_view, 11);
        sViewsWithIds.put(R.id.mco_subcategory_container, 12);
        sViewsWithIds.put(R.id.mco_layout_basket_info_cta_subcategory, 13);
        sViewsWithIds.put(R.id.mco_number_counter_tap_to_add, 14);
        sViewsWithIds.put(R.id.mco_check_basket_button_text_tap_to_add, 15);
        sViewsWithIds.put(R.id.item_sub_total_text_tap_to_add, 16);
        sViewsWithIds.put(R.id.vbcta_btn_progress, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public McoSubcategoryLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 covers slots 0 to 17, the root plus the seventeen ids in sViewsWithIds, so it must
        // grow whenever the table does.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private McoSubcategoryLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields, which is why onFieldChange reacts to nothing. Each
        // cast must fit the view at that slot, or construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[11]
            , (com.google.android.material.tabs.TabLayout) bindings[9]
            , (com.google.android.material.tabs.TabLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ProgressBar) bindings[17]
            );
        // Clears the root's tag, then setRootTag stores this binding on root so that lookups by
        // view can return this instance.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with this one bit; hasPendingBindings only checks for
                // a nonzero value.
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
        // Any other id leaves variableSet false, so the caller can tell the value was not taken.
        if (BR.subcategories == variableId) {
            setSubcategories((com.ralsator.android.mco.view.subcategories.SubCategoryContainerFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubcategories(@Nullable com.ralsator.android.mco.view.subcategories.SubCategoryContainerFragment Subcategories) {
        // Only stores the reference: no dirty bit is set and requestRebind is not called here.
        this.mSubcategories = Subcategories;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view is written; after this, hasPendingBindings returns false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
