/*
 * Binds a ConstraintLayout root that includes four child layouts (processing, activating,
 * in-progress and complete) and hands one CarWashTransactionViewModel down to each of them.
 * setViewModel and the child-change callbacks set bits in mDirtyFlags while holding the object
 * lock. executeBindings takes and clears those bits, pushes the view model to all four children
 * only when the view-model bit or the full-invalidate bit is set, and then runs each child's own
 * pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner pass through to the
 * same four children, so work on this binding always reaches them too.
 */
package app.fuel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CarWashLayoutBindingImpl extends CarWashBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five binding slots: slot 0 is the root and slots 1 to 4 are the included layouts. The
        // layout names, slot indexes and layout resource ids below must stay index-aligned across
        // the three arrays.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"fuel_carwash_processing_layout", "fuel_carwash_activating_layout", "fuel_carwash_in_progress_layout", "fuel_carwash_complete_layout"},
            new int[] {1, 2, 3, 4},
            new int[] {app.resources.LayoutIds.fuel_carwash_processing_layout,
                    app.resources.LayoutIds.fuel_carwash_activating_layout,
                    app.resources.LayoutIds.fuel_carwash_in_progress_layout,
                    app.resources.LayoutIds.fuel_carwash_complete_layout});
        // No views inside the root are looked up by id, so the bindings array holds only the root
        // and the four included bindings.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CarWashLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns a 5-entry array, which the next constructor
        // casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public CarWashLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of locally observed fields, matching cases 0 to 3 of onFieldChange.
        // The child bindings come from slots 2, 1, 4 and 3, in the argument order the superclass
        // constructor expects.
        super(bindingComponent, root, 4
            , (app.fuel.databinding.CarWashStatusBinding) bindings[2]
            , (app.fuel.databinding.CarWashTransactionBinding) bindings[1]
            , (app.fuel.databinding.CarWashComposeBinding) bindings[4]
            , (app.fuel.databinding.CarWashProcessingBinding) bindings[3]
            );
        // Registering each child as contained ties it to this binding. This must happen before the
        // invalidateAll call at the end, which calls into the children.
        setContainedBinding(this.summaryLayout);

        setContainedBinding(this.paymentLayout);

        setContainedBinding(this.statusLayout);

        setContainedBinding(this.footerLayout);

        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tag used to find this view during mapping is cleared, and setRootTag then links root
        // back to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass, in which every child receives the view model and runs its
        // bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than OR-ed. 0x20 is the full-invalidate bit and
                // lies inside the 0x30 mask used in executeBindings, so the next pass re-sends the
                // view model to all children.
                mDirtyFlags = 0x20L;
        }
        paymentLayout.invalidateAll();
        summaryLayout.invalidateAll();
        footerLayout.invalidateAll();
        statusLayout.invalidateAll();
        // The children are invalidated first, then a single rebind of this binding is requested.
        // executeBindings runs each child's bindings during that rebind.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock first; the children are asked, in turn, only if
            // nothing is pending here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (paymentLayout.hasPendingBindings()) {
            return true;
        }
        if (summaryLayout.hasPendingBindings()) {
            return true;
        }
        if (footerLayout.hasPendingBindings()) {
            return true;
        }
        if (statusLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable id is handled. Any other id returns false so the caller
        // knows it was ignored, and a value of the wrong type fails the cast with
        // ClassCastException.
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
        // Null is accepted and is forwarded to the children as null on the next pass.
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x10 is one half of the 0x30 mask, so a new model (even the same one set again) is
            // forwarded to all four children.
            mDirtyFlags |= 0x10L;
        }
        // Property listeners are notified before the rebind is scheduled.
        notifyPropertyChanged(app.fuel.res.BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each child gets the same owner, so any LiveData the children observe follows the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        paymentLayout.setLifecycleOwner(lifecycleOwner);
        summaryLayout.setLifecycleOwner(lifecycleOwner);
        footerLayout.setLifecycleOwner(lifecycleOwner);
        statusLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number the field was registered under, and each case sets its
        // own bit. Ids outside 0 to 3 return false and mark nothing.
        switch (localFieldId) {
            case 0 :
                return onProcessingBindingChanged((app.fuel.databinding.CarWashTransactionBinding) object, fieldId);
            case 1 :
                return onActivatingBindingChanged((app.fuel.databinding.CarWashProcessingBinding) object, fieldId);
            case 2 :
                return onProgressBindingChanged((app.fuel.databinding.CarWashStatusBinding) object, fieldId);
            case 3 :
                return onCompleteBindingChanged((app.fuel.databinding.CarWashComposeBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onProcessingBindingChanged(app.fuel.databinding.CarWashTransactionBinding ProcessingBinding, int fieldId) {
        switch (fieldId) {
            // Only the catch-all field id marks this child dirty; any other property id of the
            // child returns false and leaves the flags as they were.
            case app.fuel.res.BindingIds.all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onActivatingBindingChanged(app.fuel.databinding.CarWashProcessingBinding ActivatingBinding, int fieldId) {
        switch (fieldId) {
            case app.fuel.res.BindingIds.all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onProgressBindingChanged(app.fuel.databinding.CarWashStatusBinding ProgressBinding, int fieldId) {
        switch (fieldId) {
            case app.fuel.res.BindingIds.all: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onCompleteBindingChanged(app.fuel.databinding.CarWashComposeBinding CompleteBinding, int fieldId) {
        switch (fieldId) {
            case app.fuel.res.BindingIds.all: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
            // The flags are copied and cleared in one locked step, so a change that arrives during
            // the pass sets fresh bits and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralsator.android.fuel.viewmodel.CarWashTransactionViewModel viewModel = this.viewModel;
        // Example: after setViewModel the flags are 0x10, and 0x10 & 0x30 is non-zero, so the
        // children get the model. A child-only change (0x1) skips this block.
        if ((dirtyFlags & 0x30L) != 0) {

            this.summaryLayout.setViewModel(viewModel);
            this.paymentLayout.setViewModel(viewModel);
            this.statusLayout.setViewModel(viewModel);
            this.footerLayout.setViewModel(viewModel);
        }
        // Each child runs its own pending bindings on every pass, whichever bits were set here.
        executeBindingsOn(paymentLayout);
        executeBindingsOn(summaryLayout);
        executeBindingsOn(footerLayout);
        executeBindingsOn(statusLayout);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): paymentLayout
        flag 1 (0x2L): footerLayout
        flag 2 (0x4L): summaryLayout
        flag 3 (0x8L): statusLayout
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
