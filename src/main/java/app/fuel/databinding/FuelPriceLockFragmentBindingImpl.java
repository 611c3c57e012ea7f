/*
 * Concrete binding for the price lock fragment: the root layout includes three child layouts whose
 * bindings it owns, and one FuelPriceLockViewModel feeds them. Setting the view model or
 * invalidating marks dirty bits and requests a rebind. executeBindings then reads the view model's
 * state LiveData, observes it as local field 0, and passes the current state to priceLockLayout
 * and the view model itself to the other two children. It then runs each child's pending bindings.
 * hasPendingBindings, invalidateAll and setLifecycleOwner also reach all three children.
 */
package app.fuel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.fuel.res.BindingIds;
import app.resources.LayoutIds;
import app.fuel.state.PriceLockViewState;

import com.ralsator.android.fuel.viewmodel.FuelPriceLockViewModel;

public class FuelPriceLockFragmentBindingImpl extends FuelPriceLockFragmentBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;

    static {
        // Four slots; setIncludes on slot 0 (the root) puts fuel_price_lock_layout in slot 1,
        // fuel_locking_price_layout in slot 2 and fuel_price_lock_confirmation in slot 3.
        includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        includedLayouts.setIncludes(0, 
                new String[] {"fuel_price_lock_layout", "fuel_locking_price_layout", "fuel_price_lock_confirmation"},
                new int[] {1, 2, 3},
                new int[] {LayoutIds.fuel_price_lock_layout, LayoutIds.fuel_locking_price_layout, LayoutIds.fuel_price_lock_confirmation});
        viewsWithIds = null;
    }

    /**
     * Bits: 0x1 state LiveData, 0x2/0x4/0x8 the onFieldChange cases 1 to 3, 0x10 view model
     * replaced, 0x20 invalidateAll; -1 starts with every bit dirty.
     */
    public long mDirtyFlags = -1L;

    public FuelPriceLockFragmentBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, includedLayouts, viewsWithIds));
    }

    public FuelPriceLockFragmentBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Traced mapping: slot 1 (fuel_price_lock_layout) becomes confirmationLayout, slot 2
        // becomes priceLockLayout, and slot 3 (fuel_price_lock_confirmation) becomes
        // lockingPriceLayout.
        super(bindingComponent, view, 4, (ConstraintLayout) bindings[0], (LockingPriceBinding) bindings[2], (PriceLockBinding) bindings[3], (PriceLockLayoutBinding) bindings[1]);
        rootLayout.setTag(null);
        // setContainedBinding makes this binding each child's container, so rebind requests from a
        // child are routed through this binding.
        setContainedBinding(priceLockLayout);
        setContainedBinding(lockingPriceLayout);
        setContainedBinding(confirmationLayout);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setViewModel(FuelPriceLockViewModel value) {
        this.viewModel = value;
        synchronized (this) {
            // Bit 0x10 is in both masks of executeBindings, so a new view model re-reads the state
            // and re-sends itself to the two children.
            mDirtyFlags |= 0x10L;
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
        PriceLockViewState priceLockValue = null;

        // 49 is 0x1|0x10|0x20: the state is re-read when the LiveData changed, the view model was
        // replaced, or everything was invalidated. Example: after only setViewModel, dirtyFlags is
        // 0x10, and 0x10 & 49 is nonzero.
        boolean nPriceLockNDirtyFlags = (dirtyFlags & 49L) != 0;
        if (nPriceLockNDirtyFlags) {
            // read viewModel.getState()
            LiveData<PriceLockViewState> priceLock = (viewModel != null) ? viewModel.getState() : null;
            // Moves local field 0 onto the current LiveData, dropping any earlier registration;
            // with a null view model it just unregisters. Later changes arrive through
            // onFieldChange case 0.
            updateLiveDataRegistration(0, priceLock);

            if (priceLock != null) {
                // getValue can be null before the LiveData holds a value, and priceLockLayout then
                // receives null.
                priceLockValue = priceLock.getValue();
            }
        }

        if ((dirtyFlags & 49L) != 0) {
            this.priceLockLayout.setPriceViewModel(priceLockValue);
        }

        // 48 is 0x10|0x20: a state change alone (0x1) does not re-send the view model object.
        if ((dirtyFlags & 48L) != 0) {
            this.lockingPriceLayout.setViewModel(viewModel);
            this.confirmationLayout.setViewModel(viewModel);
        }
        // The children run after their inputs are set, so they bind the values assigned above in
        // the same pass.
        executeBindingsOn(confirmationLayout);
        executeBindingsOn(priceLockLayout);
        executeBindingsOn(lockingPriceLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A dirty child counts as pending even when this binding's own flags are clear.
        if (confirmationLayout.hasPendingBindings()) {
            return true;
        }
        if (priceLockLayout.hasPendingBindings()) {
            return true;
        }
        if (lockingPriceLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 sets only the invalidate bit; masks 49 and 48 both include it, so every child
            // update runs on the next pass.
            mDirtyFlags = 32;
        }
        // Children are invalidated too, so each one fully rebinds when executeBindingsOn runs it.
        confirmationLayout.invalidateAll();
        priceLockLayout.invalidateAll();
        lockingPriceLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onPriceLockChanged((LiveData<PriceLockViewState>) object, fieldId);
            case 1:
                return onConfirmationChanged((PriceLockLayoutBinding) object, fieldId);
            case 2:
                return onLockingPriceLayoutChanged((PriceLockBinding) object, fieldId);
            case 3:
                return onPriceLockLayoutChanged((LockingPriceBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onPriceLockChanged(LiveData<PriceLockViewState> nPriceLock, int fieldId) {
        // Only fieldId BindingIds._all sets bit 0x1 and returns true, which tells the base class
        // to request a rebind; other ids return false.
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same _all rule as above, with bit 0x2; this bit and 0x4/0x8 keep hasPendingBindings true
     * until executeBindings resets the flags.
     */
    public final boolean onConfirmationChanged(PriceLockLayoutBinding confirmation, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onLockingPriceLayoutChanged(PriceLockBinding lockingPriceLayout, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPriceLockLayoutChanged(LockingPriceBinding priceLockLayout, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Each child gets the same owner, so LiveData observed in the children follows the same
        // lifecycle as here.
        super.setLifecycleOwner(lifecycleOwner);
        confirmationLayout.setLifecycleOwner(lifecycleOwner);
        priceLockLayout.setLifecycleOwner(lifecycleOwner);
        lockingPriceLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BindingIds.viewModel is accepted; other ids return false so the caller knows the
        // variable was not set.
        if (BindingIds.viewModel == variableId) {
            setViewModel((FuelPriceLockViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
