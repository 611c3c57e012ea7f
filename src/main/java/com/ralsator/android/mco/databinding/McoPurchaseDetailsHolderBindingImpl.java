/*
 * Concrete binding for mco_purchase_details_holder with no variables and no observed fields, so
 * its rebinding cycle only tracks a dirty flag. The constructor maps the inflated tree into an
 * array, hands the child views to the parent class and marks the root. It then calls
 * invalidateAll, which sets the flag and asks the library to schedule executeBindings;
 * executeBindings clears the flag without touching any view.
 */
package com.ralsator.android.mco.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.mco.R;

public class McoPurchaseDetailsHolderBindingImpl extends McoPurchaseDetailsHolderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each child view id to its slot in the array built by mapBindings. Slot 0 is left for
     * the root, which is why the constructor asks for 8 slots for 7 ids.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.purchase_item_quantity, 1);
        sViewsWithIds.put(R.id.purchase_item_name, 2);
        sViewsWithIds.put(R.id.purchase_item_price, 3);
        sViewsWithIds.put(R.id.purchase_details_promos_recycler, 4);
        sViewsWithIds.put(R.id.purchase_details_chipGroup, 5);
        sViewsWithIds.put(R.id.purchase_details_discount_price, 6);
        sViewsWithIds.put(R.id.mco_view2, 7);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll runs; every access is guarded by this.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public McoPurchaseDetailsHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private McoPurchaseDetailsHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are handed over by the indices in sViewsWithIds, not in order. For example,
        // mcoView2 comes from slot 7 and purchaseItemQuantity from slot 1. The 0 is the number of
        // observed local fields.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (com.google.android.material.chip.ChipGroup) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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

    /**
     * Accepts any variable id and stores nothing, since the layout declares no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
