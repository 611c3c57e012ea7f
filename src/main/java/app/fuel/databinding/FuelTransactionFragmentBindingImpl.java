/*
 * Binds the fuel transaction screen: a root layout containing five included layouts, each with its
 * own binding. This class coordinates them. It forwards the view model, the lifecycle owner and
 * invalidation to every child, reports pending work if any child has some, and runs each child's
 * bindings at the end of its own pass. Child changes reported as local fields 0 to 4 set bits 0x1
 * to 0x10, while 0x20 marks a new view model and 0x40 a full refresh.
 */
package app.fuel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ralsator.android.BR;
import app.resources.LayoutIds;

import com.ralsator.android.fuel.viewmodel.FuelTransactionViewModel;

public class FuelTransactionFragmentBindingImpl extends FuelTransactionFragmentBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root and 1 to 5 are the includes. The name, slot and layout-ID
        // arrays line up by position, so reordering one means reordering all three.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0
            , new String[] {"fuel_authorizing_layout", "fuel_cancel_transaction_layout", "fuel_start_fueling_layout", "fuel_fueling_in_progress_layout", "fuel_fueling_complete_layout"}
            , new int[] {1, 2, 3, 4, 5}
            , new int[] {LayoutIds.fuel_authorizing_layout,
                LayoutIds.fuel_cancel_transaction_layout,
                LayoutIds.fuel_start_fueling_layout,
                LayoutIds.fuel_fueling_in_progress_layout,
                LayoutIds.fuel_fueling_complete_layout});
        // No view is looked up by ID; every slot is either the root or an include.
        sViewsWithIds = null;
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // update flags
    public long dirtyFlags = -1L;

    public FuelTransactionFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FuelTransactionFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields, one per child. The slots are cast as 1 authorizing, 2 cancel, 5
        // complete, 4 in progress and 3 start fueling, matching the include order above.
        super(bindingComponent, root, 5
            , (FuelTransactionLoadingBinding) bindings[1]
            , (TransactionBinding) bindings[2]
            , (FuelCompleteLayoutBinding) bindings[5]
            , (FuelTransactionBinding) bindings[4]
            , (FuelTransactionTimerBinding) bindings[3]
            );
        // Marks each child as contained in this binding, so its rebind requests go through the
        // parent and it runs within the parent's pass.
        setContainedBinding(this.authorizingLayout);
        setContainedBinding(this.cancelLayout);
        setContainedBinding(this.completeLayout);
        setContainedBinding(this.inProgressLayout);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.startFuelingLayout);

        setRootTag(root);
        // Also invalidates every child, so the first pass redraws the whole screen.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x40 alone passes the 0x60 test, so a full refresh also pushes the view model to
            // every child.
            dirtyFlags = 0x40L;
        }
        // Every child is fully invalidated as well, so each one redraws from scratch in the same
        // pass.
        authorizingLayout.invalidateAll();
        cancelLayout.invalidateAll();
        startFuelingLayout.invalidateAll();
        inProgressLayout.invalidateAll();
        completeLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any child counts as pending for the whole screen, checked in a fixed
        // order that stops at the first hit.
        if (authorizingLayout.hasPendingBindings()) {
            return true;
        }
        if (cancelLayout.hasPendingBindings()) {
            return true;
        }
        if (startFuelingLayout.hasPendingBindings()) {
            return true;
        }
        if (inProgressLayout.hasPendingBindings()) {
            return true;
        }
        if (completeLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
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
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 makes the next pass hand this model to all five children.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Each child gets the same owner, which its screen-state LiveData observation depends on.
        super.setLifecycleOwner(lifecycleOwner);
        authorizingLayout.setLifecycleOwner(lifecycleOwner);
        cancelLayout.setLifecycleOwner(lifecycleOwner);
        startFuelingLayout.setLifecycleOwner(lifecycleOwner);
        inProgressLayout.setLifecycleOwner(lifecycleOwner);
        completeLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps local field numbers to children: 0 cancel, 1 start fueling, 2 authorizing, 3 in
        // progress, 4 complete. Any other ID returns false.
        switch (localFieldId) {
        case 0 :
            return onChangeCancelState((TransactionBinding) object, fieldId);
        case 1 :
            return onChangeStartFuelingState((FuelTransactionTimerBinding) object, fieldId);
        case 2 :
            return onChangeAuthorizingState((FuelTransactionLoadingBinding) object, fieldId);
        case 3 :
            return onChangeInProgressState((FuelTransactionBinding) object, fieldId);
        case 4 :
            return onChangeCompleteState((FuelCompleteLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeCancelState(TransactionBinding cancelState, int fieldId) {
        // A whole-object change in a child sets its bit and returns true to request a rebind.
        // executeBindings does not test bits 0x1 to 0x10, because it runs every child anyway.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeStartFuelingState(FuelTransactionTimerBinding startFuelingState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAuthorizingState(FuelTransactionLoadingBinding authorizingState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeInProgressState(FuelTransactionBinding inProgressState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCompleteState(FuelCompleteLayoutBinding completeState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing the field under the lock lets changes made during this pass schedule
            // another pass.
            this.dirtyFlags = 0;
        }
        com.ralsator.android.fuel.viewmodel.FuelTransactionViewModel viewModel = this.mViewModel;
        // 0x60 means a new model or a full refresh. Each child's setViewModel sets that child's
        // own model bit.
        if ((dirtyFlags & 0x60L) != 0) {
            // pass the view model on to every included layout
            authorizingLayout.setViewModel(viewModel);
            cancelLayout.setViewModel(viewModel);
            completeLayout.setViewModel(viewModel);
            inProgressLayout.setViewModel(viewModel);
            startFuelingLayout.setViewModel(viewModel);
        }
        // Children run after they receive the model, so their passes read the new one.
        executeBindingsOn(authorizingLayout);
        executeBindingsOn(cancelLayout);
        executeBindingsOn(startFuelingLayout);
        executeBindingsOn(inProgressLayout);
        executeBindingsOn(completeLayout);
    }
}
