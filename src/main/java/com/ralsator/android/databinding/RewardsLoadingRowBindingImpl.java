/*
 * Finds the root LinearLayout and the progress bar, then keeps only dirty-flag bookkeeping,
 * because the layout binds no variables or observables. The constructor's invalidateAll schedules
 * one pass, and that pass's executeBindings just clears the flag.
 */
package com.ralsator.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;

public class RewardsLoadingRowBindingImpl extends RewardsLoadingRowBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
      sIncludes = null;
      sViewsWithIds = new SparseIntArray();
      // The progress bar is located by id at index 1; the root fills index 0.
      sViewsWithIds.put(R.id.my_rewards_progress, 1);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public RewardsLoadingRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private RewardsLoadingRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Zero observable slots: nothing is watched, so onFieldChange has no slot to report and
      // returns false.
      super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[1]
            );
      this.mboundView0 = (android.widget.LinearLayout) bindings[0];
      this.mboundView0.setTag(null);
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

          // Returns true for any id even though nothing is stored, so a caller setting variables
          // generically never sees a rejection here.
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
          // Clearing the flag is the whole pass, and it makes hasPendingBindings return false
          // afterwards.
          dirtyFlags = mDirtyFlags;
          mDirtyFlags = 0;
      }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
