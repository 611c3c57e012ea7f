/*
 * Binds a pull-to-refresh deals screen to a DealCategoryItemsVM. The root SwipeRefreshLayout holds
 * a RecyclerView, a FrameLayout with an included empty/error layout, and a LinearLayout with two
 * more included layouts. Setting the view model, or a change in one of its observed fields
 * (loadingState, recyclerAdapter, isRefreshing), ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings later snapshots and clears those bits, pushes only the affected values into the
 * views, and then runs the three included bindings. A pull gesture reaches
 * _internalCallbackOnRefresh, which asks the view model to refresh; the meaning of each bit is
 * listed in the flag-mapping block at the end.
 */
package com.ralsator.android.databinding;

import com.ralsator.android.adapters.FilterAdapter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralsator.android.R;

import com.ralsator.android.generated.callback.RefreshCallback;

/**
 * Implements RefreshCallback.RefreshHandler so that the listener built in the constructor can
 * route refresh events back into this binding.
 */
public class DealCategoryItemsScreenBindingImpl extends DealCategoryItemsScreenBinding implements RefreshCallback.RefreshHandler {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots, 0 to 6, the same count passed to mapBindings. Slot 1 holds the empty/error
        // include at index 6, and slot 2 holds the two other includes at indices 4 and 5.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"deal_category_items_empty_error_screen"},
            new int[] {6},
            new int[] {R.layout.deal_category_items_empty_error_screen});
        sIncludes.setIncludes(2, 
            new String[] {"deals_select_a_store_ui", "deals_paypal_verified_ui"},
            new int[] {4, 5},
            new int[] {R.layout.deals_select_a_store_ui,
                R.layout.deals_paypal_verified_ui});
        // Null means no extra views are mapped by id alone.
        sViewsWithIds = null;
    }
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to the initial-binding bit 0x40.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    /**
     * The included empty/error binding taken from slot 6; it gets the same vm as the other two
     * includes.
     */
    @Nullable
    private final com.ralsator.android.databinding.DealCategoryItemsEmptyErrorScreenBinding mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    // listeners
    @Nullable
    private final SwipeRefreshLayout.OnRefreshListener mCallback143;

    /**
     * mapBindings walks the root into a 7-element array using sIncludes, and the private
     * constructor then picks the views out of it by index.
     */
    public DealCategoryItemsScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DealCategoryItemsScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local observable slots, one for each localFieldId, 0 to 5,
        // handled in onFieldChange.
        super(bindingComponent, root, 6
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (com.ralsator.android.databinding.DealsPaypalVerifiedUiBinding) bindings[5]
            , (com.ralsator.android.databinding.DealsSelectAStoreUiBinding) bindings[4]
            );
        // Tags are cleared once the views have been mapped, since they served only to locate the
        // views.
        this.dealCategoryItemsRecyclerview.setTag(null);
        this.dealCategoryItemsScreen.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.ralsator.android.databinding.DealCategoryItemsEmptyErrorScreenBinding) bindings[6];
        // Registers the include with this parent so its bindings are driven from here.
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback143 = new RefreshCallback(this, 1);
        // Marks everything for the first pass. This has to come after mCallback143 is created,
        // because that pass attaches it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags with 0x40 rather than ORing it in. Every mask checked in
        // executeBindings contains 0x40, so this single bit refreshes every view.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // The included bindings keep their own dirty state, so each one is invalidated separately.
        layoutSelectStore.invalidateAll();
        layoutPaypalVerified.invalidateAll();
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding or any of the three includes still has bits to apply; the checks
        // return at the first true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutSelectStore.hasPendingBindings()) {
            return true;
        }
        if (layoutPaypalVerified.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is accepted. Any other id returns false, telling the caller the value
        // was ignored.
        if (6 == variableId) {
            setVm((com.ralsator.android.models.view.DealCategoryItemsVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ralsator.android.models.view.DealCategoryItemsVM Vm) {
        // Local slot 2 watches the view model itself, so property changes on it arrive at
        // onChangeVm.
        updateRegistration(2, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 is part of every read mask in executeBindings. A new vm therefore reloads
            // loadingState, recyclerAdapter, isRefreshing and the indicator colors, and re-passes
            // the vm to the includes.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutSelectStore.setLifecycleOwner(lifecycleOwner);
        layoutPaypalVerified.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the local slot number used with updateRegistration to its handler. An unknown slot
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutSelectStore((com.ralsator.android.databinding.DealsSelectAStoreUiBinding) object, fieldId);
            case 1 :
                return onChangeVmLoadingState((androidx.databinding.ObservableField<com.ralsator.android.utilities.data.LoadingState>) object, fieldId);
            case 2 :
                return onChangeVm((com.ralsator.android.models.view.DealCategoryItemsVM) object, fieldId);
            case 3 :
                return onChangeLayoutPaypalVerified((com.ralsator.android.databinding.DealsPaypalVerifiedUiBinding) object, fieldId);
            case 4 :
                return onChangeVmRecyclerAdapter((androidx.databinding.ObservableField<com.ralsator.android.adapters.FilterAdapter>) object, fieldId);
            case 5 :
                return onChangeVmIsRefreshing((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutSelectStore(com.ralsator.android.databinding.DealsSelectAStoreUiBinding LayoutSelectStore, int fieldId) {
        // Only fieldId 0 sets the bit; any other field id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 falls in the 0x46 mask. It recomputes the list's visibility and whether
     * pull-to-refresh is enabled.
     */
    private boolean onChangeVmLoadingState(androidx.databinding.ObservableField<com.ralsator.android.utilities.data.LoadingState> VmLoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.ralsator.android.models.view.DealCategoryItemsVM Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutPaypalVerified(com.ralsator.android.databinding.DealsPaypalVerifiedUiBinding LayoutPaypalVerified, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 lies only in the 0x54 mask, so an adapter change just re-reads the adapter and sets
     * it on the RecyclerView.
     */
    private boolean onChangeVmRecyclerAdapter(androidx.databinding.ObservableField<com.ralsator.android.adapters.FilterAdapter> VmRecyclerAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 lies only in the 0x64 mask, so only the refreshing indicator is updated.
     */
    private boolean onChangeVmIsRefreshing(androidx.databinding.ObservableBoolean VmIsRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. Changes that arrive during this pass
        // then set fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmLoadingStateEqualsLoadingStateLOADING = false;
        boolean vmLoadingStateContentOrLoading = false;
        androidx.databinding.ObservableField<com.ralsator.android.utilities.data.LoadingState> vmLoadingState = null;
        int[] dealCategoryItemsScreenColorSchemeColorsArray = null;
        int viewGONEViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean vmIsRefreshing = null;
        boolean dealCategoryItemsScreenRefreshingViewIsRefreshing = false;
        androidx.databinding.ObservableField<com.ralsator.android.adapters.FilterAdapter> vmRecyclerAdapter = null;
        com.ralsator.android.adapters.FilterAdapter vmRecyclerAdapterGet = null;
        boolean vmLoadingStateEqualsLoadingStateCONTENT = false;
        com.ralsator.android.utilities.data.LoadingState vmLoadingStateGet = null;
        // Read once into a local, so the whole pass works with a single vm.
        com.ralsator.android.models.view.DealCategoryItemsVM vm = mVm;

        // 0x76 is the union of the four read masks below. When none of the vm, loadingState,
        // adapter, refreshing or initial bits is set, no model value is read.
        if ((dirtyFlags & 0x76L) != 0) {
            if ((dirtyFlags & 0x44L) != 0) {
                if (vm != null) {
                    // read vm.swipeRefreshIndicatorColors
                    dealCategoryItemsScreenColorSchemeColorsArray = vm.swipeRefreshIndicatorColors;
                }
            }
            // Re-reading the field and registering slot 1 again keeps the listener on whichever
            // loadingState object the current vm holds. A null vm or a null field gives a null
            // state.
            if ((dirtyFlags & 0x46L) != 0) {
                    // read vm.loadingState
                    vmLoadingState = ((vm != null) ? vm.loadingState : null);
                    updateRegistration(1, vmLoadingState);

                    // read vm.loadingState.get()
                    vmLoadingStateGet = ((vmLoadingState != null) ? vmLoadingState.get() : null);

                    // read vm.loadingState.get() == LoadingState.CONTENT
                    vmLoadingStateEqualsLoadingStateCONTENT = (vmLoadingStateGet) == (com.ralsator.android.utilities.data.LoadingState.CONTENT);
                    // Records the branch as bit 0x100 or 0x80, so the LOADING comparison below is
                    // computed only when the state is not CONTENT.
                    if(vmLoadingStateEqualsLoadingStateCONTENT) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
            }
            // A null vm or a null field leaves the adapter null, and null is then set on the
            // RecyclerView.
            if ((dirtyFlags & 0x54L) != 0) {
                    // read vm.recyclerAdapter
                    vmRecyclerAdapter = ((vm != null) ? vm.recyclerAdapter : null);
                    updateRegistration(4, vmRecyclerAdapter);

                    // read vm.recyclerAdapter.get()
                    vmRecyclerAdapterGet = ((vmRecyclerAdapter != null) ? vmRecyclerAdapter.get() : null);
            }
            // A null vm or a null field makes the refreshing value false.
            if ((dirtyFlags & 0x64L) != 0) {
                    // read vm.isRefreshing
                    vmIsRefreshing = ((vm != null) ? vm.isRefreshing : null);
                    updateRegistration(5, vmIsRefreshing);

                    // read vm.isRefreshing.get()
                    dealCategoryItemsScreenRefreshingViewIsRefreshing = ((vmIsRefreshing != null) ? vmIsRefreshing.get() : false);
            }
        }

            // For example, state LOADING makes the CONTENT test false, sets 0x80, and makes this
            // test true. A null state, or any other value, leaves both tests false.
            if ((dirtyFlags & 0x80L) != 0) {
                // read vm.loadingState.get() == LoadingState.LOADING
                vmLoadingStateEqualsLoadingStateLOADING = (vmLoadingStateGet) == (com.ralsator.android.utilities.data.LoadingState.LOADING);
            }

            if ((dirtyFlags & 0x46L) != 0) {
                // For example, CONTENT or LOADING makes the list VISIBLE, while any other state,
                // including null, makes it GONE.
                vmLoadingStateContentOrLoading = vmLoadingStateEqualsLoadingStateCONTENT ? true : vmLoadingStateEqualsLoadingStateLOADING;
                if(vmLoadingStateContentOrLoading) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
                viewGONEViewVISIBLEViewGONE = vmLoadingStateContentOrLoading ? View.VISIBLE : View.GONE;
            }
        if ((dirtyFlags & 0x54L) != 0) {
            this.dealCategoryItemsRecyclerview.setAdapter(vmRecyclerAdapterGet);
        }
        if ((dirtyFlags & 0x46L) != 0) {
            this.dealCategoryItemsRecyclerview.setVisibility(viewGONEViewVISIBLEViewGONE);
            // Pull-to-refresh is enabled only in the CONTENT state, so a pull cannot start while
            // loading or in any other state.
            this.dealCategoryItemsScreen.setEnabled(vmLoadingStateEqualsLoadingStateCONTENT);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // The colors, and the vm handed to the three includes, are refreshed only when the vm
            // changes or on the initial pass.
            this.dealCategoryItemsScreen.setColorSchemeResources(dealCategoryItemsScreenColorSchemeColorsArray);
            this.layoutPaypalVerified.setVm(vm);
            this.layoutSelectStore.setVm(vm);
            this.mboundView11.setVm(vm);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The listener is attached once, on the initial pass.
            this.dealCategoryItemsScreen.setOnRefreshListener(mCallback143);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.dealCategoryItemsScreen.setRefreshing(dealCategoryItemsScreenRefreshingViewIsRefreshing);
        }
        // Runs the includes' pending bindings after this layout's own, so they use the vm just set
        // on them.
        executeBindingsOn(layoutSelectStore);
        executeBindingsOn(layoutPaypalVerified);
        executeBindingsOn(mboundView11);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnRefresh(int sourceId ) {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.ralsator.android.models.view.DealCategoryItemsVM vm = mVm;


        // A pull that arrives while no vm is set does nothing; otherwise PULL_TO_REFRESH is passed
        // as the refresh type.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.refreshData(com.ralsator.android.utilities.data.RefreshType.PULL_TO_REFRESH);
        }
    }

    /* flag mapping
        flag 0 (0x1L): layoutSelectStore
        flag 1 (0x2L): vm.loadingState
        flag 2 (0x4L): vm
        flag 3 (0x8L): layoutPaypalVerified
        flag 4 (0x10L): vm.recyclerAdapter
        flag 5 (0x20L): vm.isRefreshing
        flag 6 (0x40L): initial binding
        flag 7 (0x80L): vm.loadingState.get() != CONTENT
        flag 8 (0x100L): vm.loadingState.get() == CONTENT
        flag 9 (0x200L): recycler view hidden
        flag 10 (0x400L): recycler view visible
    flag mapping end*/
}
