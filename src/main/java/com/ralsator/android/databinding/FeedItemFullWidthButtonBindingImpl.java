/*
 * Binds a FeedItemDBModel to a full-width button row: a button text view, a thumbnail image and a
 * root ConstraintLayout, plus caret and divider views that are located by id but not bound here.
 * Changes come in two ways. setFeedItem replaces the whole item, and the observables inside it
 * (altText, data, data.iconUrl) call back through onFieldChange. Both only set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the lock, re-reads
 * only the chains whose bits are set, moves listeners to the observables the current item holds,
 * and passes the values to BindingAdapters.
 */
package com.ralsator.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;
import com.ralsator.android.models.database.FeedItemDBModel;

import com.ralsator.android.binding.adapter.BindingAdapters;
import com.pelvitec.eleven.sevenwallet.binding.ObservableString;

public class FeedItemFullWidthButtonBindingImpl extends FeedItemFullWidthButtonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Caret and divider have ids but no bindings. They take slots 3 and 4 of the array
        // mapBindings returns, after the bound views in slots 0 to 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.caret, 3);
        sViewsWithIds.put(R.id.divider, 4);
    }

    private long mDirtyFlags = -1L;

    public FeedItemFullWidthButtonBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the size of that array: three bound views plus the two id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FeedItemFullWidthButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, matching the registration indices 0 to 2 used
        // by executeBindings and onFieldChange.
        super(bindingComponent, root, 3
            , (TextView) bindings[2]
            , (ImageView) bindings[3]
            , (View) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[1]
            );
        this.buttonText.setTag(null);
        this.parent.setTag(null);
        this.thumbnail.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Earlier partial bits can be dropped because the
                // full-rebind bit 0x10 is in every mask executeBindings tests.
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
        // 82 is the id setFeedItem reports through notifyPropertyChanged. Any other id leaves the
        // binding untouched and returns false.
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
            // Bit 0x8 is in every mask, so a new item re-reads altText, data and iconUrl and
            // reruns each adapter.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for altText, 1 for data.iconUrl,
        // 2 for data. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeFeedItemAltText((ObservableString) object, fieldId);
            case 1 :
                return onChangeFeedItemDataIconUrl((ObservableString) object, fieldId);
            case 2 :
                return onChangeFeedItemData((ObservableField<FeedItemDBModel.FeedItemData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFeedItemAltText(ObservableString FeedItemAltText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFeedItemDataIconUrl(ObservableString FeedItemDataIconUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFeedItemData(ObservableField<FeedItemDBModel.FeedItemData> FeedItemData, int fieldId) {
        if (fieldId == 0) {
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
        // Copying and clearing under the lock means a change that fires while views are being
        // updated sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String feedItemAltText = null;
        FeedItemDBModel.FeedItemData feedItemData = null;
        String feedItemDataIconUrl = null;
        FeedItemDBModel feedItem = mFeedItem;
        ObservableString feedItemAltText1 = null;
        ObservableString feedItemDataIconUrl1 = null;
        ObservableField<FeedItemDBModel.FeedItemData> feedItemData1 = null;

        if ((dirtyFlags & 0x1fL) != 0) {

                // 0x19 is altText, feedItem and full rebind. Example: an altText change alone
                // (0x1) enters here but not the 0x1e branch, so data and iconUrl are not re-read.
                if ((dirtyFlags & 0x19L) != 0) {
                        if (feedItem != null) {
                            // read feedItem.altText
                            feedItemAltText1 = feedItem.altText;
                        }
                        // This runs even when feedItemAltText1 is null, so the listener on a
                        // previous item's altText is dropped when the item is replaced or cleared.
                        updateRegistration(0, feedItemAltText1);

                        if (feedItemAltText1 != null) {
                            // read feedItem.altText.get()
                            feedItemAltText = feedItemAltText1.get();
                        }
                }
                // 0x1e is iconUrl, data, feedItem and full rebind. Because iconUrl hangs off data,
                // a change to data re-reads both and moves the slot 1 listener to the new data
                // object.
                if ((dirtyFlags & 0x1eL) != 0) {
                        if (feedItem != null) {
                            // read feedItem.data
                            feedItemData1 = feedItem.data;
                        }
                        updateRegistration(2, feedItemData1);

                        if (feedItemData1 != null) {
                            // read feedItem.data.get()
                            feedItemData = feedItemData1.get();
                        }

                        if (feedItemData != null) {
                            // read feedItem.data.iconUrl
                            feedItemDataIconUrl1 = feedItemData.iconUrl;
                        }
                        updateRegistration(1, feedItemDataIconUrl1);

                        if (feedItemDataIconUrl1 != null) {
                            // read feedItem.data.iconUrl.get()
                            feedItemDataIconUrl = feedItemDataIconUrl1.get();
                        }
                }
        }
        // 0x1c is data, feedItem and full rebind. An iconUrl change (0x2) alone skips the button
        // text.
        if ((dirtyFlags & 0x1cL) != 0) {

                // button text styled from the item data, with the default text color as fallback
                BindingAdapters.setButtonText(buttonText, feedItemData, getColorFromResource(buttonText, R.color.feed_full_width_button_default_text_color));
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Content description is set only on API level 4 and above; a null alt text is passed
            // through as is.
            if (getBuildSdkInt() >= 4) {
                this.parent.setContentDescription(feedItemAltText);
            }
        }
        // 0x18 is feedItem and full rebind, so the background is reapplied only when the item
        // itself changes or everything is invalidated, never on an observable field change.
        if ((dirtyFlags & 0x18L) != 0) {

                BindingAdapters.setBackground(parent, feedItem);
        }
        // This uses the same bits as the iconUrl read. A null item, data or iconUrl passes null to
        // setImage.
        if ((dirtyFlags & 0x1eL) != 0) {

                BindingAdapters.setImage(thumbnail, feedItemDataIconUrl);
        }
    }

/* flag mapping
        flag 0 (0x1L): feedItem.altText
        flag 1 (0x2L): feedItem.data.iconUrl
        flag 2 (0x4L): feedItem.data
        flag 3 (0x8L): feedItem
        flag 4 (0x10L): full rebind
    flag mapping end*/
}
