/*
 * Drives the PayPal header layout from a PaypalHeaderViewModel. It shows at most one of three view
 * groups according to the observed verification status, picks the header button text, and forwards
 * button clicks to the view-model. setVm, invalidateAll and onFieldChange record changes as bits
 * in mDirtyFlags under the instance lock and lead to a rebind request. executeBindings later takes
 * and clears those bits and pushes values to the views. The constructor creates the click callback
 * before calling invalidateAll, because that first pass is where the callback is installed.
 */
package com.ralsator.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;
import com.ralsator.android.generated.callback.ClickCallback;

/**
 * Acts as its own ClickCallback.Listener, so clicks on the header button route into
 * _internalCallbackOnClick.
 */
public class PaypalHeaderViewBindingImpl extends PaypalHeaderViewBinding implements ClickCallback.Listener {

    /**
     * Null because this layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids of views that are only looked up, not bound, to slots 5 to 18 of the
     * bindings array; slots 0 to 4 hold the root, the button and the three groups.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.corner_background_view, 5);
        sViewsWithIds.put(R.id.corner_paypal_tView, 6);
        sViewsWithIds.put(R.id.start_guideline, 7);
        sViewsWithIds.put(R.id.paypal_verified_line1_tView, 8);
        sViewsWithIds.put(R.id.paypal_line2_verified_tView, 9);
        sViewsWithIds.put(R.id.paypal_line3_verified_tView, 10);
        sViewsWithIds.put(R.id.paypal_verified_img, 11);
        sViewsWithIds.put(R.id.paypal_verify_line2_tView, 12);
        sViewsWithIds.put(R.id.paypal_verify_img, 13);
        sViewsWithIds.put(R.id.paypal_verify_line2b_tView, 14);
        sViewsWithIds.put(R.id.paypal_verify_line1_tView, 15);
        sViewsWithIds.put(R.id.paypal_verify_failed_line1_tView, 16);
        sViewsWithIds.put(R.id.paypal_verify_failed_tView, 17);
        sViewsWithIds.put(R.id.paypal_verify_failed_img, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created once in the constructor with id 1 and installed on the button during the first full
     * pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback138;

    public PaypalHeaderViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the bindings array size, covering slots 0 through 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private PaypalHeaderViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single observable watched, the status field
        // registered as local field 0; for example slot 1 becomes paypalHeaderBttn and slot 2
        // accountVerifiedGroup.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            );
        // Clears the tags that located the bound views during mapping, so those tags do not stay
        // on the views.
        this.accountVerifiedGroup.setTag(null);
        this.accountVerifyFailGroup.setTag(null);
        this.accountVerifyGroup.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.paypalHeaderBttn.setTag(null);
        // Links the root view to this binding so the library can find the binding from the view
        // later.
        setRootTag(root);
        // listeners
        mCallback138 = new ClickCallback(this, 1);
        // Starts with a full rebind, so the first pass sets visibilities and text and installs the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits with the full-rebind bit 0x4; that
                // bit alone still passes the 0x7 test, so every view is refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones value the field starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the property id for vm; any other id is left unhandled and reported with false.
        if (6 == variableId) {
            setVm((com.ralsator.android.viewmodels.PaypalHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ralsator.android.viewmodels.PaypalHeaderViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 marks a new view-model; notifyPropertyChanged(6) then tells observers of
            // this binding that property 6 changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the status ObservableField that executeBindings registers with
                // updateRegistration(0, ...).
                return onChangeVmState((androidx.databinding.ObservableField<com.ralsator.android.viewmodels.PaypalHeaderViewModel.VerificationStatus>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmState(androidx.databinding.ObservableField<com.ralsator.android.viewmodels.PaypalHeaderViewModel.VerificationStatus> VmState, int fieldId) {
        // Only fieldId 0 sets bit 0x1; returning true lets the base class schedule a rebind.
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
        synchronized(this) {
            // Takes a snapshot and clears it under the lock, so a change that arrives during this
            // pass sets fresh bits and causes another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralsator.android.viewmodels.PaypalHeaderViewModel Vm = mVm;
        int accountVerifiedGroupVmStateStatusVerifiedViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<com.ralsator.android.viewmodels.PaypalHeaderViewModel.VerificationStatus> VmState = null;
        int accountVerifyGroupVmStateStatusVerifyViewVISIBLEViewGONE = 0;
        java.lang.String paypalHeaderBttnAndroidStringPaypalHeaderVersuccessButtontextVmStateStatusVerifyPaypalHeaderBttnAndroidStringLetsGoDealsAndroidStringPaypalHeaderVersuccessButtontext = null;
        com.ralsator.android.viewmodels.PaypalHeaderViewModel.VerificationStatus VmStateStatus = null;
        int accountVerifyFailGroupVmStateStatusFailedViewVISIBLEViewGONE = 0;
        boolean VmStateStatusVerify = false;
        boolean VmStateStatusVerified = false;
        boolean VmStateStatusFailed = false;

        // 0x7 covers the status field, the view-model and a full rebind; any of them recomputes
        // every derived value.
        if ((dirtyFlags & 0x7L) != 0) {

                if (Vm != null) {
                    // read Vm.VmState
                    VmState = Vm.getVerificationStatus();
                }
                // Runs even when VmState is null, so swapping or clearing the view-model moves the
                // watch off the old field.
                updateRegistration(0, VmState);


                // A null view-model or field leaves the status null, so all three comparisons
                // below are false and every group becomes GONE.
                if (VmState != null) {
                    // read Vm.VmState.status
                    VmStateStatus = VmState.get();
                }


                // read Vm.VmState.status == com.ralsator.android.viewmodels.PaypalHeaderViewModel.VerificationStatus.VERIFY
                VmStateStatusVerify = (VmStateStatus) == (com.ralsator.android.viewmodels.PaypalHeaderViewModel.VerificationStatus.VERIFY);
                // read Vm.VmState.status == com.ralsator.android.viewmodels.PaypalHeaderViewModel.VerificationStatus.FAILED
                VmStateStatusFailed = (VmStateStatus) == (com.ralsator.android.viewmodels.PaypalHeaderViewModel.VerificationStatus.FAILED);
                // read Vm.VmState.status == com.ralsator.android.viewmodels.PaypalHeaderViewModel.VerificationStatus.VERIFIED
                VmStateStatusVerified = (VmStateStatus) == (com.ralsator.android.viewmodels.PaypalHeaderViewModel.VerificationStatus.VERIFIED);
            // The higher bits only record which branch each comparison took, in the local copy.
            if((dirtyFlags & 0x7L) != 0) {
                if(VmStateStatusVerify) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(VmStateStatusFailed) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(VmStateStatusVerified) {
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }
            }


                // read Vm.VmState.status == com.ralsator.android.viewmodels.PaypalHeaderViewModel.VerificationStatus.VERIFY ? View.VISIBLE : View.GONE
                accountVerifyGroupVmStateStatusVerifyViewVISIBLEViewGONE = ((VmStateStatusVerify) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // Status VERIFY gives the lets_go_deals text; any other status, null included, gives
            // paypal_header_versuccess_buttontext.
            if (VmStateStatusVerify) {
                paypalHeaderBttnAndroidStringPaypalHeaderVersuccessButtontextVmStateStatusVerifyPaypalHeaderBttnAndroidStringLetsGoDealsAndroidStringPaypalHeaderVersuccessButtontext = paypalHeaderBttn.getResources().getString(R.string.lets_go_deals);
            } else {
                paypalHeaderBttnAndroidStringPaypalHeaderVersuccessButtontextVmStateStatusVerifyPaypalHeaderBttnAndroidStringLetsGoDealsAndroidStringPaypalHeaderVersuccessButtontext = paypalHeaderBttn.getResources().getString(R.string.paypal_header_versuccess_buttontext);
            }
                // read Vm.VmState.status == com.ralsator.android.viewmodels.PaypalHeaderViewModel.VerificationStatus.FAILED ? View.VISIBLE : View.GONE
                accountVerifyFailGroupVmStateStatusFailedViewVISIBLEViewGONE = ((VmStateStatusFailed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read Vm.VmState.status == com.ralsator.android.viewmodels.PaypalHeaderViewModel.VerificationStatus.VERIFIED ? View.VISIBLE : View.GONE
                accountVerifiedGroupVmStateStatusVerifiedViewVISIBLEViewGONE = ((VmStateStatusVerified) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Worked case: status FAILED makes accountVerifyFailGroup VISIBLE, the other two groups
        // GONE, and the button text paypal_header_versuccess_buttontext.
        if ((dirtyFlags & 0x7L) != 0) {

            this.accountVerifiedGroup.setVisibility(accountVerifiedGroupVmStateStatusVerifiedViewVISIBLEViewGONE);
            this.accountVerifyFailGroup.setVisibility(accountVerifyFailGroupVmStateStatusFailedViewVISIBLEViewGONE);
            this.accountVerifyGroup.setVisibility(accountVerifyGroupVmStateStatusVerifyViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paypalHeaderBttn, paypalHeaderBttnAndroidStringPaypalHeaderVersuccessButtontextVmStateStatusVerifyPaypalHeaderBttnAndroidStringLetsGoDealsAndroidStringPaypalHeaderVersuccessButtontext);
        }
        // Only a full rebind sets the listener, so a new view-model or status does not reinstall
        // it.
        if ((dirtyFlags & 0x4L) != 0) {

            this.paypalHeaderBttn.setOnClickListener(mCallback138);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Vm != null
        boolean VmJavaLangObjectNull = false;
        // Vm
        com.ralsator.android.viewmodels.PaypalHeaderViewModel Vm = mVm;



        // Reads mVm into a local once, so a concurrent setVm cannot null it between the check and
        // the call; with no view-model the click does nothing.
        VmJavaLangObjectNull = (Vm) != (null);
        if (VmJavaLangObjectNull) {


            // sourceId is not checked because id 1 is the only callback this binding creates.
            Vm.onActionClicked();
        }
    }
    // bit 0: vm state field, bit 1: vm, bit 2: full rebind; higher bits track the state comparisons
    private   long mDirtyFlags = 0xffffffffffffffffL;
}
