/*
 * Implements the wallet balance binding. It watches the PayForFuelVM and four of its observable
 * fields, records each change as a bit in mDirtyFlags, and recomputes only the affected views in
 * executeBindings. Bits 0x1 to 0x10 come from the field-change handlers, 0x2 also comes from
 * setVm, and 0x20 comes only from invalidateAll. executeBindings turns these bits into the image's
 * visibility, the balance text's visibility, and a BindingAdapters.setBalanceText call that
 * carries the text, a colour, a reload index and a reload command. Function0Impl wraps the model's
 * reloadWalletCommand as a Kotlin Function0 so the adapter can invoke it.
 */
package com.ralsator.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;
import com.ralsator.android.models.view.PayForFuelVM;

import com.pelvitec.eleven.sevenwallet.binding.ObservableString;
import com.ralsator.android.binding.adapter.BindingAdapters;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class FuelDwBalanceBindingImpl extends FuelDwBalanceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No views are looked up by id, so the bindings array holds only the root, the image and
        // the balance text at slots 0, 1 and 2.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // variables
    private Function0Impl mVmReloadWalletCommandKotlinJvmFunctionsFunction0;

    public FuelDwBalanceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FuelDwBalanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 5 gives the five registration slots 0 to 4 that onFieldChange
        // dispatches on: balance text, the model, low funds, show balance and reload index.
        super(bindingComponent, root, 5
            , (com.ralsator.android.views.SvelTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvDigitalWalletBalance.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
            setVm((com.ralsator.android.models.view.PayForFuelVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ralsator.android.models.view.PayForFuelVM Vm) {
        // Registers the new model in slot 1 before storing it, so its whole-object changes reach
        // onChangeVm, and whatever was registered in that slot before is replaced. Bit 0x2 lies in
        // 0x37, 0x26 and 0x2a, so a new model refreshes every view.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmWalletBalanceText((ObservableString) object, fieldId);
            case 1 :
                return onChangeVm((com.ralsator.android.models.view.PayForFuelVM) object, fieldId);
            case 2 :
                return onChangeVmHasDigitalWalletLowFunds((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmShouldShowDigitalWalletBalance((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeVmFuelWalletLowBalanceReloadIndex((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 lies only in 0x37. A new balance text therefore re-reads text, low funds and reload
     * index and calls setBalanceText, but leaves both visibilities alone.
     */
    private boolean onChangeVmWalletBalanceText(ObservableString VmWalletBalanceText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.ralsator.android.models.view.PayForFuelVM Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 lies in both 0x37 and 0x26, so a low-funds change updates the image visibility and
     * the setBalanceText call together.
     */
    private boolean onChangeVmHasDigitalWalletLowFunds(androidx.databinding.ObservableBoolean VmHasDigitalWalletLowFunds, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 lies only in 0x2a, so it changes only the balance text view's visibility.
     */
    private boolean onChangeVmShouldShowDigitalWalletBalance(androidx.databinding.ObservableBoolean VmShouldShowDigitalWalletBalance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 lies only in 0x37, which re-runs the low-funds test and the setBalanceText call.
     */
    private boolean onChangeVmFuelWalletLowBalanceReloadIndex(androidx.databinding.ObservableInt VmFuelWalletLowBalanceReloadIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the mask under the lock, so changes landing during the updates set
        // bits for a later pass. The locals start at null, false and 0. A null vm therefore binds
        // null text, GONE for both views, -1 as the reload index and no command.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmWalletBalanceText = null;
        int vmHasDigitalWalletLowFundsViewVISIBLEViewGONE = 0;
        boolean vmShouldShowDigitalWalletBalance = false;
        Function0Impl vmReloadWalletCommandKotlinJvmFunctionsFunction0 = null;
        boolean vmHasDigitalWalletLowFunds = false;
        androidx.databinding.ObservableBoolean vmHasDigitalWalletLowFunds1 = null;
        int vmShouldShowDigitalWalletBalanceTvDigitalWalletBalanceAndroidViewViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean vmShouldShowDigitalWalletBalance1 = null;
        com.ralsator.android.models.view.PayForFuelVM vm = mVm;
        androidx.databinding.ObservableInt vmFuelWalletLowBalanceReloadIndex = null;
        ObservableString vmWalletBalanceText1 = null;
        int vmFuelWalletLowBalanceReloadIndexVmHasDigitalWalletLowFunds = 0;
        int vmFuelWalletLowBalanceReloadIndex1 = 0;

        if ((dirtyFlags & 0x3fL) != 0) {


            // Slots 0 and 2 are re-registered on each pass through this block, even with null
            // values, so the observables of a replaced or cleared model stop triggering rebinds.
            if ((dirtyFlags & 0x37L) != 0) {
                        if (vm != null) {
                            // read vm::reloadWalletCommand
                            vmReloadWalletCommandKotlinJvmFunctionsFunction0 = (((mVmReloadWalletCommandKotlinJvmFunctionsFunction0 == null) ? (mVmReloadWalletCommandKotlinJvmFunctionsFunction0 = new Function0Impl()) : mVmReloadWalletCommandKotlinJvmFunctionsFunction0).setValue(vm));
                            // read vm.walletBalanceText
                            vmWalletBalanceText1 = vm.walletBalanceText;
                            // read vm.hasDigitalWalletLowFunds
                            vmHasDigitalWalletLowFunds1 = vm.hasDigitalWalletLowFunds;
                        }
                        updateRegistration(0, vmWalletBalanceText1);
                        updateRegistration(2, vmHasDigitalWalletLowFunds1);


                        if (vmWalletBalanceText1 != null) {
                            // read vm.walletBalanceText.get()
                            vmWalletBalanceText = vmWalletBalanceText1.get();
                        }
                        if (vmHasDigitalWalletLowFunds1 != null) {
                            // read vm.hasDigitalWalletLowFunds.get()
                            vmHasDigitalWalletLowFunds = vmHasDigitalWalletLowFunds1.get();
                        }

                    // Bits 0x100 to 0x800 exist only in this local copy. They record which branch
                    // of each conditional was taken, and 0x800 later decides whether the reload
                    // index is read.
                    if((dirtyFlags & 0x26L) != 0) {
                        if(vmHasDigitalWalletLowFunds) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                    // Example: a low-funds change arrives as 0x4. Since 0x4 & 0x37 is non-zero,
                    // low funds is re-read; if it is true, 0x800 is set, so the reload index is
                    // read, registered in slot 4 and passed on. Had it read false, 0x400 would be
                    // set and the index would be -1.
                    if((dirtyFlags & 0x37L) != 0) {
                        if(vmHasDigitalWalletLowFunds) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }

                if ((dirtyFlags & 0x26L) != 0) {
                        // read vm.hasDigitalWalletLowFunds ? View.VISIBLE : View.GONE
                        vmHasDigitalWalletLowFundsViewVISIBLEViewGONE = ((vmHasDigitalWalletLowFunds) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
            // Runs when 0x2, 0x8 or 0x20 is set. A change to balance text, low funds or reload
            // index skips it.
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (vm != null) {
                        // read vm.shouldShowDigitalWalletBalance
                        vmShouldShowDigitalWalletBalance1 = vm.shouldShowDigitalWalletBalance;
                    }
                    updateRegistration(3, vmShouldShowDigitalWalletBalance1);


                    if (vmShouldShowDigitalWalletBalance1 != null) {
                        // read vm.shouldShowDigitalWalletBalance.get()
                        vmShouldShowDigitalWalletBalance = vmShouldShowDigitalWalletBalance1.get();
                    }

                    if((dirtyFlags & 0x2aL) != 0) {
                        if(vmShouldShowDigitalWalletBalance) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                        // read vm.shouldShowDigitalWalletBalance ? View.VISIBLE : View.GONE
                        vmShouldShowDigitalWalletBalanceTvDigitalWalletBalanceAndroidViewViewVISIBLEViewGONE = ((vmShouldShowDigitalWalletBalance) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // the reload index is only read while the wallet has low funds
        if ((dirtyFlags & 0x800L) != 0) {

                if (vm != null) {
                    // read vm.fuelWalletLowBalanceReloadIndex
                    vmFuelWalletLowBalanceReloadIndex = vm.fuelWalletLowBalanceReloadIndex;
                }
                updateRegistration(4, vmFuelWalletLowBalanceReloadIndex);


                if (vmFuelWalletLowBalanceReloadIndex != null) {
                    // read vm.fuelWalletLowBalanceReloadIndex.get()
                    vmFuelWalletLowBalanceReloadIndex1 = vmFuelWalletLowBalanceReloadIndex.get();
                }
        }

        // Must follow the 0x800 block, which fills vmFuelWalletLowBalanceReloadIndex1. Example:
        // low funds true with index 2 yields 2, while low funds false yields -1 whatever the index
        // holds.
        if ((dirtyFlags & 0x37L) != 0) {
                // read vm.hasDigitalWalletLowFunds ? vm.fuelWalletLowBalanceReloadIndex : -1
                vmFuelWalletLowBalanceReloadIndexVmHasDigitalWalletLowFunds = ((vmHasDigitalWalletLowFunds) ? (vmFuelWalletLowBalanceReloadIndex1) : (-1));
        }
        // Each view update is guarded by the same mask that computed its value, so an uncomputed
        // default is never pushed. For example, 0x8 alone skips the image, whose visibility was
        // not computed in that pass.
        if ((dirtyFlags & 0x26L) != 0) {

            this.mboundView1.setVisibility(vmHasDigitalWalletLowFundsViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            this.tvDigitalWalletBalance.setVisibility(vmShouldShowDigitalWalletBalanceTvDigitalWalletBalanceAndroidViewViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x37L) != 0) {

            // The colour is resolved from R.color.fuel_locked_price on every call and passed
            // together with the text, reload index and command. The command is null when vm is
            // null.
            BindingAdapters.setBalanceText(this.tvDigitalWalletBalance, vmWalletBalanceText, getColorFromResource(tvDigitalWalletBalance, R.color.fuel_locked_price), vmFuelWalletLowBalanceReloadIndexVmHasDigitalWalletLowFunds, vmReloadWalletCommandKotlinJvmFunctionsFunction0);
        }
    }
    // callback impls
    public static class Function0Impl implements Function0<Unit> {
        /**
         * Holds the model whose reloadWalletCommand invoke calls. Each setValue replaces it.
         */
        private PayForFuelVM value;

        // yields no command at all when there is no view model
        public Function0Impl setValue(PayForFuelVM value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public Unit invoke() {
            value.reloadWalletCommand();
            return null;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.walletBalanceText
        flag 1 (0x2L): vm
        flag 2 (0x4L): vm.hasDigitalWalletLowFunds
        flag 3 (0x8L): vm.shouldShowDigitalWalletBalance
        flag 4 (0x10L): vm.fuelWalletLowBalanceReloadIndex
        flag 5 (0x20L): null
        flag 6 (0x40L): vm.shouldShowDigitalWalletBalance ? View.VISIBLE : View.GONE
        flag 7 (0x80L): vm.shouldShowDigitalWalletBalance ? View.VISIBLE : View.GONE
        flag 8 (0x100L): vm.hasDigitalWalletLowFunds ? View.VISIBLE : View.GONE
        flag 9 (0x200L): vm.hasDigitalWalletLowFunds ? View.VISIBLE : View.GONE
        flag 10 (0x400L): vm.hasDigitalWalletLowFunds ? vm.fuelWalletLowBalanceReloadIndex : -1
        flag 11 (0x800L): vm.hasDigitalWalletLowFunds ? vm.fuelWalletLowBalanceReloadIndex : -1
    flag mapping end*/

}
