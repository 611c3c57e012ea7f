/*
 * Keeps the redeemed-rewards layout in step with a FeedItemDBModel. The model's title fills the
 * title TextView and hides it when empty, altText becomes the root container's content
 * description, and the whole model drives the background container. setFeedItem and the observers
 * on title (slot 0) and altText (slot 1) set bits in mDirtyFlags and ask for a rebind.
 * executeBindings takes and clears those bits under the lock and updates only the views whose
 * masks match. The empty-state views and the RecyclerView are only mapped by id and are not
 * touched here.
 */
package com.ralsator.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.BR;
import com.ralsator.android.R;

import com.pelvitec.eleven.sevenwallet.binding.ObservableString;
import com.ralsator.android.binding.adapter.BindingAdapters;

public class FeedItemRedeemedRewardsBindingImpl extends FeedItemRedeemedRewardsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These four views are found by id and placed at slots 3 to 6. The private constructor
        // casts them to the empty-state container, label, button and RecyclerView fields.
        sViewsWithIds.put(R.id.EmptyRewardContainer, 3);
        sViewsWithIds.put(R.id.EmptyRewardLabelText, 4);
        sViewsWithIds.put(R.id.EmptyRewardButton, 5);
        sViewsWithIds.put(R.id.recycleview_redeemedRewards, 6);
    }

    public FeedItemRedeemedRewardsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the highest slot used, 6, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FeedItemRedeemedRewardsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 observer slots. bindings[0] is the root container, 1 the background
        // container and 2 the title, which are the three views whose tags are cleared below.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.backgroundContainer.setTag(null);
        this.container.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in every mask used in executeBindings (0xf, 0xd, 0xe, 0xc), so the next
                // pass rebuilds all views.
                mDirtyFlags = 0x8L;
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
        if (82 == variableId) {
            setFeedItem((com.ralsator.android.models.database.FeedItemDBModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeedItem(@Nullable com.ralsator.android.models.database.FeedItemDBModel FeedItem) {
        this.mFeedItem = FeedItem;
        synchronized(this) {
            // 0x4 also sits in every mask, so a new model, or null, redoes the title, the content
            // description and the background.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls: 0 for title and 1 for altText. Other slots
        // return false and request no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeFeedItemTitle((ObservableString) object, fieldId);
            case 1 :
                return onChangeFeedItemAltText((ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFeedItemTitle(ObservableString FeedItemTitle, int fieldId) {
        // Only BR._all notifications count. Any other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFeedItemAltText(ObservableString FeedItemAltText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock. Bits set while the views are updating trigger a
            // later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralsator.android.models.database.FeedItemDBModel feedItem = mFeedItem;
        java.lang.String feedItemAltTextString = null;
        // Starts at 0, which is View.VISIBLE, and becomes View.GONE only when the title text is
        // null or empty, so a null model or null title hides the title.
        int ViewGONEFeedItemTitleFeedItemGONE = 0;
        ObservableString feedItemTitle = null;
        ObservableString feedItemAltText = null;
        java.lang.String feedItemTitleString = null;
        boolean feedItemTitleEmpty = false;

        if ((dirtyFlags & 0xfL) != 0) {

            // Example: if only altText fires, dirtyFlags is 0x2. Since 0x2 & 0xd is 0, the title
            // is not re-read, while the 0xe block and the content description update still run.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (feedItem != null) {
                        // read feedItem.title
                        feedItemTitle = feedItem.title;
                    }
                // Points slot 0 at the current title object, or stops observing when the model or
                // its title is null.
                updateRegistration(0, feedItemTitle);


                if (feedItemTitle != null) {
                    // read feedItem.title.get()
                    feedItemTitleString = feedItemTitle.get();
                }


                // read TextUtils.isEmpty(feedItem.title.get())
                feedItemTitleEmpty = android.text.TextUtils.isEmpty(feedItemTitleString);
                if((dirtyFlags & 0xdL) != 0) {
                    if(feedItemTitleEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // read TextUtils.isEmpty(feedItem.title.get()) ? View.GONE : View.VISIBLE
                    if (feedItemTitleEmpty) {
                        ViewGONEFeedItemTitleFeedItemGONE = View.GONE;
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    if (feedItem != null) {
                        // read feedItem.altText
                        feedItemAltText = feedItem.altText;
                    }
                // Same for slot 1 and altText.
                updateRegistration(1, feedItemAltText);


                if (feedItemAltText != null) {
                    // read feedItem.altText.get()
                    feedItemAltTextString = feedItemAltText.get();
                }
            }
        }

        if ((dirtyFlags & 0xcL) != 0) {

            // Only a new model or a full invalidation (mask 0xc) reapplies the background. Changes
            // to the title or altText alone leave it as it was.
            BindingAdapters.setBackgroundFromFeedItem(this.backgroundContainer, feedItem);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null altText, including when there is no model, clears the root container's
            // content description.
            if(ViewDataBinding.getBuildSdkInt() >= 4)this.container.setContentDescription(feedItemAltTextString);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Text and visibility both come from the 0xd block above, so they reflect a single
            // reading of the title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, feedItemTitleString);
            this.title.setVisibility(ViewGONEFeedItemTitleFeedItemGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: feedItem.title
        0x2L: feedItem.altText
        0x4L: feedItem
        0x8L: all bindings invalidated
        0x10L / 0x20L: title not empty / empty
    flag mapping end*/
}
