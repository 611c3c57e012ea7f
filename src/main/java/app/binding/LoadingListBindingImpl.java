/*
 * Binds the loading flag to the spinner's visibility and keeps an included header binding in step
 * with this one. Bits in pendingFlags record what changed: 0x1 for the header, 0x4 for loading,
 * 0x8 for a full refresh. executeBindings redraws the spinner only for 0x4 or 0x8 and always lets
 * the header run its own pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner
 * are forwarded to the header too.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.BR;

public class LoadingListBindingImpl extends LoadingListBinding {

  public static final ViewDataBinding.IncludedLayouts includes;

  public static final android.util.SparseIntArray viewIdsMap;

  static {
    includes = new ViewDataBinding.IncludedLayouts(5);
    // Slot 1, the header container, holds one included layout whose binding goes into slot 3;
    // methodsList maps to slot 4, giving five slots in all.
    includes.setIncludes(
        1, new String[] {"payment_methods_bottom_sheet_header"},
        new int[] {3},
        new int[] {app.resources.LayoutIds.payment_methods_bottom_sheet_header});
    viewIdsMap = new android.util.SparseIntArray();
    viewIdsMap.put(app.resources.ViewIds.methodsList, 4);
  }

  public long pendingFlags = -1L;

  public final LinearLayoutCompat headerContainer;

  public LoadingListBindingImpl(DataBindingComponent _bindingComponent,
      View root) {
    this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 5, includes, viewIdsMap));
  }

  public LoadingListBindingImpl(DataBindingComponent _bindingComponent, View root,
      Object[] bindings) {
    // One local field: the header binding, observed as field 0 once setContainedBinding registers
    // it.
    super(_bindingComponent, root, 1, (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (AbstractInfoCardBinding) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        );
    this.spinner.setTag(null);
    this.container.setTag(null);
    setContainedBinding(this.header);
    this.headerContainer = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
    this.headerContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        pendingFlags = 0x8L;
    }
    // The header is invalidated as well, so a full refresh reaches the included views.
    header.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (pendingFlags != 0) {
        return true;
      }
    }
    // Pending work in the header counts as pending here, since executeBindings drives the header.
    if (header.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (BR.dismissable == variableId) {
      setDismissable((java.lang.Boolean) variable);
    } else if (BR.loading == variableId) {
      // The Boolean is unboxed for setLoading, so null for BR.loading throws NullPointerException;
      // setDismissable behaves the same.
      setLoading((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLoading(boolean loading) {
    this.loading = loading;
    synchronized(this) {
        pendingFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.loading);
    super.requestRebind();
  }

  public void setDismissable(boolean dismissable) {
    // Stored only: no dirty bit is set and executeBindings never reads it.
    this.dismissable = dismissable;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onHeaderChanged((AbstractInfoCardBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onHeaderChanged(AbstractInfoCardBinding Header, int fieldId) {
    // Only a whole-object change (BR._all) marks bit 0x1; any other field id returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
          pendingFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = pendingFlags;
      pendingFlags = 0;
    }
    int loadingViewVISIBLEViewGONE = 0;
    boolean loading = this.loading;

    // Mask 0xc is 0x4 | 0x8, so a header change alone (0x1) skips the spinner. Example: loading
    // true gives View.VISIBLE, false gives View.GONE.
    if ((dirtyFlags & 0xcL) != 0) {

        if((dirtyFlags & 0xcL) != 0) {
            if(loading) {
                dirtyFlags |= 0x20L;
            }
            else {
                dirtyFlags |= 0x10L;
            }
        }


        // read loading ? View.VISIBLE : View.GONE
        loadingViewVISIBLEViewGONE = (loading) ? View.VISIBLE : View.GONE;
    }
    if ((dirtyFlags & 0xcL) != 0) {

      this.spinner.setVisibility(loadingViewVISIBLEViewGONE);
    }
    // Runs whatever the header has pending on every pass, regardless of this binding's own bits.
    executeBindingsOn(header);
  }

  @Override
  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.header.setLifecycleOwner(lifecycleOwner);
  }
}
