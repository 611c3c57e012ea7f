/*
 * Drives the force-upgrade screen from a ForceUpgradeVM. The image view shows vm.imageDrawable,
 * and vm.loadingState decides which of three containers is visible: ERROR, CONTENT and LOADING
 * each show exactly one of them and hide the other two. Two of those containers forward clicks to
 * vm.onClick(). setVm and onFieldChange mark bits in mDirtyFlags and request a rebind, and
 * executeBindings snapshots and clears those bits, re-reads the affected values, moves observers
 * onto the current observables and writes into the views. Observer slots 0, 1 and 2 track
 * imageDrawable, loadingState and the view model.
 */
package com.ralsator.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.generated.callback.ClickCallback;

public class ForceUpgradeScreenBindingImpl extends ForceUpgradeScreenBinding implements ClickCallback.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Visible only when loadingState is CONTENT, and clicks on it reach vm.onClick() through
     * mCallback63.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * Visible only in the LOADING state, and it gets no click listener.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    /**
     * Visible only in the ERROR state, and clicks on it reach vm.onClick() through mCallback64.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback63;
    @Nullable
    private final android.view.View.OnClickListener mCallback64;

    public ForceUpgradeScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects five tagged views at indices 0 to 4. Only the image at index 2 goes to the
        // parent constructor; the rest are kept in the private container fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ForceUpgradeScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 3 counts observer slots, not views: ids 0 to 2 are the ones used with
        // updateRegistration.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[2]
            );
        this.forceUpgradeImage.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback63 = new ClickCallback(this, 1);
        mCallback64 = new ClickCallback(this, 2);
        // This runs after the mDirtyFlags initializer, so the first pass sees only bit 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 lies inside masks 0xd and 0xe, so this bit alone refreshes the image,
                // the three visibilities and the listeners on the next pass.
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
        // Id 6 is the only variable this layout accepts, and it is also the id passed to
        // notifyPropertyChanged in setVm.
        if (6 == variableId) {
            setVm((com.ralsator.android.models.view.ForceUpgradeVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ralsator.android.models.view.ForceUpgradeVM Vm) {
        // Moves slot 2 onto the new view model and stores it before requesting a rebind, so
        // executeBindings reads the new object. Flag 0x4 is in both masks, so every bound value is
        // refreshed.
        updateRegistration(2, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by observer slot, and each cast matches what was registered in that slot.
        // Returning true requests a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmImageDrawable((androidx.databinding.ObservableField) object, fieldId);
            case 1 :
                return onChangeVmLoadingState((androidx.databinding.ObservableField) object, fieldId);
            case 2 :
                return onChangeVm((com.ralsator.android.models.view.ForceUpgradeVM) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the image dirty. Bit 0x1 falls only in mask 0xd, so a new drawable
     * leaves the visibilities alone.
     */
    private boolean onChangeVmImageDrawable(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> VmImageDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 falls only in mask 0xe, so a state change updates the three visibilities without
     * touching the image.
     */
    private boolean onChangeVmLoadingState(androidx.databinding.ObservableField<com.ralsator.android.utilities.data.LoadingState> VmLoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.ralsator.android.models.view.ForceUpgradeVM Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and zeroed under the lock, so changes arriving during this pass set
        // new bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralsator.android.utilities.data.LoadingState vmLoadingStateJavaLangObjectNull = null;
        android.graphics.drawable.Drawable vmImageDrawableGet = null;
        int vmLoadingStateJavaLangObjectNullVmLoadingState3Int0VmLoadingState3Int8 = 0;
        androidx.databinding.ObservableField vmLoadingState = null;
        int vmLoadingStateJavaLangObjectNullVmLoadingState2Int0VmLoadingState2Int8 = 0;
        int vmLoadingStateJavaLangObjectNullVmLoadingState5Int0VmLoadingState5Int8 = 0;
        com.ralsator.android.models.view.ForceUpgradeVM vm = mVm;
        androidx.databinding.ObservableField vmImageDrawable = null;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.imageDrawable
                        vmImageDrawable = vm.imageDrawable;
                    }
                    // Keeps slot 0 on the imageDrawable field of the view model now bound. A null
                    // vm passes null here, and the image is then set to null.
                    updateRegistration(0, vmImageDrawable);

                if (vmImageDrawable != null) {
                    // read vm.imageDrawable.get()
                    vmImageDrawableGet = (android.graphics.drawable.Drawable) vmImageDrawable.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.loadingState
                        vmLoadingState = vm.loadingState;
                    }
                    updateRegistration(1, vmLoadingState);

                // A null vm or a null loadingState leaves the state null, which matches none of
                // the three constants below, so all three containers get 8.
                if (vmLoadingState != null) {
                    // read vm.loadingState.get()
                    vmLoadingStateJavaLangObjectNull = (com.ralsator.android.utilities.data.LoadingState) vmLoadingState.get();
                }

                    // The values are View.VISIBLE (0) and View.GONE (8). Example: LOADING gives
                    // mboundView4 8, mboundView1 8 and mboundView3 0. The bits OR'ed here go only
                    // into the local copy, above every mask tested below.
                    if (vmLoadingStateJavaLangObjectNull == com.ralsator.android.utilities.data.LoadingState.ERROR) {
                        dirtyFlags |= 0x80L;
                        vmLoadingStateJavaLangObjectNullVmLoadingState2Int0VmLoadingState2Int8 = 0;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                        vmLoadingStateJavaLangObjectNullVmLoadingState2Int0VmLoadingState2Int8 = 8;
                    }

                    if (vmLoadingStateJavaLangObjectNull == com.ralsator.android.utilities.data.LoadingState.CONTENT) {
                        dirtyFlags |= 0x200L;
                        vmLoadingStateJavaLangObjectNullVmLoadingState3Int0VmLoadingState3Int8 = 0;
                    }
                    else {
                        dirtyFlags |= 0x100L;
                        vmLoadingStateJavaLangObjectNullVmLoadingState3Int0VmLoadingState3Int8 = 8;
                    }

                    if (vmLoadingStateJavaLangObjectNull == com.ralsator.android.utilities.data.LoadingState.LOADING) {
                        dirtyFlags |= 0x20L;
                        vmLoadingStateJavaLangObjectNullVmLoadingState5Int0VmLoadingState5Int8 = 0;
                    }
                    else {
                        dirtyFlags |= 0x10L;
                        vmLoadingStateJavaLangObjectNullVmLoadingState5Int0VmLoadingState5Int8 = 8;
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.forceUpgradeImage, vmImageDrawableGet);
        }
        // Bit 0x8 is set only by invalidateAll, so only those passes attach the listeners.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback63);
            this.mboundView4.setOnClickListener(mCallback64);
        }
        // All three containers are updated together because each value comes from the same
        // loadingState read.
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView1.setVisibility(vmLoadingStateJavaLangObjectNullVmLoadingState3Int0VmLoadingState3Int8);
            this.mboundView3.setVisibility(vmLoadingStateJavaLangObjectNullVmLoadingState5Int0VmLoadingState5Int8);
            this.mboundView4.setVisibility(vmLoadingStateJavaLangObjectNullVmLoadingState2Int0VmLoadingState2Int8);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.ralsator.android.models.view.ForceUpgradeVM vm = mVm;

        // Sources 1 and 2 are mboundView1 and mboundView4, as the listeners set above show. Both
        // call vm.onClick(), and a null mVm ignores the click.
        switch(sourceId) {
            case 1: {
                // vm.onClick()
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onClick();
                }
                break;
            }
            case 2: {
                // vm.onClick()
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.imageDrawable
        flag 1 (0x2L): vm.loadingState
        flag 2 (0x4L): vm
        flag 3 (0x8L): click listeners
    flag mapping end*/
}
