/*
 * Shows the location-change error panel only while the view model's state LiveData holds an
 * AuthorizationState.ErrorState. It wires the OK button to a Runnable that calls emitFailedEvent
 * on the view model. Two local fields are observed: 0 is the state LiveData and 1 is the view
 * model, and each change sets a dirty bit and requests a rebind. executeBindings swaps out the
 * dirty bits under the lock, re-reads the LiveData chain when needed, and rewrites the root
 * visibility and the click target only for the bits that changed.
 */
package com.ralsator.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.ralsator.android.R;
import com.ralsator.android.viewmodels.AuthorizationState;
import com.ralsator.android.viewmodels.CarWashViewModel;
import com.ralsator.android.viewmodels.CarWashViewState;

import app.ui.common.binding.adapters.ImageBindingAdapter;

/**
 * Bit 0x1 marks a LiveData emission, 0x2 a view model change and 0x4 a full invalidation.
 */
public class CarWashLocationChangeErrorLayoutBindingImpl extends CarWashLocationChangeErrorLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These three views have ids but no expressions; mapBindings places them at slots 2, 3 and 4.
    sViewsWithIds.put(R.id.bummer_icon, 2);
    sViewsWithIds.put(R.id.bummerTitle, 3);
    sViewsWithIds.put(R.id.bummerSubtitle, 4);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * A cached click wrapper, created on the first bind with a non-null view model and then
   * re-pointed at each later model.
   */
  @Nullable
  private CarWashLocationChangeErrorLayoutBindingImpl.RunnableImpl mViewModelExitCarWashJavaLangRunnable;

  // bit flags of the bindings that still need to be refreshed
  private long mDirtyFlags = -1;

  public CarWashLocationChangeErrorLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: 0 is the root, 1 the OK button, 2 the icon, 3 the title and 4 the subtitle.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private CarWashLocationChangeErrorLayoutBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Two local fields are observed: the state LiveData and the view model.
    super(bindingComponent, root, 2
        , (ImageView) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (Button) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.okButton.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 satisfies both the 0x7 and the 0x6 checks in executeBindings, so every view is
      // rewritten.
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
    // Only id 4 is accepted; any other id returns false.
    if (4 == variableId) {
      setViewModel((com.ralsator.android.viewmodels.CarWashViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable CarWashViewModel ViewModel) {
    // Registers the view model as local field 1 so its changes reach onChangeViewModel; a null
    // argument only drops the old registration.
    updateRegistration(1, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelCarWashViewState((LiveData<CarWashViewState>) object, fieldId);
      case 1 :
        return onChangeViewModel((com.ralsator.android.viewmodels.CarWashViewModel) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelCarWashViewState(
      LiveData<CarWashViewState> ViewModelCarWashViewState,
      int fieldId) {
    // A LiveData emission arrives as field id 0 and marks 0x1, which only the 0x7 branch reads, so
    // only the visibility is recomputed.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModel(CarWashViewModel ViewModel, int fieldId) {
    // 0x2 feeds both branches, so a view model change recomputes both the visibility and the click
    // target.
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
      // Snapshot then clear under the lock, so bits set during this pass trigger another rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CarWashViewModel viewModel = mViewModel;
    boolean viewModelStateLiveDataValueAuthorizationStateErrorState = false;
    Object viewModelStateLiveDataValueAuthorizationState = null;
    CarWashViewState viewModelStateLiveDataValue = null;
    int viewModelStateLiveDataValueAuthorizationStateErrorStateViewVISIBLEViewGONE = 0;
    LiveData<CarWashViewState> viewModelStateLiveData = null;
    CarWashLocationChangeErrorLayoutBindingImpl.RunnableImpl viewModelExitCarWash = null;

    if ((dirtyFlags & 0x7L) != 0) {



      // Each link in the chain is null-checked; a null view model, LiveData, value or
      // authorization state makes instanceof false and hides the panel.
      if (viewModel != null) {
        // read viewModel.carWashViewState
        viewModelStateLiveData = viewModel.getStateLiveData();
      }
      // Re-registers field 0 on every pass, so the binding follows whichever LiveData the current
      // view model returns and stops observing the previous one.
      updateLiveDataRegistration(0, viewModelStateLiveData);


      if (viewModelStateLiveData != null) {
        // read viewModel.carWashViewState.getValue()
        viewModelStateLiveDataValue = viewModelStateLiveData.getValue();
      }


      if (viewModelStateLiveDataValue != null) {
        // read viewModel.carWashViewState.getValue().getAuthorizationState()
        viewModelStateLiveDataValueAuthorizationState = viewModelStateLiveDataValue.getAuthorizationState();
      }
      // read viewModel.carWashViewState.getValue().getAuthorizationState() instanceof AuthorizationState.ErrorState
      viewModelStateLiveDataValueAuthorizationStateErrorState = viewModelStateLiveDataValueAuthorizationState instanceof AuthorizationState.ErrorState;
      if((dirtyFlags & 0x7L) != 0) {
        if(viewModelStateLiveDataValueAuthorizationStateErrorState) {
          dirtyFlags |= 0x10L;
        }
        else {
          dirtyFlags |= 0x8L;
        }
      }


      // read viewModel.carWashViewState.getValue().getAuthorizationState() instanceof AuthorizationState.ErrorState ? View.VISIBLE : View.GONE
      viewModelStateLiveDataValueAuthorizationStateErrorStateViewVISIBLEViewGONE = ((viewModelStateLiveDataValueAuthorizationStateErrorState) ? (View.VISIBLE) : (View.GONE));
    }
    if ((dirtyFlags & 0x6L) != 0) {

      // With a null view model the listener stays null, and null is handed to the adapter.
      if (viewModel != null) {
        // read viewModel::exitCarWash
        viewModelExitCarWash = (((mViewModelExitCarWashJavaLangRunnable == null) ? (mViewModelExitCarWashJavaLangRunnable = new CarWashLocationChangeErrorLayoutBindingImpl.RunnableImpl()) : mViewModelExitCarWashJavaLangRunnable).setValue(viewModel));
      }
    }

    if ((dirtyFlags & 0x7L) != 0) {

      // Example: an ErrorState gives VISIBLE; any other state, or none, gives GONE.
      this.mboundView0.setVisibility(viewModelStateLiveDataValueAuthorizationStateErrorStateViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      // The adapter receives a Runnable rather than a View.OnClickListener.
      ImageBindingAdapter.setClickListener(this.okButton, viewModelExitCarWash);
    }
  }

  /**
   * Holds the current view model so one instance can be reused across rebinds.
   */
  public static class RunnableImpl implements java.lang.Runnable {
    private CarWashViewModel value;

    @Override
    public void run() {
      // executeBindings calls setValue only with a non-null model, so run acts on the model bound
      // last.
      value.emitFailedEvent();
    }

    public CarWashLocationChangeErrorLayoutBindingImpl.RunnableImpl setValue(CarWashViewModel value)
    {
      this.value = value;
      // Returning null for a null value lets the result go straight to a listener setter, which
      // then clears the listener.
      return value == null ? null : this;
    }
  }
}
