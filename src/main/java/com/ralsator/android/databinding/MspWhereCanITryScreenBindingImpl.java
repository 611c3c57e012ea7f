/*
 * Binds an MSPWhereCanITryVM to the where-can-I-try screen. The only bound behaviour is the click
 * on the find-stores button. setVm and model notifications set bit 0x1, and invalidateAll sets
 * 0x2. executeBindings takes and clears both bits under a lock; for either bit it attaches a
 * runnable that calls the model's findScanNPayEnabledStores, or null when no model is bound.
 */
package com.ralsator.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralsator.android.R;

import app.ui.common.binding.adapters.ImageBindingAdapter;

public class MspWhereCanITryScreenBindingImpl extends MspWhereCanITryScreenBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 2 to 5 come from this map. Slot 1, the bound button, is absent, and slot 0 is the root
     * ScrollView.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_wherecanitry, 2);
        sViewsWithIds.put(R.id.iv_msp_logo_centered, 3);
        sViewsWithIds.put(R.id.tv_scan_and_pay, 4);
        sViewsWithIds.put(R.id.find_store_margin_top, 5);
    }
    // views
    @NonNull
    private final android.widget.ScrollView rootView;
    // listeners
    private com.ralsator.android.databinding.MspWhereCanITryScreenBindingImpl.RunnableImpl findStoresRunnable;

    public MspWhereCanITryScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, the button, and the four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MspWhereCanITryScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, which tracks the model itself.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.btnFindScanAndPayEnabledStores.setTag(null);
        this.rootView = (android.widget.ScrollView) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings with bit 0x2 so the button listener is set once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 passes the only mask, 0x3, that executeBindings tests.
                mDirtyFlags = 0x2L;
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
        // Only variable id 6 is accepted. Any other id returns false.
        if (6 == variableId) {
            setVm((com.ralsator.android.models.view.MSPWhereCanITryVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ralsator.android.models.view.MSPWhereCanITryVM Vm) {
        // Moves the slot 0 listener from the old model to Vm, so a replaced model no longer
        // triggers rebinds.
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
                return onChangeVm((com.ralsator.android.models.view.MSPWhereCanITryVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.ralsator.android.models.view.MSPWhereCanITryVM Vm, int fieldId) {
        // Only field id 0 marks the model dirty. Other ids return false and change nothing.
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
        // Takes and clears the bits in one locked step, so a change raised during binding
        // schedules a new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralsator.android.models.view.MSPWhereCanITryVM Vm = mVm;
        java.lang.Runnable btnFindScanAndPayEnabledStoresAndroidxDatabindingAdaptersImageBindingAdapterSetOnClickBtnFindScanAndPayEnabledStoresVmFindScanNPayEnabledStores = null;

        // Example: setVm(A) gives a listener that calls A.findScanNPayEnabledStores. A later
        // setVm(null) gives a null listener, so clicks do nothing.
        if ((dirtyFlags & 0x3L) != 0) {



                // Vm != null
                btnFindScanAndPayEnabledStoresAndroidxDatabindingAdaptersImageBindingAdapterSetOnClickBtnFindScanAndPayEnabledStoresVmFindScanNPayEnabledStores = (((Vm) != (null)) ? ((findStoresRunnable == null) ? (findStoresRunnable = new com.ralsator.android.databinding.MspWhereCanITryScreenBindingImpl.RunnableImpl()) : findStoresRunnable).setValue(Vm) : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageBindingAdapter.setOnClick(this.btnFindScanAndPayEnabledStores, btnFindScanAndPayEnabledStoresAndroidxDatabindingAdaptersImageBindingAdapterSetOnClickBtnFindScanAndPayEnabledStoresVmFindScanNPayEnabledStores);
        }
    }
    public static class RunnableImpl implements java.lang.Runnable {
        private com.ralsator.android.models.view.MSPWhereCanITryVM value;
        public RunnableImpl setValue(com.ralsator.android.models.view.MSPWhereCanITryVM value) {
            this.value = value;
            // A null model yields null so that no listener is attached. Otherwise the same
            // instance is returned with its new target.
            return ((value) == null) ? null : this;
        }

        @Override
        public void run() {
            // Called only through a listener that setValue returned, which happens only when value
            // was non-null.
            value.findScanNPayEnabledStores();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
