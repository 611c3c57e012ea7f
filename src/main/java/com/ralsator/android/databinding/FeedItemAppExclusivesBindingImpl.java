/*
 * Binds a FeedItemDBModel to a feed row. title and subTitle show the item's title and subtitle
 * observables and are hidden when those are empty, and the container is passed with the whole item
 * to BindingAdapters.bindFeedItem. setFeedItem and changes to the two observed strings only set
 * dirty bits. executeBindings takes the bits and uses masks to redo only the views that depend on
 * what changed.
 */
package com.ralsator.android.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralsator.android.BR;
import com.ralsator.android.R;
import com.ralsator.android.models.database.FeedItemDBModel;

import com.ralsator.android.binding.adapter.BindingAdapters;
import com.pelvitec.eleven.sevenwallet.binding.ObservableString;

public class FeedItemAppExclusivesBindingImpl extends FeedItemAppExclusivesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the RecyclerView has no expressions, so it alone is found by id, at slot 3; slots 0
        // to 2 hold the container root, the title and the subtitle, as the constructor casts them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycleview, 3);
    }

    public FeedItemAppExclusivesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FeedItemAppExclusivesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: slot 0 for feedItem.title and slot 1 for feedItem.subtitle.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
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
                // Bit 3 alone passes the masks 0xd, 0xe and 0xc, so a full invalidation rebinds
                // the title, the subtitle and the container.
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
        // 82 is the feedItem variable id, also passed to notifyPropertyChanged in setFeedItem;
        // other ids return false and the value is ignored.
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
        // The item itself gets no observable slot; only its title and subtitle are registered,
        // during executeBindings. Bit 0x4 is in all three masks, so a new item reruns every view
        // update.
        this.mFeedItem = FeedItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 goes to the title handler and slot 1 to the subtitle; in both, only a BR._all
        // notification marks the row dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeFeedItemTitle((ObservableString) object, fieldId);
            case 1 :
                return onChangeFeedItemSubtitle((ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFeedItemSubtitle(ObservableString FeedItemSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFeedItemTitle(ObservableString FeedItemTitle, int fieldId) {
        if (fieldId == BR._all) {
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
        // Taking and clearing the flags together means a change during this pass sets new bits for
        // a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableString feedItemSubtitle = null;
        int feedItemSubtitleIsEmptyViewGONEViewVISIBLE = 0;
        FeedItemDBModel feedItem = mFeedItem;
        ObservableString feedItemTitle = null;
        String feedItemSubtitleGet = null;
        int feedItemTitleIsEmptyViewGONEViewVISIBLE = 0;
        String feedItemTitleGet = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // Mask 0xd is title (0x1), item (0x4) and invalidateAll (0x8), so a subtitle-only
            // change, 0x2, skips this block and leaves the title view untouched.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (feedItem != null) {
                        // read feedItem.title
                        feedItemTitle = feedItem.title;
                    }

                // Re-registering slot 0 here moves the listener to the new item's title observable
                // when the item has been replaced.
                updateRegistration(0, feedItemTitle);


                    // TextUtils.isEmpty treats null and "" alike, so a null item, a null title
                    // observable or an empty title all give View.GONE; any other text gives
                    // View.VISIBLE.
                    if (feedItemTitle != null) {
                        // read feedItem.title.get()
                        feedItemTitleGet = feedItemTitle.get();
                    }


                    // read TextUtils.isEmpty(feedItem.title.get())
                    boolean feedItemTitleIsEmpty = TextUtils.isEmpty(feedItemTitleGet);
                    if((dirtyFlags & 0xdL) != 0) {
                        if(feedItemTitleIsEmpty) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }

                    // read TextUtils.isEmpty(feedItem.title.get()) ? View.GONE : View.VISIBLE
                    feedItemTitleIsEmptyViewGONEViewVISIBLE = ((feedItemTitleIsEmpty) ? (View.GONE) : (View.VISIBLE));
            }
            // Mask 0xe does the same for the subtitle: a subtitle change (0x2), a new item or a
            // full invalidation.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (feedItem != null) {
                        // read feedItem.subtitle
                        feedItemSubtitle = feedItem.subtitle;
                    }

                updateRegistration(1, feedItemSubtitle);


                    if (feedItemSubtitle != null) {
                        // read feedItem.subtitle.get()
                        feedItemSubtitleGet = feedItemSubtitle.get();
                    }


                    // read TextUtils.isEmpty(feedItem.subtitle.get())
                    boolean feedItemSubtitleIsEmpty = TextUtils.isEmpty(feedItemSubtitleGet);
                    if((dirtyFlags & 0xeL) != 0) {
                        if(feedItemSubtitleIsEmpty) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }

                    // read TextUtils.isEmpty(feedItem.subtitle.get()) ? View.GONE : View.VISIBLE
                    feedItemSubtitleIsEmptyViewGONEViewVISIBLE = ((feedItemSubtitleIsEmpty) ? (View.GONE) : (View.VISIBLE));
            }
        }

        // Mask 0xc (new item or invalidateAll) leaves out bits 0 and 1, so edits to the title or
        // subtitle text never call bindFeedItem again.
        if ((dirtyFlags & 0xcL) != 0) {

            BindingAdapters.bindFeedItem(this.container, feedItem);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Text and visibility come from the same read, so a subtitle changed to "" is both
            // emptied and hidden in one pass.
            TextViewBindingAdapter.setText(this.subTitle, feedItemSubtitleGet);
            this.subTitle.setVisibility(feedItemSubtitleIsEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.title, feedItemTitleGet);
            this.title.setVisibility(feedItemTitleIsEmptyViewGONEViewVISIBLE);
        }
            }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): feedItem.title
        flag 1 (0x2L): feedItem.subtitle
        flag 2 (0x4L): feedItem
        flag 3 (0x8L): invalidateAll
        flag 4 (0x10L): feedItem.subtitle is not empty
        flag 5 (0x20L): feedItem.subtitle is empty
        flag 6 (0x40L): feedItem.title is not empty
        flag 7 (0x80L): feedItem.title is empty
    flag mapping end*/
}
