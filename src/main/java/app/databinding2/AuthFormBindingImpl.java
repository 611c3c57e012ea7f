/*
 * Builds the authentication form binding from an inflated view tree and runs the data binding
 * dirty-flag cycle, which here has no bound expressions. The two-argument constructor asks
 * mapBindings to walk the tree into a 20-slot array using the id-to-slot table, and the
 * three-argument constructor casts those slots into the parent's fields. Construction then clears
 * the root's tag, records this binding on the root and calls invalidateAll, which marks the
 * binding dirty and schedules executeBindings. executeBindings only resets the flags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import app.res.Ids;

public class AuthFormBindingImpl extends AuthFormBinding {
  public static final IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the array mapBindings returns, filling slots 1 to 19; slot 0
   * holds the root, found by its tag. For example Ids.editPass maps to 16, so bindings[16] is cast
   * to EditText and becomes editPass.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(Ids.lnr_auth_form, 1);
    sViewsWithIds.put(Ids.view_4, 2);
    sViewsWithIds.put(Ids.ctl_headers_linear, 3);
    sViewsWithIds.put(Ids.txt_auth_title, 4);
    sViewsWithIds.put(Ids.img_auth_header, 5);
    sViewsWithIds.put(Ids.auth_divider, 6);
    sViewsWithIds.put(Ids.txt_auth_label, 7);
    sViewsWithIds.put(Ids.txt_auth_hint, 8);
    sViewsWithIds.put(Ids.img_auth_icon, 9);
    sViewsWithIds.put(Ids.edt_auth_input, 10);
    sViewsWithIds.put(Ids.txt_auth_message, 11);
    sViewsWithIds.put(Ids.rg_auth_options, 12);
    sViewsWithIds.put(Ids.ctl_address_linear, 13);
    sViewsWithIds.put(Ids.editEmail, 14);
    sViewsWithIds.put(Ids.imageClear, 15);
    sViewsWithIds.put(Ids.editPass, 16);
    sViewsWithIds.put(Ids.imageViewClear, 17);
    sViewsWithIds.put(Ids.loadingProgress, 18);
    sViewsWithIds.put(Ids.signup, 19);
  }
  // views
  public final CoordinatorLayout mboundView0;

  public AuthFormBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The count 20 covers indices 0 to 19 and must exceed the highest slot in sViewsWithIds, which
    // is 19.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  public AuthFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[17]
        , (RadioGroup) bindings[12]
        , (ImageView) bindings[3]
        , (ImageView) bindings[5]
        , (ProgressBar) bindings[19]
        , (TextView) bindings[18]
        , (EditText) bindings[10]
        , (EditText) bindings[16]
        , (LinearLayout) bindings[1]
        , (ImageView) bindings[9]
        , (ImageView) bindings[15]
        , (RadioButton) bindings[14]
        , (RadioButton) bindings[13]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[11]
        , (ConstraintLayout) bindings[2]
        , (View) bindings[6]
        , (TextView) bindings[4]
        );
    // Slot 0 holds the layout's root; a root of another type than CoordinatorLayout makes this
    // cast throw ClassCastException.
    this.mboundView0 = (CoordinatorLayout) bindings[0];
    // Clears the marker tag mapBindings used to find the root view.
    this.mboundView0.setTag(null);
    // Stores this binding in the root's tag so DataBindingUtil.getBinding(root) can return it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting a nonzero bit makes hasPendingBindings report true until executeBindings clears
        // it; this replaces the all-ones start value.
        mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings for a later frame rather than running it now.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Reads under the same lock as the writes in invalidateAll and executeBindings, so the long
      // is never seen half-updated.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // No variables are declared for this layout, so nothing is stored whatever variableId is
    // given.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable field is registered and no field change
    // requests a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // With no expressions to evaluate, clearing the flags is the whole pass; hasPendingBindings
      // then returns false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
