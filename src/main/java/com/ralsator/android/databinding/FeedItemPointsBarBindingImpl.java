/*
 * Implements the points-bar binding without any observable registrations. The only input is the
 * FeedItemData passed to setFeedItemData, and executeBindings hands it unchanged to four
 * BindingAdapters methods, one per view. Changes inside the data object are not watched. The views
 * refresh only after setFeedItemData or invalidateAll is called again.
 */
package com.ralsator.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.binding.adapter.BindingAdapters;

public class FeedItemPointsBarBindingImpl extends FeedItemPointsBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no id-only views. All five views are reached through their binding tags, which
        // the constructor then clears.
        sViewsWithIds = null;
    }

    public FeedItemPointsBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FeedItemPointsBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, so nothing is ever registered and onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (com.ralsator.android.views.SvelTextView) bindings[1]
            , (android.widget.ProgressBar) bindings[3]
            , (com.ralsator.android.views.SvelTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (com.ralsator.android.views.SvelTextView) bindings[2]
            );
        this.points.setTag(null);
        this.pointsBar.setTag(null);
        this.pointsBarDescription.setTag(null);
        this.pointsBarFeedItem.setTag(null);
        this.pointsLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the invalidate bit. Together with bit 0x1 from setFeedItemData it
                // makes up mask 0x3 in executeBindings.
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
        // Only id 45 is accepted; other ids return false. A value that is not a FeedItemData
        // throws ClassCastException at the cast.
        if (45 == variableId) {
            setFeedItemData((com.ralsator.android.models.database.FeedItemDBModel.FeedItemData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFeedItemData(@Nullable com.ralsator.android.models.database.FeedItemDBModel.FeedItemData FeedItemData) {
        this.mFeedItemData = FeedItemData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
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
            // The flags are read and cleared under the lock, so a setFeedItemData that arrives
            // mid-pass schedules another pass.
            mDirtyFlags = 0;
        }
        com.ralsator.android.models.database.FeedItemDBModel.FeedItemData feedItemData = mFeedItemData;

        // Either bit reruns all four adapters with the same feedItemData, which may be null. The
        // root pointsBarFeedItem gets no adapter call.
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.setPointsText(this.points, feedItemData);
            BindingAdapters.setPointsBarProgress(this.pointsBar, feedItemData);
            BindingAdapters.setPointsBarDescription(this.pointsBarDescription, feedItemData);
            BindingAdapters.setPointsLabel(this.pointsLabel, feedItemData);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): feedItemData
        flag 1 (0x2L): null
    flag mapping end*/
}
