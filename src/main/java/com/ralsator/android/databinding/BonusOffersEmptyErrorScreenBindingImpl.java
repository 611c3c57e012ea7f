/*
 * Binds the bonus-offers empty/error screen to a SvelBaseViewModel through its loadingState. The
 * container is visible only for EMPTY or ERROR, the message switches between the error and empty
 * strings, and the retry button shows only for ERROR. The view model sits in observable slot 1
 * (bit 0x2) and its loadingState in slot 0 (bit 0x1), while invalidateAll sets 0x4.
 * executeBindings takes the bits under the lock and derives all three view values together
 * whenever any bit is set. A button click asks the view model for a manual refresh.
 */
package com.ralsator.android.databinding;

import android.view.View;
import android.widget.Button;

import com.ralsator.android.R;

import com.ralsator.android.generated.callback.ClickCallback;

/**
 * Acts as the click listener target, so the retry button's callback reaches
 * _internalCallbackOnClick.
 */
public class BonusOffersEmptyErrorScreenBindingImpl extends BonusOffersEmptyErrorScreenBinding implements ClickCallback.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null because this layout has no includes and no views looked up by id;
        // mapBindings finds all three bound views without them.
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final com.ralsator.android.views.SvelTextView mboundView1;
    /**
     * Retry button at index 2; executeBindings sets its visibility from the loading state and
     * attaches its click listener.
     */
    private final Button mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback118;

    /**
     * Maps 3 views, indexes 0 to 2: the container, the message text and the button.
     */
    public BonusOffersEmptyErrorScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BonusOffersEmptyErrorScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots: slot 0 for loadingState and slot 1 for the view
        // model.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.ralsator.android.views.SvelTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback118 = new ClickCallback(this, 1);
        // Replaces the all-ones initial value with 0x4 and schedules the first bind, which also
        // attaches the button listener.
        invalidateAll();
    }

    /**
     * Bit 0x4 falls inside mask 0x7 and is also the listener test, so one full pass rewrites all
     * three views and reattaches the listener.
     */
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

    /**
     * Accepts only variable id 6 (vm), and the value must be a SvelBaseViewModel or the cast
     * throws; other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setVm((com.ralsator.android.models.view.SvelBaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the view model in slot 1 and sets 0x2, which lies inside mask 0x7, so loadingState
     * is re-read and re-registered from the new model. A null value is accepted and hides the
     * container.
     */
    @Override
    public void setVm(com.ralsator.android.models.view.SvelBaseViewModel Vm) {
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Slot 0 is vm.loadingState and slot 1 is the view model, matching the updateRegistration
     * calls; other slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmLoadingState((androidx.databinding.ObservableField<com.ralsator.android.utilities.data.LoadingState>) object, fieldId);
            case 1 :
                return onChangeVm((com.ralsator.android.models.view.SvelBaseViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole value, sets bit 0x1; other ids are ignored.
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
     * A change reported on the view model itself sets 0x2, the same bit that setVm uses.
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

    /**
     * Copies and clears the bits under the lock, so changes made during this pass are kept for the
     * next one. Any of the bits 0x1, 0x2 or 0x4 runs the whole computation, because all three
     * views depend on the same loadingState value.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralsator.android.utilities.data.LoadingState vmLoadingStateGet = null;
        java.lang.String vmLoadingStateEqualsLoadingStateERRORR2StringBonusOffersErrorContentMessageR3StringBonusOffersEmptyContentMessage = null;
        androidx.databinding.ObservableField<com.ralsator.android.utilities.data.LoadingState> vmLoadingState = null;
        int vmLoadingStateEqualsLoadingStateERRORViewVISIBLEViewGONE = 0;
        boolean vmLoadingStateEqualsLoadingStateEMPTYVmLoadingStateEqualsLoadingStateERROR = false;
        int vmLoadingStateEqualsLoadingStateEMPTYVmLoadingStateEqualsLoadingStateERRORViewVISIBLEViewGONE = 0;
        boolean vmLoadingStateEqualsLoadingStateERROR = false;
        // Reads mVm once, so the whole pass uses a single view model.
        com.ralsator.android.models.view.SvelBaseViewModel vm = mVm;
        boolean vmLoadingStateEqualsLoadingStateEMPTY = false;

        if ((dirtyFlags & 0x7L) != 0) {


                    if (vm != null) {
                        // read vm.loadingState
                        vmLoadingState = vm.loadingState;
                    }
                    // Points slot 0 at the current loadingState holder, so replacing the view
                    // model also moves observation to the new model's field.
                    updateRegistration(0, vmLoadingState);


                    if (vmLoadingState != null) {
                        // read vm.loadingState.get()
                        vmLoadingStateGet = vmLoadingState.get();
                    }


                    // read vm.loadingState.get() == LoadingState.ERROR
                    vmLoadingStateEqualsLoadingStateERROR = (vmLoadingStateGet) == (com.ralsator.android.utilities.data.LoadingState.ERROR);


                    // read vm.loadingState.get() == LoadingState.EMPTY
                    vmLoadingStateEqualsLoadingStateEMPTY = (vmLoadingStateGet) == (com.ralsator.android.utilities.data.LoadingState.EMPTY);
            if((dirtyFlags & 0x7L) != 0) {
                if(vmLoadingStateEqualsLoadingStateERROR) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(vmLoadingStateEqualsLoadingStateEMPTY) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                    // read vm.loadingState.get() == LoadingState.ERROR ? View.VISIBLE : View.GONE
                    vmLoadingStateEqualsLoadingStateERRORViewVISIBLEViewGONE = ((vmLoadingStateEqualsLoadingStateERROR) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                    // The message depends only on ERROR: ERROR gives
                    // bonus_offers_error_content_message, while EMPTY, any other state or a null
                    // state gives bonus_offers_empty_content_message.
                    if(vmLoadingStateEqualsLoadingStateERROR) {
                        // read mboundView1.getResources().getString(vm.loadingState.get() == LoadingState.ERROR ? R.string.bonus_offers_error_content_message : R.string.bonus_offers_empty_content_message)
                        vmLoadingStateEqualsLoadingStateERRORR2StringBonusOffersErrorContentMessageR3StringBonusOffersEmptyContentMessage = mboundView1.getResources().getString(R.string.bonus_offers_error_content_message);
                    }
                    else {
                        // read mboundView1.getResources().getString(vm.loadingState.get() == LoadingState.ERROR ? R.string.bonus_offers_error_content_message : R.string.bonus_offers_empty_content_message)
                        vmLoadingStateEqualsLoadingStateERRORR2StringBonusOffersErrorContentMessageR3StringBonusOffersEmptyContentMessage = mboundView1.getResources().getString(R.string.bonus_offers_empty_content_message);
                    }
        }
        // Worked cases: ERROR gives a visible container, the error text and a visible button;
        // EMPTY gives a visible container, the empty text and a GONE button; any other state, a
        // null state or a null vm makes both the container and the button GONE.
        if ((dirtyFlags & 0x7L) != 0) {

                    // read vm.loadingState.get() == LoadingState.EMPTY || vm.loadingState.get() == LoadingState.ERROR
                    vmLoadingStateEqualsLoadingStateEMPTYVmLoadingStateEqualsLoadingStateERROR = vmLoadingStateEqualsLoadingStateEMPTY || vmLoadingStateEqualsLoadingStateERROR;
            if((dirtyFlags & 0x7L) != 0) {
                if(vmLoadingStateEqualsLoadingStateEMPTYVmLoadingStateEqualsLoadingStateERROR) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                    // read (vm.loadingState.get() == LoadingState.EMPTY || vm.loadingState.get() == LoadingState.ERROR) ? View.VISIBLE : View.GONE
                    vmLoadingStateEqualsLoadingStateEMPTYVmLoadingStateEqualsLoadingStateERRORViewVISIBLEViewGONE = ((vmLoadingStateEqualsLoadingStateEMPTYVmLoadingStateEqualsLoadingStateERROR) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // All three views are written together because they share one source value.
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView0.setVisibility(vmLoadingStateEqualsLoadingStateEMPTYVmLoadingStateEqualsLoadingStateERRORViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmLoadingStateEqualsLoadingStateERRORR2StringBonusOffersErrorContentMessageR3StringBonusOffersEmptyContentMessage);
            this.mboundView2.setVisibility(vmLoadingStateEqualsLoadingStateERRORViewVISIBLEViewGONE);
        }
        // The listener object never changes, so it is set only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView2.setOnClickListener(mCallback118);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.ralsator.android.models.view.SvelBaseViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // The local copy keeps the null check and the call on the same object; with no view model
        // the click does nothing, otherwise it requests a refresh of type MANUAL.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            // vm.refreshData(RefreshType.MANUAL)
            vm.refreshData(com.ralsator.android.utilities.data.RefreshType.MANUAL);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
