/*
 * Binds a LinearLayoutCompat root holding two ComposeViews and shows or hides all three views
 * together according to whether the price-lock state is active. setViewModel stores a
 * FuelPriceLockViewModel, sets a dirty bit and requests a rebind. executeBindings reads
 * getState(), registers that LiveData in slot 0 so each emission comes back through
 * onViewModelDataChanged, and passes isActive() to setVisibleOrGone for the root and both
 * ComposeViews. A missing model, LiveData or value yields false for all three.
 */
package app.fuel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FuelPriceLockLayoutBindingImpl extends PriceLockLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id map is used; the two ComposeViews are located by their binding tags during mapping.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public FuelPriceLockLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root at 0 and the ComposeViews at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FuelPriceLockLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the price-lock LiveData in slot 0. The ComposeViews are passed in slot
        // order 1 then 2.
        super(bindingComponent, root, 1
            , (androidx.compose.ui.platform.ComposeView) bindings[1]
            , (androidx.compose.ui.platform.ComposeView) bindings[2]
            );
        // Each tagged view has its mapping tag cleared once the mapping is done.
        this.firstComposeView.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.secondComposeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit inside the 0x7 mask, so the next pass re-reads
                // the price-lock state.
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
        if (app.fuel.res.BindingIds.viewModel == variableId) {
            // A value that is not a FuelPriceLockViewModel fails this cast with
            // ClassCastException.
            setViewModel((com.ralsator.android.fuel.viewmodel.FuelPriceLockViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralsator.android.fuel.viewmodel.FuelPriceLockViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x2 marks a new model, so the next pass fetches its LiveData and re-registers it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(app.fuel.res.BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelDataChanged((androidx.lifecycle.LiveData<app.fuel.state.PriceLockViewState>) object, fieldId);
        }
        return false;
    }

    public final boolean onViewModelDataChanged(androidx.lifecycle.LiveData<app.fuel.state.PriceLockViewState> ViewModelData, int fieldId) {
        switch (fieldId) {
            // Only the catch-all id marks the LiveData dirty (0x1); other ids return false.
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
        // Starts as false, so all three views receive false when no state is available.
        boolean viewModelIsActiveViewModel = false;
        com.ralsator.android.fuel.viewmodel.FuelPriceLockViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData<app.fuel.state.PriceLockViewState> viewModelPriceLockState = null;
        app.fuel.state.PriceLockViewState viewModelPriceLockStateGetValue = null;

        // Any of bits 0x1, 0x2 or 0x4 triggers the read chain; for example, an emission sets 0x1
        // and 0x1 & 0x7 is non-zero.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.priceLockState
                    viewModelPriceLockState = viewModel.getState();
                }
                // Registering even a null LiveData drops the previous observation when the model
                // changes or is cleared.
                updateLiveDataRegistration(0, viewModelPriceLockState);


                if (viewModelPriceLockState != null) {
                    // read viewModel.priceLockState.getValue()
                    viewModelPriceLockStateGetValue = viewModelPriceLockState.getValue();
                }


                if (viewModelPriceLockStateGetValue != null) {
                    // read viewModel.priceLockState.getValue().isActive()
                    viewModelIsActiveViewModel = viewModelPriceLockStateGetValue.isActive();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // All three views receive the same flag, so they are shown or hidden together.
            app.bindings.CommonBindingAdapterKt.setVisibleOrGone(this.firstComposeView, viewModelIsActiveViewModel);
            app.bindings.CommonBindingAdapterKt.setVisibleOrGone(this.mboundView0, viewModelIsActiveViewModel);
            app.bindings.CommonBindingAdapterKt.setVisibleOrGone(this.secondComposeView, viewModelIsActiveViewModel);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.priceLockState
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
