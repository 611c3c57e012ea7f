/*
 * Keeps the browse-category title and subtitle text views in step with a FeedItemDBModel whose
 * title and subtitle are ObservableString values. Setting the model or changing either string sets
 * bits in mDirtyFlags and requests a rebind; executeBindings takes and clears the bits under the
 * lock, rereads only the parts whose bits are set, re-registers listeners on the current
 * observables and writes text and visibility. An empty or missing string hides its text view.
 */
package com.ralsator.android.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralsator.android.models.database.FeedItemDBModel;

import com.pelvitec.eleven.sevenwallet.binding.ObservableString;

public class FeedItemBrowseCategoryBindingImpl extends FeedItemBrowseCategoryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, all three slots come from the layout's own binding tags: the root at 0,
        // the title at 1 and the subtitle at 2.
        sViewsWithIds = null;
    }

    public FeedItemBrowseCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FeedItemBrowseCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the title string and 1 for the subtitle string, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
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
                // 0x8 is the full-refresh bit; both masks in executeBindings include it, so title
                // and subtitle are both recomputed.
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
          // Only the feed-item variable id is accepted; any other id returns false so the caller
          // knows nothing was set.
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
            // 0x4 marks a new model, which both masks include, so title and subtitle are reread
            // from the new object.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFeedItemTitle((ObservableString) object, fieldId);
            case 1 :
                return onChangeFeedItemSubtitle((ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFeedItemTitle(ObservableString FeedItemTitle, int fieldId) {
        // Only field id 0 marks the title dirty with bit 0x1; other ids return false and so
        // schedule no rebind.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock so a change reported while views are being
        // written sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FeedItemDBModel FeedItem = mFeedItem;
        ObservableString FeedItemTitle = null;
        ObservableString FeedItemSubtitle = null;
        String FeedItemTitleGet = null;
        String FeedItemSubtitleGet = null;
        boolean FeedItemTitleGetEmpty = false;
        boolean FeedItemSubtitleGetEmpty = false;
        int titleVisibility = 0;
        int subtitleVisibility = 0;

        // Masks pick the work: 0xd is title change, new model or full refresh; 0xe is subtitle
        // change, new model or full refresh. Example: only the subtitle changed, so dirtyFlags is
        // 0x2, 0x2 & 0xd is 0, and the title view is left alone.
        if ((dirtyFlags & 0xfL) != 0) {
                if ((dirtyFlags & 0xdL) != 0) {
                    if(FeedItem != null) {
                        // read FeedItem.title
                        FeedItemTitle = FeedItem.title;
                    }
                    // Moves listener slot 0 to the current title observable, or clears it when the
                    // model or its title is null, so later title changes reach
                    // onChangeFeedItemTitle.
                    updateRegistration(0, FeedItemTitle);
                    if(FeedItemTitle != null) {
                        // read FeedItem.title.get()
                        FeedItemTitleGet = FeedItemTitle.get();
                    }
                    // TextUtils.isEmpty is true for both null and "", so a missing model, a null
                    // title and an empty title all hide the view.
                    FeedItemTitleGetEmpty = TextUtils.isEmpty(FeedItemTitleGet);
                    if((dirtyFlags & 0xdL) != 0) {
                        if(FeedItemTitleGetEmpty) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                    // empty title is hidden
                    titleVisibility = FeedItemTitleGetEmpty ? View.GONE : View.VISIBLE;
                }
                if ((dirtyFlags & 0xeL) != 0) {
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
                    if((dirtyFlags & 0xeL) != 0) {
                        if(FeedItemSubtitleGetEmpty) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
                    // empty subtitle is hidden
                    subtitleVisibility = FeedItemSubtitleGetEmpty ? View.GONE : View.VISIBLE;
                }
        }
        // Writes come after all reads and only for the parts whose bits were set, so an untouched
        // view keeps its text and visibility.
        if ((dirtyFlags & 0xeL) != 0) {
            this.subTitle.setVisibility(subtitleVisibility);
            TextViewBindingAdapter.setText(this.subTitle, FeedItemSubtitleGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.title.setVisibility(titleVisibility);
            TextViewBindingAdapter.setText(this.title, FeedItemTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
