/*
 * Binds one basket row layout to a ProductDetails item and an error drawable id. The constructor
 * collects the inflated views into an 11-slot array, hands them to the superclass in its parameter
 * order, then calls invalidateAll so the first pass sets every bound view. Each setter stores its
 * value, sets its own bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits and updates only the views whose inputs changed. Setters and executeBindings
 * share mDirtyFlags, so every access to it sits inside synchronized(this).
 */
package com.ralsator.android.mco.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.bindings.CommonBindingAdapterKt;
import com.ralsator.android.mco.BR;
import com.ralsator.android.mco.R;
import com.ralsator.android.mco.response.ProductDetails;

public class McoBasketTopAreaRowItemsLayoutBindingImpl extends McoBasketTopAreaRowItemsLayoutBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers for views found by id. Slots 0 to 2 are left out here because mapBindings
     * locates those views by their binding tags instead: the layout at slot 0, the thumbnail at
     * slot 1 and the header at slot 2.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.loader_image, 3);
        sViewsWithIds.put(R.id.pb_loader_add_to_basket, 4);
        sViewsWithIds.put(R.id.row_description, 5);
        sViewsWithIds.put(R.id.add_to_basket_price, 6);
        sViewsWithIds.put(R.id.basket_item_promo_items_recycler_view, 7);
        sViewsWithIds.put(R.id.decrement_option_btn, 8);
        sViewsWithIds.put(R.id.add_to_basket_counter, 9);
        sViewsWithIds.put(R.id.increment_option_btn, 10);
    }

    public McoBasketTopAreaRowItemsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots cover indices 0 to 10, and 10 is the highest number put in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private McoBasketTopAreaRowItemsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass parameter order exactly, or a field ends up
        // pointing at the wrong view or the cast throws ClassCastException. The 0 means no
        // observable local fields, which is why onFieldChange handles no case.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            );
        // Clears the tags that mapBindings used to find these three views. setRootTag then
        // attaches this binding to root, and invalidateAll schedules the first full bind.
        this.addToBasketHeader.setTag(null);
        this.itemDescriptionLayout.setTag(null);
        this.itemThumbnail.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone makes both masks in executeBindings match, since 0x4 & 0x5 and 0x4
                // & 0x7 are both nonzero. The next pass therefore refreshes the header text and
                // the image even if no variable was set.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setter or invalidateAll has run since the last executeBindings
            // cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare. A value of the wrong type makes
        // the cast throw ClassCastException.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((ProductDetails) variable);
        }
        else if (BR.errorDrawable == variableId) {
            setErrorDrawable((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ProductDetails Item) {
        // The field is written before the flag, so executeBindings, which reads mItem after taking
        // the flags, sees the new item. Bit 0x1 drives both the header text and the image.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setErrorDrawable(@Nullable int ErrorDrawable) {
        this.mErrorDrawable = ErrorDrawable;
        synchronized(this) {
            // Bit 0x2 falls only inside mask 0x7, so a new error drawable re-runs the image step
            // but leaves the header text untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.errorDrawable);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy, then clear, inside the lock. A setter running in between sets its bit after
            // the reset, so its change waits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductDetails Item = mItem;
        int ErrorDrawable = mErrorDrawable;
        java.lang.String javaLangStringItemProductDescription = null;
        java.lang.String itemThumbnail = null;

        // Example: after setErrorDrawable alone the flags are 0x2, so the description is skipped
        // and the thumbnail is read. After setItem the flags are 0x1, which passes both masks. A
        // null item yields null text and a null thumbnail.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                // read item.productDescription
                javaLangStringItemProductDescription = ((Item) != null) ? Item.getProductDescription() : null;
            }
                // read item.thumbnail
                itemThumbnail = ((Item) != null) ? Item.getThumbnail() : null;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addToBasketHeader, javaLangStringItemProductDescription);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The image step takes both the thumbnail and the error drawable because it depends on
            // both variables, which is why it uses the wider 0x7 mask.
            CommonBindingAdapterKt.setItemImage(this.itemThumbnail, itemThumbnail, ErrorDrawable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): errorDrawable
        flag 2 (0x4L): null
    flag mapping end*/
}
