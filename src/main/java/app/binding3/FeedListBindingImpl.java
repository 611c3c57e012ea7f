/*
 * Renders one feed item model into the list layout. setFeedItem stores the model, sets dirty bit
 * 0x1 and requests a rebind. executeBindings then passes the model to the adapters for the image
 * and the title. The content layout and recycler view are exposed to callers but receive no
 * bindings here.
 */
package app.binding3;

import android.view.View;

import app.bindings.CommonBindingAdapterKt;
import app.fuel.res.BindingIds;
import app.resources.ids.IdRes;

import com.ralsator.android.sedatalayer.models.database.FeedItemDBModel;

/**
 * Custom binding class for feed list.
 */
public class FeedListBindingImpl extends FeedListBinding {

  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(IdRes.feed_content, 3);
    // feed_content and feed_list are located by id into slots 3 and 4. For this reason their tags
    // are not cleared in the constructor.
    sViewsWithIds.put(IdRes.feed_list, 4);
  }

  public FeedListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public FeedListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots map to fields as 2 image, 0 container, 3 content, 4 list and 1 title.
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.widget.TextView) bindings[1]
        );
    this.image.setTag(null);
    this.container.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (BindingIds.feedItem == variableId) {
      setFeedItem((FeedItemDBModel) variable);
    }
    else {
      // Any id other than feedItem is refused with false and changes nothing.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFeedItem(FeedItemDBModel feedItem) {
    this.mFeedItem = feedItem;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingIds.feedItem);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    FeedItemDBModel feedItem = mFeedItem;

    // The 0x3 mask covers both bits, so either a new model or a full invalidation reruns both
    // adapters. A null model is handed to them as it is.
    if ((dirtyFlags & 0x3L) != 0) {

      CommonBindingAdapterKt.setFeedItemCaretVisibility(this.image, feedItem);
      CommonBindingAdapterKt.setFeedItemTitle(this.title, feedItem);
    }
  }
  // dirty flags: 0x1 feedItem, 0x2 invalidate all
  public long mDirtyFlags = 0xffffffffffffffffL;
}
