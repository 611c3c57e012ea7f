/*
 * Concrete binding for the security layout with no variables and no observed fields, so it tracks
 * only a dirty flag. The constructor maps one view from the root, marks everything dirty and
 * requests a rebind. executeBindings only clears the flag, after which hasPendingBindings reports
 * false.
 */
package binding;

import android.view.View;

public class FragmentSecurityBindingImpl extends FragmentSecurityBinding {

  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final android.util.SparseIntArray sViewsWithIds = null;

  public FragmentSecurityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // mapBindings looks for 1 bound view under root, with no included layouts and no id table, and
    // slot 0 holds the ComposeView cast in the next constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  public FragmentSecurityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.compose.ui.platform.ComposeView) bindings[0]
        );
    this.composeView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x1 is the single flag, and any non-zero value means a rebind is pending.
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
    // Reports every variable id as set without storing anything.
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
