/*
 * Implements the non_in_region_screen binding: it locates six views, watches the FuelHubViewModel
 * set through setVm, and on each rebind hands the green button a Runnable that calls the vm's
 * onLoyaltyClick. setVm and vm-wide change notifications set bit 0x1, and invalidateAll sets bit
 * 0x2. executeBindings snapshots those bits and refreshes the button command when either is set. A
 * single RunnableImpl is cached and pointed at the current vm instead of being rebuilt on every
 * pass.
 */
package com.ralsator.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.BR;
import com.ralsator.android.R;
import com.ralsator.android.viewmodels.FuelHubViewModel;

import app.ui.common.binding.adapters.ImageBindingAdapter;

public class NonInRegionScreenBindingImpl extends NonInRegionScreenBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Ids map four views to bindings indices 2 to 5; index 0, the root, and index 1, the button,
    // are not listed here.
    sViewsWithIds.put(R.id.tv_fuel_hub_non_region_title, 2);
    sViewsWithIds.put(R.id.tv_fuel_hub_non_region_subtitle, 3);
    sViewsWithIds.put(R.id.fuel_icon_mvp, 4);
    sViewsWithIds.put(R.id.tv_fuel_hub_non_region_message, 5);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // listeners
  private RunnableImpl mVmGoToHowItWorksCommandJavaLangRunnable;

  public NonInRegionScreenBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private NonInRegionScreenBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observable slot, slot 0, which holds the vm.
    super(bindingComponent, root, 1
        , (android.widget.Button) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.buttonGreenSolid.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 alone suffices, because the only mask tested in executeBindings is 0x3, which includes
      // it.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
    if (6 == variableId) {
      setVm((FuelHubViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(@Nullable FuelHubViewModel Vm) {
    // Registers the vm in slot 0 so onFieldChange marks bit 0x1 when it reports a whole-object
    // change.
    updateRegistration(0, Vm);
    this.mVm = Vm;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeVm((com.ralsator.android.viewmodels.FuelHubViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVm(com.ralsator.android.viewmodels.FuelHubViewModel Vm, int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Snapshot and clear under the lock so bits set during this pass are kept for the next one.
      mDirtyFlags = 0;
    }
    com.ralsator.android.viewmodels.FuelHubViewModel Vm = mVm;
    RunnableImpl vmGoToHowItWorksCommandJavaLangRunnable = null;

    // 0x3 means the vm changed or a full refresh was requested; either one rebuilds the command.
    if ((dirtyFlags & 0x3L) != 0) {


      // With a null vm the cached runnable is left alone and null is passed to setCommand.
      if (Vm != null) {
        // read Vm::goToHowItWorksCommand, reusing the cached runnable
        if (mVmGoToHowItWorksCommandJavaLangRunnable == null) {
          mVmGoToHowItWorksCommandJavaLangRunnable = new RunnableImpl();
        }
        // setValue returns the cached instance itself here, since Vm is non-null in this branch.
        vmGoToHowItWorksCommandJavaLangRunnable = mVmGoToHowItWorksCommandJavaLangRunnable.setValue(Vm);
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      ImageBindingAdapter.setCommand(this.buttonGreenSolid, vmGoToHowItWorksCommandJavaLangRunnable);
    }
  }
  /**
   * run dereferences value, so it only works after setValue with a non-null vm; setValue returns
   * null in the other case, so callers get no runnable to invoke.
   */
  public static class RunnableImpl implements Runnable {
    private com.ralsator.android.viewmodels.FuelHubViewModel value;
    @Override
    public void run() {
      value.onLoyaltyClick();
    }
    public RunnableImpl setValue(com.ralsator.android.viewmodels.FuelHubViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
  }
  /**
   * Starts all ones, but the constructor's invalidateAll sets it to 0x2 before the first pass;
   * every access in this class is under synchronized(this).
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm
      flag 1 (0x2L): null
    flag mapping end*/
}
