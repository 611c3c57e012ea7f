/*
 * Keeps the add-credit-card screen in step with its view model: it shows the progress bar while
 * the model's progressBarVisible flag is true and forwards taps on the scan button to the model's
 * cameraClicked. Changes arrive through setVm or as change events from the model and its flag,
 * each setting a bit in mDirtyFlags and asking for a rebind. executeBindings later reads and
 * clears those bits and reapplies only the affected views. The click listener is attached once, on
 * the first binding after construction.
 */
package com.pelvitec.eleven.sevenwallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvitec.eleven.sevenwallet.BR;
import com.pelvitec.eleven.sevenwallet.R;
import com.pelvitec.eleven.sevenwallet.model.domain.ToolbarConfig;
import com.pelvitec.eleven.sevenwallet.model.view.SdwAddCreditCardVM;

@SuppressWarnings("unused")
public class AddCreditCardScreenBindingImpl extends AddCreditCardScreenBinding implements com.pelvitec.eleven.sevenwallet.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by id get slots 3 to 7; slots 0 to 2 are the root, the scan button and the
        // loader, which the layout reaches through binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.noNetworkConnection, 3);
        sViewsWithIds.put(R.id.textView3, 4);
        sViewsWithIds.put(R.id.card_input_widget, 5);
        sViewsWithIds.put(R.id.layout_linear, 6);
        sViewsWithIds.put(R.id.cardname, 7);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback14;

    public AddCreditCardScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public AddCreditCardScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.ProgressBar) bindings[2]
            , (com.stripe.android.view.CardInputWidget) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[3]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the binding tags on the tag-mapped views once they are in the array.
        this.addPhysicalCardLoader.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.profileScanicon.setTag(null);
        setRootTag(root);
        // Source id 1 is handed back to _internalCallbackOnClick; this layout has one click
        // callback, so the id isn't checked there.
        mCallback14 = new com.pelvitec.eleven.sevenwallet.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 means the whole layout must be rebound; bits 0x1 and 0x2 mark a change
                // of the progress flag and of the view model.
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
        boolean variableSet = true;
          // Returns false for an id that isn't one of this layout's two variables, telling the
          // caller the variable doesn't belong here.
          if (BR.toolbarConfig == variableId) {
            setToolbarConfig((ToolbarConfig) variable);
        }
        else if (BR.vm == variableId) {
            setVm((SdwAddCreditCardVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setToolbarConfig(@Nullable ToolbarConfig ToolbarConfig) {
        // Sets no dirty bit and requests no rebind, since no binding reads the toolbar config.
        this.mToolbarConfig = ToolbarConfig;
    }

    public void setVm(@Nullable SdwAddCreditCardVM Vm) {
        // Moves the listener in slot 1 to the new model, dropping the previous one, so events from
        // an old model no longer mark this binding dirty.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmProgressBarVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVm((com.pelvitec.eleven.sevenwallet.model.view.SdwAddCreditCardVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmProgressBarVisible(androidx.databinding.ObservableBoolean VmProgressBarVisible, int fieldId) {
        // Only whole-object notifications, which an ObservableBoolean sends when set, mark the
        // flag dirty; other field ids return false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.pelvitec.eleven.sevenwallet.model.view.SdwAddCreditCardVM Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean vmProgressBarVisible = null;
        boolean vmProgressBarVisibleGet = false;
        int vmProgressBarVisibility = 0;
        com.pelvitec.eleven.sevenwallet.model.view.SdwAddCreditCardVM vm = mVm;

        // 0xb is 0x1 | 0x2 | 0x8, so the visibility is recomputed when the flag, the model or the
        // whole layout changed.
        if ((dirtyFlags & 0xbL) != 0) {



                if (vm != null) {
                    // read vm.progressBarVisible
                    vmProgressBarVisible = vm.progressBarVisible;
                }
                // Re-points slot 0 at the current model's flag, or clears it when there is none,
                // so swapping models also moves the flag listener.
                updateRegistration(0, vmProgressBarVisible);


                if (vmProgressBarVisible != null) {
                    // read vm.progressBarVisible.get()
                    vmProgressBarVisibleGet = vmProgressBarVisible.get();
                }
            // Bits 0x20 and 0x10 record which branch of the visibility choice was taken; they live
            // only in this local copy.
            if((dirtyFlags & 0xbL) != 0) {
                if(vmProgressBarVisibleGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read vm.progressBarVisible.get() ? View.VISIBLE : View.GONE
                vmProgressBarVisibility = vmProgressBarVisibleGet ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // A true flag gives VISIBLE; a false flag, a null flag or a null model gives GONE.
        if ((dirtyFlags & 0xbL) != 0) {

            this.addPhysicalCardLoader.setVisibility(vmProgressBarVisibility);
        }
        // Runs only on a full rebind, so a later setVm leaves the existing listener in place.
        if ((dirtyFlags & 0x8L) != 0) {

            this.profileScanicon.setOnClickListener(mCallback14);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.pelvitec.eleven.sevenwallet.model.view.SdwAddCreditCardVM vm = mVm;
        boolean vmJavaLangObjectNull = false;



        // The model was copied to a local first, so a concurrent setVm can't null it between this
        // check and the call; with no model the tap does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.cameraClicked();
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x8 before the
     * first binding.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
