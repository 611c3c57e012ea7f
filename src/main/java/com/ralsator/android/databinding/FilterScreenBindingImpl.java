/*
 * Binds the filter screen: it sets the RecyclerView adapter from vm.filterAdapter and routes the
 * back and reset buttons to the vm through two click callbacks. This class is itself the
 * OnClickListener.Listener; each callback carries a source id, 1 for back and 2 for reset, which
 * _internalCallbackOnClick switches on while reading mVm at click time. Dirty bits are 0x1 for a
 * new filterAdapter value, 0x2 for a new vm and 0x4 for full invalidation; executeBindings
 * snapshots and clears them, then updates only the dirty parts.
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

import com.ralsator.android.R;
import com.pelvitec.eleven.sevenwallet.generated.callback.OnClickListener;
import com.ralsator.android.models.view.FiltersDialogVM;
import com.ralsator.android.adapters.FilterAdapter;

public class FilterScreenBindingImpl extends FilterScreenBinding implements OnClickListener.Listener {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Views found by id only, placed in slots 4 to 6; slots 0 to 3 are read directly by the
    // constructor.
    sViewsWithIds.put(R.id.filter_toolbar, 4);
    sViewsWithIds.put(R.id.dialog_title, 5);
    sViewsWithIds.put(R.id.dashboard_divider_view, 6);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  // click callbacks
  @Nullable
  private final View.OnClickListener mCallback157;

  @Nullable
  private final View.OnClickListener mCallback156;

  // dirty flag
  private long mDirtyFlags = -1;

  public FilterScreenBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FilterScreenBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observable slot, index 0, for vm.filterAdapter.
    super(bindingComponent, root, 1
        , (android.view.View) bindings[6]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.Button) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.RelativeLayout) bindings[4]
        );
    this.dialogBackButton.setTag(null);
    this.dialogReset.setTag(null);
    this.filterRecyclerView.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback157 = new OnClickListener(this, 2);
    mCallback156 = new OnClickListener(this, 1);
    // Forces the first pass to attach the listeners and set the adapter.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 falls inside both the listener mask 0x4 and the adapter mask 0x7.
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
    // 6: vm
    if (6 == variableId) {
      setVm((com.ralsator.android.models.view.FiltersDialogVM) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setVm(@Nullable FiltersDialogVM Vm) {
    // vm itself is not registered for observation, so only replacing it or a new value in its
    // filterAdapter field triggers a rebind.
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
        // Slot 0 holds the filterAdapter ObservableField registered in executeBindings.
        return onChangeVmFilterAdapter((androidx.databinding.ObservableField<FilterAdapter>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeVmFilterAdapter(
      ObservableField<FilterAdapter> Vm$filterAdapter, int fieldId) {
    // Only fieldId 0, a change of the whole field, marks the adapter dirty.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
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
    com.ralsator.android.models.view.FiltersDialogVM vm = mVm;
    FilterAdapter vmFilterAdapterGet = null;
    androidx.databinding.ObservableField<FilterAdapter> vmFilterAdapter = null;

    // 0x7 is a new adapter value, a new vm or full invalidation.
    if ((dirtyFlags & 0x7L) != 0) {


        if (vm != null) {
          // read vm.filterAdapter
          vmFilterAdapter = vm.filterAdapter;
        }
        // Moves slot 0 to the current vm's field; null, when vm is null, drops the previous
        // observation.
        updateRegistration(0, vmFilterAdapter);


        if (vmFilterAdapter != null) {
          // read vm.filterAdapter.get()
          vmFilterAdapterGet = vmFilterAdapter.get();
        }
    }
    // Listeners are attached only on full invalidation because they read mVm when clicked, so a
    // new vm needs no reattachment.
    if ((dirtyFlags & 0x4L) != 0) {

      this.dialogBackButton.setOnClickListener(mCallback156);
      this.dialogReset.setOnClickListener(mCallback157);
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // vmFilterAdapterGet is null when vm, its field or the value is null, which leaves the list
      // with no adapter.
      this.filterRecyclerView.setAdapter(vmFilterAdapterGet);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    switch(sourceId) {
      case 1: {
        // vm
        com.ralsator.android.models.view.FiltersDialogVM vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


          // Source id 1 is the back button's callback.
          vm.onBackClicked();
        }
        break;
      }
      case 2: {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.ralsator.android.models.view.FiltersDialogVM vm = mVm;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


          // Source id 2 is the reset button's callback.
          vm.resetFilters();
        }
        break;
      }
    }
  }
}
