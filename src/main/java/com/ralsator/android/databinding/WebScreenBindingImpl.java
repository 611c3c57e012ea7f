/*
 * Binds the web_screen layout to a WebScreenVM. It loads vm.url into the WebView, installs the
 * view model's WebViewClient and WebChromeClient, drives a progress bar from vm.loadingProgress,
 * and wires four buttons for back, forward, reload and close. setVm and the change callbacks only
 * set bits in mDirtyFlags and request a rebind, and executeBindings later reads and clears those
 * bits and updates just the views whose inputs changed. The bits are 0x1 for a new or wholly
 * changed vm, 0x2 for the url, 0x4 for loadingProgress and 0x8 for a full invalidation. Because
 * the url and progress observables are registered again on each pass, the fields of whichever vm
 * is current are the ones observed.
 */
package com.ralsator.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;
import app.ui.common.binding.adapters.ImageBindingAdapter;
import com.ralsator.android.generated.callback.ClickCallback;
import com.ralsator.android.models.view.WebScreenVM;

public class WebScreenBindingImpl extends WebScreenBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 7 and 8 are found by id, and every other slot comes from a tag in the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webScreen_toolbar, 7);
        sViewsWithIds.put(R.id.go_forward_frame_layout, 8);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final ImageButton mboundView3;
    @NonNull
    private final ImageButton mboundView4;
    @NonNull
    private final ProgressBar mboundView6;

    public WebScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 9-slot array indexed by those tags and by sViewsWithIds, with the
        // root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private WebScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are observed: 0 is the vm, 1 its url field and 2 its loadingProgress
        // field, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (FrameLayout) bindings[8]
            , (ImageButton) bindings[1]
            , (ImageButton) bindings[2]
            , (LinearLayout) bindings[7]
            , (WebView) bindings[5]
            );
        // Each setTag(null) clears the tag that mapBindings used to locate that view.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (ImageButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (ProgressBar) bindings[6];
        this.mboundView6.setTag(null);
        this.webGoBackBtn.setTag(null);
        this.webGoForwardBtn.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback142 = new ClickCallback(this, 4);
        mCallback140 = new ClickCallback(this, 2);
        mCallback139 = new ClickCallback(this, 1);
        mCallback141 = new ClickCallback(this, 3);
        // Overwrites the all-ones starting flags with 0x8, which every mask in executeBindings
        // includes, so the first pass sets every view.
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
        // Variable id 6 is the vm; any other id returns false and changes nothing.
        boolean variableSet = true;
        if (6 == variableId) {
            setVm((WebScreenVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable WebScreenVM Vm) {
        // Only the vm is registered here. Its url and progress fields are registered in
        // executeBindings, because which fields those are depends on the current vm.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is part of all three update masks, so a new vm refreshes the clients, the
            // url and the progress bar. It does not reattach the click listeners, which stay
            // attached from the first pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId names the observable that fired, and each cast matches what setVm or
        // executeBindings registered at that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((WebScreenVM) object, fieldId);
            case 1 :
                return onChangeVmUrl((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeVmLoadingProgress((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(WebScreenVM Vm, int fieldId) {
        // Only field id 0, a whole-object change, is handled; any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUrl(ObservableField<String> VmUrl, int fieldId) {
        // ObservableField.set notifies with field id 0, so each new url value sets 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoadingProgress(ObservableInt VmLoadingProgress, int fieldId) {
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
        int vmLoadingProgressGet = 0;
        boolean vmLoadingProgressAtLeastMinusOne = false;
        boolean vmLoadingProgressAboveMinusOne = false;
        boolean progressBarVisible = false;
        int progressBarVisibility = 0;
        WebScreenVM vm = null;
        ObservableInt vmLoadingProgress = null;
        boolean progressIndeterminate = false;
        ObservableField<String> vmUrl = null;
        String vmUrlGet = null;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so bits set during this pass start
            // a new pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        vm = mVm;
        WebViewClient vmWebViewClient = null;
        WebChromeClient vmWebChromeClient = null;

        if ((dirtyFlags & 0xfL) != 0) {

                // Mask 0x9 covers a new vm or a full invalidation. The clients are read from the
                // vm, or stay null when no vm is set, and both are passed to the WebView below.
                if ((dirtyFlags & 0x9L) != 0) {

                        if (vm != null) {
                            // read vm.WebChromeClient
                            vmWebChromeClient = vm.getWebChromeClient();
                            // read vm.WebViewClient
                            vmWebViewClient = vm.getWebViewClient();
                        }
                }
                // Mask 0xb covers a url, vm or full change. Registering slot 1 again moves the
                // observer to the current vm's url field, and a null vm or field leaves vmUrlGet
                // null.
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
                // Mask 0xd covers a progress, vm or full change. With no vm or no field the value
                // stays 0, which gives a visible, determinate bar at progress 0.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (vm != null) {
                            // read vm.loadingProgress
                            vmLoadingProgress = vm.loadingProgress;
                        }
                        updateRegistration(2, vmLoadingProgress);

                        if (vmLoadingProgress != null) {
                            // read vm.loadingProgress.get()
                            vmLoadingProgressGet = vmLoadingProgress.get();
                        }

                        // read vm.loadingProgress.get() >= -1
                        vmLoadingProgressAtLeastMinusOne = (vmLoadingProgressGet) >= (-1);
                        // read vm.loadingProgress.get() > -1
                        vmLoadingProgressAboveMinusOne = (vmLoadingProgressGet) > (-1);
                    // The 0x200 bit records progress >= -1 for the visibility test below; it lives
                    // only in the local copy and is never written back to mDirtyFlags.
                    if((dirtyFlags & 0xdL) != 0) {
                        if(vmLoadingProgressAtLeastMinusOne) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                    // Any value of -1 or below makes the bar indeterminate. For example, -1 gives
                    // an indeterminate bar that is still visible, while -5 gives an indeterminate
                    // bar that is hidden.
                    if((dirtyFlags & 0xdL) != 0) {
                        if(vmLoadingProgressAboveMinusOne) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                        // read !(vm.loadingProgress.get() > -1)
                        progressIndeterminate = !(vmLoadingProgressAboveMinusOne);
                }
        }

        // the progress bar shows while the progress is at least -1 and below 100
        progressBarVisible = (dirtyFlags & 0x200L) != 0 && (vmLoadingProgressGet) < (100);
        // Worked cases: progress 50 gives VISIBLE, 100 gives GONE, and -2 never sets 0x200, so it
        // is GONE too. The visibility is computed and applied only when 0xd is set.
        if ((dirtyFlags & 0xdL) != 0) {
            if (!vmLoadingProgressAtLeastMinusOne) {
                progressBarVisible = false;
            }
            if (progressBarVisible) {
                dirtyFlags |= 0x20L;
            }
            else {
                dirtyFlags |= 0x10L;
            }
            progressBarVisibility = ((progressBarVisible) ? (View.VISIBLE) : (View.GONE));
        }

        // Listeners are attached only on a full invalidation (0x8), and the close listener reads
        // mVm at click time, so a vm change needs no reattachment.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView3.setOnClickListener(mCallback141);
            this.mboundView4.setOnClickListener(mCallback142);
            this.webGoBackBtn.setOnClickListener(mCallback139);
            this.webGoForwardBtn.setOnClickListener(mCallback140);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The bar receives the raw progress value even while it is hidden or indeterminate.
            this.mboundView6.setIndeterminate(progressIndeterminate);
            this.mboundView6.setProgress(vmLoadingProgressGet);
            this.mboundView6.setVisibility(progressBarVisibility);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // When no vm or url is set, a null url is passed unchanged to
            // ImageBindingAdapter.loadUrl.
            ImageBindingAdapter.loadUrl(this.webView, vmUrlGet);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // With no vm, both clients are set to null on the WebView.
            this.webView.setWebChromeClient(vmWebChromeClient);
            this.webView.setWebViewClient(vmWebViewClient);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Cases 1 to 3 act on the WebView's own history and reload without using the vm. Case 4 is
        // the only one that needs a vm and is ignored while mVm is null.
        switch(sourceId) {
            case 1: {
                // dataBinding.webView
                WebView webView = this.webView;
                // dataBinding.webView != null
                boolean webViewJavaLangObjectNull = false;

                webViewJavaLangObjectNull = (webView) != (null);
                if (webViewJavaLangObjectNull) {
                    webView.goBack();
                }
                break;
            }
            case 2: {
                // dataBinding.webView
                WebView webView = this.webView;
                // dataBinding.webView != null
                boolean webViewJavaLangObjectNull = false;

                webViewJavaLangObjectNull = (webView) != (null);
                if (webViewJavaLangObjectNull) {
                    webView.goForward();
                }
                break;
            }
            case 3: {
                // dataBinding.webView
                WebView webView = this.webView;
                // dataBinding.webView != null
                boolean webViewJavaLangObjectNull = false;

                webViewJavaLangObjectNull = (webView) != (null);
                if (webViewJavaLangObjectNull) {
                    webView.reload();
                }
                break;
            }
            case 4: {
                // vm
                WebScreenVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                // mVm is copied to a local first, so a concurrent setVm cannot change it between
                // the null check and closeClicked.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.closeClicked();
                }
                break;
            }
        }
    }
    // Listeners
    private final View.OnClickListener mCallback142;
    private final View.OnClickListener mCallback140;
    private final View.OnClickListener mCallback139;
    private final View.OnClickListener mCallback141;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
