/*
 * Concrete binding for the summary layout. mapBindings walks the inflated tree and puts the root
 * at index 0 and each id in sViewsWithIds at its mapped index. The constructor then casts those
 * slots into the superclass fields. No variables are bound, so the remaining methods only track
 * whether a rebind pass is pending, and executeBindings just clears that state.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

public class ItemSummaryBindingImpl extends ItemSummaryBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;

  // view ids mapped to their index in the bindings array
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.summaryContainer, 1);
    sViewsWithIds.put(ViewIds.summarySubtitle, 2);
    sViewsWithIds.put(ViewIds.summaryIcon, 3);
    sViewsWithIds.put(ViewIds.summaryContent, 4);
    sViewsWithIds.put(ViewIds.summaryTitle, 5);
  }

  public final ConstraintLayout mboundView0;

  // nonzero while bindings are pending
  public long mDirtyFlags = -1;

  public ItemSummaryBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Six slots: index 0 for the root, plus indices 1 to 5 from sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.<Object[]>mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public ItemSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are read by the indices above. For example, summaryContent was mapped to 4, so
    // bindings[4] becomes contentRoot.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[5]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root's tag is cleared before setRootTag stores this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock on this binding orders this write against hasPendingBindings and executeBindings,
    // which take the same lock.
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
  public boolean setVariable(int variableId, Object variable)  {
    // Accepts any variable id and stores nothing.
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
