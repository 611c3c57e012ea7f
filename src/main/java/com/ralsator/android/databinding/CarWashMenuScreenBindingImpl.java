/*
 * Binds a scrolling car wash menu screen whose ConstraintLayout holds four included layouts: the
 * packages list, a generic error layout, a retry-on-failure layout and a loading layout. Setters
 * and observer callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later
 * snapshots those bits, reads the view model's view-state LiveData value and derives a visibility
 * for each include from getIsLoaded and the runtime type of getState. It then passes the store and
 * view model down to the packages binding. Each include is also invalidated, given the lifecycle
 * owner and bound in step with this binding.
 */
package com.ralsator.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.ralsator.android.R;
import app.fuel.state.CarWashState;
import com.ralsator.android.viewmodels.CarWashViewState;

public class CarWashMenuScreenBindingImpl extends CarWashMenuScreenBinding {

    /**
     * Six binding slots. The four included layouts sit inside slot 1, the ConstraintLayout, and
     * the arrays map them in order to slots 2 to 5: slot 2 is the packages screen, 3 the generic
     * error, 4 the retry layout and 5 the loading layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"car_wash_packages_screen", "car_wash_api_generic_error_layout", "carwash_api_error_retry_layout", "include_default_loading_layout"},
            new int[] {2, 3, 4, 5},
            new int[] {R.layout.car_wash_packages_screen, R.layout.car_wash_api_generic_error_layout, R.layout.carwash_api_error_retry_layout, R.layout.include_default_loading_layout});
        // Null because every slot is filled from layout tags or from the includes, not by view id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * mapBindings walks root and fills a six-slot array, which the private constructor then
     * unpacks.
     */
    public CarWashMenuScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CarWashMenuScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent constructor takes the includes in a different order from their slots: retry
        // 4, generic error 3, loading 5, packages 2. Each cast must match the slot the sIncludes
        // arrays assigned, or construction fails with a ClassCastException. The count 6 matches
        // local field ids 0 to 5 in onFieldChange.
        super(bindingComponent, root, 6
            , (com.ralsator.android.databinding.CarwashApiErrorRetryLayoutBinding) bindings[4]
            , (com.ralsator.android.databinding.CarWashApiGenericErrorLayoutBinding) bindings[3]
            , (com.ralsator.android.databinding.IncludeDefaultLoadingLayoutBinding) bindings[5]
            , (com.ralsator.android.databinding.CarWashPackagesScreenBinding) bindings[2]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tag mapBindings used to locate this view, so it does not stay on the live
        // view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with just the invalidate bit and
        // schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the invalidate-all bit and belongs to every mask executeBindings tests
                // (0xa2, 0xc0, 0xa0). The next pass therefore recomputes all visibilities and also
                // forwards the store and view model.
                mDirtyFlags = 0x80L;
        }
        // Each child keeps its own dirty flags, so it must be invalidated separately or it would
        // keep its old values.
        carWashMenuScreen.invalidateAll();
        carWashErrorScreen.invalidateAll();
        carWashApiFailedScreen.invalidateAll();
        carWashLoading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the same lock the setters use. Then each child is checked in
        // turn, returning at the first one with pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (carWashMenuScreen.hasPendingBindings()) {
            return true;
        }
        if (carWashErrorScreen.hasPendingBindings()) {
            return true;
        }
        if (carWashApiFailedScreen.hasPendingBindings()) {
            return true;
        }
        if (carWashLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 91 routes to setStore and id 4 to setViewModel. Any other id changes nothing and
        // returns false, so the caller learns the variable is not part of this layout.
        if (91 == variableId) {
            setStore((com.ralsator.android.models.database.CarWashDBModel.StoreDBModel) variable);
        }
        else if (4 == variableId) {
            setViewModel((com.ralsator.android.viewmodels.CarWashMenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStore(@Nullable com.ralsator.android.models.database.CarWashDBModel.StoreDBModel Store) {
        this.mStore = Store;
        synchronized(this) {
            // 0x40 is the store bit. It is inside mask 0xc0 but not 0xa2, so a store change alone
            // forwards the store to the packages screen and leaves every visibility as it was.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(91);
        // Only schedules a pass; the views are updated later, not inside this call.
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.ralsator.android.viewmodels.CarWashMenuViewModel ViewModel) {
        // Moves the observer from any previous view model to this one under local field id 5, so
        // its change callbacks arrive in onFieldChange case 5.
        updateRegistration(5, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 lies in masks 0xa2 and 0xa0. A new view model therefore causes a fresh LiveData
            // lookup, new visibilities and a hand-off to the packages binding.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The LiveData registered in executeBindings is observed against this owner. The includes
        // get the same owner so that their own bindings can observe as well.
        super.setLifecycleOwner(lifecycleOwner);
        carWashMenuScreen.setLifecycleOwner(lifecycleOwner);
        carWashErrorScreen.setLifecycleOwner(lifecycleOwner);
        carWashApiFailedScreen.setLifecycleOwner(lifecycleOwner);
        carWashLoading.setLifecycleOwner(lifecycleOwner);
    }
        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // The ids follow registration order: 1 is the view-state LiveData registered in
            // executeBindings, 5 is the view model from setViewModel, and 0, 2, 3 and 4 belong to
            // the included bindings. Returning true tells the base class a rebind is needed.
            switch (localFieldId) {
                case 0 :
                    return onChangeCarWashErrorScreen((com.ralsator.android.databinding.CarWashApiGenericErrorLayoutBinding) object, fieldId);
                case 1 :
                    return onChangeViewModelCarWashViewState((androidx.lifecycle.LiveData<com.ralsator.android.viewmodels.CarWashViewState>) object, fieldId);
                case 2 :
                    return onChangeCarWashMenuScreen((com.ralsator.android.databinding.CarWashPackagesScreenBinding) object, fieldId);
                case 3 :
                    return onChangeCarWashApiFailedScreen((com.ralsator.android.databinding.CarwashApiErrorRetryLayoutBinding) object, fieldId);
                case 4 :
                    return onChangeCarWashLoading((com.ralsator.android.databinding.IncludeDefaultLoadingLayoutBinding) object, fieldId);
                case 5 :
                    return onChangeViewModel((com.ralsator.android.viewmodels.CarWashMenuViewModel) object, fieldId);
            }
        return false;
        }
        private boolean onChangeCarWashErrorScreen(com.ralsator.android.databinding.CarWashApiGenericErrorLayoutBinding CarWashErrorScreen, int fieldId) {
            // Field id 0 means the whole object changed. Any other property id is ignored and
            // returns false.
            if (fieldId == 0) {
                synchronized(this) {
                    // Bit 0x1 is in no mask executeBindings tests. It only makes
                    // hasPendingBindings report true and lets a pass run that rebinds the
                    // includes.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            return false;
        }
        private boolean onChangeViewModelCarWashViewState(androidx.lifecycle.LiveData<com.ralsator.android.viewmodels.CarWashViewState> ViewModelCarWashViewState, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                    // Bit 0x2 is in mask 0xa2, so each new LiveData value recomputes every
                    // visibility.
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            return false;
        }
        /**
         * Like the error-screen handler, the bits set here and in the next two handlers (0x4, 0x8,
         * 0x10) fall outside every mask in executeBindings. They only mark the binding as pending.
         */
        private boolean onChangeCarWashMenuScreen(com.ralsator.android.databinding.CarWashPackagesScreenBinding CarWashMenuScreen, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            return false;
        }
        private boolean onChangeCarWashApiFailedScreen(com.ralsator.android.databinding.CarwashApiErrorRetryLayoutBinding CarWashApiFailedScreen, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            return false;
        }
        private boolean onChangeCarWashLoading(com.ralsator.android.databinding.IncludeDefaultLoadingLayoutBinding CarWashLoading, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            return false;
        }
        private boolean onChangeViewModel(com.ralsator.android.viewmodels.CarWashMenuViewModel ViewModel, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                    // Uses the same bit as setViewModel, so a change notification from the view
                    // model is handled like a newly set view model.
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            return false;
        }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a setter that runs during this pass sets fresh
        // bits and schedules another pass instead of having its bits wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both fields are read once into locals, so the whole pass works on one consistent pair.
        com.ralsator.android.models.database.CarWashDBModel.StoreDBModel store = mStore;
        com.ralsator.android.viewmodels.CarWashMenuViewModel viewModel = mViewModel;
        CarWashViewState viewModelCarWashViewStateValue = null;
        boolean isViewStateBoolean = false;
        boolean showStateScreens = false;
        int loadingVisibility = 0;
        boolean stateIsError = false;
        boolean stateIsApiFailed = false;
        boolean stateIsReady = false;
        int menuScreenVisibility = 0;
        int apiFailedScreenVisibility = 0;
        int errorScreenVisibility = 0;

        // 0xa2 combines three bits: LiveData value changed (0x2), new view model (0x20) and
        // invalidate all (0x80).
        if ((dirtyFlags & 0xa2L) != 0) {
                LiveData<CarWashViewState> viewModelCarWashViewState = null;
                if (viewModel != null) {
                    // read viewModel.getCarWashViewState()
                    viewModelCarWashViewState = viewModel.getViewState();
                }
                // Rebinds observer slot 1 to the current LiveData, replacing any earlier one. With
                // a null view model the slot is given null.
                updateLiveDataRegistration(1, viewModelCarWashViewState);

                if (viewModelCarWashViewState != null) {
                    viewModelCarWashViewStateValue = viewModelCarWashViewState.getValue();
                }

                // With no view model, no LiveData or no value yet, isViewStateBoolean stays false.
                // The loading layout is then GONE and the state branch below is taken.
                if (viewModelCarWashViewStateValue != null) {
                    // read viewModel.getCarWashViewState().getValue().getIsLoaded()
                    isViewStateBoolean = viewModelCarWashViewStateValue.getIsLoaded();
                }
            if((dirtyFlags & 0xa2L) != 0) {
                if(isViewStateBoolean) {
                        // Bits from 0x100 upward exist only in this local copy, since mDirtyFlags
                        // is already cleared. They record which side of each condition was taken
                        // during this pass.
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

                // read isViewStateBoolean ? View.VISIBLE : View.GONE
                loadingVisibility = ((isViewStateBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // the state screens are only considered while the loading screen is hidden
                showStateScreens = !isViewStateBoolean;
            if((dirtyFlags & 0xa2L) != 0) {
                // On the state branch, bits 0x800, 0x80000 and 0x200000 are set, which together
                // make up mask 0x280800 below. On the other branch only the opposite bits are set,
                // so getState is never read.
                if(showStateScreens) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000L;
                }
            }
        }
        // Example: getIsLoaded false and a Ready state sets all three bits. getState is read,
        // stateIsReady becomes true and the Error and ApiFailed tests come out false.
        if ((dirtyFlags & 0x280800L) != 0) {
                CarWashState viewModelCarWashViewStateValueState = null;
                if (viewModelCarWashViewStateValue != null) {
                    // read viewModel.getCarWashViewState().getValue().getState()
                    viewModelCarWashViewStateValueState = viewModelCarWashViewStateValue.getState();
                }

            if ((dirtyFlags & 0x200000L) != 0) {
                stateIsError = viewModelCarWashViewStateValueState instanceof CarWashState.Error;
            }
            if ((dirtyFlags & 0x80000L) != 0) {
                stateIsApiFailed = viewModelCarWashViewStateValueState instanceof CarWashState.ApiFailed;
            }
            if ((dirtyFlags & 0x800L) != 0) {
                stateIsReady = viewModelCarWashViewStateValueState instanceof CarWashState.Ready;
            }
        }
        if ((dirtyFlags & 0xa2L) != 0) {
                // Keeps all three state screens hidden whenever the loading layout is visible,
                // whatever the state holds.
                if (!showStateScreens) {
                    stateIsReady = false;
                    stateIsApiFailed = false;
                    stateIsError = false;
                }
            if((dirtyFlags & 0xa2L) != 0) {
                if(stateIsReady) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0xa2L) != 0) {
                if(stateIsApiFailed) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0xa2L) != 0) {
                if(stateIsError) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // Example: isLoaded true gives loading VISIBLE and the three state screens GONE.
                // isLoaded false with an ApiFailed state gives loading GONE, the retry layout
                // VISIBLE and the other two GONE.
                menuScreenVisibility = ((stateIsReady) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                apiFailedScreenVisibility = ((stateIsApiFailed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                errorScreenVisibility = ((stateIsError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Visibility is applied to each include's root view. When only the store changed, this
        // block is skipped and the earlier visibilities remain.
        if ((dirtyFlags & 0xa2L) != 0) {
            this.carWashApiFailedScreen.getRoot().setVisibility(apiFailedScreenVisibility);
            this.carWashErrorScreen.getRoot().setVisibility(errorScreenVisibility);
            this.carWashLoading.getRoot().setVisibility(loadingVisibility);
            this.carWashMenuScreen.getRoot().setVisibility(menuScreenVisibility);
        }
        // 0xc0 combines the store bit and the invalidate-all bit.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.carWashMenuScreen.setStore(store);
        }
        // 0xa0 combines the view model bit and the invalidate-all bit. A change to the LiveData
        // value alone (0x2) does not resend the view model.
        if ((dirtyFlags & 0xa0L) != 0) {
            this.carWashMenuScreen.setViewModel(viewModel);
        }
        // Runs each child's pending bindings now, in this pass, so the includes show the values
        // just pushed into them.
        executeBindingsOn(carWashMenuScreen);
        executeBindingsOn(carWashErrorScreen);
        executeBindingsOn(carWashApiFailedScreen);
        executeBindingsOn(carWashLoading);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
