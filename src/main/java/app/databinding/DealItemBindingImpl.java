/*
 * Connects a deal item layout to a deal model. The constructor pulls twelve views out of a
 * twelve-slot bindings array, clears the tags on the four it binds and forces a full rebind.
 * setDeal stores the deal and sets bit 0, and executeBindings pushes title, expiry and image data
 * onto those views. Shared state is the mDirtyFlags word, changed only inside synchronized blocks,
 * plus mDeal, which executeBindings reads once after taking its snapshot of the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.bindings.CommonBindingAdapterKt;
import com.ralsator.android.BR;
import app.res.Ids;

import com.ralsator.android.sedatalayer.models.database.DealsItemDBModel;

public class DealItemBindingImpl extends DealItemBinding {
  public static final IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  // bit 0: bound variable changed, bit 1: full rebind requested
  public long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // Eight views are found by id into slots 4 to 11; slots 0 to 3 hold the badge, title, expires
    // and large image, whose tags the constructor clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(Ids.dealContent, 4);
    sViewsWithIds.put(Ids.root, 5);
    sViewsWithIds.put(Ids.icon, 6);
    sViewsWithIds.put(Ids.priceText, 7);
    sViewsWithIds.put(Ids.tagsLayout, 8);
    sViewsWithIds.put(Ids.typeText, 9);
    sViewsWithIds.put(Ids.startGuideline, 10);
    sViewsWithIds.put(Ids.endGuideline, 11);
  }

  public DealItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  public DealItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order; for example root comes from
    // slot 5 and badge from slot 0.
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[5], (Guideline) bindings[10], (ConstraintLayout) bindings[4], (TextView) bindings[1], (Guideline) bindings[11], (TextView) bindings[2], (ImageView) bindings[3], (RelativeLayout) bindings[0], (LinearLayout) bindings[8], (TextView) bindings[9], (ImageView) bindings[6], (TextView) bindings[7]);
    this.title.setTag(null);
    this.expires.setTag(null);
    this.largeImage.setTag(null);
    this.badge.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assignment drops the initial all-ones value and leaves only the full-rebind bit.
      mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BR.deal == variableId) {
      setDeal((DealsItemDBModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDeal(DealsItemDBModel deal) {
    this.mDeal = deal;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.deal);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Because clearing happens inside the same lock as the read, a setDeal made during the pass
      // leaves bit 0 set for the next pass.
      mDirtyFlags = 0;
    }
    String dealType = null;
    String dealImageLarge = null;
    String dealTitle = null;
    DealsItemDBModel deal = mDeal;
    String dealExpires = null;
    // A null deal leaves all four strings null, and they are still passed to the three setters
    // below.
    if ((dirtyFlags & 0x3L) != 0) {
      if (deal != null) {
        dealTitle = deal.getTitle();
        dealExpires = deal.getExpires();
        dealImageLarge = deal.getImageLarge();
        dealType = deal.getType();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // Only title, expires and largeImage are written; icon, price, tags and type views are left
      // untouched by binding.
      TextViewBindingAdapter.setText(this.title, dealTitle);
      CommonBindingAdapterKt.setExpirationLabel(this.expires, dealExpires);
      CommonBindingAdapterKt.setDealImage(this.largeImage, dealImageLarge, dealType);
    }
  }
}
