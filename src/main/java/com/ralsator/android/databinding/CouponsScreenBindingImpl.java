/*
 * Binds a pull-to-refresh coupons screen to a CouponsVM: a SwipeRefreshLayout root, a
 * RecyclerView, a FrameLayout and two included layouts for loading and empty/error states. setVm
 * and change events from the view model's observable fields set bits in mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits under the lock, and it touches only
 * the views whose inputs changed. The included bindings receive the same view model and run their
 * own bindings at the end of each pass. A pull gesture comes back through RefreshCallback into
 * _internalCallbackOnRefresh, which asks the current view model to refresh.
 */
package com.ralsator.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralsator.android.R;
import com.ralsator.android.models.view.CouponsVM;
import com.ralsator.android.utilities.data.LoadingState;
import com.ralsator.android.utilities.data.RefreshType;

import com.ralsator.android.adapters.FilterAdapter;
import com.ralsator.android.generated.callback.RefreshCallback;

/**
 * Implements RefreshCallback.Listener so that the refresh listener built in the constructor can
 * route pulls back into this binding.
 */
public class CouponsScreenBindingImpl extends CouponsScreenBinding implements RefreshCallback.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are five binding slots. Slot 1, the FrameLayout, hosts the two included layouts,
        // and their bindings land in slots 3 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1,
            new String[] {"include_default_loading_screen", "include_default_empty_error_screen"},
            new int[] {3, 4},
            new int[] {R.layout.include_default_loading_screen,
                R.layout.include_default_empty_error_screen});
        // No view is mapped by id, so mapBindings fills the slots only from view tags and the
        // include entries above.
        sViewsWithIds = null;
    }
    // views
    private final FrameLayout mboundView1;
    /**
     * Child bindings for the loading and empty/error includes; they receive this binding's view
     * model and lifecycle owner.
     */
    private final IncludeDefaultLoadingScreenBinding mboundView11;
    private final IncludeDefaultEmptyErrorScreenBinding mboundView12;
    // listeners
    private final SwipeRefreshLayout.OnRefreshListener mCallback74;

    public CouponsScreenBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree and returns a five-element array indexed by slot: 0 is
        // the root SwipeRefreshLayout, 1 the FrameLayout, 2 the RecyclerView, and 3 and 4 the
        // include bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CouponsScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed local fields, matching the ids 0 to 3 that onFieldChange dispatches on.
        super(bindingComponent, root, 4
            , (RecyclerView) bindings[2]
            , (SwipeRefreshLayout) bindings[0]
            );
        // Clears the tags that mapBindings used to find these views; the root gets its binding tag
        // from setRootTag instead.
        this.couponsRecyclerView.setTag(null);
        this.couponsScreen.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (IncludeDefaultLoadingScreenBinding) bindings[3];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (IncludeDefaultEmptyErrorScreenBinding) bindings[4];
        setContainedBinding(this.mboundView12);
        setRootTag(root);
        // listeners
        mCallback74 = new RefreshCallback(this, 1);
        // Runs last, so every field is assigned before the first rebind is scheduled; that first
        // pass attaches the refresh listener created above with source id 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is inside every mask that executeBindings tests (0x14, 0x15, 0x16, 0x1c),
                // so this one bit makes the next pass recompute and apply everything. That
                // includes the refresh listener, which only this bit triggers. It also replaces
                // the all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x10L;
        }
        // The includes keep their own dirty flags, so each of them is invalidated separately.
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending for this binding.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is accepted and routed to setVm; any other id returns false, so the
        // caller knows it was not set.
        if (6 == variableId) {
            setVm((CouponsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(CouponsVM Vm) {
        // Local field 2 now observes the new view model in place of any earlier one, so the
        // model's later change events reach onChangeVm.
        updateRegistration(2, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 meets every mask except the lone 0x10 test. A new view model therefore refreshes
            // the colors, the include view models, the adapter, the loading state and the
            // refreshing flag, but it does not reattach the listener.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that property 6 changed before the rebind is scheduled.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The includes get the same owner, so they follow the same lifecycle as this binding.
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Each handler sets one dirty bit
        // and returns true, which asks for a rebind, only when fieldId is 0; any other property id
        // returns false and changes nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVmRecyclerAdapter((ObservableField<FilterAdapter>) object, fieldId);
            case 1 :
                return onChangeVmLoadingState((ObservableField<LoadingState>) object, fieldId);
            case 2 :
                return onChangeVm((CouponsVM) object, fieldId);
            case 3 :
                return onChangeVmIsRefreshing((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmRecyclerAdapter(ObservableField<FilterAdapter> VmRecyclerAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoadingState(ObservableField<LoadingState> VmLoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(CouponsVM Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Example: vm.isRefreshing changes and sets 0x8. Only the 0x1c mask catches 0x8, so the next
     * pass calls setRefreshing alone.
     */
    private boolean onChangeVmIsRefreshing(ObservableBoolean VmIsRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means changes that arrive during this
            // pass set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are used when vm or one of its fields is null: no adapter, a GONE
        // RecyclerView, swipe disabled and not refreshing.
        FilterAdapter vmRecyclerAdapterGet = null;
        LoadingState vmLoadingStateGet = null;
        boolean vmLoadingStateEQUALSCONTENT = false;
        boolean vmiS_REFRESHING = false;
        int vmLoadingStateContentViewVisibleViewGone = 0;
        int[] vmSwipeRefreshIndicatorColors = null;
        CouponsVM vm = mVm;
        ObservableBoolean vmIsRefreshing = null;
        ObservableField<LoadingState> vmLoadingState = null;
        ObservableField<FilterAdapter> vmRecyclerAdapter = null;

        // 0x1f covers bits 0 to 4; if none of them is set, nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // The colors come from a plain field of vm, so only a new vm (0x4) or a full
            // invalidate (0x10) reads them again.
            if ((dirtyFlags & 0x14L) != 0) {



                    if (vm != null) {
                        // read vm.swipeRefreshIndicatorColors
                        vmSwipeRefreshIndicatorColors = vm.swipeRefreshIndicatorColors;
                    }
            }
            if ((dirtyFlags & 0x15L) != 0) {



                    if (vm != null) {
                        // read vm.recyclerAdapter
                        vmRecyclerAdapter = vm.recyclerAdapter;
                    }
                    // Moves slot 0's observer to the adapter field of the current vm; passing null
                    // clears it, so a replaced vm's field no longer marks this binding dirty.
                    updateRegistration(0, vmRecyclerAdapter);


                    if (vmRecyclerAdapter != null) {
                        // read vm.recyclerAdapter.get()
                        vmRecyclerAdapterGet = vmRecyclerAdapter.get();
                    }
            }
            if ((dirtyFlags & 0x16L) != 0) {



                    if (vm != null) {
                        // read vm.loadingState
                        vmLoadingState = vm.loadingState;
                    }
                    // Same pattern for slot 1: the binding listens to the loading-state field of
                    // whichever vm is current.
                    updateRegistration(1, vmLoadingState);


                    if (vmLoadingState != null) {
                        // read vm.loadingState.get()
                        vmLoadingStateGet = vmLoadingState.get();
                    }


                    // read vm.loadingState.get() == LoadingState.CONTENT
                    vmLoadingStateEQUALSCONTENT = (vmLoadingStateGet) == (LoadingState.CONTENT);
                if((dirtyFlags & 0x16L) != 0) {
                    if(vmLoadingStateEQUALSCONTENT) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read vm.loadingState.get() == LoadingState.CONTENT ? View.VISIBLE : View.GONE
                    vmLoadingStateContentViewVisibleViewGone = ((vmLoadingStateEQUALSCONTENT) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x1cL) != 0) {



                    if (vm != null) {
                        // read vm.isRefreshing
                        vmIsRefreshing = vm.isRefreshing;
                    }
                    // Slot 3 follows the current vm's isRefreshing field, so toggling it alone
                    // sets 0x8.
                    updateRegistration(3, vmIsRefreshing);


                    if (vmIsRefreshing != null) {
                        // read vm.isRefreshing.get()
                        vmiS_REFRESHING = vmIsRefreshing.get();
                    }
            }
        }
        // Views are written only after all reads. Each write is guarded by the same mask as its
        // read, so a view is touched only when its inputs changed.
        if ((dirtyFlags & 0x14L) != 0) {

            this.couponsScreen.setColorSchemeResources(vmSwipeRefreshIndicatorColors);
            this.mboundView11.setVm(vm);
            this.mboundView12.setVm(vm);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // Example: loadingState becomes CONTENT and sets 0x2. 0x2 meets 0x16 but not 0x15, so
            // the list turns VISIBLE and pull-to-refresh is enabled, while the adapter is not
            // reset.
            this.couponsRecyclerView.setVisibility(vmLoadingStateContentViewVisibleViewGone);
            this.couponsScreen.setEnabled(vmLoadingStateEQUALSCONTENT);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.couponsRecyclerView.setAdapter(vmRecyclerAdapterGet);
        }
        // Only invalidateAll sets 0x10, so the listener is attached on the first pass and after
        // full invalidations, not on every change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.couponsScreen.setOnRefreshListener(mCallback74);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.couponsScreen.setRefreshing(vmiS_REFRESHING);
        }
        // The includes run their pending bindings last, after the 0x14 block has handed them the
        // view model.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
    }

    @Override
    public final void _internalCallbackOnRefresh(int sourceId )  {
        // mVm is read at callback time, so the pull goes to whichever view model is bound now.
        // With none bound, the pull does nothing. sourceId is not checked because this binding
        // creates a single callback.
        CouponsVM vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.refreshData(RefreshType.PULL_TO_REFRESH);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.recyclerAdapter
        flag 1 (0x2L): vm.loadingState
        flag 2 (0x4L): vm
        flag 3 (0x8L): vm.isRefreshing
        flag 4 (0x10L): null
        flag 5 (0x20L): vm.loadingState.get() == LoadingState.CONTENT is false
        flag 6 (0x40L): vm.loadingState.get() == LoadingState.CONTENT is true
    flag mapping end*/
}
