/*
 * Fills a deal-category card from a DealCategoryVM. The title text and photo come from the
 * ObservableString fields title and photo of vm.dealCategoryModel.get(), and a click on the inner
 * ConstraintLayout calls vm.onDealCategoryClicked. Each observed level (title, vm, model field,
 * photo) has its own local slot, and a change sets that slot's bit in mDirtyFlags. executeBindings
 * re-reads the chain and updates only the views whose masks match. Bit 0x10 marks the first pass,
 * which also attaches the click listener.
 */
package com.ralsator.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.common.binding.adapters.ImageBindingAdapter;
import com.ralsator.android.generated.callback.ClickCallback;
import com.pelvitec.eleven.sevenwallet.binding.ObservableString;

/**
 * Implements ClickCallback.Listener so that mCallback10 routes clicks back into this binding.
 */
public class DealCategoryViewBindingImpl extends DealCategoryViewBinding implements ClickCallback.Listener  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Every bit is set until the constructor's invalidateAll replaces them with 0x10.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback10;

    public DealCategoryViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the root into four slots: 0 is the card, 1 the inner layout, 2 the title and 3 the
        // photo.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DealCategoryViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.ralsator.android.views.SvelTextView) bindings[2]
            );
        this.dealCategoryPhoto.setTag(null);
        this.dealCategoryTitle.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new ClickCallback(this, 1);
        // Has to follow the creation of mCallback10, because the first pass attaches it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in both view masks, 0x1e and 0x17, so it refreshes the photo, the title
                // and the listener.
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
        boolean variableSet = true;
        // Only variable id 6 is accepted; any other id returns false.
        if (6 == variableId) {
            setVm((com.ralsator.android.models.view.DealCategoryVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ralsator.android.models.view.DealCategoryVM Vm) {
        // Slot 1 watches the vm. Bit 0x2 is in both the title and photo masks, so a new vm reloads
        // both.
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
        // Slots 0 and 3 hold the current model's title and photo strings, slot 2 holds the model
        // field, and slot 1 holds the vm.
        switch (localFieldId) {
            case 0 :
                return onChangeVmDealCategoryModelTitle((ObservableString) object, fieldId);
            case 1 :
                return onChangeVm((com.ralsator.android.models.view.DealCategoryVM) object, fieldId);
            case 2 :
                return onChangeVmDealCategoryModel((androidx.databinding.ObservableField<com.ralsator.android.models.database.DealCategoriesDBModel.DealCategoryDBModel>) object, fieldId);
            case 3 :
                return onChangeVmDealCategoryModelPhoto((ObservableString) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 is only in the title mask 0x17, so a title change leaves the photo untouched.
     */
    private boolean onChangeVmDealCategoryModelTitle(ObservableString VmDealCategoryModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.ralsator.android.models.view.DealCategoryVM Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A new model object sets 0x4, which both masks contain, because the title and photo must then
     * be read from the new object.
     */
    private boolean onChangeVmDealCategoryModel(androidx.databinding.ObservableField<com.ralsator.android.models.database.DealCategoriesDBModel.DealCategoryDBModel> VmDealCategoryModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 reaches only the photo mask 0x1e.
     */
    private boolean onChangeVmDealCategoryModelPhoto(ObservableString VmDealCategoryModelPhoto, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock, so changes that arrive during this pass set
        // bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralsator.android.models.database.DealCategoriesDBModel.DealCategoryDBModel vmDealCategoryModelGet = null;
        com.ralsator.android.models.view.DealCategoryVM vm = mVm;
        androidx.databinding.ObservableField<com.ralsator.android.models.database.DealCategoriesDBModel.DealCategoryDBModel> vmDealCategoryModel = null;
        ObservableString vmDealCategoryModelTitle = null;
        java.lang.String vmDealCategoryModelPhotoGet = null;
        java.lang.String vmDealCategoryModelTitleGet = null;
        ObservableString vmDealCategoryModelPhoto = null;

        // 0x1f covers every bit, so the model is re-read on any change, since both strings hang
        // off it. For example, if only the title changed (0x1), the model and the title are read,
        // the 0x1e branch is skipped, and only setText runs.
        if ((dirtyFlags & 0x1fL) != 0) {
                    // read vm.dealCategoryModel
                    vmDealCategoryModel = ((vm) != null) ? vm.dealCategoryModel : null;
                    // Registering slot 2 again moves the listener to the field the current vm
                    // holds. A null vm leaves every value below null.
                    updateRegistration(2, vmDealCategoryModel);

                    // read vm.dealCategoryModel.get()
                    vmDealCategoryModelGet = ((vmDealCategoryModel) != null) ? vmDealCategoryModel.get() : null;

                    if ((dirtyFlags & 0x17L) != 0) {
                            // read vm.dealCategoryModel.get().title
                            vmDealCategoryModelTitle = ((vmDealCategoryModelGet) != null) ? vmDealCategoryModelGet.title : null;
                            // A null model or a null title field gives null text, and setText
                            // receives that null.
                            updateRegistration(0, vmDealCategoryModelTitle);

                            // read vm.dealCategoryModel.get().title.get()
                            vmDealCategoryModelTitleGet = ((vmDealCategoryModelTitle) != null) ? vmDealCategoryModelTitle.get() : null;
                    }
                    if ((dirtyFlags & 0x1eL) != 0) {
                            // read vm.dealCategoryModel.get().photo
                            vmDealCategoryModelPhoto = ((vmDealCategoryModelGet) != null) ? vmDealCategoryModelGet.photo : null;
                            updateRegistration(3, vmDealCategoryModelPhoto);

                            // read vm.dealCategoryModel.get().photo.get()
                            vmDealCategoryModelPhotoGet = ((vmDealCategoryModelPhoto) != null) ? vmDealCategoryModelPhoto.get() : null;
                    }
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            // bindImage receives null when the model or its photo field is missing.
            ImageBindingAdapter.bindImage(this.dealCategoryPhoto, vmDealCategoryModelPhotoGet);
        }
        if ((dirtyFlags & 0x17L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dealCategoryTitle, vmDealCategoryModelTitleGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Attached only on the initial pass.
            this.mboundView1.setOnClickListener(mCallback10);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.ralsator.android.models.view.DealCategoryVM vm = mVm;


        // Clicks that arrive while no vm is set are ignored.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.onDealCategoryClicked();
        }
    }

    /* flag mapping
        flag 0 (0x1L): vm.dealCategoryModel.get().title
        flag 1 (0x2L): vm
        flag 2 (0x4L): vm.dealCategoryModel
        flag 3 (0x8L): vm.dealCategoryModel.get().photo
        flag 4 (0x10L): initial binding
    flag mapping end*/
}
