/*
 * Concrete subclass of DeliveryMapBinding that maps the inflated views into a 22-slot array. It
 * passes those views, cast to their declared types, to the superclass constructor. No variable is
 * stored and no field is observed, so the only state it keeps is a dirty flag. The constructor
 * calls invalidateAll, which sets the flag to 1 and requests a rebind; executeBindings then clears
 * the flag without touching any view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.secommon.view.customViews.DrawPorterDuffViewDelivery;

import app.resources.ViewIds;

public class DeliveryViewBinding extends DeliveryMapBinding {
  /**
   * Null because mapBindings has no included layouts to bind for this layout.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps each view ID to its slot in the bindings array. Slots 1 to 21 are taken here, so the
   * array given to the constructor needs 22 entries.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  /**
   * Starts with all bits set. The constructor's invalidateAll replaces this with 1, and
   * executeBindings replaces it with 0.
   */
  public long dirtyFlags = -1L;
  static {
    viewIdMap.put(ViewIds.header_image, 1);
    viewIdMap.put(ViewIds.status_layout, 2);
    viewIdMap.put(ViewIds.status_image, 3);
    viewIdMap.put(ViewIds.progress_view, 4);
    viewIdMap.put(ViewIds.content_layout, 5);
    viewIdMap.put(ViewIds.leading_image, 6);
    viewIdMap.put(ViewIds.trailing_image, 7);
    viewIdMap.put(ViewIds.badge_image, 8);
    viewIdMap.put(ViewIds.heading_text, 9);
    viewIdMap.put(ViewIds.status_title_text, 10);
    viewIdMap.put(ViewIds.status_detail_text, 11);
    viewIdMap.put(ViewIds.status_note_text, 12);
    viewIdMap.put(ViewIds.status_time_text, 13);
    viewIdMap.put(ViewIds.first_separator, 14);
    viewIdMap.put(ViewIds.second_separator, 15);
    viewIdMap.put(ViewIds.third_separator, 16);
    viewIdMap.put(com.ralsator.android.R.id.add_item, 17);
    viewIdMap.put(com.ralsator.android.R.id.product_quantity, 18);
    viewIdMap.put(com.ralsator.android.R.id.less_minus_button, 19);
    viewIdMap.put(com.ralsator.android.R.id.black_shape_bg, 20);
    viewIdMap.put(com.ralsator.android.R.id.tap_to_add_item_thumbnail_imageview, 21);
  }

  public DeliveryViewBinding(DataBindingComponent bindingComponent, View root) {
    // 22 is the highest slot, 21, plus one. Adding an entry above 21 to viewIdMap means raising
    // this count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, viewIdMap)
   );
  }
  /**
   * Slot 0 has no viewIdMap entry; it holds the root view, which is passed here as a
   * ConstraintLayout. Each cast must match the view at its slot, or construction fails with
   * ClassCastException. A slot whose view is absent stays null and is passed on as null.
   */
  public DeliveryViewBinding(DataBindingComponent bindingComponent, View root,Object[] bindings) {
    super(bindingComponent, root, 0
      , (ImageView) bindings[6]
      , (ConstraintLayout) bindings[5]
      , (ImageView) bindings[7]
      , (ImageView) bindings[1]
      , (ImageView) bindings[8]
      , (View) bindings[14]
      , (View) bindings[15]
      , (View) bindings[16]
      , (TextView) bindings[9]
      , (TextView) bindings[10]
      , (ImageView) bindings[3]
      , (TextView) bindings[13]
      , (ConstraintLayout) bindings[0]
      , (TextView) bindings[11]
      , (TextView) bindings[12]
      , (DrawPorterDuffViewDelivery) bindings[4]
      , (ConstraintLayout) bindings[2]
      , (android.widget.ImageView) bindings[17]
      , (android.widget.TextView) bindings[18]
      , (android.widget.ImageView) bindings[19]
      , (android.view.View) bindings[20]
      , (DrawPorterDuffViewDelivery) bindings[21]
      );
    // Clears this view's tag, since ViewDataBinding uses view tags to find bound views while
    // mapping. The root's tag is then replaced by setRootTag, which links the root to this
    // binding.
    this.footerPanel.setTag(null);
    setRootTag(root);
    // Runs last, so the first rebind is requested only after every field is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // dirtyFlags is only touched under the instance lock, which keeps invalidateAll,
    // hasPendingBindings and executeBindings consistent when they are called from different
    // threads.
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, since the local field count is 0, so a field change
    // never triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    // Clearing the flag to 0 makes hasPendingBindings return false until the next invalidateAll.
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }
}
