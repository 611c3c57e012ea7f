/*
 * Binds one redeemed-reward row to a RedeemedRewardVM: vm.model holds a reward whose imageThumb,
 * title, tierLabel, expiresLabel, expiresSoon and canBeRemoved observables drive an image, three
 * text views, a text colour and the visibility of an image button, while vm.isDeleting shows a
 * Lottie view. setVm and ten observable slots feed dirty bits through onFieldChange.
 * executeBindings walks vm, model, reward and field, re-registering each link so later changes
 * reach this binding, and writes only views whose bit mask is set. Clicks on the root and on the
 * image button reach vm.clicked and vm.cancelClicked through two ClickCallback listeners.
 */
package com.ralsator.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;

import app.ui.common.binding.adapters.ImageBindingAdapter;
import com.ralsator.android.generated.callback.ClickCallback;

/**
 * As the ClickCallback listener, this binding receives each click as a source id plus the clicked
 * view.
 */
public class RedeemedRewardViewBindingImpl extends RedeemedRewardViewBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * btRemoveRedeemedReward has an id but no binding tag, so this table places it at index 7,
     * after the tagged views 0 to 6.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.btRemoveRedeemedReward, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final com.airbnb.lottie.LottieAnimationView mboundView5;
    @NonNull
    private final android.widget.ImageButton mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback99;
    private final android.view.View.OnClickListener mCallback100;

    public RedeemedRewardViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the size of the mapped array, indexes 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings({"unchecked", "this-escape"})
    private RedeemedRewardViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 10 observable slots, numbered 0 to 9, matching the first ten entries of the flag
        // mapping.
        super(bindingComponent, root, 10
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[1]
            );
        // Clearing each tag removes the binding marker mapBindings used to find that view.
        this.ivRedeemedReward.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.airbnb.lottie.LottieAnimationView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageButton) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback100 = new ClickCallback(this, 2);
        mCallback99 = new ClickCallback(this, 1);
        // Runs after the listeners exist, because the full pass that follows attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x400 is in every view mask below and is the only bit that attaches the
                // click listeners, so this single value forces a complete bind.
                mDirtyFlags = 0x400L;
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
        // Only id 6 sets the view model; any other id returns false and changes nothing.
        if (6 == variableId) {
            setVm((com.ralsator.android.models.view.RedeemedRewardVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 is in every data mask, so a new vm re-reads the whole chain; e.g. 0x4 & 0x504 = 0x4
     * refreshes the Lottie view. It is not in the listener mask 0x400, so listeners are not
     * re-attached.
     */
    public void setVm(@Nullable com.ralsator.android.models.view.RedeemedRewardVM Vm) {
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
        // Slot 2 is registered by setVm, the rest inside executeBindings; an unknown slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmModelImageThumb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmModel((androidx.databinding.ObservableField<com.ralsator.android.models.database.MyRewardsDBModel.RedeemedReward>) object, fieldId);
            case 2 :
                return onChangeVm((com.ralsator.android.models.view.RedeemedRewardVM) object, fieldId);
            case 3 :
                return onChangeVmModelExpiresLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmModelExpiresSoon((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeVmModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmModelTierLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmModelGet((com.ralsator.android.models.database.MyRewardsDBModel.RedeemedReward) object, fieldId);
            case 8 :
                return onChangeVmIsDeleting((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeVmModelCanBeRemoved((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmModelImageThumb(androidx.databinding.ObservableField<java.lang.String> VmModelImageThumb, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A new value in the vm.model holder sets 0x2, which forces get() and every reward field to be
     * read again.
     */
    private boolean onChangeVmModel(androidx.databinding.ObservableField<com.ralsator.android.models.database.MyRewardsDBModel.RedeemedReward> VmModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.ralsator.android.models.view.RedeemedRewardVM Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmModelExpiresLabel(androidx.databinding.ObservableField<java.lang.String> VmModelExpiresLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmModelExpiresSoon(androidx.databinding.ObservableBoolean VmModelExpiresSoon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmModelTitle(androidx.databinding.ObservableField<java.lang.String> VmModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmModelTierLabel(androidx.databinding.ObservableField<java.lang.String> VmModelTierLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 watches the reward object itself; 0x80 is in each reward-field mask but not in 0x504,
     * so the Lottie view is untouched.
     */
    private boolean onChangeVmModelGet(com.ralsator.android.models.database.MyRewardsDBModel.RedeemedReward VmModelGet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x100 is in both 0x504 and 0x786, so this one change can update the Lottie view and the
     * image button.
     */
    private boolean onChangeVmIsDeleting(androidx.databinding.ObservableBoolean VmIsDeleting, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x200 appears only in 0x786, so it affects just the image button's visibility.
     */
    private boolean onChangeVmModelCanBeRemoved(androidx.databinding.ObservableBoolean VmModelCanBeRemoved, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps bits set during this pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The pass works on this one copy of mVm even if setVm runs meanwhile.
        com.ralsator.android.models.view.RedeemedRewardVM vm = mVm;
        com.ralsator.android.models.database.MyRewardsDBModel.RedeemedReward vmModelGet = null;
        java.lang.String vmModelTierLabelGet = null;
        boolean vmModelExpiresSoonGet = false;
        int vmIsDeletingInt01 = 0;
        int vmIsDeletingViewVISIBLEViewGONE = 0;
        java.lang.String vmModelImageThumbGet = null;
        int vmModelExpiresSoonViewTomatoViewDarkGray = 0;
        androidx.databinding.ObservableField<com.ralsator.android.models.database.MyRewardsDBModel.RedeemedReward> vmModel = null;
        boolean vmModelTierLabelNull = false;
        androidx.databinding.ObservableField<java.lang.String> vmModelImageThumb = null;
        java.lang.String vmModelTitleGet = null;
        boolean vmModelVmIsDeletingInt01 = false;
        androidx.databinding.ObservableField<java.lang.String> vmModelExpiresLabel = null;
        boolean vmModelTierLabelIsEmpty = false;
        androidx.databinding.ObservableBoolean vmIsDeleting = null;
        androidx.databinding.ObservableField<java.lang.String> vmModelTitle = null;
        androidx.databinding.ObservableBoolean vmModelExpiresSoon = null;
        int vmModelCanBeRemovedViewVISIBLEViewGONE = 0;
        int vmModelTierLabelIsEmptyInt4View0 = 0;
        androidx.databinding.ObservableField<java.lang.String> vmModelTierLabel = null;
        java.lang.String vmModelExpiresLabelGet = null;
        androidx.databinding.ObservableBoolean vmModelCanBeRemoved = null;
        boolean vmModelCanBeRemovedGet = false;

        // 0x7ff covers bits 0 to 10, so any slot change or full invalidation reads vm.model and
        // its value, which every group below needs.
        if ((dirtyFlags & 0x7ffL) != 0) {


                    if (vm != null) {
                        // read vm.model
                        vmModel = vm.model;
                    }
                    // Registering slots 1 and 7 even with null values drops observers left on a
                    // previous model or reward.
                    updateRegistration(1, vmModel);


                    if (vmModel != null) {
                        // read vm.model.get()
                        vmModelGet = vmModel.get();
                    }
                    updateRegistration(7, vmModelGet);
            // The image group is 0x487, made of the thumb, reward, vm, model and invalidation
            // bits.
            if ((dirtyFlags & 0x487L) != 0) {


                    if (vmModelGet != null) {
                        // read vm.model.get().imageThumb
                        vmModelImageThumb = vmModelGet.imageThumb;
                    }
                    updateRegistration(0, vmModelImageThumb);


                    if (vmModelImageThumb != null) {
                        // read vm.model.get().imageThumb.get()
                        vmModelImageThumbGet = vmModelImageThumb.get();
                    }
            }
            // The expiry text group is 0x48e, the same as the image group but with expiresLabel
            // instead of imageThumb.
            if ((dirtyFlags & 0x48eL) != 0) {


                    if (vmModelGet != null) {
                        // read vm.model.get().expiresLabel
                        vmModelExpiresLabel = vmModelGet.expiresLabel;
                    }
                    updateRegistration(3, vmModelExpiresLabel);


                    if (vmModelExpiresLabel != null) {
                        // read vm.model.get().expiresLabel.get()
                        vmModelExpiresLabelGet = vmModelExpiresLabel.get();
                    }
            }
            // The colour group is 0x496; expiresSoon has its own bit 0x10, so a change there
            // recolours the label without touching its text.
            if ((dirtyFlags & 0x496L) != 0) {


                    if (vmModelGet != null) {
                        // read vm.model.get().expiresSoon
                        vmModelExpiresSoon = vmModelGet.expiresSoon;
                    }
                    updateRegistration(4, vmModelExpiresSoon);


                    if (vmModelExpiresSoon != null) {
                        // read vm.model.get().expiresSoon.get()
                        vmModelExpiresSoonGet = vmModelExpiresSoon.get();
                    }
                // The colour is chosen from this flag: true gives tomato, false gives dark_gray,
                // both read against mboundView4. A null reward or expiresSoon leaves the flag
                // false, so the text is gray.
                if((dirtyFlags & 0x496L) != 0) {
                    if(vmModelExpiresSoonGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read vm.model.get().expiresSoon.get() ? @color/tomato : @color/dark_gray
                    vmModelExpiresSoonViewTomatoViewDarkGray = ((vmModelExpiresSoonGet) ? (getColorFromResource(mboundView4, R.color.tomato)) : (getColorFromResource(mboundView4, R.color.dark_gray)));
            }
            // The title group is 0x4a6, with title as its own bit 0x20.
            if ((dirtyFlags & 0x4a6L) != 0) {


                    if (vmModelGet != null) {
                        // read vm.model.get().title
                        vmModelTitle = vmModelGet.title;
                    }
                    updateRegistration(5, vmModelTitle);


                    if (vmModelTitle != null) {
                        // read vm.model.get().title.get()
                        vmModelTitleGet = vmModelTitle.get();
                    }
            }
            // The tier group is 0x4c6; text and visibility are computed together because both
            // depend on the same string.
            if ((dirtyFlags & 0x4c6L) != 0) {


                    if (vmModelGet != null) {
                        // read vm.model.get().tierLabel
                        vmModelTierLabel = vmModelGet.tierLabel;
                    }
                    updateRegistration(6, vmModelTierLabel);


                    if (vmModelTierLabel != null) {
                        // read vm.model.get().tierLabel.get()
                        vmModelTierLabelGet = vmModelTierLabel.get();
                    }


                    // read vm.model.get().tierLabel.get() == null
                    vmModelTierLabelNull = (vmModelTierLabelGet) == (null);
                // The null test sets 0x1000 or 0x800; 0x800 gates the isEmpty call below, so it
                // only runs on a non-null string.
                if((dirtyFlags & 0x4c6L) != 0) {
                    if(vmModelTierLabelNull) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                // Together with the null branch, a null or "" label ends with
                // vmModelTierLabelIsEmpty true and GONE, while "Gold" gives false and VISIBLE.
                if ((dirtyFlags & 0x800L) != 0) {
                    if(vmModelTierLabelGet != null) {
                        // read vm.model.get().tierLabel.get().isEmpty()
                        vmModelTierLabelIsEmpty = vmModelTierLabelGet.isEmpty();
                    }
                }


                    // read vm.model.get().tierLabel.get() == null ? true : vm.model.get().tierLabel.get().isEmpty()
                    if (vmModelTierLabelNull) {
                        vmModelTierLabelIsEmpty = true;
                    }
                if((dirtyFlags & 0x4c6L) != 0) {
                    if(vmModelTierLabelIsEmpty) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // the tier label is hidden when it is null or empty
                    vmModelTierLabelIsEmptyInt4View0 = ((vmModelTierLabelIsEmpty) ? (View.GONE) : (View.VISIBLE));
            }
            // The image-button group is 0x786, covering canBeRemoved, isDeleting, reward, vm,
            // model and invalidation.
            if ((dirtyFlags & 0x786L) != 0) {


                    if (vmModelGet != null) {
                        // read vm.model.get().canBeRemoved
                        vmModelCanBeRemoved = vmModelGet.canBeRemoved;
                    }
                    updateRegistration(9, vmModelCanBeRemoved);


                    if (vmModelCanBeRemoved != null) {
                        // read vm.model.get().canBeRemoved.get()
                        vmModelCanBeRemovedGet = vmModelCanBeRemoved.get();
                    }
                // 0x4000 is set only when canBeRemoved is true, and it gates the isDeleting read
                // for the button further down.
                if((dirtyFlags & 0x786L) != 0) {
                    if(vmModelCanBeRemovedGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }
            // The Lottie group is 0x504, made of the isDeleting, vm and invalidation bits.
            if ((dirtyFlags & 0x504L) != 0) {


                    if (vm != null) {
                        // read vm.isDeleting
                        vmIsDeleting = vm.isDeleting;
                    }
                    updateRegistration(8, vmIsDeleting);


                    if (vmIsDeleting != null) {
                        // read vm.isDeleting.get()
                        vmModelVmIsDeletingInt01 = vmIsDeleting.get();
                    }
                // The Lottie view becomes VISIBLE while isDeleting is true; if it is false or
                // missing it becomes GONE.
                if((dirtyFlags & 0x504L) != 0) {
                    if(vmModelVmIsDeletingInt01) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read vm.isDeleting.get() ? View.VISIBLE : View.GONE
                    vmIsDeletingViewVISIBLEViewGONE = ((vmModelVmIsDeletingInt01) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Re-reads isDeleting because, when only canBeRemoved changed (0x200 & 0x504 = 0), the
        // block above was skipped, yet the button still needs the current value.
        if ((dirtyFlags & 0x4000L) != 0) {


                if (vm != null) {
                    // read vm.isDeleting
                    vmIsDeleting = vm.isDeleting;
                }
                updateRegistration(8, vmIsDeleting);


                if (vmIsDeleting != null) {
                    // read vm.isDeleting.get()
                    vmModelVmIsDeletingInt01 = vmIsDeleting.get();
                }
            if((dirtyFlags & 0x504L) != 0) {
                if(vmModelVmIsDeletingInt01) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }


                // read vm.isDeleting.get() ? 0 : 1
                vmIsDeletingInt01 = ((vmModelVmIsDeletingInt01) ? (0) : (1));
        }
        // Overrides the value computed above when canBeRemoved is false, so isDeleting has no
        // effect in that case.
        if ((dirtyFlags & 0x786L) != 0) {


                // the remove button shows only while the reward can be removed and is not being deleted
                if (!vmModelCanBeRemovedGet) {
                    vmIsDeletingInt01 = 0;
                }
            // For example, canBeRemoved true and isDeleting false gives 1 and VISIBLE; isDeleting
            // true gives 0 and GONE.
            if((dirtyFlags & 0x786L) != 0) {
                if(vmIsDeletingInt01 != 0) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }


                vmModelCanBeRemovedViewVISIBLEViewGONE = ((vmIsDeletingInt01 != 0) ? (View.VISIBLE) : (View.GONE));
        }
        // Each write uses the same mask as its computation; otherwise null or zero defaults from
        // skipped groups would overwrite views.
        if ((dirtyFlags & 0x487L) != 0) {

            ImageBindingAdapter.setImage(this.ivRedeemedReward, vmModelImageThumbGet);
        }
        // Only a full invalidation attaches listeners; they read mVm at click time, so they keep
        // working after setVm replaces the vm.
        if ((dirtyFlags & 0x400L) != 0) {

            this.mboundView0.setOnClickListener(mCallback99);
            this.mboundView6.setOnClickListener(mCallback100);
        }
        if ((dirtyFlags & 0x4a6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmModelTitleGet);
        }
        // The tier text and its visibility are written together so that they always come from the
        // same string.
        if ((dirtyFlags & 0x4c6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmModelTierLabelGet);
            this.mboundView3.setVisibility(vmModelTierLabelIsEmptyInt4View0);
        }
        if ((dirtyFlags & 0x48eL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmModelExpiresLabelGet);
        }
        // The colour has a separate mask from the label text, so either can change without the
        // other being rewritten.
        if ((dirtyFlags & 0x496L) != 0) {

            this.mboundView4.setTextColor(vmModelExpiresSoonViewTomatoViewDarkGray);
        }
        if ((dirtyFlags & 0x504L) != 0) {

            // The Lottie view's visibility follows isDeleting as computed in the 0x504 group.
            this.mboundView5.setVisibility(vmIsDeletingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x786L) != 0) {

            // The image button's visibility follows the combined value from the 0x786 group.
            this.mboundView6.setVisibility(vmModelCanBeRemovedViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // source 1 is the root view, source 2 the cancel button
        switch(sourceId) {
            // With no vm set, a click on the root does nothing; otherwise it calls vm.clicked.
            case 1: {
                // localize variables for thread safety
                com.ralsator.android.models.view.RedeemedRewardVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.clicked();
                }
                break;
            }
            // This handles the image-button click in the same way and calls vm.cancelClicked only
            // when a vm is set.
            case 2: {
                // localize variables for thread safety
                com.ralsator.android.models.view.RedeemedRewardVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.cancelClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.model.imageThumb
        flag 1 (0x2L): vm.model
        flag 2 (0x4L): vm
        flag 3 (0x8L): vm.model.expiresLabel
        flag 4 (0x10L): vm.model.expiresSoon
        flag 5 (0x20L): vm.model.title
        flag 6 (0x40L): vm.model.tierLabel
        flag 7 (0x80L): vm.model.get()
        flag 8 (0x100L): vm.isDeleting
        flag 9 (0x200L): vm.model.canBeRemoved
        flag 10 (0x400L): null
        flag 11 (0x800L): vm.model.get().tierLabel.get().isEmpty()
        flag 12 (0x1000L): vm.model.get().tierLabel.get() == null
        flag 13 (0x2000L): vm.model.get().canBeRemoved.get() ? vm.isDeleting.get() ? 0 : 1 : 0
        flag 14 (0x4000L): vm.model.get().canBeRemoved.get() ? vm.isDeleting.get() ? 0 : 1 : 0
        flag 15 (0x8000L): vm.model.get().expiresSoon.get() ? @color/tomato : @color/dark_gray
        flag 16 (0x10000L): vm.model.get().expiresSoon.get() ? @color/tomato : @color/dark_gray
        flag 17 (0x20000L): vm.model.get().tierLabel.get() == null ? true : vm.model.get().tierLabel.get().isEmpty()
        flag 18 (0x40000L): vm.model.get().tierLabel.get() == null ? true : vm.model.get().tierLabel.get().isEmpty()
        flag 19 (0x80000L): vm.isDeleting.get() ? 0 : 1
        flag 20 (0x100000L): vm.isDeleting.get() ? 0 : 1
        flag 21 (0x200000L): remove button visibility
        flag 22 (0x400000L): remove button visibility
    flag mapping end*/
}
