/*
 * Binds a ConstraintLayout root wrapping one ComposeView and toggles the root's visibility from
 * the view model's verified state. setViewModel sets a dirty bit and requests a rebind.
 * executeBindings reads getScreenState(), keeps that LiveData registered in local slot 0 so each
 * emission re-marks the binding through onViewModelDataChanged, and passes isVerified() to
 * setVisibleOrGone on the root. A missing model, LiveData or value yields false.
 */
package app.fuel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FuelCarwashCompleteLayoutBindingImpl extends CarWashComposeBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the ComposeView is found by id, at slot 1; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.resources.ViewIds.compose_view, 1);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FuelCarwashCompleteLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots in total: the root and the ComposeView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public FuelCarwashCompleteLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the screen-state LiveData held in slot 0.
        super(bindingComponent, root, 1
            , (androidx.compose.ui.platform.ComposeView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Together with the 0x4 set in invalidateAll, this schedules the first pass that reads the
        // state and applies visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit inside the 0x7 mask, so the next pass re-reads
                // the state.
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
        // Any id other than viewModel returns false and changes nothing.
        if (app.fuel.res.BindingIds.viewModel == variableId) {
            setViewModel((com.ralsator.android.fuel.viewmodel.CarWashTransactionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralsator.android.fuel.viewmodel.CarWashTransactionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 marks a new model, so the next pass fetches that model's LiveData and
            // re-registers it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(app.fuel.res.BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelDataChanged((androidx.lifecycle.LiveData<app.fuel.state.CarWashTransactionViewState>) object, fieldId);
        }
        return false;
    }

    public final boolean onViewModelDataChanged(androidx.lifecycle.LiveData<app.fuel.state.CarWashTransactionViewState> ViewModelData, int fieldId) {
        switch (fieldId) {
            // An emission from the registered LiveData arrives here with the catch-all id, and 0x1
            // makes the next pass read the new value.
            case app.fuel.res.BindingIds.all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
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
        // Starts as false, so visibility stays driven by false until a state value is present.
        boolean viewModelScreenStateIsVerified = false;
        com.ralsator.android.fuel.viewmodel.CarWashTransactionViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<app.fuel.state.CarWashTransactionViewState> viewModelScreenState = null;
        app.fuel.state.CarWashTransactionViewState viewModelScreenStateGetValue = null;

        // Example: a new model sets 0x2, and 0x2 & 0x7 is non-zero, so the whole read chain runs
        // again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.screenState
                    viewModelScreenState = viewModel.getScreenState();
                }
                // Runs even when the LiveData is null, so the previously observed LiveData is
                // released when the model is cleared or swapped.
                updateLiveDataRegistration(0, viewModelScreenState);


                if (viewModelScreenState != null) {
                    // read viewModel.screenState.getValue()
                    viewModelScreenStateGetValue = viewModelScreenState.getValue();
                }


                if (viewModelScreenStateGetValue != null) {
                    // read viewModel.screenState.getValue().isVerified()
                    viewModelScreenStateIsVerified = viewModelScreenStateGetValue.isVerified();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The verified flag is applied to the root's visibility through the shared adapter.
            app.bindings.CommonBindingAdapterKt.setVisibleOrGone(this.mboundView0, viewModelScreenStateIsVerified);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.screenState
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
