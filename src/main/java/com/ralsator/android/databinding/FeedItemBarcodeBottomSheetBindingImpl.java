/*
 * Binds the barcode bottom-sheet layout by locating its root linear layout, two image views and
 * two text views once and handing them to the base binding; it holds no data variables and
 * observes no fields. The dirty-flag cycle still runs: construction sets a flag and schedules a
 * rebind, and executeBindings only clears that flag, so no text or image is set by this class.
 */
package com.ralsator.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralsator.android.R;

public class FeedItemBarcodeBottomSheetBindingImpl extends FeedItemBarcodeBottomSheetBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is the root, so these four
        // fill slots 1 to 4, which is why five slots are requested below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.barcodeFeedItemLogo, 1);
        sViewsWithIds.put(R.id.barcodeFeedItem, 2);
        sViewsWithIds.put(R.id.barcode_error_message, 3);
        sViewsWithIds.put(R.id.loyalty_id, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FeedItemBarcodeBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FeedItemBarcodeBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots are reserved, so the base class never has a field change to route
        // to onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root has already been found in the bindings array, so its lookup tag is cleared;
        // setRootTag then ties this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is the whole dirty state here: with nothing bound, a full refresh is the
                // only change there is to record.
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
        // Stores nothing and returns true whatever the id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock; nothing follows because no view value
            // depends on them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
