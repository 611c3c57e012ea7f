/*
 * Binds one bonus offer card to its views. A BonusOfferItemVM supplies an observable bonusOffer,
 * and its imageThumb, title, description, expirationLabel and expiresSoon fields feed an image,
 * three text views and the expiration text color. Each observable gets a numbered listener slot,
 * and a change in any slot sets that slot's bit in mDirtyFlags and schedules a rebind.
 * executeBindings then takes and clears those bits and refreshes only the views whose mask
 * overlaps them, re-registering listeners as it reads the chain. Clicks on the item container go
 * through one ClickCallback to the view model.
 */
package com.ralsator.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralsator.android.R;

import app.ui.common.binding.adapters.ImageBindingAdapter;
import com.ralsator.android.generated.callback.ClickCallback;

/**
 * Acting as the ClickCallback listener lets the callback created in the constructor route clicks
 * back into _internalCallbackOnClick.
 */
public class HomeJustForYouItemViewBindingImpl extends HomeJustForYouItemViewBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts, mapBindings has no nested bindings to create.
        sIncludes = null;
        // Only the card view and the guideline need id lookups, and they land in binding indexes 6
        // and 7, the two indexes the private constructor reads for them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.homeRFYCardView, 6);
        sViewsWithIds.put(R.id.guidleine_rfy_seperator, 7);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public HomeJustForYouItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root hierarchy once and returns an 8-entry array, one entry per
        // bound or id-mapped view, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private HomeJustForYouItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable listener slots, matching local field ids 0 through 6
        // used by onFieldChange and executeBindings.
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.ralsator.android.views.SvelTextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (com.ralsator.android.views.SvelTextView) bindings[3]
            );
        // Each bound view's tag is reset to null once mapBindings has located it.
        this.homeRFYContainerView.setTag(null);
        this.justForYouItemContainer.setTag(null);
        this.justForYouItemDescriptionTextView.setTag(null);
        this.justForYouItemExpirationTextView.setTag(null);
        this.justForYouItemImageView.setTag(null);
        this.justForYouItemTitleTextView.setTag(null);
        setRootTag(root);
        // Source id 1 comes back as sourceId in _internalCallbackOnClick, but the listener is only
        // attached to a view inside executeBindings.
        mCallback1 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writing 0x80 replaces the all-ones initial value of the field. Every mask in
        // executeBindings includes 0x80, so the next pass refreshes every view, and it is the only
        // kind of pass that sets the click listener.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set by a listener after the last
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 6 is the only variable this layout accepts, and any other id returns false so the
        // caller knows nothing was set.
        if (6 == variableId) {
            setVm((com.ralsator.android.models.view.BonusOfferItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.ralsator.android.models.view.BonusOfferItemVM Vm) {
        // This moves the slot 1 listener from the previous view model to the new one, or drops it
        // for null, so vm-level notifications reach onChangeVm.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 is in every mask in executeBindings, so a new vm refreshes all views but
            // does not reattach the click listener.
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding are told that variable id 6 changed before the rebind is
        // scheduled.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration, and each handler maps it to
        // one dirty bit; for example, slot 3 (title) sets 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeVmBonusOfferImageThumb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVm((com.ralsator.android.models.view.BonusOfferItemVM) object, fieldId);
            case 2 :
                return onChangeVmBonusOfferExpirationLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmBonusOfferTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmBonusOfferDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmBonusOfferExpiresSoon((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeVmBonusOffer((androidx.databinding.ObservableField<com.ralsator.android.models.database.BonusOfferItemDBModel>) object, fieldId);
        }
        // Unknown slots report no change, so no rebind follows.
        return false;
    }
    private boolean onChangeVmBonusOfferImageThumb(androidx.databinding.ObservableField<java.lang.String> VmBonusOfferImageThumb, int fieldId) {
        // Only fieldId 0 marks the thumb dirty, and notifications carrying any other property id
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.ralsator.android.models.view.BonusOfferItemVM Vm, int fieldId) {
        // As in the other handlers, only fieldId 0 counts. Changes to bonusOffer itself arrive
        // through slot 6 instead.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBonusOfferExpirationLabel(androidx.databinding.ObservableField<java.lang.String> VmBonusOfferExpirationLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBonusOfferTitle(androidx.databinding.ObservableField<java.lang.String> VmBonusOfferTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBonusOfferDescription(androidx.databinding.ObservableField<java.lang.String> VmBonusOfferDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBonusOfferExpiresSoon(androidx.databinding.ObservableBoolean VmBonusOfferExpiresSoon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBonusOffer(androidx.databinding.ObservableField<com.ralsator.android.models.database.BonusOfferItemDBModel> VmBonusOffer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and cleared under the lock. A change that arrives while views are being
        // updated sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmBonusOfferDescriptionGet = null;
        androidx.databinding.ObservableBoolean vmBonusOfferExpiresSoon = null;
        java.lang.String vmBonusOfferExpirationLabelGet = null;
        boolean vmBonusOfferExpiresSoonGet = false;
        com.ralsator.android.models.view.BonusOfferItemVM vm = mVm;
        java.lang.String vmBonusOfferImageThumbGet = null;
        int vmBonusOfferExpiresSoonJustForYouItemExpirationTextViewAndroidColorTomatoJustForYouItemExpirationTextViewAndroidColorDarkGray = 0;
        androidx.databinding.ObservableField<com.ralsator.android.models.database.BonusOfferItemDBModel> vmBonusOffer = null;
        java.lang.String vmBonusOfferTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmBonusOfferImageThumb = null;
        com.ralsator.android.models.database.BonusOfferItemDBModel vmBonusOfferGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmBonusOfferDescription = null;
        androidx.databinding.ObservableField<java.lang.String> vmBonusOfferTitle = null;
        androidx.databinding.ObservableField<java.lang.String> vmBonusOfferExpirationLabel = null;

        // 0xff covers bits 0 to 7. When vm is null, every read below stays null or false, so texts
        // are cleared, the image gets a null url and the color falls back to dark_gray.
        if ((dirtyFlags & 0xffL) != 0) {


            if (vm != null) {
                // read vm.bonusOffer
                vmBonusOffer = vm.bonusOffer;
            }
            // Registering on every pass, even with null, moves the slot 6 listener onto the
            // current bonusOffer object and off any old one.
            updateRegistration(6, vmBonusOffer);


            if (vmBonusOffer != null) {
                // read vm.bonusOffer.get()
                vmBonusOfferGet = vmBonusOffer.get();
            }


            // 0xc3 combines the full-rebind, bonusOffer, vm and imageThumb bits. A title-only
            // change (0x8) skips this block and leaves the image untouched.
            if ((dirtyFlags & 0xc3L) != 0) {

                    if (vmBonusOfferGet != null) {
                        // read vm.bonusOffer.imageThumb
                        vmBonusOfferImageThumb = vmBonusOfferGet.imageThumb;
                    }
                    updateRegistration(0, vmBonusOfferImageThumb);


                    if (vmBonusOfferImageThumb != null) {
                        // read vm.bonusOffer.imageThumb.get()
                        vmBonusOfferImageThumbGet = vmBonusOfferImageThumb.get();
                    }
            }
            // 0xc6 is the shared 0xc2 plus the expirationLabel bit 0x4.
            if ((dirtyFlags & 0xc6L) != 0) {

                    if (vmBonusOfferGet != null) {
                        // read vm.bonusOffer.expirationLabel
                        vmBonusOfferExpirationLabel = vmBonusOfferGet.expirationLabel;
                    }
                    updateRegistration(2, vmBonusOfferExpirationLabel);


                    if (vmBonusOfferExpirationLabel != null) {
                        // read vm.bonusOffer.expirationLabel.get()
                        vmBonusOfferExpirationLabelGet = vmBonusOfferExpirationLabel.get();
                    }
            }
            // Title uses 0xca, description 0xd2 and expiresSoon 0xe2, each the shared 0xc2 plus
            // that field's own bit.
            if ((dirtyFlags & 0xcaL) != 0) {

                    if (vmBonusOfferGet != null) {
                        // read vm.bonusOffer.title
                        vmBonusOfferTitle = vmBonusOfferGet.title;
                    }
                    updateRegistration(3, vmBonusOfferTitle);


                    if (vmBonusOfferTitle != null) {
                        // read vm.bonusOffer.title.get()
                        vmBonusOfferTitleGet = vmBonusOfferTitle.get();
                    }
            }
            if ((dirtyFlags & 0xd2L) != 0) {

                    if (vmBonusOfferGet != null) {
                        // read vm.bonusOffer.description
                        vmBonusOfferDescription = vmBonusOfferGet.description;
                    }
                    updateRegistration(4, vmBonusOfferDescription);


                    if (vmBonusOfferDescription != null) {
                        // read vm.bonusOffer.description.get()
                        vmBonusOfferDescriptionGet = vmBonusOfferDescription.get();
                    }
            }
            if ((dirtyFlags & 0xe2L) != 0) {

                    if (vmBonusOfferGet != null) {
                        // read vm.bonusOffer.expiresSoon
                        vmBonusOfferExpiresSoon = vmBonusOfferGet.expiresSoon;
                    }
                    updateRegistration(5, vmBonusOfferExpiresSoon);


                    if (vmBonusOfferExpiresSoon != null) {
                        // read vm.bonusOffer.expiresSoon.get()
                        vmBonusOfferExpiresSoonGet = vmBonusOfferExpiresSoon.get();
                    }
                if((dirtyFlags & 0xe2L) != 0) {
                    if(vmBonusOfferExpiresSoonGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read vm.bonusOffer.expiresSoon.get() ? @color/tomato : @color/dark_gray
                    vmBonusOfferExpiresSoonJustForYouItemExpirationTextViewAndroidColorTomatoJustForYouItemExpirationTextViewAndroidColorDarkGray = ((vmBonusOfferExpiresSoonGet) ? (getColorFromResource(justForYouItemExpirationTextView, R.color.tomato)) : (getColorFromResource(justForYouItemExpirationTextView, R.color.dark_gray)));
            }
        }
        // Only invalidateAll sets 0x80, so the container listener is installed on that pass and
        // not on vm or field updates.
        if ((dirtyFlags & 0x80L) != 0) {
            this.justForYouItemContainer.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xd2L) != 0) {
            // Content descriptions are set only on SDK level 4 or higher, while the text itself is
            // set on every level.
            if (getBuildSdkInt() >= 4) {
                this.justForYouItemDescriptionTextView.setContentDescription(vmBonusOfferDescriptionGet);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.justForYouItemDescriptionTextView, vmBonusOfferDescriptionGet);
        }
        if ((dirtyFlags & 0xc6L) != 0) {
            if (getBuildSdkInt() >= 4) {
                this.justForYouItemExpirationTextView.setContentDescription(vmBonusOfferExpirationLabelGet);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.justForYouItemExpirationTextView, vmBonusOfferExpirationLabelGet);
        }
        // The color chosen above is tomato when expiresSoon reads true, and dark_gray when it is
        // false or any link in the chain is null.
        if ((dirtyFlags & 0xe2L) != 0) {
            this.justForYouItemExpirationTextView.setTextColor(vmBonusOfferExpiresSoonJustForYouItemExpirationTextViewAndroidColorTomatoJustForYouItemExpirationTextViewAndroidColorDarkGray);
        }
        if ((dirtyFlags & 0xc3L) != 0) {
            // The fallback drawable is resolved on every image refresh and handed to
            // ImageBindingAdapter together with the thumb url, which may be null.
            ImageBindingAdapter.loadImage(this.justForYouItemImageView, vmBonusOfferImageThumbGet, getDrawableFromResource(this.justForYouItemImageView, R.drawable.bonus_offer_load_error_fallback));
        }
        if ((dirtyFlags & 0xcaL) != 0) {
            if (getBuildSdkInt() >= 4) {
                this.justForYouItemTitleTextView.setContentDescription(vmBonusOfferTitleGet);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.justForYouItemTitleTextView, vmBonusOfferTitleGet);
        }
    }
    /**
     * ClickCallback calls this with the source id given at construction. Only one callback exists,
     * so sourceId is not checked.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ralsator.android.models.view.BonusOfferItemVM vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        // A click while no vm is set does nothing.
        if (vmJavaLangObjectNull) {


            vm.onDealCategoryItemClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.bonusOffer.imageThumb
        flag 1 (0x2L): vm
        flag 2 (0x4L): vm.bonusOffer.expirationLabel
        flag 3 (0x8L): vm.bonusOffer.title
        flag 4 (0x10L): vm.bonusOffer.description
        flag 5 (0x20L): vm.bonusOffer.expiresSoon
        flag 6 (0x40L): vm.bonusOffer
        flag 7 (0x80L): null
        flag 8 (0x100L): vm.bonusOffer.expiresSoon.get() ? @color/tomato : @color/dark_gray
        flag 9 (0x200L): vm.bonusOffer.expiresSoon.get() ? @color/tomato : @color/dark_gray
    flag mapping end*/
}
