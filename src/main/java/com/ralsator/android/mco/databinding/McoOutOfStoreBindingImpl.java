/*
 * Concrete binding for the out-of-store layout. The static map gives each id-bearing view a slot
 * from 1 to 14, and the root ConstraintLayout takes slot 0. The constructor hands these slots to
 * the base class. No variables or observed fields exist, so setVariable, onFieldChange and
 * executeBindings have nothing to apply beyond clearing the dirty flag.
 */
package com.ralsator.android.mco.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class McoOutOfStoreBindingImpl extends McoOutOfStoreBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings finds only plain views.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralsator.android.mco.R.id.toolbar, 1);
        sViewsWithIds.put(com.ralsator.android.mco.R.id.mco_back_button_tool_bar, 2);
        sViewsWithIds.put(com.ralsator.android.mco.R.id.toolbar_title, 3);
        sViewsWithIds.put(com.ralsator.android.mco.R.id.scanner_info, 4);
        sViewsWithIds.put(com.ralsator.android.mco.R.id.mco_out_store_screen_image, 5);
        sViewsWithIds.put(com.ralsator.android.mco.R.id.mco_icon_description, 6);
        sViewsWithIds.put(com.ralsator.android.mco.R.id.title_mobile_checkout, 7);
        sViewsWithIds.put(com.ralsator.android.mco.R.id.title_self_checkout, 8);
        sViewsWithIds.put(com.ralsator.android.mco.R.id.image_location, 9);
        sViewsWithIds.put(com.ralsator.android.mco.R.id.subTitle_inside_a_store, 10);
        sViewsWithIds.put(com.ralsator.android.mco.R.id.image_timer, 11);
        sViewsWithIds.put(com.ralsator.android.mco.R.id.subTitle_skip_the_line, 12);
        sViewsWithIds.put(com.ralsator.android.mco.R.id.subtitle_how_it_works, 13);
        sViewsWithIds.put(com.ralsator.android.mco.R.id.btn_find_participating_store, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public McoOutOfStoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root in slot 0 plus the 14 id-bearing views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private McoOutOfStoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed. The slot casts must follow the
        // base constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // The root is kept privately and its tag cleared, because the base class has no field for
        // it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 marks pending work. requestRebind schedules executeBindings,
                // which clears it.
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
        // Returns true for every id, including ids this layout does not use, and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change ever triggers a rebind from here.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole pass, after which hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
