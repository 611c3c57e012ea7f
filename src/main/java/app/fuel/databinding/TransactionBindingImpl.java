/*
 * Concrete binding that shows or hides its root ConstraintLayout from the view model's screen
 * state: the root is visible only while the transaction is paused and not authorizing. Its inputs
 * are the view model, set through setViewModel or setVariable, and the screen-state LiveData,
 * observed as local field 0. Each input marks a dirty bit and requests a rebind, and
 * executeBindings then recomputes the visibility. The two TextViews are located through
 * viewsWithIds but receive no values from this binding.
 */
package app.fuel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.bindings.CommonBindingAdapterKt;
import app.fuel.res.BindingIds;
import app.resources.ViewIds;
import app.fuel.state.FuelTransactionViewState;

import com.ralsator.android.fuel.viewmodel.FuelTransactionViewModel;

public class TransactionBindingImpl extends TransactionBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;
    /**
     * Bits: 0x1 screen-state LiveData changed, 0x2 view model replaced, 0x4 invalidateAll; 0x8 and
     * 0x10 appear only in the local copy inside executeBindings.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public TransactionBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Three slots: 0 is the root, 1 secondary_text and 2 primary_text, as listed in
        // viewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, includedLayouts, viewsWithIds));
    }

    public TransactionBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // localFieldCount 1 reserves local field 0 for the screen-state LiveData.
        super(bindingComponent, view, 1, (TextView) bindings[2], (TextView) bindings[1]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setViewModel(FuelTransactionViewModel value) {
        this.viewModel = value;
        synchronized (this) {
            // Bit 0x2 is inside mask 7, so the next pass reads the new view model's screen state.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FuelTransactionViewModel viewModel = this.viewModel;
        FuelTransactionViewState fuelTransactionViewState = null;
        boolean viewModelNLockingViewModel = false;

        // 7 is 0x1|0x2|0x4, so any input change recomputes visibility.
        boolean viewModelNLockingViewModelNFuelTransactionAuthorizing = (dirtyFlags & 7L) != 0;
        if (viewModelNLockingViewModelNFuelTransactionAuthorizing) {
            // read viewModel.getScreenState()
            LiveData<FuelTransactionViewState> viewModelNLockingViewModel1 = (viewModel != null) ? viewModel.getScreenState() : null;
            // Moves the observation to the current LiveData, or unregisters it when the view model
            // is null; changes then arrive through onFieldChange case 0.
            updateLiveDataRegistration(0, viewModelNLockingViewModel1);

            if (viewModelNLockingViewModel1 != null) {
                fuelTransactionViewState = viewModelNLockingViewModel1.getValue();
            }

            if (fuelTransactionViewState != null) {
                viewModelNLockingViewModel = fuelTransactionViewState.isFuelTransactionPaused();
            }
            // Marks the branch in the local copy: 0x10 when paused and 0x8 when not; the
            // authorizing flag is read below only under 0x10.
            if (viewModelNLockingViewModelNFuelTransactionAuthorizing) {
                if (viewModelNLockingViewModel) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
        }

        boolean viewModelNLockingViewModelNAnimationRunning = (dirtyFlags & 16L) != 0;
        // Under 0x10 the result is the negation of isFuelTransactionAuthorizing, and a null state
        // counts as not authorizing; outside 0x10 the result is false.
        boolean animationRunning = viewModelNLockingViewModelNAnimationRunning ? !(fuelTransactionViewState != null ? fuelTransactionViewState.isFuelTransactionAuthorizing() : false) : false;

        // Worked cases: paused and not authorizing gives true; paused and authorizing gives false;
        // not paused gives false whatever the authorizing flag; a null view model or empty
        // LiveData leaves paused false and hides the root.
        boolean nullValueViewAndrviewModelNAnimationRunningViewVISGONE = (dirtyFlags & 7L) != 0 ? viewModelNLockingViewModel ? animationRunning : false : false;

        // With clean flags the root's visibility stays as it was.
        if ((dirtyFlags & 7L) != 0) {
            CommonBindingAdapterKt.setVisibleOrGone(this.rootLayout, nullValueViewAndrviewModelNAnimationRunningViewVISGONE);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onTransactionChanged((LiveData<FuelTransactionViewState>) object, fieldId);
            default:
                return false;
        }
    }

    public final boolean onTransactionChanged(LiveData<FuelTransactionViewState> viewModelNLockingViewModel, int fieldId) {
        // Only fieldId BindingIds._all sets 0x1 and returns true, which makes the base class
        // request a rebind.
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BindingIds.viewModel == variableId) {
            setViewModel((FuelTransactionViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    // Static initialization block
    static {
        includedLayouts = null;
        // Keys are view ids and values are indexes into the bindings array that mapBindings fills.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.secondary_text, 1);
        viewsWithIds.put(ViewIds.primary_text, 2);
    }
}
