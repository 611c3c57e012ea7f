/*
 * Drives an empty/error panel from the loading state of a SvelBaseViewModel. setVm registers the
 * model in observer slot 1 and marks it dirty. Each pass reads vm.loadingState and registers that
 * ObservableField in slot 0, so its changes come back through onFieldChange. From ERROR or EMPTY
 * the pass derives the panel's visibility, its message text and the retry button's visibility.
 * mDirtyFlags, shared under synchronized(this), tells executeBindings when to recompute. A button
 * click goes through ClickCallback to _internalCallbackOnClick, which asks the model for a manual
 * refresh.
 */
package com.ralsator.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;
import com.ralsator.android.generated.callback.ClickCallback;

public class DealCategoryItemsEmptyErrorScreenBindingImpl extends DealCategoryItemsEmptyErrorScreenBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id here. All three bound views come from mapBindings by their
        // index.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows the error or empty message chosen in executeBindings.
     */
    @NonNull
    private final com.ralsator.android.views.SvelTextView mboundView1;
    /**
     * Retry button, visible only in the ERROR state.
     */
    @NonNull
    private final android.widget.Button mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback124;

    public DealCategoryItemsEmptyErrorScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: the root at index 0, the message at 1 and the button at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DealCategoryItemsEmptyErrorScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observer slots: 0 for vm.loadingState and 1 for vm.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.ralsator.android.views.SvelTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback124 = new ClickCallback(this, 1);
        // Schedules the first full pass. That pass, through flag 0x4, also attaches mCallback124
        // to the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4, but executeBindings treats any bit of 0x7 as a reason to
                // recompute. One full pass therefore refreshes every view and also sets the click
                // listener.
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
        // The id 6 is the vm variable's id, the same id that setVm announces through
        // notifyPropertyChanged.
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
        // Moves slot 1's observer from the old model to the new one. Passing null just drops the
        // old registration.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Marks vm dirty so the next pass rereads vm.loadingState.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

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
    private boolean onChangeVmLoadingState(androidx.databinding.ObservableField<com.ralsator.android.utilities.data.LoadingState> VmLoadingState, int fieldId) {
        // Field id 0 means the ObservableField's value was replaced, so every state-driven view
        // needs recomputing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.ralsator.android.models.view.SvelBaseViewModel VmObj, int fieldId) {
        // Only a change reported for the whole model counts. Notices about its single properties
        // are ignored here.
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
            // Taking and zeroing the flags under the lock keeps any change that arrives during
            // this pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralsator.android.models.view.SvelBaseViewModel vm = mVm;
        // Message text: the error message when the state is ERROR, otherwise the empty message.
        java.lang.String vmLoadingStateGetValueErrorLoadingStateEMPTYMboundView1AndroidStringDealCategoryItemsEmptyContentMessageMboundView1AndroidStringDealCategoryItemsErrorContentMessage = null;
        com.ralsator.android.utilities.data.LoadingState vmLoadingStateGetValue = null;
        androidx.databinding.ObservableField<com.ralsator.android.utilities.data.LoadingState> vmLoadingState = null;
        // Visibility of the whole panel: VISIBLE for ERROR or EMPTY.
        int vmLoadingStateGetValueError = 0;
        boolean vmLoadingStateGetValueErrorLoadingStateERROR = false;
        // Visibility of the retry button, decided by ERROR alone.
        int vmLoadingStateGetValueErrorLoadingStateEMPTYMboundView2AndroidViewVISIBLEMboundView2AndroidViewGONE = 0;
        boolean vmLoadingStateGetValueLoadingStateEMPTY = false;

        if ((dirtyFlags & 0x7L) != 0) {



                // A null vm leaves vmLoadingState null, and that later yields a hidden panel.
                if (vm != null) {
                    // read vm.loadingState
                    vmLoadingState = vm.loadingState;
                }
                // Registered on every pass, even with null, so slot 0 always follows the current
                // model's field. After setVm swaps models, the old field's observer is dropped
                // here.
                updateRegistration(0, vmLoadingState);


                // A null field or a null value makes both comparisons below false.
                if (vmLoadingState != null) {
                    // read vm.loadingState.get()
                    vmLoadingStateGetValue = vmLoadingState.get();
                }


                // read vm.loadingState.get() == LoadingState.ERROR
                vmLoadingStateGetValueErrorLoadingStateERROR = (vmLoadingStateGetValue) == (com.ralsator.android.utilities.data.LoadingState.ERROR);
                // read vm.loadingState.get() == LoadingState.EMPTY
                vmLoadingStateGetValueLoadingStateEMPTY = (vmLoadingStateGetValue) == (com.ralsator.android.utilities.data.LoadingState.EMPTY);
            // These bits only mark which branch was taken, in the local copy. mDirtyFlags is not
            // touched, and the outcome is already held in the booleans.
            if((dirtyFlags & 0x7L) != 0) {
                if(vmLoadingStateGetValueErrorLoadingStateERROR) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(vmLoadingStateGetValueLoadingStateEMPTY) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read (vm.loadingState.get()) == (LoadingState.ERROR) ? View.VISIBLE : View.GONE
                vmLoadingStateGetValueErrorLoadingStateEMPTYMboundView2AndroidViewVISIBLEMboundView2AndroidViewGONE = ((vmLoadingStateGetValueErrorLoadingStateERROR) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0x7L) != 0) {
                if(vmLoadingStateGetValueErrorLoadingStateERROR || vmLoadingStateGetValueLoadingStateEMPTY) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read ((vm.loadingState.get()) == (LoadingState.ERROR)) ? @string/deal_category_items_error_content_message : @string/deal_category_items_empty_content_message
                vmLoadingStateGetValueErrorLoadingStateEMPTYMboundView1AndroidStringDealCategoryItemsEmptyContentMessageMboundView1AndroidStringDealCategoryItemsErrorContentMessage = ((vmLoadingStateGetValueErrorLoadingStateERROR) ? (mboundView1.getResources().getString(R.string.deal_category_items_error_content_message)) : (mboundView1.getResources().getString(R.string.deal_category_items_empty_content_message)));


                // read ((vm.loadingState.get()) == (LoadingState.ERROR) || (vm.loadingState.get()) == (LoadingState.EMPTY)) ? View.VISIBLE : View.GONE
                vmLoadingStateGetValueError = ((vmLoadingStateGetValueErrorLoadingStateERROR || vmLoadingStateGetValueLoadingStateEMPTY) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Worked cases. With ERROR, the panel is VISIBLE, shows the error message and has a
        // VISIBLE button. With EMPTY, the panel is VISIBLE, shows the empty message and has a GONE
        // button. With any other state or no model, the panel is GONE and the button GONE, while
        // the text is still set to the empty message.
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView0.setVisibility(vmLoadingStateGetValueError);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmLoadingStateGetValueErrorLoadingStateEMPTYMboundView1AndroidStringDealCategoryItemsEmptyContentMessageMboundView1AndroidStringDealCategoryItemsErrorContentMessage);
            this.mboundView2.setVisibility(vmLoadingStateGetValueErrorLoadingStateEMPTYMboundView2AndroidViewVISIBLEMboundView2AndroidViewGONE);
        }
        // The listener is set only on a full invalidation, such as the first pass after
        // construction. Later state changes leave it in place.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView2.setOnClickListener(mCallback124);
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



        // The model is read once into a local, so the null check and the refresh call see the same
        // object. sourceId is not checked, and the one ClickCallback here is created with id 1.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            // A click while no model is set does nothing.
            vm.refreshData(com.ralsator.android.utilities.data.RefreshType.MANUAL);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.loadingState
        flag 1 (0x2L): vm
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): vm.loadingState.get() == LoadingState.ERROR is false
        flag 4 (0x10L): vm.loadingState.get() == LoadingState.ERROR is true
        flag 5 (0x20L): vm.loadingState.get() is neither ERROR nor EMPTY
        flag 6 (0x40L): vm.loadingState.get() is ERROR or EMPTY
        flag 7 (0x80L): vm.loadingState.get() == LoadingState.EMPTY is false
        flag 8 (0x100L): vm.loadingState.get() == LoadingState.EMPTY is true
        flag 9 (0x200L): vm.loadingState.get() == LoadingState.ERROR is false
        flag 10 (0x400L): vm.loadingState.get() == LoadingState.ERROR is true
        flag mapping end*/
}
