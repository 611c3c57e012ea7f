/*
 * Binds the fuel hub layout to a FuelHubViewModel. Setting the model, or an emission from its
 * ui-state LiveData, marks dirty bits and requests a rebind. executeBindings then reads the
 * PriceLockViewState from that state and passes it to the included LockingPriceBinding. It shows
 * exactly one of two views: the locking-price panel when the lock is denied, expired, unavailable
 * or checking, otherwise the ComposeView. invalidateAll, hasPendingBindings and setLifecycleOwner
 * are forwarded to the child, and executeBindings ends by running the child's own bindings.
 */
package app.fuel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.fuel.res.BindingIds;
import app.resources.LayoutIds;

public class FuelHubBindingImpl extends FuelHubBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are three binding slots. Index 0 says the include sits directly in the root view,
        // and its binding goes to slot 2 using the fuel_locking_price_layout layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"fuel_locking_price_layout"}, new int[] {2}, new int[] {LayoutIds.fuel_locking_price_layout});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FuelHubBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills the three slots: 0 is the root ConstraintLayout, 1 the ComposeView and 2 the
        // included LockingPriceBinding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FuelHubBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares two observed fields: local id 0 for the included binding and local id 1 for the
        // ui-state LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.compose.ui.platform.ComposeView) bindings[1]
            , (LockingPriceBinding) bindings[2]
            );
        this.composeView.setTag(null);
        // Registers the included binding as contained by this one.
        setContainedBinding(this.lockingPriceBinding);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidation bit; it falls inside the 0xe mask, so every
                // visibility expression is recomputed.
                mDirtyFlags = 0x8L;
        }
        // The child keeps its own flags, so it must be invalidated separately.
        lockingPriceBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending for the whole hub.
        if (lockingPriceBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingIds.viewModel == variableId) {
            setViewModel((com.ralsator.android.fuel.viewmodel.FuelHubViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the child the same lifecycle owner as this binding.
        lockingPriceBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(@Nullable com.ralsator.android.fuel.viewmodel.FuelHubViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 marks a new view model, which makes the next pass look up the ui-state LiveData
            // again and re-register it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the registration slots: 0 for the included binding, 1 for the LiveData
        // registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onLockingPriceBindingChanged((LockingPriceBinding) object, fieldId);
            case 1 :
                return onSummaryStateChanged((androidx.lifecycle.LiveData<app.fuel.state.FuelHubViewState>) object, fieldId);
        }
        return false;
    }
    public final boolean onLockingPriceBindingChanged(LockingPriceBinding LockingPriceBinding, int fieldId) {
        // Only a change of BindingIds.state in the child is recorded, as bit 0x1; other property
        // ids return false.
        if (fieldId == BindingIds.state) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    public final boolean onSummaryStateChanged(androidx.lifecycle.LiveData<app.fuel.state.FuelHubViewState> SummaryState, int fieldId) {
        // Changes reported under _all set 0x2, which lies in the 0xe mask, so the next pass reads
        // the state again.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a change that arrives mid-pass
            // sets fresh bits for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralsator.android.fuel.viewmodel.FuelHubViewModel viewModel = this.viewModel;
        app.fuel.state.PriceLockViewState viewModelUiStateGetValuePriceLockViewState = null;
        boolean lockingPriceVisible = true;
        boolean composeViewVisible = false;
        boolean priceLockIsDenied;
        boolean priceLockIsNotDenied;

        // 0xe covers the LiveData, view model and invalidate bits; bit 0x1 from the child is not
        // part of it.
        if ((dirtyFlags & 0xeL) != 0) {

                androidx.lifecycle.LiveData<app.fuel.state.FuelHubViewState> viewModelUiState = null;
                if (viewModel != null) {
                    // read viewModel.getUiState()
                    viewModelUiState = viewModel.getUiState();
                }
                // Moves observation slot 1 to the current LiveData, or drops it when there is
                // none, so emissions reach onFieldChange.
                updateLiveDataRegistration(1, viewModelUiState);

                app.fuel.state.FuelHubViewState viewModelUiStateGetValue = null;
                if (viewModelUiState != null) {
                    // read viewModel.getUiState().getValue()
                    viewModelUiStateGetValue = viewModelUiState.getValue();
                }

                if (viewModelUiStateGetValue != null) {
                    // read viewModel.getUiState().getValue().getPriceLockViewState()
                    viewModelUiStateGetValuePriceLockViewState = viewModelUiStateGetValue.getPriceLockViewState();
                }

                if (viewModelUiStateGetValuePriceLockViewState != null) {
                    // read viewModel.getUiState().getValue().getPriceLockViewState().isDenied()
                    priceLockIsDenied = viewModelUiStateGetValuePriceLockViewState.isDenied();
                }
                else {
                    priceLockIsDenied = false;
                }
            // Bits from 0x10 upward exist only in this local copy. They record which side of each
            // condition was taken, so getters such as isExpired are called only on the side that
            // needs them.
            if((dirtyFlags & 0xeL) != 0) {
                if(priceLockIsDenied) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                priceLockIsNotDenied = !priceLockIsDenied;
            if((dirtyFlags & 0xeL) != 0) {
                if(priceLockIsNotDenied) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        else {
            priceLockIsDenied = false;
            priceLockIsNotDenied = false;
        }

        boolean priceLockIsExpired;
        // Expiry matters only when the lock is not denied, which bit 0x400 records.
        if ((dirtyFlags & 0x400L) != 0 && viewModelUiStateGetValuePriceLockViewState != null) {
                // read viewModel.getUiState().getValue().getPriceLockViewState().isExpired()
                priceLockIsExpired = viewModelUiStateGetValuePriceLockViewState.isExpired();
        }
        else {
            priceLockIsExpired = false;
        }

        boolean priceLockIsChecking;
        boolean priceLockIsIdle;
        // Under 0x80, where the lock is not denied, checking is read and idle is its inverse.
        if ((dirtyFlags & 0x80L) != 0) {
                if (viewModelUiStateGetValuePriceLockViewState != null) {
                    // read viewModel.getUiState().getValue().getPriceLockViewState().isChecking()
                    priceLockIsChecking = viewModelUiStateGetValuePriceLockViewState.isChecking();
                }
                else {
                    priceLockIsChecking = false;
                }
                priceLockIsIdle = !priceLockIsChecking;
        }
        else {
            priceLockIsChecking = false;
            priceLockIsIdle = false;
        }

        boolean deniedOrExpired;
        if ((dirtyFlags & 0xeL) != 0) {
                // idle only when neither denied nor checking
                if (!priceLockIsNotDenied) {
                    priceLockIsIdle = false;
                }
                // Equals denied || expired; expired was left false whenever the lock was denied.
                deniedOrExpired = priceLockIsDenied ? true : priceLockIsExpired;
            if((dirtyFlags & 0xeL) != 0) {
                if(priceLockIsIdle) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0xeL) != 0) {
                if(deniedOrExpired) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        else {
            deniedOrExpired = false;
            priceLockIsIdle = false;
        }

        boolean priceLockIsUnavailable;
        // Unavailability is read only when the lock is neither denied nor expired (bit 0x100).
        if ((dirtyFlags & 0x100L) != 0 && viewModelUiStateGetValuePriceLockViewState != null) {
                // read viewModel.getUiState().getValue().getPriceLockViewState().isUnavailable()
                priceLockIsUnavailable = viewModelUiStateGetValuePriceLockViewState.isUnavailable();
        }
        else {
            priceLockIsUnavailable = false;
        }

        boolean idleAndNotExpired;
        if ((dirtyFlags & 0x8000L) != 0) {
                idleAndNotExpired = !(viewModelUiStateGetValuePriceLockViewState != null ? viewModelUiStateGetValuePriceLockViewState.isExpired() : priceLockIsExpired);
        }
        else {
            idleAndNotExpired = false;
        }

        boolean lockStateShown;
        if ((dirtyFlags & 0xeL) != 0) {
                // True when the lock panel replaces the Compose content: denied, expired or
                // unavailable.
                lockStateShown = deniedOrExpired ? true : priceLockIsUnavailable;
                if (!priceLockIsIdle) {
                    idleAndNotExpired = false;
                }
            if((dirtyFlags & 0xeL) != 0) {
                if(lockStateShown) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xeL) != 0) {
                if(idleAndNotExpired) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        else {
            lockStateShown = false;
            idleAndNotExpired = false;
        }

        // Set only on the 0x2000 path, where the lock is neither denied, checking nor expired;
        // there it is the inverse of isUnavailable.
        boolean priceLockIsAvailable = (dirtyFlags & 0x2000L) != 0 ? !(viewModelUiStateGetValuePriceLockViewState != null ? viewModelUiStateGetValuePriceLockViewState.isUnavailable() : priceLockIsUnavailable) : false;
        // When no denied, expired or unavailable state applies (0x10), checking alone decides
        // whether the lock panel stays visible.
        if ((dirtyFlags & 0x10L) != 0 && viewModelUiStateGetValuePriceLockViewState != null) {
                // read viewModel.getUiState().getValue().getPriceLockViewState().isChecking()
                priceLockIsChecking = viewModelUiStateGetValuePriceLockViewState.isChecking();
        }

        // The two results are complementary. With denied=false, expired=false, unavailable=false
        // and checking=true, lockingPriceVisible is true and composeViewVisible is false. With all
        // four false it flips, and a null state also shows only the ComposeView.
        if ((dirtyFlags & 0xeL) != 0) {
                if (!lockStateShown) {
                    lockingPriceVisible = priceLockIsChecking;
                }
                if (idleAndNotExpired) {
                    composeViewVisible = priceLockIsAvailable;
                }
        }
        else {
            lockingPriceVisible = false;
        }
        if ((dirtyFlags & 0xeL) != 0) {

            app.bindings.CommonBindingAdapterKt.setVisibleOrGone(this.composeView, composeViewVisible);
            // The child receives the same, possibly null, state; LockingPriceBindingImpl treats
            // null as every flag false.
            this.lockingPriceBinding.setPriceViewModel(viewModelUiStateGetValuePriceLockViewState);
            app.bindings.CommonBindingAdapterKt.setVisibleOrGone(this.lockingPriceBinding.getRoot(), lockingPriceVisible);
        }
        // Runs outside the 0xe check, so the child's own pending changes are applied even when the
        // hub had none.
        executeBindingsOn(lockingPriceBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lockingPriceBinding
        flag 1 (0x2L): viewModel.getUiState()
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flags 4-15: branches of the visibility expressions
    flag mapping end*/
}
