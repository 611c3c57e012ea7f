/*
 * Shows the warning ObservableString of a HoursWarningVM in a single TextView that is itself the
 * layout root. setVm and the field-change callbacks set bits in mDirtyFlags (0x1 model, 0x2
 * warning, 0x4 full refresh) and request a rebind. executeBindings takes those bits, rereads the
 * warning, re-registers it and sets the text.
 */
package com.ralsator.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralsator.android.models.view.HoursWarningVM;

import com.pelvitec.eleven.sevenwallet.binding.ObservableString;

public class HoursWarningsItemRowBindingImpl extends HoursWarningsItemRowBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The only view is the root, which is found in slot 0 without an id map.
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final TextView mboundView0;

  public HoursWarningsItemRowBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array has a single slot, holding the root TextView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private HoursWarningsItemRowBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The value 2 counts observable slots (the model and its warning), not views, so it differs
    // from the one view slot.
    super(bindingComponent, root, 2
        );
    this.mboundView0 = (android.widget.TextView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 falls inside the 0x7 mask in executeBindings, so a full refresh always sets the text.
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 6 is the id of the vm variable, the same id passed to notifyPropertyChanged.
    if (6 == variableId) {
      setVm((com.ralsator.android.models.view.HoursWarningVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable HoursWarningVM Vm) {
    // Registers the model in slot 0, so its change notifications reach onChangeVm.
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
        return onChangeVm((HoursWarningVM) object, fieldId);
      case 1 :
        return onChangeVmWarning((ObservableString) object, fieldId);
    }
    return false;
  }

  private boolean onChangeVm(HoursWarningVM Vm, int fieldId) {
    // Only the all-fields notification (fieldId 0) marks the model as dirty.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeVmWarning(ObservableString VmWarning, int fieldId) {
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
      // The flags are copied and cleared under the lock, so a change during binding triggers
      // another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.ralsator.android.models.view.HoursWarningVM Vm = mVm;
    java.lang.String androidxDatabindingViewDataBindingSafeUnboxVmWarningGet = null;
    ObservableString VmWarning = null;

    // 0x7 covers every bit, so any change, whether to the model, the warning or a full refresh,
    // rereads the warning.
    if ((dirtyFlags & 0x7L) != 0) {

      if (Vm != null) {
        VmWarning = Vm.warning;
      }
      // Binds slot 1 to the model's current warning field, so later changes to it reach
      // onChangeVmWarning.
      updateRegistration(1, VmWarning);
      // read Vm!=null?Vm.warning.get():null
      if (VmWarning != null) {
        androidxDatabindingViewDataBindingSafeUnboxVmWarningGet = VmWarning.get();
      }
    }
    // batch finished
    if ((dirtyFlags & 0x7L) != 0) {
      // The text is null when either the model or its warning field is null.
      TextViewBindingAdapter.setText(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxVmWarningGet);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  /* flag mapping
      flag 0 (0x1L): vm
      flag 1 (0x2L): vm.warning
      flag 2 (0x4L): null
    flag mapping end*/
}
