/*
 * Binds a feed item layout to a feed item model by passing the whole item to two adapters, one for
 * the image view and one for the description text. The constructor fills a five-slot bindings
 * array, clears the tags of header, description and image, and sets the full-rebind bit.
 * setFeedItem sets bit 0 and requests a pass, and executeBindings clears both bits under the lock
 * before reading mFeedItem.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.bindings.CommonBindingAdapterKt;
import com.ralsator.android.BR;
import app.res.Ids;

import com.ralsator.android.sedatalayer.models.database.FeedItemDBModel;

public class FeedItemBindingImpl extends FeedItemBinding {
  public static final IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  // bit 0: bound variable changed, bit 1: full rebind requested
  public long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // Only footer and recycler view are found by id; slots 0 to 2 are header, description and
    // image.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(Ids.footer, 3);
    sViewsWithIds.put(Ids.recyclerView, 4);
  }

  public FeedItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public FeedItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0, the layout root, becomes header, and slots 1 and 2 are description and image.
    super(bindingComponent, root, 0, (ImageView) bindings[2], (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[3], (RecyclerView) bindings[4], (TextView) bindings[1]);
    this.image.setTag(null);
    this.header.setTag(null);
    this.description.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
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
      // The flag is set before the rebind request so the scheduled pass cannot miss this change.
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    FeedItemDBModel feedItem = mFeedItem;
    // No field is extracted first: a null feedItem is passed as is to both adapters on every dirty
    // pass.
    if ((dirtyFlags & 0x3L) != 0) {
      CommonBindingAdapterKt.setFeedItemCaretVisibility(this.image, feedItem);
      CommonBindingAdapterKt.setFeedItemTitle(this.description, feedItem);
    }
  }
}
