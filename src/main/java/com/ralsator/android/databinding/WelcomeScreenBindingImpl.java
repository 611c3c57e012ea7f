/*
 * Binds the welcome screen to a WelcomeVM in two ways. It attaches three click Runnables that
 * forward to the VM's commands, and it shows or hides the three buttons from the VM's
 * shouldShowButtons observable. A bit mask tracks what changed: 0x1 when shouldShowButtons
 * changed, 0x2 for a new or changed VM, 0x4 for a full invalidation. executeBindings reads and
 * clears the mask under the lock, then recomputes visibility for any of the three bits and
 * rebuilds listeners only for 0x2 or 0x4. Each pass re-registers the observable, so a replaced
 * VM's flag stops driving the buttons.
 */
package com.ralsator.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;

import app.ui.common.binding.adapters.ImageBindingAdapter;

public class WelcomeScreenBindingImpl extends WelcomeScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The animation view has an id but takes no expressions, so it is mapped by id into index
        // 4; the root and the three buttons fill indices 0 to 3.
        sViewsWithIds.put(R.id.animation_view, 4);
    }
    // variables
    private WelcomeScreenBindingImpl.RunnableImpl mVmCreateAnAccountCommandJavaLangRunnable;
    private WelcomeScreenBindingImpl.RunnableImpl1 mVmSignInCommandJavaLangRunnable;
    private WelcomeScreenBindingImpl.RunnableImpl2 mVmFacebookConnectCommandJavaLangRunnable;

    /**
     * Starts with every bit set so nothing counts as clean; invalidateAll in the constructor then
     * sets it to 0x4.
     */
    private long mDirtyFlags = -1L;
    public WelcomeScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, covering indices 0 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private WelcomeScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are used: slot 0 for vm.shouldShowButtons and slot 1 for the VM
        // itself. The array indices must match the mapping: [4] animation, [1] Facebook, [2]
        // register, [0] root layout, [3] sign-in.
        super(bindingComponent, root, 2
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Button) bindings[3]
            );
        // The tags are only needed to locate views during mapBindings, so they are cleared once
        // the references are stored.
        this.fbLoginButton.setTag(null);
        this.registerButton.setTag(null);
        this.welcomeScreenLayout.setTag(null);
        this.welcomeSignInButton.setTag(null);
        setRootTag(root);
        // The first pass runs with 0x4, which sets visibility and listeners; with no VM yet the
        // buttons become INVISIBLE and get null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, discarding other bits; 0x4 alone still passes both the
                // 0x7 and 0x6 tests.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is accepted and routed to setVm; any other id returns false.
        if (6 == variableId) {
            setVm((com.ralsator.android.models.view.WelcomeVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.ralsator.android.models.view.WelcomeVM Vm) {
        // Registers the VM in slot 1 so its changes arrive in onFieldChange with localFieldId 1;
        // passing null drops the old registration.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Uses the same id 6 that setVariable accepts, notifying observers of the vm property
        // before the rebind is requested.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number decides which bit is set: slot 0, the observable boolean, marks 0x1;
        // slot 1, the VM, marks 0x2.
        switch (localFieldId) {
            case 0 :
                return onChangeVmShouldShowButtons((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVm((com.ralsator.android.models.view.WelcomeVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmShouldShowButtons(androidx.databinding.ObservableBoolean VmShouldShowButtons, int fieldId) {
        // Property id 0 means the whole observable changed; an ObservableBoolean reports its value
        // change this way.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.ralsator.android.models.view.WelcomeVM Vm, int fieldId) {
        // Only an all-properties change on the VM counts, because no expression here reads a
        // single VM property by id.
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
            // Taking the snapshot and clearing under the lock means changes made during the pass
            // set fresh bits and cause another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults to 0, which is View.VISIBLE, but the 0x7 branch always overwrites it before
        // use.
        int vmShouldShowButtonsViewVISIBLEViewINVISIBLE = 0;
        androidx.databinding.ObservableBoolean vmShouldShowButtons = null;
        boolean vmShouldShowButtonsGet = false;
        com.ralsator.android.models.view.WelcomeVM vm = mVm;
        java.lang.Runnable vmCreateAnAccountCommandJavaLangObjectNullVmJavaLangRunnableVmjavaLangRunnableNull = null;
        java.lang.Runnable vmSignInCommandJavaLangObjectNullVmJavaLangRunnableVmjavaLangRunnableNull = null;
        java.lang.Runnable vmFacebookConnectCommandJavaLangObjectNullVmJavaLangRunnableVmjavaLangRunnableNull = null;

        // Any of the three bits requires the visibility to be recomputed.
        if ((dirtyFlags & 0x7L) != 0) {


            // Listeners depend only on the VM reference, so only 0x2 or 0x4 rebuilds them, not a
            // toggle of shouldShowButtons.
            if ((dirtyFlags & 0x6L) != 0) {



                    if (vm != null) {
                        // read vm::createAnAccountCommand()
                        vmCreateAnAccountCommandJavaLangObjectNullVmJavaLangRunnableVmjavaLangRunnableNull = ((mVmCreateAnAccountCommandJavaLangRunnable == null) ? (mVmCreateAnAccountCommandJavaLangRunnable = new WelcomeScreenBindingImpl.RunnableImpl()) : mVmCreateAnAccountCommandJavaLangRunnable).setValue(vm);
                    }
                    if (vm != null) {
                        // read vm::signInCommand()
                        vmSignInCommandJavaLangObjectNullVmJavaLangRunnableVmjavaLangRunnableNull = ((mVmSignInCommandJavaLangRunnable == null) ? (mVmSignInCommandJavaLangRunnable = new WelcomeScreenBindingImpl.RunnableImpl1()) : mVmSignInCommandJavaLangRunnable).setValue(vm);
                    }
                    if (vm != null) {
                        // read vm::facebookConnectCommand()
                        vmFacebookConnectCommandJavaLangObjectNullVmJavaLangRunnableVmjavaLangRunnableNull = ((mVmFacebookConnectCommandJavaLangRunnable == null) ? (mVmFacebookConnectCommandJavaLangRunnable = new WelcomeScreenBindingImpl.RunnableImpl2()) : mVmFacebookConnectCommandJavaLangRunnable).setValue(vm);
                    }
            }

                // The observable is read directly from the VM's shouldShowButtons field.
                if (vm != null) {
                    // read vm.shouldShowButtons
                    vmShouldShowButtons = vm.shouldShowButtons;
                }
                // Re-registers slot 0 on every pass so the current VM's observable is the one
                // watched; a null value unregisters the slot.
                updateRegistration(0, vmShouldShowButtons);


                // A null VM or a null field leaves the flag false, which hides the buttons.
                if (vmShouldShowButtons != null) {
                    // read vm.shouldShowButtons.get()
                    vmShouldShowButtonsGet = vmShouldShowButtons.get();
                }
                // Records in the local copy of the mask which branch the condition took; the
                // stored mask is not changed.
                if((dirtyFlags & 0x7L) != 0) {
                    if(vmShouldShowButtonsGet) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
            // read vm.shouldShowButtons.get() ? View.VISIBLE : View.INVISIBLE
            vmShouldShowButtonsViewVISIBLEViewINVISIBLE = ((vmShouldShowButtonsGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // INVISIBLE rather than GONE keeps the buttons' space in the layout while they are hidden.
        if ((dirtyFlags & 0x7L) != 0) {

            this.fbLoginButton.setVisibility(vmShouldShowButtonsViewVISIBLEViewINVISIBLE);
            this.registerButton.setVisibility(vmShouldShowButtonsViewVISIBLEViewINVISIBLE);
            this.welcomeSignInButton.setVisibility(vmShouldShowButtonsViewVISIBLEViewINVISIBLE);
        }
        // Example: if shouldShowButtons flips, the mask is 0x1, and 0x1 & 0x6 is 0, so visibility
        // updates while the listeners stay as they were.
        if ((dirtyFlags & 0x6L) != 0) {

            // A null Runnable reaches setClickListener whenever the VM is null.
            ImageBindingAdapter.setClickListener(this.fbLoginButton, vmFacebookConnectCommandJavaLangObjectNullVmJavaLangRunnableVmjavaLangRunnableNull);
            ImageBindingAdapter.setClickListener(this.registerButton, vmCreateAnAccountCommandJavaLangObjectNullVmJavaLangRunnableVmjavaLangRunnableNull);
            ImageBindingAdapter.setClickListener(this.welcomeSignInButton, vmSignInCommandJavaLangObjectNullVmJavaLangRunnableVmjavaLangRunnableNull);
        }
    }
    // Listener Stub Implementations
    public static class RunnableImpl implements java.lang.Runnable {
        /**
         * The VM this listener forwards to, replaced by setValue on each rebind.
         */
        private com.ralsator.android.models.view.WelcomeVM value;
        @Override
        public void run() {
            // Attached to the register button; value is non-null here because setValue returns
            // this only for a non-null VM.
            value.createAnAccountCommand();
        }

        public WelcomeScreenBindingImpl.RunnableImpl setValue(com.ralsator.android.models.view.WelcomeVM value) {
            this.value = value;
            // Returning null for a null VM lets the result go straight to setClickListener.
            return value == null ? null : this;        }
    }
    public static class RunnableImpl1 implements java.lang.Runnable {
        private com.ralsator.android.models.view.WelcomeVM value;
        @Override
        public void run() {
            // Attached to the sign-in button; it forwards to signInCommand.
            value.signInCommand();
        }

        public WelcomeScreenBindingImpl.RunnableImpl1 setValue(com.ralsator.android.models.view.WelcomeVM value) {
            this.value = value;
            return value == null ? null : this;        }
    }
    public static class RunnableImpl2 implements java.lang.Runnable {
        private com.ralsator.android.models.view.WelcomeVM value;
        @Override
        public void run() {
            // Attached to the Facebook login button; it forwards to facebookConnectCommand.
            value.facebookConnectCommand();
        }

        public WelcomeScreenBindingImpl.RunnableImpl2 setValue(com.ralsator.android.models.view.WelcomeVM value) {
            this.value = value;
            return value == null ? null : this;        }
    }
}
