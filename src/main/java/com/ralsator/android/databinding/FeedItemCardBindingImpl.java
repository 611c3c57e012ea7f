/*
 * Keeps a feed-item card's title, subtitle and container description in step with a
 * FeedItemDBModel whose title, subtitle and altText are ObservableString values. Setting the model
 * or changing one of the strings sets a bit in mDirtyFlags and requests a rebind; executeBindings
 * takes and clears the bits under the lock, rereads only the affected strings, moves its listeners
 * to the current observables and then writes the views. An empty or missing title or subtitle
 * hides its view.
 */
package com.ralsator.android.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralsator.android.R;
import com.ralsator.android.models.database.FeedItemDBModel;

import com.pelvitec.eleven.sevenwallet.binding.ObservableString;

public class FeedItemCardBindingImpl extends FeedItemCardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id take slots 3 to 5; with the root at 0, the title at 1 and the subtitle
        // at 2, that makes the six slots requested below.
        sViewsWithIds.put(R.id.card_view_container, 3);
        sViewsWithIds.put(R.id.card_view, 4);
        sViewsWithIds.put(R.id.card_contain, 5);
    }

    public FeedItemCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FeedItemCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 for title, 1 for subtitle, 2 for altText, matching the cases
        // in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.container.setTag(null);
        this.subTitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit and belongs to all three masks, so the first pass
                // sets every bound view.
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
          // Any id other than the feed-item id returns false so the caller can tell the variable
          // was not taken.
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
            // 0x8 marks a new model; it is in all three masks, so title, subtitle and altText are
            // all reread.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number picks the string whose bit is set: slot 0 sets 0x1, slot 1 sets 0x2,
        // slot 2 sets 0x4. Returning true makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeFeedItemTitle((ObservableString) object, fieldId);
            case 1 :
                return onChangeFeedItemSubtitle((ObservableString) object, fieldId);
            case 2 :
                return onChangeFeedItemAltText((ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFeedItemTitle(ObservableString FeedItemTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFeedItemSubtitle(ObservableString FeedItemSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFeedItemAltText(ObservableString FeedItemAltText, int fieldId) {
        // As with title and subtitle, only field id 0 counts; any other id changes no bits and
        // returns false.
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
        synchronized(this) {
            // Copy and clear happen under the lock, so a change reported while the views are
            // written sets fresh bits for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FeedItemDBModel FeedItem = mFeedItem;
        ObservableString FeedItemTitle = null;
        ObservableString FeedItemSubtitle = null;
        ObservableString FeedItemAltText = null;
        String FeedItemTitleGet = null;
        String FeedItemSubtitleGet = null;
        String FeedItemAltTextGet = null;
        boolean FeedItemTitleGetEmpty = false;
        boolean FeedItemSubtitleGetEmpty = false;
        int titleVisibility = 0;
        int subtitleVisibility = 0;

        // Each mask is one string's change bit plus the new-model and full-refresh bits: 0x19 for
        // title, 0x1a for subtitle, 0x1c for altText. Example: only altText changes, dirtyFlags is
        // 0x4, and only 0x4 & 0x1c is non-zero, so only the description is rewritten.
        if ((dirtyFlags & 0x1fL) != 0) {
                if ((dirtyFlags & 0x19L) != 0) {
                    if(FeedItem != null) {
                        // read FeedItem.title
                        FeedItemTitle = FeedItem.title;
                    }
                    // Moves listener slot 0 onto the current title observable, or clears it when
                    // the model or its title is null, so later title changes reach
                    // onChangeFeedItemTitle.
                    updateRegistration(0, FeedItemTitle);
                    if(FeedItemTitle != null) {
                        // read FeedItem.title.get()
                        FeedItemTitleGet = FeedItemTitle.get();
                    }
                    // TextUtils.isEmpty treats null and "" alike, so a null model, a null title or
                    // an empty title all make the title GONE.
                    FeedItemTitleGetEmpty = TextUtils.isEmpty(FeedItemTitleGet);
                    if((dirtyFlags & 0x19L) != 0) {
                        if(FeedItemTitleGetEmpty) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                    // empty title is hidden
                    titleVisibility = FeedItemTitleGetEmpty ? View.GONE : View.VISIBLE;
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    if(FeedItem != null) {
                        // read FeedItem.subtitle
                        FeedItemSubtitle = FeedItem.subtitle;
                    }
                    updateRegistration(1, FeedItemSubtitle);
                    if(FeedItemSubtitle != null) {
                        // read FeedItem.subtitle.get()
                        FeedItemSubtitleGet = FeedItemSubtitle.get();
                    }
                    FeedItemSubtitleGetEmpty = TextUtils.isEmpty(FeedItemSubtitleGet);
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(FeedItemSubtitleGetEmpty) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                    // empty subtitle is hidden
                    subtitleVisibility = FeedItemSubtitleGetEmpty ? View.GONE : View.VISIBLE;
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    if(FeedItem != null) {
                        // read FeedItem.altText
                        FeedItemAltText = FeedItem.altText;
                    }
                    // Slot 2 follows the current altText so its changes come back through
                    // onChangeFeedItemAltText.
                    updateRegistration(2, FeedItemAltText);
                    if(FeedItemAltText != null) {
                        // read FeedItem.altText.get()
                        FeedItemAltTextGet = FeedItemAltText.get();
                    }
                }
        }
        // The description goes on the container, not the card view, only when getBuildSdkInt() is
        // at least 4; with a null model it is set to null.
        if ((dirtyFlags & 0x1cL) != 0 && getBuildSdkInt() >= 4) {
            this.container.setContentDescription(FeedItemAltTextGet);
        }
        // Subtitle is written before title, and each only when its own mask matched, so a view
        // whose string did not change keeps its current text and visibility.
        if ((dirtyFlags & 0x1aL) != 0) {
            this.subTitle.setVisibility(subtitleVisibility);
            TextViewBindingAdapter.setText(this.subTitle, FeedItemSubtitleGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.title.setVisibility(titleVisibility);
            TextViewBindingAdapter.setText(this.title, FeedItemTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
