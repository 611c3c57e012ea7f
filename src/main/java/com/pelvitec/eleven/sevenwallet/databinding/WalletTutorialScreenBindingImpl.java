/*
 * Binds the wallet tutorial layout to a WalletTutorialVM. The constructor maps the inflated views
 * into a 16-slot array, creates three click callbacks and marks everything dirty. Setting vm, or a
 * change to its CTAVisibility flag or to the included header, sets bits in mDirtyFlags and asks
 * for a rebind. executeBindings then snapshots and clears those bits, observes CTAVisibility
 * again, shows or hides the Get Started and Not Now buttons and rebinds the header. Clicks come
 * back through _internalCallbackOnClick, which dispatches by callback id to the current vm. This
 * class reads and writes mDirtyFlags only inside synchronized(this).
 */
package com.pelvitec.eleven.sevenwallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvitec.eleven.sevenwallet.BR;
import com.pelvitec.eleven.sevenwallet.R;

public class WalletTutorialScreenBindingImpl extends WalletTutorialScreenBinding implements com.pelvitec.eleven.sevenwallet.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 (mboundView1) includes the dw_main_header layout, and that layout's binding lands
        // in slot 5 of the bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"dw_main_header"},
            new int[] {5},
            new int[] {R.layout.dw_main_header});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have ids but no binding expressions take slots 6 to 15, which the second
        // constructor casts into the base-class fields.
        sViewsWithIds.put(R.id.scrollView, 6);
        sViewsWithIds.put(R.id.frameLayout, 7);
        sViewsWithIds.put(R.id.handPhoneIcon, 8);
        sViewsWithIds.put(R.id.payWithWallet, 9);
        sViewsWithIds.put(R.id.payWithWalletInstruction, 10);
        sViewsWithIds.put(R.id.earnMoreIcon, 11);
        sViewsWithIds.put(R.id.earnMore, 12);
        sViewsWithIds.put(R.id.earnMoreInstruction, 13);
        sViewsWithIds.put(R.id.buttonLayout, 14);
        sViewsWithIds.put(R.id.tvWalletLocation, 15);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    public final android.widget.ImageButton mboundView2;
    // listeners
    public final android.view.View.OnClickListener mCallback16;
    public final android.view.View.OnClickListener mCallback17;
    public final android.view.View.OnClickListener mCallback15;

    /**
     * mapBindings walks root and fills the 16 slots using the include and id tables above.
     */
    public WalletTutorialScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public WalletTutorialScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields (CTAVisibility, vm, header), and it matches the
        // ids that onFieldChange handles.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.Button) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.pelvitec.eleven.sevenwallet.databinding.DwMainHeaderBinding) bindings[5]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ScrollView) bindings[6]
            , (android.widget.TextView) bindings[15]
            );
        // Slots 0 to 4 hold the views that expressions update, and their layout tags are cleared
        // once mapping is done.
        this.getStarted.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageButton) bindings[2];
        this.mboundView2.setTag(null);
        this.notNow.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new com.pelvitec.eleven.sevenwallet.generated.callback.OnClickListener(this, 2);
        // These source ids are the ones _internalCallbackOnClick switches on: 1 is the image
        // button mboundView2, 2 is Get Started and 3 is Not Now.
        mCallback17 = new com.pelvitec.eleven.sevenwallet.generated.callback.OnClickListener(this, 3);
        mCallback15 = new com.pelvitec.eleven.sevenwallet.generated.callback.OnClickListener(this, 1);
        // Sets the full-invalidate bit, so the first executeBindings attaches the listeners and
        // computes button visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing, which also replaces the all-ones starting value.
                // Bit 0x8 alone is enough because both the 0x8 and 0xb masks contain it.
                mDirtyFlags = 0x8L;
        }
        // The included header keeps its own flags, so it has to be invalidated separately.
        layoutTopPanel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header also counts as pending here.
        if (layoutTopPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable is recognised, and any other id returns false. A value that is not
        // a WalletTutorialVM throws ClassCastException on the cast.
        if (BR.vm == variableId) {
            setVm((com.pelvitec.eleven.sevenwallet.model.view.WalletTutorialVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.pelvitec.eleven.sevenwallet.model.view.WalletTutorialVM Vm) {
        // Registers vm as observed field 1, so its BR._all notifications reach onChangeVm.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 falls inside the 0xb mask, so the next pass reads CTAVisibility again from
            // the new vm.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included header binds against the same lifecycle owner.
        layoutTopPanel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration: 0 is CTAVisibility, 1 is vm and
        // 2 is the header. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCTAVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVm((com.pelvitec.eleven.sevenwallet.model.view.WalletTutorialVM) object, fieldId);
            case 2 :
                return onChangeLayoutTopPanel((com.pelvitec.eleven.sevenwallet.databinding.DwMainHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCTAVisibility(androidx.databinding.ObservableBoolean VMCTAVisibility, int fieldId) {
        // Only whole-object notifications (BR._all) mark the binding dirty. Any other property id
        // returns false and schedules no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.pelvitec.eleven.sevenwallet.model.view.WalletTutorialVM Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutTopPanel(com.pelvitec.eleven.sevenwallet.databinding.DwMainHeaderBinding LayoutTopPanel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 lies outside both the 0xb and 0x8 masks, so a header change does
                    // nothing here except let executeBindingsOn(layoutTopPanel) run.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking the snapshot and clearing it under the lock means a change that arrives during a
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean vMCTAVisibility = null;
        int vmCTAVisibilityInt0Int8Int0 = 0;
        boolean javaLangObjectNull = false;
        com.pelvitec.eleven.sevenwallet.model.view.WalletTutorialVM vm = mVm;

        // 0xb is 0x1 | 0x2 | 0x8, so this runs when CTAVisibility, vm or everything changed.
        if ((dirtyFlags & 0xbL) != 0) {



                if (vm != null) {
                    // read vm.CTAVisibility
                    vMCTAVisibility = vm.CTAVisibility;
                }
                // Registering on every pass moves the observer to a replacement CTAVisibility
                // object when vm or its field changes.
                updateRegistration(0, vMCTAVisibility);


                // A null vm or a null CTAVisibility leaves the flag false, which means visible.
                if (vMCTAVisibility != null) {
                    // read vm.CTAVisibility.get()
                    javaLangObjectNull = vMCTAVisibility.get();
                }
            if((dirtyFlags & 0xbL) != 0) {
                if(javaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read vm.CTAVisibility.get() ? View.GONE : View.VISIBLE
                vmCTAVisibilityInt0Int8Int0 = ((javaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Listeners are attached only on a full invalidation because the callback objects never
        // change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.getStarted.setOnClickListener(mCallback16);
            this.mboundView2.setOnClickListener(mCallback15);
            this.notNow.setOnClickListener(mCallback17);
        }
        // For example, CTAVisibility true gives View.GONE and hides both buttons, while false or a
        // missing vm gives View.VISIBLE.
        if ((dirtyFlags & 0xbL) != 0) {

            this.getStarted.setVisibility(vmCTAVisibilityInt0Int8Int0);
            this.notNow.setVisibility(vmCTAVisibilityInt0Int8Int0);
        }
        // Runs the header's pending bindings inside this same pass.
        executeBindingsOn(layoutTopPanel);
    }

    /**
     * Source 1 (mboundView2) and source 3 (Not Now) call closeAction, and source 2 (Get Started)
     * calls getStartedAction. mVm is read once into a local so the null check and the call see the
     * same object. When there is no vm, a click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.pelvitec.eleven.sevenwallet.model.view.WalletTutorialVM vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;

        switch (sourceId) {
            case 1: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.closeAction();
                }
                break;
            }
            case 2: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.getStartedAction();
                }
                break;
            }
            case 3: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.closeAction();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.CTAVisibility
        flag 1 (0x2L): vm
        flag 2 (0x4L): layoutTopPanel
        flag 3 (0x8L): null
        flag 4 (0x10L): vm.CTAVisibility.get() ? View.GONE : View.VISIBLE
        flag 5 (0x20L): vm.CTAVisibility.get() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
