/*
 * Drives the low-balance alert. It formats the vm's minimum payable wallet string into the alert
 * text, wires the reload button and the change-payment text to vm commands, and passes the vm down
 * to the included balance binding. Watch slot 0 (included binding) sets dirty bit 0x1, slot 1 (vm)
 * sets 0x2 and slot 2 (the vm's ObservableString) sets 0x4; invalidateAll sets 0x8.
 * executeBindings takes and clears these flags under the lock and updates only the parts whose
 * mask matches. It always ends by running the nested binding.
 */
package com.ralsator.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.ralsator.android.R;
import com.ralsator.android.models.view.PayForFuelVM;
import com.ralsator.android.views.SvelTextView;

import app.ui.common.binding.adapters.ImageBindingAdapter;
import com.pelvitec.eleven.sevenwallet.binding.ObservableString;

public class FuelLowDwBalanceAlertBindingImpl extends FuelLowDwBalanceAlertBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root, tree index 0, includes fuel_dw_balance, and that binding is stored at index 4.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"fuel_dw_balance"},
            new int[] {4},
            new int[] {com.ralsator.android.R.layout.fuel_dw_balance});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final SvelTextView mboundView3;
    // listeners
    private RunnableImpl mVmChangePaymentLowDigitalWalletCommandJavaLangRunnable;
    private RunnableImpl1 mVmReloadWalletCommandJavaLangRunnable;

    // invalidate flag
    private long mDirtyFlags = -1L;

    public FuelLowDwBalanceAlertBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 5 slots: 0 is the root LinearLayout, 1 the alert TextView, 2 the
        // reload Button, 3 the change-payment text and 4 the included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FuelLowDwBalanceAlertBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three watch slots: the included binding, the vm, and the vm's ObservableString.
        super(bindingComponent, root, 3
            , (Button) bindings[2]
            , (com.ralsator.android.databinding.FuelDwBalanceBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.buttonReloadCta.setTag(null);
        this.linearLayout.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.ralsator.android.views.SvelTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls within both 0xe and 0xa, so a full pass refreshes the text, the
                // listeners and the nested vm; the nested binding is invalidated as well.
                mDirtyFlags = 0x8L;
        }
        fuelDwBalance.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending here.
        if (fuelDwBalance.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the id of the "vm" variable
        if (6 == variableId) {
            setVm((PayForFuelVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable PayForFuelVM Vm) {
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes lifecycle-aware data with the same owner as
        // this binding.
        fuelDwBalance.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFuelDwBalance((FuelDwBalanceBinding) object, fieldId);
            case 1 :
                return onChangeVm((PayForFuelVM) object, fieldId);
            case 2 :
                return onChangeVmFuelMinimumPayableDigitalWalletString((ObservableString) object, fieldId);
        }
        return false;
    }
    /**
     * Sets 0x1, which matches neither 0xe nor 0xa (0x1 & 0xe = 0, 0x1 & 0xa = 0), so no local view
     * changes; the closing executeBindingsOn still applies the nested work.
     */
    private boolean onChangeFuelDwBalance(FuelDwBalanceBinding FuelDwBalance, int fieldId) {
        // 0 means the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(PayForFuelVM Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4: 0x4 & 0xe = 4 but 0x4 & 0xa = 0, so only the alert text is reformatted, while the
     * listeners and the nested vm are left as they are.
     */
    private boolean onChangeVmFuelMinimumPayableDigitalWalletString(ObservableString VmFuelMinimumPayableDigitalWalletString, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RunnableImpl vmChangePaymentLowDigitalWalletCommandJavaLangRunnable = null;
        com.ralsator.android.models.view.PayForFuelVM vm = mVm;
        java.lang.String vmFuelMinimumPayableDigitalWalletStringJavaLangObjectNullableCasted = null;
        java.lang.String vmFuelMinimumPayableDigitalWalletStringJavaLangObjectNullableCastedText1 = null;
        java.lang.String vmFuelMinimumPayableDigitalWalletStringJavaLangObjectNullableCastedGet = null;
        RunnableImpl1 vmReloadWalletCommandJavaLangRunnable = null;
        ObservableString vmFuelMinimumPayableDigitalWalletString = null;

        // 0xe covers the vm (0x2), its string (0x4) and invalidateAll (0x8), which are everything
        // the alert text depends on.
        if ((dirtyFlags & 0xeL) != 0) {



                if (vm != null) {
                    // read vm.fuelMinimumPayableDigitalWalletString
                    vmFuelMinimumPayableDigitalWalletString = vm.fuelMinimumPayableDigitalWalletString;
                }
            // Registered again on each matching pass, so slot 2 follows whichever ObservableString
            // the current vm holds; with a null vm the slot is given null.
            updateRegistration(2, vmFuelMinimumPayableDigitalWalletString);


                // read vm.fuelMinimumPayableDigitalWalletString.get()
                vmFuelMinimumPayableDigitalWalletStringJavaLangObjectNullableCastedGet = ((vmFuelMinimumPayableDigitalWalletString) != null) ? vmFuelMinimumPayableDigitalWalletString.get() : null;

            // The listeners depend only on the vm, so mask 0xa is vm (0x2) plus invalidateAll
            // (0x8) and leaves out the string bit.
            if ((dirtyFlags & 0xaL) != 0) {

                    if (vm != null) {
                        // read vm::changePaymentLowDigitalWalletCommand
                        vmChangePaymentLowDigitalWalletCommandJavaLangRunnable = (((mVmChangePaymentLowDigitalWalletCommandJavaLangRunnable == null) ? (mVmChangePaymentLowDigitalWalletCommandJavaLangRunnable = new RunnableImpl()) : mVmChangePaymentLowDigitalWalletCommandJavaLangRunnable).setValue(vm));
                    }


                    if (vm != null) {
                        // read vm::reloadWalletCommand
                        vmReloadWalletCommandJavaLangRunnable = (((mVmReloadWalletCommandJavaLangRunnable == null) ? (mVmReloadWalletCommandJavaLangRunnable = new RunnableImpl1()) : mVmReloadWalletCommandJavaLangRunnable).setValue(vm));
                    }
            }

                // read vm.fuelMinimumPayableDigitalWalletString.get() != null ? vm.fuelMinimumPayableDigitalWalletString.get() : null
                vmFuelMinimumPayableDigitalWalletStringJavaLangObjectNullableCasted = ((vmFuelMinimumPayableDigitalWalletStringJavaLangObjectNullableCastedGet) != null) ? (vmFuelMinimumPayableDigitalWalletStringJavaLangObjectNullableCastedGet) : null;
                // format fuel_dw_low_balance_alert_text with vm.fuelMinimumPayableDigitalWalletString.get()
                vmFuelMinimumPayableDigitalWalletStringJavaLangObjectNullableCastedText1 = String.format(mboundView1.getResources().getString(R.string.fuel_dw_low_balance_alert_text), vmFuelMinimumPayableDigitalWalletStringJavaLangObjectNullableCasted);
        }
        // With a null vm both runnables stay null, so both click handlers and the nested vm are
        // given null.
        if ((dirtyFlags & 0xaL) != 0) {

            ImageBindingAdapter.setOnClick(this.buttonReloadCta, vmReloadWalletCommandJavaLangRunnable);
            this.fuelDwBalance.setVm(vm);
            ImageBindingAdapter.setOnClick(this.mboundView3, vmChangePaymentLowDigitalWalletCommandJavaLangRunnable);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The text is formatted from the resource string on every pass that matches 0xe,
            // including a change to the string alone.
            TextViewBindingAdapter.setText(this.mboundView1, vmFuelMinimumPayableDigitalWalletStringJavaLangObjectNullableCastedText1);
        }
        // Runs on every pass, even when no local bit matched, so changes that set only 0x1 in the
        // included layout are still applied.
        executeBindingsOn(fuelDwBalance);
    }
    // Listener Stub Implementations
    public static class RunnableImpl implements Runnable {
        /**
         * The vm captured in the last binding pass; run() forwards a click to its
         * changePaymentLowDigitalWalletCommand().
         */
        private PayForFuelVM value;
        @Override
        public void run() {
            this.value.changePaymentLowDigitalWalletCommand();
        }

        public RunnableImpl setValue(PayForFuelVM value) {
            this.value = value;
            // Returning null for a null vm makes the caller hand setOnClick a null listener
            // instead of a runnable whose run() would dereference null.
            return value == null ? null : this;
        }

    }
    public static class RunnableImpl1 implements Runnable {
        /**
         * The vm captured in the last binding pass; run() forwards a click to its
         * reloadWalletCommand(), and setValue returns null for a null vm, as above.
         */
        private PayForFuelVM value;
        @Override
        public void run() {
            this.value.reloadWalletCommand();
        }

        public RunnableImpl1 setValue(PayForFuelVM value) {
            this.value = value;
            return value == null ? null : this;
        }

    }

}
