/*
 * Data-binding subclass of ListScreenBinding for a layout with no variables or binding
 * expressions. The constructor maps twenty view slots, passes them to the superclass, clears
 * clRoot's tag and requests a first pass. That pass, executeBindings, only resets mDirtyFlags to
 * zero and writes nothing to the views. setVariable stores nothing and reports true for any id,
 * and onFieldChange reports false.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

public class ScrollListBinding extends ListScreenBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts at -1 (all bits set) and is replaced by 0x1 in the constructor's invalidateAll. Any
   * nonzero value makes hasPendingBindings return true.
   */
  public long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The table fills slots 1 through 19; slot 0 has no entry here.
    sViewsWithIds.put(ViewIds.innerLayout, 1);
    sViewsWithIds.put(ViewIds.messageLayout, 2);
    sViewsWithIds.put(ViewIds.messageImage, 3);
    sViewsWithIds.put(ViewIds.messageText, 4);
    sViewsWithIds.put(ViewIds.scrollView, 5);
    sViewsWithIds.put(ViewIds.itemList, 6);
    sViewsWithIds.put(ViewIds.siteOrderListLayout, 7);
    sViewsWithIds.put(ViewIds.databaseProgress, 8);
    sViewsWithIds.put(ViewIds.siteItemListDown, 9);
    sViewsWithIds.put(ViewIds.siteItemListUp, 10);
    sViewsWithIds.put(ViewIds.siteTaskListLink, 11);
    sViewsWithIds.put(com.ralsator.android.R.id.action_layout, 12);
    sViewsWithIds.put(com.ralsator.android.R.id.empty_text, 13);
    sViewsWithIds.put(com.ralsator.android.R.id.list_view, 14);
    sViewsWithIds.put(com.ralsator.android.R.id.loading_bar, 15);
    sViewsWithIds.put(com.ralsator.android.R.id.subtitle_text, 16);
    sViewsWithIds.put(com.ralsator.android.R.id.title_text, 17);
    sViewsWithIds.put(com.ralsator.android.R.id.count_text, 18);
    sViewsWithIds.put(com.ralsator.android.R.id.footer_layout, 19);
  }

  public ScrollListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 20 slots: index 0 plus the table's 1 through 19.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  public ScrollListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are matched to superclass parameters by position, not in number order: the first
    // argument is slot 9 (ViewIds.siteItemListDown) and the second is slot 0. Editing the table
    // therefore means checking this list too.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.TextView) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (android.widget.TextView) bindings[11]
        , (androidx.core.widget.NestedScrollView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ProgressBar) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (androidx.recyclerview.widget.RecyclerView) bindings[14]
        , (android.widget.ProgressBar) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
        );
    this.clRoot.setTag(null);
    setRootTag(root);
    // Leaves one dirty bit set, so hasPendingBindings is true until the first executeBindings
    // runs.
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
    // Nothing is stored; the value is discarded and the result is true for every id.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Clearing under the same lock that invalidateAll uses keeps hasPendingBindings consistent
    // across threads. It then returns false until the next invalidateAll.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
