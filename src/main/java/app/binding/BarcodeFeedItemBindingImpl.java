/*
 * Binds a barcode feed item layout to a BarcodeFeedItemDBModel; only iconView is driven by the
 * model, through BarcodeBindingAdapters.bindBarcodeImage. Setting the model or invalidating sets a
 * bit in mDirtyFlags under the lock and requests a rebind. executeBindings copies and clears the
 * bits and calls the adapter if either bit was set. There are no included layouts and no observed
 * fields, so field-change callbacks never cause work.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralsator.android.BR;
import app.resources.ViewIds;

public class BarcodeFeedItemBindingImpl extends BarcodeFeedItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings receives null here.
        sIncludes = null;
        // Twelve id-only views go to indexes 2 to 13; index 0 is the layout root and index 1 is
        // iconView, the only view with a binding expression, found by its tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.avatarView, 2);
        sViewsWithIds.put(ViewIds.codeText, 3);
        sViewsWithIds.put(ViewIds.countText, 4);
        sViewsWithIds.put(ViewIds.titleText, 5);
        sViewsWithIds.put(ViewIds.subtitleText, 6);
        sViewsWithIds.put(ViewIds.statusText, 7);
        sViewsWithIds.put(ViewIds.detailText, 8);
        sViewsWithIds.put(ViewIds.amountText, 9);
        sViewsWithIds.put(ViewIds.dateText, 10);
        sViewsWithIds.put(ViewIds.root, 11);
        sViewsWithIds.put(ViewIds.progressView, 12);
        sViewsWithIds.put(ViewIds.badgeIcon, 13);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BarcodeFeedItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 14 slots, matching indexes 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public BarcodeFeedItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, which is why onFieldChange returns false.
        // bindings[11], the view with id root, is what the base class stores as root; the layout
        // root at index 0 is kept separately in mboundView0.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        // iconView and the layout root were found by their binding tags, which are cleared once
        // the views are held.
        this.iconView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the invalidate bit 0x2 and schedules the first
        // bind, so the adapter runs once even if no model is ever set, receiving a null item.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // The item is registered under BR.model; any other id returns false, and a value of
        // another type throws ClassCastException at the cast.
        if (BR.model == variableId) {
            setBarcodeFeedItem((com.ralsator.android.sedatalayer.models.database.BarcodeFeedItemDBModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBarcodeFeedItem(@Nullable com.ralsator.android.sedatalayer.models.database.BarcodeFeedItemDBModel BarcodeFeedItem) {
        this.barcodeFeedItem = BarcodeFeedItem;
        synchronized(this) {
            // Bit 0x1 is the model bit; together with the invalidate bit 0x2 it forms the 0x3 mask
            // tested in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a setter called during binding schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralsator.android.sedatalayer.models.database.BarcodeFeedItemDBModel barcodeFeedItem = this.barcodeFeedItem;
        // Example: after setBarcodeFeedItem alone, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so
        // the adapter runs; with no bits set, nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {

                // The item is passed exactly as read, possibly null; how null is shown is left to
                // the adapter.
                app.bindings.BarcodeBindingAdapters.bindBarcodeImage(this.iconView, barcodeFeedItem);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
