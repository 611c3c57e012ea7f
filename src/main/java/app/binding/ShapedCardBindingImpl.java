/*
 * Captures a card layout into six view slots and hands them to ShapedCardBinding, with the root
 * content layout in slot 0. Only visible can be set, and it is stored without marking a dirty bit,
 * so binding passes change no view. invalidateAll sets bit 0x2 and executeBindings simply clears
 * it.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.BR;

public class ShapedCardBindingImpl extends ShapedCardBinding {

  public static final ViewDataBinding.IncludedLayouts includes = null;

  public static final android.util.SparseIntArray viewIdsMap;

  static {
    viewIdsMap = new android.util.SparseIntArray();
    // The five mapped ids fill slots 1 to 5; the unmapped root takes slot 0.
    viewIdsMap.put(app.resources.ViewIds.subtitleText, 2);
    viewIdsMap.put(app.resources.ViewIds.avatarImage, 3);
    viewIdsMap.put(app.resources.ViewIds.titleText, 4);
    viewIdsMap.put(app.resources.ViewIds.divider, 5);
    viewIdsMap.put(app.resources.ViewIds.logoImage, 1);
  }

  public long pendingFlags = -1L;

  public ShapedCardBindingImpl(DataBindingComponent _bindingComponent,
      View root) {
    this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 6, includes, viewIdsMap));
  }

  public ShapedCardBindingImpl(DataBindingComponent _bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent constructor's order, so slot 3 (avatar) comes first and slot 0
    // (content layout) last.
    super(_bindingComponent, root, 0, (com.google.android.material.imageview.ShapeableImageView) bindings[3]
        , (com.google.android.material.textview.MaterialTextView) bindings[4]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
        , (com.google.android.material.textview.MaterialTextView) bindings[2]
        , (android.view.View) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
    this.contentLayout.setTag(null);
    setRootTag(root);
    // Leaves bit 0x2 pending until the first pass, so hasPendingBindings is true right after
    // construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      pendingFlags = 0x2L;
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
    // Only BR.visible is accepted, and it stores visible; any other id returns false.
    if (BR.visible == variableId) {
      setVisible((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVisible(Boolean visible) {
    // Null is accepted, and no rebind is requested.
    this.visible = visible;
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
      // Resetting to zero is the whole pass; hasPendingBindings then returns false.
      pendingFlags = 0;
    }
  }
}
