/*
 * Drives the reward tier list screen from a RewardTierVM: swipe-to-refresh spinner and pull
 * handler, a RecyclerView fed from vm.adapter, an empty-list message, and two included empty/error
 * and loading sub-screens bound to the same vm. setVm and observed field changes set bits in
 * mDirtyFlags; executeBindings snapshots them and updates only the affected views. The included
 * bindings are invalidated, checked for pending work, given the lifecycle owner and executed
 * together with this binding.
 */
package com.ralsator.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ralsator.android.R;

import com.ralsator.android.adapters.FilterAdapter;
import com.ralsator.android.generated.callback.RefreshCallback;

public class RewardTierScreenBindingImpl extends RewardTierScreenBinding implements RefreshCallback.RefreshHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six binding slots in total; the two include tags sit under the view at slot 1 (the
        // FrameLayout) and their bindings land in slots 4 and 5, matching the casts in the
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"include_default_empty_error_screen", "include_default_loading_screen"},
            new int[] {4, 5},
            new int[] { R.layout.include_default_empty_error_screen,
                        R.layout.include_default_loading_screen});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    @NonNull
    private final android.widget.FrameLayout frameLayout;
    @NonNull
    private final com.ralsator.android.databinding.IncludeDefaultEmptyErrorScreenBinding emptyErrorScreen;
    @NonNull
    private final com.ralsator.android.databinding.IncludeDefaultLoadingScreenBinding loadingScreen;
    @NonNull
    private final android.widget.TextView emptyTextView;
    // listeners
    @Nullable
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener refreshCallback;
    // ---------------------------
    // Callback Functions
    // ---------------------------
    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        // vm
        com.ralsator.android.models.view.RewardTierVM Vm = mVm;
        // vm != null
        boolean VmJavaLangObjectNull = false;



        // True only when a vm is set. mVm is read when the refresh gesture fires, so it acts on
        // the current vm, and a pull with no vm does nothing.
        VmJavaLangObjectNull = (Vm) != (null);
        if (VmJavaLangObjectNull) {
            Vm.pullToRefresh();
        }
    }
    public RewardTierScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 0 refresh layout, 1 frame, 2 RecyclerView, 3 empty text, 4 and 5 the
        // included bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RewardTierScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots, matching localFieldId 0–2 in onFieldChange: isPullToRefresh, vm
        // and adapter.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
        this.refreshLayout = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0];
        this.refreshLayout.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[1];
        this.frameLayout.setTag(null);
        this.emptyErrorScreen = (com.ralsator.android.databinding.IncludeDefaultEmptyErrorScreenBinding) bindings[4];
        // Registering the included bindings as contained ties them to this binding's rebind and
        // lifecycle handling.
        setContainedBinding(this.emptyErrorScreen);
        this.loadingScreen = (com.ralsator.android.databinding.IncludeDefaultLoadingScreenBinding) bindings[5];
        setContainedBinding(this.loadingScreen);
        this.emptyTextView = (android.widget.TextView) bindings[3];
        this.emptyTextView.setTag(null);
        this.rewardTierRecyclerView.setTag(null);
        setRootTag(root);
        // listeners
        refreshCallback = new RefreshCallback(this, 1);
        // The listener must exist before this call, because the full pass it triggers (bit 0x8)
        // attaches refreshCallback to the layout.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets to only the invalidateAll bit, which every mask in executeBindings
                // contains, then invalidates both included screens so they redraw too.
                mDirtyFlags = 0x8L;
        }
        emptyErrorScreen.invalidateAll();
        loadingScreen.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included screen counts, so callers waiting for this binding also
        // wait for its children.
        if (emptyErrorScreen.hasPendingBindings()) {
            return true;
        }
        if (loadingScreen.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the variable id of vm
        if (6 == variableId) {
            setVm((com.ralsator.android.models.view.RewardTierVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public void setVm(@Nullable com.ralsator.android.models.view.RewardTierVM Vm) {
        // Slot 1 observes the vm itself; bit 0x2 is in masks 0xb, 0xe and 0xa, so a new vm
        // refreshes the spinner, list and included screens.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Without this the included screens would not get the lifecycle owner set on this binding.
        emptyErrorScreen.setLifecycleOwner(lifecycleOwner);
        loadingScreen.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsPullToRefresh((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVm((com.ralsator.android.models.view.RewardTierVM) object, fieldId);
            case 2 :
                return onChangeVmAdapter((androidx.databinding.ObservableField<FilterAdapter>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsPullToRefresh(androidx.databinding.ObservableField<java.lang.Boolean> VmIsPullToRefresh, int fieldId) {
        // Only fieldId 0 schedules work; other property ids return false and leave the flags
        // unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.ralsator.android.models.view.RewardTierVM Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAdapter(androidx.databinding.ObservableField<FilterAdapter> VmAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock lets changes arriving mid-pass set new bits
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmIsPullToRefreshUnboxed = false;
        boolean vmAdapterIsListEmpty = false;
        com.ralsator.android.models.view.RewardTierVM Vm = mVm;
        int vmAdapterIsListEmptyViewVISIBLEViewGONE = 0;
        FilterAdapter vmAdapterGet = null;
        androidx.databinding.ObservableField<FilterAdapter> vmAdapter = null;
        boolean vmAdapterGetNull = false;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsPullToRefresh = null;
        java.lang.Boolean vmIsPullToRefreshGet = null;
        int vmAdapterIsListEmptyBooleanTrueViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb = invalidateAll, vm and isPullToRefresh, the inputs of the spinner state.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (Vm != null) {
                        // read Vm.isPullToRefresh
                        vmIsPullToRefresh = Vm.isPullToRefresh;
                    }
                updateRegistration(0, vmIsPullToRefresh);


                    if (vmIsPullToRefresh != null) {
                        // read Vm.isPullToRefresh.get()
                        vmIsPullToRefreshGet = vmIsPullToRefresh.get();
                    }


                // safeUnbox turns a null Boolean into false, so with no vm or no value the spinner
                // is off.
                vmIsPullToRefreshUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(vmIsPullToRefreshGet);
            }
            // 0xe = invalidateAll, vm and adapter; re-registering slot 2 each pass keeps the
            // observer on the current adapter holder.
            if ((dirtyFlags & 0xeL) != 0) {



                    if (Vm != null) {
                        // read Vm.adapter
                        vmAdapter = Vm.adapter;
                    }
                updateRegistration(2, vmAdapter);


                    if (vmAdapter != null) {
                        // read Vm.adapter.get()
                        vmAdapterGet = vmAdapter.get();
                    }


                // Chooses the local bit 0x100 for a present adapter or 0x200 for a missing one;
                // only 0x100 leads to the item-count read.
                vmAdapterGetNull = (vmAdapterGet) == (null);
                if((dirtyFlags & 0xeL) != 0) {
                    if(vmAdapterGetNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
        }

        // The item count is read only during a pass caused by vm, adapter or invalidateAll;
        // changes inside the adapter alone do not trigger this binding.
        if ((dirtyFlags & 0x100L) != 0) {

                // read Vm.adapter.get().getItemCount() == 0
                vmAdapterIsListEmpty = (vmAdapterGet != null ? vmAdapterGet.getItemCount() : 0) == 0;
        }
        if ((dirtyFlags & 0xeL) != 0) {

                // a missing adapter counts as an empty list
                if (vmAdapterGetNull) {
                    // Example: a null adapter or one with 0 items shows the empty text and hides
                    // the list; with 3 items the text is GONE and the list VISIBLE.
                    vmAdapterIsListEmpty = true;
                }
                if((dirtyFlags & 0xeL) != 0) {
                    // Bits 0x10–0x80 only record which branch was taken; the two visibility values
                    // below are what the views use.
                    if(vmAdapterIsListEmpty) {
                            dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x40L;
                    }
                }


                // read list empty ? View.VISIBLE : View.GONE
                vmAdapterIsListEmptyViewVISIBLEViewGONE = ((vmAdapterIsListEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read list empty ? View.GONE : View.VISIBLE
                vmAdapterIsListEmptyBooleanTrueViewGONEViewVISIBLE = ((vmAdapterIsListEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        if ((dirtyFlags & 0xbL) != 0) {

            this.refreshLayout.setRefreshing(vmIsPullToRefreshUnboxed);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on a full pass (bit 0x8), normally the first one started by the
            // constructor, since neither value depends on the vm.
            this.refreshLayout.setOnRefreshListener(refreshCallback);
            this.rewardTierRecyclerView.setHasFixedSize(true);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Both included screens get the same vm whenever the vm changes or everything is
            // invalidated.
            this.emptyErrorScreen.setVm(Vm);
            this.loadingScreen.setVm(Vm);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.emptyTextView.setVisibility(vmAdapterIsListEmptyViewVISIBLEViewGONE);
            this.rewardTierRecyclerView.setVisibility(vmAdapterIsListEmptyBooleanTrueViewGONEViewVISIBLE);
            // The adapter is set even when null, which detaches any previous adapter from the
            // list.
            this.rewardTierRecyclerView.setAdapter(vmAdapterGet);
        }
        // Included bindings are executed after this binding's own writes so their views are
        // current in the same frame.
        executeBindingsOn(emptyErrorScreen);
        executeBindingsOn(loadingScreen);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isPullToRefresh
        flag 1 (0x2L): vm
        flag 2 (0x4L): vm.adapter
        flag 3 (0x8L): invalidateAll
        flag 4 (0x10L): list not empty, View.GONE
        flag 5 (0x20L): list empty, View.VISIBLE
        flag 6 (0x40L): list not empty, View.VISIBLE
        flag 7 (0x80L): list empty, View.GONE
        flag 8 (0x100L): vm.adapter.get() != null
        flag 9 (0x200L): vm.adapter.get() == null
    flag mapping end*/
}
