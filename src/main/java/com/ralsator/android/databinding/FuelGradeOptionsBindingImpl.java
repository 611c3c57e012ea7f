/*
 * Pushes a fuel-grade view state into the layout's views and sends clicks on the CTA button to the
 * view model. Each setter ORs a bit into mDirtyFlags under a lock, then requests a rebind.
 * executeBindings then takes a snapshot of those bits and updates only the views that depend on
 * them. Clicks go through a ClickCallback back into _internalCallbackOnClick. The view model is
 * observed in slot 0, and its change notifications arrive through onFieldChange.
 */
package com.ralsator.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;
import com.ralsator.android.viewmodels.FuelPriceLockHowItWorksViewModel;
import com.ralsator.android.viewmodels.FuelGradeViewState;

import com.ralsator.android.binding.adapter.BindingAdapters;
import com.ralsator.android.generated.callback.ClickCallback;

public class FuelGradeOptionsBindingImpl extends FuelGradeOptionsBinding implements ClickCallback.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.handle_icon, 3);
    sViewsWithIds.put(R.id.title_text, 4);
  }

  /**
   * One listener is built in the constructor and reused, so the button is never handed a new
   * listener object on later rebinds.
   */
  @Nullable
  private final View.OnClickListener mCallback130;

  // Bit 0: viewModel, bit 1: viewState, bit 2: full rebind
  private long mDirtyFlags = -1L;

  public FuelGradeOptionsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots cover the root sheet, the grade group, the button, the handle icon and the title
    // text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FuelGradeOptionsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count is 1 because only the view model is observed, in slot 0; each cast
    // index matches the slot mapBindings filled.
    super(bindingComponent, root, 1
        , (android.widget.Button) bindings[2]
        , (com.ralsator.android.views.GridRadioGroup) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    // Clears the marker tags that mapBindings used to find these views, so those tags are not left
    // on them.
    this.findLowestPriceCta.setTag(null);
    this.fuelGradesGroup.setTag(null);
    this.fuelGradesSheet.setTag(null);
    // Tags the root with this binding so ViewDataBinding can find the binding again from the root
    // view.
    setRootTag(root);
    // listeners
    mCallback130 = new ClickCallback(this, 1);
    // Sets the full-rebind bit so the first executeBindings applies the state and attaches the
    // click listener.
    invalidateAll();
  }

  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // localize variables for thread safety
    // viewModel
    FuelPriceLockHowItWorksViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    // If no view model has been set, the click is ignored instead of throwing.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {


      viewModel.showPriceLockInfo();
    }
  }

  // Setters
  @Override
  public void setViewState(@Nullable FuelGradeViewState ViewState) {
    // The field is written before the dirty bit, so any pass that sees bit 0x2 also sees the new
    // state.
    this.mViewState = ViewState;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // 97 is the same id that setVariable maps to the view state.
    notifyPropertyChanged(97);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable FuelPriceLockHowItWorksViewModel ViewModel) {
    // Slot 0 stops observing the previous view model and starts observing this one; its changes
    // come back through onFieldChange with localFieldId 0.
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and cleared under the lock, so a setter that runs during binding sets
    // fresh bits and triggers another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // viewState
    com.ralsator.android.viewmodels.FuelGradeViewState viewState = mViewState;
    // viewState != null
    boolean viewStateJavaLangObjectNull = false;
    boolean viewStateIsCtaEnabled = false;
    // viewModel
    com.ralsator.android.viewmodels.FuelPriceLockHowItWorksViewModel viewModel = mViewModel;



    // 0x6 matches the view-state bit (0x2) or the full-rebind bit (0x4). For example, after only
    // setViewState the flags are 0x2, so 0x2 & 0x6 = 2 and the views update. After only
    // setViewModel the flags are 0x1, and 0x1 & 0x6 = 0.
    if ((dirtyFlags & 0x6L) != 0) {
      viewStateJavaLangObjectNull = (viewState) != (null);
      if (viewStateJavaLangObjectNull) {
        // With a null state the CTA stays disabled, because the local keeps its false default, and
        // bindFuelGrades receives null.
        viewStateIsCtaEnabled = viewState.isCtaEnabled();
      }
    }
    if ((dirtyFlags & 0x6L) != 0) {

      this.findLowestPriceCta.setEnabled(viewStateIsCtaEnabled);
      BindingAdapters.bindFuelGrades(this.fuelGradesGroup, viewState);
    }
    if ((dirtyFlags & 0x4L) != 0) {

      // The listener object never changes, so it is attached only on a full rebind.
      this.findLowestPriceCta.setOnClickListener(mCallback130);
    }
  }
  // base methods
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
  public void invalidateAll() {
    synchronized(this) {
      // This assigns the full-rebind bit rather than ORing it in; 0x4 already makes every branch
      // of executeBindings run.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // A false result tells the caller this binding does not hold a variable with that id.
    boolean variableSet = true;
    if (97 == variableId) {
      setViewState((FuelGradeViewState) variable);
    }
    else if (4 == variableId) {
      setViewModel((FuelPriceLockHowItWorksViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only slot 0, the view model, is registered, so every other slot reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((FuelPriceLockHowItWorksViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(FuelPriceLockHowItWorksViewModel ViewModel, int fieldId) {
    // Field id 0 stands for the whole object changing; returning true makes the base class request
    // a rebind, while other field ids are ignored.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
}
