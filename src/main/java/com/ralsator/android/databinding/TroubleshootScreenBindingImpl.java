/*
 * Keeps the troubleshoot web view in step with a TroubleShootVM by loading the link held in the
 * view model's LiveData and installing the view model's web clients. setVm registers the view
 * model as observable field 1, and each binding pass registers the current link LiveData as field
 * 0. onFieldChange turns notifications from either one into dirty bits, so the next
 * executeBindings refreshes only what changed. A full invalidation also sets the web view's
 * initial scale.
 */
package com.ralsator.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.ui.common.binding.adapters.ImageBindingAdapter;

public class TroubleshootScreenBindingImpl extends TroubleshootScreenBinding {

    /**
     * Both views are found by their binding tags, so neither included layouts nor an id map are
     * needed.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public TroubleshootScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TroubleshootScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves two observable slots: 0 for the link LiveData and 1 for the view model.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[0]
            , (android.webkit.WebView) bindings[1]
            );
        this.policyScreen.setTag(null);
        this.policyWebView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidate-all bit is set; it lies in masks 0x7, 0x6 and 0x4, so every
                // step of executeBindings runs.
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
        if (6 == variableId) {
            setVm((com.ralsator.android.models.view.TroubleShootVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ralsator.android.models.view.TroubleShootVM vm) {
        // Registers the new view model as field 1 before storing it; this replaces the earlier
        // registration, so only the current view model's changes are delivered.
        updateRegistration(1, vm);
        this.mVm = vm;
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
                return onChangeVmTroubleShootLink((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVm((com.ralsator.android.models.view.TroubleShootVM) object, fieldId);
        }
        return false;
    }
    /**
     * Only a notification with field id 0 counts. It marks bit 0x1, which only mask 0x7 contains,
     * so the page is reloaded without reinstalling the clients.
     */
    private boolean onChangeVmTroubleShootLink(androidx.lifecycle.LiveData<java.lang.String> VmTroubleShootLink, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x2, the same bit setVm sets, so the link and both clients are read again.
     */
    private boolean onChangeVm(com.ralsator.android.models.view.TroubleShootVM Vm, int fieldId) {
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
            mDirtyFlags = 0;
        }
        // The link and both clients stay null when vm is null, and are then passed to the web view
        // as null.
        androidx.lifecycle.LiveData<java.lang.String> vmTroubleShootLink = null;
        com.ralsator.android.models.view.TroubleShootVM vm = mVm;
        java.lang.String vmTroubleShootLinkGetValue = null;
        android.webkit.WebViewClient webViewCompatWebViewClient = null;
        android.webkit.WebChromeClient webViewCompatWebChromeClient = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (vm != null) {
                    // read vm.getTroubleShootLink()
                    vmTroubleShootLink = vm.getTroubleShootLink();
                }
            // Registering on every pass moves the observation to whichever LiveData the current vm
            // returns, or drops it when there is none.
            updateLiveDataRegistration(0, vmTroubleShootLink);


            if (vmTroubleShootLink != null) {
                // read vm.getTroubleShootLink().getValue()
                vmTroubleShootLinkGetValue = vmTroubleShootLink.getValue();
            }
            // The clients are read only when the view model changed or on a full pass; a change of
            // the link value alone leaves them in place.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (vm != null) {
                        // read vm.getWebViewClient()
                        webViewCompatWebViewClient = vm.getWebViewClient();
                        // read vm.getWebChromeClient()
                        webViewCompatWebChromeClient = vm.getWebChromeClient();
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            ImageBindingAdapter.bindLink(this.policyWebView, vmTroubleShootLinkGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // setInitialScale takes a percentage, and this runs only on a full invalidation.
            this.policyWebView.setInitialScale(99);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Both clients may be null when no view model is set.
            this.policyWebView.setWebChromeClient(webViewCompatWebChromeClient);
            this.policyWebView.setWebViewClient(webViewCompatWebViewClient);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.troubleShootLink
        flag 1 (0x2L): vm
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
