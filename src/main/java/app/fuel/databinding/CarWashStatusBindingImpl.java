/*
 * Shows or hides the root ConstraintLayout according to whether the view model's screen state is
 * expired. setViewModel sets a dirty bit and schedules a rebind. executeBindings then calls
 * getScreenState(), registers the returned LiveData in local slot 0 so that later value changes
 * come back through onViewModelDataChanged, and applies isExpired() to the root through
 * setVisibleOrGone. A missing view model, LiveData or state value each leave the flag false.
 */
package app.fuel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CarWashStatusBindingImpl extends CarWashStatusBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The views found by id take slots 1 to 3, and slot 0 is the root. The constructor reads
        // these slots back by the same numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.resources.ViewIds.time_text_view, 1);
        sViewsWithIds.put(app.resources.ViewIds.status_text_view, 2);
        sViewsWithIds.put(app.resources.ViewIds.lottie_view, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CarWashStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the total slot count: the root plus the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public CarWashStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the screen-state LiveData observed in slot 0.
        super(bindingComponent, root, 1
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit. It lies inside the 0x7 mask, so the next pass
                // re-reads the screen state.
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
            // 0x2 marks a new view model, so the next pass fetches and re-registers that model's
            // LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(app.fuel.res.BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field, and the cast matches what
                // updateLiveDataRegistration(0, ...) registered.
                return onViewModelDataChanged((androidx.lifecycle.LiveData<app.fuel.state.CarWashTransactionViewState>) object, fieldId);
        }
        return false;
    }

    public final boolean onViewModelDataChanged(androidx.lifecycle.LiveData<app.fuel.state.CarWashTransactionViewState> ViewModelData, int fieldId) {
        switch (fieldId) {
            // A LiveData emission arrives with the catch-all field id. Setting 0x1 makes the next
            // pass read the new value.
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
        // Starts as false, so without a view model, LiveData or value, false is what reaches the
        // visibility adapter.
        boolean viewModelScreenStateIsExpired = false;
        com.ralsator.android.fuel.viewmodel.CarWashTransactionViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<app.fuel.state.CarWashTransactionViewState> viewModelScreenState = null;
        app.fuel.state.CarWashTransactionViewState viewModelScreenStateGetValue = null;

        // Any of the three bits triggers a full re-read. For example, an emission sets 0x1, and
        // 0x1 & 0x7 is non-zero.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.screenState
                    viewModelScreenState = viewModel.getScreenState();
                }
                // This runs even when viewModelScreenState is null, so the previously observed
                // LiveData is dropped when the model is cleared or replaced.
                updateLiveDataRegistration(0, viewModelScreenState);


                if (viewModelScreenState != null) {
                    // read viewModel.screenState.getValue()
                    viewModelScreenStateGetValue = viewModelScreenState.getValue();
                }


                if (viewModelScreenStateGetValue != null) {
                    // read viewModel.screenState.getValue().isExpired()
                    viewModelScreenStateIsExpired = viewModelScreenStateGetValue.isExpired();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The expired flag drives the root's visibility through the shared adapter.
            app.bindings.CommonBindingAdapterKt.setVisibleOrGone(this.mboundView0, viewModelScreenStateIsExpired);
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
