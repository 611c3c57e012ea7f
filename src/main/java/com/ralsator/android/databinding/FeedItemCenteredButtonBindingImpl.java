/*
 * Copies the bound item's observable title into the button's text and keeps it current as the
 * title changes. setFeedItem sets bit 0x2, a title change notice sets 0x1 and invalidateAll sets
 * 0x4, and each then requests a rebind. executeBindings takes and clears the flags, re-registers
 * on the current title and sets the text. Unlike the category row, this binding never changes the
 * button's visibility.
 */
package com.ralsator.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.models.database.FeedItemDBModel;

import com.pelvitec.eleven.sevenwallet.binding.ObservableString;

public class FeedItemCenteredButtonBindingImpl extends FeedItemCenteredButtonBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Both views are located by tag, so mapBindings needs no id table here.
    sViewsWithIds = null;
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  // bit flags marking which bindings must be re-evaluated; all set until the first pass
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FeedItemCenteredButtonBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two slots: index 0 is the root layout, index 1 the button.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private FeedItemCenteredButtonBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (TextView) bindings[1]
        );
    this.button.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Overwrites the all-ones start value with 0x4 and requests the first pass.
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
    // 82 is the only variable id accepted; any other returns false.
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
    // Only field id 0 marks the title dirty; other ids return false and cause no rebind.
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
    // Snapshot and clear under the lock, so bits set during this pass survive for the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.ralsator.android.models.database.FeedItemDBModel FeedItem = mFeedItem;
    java.lang.String feedItemTitleGet = null;
    ObservableString feedItemTitle = null;

    if ((dirtyFlags & 0x7L) != 0) {



            if (FeedItem != null) {
              // read feedItem.title
              feedItemTitle = FeedItem.title;
            }
            // Local field 0 follows the current title, null included, so a previous item's title
            // no longer triggers onFieldChange.
            updateRegistration(0, feedItemTitle);


            if (feedItemTitle != null) {
              // read feedItem.title.get()
              feedItemTitleGet = feedItemTitle.get();
            }
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // A null item or null title passes null to the text adapter, which leaves the button blank
      // rather than keeping the old label.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, feedItemTitleGet);
    }
  }
}
