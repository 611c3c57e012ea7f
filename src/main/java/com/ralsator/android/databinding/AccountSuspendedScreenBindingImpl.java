/*
 * Copies the disabled-account title and description from vm.networkManager into the two text
 * views. setVm and whole-object change notices set dirty bit 0x1, and invalidateAll sets 0x2.
 * executeBindings takes and clears the flags under the object lock and rereads both strings when
 * either bit is set. A null vm or a null networkManager leaves both strings null, so both text
 * views receive null.
 */
package com.ralsator.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.percentlayout.widget.PercentRelativeLayout;

import com.ralsator.android.models.view.AccountSuspendedVM;
import com.ralsator.android.views.SvelTextView;

public class AccountSuspendedScreenBindingImpl extends AccountSuspendedScreenBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final PercentRelativeLayout mboundView0;

    // invalidate flag
    private long mDirtyFlags = -1L;

    public AccountSuspendedScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views from the tree: the root at index 0, the title at 1 and the
        // description at 2. sIncludes and sViewsWithIds are null, so no included layouts or extra
        // id-only views are gathered.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AccountSuspendedScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one watch slot, slot 0, which setVm fills with the vm.
        super(bindingComponent, root, 1
            , (SvelTextView) bindings[1]
            , (SvelTextView) bindings[2]
            );
        this.accountSuspendedTitle.setTag(null);
        this.descriptionTextView.setTag(null);
        this.mboundView0 = (PercentRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass fills both text views even if no vm is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending 0x1 bit; 0x2 alone still passes the 0x3
                // mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only local flags count, because this binding has no nested bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the id of the "vm" variable
        if (6 == variableId) {
            setVm((AccountSuspendedVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable AccountSuspendedVM Vm) {
        // Watches the vm in slot 0, so its change notices reach onFieldChange; setting a different
        // vm moves the watch to the new object.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that its vm property (id 6) changed; requestRebind
        // schedules executeBindings instead of running it here.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot in use; a change from any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((AccountSuspendedVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(AccountSuspendedVM Vm, int fieldId) {
        // 0 means the whole object changed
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
        // Copying and clearing the flags inside the lock means a change that lands during this
        // pass sets new bits and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralsator.android.models.view.AccountSuspendedVM vm = mVm;
        java.lang.String vmNetworkManagerDisabledAccountDescription = null;
        app.core.network.manager.state.NetworkManagerState networkManager = null;
        java.lang.String vmNetworkManagerDisabledAccountTitle = null;

        // Example: after setVm dirtyFlags is 0x1, and 0x1 & 0x3 = 1; after invalidateAll it is
        // 0x2, and 0x2 & 0x3 = 2. Either way both strings are reread.
        if ((dirtyFlags & 0x3L) != 0) {



                if (vm != null) {
                    // read vm.networkManager
                    networkManager = vm.networkManager;
                }


                if (networkManager != null) {
                    // read vm.networkManager.disabledAccountDescription
                    vmNetworkManagerDisabledAccountDescription = networkManager.getDisabledAccountDescription();
                    // read vm.networkManager.disabledAccountTitle
                    vmNetworkManagerDisabledAccountTitle = networkManager.getDisabledAccountTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.accountSuspendedTitle, vmNetworkManagerDisabledAccountTitle);
            TextViewBindingAdapter.setText(this.descriptionTextView, vmNetworkManagerDisabledAccountDescription);
        }
    }

}
