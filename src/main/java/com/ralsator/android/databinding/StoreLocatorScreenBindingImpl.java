/*
 * Binds a StoreLocatorVM to the store locator screen. Four observable fields of the model set the
 * clickability of the locate-user and resize-map buttons, the locate-user and pick-store-hint
 * visibility, the recycler's top padding, the resize icon and the recycler's adapter. Each
 * observable is registered under a slot id. A change to it sets one bit in mDirtyFlags and
 * requests a rebind, and executeBindings takes and clears those bits and refreshes only the views
 * whose inputs changed. Button clicks come back through _internalCallbackOnClick and go to the
 * current model.
 */
package com.ralsator.android.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.MapView;
import com.ralsator.android.R;
import com.ralsator.android.models.view.StoreLocatorVM;
import com.ralsator.android.views.SvelTextView;

import com.ralsator.android.adapters.FilterAdapter;
import com.ralsator.android.generated.callback.ClickCallback;
import common.mobile.app.state.MapSizeState;

public class StoreLocatorScreenBindingImpl extends StoreLocatorScreenBinding implements ClickCallback.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id rather than by binding tag go to fixed slots 5 to 7, and executeBindings
     * never updates them.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.store_locator_map, 5);
        sViewsWithIds.put(R.id.store_locator_list_widget_container, 6);
        sViewsWithIds.put(R.id.dimming_overlay, 7);
    }

    /**
     * Built once in the constructor; the number given to each ClickCallback is the sourceId that
     * _internalCallbackOnClick switches on: 1 for locate user and 2 for resize map.
     */
    private final android.view.View.OnClickListener mCallback144;
    private final android.view.View.OnClickListener mCallback145;

    /**
     * Pending work, guarded by synchronized(this): 1 controlsEnabled, 2 mode, 4 mapSizeState, 8
     * the model itself, 0x10 listAdapter and 0x20 a full refresh. The constructor's invalidateAll
     * replaces the initial -1 with 0x20.
     */
    private long mDirtyFlags = -1L;

    public StoreLocatorScreenBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private StoreLocatorScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0 to 4 are the tagged views and slots 5 to 7 come from sViewsWithIds; the 5 is the
        // count of observable slots, ids 0 to 4, used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 5, (View) bindings[7], (LinearLayout) bindings[6], (ImageView) bindings[2], (ImageView) bindings[3], (MapView) bindings[5], (SvelTextView) bindings[4], (RecyclerView) bindings[1], (CoordinatorLayout) bindings[0]);
        this.storeLocatorListWidgetLocateUser.setTag(null);
        this.storeLocatorListWidgetResizeMap.setTag(null);
        this.storeLocatorPickStoreHint.setTag(null);
        this.storeLocatorRecycler.setTag(null);
        this.storeLocatorScreen.setTag(null);
        setRootTag(root);
        mCallback144 = new ClickCallback(this, 1);
        mCallback145 = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed, because 0x20 alone is enough: every mask in
            // executeBindings includes it.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 6, the vm variable, is taken; any other id returns false so the caller knows
        // this layout has no such variable.
        if (6 == variableId) {
            setVm((StoreLocatorVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(StoreLocatorVM Vm) {
        // Slot 3 watches the model itself, and bit 8 is in every mask, so the next pass re-reads
        // and re-registers all four fields from the new model.
        updateRegistration(3, Vm);
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateRegistration; returning true tells the
        // base class that a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeVmControlsEnabled((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeVmMode((ObservableField<StoreLocatorVM.Mode>) object, fieldId);
            case 2:
                return onChangeVmMapSizeState((ObservableField<MapSizeState>) object, fieldId);
            case 3:
                return onChangeVm((StoreLocatorVM) object, fieldId);
            case 4:
                return onChangeVmListAdapter((ObservableField<FilterAdapter>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, which is sent when the whole observable changes, marks the bit; other ids
     * return false, and the same holds in each handler below.
     */
    private boolean onChangeVmControlsEnabled(ObservableBoolean VmControlsEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMode(ObservableField<StoreLocatorVM.Mode> VmMode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMapSizeState(ObservableField<MapSizeState> VmMapSizeState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Property-specific ids from the model are ignored; only a whole-object change sets bit 8 and
     * so refreshes everything derived from the model.
     */
    private boolean onChangeVm(StoreLocatorVM Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmListAdapter(ObservableField<FilterAdapter> VmListAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Take-and-clear under the lock, so a change that arrives while the views update sets
        // fresh bits for the next pass rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null model every field stays null, updateRegistration drops the old listeners and
        // the defaults apply: buttons not clickable, locate user visible, hint hidden, spacing_0
        // padding, maximize icon and no adapter.
        StoreLocatorVM Vm = mVm;
        FilterAdapter listAdapter = null;
        boolean controlsEnabled = false;
        boolean modeIsPicker = false;
        StoreLocatorVM.Mode mode = null;
        int locateUserVisibility = 0;
        Drawable resizeMapDrawable = null;
        boolean showPickStoreHint = false;
        int pickStoreHintVisibility = 0;
        float recyclerPaddingTop = 0f;

        // 0x3f covers all six input bits; each inner mask joins one field's bit with 8 and 0x20,
        // for example 0x29 = 0x20 | 8 | 1 for controlsEnabled.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x29L) != 0) {
                ObservableBoolean controlsEnabledField = null;
                if (Vm != null) {
                    controlsEnabledField = Vm.controlsEnabled;
                }
                updateRegistration(0, controlsEnabledField);
                if (controlsEnabledField != null) {
                    controlsEnabled = controlsEnabledField.get();
                }
            }
            if ((dirtyFlags & 0x2aL) != 0) {
                ObservableField<StoreLocatorVM.Mode> modeField = null;
                if (Vm != null) {
                    modeField = Vm.mode;
                }
                updateRegistration(1, modeField);
                if (modeField != null) {
                    mode = modeField.get();
                }
                // Traced: PICKER leaves locate user visible, PARTICIPATING_STORES hides it, and
                // DEALS_STORE_PICKER or null keep it visible.
                modeIsPicker = mode == StoreLocatorVM.Mode.PICKER;
                boolean modeIsNotParticipatingStores = mode != StoreLocatorVM.Mode.PARTICIPATING_STORES;
                if (modeIsPicker) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    // Bit 0x100 marks the not-picker case and decides below whether the
                    // DEALS_STORE_PICKER test runs.
                    dirtyFlags |= 0x100L;
                }
                if (modeIsNotParticipatingStores) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
                locateUserVisibility = modeIsNotParticipatingStores ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x2cL) != 0) {
                ObservableField<MapSizeState> mapSizeStateField = null;
                if (Vm != null) {
                    mapSizeStateField = Vm.mapSizeState;
                }
                updateRegistration(2, mapSizeStateField);
                // A null field or null value counts as not maximized and shows ic_maximize;
                // MAXIMIZED shows ic_minimize.
                boolean mapIsMaximized = (mapSizeStateField != null ? mapSizeStateField.get() : null) == MapSizeState.MAXIMIZED;
                if (mapIsMaximized) {
                    dirtyFlags |= 0x8000L;
                }
                else {
                    dirtyFlags |= 0x4000L;
                }
                resizeMapDrawable = mapIsMaximized
                        ? getDrawableFromResource(storeLocatorListWidgetResizeMap, R.drawable.ic_minimize)
                        : getDrawableFromResource(storeLocatorListWidgetResizeMap, R.drawable.ic_maximize);
            }
            if ((dirtyFlags & 0x38L) != 0) {
                ObservableField<FilterAdapter> listAdapterField = null;
                if (Vm != null) {
                    listAdapterField = Vm.listAdapter;
                }
                updateRegistration(4, listAdapterField);
                if (listAdapterField != null) {
                    listAdapter = listAdapterField.get();
                }
            }
        }
        // the deals picker check is only evaluated when the mode is not PICKER
        if ((dirtyFlags & 0x100L) != 0) {
            showPickStoreHint = mode == StoreLocatorVM.Mode.DEALS_STORE_PICKER;
        }
        // Example: PICKER forces the hint on here and DEALS_STORE_PICKER arrives already true, so
        // both give a visible hint and spacing_48 recycler padding; any other mode gives GONE and
        // spacing_0.
        if ((dirtyFlags & 0x2aL) != 0) {
            if (modeIsPicker) {
                showPickStoreHint = true;
            }
            if (showPickStoreHint) {
                dirtyFlags |= 0x80L;
                dirtyFlags |= 0x2000L;
            }
            else {
                dirtyFlags |= 0x40L;
                dirtyFlags |= 0x1000L;
            }
            pickStoreHintVisibility = showPickStoreHint ? View.VISIBLE : View.GONE;
            if (showPickStoreHint) {
                recyclerPaddingTop = storeLocatorRecycler.getResources().getDimension(R.dimen.spacing_48);
            }
            else {
                recyclerPaddingTop = storeLocatorRecycler.getResources().getDimension(R.dimen.spacing_0);
            }
        }

        if ((dirtyFlags & 0x2aL) != 0) {
            this.storeLocatorListWidgetLocateUser.setVisibility(locateUserVisibility);
            this.storeLocatorPickStoreHint.setVisibility(pickStoreHintVisibility);
            ViewBindingAdapter.setPaddingTop(this.storeLocatorRecycler, recyclerPaddingTop);
        }
        // setOnClick installs the listener and sets clickable to controlsEnabled, so disabled
        // controls ignore taps but keep their callbacks.
        if ((dirtyFlags & 0x29L) != 0) {
            ViewBindingAdapter.setOnClick(this.storeLocatorListWidgetLocateUser, mCallback144, controlsEnabled);
            ViewBindingAdapter.setOnClick(this.storeLocatorListWidgetResizeMap, mCallback145, controlsEnabled);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.storeLocatorListWidgetResizeMap, resizeMapDrawable);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // A null adapter detaches the recycler's current adapter.
            this.storeLocatorRecycler.setAdapter(listAdapter);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // mVm is read at click time, so clicks follow the latest setVm without new
                // listeners; with no model the click does nothing.
                StoreLocatorVM Vm = mVm;
                if (Vm != null) {
                    Vm.locateUserClicked();
                }
                break;
            }
            case 2: {
                StoreLocatorVM Vm = mVm;
                if (Vm != null) {
                    Vm.resizeMapClicked();
                }
                break;
            }
        }
    }
}
