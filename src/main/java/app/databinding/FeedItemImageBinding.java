/*
 * Concrete card binding that shows a feed item's image and sets the item's alt text as the
 * container's content description. The constructor maps three slots: the root container at 0, the
 * image at 1 and the card view at 2, found via VIEW_IDS. It then clears tags and requests a full
 * rebind. setFeedItem sets bit 0 of dirtyFlags and invalidateAll sets bit 1. executeBindings takes
 * a snapshot of the flags, and either bit makes it re-read the item and rewrite both views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bindings.CommonBindingAdapterKt;
import app.res.BindingVariables;
import app.res.Ids;

import com.ralsator.android.sedatalayer.models.database.FeedItemDBModel;
import com.ralsator.android.sedatalayer.models.database.FeedItemDataDBModel;

public class FeedItemImageBinding extends FeedItemCardBinding {


    ///////////////////////
    //// RESOURCE INFO ////
    ///////////////////////

    @Nullable
    public static final IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        // Only the card view is found by id; slots 0 and 1 come from binding tags, which the
        // constructor clears.
        VIEW_IDS.put(Ids.cardView, 2);
    }

    //////////////////////////////
    //// CONSTRUCTOR & STATES ////
    //////////////////////////////

    public long dirtyFlags = -1L;


    public FeedItemImageBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots cover indices 0 to 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_IDS));    }


    public FeedItemImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CardView)bindings[2], (RelativeLayout)bindings[0], (ImageView)bindings[1]);

        this.container.setTag(null);
        this.image.setTag(null);

        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void setFeedItem(@Nullable FeedItemDBModel feedItem) {
        this.mFeedItem = feedItem;
        synchronized(this) {
            // Bit 0 marks a changed feedItem. invalidateAll uses bit 1, and mask 3 in
            // executeBindings accepts either.
            this.dirtyFlags |= 1;
        }

        this.notifyPropertyChanged(BindingVariables.feedItem);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        Object feedItemDataDbModelGetImageOrdinal;
        long localDirtyFlags;
        long localDirtyFlags_feedItem;
        // Flags are taken and cleared together under the lock, so a set arriving later schedules a
        // fresh pass.
        synchronized(this) {
            localDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        feedItemDataDbModelGetImageOrdinal = null;
        FeedItemDBModel feedItem = this.mFeedItem;

        // Mask 3 covers both bits. For example, flags 2 after invalidateAll gives 2 and rebinds
        // even when feedItem is null.
        localDirtyFlags_feedItem = localDirtyFlags & 3;
        FeedItemDataDBModel feedItemDataDbModel = null;
        String feedItemGetAltTextOrdinal = null;
        if (localDirtyFlags_feedItem != 0L) {
            // With a null item or null data, null is passed both as the content description and to
            // setImageWithDefaultAsset.
            if (feedItem != null) {
                feedItemDataDbModel = feedItem.getData();
                feedItemGetAltTextOrdinal = feedItem.getAltText();
            }

            if (feedItemDataDbModel != null) {
                feedItemDataDbModelGetImageOrdinal = feedItemDataDbModel.getImage();
            }

        }

        if (localDirtyFlags_feedItem != 0L) {
            // The content description is written only when the library reports a build SDK of 4 or
            // higher.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.container.setContentDescription((CharSequence)feedItemGetAltTextOrdinal);
            }
            CommonBindingAdapterKt.setImageWithDefaultAsset(this.image, (String)feedItemDataDbModelGetImageOrdinal);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // An unrecognised id returns false. A non-null value that is not a FeedItemDBModel throws
        // ClassCastException at the cast.
        if (BindingVariables.feedItem == variableId) {
            setFeedItem(((FeedItemDBModel) value));
        }
        else {
            // variable not set, so return false
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
