/*
 * Binds the category row's title text view to the bound item's observable title, covering both its
 * text and its visibility. Setting an item, or a title change notice, ORs a bit into mDirtyFlags
 * and asks for a rebind. executeBindings then takes the flags under the lock, moves the change
 * listener to the current title and writes the text and visibility. Bit 0x1 is a title change, 0x2
 * a new item and 0x4 a full invalidation, so the mask 0x7 covers every reason to rebind.
 */
package com.ralsator.android.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsator.android.R;
import com.ralsator.android.models.database.FeedItemDBModel;

import com.pelvitec.eleven.sevenwallet.binding.ObservableString;

public class FeedItemCategoryRowBindingImpl extends FeedItemCategoryRowBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // rView has no binding expression, so it is located by id and put in slot 2 of the bindings
    // array, after the container at 0 and the title at 1.
    sViewsWithIds.put(R.id.rView, 2);
  }

  // bit flags marking which bindings must be re-evaluated; all set until the first pass
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FeedItemCategoryRowBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the root into a three-slot array that the private constructor below
    // unpacks by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FeedItemCategoryRowBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the count of observed local fields: only feedItem.title is watched, as local field
    // 0.
    super(bindingComponent, root, 1
        , (LinearLayout) bindings[0]
        , (RecyclerView) bindings[2]
        , (TextView) bindings[1]
        );
    // Clears the tags on the two views that mapBindings located by tag; rView was found by id and
    // keeps its own tag.
    this.container.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    // Replaces the initial all-ones value with 0x4 and requests the first binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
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
    // 82 is the only variable id this binding accepts; any other id returns false, so the caller
    // learns the variable was not set here.
    if (82 == variableId) {
      setFeedItem((com.ralsator.android.models.database.FeedItemDBModel) variable);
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
      mDirtyFlags |= 0x2L;
    }
    // Tells property observers of this binding, then schedules executeBindings; the 0x2 bit makes
    // that pass re-read the title from the new item.
    notifyPropertyChanged(82);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeFeedItemTitle((ObservableString) object, fieldId);
    }
    return false;
  }
  private boolean onChangeFeedItemTitle(ObservableString FeedItemTitle, int fieldId) {
    // Only a change notice with field id 0 marks the title dirty; any other id returns false and
    // no rebind follows.
    if (fieldId == 0) {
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
    // Copying and zeroing the flags under the lock means a change that arrives while views are
    // being written sets fresh bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int feedItemTitleTextViewVISIBILITYGONEVISIBLE = 0;
    com.ralsator.android.models.database.FeedItemDBModel FeedItem = mFeedItem;
    java.lang.String feedItemTitleGet = null;
    ObservableString feedItemTitle = null;
    boolean feedItemTitleTextStringIsEmpty = false;

    if ((dirtyFlags & 0x7L) != 0) {



            if (FeedItem != null) {
              // read feedItem.title
              feedItemTitle = FeedItem.title;
            }
            // Pointing local field 0 at the current title, null included, moves the listener off a
            // previous item's title, so only this one reaches onFieldChange.
            updateRegistration(0, feedItemTitle);


            if (feedItemTitle != null) {
              // read feedItem.title.get()
              feedItemTitleGet = feedItemTitle.get();
            }


        // read android.text.TextUtils.isEmpty(feedItem.title.get())
        feedItemTitleTextStringIsEmpty = TextUtils.isEmpty(feedItemTitleGet);
        if ((dirtyFlags & 0x7L) != 0) {
          // TextUtils.isEmpty is true for both null and "", so a null item, a null title or empty
          // text all give GONE; a title of "Deals" gives VISIBLE.
          if (feedItemTitleTextStringIsEmpty) {
                dirtyFlags |= 0x10L;
          }
          else {
                dirtyFlags |= 0x8L;
          }
        }
        // read android.text.TextUtils.isEmpty(feedItem.title.get()) ? View.GONE : View.VISIBLE
        feedItemTitleTextViewVISIBILITYGONEVISIBLE = feedItemTitleTextStringIsEmpty ? View.GONE : View.VISIBLE;
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // Visibility and text are written in the same pass, so a title cleared to "" is both emptied
      // and hidden at once.
      this.title.setVisibility(feedItemTitleTextViewVISIBILITYGONEVISIBLE);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, feedItemTitleGet);
    }
  }
}
