/*
 * Binds a layout whose ScrollView root holds a ConstraintLayout with six included layouts
 * (progress indicator, load wallet, default toggle, header card, auto-reload on/off and
 * auto-reload error), plus a divider and two Groups. The one bindable value, enabled, arrives
 * through setVariable or setEnabled. It is stored in mEnabled, sets bit 0x40 and schedules a
 * rebind, after which executeBindings passes it to loadWalletBinding.setShowError and runs all six
 * includes. A whole-include change reaches onFieldChange and sets that include's bit, while
 * invalidateAll, hasPendingBindings and setLifecycleOwner each fan out to the six includes.
 */
package app.binding;


import com.ralsator.android.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class AutoReloadWalletBinding
  extends ManageWalletBinding
{
  /**
   * Sized for the 11 slots that mapBindings fills. Slot 0 is the ScrollView root, slot 1 the
   * ConstraintLayout hosting the includes, slots 2 to 7 the six included layouts, and slots 8 to
   * 10 the views listed in sViewsWithIds.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(11);
  public static final SparseIntArray sViewsWithIds;
  /**
   * Bits 0x1 to 0x20 are the includes in local-field order 0 to 5: default toggle, error, header
   * card, load wallet, progress indicator, auto-reload toggle. Bit 0x40 is mEnabled and 0x80 means
   * everything was invalidated. Starting at -1 keeps every bit set until the constructor's
   * invalidateAll replaces the value with 0x80.
   */
  public long mDirtyFlags = -1L;
  @NonNull
  public final ScrollView mboundView0;
  
  static
  {
    // Index 1 says the six layouts are included inside the view in slot 1. The two int arrays pair
    // each layout name with its slot and resource id, so the header card lands in slot 5,
    // auto-reload on/off in 6 and the error layout in 7.
    sIncludes.setIncludes(1, new String[] { "se_payment_progress_indicator", "layout_manage_wallet_load", "layout_default_toggle", "manage_wallet_header_card", "layout_auto_reload_on_off", "layout_autoreload_error" }, new int[] { 2, 3, 4, 5, 6, 7 }, new int[] { com.ralsator.android.R.layout.se_payment_progress_indicator, com.ralsator.android.R.layout.layout_manage_wallet_load, com.ralsator.android.R.layout.layout_default_toggle, com.ralsator.android.R.layout.manage_wallet_header_card, com.ralsator.android.R.layout.layout_auto_reload_on_off, com.ralsator.android.R.layout.layout_autoreload_error });
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.ralsator.android.R.id.divider, 8);
    sViewsWithIds.put(com.ralsator.android.R.id.content_group, 9);
    sViewsWithIds.put(com.ralsator.android.R.id.footer_group, 10);
  }
  
  public AutoReloadWalletBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
  {
    // The count 11 must match the size of sIncludes, since mapBindings returns one array entry per
    // slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  
  public AutoReloadWalletBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // Each cast must match the slot table set up in the static block; a view in a different slot
    // would throw ClassCastException here. The 6 is the number of local fields watched through
    // onFieldChange, one per include.
    super(bindingComponent, root, 6, (ConstraintLayout)bindings[1], (CardOptionBinding)bindings[5], (SummaryBinding)bindings[6], (AbstractTextBinding)bindings[7], (AbstractPaymentSettingsBinding)bindings[4], (PaymentInfoBinding)bindings[3], (View)bindings[8], (ProgressIndicatorBinding)bindings[2], (Group)bindings[9], (Group)bindings[10]);
    this.rootLayout.setTag(null);
    // Each include is attached as a contained binding, so its rebind requests are routed up
    // through this binding instead of being scheduled on their own.
    setContainedBinding(this.headerCardBinding);
    setContainedBinding(this.autoReloadToggleBinding);
    setContainedBinding(this.autoReloadErrorBinding);
    setContainedBinding(this.defaultToggleBinding);
    setContainedBinding(this.loadWalletBinding);
    this.mboundView0 = ((ScrollView)bindings[0]);
    this.mboundView0.setTag(null);
    setContainedBinding(this.progressIndicatorBinding);
    setRootTag(root);
    // Runs last, so that every field above is assigned before the first rebind is requested.
    invalidateAll();
  }
  
  /**
   * This method and the five onChange methods below share one rule. Only BR._all, meaning the
   * whole include changed, ORs in that include's bit and returns true. Any other field id is
   * ignored and returns false.
   */
  public final boolean onChangeHeaderCard(CardOptionBinding binding, int fieldId)
  {
    if (fieldId == com.ralsator.android.BR._all)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 0x4;
        return true;
      }
    }
    return false;
  }
  
  public final boolean onChangeAutoReloadToggle(SummaryBinding binding, int fieldId)
  {
    if (fieldId == com.ralsator.android.BR._all)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 0x20;
        return true;
      }
    }
    return false;
  }
  
  public final boolean onChangeAutoReloadError(AbstractTextBinding binding, int fieldId)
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
  
  public final boolean onChangeDefaultToggle(AbstractPaymentSettingsBinding binding, int fieldId)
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
  
  public final boolean onChangeLoadWallet(PaymentInfoBinding binding, int fieldId)
  {
    if (fieldId == com.ralsator.android.BR._all)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 0x8;
        return true;
      }
    }
    return false;
  }
  
  public final boolean onChangeProgressIndicator(ProgressIndicatorBinding binding, int fieldId)
  {
    if (fieldId == com.ralsator.android.BR._all)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 0x10;
        return true;
      }
    }
    return false;
  }
  
  @Override
  public void executeBindings()
  {
    long dirtyFlags;
    synchronized (this)
    {
      // The flags are copied and cleared together under the lock. A change that arrives while
      // bindings run therefore sets fresh bits for the next pass instead of being wiped.
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    Boolean enabled = this.mEnabled;
    // enabled changed or everything was invalidated
    if ((dirtyFlags & 0xC0) != 0L) {
      // After setEnabled alone the flags are 0x40, and 0x40 & 0xC0 is nonzero, so the value is
      // pushed. A header-card change alone gives 0x4, which masks to 0 and skips this call. A null
      // enabled is passed on unchanged.
      this.loadWalletBinding.setShowError(enabled);
    }
    // All six includes are executed on every pass, whichever bits were set.
    executeBindingsOn(this.progressIndicatorBinding);
    executeBindingsOn(this.loadWalletBinding);
    executeBindingsOn(this.defaultToggleBinding);
    executeBindingsOn(this.headerCardBinding);
    executeBindingsOn(this.autoReloadToggleBinding);
    executeBindingsOn(this.autoReloadErrorBinding);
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
    // Checks the includes in this order and returns true at the first one with pending work. It
    // returns false only when this binding's flags are zero and all six includes are clean.
    if (!this.progressIndicatorBinding.hasPendingBindings())
    {
      if (!this.loadWalletBinding.hasPendingBindings())
      {
        if (!this.defaultToggleBinding.hasPendingBindings())
        {
          if (!this.headerCardBinding.hasPendingBindings())
          {
            if (!this.autoReloadToggleBinding.hasPendingBindings())
            {
              if (!this.autoReloadErrorBinding.hasPendingBindings()) {
                return false;
              }
            }
            else {
              return true;
            }
          }
          else {
            return true;
          }
        }
        else {
          return true;
        }
      }
      else {
        return true;
      }
    }
    else {
      return true;
    }
    return true;
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // This is an assignment, not an OR, so any earlier bits are replaced by the single 0x80 bit.
      // executeBindings treats 0x80 like an mEnabled change.
      this.mDirtyFlags = 128L;
    }
    this.progressIndicatorBinding.invalidateAll();
    this.loadWalletBinding.invalidateAll();
    this.defaultToggleBinding.invalidateAll();
    this.headerCardBinding.invalidateAll();
    this.autoReloadToggleBinding.invalidateAll();
    this.autoReloadErrorBinding.invalidateAll();
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    // Case numbers match the bit order in mDirtyFlags: local field n sets bit 1 << n. Unknown ids
    // return false.
    switch (localFieldId)
    {
    default: 
      return false;
    case 5: 
      return onChangeAutoReloadToggle((SummaryBinding)object, fieldId);
    case 4: 
      return onChangeProgressIndicator((ProgressIndicatorBinding)object, fieldId);
    case 3: 
      return onChangeLoadWallet((PaymentInfoBinding)object, fieldId);
    case 2: 
      return onChangeHeaderCard((CardOptionBinding)object, fieldId);
    case 1: 
      return onChangeAutoReloadError((AbstractTextBinding)object, fieldId);
    case 0: 
      return onChangeDefaultToggle((AbstractPaymentSettingsBinding)object, fieldId);
    }
  }
  
  @Override
  public void setEnabled(@Nullable Boolean enabled)
  {
    // The field is written before the bit is set, so executeBindings, which reads mEnabled after
    // taking the flags, sees this value.
    this.mEnabled = enabled;
    synchronized (this)
    {
      this.mDirtyFlags |= 0x40;
    }
    // Listeners registered on this binding hear about BR.enabled first; requestRebind then
    // schedules executeBindings.
    notifyPropertyChanged(com.ralsator.android.BR.enabled);
    super.requestRebind();
  }
  
  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner)
  {
    // Forwarded to each include so that all of them share the same owner as this binding.
    super.setLifecycleOwner(lifecycleOwner);
    this.progressIndicatorBinding.setLifecycleOwner(lifecycleOwner);
    this.loadWalletBinding.setLifecycleOwner(lifecycleOwner);
    this.defaultToggleBinding.setLifecycleOwner(lifecycleOwner);
    this.headerCardBinding.setLifecycleOwner(lifecycleOwner);
    this.autoReloadToggleBinding.setLifecycleOwner(lifecycleOwner);
    this.autoReloadErrorBinding.setLifecycleOwner(lifecycleOwner);
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable)
  {
    // Only BR.enabled is accepted, and a non-Boolean value throws ClassCastException. Any other id
    // returns false, so callers can tell it was not handled.
    if (com.ralsator.android.BR.enabled == variableId)
    {
      setEnabled((Boolean)variable);
      return true;
    }
    return false;
  }
}
