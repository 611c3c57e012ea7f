/*
 * Keeps the history screen's spinner and error text in step with a HistoryVM. The view model and
 * its errorMessage and progressBarVisible observables each have a registration slot. A change to
 * any of them, a new view model, or invalidateAll sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes the bits and refreshes only the views whose inputs changed. The
 * spinner follows progressBarVisible, and the text view shows errorMessage and is visible only
 * when that text is non-empty. The toolbar config is stored but drives no view here.
 */
package com.pelvitec.eleven.sevenwallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvitec.eleven.sevenwallet.BR;
import com.pelvitec.eleven.sevenwallet.R;

public class HistoryScreenBindingImpl extends HistoryScreenBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the recycler view gets a fixed slot, 3. Slot 0 is the ScrollView root, 1 the
        // spinner and 2 the error text view.
        sViewsWithIds.put(R.id.historyItemRecyclerView, 3);
    }
    @NonNull
    public final android.widget.ScrollView mboundView0;
    @NonNull
    public final android.widget.TextView mboundView2;

    public HistoryScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, for indexes 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public HistoryScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 is errorMessage, 1 is progressBarVisible and 2 is the view
        // model itself.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.ProgressBar) bindings[1]
            );
        this.historySpinner.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 means errorMessage changed, 0x2 progressBarVisible changed, 0x4 a new
                // or changed view model, and 0x10 a full refresh. The 0x15 mask covers everything
                // the error text depends on, and 0x16 everything the spinner depends on.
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
        // Accepts BR.toolbarConfig and BR.vm; any other id returns false. A value of the wrong
        // type throws ClassCastException.
        boolean variableSet = true;
        if (BR.toolbarConfig == variableId) {
            setToolbarConfig((com.pelvitec.eleven.sevenwallet.model.domain.ToolbarConfig) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.pelvitec.eleven.sevenwallet.model.view.HistoryVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolbarConfig(@Nullable com.pelvitec.eleven.sevenwallet.model.domain.ToolbarConfig ToolbarConfig) {
        // Only stores the value. No dirty bit is set, no rebind is requested, and executeBindings
        // does not read it.
        this.mToolbarConfig = ToolbarConfig;
    }
    @Override
    public void setVm(@Nullable com.pelvitec.eleven.sevenwallet.model.view.HistoryVM Vm) {
        // Registers the view model in slot 2, replacing any earlier one, so its own change
        // notifications reach onChangeVm.
        updateRegistration(2, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot numbers match the updateRegistration calls in setVm and executeBindings.
                return onChangeVmErrorMessage((com.pelvitec.eleven.sevenwallet.binding.ObservableString) object, fieldId);
            case 1 :
                return onChangeVmProgressBarVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVm((com.pelvitec.eleven.sevenwallet.model.view.HistoryVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmErrorMessage(com.pelvitec.eleven.sevenwallet.binding.ObservableString VmErrorMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProgressBarVisible(androidx.databinding.ObservableBoolean VmProgressBarVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.pelvitec.eleven.sevenwallet.model.view.HistoryVM Vm, int fieldId) {
        // A whole-object notification from the view model sets 0x4. On the next pass both
        // observables are re-read, since either may have been replaced.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        int vmErrorMessageAndroidxDatabindingViewDataBindingSafeUnboxVmErrorMessageLengthJavaLangIntegerLength = 0;
        java.lang.String vmErrorMessageJavaLangString = null;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes that arrive mid-pass mark bits for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvitec.eleven.sevenwallet.model.view.HistoryVM vm = mVm;
        com.pelvitec.eleven.sevenwallet.binding.ObservableString vmErrorMessage = null;
        int vmErrorMessageAndroidxDatabindingViewDataBindingSafeUnboxVmErrorMessageLength0 = 0;
        int vmProgressBarVisibleAndroidxDatabindingViewDataBindingSafeUnboxVmProgressBarVisibleViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean vmProgressBarVisible = null;
        boolean vmProgressBarVisibleBoolean0 = false;

        if ((dirtyFlags & 0x17L) != 0) {


            // The error text branch runs for a new view model, an errorMessage change or a full
            // refresh.
            if ((dirtyFlags & 0x15L) != 0) {


                    if (vm != null) {
                        // read vm.errorMessage
                        vmErrorMessage = vm.errorMessage;
                    }
                    // Subscribes to the current errorMessage observable and drops the previous
                    // one; null only removes it.
                    updateRegistration(0, vmErrorMessage);


                    if (vmErrorMessage != null) {
                        // read vm.errorMessage.get()
                        vmErrorMessageJavaLangString = vmErrorMessage.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.errorMessage.length())
                    vmErrorMessageAndroidxDatabindingViewDataBindingSafeUnboxVmErrorMessageLength0 = androidx.databinding.ViewDataBinding.safeUnbox(vmErrorMessageJavaLangString != null ? vmErrorMessageJavaLangString.length() : 0);
                if((dirtyFlags & 0x15L) != 0) {
                    // Example: null or empty text gives length 0 and GONE, while a seven-character
                    // message gives 7 and VISIBLE. Bits 0x80 and 0x100 only record which branch
                    // was taken.
                    if(vmErrorMessageAndroidxDatabindingViewDataBindingSafeUnboxVmErrorMessageLength0 > 0) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }

                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.errorMessage.length()) > 0
                        vmErrorMessageAndroidxDatabindingViewDataBindingSafeUnboxVmErrorMessageLengthJavaLangIntegerLength = (androidx.databinding.ViewDataBinding.safeUnbox(vmErrorMessageAndroidxDatabindingViewDataBindingSafeUnboxVmErrorMessageLength0) > 0) ? android.view.View.VISIBLE : android.view.View.GONE;

                }
            }
            // The spinner branch runs for a new view model, a progressBarVisible change or a full
            // refresh.
            if ((dirtyFlags & 0x16L) != 0) {
                    if (vm != null) {
                        // read vm.progressBarVisible
                        vmProgressBarVisible = vm.progressBarVisible;
                    }
                    // Same re-subscription as slot 0, for the progress observable. A missing view
                    // model or observable leaves the boolean false, so the spinner becomes GONE.
                    updateRegistration(1, vmProgressBarVisible);


                    if (vmProgressBarVisible != null) {
                        // read vm.progressBarVisible.get()
                        vmProgressBarVisibleBoolean0 = vmProgressBarVisible.get();
                    }
                if((dirtyFlags & 0x16L) != 0) {
                    // Bits 0x20 and 0x40 only record which branch was taken.
                    if(vmProgressBarVisibleBoolean0) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read safeUnbox(vm.progressBarVisible.get())
                    vmProgressBarVisibleAndroidxDatabindingViewDataBindingSafeUnboxVmProgressBarVisibleViewGONEViewVISIBLE = androidx.databinding.ViewDataBinding.safeUnbox(vmProgressBarVisibleBoolean0)? android.view.View.VISIBLE:android.view.View.GONE;
            }
        }
        // Each view is touched only when its own inputs changed, so a progress change leaves the
        // error text alone.
        if ((dirtyFlags & 0x16L) != 0) {

            this.historySpinner.setVisibility(vmProgressBarVisibleAndroidxDatabindingViewDataBindingSafeUnboxVmProgressBarVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.mboundView2.setVisibility(vmErrorMessageAndroidxDatabindingViewDataBindingSafeUnboxVmErrorMessageLengthJavaLangIntegerLength);
            // With a null message, the length test above has already made this view GONE.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmErrorMessageJavaLangString);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
