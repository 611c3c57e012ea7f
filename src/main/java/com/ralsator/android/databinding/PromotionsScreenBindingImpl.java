/*
 * Binds the promotions screen to a PromotionsVM. The screen is a SwipeRefreshLayout root around a
 * FrameLayout that holds a RecyclerView and two included screens, one for loading and one for the
 * empty or error state. setVm and the observable-field callbacks set bits in mDirtyFlags.
 * executeBindings then snapshots those bits, reads only the model fields whose bits are set,
 * pushes the values into the views and runs the two included bindings. The binding is also the
 * pull-to-refresh handler: the RefreshCallback built in the constructor leads to
 * _internalCallbackOnRefresh, which asks the model for data. Invalidation, pending checks and the
 * lifecycle owner are passed on to both includes.
 */
package com.ralsator.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.ralsator.android.generated.callback.RefreshCallback;

public class PromotionsScreenBindingImpl extends PromotionsScreenBinding implements RefreshCallback.RefreshHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five binding slots. Slot 1, the FrameLayout, holds both includes, which land in slots 3
        // and 4 with the two layouts listed.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"include_default_loading_screen", "include_default_empty_error_screen"},
            new int[] {3, 4},
            new int[] {com.ralsator.android.R.layout.include_default_loading_screen,
                com.ralsator.android.R.layout.include_default_empty_error_screen});
        // No views are looked up by id alone, so mapBindings gets no id table.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout contentLayout;
    @NonNull
    private final com.ralsator.android.databinding.IncludeDefaultLoadingScreenBinding loadingScreen;
    @NonNull
    private final com.ralsator.android.databinding.IncludeDefaultEmptyErrorScreenBinding emptyErrorScreen;

    // listeners
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener recyclerAdapterOnRefreshListener;

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    // callback impls
    @Override
    public final void _internalCallbackOnRefresh(int localFieldId) {
        // localize variables for thread safety
        com.ralsator.android.models.view.PromotionsVM vm = mVm;
        boolean vmJavaLangObjectNull = false;
        // True only when a model is set; a swipe with no model requests nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
            // A swipe always asks for a PULL_TO_REFRESH refresh type.
            vm.refreshData(com.ralsator.android.utilities.data.RefreshType.PULL_TO_REFRESH);
        }
    }

    public PromotionsScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: root 0, content FrameLayout 1, RecyclerView 2, loading include 3, empty/error
        // include 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PromotionsScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 local observable fields: recyclerAdapter 0, loadingState 1, vm 2, isRefreshing 3,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        this.contentLayout = (android.widget.FrameLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.loadingScreen = (com.ralsator.android.databinding.IncludeDefaultLoadingScreenBinding) bindings[3];
        // Links the include to this binding so its rebind requests are routed through this one.
        setContainedBinding(this.loadingScreen);
        this.emptyErrorScreen = (com.ralsator.android.databinding.IncludeDefaultEmptyErrorScreenBinding) bindings[4];
        setContainedBinding(this.emptyErrorScreen);
        this.promotionsRecyclerView.setTag(null);
        this.promotionsScreen.setTag(null);
        setRootTag(root);
        // listeners
        recyclerAdapterOnRefreshListener = new RefreshCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 4 is set, but every group mask in executeBindings (0x14, 0x15, 0x16,
                // 0x1c, 0x10) contains it, so a full invalidation re-reads every model field and
                // reattaches the refresh listener.
                mDirtyFlags = 0x10L;
        }
        // Includes are invalidated as well, so they rebind along with this screen.
        loadingScreen.invalidateAll();
        emptyErrorScreen.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending include counts as pending for the whole screen.
        if (loadingScreen.hasPendingBindings()) {
            return true;
        }
        if (emptyErrorScreen.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 6 is the binding variable id of vm
            if (6 == variableId) {
                setVm((com.ralsator.android.models.view.PromotionsVM) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setVm(@Nullable com.ralsator.android.models.view.PromotionsVM Vm) {
        // Moves the slot 2 listener from the previous model to this one, so the model's own
        // property changes reach onChangeVm; null just unregisters.
        updateRegistration(2, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 2 is in the colors, adapter, loading-state and refreshing groups, so a new model
            // re-reads all four.
            mDirtyFlags |= 0x4L;
        }
        // 6 is the vm binding id, the same as in setVariable.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes get the same owner as this binding.
        loadingScreen.setLifecycleOwner(lifecycleOwner);
        emptyErrorScreen.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case matches a slot registered through updateRegistration; any other slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmRecyclerAdapter((androidx.databinding.ObservableField<com.ralsator.android.models.view.PromotionsVM.PromotionsRecyclerDataItemAdapter>) object, fieldId);
            case 1 :
                return onChangeVmLoadingState((androidx.databinding.ObservableField<com.ralsator.android.utilities.data.LoadingState>) object, fieldId);
            case 2 :
                return onChangeVm((com.ralsator.android.models.view.PromotionsVM) object, fieldId);
            case 3 :
                return onChangeVmIsRefreshing((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for any property change
    private boolean onChangeVmRecyclerAdapter(androidx.databinding.ObservableField<com.ralsator.android.models.view.PromotionsVM.PromotionsRecyclerDataItemAdapter> VmRecyclerAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0 drives the adapter group, mask 0x15.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoadingState(androidx.databinding.ObservableField<com.ralsator.android.utilities.data.LoadingState> VmLoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 1 drives the loading-state group, mask 0x16.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.ralsator.android.models.view.PromotionsVM Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsRefreshing(androidx.databinding.ObservableBoolean VmIsRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 3 drives the refreshing group, mask 0x1c.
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
            // Copy and clear under the lock; a change arriving during this pass sets bits for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isRefreshing = false;
        com.ralsator.android.models.view.PromotionsVM.PromotionsRecyclerDataItemAdapter javaLangObjectNull = null;
        androidx.databinding.ObservableField<com.ralsator.android.models.view.PromotionsVM.PromotionsRecyclerDataItemAdapter> vmRecyclerAdapter = null;
        int vmJavaLangObjectNullViewVISIBLEViewGONE = 0;
        com.ralsator.android.utilities.data.LoadingState vmLoadingStateParamVmLoadingState = null;
        boolean contentVisibilityViewVISIBLEContentVisibilityViewGONE = false;
        androidx.databinding.ObservableField<com.ralsator.android.utilities.data.LoadingState> vmLoadingState = null;
        com.ralsator.android.models.view.PromotionsVM vm = mVm;
        androidx.databinding.ObservableBoolean vmIsRefreshing = null;
        int[] vmSwipeRefreshIndicatorColors = null;

        // 0x1f is the union of input bits 0 to 4, and model fields are read only if one of them is
        // set.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Colors depend only on a new model (bit 2) or a full invalidation (bit 4).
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
                    // Re-registers slot 0 on the current adapter field, or clears it when there is
                    // no model, so later set calls raise bit 0.
                    updateRegistration(0, vmRecyclerAdapter);


                    // A null field leaves the adapter null, which then clears the RecyclerView's
                    // adapter.
                    if (vmRecyclerAdapter != null) {
                        // read vm.recyclerAdapter.get()
                        javaLangObjectNull = vmRecyclerAdapter.get();
                    }
                }
            if ((dirtyFlags & 0x16L) != 0) {

                    if (vm != null) {
                        // read vm.loadingState
                        vmLoadingState = vm.loadingState;
                    }
                    updateRegistration(1, vmLoadingState);


                    // Example: CONTENT makes the flag true, which shows the list as VISIBLE and
                    // enables swiping. Any other state, or null when the model or field is
                    // missing, gives GONE and turns swiping off.
                    if (vmLoadingState != null) {
                        // read vm.loadingState.get()
                        vmLoadingStateParamVmLoadingState = vmLoadingState.get();
                    }


                    // read vm.loadingState.get() == com.ralsator.android.utilities.data.LoadingState.CONTENT
                    contentVisibilityViewVISIBLEContentVisibilityViewGONE = (vmLoadingStateParamVmLoadingState) == (com.ralsator.android.utilities.data.LoadingState.CONTENT);
                // Records the chosen branch as bit 6 (true) or bit 5 (false), but only in the
                // local snapshot.
                if((dirtyFlags & 0x16L) != 0) {
                    if(contentVisibilityViewVISIBLEContentVisibilityViewGONE) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read contentVisibilityViewVISIBLEContentVisibilityViewGONE ? View.VISIBLE : View.GONE
                    vmJavaLangObjectNullViewVISIBLEViewGONE = ((contentVisibilityViewVISIBLEContentVisibilityViewGONE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (vm != null) {
                        // read vm.isRefreshing
                        vmIsRefreshing = vm.isRefreshing;
                    }
                    // Slot 3 tracks isRefreshing; with no model, isRefreshing stays false and the
                    // spinner is stopped.
                    updateRegistration(3, vmIsRefreshing);


                    if (vmIsRefreshing != null) {
                        // read vm.isRefreshing.get()
                        isRefreshing = vmIsRefreshing.get();
                    }
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Both includes receive the same model, and the indicator colors change along with it.
            this.loadingScreen.setVm(vm);
            this.emptyErrorScreen.setVm(vm);
            this.promotionsScreen.setColorSchemeResources(vmSwipeRefreshIndicatorColors);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            this.promotionsRecyclerView.setVisibility(vmJavaLangObjectNullViewVISIBLEViewGONE);
            // Pull to refresh is possible only while content is shown.
            this.promotionsScreen.setEnabled(contentVisibilityViewVISIBLEContentVisibilityViewGONE);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.promotionsRecyclerView.setAdapter(javaLangObjectNull);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only under bit 4, that is, at construction or after invalidateAll.
            this.promotionsScreen.setOnRefreshListener(recyclerAdapterOnRefreshListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.promotionsScreen.setRefreshing(isRefreshing);
        }
        // Includes run after this binding's own views are set, each with its own dirty mask.
        executeBindingsOn(loadingScreen);
        executeBindingsOn(emptyErrorScreen);
    }
    /* flag mapping
        flag 0 (0x1L): recyclerAdapter
        flag 1 (0x2L): loadingState
        flag 2 (0x4L): vm
        flag 3 (0x8L): isRefreshing
        flag 4 (0x10L): recyclerAdapterOnRefreshListener
        flag 5 (0x20L): contentVisibilityViewVISIBLEContentVisibilityViewGONE_FALSE
        flag 6 (0x40L): contentVisibilityViewVISIBLEContentVisibilityViewGONE_TRUE
    flag mapping end*/
}
