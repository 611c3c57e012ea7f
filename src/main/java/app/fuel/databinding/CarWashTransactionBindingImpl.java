/*
 * Sets the root layout's visibility from the isAuthRetry flag of the car wash screen state, and
 * gives the animation and both text views no bound values. A new view model or a LiveData emission
 * sets a dirty bit and requests a rebind. executeBindings takes the bits, registers the LiveData
 * again as local field 0 and passes the flag to setVisibleOrGone.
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

public class CarWashTransactionBindingImpl extends CarWashTransactionBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 3 are found by ID and slot 0 is the root, which gives the four-slot array the
     * constructor requests. The constructor casts slots 3, 2 and 1 to animation, title and
     * subtitle, matching these IDs.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.subtitle_text, 1);
        sViewsWithIds.put(ViewIds.title_text, 2);
        sViewsWithIds.put(ViewIds.animation_view, 3);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // update flags
    public long dirtyFlags = -1L;

    public CarWashTransactionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public CarWashTransactionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved, for the screen-state LiveData.
        super(bindingComponent, root, 1
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root layout carries a bound value, so only its tag is cleared. The other three
        // views were located by ID.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Forces the first pass to read the model and set the root's visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x4 discards other pending bits, but 0x4 alone already satisfies the 0x7
            // tests.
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
            // Any variable other than viewModel is rejected with false and leaves the binding
            // unchanged.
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
        // Stored before the flag is set, so the next pass reads this model. Null is allowed and
        // leads to false.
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
    public final boolean onChangeData(LiveData<CarWashTransactionViewState> Data, int fieldId) {
        // LiveData emissions arrive as BR._all. True tells the base class to schedule a rebind.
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
        // Clearing the flags under the lock means an emission during this pass sets a new bit
        // rather than being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxAppFuelStateCarWashTransactionViewStateIsRetryMode = false;
        CarWashTransactionViewState DataA = null;
        LiveData<CarWashTransactionViewState> viewModelScreenState = null;
        com.ralsator.android.fuel.viewmodel.CarWashTransactionViewModel viewModel = this.mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {
            // read viewModel != null ? viewModel.getScreenState() : null
            viewModelScreenState = ((viewModel) != null) ? viewModel.getScreenState() : null;
            // Re-registering follows the model's current LiveData, or removes the observer when
            // there is none.
            updateLiveDataRegistration(0, viewModelScreenState);
            // read viewModel.screenState.value
            DataA = (viewModelScreenState != null) ? viewModelScreenState.getValue() : null;
            // read DataA.isAuthRetry()
            androidxDatabindingViewDataBindingSafeUnboxAppFuelStateCarWashTransactionViewStateIsRetryMode = (DataA != null) ? DataA.isAuthRetry() : false;
        }
        // Example: a null model or a null state value passes false, and a state whose isAuthRetry
        // is true passes true.
        if ((dirtyFlags & 0x7L) != 0) {
            CommonBindingAdapterKt.setVisibleOrGone(this.rootLayout, androidxDatabindingViewDataBindingSafeUnboxAppFuelStateCarWashTransactionViewStateIsRetryMode);
        }
    }
}
