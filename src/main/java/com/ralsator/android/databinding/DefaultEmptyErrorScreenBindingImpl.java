/*
 * Shows the empty-or-error state of a SvelBaseViewModel. The root is visible only when the view
 * model's loadingState holds EMPTY or ERROR, and the first text view only on ERROR. The second
 * text view and the button switch their strings between the error and empty wordings. setVm
 * observes the view model in local slot 1 and executeBindings observes its loadingState field in
 * slot 0, so a change in either sets a dirty bit and queues a rebind. Clicks on the root and the
 * button go through two ClickCallback listeners with source ids 1 and 2, and each asks a non-null
 * view model for a manual refresh.
 */
package com.ralsator.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralsator.android.R;
import com.ralsator.android.models.view.SvelBaseViewModel;
import com.ralsator.android.utilities.data.LoadingState;
import com.ralsator.android.utilities.data.RefreshType;
import com.ralsator.android.views.SvelTextView;

public class DefaultEmptyErrorScreenBindingImpl extends DefaultEmptyErrorScreenBinding implements com.ralsator.android.generated.callback.ClickCallback.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // With no included layouts and no id-only views, the four slots hold just the root and the
    // three bound views.
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  @NonNull
  private final SvelTextView mboundView1;

  @NonNull
  private final SvelTextView mboundView2;

  @NonNull
  private final Button mboundView3;

  // listeners
  private final android.view.View.OnClickListener mCallback168;

  private final android.view.View.OnClickListener mCallback169;

  public DefaultEmptyErrorScreenBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private DefaultEmptyErrorScreenBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Declares two local field slots: 0 for vm.loadingState and 1 for vm, dispatched in
    // onFieldChange.
    super(bindingComponent, root, 2);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (SvelTextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (SvelTextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (Button) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // listeners
    mCallback168 = new com.ralsator.android.generated.callback.ClickCallback(this, 1);
    mCallback169 = new com.ralsator.android.generated.callback.ClickCallback(this, 2);
    // Runs after the listeners exist, because the rebind it requests attaches them.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the only bit that makes executeBindings attach the click listeners; because it
        // lies inside 0x7, it also recomputes every visibility and text.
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
    if (6 == variableId) {
      setVm((SvelBaseViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(@Nullable SvelBaseViewModel Vm) {
    // Moves the observer in slot 1 to the new view model, so later change notices from it mark bit
    // 0x2.
    updateRegistration(1, Vm);
    this.mVm = Vm;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Notifies with property id 6, the same id that setVariable accepts.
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
    // Only field id 0 marks the state dirty; any other id returns false and causes no rebind.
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
    com.ralsator.android.utilities.data.LoadingState vmLoadingStateGet = null;
    boolean vmLoadingStateError = false;
    boolean vmLoadingStateEmpty = false;
    boolean vmLoadingStateEmptyOrError = false;
    int vmLoadingStateEmptyOrErrorViewVISIBLEViewGONE = 0;
    int vmLoadingStateErrorViewVISIBLEViewGONE = 0;
    String vmLoadingStateErrorTryAgainRefresh = null;
    String vmLoadingStateErrorProblemLoadingNoItemsToDisplay = null;

    // Any bit in 0x7 (state changed, vm changed, or full invalidation) rereads vm.loadingState. If
    // vm or its field is null, the state stays null, both comparisons are false and the block is
    // hidden.
    if ((dirtyFlags & 0x7L) != 0) {
      if (vm != null) {
        // read vm.loadingState
        vmLoadingState = vm.loadingState;
      }
      // Registering again on each pass follows the view model to whichever ObservableField it
      // holds now; a null field leaves slot 0 unobserved.
      updateRegistration(0, vmLoadingState);


      if (vmLoadingState != null) {
        // read vm.loadingState.get()
        vmLoadingStateGet = vmLoadingState.get();
      }


      // read vm.loadingState.get() == (LoadingState.EMPTY)
      vmLoadingStateEmpty = (vmLoadingStateGet) == (LoadingState.EMPTY);
      // read vm.loadingState.get() == (LoadingState.ERROR)
      vmLoadingStateError = (vmLoadingStateGet) == (LoadingState.ERROR);
      if((dirtyFlags & 0x7L) != 0) {
        if(vmLoadingStateEmpty) {
            dirtyFlags |= 0x10L;
        }
        else {
            dirtyFlags |= 0x8L;
        }
      }
      if((dirtyFlags & 0x7L) != 0) {
        if(vmLoadingStateError) {
            dirtyFlags |= 0x40L;
            dirtyFlags |= 0x100L;
            dirtyFlags |= 0x1000L;
        }
        else {
            dirtyFlags |= 0x20L;
            dirtyFlags |= 0x80L;
            dirtyFlags |= 0x800L;
        }
      }


      // read (vm.loadingState.get() == (LoadingState.ERROR)) ? (@string/try_again) : (@string/refresh)
      vmLoadingStateErrorTryAgainRefresh = ((vmLoadingStateError) ? (mboundView3.getResources().getString(R.string.try_again)) : (mboundView3.getResources().getString(R.string.refresh)));
      // read (vm.loadingState.get() == (LoadingState.ERROR)) ? (View.VISIBLE) : (View.GONE)
      vmLoadingStateErrorViewVISIBLEViewGONE = ((vmLoadingStateError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      // read (vm.loadingState.get() == (LoadingState.ERROR)) ? (@string/problem_loading) : (@string/no_items_to_display)
      vmLoadingStateErrorProblemLoadingNoItemsToDisplay = ((vmLoadingStateError) ? (mboundView2.getResources().getString(R.string.problem_loading)) : (mboundView2.getResources().getString(R.string.no_items_to_display)));
    }

    // Example: ERROR gives root VISIBLE, first text VISIBLE, problem_loading and try_again. EMPTY
    // gives root VISIBLE, first text GONE, no_items_to_display and refresh. Any other or null
    // state hides both views, while the strings fall back to the empty wording.
    if ((dirtyFlags & 0x7L) != 0) {
      // read vm.loadingState.get() == (LoadingState.EMPTY) || vm.loadingState.get() == (LoadingState.ERROR)
      vmLoadingStateEmptyOrError = (vmLoadingStateEmpty) || (vmLoadingStateError);
      if(vmLoadingStateEmptyOrError) {
          dirtyFlags |= 0x400L;
      }
      else {
          dirtyFlags |= 0x200L;
      }
      vmLoadingStateEmptyOrErrorViewVISIBLEViewGONE = ((vmLoadingStateEmptyOrError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }

    // Listeners are attached only on a full invalidation because they do not depend on vm; the
    // callbacks read mVm at click time instead.
    if ((dirtyFlags & 0x4L) != 0) {
      this.mboundView0.setOnClickListener(mCallback168);
      this.mboundView3.setOnClickListener(mCallback169);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // GONE on the root removes the whole empty/error block from layout, not just its contents.
      this.mboundView0.setVisibility(vmLoadingStateEmptyOrErrorViewVISIBLEViewGONE);
      this.mboundView1.setVisibility(vmLoadingStateErrorViewVISIBLEViewGONE);
      TextViewBindingAdapter.setText(this.mboundView2, vmLoadingStateErrorProblemLoadingNoItemsToDisplay);
      TextViewBindingAdapter.setText(this.mboundView3, vmLoadingStateErrorTryAgainRefresh);
    }
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // vm != null
    boolean vmJavaLangObjectNull = false;
    // vm
    com.ralsator.android.models.view.SvelBaseViewModel vm = mVm;



    // Both sources trigger the same manual refresh; a click before any vm is set does nothing.
    switch(sourceId) {
      case 1: {
        vmJavaLangObjectNull = (vm) != null;
        if (vmJavaLangObjectNull) {
          vm.refreshData(RefreshType.MANUAL);
        }
        break;
      }
      case 2: {
        vmJavaLangObjectNull = (vm) != null;
        if (vmJavaLangObjectNull) {
          vm.refreshData(RefreshType.MANUAL);
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm.loadingState
      flag 1 (0x2L): vm
      flag 2 (0x4L): null
      flag 3 (0x8L): vm.loadingState.get() == (LoadingState.EMPTY) false
      flag 4 (0x10L): vm.loadingState.get() == (LoadingState.EMPTY) true
      flag 5 (0x20L), flag 7 (0x80L), flag 11 (0x800L): vm.loadingState.get() == (LoadingState.ERROR) false
      flag 6 (0x40L), flag 8 (0x100L), flag 12 (0x1000L): vm.loadingState.get() == (LoadingState.ERROR) true
      flag 9 (0x200L): vm.loadingState.get() == (LoadingState.EMPTY) || vm.loadingState.get() == (LoadingState.ERROR) false
      flag 10 (0x400L): vm.loadingState.get() == (LoadingState.EMPTY) || vm.loadingState.get() == (LoadingState.ERROR) true
    flag mapping end*/
}
