/*
 * Concrete binding for the verification bottom sheet with no variables or observed fields, so its
 * only job is mapping views. sViewsWithIds assigns the title and the three options to array slots
 * 1–4, with the root at slot 0, and the constructor hands them to the parent in its parameter
 * order. executeBindings only clears the dirty flags because there is no expression to apply.
 */
package com.ralsator.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;

public class BottomSheetOptVerifyBindingImpl extends BottomSheetOptVerifyBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @NonNull
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    public BottomSheetOptVerifyBindingImpl(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        // Five slots: the root plus the four views keyed in sViewsWithIds.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, BottomSheetOptVerifyBindingImpl.sIncludes, BottomSheetOptVerifyBindingImpl.sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    /**
     * Nothing is ever registered for observation, so no field change can require a rebind.
     */
    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    /**
     * Returns true for any id without storing the value.
     */
    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            final long mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.titleMessage, 1);
        BottomSheetOptVerifyBindingImpl.sViewsWithIds.put(R.id.textMeCodeOption, 2);
        BottomSheetOptVerifyBindingImpl.sViewsWithIds.put(R.id.callMeCodeOption, 3);
        BottomSheetOptVerifyBindingImpl.sViewsWithIds.put(R.id.cancelOption, 4);
    }

    private BottomSheetOptVerifyBindingImpl(final DataBindingComponent dataBindingComponent, @NonNull final View view, @Nullable final Object[] array) {
        // The slot order follows the static map: 3 call-me, 4 cancel, 0 root, 2 text-me, 1 title.
        super(dataBindingComponent, view, 0, (Button) array[3], (TextView) array[4], (ConstraintLayout) array[0], (Button) array[2], (TextView) array[1]);
        // The flags stay all set until invalidateAll narrows them to 1, so hasPendingBindings
        // reports true until the first executeBindings clears them.
        this.mDirtyFlags = -1L;
        this.optVerifyBottomSheet.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
}
