/*
 * Builds the basket screen binding. It maps the inflated tree into a ten-slot array, casts slots 1
 * to 9 to the view types the superclass expects, and ties the root to this binding. The binding
 * cycle has nothing to update: invalidateAll sets one dirty bit and requests a rebind,
 * executeBindings only clears that bit, and no field is ever observed.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds no expressions: it only hands the views of fragment_basket_screen to
 * FragmentBasketScreenBinding.
 */
public class FragmentBasketScreenBindingImpl extends FragmentBasketScreenBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;

  // view ids mapped to their index in the bindings array
  static {
    sViewsWithIds = new SparseIntArray();
    // Each index must match the cast at the same position in the constructor below. For example,
    // index 1 must hold the ProgressButton.
    sViewsWithIds.put(com.ralsator.android.R.id.checkout_button, 1);
    sViewsWithIds.put(com.ralsator.android.R.id.substitution_text, 2);
    sViewsWithIds.put(com.ralsator.android.R.id.utensil_check_box, 3);
    sViewsWithIds.put(com.ralsator.android.R.id.progress_bar, 4);
    sViewsWithIds.put(com.ralsator.android.R.id.basket_recycler_view, 5);
    sViewsWithIds.put(com.ralsator.android.R.id.melro_no_button, 6);
    sViewsWithIds.put(com.ralsator.android.R.id.info_button, 7);
    sViewsWithIds.put(com.ralsator.android.R.id.schedule_button, 8);
    sViewsWithIds.put(com.ralsator.android.R.id.substitution_button, 9);
  }

  // nonzero while bindings are pending
  public long mDirtyFlags = -1;

  public FragmentBasketScreenBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 10 slots: the root at index 0 plus the 9 mapped ids.
    this(bindingComponent, root, ViewDataBinding.<Object[]>mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  public FragmentBasketScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means nothing is observed. Each cast throws ClassCastException if
    // the layout's view with that id has a different type.
    super(bindingComponent, root, 0
        , (com.ralsator.android.secommon.view.customViews.ProgressButton) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.CheckBox) bindings[3]
        , (android.widget.ProgressBar) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        );
    // Clears the root's layout tag before setRootTag ties this binding to it.
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Starts the first pass, which only clears the dirty flag.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the initial -1 with a single bit. Either value counts as pending in
        // hasPendingBindings.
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
    // No variables: every id is reported as not set.
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is registered, so no field change can call for a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
