/*
 * Shows the in-progress screen only while the view model's current authorization state is
 * InProgress: the animation and the root layout both become VISIBLE, and otherwise both become
 * GONE. Setters and observer callbacks only raise bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, follows viewModel to its state
 * LiveData, that LiveData's current value and its authorization state, checking each step for
 * null, and then applies the visibility. The model is observed in slot 1 and its state LiveData in
 * slot 0, and onFieldChange routes callbacks by that slot number.
 */
package com.ralsator.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;
import com.ralsator.android.viewmodels.CarWashViewModel;

public class CarWashInProcessScreenBindingImpl extends CarWashInProcessScreenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // title1 has no binding expression, so mapBindings finds it by id rather than by a tag and
        // stores it in slot 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title1, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CarWashInProcessScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds a 3-slot array from the view tree: slot 0 holds the root ConstraintLayout, slot 1
        // the animation and slot 2 title1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CarWashInProcessScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves the two observation slots that onFieldChange switches on.
        super(bindingComponent, root, 2
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the lookup tag that mapBindings used to find this view, because the view is now
        // held in a field.
        this.carWashAnimationInProgress.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the invalidate bit alone, so
        // the first pass recomputes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone lies inside the 0x7 mask and already
                // forces a full recomputation.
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

    /**
     * Only variable id 4 is accepted; any other id returns false, which tells the caller this
     * layout has no such variable.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setViewModel((CarWashViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable CarWashViewModel ViewModel) {
        // Registers the new model in slot 1 before storing it, which replaces whatever model was
        // observed in that slot before.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings fetch the state LiveData again from the new
            // model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCarWashViewState((androidx.lifecycle.LiveData<com.ralsator.android.viewmodels.CarWashViewState>) object, fieldId);
            case 1 :
                return onChangeViewModel((CarWashViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported with field id 0 sets 0x1; returning true tells the base class that a
     * rebind is needed, and false lets other field ids be ignored.
     */
    private boolean onChangeViewModelCarWashViewState(androidx.lifecycle.LiveData<com.ralsator.android.viewmodels.CarWashViewState> ViewModelCarWashViewState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change on the model itself sets the same 0x2 bit that setViewModel sets.
     */
    private boolean onChangeViewModel(CarWashViewModel ViewModel, int fieldId) {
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
        // Copies and clears the flags in one locked step, so a change that arrives while views are
        // being updated sets fresh bits for a later pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralsator.android.viewmodels.CarWashViewModel viewModel = mViewModel;
        int viewModelAuthorizationStateVisibleViewAndroidViewVisibilityGoneViewVisible = 0;
        androidx.lifecycle.LiveData<com.ralsator.android.viewmodels.CarWashViewState> viewModelCarWashViewState = null;
        com.ralsator.android.viewmodels.AuthorizationState viewModelCarWashViewStateAuthorizationState = null;
        com.ralsator.android.viewmodels.CarWashViewState viewModelCarWashViewStateGetValue = null;

        // Example: if the state's authorization is InProgress, the check is true and gives
        // VISIBLE. A null model, a null LiveData, a null value or a null state each leaves the
        // check false, which gives GONE.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.state
                    viewModelCarWashViewState = viewModel.getStateLiveData();
                }
                // Runs even when the LiveData is null, so slot 0 always follows the current
                // model's LiveData.
                updateLiveDataRegistration(0, viewModelCarWashViewState);


                if (viewModelCarWashViewState != null) {
                    // read viewModel.state.getValue()
                    viewModelCarWashViewStateGetValue = viewModelCarWashViewState.getValue();
                }


                if (viewModelCarWashViewStateGetValue != null) {
                    // read viewModel.state.getValue().authorizationState
                    viewModelCarWashViewStateAuthorizationState = viewModelCarWashViewStateGetValue.getAuthorizationState();
                }


                // read viewModel.state.getValue().authorizationState instanceof com.ralsator.android.viewmodels.AuthorizationState.InProgress
                boolean viewModelAuthorizationStateVisibleViewAndroidViewVisibilityGoneViewVisibleViewModelStateGetValueAuthorizationStateInstanceofComSeiAndroidViewmodelsAuthorizationStateInProgress = false;
                viewModelAuthorizationStateVisibleViewAndroidViewVisibilityGoneViewVisibleViewModelStateGetValueAuthorizationStateInstanceofComSeiAndroidViewmodelsAuthorizationStateInProgress = (viewModelCarWashViewStateAuthorizationState) instanceof com.ralsator.android.viewmodels.AuthorizationState.InProgress;
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelAuthorizationStateVisibleViewAndroidViewVisibilityGoneViewVisibleViewModelStateGetValueAuthorizationStateInstanceofComSeiAndroidViewmodelsAuthorizationStateInProgress) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.state.getValue().authorizationState instanceof com.ralsator.android.viewmodels.AuthorizationState.InProgress ? View.VISIBLE : View.GONE
                viewModelAuthorizationStateVisibleViewAndroidViewVisibilityGoneViewVisible = ((viewModelAuthorizationStateVisibleViewAndroidViewVisibilityGoneViewVisibleViewModelStateGetValueAuthorizationStateInstanceofComSeiAndroidViewmodelsAuthorizationStateInProgress) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Both views receive the same value, so the whole root ConstraintLayout disappears
            // whenever the state is not InProgress.
            this.carWashAnimationInProgress.setVisibility(viewModelAuthorizationStateVisibleViewAndroidViewVisibilityGoneViewVisible);
            this.mboundView0.setVisibility(viewModelAuthorizationStateVisibleViewAndroidViewVisibilityGoneViewVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.state
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.state.getValue().authorizationState instanceof com.ralsator.android.viewmodels.AuthorizationState.InProgress ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.state.getValue().authorizationState instanceof com.ralsator.android.viewmodels.AuthorizationState.InProgress
    flag mapping end*/
}
