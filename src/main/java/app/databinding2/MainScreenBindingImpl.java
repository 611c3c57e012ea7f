/*
 * Builds the delivery home screen binding from an inflated tree, wrapping included layouts in
 * their own bindings. mapBindings fills a 43-slot array, slots 3 to 42 from the id table and slots
 * 0, 1 and 2 from tagged views. The three-argument constructor casts each slot into the parent's
 * constructor arguments and calls the nested binding's bind for slots 3, 4, 5, 32 and 38. It then
 * clears the marker tags on the three tagged views, records this binding on the root and calls
 * invalidateAll; invalidateAll marks the binding dirty and executeBindings clears the flags,
 * evaluating no expressions.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import app.res.Ids;

public class MainScreenBindingImpl extends MainScreenBinding {
  public static final IncludedLayouts sIncludes = null;

  /**
   * Mixes ids from Ids with ids from the app's R class; both are int view ids, so the table treats
   * them alike. Slots 0 to 2 are absent because those views are found by their tags, not their
   * ids.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(Ids.tut_line_auth, 3);
    sViewsWithIds.put(Ids.tub_view_bottom_auth, 4);
    sViewsWithIds.put(Ids.view6, 5);
    sViewsWithIds.put(Ids.textView16, 6);
    sViewsWithIds.put(Ids.tv_terms_conditions, 7);
    sViewsWithIds.put(Ids.js_sign_up_nested_scrollview, 8);
    sViewsWithIds.put(Ids.rv_shop_img_list, 9);
    sViewsWithIds.put(Ids.tv_focused, 10);
    sViewsWithIds.put(Ids.progressBar, 11);
    sViewsWithIds.put(Ids.tabs, 12);
    sViewsWithIds.put(Ids.recyclerview_top, 13);
    sViewsWithIds.put(Ids.recyclerview_item_lst, 14);
    sViewsWithIds.put(Ids.txt_status, 15);
    sViewsWithIds.put(Ids.txt_header_image, 16);
    sViewsWithIds.put(Ids.itemView, 17);
    sViewsWithIds.put(Ids.view2, 18);
    sViewsWithIds.put(Ids.header1, 19);
    sViewsWithIds.put(Ids.txt_header1, 20);
    sViewsWithIds.put(Ids.linearLayout, 21);
    sViewsWithIds.put(Ids.edt_txt_auth_mobile, 22);
    sViewsWithIds.put(Ids.progressLoading, 23);
    sViewsWithIds.put(Ids.imageViewFooterAct1, 24);
    sViewsWithIds.put(Ids.txt_footer_view, 25);
    sViewsWithIds.put(Ids.txt_subHead, 26);
    sViewsWithIds.put(com.ralsator.android.R.id.basket_button, 27);
    sViewsWithIds.put(com.ralsator.android.R.id.basket_progress_bar, 28);
    sViewsWithIds.put(com.ralsator.android.R.id.category_tab_layout, 29);
    sViewsWithIds.put(com.ralsator.android.R.id.home_content_layout, 30);
    sViewsWithIds.put(com.ralsator.android.R.id.home_skeleton_layout, 31);
    sViewsWithIds.put(com.ralsator.android.R.id.senow_preload_delivery_title_layout, 32);
    sViewsWithIds.put(com.ralsator.android.R.id.alert_layout, 33);
    sViewsWithIds.put(com.ralsator.android.R.id.alert_text, 34);
    sViewsWithIds.put(com.ralsator.android.R.id.recycler_delivery_home_page, 35);
    sViewsWithIds.put(com.ralsator.android.R.id.address_layout, 36);
    sViewsWithIds.put(com.ralsator.android.R.id.search_bar, 37);
    sViewsWithIds.put(com.ralsator.android.R.id.e_special_categories_skeleton, 38);
    sViewsWithIds.put(com.ralsator.android.R.id.skeleton_categories_recycler, 39);
    sViewsWithIds.put(com.ralsator.android.R.id.eta_text, 40);
    sViewsWithIds.put(com.ralsator.android.R.id.address_text, 41);
    sViewsWithIds.put(com.ralsator.android.R.id.shopping_mode_text, 42);
  }
  // views
  public final FrameLayout mboundView0;
  public final ConstraintLayout mboundView1;

  public MainScreenBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 43 slots, one more than the highest index, 42.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
  }
  public MainScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // An include slot that is non-null is passed to that include's bind; a null slot, meaning the
    // include's id was not found, yields a null nested binding instead of a NullPointerException.
    // For example slot 5, mapped from Ids.view6, becomes toolbarBinding. Slot 2 becomes typeView,
    // which is why its tag is cleared below.
    super(bindingComponent, root, 0
        , (TextView) bindings[24]
        , (TextView) bindings[25]
        , (ConstraintLayout) bindings[22]
        , (TextView) bindings[23]
        , (RecyclerView) bindings[7]
        , (LinearLayout) bindings[6]
        , (RecyclerView) bindings[9]
        , (NestedScrollView) bindings[8]
        , (ConstraintLayout) bindings[17]
        , (ConstraintLayout) bindings[19]
        , bindings[5] != null ? ToolbarBinding.bind((View) bindings[5]) : null
        , (ImageView) bindings[12]
        , (TabLayout) bindings[10]
        , bindings[3] != null ? ItemFooterBinding.bind((View) bindings[3]) : null
        , bindings[4] != null ? OverlayBinding.bind((View) bindings[4]) : null
        , (ConstraintLayout) bindings[13]
        , (ImageView) bindings[18]
        , (TextView) bindings[14]
        , (ConstraintLayout) bindings[11]
        , (ConstraintLayout) bindings[2]
        , (TextView) bindings[15]
        , (TextView) bindings[16]
        , (ImageView) bindings[20]
        , (TextView) bindings[21]
        , (ProgressBar) bindings[26]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
        , (android.widget.ProgressBar) bindings[28]
        , (com.google.android.material.tabs.TabLayout) bindings[29]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
        , bindings[32] != null ? SimpleConstraintBinding.bind((android.view.View) bindings[32]) : null
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
        , (android.widget.TextView) bindings[34]
        , (androidx.recyclerview.widget.RecyclerView) bindings[35]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
        , bindings[38] != null ? SimpleConstraintBinding.bind((android.view.View) bindings[38]) : null
        , (androidx.recyclerview.widget.RecyclerView) bindings[39]
        , (android.widget.TextView) bindings[40]
        , (android.widget.TextView) bindings[41]
        , (android.widget.TextView) bindings[42]
        );
    // A root of any type other than FrameLayout makes this cast throw ClassCastException.
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    // typeView comes from tagged slot 2, so its marker tag is cleared like those of slots 0 and 1.
    this.typeView.setTag(null);
    // Stores this binding in the root's tag so DataBindingUtil.getBinding(root) returns it.
    setRootTag(root);
    // Marks the binding dirty and schedules the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single set bit is enough for hasPendingBindings to report work.
        mDirtyFlags = 0x1L;
    }
    // Defers executeBindings to a later frame.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Read under the lock that guards every write of mDirtyFlags in this class.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // No variables are declared for this layout, so no value is stored for any id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so field changes never request a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flags completes the pass; no views are updated.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
