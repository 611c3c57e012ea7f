/*
 * Shows or hides the root PercentRelativeLayout according to an ObservableBoolean reached through
 * the bound BaseActivity's lookupData().getApiOffline(). Two observable slots drive rebinding:
 * slot 0 watches the BaseActivity itself and slot 1 watches the apiOffline flag. Each change sets
 * a bit in mDirtyFlags and requests a rebind. executeBindings re-reads the whole chain whenever
 * any of the three low bits is set, and re-registers slot 1 in case lookupData now returns a
 * different state object.
 */
package com.ralsator.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;

import app.core.network.manager.state.NetworkManagerState;

public class IncludeApiOfflineScreenBindingImpl extends IncludeApiOfflineScreenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.api_offline_title, 1);
        // The title maps to index 1 and the description to index 2; the private constructor passes
        // them in description, title order to match the superclass parameter list.
        sViewsWithIds.put(R.id.api_offline_description, 2);
    }
    @NonNull
    private final androidx.percentlayout.widget.PercentRelativeLayout mboundView0;

    public IncludeApiOfflineScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three entries: the root layout at index 0 plus the two text views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private IncludeApiOfflineScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.ralsator.android.views.SvelTextView) bindings[2]
            , (com.ralsator.android.views.SvelTextView) bindings[1]
            );
        this.mboundView0 = (androidx.percentlayout.widget.PercentRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Setting bit 2 forces the first binding pass to compute visibility even if setVm is never
        // called.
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
        // Only variable id 6 is accepted; any other id returns false with no change.
        if (6 == variableId) {
            setVm((com.ralsator.android.controllers.activity.BaseActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ralsator.android.controllers.activity.BaseActivity Vm) {
        // Registering before storing the field stops notifications from a previous BaseActivity
        // and starts watching the new one in slot 0.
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
                return onChangeVm((com.ralsator.android.controllers.activity.BaseActivity) object, fieldId);
            case 1 :
                // Slot 1 holds whichever ObservableBoolean the last rebind found; the cast matches
                // what executeBindings registered there.
                return onChangeVmNetworkManagerApiOffline((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.ralsator.android.controllers.activity.BaseActivity Vm, int fieldId) {
        // Only fieldId 0 counts as a change of the whole object; other property ids are ignored
        // and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNetworkManagerApiOffline(androidx.databinding.ObservableBoolean VmNetworkManagerApiOffline, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags under the lock lets a change that arrives mid-pass set its bit
            // again and trigger another rebind.
            mDirtyFlags = 0;
        }
        com.ralsator.android.controllers.activity.BaseActivity vm = mVm;
        androidx.databinding.ObservableBoolean vmNetworkManagerApiOffline = null;
        int vmNetworkManagerApiOfflineVISIBLEViewGONE = 0;
        boolean vmNetworkManagerApiOfflineBooleanTrue = false;
        NetworkManagerState vmLookupData = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // A null vm, a null lookupData or a null getApiOffline each leave the flag false,
                // which yields GONE below.
                if (vm != null) {
                    // read Vm.lookupData()
                    vmLookupData = vm.lookupData();
                }


                if (vmLookupData != null) {
                    // read Vm.lookupData().apiOffline
                    vmNetworkManagerApiOffline = vmLookupData.getApiOffline();
                }
                // Passing null unregisters slot 1, so a stale flag from an earlier state object no
                // longer triggers rebinds.
                updateRegistration(1, vmNetworkManagerApiOffline);


                if (vmNetworkManagerApiOffline != null) {
                    // read Vm.lookupData().apiOffline.get()
                    vmNetworkManagerApiOfflineBooleanTrue = vmNetworkManagerApiOffline.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(vmNetworkManagerApiOfflineBooleanTrue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read Vm.lookupData().apiOffline.get() ? View.VISIBLE : View.GONE
                vmNetworkManagerApiOfflineVISIBLEViewGONE = ((vmNetworkManagerApiOfflineBooleanTrue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: setting apiOffline to true marks bit 1, the rebind reads true and the root
            // becomes VISIBLE; setting it back to false gives GONE, which also removes the root
            // from layout.
            this.mboundView0.setVisibility(vmNetworkManagerApiOfflineVISIBLEViewGONE);
        }
    }
    // bit 0: vm changed, bit 1: apiOffline changed, bit 2: rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
