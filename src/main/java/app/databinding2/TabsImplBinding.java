/*
 * Concrete binding for the tabs layout, with no variables or expressions. The constructor maps
 * eleven slots, passes ten of them to TabsBinding in parameter order and keeps slot 0 as
 * mboundView1. invalidateAll sets one dirty bit and requests a pass, and executeBindings only
 * clears the flags, writing nothing to the views.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

public class TabsImplBinding extends TabsBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  /**
   * Stays -1 until the constructor's invalidateAll sets it to 0x1; a nonzero value means a pass is
   * pending.
   */
  public long mDirtyFlags = -1L;

  /**
   * Holds slot 0, which has no entry in sViewsWithIds; its tag is cleared right after assignment.
   */
  @NonNull
  public final ConstraintLayout mboundView1;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.siteTasksListLayout, 1);
    sViewsWithIds.put(ViewIds.waitingShippingLayout, 2);
    sViewsWithIds.put(ViewIds.tabsOrders, 3);
    sViewsWithIds.put(ViewIds.tabsRequest, 4);
    sViewsWithIds.put(ViewIds.upImage, 5);
    sViewsWithIds.put(ViewIds.siteOrderListLayout, 6);
    sViewsWithIds.put(ViewIds.siteTaskListLink, 7);
    sViewsWithIds.put(ViewIds.siteItemListDown, 8);
    sViewsWithIds.put(ViewIds.siteItemListUp, 9);
    sViewsWithIds.put(ViewIds.databaseProgress, 10);
  }

  public TabsImplBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 slots: index 0 plus the table's 1 through 10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  public TabsImplBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (com.google.android.material.tabs.TabLayout) bindings[3]
        , (com.google.android.material.tabs.TabLayout) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.ProgressBar) bindings[10]
        );
    // Slot 0 is not passed to the superclass, so this subclass keeps its own reference to it.
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView1.setTag(null);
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
    // No variable is stored; the result is true for any id.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // After this, hasPendingBindings returns false until invalidateAll runs again.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
