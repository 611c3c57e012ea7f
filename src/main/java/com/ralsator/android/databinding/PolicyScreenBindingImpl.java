/*
 * Binds a policy view model to a web view screen. It shows the loading overlay while isLoading is
 * true and an error layout while isLoadError is true, loads the URL held in mPolicyUrl, and
 * installs the view model's web clients. Four observables are tracked: slots 0 to 2 hold the
 * model's isLoading, mPolicyUrl and isLoadError, and slot 3 holds the model itself. onFieldChange
 * turns their change callbacks into dirty bits 0x1, 0x2, 0x4 and 0x8, and setVm also sets 0x8.
 * executeBindings copies and clears the bits, registers each field it reads from the current model
 * again so the listeners follow a replaced model, and writes only the views whose masks are hit.
 */
package com.ralsator.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.ui.common.binding.adapters.ImageBindingAdapter;

public class PolicyScreenBindingImpl extends PolicyScreenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    public PolicyScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root frame, 1 the web view, 2 the loading overlay and 3 the error
        // layout. Both static maps are null, so every captured view is a tagged one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PolicyScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 4 gives the four observable slots used with updateRegistration.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            , (android.webkit.WebView) bindings[1]
            );
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.policyLoadingOverlay.setTag(null);
        this.policyScreen.setTag(null);
        this.policyWebView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x10. That bit alone also guards
                // setInitialScale, so this is the only path that applies the scale.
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
        // 6 is the id setVm passes to notifyPropertyChanged. Other ids return false.
        if (6 == variableId) {
            setVm((com.ralsator.android.models.view.PolicyVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ralsator.android.models.view.PolicyVM Vm) {
        // Registering the new model in slot 3 replaces the listener held there for any earlier
        // model.
        updateRegistration(3, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number used in updateRegistration. A true result makes the base
        // class schedule a rebind, and a false result leaves the bits alone.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmMPolicyUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmIsLoadError((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVm((com.ralsator.android.models.view.PolicyVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsLoading(androidx.databinding.ObservableBoolean VmIsLoading, int fieldId) {
        // fieldId 0 is what a plain set or notifyChange on the observable delivers. Notifications
        // for any other field id are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMPolicyUrl(androidx.databinding.ObservableField<java.lang.String> VmMPolicyUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsLoadError(androidx.databinding.ObservableBoolean VmIsLoadError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.ralsator.android.models.view.PolicyVM Vm, int fieldId) {
        // For the model itself, only whole object notifications mark 0x8. A change reported under
        // a single property id is not acted on.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and reset in one lock, so a change that arrives during binding
            // sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm.isLoadError
        androidx.databinding.ObservableBoolean vmIsLoadError = null;
        // vm
        com.ralsator.android.models.view.PolicyVM vm = mVm;
        // vm.getWebChromeClient()
        android.webkit.WebChromeClient vmGetWebChromeClient = null;
        // vm.isLoading
        androidx.databinding.ObservableBoolean vmIsLoading = null;
        // vm.mPolicyUrl
        androidx.databinding.ObservableField<java.lang.String> vmMPolicyUrl = null;
        // vm.isLoading.get()
        boolean vmIsLoadingGet = false;
        // vm.getWebViewClient()
        android.webkit.WebViewClient vmGetWebViewClient = null;
        // vm.isLoadError.get()
        boolean vmIsLoadErrorGet = false;
        // vm.mPolicyUrl.get()
        java.lang.String vmMPolicyUrlGet = null;
        // vm.isLoading.get() ? View.VISIBLE : View.GONE
        int vmIsLoadingViewVISIBLEViewGONE = 0;
        // vm.isLoadError.get() ? View.VISIBLE : View.GONE
        int vmIsLoadErrorViewVISIBLEViewGONE = 0;

        // 0x1f covers bits 0 to 4. Every view mask below fits inside it, so when none of these
        // bits is set no view is touched.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is isLoading 0x1, vm 0x8 or invalidate 0x10. A flip of isLoading or a new model
            // recomputes the overlay.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (vm != null) {
                        // read vm.isLoading
                        vmIsLoading = vm.isLoading;
                    }
                    // Runs even when vmIsLoading is null, so slot 0 stops watching the old field
                    // when the model is gone.
                    updateRegistration(0, vmIsLoading);


                    if (vmIsLoading != null) {
                        // read vm.isLoading.get()
                        vmIsLoadingGet = vmIsLoading.get();
                    }
                // The 0x40 and 0x20 bits are added only to the local copy, never to mDirtyFlags,
                // and no check below reads them.
                if((dirtyFlags & 0x19L) != 0) {
                    if(vmIsLoadingGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read vm.isLoading.get() ? View.VISIBLE : View.GONE
                    vmIsLoadingViewVISIBLEViewGONE = ((vmIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x18 means the clients are read again only when the model is set or everything is
            // invalidated, not when an observable field changes.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (vm != null) {
                        // read vm.getWebChromeClient()
                        vmGetWebChromeClient = vm.getWebChromeClient();
                        // read vm.getWebViewClient()
                        vmGetWebViewClient = vm.getWebViewClient();
                    }
            }
            // 0x1a: the URL is read again when mPolicyUrl changes or the model changes. With no
            // model it stays null.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (vm != null) {
                        // read vm.mPolicyUrl
                        vmMPolicyUrl = vm.mPolicyUrl;
                    }
                    updateRegistration(1, vmMPolicyUrl);


                    if (vmMPolicyUrl != null) {
                        // read vm.mPolicyUrl.get()
                        vmMPolicyUrlGet = vmMPolicyUrl.get();
                    }
            }
            // 0x1c follows the same pattern as isLoading, using bit 0x4 for isLoadError.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (vm != null) {
                        // read vm.isLoadError
                        vmIsLoadError = vm.isLoadError;
                    }
                    // A null here clears slot 2, just as slot 0 is cleared above.
                    updateRegistration(2, vmIsLoadError);


                    if (vmIsLoadError != null) {
                        // read vm.isLoadError.get()
                        vmIsLoadErrorGet = vmIsLoadError.get();
                    }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(vmIsLoadErrorGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read vm.isLoadError.get() ? View.VISIBLE : View.GONE
                    vmIsLoadErrorViewVISIBLEViewGONE = ((vmIsLoadErrorGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        if ((dirtyFlags & 0x1cL) != 0) {

            // mboundView3 is the error layout. For example, isLoadError true gives VISIBLE, and a
            // null model leaves the default false, which gives GONE.
            this.mboundView3.setVisibility(vmIsLoadErrorViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.policyLoadingOverlay.setVisibility(vmIsLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // setWebUrl receives null when the model or its URL field is null.
            ImageBindingAdapter.setWebUrl(this.policyWebView, vmMPolicyUrlGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // This runs only on a full invalidate, such as the one in the constructor. Setting a
            // new model or an observable change does not apply it again.
            this.policyWebView.setInitialScale(99);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // With a null model both clients are set to null.
            this.policyWebView.setWebChromeClient(vmGetWebChromeClient);
            this.policyWebView.setWebViewClient(vmGetWebViewClient);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isLoading
        flag 1 (0x2L): vm.mPolicyUrl
        flag 2 (0x4L): vm.isLoadError
        flag 3 (0x8L): vm
        flag 4 (0x10L): invalidateAll
        flag 5 (0x20L): vm.isLoading.get() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): vm.isLoading.get() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): vm.isLoadError.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): vm.isLoadError.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
