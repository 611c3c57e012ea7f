/*
 * Wires a card tile layout to a feed item. The constructor locates five views, clears their
 * binding tags and forces a full rebind. setFeedItem records the item and sets bit 0, and
 * executeBindings later copies the item's alt text and image onto the views. All of these share
 * mDirtyFlags, changed only under the instance lock: setters and invalidateAll set bits and
 * request a pass, while executeBindings snapshots and clears them before reading mFeedItem.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.bindings.CommonBindingAdapterKt;
import com.ralsator.android.BR;
import app.res.Ids;

import com.ralsator.android.sedatalayer.models.database.FeedItemDBModel;
import com.ralsator.android.sedatalayer.models.database.FeedItemDataDBModel;

public class CardItemBindingImpl extends CardItemBinding {
  public static final IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  // bit 0: bound variable changed, bit 1: full rebind requested
  public long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // Three views are found by id into slots 2 to 4; slots 0 and 1, overlay and image, are not in
    // this map and have their tags cleared in the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(Ids.card, 2);
    sViewsWithIds.put(Ids.wrapper, 3);
    sViewsWithIds.put(Ids.cardContent, 4);
  }

  public CardItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public CardItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (RelativeLayout) bindings[3], (CardView) bindings[2], (RelativeLayout) bindings[0], (ConstraintLayout) bindings[4], (ImageView) bindings[1]);
    this.overlay.setTag(null);
    this.image.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, so the initial all-ones value is replaced by the full-rebind bit
      // alone.
      mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BR.feedItem == variableId) {
      setFeedItem((FeedItemDBModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFeedItem(FeedItemDBModel feedItem) {
    this.mFeedItem = feedItem;
    synchronized(this) {
      // The bit is set before the rebind request so the scheduled pass sees this change.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.feedItem);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear happen under one lock, so a setFeedItem arriving mid-pass sets bit 0
      // again and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String feedItemAltText = null;
    String imageVariablesImage1 = null;
    FeedItemDBModel feedItem = mFeedItem;
    FeedItemDataDBModel imageVariables = null;
    // Mask 0x3 covers both bits, so either a new item or a full rebind recomputes everything; with
    // a null item, or an item whose data is null, the image value stays null and is still passed
    // on.
    if ((dirtyFlags & 0x3L) != 0) {
      if (feedItem != null) {
        imageVariables = feedItem.getData();
        feedItemAltText = feedItem.getAltText();
      }
      if (imageVariables != null) {
        imageVariablesImage1 = imageVariables.getImage();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The content description is applied only when the build SDK level is at least 4, while the
      // image setter below runs regardless.
      if (getBuildSdkInt() >= 4) {
        this.overlay.setContentDescription(feedItemAltText);
      }
      CommonBindingAdapterKt.setGifSupportImageWithDefaultAsset(this.image, imageVariablesImage1);
    }
  }
}
