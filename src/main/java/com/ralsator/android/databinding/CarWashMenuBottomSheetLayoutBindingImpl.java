/*
 * Binds the menu bottom sheet so that a tap on the pay button calls updateSelection on whichever
 * view model is bound at the moment of the tap. The listener is a single ClickCallback made in the
 * constructor and attached on a full refresh. Replacing the view model therefore needs no
 * rewiring, because the callback reads mViewModel itself. The view model is observed as local
 * field 0, and its changes only set a dirty bit.
 */
package com.ralsator.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;
import com.ralsator.android.viewmodels.CarWashMenuViewModel;

import com.ralsator.android.generated.callback.ClickCallback;

public class CarWashMenuBottomSheetLayoutBindingImpl extends CarWashMenuBottomSheetLayoutBinding implements ClickCallback.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The handle icon has an id but no expression, so it is stored at slot 2.
    sViewsWithIds.put(R.id.handle_icon, 2);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Created once in the constructor; ClickCallback forwards taps to _internalCallbackOnClick with
   * source id 1.
   */
  @Nullable
  private final View.OnClickListener mCallback34;

  // bit flags of the bindings that still need to be refreshed
  private long mDirtyFlags = -1;

  public CarWashMenuBottomSheetLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: 0 is the root, 1 the pay button and 2 the handle icon.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private CarWashMenuBottomSheetLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (Button) bindings[1]
        , (ImageView) bindings[2]
        );
    this.buttonPayCta.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Created before invalidateAll, so the first executeBindings has a listener to attach.
    mCallback34 = new ClickCallback(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the full-refresh bit and the only bit executeBindings checks.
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
    if (4 == variableId) {
      setViewModel((com.ralsator.android.viewmodels.CarWashMenuViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable CarWashMenuViewModel ViewModel) {
    // Registers the view model as local field 0; a null argument only drops the old registration.
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Sets bit 0x1, which executeBindings does not test, so a new view model leaves the views as
      // they are.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((com.ralsator.android.viewmodels.CarWashMenuViewModel) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModel(CarWashMenuViewModel ViewModel, int fieldId) {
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
    CarWashMenuViewModel viewModel = mViewModel;
    // Only a full invalidation reattaches the listener.
    if ((dirtyFlags & 0x2L) != 0) {

      this.buttonPayCta.setOnClickListener(mCallback34);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    com.ralsator.android.viewmodels.CarWashMenuViewModel viewModel = mViewModel;
    boolean viewModelJavaLangObjectNull = false;



    // A tap while no view model is bound does nothing.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {



      viewModel.updateSelection();
    }
  }
}
