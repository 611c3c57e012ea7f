/*
 * Sets the visibility of the error screen's root layout from whether the view model's current
 * authorization state is Failed. It uses the same dirty-flag scheme as the in-progress binding.
 * setViewModel and observer callbacks set bits and request a rebind. executeBindings then takes
 * the bits under the lock, follows viewModel to its state LiveData, that LiveData's current value
 * and its authorization state, and passes the Failed check to BindingAdapters.setViewVisibility
 * for the root. The model is observed in slot 1 and its state LiveData in slot 0.
 */
package com.ralsator.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;
import com.ralsator.android.viewmodels.CarWashViewModel;

import com.ralsator.android.binding.adapter.BindingAdapters;

public class CarWashInProcessWithErrorBindingImpl extends CarWashInProcessWithErrorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // None of the five child views has a binding expression, so all five are found by id and
        // stored in slots 1 to 5; only the root in slot 0 is found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bubbles, 1);
        sViewsWithIds.put(R.id.title1, 2);
        sViewsWithIds.put(R.id.bummerSubtitle, 3);
        sViewsWithIds.put(R.id.bummerSubtitle1, 4);
        sViewsWithIds.put(R.id.bummerSubtitle2, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CarWashInProcessWithErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root plus the five views listed in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CarWashInProcessWithErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the parameter order (bummerSubtitle is slot 3 and title1 is
        // slot 2), so these indexes must match the id table above.
        super(bindingComponent, root, 2
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root carried a lookup tag to clear, because the other views were found by id.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone lies inside the 0x7 mask, so the next pass recomputes the root's
                // visibility.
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
        // Only variable id 4 is accepted, matching the id that setViewModel sends to
        // notifyPropertyChanged.
        if (4 == variableId) {
            setViewModel((CarWashViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable CarWashViewModel ViewModel) {
        // Registers the new model in slot 1 before storing it, which replaces the model observed
        // there before.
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
                return onChangeViewModelCarWashViewState((androidx.lifecycle.LiveData<com.ralsator.android.viewmodels.CarWashViewState>) object, fieldId);
            case 1 :
                return onChangeViewModel((CarWashViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCarWashViewState(androidx.lifecycle.LiveData<com.ralsator.android.viewmodels.CarWashViewState> ViewModelCarWashViewState, int fieldId) {
        // Only a change reported with field id 0 sets 0x1 and requests a rebind; any other field
        // id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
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
        // Copies and clears the flags in one locked step, so a change that arrives while binding
        // runs is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralsator.android.viewmodels.CarWashViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.ralsator.android.viewmodels.CarWashViewState> viewModelCarWashViewState = null;
        com.ralsator.android.viewmodels.AuthorizationState viewModelCarWashViewStateAuthorizationState = null;
        boolean viewModelAuthorizationStateVisibleViewVisibilityVisibleViewVisibleViewModelStateGetValueAuthorizationStateInstanceofComSeiAndroidViewmodelsAuthorizationStateFailed = false;
        com.ralsator.android.viewmodels.CarWashViewState viewModelCarWashViewStateGetValue = null;

        // A null at any step (model, LiveData, value or authorization state) leaves the Failed
        // check false, and that false is still passed to the adapter.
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


                // read viewModel.state.getValue().authorizationState instanceof com.ralsator.android.viewmodels.AuthorizationState.Failed
                viewModelAuthorizationStateVisibleViewVisibilityVisibleViewVisibleViewModelStateGetValueAuthorizationStateInstanceofComSeiAndroidViewmodelsAuthorizationStateFailed = (viewModelCarWashViewStateAuthorizationState) instanceof com.ralsator.android.viewmodels.AuthorizationState.Failed;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The boolean is passed on unchanged, unlike on the in-progress screen;
            // BindingAdapters.setViewVisibility decides how it becomes a visibility.
            BindingAdapters.setViewVisibility(this.mboundView0, viewModelAuthorizationStateVisibleViewVisibilityVisibleViewVisibleViewModelStateGetValueAuthorizationStateInstanceofComSeiAndroidViewmodelsAuthorizationStateFailed);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.state
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
