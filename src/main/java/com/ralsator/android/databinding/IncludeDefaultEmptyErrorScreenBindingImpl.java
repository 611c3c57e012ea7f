/*
 * Drives the empty/error panel from the bound SvelBaseViewModel's loadingState. The panel is shown
 * for EMPTY or ERROR, and ERROR also shows the first text view and switches the message and button
 * to the problem_loading and try_again strings. Two slots are observed: slot 0 is the loadingState
 * ObservableField and slot 1 is the model. Each change sets a bit in mDirtyFlags and requests a
 * rebind, and executeBindings recomputes every view whenever any low bit is set. Clicks on the
 * root or the button reach _internalCallbackOnClick through ClickCallback with source id 1 or 2.
 */
package com.ralsator.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;

import com.ralsator.android.generated.callback.ClickCallback;

public class IncludeDefaultEmptyErrorScreenBindingImpl extends IncludeDefaultEmptyErrorScreenBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id; all four views are located through layout tags, which
        // gives them indexes 0 to 3.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.ralsator.android.views.SvelTextView mboundView1;
    @NonNull
    private final com.ralsator.android.views.SvelTextView mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    /**
     * Created once in the constructor and attached only on a full pass (bit 2), so the same
     * listener objects stay in place for the binding's lifetime.
     */
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback12;

    public IncludeDefaultEmptyErrorScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four entries: the root LinearLayout, two text views and the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IncludeDefaultEmptyErrorScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.ralsator.android.views.SvelTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.ralsator.android.views.SvelTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        mCallback11 = new ClickCallback(this, 1);
        // The numbers 1 and 2 come back as sourceId in _internalCallbackOnClick; 1 is the root's
        // listener and 2 is the button's.
        mCallback12 = new ClickCallback(this, 2);
        // Runs after both callbacks exist, because the full pass triggered by bit 2 attaches them
        // to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 6 is accepted; other ids return false and change nothing.
        if (6 == variableId) {
            setVm((com.ralsator.android.models.view.SvelBaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ralsator.android.models.view.SvelBaseViewModel Vm) {
        // Slot 1 watches the model; storing a new one drops the old model's registration.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the ObservableField registered during the last executeBindings.
                return onChangeVmLoadingState((androidx.databinding.ObservableField<com.ralsator.android.utilities.data.LoadingState>) object, fieldId);
            case 1 :
                return onChangeVm((com.ralsator.android.models.view.SvelBaseViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks bit 0 and returns true; other property ids are ignored.
     */
    private boolean onChangeVmLoadingState(androidx.databinding.ObservableField<com.ralsator.android.utilities.data.LoadingState> VmLoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change with fieldId 0 on the model sets the same bit as setVm, so the whole chain from the
     * model down is re-read.
     */
    private boolean onChangeVm(com.ralsator.android.models.view.SvelBaseViewModel Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags inside the lock lets a change during the pass set a fresh bit and
            // schedule another rebind.
            mDirtyFlags = 0;
        }
        com.ralsator.android.utilities.data.LoadingState vmLoadingStateGet = null;
        int vmLoadingStateIsEmptyIntVISIBLEInt8 = 0;
        boolean vmLoadingStateIsError = false;
        java.lang.String vmLoadingStateIsErrorMBoundView2AndroidStringProblemLoadingMBoundView2AndroidStringNoItemsToDisplay = null;
        com.ralsator.android.models.view.SvelBaseViewModel vm = mVm;
        int vmLoadingStateIsErrorIntVISIBLERecyclerViewGONE = 0;
        boolean vmLoadingStateIsEmpty = false;
        boolean vmLoadingStateIsEmptyBooleanTrueVmLoadingStateIsError = false;
        androidx.databinding.ObservableField<com.ralsator.android.utilities.data.LoadingState> vmLoadingState = null;
        java.lang.String vmLoadingStateIsErrorMBoundView3AndroidStringTryAgainMBoundView3AndroidStringRefresh2 = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // loadingState is read as a field on each pass, so a model that swaps in a new
                // ObservableField is picked up on the next rebind, when slot 0 is re-registered.
                if (vm != null) {
                    // read vm.loadingState
                    vmLoadingState = vm.loadingState;
                }
                updateRegistration(0, vmLoadingState);


                // With no model, no field or a null value, vmLoadingStateGet stays null, both
                // comparisons are false, and the panel ends up hidden.
                if (vmLoadingState != null) {
                    // read vm.loadingState.get()
                    vmLoadingStateGet = vmLoadingState.get();
                }


                // read vm.loadingState.get() == LoadingState.EMPTY
                vmLoadingStateIsEmpty = (vmLoadingStateGet) == (com.ralsator.android.utilities.data.LoadingState.EMPTY);
                // read vm.loadingState.get() == LoadingState.ERROR
                vmLoadingStateIsError = (vmLoadingStateGet) == (com.ralsator.android.utilities.data.LoadingState.ERROR);
            if((dirtyFlags & 0x7L) != 0) {
                if(vmLoadingStateIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // Both texts are resolved from each view's resources at bind time: ERROR picks
            // problem_loading and try_again, while any other value picks no_items_to_display and
            // refresh.
            if((dirtyFlags & 0x7L) != 0) {
                if(vmLoadingStateIsError) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
            }


                // read vm.loadingState.get() == LoadingState.ERROR ? @string/try_again : @string/refresh
                vmLoadingStateIsErrorMBoundView3AndroidStringTryAgainMBoundView3AndroidStringRefresh2 = ((vmLoadingStateIsError) ? (this.mboundView3.getResources().getString(R.string.try_again)) : (this.mboundView3.getResources().getString(R.string.refresh)));
                // read vm.loadingState.get() == LoadingState.ERROR ? View.VISIBLE : View.GONE
                vmLoadingStateIsErrorIntVISIBLERecyclerViewGONE = ((vmLoadingStateIsError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read vm.loadingState.get() == LoadingState.ERROR ? @string/problem_loading : @string/no_items_to_display
                vmLoadingStateIsErrorMBoundView2AndroidStringProblemLoadingMBoundView2AndroidStringNoItemsToDisplay = ((vmLoadingStateIsError) ? (this.mboundView2.getResources().getString(R.string.problem_loading)) : (this.mboundView2.getResources().getString(R.string.no_items_to_display)));
        }
        // Example: EMPTY gives panel VISIBLE, first text view GONE, no_items_to_display and
        // refresh; ERROR gives panel VISIBLE, first text view VISIBLE, problem_loading and
        // try_again; any other value or null gives the panel GONE.
        if ((dirtyFlags & 0x7L) != 0) {

                // the screen is shown for the empty and the error state
                vmLoadingStateIsEmptyBooleanTrueVmLoadingStateIsError = ((vmLoadingStateIsEmpty) ? (true) : (vmLoadingStateIsError));
            if((dirtyFlags & 0x7L) != 0) {
                if(vmLoadingStateIsEmptyBooleanTrueVmLoadingStateIsError) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                vmLoadingStateIsEmptyIntVISIBLEInt8 = ((vmLoadingStateIsEmptyBooleanTrueVmLoadingStateIsError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are set only when bit 2 is set, which happens through invalidateAll, not when
        // the model or its state changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback11);
            this.mboundView3.setOnClickListener(mCallback12);
        }
        // All four views are updated together on any dirty bit, so the texts and visibilities
        // always reflect the same loadingState read.
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView0.setVisibility(vmLoadingStateIsEmptyIntVISIBLEInt8);
            this.mboundView1.setVisibility(vmLoadingStateIsErrorIntVISIBLERecyclerViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmLoadingStateIsErrorMBoundView2AndroidStringProblemLoadingMBoundView2AndroidStringNoItemsToDisplay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmLoadingStateIsErrorMBoundView3AndroidStringTryAgainMBoundView3AndroidStringRefresh2);
        }
    }
    /**
     * Reads mVm once into a local, so a concurrent setVm cannot turn it null between the null
     * check and the call.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ralsator.android.models.view.SvelBaseViewModel vm = mVm;
        boolean javaLangObjectNullVm = false;



        // Both source ids act the same way: with a non-null model they request a MANUAL refresh,
        // and with no model the click does nothing.
        switch(sourceId) {
            case 1: {
                // vm != null
                javaLangObjectNullVm = (vm) != (null);
                if (javaLangObjectNullVm) {



                    vm.refreshData(com.ralsator.android.utilities.data.RefreshType.MANUAL);
                }
                break;
            }
            case 2: {
                // vm != null
                javaLangObjectNullVm = (vm) != (null);
                if (javaLangObjectNullVm) {



                    vm.refreshData(com.ralsator.android.utilities.data.RefreshType.MANUAL);
                }
                break;
            }
        }
    }
    // bit 0: vm.loadingState changed, bit 1: vm changed, bit 2: rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
