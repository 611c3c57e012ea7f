/*
 * Locates the four views of the secondary login layout and hands them to the abstract binding: the
 * root at index 0, and the title, image option and cancel text by id at indices 1 to 3. No
 * variables or observables are bound. The dirty flag only tracks the single pass invalidateAll
 * schedules, and executeBindings clears it without touching a view.
 */
package com.ralsator.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;

public class SecondaryLoginScreenManagerBindingImpl extends SecondaryLoginScreenManagerBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
      sIncludes = null;
      sViewsWithIds = new SparseIntArray();
      // Each non-root view is looked up by id. mapBindings, with 4 slots, places them at the
      // listed indices.
      sViewsWithIds.put(R.id.titleMessage, 1);
      sViewsWithIds.put(R.id.facebookLoginOption, 2);
      sViewsWithIds.put(R.id.cancel_secondary_login, 3);
  }

  public SecondaryLoginScreenManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private SecondaryLoginScreenManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The casts follow the superclass parameter order, not index order: 3 cancel text, 2 image,
      // 0 root, 1 title.
      super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
      // Only the root's tag is cleared; the other three views were located by id.
      this.secondryLoginManager.setTag(null);
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
              mDirtyFlags = 0x1L;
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

          // Returns true for any id although nothing is stored.
          return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }

  @Override
  protected void executeBindings() {
      long dirtyFlags = 0;
      synchronized(this) {
          dirtyFlags = mDirtyFlags;
          // Clearing the flag is the whole pass, since no view depends on data.
          mDirtyFlags = 0;
      }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
