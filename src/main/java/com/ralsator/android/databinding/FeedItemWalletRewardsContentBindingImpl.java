/*
 * Fills in the wallet rewards binding: it maps the layout's views into a slot array, keeps a bit
 * mask of what changed, and on executeBindings pushes the item's colour into the points text and
 * the item itself into the progress bar. setFeedItemData and a change in the observed color field
 * both set bits in mDirtyFlags and request a rebind; executeBindings then takes and clears the
 * mask under the lock and applies only the parts whose bits are set. The color field is registered
 * afresh on each pass, so replacing the item moves the observation to the new item's field.
 */
package com.ralsator.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;

public class FeedItemWalletRewardsContentBindingImpl extends FeedItemWalletRewardsContentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array built by mapBindings; slots 0 to 2 are not listed
        // here and are read by the constructor as the root, points and pointsBar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_container, 3);
        sViewsWithIds.put(R.id.points_title, 4);
        sViewsWithIds.put(R.id.pointsBarDescription, 5);
        sViewsWithIds.put(R.id.CardPointGuideLine, 6);
        sViewsWithIds.put(R.id.CardPointBarGuideLine, 7);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public FeedItemWalletRewardsContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, indices 0 to 7, matching the highest index the constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FeedItemWalletRewardsContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, index 0, which executeBindings uses for feedItemData.color.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Tags on the three bound views are cleared once their slots have been read.
        this.mboundView0.setTag(null);
        this.points.setTag(null);
        this.pointsBar.setTag(null);
        setRootTag(root);
        // Forces the first pass to bind every view instead of waiting for a setter call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit; both masks in executeBindings, 0x7 and 0x6,
                // contain it, so every block runs.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set; this layout contains no included bindings that would also
            // need checking.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 45: feedItemData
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
        // Stored before the flag and notification so executeBindings and listeners read the new
        // item.
        this.mFeedItemData = FeedItemData;
        synchronized(this) {
            // Bit 0x2 falls inside both 0x7 and 0x6, so a new item refreshes the text colour and
            // the progress bar.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the color ObservableString registered in executeBindings.
                return onChangeFeedItemDataColor((com.pelvitec.eleven.sevenwallet.binding.ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFeedItemDataColor(com.pelvitec.eleven.sevenwallet.binding.ObservableString FeedItemDataColor, int fieldId) {
        // Only fieldId 0, a change of the whole observable, counts; returning true asks the base
        // class to rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 lies in 0x7 but not in 0x6, so a colour change alone updates the
                    // text colour without touching the progress bar.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under one lock so a change arriving during binding sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralsator.android.models.database.FeedItemDBModel.FeedItemData feedItemData = mFeedItemData;
        java.lang.String feedItemDataColor = null;
        // 0x7 covers a colour change, a new item or full invalidation.
        if ((dirtyFlags & 0x7L) != 0) {
                com.pelvitec.eleven.sevenwallet.binding.ObservableString feedItemDataColorField = null;

                if (feedItemData != null) {
                    // read feedItemData.color
                    feedItemDataColorField = feedItemData.color;
                }
                // Registers the current color field in slot 0; when the item or its field is null
                // this passes null, which drops the observation of the previous item's field.
                updateRegistration(0, feedItemDataColorField);

                if (feedItemDataColorField != null) {
                    // read feedItemData.color.get()
                    feedItemDataColor = feedItemDataColorField.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // feedItemDataColor stays null when the item, its field or the field's value is null;
            // the resource colour feed_item_wallet_rewards_points_text_color is passed alongside
            // it as the third argument.
            app.bindings.CommonBindingAdapterKt.setTextColorOrDefault(this.points, feedItemDataColor, getColorFromResource(points, R.color.feed_item_wallet_rewards_points_text_color));
        }
        // 0x6 is a new item or full invalidation; for example a colour change with dirtyFlags 0x1
        // gives 0x1 & 0x6 = 0 and skips this.
        if ((dirtyFlags & 0x6L) != 0) {

            // Receives the item itself, which may be null.
            com.ralsator.android.binding.adapter.BindingAdapters.setPointsBarProgress(this.pointsBar, feedItemData);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): feedItemData.color
        flag 1 (0x2L): feedItemData
        flag 2 (0x4L): null
    flag mapping end*/
}
