/*
 * Captures a titled list layout into three view slots and has no variables to bind. The dirty-flag
 * methods only satisfy the base class: invalidateAll sets a bit and executeBindings clears it, and
 * nothing in between changes a view.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MethodListBindingImpl extends MethodListBinding {

  public static final ViewDataBinding.IncludedLayouts includes = null;

  public static final android.util.SparseIntArray viewIdsMap;

  static {
    viewIdsMap = new android.util.SparseIntArray();
    // listTitle fills slot 1 and methodRecycler slot 2; slot 0 is the root container.
    viewIdsMap.put(app.resources.ViewIds.listTitle, 1);
    viewIdsMap.put(app.resources.ViewIds.methodRecycler, 2);
  }

  public long pendingFlags = -1L;

  public MethodListBindingImpl(DataBindingComponent _bindingComponent,
      View root) {
    this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 3, includes, viewIdsMap));
  }

  public MethodListBindingImpl(DataBindingComponent _bindingComponent, View root,
      Object[] bindings) {
    super(_bindingComponent, root, 0, (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[1]
        );
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        pendingFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (pendingFlags != 0) {
          return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Returns true for any id without storing the value, so this result never signals an unknown
    // variable.
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return false;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flags makes hasPendingBindings false again after the pass.
      pendingFlags = 0;
    }
  }
}
