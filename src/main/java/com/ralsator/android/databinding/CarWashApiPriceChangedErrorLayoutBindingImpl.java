/*
 * Drives a price-changed error panel from a CarWashViewModel. The panel root is shown only while
 * the view model's state LiveData holds an AuthorizationState.Error, and the primary button gets a
 * Runnable that calls emitLoadingEvent on the view model. Setting the view model, a LiveData
 * emission or invalidateAll each OR a bit into mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits and writes only the views whose inputs changed. Local field 0
 * observes the state LiveData and local field 1 the view model, and both route through
 * onFieldChange.
 */
package com.ralsator.android.databinding;


import com.ralsator.android.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;

import app.ui.common.binding.adapters.ImageBindingAdapter;

public class CarWashApiPriceChangedErrorLayoutBindingImpl extends CarWashApiPriceChangedErrorLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only slots 2 to 4 are listed here. The root in slot 0 and the primary button in slot 1
        // are found by their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bummer_icon, 2);
        sViewsWithIds.put(R.id.bummerTitle, 3);
        sViewsWithIds.put(R.id.bummerSubtitle, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private RunnableImpl mViewModelNavigateToStartCarWashMenuJavaLangRunnable;

    // dirty flags
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public CarWashApiPriceChangedErrorLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has five slots: 0 is the root, 1 the primary button, and 2 to 4 the icon,
        // title and subtitle. The private constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CarWashApiPriceChangedErrorLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observed local fields, which match the cases in onFieldChange: 0 for
        // the state LiveData and 1 for the view model.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.primaryButton.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass writes the visibility and the click listener
        // even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns 0x4 rather than OR-ing it, which replaces the all-ones starting
                // value. 0x4 lies inside both masks tested in executeBindings (0x7 and 0x6), so it
                // forces every view update.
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
        // Re-points local field 1 at the new view model, so its notifications arrive through
        // onChangeViewModel.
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
                return onChangeViewModel((com.ralsator.android.viewmodels.CarWashViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCarWashViewState(androidx.lifecycle.LiveData<com.ralsator.android.viewmodels.CarWashViewState> ViewModelCarWashViewState, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 lies only inside the 0x7 mask. A new state value therefore recomputes
                    // visibility but leaves the click listener as it was.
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
        synchronized(this) {
            // The flags are copied and zeroed under the lock. A change that arrives while the
            // views are being written sets fresh bits and causes another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralsator.android.viewmodels.CarWashViewModel viewModel = mViewModel;
        int viewModelAuthorizationStateErrorViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<com.ralsator.android.viewmodels.CarWashViewState> ViewModelState = null;
        RunnableImpl viewModelNavigateToStartCarWashMenuJavaLangRunnable = null;
        com.ralsator.android.viewmodels.CarWashViewState viewModelStateValue = null;
        com.ralsator.android.viewmodels.AuthorizationState viewModelStateValueAuthorizationState = null;
        boolean viewModelAuthorizationStateError = false;

        long dm1 = dirtyFlags & 0x7L;
        if (dm1 != 0) {
            // The click Runnable is rebuilt only on 0x2 or 0x4, not on a state change. With a null
            // view model it stays null, and null is passed to bindClickListener.
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel::navigateToStartCarWashMenu
                    viewModelNavigateToStartCarWashMenuJavaLangRunnable = (((mViewModelNavigateToStartCarWashMenuJavaLangRunnable == null) ? (mViewModelNavigateToStartCarWashMenuJavaLangRunnable = new RunnableImpl()) : mViewModelNavigateToStartCarWashMenuJavaLangRunnable).setValue(viewModel));
                }
            }
            if (viewModel != null) {
                // read viewModel.state
                ViewModelState = viewModel.getStateLiveData();
            }
            // Runs even when the LiveData is null, so the observer follows whichever LiveData the
            // current view model returns on each pass.
            updateLiveDataRegistration(0, ViewModelState);


            if (ViewModelState != null) {
                // read viewModel.state.getValue()
                viewModelStateValue = ViewModelState.getValue();
            }

            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelStateValue != null) {
                    // read viewModel.state.value.authorizationState
                    viewModelStateValueAuthorizationState = viewModelStateValue.getAuthorizationState();
                }


                // read viewModel.state.value.authorizationState is AuthorizationState.Error
                viewModelAuthorizationStateError = (viewModelStateValueAuthorizationState) instanceof com.ralsator.android.viewmodels.AuthorizationState.Error;
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelAuthorizationStateError) {
                            // The 0x10 and 0x8 bits only record which branch was taken in the
                            // local copy; nothing later in this method reads them.
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read viewModel.state.value.authorizationState is AuthorizationState.Error ? View.VISIBLE : View.GONE
                viewModelAuthorizationStateErrorViewGONEViewVISIBLE = ((viewModelAuthorizationStateError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: a state value whose authorizationState is an AuthorizationState.Error gives
            // View.VISIBLE. A null view model, a null state value or any other state fails the
            // instanceof test and hides the whole panel with View.GONE.
            this.mboundView0.setVisibility(viewModelAuthorizationStateErrorViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            ImageBindingAdapter.bindClickListener(this.primaryButton, viewModelNavigateToStartCarWashMenuJavaLangRunnable);
        }
    }
    // Listener Stub Implementations
    public static class RunnableImpl implements Runnable {
        private com.ralsator.android.viewmodels.CarWashViewModel value;
        @Override
        public void run() {
            // Calls emitLoadingEvent on whichever view model the last setValue stored.
            value.emitLoadingEvent();
        }
        public com.ralsator.android.databinding.CarWashApiPriceChangedErrorLayoutBindingImpl.RunnableImpl setValue(com.ralsator.android.viewmodels.CarWashViewModel value) {
            this.value = value;
            // Returning null for a null view model lets the caller pass no listener at all, rather
            // than a Runnable with nothing to call.
            return value == null ? null : this;
        }
    }

}
// flag mapping
//   flag 0 (0x1L): viewModel.state
//   flag 1 (0x2L): viewModel
//   flag 2 (0x4L): null
//   flag 3 (0x8L): viewModel.state.value.authorizationState is AuthorizationState.Error ? View.VISIBLE : View.GONE (false)
//   flag 4 (0x10L): viewModel.state.value.authorizationState is AuthorizationState.Error ? View.VISIBLE : View.GONE (true)
//  end flag mapping
