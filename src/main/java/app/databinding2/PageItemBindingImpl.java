/*
 * Builds the page item binding from an inflated tree and binds one expression, an underlined label
 * text. mapBindings fills a 13-slot array, slots 2 to 12 from the id table and slots 0 and 1 from
 * tagged views. The constructor casts them into the parent's fields, clears the tags on the two
 * tagged views, registers the binding on the root and calls invalidateAll. invalidateAll sets
 * dirty bit 0x2, and the next executeBindings sees that bit and sets lblClsName's text from the
 * components string through setUnderlineText. setVariable accepts BR.position and stores it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import app.bindings.CommonBindingAdapterKt;
import com.ralsator.android.BR;
import app.res.Ids;
import app.res.Strings;

public class PageItemBindingImpl extends PageItemBinding {
  public static final IncludedLayouts sIncludes = null;

  /**
   * Slots 0 and 1 are not listed because the root, userlistABL, and lblClsName are found by their
   * tags; those are the two views whose tags are cleared after construction.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(Ids.lnr_user_class_lst, 2);
    sViewsWithIds.put(Ids.user_list_binding, 3);
    sViewsWithIds.put(Ids.img_row_navig, 4);
    sViewsWithIds.put(Ids.userlist_title, 5);
    sViewsWithIds.put(Ids.lnr_view, 6);
    sViewsWithIds.put(Ids.tv_cls_name, 7);
    sViewsWithIds.put(Ids.bin_cls_name, 8);
    sViewsWithIds.put(Ids.btn_name, 9);
    sViewsWithIds.put(com.ralsator.android.R.id.icon_image, 10);
    sViewsWithIds.put(com.ralsator.android.R.id.layout_container, 11);
    sViewsWithIds.put(com.ralsator.android.R.id.label_text, 12);
  }

  public PageItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 13 is the slot count and must exceed the highest slot used, 12.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  public PageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[8]
        , (TextView) bindings[9]
        , (ImageView) bindings[4]
        , (TextView) bindings[1]
        , (ConstraintLayout) bindings[2]
        , (View) bindings[6]
        , (TextView) bindings[7]
        , (ConstraintLayout) bindings[3]
        , (CoordinatorLayout) bindings[0]
        , (TextView) bindings[5]
        , (android.widget.ImageView) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
        , (android.widget.TextView) bindings[12]
        );
    this.lblClsName.setTag(null);
    this.userlistABL.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the bit executeBindings tests before setting the label: 0x2 & 0x2 is nonzero, so
        // the next pass rebinds the text.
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
    // A null variable makes the Integer unboxing throw NullPointerException, and a non-Integer
    // value throws ClassCastException. Any other id returns false, telling the caller the variable
    // was not used.
    if (BR.position == variableId) {
      setPosition((Integer) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setPosition(int position) {
    // Stores the value; the label expression in executeBindings does not depend on it.
    this.mPosition = position;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no field change leads to a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Flags are copied and cleared under the lock, then used outside it, so an invalidateAll that
    // arrives during the pass sets fresh bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // After construction dirtyFlags is 0x2, so the label gets its underlined string; a later pass
    // with flags 0 skips the update.
    if ((dirtyFlags & 0x2L) != 0) {
      // The string is read through the label's own Resources on each pass, so it follows that
      // view's current configuration.
      CommonBindingAdapterKt.setUnderlineText(this.lblClsName, this.lblClsName.getResources().getString(Strings.components));
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
