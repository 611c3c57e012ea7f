/*
 * Keeps the redeem call-to-action layout in step with a FeedItemDBModel. The model's altText
 * becomes the content description of the root LinearLayout, and the model itself is handed to the
 * included button binding. setFeedItem and the observers in slots 0 and 1 set bits in mDirtyFlags,
 * and executeBindings consumes them. Invalidation, pending-work checks, the lifecycle owner and
 * execution are all forwarded to the included FeedItemButtonBinding, so callers only need to drive
 * this object.
 */
package com.ralsator.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.BR;
import com.ralsator.android.R;

import com.pelvitec.eleven.sevenwallet.binding.ObservableString;

public class FeedItemRedeemCtaBindingImpl extends FeedItemRedeemCtaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots match the bindings array. setIncludes(0, ...) says the view at index 0 holds
        // the feed_item_button include, whose binding lands at index 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"feed_item_button"},
            new int[] {1}, 
            new int[] {R.layout.feed_item_button});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids but no expressions go to fixed slots 2 to 4, which the private
        // constructor casts as redeemImage, opacityView and guideline6.
        sViewsWithIds.put(R.id.redeemImage, 2);
        sViewsWithIds.put(R.id.opacity_view, 3);
        sViewsWithIds.put(R.id.guideline6, 4);
    }

    public FeedItemRedeemCtaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FeedItemRedeemCtaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 local fields: slot 0 is the included button binding and slot 1 the altText
        // observable. bindings[0] is the root LinearLayout, redeemCtaFeedItem.
        super(bindingComponent, root, 2
            , (com.ralsator.android.databinding.FeedItemButtonBinding) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            );
        this.redeemCtaFeedItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The child gets its own full invalidation. Bit 0x8 lies in masks 0xe and 0xc, so the next
        // pass also re-reads altText and resends the model.
        feedItemButtonLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts too, so this returns true until the button
        // layout has also been rebound.
        if (feedItemButtonLayout.hasPendingBindings()) {
            return true;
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
            // 0x4 is in both 0xe and 0xc, so a new model refreshes the content description and is
            // also pushed to the button binding.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout uses the same lifecycle owner as this binding.
        feedItemButtonLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // A change reported by the button binding sets only 0x1. That bit is in neither
                // mask below, so such a pass only reaches executeBindingsOn for the child.
                return onChangeFeedItemButtonLayout((com.ralsator.android.databinding.FeedItemButtonBinding) object, fieldId);
            case 1 :
                return onChangeFeedItemAltText((ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFeedItemButtonLayout(com.ralsator.android.databinding.FeedItemButtonBinding FeedItemButtonLayout, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralsator.android.models.database.FeedItemDBModel feedItem = mFeedItem;
        java.lang.String feedItemAltTextString = null;
        ObservableString feedItemAltText = null;

        if ((dirtyFlags & 0xeL) != 0) {

                if (feedItem != null) {
                    // read feedItem.altText
                    feedItemAltText = feedItem.altText;
                }
            // Moves observer slot 1 to the current altText, or stops observing when the model or
            // its altText is null.
            updateRegistration(1, feedItemAltText);


            if (feedItemAltText != null) {
                // read feedItem.altText.get()
                feedItemAltTextString = feedItemAltText.get();
            }
        }

        if ((dirtyFlags & 0xcL) != 0) {

            // Passes the model on to the included layout, including null.
            this.feedItemButtonLayout.setFeedItem(feedItem);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null altText, including when there is no model, clears the content description.
            if(ViewDataBinding.getBuildSdkInt() >= 4)this.redeemCtaFeedItem.setContentDescription(feedItemAltTextString);
        }
        // Runs on every pass and comes last, so the button layout is updated in the same pass
        // right after it receives the model.
        executeBindingsOn(feedItemButtonLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: feedItemButtonLayout
        0x2L: feedItem.altText
        0x4L: feedItem
        0x8L: all bindings invalidated
    flag mapping end*/
}
