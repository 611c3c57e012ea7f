/*
 * Keeps the feed_item_cta_button views in step with a FeedItemDBModel. It sets the container's
 * content description from altText and loads the image from data.image through
 * BindingAdapters.setImage. Each observable along those paths is registered as a numbered local
 * field. When a change notification arrives, only a bit in mDirtyFlags is set and a rebind is
 * requested. executeBindings later takes and clears those bits under the object lock, re-reads
 * only the paths whose masks match, and writes only the affected views.
 */
package com.ralsator.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.BR;
import com.ralsator.android.R;

import com.ralsator.android.binding.adapter.BindingAdapters;
import com.pelvitec.eleven.sevenwallet.binding.ObservableString;

public class FeedItemCtaButtonBindingImpl extends FeedItemCtaButtonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // card_view is found by id and stored in slot 2 of the bindings array. mapBindings fills
        // slots 0 and 1 from the tagged root container and image view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 2);
    }

    public FeedItemCtaButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 3 matches the three view slots that the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FeedItemCtaButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the binding tags that mapBindings used to locate these views, so the views no
        // longer carry binding markers.
        this.cardViewContainer.setTag(null);
        this.ctaImageView.setTag(null);
        setRootTag(root);
        // Forces a full first bind. It overwrites the all-ones initial value of mDirtyFlags with
        // 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 4 is set. Every mask used in executeBindings includes 0x10, so both
                // views are rebound.
                mDirtyFlags = 0x10L;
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
        // 82 is the BR id this binding answers to. Any other id returns false and leaves the
        // binding unchanged.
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
        // The item is stored before bit 0x8 is set. This way the pending executeBindings reads the
        // new reference.
        this.mFeedItem = FeedItem;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells property listeners on this binding that id 82 changed, and then schedules the view
        // update.
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids match the updateRegistration calls in executeBindings: 0 is data, 1 is
        // data.image and 2 is altText.
        switch (localFieldId) {
            case 0 :
                return onChangeFeedItemData((androidx.databinding.ObservableField<com.ralsator.android.models.database.FeedItemDBModel.FeedItemData>) object, fieldId);
            case 1 :
                return onChangeFeedItemDataImage((ObservableString) object, fieldId);
            case 2 :
                return onChangeFeedItemAltText((ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFeedItemData(androidx.databinding.ObservableField<com.ralsator.android.models.database.FeedItemDBModel.FeedItemData> FeedItemData, int fieldId) {
        // Only the whole-object notification sets the bit. Any other field id returns false and
        // triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFeedItemDataImage(ObservableString FeedItemDataImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFeedItemAltText(ObservableString FeedItemAltText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a copy of the flags and clearing them inside the lock means that a change
        // arriving during the bind sets fresh bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralsator.android.models.database.FeedItemDBModel feedItem = mFeedItem;
        java.lang.String feedItemDataImageGet = null;
        ObservableString feedItemDataImage = null;
        com.ralsator.android.models.database.FeedItemDBModel.FeedItemData feedItemData = null;
        java.lang.String feedItemAltTextGet = null;
        ObservableString feedItemAltText = null;
        androidx.databinding.ObservableField<com.ralsator.android.models.database.FeedItemDBModel.FeedItemData> feedItemData1 = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1b covers data, data.image, the feed item and full invalidation. For example, an
            // altText change sets only 0x4, and 0x4 & 0x1b is 0, so the image is not reloaded.
            if ((dirtyFlags & 0x1bL) != 0) {

                    if (feedItem != null) {
                        // read FeedItem.data
                        feedItemData1 = feedItem.data;
                    }
                    // Registers a listener on the current data field, replacing whatever was
                    // registered under id 0. If the item is null, null is passed.
                    updateRegistration(0, feedItemData1);


                    if (feedItemData1 != null) {
                        // read FeedItem.data.get()
                        feedItemData = feedItemData1.get();
                    }


                    if (feedItemData != null) {
                        // read FeedItem.data.get().image
                        feedItemDataImage = feedItemData.image;
                    }
                    // Each step of the chain is checked for null, so a missing item, data or image
                    // leaves feedItemDataImageGet null instead of throwing.
                    updateRegistration(1, feedItemDataImage);


                    if (feedItemDataImage != null) {
                        // read FeedItem.data.get().image.get()
                        feedItemDataImageGet = feedItemDataImage.get();
                    }
            }
            // 0x1c covers altText, the feed item and full invalidation. A data or image change
            // (0x1 or 0x2) skips this block.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (feedItem != null) {
                        // read FeedItem.altText
                        feedItemAltText = feedItem.altText;
                    }
                    updateRegistration(2, feedItemAltText);


                    if (feedItemAltText != null) {
                        // read FeedItem.altText.get()
                        feedItemAltTextGet = feedItemAltText.get();
                    }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // This branch is taken for any build SDK of 4 or higher. A null alt text clears the
            // description.
            if (getBuildSdkInt() >= 4) {
                this.cardViewContainer.setContentDescription(feedItemAltTextGet);
            }
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            // Passes null when any link in the data.image chain is null, so
            // BindingAdapters.setImage must accept a null URL.
            BindingAdapters.setImage(this.ctaImageView, feedItemDataImageGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): feedItem.data
        flag 1 (0x2L): feedItem.data.image
        flag 2 (0x4L): feedItem.altText
        flag 3 (0x8L): feedItem
        flag 4 (0x10L): null
    flag mapping end*/
}
