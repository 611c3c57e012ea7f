/*
 * Shows the car wash authorizing screen from a CarWashViewModel. The root and the Lottie animation
 * are visible while the state LiveData holds AuthorizationState.Processing or
 * AuthorizationState.Authorizing, and the title and message switch between processing and
 * activating string resources. Setting the view model, a LiveData emission or invalidateAll each
 * OR bits into mDirtyFlags and request a rebind. executeBindings then clears them and derives the
 * values in order: the Processing test first, then the Authorizing test only when Processing is
 * false. Local field 0 observes the state LiveData and field 1 the view model.
 */
package com.ralsator.android.databinding;


import com.ralsator.android.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;

public class CarWashAuthorizingScreenBindingImpl extends CarWashAuthorizingScreenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, all four views are located by their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    // dirty flags
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public CarWashAuthorizingScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 the animation, 2 the title and 3 the message text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CarWashAuthorizingScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Each setTag(null) removes the binding tag that mapBindings used to find that view.
        this.carWashAnimationAuthorizing.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.title1.setTag(null);
        setRootTag(root);
        // Starts with everything dirty, so the first pass sets the visibility and both texts
        // before a view model exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x7 mask that guards every update in executeBindings, so it
                // forces a full pass.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the variable id of viewModel
        if (4 == variableId) {
            setViewModel((com.ralsator.android.viewmodels.CarWashViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralsator.android.viewmodels.CarWashViewModel ViewModel) {
        // Observing the view model through local field 1 makes its notifications arrive in
        // onChangeViewModel.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Uses the same id 4 that setVariable accepts.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 comes from updateLiveDataRegistration in executeBindings and field 1 from
        // setViewModel; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCarWashViewState((androidx.lifecycle.LiveData<com.ralsator.android.viewmodels.CarWashViewState>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.ralsator.android.viewmodels.CarWashViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCarWashViewState(androidx.lifecycle.LiveData<com.ralsator.android.viewmodels.CarWashViewState> ViewModelCarWashViewState, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 falls within 0x7, so a new state value recomputes the visibility and
                    // both strings.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

            private boolean onChangeViewModel(com.ralsator.android.viewmodels.CarWashViewModel ViewModel, int fieldId) {
        // 0 is BR._all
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
        // The flags are taken and zeroed under the lock, so a change during the pass sets new bits
        // and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAuthorizationStateProcessingCarWashActivatingWashTitleCarWashProcessingTransactionTitle = null;
        int viewModelAuthorizationStateAuthorizingViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<com.ralsator.android.viewmodels.CarWashViewState> ViewModelState = null;
        boolean viewModelAuthorizationStateProcessing = false;
        boolean viewModelAuthorizationStateAuthorizing = false;
        com.ralsator.android.viewmodels.CarWashViewModel viewModel = mViewModel;
        com.ralsator.android.viewmodels.CarWashViewState viewModelStateValue = null;
        com.ralsator.android.viewmodels.AuthorizationState viewModelStateValueAuthorizationState = null;
        java.lang.String viewModelAuthorizationStateProcessingCarWashActivatingWashMessageCarWashProcessingTransactionMessage = null;

        long dm1 = dirtyFlags & 0x7L;
        if (dm1 != 0) {
            if (viewModel != null) {
                // read viewModel.state
                ViewModelState = viewModel.getStateLiveData();
            }
            // Re-registered on every pass so the observer follows whatever LiveData the current
            // view model returns, including none.
            updateLiveDataRegistration(0, ViewModelState);


            if (ViewModelState != null) {
                // read viewModel.state.getValue()
                viewModelStateValue = ViewModelState.getValue();
            }

            // Each string is read from its own view's resources. Processing picks
            // car_wash_processing_transaction_title and _message. Every other state, including a
            // null view model or null state value, picks car_wash_activating_wash_title and
            // _message.
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelStateValue != null) {
                    // read viewModel.state.value.authorizationState
                    viewModelStateValueAuthorizationState = viewModelStateValue.getAuthorizationState();
                }


                // read viewModel.state.value.authorizationState is AuthorizationState.Processing
                viewModelAuthorizationStateProcessing = (viewModelStateValueAuthorizationState) instanceof com.ralsator.android.viewmodels.AuthorizationState.Processing;
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelAuthorizationStateProcessing) {
                            dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                    }
                    else {
                            // Of these bits, only 0x80 is read later in this method. It is set
                            // exactly when the state is not Processing, and it gates the
                            // Authorizing instanceof test below.
                            dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                    }
                }


                // read viewModel.state.value.authorizationState is AuthorizationState.Processing ? @string/car_wash_processing_transaction_title : @string/car_wash_activating_wash_title
                viewModelAuthorizationStateProcessingCarWashActivatingWashTitleCarWashProcessingTransactionTitle = ((viewModelAuthorizationStateProcessing) ? (title1.getResources().getString(R.string.car_wash_processing_transaction_title)) : (title1.getResources().getString(R.string.car_wash_activating_wash_title)));
                // read viewModel.state.value.authorizationState is AuthorizationState.Processing ? @string/car_wash_processing_transaction_message : @string/car_wash_activating_wash_message
                viewModelAuthorizationStateProcessingCarWashActivatingWashMessageCarWashProcessingTransactionMessage = ((viewModelAuthorizationStateProcessing) ? (mboundView3.getResources().getString(R.string.car_wash_processing_transaction_message)) : (mboundView3.getResources().getString(R.string.car_wash_activating_wash_message)));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x80L) != 0) {
            // read viewModel.state.value.authorizationState is AuthorizationState.Authorizing
            viewModelAuthorizationStateAuthorizing = (viewModelStateValueAuthorizationState) instanceof com.ralsator.android.viewmodels.AuthorizationState.Authorizing;
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // A Processing state reuses the Authorizing flag, so one test covers both states.
            // Example: with Processing, 0x80 is clear, so the instanceof Authorizing check is
            // skipped and the flag is set true here. With Authorizing, 0x80 is set and the check
            // passes. Both give View.VISIBLE, while Error or null gives View.GONE.
            if(viewModelAuthorizationStateProcessing) {
                    viewModelAuthorizationStateAuthorizing = true;
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelAuthorizationStateAuthorizing) {
                        // 0x400 and 0x200 mark the chosen visibility in the local copy and are not
                        // read again.
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // read viewModel.state.value.authorizationState is AuthorizationState.Processing ? true : viewModel.state.value.authorizationState is AuthorizationState.Authorizing ? View.VISIBLE : View.GONE
            viewModelAuthorizationStateAuthorizingViewVISIBLEViewGONE = ((viewModelAuthorizationStateAuthorizing) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // The root and the animation share one visibility value, so the whole screen appears
            // and disappears together.
            this.carWashAnimationAuthorizing.setVisibility(viewModelAuthorizationStateAuthorizingViewVISIBLEViewGONE);
            this.mboundView0.setVisibility(viewModelAuthorizationStateAuthorizingViewVISIBLEViewGONE);
            // Both texts are written on every pass that reaches this block, using the strings
            // chosen above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelAuthorizationStateProcessingCarWashActivatingWashMessageCarWashProcessingTransactionMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title1, viewModelAuthorizationStateProcessingCarWashActivatingWashTitleCarWashProcessingTransactionTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.state
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flags 3 to 8 (0x8L to 0x100L): viewModel.state.value.authorizationState is AuthorizationState.Processing (0x8L, 0x20L, 0x80L when false; 0x10L, 0x40L, 0x100L when true)
        flag 9 (0x200L): visibility is View.GONE
        flag 10 (0x400L): visibility is View.VISIBLE
    flag mapping end*/
}
