/*
 * Keeps the merge screen's views in step with its view model, in both directions for the password.
 * Each observable the view model exposes is registered under a local id from 0 to 5. A change
 * arrives through onFieldChange and sets one dirty bit, and executeBindings later copies and
 * clears those bits and reapplies only the views whose masks match. Typing in the password field
 * runs the inverse listener, which writes the text back into vm.password. Three small Runnable
 * stubs route button clicks to the current view model, and they are re-pointed whenever the view
 * model changes.
 */
package com.ralsator.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.models.view.FacebookMergeVM;

import app.ui.common.binding.adapters.ImageBindingAdapter;
import com.pelvitec.eleven.sevenwallet.binding.ObservableString;

public class FacebookMergeScreenBindingImpl extends FacebookMergeScreenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings finds all eight views through their binding tags rather than
        // through view ids.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Text views 1 and 3 both show vm.description and view 2 shows vm.email. Buttons 5, 6 and 7
     * run forgotPassword, mergeAccounts and mergeLater.
     */
    @NonNull
    private final com.ralsator.android.views.SvelTextView mboundView1;
    @NonNull
    private final com.ralsator.android.views.SvelTextView mboundView2;
    @NonNull
    private final com.ralsator.android.views.SvelTextView mboundView3;
    @NonNull
    private final android.widget.Button mboundView5;
    @NonNull
    private final android.widget.Button mboundView6;
    @NonNull
    private final android.widget.Button mboundView7;
    // variables
    @Nullable
    private com.ralsator.android.databinding.FacebookMergeScreenBindingImpl.RunnableImpl mVmMergeAccountsJavaLangRunnable;
    /**
     * These stubs are created the first time a non-null vm is bound and then re-pointed at each
     * new vm through setValue, so the same stub objects are reused across rebinds.
     */
    @Nullable
    private com.ralsator.android.databinding.FacebookMergeScreenBindingImpl.RunnableImpl1 mVmMergeLaterJavaLangRunnable;
    @Nullable
    private com.ralsator.android.databinding.FacebookMergeScreenBindingImpl.RunnableImpl2 mVmForgotPasswordJavaLangRunnable;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener accountPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the password field's text changes and copies the text into vm.password. If vm
        // or its password observable is null, the text is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of vm.password.get()
            //         is vm.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(accountPassword);
            // localize variables for thread safety
            // vm.password
            ObservableString vmPassword = null;
            // vm
            FacebookMergeVM vm = mVm;
            // vm.password != null
            boolean vmPasswordJavaLangObjectNull = false;



            vmPasswordJavaLangObjectNull = (vm) != (null);
            if (vmPasswordJavaLangObjectNull) {


                vmPassword = vm.password;

                vmPasswordJavaLangObjectNull = (vmPassword) != (null);
                if (vmPasswordJavaLangObjectNull) {




                    // Setting the value fires onChangeVmPassword, which schedules setText on this
                    // same field. TextViewBindingAdapter.setText leaves a view alone when its
                    // contents already match, which ends the round trip.
                    vmPassword.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * The meaning of each bit is listed in the flag mapping at the end of the class. The initial
     * -1 marks every bit pending.
     */
    private long mDirtyFlags = -1L;

    public FacebookMergeScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root ScrollView at 0, the password field at 4, and the other text views
        // and buttons at their own indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FacebookMergeScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields, matching the registration ids 0 to 5 used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 6
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            );
        // Clearing each tag removes the marker that was used to find the view during mapping.
        this.accountPassword.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.ralsator.android.views.SvelTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.ralsator.android.views.SvelTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.ralsator.android.views.SvelTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the all-fields bit, and every mask in executeBindings includes it. A
                // full invalidate therefore reapplies every binding, including the text watcher,
                // which only this bit installs.
                mDirtyFlags = 0x40L;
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
        // Variable id 6 is vm. Any other id is refused with false, so the caller can tell the
        // value was not applied.
        if (6 == variableId) {
            setVm((FacebookMergeVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable FacebookMergeVM vm) {
        // Registering under id 3 moves the listener from the previous vm to this one, so
        // whole-object changes on the new model arrive as onFieldChange(3, ...).
        updateRegistration(3, vm);
        this.mVm = vm;
        synchronized(this) {
            // Bit 0x8 is part of every mask except the watcher-only 0x40 branch, so a new vm
            // refreshes all values, registrations and click stubs.
            mDirtyFlags |= 0x8L;
        }
        // Tells listeners on this binding that property 6 changed, then requests a rebind that
        // reads the new model's fields.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration: 0 mergeAccountsEnabled, 1
        // description, 2 forgotPasswordEnabled, 3 vm, 4 password, 5 email. Each case sets the
        // matching dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeVmMergeAccountsEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmDescription((ObservableString) object, fieldId);
            case 2 :
                return onChangeVmForgotPasswordEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVm((FacebookMergeVM) object, fieldId);
            case 4 :
                return onChangeVmPassword((ObservableString) object, fieldId);
            case 5 :
                return onChangeVmEmail((ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmMergeAccountsEnabled(androidx.databinding.ObservableBoolean VmMergeAccountsEnabled, int fieldId) {
        // fieldId 0 is the whole-value change that ObservableBoolean.set reports. Returning true
        // asks the base class to schedule a rebind, and false leaves the change ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDescription(ObservableString VmDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmForgotPasswordEnabled(androidx.databinding.ObservableBoolean VmForgotPasswordEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(FacebookMergeVM Vm, int fieldId) {
        // For the vm itself, only a whole-object change counts, and a change reported for one
        // named property is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPassword(ObservableString VmPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEmail(ObservableString VmEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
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
            // Flags are copied and zeroed under the lock, so a change that arrives during this
            // pass sets a fresh bit for the next rebind and is not lost.
            mDirtyFlags = 0;
        }
        boolean vmForgotPasswordEnabled = false;
        java.lang.String vmPassword = null;
        java.lang.String vmDescription = null;
        boolean vmMergeAccountsEnabled = false;
        com.ralsator.android.models.view.FacebookMergeVM vm = mVm;
        java.lang.String vmEmail = null;
        com.ralsator.android.databinding.FacebookMergeScreenBindingImpl.RunnableImpl vmMergeAccountsJavaLangRunnable = null;
        com.ralsator.android.databinding.FacebookMergeScreenBindingImpl.RunnableImpl1 vmMergeLaterJavaLangRunnable = null;
        com.ralsator.android.databinding.FacebookMergeScreenBindingImpl.RunnableImpl2 vmForgotPasswordJavaLangRunnable = null;

        // 0x7f covers all seven bits. Reads happen only when something is dirty, and with a null
        // vm every local keeps its default of false or null.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x49 is the all bit, the vm bit and the mergeAccountsEnabled bit. For example,
            // vm.mergeAccountsEnabled.set(false) sets 0x1, this block re-reads the value, and at
            // the end only mboundView6's enabled state is reapplied.
            if ((dirtyFlags & 0x49L) != 0) {
                    androidx.databinding.ObservableBoolean vmMergeAccountsEnabledField = null;
                    if (vm != null) {
                        // read vm.mergeAccountsEnabled
                        vmMergeAccountsEnabledField = vm.mergeAccountsEnabled;
                    }
                    // Re-registers id 0 against the current model's observable. A null argument
                    // drops the listener for that id.
                    updateRegistration(0, vmMergeAccountsEnabledField);

                    if (vmMergeAccountsEnabledField != null) {
                        vmMergeAccountsEnabled = vmMergeAccountsEnabledField.get();
                    }
            }
            // 0x48 is the all bit or the vm bit. The stubs are re-pointed only then, and with a
            // null vm the three locals stay null.
            if ((dirtyFlags & 0x48L) != 0) {

                    if (vm != null) {
                        // read vm::mergeAccounts
                        vmMergeAccountsJavaLangRunnable = (((mVmMergeAccountsJavaLangRunnable == null) ? (mVmMergeAccountsJavaLangRunnable = new com.ralsator.android.databinding.FacebookMergeScreenBindingImpl.RunnableImpl()) : mVmMergeAccountsJavaLangRunnable).setValue(vm));
                        // read vm::mergeLater
                        vmMergeLaterJavaLangRunnable = (((mVmMergeLaterJavaLangRunnable == null) ? (mVmMergeLaterJavaLangRunnable = new com.ralsator.android.databinding.FacebookMergeScreenBindingImpl.RunnableImpl1()) : mVmMergeLaterJavaLangRunnable).setValue(vm));
                        // read vm::forgotPassword
                        vmForgotPasswordJavaLangRunnable = (((mVmForgotPasswordJavaLangRunnable == null) ? (mVmForgotPasswordJavaLangRunnable = new com.ralsator.android.databinding.FacebookMergeScreenBindingImpl.RunnableImpl2()) : mVmForgotPasswordJavaLangRunnable).setValue(vm));
                    }
            }
            // 0x4a is the all bit, the vm bit or the description bit.
            if ((dirtyFlags & 0x4aL) != 0) {
                    ObservableString vmDescriptionField = null;
                    if (vm != null) {
                        // read vm.description
                        vmDescriptionField = vm.description;
                    }
                    updateRegistration(1, vmDescriptionField);

                    if (vmDescriptionField != null) {
                        vmDescription = vmDescriptionField.get();
                    }
            }
            // 0x4c is the all bit, the vm bit or the forgotPasswordEnabled bit.
            if ((dirtyFlags & 0x4cL) != 0) {
                    androidx.databinding.ObservableBoolean vmForgotPasswordEnabledField = null;
                    if (vm != null) {
                        // read vm.forgotPasswordEnabled
                        vmForgotPasswordEnabledField = vm.forgotPasswordEnabled;
                    }
                    updateRegistration(2, vmForgotPasswordEnabledField);

                    if (vmForgotPasswordEnabledField != null) {
                        vmForgotPasswordEnabled = vmForgotPasswordEnabledField.get();
                    }
            }
            // 0x58 is the all bit, the vm bit or the password bit. The password bit is also set by
            // the inverse listener's writes.
            if ((dirtyFlags & 0x58L) != 0) {
                    ObservableString vmPasswordField = null;
                    if (vm != null) {
                        // read vm.password
                        vmPasswordField = vm.password;
                    }
                    updateRegistration(4, vmPasswordField);

                    if (vmPasswordField != null) {
                        vmPassword = vmPasswordField.get();
                    }
            }
            // 0x68 = 0x40 | 0x20 | 0x08. For example, vm.email.set(...) sets 0x20, so only this
            // read and the mboundView2 update run.
            if ((dirtyFlags & 0x68L) != 0) {
                    ObservableString vmEmailField = null;
                    if (vm != null) {
                        // read vm.email
                        vmEmailField = vm.email;
                    }
                    updateRegistration(5, vmEmailField);

                    if (vmEmailField != null) {
                        vmEmail = vmEmailField.get();
                    }
            }
        }
        if ((dirtyFlags & 0x4cL) != 0) {

            // The password field's enabled state follows vm.forgotPasswordEnabled, and it becomes
            // false when the vm or that observable is null.
            this.accountPassword.setEnabled(vmForgotPasswordEnabled);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountPassword, vmPassword);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Installed only under the all bit, so it is attached after invalidateAll and not
            // again when vm changes. The listener reads mVm each time it fires, so it still
            // reaches the current model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.accountPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, accountPasswordandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmDescription);
            // Both text views receive the same description string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmDescription);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmEmail);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            // Each Runnable is null when vm is null, because the locals are only filled for a
            // non-null vm.
            ImageBindingAdapter.setOnClick(this.mboundView5, vmForgotPasswordJavaLangRunnable);
            ImageBindingAdapter.setOnClick(this.mboundView6, vmMergeAccountsJavaLangRunnable);
            ImageBindingAdapter.setOnClick(this.mboundView7, vmMergeLaterJavaLangRunnable);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            // Only the merge button's enabled state tracks vm.mergeAccountsEnabled.
            this.mboundView6.setEnabled(vmMergeAccountsEnabled);
        }
    }
    // Listener Stub Implementations
    public static class RunnableImpl implements Runnable {
        private com.ralsator.android.models.view.FacebookMergeVM value;
        /**
         * Stores the target and returns this, or returns null for a null model, so the click
         * binding receives no action rather than a stub whose run would call through null.
         */
        public RunnableImpl setValue(com.ralsator.android.models.view.FacebookMergeVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void run() {
            // Calls the model stored by the most recent setValue.
            value.mergeAccounts();
        }
    }
    public static class RunnableImpl1 implements Runnable {
        private com.ralsator.android.models.view.FacebookMergeVM value;
        /**
         * Follows the same pattern as RunnableImpl but calls mergeLater.
         */
        public RunnableImpl1 setValue(com.ralsator.android.models.view.FacebookMergeVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void run() {
            value.mergeLater();
        }
    }
    public static class RunnableImpl2 implements Runnable {
        private com.ralsator.android.models.view.FacebookMergeVM value;
        /**
         * Follows the same pattern but calls forgotPassword.
         */
        public RunnableImpl2 setValue(com.ralsator.android.models.view.FacebookMergeVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void run() {
            value.forgotPassword();
        }
    }
    // dirty flag values
    /* flag mapping
        flag 0 (0x1L): vm.mergeAccountsEnabled
        flag 1 (0x2L): vm.description
        flag 2 (0x4L): vm.forgotPasswordEnabled
        flag 3 (0x8L): vm
        flag 4 (0x10L): vm.password
        flag 5 (0x20L): vm.email
        flag 6 (0x40L): null
    flag mapping end*/
}
