/*
 * Binds MSPStoreSelectorVM to the store selector layout. Its showOfflineMode ObservableBoolean
 * decides whether the offline-error view is visible, and a click on the image in slot 1 calls the
 * view model's onClickLocation. Bits in mDirtyFlags record what changed: 0x1 a new or changed view
 * model, 0x2 a showOfflineMode toggle and 0x4 a full invalidation. executeBindings takes those
 * bits, re-reads and re-observes showOfflineMode, and sets the click listener only on a full
 * invalidation.
 */
package com.ralsator.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;

import com.ralsator.android.generated.callback.ClickCallback;

public class SelectMyStoreScreenBindingImpl extends SelectMyStoreScreenBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only slots 2 and 3 are listed by id; the constructor takes the root FrameLayout from
        // slot 0 and the image from slot 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.no_network_connection_error, 2);
        sViewsWithIds.put(R.id.store_locator_map, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback67;

    public SelectMyStoreScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SelectMyStoreScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed sources: slot 0 is the view model, slot 1 its showOfflineMode field.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[2]
            , (com.google.android.gms.maps.MapView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback67 = new ClickCallback(this, 1);
        // The callback is created before invalidateAll, so the first pass, which carries bit 0x4,
        // can attach it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 6 is accepted; other ids return false with nothing changed.
        if (6 == variableId) {
            setVm((com.ralsator.android.models.view.MSPStoreSelectorVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ralsator.android.models.view.MSPStoreSelectorVM Vm) {
        // Moving observer slot 0 before storing the model makes whole-object changes reported for
        // this model reach onChangeVm.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.ralsator.android.models.view.MSPStoreSelectorVM) object, fieldId);
            case 1 :
                return onChangeVmShowOfflineMode((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.ralsator.android.models.view.MSPStoreSelectorVM Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Reached when the observed ObservableBoolean flips; fieldId 0 marks only bit 0x2, so the
     * listener is not reattached.
     */
    private boolean onChangeVmShowOfflineMode(androidx.databinding.ObservableBoolean VmShowOfflineMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes made during this pass schedule a new one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmShowOfflineModeBoolean = false;
        int vmShowOfflineModeVISIBLEVmShowOfflineModeGONE = 0;
        androidx.databinding.ObservableBoolean vmShowOfflineMode = null;
        com.ralsator.android.models.view.MSPStoreSelectorVM vm = mVm;

        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.showOfflineMode
                    vmShowOfflineMode = vm.showOfflineMode;
                }
                // Slot 1 is re-pointed on each pass, even to null, so toggling the current model's
                // showOfflineMode reaches onChangeVmShowOfflineMode and a replaced model's field
                // no longer does.
                updateRegistration(1, vmShowOfflineMode);


                if (vmShowOfflineMode != null) {
                    // read vm.showOfflineMode.get()
                    vmShowOfflineModeBoolean = vmShowOfflineMode.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(vmShowOfflineModeBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read vm.showOfflineMode.get() ? View.VISIBLE : View.GONE
                vmShowOfflineModeVISIBLEVmShowOfflineModeGONE = ((vmShowOfflineModeBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Only the full-invalidation bit attaches the listener: a dirtyFlags of 0x2 alone skips
        // this and keeps the listener already set, because the callback reads mVm at click time
        // rather than binding it here.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback67);
        }
        // A true value gives View.VISIBLE; false, a null field or no view model leaves the boolean
        // false and gives View.GONE.
        if ((dirtyFlags & 0x7L) != 0) {

            this.noNetworkConnectionError.setVisibility(vmShowOfflineModeVISIBLEVmShowOfflineModeGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Reads mVm when the click happens, so the latest model receives it; with no model the
        // click does nothing.
        com.ralsator.android.models.view.MSPStoreSelectorVM vm = mVm;
        if (vm != null) {
            vm.onClickLocation();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
