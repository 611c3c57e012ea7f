/*
 * Keeps the fuel-grade bottom panel's views in step with a FuelGradesBaseViewModel through the
 * Android Data Binding library. A call to setVm, or a change notice from one of the vm's four
 * observable members, sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes
 * and clears those bits, re-reads only the members whose bits are set, moves its listeners onto
 * them, and applies the visibility values and the recycler adapter. The two included layouts get
 * the same vm, lifecycle owner, invalidation and pending-binding checks, and their own bindings
 * run at the end of each pass.
 */
package com.ralsator.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralsator.android.R;
import com.ralsator.android.adapters.FilterAdapter;

/**
 * Concrete binding for the panel layout; headerContainer, rlPumpList, rvAdapterGrades and mVm are
 * inherited from FuelGradeBottomPanelBinding and are filled and read here.
 */
public class FuelGradeBottomPanelBindingImpl extends FuelGradeBottomPanelBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots in all: slot 0 is the root, slots 1 to 3 are tagged views, slots 4
        // and 5 hold the included bindings, and slots 6 and 7 are views found only by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The view in slot 1 hosts the fuel_price_header_normal include, whose binding goes into
        // slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"fuel_price_header_normal"},
            new int[] {4},
            new int[] {R.layout.fuel_price_header_normal});
        // The view in slot 2 hosts the default_loading_screen include, whose binding goes into
        // slot 5.
        sIncludes.setIncludes(2, 
            new String[] {"default_loading_screen"},
            new int[] {5},
            new int[] {R.layout.default_loading_screen});
        // Views with an id but no binding expression are still collected, so they can be handed to
        // the base constructor; they take slots 6 and 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_members_always_get_reward, 6);
        sViewsWithIds.put(R.id.tv_note, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Private binding of the included header layout; it receives the vm from executeBindings.
     */
    @NonNull
    private final com.ralsator.android.databinding.FuelPriceHeaderNormalBinding mboundView1;
    /**
     * Private binding of the included loading-screen layout, which is fed the same vm as the
     * header.
     */
    @NonNull
    private final com.ralsator.android.databinding.DefaultLoadingScreenBinding mboundView2;

    /**
     * mapBindings walks the inflated root once, guided by sIncludes and sViewsWithIds, and returns
     * the eight-slot array that the private constructor unpacks.
     */
    public FuelGradeBottomPanelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FuelGradeBottomPanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the local field count, meaning one registration slot for each observable this
        // class listens to, with ids 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.ralsator.android.views.SvelTextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the layout tags that mapBindings read to find these views; the root's tag is
        // handled separately by setRootTag.
        this.headerContainer.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.ralsator.android.databinding.FuelPriceHeaderNormalBinding) bindings[4];
        setContainedBinding(this.mboundView1);
        this.mboundView2 = (com.ralsator.android.databinding.DefaultLoadingScreenBinding) bindings[5];
        setContainedBinding(this.mboundView2);
        this.rlPumpList.setTag(null);
        this.rvAdapterGrades.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass sets every view, even before a vm exists. With
        // no vm, all three visibility values come out GONE and the adapter is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x20 is the catch-all flag. Every mask that executeBindings tests includes it, so this
        // single bit forces a full pass.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // The included layouts are invalidated as well, so that executeBindingsOn refreshes their
        // expressions too.
        mboundView1.invalidateAll();
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own dirty bits first and then each included binding; pending work in any
            // of them counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6: binding id of the vm variable
        if (6 == variableId) {
            setVm((com.ralsator.android.models.view.FuelGradesBaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.ralsator.android.models.view.FuelGradesBaseViewModel Vm) {
        // Slot 1 now watches the new vm and drops the old one, so a notifyChange on the old object
        // no longer marks this binding dirty.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Every mask in executeBindings includes 0x2, so a new vm causes all four members to
            // be re-read and passed down to the included bindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; this mapping must match the slots
        // used in setVm and executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsFuelDataAvailable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVm((com.ralsator.android.models.view.FuelGradesBaseViewModel) object, fieldId);
            case 2 :
                return onChangeVmFuelGradesRecyclerAdapter((androidx.databinding.ObservableField<FilterAdapter>) object, fieldId);
            case 3 :
                return onChangeVmStoreDetailLoadingState((androidx.databinding.ObservableField<com.ralsator.android.utilities.data.LoadingState>) object, fieldId);
            case 4 :
                return onChangeVmStoreHasFuel((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsFuelDataAvailable(androidx.databinding.ObservableBoolean VmIsFuelDataAvailable, int fieldId) {
        // Only fieldId 0, a change to the whole observable, marks it dirty. Any other property id
        // is ignored and returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.ralsator.android.models.view.FuelGradesBaseViewModel Vm, int fieldId) {
        // For the vm itself only a whole-object change counts; a notice for a single property id
        // leaves the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFuelGradesRecyclerAdapter(androidx.databinding.ObservableField<FilterAdapter> VmFuelGradesRecyclerAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStoreDetailLoadingState(androidx.databinding.ObservableField<com.ralsator.android.utilities.data.LoadingState> VmStoreDetailLoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStoreHasFuel(androidx.databinding.ObservableBoolean VmStoreHasFuel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so a change arriving while this pass
        // runs sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean vmIsFuelDataAvailable = null;
        int vmIsFuelDataAvailableViewVISIBLEViewGONE = 0;
        boolean vmIsFuelDataAvailableGet = false;
        com.ralsator.android.models.view.FuelGradesBaseViewModel vm = mVm;
        androidx.databinding.ObservableField<FilterAdapter> vmFuelGradesRecyclerAdapter = null;
        FilterAdapter vmFuelGradesRecyclerAdapterGet = null;
        androidx.databinding.ObservableField<com.ralsator.android.utilities.data.LoadingState> vmStoreDetailLoadingState = null;
        int vmStoreDetailLoadingStateViewVISIBLEViewGONE = 0;
        boolean vmStoreDetailLoadingStateGetCONTENT = false;
        androidx.databinding.ObservableBoolean vmStoreHasFuel = null;
        int vmStoreHasFuelViewVISIBLEViewGONE = 0;
        boolean vmStoreHasFuelGet = false;
        com.ralsator.android.utilities.data.LoadingState vmStoreDetailLoadingStateGet = null;

        // 0x3f covers flags 0 to 5. The setters below use the same masks as the reads, so a view
        // is touched only when one of its inputs is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Mask 0x23 covers isFuelDataAvailable, vm and the catch-all flag.
            if ((dirtyFlags & 0x23L) != 0) {

                    if (vm != null) {
                        // read vm.isFuelDataAvailable
                        vmIsFuelDataAvailable = vm.isFuelDataAvailable;
                    }
                    // Re-registering with the current object moves the listener onto it. With a
                    // null vm this passes null, which just drops the old listener.
                    updateRegistration(0, vmIsFuelDataAvailable);


                    if (vmIsFuelDataAvailable != null) {
                        // read vm.isFuelDataAvailable.get()
                        vmIsFuelDataAvailableGet = vmIsFuelDataAvailable.get();
                    }
                if((dirtyFlags & 0x23L) != 0) {
                    if(vmIsFuelDataAvailableGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read vm.isFuelDataAvailable.get() ? View.VISIBLE : View.GONE
                    vmIsFuelDataAvailableViewVISIBLEViewGONE = ((vmIsFuelDataAvailableGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0x26 covers the adapter field, vm and the catch-all flag.
            if ((dirtyFlags & 0x26L) != 0) {

                    if (vm != null) {
                        // read vm.fuelGradesRecyclerAdapter
                        vmFuelGradesRecyclerAdapter = vm.fuelGradesRecyclerAdapter;
                    }
                    updateRegistration(2, vmFuelGradesRecyclerAdapter);


                    if (vmFuelGradesRecyclerAdapter != null) {
                        // read vm.fuelGradesRecyclerAdapter.get()
                        vmFuelGradesRecyclerAdapterGet = vmFuelGradesRecyclerAdapter.get();
                    }
            }
            // Mask 0x2a covers the loading state, vm and the catch-all flag. For example, a
            // loading-state notice sets only 0x8; then 0x8 & 0x23, 0x8 & 0x26 and 0x8 & 0x32 are
            // all zero, so only this block runs.
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (vm != null) {
                        // read vm.storeDetailLoadingState
                        vmStoreDetailLoadingState = vm.storeDetailLoadingState;
                    }
                    updateRegistration(3, vmStoreDetailLoadingState);


                    // A missing field or a null state compares unequal to CONTENT, which gives
                    // GONE.
                    if (vmStoreDetailLoadingState != null) {
                        // read vm.storeDetailLoadingState.get()
                        vmStoreDetailLoadingStateGet = vmStoreDetailLoadingState.get();
                    }


                    // read vm.storeDetailLoadingState.get() == LoadingState.CONTENT
                    vmStoreDetailLoadingStateGetCONTENT = (vmStoreDetailLoadingStateGet) == (com.ralsator.android.utilities.data.LoadingState.CONTENT);
                if((dirtyFlags & 0x2aL) != 0) {
                    if(vmStoreDetailLoadingStateGetCONTENT) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read vm.storeDetailLoadingState.get() == LoadingState.CONTENT ? View.VISIBLE : View.GONE
                    vmStoreDetailLoadingStateViewVISIBLEViewGONE = ((vmStoreDetailLoadingStateGetCONTENT) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0x32 covers storeHasFuel, vm and the catch-all flag. A missing vm or field
            // leaves the value false, so the list is GONE.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (vm != null) {
                        // read vm.storeHasFuel
                        vmStoreHasFuel = vm.storeHasFuel;
                    }
                    updateRegistration(4, vmStoreHasFuel);


                    if (vmStoreHasFuel != null) {
                        // read vm.storeHasFuel.get()
                        vmStoreHasFuelGet = vmStoreHasFuel.get();
                    }
                if((dirtyFlags & 0x32L) != 0) {
                    if(vmStoreHasFuelGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read vm.storeHasFuel.get() ? View.VISIBLE : View.GONE
                    vmStoreHasFuelViewVISIBLEViewGONE = ((vmStoreHasFuelGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The header and the pump list share one visibility, which is VISIBLE only while the
        // loading state is CONTENT.
        if ((dirtyFlags & 0x2aL) != 0) {

            this.headerContainer.setVisibility(vmStoreDetailLoadingStateViewVISIBLEViewGONE);
            this.rlPumpList.setVisibility(vmStoreDetailLoadingStateViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // The root layout hides the whole panel unless isFuelDataAvailable is true.
            this.mboundView0.setVisibility(vmIsFuelDataAvailableViewVISIBLEViewGONE);
        }
        // Mask 0x22 means only a new vm or a full invalidation passes the vm down; changes to
        // single members do not re-send it.
        if ((dirtyFlags & 0x22L) != 0) {

            this.mboundView1.setVm(vm);
            this.mboundView2.setVm(vm);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Visibility and adapter of the same RecyclerView sit under different masks, so a
            // storeHasFuel change leaves the adapter as it is.
            this.rvAdapterGrades.setVisibility(vmStoreHasFuelViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            // A missing field or a null value sets a null adapter on the list.
            this.rvAdapterGrades.setAdapter(vmFuelGradesRecyclerAdapterGet);
        }
        // The included bindings run their own pending work in the same pass, after this layout's
        // views have been set.
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isFuelDataAvailable
        flag 1 (0x2L): vm
        flag 2 (0x4L): vm.fuelGradesRecyclerAdapter
        flag 3 (0x8L): vm.storeDetailLoadingState
        flag 4 (0x10L): vm.storeHasFuel
        flag 5 (0x20L): null
        flag 6 (0x40L): vm.isFuelDataAvailable.get() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): vm.isFuelDataAvailable.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): vm.storeHasFuel.get() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): vm.storeHasFuel.get() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): vm.storeDetailLoadingState.get() == LoadingState.CONTENT ? View.VISIBLE : View.GONE
        flag 11 (0x800L): vm.storeDetailLoadingState.get() == LoadingState.CONTENT ? View.VISIBLE : View.GONE
    flag mapping end*/
}
