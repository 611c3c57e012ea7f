/*
 * Applies a TextStyle2 to two text views: priceText receives the style's secondary text, size,
 * subtext and font, and oldPriceText the primary ones. setPriceStyle stores the style, sets bit 0
 * and requests a pass. executeBindings snapshots and clears mDirtyFlags under the lock, reads
 * every style field once, converts the two sizes, resolves the color, then calls the setters in a
 * fixed per-view order. Scroll view, oldPriceText and priceText come from tagged slots 0 to 2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.bindings.CommonBindingAdapterKt;
import app.model2.TextStyle2;
import com.ralsator.android.BR;
import app.res.ColorDimens;
import app.res.Ids;

import com.ralsator.android.secommon.util.FontsManager;

public class PriceBindingImpl extends PriceBinding {
  public static final IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  // bit 0: bound variable changed, bit 1: full rebind requested
  public long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Container and divider are found by id into slots 3 and 4; neither is written by the binding
    // logic.
    sViewsWithIds.put(Ids.container, 3);
    sViewsWithIds.put(Ids.divider, 4);
  }

  public PriceBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public PriceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 goes to oldPriceText and slot 2 to priceText, the reverse of their order in the
    // superclass parameters.
    super(bindingComponent, root, 0, (NestedScrollView) bindings[0], (ConstraintLayout) bindings[3], (View) bindings[4], (TextView) bindings[2], (TextView) bindings[1]);
    this.scrollView.setTag(null);
    this.priceText.setTag(null);
    this.oldPriceText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Overwrites the initial all-ones value so only the full-rebind bit remains.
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
    if (BR.priceStyle == variableId) {
      setPriceStyle((TextStyle2) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPriceStyle(TextStyle2 priceStyle) {
    this.mPriceStyle = priceStyle;
    synchronized(this) {
      // The bit is marked before the rebind request so the queued pass does not skip this change.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.priceStyle);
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
      mDirtyFlags = 0;
    }
    float javaLangFloatPriceStylePrimarySize1 = 0f;
    String priceStyleSecondarySubtext = null;
    FontsManager.FontsNames priceStylePrimaryFont = null;
    FontsManager.FontsWeight priceStyleSecondaryWeight = null;
    FontsManager.FontsWeight priceStylePrimaryWeight = null;
    int getColorPriceTextTextColor2 = 0;
    String priceStylePrimarySubtext = null;
    Float priceStylePrimarySize = null;
    float javaLangFloatPriceStyleSecondarySize3 = 0f;
    String priceStyleSecondaryText = null;
    FontsManager.FontsNames priceStyleSecondaryFont = null;
    String priceStylePrimaryText = null;
    int getColorOldPriceTextTextColor6 = 0;
    Float priceStyleSecondarySize = null;
    TextStyle2 priceStyle = mPriceStyle;
    // With a null style every getter is skipped, and all text, subtext, font and weight values
    // stay null.
    if ((dirtyFlags & 0x3L) != 0) {
      if (priceStyle != null) {
        priceStyleSecondaryText = priceStyle.getSecondaryText();
        priceStyleSecondarySize = priceStyle.getSecondarySize();
        priceStylePrimarySize = priceStyle.getPrimarySize();
        priceStyleSecondarySubtext = priceStyle.getSecondarySubtext();
        priceStylePrimaryFont = priceStyle.getPrimaryFont();
        priceStylePrimaryWeight = priceStyle.getPrimaryWeight();
        priceStylePrimarySubtext = priceStyle.getPrimarySubtext();
        priceStylePrimaryText = priceStyle.getPrimaryText();
        priceStyleSecondaryWeight = priceStyle.getSecondaryWeight();
        priceStyleSecondaryFont = priceStyle.getSecondaryFont();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // safeUnbox turns a missing size into 0f, so a null style or a null size reaches setFontSize
      // as 0f rather than failing on unboxing.
      javaLangFloatPriceStyleSecondarySize3 = safeUnbox(priceStyleSecondarySize);
      javaLangFloatPriceStylePrimarySize1 = safeUnbox(priceStylePrimarySize);
      // The same color resource is resolved separately against each view and passed, together with
      // that view's subtext, to setTextColorOrDefault.
      getColorPriceTextTextColor2 = getColorFromResource(this.priceText, ColorDimens.textColor);
      getColorOldPriceTextTextColor6 = getColorFromResource(this.oldPriceText, ColorDimens.textColor);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // priceText is bound from the secondary fields, applying text first, then size, color and
      // font.
      TextViewBindingAdapter.setText(this.priceText, priceStyleSecondaryText);
      CommonBindingAdapterKt.setFontSize(this.priceText, javaLangFloatPriceStyleSecondarySize3);
      CommonBindingAdapterKt.setTextColorOrDefault(this.priceText, priceStyleSecondarySubtext, getColorPriceTextTextColor2);
      CommonBindingAdapterKt.setFontType(this.priceText, priceStyleSecondaryFont, priceStyleSecondaryWeight);
      // oldPriceText repeats the same four setters with the primary fields.
      TextViewBindingAdapter.setText(this.oldPriceText, priceStylePrimaryText);
      CommonBindingAdapterKt.setFontSize(this.oldPriceText, javaLangFloatPriceStylePrimarySize1);
      CommonBindingAdapterKt.setTextColorOrDefault(this.oldPriceText, priceStylePrimarySubtext, getColorOldPriceTextTextColor6);
      CommonBindingAdapterKt.setFontType(this.oldPriceText, priceStylePrimaryFont, priceStylePrimaryWeight);
    }
  }
}
