/*
 * Fills a bonus-offer card from a BonusOfferItemVM. The image thumbnail, title, description and
 * expiration label come from observables on the current value of vm.bonusOffer, and the expiration
 * text turns tomato when expiresSoon is true and dark gray otherwise. A click on the container
 * calls vm.onDealCategoryItemClicked. Each of the seven observable slots has its own dirty bit in
 * mDirtyFlags, plus one bit for full invalidation. setVm and the onFieldChange handlers set bits,
 * and executeBindings takes and clears them, then updates only the views whose masks overlap those
 * bits.
 */
package com.ralsator.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralsator.android.R;
import com.ralsator.android.models.database.BonusOfferItemDBModel;
import com.ralsator.android.models.view.BonusOfferItemVM;
import com.pelvitec.eleven.selfcheckout.view.PhoenixTextView;

import app.ui.common.binding.adapters.ImageBindingAdapter;
import com.ralsator.android.generated.callback.ClickCallback;

public class JustForYouItemViewBindingImpl extends JustForYouItemViewBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The root card, bindings[0]; no data is bound to it.
     */
    @NonNull
    private final CardView mboundView0;
    /**
     * A single listener reused across rebinds; it is attached only on a full invalidation.
     */
    private final View.OnClickListener mCallback26;

    public JustForYouItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers six views: 0 is the root card, 1 the container, 2 the image, 3 the
        // title, 4 the description and 5 the expiration label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private JustForYouItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven observable slots: 0 imageThumb, 1 vm, 2 expirationLabel, 3 title, 4 description, 5
        // expiresSoon and 6 bonusOffer, matching the cases in onFieldChange.
        super(bindingComponent, root, 7
            , (ConstraintLayout) bindings[1]
            , (PhoenixTextView) bindings[4]
            , (PhoenixTextView) bindings[5]
            , (ImageView) bindings[2]
            , (PhoenixTextView) bindings[3]
            );
        this.justForYouItemContainer.setTag(null);
        this.justForYouItemDescriptionTextView.setTag(null);
        this.justForYouItemExpirationTextView.setTag(null);
        this.justForYouItemImageView.setTag(null);
        this.justForYouItemTitleTextView.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Source id 1 identifies this listener; it is created before invalidateAll so the first
        // bind can attach it.
        mCallback26 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-invalidation bit; it is part of every mask in executeBindings
                // and is the only bit that attaches the click listener.
                mDirtyFlags = 0x80L;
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
        // Id 6 is the one setVm reports through notifyPropertyChanged; any other id returns false
        // and changes nothing.
        if (6 == variableId) {
            setVm((BonusOfferItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case casts to the type registered in that slot by updateRegistration, so slot
        // numbers must stay in step with executeBindings and setVm.
        switch (localFieldId) {
            case 0 :
                return onChangeVmBonusOfferImageThumb((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeVm((BonusOfferItemVM) object, fieldId);
            case 2 :
                return onChangeVmBonusOfferExpirationLabel((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeVmBonusOfferTitle((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeVmBonusOfferDescription((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeVmBonusOfferExpiresSoon((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeVmBonusOffer((ObservableField<BonusOfferItemDBModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmBonusOfferImageThumb(ObservableField<String> VmBonusOfferImageThumb, int fieldId) {
        // Only field id 0 counts as a change; any other id returns false and leaves the flags
        // unchanged. The handlers set bits in slot order: 0x1 here, then 0x2, 0x4, 0x8, 0x10, 0x20
        // and 0x40.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(BonusOfferItemVM Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBonusOfferExpirationLabel(ObservableField<String> VmBonusOfferExpirationLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBonusOfferTitle(ObservableField<String> VmBonusOfferTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBonusOfferDescription(ObservableField<String> VmBonusOfferDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBonusOfferExpiresSoon(ObservableBoolean VmBonusOfferExpiresSoon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBonusOffer(ObservableField<BonusOfferItemDBModel> VmBonusOffer, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> vmBonusOfferImageThumb = null;
        ObservableField<String> vmBonusOfferExpirationLabel = null;
        String vmBonusOfferExpirationLabelGet = null;
        String vmBonusOfferImageThumbGet = null;
        ObservableField<String> vmBonusOfferDescription = null;
        ObservableField<String> vmBonusOfferTitle = null;
        BonusOfferItemVM vm = mVm;
        String vmBonusOfferDescriptionGet = null;
        BonusOfferItemDBModel vmBonusOfferGet = null;
        String vmBonusOfferTitleGet = null;
        int vmBonusOfferExpiresSoonViewColorDarkGrayViewColorTomato = 0;
        ObservableField<BonusOfferItemDBModel> vmBonusOffer = null;
        boolean vmBonusOfferExpiresSoonGet = false;
        ObservableBoolean vmBonusOfferExpiresSoon = null;

        // 0xff matches any pending bit, so bonusOffer is re-read and re-registered on every pass
        // with work to do. If vm is null, every view gets null text, a null thumbnail and dark
        // gray.
        if ((dirtyFlags & 0xffL) != 0) {

                if (vm != null) {
                    // read vm.bonusOffer
                    vmBonusOffer = vm.bonusOffer;
                }
            // Registering slot 6 moves the listener to the current vm's bonusOffer, or drops it
            // when vm is null.
            updateRegistration(6, vmBonusOffer);


                if (vmBonusOffer != null) {
                    // read vm.bonusOffer.get()
                    vmBonusOfferGet = vmBonusOffer.get();
                }


            // 0xc3 is full invalidation 0x80, bonusOffer 0x40, vm 0x2 or imageThumb 0x1. The later
            // blocks follow the same pattern, each with its own field bit in place of 0x1.
            if ((dirtyFlags & 0xc3L) != 0) {

                    if (vmBonusOfferGet != null) {
                        // read vm.bonusOffer.get().imageThumb
                        vmBonusOfferImageThumb = vmBonusOfferGet.imageThumb;
                    }
                // Registering slot 0 on the current offer's imageThumb replaces the observer on
                // the previous offer's field, so a change there no longer marks this card dirty.
                updateRegistration(0, vmBonusOfferImageThumb);


                    if (vmBonusOfferImageThumb != null) {
                        // read vm.bonusOffer.get().imageThumb.get()
                        vmBonusOfferImageThumbGet = vmBonusOfferImageThumb.get();
                    }
            }
            // Example: only the title changed, so the taken flags are 0x8. 0x8 & 0xc6 is 0, so
            // this block is skipped, and among the field blocks only the 0xca one re-reads its
            // value.
            if ((dirtyFlags & 0xc6L) != 0) {

                    if (vmBonusOfferGet != null) {
                        // read vm.bonusOffer.get().expirationLabel
                        vmBonusOfferExpirationLabel = vmBonusOfferGet.expirationLabel;
                    }
                updateRegistration(2, vmBonusOfferExpirationLabel);


                    if (vmBonusOfferExpirationLabel != null) {
                        // read vm.bonusOffer.get().expirationLabel.get()
                        vmBonusOfferExpirationLabelGet = vmBonusOfferExpirationLabel.get();
                    }
            }
            if ((dirtyFlags & 0xcaL) != 0) {

                    if (vmBonusOfferGet != null) {
                        // read vm.bonusOffer.get().title
                        vmBonusOfferTitle = vmBonusOfferGet.title;
                    }
                updateRegistration(3, vmBonusOfferTitle);


                    if (vmBonusOfferTitle != null) {
                        // read vm.bonusOffer.get().title.get()
                        vmBonusOfferTitleGet = vmBonusOfferTitle.get();
                    }
            }
            if ((dirtyFlags & 0xd2L) != 0) {

                    if (vmBonusOfferGet != null) {
                        // read vm.bonusOffer.get().description
                        vmBonusOfferDescription = vmBonusOfferGet.description;
                    }
                updateRegistration(4, vmBonusOfferDescription);


                    if (vmBonusOfferDescription != null) {
                        // read vm.bonusOffer.get().description.get()
                        vmBonusOfferDescriptionGet = vmBonusOfferDescription.get();
                    }
            }
            // 0xe2 pairs expiresSoon's bit 0x20 with the shared bits; the same mask guards
            // setTextColor below.
            if ((dirtyFlags & 0xe2L) != 0) {

                    if (vmBonusOfferGet != null) {
                        // read vm.bonusOffer.get().expiresSoon
                        vmBonusOfferExpiresSoon = vmBonusOfferGet.expiresSoon;
                    }
                updateRegistration(5, vmBonusOfferExpiresSoon);


                    if (vmBonusOfferExpiresSoon != null) {
                        // read vm.bonusOffer.get().expiresSoon.get()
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


                    // read vm.bonusOffer.get().expiresSoon.get() ? @color/tomato : @color/dark_gray
                    vmBonusOfferExpiresSoonViewColorDarkGrayViewColorTomato = ((vmBonusOfferExpiresSoonGet) ? (getColorFromResource(justForYouItemExpirationTextView, R.color.tomato)) : (getColorFromResource(justForYouItemExpirationTextView, R.color.dark_gray)));
            }
        }
        // Because only a full invalidation passes this test, the listener is set on the first bind
        // and after each invalidateAll, not on data changes.
        if ((dirtyFlags & 0x80L) != 0) {

            this.justForYouItemContainer.setOnClickListener(mCallback26);
        }
        if ((dirtyFlags & 0xd2L) != 0) {

            TextViewBindingAdapter.setText(this.justForYouItemDescriptionTextView, vmBonusOfferDescriptionGet);
        }
        if ((dirtyFlags & 0xc6L) != 0) {

            TextViewBindingAdapter.setText(this.justForYouItemExpirationTextView, vmBonusOfferExpirationLabelGet);
        }
        if ((dirtyFlags & 0xe2L) != 0) {

            this.justForYouItemExpirationTextView.setTextColor(vmBonusOfferExpiresSoonViewColorDarkGrayViewColorTomato);
        }
        if ((dirtyFlags & 0xc3L) != 0) {

            // Passes the thumbnail string, which may be null, together with the
            // bonus_offer_load_error_fallback drawable.
            ImageBindingAdapter.loadImage(this.justForYouItemImageView, vmBonusOfferImageThumbGet, getDrawableFromResource(justForYouItemImageView, R.drawable.bonus_offer_load_error_fallback));
        }
        if ((dirtyFlags & 0xcaL) != 0) {

            TextViewBindingAdapter.setText(this.justForYouItemTitleTextView, vmBonusOfferTitleGet);
        }
    }
    @Override
    public void setVm(@Nullable BonusOfferItemVM Vm) {
        // Registers vm in slot 1 before storing it; 0x2 is in every data mask, so the next
        // executeBindings re-reads every field from the new vm.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        BonusOfferItemVM vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        // With no vm set, the click is ignored.
        if (vmJavaLangObjectNull) {


            vm.onDealCategoryItemClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
