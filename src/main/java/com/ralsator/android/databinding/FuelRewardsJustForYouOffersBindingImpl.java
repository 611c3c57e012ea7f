/*
 * Drives the just-for-you offers layout from a FuelRewardsViewModel. The recycler list is shown
 * while either the just-for-you or the fuel offer source has CONTENT, the progress animation while
 * either is LOADING, and the list's adapter comes from the model's observable adapter field. Two
 * LiveData states and one ObservableField each set a dirty bit when they change, and setting the
 * model sets another. executeBindings takes and clears the bits and recomputes only the views
 * whose mask they hit, and the fueling screen binding passes in its model and runs this binding's
 * pass.
 */
package com.ralsator.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.ralsator.android.models.view.FuelRewardsViewModel;
import com.ralsator.android.utilities.data.LoadingState;

import com.ralsator.android.adapters.FilterAdapter;

public class FuelRewardsJustForYouOffersBindingImpl extends FuelRewardsJustForYouOffersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no views found by id; the three mapped views are the root, the
        // progress animation and the list.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final FrameLayout frameLayout;

    public FuelRewardsJustForYouOffersBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FuelRewardsJustForYouOffersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are observed: two LiveData states and the adapter field.
        super(bindingComponent, root, 3
            , (LottieAnimationView) bindings[1]
            , (RecyclerView) bindings[2]
            );
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.progressBar.setTag(null);
        this.rvJfy.setTag(null);
        setRootTag(root);
        // Only bit 0x10 is set, and each source mask in executeBindings contains it, so the first
        // pass sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here 0x10 is the invalidate-all bit, not 0x20 as in the fueling screen binding,
                // because this binding tracks one source fewer.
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
        // Id 6 is the view model, the same id the fueling screen binding uses; other ids return
        // false.
        if (6 == variableId) {
            setVm((FuelRewardsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable FuelRewardsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 is the view-model bit, present in both the 0x1b and 0x1c masks.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots are 0 for fuel offers state, 1 for just-for-you state and 2 for the adapter field;
        // in the fueling screen binding, slot 1 is the pump state instead.
        switch (localFieldId) {
            case 0 :
                return onChangeVmFuelOffersLoadingState((LiveData<LoadingState>) object, fieldId);
            case 1 :
                return onChangeVmJfyLoadingState((LiveData<LoadingState>) object, fieldId);
            case 2 :
                return onChangeVmRecyclerAdapter((ObservableField<FilterAdapter>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmFuelOffersLoadingState(LiveData<LoadingState> VmFuelOffersLoadingState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmJfyLoadingState(LiveData<LoadingState> VmJfyLoadingState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmRecyclerAdapter(ObservableField<FilterAdapter> VmRecyclerAdapter, int fieldId) {
        switch (fieldId) {
            // For the ObservableField, field id 0 means the whole value changed; bit 0x4 falls
            // only in the 0x1c mask, so only the adapter is reset.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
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
        FuelRewardsViewModel vm = mVm;
        boolean vmJfyLoadingStateGetValueEqualsContent;
        boolean vmJfyLoadingStateGetValueEqualsLoading;
        FilterAdapter vmRecyclerAdapterGet;

        // 0x1b covers both loading states, the model and invalidate-all; 0x1c covers the adapter
        // field, the model and invalidate-all.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x1bL) != 0) {
                LiveData<LoadingState> vmJfyLoadingState = null;
                if (vm != null) {
                    vmJfyLoadingState = vm.getJfyLoadingState();
                }
                updateLiveDataRegistration(1, vmJfyLoadingState);
                LoadingState vmJfyLoadingStateGetValue = null;
                if (vmJfyLoadingState != null) {
                    vmJfyLoadingStateGetValue = vmJfyLoadingState.getValue();
                }
                // A null model or value makes both tests false.
                vmJfyLoadingStateGetValueEqualsLoading = (vmJfyLoadingStateGetValue) == (LoadingState.LOADING);
                vmJfyLoadingStateGetValueEqualsContent = (vmJfyLoadingStateGetValue) == (LoadingState.CONTENT);
                if((dirtyFlags & 0x1bL) != 0) {
                    // Bits used only in the local copy: 0x1000 means LOADING and 0x800 not
                    // LOADING, 0x40 means CONTENT and 0x20 not CONTENT. The fuel offers state is
                    // consulted only under the "not" bits.
                    if(vmJfyLoadingStateGetValueEqualsLoading) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x1bL) != 0) {
                    if(vmJfyLoadingStateGetValueEqualsContent) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            } else {
                vmJfyLoadingStateGetValueEqualsContent = false;
                vmJfyLoadingStateGetValueEqualsLoading = false;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                ObservableField<FilterAdapter> vmRecyclerAdapter = null;
                if (vm != null) {
                    vmRecyclerAdapter = vm.recyclerAdapter;
                }
                // updateRegistration is the ObservableField counterpart of
                // updateLiveDataRegistration; passing null drops the observer.
                updateRegistration(2, vmRecyclerAdapter);
                vmRecyclerAdapterGet = null;
                if (vmRecyclerAdapter != null) {
                    vmRecyclerAdapterGet = vmRecyclerAdapter.get();
                }
            } else {
                vmRecyclerAdapterGet = null;
            }
        } else {
            vmJfyLoadingStateGetValueEqualsContent = false;
            vmJfyLoadingStateGetValueEqualsLoading = false;
            vmRecyclerAdapterGet = null;
        }

        boolean showJfyList;
        boolean showProgress;
        // 0x820 tests whether the just-for-you state alone fails to settle either result, which is
        // the only case where the fuel offers state matters.
        if ((dirtyFlags & 0x820L) != 0) {
            LiveData<LoadingState> vmFuelOffersLoadingState = null;
            if (vm != null) {
                vmFuelOffersLoadingState = vm.getFuelOffersLoadingState();
            }
            updateLiveDataRegistration(0, vmFuelOffersLoadingState);
            LoadingState vmFuelOffersLoadingStateGetValue = null;
            if (vmFuelOffersLoadingState != null) {
                vmFuelOffersLoadingStateGetValue = vmFuelOffersLoadingState.getValue();
            }
            // Each value covers the fuel side only when the just-for-you side did not already
            // decide it; the just-for-you side is ORed in below.
            showJfyList = (dirtyFlags & 0x20L) != 0 && vmFuelOffersLoadingStateGetValue == LoadingState.CONTENT;
            showProgress = (dirtyFlags & 0x800L) != 0 && vmFuelOffersLoadingStateGetValue == LoadingState.LOADING;
        } else {
            showProgress = false;
            showJfyList = false;
        }

        // The list shows when either offer source has content, the progress bar while either is loading
        int progressBarVisibility;
        int rvJfyVisibility;
        // Example: just-for-you LOADING with fuel offers CONTENT makes showJfyList true from the
        // fuel side and showProgress true from the just-for-you side, so both the list and the
        // progress animation are visible.
        if ((dirtyFlags & 0x1bL) != 0) {
            if (vmJfyLoadingStateGetValueEqualsContent) {
                showJfyList = true;
            }
            if (vmJfyLoadingStateGetValueEqualsLoading) {
                showProgress = true;
            }
            if ((dirtyFlags & 0x1bL) != 0) {
                dirtyFlags |= showJfyList ? 0x100L : 0x80L;
            }
            if ((dirtyFlags & 0x1bL) != 0) {
                dirtyFlags |= showProgress ? 0x400L : 0x200L;
            }
            progressBarVisibility = View.GONE;
            rvJfyVisibility = showJfyList ? View.VISIBLE : View.GONE;
            if (showProgress) {
                progressBarVisibility = View.VISIBLE;
            }
        } else {
            // These defaults are never applied, as the setters below use the same 0x1b mask.
            progressBarVisibility = View.VISIBLE;
            rvJfyVisibility = View.VISIBLE;
        }

        if ((dirtyFlags & 0x1bL) != 0) {
            this.progressBar.setVisibility(progressBarVisibility);
            this.rvJfy.setVisibility(rvJfyVisibility);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // A null adapter, from a null model or an unset field, clears the list's adapter.
            this.rvJfy.setAdapter(vmRecyclerAdapterGet);
        }
    }

    /**
     * Every bit is set at first, then replaced by 0x10 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
