/*
 * Concrete header binding that shows how many rewards are ready and shows or hides the add-items
 * button according to the account's pointsEnabled value. It observes four objects in numbered
 * slots: the MyRewardsVM, its accountModel, that model's pointsEnabled, and appModel's
 * rewardsLoaded. A change reported in any slot sets a dirty bit through onFieldChange.
 * executeBindings then takes and clears the bits under the lock and recomputes only the outputs
 * whose masks intersect them, re-registering the observed objects on the way so the listeners
 * follow the current chain.
 */
package com.ralsator.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralsator.android.R;
import com.ralsator.android.models.database.AccountDBModel;
import com.ralsator.android.models.database.AppDBModel;
import com.ralsator.android.models.view.MyRewardsVM;
import com.ralsator.android.generated.callback.ClickCallback;

public class RedeemedRewardsHeaderViewBindingImpl extends RedeemedRewardsHeaderViewBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RedeemedRewardsHeaderViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are collected: index 0 is the root LinearLayout, 1 the TextView and 2 the
        // Button; the private constructor passes them in Button-then-TextView order to match the
        // base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RedeemedRewardsHeaderViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots: 0 is accountModel, 1 rewardsLoaded, 2 the MyRewardsVM and 3
        // pointsEnabled. These numbers must match the cases in onFieldChange and the
        // updateRegistration calls.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.myRewardsAddItems.setTag(null);
        this.myRewardsReady.setTag(null);
        setRootTag(root);
        // listeners
        mCallback97 = new ClickCallback(this, 1);
        // invalidateAll replaces the all-ones initial flags with 0x10 alone. That bit still
        // intersects both 0x1d and 0x16, so the first pass computes every output and attaches the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        if (6 == variableId) {
            setVm((com.ralsator.android.models.view.MyRewardsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ralsator.android.models.view.MyRewardsVM Vm) {
        // Slot 2 tracks the variable itself. Flag 0x4 is part of both the 0x1d and 0x16 masks, so
        // a new vm recomputes visibility and text together.
        updateRegistration(2, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot maps to one handler and one flag bit: slot 0 to 0x1, 1 to 0x2, 2 to 0x4 and 3
        // to 0x8. An unknown slot returns false and triggers nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVmAccountModel((com.ralsator.android.models.database.AccountDBModel.Observable) object, fieldId);
            case 1 :
                return onChangeVmAppModelRewardsLoaded((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeVm((com.ralsator.android.models.view.MyRewardsVM) object, fieldId);
            case 3 :
                return onChangeVmAccountModelPointsEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmAccountModel(com.ralsator.android.models.database.AccountDBModel.Observable VmAccountModel, int fieldId) {
        // Only field id 0 counts, here and in the three handlers below; other field ids return
        // false, so no rebind is requested for them.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAppModelRewardsLoaded(androidx.databinding.ObservableInt VmAppModelRewardsLoaded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.ralsator.android.models.view.MyRewardsVM Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAccountModelPointsEnabled(androidx.databinding.ObservableBoolean VmAccountModelPointsEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.ralsator.android.models.view.MyRewardsVM vm = mVm;



        // The vm is read at click time, so the listener set once under flag 0x10 keeps working
        // after setVm; a null vm ignores the click, and sourceId goes unchecked because only
        // callback id 1 exists.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.addItemsClicked();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change that arrives during this pass
        // sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableInt vmRewardsLoaded = null;
        String vmRewardsReadyText = null;
        int vmAccountModelPointsEnabledViewVISIBLEViewGONE = 0;

        // localize variables for thread safety
        // vm
        MyRewardsVM vm = mVm;

        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x1d covers accountModel, vm, pointsEnabled and the invalidate bit. For example, a
            // pointsEnabled toggle sets only 0x8, which passes here but fails 0x16, so the text is
            // left alone.
            if ((dirtyFlags & 0x1dL) != 0) {

                // read vm.accountModel
                ObservableField vmAccountModel = null;
                if (vm != null) {
                    vmAccountModel = vm.accountModel;
                }
                // Re-registering on each pass moves the slot 0 listener to whatever accountModel
                // the vm now holds, or drops it when vm is null.
                updateRegistration(0, vmAccountModel);

                // read vm.accountModel.get()
                AccountDBModel vmAccountModelGet = null;
                if (vmAccountModel != null) {
                    vmAccountModelGet = (AccountDBModel) vmAccountModel.get();
                }
                // read vm.accountModel.get().pointsEnabled
                ObservableBoolean vmAccountModelPointsEnabled = null;
                if (vmAccountModelGet != null) {
                    vmAccountModelPointsEnabled = vmAccountModelGet.pointsEnabled;
                }
                // Because pointsEnabled is registered on its own, toggling it without replacing
                // the account model still triggers a rebind through slot 3.
                updateRegistration(3, vmAccountModelPointsEnabled);

                // read vm.accountModel.get().pointsEnabled.get()
                boolean vmAccountModelPointsEnabledGet = false;
                // Any null link in vm.accountModel.get().pointsEnabled leaves the value false, so
                // the button ends up GONE.
                if (vmAccountModelPointsEnabled != null) {
                    vmAccountModelPointsEnabledGet = vmAccountModelPointsEnabled.get();
                }

                if (vmAccountModelPointsEnabledGet) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }

                // read vm.accountModel.get().pointsEnabled.get() ? View.VISIBLE : View.GONE
                vmAccountModelPointsEnabledViewVISIBLEViewGONE = ((vmAccountModelPointsEnabledGet) ?
                    (View.VISIBLE) :
                    (View.GONE));
            }
            // 0x16 covers rewardsLoaded, vm and the invalidate bit; a rewardsLoaded change sets
            // only 0x2, which fails 0x1d, so only the text is rebuilt.
            if ((dirtyFlags & 0x16L) != 0) {

                // read vm.appModel
                AppDBModel vmAppModel = null;
                if (vm != null) {
                    vmAppModel = vm.appModel;
                }
                if (vmAppModel != null) {
                    // read vm.appModel.rewardsLoaded
                    vmRewardsLoaded = vmAppModel.rewardsLoaded;
                }
                // rewardsLoaded is registered directly in slot 1, so a count change triggers a
                // rebind even though appModel itself is not observed.
                updateRegistration(1, vmRewardsLoaded);

                // read vm.appModel.rewardsLoaded.get()
                int vmRewardsLoadedGet = 0;
                // A missing vm, appModel or rewardsLoaded yields a count of 0, which is still
                // formatted.
                if (vmRewardsLoaded != null) {
                    vmRewardsLoadedGet = vmRewardsLoaded.get();
                }

                myRewardsReady.getResources().getQuantityString(R.plurals.rewards_ready, vmRewardsLoadedGet, vmRewardsLoadedGet);
                // getQuantityString picks the rewards_ready plural form for the count and also
                // passes the count as the format argument; a count of 3 selects the form for 3 and
                // fills in 3.
                vmRewardsReadyText = myRewardsReady.getResources().getQuantityString(R.plurals.rewards_ready, vmRewardsLoadedGet, vmRewardsLoadedGet);
            }
        }
        // The click listener is attached only on the invalidate pass and does not depend on vm, so
        // later vm changes leave it untouched.
        if ((dirtyFlags & 0x10L) != 0) {
            this.myRewardsAddItems.setOnClickListener(mCallback97);
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            // Shares the 0x1d mask with the computation above, so the value written is always the
            // one just derived, never the initial 0.
            this.myRewardsAddItems.setVisibility(vmAccountModelPointsEnabledViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // Pairs with the 0x16 computation above in the same way, for the text.
            TextViewBindingAdapter.setText(this.myRewardsReady, vmRewardsReadyText);
        }
    }

    // callback impls
    private final android.view.View.OnClickListener mCallback97;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.accountModel
        flag 1 (0x2L): vm.appModel.rewardsLoaded
        flag 2 (0x4L): vm
        flag 3 (0x8L): vm.accountModel.get().pointsEnabled
        flag 4 (0x10L): null
        flag 5 (0x20L): vm.accountModel.get().pointsEnabled.get() is false
        flag 6 (0x40L): vm.accountModel.get().pointsEnabled.get() is true
    flag mapping end*/
}
