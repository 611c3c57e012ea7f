/*
 * Concrete packages-screen binding whose only computed output is the address text, built from the
 * view model and the store. setStore, setViewModel and view model change callbacks each set one
 * bit in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits. If
 * any bit is set, it asks the view model to format the store's address and writes the result to
 * the address TextView. The list, disclaimer and sub-header are only located here and never
 * written.
 */
package com.ralsator.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralsator.android.R;

public class CarWashPackagesScreenBindingImpl extends CarWashPackagesScreenBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 and 1 (the root and the address view) come from layout tags. These three views
        // are found by id into slots 2 to 4, for five slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.subHeader, 2);
        sViewsWithIds.put(R.id.car_wash_list, 3);
        sViewsWithIds.put(R.id.disclaimer, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CarWashPackagesScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CarWashPackagesScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the one observed object, the view model at id 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag that located the address view.
        this.address.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit. Like the two variable bits, it falls inside mask
                // 0x7, so any one of the three triggers recomputation.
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
        // Ids 91 and 4 are the store and the view model. Any other id returns false and changes
        // nothing.
        if (91 == variableId) {
            setStore((com.ralsator.android.models.database.CarWashDBModel.StoreDBModel) variable);
        }
        else if (4 == variableId) {
            setViewModel((com.ralsator.android.viewmodels.CarWashMenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStore(@Nullable com.ralsator.android.models.database.CarWashDBModel.StoreDBModel Store) {
        this.mStore = Store;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.ralsator.android.viewmodels.CarWashMenuViewModel ViewModel) {
        // Moves the observer from any previous view model to this one, so its change callbacks
        // reach onFieldChange under id 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            switch (localFieldId) {
                case 0 :
                    return onChangeViewModel((com.ralsator.android.viewmodels.CarWashMenuViewModel) object, fieldId);
            }
        return false;
        }
        private boolean onChangeViewModel(com.ralsator.android.viewmodels.CarWashMenuViewModel ViewModel, int fieldId) {
            // Only a whole-object change (field id 0) marks the view model dirty. A property id
            // returns false and triggers nothing.
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            return false;
        }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing together under the lock means a setter running during this pass
            // schedules a new pass instead of having its bit lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAStore = null;
        com.ralsator.android.models.database.CarWashDBModel.StoreDBModel store = mStore;
        com.ralsator.android.viewmodels.CarWashMenuViewModel viewModel = mViewModel;

        // Example: after only setStore, dirtyFlags is 0x2. Since 0x2 & 0x7 is nonzero, the address
        // is reformatted with the current view model.
        if ((dirtyFlags & 0x7L) != 0) {

                // Without a view model the text stays null, and that null is still passed to the
                // adapter below.
                if (viewModel != null) {
                    // read viewModel.getStoreAddress(store)
                    viewModelAStore = viewModel.formatAddress(store);
                }
        }
        // Uses the same 0x7 mask as the block above, so the text is written exactly when it was
        // recomputed.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.address, viewModelAStore);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): store
        flag 2 (0x4L): null
    flag mapping end*/
}
