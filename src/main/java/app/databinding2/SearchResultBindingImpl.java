/*
 * Concrete binding for the search layout. mapBindings fills a 14-slot array from the root and the
 * ids in sViewsWithIds, and the constructor casts each slot into a superclass field by position.
 * setVariable recognises only BR.position, and executeBindings only clears mDirtyFlags, so setting
 * position changes no view. Every read and write of the dirty flags takes the binding's own lock.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.BR;
import app.resources.ViewIds;

public class SearchResultBindingImpl extends SearchResultBinding {

  /**
   * Null, so mapBindings resolves no included binding layouts.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;

  // view ids mapped to their index in the bindings array
  static {
    // Indices 1 to 13 must be unique and below the 14 slots passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.headerLayout, 1);
    sViewsWithIds.put(ViewIds.contentLayout, 2);
    sViewsWithIds.put(ViewIds.headerIcon, 3);
    sViewsWithIds.put(ViewIds.titleText, 4);
    sViewsWithIds.put(ViewIds.headerDivider, 5);
    sViewsWithIds.put(ViewIds.listLayout, 6);
    sViewsWithIds.put(ViewIds.searchField, 7);
    sViewsWithIds.put(ViewIds.clearIcon, 8);
    sViewsWithIds.put(ViewIds.bottomLayout, 9);
    sViewsWithIds.put(ViewIds.loadingIndicator, 10);
    sViewsWithIds.put(ViewIds.bottomText, 11);
    // The last two ids come from the R class instead of ViewIds. If either is absent from the
    // tree, its slot stays null, and rootLayout or phoneNumberTxt is then null too.
    sViewsWithIds.put(com.ralsator.android.R.id.root_layout, 12);
    sViewsWithIds.put(com.ralsator.android.R.id.phone_number_txt, 13);
  }

  // nonzero while bindings are pending
  public long mDirtyFlags = -1;

  public SearchResultBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 14 slots: the root at index 0 plus the 13 mapped ids.
    this(bindingComponent, root, ViewDataBinding.<Object[]>mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  public SearchResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Order follows the superclass parameters. For example, bottomLayout was mapped to 9, so
    // bindings[9] becomes bottomPanel; bottomText at 11 becomes emptyText; and the root at 0
    // becomes coordinator.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (android.widget.TextView) bindings[11]
        , (android.widget.ImageView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.view.View) bindings[5]
        , (android.widget.EditText) bindings[7]
        , (android.widget.ProgressBar) bindings[10]
        , (android.widget.ImageView) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        , (android.widget.TextView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
        , (android.widget.EditText) bindings[13]
        );
    // coordinator is the root from slot 0; clearing its tag precedes setRootTag, which stores this
    // binding on the root.
    this.coordinator.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the initial -1 with one set bit; executeBindings resets it to 0.
        mDirtyFlags = 0x2L;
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
    boolean variableSet = true;
    // A call with BR.position and the Integer 5 stores 5 and returns true, while other ids return
    // false. A null value fails unboxing with NullPointerException.
    if (BR.position == variableId) {
      setPosition((int) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setPosition(int Position) {
    // Plain assignment with no dirty marking or change notification.
    this.position = Position;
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
