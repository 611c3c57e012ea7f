/*
 * Binds the pay-for-fuel error screen to a PayForFuelVM: the root ConstraintLayout is shown or
 * hidden from vm.enableErrorScreen, and a click on the green button runs
 * vm.solidGreenButtonCommand through a reused RunnableImpl. Changes to the model (slot 1) or to
 * its enableErrorScreen boolean (slot 0) only set dirty bits; executeBindings later reads and
 * clears them and updates just the affected views. Until setVm provides a model, the screen stays
 * GONE and the button gets a null command.
 */
package com.ralsator.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;

import app.ui.common.binding.adapters.ImageBindingAdapter;

public class PayForFuelErrorScreenBindingImpl extends PayForFuelErrorScreenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Title, icon and message have no binding expressions, so they are found by id; the root
        // and the button, indices 0 and 1, are found through binding tags.
        sViewsWithIds.put(R.id.tv_error_title, 2);
        sViewsWithIds.put(R.id.fuel_icon_error, 3);
        sViewsWithIds.put(R.id.tv_error_message, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public PayForFuelErrorScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, one for each view of the layout that this binding references.
        this(bindingComponent, root,mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PayForFuelErrorScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for vm.enableErrorScreen and 1 for vm.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.buttonGreenSolid.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the initial-pass bit; masks 0x7 and 0x6 both contain it, so the first
                // executeBindings sets both the click command and the visibility.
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
        // Variable id 6 is the only one accepted here.
        if (6 == variableId) {
            setVm((com.ralsator.android.models.view.PayForFuelVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable com.ralsator.android.models.view.PayForFuelVM Vm) {
        // Observing the model means a property notification with field id 0 marks it dirty again
        // through onChangeVm; other field ids are ignored.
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
                return onChangeVmEnableErrorScreen((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVm((com.ralsator.android.models.view.PayForFuelVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmEnableErrorScreen(androidx.databinding.ObservableBoolean VmEnableErrorScreen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.ralsator.android.models.view.PayForFuelVM Vm, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean vmEnableErrorScreen = null;
        int vmEnableErrorScreenViewVISIBLEViewGONE = 0;
        boolean vmEnableErrorScreenGet = false;
        com.ralsator.android.models.view.PayForFuelVM vm = mVm;
        RunnableImpl vmSolidGreenButtonCommandJavaLangRunnable = null;

        // Mask 0x7 re-reads enableErrorScreen on the initial pass, for a new model or when the
        // boolean toggles. The runnable is refetched only under 0x6, so a toggle alone leaves the
        // click command as it was.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {

                if (vm != null) {
                    // read vm::solidGreenButtonCommand
                    vmSolidGreenButtonCommandJavaLangRunnable = (((mVmSolidGreenButtonCommandJavaLangRunnable == null) ? (mVmSolidGreenButtonCommandJavaLangRunnable = new RunnableImpl()) : mVmSolidGreenButtonCommandJavaLangRunnable).setValue(vm));
                }
            }

                if (vm != null) {
                    // read vm.enableErrorScreen
                    vmEnableErrorScreen = vm.enableErrorScreen;
                }
                // A model whose enableErrorScreen is null clears slot 0 and leaves the flag false.
                updateRegistration(0, vmEnableErrorScreen);


                if (vmEnableErrorScreen != null) {
                    // read vm.enableErrorScreen.get()
                    vmEnableErrorScreenGet = vmEnableErrorScreen.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(vmEnableErrorScreenGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read vm.enableErrorScreen.get() ? View.VISIBLE : View.GONE
                vmEnableErrorScreenViewVISIBLEViewGONE = ((vmEnableErrorScreenGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // When vm is null this passes null, because the runnable is only fetched for a
            // non-null model.
            ImageBindingAdapter.setClickCommand(this.buttonGreenSolid, vmSolidGreenButtonCommandJavaLangRunnable);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: setting enableErrorScreen to true sets bit 0x1, and 0x1 & 0x7 is nonzero,
            // so the root becomes VISIBLE; setting it to false makes it GONE.
            this.mboundView0.setVisibility(vmEnableErrorScreenViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class RunnableImpl implements Runnable {
        /**
         * A single instance is kept in mVmSolidGreenButtonCommandJavaLangRunnable and pointed at
         * each new model instead of allocating another Runnable.
         */
        private com.ralsator.android.models.view.PayForFuelVM value;
        @Override
        public void run() {
            value.solidGreenButtonCommand();
        }

        public RunnableImpl setValue(com.ralsator.android.models.view.PayForFuelVM value) {
            this.value = value;
            // Returns null for a null model, so a runnable is handed out only while it has a model
            // to call.
            return this.value == null ? null : this;
        }
    }
    /**
     * Created on the first pass that has a model and reused afterwards.
     */
    private RunnableImpl mVmSolidGreenButtonCommandJavaLangRunnable;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): vm.enableErrorScreen
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
        flag 3 (0x8L): vm.enableErrorScreen.get() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): vm.enableErrorScreen.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
