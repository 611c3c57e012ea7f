/*
 * Binds the authorizing layout so that its root is shown only while the fuel view model's screen
 * state reports a transaction starting. Setting the view model, or a change in its screen-state
 * LiveData, sets a dirty bit and requests a rebind. executeBindings then takes and clears the bits
 * under the lock, re-registers the LiveData and applies visibility. mDirtyFlags starts as all
 * ones, and the constructor replaces that with the full-rebind bit.
 */
package app.fuel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.fuel.res.BindingIds;
import app.resources.ViewIds;

public class FuelAuthorizingLayoutBindingImpl extends FuelTransactionLoadingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to the slots of the bindings array that mapBindings fills: subtitle 1,
        // title 2, animation 3. Slot 0 is the root, which makes the 4 slots passed below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.subtitleText, 1);
        sViewsWithIds.put(ViewIds.titleText, 2);
        sViewsWithIds.put(ViewIds.lottieView, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FuelAuthorizingLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FuelAuthorizingLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: the screen-state LiveData, registered as
        // field 0.
        super(bindingComponent, root, 1
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of or-ing drops other pending bits. That costs nothing,
                // because executeBindings treats all three bits alike through the 0x7 mask.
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
        // Only the viewModel variable is accepted. Any other id returns false and changes nothing.
        if (BindingIds.viewModel == variableId) {
            setViewModel((com.ralsator.android.fuel.viewmodel.FuelTransactionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralsator.android.fuel.viewmodel.FuelTransactionViewModel ViewModel) {
        // Stored before the bit is raised, so the rebind it requests reads the new model. A null
        // model leads to false being passed to setVisibleOrGone.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the screen-state LiveData registered in executeBindings; changes
            // for any other id return false.
            case 0 :
                return onTransactionStateChanged((androidx.lifecycle.LiveData<app.fuel.state.FuelTransactionViewState>) object, fieldId);
        }
        return false;
    }
    public final boolean onTransactionStateChanged(androidx.lifecycle.LiveData<app.fuel.state.FuelTransactionViewState> TransactionState, int fieldId) {
        // Only the catch-all field id, which LiveData changes arrive with, marks flag 0. Any other
        // field id returns false and schedules no rebind.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copied and cleared under the lock, so changes arriving during this pass set fresh
            // bits and cause another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralsator.android.fuel.viewmodel.FuelTransactionViewModel viewModel = this.mViewModel;
        boolean viewModelScreenStateIsFuelTransactionStarting = false;

        // Any of the three bits affects the visibility. For example, a LiveData change sets 0x1,
        // and 0x1 & 0x7 = 1, so the state is read again.
        if ((dirtyFlags & 0x7L) != 0) {

                androidx.lifecycle.LiveData<app.fuel.state.FuelTransactionViewState> viewModelScreenState = null;
                app.fuel.state.FuelTransactionViewState viewModelScreenStateGetValue = null;

                if (viewModel != null) {
                    // read viewModel.getScreenState()
                    viewModelScreenState = viewModel.getScreenState();
                }
                // Called on every pass so the observer follows the current model's LiveData.
                // Passing null drops the registration when there is no model.
                updateLiveDataRegistration(0, viewModelScreenState);


                if (viewModelScreenState != null) {
                    // read viewModel.getScreenState().getValue()
                    viewModelScreenStateGetValue = viewModelScreenState.getValue();
                }


                // A missing model, LiveData or value leaves the flag false, so the root stays
                // hidden until a state reports a transaction starting.
                if (viewModelScreenStateGetValue != null) {
                    // read viewModel.getScreenState().getValue().isFuelTransactionStarting()
                    viewModelScreenStateIsFuelTransactionStarting = viewModelScreenStateGetValue.isFuelTransactionStarting();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Guarded by the same mask as the read above, so visibility is set only when a value
            // used here may have changed.
            app.bindings.CommonBindingAdapterKt.setVisibleOrGone(this.rootLayout, viewModelScreenStateIsFuelTransactionStarting);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getScreenState()
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
