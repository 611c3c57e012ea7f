/*
 * Shows the loadingStateCoupons layout only while a SvelBaseViewModel's loadingState holds
 * LOADING, and hides it with GONE otherwise. setVm observes the view model in local slot 1, and
 * executeBindings observes its loadingState field in slot 0. A change notice in either sets a
 * dirty bit, and the next executeBindings pass rereads the state and sets the visibility.
 */
package com.ralsator.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.models.view.SvelBaseViewModel;

public class DefaultLoadingScreenBindingImpl extends DefaultLoadingScreenBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public DefaultLoadingScreenBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Uses one slot, because the root itself is the LinearLayout passed up as loadingStateCoupons.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private DefaultLoadingScreenBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Declares two local field slots, one for each observed object: the view model and its
    // loadingState field.
    super(bindingComponent, root, 2
        , (LinearLayout) bindings[0]
        );
    this.loadingStateCoupons.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 lies within the 0x7 mask, so a full invalidation recomputes the visibility even when
        // no vm is set.
        mDirtyFlags = 0x4L;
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 6 is the same property id that setVm notifies with.
    if (6 == variableId) {
      setVm((SvelBaseViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(@Nullable SvelBaseViewModel Vm) {
    // Moves the slot 1 observer to the new view model before storing it and marking bit 0x2.
    updateRegistration(1, Vm);
    this.mVm = Vm;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeVmLoadingState((androidx.databinding.ObservableField<com.ralsator.android.utilities.data.LoadingState>) object, fieldId);
      case 1 :
        return onChangeVm((SvelBaseViewModel) object, fieldId);
    }
    return false;
  }

  private boolean onChangeVmLoadingState(
      ObservableField<com.ralsator.android.utilities.data.LoadingState> VmLoadingState, int fieldId) {
    // Only field id 0 marks the state dirty; other ids return false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeVm(SvelBaseViewModel Vm, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.ralsator.android.models.view.SvelBaseViewModel vm = mVm;
    androidx.databinding.ObservableField<com.ralsator.android.utilities.data.LoadingState> vmLoadingState = null;
    int vmLoadingStateViewVISIBLEVmLoadingStateGONE = 0;
    com.ralsator.android.utilities.data.LoadingState vmLoadingStateGet = null;
    boolean vmLoadingStateLoading = false;

    // Example: a null vm or loadingState leaves the state null, the comparison false and the
    // layout GONE; a LOADING state makes it VISIBLE.
    if ((dirtyFlags & 0x7L) != 0) {



      vmLoadingState = null;
      if (vm != null) {
        // read vm.loadingState
        vmLoadingState = vm.loadingState;
      }
      // Registering on every pass tracks a replaced field and leaves slot 0 unobserved when the
      // field is null.
      updateRegistration(0, vmLoadingState);


      if (vmLoadingState != null) {
        // read vm.loadingState.get()
        vmLoadingStateGet = vmLoadingState.get();
      }


      // read vm.loadingState.get() == (LoadingState.LOADING)
      vmLoadingStateLoading = (vmLoadingStateGet) == (com.ralsator.android.utilities.data.LoadingState.LOADING);
      if((dirtyFlags & 0x7L) != 0) {
        if(vmLoadingStateLoading) {
            dirtyFlags |= 0x10L;
        }
        else {
            dirtyFlags |= 0x8L;
        }
      }


      // read (vm.loadingState.get() == (LoadingState.LOADING)) ? (View.VISIBLE) : (View.GONE)
      vmLoadingStateViewVISIBLEVmLoadingStateGONE = ((vmLoadingStateLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x7L) != 0) {
      this.loadingStateCoupons.setVisibility(vmLoadingStateViewVISIBLEVmLoadingStateGONE);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm.loadingState
      flag 1 (0x2L): vm
      flag 2 (0x4L): null
      flag 3 (0x8L): vm.loadingState.get() == (LoadingState.LOADING) ? View.VISIBLE : View.GONE false
      flag 4 (0x10L): vm.loadingState.get() == (LoadingState.LOADING) ? View.VISIBLE : View.GONE true
    flag mapping end*/
}
