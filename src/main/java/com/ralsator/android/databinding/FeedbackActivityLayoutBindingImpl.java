/*
 * Drives the feedback screen: it shows or hides loadingState from vm.isLoading and forwards
 * toolbarConfig and vm into the included generic layout binding. Three observable slots are kept,
 * 0 for vm.isLoading, 1 for the included binding and 2 for vm itself; their change callbacks and
 * the two setters OR bits into mDirtyFlags and request a rebind. executeBindings snapshots and
 * clears the flags, recomputes only the dirty parts, then runs the included binding so both update
 * in the same pass. invalidateAll, hasPendingBindings and setLifecycleOwner each also reach
 * genericLayout.
 */
package com.ralsator.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ralsator.android.R;
import com.ralsator.android.controllers.activity.DynamicOverlayActivity;
import com.ralsator.android.models.domain.ToolbarConfig;

public class FeedbackActivityLayoutBindingImpl extends FeedbackActivityLayoutBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Sized to the 7 binding slots; the activity_generic layout sits inside slot 1, the
    // FrameLayout, and its binding lands in slot 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(1, 
            new String[] {"activity_generic"},
            new int[] {3},
            new int[] {com.ralsator.android.R.layout.activity_generic});
    // Views found by id only, placed in slots 4 to 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.feedbackLoadErrorOverlay, 4);
    sViewsWithIds.put(R.id.feedbackLoadErrorTitle, 5);
    sViewsWithIds.put(R.id.feedbackLoadErrorMessage, 6);
  }
  // views
  @NonNull
  private final FrameLayout mboundView1;
  // dirty flag
  private long mDirtyFlags = -1;

  public FeedbackActivityLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FeedbackActivityLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Three observable slots: vm.isLoading, the included binding and vm.
    super(bindingComponent, root, 3
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[6]
        , (android.widget.LinearLayout) bindings[4]
        , (com.ralsator.android.views.SvelTextView) bindings[5]
        , (com.ralsator.android.databinding.ActivityGenericBinding) bindings[3]
        , (android.widget.LinearLayout) bindings[2]
        );
    this.feedbackActivity.setTag(null);
    this.loadingState.setTag(null);
    this.mboundView1 = (android.widget.FrameLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Flag layout: 0x1 vm.isLoading, 0x2 genericLayout, 0x4 vm, 0x8 toolbarConfig, 0x10 full
      // invalidation, which every mask in executeBindings (0x15, 0x18, 0x14) contains.
      mDirtyFlags = 0x10L;
    }
    // The included binding is invalidated too, so a full rebind here also redraws the nested
    // layout.
    genericLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included binding counts as pending here, since executeBindings runs it.
    if (genericLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 7: toolbarConfig, 6: vm
    if (7 == variableId) {
      setToolbarConfig((com.ralsator.android.models.domain.ToolbarConfig) variable);
    }
    else if (6 == variableId) {
      setVm((com.ralsator.android.controllers.activity.DynamicOverlayActivity) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setToolbarConfig(@Nullable ToolbarConfig ToolbarConfig) {
    this.mToolbarConfig = ToolbarConfig;
    synchronized(this) {
      // Bit 0x8 only falls inside 0x18, so a new toolbar config is forwarded without recomputing
      // the loading state.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  public void setVm(@Nullable DynamicOverlayActivity Vm) {
    // vm is registered in slot 2 before being stored, so later whole-object notifications from it
    // set bit 0x4 through onChangeVm.
    updateRegistration(2, Vm);
    this.mVm = Vm;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included binding gets the same lifecycle owner, so its observation follows the same
    // lifecycle as this one.
    genericLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the isLoading ObservableBoolean registered in executeBindings.
        return onChangeVmIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeGenericLayout((com.ralsator.android.databinding.ActivityGenericBinding) object, fieldId);
      case 2 :
        return onChangeVm((com.ralsator.android.controllers.activity.DynamicOverlayActivity) object, fieldId);
    }
    return false;
  }

  /**
   * Only fieldId 0, a change of the whole observable, marks the loading flag dirty.
   */
  private boolean onChangeVmIsLoading(ObservableBoolean VmIsLoading, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  /**
   * Sets bit 0x2 when the included binding reports a whole-object change.
   */
  private boolean onChangeGenericLayout(ActivityGenericBinding GenericLayout, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeVm(DynamicOverlayActivity Vm, int fieldId) {
    // Only whole-object notifications from vm count; other field ids return false and leave the
    // flags alone.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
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
    com.ralsator.android.models.domain.ToolbarConfig toolbarConfig = mToolbarConfig;
    com.ralsator.android.controllers.activity.DynamicOverlayActivity vm = mVm;
    int vmIsLoadingViewVISIBLEViewGONE = 0;
    androidx.databinding.ObservableBoolean vmIsLoading = null;
    boolean vmIsLoadingGet = false;

    // 0x15 is isLoading (0x1), vm (0x4) or full invalidation (0x10).
    if ((dirtyFlags & 0x15L) != 0) {


        if (vm != null) {
          // read vm.isLoading
          vmIsLoading = vm.isLoading;
        }
        // Moves slot 0 to the current vm's isLoading; null, when vm is null, drops the previous
        // observation.
        updateRegistration(0, vmIsLoading);


        if (vmIsLoading != null) {
          // read vm.isLoading.get()
          vmIsLoadingGet = vmIsLoading.get();
        }
      // Bits 0x40 and 0x20 record which branch of the visibility choice was taken in this pass's
      // local copy.
      if((dirtyFlags & 0x15L) != 0) {
        if(vmIsLoadingGet) {
                dirtyFlags |= 0x40L;
        }
        else {
                dirtyFlags |= 0x20L;
        }
      }
        // read vm.isLoading.get() ? View.VISIBLE : View.GONE
        vmIsLoadingViewVISIBLEViewGONE = ((vmIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // 0x18 is a new toolbar config or full invalidation.
    if ((dirtyFlags & 0x18L) != 0) {

      this.genericLayout.setToolbarConfig(toolbarConfig);
    }
    // 0x14 is a new vm or full invalidation; the included binding's setter schedules its own
    // rebind.
    if ((dirtyFlags & 0x14L) != 0) {

      this.genericLayout.setVm(vm);
    }
    if ((dirtyFlags & 0x15L) != 0) {

      this.loadingState.setVisibility(vmIsLoadingViewVISIBLEViewGONE);
    }
    // Runs the included binding's pending work after the values above were pushed into it, so it
    // renders them in this same pass.
    executeBindingsOn(genericLayout);
  }
}
