/*
 * Binds the inbox screen layout to an InboxViewModel, showing one text view only while the model's
 * isEmpty LiveData holds true. The constructor maps the three views, and the view model arrives
 * through setViewModel or setVariable. Setters and the LiveData observer set bits in mDirtyFlags
 * under the object's lock and request a rebind. executeBindings then takes and clears those bits
 * before reading the model. The isEmpty LiveData is registered as local field 0 on each rebind, so
 * a new model's LiveData replaces the old one's observer.
 */
package com.ralsator.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;

public class InboxScreenBindingImpl extends InboxScreenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The recycler view is found by id and lands at index 2 of the bindings array, which the
        // private constructor casts and passes to the superclass.
        sViewsWithIds.put(R.id.rvInbox, 2);
    }
    @NonNull
    private final android.widget.TextView mboundView1;

    public InboxScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns 3 entries: index 0 is the root layout,
        // 1 the text view whose visibility is bound, and 2 the recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private InboxScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields; only the isEmpty LiveData, in slot 0, is
        // tracked.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.contentLayout.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets bit 2 so the first rebind evaluates every expression even before a view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any earlier bits; bit 2 alone is enough to
                // pass the 0x7 mask checks in executeBindings.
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
        // Any id other than 4 leaves the binding untouched and returns false, so the caller can
        // tell the variable is not part of this layout.
        if (4 == variableId) {
            setViewModel((com.ralsator.android.viewmodels.InboxViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralsator.android.viewmodels.InboxViewModel ViewModel) {
        // The model itself is not registered for changes; only its isEmpty LiveData is observed,
        // and that registration happens in the next executeBindings.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks bit 0 and returns true; other field ids are ignored and cause no
     * rebind.
     */
    private boolean onChangeViewModelIsEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsEmpty, int fieldId) {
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
            // Copying and zeroing inside the lock means a change signalled during the binding pass
            // sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsEmptyObserveVmInboxInfoBehandledgetValue = false;
        int viewModelIsEmptyObserveVmInboxInfoBehandledViewVISIBLEViewGONE = 0;
        com.ralsator.android.viewmodels.InboxViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsEmpty = null;
        java.lang.Boolean viewModelIsEmptyGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // Example: isEmpty holding true makes the text view VISIBLE; false, a null value
                // or no model at all gives GONE, because safeUnbox turns null into false.
                if (viewModel != null) {
                    // read viewModel.isEmpty
                    viewModelIsEmpty = viewModel.isEmpty();
                }
                // Passing null here, when the model or its isEmpty is null, drops any earlier
                // observer in slot 0.
                updateLiveDataRegistration(0, viewModelIsEmpty);


                if (viewModelIsEmpty != null) {
                    // read viewModel.isEmpty.getValue()
                    viewModelIsEmptyGetValue = viewModelIsEmpty.getValue();
                }
                // read safeUnbox(viewModel.isEmpty.getValue())
                viewModelIsEmptyObserveVmInboxInfoBehandledgetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEmptyGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelIsEmptyObserveVmInboxInfoBehandledgetValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read safeUnbox(viewModel.isEmpty.getValue()) ? View.VISIBLE : View.GONE
                viewModelIsEmptyObserveVmInboxInfoBehandledViewVISIBLEViewGONE = ((viewModelIsEmptyObserveVmInboxInfoBehandledgetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs only when a bit in 0x7 was set, so a pass with nothing dirty leaves the
            // visibility as it was.
            this.mboundView1.setVisibility(viewModelIsEmptyObserveVmInboxInfoBehandledViewVISIBLEViewGONE);
        }
    }
    // bit 0: viewModel.isEmpty changed, bit 1: viewModel changed, bit 2: rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
