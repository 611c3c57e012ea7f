/*
 * Binds the two ObservableString fields of an HourVM to two TextViews inside a LinearLayout row.
 * setVm and the field-change callbacks set bits in mDirtyFlags (0x1 model, 0x2 detail, 0x4 day,
 * 0x8 full refresh) and request a rebind. executeBindings takes those bits and rereads only day,
 * only detail or both, re-registering each observable so its later changes arrive again. The day
 * text goes to the first TextView and the detail text goes to the second.
 */
package com.ralsator.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralsator.android.models.view.HourVM;

import com.pelvitec.eleven.sevenwallet.binding.ObservableString;

public class HoursItemRowBindingImpl extends HoursItemRowBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Every view in this row has a binding expression, so all three are found in slots 0 to 2
    // without an id map.
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final TextView mboundView1;

  @NonNull
  private final TextView mboundView2;

  public HoursItemRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has 3 slots: the LinearLayout root and its two TextViews.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private HoursItemRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The value 3 is the number of observable slots: the model, detail and day.
    super(bindingComponent, root, 3
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 is in both 0xb and 0xd, so a full refresh rereads and sets both texts.
      mDirtyFlags = 0x8L;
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
      setVm((com.ralsator.android.models.view.HourVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable HourVM Vm) {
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
        return onChangeVm((HourVM) object, fieldId);
      case 1 :
        return onChangeVmDetail((ObservableString) object, fieldId);
      case 2 :
        return onChangeVmDay((ObservableString) object, fieldId);
    }
    return false;
  }

  private boolean onChangeVm(HourVM Vm, int fieldId) {
    // Only the all-fields notification (fieldId 0) marks the model as dirty.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeVmDetail(ObservableString VmDetail, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeVmDay(ObservableString VmDay, int fieldId) {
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
      // The flags are copied and cleared under the lock, so a change during binding triggers
      // another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String androidxDatabindingViewDataBindingSafeUnboxVmDayGet = null;
    java.lang.String androidxDatabindingViewDataBindingSafeUnboxVmDetailGet = null;
    com.ralsator.android.models.view.HourVM Vm = mVm;
    ObservableString VmDay = null;
    ObservableString VmDetail = null;

    if ((dirtyFlags & 0xfL) != 0) {

      // 0xb combines the model, detail and full-refresh bits; a change in day alone skips this
      // block.
      if ((dirtyFlags & 0xbL) != 0) {

        if (Vm != null) {
          VmDetail = Vm.detail;
        }
        // Binds slot 1 to the model's current detail field, so later changes to it reach
        // onChangeVmDetail.
        updateRegistration(1, VmDetail);
        // read Vm!=null?Vm.detail.get():null
        if (VmDetail != null) {
          androidxDatabindingViewDataBindingSafeUnboxVmDetailGet = VmDetail.get();
        }
      }
      // 0xd combines the model, day and full-refresh bits; for example, a day-only change (0x4)
      // runs just this block and sets just the first TextView.
      if ((dirtyFlags & 0xdL) != 0) {

        if (Vm != null) {
          VmDay = Vm.day;
        }
        // Binds slot 2 to the model's current day field, so later changes to it reach
        // onChangeVmDay.
        updateRegistration(2, VmDay);
        // read Vm!=null?Vm.day.get():null
        if (VmDay != null) {
          androidxDatabindingViewDataBindingSafeUnboxVmDayGet = VmDay.get();
        }
      }
    }
    // batch finished
    if ((dirtyFlags & 0xdL) != 0) {
      // The text is null when either the model or its day field is null.
      TextViewBindingAdapter.setText(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxVmDayGet);
    }
    if ((dirtyFlags & 0xbL) != 0) {
      // The text is null when either the model or its detail field is null.
      TextViewBindingAdapter.setText(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxVmDetailGet);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  /* flag mapping
      flag 0 (0x1L): vm
      flag 1 (0x2L): vm.detail
      flag 2 (0x4L): vm.day
      flag 3 (0x8L): null
    flag mapping end*/
}
