/*
 * Binds the QR scanner screen's view model to its views. A progress bar is shown only while the
 * model's qrCodeCaptured flag is true, and one click listener, shared by backBtn and lightOffIcon,
 * forwards taps to the model's onClickTopButtons. setVm and changes to the observed flag set bits
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock, then updates only the views whose inputs changed.
 */
package com.ralsator.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;

public class FuelQrCodeScannerScreenBindingImpl extends FuelQrCodeScannerScreenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings fills, covering slots 4 to
        // 10. The constructor's casts show that slots 0 to 3 are the root, backBtn, lightOffIcon
        // and the progress bar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_barcode_scanner, 4);
        sViewsWithIds.put(R.id.barcode_scanner, 5);
        sViewsWithIds.put(R.id.statusBarSpace, 6);
        sViewsWithIds.put(R.id.corner1, 7);
        sViewsWithIds.put(R.id.corner2, 8);
        sViewsWithIds.put(R.id.corner3, 9);
        sViewsWithIds.put(R.id.corner4, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView3;
    // listeners
    private OnClickListenerImpl mVmOnClickTopButtonsAndroidViewViewOnClickListener;
    /**
     * Bit 0x1 marks a new view model, 0x2 a change of its qrCodeCaptured flag and 0x4 a full
     * invalidation. Starting at -1 sets every bit until the constructor's invalidateAll replaces
     * the value with 0x4.
     */
    private long mDirtyFlags = -1L;

    public FuelQrCodeScannerScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FuelQrCodeScannerScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 is the view model and slot 1 its
        // qrCodeCaptured flag, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (com.journeyapps.barcodescanner.DecoratedBarcodeView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (android.view.View) bindings[6]
            );
        this.backBtn.setTag(null);
        this.lightOffIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // The full-invalidation bit makes the first pass bind every view before setVm is called.
        // With a null model, the click listeners are cleared and the progress bar is GONE.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (6 == variableId) {
            setVm((com.ralsator.android.models.view.FuelQRCodeScannerVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable com.ralsator.android.models.view.FuelQRCodeScannerVM Vm) {
        // The model is registered in observed slot 0 before it is stored, so later notifications
        // from it reach onChangeVm through onFieldChange.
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
                return onChangeVm((com.ralsator.android.models.view.FuelQRCodeScannerVM) object, fieldId);
            case 1 :
                return onChangeVmQrCodeCaptured((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to fieldId 0 by setting bit 0x1; any other property id returns false without
     * touching the flags.
     */
    private boolean onChangeVm(com.ralsator.android.models.view.FuelQRCodeScannerVM Vm, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmQrCodeCaptured(androidx.databinding.ObservableBoolean VmQrCodeCaptured, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the dirty bits under the lock, so a change that arrives during this
        // pass sets bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralsator.android.models.view.FuelQRCodeScannerVM vm = mVm;
        android.view.View.OnClickListener vmOnClickTopButtonsAndroidViewViewOnClickListener = null;
        int vmQrCodeCapturedViewVISIBLEViewGONE = 0;
        boolean vmQrCodeCapturedGet = false;
        androidx.databinding.ObservableBoolean vmQrCodeCaptured = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.qrCodeCaptured
                    vmQrCodeCaptured = vm.qrCodeCaptured;
                }
                // Slot 1 is re-registered on each pass that reads the model, so the flag object
                // the current model holds is the one observed.
                updateRegistration(1, vmQrCodeCaptured);


                if (vmQrCodeCaptured != null) {
                    // read vm.qrCodeCaptured.get()
                    vmQrCodeCapturedGet = vmQrCodeCaptured.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(vmQrCodeCapturedGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read vm.qrCodeCaptured.get() ? View.VISIBLE : View.GONE
                vmQrCodeCapturedViewVISIBLEViewGONE = ((vmQrCodeCapturedGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The listener depends only on the model, so it is rebuilt for 0x1 or 0x4. With dirtyFlags
        // 0x2 alone, 0x2 & 0x5 is 0 and both click listeners are left as they are.
        if ((dirtyFlags & 0x5L) != 0) {

            if ((dirtyFlags & 0x5L) != 0) {
                // One OnClickListenerImpl is reused and pointed at the current model. With a null
                // model the local listener stays null, so both buttons lose their click handler.
                if (vm != null) {
                    // read vm::onClickTopButtons
                    vmOnClickTopButtonsAndroidViewViewOnClickListener = (((mVmOnClickTopButtonsAndroidViewViewOnClickListener == null) ? (mVmOnClickTopButtonsAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnClickTopButtonsAndroidViewViewOnClickListener).setValue(vm));
                }
            }
            this.backBtn.setOnClickListener(vmOnClickTopButtonsAndroidViewViewOnClickListener);
            this.lightOffIcon.setOnClickListener(vmOnClickTopButtonsAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: a model whose flag reads true yields VISIBLE, while a null model, a null
            // flag or false yields GONE.
            this.mboundView3.setVisibility(vmQrCodeCapturedViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * setValue returns null instead of this when it is given null, so a listener with no model
         * is never installed on the buttons.
         */
        private com.ralsator.android.models.view.FuelQRCodeScannerVM value;
        public OnClickListenerImpl setValue(com.ralsator.android.models.view.FuelQRCodeScannerVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickTopButtons(arg0);
        }
    }
}
