/*
 * Binds a pump item row to a FuelPumpVM and a separate text color. The row's horizontal
 * translation follows vm.transX, the pump number text follows vm.title and its color follows
 * pumpTextColor. Setters and change callbacks only set dirty bits. executeBindings reads the
 * matching values, re-registers slots 0 and 1 on the current vm's fields and writes them to the
 * two views.
 */
package com.ralsator.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.models.view.FuelPumpVM;

import com.pelvitec.eleven.sevenwallet.binding.ObservableString;

public class FuelPumpItemBindingImpl extends FuelPumpItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * No unbound views with ids, so mapBindings needs only two slots: the root layout and the pump
   * number text.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final LinearLayout mboundView0;

  public FuelPumpItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private FuelPumpItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Four observer slots: 0 vm.transX, 1 vm.title, 2 vm, 3 pumpTextColor, matching the cases in
    // onFieldChange.
    super(bindingComponent, root, 4
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvPumpNumber.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x10 is part of every write mask (0x15, 0x16, 0x18), so a full invalidation refreshes
      // translation, text and color.
      mDirtyFlags = 0x10L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids 6 and 65 are the ids the setters report through notifyPropertyChanged; any other id
    // returns false.
    if (6 == variableId) {
      setVm((com.ralsator.android.models.view.FuelPumpVM) variable);
    }
    else if (65 == variableId) {
      setPumpTextColor((androidx.databinding.ObservableInt) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPumpTextColor(@Nullable ObservableInt PumpTextColor) {
    updateRegistration(3, PumpTextColor);
    this.mPumpTextColor = PumpTextColor;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(65);
    super.requestRebind();
  }

  @Override
  public void setVm(@Nullable FuelPumpVM Vm) {
    // Slot 2 watches the vm itself; its whole-object change sets 0x4, which lies inside both 0x15
    // and 0x16, so transX and title are re-read.
    updateRegistration(2, Vm);
    this.mVm = Vm;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeVmTransX((androidx.databinding.ObservableInt) object, fieldId);
      case 1 :
        return onChangeVmTitle((ObservableString) object, fieldId);
      case 2 :
        return onChangeVm((com.ralsator.android.models.view.FuelPumpVM) object, fieldId);
      case 3 :
        return onChangePumpTextColor((androidx.databinding.ObservableInt) object, fieldId);
    }
    return false;
  }

  private boolean onChangeVmTransX(ObservableInt VmTransX, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeVmTitle(ObservableString VmTitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeVm(FuelPumpVM Vm, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangePumpTextColor(ObservableInt PumpTextColor, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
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
    androidx.databinding.ObservableInt vmTransX = null;
    int vmTransXGet = 0;
    int pumpTextColorGet = 0;
    com.ralsator.android.models.view.FuelPumpVM vm = mVm;
    androidx.databinding.ObservableInt pumpTextColor = mPumpTextColor;
    java.lang.String vmTitleGet = null;
    ObservableString vmTitle = null;

    if ((dirtyFlags & 0x17L) != 0) {


      // 0x15 is vm.transX, vm and full invalidation. A transX change sets 0x1, so only the
      // translation is re-read and written, and the title is left alone.
      if ((dirtyFlags & 0x15L) != 0) {

          if (vm != null) {
            // read vm.transX
            vmTransX = vm.transX;
          }
          // Re-registering slot 0 each time moves the observer to the current vm's transX, or
          // drops it when vm or transX is null.
          updateRegistration(0, vmTransX);


          if (vmTransX != null) {
            // read vm.transX.get()
            vmTransXGet = vmTransX.get();
          }
      }
      if ((dirtyFlags & 0x16L) != 0) {

          if (vm != null) {
            // read vm.title
            vmTitle = vm.title;
          }
          updateRegistration(1, vmTitle);


          if (vmTitle != null) {
            // read vm.title.get()
            vmTitleGet = vmTitle.get();
          }
      }
    }
    // The color is read outside the 0x17 block because its bit 0x8 is not in 0x17; 0x18 is 0x8
    // plus full invalidation.
    if ((dirtyFlags & 0x18L) != 0) {

        // A null color leaves 0, which setTextColor applies as a fully transparent color.
        if (pumpTextColor != null) {
          // read pumpTextColor.get()
          pumpTextColorGet = pumpTextColor.get();
        }
    }
    // batch finished
    if ((dirtyFlags & 0x15L) != 0) {
      // api target 11

      if (getBuildSdkInt() >= 11) {

        this.mboundView0.setTranslationX(vmTransXGet);
      }
    }
    if ((dirtyFlags & 0x16L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPumpNumber, vmTitleGet);
    }
    if ((dirtyFlags & 0x18L) != 0) {

      this.tvPumpNumber.setTextColor(pumpTextColorGet);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm.transX
      flag 1 (0x2L): vm.title
      flag 2 (0x4L): vm
      flag 3 (0x8L): pumpTextColor
      flag 4 (0x10L): null
  flag mapping end*/
  //end
}
