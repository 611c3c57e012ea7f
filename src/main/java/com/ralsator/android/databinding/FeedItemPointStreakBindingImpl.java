/*
 * Implements the point-streak binding. The constructor maps the inflated views, clears their tags
 * and marks everything dirty. Later, setFeedItem or a change in one of three observed strings sets
 * a dirty bit and asks for a rebind. executeBindings then takes the pending bits, re-reads the
 * model and writes text, visibility, content description and backgrounds into the views. Every
 * read and write of mDirtyFlags happens under synchronized(this), so setters and observable
 * callbacks can run while a bind is pending.
 */
package com.ralsator.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;

import com.ralsator.android.binding.adapter.BindingAdapters;
import com.pelvitec.eleven.sevenwallet.binding.ObservableString;

/**
 * Fills the point-streak views from a FeedItemDBModel and three of its ObservableString fields:
 * title, altText and backgroundColor. Each source owns one bit in mDirtyFlags, listed in the
 * mapping at the end. executeBindings reruns only the blocks whose mask shares a bit with the
 * pending flags.
 */
public class FeedItemPointStreakBindingImpl extends FeedItemPointStreakBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView has no binding expression, so it is found by id and placed in slot 3 of
        // the mapped array. Slots 0 to 2 hold the views the layout tags for binding.
        sViewsWithIds.put(R.id.recycleview_point_streaks, 3);
    }

    public FeedItemPointStreakBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FeedItemPointStreakBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, one each for title, altText and backgroundColor,
        // matching the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Drops the tags mapBindings used to find these views. setRootTag then links the root view
        // back to this binding.
        this.backgroundContainer.setTag(null);
        this.container.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x10 is inside every mask executeBindings
                // tests (0x18, 0x19, 0x1a and 0x1c), so this single bit reruns every block.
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
        // Only variable id 82 is handled; any other id returns false. A value of the wrong type
        // throws ClassCastException at the cast.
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
            // Bit 0x8 is in all four masks. A new model therefore rereads title, altText and
            // backgroundColor, moves the listener registrations to the new model's observables and
            // reruns setFeedItemBackground.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration: 0 for title, 1 for
        // altText, 2 for backgroundColor. Returning true makes the base class schedule a rebind,
        // and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeFeedItemTitle((ObservableString) object, fieldId);
            case 1 :
                return onChangeFeedItemAltText((ObservableString) object, fieldId);
            case 2 :
                return onChangeFeedItemBackgroundColor((ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFeedItemTitle(ObservableString FeedItemTitle, int fieldId) {
        // Only fieldId 0, a change of the whole value, sets the bit. Any other id is ignored and
        // schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFeedItemAltText(ObservableString FeedItemAltText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFeedItemBackgroundColor(ObservableString FeedItemBackgroundColor, int fieldId) {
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
            // The flags are read and cleared in one locked step. A change that arrives during this
            // pass then sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralsator.android.models.database.FeedItemDBModel feedItem = mFeedItem;
        java.lang.String feedItemTitleGet = null;
        java.lang.String feedItemAltTextGet = null;
        ObservableString feedItemAltText = null;
        ObservableString feedItemBackgroundColor = null;
        ObservableString feedItemTitle = null;
        int feedItemTitleVisibility = 0;
        java.lang.String feedItemBackgroundColorGet = null;
        boolean feedItemTitleIsEmpty = false;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x19 covers title (0x1), model (0x8) and invalidate (0x10). For example, a
            // title notification alone gives flags 0x1, which matches 0x19 but not 0x1a, 0x1c or
            // 0x18, so only the title text and visibility are rewritten.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (feedItem != null) {
                        // read feedItem.title
                        feedItemTitle = feedItem.title;
                    }
                    // This runs even when feedItemTitle is null, so a listener on the previous
                    // model's title is removed instead of left attached.
                    updateRegistration(0, feedItemTitle);


                    if (feedItemTitle != null) {
                        // read feedItem.title.get()
                        feedItemTitleGet = feedItemTitle.get();
                    }


                    // read TextUtils.isEmpty(feedItem.title.get())
                    feedItemTitleIsEmpty = android.text.TextUtils.isEmpty(feedItemTitleGet);
                // A null model, a null title and an empty string all count as empty, which hides
                // the title with GONE. For example, "" gives GONE while "Week 3" gives VISIBLE.
                // The bits ORed here change only the local copy, not mDirtyFlags.
                if((dirtyFlags & 0x19L) != 0) {
                    if(feedItemTitleIsEmpty) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read TextUtils.isEmpty(feedItem.title.get()) ? View.GONE : View.VISIBLE
                    feedItemTitleVisibility = ((feedItemTitleIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (feedItem != null) {
                        // read feedItem.altText
                        feedItemAltText = feedItem.altText;
                    }
                    updateRegistration(1, feedItemAltText);


                    if (feedItemAltText != null) {
                        // read feedItem.altText.get()
                        feedItemAltTextGet = feedItemAltText.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (feedItem != null) {
                        // read feedItem.backgroundColor
                        feedItemBackgroundColor = feedItem.backgroundColor;
                    }
                    updateRegistration(2, feedItemBackgroundColor);


                    if (feedItemBackgroundColor != null) {
                        // read feedItem.backgroundColor.get()
                        feedItemBackgroundColorGet = feedItemBackgroundColor.get();
                    }
            }
        }
        // Mask 0x18 holds only the model and invalidate bits. setFeedItemBackground therefore
        // reruns when the model is replaced, but not when backgroundColor alone notifies; that
        // change reaches only the container through the 0x1c block.
        if ((dirtyFlags & 0x18L) != 0) {

            BindingAdapters.setFeedItemBackground(this.backgroundContainer, feedItem);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The content description is set only when getBuildSdkInt reports level 4 or higher.
            // feedItemAltTextGet is null when the model or its altText is null.
            if (getBuildSdkInt() >= 4) {
                this.container.setContentDescription(feedItemAltTextGet);
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            BindingAdapters.setBackgroundColorFromString(this.container, feedItemBackgroundColorGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, feedItemTitleGet);
            this.title.setVisibility(feedItemTitleVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): feedItem.title
        flag 1 (0x2L): feedItem.altText
        flag 2 (0x4L): feedItem.backgroundColor
        flag 3 (0x8L): feedItem
        flag 4 (0x10L): null
        flag 5 (0x20L): TextUtils.isEmpty(feedItem.title.get()) ? View.GONE : View.VISIBLE
        flag 6 (0x40L): TextUtils.isEmpty(feedItem.title.get()) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
