/*
 * Binds a bottom sheet whose ScrollView root holds a ConstraintLayout with two included layouts,
 * bottomsheet_header and layout_wallet_value. It also addresses eight views directly, among them a
 * RecyclerView, a widget view with the payment_widget id and a progress button. Only the two
 * includes are watched: a whole-include change sets that include's bit. A rebind clears the flags
 * and runs both includes, since the sheet evaluates no expressions of its own, and
 * setLifecycleOwner and invalidateAll are forwarded to both includes.
 */
package app.binding;


import com.ralsator.android.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.ralsator.android.secommon.view.customViews.ProgressLeftRightTextButton;
import com.ralsator.android.garretec.widget.GarreTecWidgetView;

public class WalletSheetBinding
  extends FragmentLowWalletBinding
{
  /**
   * Twelve slots: 0 is the ScrollView, 1 the inner ConstraintLayout, 2 and 3 the includes, and 4
   * to 11 the views in sViewsWithIds.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(12);
  public static final SparseIntArray sViewsWithIds;
  /**
   * Bit 0x1 is the layout_wallet_value include (local field 0), 0x2 the header include (local
   * field 1), and 0x4 means invalidate all. Starting at -1 keeps every bit set until the
   * constructor's invalidateAll.
   */
  public long mDirtyFlags = -1L;
  @NonNull
  public final ScrollView mboundView0;
  @NonNull
  public final ConstraintLayout mboundView1;
  
  static
  {
    // Index 1 places both includes inside the ConstraintLayout in slot 1, assigning them slots 2
    // and 3.
    sIncludes.setIncludes(1, new String[] { "bottomsheet_header", "layout_wallet_value" }, new int[] { 2, 3 }, new int[] { com.ralsator.android.R.layout.bottomsheet_header, com.ralsator.android.R.layout.layout_wallet_value });
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.ralsator.android.R.id.title_text, 4);
    sViewsWithIds.put(com.ralsator.android.R.id.subtitle_text, 5);
    sViewsWithIds.put(com.ralsator.android.R.id.divider, 6);
    sViewsWithIds.put(com.ralsator.android.R.id.amount_label, 7);
    sViewsWithIds.put(com.ralsator.android.R.id.recycler_list, 8);
    sViewsWithIds.put(com.ralsator.android.R.id.divider_bottom, 9);
    sViewsWithIds.put(com.ralsator.android.R.id.payment_widget, 10);
    sViewsWithIds.put(com.ralsator.android.R.id.progress_button, 11);
  }
  
  public WalletSheetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
  {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  
  public WalletSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // The 2 is the count of watched local fields, one per include. The casts follow the slot
    // table: 11 progress button, 2 header, 3 wallet value, 7 amount label, 6 and 9 dividers, 10
    // widget, 8 list, 4 and 5 title and subtitle.
    super(bindingComponent, root, 2, (ProgressLeftRightTextButton)bindings[11], (IconTextRowBinding)bindings[2], (ImageCardBaseBinding)bindings[3], (MaterialTextView)bindings[7], (View)bindings[6], (View)bindings[9], (GarreTecWidgetView)bindings[10], (RecyclerView)bindings[8], (MaterialTextView)bindings[4], (MaterialTextView)bindings[5]);
    // Linking both includes routes their rebind requests through this binding.
    setContainedBinding(this.iconTextRow);
    setContainedBinding(this.feeSummary);
    this.mboundView0 = ((ScrollView)bindings[0]);
    this.mboundView0.setTag(null);
    this.mboundView1 = ((ConstraintLayout)bindings[1]);
    // Clears the tag that mapBindings used to locate the inner layout.
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  /**
   * Only BR._all sets a bit and returns true, and other field ids return false.
   * onChangeWalletValue below follows the same rule with bit 0x1.
   */
  public final boolean onChangeBottomSheetHeader(IconTextRowBinding binding, int fieldId)
  {
    if (fieldId == com.ralsator.android.BR._all)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 0x2;
        return true;
      }
    }
    return false;
  }
  
  public final boolean onChangeWalletValue(ImageCardBaseBinding binding, int fieldId)
  {
    if (fieldId == com.ralsator.android.BR._all)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 0x1;
        return true;
      }
    }
    return false;
  }
  
  @Override
  public void executeBindings()
  {
    synchronized (this)
    {
      // The flags are cleared without being read, because no view here depends on them; the pass
      // then only re-runs both includes.
      this.mDirtyFlags = 0L;
    }
    executeBindingsOn(this.iconTextRow);
    executeBindingsOn(this.feeSummary);
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
    }
    // Returns true at the first source with pending work: this binding's flags, then iconTextRow,
    // then feeSummary. It returns false only when all three are clean.
    if (!this.iconTextRow.hasPendingBindings())
    {
      if (!this.feeSummary.hasPendingBindings()) {
        return false;
      }
    }
    else
    {
      return true;
    }
    return true;
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // Replaces any earlier bits with 0x4, then invalidates both includes before requesting a
      // single rebind.
      this.mDirtyFlags = 4L;
    }
    this.iconTextRow.invalidateAll();
    this.feeSummary.invalidateAll();
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    // Local field 1 is the header include and 0 the wallet value include; unknown ids return
    // false.
    switch (localFieldId)
    {
    default: 
      return false;
    case 1: 
      return onChangeBottomSheetHeader((IconTextRowBinding)object, fieldId);
    case 0: 
      return onChangeWalletValue((ImageCardBaseBinding)object, fieldId);
    }
  }
  
  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner)
  {
    super.setLifecycleOwner(lifecycleOwner);
    // Both includes get the same owner as this binding.
    this.iconTextRow.setLifecycleOwner(lifecycleOwner);
    this.feeSummary.setLifecycleOwner(lifecycleOwner);
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable)
  {
    // Reports any variable id as handled without storing anything.
    return true;
  }
}
