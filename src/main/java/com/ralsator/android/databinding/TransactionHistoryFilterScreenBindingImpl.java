/*
 * Sets the filter list's adapter from the model's observable filterAdapter and sends back-button
 * and reset taps to the model. setVm and changes to the registered filterAdapter observable each
 * set a bit in mDirtyFlags and request a rebind. executeBindings takes and clears those bits under
 * the lock and re-reads the adapter when any bit is set. It attaches listeners only on a full
 * rebind. Both listeners share _internalCallbackOnClick, which picks the model method by source
 * id.
 */
package com.ralsator.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;
import com.ralsator.android.adapters.FilterAdapter;
import com.ralsator.android.generated.callback.ClickCallback;
import com.ralsator.android.transactions.TransactionHistoryFilterVM;

public class TransactionHistoryFilterScreenBindingImpl extends TransactionHistoryFilterScreenBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views listed here carry ids but no binding expression; each lands at the given index of
        // the array mapBindings fills, so index 4 becomes toolbarGuildline, 5 dialogTitle, 6
        // dashboardDividerView, 7 tvTransactionType and 8 viewDivider.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_guildline, 4);
        sViewsWithIds.put(R.id.dialog_title, 5);
        sViewsWithIds.put(R.id.dashboard_divider_view, 6);
        sViewsWithIds.put(R.id.tv_transaction_type, 7);
        sViewsWithIds.put(R.id.view_divider, 8);
    }

    /**
     * Pending-work bits: 0x1 the filterAdapter observable changed, 0x2 a new model, 0x4 full
     * rebind including listeners; -1L marks everything dirty until invalidateAll sets just 0x4.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private final android.view.View.OnClickListener mCallback120;
    @Nullable
    private final android.view.View.OnClickListener mCallback121;

    public TransactionHistoryFilterScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array must hold 9 views: indices 0 to 3 are the bound views and 4 to 8 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private TransactionHistoryFilterScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 matches the single observable slot, 0 for filterAdapter, registered
        // in executeBindings.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (com.ralsator.android.views.SvelTextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
            );
        this.dialogBackButton.setTag(null);
        this.dialogReset.setTag(null);
        this.filterRecyclerView.setTag(null);
        this.transactionRoot.setTag(null);
        setRootTag(root);
        // listeners
        mCallback120 = new ClickCallback(this, 1);
        mCallback121 = new ClickCallback(this, 2);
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the binding id of the "vm" variable
        if (6 == variableId) {
            setVm((TransactionHistoryFilterVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable TransactionHistoryFilterVM Vm) {
        // The model itself is not registered for changes; only its filterAdapter observable is, in
        // executeBindings, so other model properties never trigger a rebind.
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
                return onChangeVmFilterAdapter((androidx.databinding.ObservableField<FilterAdapter>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmFilterAdapter(androidx.databinding.ObservableField<FilterAdapter> VmFilterAdapter, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<FilterAdapter> vmFilterAdapter = null;
        TransactionHistoryFilterVM vm = mVm;
        FilterAdapter vmFilterAdapterGet = null;

        // 0x7 covers all three bits, so any pending change re-reads the adapter; with a null model
        // or field vmFilterAdapterGet stays null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.filterAdapter
                    vmFilterAdapter = vm.filterAdapter;
                }
                // Registering outside the null check keeps slot 0 tied to the current observable,
                // even when it is null.
                updateRegistration(0, vmFilterAdapter);


                if (vmFilterAdapter != null) {
                    // read vm.filterAdapter.get()
                    vmFilterAdapterGet = vmFilterAdapter.get();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.dialogBackButton.setOnClickListener(mCallback120);
            this.dialogReset.setOnClickListener(mCallback121);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A new model or a set() on filterAdapter swaps the list's adapter here; a null value
            // leaves the list with no adapter.
            this.filterRecyclerView.setAdapter(vmFilterAdapterGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm != null
        boolean vmJavaLangObjectNull1 = false;
        // vm
        TransactionHistoryFilterVM vm = mVm;
        // vm
        TransactionHistoryFilterVM vm1 = mVm;



        // Id 2 is the reset text, wired to mCallback121, and id 1 the back button, wired to
        // mCallback120; a tap while mVm is null is ignored.
        switch(sourceId) {
            case 2: {

                vmJavaLangObjectNull1 = (vm1) != (null);
                if (vmJavaLangObjectNull1) {



                    vm1.onResetClicked();
                }
                break;
            }
            case 1: {

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.onBackClicked();
                }
                break;
            }
        }
    }
}
