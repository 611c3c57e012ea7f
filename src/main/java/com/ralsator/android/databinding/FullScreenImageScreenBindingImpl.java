/*
 * Binds one PhotoView at the layout root to the image string in vm.imageUri. setVm and the change
 * callbacks set bits in mDirtyFlags under the object lock and then request a rebind.
 * executeBindings later takes and clears those bits, reads vm.imageUri again, re-registers its
 * listener and passes the string to ImageBindingAdapter.loadImage.
 */
package com.ralsator.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvitec.eleven.sevenwallet.binding.ObservableString;
import app.ui.common.binding.adapters.ImageBindingAdapter;

public class FullScreenImageScreenBindingImpl extends FullScreenImageScreenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.github.chrisbanes.photoview.PhotoView mboundView0;

    public FullScreenImageScreenBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 1 view, the PhotoView at index 0; no includes or id lookups are
        // needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FullScreenImageScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local observable slots: 0 for vm itself, 1 for vm.imageUri.
        super(bindingComponent, root, 2);
        this.mboundView0 = (com.github.chrisbanes.photoview.PhotoView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass binds the image even before any vm is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces pending bits with only the invalidate-all
                // bit 0x4, which the 0x7 mask in executeBindings still matches.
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
        // 6 is the only variable id accepted; any other id returns false and changes nothing.
        if (6 == variableId) {
            setVm((com.ralsator.android.models.view.FullScreenImageVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ralsator.android.models.view.FullScreenImageVM Vm) {
        // Registering vm in slot 0 lets a whole-object change notification on it reach onChangeVm.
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
                return onChangeVm((com.ralsator.android.models.view.FullScreenImageVM) object, fieldId);
            case 1 :
                return onChangeVmImageUri((ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.ralsator.android.models.view.FullScreenImageVM Vm, int fieldId) {
        // Only fieldId 0, a notification for the whole object, marks vm dirty; a single-property
        // id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmImageUri(ObservableString VmImageUri, int fieldId) {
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
            // Copying and clearing under the lock means changes arriving during this pass set
            // fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmImageUriGet = null;
        com.ralsator.android.models.view.FullScreenImageVM vm = mVm;
        ObservableString vmImageUri = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.imageUri
                    vmImageUri = vm.imageUri;
                }
                // Runs even when vmImageUri is null, so slot 1 always follows the current vm's
                // imageUri and not one from an earlier vm.
                updateRegistration(1, vmImageUri);


                if (vmImageUri != null) {
                    // read vm.imageUri.get()
                    vmImageUriGet = vmImageUri.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // vmImageUriGet stays null when vm or imageUri is null, and that null is still passed
            // to loadImage.
            ImageBindingAdapter.loadImage(this.mboundView0, vmImageUriGet, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.imageUri
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
