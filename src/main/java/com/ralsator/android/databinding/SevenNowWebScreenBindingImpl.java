/*
 * Binds a SevenNowWebViewModel to a layout made of a RelativeLayout root, a WebView and a Lottie
 * animation view. The vm and its deepLinkData and loading LiveData each own an observer slot, and
 * their change callbacks set bits in mDirtyFlags. executeBindings takes a snapshot of the flags
 * and clears them under the lock. It then re-reads only the values whose bits are set,
 * re-registers the LiveData observers, loads the URL into the WebView and shows or hides the
 * animation. The constructor ends with invalidateAll, so the first pass applies every value.
 */
package com.ralsator.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralsator.android.binding.adapter.BindingAdapters;

public class SevenNowWebScreenBindingImpl extends SevenNowWebScreenBinding  {

    /**
     * Both tables are null, so mapBindings fills the three-element bindings array only from the
     * views that carry binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.airbnb.lottie.LottieAnimationView mboundView2;

    public SevenNowWebScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 sizes the bindings array: index 0 is the RelativeLayout root, 1 is the
        // WebView and 2 is the Lottie view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SevenNowWebScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.webkit.WebView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Once the views have been mapped, their binding tags are cleared, which leaves the tags
        // free for other uses.
        this.fullscreenWebview.setTag(null);
        this.mboundView2 = (com.airbnb.lottie.LottieAnimationView) bindings[2];
        this.mboundView2.setTag(null);
        this.webScreenFull.setTag(null);
        setRootTag(root);
        // The 0x8 bit set here is part of both the 0xb and 0xd masks, so the first executeBindings
        // loads the URL and also sets the visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of OR-ing, but no pending work is lost, because 0x8 alone
                // already passes every test in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock the change callbacks use when they set bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 6 is the only variable this binding accepts, and it goes to setVm; any other id
        // returns false, so the caller knows the variable was not taken.
        if (6 == variableId) {
            setVm((com.ralsator.android.viewmodels.SevenNowWebViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ralsator.android.viewmodels.SevenNowWebViewModel Vm) {
        // Slot 0 moves its observer from the old vm to this one, so a later local field id 0 in
        // onFieldChange refers to the current vm.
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
        // The local ids match the slots given to updateRegistration and
        // updateLiveDataRegistration: 0 is the vm, 1 is deepLinkData and 2 is loading.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.ralsator.android.viewmodels.SevenNowWebViewModel) object, fieldId);
            case 1 :
                return onChangeVmUrl((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmShowLoader((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.ralsator.android.viewmodels.SevenNowWebViewModel Vm, int fieldId) {
        // Only field id 0 marks the vm dirty; any other property id returns false, and no rebind
        // is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUrl(androidx.lifecycle.LiveData<java.lang.String> VmUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowLoader(androidx.lifecycle.LiveData<java.lang.Boolean> VmShowLoader, int fieldId) {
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
        // Because the flags are copied and zeroed together, a change that arrives during this pass
        // sets new bits for the next pass and is not wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmUrlGet = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmShowLoader = null;
        int mboundView2AndroidVisibilityVmShowLoaderJavaLangBooleanViewVISIBLEViewGONE = 0;
        com.ralsator.android.viewmodels.SevenNowWebViewModel vm = mVm;
        java.lang.Boolean vmShowLoaderGet = null;
        boolean vmShowLoaderJavaLangBooleanViewVISIBLEViewGONE = false;
        androidx.lifecycle.LiveData<java.lang.String> vmUrl1 = null;
        boolean vmShowLoaderGetBoxBoolean = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb is vm (0x1), url (0x2) and the full refresh (0x8). A new deepLinkData value sets
            // only 0x2: that passes this test but fails 0xd, so only the WebView is updated.
            if ((dirtyFlags & 0xbL) != 0) {

                if (vm != null) {
                    // read vm.deepLinkData
                    vmUrl1 = vm.getDeepLinkData();
                }
                // Slot 1 is registered again on the current LiveData, which is null when there is
                // no vm, so a swapped-in LiveData gets observed.
                updateLiveDataRegistration(1, vmUrl1);


                // If the vm or its LiveData is null, vmUrlGet stays null and loadUrl receives
                // null.
                if (vmUrl1 != null) {
                    // read vm.deepLinkData.getValue()
                    vmUrlGet = vmUrl1.getValue();
                }
            }
            // 0xd is vm (0x1), loader (0x4) and the full refresh (0x8).
            if ((dirtyFlags & 0xdL) != 0) {

                if (vm != null) {
                    // read vm.loading
                    vmShowLoader = vm.getLoading();
                }
                updateLiveDataRegistration(2, vmShowLoader);


                if (vmShowLoader != null) {
                    // read vm.loading.getValue()
                    vmShowLoaderGet = vmShowLoader.getValue();
                }


                // safeUnbox turns a null Boolean into false, so a loading value that was never set
                // gives GONE.
                vmShowLoaderGetBoxBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmShowLoaderGet);
                // Bits 0x10 and 0x20 are set only in the local copy, and neither mask tested below
                // contains them.
                if((dirtyFlags & 0xdL) != 0) {
                    if(vmShowLoaderGetBoxBoolean) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read safeUnbox(vm.loading.getValue())
                vmShowLoaderJavaLangBooleanViewVISIBLEViewGONE = vmShowLoaderGetBoxBoolean;
                // read safeUnbox(vm.loading.getValue()) ? View.VISIBLE : View.GONE
                mboundView2AndroidVisibilityVmShowLoaderJavaLangBooleanViewVISIBLEViewGONE = ((vmShowLoaderJavaLangBooleanViewVISIBLEViewGONE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            BindingAdapters.loadUrl(this.fullscreenWebview, vmUrlGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView2.setVisibility(mboundView2AndroidVisibilityVmShowLoaderJavaLangBooleanViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vmUrl
        flag 2 (0x4L): vmShowLoader
        flag 3 (0x8L): null
        flag 4 (0x10L): safeUnbox(vm.loading.getValue()) ? View.VISIBLE : View.GONE
        flag 5 (0x20L): safeUnbox(vm.loading.getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
