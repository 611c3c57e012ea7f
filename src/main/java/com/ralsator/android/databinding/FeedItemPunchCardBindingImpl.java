/*
 * Keeps the punch card views in step with a FeedItemDBModel. setFeedItem, or a change to one of
 * the model's observed strings, sets a bit in mDirtyFlags and asks for a rebind. executeBindings
 * later reads those bits and updates only the views whose masks match. The title and subtitle
 * TextViews get their text, are hidden as GONE when that text is null or empty, and take a font
 * color from the matching color string. The background container is refreshed from the whole
 * model. Each access to mDirtyFlags inside the methods holds this binding's lock.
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

/**
 * Binds a FeedItemDBModel to the punch card layout. Its four ObservableString fields sit in local
 * slots 0 to 3, and their changes are tracked as bits in mDirtyFlags.
 */
public class FeedItemPunchCardBindingImpl extends FeedItemPunchCardBinding {

    /**
     * No included layouts, so mapBindings creates no nested bindings for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The RecyclerView has an id but no binding expression, so it is found by id and placed at
        // slot 4 of the bindings array.
        sViewsWithIds.put(R.id.punchRewardRecycler, 4);
    }

    public FeedItemPunchCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns 5 views, indexed as the private
        // constructor reads them: 0 to 3 are tagged views and 4 is the RecyclerView from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FeedItemPunchCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves the observer slots that updateRegistration fills in executeBindings.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.backgroundContainer.setTag(null);
        this.punchCardsFeedItem.setTag(null);
        this.subTitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Starts from the all-invalidated state, so the first executeBindings fills every view
        // even before setFeedItem is called. With mFeedItem still null, that first pass shows both
        // TextViews as GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x20 alone matches every mask tested in
                // executeBindings (0x3f, 0x31, 0x32, 0x34, 0x38, 0x30), so a full pass runs
                // whatever bits were set before.
                mDirtyFlags = 0x20L;
        }
        // requestRebind schedules executeBindings instead of running it here, so several
        // invalidations before the next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change was recorded that executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 82 is the same id setFeedItem reports through notifyPropertyChanged. Any other id leaves
        // the binding untouched and returns false.
        if (82 == variableId) {
            // The cast throws ClassCastException if a non-null object of another type is passed
            // under id 82.
            setFeedItem((com.ralsator.android.models.database.FeedItemDBModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeedItem(@Nullable com.ralsator.android.models.database.FeedItemDBModel FeedItem) {
        // A null model is allowed. executeBindings then drops all four registrations, sets both
        // texts to null and hides both TextViews.
        this.mFeedItem = FeedItem;
        synchronized(this) {
            // 0x10 lies in every mask in executeBindings, so a new model re-reads all four strings
            // and refreshes the background.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the first argument of each updateRegistration call in
        // executeBindings. An unknown slot returns false, and then no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeFeedItemTitle((ObservableString) object, fieldId);
            case 1 :
                return onChangeFeedItemSubtitle((ObservableString) object, fieldId);
            case 2 :
                return onChangeFeedItemTitleFontColor((ObservableString) object, fieldId);
            case 3 :
                return onChangeFeedItemSubtitleFontColor((ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFeedItemTitle(ObservableString FeedItemTitle, int fieldId) {
        // Only a notification for BR._all marks the title dirty. Any other field id returns false,
        // so no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the title, with bit 0x2, which executeBindings tests through mask 0x32.
     */
    private boolean onChangeFeedItemSubtitle(ObservableString FeedItemSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 reaches executeBindings through mask 0x34 and only recolors the title.
     */
    private boolean onChangeFeedItemTitleFontColor(ObservableString FeedItemTitleFontColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 reaches executeBindings through mask 0x38 and only recolors the subtitle.
     */
    private boolean onChangeFeedItemSubtitleFontColor(ObservableString FeedItemSubtitleFontColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the dirty bits and clears them under the lock. A change that arrives
        // while the views are being updated sets fresh bits and leads to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String feedItemTitleString = null;
        java.lang.String feedItemSubtitleString = null;
        com.ralsator.android.models.database.FeedItemDBModel feedItem = mFeedItem;
        int ViewGONEFeedItemTitleFeedItemGONE = 0;
        java.lang.String feedItemSubtitleFontColorString = null;
        java.lang.String feedItemTitleFontColorString = null;
        ObservableString feedItemTitle = null;
        int ViewGONEFeedItemSubtitleFeedItemGONE = 0;
        ObservableString feedItemSubtitle = null;
        ObservableString feedItemSubtitleFontColor = null;
        boolean feedItemSubtitleEmpty = false;
        boolean feedItemTitleEmpty = false;
        ObservableString feedItemTitleFontColor = null;

        // 0x3f is the union of bits 0x1 to 0x20. Each inner mask adds one field bit to 0x30, which
        // stands for a replaced model or a full invalidation.
        if ((dirtyFlags & 0x3fL) != 0) {

            // Example: after only the title observable fires, dirtyFlags is 0x1. This block runs
            // because 0x1 & 0x31 is nonzero, while the subtitle and color blocks are skipped and
            // the background is left alone, since 0x1 & 0x30 is 0.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (feedItem != null) {
                        // read feedItem.title
                        feedItemTitle = feedItem.title;
                    }
                // Points observer slot 0 at the current title object and drops the previous one.
                // When it is null (no model or no title), the slot stops observing.
                updateRegistration(0, feedItemTitle);


                // The text stays null when there is no observable. TextUtils.isEmpty treats null
                // like "", so a missing model, a null title and an empty title all end up GONE.
                if (feedItemTitle != null) {
                    // read feedItem.title.get()
                    feedItemTitleString = feedItemTitle.get();
                }


                // read TextUtils.isEmpty(feedItem.title.get())
                feedItemTitleEmpty = android.text.TextUtils.isEmpty(feedItemTitleString);
                if((dirtyFlags & 0x31L) != 0) {
                    if(feedItemTitleEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read TextUtils.isEmpty(feedItem.title.get()) ? View.GONE : View.VISIBLE
                    ViewGONEFeedItemTitleFeedItemGONE = ((feedItemTitleEmpty) ? View.GONE : View.VISIBLE);
            }
            // Mirrors the title block for slot 1. Its string and visibility feed the subTitle
            // updates under the same mask 0x32.
            if ((dirtyFlags & 0x32L) != 0) {
                    if (feedItem != null) {
                        // read feedItem.subtitle
                        feedItemSubtitle = feedItem.subtitle;
                    }
                updateRegistration(1, feedItemSubtitle);


                if (feedItemSubtitle != null) {
                    // read feedItem.subtitle.get()
                    feedItemSubtitleString = feedItemSubtitle.get();
                }


                // read TextUtils.isEmpty(feedItem.subtitle.get())
                feedItemSubtitleEmpty = android.text.TextUtils.isEmpty(feedItemSubtitleString);
                if((dirtyFlags & 0x32L) != 0) {
                    if(feedItemSubtitleEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read TextUtils.isEmpty(feedItem.subtitle.get()) ? View.GONE : View.VISIBLE
                    ViewGONEFeedItemSubtitleFeedItemGONE = ((feedItemSubtitleEmpty) ? View.GONE : View.VISIBLE);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    if (feedItem != null) {
                        // read feedItem.titleFontColor
                        feedItemTitleFontColor = feedItem.titleFontColor;
                    }
                updateRegistration(2, feedItemTitleFontColor);


                if (feedItemTitleFontColor != null) {
                    // read feedItem.titleFontColor.get()
                    feedItemTitleFontColorString = feedItemTitleFontColor.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    if (feedItem != null) {
                        // read feedItem.subtitleFontColor
                        feedItemSubtitleFontColor = feedItem.subtitleFontColor;
                    }
                updateRegistration(3, feedItemSubtitleFontColor);


                if (feedItemSubtitleFontColor != null) {
                    // read feedItem.subtitleFontColor.get()
                    feedItemSubtitleFontColorString = feedItemSubtitleFontColor.get();
                }
            }
        }

        // The background depends on the whole model, not on any one observable, so only a new
        // model or a full invalidation reapplies it.
        if ((dirtyFlags & 0x30L) != 0) {

            BindingAdapters.setBackgroundFromFeedItem(this.backgroundContainer, feedItem);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Text is set before visibility. Both use values from the 0x32 block above, which ran
            // under the same mask.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTitle, feedItemSubtitleString);
            this.subTitle.setVisibility(ViewGONEFeedItemSubtitleFeedItemGONE);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The model's color string is null when the model or its subtitleFontColor is null. It
            // is passed to BindingAdapters.setFontColor together with the default color resolved
            // from R.color.feed_item_subtitle_text_color.
            BindingAdapters.setFontColor(this.subTitle, feedItemSubtitleFontColorString, ViewDataBinding.getColorFromResource(this.subTitle, R.color.feed_item_subtitle_text_color));
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, feedItemTitleString);
            this.title.setVisibility(ViewGONEFeedItemTitleFeedItemGONE);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Same call for the title, with the title's own default color resource.
            BindingAdapters.setFontColor(this.title, feedItemTitleFontColorString, ViewDataBinding.getColorFromResource(this.title, R.color.feed_item_title_text_color));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: feedItem.title
        0x2L: feedItem.subtitle
        0x4L: feedItem.titleFontColor
        0x8L: feedItem.subtitleFontColor
        0x10L: feedItem
        0x20L: all bindings invalidated
        0x40L / 0x80L: subtitle not empty / empty
        0x100L / 0x200L: title not empty / empty
    flag mapping end*/
}
