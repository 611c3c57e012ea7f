/*
 * Binds a ProximityDialogVM to the proximity dialog's views: the visibility of bottomSection and
 * mboundView3, the click handlers on canTFindStore, qrIcon and exitDialog, and the adapter of
 * storeList. setVm and the two observable callbacks only set bits in mDirtyFlags and ask for a
 * rebind. executeBindings later takes those bits, rereads just the values whose masks match, and
 * pushes them into the views. The vm's qrCodeEnable and listAdapter fields are observed through
 * registration slots 0 and 1. Two small listener classes are cached and pointed at the current vm
 * so that clicks reach it.
 */
package com.ralsator.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsator.android.R;
import com.ralsator.android.models.view.ProximityDialogVM;
import com.ralsator.android.views.SvelTextView;

import com.ralsator.android.adapters.FilterAdapter;
import app.ui.common.binding.adapters.ImageBindingAdapter;

public class ProximityDialogScreenBindingImpl extends ProximityDialogScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds views that have an id but no binding expression, in slots 7–11 of the bindings array.
     * Slots 0–6 are the tagged views, so mapBindings fills 12 slots in all.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The view in slot 3 has no id, so it is kept here rather than as a public field. It always
     * gets the same visibility as bottomSection.
     */
    @NonNull
    private final android.view.View mboundView3;
    /**
     * Starts with every bit set. Reads and writes happen under synchronized(this) because
     * observable callbacks may arrive off the thread that runs executeBindings.
     */
    private long mDirtyFlags = -1L;
    /**
     * Reused on every rebind and pointed at the current vm through setValue, so a new vm does not
     * allocate a new Runnable.
     */
    @Nullable
    private com.ralsator.android.databinding.ProximityDialogScreenBindingImpl.RunnableImpl mVmCloseCommandJavaLangRunnable;
    /**
     * Cached the same way as the Runnable above. One instance serves both canTFindStore and
     * qrIcon.
     */
    @Nullable
    private com.ralsator.android.databinding.ProximityDialogScreenBindingImpl.OnClickListenerImpl mVmOnQrScannerCommandAndroidViewViewOnClickListener;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_1, 7);
        sViewsWithIds.put(R.id.title_2, 8);
        sViewsWithIds.put(R.id.split_view, 9);
        sViewsWithIds.put(R.id.scan_code, 10);
        sViewsWithIds.put(R.id.current_store_flag, 11);
    }

    public ProximityDialogScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ProximityDialogScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 passed here is the number of observable slots: 0 for qrCodeEnable and 1 for
        // listAdapter, matching the cases in onFieldChange. Each cast takes the view from its slot
        // index.
        super(bindingComponent, root, 2, (ConstraintLayout) bindings[4], (TextView) bindings[6], (TextView) bindings[11], (ImageView) bindings[1], (ImageView) bindings[5], (ConstraintLayout) bindings[0], (TextView) bindings[10], (View) bindings[9], (RecyclerView) bindings[2], (SvelTextView) bindings[7], (TextView) bindings[8]);
        // Clears the layout tags that mapBindings used to find these views, now that they are held
        // in fields.
        this.bottomSection.setTag(null);
        this.canTFindStore.setTag(null);
        this.exitDialog.setTag(null);
        this.mboundView3 = (View) bindings[3];
        this.mboundView3.setTag(null);
        this.qrIcon.setTag(null);
        this.rootDialog.setTag(null);
        this.storeList.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view.
        setRootTag(root);
        // Schedules the first full bind, so views show vm state before any change happens.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 8 rather than OR-ing it in, because 8 alone matches all three masks used
            // below (13, 12 and 14) and every view is rebound.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 6 is handled, the same id that setVm announces. Returning false tells
        // the caller this layout has no such variable.
        if (6 != variableId) {
            return false;
        }
        setVm((ProximityDialogVM) variable);
        return true;
    }

    @Override
    public void setVm(@Nullable ProximityDialogVM Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // Bit 4 matches masks 13, 12 and 14, so the next pass rereads qrCodeEnable,
            // listAdapter and both commands from the new vm.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. fieldId 0 means
        // the whole observable changed, which is what set() on ObservableBoolean or
        // ObservableField reports.
        switch (localFieldId) {
            case 0:
                return onChangeVmQrCodeEnable((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeVmListAdapter((ObservableField<FilterAdapter>) (ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeVmQrCodeEnable(ObservableBoolean vmQrCodeEnable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeVmListAdapter(ObservableField<FilterAdapter> vmListAdapter, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        int vmQrCodeEnableVmQrcodeCodeAndroidViewViewGONEVmQrCodeEnableViewVISIBLE;
        OnClickListenerImpl vmOnQrScannerCommandAndroidViewViewOnClickListenerSetValueVm;
        FilterAdapter filterAdapter;
        RunnableImpl vmCloseCommandJavaLangRunnableSetValueVm;
        long j;
        // Takes the flags and clears them under the lock. A change that lands while the views are
        // updating sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ProximityDialogVM Vm = this.mVm;
        // Flag bits: 1 = qrCodeEnable, 2 = listAdapter, 4 = vm, 8 = full rebind
        if ((j & 15) != 0) {
            ObservableBoolean vmQrCodeEnableVmQrcodeCode = null;
            // Mask 13 (8|4|1): qrCodeEnable is reread after its own change, after a new vm, or on
            // a full rebind.
            if ((j & 13) != 0) {
                if (Vm != null) {
                    vmQrCodeEnableVmQrcodeCode = Vm.qrCodeEnable;
                }
                // Moves slot 0's listener from the previously observed ObservableBoolean to this
                // one, or drops it when the vm or field is null.
                updateRegistration(0, vmQrCodeEnableVmQrcodeCode);
                boolean vmQrCodeEnableVmQrcodeCodeBoolean = false;
                if (vmQrCodeEnableVmQrcodeCode != null) {
                    vmQrCodeEnableVmQrcodeCodeBoolean = vmQrCodeEnableVmQrcodeCode.get();
                }
                if ((j & 13) != 0) {
                    if (vmQrCodeEnableVmQrcodeCodeBoolean) {
                        j |= 32;
                    } else {
                        j |= 16;
                    }
                }
                // 0 is View.VISIBLE and 8 is View.GONE. If qrCodeEnable.get() is true, the value
                // is 0 and both views show. If it is false, or the vm or field is null, the value
                // is 8 and both are hidden.
                if (vmQrCodeEnableVmQrcodeCodeBoolean) {
                    vmQrCodeEnableVmQrcodeCodeAndroidViewViewGONEVmQrCodeEnableViewVISIBLE = 0;
                } else {
                    vmQrCodeEnableVmQrcodeCodeAndroidViewViewGONEVmQrCodeEnableViewVISIBLE = 8;
                }
            } else {
                vmQrCodeEnableVmQrcodeCodeAndroidViewViewGONEVmQrCodeEnableViewVISIBLE = 0;
            }
            // Mask 12 covers a new vm or a full rebind. With a null vm both handlers stay null, so
            // the setters below remove the click handling from the views.
            if ((j & 12) != 0 && Vm != null) {
                OnClickListenerImpl onClickListenerImpl = this.mVmOnQrScannerCommandAndroidViewViewOnClickListener;
                if (onClickListenerImpl == null) {
                    onClickListenerImpl = new OnClickListenerImpl();
                    this.mVmOnQrScannerCommandAndroidViewViewOnClickListener = onClickListenerImpl;
                }
                vmOnQrScannerCommandAndroidViewViewOnClickListenerSetValueVm = onClickListenerImpl.setValue(Vm);
                RunnableImpl runnableImpl = this.mVmCloseCommandJavaLangRunnable;
                if (runnableImpl == null) {
                    runnableImpl = new RunnableImpl();
                    this.mVmCloseCommandJavaLangRunnable = runnableImpl;
                }
                vmCloseCommandJavaLangRunnableSetValueVm = runnableImpl.setValue(Vm);
            } else {
                vmOnQrScannerCommandAndroidViewViewOnClickListenerSetValueVm = null;
                vmCloseCommandJavaLangRunnableSetValueVm = null;
            }
            if ((j & 14) != 0) {
                ObservableField<FilterAdapter> vmListAdapter = null;
                if (Vm != null) {
                    vmListAdapter = Vm.listAdapter;
                }
                // Slot 1 follows the current listAdapter field. Putting a new FilterAdapter into
                // it fires bit 2, which reaches storeList.setAdapter on the next pass.
                updateRegistration(1, vmListAdapter);
                if (vmListAdapter != null) {
                    filterAdapter = vmListAdapter.get();
                } else {
                    filterAdapter = null;
                }
            } else {
                filterAdapter = null;
            }
        } else {
            // These defaults exist only for definite assignment. With no matching bits, none of
            // the view setters below run.
            filterAdapter = null;
            vmQrCodeEnableVmQrcodeCodeAndroidViewViewGONEVmQrCodeEnableViewVISIBLE = 0;
            vmOnQrScannerCommandAndroidViewViewOnClickListenerSetValueVm = null;
            vmCloseCommandJavaLangRunnableSetValueVm = null;
        }
        if ((13 & j) != 0) {
            this.bottomSection.setVisibility(vmQrCodeEnableVmQrcodeCodeAndroidViewViewGONEVmQrCodeEnableViewVISIBLE);
            this.mboundView3.setVisibility(vmQrCodeEnableVmQrcodeCodeAndroidViewViewGONEVmQrCodeEnableViewVISIBLE);
        }
        if ((j & 12) != 0) {
            // canTFindStore and qrIcon get the same listener, so both end in the vm's
            // onQrScannerCommand.
            this.canTFindStore.setOnClickListener(vmOnQrScannerCommandAndroidViewViewOnClickListenerSetValueVm);
            // The close command is handed as a Runnable to ImageBindingAdapter.setOnClickCommand
            // together with exitDialog.
            ImageBindingAdapter.setOnClickCommand(this.exitDialog, vmCloseCommandJavaLangRunnableSetValueVm);
            this.qrIcon.setOnClickListener(vmOnQrScannerCommandAndroidViewViewOnClickListenerSetValueVm);
        }
        if ((j & 14) != 0) {
            this.storeList.setAdapter(filterAdapter);
        }
    }

    /**
     * Forwards a click, together with the clicked view, to the held vm's onQrScannerCommand.
     * setValue returns null for a null vm so that callers install no listener.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private ProximityDialogVM value;

        public OnClickListenerImpl setValue(ProximityDialogVM value2) {
            this.value = value2;
            if (value2 == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onQrScannerCommand(arg0);
        }
    }

    /**
     * Wraps the held vm's closeCommand as a Runnable. Like the click listener, setValue returns
     * null when given a null vm.
     */
    public static class RunnableImpl implements Runnable {
        private ProximityDialogVM value;

        public RunnableImpl setValue(ProximityDialogVM value2) {
            this.value = value2;
            if (value2 == null) {
                return null;
            }
            return this;
        }

        @Override
        public void run() {
            this.value.closeCommand();
        }
    }
}
