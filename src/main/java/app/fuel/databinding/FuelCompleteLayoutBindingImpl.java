/*
 * Sets the root layout's visibility from the isFuelTransactionCancelled flag of the fuel screen
 * state; the Compose view is located but receives no bound value. Setting the view model or an
 * emission of its screen-state LiveData sets a bit in dirtyFlags and requests a rebind.
 * executeBindings then re-reads the state and calls setVisibleOrGone.
 */
package app.fuel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.bindings.CommonBindingAdapterKt;
import com.ralsator.android.BR;
import app.resources.ViewIds;
import app.fuel.state.FuelTransactionViewState;

import com.ralsator.android.fuel.viewmodel.FuelTransactionViewModel;

public class FuelCompleteLayoutBindingImpl extends FuelCompleteLayoutBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The Compose view's ID maps to slot 1 and the root takes slot 0, hence the two-slot array
     * below.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.compose_view, 1);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // update flags
    public long dirtyFlags = -1L;

    public FuelCompleteLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 2 covers slot 0, the root, and slot 1, the Compose view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public FuelCompleteLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved, for the screen-state LiveData.
        super(bindingComponent, root, 1
            , (androidx.compose.ui.platform.ComposeView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root carries a bound value, so its lookup tag is cleared once it has been stored.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Starts with a full refresh so the first pass sets the root's visibility even before any
        // model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites pending bits with 0x4, which alone still passes the 0x7 test.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is reported while any bit remains set, including bits set since the
            // last pass.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Other variable IDs return false and change nothing.
            if (BR.viewModel == variableId) {
                setViewModel((FuelTransactionViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(FuelTransactionViewModel ViewModel) {
        // The model is stored before the flag, so the rebind reads it, and a null model yields
        // false.
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeData((LiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeData(LiveData<FuelTransactionViewState> Data, int fieldId) {
        // Only BR._all, the form a LiveData emission takes, marks the state dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The local copy keeps this pass's bits, and the cleared field collects any changes
            // made during it.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxAppFuelStateFuelTransactionViewStateIsCancelled = false;
        FuelTransactionViewState DataA = null;
        LiveData<FuelTransactionViewState> viewModelScreenState = null;
        com.ralsator.android.fuel.viewmodel.FuelTransactionViewModel viewModel = this.mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {
            // read viewModel != null ? viewModel.getScreenState() : null
            viewModelScreenState = ((viewModel) != null) ? viewModel.getScreenState() : null;
            // Observes the current model's LiveData as local field 0, or stops observing when
            // there is none.
            updateLiveDataRegistration(0, viewModelScreenState);
            // read viewModel.screenState.value
            DataA = (viewModelScreenState != null) ? viewModelScreenState.getValue() : null;
            // read DataA.isFuelTransactionCancelled()
            androidxDatabindingViewDataBindingSafeUnboxAppFuelStateFuelTransactionViewStateIsCancelled = (DataA != null) ? DataA.isFuelTransactionCancelled() : false;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: a state whose isFuelTransactionCancelled is true passes true, and a null
            // model, LiveData or value passes false.
            CommonBindingAdapterKt.setVisibleOrGone(this.rootLayout, androidxDatabindingViewDataBindingSafeUnboxAppFuelStateFuelTransactionViewStateIsCancelled);
        }
    }
}
