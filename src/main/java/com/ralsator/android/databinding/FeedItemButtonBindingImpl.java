/*
 * Drives a feed-item button from a FeedItemDBModel: the model's altText observable becomes the
 * button's content description, and the whole model is handed to two adapter methods. setFeedItem
 * and altText changes set bits in mDirtyFlags and ask for a rebind, and executeBindings reads and
 * clears those bits under the lock and updates only what they cover.
 */
package com.ralsator.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralsator.android.models.database.FeedItemDBModel;

import com.ralsator.android.binding.adapter.BindingAdapters;
import com.pelvitec.eleven.sevenwallet.binding.ObservableString;

public class FeedItemButtonBindingImpl extends FeedItemButtonBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Takes an array of root views; the first root is the one given to the base class, and the
     * button sits in binding slot 0.
     */
    public FeedItemButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 1, sIncludes, sViewsWithIds));
    }
    private FeedItemButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[0]
            );
        this.button.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, inside both the 0x7 and 0x6 masks, so the first
                // pass sets the description and calls both adapters.
                mDirtyFlags = 0x4L;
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
            setFeedItem((FeedItemDBModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeedItem(@Nullable FeedItemDBModel FeedItem) {
        this.mFeedItem = FeedItem;
        synchronized(this) {
            // 0x2 marks a new model and falls in both masks, so the description is reread and both
            // adapters run again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFeedItemAltText((ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFeedItemAltText(ObservableString FeedItemAltText, int fieldId) {
        // Field id 0 sets bit 0x1, which is in 0x7 but not 0x6: an altText change updates only the
        // content description.
        if (fieldId == 0) {
            synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            // Copy and clear happen under one lock, so a change reported during the writes below
            // lands in the next pass.
            mDirtyFlags = 0;
        }
        FeedItemDBModel FeedItem = mFeedItem;
        String FeedItemAltTextGet = null;
        ObservableString FeedItemAltText = null;

        if ((dirtyFlags & 0x7L) != 0) {
                if(FeedItem != null) {
                    // read FeedItem.altText
                    FeedItemAltText = FeedItem.altText;
                }
                // Moves listener slot 0 to the current altText observable, or clears it when the
                // model or its altText is null.
                updateRegistration(0, FeedItemAltText);
                if(FeedItemAltText != null) {
                    // read FeedItem.altText.get()
                    FeedItemAltTextGet = FeedItemAltText.get();
                }
        }
        // Guarded by getBuildSdkInt() >= 4; when the model is null the description is set to null.
        if ((dirtyFlags & 0x7L) != 0 && getBuildSdkInt() >= 4) {
            this.button.setContentDescription(FeedItemAltTextGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Runs on a new model or full refresh, passing the model itself, possibly null, with
            // setButtonFeedItem called before setButtonFeedItemState.
            BindingAdapters.setButtonFeedItem(this.button, FeedItem);
            BindingAdapters.setButtonFeedItemState(this.button, FeedItem);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
