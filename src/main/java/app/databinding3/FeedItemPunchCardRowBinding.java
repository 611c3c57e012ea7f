/*
 * Binds the punch card row: a LinearLayout root, a title TextView filled from the feed item, and a
 * RecyclerView found by id and handed to the base class. The feed item field is inherited, and
 * setFeedItem overrides the base setter. Changes set dirty bits and request a rebind, and
 * executeBindings clears the bits under the lock and rewrites the title.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsator.android.BR;
import com.ralsator.android.sedatalayer.models.database.DealsFeedItemDBModel;

import app.resources.ViewIds;

/**
 * Binding of feed_item_punch_card_row. Bits are 0x1 feedItem and 0x2 full rebind; the row's title is read from
 * feedItem, the list is found by id and filled by the holder.
 */
public class FeedItemPunchCardRowBinding extends PunchesCardBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 2 is the list, found by id. The title in slot 1 is mapped without an id and is not
    // listed.
    sViewsWithIds.put(ViewIds.recyclerView, 2);
  }

  @NonNull
  public final LinearLayout mboundView0;

  @NonNull
  public final TextView mboundView1;

  public long mDirtyFlags = -1L;

  public FeedItemPunchCardRowBinding(DataBindingComponent bindingComponent, View root) {
    // Three slots: the root, the tagged title at 1 and the list found by id at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public FeedItemPunchCardRowBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The base constructor takes only the list. Zero local fields leaves nothing observed.
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Setting 0x2 alone forces the title to be rebound, since executeBindings checks both bits
      // together.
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
    // Returns false for every other id, telling the caller this layout has no such variable.
    if (BR.feedItem == variableId) {
      setFeedItem((DealsFeedItemDBModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFeedItem(@Nullable DealsFeedItemDBModel FeedItem) {
    this.mFeedItem = FeedItem;
    synchronized(this) {
      // OR keeps bits that are still pending. For example, 0x2 becomes 0x3, and both are served by
      // one pass.
      mDirtyFlags |= 0x1L;
    }
    // Observers of this binding learn of the new item now. The TextView changes only when the pass
    // runs.
    notifyPropertyChanged(BR.feedItem);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default: return false;
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing under the lock means a bit set by a setter during the pass is kept
      // for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    DealsFeedItemDBModel feedItem = mFeedItem;
    String feedItemTitle = null;

    // Example: right after construction the flags are 0x2, so the title is written, as null if no
    // item has been set. A later setFeedItem yields 0x1 and the title is read again.
    if ((dirtyFlags & 0x3L) != 0) {
      // read feedItem.title
      feedItemTitle = ((feedItem != null) ? feedItem.getTitle() : null);
      // TextViewBindingAdapter.setText skips the write when the text is the same as before.
      TextViewBindingAdapter.setText(this.mboundView1, feedItemTitle);
    }
  }
}
