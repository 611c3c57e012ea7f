/*
 * Binds the tobacco hub's swipe-refresh root to a view model and relays pull-to-refresh back to
 * it. The view model is observed in slot 3 and three LiveData it hands out in slots 0 to 2;
 * onFieldChange maps each change to a dirty bit, and executeBindings re-registers the LiveData it
 * fetches and pushes their values into the swipe-refresh layout. The refresh listener is created
 * once and attached only on a full rebind.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.deals.binding.DealsBindingAdapters;
import app.deals.binding.generated.callback.RefreshHandler;
import com.ralsator.android.BR;
import app.resources.ViewIds;

import com.ralsator.android.cysalio.viewmodels.TobaccoHubViewModel;

public class TobaccoHubBindingImpl extends TobaccoHubBinding implements RefreshHandler.Callback {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Only the recycler view is found by id, in slot 1; slot 0 is the root, so mapBindings gets 2.
    sViewsWithIds.put(ViewIds.recyclerView, 1);
  }

  @NonNull
  public final SwipeRefreshLayout mboundView0;

  @NonNull
  public final Runnable mboundView0androidxSwiperefreshWidgetSwipeRefreshLayoutOnRefreshListener;

  // one bit per observed value; 0x20 marks a full rebind
  public long mDirtyFlags = -1L;

  public TobaccoHubBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  public TobaccoHubBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 4 is the number of observer slots: three LiveData values and the view model itself.
    super(bindingComponent, root, 4
        , (RecyclerView) bindings[1]
        );
    this.mboundView0 = (SwipeRefreshLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Built after the root is tagged and before invalidateAll, so the first executeBindings, which
    // has the full bit, finds it ready to attach.
    this.mboundView0androidxSwiperefreshWidgetSwipeRefreshLayoutOnRefreshListener = new RefreshHandler(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 32 is 0x20; besides refreshing every value it is the only bit that reattaches the refresh
      // listener.
      mDirtyFlags = 32L;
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
    // Only viewModel is accepted; other ids return false and leave the binding unchanged.
    if (BR.viewModel == variableId) {
      setViewModel((TobaccoHubViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelProgressBackground((LiveData<Integer>) object, fieldId);
      case 1 :
        return onChangeViewModelSize((LiveData<Integer>) object, fieldId);
      case 2 :
        return onChangeViewModelIsLoading((LiveData<Boolean>) object, fieldId);
      case 3 :
        return onChangeViewModel((TobaccoHubViewModel) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeViewModelProgressBackground(LiveData<Integer> ViewModelProgressBackground, int fieldId) {
    // LiveData changes arrive as BR._all, so any other field id is ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelSize(LiveData<Integer> ViewModelSize, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelIsLoading(LiveData<Boolean> ViewModelIsLoading, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModel(TobaccoHubViewModel ViewModel, int fieldId) {
    // A general change marks the whole view model (0x8); a colorScheme change sets only 0x10,
    // which refreshes the color scheme and nothing else.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == BR.colorScheme) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int[] viewModelColorScheme = null;
    boolean safeUnboxViewModelIsLoadingGetValue = false;
    TobaccoHubViewModel viewModel = mViewModel;
    int safeUnboxViewModelProgressBackgroundGetValue = 0;
    int androidxDatabindingViewDataBindingSafeUnboxViewModelSizeGetValue = 0;

    if ((dirtyFlags & 0x3fL) != 0) {
      // Masks: 0x29 is progress background, view model or full; 0x2a is size; 0x2c is loading;
      // 0x38 is color scheme, colorScheme change or full. Example: a loading change (0x4) matches
      // only 0x2c, so only setRefreshing runs.
      if ((dirtyFlags & 0x29L) != 0) {
        LiveData<Integer> viewModelProgressBackground = null;
        if (viewModel != null) {
          // The progress background color is taken from the LiveData that getTitleResId returns.
          viewModelProgressBackground = viewModel.getTitleResId();
        }
        // Moves the observer in slot 0 onto this LiveData, or drops it when null, so later
        // emissions reach onChangeViewModelProgressBackground.
        updateLiveDataRegistration(0, viewModelProgressBackground);
        // safeUnbox turns a missing value into 0, so with no view model the background color is
        // set to 0.
        safeUnboxViewModelProgressBackgroundGetValue = ViewDataBinding.safeUnbox(viewModelProgressBackground != null ? viewModelProgressBackground.getValue() : null);
      }
      if ((dirtyFlags & 0x38L) != 0 && viewModel != null) {
        viewModelColorScheme = viewModel.getIconIds();
      }
      if ((dirtyFlags & 0x2aL) != 0) {
        LiveData<Integer> viewModelSize = null;
        if (viewModel != null) {
          viewModelSize = viewModel.getPosition();
        }
        updateLiveDataRegistration(1, viewModelSize);
        androidxDatabindingViewDataBindingSafeUnboxViewModelSizeGetValue = ViewDataBinding.safeUnbox(viewModelSize != null ? viewModelSize.getValue() : null);
      }
      if ((dirtyFlags & 0x2cL) != 0) {
        LiveData<Boolean> viewModelIsLoading = null;
        if (viewModel != null) {
          viewModelIsLoading = viewModel.isLoading();
        }
        updateLiveDataRegistration(2, viewModelIsLoading);
        // A null or unset loading value becomes false, which stops the refresh spinner.
        safeUnboxViewModelIsLoadingGetValue = ViewDataBinding.safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.getValue() : null);
      }
    }
    if ((dirtyFlags & 0x38L) != 0) {
      this.mboundView0.setColorSchemeResources(viewModelColorScheme);
    }
    if ((dirtyFlags & 0x29L) != 0) {
      this.mboundView0.setProgressBackgroundColor(safeUnboxViewModelProgressBackgroundGetValue);
    }
    if ((dirtyFlags & 0x20L) != 0) {
      // Runs only on a full rebind, since the listener object never changes after construction.
      DealsBindingAdapters.bindRefreshListener(this.mboundView0, mboundView0androidxSwiperefreshWidgetSwipeRefreshLayoutOnRefreshListener);
    }
    if ((dirtyFlags & 0x2cL) != 0) {
      this.mboundView0.setRefreshing(safeUnboxViewModelIsLoadingGetValue);
    }
    if ((dirtyFlags & 0x2aL) != 0) {
      this.mboundView0.setSize(androidxDatabindingViewDataBindingSafeUnboxViewModelSizeGetValue);
    }
  }

  // called by the refresh runnable; asks the view model to reload
  @Override
  public final void _internalCallbackOnRefresh(int sourceId) {
    boolean viewModelJavaLangObjectNull = false;
    TobaccoHubViewModel viewModel = mViewModel;

    // Read at call time, so a refresh with no bound view model does nothing; sourceId is not
    // consulted.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
      viewModel.manualRefresh();
    }
  }

  @Override
  public void setViewModel(@Nullable TobaccoHubViewModel ViewModel) {
    // Moves the property-change registration in slot 3 to the new view model before storing it, so
    // colorScheme changes on the old one stop arriving.
    updateRegistration(3, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x8 refreshes every LiveData-backed value and the color scheme, but not the listener.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }
}
