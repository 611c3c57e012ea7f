/*
 * Concrete binding for the transaction-detail layout. The root LinearLayout and thirteen child
 * views are found by id and handed to the superclass as typed fields. Because there are no
 * variables or observed fields, a binding pass only clears the dirty flag, and all content is set
 * on the views from outside.
 */
package app.fuel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FuelTransactionDetailBindingImpl extends FuelTransactionDetailBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id gets a fixed slot from 1 to 13, and slot 0 is the root. The constructor reads
        // these slots by the same numbers, so a slot that is renumbered here must also change
        // there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.resources.ViewIds.top_layout, 1);
        sViewsWithIds.put(app.resources.ViewIds.back_image_view, 2);
        sViewsWithIds.put(app.resources.ViewIds.logo_image_view, 3);
        sViewsWithIds.put(app.resources.ViewIds.content_scroll_view, 4);
        sViewsWithIds.put(app.resources.ViewIds.time_text_view, 5);
        sViewsWithIds.put(app.resources.ViewIds.items_recycler_view, 6);
        sViewsWithIds.put(app.resources.ViewIds.details_layout, 7);
        sViewsWithIds.put(app.resources.ViewIds.subtitle_text, 8);
        sViewsWithIds.put(app.resources.ViewIds.title_text, 9);
        sViewsWithIds.put(app.resources.ViewIds.divider_view, 10);
        sViewsWithIds.put(app.resources.ViewIds.footer_layout, 11);
        sViewsWithIds.put(app.resources.ViewIds.note_text, 12);
        sViewsWithIds.put(app.resources.ViewIds.price_text, 13);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public FuelTransactionDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root plus the thirteen id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public FuelTransactionDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields. Slots are passed in the superclass's argument order; for example,
        // contentScrollView comes from slot 4 and backImageView from slot 2.
        super(bindingComponent, root, 0
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root carries a mapping tag to clear; the other views were found by id.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables are declared, and this returns true for any variableId without storing
            // anything.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound; clearing the flag makes hasPendingBindings return false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
