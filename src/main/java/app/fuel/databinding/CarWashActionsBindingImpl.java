/*
 * Binds the car wash screen state to the visibility of four views: an animation, a background
 * view, a Compose view and the root layout. setViewModel and LiveData emissions set bits in
 * dirtyFlags and request a rebind. executeBindings then takes and clears those bits, re-reads the
 * state and passes booleans to setVisibleOrGone. The screen-state LiveData is registered again as
 * local field 0 on every pass, so its emissions come back through onFieldChange and onChangeData.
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
import app.fuel.state.CarWashTransactionViewState;

import com.ralsator.android.fuel.viewmodel.CarWashTransactionViewModel;

public class CarWashActionsBindingImpl extends CarWashProcessingBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The two view IDs map to slots 4 and 5 of the six-slot array that mapBindings fills. Slot 0
     * is the root layout and slots 1 to 3 come from the layout's tagged views.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.header_text, 4);
        sViewsWithIds.put(ViewIds.message_text, 5);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // update flags
    public long dirtyFlags = -1L;

    public CarWashActionsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 6 must be at least the highest slot read below plus one, because the
        // constructor reads bindings[5].
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public CarWashActionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (android.view.View) bindings[1]
            , (androidx.compose.ui.platform.ComposeView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing the tags removes the markers mapBindings used to find these views once they
        // have been stored.
        this.lottieView.setTag(null);
        this.backgroundView.setTag(null);
        this.composeView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Ties the root view to this binding so it can be looked up from the view later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings reads the view model and sets all
        // four visibilities.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so other pending bits are dropped. 0x4 alone still
            // passes the 0x7 tests in executeBindings, so nothing is skipped.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only the viewModel variable is accepted. Any other ID changes nothing and returns
            // false, telling the caller the variable is not part of this layout.
            if (BR.viewModel == variableId) {
                setViewModel((CarWashTransactionViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(CarWashTransactionViewModel ViewModel) {
        // The field is written before the flag is set, so the pass triggered by the rebind reads
        // the new model. A null model makes every derived boolean false.
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the screen-state LiveData registered in executeBindings, and any other
        // ID is ignored.
        switch (localFieldId) {
        case 0 :
            return onChangeData((LiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeData(LiveData<CarWashTransactionViewState> Data, int fieldId) {
        // Only a whole-object change (BR._all) counts, which is how a LiveData emission is
        // reported. Returning true lets the base class schedule a rebind.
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
        // The flags are copied and cleared under the lock, so a change arriving during this pass
        // sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxAppFuelStateCarWashTransactionViewStateIsProgressing = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxAppFuelStateCarWashTransactionViewStateSuccessMode = false;
        boolean notSuccessMode = false;
        CarWashTransactionViewState DataA = null;
        LiveData<CarWashTransactionViewState> viewModelScreenState = null;
        com.ralsator.android.fuel.viewmodel.CarWashTransactionViewModel viewModel = this.mViewModel;

        // Any of the three bits means the model, the LiveData or its value may have changed, so
        // all of them are read again.
        if ((dirtyFlags & 0x7L) != 0) {
            // read viewModel != null ? viewModel.getScreenState() : null
            viewModelScreenState = ((viewModel) != null) ? viewModel.getScreenState() : null;
            // Registering on each pass moves the observer to whichever LiveData the current model
            // returns, or drops it when that is null.
            updateLiveDataRegistration(0, viewModelScreenState);
            // read viewModel.screenState.value
            DataA = (viewModelScreenState != null) ? viewModelScreenState.getValue() : null;
            // With no state value both flags stay false. Example: a null state gives
            // notSuccessMode true, so the animation gets true while the background, Compose view
            // and root layout get false.
            if (DataA != null) {
                // read DataA.isAuthBusy()
                androidxDatabindingViewDataBindingSafeUnboxAppFuelStateCarWashTransactionViewStateIsProgressing = DataA.isAuthBusy();
                // read DataA.hasContent()
                androidxDatabindingViewDataBindingSafeUnboxAppFuelStateCarWashTransactionViewStateSuccessMode = DataA.hasContent();
            }
            // Example: hasContent true and isAuthBusy false give the animation false, the
            // background and Compose view true, and the root layout false.
            notSuccessMode = !androidxDatabindingViewDataBindingSafeUnboxAppFuelStateCarWashTransactionViewStateSuccessMode;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            CommonBindingAdapterKt.setVisibleOrGone(this.lottieView, notSuccessMode);
            CommonBindingAdapterKt.setVisibleOrGone(this.backgroundView, androidxDatabindingViewDataBindingSafeUnboxAppFuelStateCarWashTransactionViewStateSuccessMode);
            CommonBindingAdapterKt.setVisibleOrGone(this.composeView, androidxDatabindingViewDataBindingSafeUnboxAppFuelStateCarWashTransactionViewStateSuccessMode);
            // The root layout receives isAuthBusy alone, independent of hasContent.
            CommonBindingAdapterKt.setVisibleOrGone(this.rootLayout, androidxDatabindingViewDataBindingSafeUnboxAppFuelStateCarWashTransactionViewStateIsProgressing);
        }
    }
}
