/*
 * Keeps the fuel deals section in step with a FuelHubViewModel. It shows the container only when
 * the view model's availability LiveData holds true, and it gives the RecyclerView the adapter
 * held in another LiveData. Setting the view model registers it as local field 1. Each
 * executeBindings pass re-registers the two LiveData objects as fields 0 and 2. Every change sets
 * a bit in mDirtyFlags and requests a rebind. The next pass copies and clears the bits, re-reads
 * only the matching values and updates only the affected views.
 */
package com.ralsator.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.BR;
import com.ralsator.android.R;

import core.android.app.adapters.FuelHubAdapter;

public class FeedItemFuelDealsSectionBindingImpl extends FeedItemFuelDealsSectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // title is found by id into slot 2. Slots 0 and 1 come from the tagged container and
        // RecyclerView.
        sViewsWithIds.put(R.id.title, 2);
    }

    public FeedItemFuelDealsSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FeedItemFuelDealsSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags used to locate these two views.
        this.container.setTag(null);
        this.recyclerviewFuelDeals.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidation bit, and both update masks include it.
                mDirtyFlags = 0x8L;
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
        // 34 is the BR id routed to setFuelHubViewModel. Any other id returns false.
        if (34 == variableId) {
            setFuelHubViewModel((com.ralsator.android.viewmodels.FuelHubViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFuelHubViewModel(@Nullable com.ralsator.android.viewmodels.FuelHubViewModel FuelHubViewModel) {
        // Moves the listener under local id 1 to the new view model before the field changes.
        // Passing null just drops the old listener.
        updateRegistration(1, FuelHubViewModel);
        this.mFuelHubViewModel = FuelHubViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners on this binding that id 34 changed, and then schedules the view
        // update.
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the adapter LiveData, 1 is the view model itself and 2 is the availability
        // LiveData.
        switch (localFieldId) {
            case 0 :
                return onChangeFuelHubViewModelFuelDealsRecyclerAdapter((androidx.lifecycle.LiveData<FuelHubAdapter>) object, fieldId);
            case 1 :
                return onChangeFuelHubViewModel((com.ralsator.android.viewmodels.FuelHubViewModel) object, fieldId);
            case 2 :
                return onChangeFuelHubViewModelIsFuelDealsAvailable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFuelHubViewModelFuelDealsRecyclerAdapter(androidx.lifecycle.LiveData<FuelHubAdapter> FuelHubViewModelFuelDealsRecyclerAdapter, int fieldId) {
        // Only the whole-object notification marks 0x1 dirty. Any other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFuelHubViewModel(com.ralsator.android.viewmodels.FuelHubViewModel FuelHubViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFuelHubViewModelIsFuelDealsAvailable(androidx.lifecycle.LiveData<java.lang.Boolean> FuelHubViewModelIsFuelDealsAvailable, int fieldId) {
        if (fieldId == BR._all) {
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
        // The flags are copied and cleared under the lock, so updates that arrive during this pass
        // set new bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> fuelHubViewModelIsFuelDealsAvailable = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxFuelHubViewModelIsFuelDealsAvailableGetValue = false;
        com.ralsator.android.viewmodels.FuelHubViewModel fuelHubViewModel = mFuelHubViewModel;
        androidx.lifecycle.LiveData<FuelHubAdapter> fuelHubViewModelFuelDealsRecyclerAdapter = null;
        java.lang.Boolean fuelHubViewModelIsFuelDealsAvailableGetValue = null;
        FuelHubAdapter fuelHubViewModelFuelDealsRecyclerAdapterGetValue = null;
        int fuelHubViewModelIsFuelDealsAvailableViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb covers the adapter, the view model and full invalidation. For example, an
            // availability change alone sets 0x4, and 0x4 & 0xb is 0, so the adapter is left
            // alone.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (fuelHubViewModel != null) {
                        // read FuelHubViewModel.fuelDealsRecyclerAdapter
                        fuelHubViewModelFuelDealsRecyclerAdapter = fuelHubViewModel.getAdapter();
                    }
                    // The LiveData is observed only while the binding has a lifecycle owner.
                    // Without one, later values do not mark this bit.
                    updateLiveDataRegistration(0, fuelHubViewModelFuelDealsRecyclerAdapter);


                    if (fuelHubViewModelFuelDealsRecyclerAdapter != null) {
                        // read FuelHubViewModel.fuelDealsRecyclerAdapter.getValue()
                        fuelHubViewModelFuelDealsRecyclerAdapterGetValue = fuelHubViewModelFuelDealsRecyclerAdapter.getValue();
                    }
            }
            // 0xe covers availability, the view model and full invalidation, so an adapter-only
            // change (0x1) skips the visibility work.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (fuelHubViewModel != null) {
                        // read FuelHubViewModel.isFuelDealsAvailable
                        fuelHubViewModelIsFuelDealsAvailable = fuelHubViewModel.getShowOffersLiveData();
                    }
                    updateLiveDataRegistration(2, fuelHubViewModelIsFuelDealsAvailable);


                    if (fuelHubViewModelIsFuelDealsAvailable != null) {
                        // read FuelHubViewModel.isFuelDealsAvailable.getValue()
                        fuelHubViewModelIsFuelDealsAvailableGetValue = fuelHubViewModelIsFuelDealsAvailable.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(FuelHubViewModel.isFuelDealsAvailable.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxFuelHubViewModelIsFuelDealsAvailableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(fuelHubViewModelIsFuelDealsAvailableGetValue);
                // Sets 0x20 or 0x10 only on the local copy of the flags, recording which branch of
                // the visibility expression was taken.
                if((dirtyFlags & 0xeL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxFuelHubViewModelIsFuelDealsAvailableGetValue) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(FuelHubViewModel.isFuelDealsAvailable.getValue()) ? View.VISIBLE : View.GONE
                    fuelHubViewModelIsFuelDealsAvailableViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxFuelHubViewModelIsFuelDealsAvailableGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.container.setVisibility(fuelHubViewModelIsFuelDealsAvailableViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Receives null when the view model or its adapter LiveData is null, or when the
            // LiveData holds no value. The RecyclerView is then left without an adapter.
            this.recyclerviewFuelDeals.setAdapter(fuelHubViewModelFuelDealsRecyclerAdapterGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fuelHubViewModel.fuelDealsRecyclerAdapter
        flag 1 (0x2L): fuelHubViewModel
        flag 2 (0x4L): fuelHubViewModel.isFuelDealsAvailable
        flag 3 (0x8L): null
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(fuelHubViewModel.isFuelDealsAvailable.getValue()) ? View.VISIBLE : View.GONE
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(fuelHubViewModel.isFuelDealsAvailable.getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
