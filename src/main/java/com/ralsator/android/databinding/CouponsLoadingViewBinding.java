/*
 * Binds the coupons loading layout, a LinearLayout root holding a progress bar, with no variables
 * and no observed values. Its single dirty flag only records whether the first pass has run, and
 * executeBindings just clears it because nothing is written to the views.
 */
package com.ralsator.android.databinding;

import android.view.View;

import com.ralsator.android.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public class CouponsLoadingViewBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The progress bar has an id but no binding expression, so it is listed here and mapped to
        // index 1 by that id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loading_other_progress_bar, 1);
    }
    
    // views
    public final android.widget.ProgressBar loadingOtherProgressBar;
    public final android.widget.LinearLayout loadingStateCoupons;
    // dirty flag
    private long mDirtyFlags = -1L;

    public CouponsLoadingViewBinding(DataBindingComponent bindingComponent, View root) {
        // 0 observer slots, since nothing here is observed.
        super(bindingComponent, root, 0);
        // There are two views: index 0 is the root and index 1 is the progress bar.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.loadingOtherProgressBar = (android.widget.ProgressBar) bindings[1];
        this.loadingStateCoupons = (android.widget.LinearLayout) bindings[0];
        // Only the root had a binding tag to clear; the progress bar was found by its id.
        this.loadingStateCoupons.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, as the flag mapping at the end shows.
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
    public boolean setVariable(int variableId, Object variable) {
        // Reports true for any id while storing nothing, so setting a variable has no effect on
        // the views.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observers are registered, so this returns false and never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags is the whole pass; afterwards hasPendingBindings returns false.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static CouponsLoadingViewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static CouponsLoadingViewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<CouponsLoadingViewBinding>inflate(inflater, com.ralsator.android.R.layout.coupons_loading_view, root, attachToRoot, bindingComponent);
    }
    public static CouponsLoadingViewBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static CouponsLoadingViewBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.ralsator.android.R.layout.coupons_loading_view, null, false), bindingComponent);
    }
    public static CouponsLoadingViewBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CouponsLoadingViewBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Follows the same tag rule as the other binding: the root must carry
        // "layout/coupons_loading_view_0" or a RuntimeException is thrown.
        if (!"layout/coupons_loading_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CouponsLoadingViewBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
      flag mapping end*/
}
