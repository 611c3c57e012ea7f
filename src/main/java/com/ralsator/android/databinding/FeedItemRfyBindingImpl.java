/*
 * Implements the feed_item_rfy binding: it locates the five views once, keeps one FeedItemDBModel
 * variable, and listens to five ObservableString fields on that item (title, subtitle, alt text
 * and two font colours). Setters and observable callbacks only set bits in mDirtyFlags under a
 * lock and request a rebind. executeBindings later takes and clears those bits, re-reads just the
 * fields whose bits are set, re-registers listeners on them and pushes the values into the views.
 * The flag-mapping comment at the end names the input each bit stands for.
 */
package com.ralsator.android.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralsator.android.BR;
import com.ralsator.android.R;
import com.ralsator.android.models.database.FeedItemDBModel;

import com.ralsator.android.binding.adapter.BindingAdapters;
import com.pelvitec.eleven.sevenwallet.binding.ObservableString;

public class FeedItemRfyBindingImpl extends FeedItemRfyBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps the RecyclerView's id to bindings slot 4; slots 0 to 3 are located by mapBindings
        // without an id entry here.
        sViewsWithIds.put(R.id.justForYouRecyclerView, 4);
    }

    public FeedItemRfyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view and returns an array of 5 views indexed by slot, which
        // the private constructor unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FeedItemRfyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 passed to super is the number of observable slots, matching cases 0 to 4 in
        // onFieldChange; the casts take slot 0 as the section container, 1 the background, 2 the
        // title, 3 the subtitle and 4 the RecyclerView.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Tags on the four bound views are cleared once mapBindings has used them, and setRootTag
        // then tags the root with this binding.
        this.backgroundContainer.setTag(null);
        this.justForYouSectionContainer.setTag(null);
        this.justForYouTitle.setTag(null);
        this.justForYourSubtitle.setTag(null);
        setRootTag(root);
        // Starts with the invalidate-all bit so the first executeBindings fills every view, even
        // before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with bit 6 (0x40) instead of ORing it in; every mask tested
                // in executeBindings includes 0x40, so all sections run on the next pass.
                mDirtyFlags = 0x40L;
        }
        // Schedules executeBindings instead of running it here, so several changes in a row can be
        // handled by one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including those set by field-change callbacks, means
            // executeBindings has work left.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 82 is the variable id this binding accepts; any other id sets nothing and returns false,
        // so the caller can tell the variable is not part of this layout.
        if (82 == variableId) {
            setFeedItem((com.ralsator.android.models.database.FeedItemDBModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeedItem(FeedItemDBModel feedItem) {
        // The field is written before the flag is set, so a pass triggered by the flag reads the
        // new item.
        this.mFeedItem = feedItem;
        synchronized(this) {
            // Bit 5 (0x20) is part of every section mask, so a new item makes every view re-read
            // its field even though none of the five per-field bits is set.
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of this binding under the same id 82 that setVariable dispatches on.
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 title, 1
        // subtitle, 2 alt text, 3 title colour, 4 subtitle colour. Any other slot returns false
        // and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeFeedItemTitle((ObservableString) object, fieldId);
            case 1 :
                return onChangeFeedItemSubtitle((ObservableString) object, fieldId);
            case 2 :
                return onChangeFeedItemAltText((ObservableString) object, fieldId);
            case 3 :
                return onChangeFeedItemTitleFontColor((ObservableString) object, fieldId);
            case 4 :
                return onChangeFeedItemSubtitleFontColor((ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFeedItemTitle(ObservableString FeedItemTitle, int fieldId) {
        // Only whole-object notifications (BR._all) set bit 0; a notification for any other field
        // id returns false and leaves the title as bound.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFeedItemSubtitle(ObservableString FeedItemSubtitle, int fieldId) {
        // Same rule as for the title, with bit 1 (0x2); the three handlers below follow it with
        // bits 0x4, 0x8 and 0x10.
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
    private boolean onChangeFeedItemTitleFontColor(ObservableString FeedItemTitleFontColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFeedItemSubtitleFontColor(ObservableString FeedItemSubtitleFontColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being updated sets fresh bits and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxFeedItemTitleIsEmptyVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxFeedItemSubtitleIsEmptyVISIBLEViewGONE = 0;
        java.lang.String feedItemTitleGet = null;
        java.lang.String feedItemAltTextGet = null;
        java.lang.String feedItemTitleFontColorGet = null;
        java.lang.String feedItemSubtitleGet = null;
        java.lang.String feedItemSubtitleFontColorGet = null;
        // Reads mFeedItem once, so every section of this pass works from the same item even if
        // setFeedItem runs meanwhile.
        com.ralsator.android.models.database.FeedItemDBModel feedItem = mFeedItem;
        boolean androidxDatabindingViewDataBindingSafeUnboxFeedItemTitleIsEmpty = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxFeedItemSubtitleIsEmpty = false;

        // 0x7f covers input bits 0 to 6; when none is set, no field is read and every view update
        // below is skipped too, since each of their masks lies inside 0x7f.
        if ((dirtyFlags & 0x7fL) != 0) {

            // Runs when the title observable fired (0x1), the item changed (0x20) or all was
            // invalidated (0x40). Example: a subtitle-only change gives flags 0x2, and 0x2 & 0x61
            // is 0, so the title is neither read nor rewritten.
            if ((dirtyFlags & 0x61L) != 0) {
                ObservableString feedItemTitle = null;
                if (feedItem != null) {
                    // read feedItem.title
                    feedItemTitle = feedItem.title;
                }
                // Points listener slot 0 at the current title observable, so a later change to it
                // reaches onFieldChange as local field 0; this runs even when the item is null.
                updateRegistration(0, feedItemTitle);
                if (feedItemTitle != null) {
                    feedItemTitleGet = feedItemTitle.get();
                }
                // A null item, a null observable or an empty string all give isEmpty true, which
                // hides the title with GONE; a title such as "Deals" gives false and VISIBLE.
                androidxDatabindingViewDataBindingSafeUnboxFeedItemTitleIsEmpty = TextUtils.isEmpty(feedItemTitleGet);
                if((dirtyFlags & 0x61L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxFeedItemTitleIsEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                    // hide the title when it is empty
                androidxDatabindingViewDataBindingSafeUnboxFeedItemTitleIsEmptyVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxFeedItemTitleIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Same pattern for the subtitle with bit 0x2 and listener slot 1; an empty subtitle
            // hides its own view whatever the title holds.
            if ((dirtyFlags & 0x62L) != 0) {
                ObservableString feedItemSubtitle = null;
                if (feedItem != null) {
                    // read feedItem.subtitle
                    feedItemSubtitle = feedItem.subtitle;
                }
                updateRegistration(1, feedItemSubtitle);
                if (feedItemSubtitle != null) {
                    feedItemSubtitleGet = feedItemSubtitle.get();
                }
                androidxDatabindingViewDataBindingSafeUnboxFeedItemSubtitleIsEmpty = TextUtils.isEmpty(feedItemSubtitleGet);
                if((dirtyFlags & 0x62L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxFeedItemSubtitleIsEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                    // hide the subtitle when it is empty
                androidxDatabindingViewDataBindingSafeUnboxFeedItemSubtitleIsEmptyVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxFeedItemSubtitleIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Alt text feeds only the section container's content description; no visibility is
            // derived from it.
            if ((dirtyFlags & 0x64L) != 0) {
                ObservableString feedItemAltText = null;
                if (feedItem != null) {
                    // read feedItem.altText
                    feedItemAltText = feedItem.altText;
                }
                updateRegistration(2, feedItemAltText);
                if (feedItemAltText != null) {
                    feedItemAltTextGet = feedItemAltText.get();
                }
            }
            // The colour strings are read as raw text here and are interpreted only by
            // BindingAdapters.bindTextWithColor below.
            if ((dirtyFlags & 0x68L) != 0) {
                ObservableString feedItemTitleFontColor = null;
                if (feedItem != null) {
                    // read feedItem.titleFontColor
                    feedItemTitleFontColor = feedItem.titleFontColor;
                }
                updateRegistration(3, feedItemTitleFontColor);
                if (feedItemTitleFontColor != null) {
                    feedItemTitleFontColorGet = feedItemTitleFontColor.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                ObservableString feedItemSubtitleFontColor = null;
                if (feedItem != null) {
                    // read feedItem.subtitleFontColor
                    feedItemSubtitleFontColor = feedItem.subtitleFontColor;
                }
                updateRegistration(4, feedItemSubtitleFontColor);
                if (feedItemSubtitleFontColor != null) {
                    feedItemSubtitleFontColorGet = feedItemSubtitleFontColor.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x61L) != 0) {
            // Text and visibility are written under the same mask, so the title's text and its
            // GONE or VISIBLE state come from the same read.
            TextViewBindingAdapter.setText(this.justForYouTitle, feedItemTitleGet);
            this.justForYouTitle.setVisibility(androidxDatabindingViewDataBindingSafeUnboxFeedItemTitleIsEmptyVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // The background depends on the whole item rather than on one observable, so it is
            // redrawn only when the item is replaced or everything is invalidated; a change to one
            // of the five observables leaves it alone.
            BindingAdapters.bindFeedItemBackground(this.backgroundContainer, feedItem);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // The content description is set only when getBuildSdkInt() reports 4 or higher.
            if (getBuildSdkInt() >= 4) {
                this.justForYouSectionContainer.setContentDescription(feedItemAltTextGet);
            }
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.justForYourSubtitle, feedItemSubtitleGet);
            this.justForYourSubtitle.setVisibility(androidxDatabindingViewDataBindingSafeUnboxFeedItemSubtitleIsEmptyVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // Passes the observed colour string together with the feed_item_title_text_color
            // resource colour resolved for this view; how the two are combined is left to
            // bindTextWithColor.
            BindingAdapters.bindTextWithColor(this.justForYouTitle, feedItemTitleFontColorGet, getColorFromResource(justForYouTitle, R.color.feed_item_title_text_color));
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // Same call for the subtitle, with its own default colour resource.
            BindingAdapters.bindTextWithColor(this.justForYourSubtitle, feedItemSubtitleFontColorGet, getColorFromResource(justForYourSubtitle, R.color.feed_item_subtitle_text_color));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): feedItem.title
        flag 1 (0x2L): feedItem.subtitle
        flag 2 (0x4L): feedItem.altText
        flag 3 (0x8L): feedItem.titleFontColor
        flag 4 (0x10L): feedItem.subtitleFontColor
        flag 5 (0x20L): feedItem
        flag 6 (0x40L): invalidate all
        flag 7 (0x80L): feedItem.subtitle is not empty
        flag 8 (0x100L): feedItem.subtitle is empty
        flag 9 (0x200L): feedItem.title is not empty
        flag 10 (0x400L): feedItem.title is empty
    flag mapping end*/
}
