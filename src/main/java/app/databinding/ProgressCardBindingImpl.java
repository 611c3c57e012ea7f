/*
 * Wraps a progress card layout without any data binding logic. The constructor takes the container
 * from slot 0 and four id-mapped views from slots 1 to 4, clears the container's tag and requests
 * a full rebind. executeBindings only resets mDirtyFlags, so after the first pass
 * hasPendingBindings reports false until invalidateAll runs again; the views themselves are never
 * written here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;

import app.res.Ids;

public class ProgressCardBindingImpl extends ProgressCardBinding {
  public static final IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  // bit 0: full rebind requested
  public long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id maps to the slot the constructor casts: progress bar 1, title 2, subtitle 3, loading
    // group 4.
    sViewsWithIds.put(Ids.progressBar, 1);
    sViewsWithIds.put(Ids.titleView, 2);
    sViewsWithIds.put(Ids.subtitleView, 3);
    sViewsWithIds.put(Ids.loadingGroup, 4);
  }

  public ProgressCardBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public ProgressCardBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (TextView) bindings[2], (ProgressBar) bindings[1], (TextView) bindings[3], (Group) bindings[4]);
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replacing the initial all-ones value with 1 leaves exactly one pending pass.
      mDirtyFlags = 1;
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
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
