/*
 * Concrete binding for the error layout that turns taps into a reload request on the MyRewardsVM.
 * The constructor fills a two-slot view array, builds two ClickCallback objects with source ids 1
 * and 2, and calls invalidateAll. As a result the first executeBindings sees flag 0x2 and attaches
 * those callbacks to the root LinearLayout and the Button. Each click lands in
 * _internalCallbackOnClick, which reads mVm at that moment, so replacing the variable later needs
 * no rebinding of the listeners.
 */
package com.ralsator.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.ralsator.android.generated.callback.ClickCallback;

public class RedeemedRewardsErrorViewBindingImpl extends RedeemedRewardsErrorViewBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.Button mboundView1;

    public RedeemedRewardsErrorViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array: index 0 is the root LinearLayout and index 1 is the
        // Button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RedeemedRewardsErrorViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, index 0, is reserved for the MyRewardsVM that setVm registers.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            );
        this.errorStateRewards.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback122 = new ClickCallback(this, 1);
        // Source id 2 lets _internalCallbackOnClick tell the Button apart from the root layout (id
        // 1); both branches make the same call.
        mCallback123 = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 6 is accepted and routed to setVm; any other id returns false, so the
        // caller knows nothing was set.
        if (6 == variableId) {
            setVm((com.ralsator.android.models.view.MyRewardsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ralsator.android.models.view.MyRewardsVM Vm) {
        // Moves the change listener in slot 0 from the previous object to Vm, or removes it when
        // Vm is null.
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
                return onChangeVm((com.ralsator.android.models.view.MyRewardsVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.ralsator.android.models.view.MyRewardsVM Vm, int fieldId) {
        // Only field id 0 sets flag 0x1; any other field id is ignored and returns false, so no
        // rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm
                com.ralsator.android.models.view.MyRewardsVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                // A null mVm turns the click into a no-op instead of a NullPointerException.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.getMyRewardsManually();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.ralsator.android.models.view.MyRewardsVM vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.getMyRewardsManually();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm
        com.ralsator.android.models.view.MyRewardsVM vm = mVm;

        // Only flag 0x2, which invalidateAll sets, attaches the listeners; a vm change sets 0x1
        // alone, so the listeners are not reassigned.
        if ((dirtyFlags & 0x2L) != 0) {
            this.errorStateRewards.setOnClickListener(mCallback122);
            this.mboundView1.setOnClickListener(mCallback123);
        }
    }

    // callback impls
    private final android.view.View.OnClickListener mCallback122;
    private final android.view.View.OnClickListener mCallback123;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
