/*
 * Binds a MspLocationFallbackIntermediateVM to the inflated screen. It shows or hides the
 * no-network error view from the model's showOfflineMode flag and wires two click targets to the
 * model. Setters and observable callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes the bits, clears them under the lock, and updates only the views
 * whose bits are set. Bit 0x1 means showOfflineMode changed, 0x2 means the model was replaced or
 * notified, and 0x4 means a full refresh from invalidateAll.
 */
package com.ralsator.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralsator.android.R;

import app.ui.common.binding.adapters.ImageBindingAdapter;
import app.callback.CallbackRunnable;

public class MspLocationFallbackIntermediateScreenBindingImpl extends MspLocationFallbackIntermediateScreenBinding implements CallbackRunnable.Callback {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slots in the array built by mapBindings. Slots 1 and 2 are not listed
     * here; they hold the button and the text view whose tags the constructor clears.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.no_network_connection_error, 3);
        sViewsWithIds.put(R.id.layout_intermediate_screen, 4);
        sViewsWithIds.put(R.id.tv_fallback_intermediate_screen_header, 5);
        sViewsWithIds.put(R.id.tv_fallback_intermediate_screen_description, 6);
        sViewsWithIds.put(R.id.tv_fallback_intermediate_screen_label, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootView;
    // listeners
    private final java.lang.Runnable mCallback5;
    /**
     * One instance is reused across rebinds, and setValue switches the model it calls.
     */
    private com.ralsator.android.databinding.MspLocationFallbackIntermediateScreenBindingImpl.RunnableImpl navigateToFindStoresRunnable;

    public MspLocationFallbackIntermediateScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 is the root FrameLayout, 1 and 2 are the bound button and text view, and
        // 3 to 7 are the views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MspLocationFallbackIntermediateScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: slot 0 tracks showOfflineMode and slot 1 tracks the model,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        this.btnSelectMyStore.setTag(null);
        this.rootView = (android.widget.FrameLayout) bindings[0];
        this.rootView.setTag(null);
        this.tvNotInsideStore.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new CallbackRunnable(this, 1);
        // Replaces the all-ones starting value with 0x4 and schedules the first executeBindings,
        // which sets every view once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough, because 0x4 alone passes every mask that
                // executeBindings tests (0x7, 0x6 and 0x4).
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
        // Only variable id 6 is accepted. Any other id returns false, so the caller can tell that
        // nothing was set.
        if (6 == variableId) {
            setVm((com.ralsator.android.models.view.MspLocationFallbackIntermediateVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ralsator.android.models.view.MspLocationFallbackIntermediateVM Vm) {
        // Moves the slot 1 listener from the old model to Vm, so a replaced model no longer
        // dirties this binding.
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
                return onChangeVmShowOfflineMode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVm((com.ralsator.android.models.view.MspLocationFallbackIntermediateVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmShowOfflineMode(androidx.databinding.ObservableBoolean VmShowOfflineMode, int fieldId) {
        // Only field id 0 marks bit 0x1. Any other id is ignored and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.ralsator.android.models.view.MspLocationFallbackIntermediateVM Vm, int fieldId) {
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
        // Copying and clearing in one locked step means a change that arrives while views are
        // being set raises a new bit and a new rebind, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean VmShowOfflineMode = null;
        int VmShowOfflineModeViewVISIBLEViewGONE = 0;
        com.ralsator.android.models.view.MspLocationFallbackIntermediateVM Vm = mVm;
        boolean vmShowOfflineModeGet = false;
        java.lang.Runnable tvNotInsideStoreAndroidxDatabindingAdaptersImageBindingAdapterSetOnClickTvNotInsideStoreVmNavigateToFindStores = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (Vm != null) {
                    // read Vm.showOfflineMode
                    VmShowOfflineMode = Vm.showOfflineMode;
                }
                // Re-registers slot 0 on the current model's ObservableBoolean. With a null model
                // this passes null and stops observing the old one.
                updateRegistration(0, VmShowOfflineMode);


                if (VmShowOfflineMode != null) {
                    // read Vm.showOfflineMode.get()
                    vmShowOfflineModeGet = VmShowOfflineMode.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(vmShowOfflineModeGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read Vm.showOfflineMode.get() ? View.VISIBLE : View.GONE
                VmShowOfflineModeViewVISIBLEViewGONE = ((vmShowOfflineModeGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Only a model change or a full refresh rebuilds the find-stores listener; a bare
        // showOfflineMode change (0x1) skips it.
        if ((dirtyFlags & 0x6L) != 0) {



                // Vm != null
                tvNotInsideStoreAndroidxDatabindingAdaptersImageBindingAdapterSetOnClickTvNotInsideStoreVmNavigateToFindStores = (((Vm) != (null)) ? ((navigateToFindStoresRunnable == null) ? (navigateToFindStoresRunnable = new com.ralsator.android.databinding.MspLocationFallbackIntermediateScreenBindingImpl.RunnableImpl()) : navigateToFindStoresRunnable).setValue(Vm) : null);
        }
        // The select-store callback never changes, so it is attached only on a full refresh.
        if ((dirtyFlags & 0x4L) != 0) {

            ImageBindingAdapter.setOnClick(this.btnSelectMyStore, mCallback5);
        }
        // Example: showOfflineMode true gives View.VISIBLE. False, a null model or a null
        // showOfflineMode gives View.GONE.
        if ((dirtyFlags & 0x7L) != 0) {

            this.noNetworkConnectionError.setVisibility(VmShowOfflineModeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            ImageBindingAdapter.setOnClick(this.tvNotInsideStore, tvNotInsideStoreAndroidxDatabindingAdaptersImageBindingAdapterSetOnClickTvNotInsideStoreVmNavigateToFindStores);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackRun(int sourceId) {
        // Reads the model when the click happens, so it reaches a model set after binding. It does
        // nothing if no model is bound then.
        com.ralsator.android.models.view.MspLocationFallbackIntermediateVM Vm = mVm;
        // Vm != null
        boolean VmJavaLangObjectNull = false;



        VmJavaLangObjectNull = (Vm) != (null);
        if (VmJavaLangObjectNull) {




            Vm.onSelectMyStoreButtonClicked();
        }
    }
    public static class RunnableImpl implements java.lang.Runnable {
        private com.ralsator.android.models.view.MspLocationFallbackIntermediateVM value;
        public RunnableImpl setValue(com.ralsator.android.models.view.MspLocationFallbackIntermediateVM value) {
            this.value = value;
            // Returning null for a null model makes the caller attach no listener.
            return ((value) == null) ? null : this;
        }

        @Override
        public void run() {
            value.navigateToFindStores();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
