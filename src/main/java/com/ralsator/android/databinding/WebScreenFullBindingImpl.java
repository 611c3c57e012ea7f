/*
 * Binds the web_screen_full layout to a FullScreenWebVM. The WebView gets the view model's url and
 * its WebViewClient and WebChromeClient, and a Lottie animation is shown or hidden from
 * vm.showLoader. There are no click listeners; mDirtyFlags drives all the work, with 0x1 for a new
 * or wholly changed vm, 0x2 for the url, 0x4 for showLoader and 0x8 for a full invalidation. setVm
 * and the change callbacks only set bits and request a rebind, and executeBindings clears the bits
 * and updates the views each mask covers. The url and showLoader observables are registered again
 * on each relevant pass, so the current vm's fields are the ones observed.
 */
package com.ralsator.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import app.ui.common.binding.adapters.ImageBindingAdapter;
import com.ralsator.android.models.view.FullScreenWebVM;

public class WebScreenFullBindingImpl extends WebScreenFullBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; every slot comes from a tag in the layout.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final LottieAnimationView mboundView2;

    public WebScreenFullBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots: 0 is the root RelativeLayout, 1 the WebView and 2 the
        // loader animation.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WebScreenFullBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observer slots are used: 0 for the vm, 1 for its url field and 2 for its
        // showLoader field, matching onFieldChange.
        super(bindingComponent, root, 3
            , (WebView) bindings[1]
            );
        // Each setTag(null) clears the tag that mapBindings used to find that view.
        this.fullscreenWebview.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (LottieAnimationView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x8, which every mask below includes, so the
        // first pass sets the url, both clients and the loader.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Variable id 6 is the vm; any other id returns false.
        if (6 == variableId) {
            setVm((FullScreenWebVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable FullScreenWebVM Vm) {
        // Only the vm is registered here; its url and showLoader fields are registered in
        // executeBindings once the current vm is known.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is part of all three masks, so a new vm refreshes the url, both clients and
            // the loader.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each registered slot has one handler, and an unregistered slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((FullScreenWebVM) object, fieldId);
            case 1 :
                return onChangeVmUrl((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeVmShowLoader((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(FullScreenWebVM Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUrl(ObservableField<String> VmUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowLoader(ObservableBoolean VmShowLoader, int fieldId) {
        // ObservableBoolean.set notifies with field id 0, so each new loader state sets 0x4; any
        // other id is ignored.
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
        boolean vmShowLoaderGet = false;
        WebChromeClient vmWebChromeClient = null;
        FullScreenWebVM vm = null;
        WebViewClient vmWebViewClient = null;
        ObservableBoolean vmShowLoader = null;
        String vmUrlGet = null;
        int loaderVisibility = 0;
        ObservableField<String> vmUrl = null;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives mid-pass
            // sets new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        vm = mVm;

        if ((dirtyFlags & 0xfL) != 0) {

                // Mask 0x9: the clients are read from the vm, or stay null when no vm is set.
                if ((dirtyFlags & 0x9L) != 0) {

                        if (vm != null) {
                            // read vm.WebChromeClient
                            vmWebChromeClient = vm.getWebChromeClient();
                            // read vm.WebViewClient
                            vmWebViewClient = vm.getWebViewClient();
                        }
                }
                // Mask 0xb: moves the slot-1 observer to the current vm's url field and reads its
                // value, which stays null when there is no vm or field.
                if ((dirtyFlags & 0xbL) != 0) {

                        if (vm != null) {
                            // read vm.url
                            vmUrl = vm.url;
                        }
                        updateRegistration(1, vmUrl);

                        if (vmUrl != null) {
                            // read vm.url.get()
                            vmUrlGet = vmUrl.get();
                        }
                }
                // Mask 0xd: with no vm or no field the flag stays false, so the loader is GONE;
                // true gives VISIBLE.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (vm != null) {
                            // read vm.showLoader
                            vmShowLoader = vm.showLoader;
                        }
                        updateRegistration(2, vmShowLoader);

                        if (vmShowLoader != null) {
                            // read vm.showLoader.get()
                            vmShowLoaderGet = vmShowLoader.get();
                        }
                    if((dirtyFlags & 0xdL) != 0) {
                        if(vmShowLoaderGet) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }

                        // read vm.showLoader.get() ? View.VISIBLE : View.GONE
                        loaderVisibility = ((vmShowLoaderGet) ? (View.VISIBLE) : (View.GONE));
                }
        }

        if ((dirtyFlags & 0xbL) != 0) {
            // Applied on a url, vm or full change, and a null url is passed on unchanged.
            ImageBindingAdapter.loadUrl(this.fullscreenWebview, vmUrlGet);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // With no vm, both WebView clients are set to null.
            this.fullscreenWebview.setWebChromeClient(vmWebChromeClient);
            this.fullscreenWebview.setWebViewClient(vmWebViewClient);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Only the animation's visibility changes here; nothing starts or stops its playback.
            this.mboundView2.setVisibility(loaderVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
