/*
 * Wires one car-wash screen layout to a CarWashViewModel. A root FrameLayout holds twelve included
 * sub-layouts, and the view model is handed down to ten of them. The visibility of two error
 * screens is driven by the authorization state inside the model's state LiveData. Setters and
 * change callbacks OR bits into mDirtyFlags under a lock. executeBindings then takes and clears
 * those bits, pushes only the work they call for, and runs each child binding's pending bindings
 * in the same pass.
 */
package com.ralsator.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.ralsator.android.BR;
import com.ralsator.android.viewmodels.AuthorizationState;
import com.ralsator.android.viewmodels.CarWashViewModel;
import com.ralsator.android.viewmodels.CarWashViewState;

public class CarWashScreenBindingImpl extends CarWashScreenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: slot 0 is the root FrameLayout and slots 1 to 12 are the includes, in
        // the same order as the layout names and resource ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"car_wash_start_screen", "car_wash_authorizing_screen", "car_wash_in_process_screen", "car_wash_in_process_with_error", "car_wash_completed_screen", "car_wash_change_payment_error", "car_wash_change_bank_error", "car_wash_location_change_error_layout", "car_wash_api_generic_error_layout", "car_wash_api_price_changed_error_layout", "carwash_api_error_retry_layout", "carwash_status_error_layout"},
            new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12},
            new int[] {com.ralsator.android.R.layout.car_wash_start_screen, com.ralsator.android.R.layout.car_wash_authorizing_screen, com.ralsator.android.R.layout.car_wash_in_process_screen, com.ralsator.android.R.layout.car_wash_in_process_with_error, com.ralsator.android.R.layout.car_wash_completed_screen, com.ralsator.android.R.layout.car_wash_change_payment_error, com.ralsator.android.R.layout.car_wash_change_bank_error, com.ralsator.android.R.layout.car_wash_location_change_error_layout, com.ralsator.android.R.layout.car_wash_api_generic_error_layout, com.ralsator.android.R.layout.car_wash_api_price_changed_error_layout, com.ralsator.android.R.layout.carwash_api_error_retry_layout, com.ralsator.android.R.layout.carwash_status_error_layout});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final CarWashStartScreenBinding mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView01;
    @NonNull
    private final CarWashAuthorizingScreenBinding mboundView02;
    @NonNull
    private final CarWashInProcessScreenBinding mboundView03;
    @NonNull
    private final CarWashInProcessWithErrorBinding mboundView04;
    @NonNull
    private final CarWashChangePaymentErrorBinding mboundView05;
    @NonNull
    private final CarWashChangeBankErrorBinding mboundView06;
    @NonNull
    private final CarWashLocationChangeErrorLayoutBinding mboundView07;
    @NonNull
    private final CarWashApiPriceChangedErrorLayoutBinding mboundView08;
    @NonNull
    private final CarwashStatusErrorLayoutBinding mboundView09;

    public CarWashScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private CarWashScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields are observed: 0 generic error screen, 1 completed screen, 2 the state
        // LiveData, 3 retry error screen, 4 the view model (see onFieldChange). Slots 11, 9 and 5
        // go to the superclass and are used here as carWashApiFailedScreen, carWashErrorScreen and
        // includeCarWashCompletedScreen.
        super(bindingComponent, root, 5
            , (com.ralsator.android.databinding.CarwashApiErrorRetryLayoutBinding) bindings[11]
            , (com.ralsator.android.databinding.CarWashApiGenericErrorLayoutBinding) bindings[9]
            , (com.ralsator.android.databinding.CarWashCompletedScreenBinding) bindings[5]
            );
        this.mboundView0 = (CarWashStartScreenBinding) bindings[1];
        // Registering each include as a contained binding makes this binding its parent, so a
        // rebind requested by the child is routed through this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that was used to locate this view while mapping the layout.
        this.mboundView01.setTag(null);
        this.mboundView02 = (CarWashAuthorizingScreenBinding) bindings[2];
        setContainedBinding(this.mboundView02);
        this.mboundView03 = (CarWashInProcessScreenBinding) bindings[3];
        setContainedBinding(this.mboundView03);
        this.mboundView04 = (CarWashInProcessWithErrorBinding) bindings[4];
        setContainedBinding(this.mboundView04);
        this.mboundView05 = (CarWashChangePaymentErrorBinding) bindings[6];
        setContainedBinding(this.mboundView05);
        this.mboundView06 = (CarWashChangeBankErrorBinding) bindings[7];
        setContainedBinding(this.mboundView06);
        this.mboundView07 = (CarWashLocationChangeErrorLayoutBinding) bindings[8];
        setContainedBinding(this.mboundView07);
        this.mboundView08 = (CarWashApiPriceChangedErrorLayoutBinding) bindings[10];
        setContainedBinding(this.mboundView08);
        this.mboundView09 = (CarwashStatusErrorLayoutBinding) bindings[12];
        setContainedBinding(this.mboundView09);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Replaces the all-ones field default with 0x20, so the first executeBindings does the
        // full view-model and visibility pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 alone already selects every update that
                // executeBindings performs.
                mDirtyFlags = 0x20L;
        }
        mboundView0.invalidateAll();
        mboundView02.invalidateAll();
        mboundView03.invalidateAll();
        mboundView04.invalidateAll();
        includeCarWashCompletedScreen.invalidateAll();
        mboundView05.invalidateAll();
        mboundView06.invalidateAll();
        mboundView07.invalidateAll();
        carWashErrorScreen.invalidateAll();
        mboundView08.invalidateAll();
        carWashApiFailedScreen.invalidateAll();
        mboundView09.invalidateAll();
        // Only schedules a rebind; nothing is applied to the views until executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own dirty bits are checked first, then each include in turn, and the method returns
            // at the first one with work pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        if (mboundView03.hasPendingBindings()) {
            return true;
        }
        if (mboundView04.hasPendingBindings()) {
            return true;
        }
        if (includeCarWashCompletedScreen.hasPendingBindings()) {
            return true;
        }
        if (mboundView05.hasPendingBindings()) {
            return true;
        }
        if (mboundView06.hasPendingBindings()) {
            return true;
        }
        if (mboundView07.hasPendingBindings()) {
            return true;
        }
        if (carWashErrorScreen.hasPendingBindings()) {
            return true;
        }
        if (mboundView08.hasPendingBindings()) {
            return true;
        }
        if (carWashApiFailedScreen.hasPendingBindings()) {
            return true;
        }
        if (mboundView09.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 is the only id accepted; any other id returns false and leaves the binding
        // unchanged. A non-null value of the wrong type throws ClassCastException in the cast.
        if (4 == variableId) {
            setViewModel((CarWashViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable CarWashViewModel ViewModel) {
        // Registers the new model as local field 4, so its change events reach onChangeViewModel,
        // which sets the same 0x10 bit.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 on its own still triggers both the visibility pass (mask 0x34) and the hand-off
            // to the includes (mask 0x30).
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passed to all twelve includes as well, because a LiveData read by an include is only
        // observed once that binding has an owner.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
        mboundView03.setLifecycleOwner(lifecycleOwner);
        mboundView04.setLifecycleOwner(lifecycleOwner);
        includeCarWashCompletedScreen.setLifecycleOwner(lifecycleOwner);
        mboundView05.setLifecycleOwner(lifecycleOwner);
        mboundView06.setLifecycleOwner(lifecycleOwner);
        mboundView07.setLifecycleOwner(lifecycleOwner);
        carWashErrorScreen.setLifecycleOwner(lifecycleOwner);
        mboundView08.setLifecycleOwner(lifecycleOwner);
        carWashApiFailedScreen.setLifecycleOwner(lifecycleOwner);
        mboundView09.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case maps one observed local field to its own dirty bit: 0 to 0x1, 1 to 0x2, 2 to
        // 0x4, 3 to 0x8, 4 to 0x10. An unknown id returns false, which marks the change as
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeCarWashErrorScreen((com.ralsator.android.databinding.CarWashApiGenericErrorLayoutBinding) object, fieldId);
            case 1 :
                return onChangeIncludeCarWashCompletedScreen((com.ralsator.android.databinding.CarWashCompletedScreenBinding) object, fieldId);
            case 2 :
                return onChangeViewModelCarWashViewState((androidx.lifecycle.LiveData<com.ralsator.android.viewmodels.CarWashViewState>) object, fieldId);
            case 3 :
                return onChangeCarWashApiFailedScreen((com.ralsator.android.databinding.CarwashApiErrorRetryLayoutBinding) object, fieldId);
            case 4 :
                return onChangeViewModel((CarWashViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCarWashErrorScreen(com.ralsator.android.databinding.CarWashApiGenericErrorLayoutBinding CarWashErrorScreen, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) marks the binding dirty; any other property id
            // on the same object is ignored.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIncludeCarWashCompletedScreen(com.ralsator.android.databinding.CarWashCompletedScreenBinding IncludeCarWashCompletedScreen, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelCarWashViewState(androidx.lifecycle.LiveData<com.ralsator.android.viewmodels.CarWashViewState> ViewModelCarWashViewState, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCarWashApiFailedScreen(com.ralsator.android.databinding.CarwashApiErrorRetryLayoutBinding CarWashApiFailedScreen, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModel(CarWashViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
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
            // The bits are taken and cleared in one locked step. A change that arrives while
            // binding is running sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralsator.android.viewmodels.CarWashViewModel viewModel = mViewModel;
        int carWashApiFailedScreenVisibility = 0;
        int carWashErrorScreenVisibility;

        // 0x34 means invalidateAll, a new view model, or a new LiveData value. Only then are the
        // state and the error visibilities read again.
        if ((dirtyFlags & 0x34L) != 0) {
            AuthorizationState authorizationState = null;
            LiveData<CarWashViewState> viewModelStateLiveData;
            if (viewModel != null) {
                // read viewModel.stateLiveData
                viewModelStateLiveData = viewModel.getStateLiveData();
            }
            else {
                viewModelStateLiveData = null;
            }
            // Observation moves to whatever LiveData the model now returns; with a null model this
            // passes null and nothing is observed in slot 2.
            updateLiveDataRegistration(2, viewModelStateLiveData);
            CarWashViewState viewModelStateLiveDataValue;
            if (viewModelStateLiveData != null) {
                // read viewModel.stateLiveData.value
                viewModelStateLiveDataValue = viewModelStateLiveData.getValue();
            }
            else {
                viewModelStateLiveDataValue = null;
            }
            if (viewModelStateLiveDataValue != null) {
                // read viewModel.stateLiveData.value.authorizationState
                authorizationState = viewModelStateLiveDataValue.getAuthorizationState();
            }
            // Each null link, whether model, LiveData, value or state, leaves authorizationState
            // null, and both instanceof checks are then false.
            boolean isErrorState = authorizationState instanceof AuthorizationState.ServerError;
            boolean isApiFailedState = authorizationState instanceof AuthorizationState.GeneralError;
            if ((dirtyFlags & 0x34L) != 0) {
                dirtyFlags |= isErrorState ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                dirtyFlags |= isApiFailedState ? 0x80L : 0x40L;
            }
            // Worked cases: ServerError gives the generic error screen VISIBLE and the retry
            // screen GONE. GeneralError keeps the retry screen at its initial 0, which is
            // View.VISIBLE, and hides the generic one. Null or any other state hides both.
            carWashErrorScreenVisibility = isErrorState ? View.VISIBLE : View.GONE;
            if (!isApiFailedState) {
                carWashApiFailedScreenVisibility = View.GONE;
            }
        }
        else {
            // Unused filler; the visibilities are applied only under the same 0x34 condition that
            // assigns them above.
            carWashErrorScreenVisibility = 0;
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.carWashApiFailedScreen.getRoot().setVisibility(carWashApiFailedScreenVisibility);
            this.carWashErrorScreen.getRoot().setVisibility(carWashErrorScreenVisibility);
        }
        // 0x30 is invalidateAll or a new model. A LiveData change alone (0x4) does not re-send the
        // model to the includes.
        if ((dirtyFlags & 0x30L) != 0) {
            // Every include except the two error screens (carWashErrorScreen,
            // carWashApiFailedScreen) receives the model.
            this.includeCarWashCompletedScreen.setViewModel(viewModel);
            this.mboundView0.setViewModel(viewModel);
            this.mboundView02.setViewModel(viewModel);
            this.mboundView03.setViewModel(viewModel);
            this.mboundView04.setViewModel(viewModel);
            this.mboundView05.setViewModel(viewModel);
            this.mboundView06.setViewModel(viewModel);
            this.mboundView07.setViewModel(viewModel);
            this.mboundView08.setViewModel(viewModel);
            this.mboundView09.setViewModel(viewModel);
        }
        // Runs each include's pending bindings now, so values set above reach their views in this
        // same frame.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView02);
        executeBindingsOn(mboundView03);
        executeBindingsOn(mboundView04);
        executeBindingsOn(includeCarWashCompletedScreen);
        executeBindingsOn(mboundView05);
        executeBindingsOn(mboundView06);
        executeBindingsOn(mboundView07);
        executeBindingsOn(carWashErrorScreen);
        executeBindingsOn(mboundView08);
        executeBindingsOn(carWashApiFailedScreen);
        executeBindingsOn(mboundView09);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
