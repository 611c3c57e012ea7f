/*
 * Binds the fuel QR scanner screen's root RelativeLayout visibility to two observable booleans
 * from the view model's NetworkManagerState. The root is GONE when the API is offline or the
 * account is disabled, and VISIBLE otherwise. Setting the view model, or a change in either
 * observed boolean, sets bits in a shared dirty mask under the instance lock and requests a
 * rebind. executeBindings later takes and clears that mask and recomputes the visibility. The
 * three observed sources use registration slots 0, 1 and 2, which is why the superclass gets a
 * field count of 3 and onFieldChange switches on those ids.
 */
package com.ralsator.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;
import com.ralsator.android.controllers.activity.BaseActivity;
import com.ralsator.android.controllers.activity.FuelQRCodeScannerActivity;
import com.ralsator.android.models.domain.ToolbarConfig;

import app.core.network.manager.state.NetworkManagerState;

public class ActivityFuelQrCodeScannerBindingImpl extends ActivityFuelQrCodeScannerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // There are no included layouts, and only screenContainer has an id-mapped slot: index 1
        // of the bindings array, with index 0 being the root.
        sViewsWithIds.put(R.id.screenContainer, 1);
    }
    /**
     * Root view from bindings slot 0; its visibility is the only view property this class writes.
     */
    private final RelativeLayout mboundView0;

    public ActivityFuelQrCodeScannerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the views under root and fills an array of 2 slots, which the private
        // constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityFuelQrCodeScannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots used by updateRegistration and onFieldChange: 0 for
        // accountIsDisabled, 1 for vm and 2 for apiOffline.
        super(bindingComponent, root, 3
            , (FrameLayout) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass computes visibility even with no vm set; with
        // vm null, both flags read false and the root ends VISIBLE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here because every recompute in executeBindings tests
                // against mask 0x17, which includes 0x10.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, the 0x10 invalidate bit included, counts as a pending bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 7 goes to the toolbar config and id 6 to the view model; any other id
        // changes nothing and returns false.
        if (7 == variableId) {
            setToolbarConfig((ToolbarConfig) variable);
        }
        else if (6 == variableId) {
            setVm((FuelQRCodeScannerActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolbarConfig(ToolbarConfig ToolbarConfig) {
        // Only stores the value; no dirty bit is set and no rebind is requested.
        this.mToolbarConfig = ToolbarConfig;
    }
    @Override
    public void setVm(FuelQRCodeScannerActivity Vm) {
        // Registers vm in slot 1 so that its change notifications reach onFieldChange; this
        // happens before the field is stored and bit 0x2 is set.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Property id 6 is the same id that setVariable routes to setVm.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a notification by the slot the observable was registered in; unknown slots return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmNetworkManagerAccountIsDisabled((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVm((FuelQRCodeScannerActivity) object, fieldId);
            case 2 :
                return onChangeVmNetworkManagerApiOffline((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmNetworkManagerAccountIsDisabled(ObservableBoolean VmNetworkManagerAccountIsDisabled, int fieldId) {
        // Only a fieldId of 0 marks dirty and returns true, while other field ids are ignored; the
        // two handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(FuelQRCodeScannerActivity Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNetworkManagerApiOffline(ObservableBoolean VmNetworkManagerApiOffline, int fieldId) {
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
        synchronized(this) {
            // Snapshot and clear under the lock, so changes that arrive during this pass set fresh
            // bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        ObservableBoolean vmNetworkManagerApiOffline = null;
        NetworkManagerState vmNetworkManager = null;
        int vmNetworkManagerAccountIsDisabledViewGONEViewVISIBLE = 0;
        BaseActivity vm = mVm;
        boolean vmNetworkManagerApiOfflineBoolean = false;
        boolean vmNetworkManagerAccountIsDisabledBoolean0VmNetworkManagerApiOfflineViewGONEViewVISIBLE = false;
        ObservableBoolean vmNetworkManagerAccountIsDisabled = null;

        // 0x17 covers bits 0x1, 0x2, 0x4 and 0x10, so any observed change or an invalidate
        // recomputes the whole chain.
        if ((dirtyFlags & 0x17L) != 0) {

                // lookupData supplies the NetworkManagerState; a null vm or a null state makes
                // both flags default to false.
                if (vm != null) {
                    // read vm.networkManager
                    vmNetworkManager = vm.lookupData();
                }
                // read vm.networkManager.apiOffline
                vmNetworkManagerApiOffline = vmNetworkManager != null ? vmNetworkManager.getApiOffline() : null;
                // Slot 2 is re-registered on each pass, so it follows whichever apiOffline object
                // the current state returns.
                updateRegistration(2, vmNetworkManagerApiOffline);
                // read vm.networkManager.apiOffline.get()
                vmNetworkManagerApiOfflineBoolean = (vmNetworkManagerApiOffline != null) ? vmNetworkManagerApiOffline.get() : false;
            if((dirtyFlags & 0x17L) != 0) {
                // Branch bits: 0x100 when offline and 0x80 when online; only 0x80 leads to reading
                // accountIsDisabled below.
                if(vmNetworkManagerApiOfflineBoolean) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }

        // accountIsDisabled is only read while the API is online
        if ((dirtyFlags & 0x80L) != 0) {

                if (vmNetworkManager != null) {
                    // read vm.networkManager.accountIsDisabled
                    vmNetworkManagerAccountIsDisabled = vmNetworkManager.getAccountIsDisabled();
                }
                // Slot 0 is re-registered only on the online branch; when offline, the result is
                // GONE whatever this flag holds.
                updateRegistration(0, vmNetworkManagerAccountIsDisabled);

                // read vm.networkManager.accountIsDisabled.get()
                vmNetworkManagerAccountIsDisabledBoolean0VmNetworkManagerApiOfflineViewGONEViewVISIBLE = (vmNetworkManagerAccountIsDisabled != null) ? vmNetworkManagerAccountIsDisabled.get() : false;
        }

        if ((dirtyFlags & 0x17L) != 0) {

                // read vm.networkManager.apiOffline.get() || vm.networkManager.accountIsDisabled.get()
                if (vmNetworkManagerApiOfflineBoolean) {
                    // Offline forces the combined flag true, giving apiOffline ||
                    // accountIsDisabled. For example, apiOffline false with accountIsDisabled true
                    // takes the 0x80 branch, reads true, sets 0x40 and yields GONE, while both
                    // false gives 0x20 and VISIBLE.
                    vmNetworkManagerAccountIsDisabledBoolean0VmNetworkManagerApiOfflineViewGONEViewVISIBLE = true;
                }
            if((dirtyFlags & 0x17L) != 0) {
                if(vmNetworkManagerAccountIsDisabledBoolean0VmNetworkManagerApiOfflineViewGONEViewVISIBLE) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                vmNetworkManagerAccountIsDisabledViewGONEViewVISIBLE = ((vmNetworkManagerAccountIsDisabledBoolean0VmNetworkManagerApiOfflineViewGONEViewVISIBLE) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x17L) != 0) {

            // Applied only when some bit in 0x17 was dirty; a pass without any of those bits
            // leaves visibility untouched.
            this.mboundView0.setVisibility(vmNetworkManagerAccountIsDisabledViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.networkManager.accountIsDisabled
        flag 1 (0x2L): vm
        flag 2 (0x4L): vm.networkManager.apiOffline
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): (apiOffline || accountIsDisabled) == false
        flag 6 (0x40L): (apiOffline || accountIsDisabled) == true
        flag 7 (0x80L): vm.networkManager.apiOffline.get() == false
        flag 8 (0x100L): vm.networkManager.apiOffline.get() == true
    flag mapping end*/
}
