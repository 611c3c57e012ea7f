/*
 * Keeps one rebate-offer list row in step with its view model. Observable fields of the model and
 * of its current offer are watched, and each change becomes a bit in a dirty mask that the next
 * binding pass reads. setVm or a watched change sets a bit and asks for a rebind. executeBindings
 * then takes and clears the mask, re-reads only the values whose masks it hits, re-registers
 * listeners on the objects it finds, and writes the results into the row's views. Bit 9 forces
 * every branch, so the first pass fills the whole row and attaches the click listener, which
 * forwards taps on the content area to the model.
 */
package com.ralsator.android.databinding;

import android.view.View;

import com.ralsator.android.R;

import app.ui.common.binding.adapters.ImageBindingAdapter;
import com.ralsator.android.generated.callback.ClickCallback;
import com.pelvitec.eleven.sevenwallet.binding.ObservableString;

/**
 * Also acts as the listener behind ClickCallback, which routes a tap back into
 * _internalCallbackOnClick along with the source id it was built with.
 */
public class RebateOfferItemViewBindingImpl extends RebateOfferItemViewBinding implements ClickCallback.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have an id but no binding expression; the divider gets slot 9 in the
     * bindings array so the base class can expose it, but no binding step below ever updates it.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rebate_offer_top_row_divider, 9);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    private final com.ralsator.android.views.SvelTextView mboundView2;
    private final android.widget.ImageView mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback151;

    public RebateOfferItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree into a 10-slot array, indices 0 to 9, which the
        // private constructor then splits into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RebateOfferItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable slots this binding can watch, ids 0 to 8, matching the
        // cases handled in onFieldChange.
        super(bindingComponent, root, 9
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.ralsator.android.views.SvelTextView) bindings[7]
            , (com.ralsator.android.views.SvelTextView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (com.ralsator.android.views.SvelTextView) bindings[5]
            , (android.view.View) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing each tag removes the layout marker that mapBindings used to find that view.
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.ralsator.android.views.SvelTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.rebateItemTopRow.setTag(null);
        this.rebateOfferContent.setTag(null);
        this.rebateOfferItemDescriptionTextView.setTag(null);
        this.rebateOfferItemExpiresTextView.setTag(null);
        this.rebateOfferItemThumbImage.setTag(null);
        this.rebateOfferItemTitleTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback151 = new ClickCallback(this, 1);
        // Marks everything dirty so the first binding pass fills all views and attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; bit 9 alone is enough, because every mask tested in
                // executeBindings includes 0x200, so all branches run.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Locked because the flags are written from observable callbacks and from setVm, and read
        // and cleared during binding passes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 6 is the variable id for vm, the same id that setVm passes to notifyPropertyChanged; any
        // other id is refused by returning false.
        if (6 == variableId) {
            setVm((com.ralsator.android.models.view.RebateOfferItemVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(com.ralsator.android.models.view.RebateOfferItemVM Vm) {
        // Slot 2 watches the view model object itself, so a whole-object notification from it also
        // marks bit 2; passing null drops the listener that was held on a previous model.
        updateRegistration(2, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that its vm property changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateRegistration, so each case casts to the
        // type registered in that slot; an unknown slot returns false and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeVmRebateOffersCount((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeVmShouldDisplayHeader((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVm((com.ralsator.android.models.view.RebateOfferItemVM) object, fieldId);
            case 3 :
                return onChangeVmRebateOfferImageThumb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmRebateOffer((androidx.databinding.ObservableField<com.ralsator.android.models.database.RebateOfferItemDBModel>) object, fieldId);
            case 5 :
                return onChangeVmRebateOfferExpirationLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmRebateOfferDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmRebateOfferExpiresSoon((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeVmRebateOfferProviderImageURL((ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmRebateOffersCount(androidx.databinding.ObservableInt VmRebateOffersCount, int fieldId) {
        // Only fieldId 0, a change reported for the whole observable, marks the bit; returning
        // true is what makes the base class schedule a rebind, so any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShouldDisplayHeader(androidx.databinding.ObservableBoolean VmShouldDisplayHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * For the view model, a change of one named property arrives with a nonzero fieldId and
     * returns false, so only a whole-object notification refreshes the row.
     */
    private boolean onChangeVm(com.ralsator.android.models.view.RebateOfferItemVM Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRebateOfferImageThumb(androidx.databinding.ObservableField<java.lang.String> VmRebateOfferImageThumb, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRebateOffer(androidx.databinding.ObservableField<com.ralsator.android.models.database.RebateOfferItemDBModel> VmRebateOffer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRebateOfferExpirationLabel(androidx.databinding.ObservableField<java.lang.String> VmRebateOfferExpirationLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRebateOfferDescription(androidx.databinding.ObservableField<java.lang.String> VmRebateOfferDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRebateOfferExpiresSoon(androidx.databinding.ObservableBoolean VmRebateOfferExpiresSoon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRebateOfferProviderImageURL(ObservableString VmRebateOfferProviderImageURL, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask inside the lock means a change that arrives during this
        // pass sets fresh bits and causes another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringFormatRebateOffersCount = null;
        androidx.databinding.ObservableField<com.ralsator.android.models.database.RebateOfferItemDBModel> VmRebateOffer = null;
        java.lang.String vmRebateOfferImageThumbGet = null;
        ObservableString VmRebateOfferProviderImageURL = null;
        java.lang.String vmRebateOfferProviderImageURLGet = null;
        java.lang.String VmGetFormattedTitle = null;
        java.lang.String vmRebateOfferExpirationLabelGet = null;
        androidx.databinding.ObservableInt VmRebateOffersCount = null;
        androidx.databinding.ObservableField<java.lang.String> VmRebateOfferDescription = null;
        androidx.databinding.ObservableBoolean VmRebateOfferExpiresSoon = null;
        androidx.databinding.ObservableBoolean VmShouldDisplayHeader = null;
        androidx.databinding.ObservableField<java.lang.String> VmRebateOfferExpirationLabel = null;
        boolean vmRebateOfferExpiresSoonGet = false;
        androidx.databinding.ObservableField<java.lang.String> VmRebateOfferImageThumb = null;
        int vmShouldDisplayHeaderViewVISIBLEViewGONE = 0;
        com.ralsator.android.models.database.RebateOfferItemDBModel VmRebateOfferGet = null;
        int rebateOfferItemExpiresTextViewAndroidColorVmRebateOfferExpiresSoonGetRebateOfferItemExpiresTextViewAndroidColorDarkGrayRebateOfferItemExpiresTextViewAndroidColorTomato = 0;
        java.lang.String vmRebateOfferDescriptionGet = null;
        // Read once, so the whole pass works against the same model even if setVm runs meanwhile.
        com.ralsator.android.models.view.RebateOfferItemVM Vm = mVm;
        boolean vmShouldDisplayHeaderGet = false;

        // 0x3ff covers bits 0 to 9; when none of them is set, no value is read and every write
        // step below is skipped as well.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x205 is count (0x1), vm (0x4) and invalidate-all (0x200). For example, after setVm
            // only 0x4 is set, which still hits this mask, so the count is re-read from the new
            // model.
            if ((dirtyFlags & 0x205L) != 0) {
                if (Vm != null) {
                    // read vm.rebateOffersCount
                    VmRebateOffersCount = Vm.rebateOffersCount;
                }
                // Registering on every pass moves the listener onto the counter of the current
                // model, or drops it when vm is null.
                updateRegistration(0, VmRebateOffersCount);
                    // read String.format(@string/available_formatted, String.valueOf(vm.rebateOffersCount.get()))
                javaLangStringFormatRebateOffersCount = java.lang.String.format(this.mboundView2.getResources().getString(R.string.available_formatted), java.lang.String.valueOf(VmRebateOffersCount != null ? VmRebateOffersCount.get() : 0));
            }
            // 0x206 is header (0x2), vm and bit 9, so replacing the model also re-reads its header
            // flag.
            if ((dirtyFlags & 0x206L) != 0) {
                if (Vm != null) {
                    // read vm.shouldDisplayHeader
                    VmShouldDisplayHeader = Vm.shouldDisplayHeader;
                }
                updateRegistration(1, VmShouldDisplayHeader);
                if (VmShouldDisplayHeader != null) {
                    vmShouldDisplayHeaderGet = VmShouldDisplayHeader.get();
                }
                if(vmShouldDisplayHeaderGet) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }


                // read vm.shouldDisplayHeader.get() ? View.VISIBLE : View.GONE
                vmShouldDisplayHeaderViewVISIBLEViewGONE = ((vmShouldDisplayHeaderGet) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x2fc joins vm, the offer field and every offer sub-field bit with bit 9; a change
            // to any of them re-reads the current offer first, because each sub-field is reached
            // through it.
            if ((dirtyFlags & 0x2fcL) != 0) {
                if (Vm != null) {
                    // read vm.rebateOffer
                    VmRebateOffer = Vm.rebateOffer;
                }
                updateRegistration(4, VmRebateOffer);
                if (VmRebateOffer != null) {
                    // read vm.rebateOffer.get()
                    VmRebateOfferGet = VmRebateOffer.get();
                }

                // 0x21c is vm, thumbnail, offer and bit 9; when the offer is null the thumbnail
                // field stays null, its listener is dropped, and a null URL is passed on.
                if ((dirtyFlags & 0x21cL) != 0) {
                    if (VmRebateOfferGet != null) {
                        VmRebateOfferImageThumb = VmRebateOfferGet.imageThumb;
                    }
                    updateRegistration(3, VmRebateOfferImageThumb);
                    if (VmRebateOfferImageThumb != null) {
                        // read vm.rebateOffer.imageThumb.get()
                        vmRebateOfferImageThumbGet = VmRebateOfferImageThumb.get();
                    }
                }
                // 0x234 covers the expiration label the same way: vm, offer, label bit 0x20 and
                // bit 9.
                if ((dirtyFlags & 0x234L) != 0) {
                    if (VmRebateOfferGet != null) {
                        VmRebateOfferExpirationLabel = VmRebateOfferGet.expirationLabel;
                    }
                    updateRegistration(5, VmRebateOfferExpirationLabel);
                    if (VmRebateOfferExpirationLabel != null) {
                        // read vm.rebateOffer.expirationLabel.get()
                        vmRebateOfferExpirationLabelGet = VmRebateOfferExpirationLabel.get();
                    }
                }
                // 0x254 covers the description with bit 0x40, alongside vm, offer and bit 9.
                if ((dirtyFlags & 0x254L) != 0) {
                    if (VmRebateOfferGet != null) {
                        VmRebateOfferDescription = VmRebateOfferGet.description;
                    }
                    updateRegistration(6, VmRebateOfferDescription);
                    if (VmRebateOfferDescription != null) {
                        // read vm.rebateOffer.description.get()
                        vmRebateOfferDescriptionGet = VmRebateOfferDescription.get();
                    }
                }
                // 0x294 covers expiresSoon with bit 0x80; the flag drives both a colour and the
                // label write below.
                if ((dirtyFlags & 0x294L) != 0) {
                    if (VmRebateOfferGet != null) {
                        VmRebateOfferExpiresSoon = VmRebateOfferGet.expiresSoon;
                    }
                    updateRegistration(7, VmRebateOfferExpiresSoon);
                    if (VmRebateOfferExpiresSoon != null) {
                        // read vm.rebateOffer.expiresSoon.get()
                        vmRebateOfferExpiresSoonGet = VmRebateOfferExpiresSoon.get();
                    }
                    if(vmRebateOfferExpiresSoonGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }


                    // read vm.rebateOffer.expiresSoon.get() ? @color/tomato : @color/dark_gray
                    rebateOfferItemExpiresTextViewAndroidColorVmRebateOfferExpiresSoonGetRebateOfferItemExpiresTextViewAndroidColorDarkGrayRebateOfferItemExpiresTextViewAndroidColorTomato = ((vmRebateOfferExpiresSoonGet) ? (getColorFromResource(rebateOfferItemExpiresTextView, R.color.tomato)) : (getColorFromResource(rebateOfferItemExpiresTextView, R.color.dark_gray)));
                }
            }
            // formattedTitle is read through a plain getter with no registration, so the title
            // refreshes only when vm is replaced, notifies a whole-object change, or everything is
            // invalidated.
            if ((dirtyFlags & 0x204L) != 0) {
                if (Vm != null) {
                    // read vm.formattedTitle
                    VmGetFormattedTitle = Vm.getFormattedTitle();
                }
            }
            // 0x304 is the provider URL bit 0x100 with vm and bit 9; this field hangs off the
            // model directly, not off the offer.
            if ((dirtyFlags & 0x304L) != 0) {
                if (Vm != null) {
                    // read vm.rebateOfferProviderImageURL
                    VmRebateOfferProviderImageURL = Vm.rebateOfferProviderImageURL;
                }
                updateRegistration(8, VmRebateOfferProviderImageURL);
                if (VmRebateOfferProviderImageURL != null) {
                    // read vm.rebateOfferProviderImageURL.get()
                    vmRebateOfferProviderImageURLGet = VmRebateOfferProviderImageURL.get();
                }
            }
        }
        // Each write step reuses the mask of its read step, so a view is written only when the
        // values it shows were re-read in this pass.
        if ((dirtyFlags & 0x205L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, javaLangStringFormatRebateOffersCount);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            ImageBindingAdapter.loadImage(this.mboundView6, vmRebateOfferProviderImageURLGet);
        }
        if ((dirtyFlags & 0x206L) != 0) {
            this.rebateItemTopRow.setVisibility(vmShouldDisplayHeaderViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // The listener is set only on a full invalidation; since it reads mVm at tap time, it
            // does not need resetting when the model changes.
            this.rebateOfferContent.setOnClickListener(mCallback151);
        }
        if ((dirtyFlags & 0x254L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rebateOfferItemDescriptionTextView, vmRebateOfferDescriptionGet);
        }
        if ((dirtyFlags & 0x234L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rebateOfferItemExpiresTextView, vmRebateOfferExpirationLabelGet);
        }
        if ((dirtyFlags & 0x294L) != 0) {
            this.rebateOfferItemExpiresTextView.setTextColor(rebateOfferItemExpiresTextViewAndroidColorVmRebateOfferExpiresSoonGetRebateOfferItemExpiresTextViewAndroidColorDarkGrayRebateOfferItemExpiresTextViewAndroidColorTomato);
        }
        if ((dirtyFlags & 0x21cL) != 0) {
            // The fallback drawable is handed to the image adapter together with the URL, which is
            // null when there is no offer or no thumbnail.
            ImageBindingAdapter.loadImage(this.rebateOfferItemThumbImage, vmRebateOfferImageThumbGet, getDrawableFromResource(this.rebateOfferItemThumbImage, R.drawable.bonus_offer_load_error_fallback));
        }
        if ((dirtyFlags & 0x204L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rebateOfferItemTitleTextView, VmGetFormattedTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The model is read when the tap happens, and a tap with no model does nothing.
        com.ralsator.android.models.view.RebateOfferItemVM Vm = mVm;
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (Vm) != (null);
        if (vmJavaLangObjectNull) {


            Vm.onDealCategoryItemClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.rebateOffersCount
        flag 1 (0x2L): vm.shouldDisplayHeader
        flag 2 (0x4L): vm
        flag 3 (0x8L): vm.rebateOffer.imageThumb
        flag 4 (0x10L): vm.rebateOffer
        flag 5 (0x20L): vm.rebateOffer.expirationLabel
        flag 6 (0x40L): vm.rebateOffer.description
        flag 7 (0x80L): vm.rebateOffer.expiresSoon
        flag 8 (0x100L): vm.rebateOfferProviderImageURL
        flag 9 (0x200L): invalidate all
        flag 10 (0x400L): vm.shouldDisplayHeader.get() is false
        flag 11 (0x800L): vm.shouldDisplayHeader.get() is true
        flag 12 (0x1000L): vm.rebateOffer.expiresSoon.get() is false
        flag 13 (0x2000L): vm.rebateOffer.expiresSoon.get() is true
    flag mapping end*/
}
