/*
 * Connects the progress_radio layout's views to their fields and carries no data. The constructor
 * maps three views, stores them and requests an initial pass, and that pass only clears the dirty
 * flag.
 */
package app.binding3;

import android.view.View;

import app.resources.ids.IdRes;

public class ProgressRadioBindingImpl extends ProgressRadioBinding {

  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(IdRes.radio_group, 1);
    // Both views are found by id, into slots 1 and 2. Slot 0 holds the LinearLayout stored in
    // buttonContainer.
    sViewsWithIds.put(IdRes.progress_button, 2);
  }
  public final android.widget.LinearLayout buttonContainer;

  public ProgressRadioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // The three slots match the indices 0 to 2 that the next constructor reads.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public ProgressRadioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (com.ralsator.android.secommon.view.customViews.ProgressButton) bindings[2]
        , (android.widget.RadioGroup) bindings[1]
        );
    this.buttonContainer = (android.widget.LinearLayout) bindings[0];
    // Only buttonContainer's tag is cleared, because button and group were located by id.
    this.buttonContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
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
    // Accepts any id and value and returns true without storing anything.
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
