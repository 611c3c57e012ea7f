/*
 * Applies a FeedItemDBModel to the feed-item collection views: background, two texts with their
 * visibility and colors, and the container's content description. setItem stores the model, sets
 * bit 0x1 and requests a rebind. Later, executeBindings snapshots and clears the flags under the
 * lock. When bit 0x1 or the full-rebind bit 0x2 is set, it reads the model once and pushes every
 * value to the views. Only the recycler is found by id; the remaining mapped views have their tags
 * cleared.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.bindings.CommonBindingAdapterKt;
import app.res.BindingVariables;
import app.res.ColorDimens;
import app.res.Ids;

import com.ralsator.android.sedatalayer.models.database.FeedItemDBModel;

public class FeedItemCollectionBindingImpl extends FeedItemCollectionBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The recycler gets slot 4. Slots 0 to 3 are the other mapped views and are passed to the
        // superclass by index.
        sViewsWithIds.put(Ids.recycler, 4);
    }

    public FeedItemCollectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indexes 0 to 4, as the constructor below consumes them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FeedItemCollectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.root.setTag(null);
        this.container.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit and lies inside the 0x3 mask, so every view is
                // reapplied even if no item was ever set.
                mDirtyFlags = 0x2L;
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
        // Any variable id other than BindingVariables.feedItem gets false. A value of the wrong
        // type fails the cast with ClassCastException, while null is accepted and clears the item.
        if (BindingVariables.feedItem == variableId) {
            setItem((FeedItemDBModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable FeedItemDBModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR-ing keeps bits already pending, so invalidateAll followed by setItem still
            // rebinds fully.
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified before the rebind runs. The views do not change until
        // executeBindings executes.
        notifyPropertyChanged(BindingVariables.feedItem);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setItem arriving during this pass sets new
        // bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FeedItemDBModel item = mItem;
        String itemSubtitleFontColor = null;
        String itemSubtitle = null;
        int itemTitleIsEmptyViewGONEViewVISIBLE = 0;
        String itemTitle = null;
        int itemSubtitleIsEmptyViewGONEViewVISIBLE = 0;
        String itemTitleFontColor = null;
        String itemAltText = null;
        boolean itemTitleIsEmpty = false;
        boolean itemSubtitleIsEmpty = false;

        // 0x3 covers both the item bit and the full-rebind bit.
        if ((dirtyFlags & 0x3L) != 0) {


                // With a null item every string stays null, so both emptiness checks are true and
                // both text views end up GONE.
                if (item != null) {
                    // read item.subtitleFontColor
                    itemSubtitleFontColor = item.getSubtitleFontColor();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.subtitle
                    itemSubtitle = item.getSubtitle();
                    // read item.altText
                    itemAltText = item.getAltText();
                    // read item.titleFontColor
                    itemTitleFontColor = item.getTitleFontColor();
                }
                // read TextUtils.isEmpty(item.title)
                itemTitleIsEmpty = TextUtils.isEmpty(itemTitle);
                // read TextUtils.isEmpty(item.subtitle)
                itemSubtitleIsEmpty = TextUtils.isEmpty(itemSubtitle);
            // Records in the local snapshot which branch the title check took: 0x20 when empty,
            // 0x10 otherwise, as the flag mapping lists.
            if ((dirtyFlags & 0x3L) != 0) {
                if(itemTitleIsEmpty) {
                        dirtyFlags |= 0x20L;
                } else {
                        dirtyFlags |= 0x10L;
                }
            }
            // Does the same for the subtitle check: 0x8 when empty, 0x4 otherwise.
            if ((dirtyFlags & 0x3L) != 0) {
                if(itemSubtitleIsEmpty) {
                        dirtyFlags |= 0x8L;
                } else {
                        dirtyFlags |= 0x4L;
                }
            }





                // read TextUtils.isEmpty(item.title) ? View.GONE : View.VISIBLE
                itemTitleIsEmptyViewGONEViewVISIBLE = itemTitleIsEmpty ? View.GONE : View.VISIBLE;
                // read TextUtils.isEmpty(item.subtitle) ? View.GONE : View.VISIBLE
                itemSubtitleIsEmptyViewGONEViewVISIBLE = itemSubtitleIsEmpty ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The background adapter receives the whole item, which may be null.
            CommonBindingAdapterKt.setCollectionFeedBackground(this.root, item);
            TextViewBindingAdapter.setText(this.subtitle, itemTitle);
            // Each text view's visibility follows the emptiness of the same string it displays.
            // For example, an item with title "" hides the view showing the title, while a
            // subtitle "Sale" keeps its view VISIBLE.
            this.subtitle.setVisibility(itemTitleIsEmptyViewGONEViewVISIBLE);
            // The default color is resolved from ColorDimens against the view on every rebind. It
            // is handed to the adapter together with the item's color string.
            CommonBindingAdapterKt.setFeedTextColor(this.subtitle, itemTitleFontColor, getColorFromResource(this.subtitle, ColorDimens.defaultFeedTitleColor));
            TextViewBindingAdapter.setText(this.title, itemSubtitle);
            this.title.setVisibility(itemSubtitleIsEmptyViewGONEViewVISIBLE);
            CommonBindingAdapterKt.setFeedTextColor(this.title, itemSubtitleFontColor, getColorFromResource(this.title, ColorDimens.defaultFeedSubtitleColor));
            // setContentDescription runs only when the build SDK level is 4 or higher; below that
            // the alt text is not applied.
            if (getBuildSdkInt() >= 4) {

                this.container.setContentDescription(itemAltText);
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): TextUtils.isEmpty(item.subtitle) ? View.GONE : View.VISIBLE
        flag 3 (0x8L): TextUtils.isEmpty(item.subtitle) ? View.GONE : View.VISIBLE
        flag 4 (0x10L): TextUtils.isEmpty(item.title) ? View.GONE : View.VISIBLE
        flag 5 (0x20L): TextUtils.isEmpty(item.title) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
