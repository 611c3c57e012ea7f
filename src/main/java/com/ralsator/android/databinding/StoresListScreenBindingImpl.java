/*
 * Binds a StoresListVM to the stores list screen and to its two included layouts,
 * default_loading_screen and default_empty_error_screen, which receive the same model. Three
 * observable fields of the model set the recycler's adapter, swap the recycler for the empty-state
 * texts, and show or hide the save-to-pay image and text. A change sets a bit in mDirtyFlags, and
 * executeBindings refreshes only the affected views. Invalidation and pending checks pass on to
 * both included bindings, and their bindings run at the end of each pass.
 */
package com.ralsator.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsator.android.R;
import com.ralsator.android.models.view.SaveToAndroidPayVM;
import com.ralsator.android.models.view.StoresListVM;
import com.ralsator.android.views.SvelTextView;

import com.ralsator.android.adapters.FilterAdapter;
import com.ralsator.android.generated.callback.ClickCallback;
import common.app.core.helpers.PayStates;

public class StoresListScreenBindingImpl extends StoresListScreenBinding implements ClickCallback.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The view in slot 1 (favoriteStoresLayout) holds the two includes, whose bindings land in
     * slots 7 and 8; myStoresScreen is found by id and goes to slot 9.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1,
            new String[] {"default_loading_screen", "default_empty_error_screen"},
            new int[] {7, 8},
            new int[] {R.layout.default_loading_screen, R.layout.default_empty_error_screen});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.myStoresScreen, 9);
    }

    /**
     * Views with no public field in the base class; mboundView1 and mboundView11 are the included
     * bindings, not views.
     */
    private final android.widget.ScrollView mboundView0;
    private final com.ralsator.android.databinding.DefaultLoadingScreenBinding mboundView1;
    private final com.ralsator.android.databinding.DefaultEmptyErrorScreenBinding mboundView11;
    private final com.ralsator.android.views.SvelTextView mboundView4;
    private final android.widget.ImageView mboundView6;
    private final android.view.View.OnClickListener mCallback43;

    /**
     * Bits: 1 areStoresEmpty, 2 recyclerAdapter, 4 the model, 8 saveToPayState and 0x10 a full
     * refresh. The constructor's invalidateAll replaces the initial -1 with 0x10.
     */
    private long mDirtyFlags = -1L;

    public StoresListScreenBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private StoresListScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the ScrollView root and slots 4 to 6 are the privately held text and image;
        // the 4 is the count of observable slots, ids 0 to 3.
        super(bindingComponent, root, 4, (RelativeLayout) bindings[1], (RecyclerView) bindings[2], (SvelTextView) bindings[3], (RelativeLayout) bindings[9], (SvelTextView) bindings[5]);
        this.favoriteStoresLayout.setTag(null);
        this.favoriteStoresRecyclerview.setTag(null);
        this.favoritesAreAwesomeText.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (DefaultLoadingScreenBinding) bindings[7];
        // Registers each included binding as a child of this one, so that this binding drives it.
        setContainedBinding(this.mboundView1);
        this.mboundView11 = (DefaultEmptyErrorScreenBinding) bindings[8];
        setContainedBinding(this.mboundView11);
        this.mboundView4 = (SvelTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.saveToAndroidPayText.setTag(null);
        setRootTag(root);
        mCallback43 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 alone marks every view here, and the children are invalidated too, so the first
            // pass also fills the included layouts.
            mDirtyFlags = 16L;
        }
        mboundView1.invalidateAll();
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included layout also counts, since executeBindings runs theirs.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (6 == variableId) {
            setVm((StoresListVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(StoresListVM Vm) {
        // Slot 2 watches the model itself, and bit 4 is in every mask, so a new model re-registers
        // all three fields and is pushed into both includes.
        updateRegistration(2, Vm);
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVmAreStoresEmpty((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeVmRecyclerAdapter((ObservableField<FilterAdapter>) object, fieldId);
            case 2:
                return onChangeVm((StoresListVM) object, fieldId);
            case 3:
                return onChangeVmSaveToPayState((ObservableField<PayStates.PayState>) object, fieldId);
        }
        return false;
    }
    /**
     * As in each handler here, only fieldId 0 (a whole-object change) sets the bit and asks for a
     * rebind; other ids return false.
     */
    private boolean onChangeVmAreStoresEmpty(ObservableBoolean VmAreStoresEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRecyclerAdapter(ObservableField<FilterAdapter> VmRecyclerAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(StoresListVM Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSaveToPayState(ObservableField<PayStates.PayState> VmSaveToPayState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Take-and-clear under the lock, so changes made during this pass set fresh bits for the
        // next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StoresListVM Vm = mVm;
        int recyclerVisibility = 0;
        int emptyTextVisibility = 0;
        FilterAdapter recyclerAdapter = null;
        int saveToPayVisibility = 0;

        // The masks pair each field's bit with 4 and 0x10: 0x15 for areStoresEmpty, 0x16 for the
        // adapter and 0x1c for the pay state.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x15L) != 0) {
                ObservableBoolean areStoresEmptyField = null;
                if (Vm != null) {
                    areStoresEmptyField = Vm.areStoresEmpty;
                }
                updateRegistration(0, areStoresEmptyField);
                boolean areStoresEmpty = false;
                if (areStoresEmptyField != null) {
                    areStoresEmpty = areStoresEmptyField.get();
                }
                // Example: true hides the recycler and shows favoritesAreAwesomeText and
                // mboundView4; false, a null field or a null model does the opposite.
                if (areStoresEmpty) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x200L;
                }
                recyclerVisibility = areStoresEmpty ? View.GONE : View.VISIBLE;
                emptyTextVisibility = areStoresEmpty ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x16L) != 0) {
                ObservableField<FilterAdapter> recyclerAdapterField = null;
                if (Vm != null) {
                    recyclerAdapterField = Vm.recyclerAdapter;
                }
                updateRegistration(1, recyclerAdapterField);
                if (recyclerAdapterField != null) {
                    recyclerAdapter = recyclerAdapterField.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                ObservableField<PayStates.PayState> saveToPayStateField = null;
                if (Vm != null) {
                    saveToPayStateField = Vm.saveToPayState;
                }
                updateRegistration(3, saveToPayStateField);
                // Only NOT_SUPPORTED hides the pay image and text; any other state, or a null
                // field, leaves them visible.
                boolean payNotSupported = (saveToPayStateField != null ? saveToPayStateField.get() : null) == PayStates.PayState.NOT_SUPPORTED;
                if (payNotSupported) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
                saveToPayVisibility = payNotSupported ? View.GONE : View.VISIBLE;
            }
        }

        if ((dirtyFlags & 0x15L) != 0) {
            this.favoriteStoresRecyclerview.setVisibility(recyclerVisibility);
            this.favoritesAreAwesomeText.setVisibility(emptyTextVisibility);
            this.mboundView4.setVisibility(emptyTextVisibility);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            this.favoriteStoresRecyclerview.setAdapter(recyclerAdapter);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Both includes get the same model whenever the model changes and on a full refresh.
            this.mboundView1.setVm(Vm);
            this.mboundView11.setVm(Vm);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.mboundView6.setVisibility(saveToPayVisibility);
            this.saveToAndroidPayText.setVisibility(saveToPayVisibility);
        }
        // The click listener is attached only on a full refresh, which the constructor triggers,
        // because it does not depend on model data.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView6.setOnClickListener(mCallback43);
        }
        // Runs the included bindings' pending work within this pass, after their model has been
        // set above.
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView11);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every sourceId is handled the same way, since mCallback43 is the only callback created
        // here. The model is used through its SaveToAndroidPayVM type and read at tap time, so a
        // null model makes the tap do nothing.
        SaveToAndroidPayVM Vm = mVm;
        if (Vm != null) {
            Vm.sendToAndroidPay();
        }
    }
}
