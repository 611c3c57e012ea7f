/*
 * Keeps a reference to the layout's FrameLayout and does no other binding. setVariable accepts and
 * discards any value, onFieldChange reports no change, and executeBindings only clears the dirty
 * flag set at construction.
 */
package app.binding3;

import android.view.View;

public class SingleFrameBindingImpl extends SingleFrameBinding {

  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final android.util.SparseIntArray sViewsWithIds = null;
  /**
   * This field exists only on this subclass, so callers holding a SingleFrameBinding must cast to
   * reach it.
   */
  public final android.widget.FrameLayout frameLayout;

  public SingleFrameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  public SingleFrameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.frameLayout = (android.widget.FrameLayout) bindings[0];
    // Clears the tag that mapBindings used to find the view in slot 0.
    this.frameLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces the all-ones initial value, so exactly one pending pass is reported.
      mDirtyFlags = 0x1L;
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
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
