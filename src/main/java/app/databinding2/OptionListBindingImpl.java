/*
 * Concrete binding for the option layout. mapBindings fills a 26-slot array from the root and the
 * ids in sViewsWithIds, and the second constructor casts each slot into the matching superclass
 * field by position. setVariable accepts only BR.position and stores it. executeBindings only
 * resets mDirtyFlags and applies nothing to the views. invalidateAll, hasPendingBindings and
 * executeBindings all access mDirtyFlags under the binding's own lock.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.BR;
import app.resources.ViewIds;

public class OptionListBindingImpl extends OptionListBinding {

  /**
   * Null, so mapBindings resolves no included binding layouts.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;

  // view ids mapped to their index in the bindings array
  static {
    // Indices 1 to 25 must stay unique and below the 26 slots passed to mapBindings, because the
    // constructor reads each view back by these numbers.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.headerLayout, 1);
    sViewsWithIds.put(ViewIds.contentLayout, 2);
    sViewsWithIds.put(ViewIds.headerIcon, 3);
    sViewsWithIds.put(ViewIds.titleText, 4);
    sViewsWithIds.put(ViewIds.headerDivider, 5);
    sViewsWithIds.put(ViewIds.subtitleText, 6);
    sViewsWithIds.put(ViewIds.optionGroup, 7);
    sViewsWithIds.put(ViewIds.optionRadioOne, 8);
    sViewsWithIds.put(ViewIds.optionRadioTwo, 9);
    sViewsWithIds.put(ViewIds.optionRadioThree, 10);
    sViewsWithIds.put(ViewIds.optionRadioFour, 11);
    sViewsWithIds.put(ViewIds.optionRadioFive, 12);
    sViewsWithIds.put(ViewIds.bottomLayout, 13);
    sViewsWithIds.put(ViewIds.bottomText, 14);
    sViewsWithIds.put(ViewIds.middleLayout, 15);
    sViewsWithIds.put(ViewIds.innerLayout, 16);
    sViewsWithIds.put(ViewIds.firstIcon, 17);
    sViewsWithIds.put(ViewIds.secondIcon, 18);
    sViewsWithIds.put(ViewIds.secondaryText, 19);
    sViewsWithIds.put(ViewIds.bottomDivider, 20);
    sViewsWithIds.put(ViewIds.actionLayout, 21);
    sViewsWithIds.put(ViewIds.inputField, 22);
    sViewsWithIds.put(ViewIds.footerLayout, 23);
    sViewsWithIds.put(ViewIds.hintText, 24);
    // This id is taken from the R class rather than ViewIds. If no view in the tree carries it,
    // slot 25 stays null and iconThird is null.
    sViewsWithIds.put(com.ralsator.android.R.id.icon_third, 25);
  }

  // nonzero while bindings are pending
  public long mDirtyFlags = -1;

  public OptionListBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 26 slots: the root at index 0 plus the 25 ids mapped above.
    this(bindingComponent, root, ViewDataBinding.<Object[]>mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
  }

  public OptionListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not index order. For example, headerIcon
    // was mapped to 3, so bindings[3] goes where the superclass expects arrowIcon. Likewise,
    // bindings[16] (innerLayout) becomes rootLayout, and bindings[0], the root, becomes
    // coordinator.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[14]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
        , (android.widget.ImageView) bindings[17]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[18]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
        , (android.view.View) bindings[5]
        , (android.view.View) bindings[20]
        , (android.widget.EditText) bindings[22]
        , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[8]
        , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[9]
        , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[10]
        , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[11]
        , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[12]
        , (android.widget.RadioGroup) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[19]
        , (android.widget.ImageView) bindings[25]
        );
    // coordinator is the root view from slot 0; its tag is cleared before setRootTag records this
    // binding on the root.
    this.coordinator.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the initial -1 with a single set bit, which stays until executeBindings resets
        // it to 0.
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
    // For example, setVariable(BR.position, 3) stores 3 and returns true, while any other id
    // returns false and leaves position unchanged. Under BR.position, a non-Integer value fails
    // the cast with ClassCastException, and null throws NullPointerException on unboxing.
    if (BR.position == variableId) {
      setPosition((int) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Only assigns the field; it neither marks the binding dirty nor notifies observers.
   */
  public void setPosition(int Position) {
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
