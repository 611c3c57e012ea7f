/*
 * Builds the product details screen binding from an inflated tree, casting the views found by
 * mapBindings into the constructor arguments of databinding.ProductDetailsBinding. mapBindings
 * fills a 47-slot array, slots 1 to 46 through the id table and slot 0 from the tagged root, and
 * the three-argument constructor hands the slots to the parent in the parent's parameter order. It
 * then clears the tag on productDetailsRoot, records the binding on the root and calls
 * invalidateAll. invalidateAll marks the binding dirty and schedules executeBindings, which clears
 * the flags and evaluates no expressions.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsator.android.secommon.view.customViews.ProgressButton;
import com.ralsator.android.sevennowdelivery.utility.DrawPorterDuffViewProductDetails;

import app.res.Ids;

/**
 * The parent's constructor fixes the order and types of the cast slots passed below.
 */
public class DetailsScreenBindingImpl extends databinding.ProductDetailsBinding {
  public static final IncludedLayouts sIncludes = null;

  /**
   * Slot numbers run 1 to 46 and double as indices into the bindings array; for instance
   * Ids.btn_add maps to 19, so bindings[19] is passed as a LinearLayout.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(Ids.ic_product_availabile, 1);
    sViewsWithIds.put(Ids.id_menu, 2);
    sViewsWithIds.put(Ids.ic_quantity, 3);
    sViewsWithIds.put(Ids.productType_tv, 4);
    sViewsWithIds.put(Ids.view_pro, 5);
    sViewsWithIds.put(Ids.off_tv, 6);
    sViewsWithIds.put(Ids.deliveryImageView, 7);
    sViewsWithIds.put(Ids.bonustv, 8);
    sViewsWithIds.put(Ids.pro_price_tv, 9);
    sViewsWithIds.put(Ids.detailsproductNameTv, 10);
    sViewsWithIds.put(Ids.grand_price_tv, 11);
    sViewsWithIds.put(Ids.grand_price_per_piece_tv, 12);
    sViewsWithIds.put(Ids.stock_tv, 13);
    sViewsWithIds.put(Ids.cl_loading_view_product_details, 14);
    sViewsWithIds.put(Ids.pb_loading_product_details, 15);
    sViewsWithIds.put(Ids.ll_sub_cat, 16);
    sViewsWithIds.put(Ids.market_layout, 17);
    sViewsWithIds.put(Ids.ll_market_tab, 18);
    sViewsWithIds.put(Ids.btn_add, 19);
    sViewsWithIds.put(Ids.img_signup_header, 20);
    sViewsWithIds.put(Ids.accordion, 21);
    sViewsWithIds.put(Ids.txt_header_product_name, 22);
    sViewsWithIds.put(Ids.txt_header_actual_price, 23);
    sViewsWithIds.put(Ids.txt_header, 24);
    sViewsWithIds.put(Ids.txt_header_disct_price, 25);
    sViewsWithIds.put(Ids.header_m_off, 26);
    sViewsWithIds.put(Ids.img_btm_nav_home, 27);
    sViewsWithIds.put(Ids.frameHeader, 28);
    sViewsWithIds.put(Ids.lnr_header_category, 29);
    sViewsWithIds.put(Ids.img_header_category, 30);
    sViewsWithIds.put(Ids.header_categoty_view, 31);
    sViewsWithIds.put(Ids.txt_header_category, 32);
    sViewsWithIds.put(Ids.lnr_header_products, 33);
    sViewsWithIds.put(Ids.img_header_products, 34);
    sViewsWithIds.put(Ids.header_products_view, 35);
    sViewsWithIds.put(Ids.txt_header_products, 36);
    sViewsWithIds.put(Ids.frame_sign_up_header, 37);
    sViewsWithIds.put(Ids.acc_hed_01, 38);
    sViewsWithIds.put(Ids.lnr_list_01, 39);
    sViewsWithIds.put(Ids.rb_list_01, 40);
    sViewsWithIds.put(Ids.acc_hed_02, 41);
    sViewsWithIds.put(Ids.lnr_list_02, 42);
    sViewsWithIds.put(Ids.rb_list_02, 43);
    sViewsWithIds.put(Ids.acc_hed_03, 44);
    sViewsWithIds.put(Ids.lnr_list_03, 45);
    sViewsWithIds.put(Ids.rb_list_03, 46);
  }

  public DetailsScreenBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The count 47 covers indices 0 to 46 and must be one more than the highest slot in
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
  }
  public DetailsScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are matched to the parent constructor by position, and their order here differs from
    // the id table's order, so each cast must fit the view stored at that slot or construction
    // throws ClassCastException. A slot whose id is not found in the tree stays null, and the
    // matching field is null. Custom widgets such as the ProgressButton at slot 46 are cast the
    // same way.
    super(bindingComponent, root, 0
        , (ProgressButton) bindings[46]
        , (LinearLayout) bindings[19]
        , (LinearLayout) bindings[34]
        , (LinearLayout) bindings[29]
        , (LinearLayout) bindings[39]
        , (LinearLayout) bindings[24]
        , (LinearLayout) bindings[27]
        , (ConstraintLayout) bindings[0]
        , (RadioGroup) bindings[22]
        , (RecyclerView) bindings[32]
        , (View) bindings[23]
        , (ImageView) bindings[5]
        , (View) bindings[38]
        , (ImageView) bindings[44]
        , (ImageView) bindings[21]
        , (ImageView) bindings[36]
        , (ImageView) bindings[31]
        , (ImageView) bindings[41]
        , (ImageView) bindings[26]
        , (ImageView) bindings[45]
        , (ImageView) bindings[2]
        , (View) bindings[33]
        , (TextView) bindings[9]
        , (NestedScrollView) bindings[1]
        , (TextView) bindings[12]
        , (ImageButton) bindings[11]
        , (View) bindings[13]
        , (LinearLayout) bindings[10]
        , (DrawPorterDuffViewProductDetails) bindings[3]
        , (TextView) bindings[8]
        , (LinearLayout) bindings[7]
        , (LinearLayoutCompat) bindings[4]
        , (View) bindings[43]
        , (TextView) bindings[18]
        , (View) bindings[28]
        , (TextView) bindings[17]
        , (TextView) bindings[16]
        , (TextView) bindings[20]
        , (TextView) bindings[35]
        , (TextView) bindings[37]
        , (TextView) bindings[30]
        , (TextView) bindings[40]
        , (TextView) bindings[42]
        , (TextView) bindings[25]
        , (TextView) bindings[15]
        , (TextView) bindings[14]
        , (TextView) bindings[6]
        );
    // productDetailsRoot is a field of the parent binding; its marker tag is cleared once the
    // lookup is done.
    this.productDetailsRoot.setTag(null);
    // Stores this binding in the root's tag so DataBindingUtil.getBinding(root) finds it.
    setRootTag(root);
    // Marks the binding dirty and schedules the first executeBindings pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value counts as pending; 0x1 is the bit this binding sets.
        mDirtyFlags = 0x1L;
    }
    // Defers executeBindings to a later frame instead of running it inline.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // The lock pairs with the writes in invalidateAll and executeBindings so the long is read
      // whole.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // No variables are declared for this layout, so no value is stored for any variableId.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable field change triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the entire pass, leaving hasPendingBindings false until the next
      // invalidateAll.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
