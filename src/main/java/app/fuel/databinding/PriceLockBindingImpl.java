/*
 * Concrete binding that shows its ComposeView root only while the view model's state reports both
 * locking and a running animation, and hides it otherwise. Three things set a dirty bit and lead
 * to executeBindings: replacing the view model, invalidating, and a change of the state LiveData,
 * which is observed as local field 0. executeBindings reads the current PriceLockViewState and
 * calls setVisibleOrGone on the root.
 */
package app.fuel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.bindings.CommonBindingAdapterKt;
import app.fuel.res.BindingIds;
import app.fuel.state.PriceLockViewState;

import com.ralsator.android.fuel.viewmodel.FuelPriceLockViewModel;

public class PriceLockBindingImpl extends PriceLockBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;
    /**
     * Bits: 0x1 state LiveData changed, 0x2 view model replaced, 0x4 invalidateAll; 0x8 and 0x10
     * are only set on the local copy inside executeBindings.
     */
    public long mDirtyFlags = -1L;

    public PriceLockBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, includedLayouts, viewsWithIds));
    }

    public PriceLockBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // localFieldCount 1 reserves local field 0 for the state LiveData.
        super(bindingComponent, view, 1, (ComposeView) bindings[0]);
        priceLockView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setViewModel(FuelPriceLockViewModel value) {
        this.viewModel = value;
        synchronized (this) {
            // Bit 0x2 falls inside mask 7, so the next pass re-reads the new view model's state.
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
        FuelPriceLockViewModel viewModel = this.viewModel;
        PriceLockViewState priceLockViewState = null;
        boolean viewModelNLockingViewModel = false;

        // 7 is 0x1|0x2|0x4, so any input change recomputes visibility.
        boolean viewModelNLockingViewModelNAnimationRunning = (dirtyFlags & 7L) != 0;
        if (viewModelNLockingViewModelNAnimationRunning) {
            // read viewModel.getState()
            LiveData<PriceLockViewState> viewModelNLockingViewModel1 = (viewModel != null) ? viewModel.getState() : null;
            // Moves the observation to the current LiveData, or unregisters it when the view model
            // is null.
            updateLiveDataRegistration(0, viewModelNLockingViewModel1);

            if (viewModelNLockingViewModel1 != null) {
                priceLockViewState = viewModelNLockingViewModel1.getValue();
            }

            if (priceLockViewState != null) {
                viewModelNLockingViewModel = priceLockViewState.isLocking();
            }
            // Marks the branch taken in the local copy: 0x10 when locking and 0x8 when not;
            // isAnimationRunning is read below only under 0x10.
            if (viewModelNLockingViewModelNAnimationRunning) {
                if (viewModelNLockingViewModel) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
        }

        boolean viewModelNLockingViewModelNAnimationRunning1 = (dirtyFlags & 16L) != 0;
        // False when not locking or when the state is null.
        boolean animationRunning = viewModelNLockingViewModelNAnimationRunning1 ? priceLockViewState != null ? priceLockViewState.isAnimationRunning() : false : false;

        // Worked cases: locking with the animation running gives true; locking without it, or not
        // locking, gives false; a null view model or null LiveData value leaves locking false, so
        // the view is hidden.
        boolean nullValueViewAndrviewModelNAnimationRunningViewVISGONE = (dirtyFlags & 7L) != 0 ? viewModelNLockingViewModel ? animationRunning : false : false;

        // With clean flags the view's visibility stays as it was.
        if ((dirtyFlags & 7L) != 0) {
            CommonBindingAdapterKt.setVisibleOrGone(this.priceLockView, nullValueViewAndrviewModelNAnimationRunningViewVISGONE);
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
                return onPriceLockChanged((LiveData<PriceLockViewState>) object, fieldId);
            default:
                return false;
        }
    }

    public final boolean onPriceLockChanged(LiveData<PriceLockViewState> viewModelNLockingViewModel, int fieldId) {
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
            setViewModel((FuelPriceLockViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    // Static initialization block
    static {
        includedLayouts = null;
        viewsWithIds = null;
    }
}
