/*
 * Keeps the promotion item views in step with a PromotionItemVM. It watches nine observables: the
 * model, its isInTransferAction, showLearnMore, isClickable and promotion fields, and the
 * promotion's expiresSoon, image, imageAltText and expirationLabel. Each change is recorded as a
 * bit in mDirtyFlags. setVm and the onChange handlers only set bits and request a rebind;
 * executeBindings later takes and clears the bits under the lock, re-reads just the affected
 * values and writes them into the views. Bit 0x200, set by invalidateAll, forces every value to be
 * recomputed.
 */
package com.ralsator.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralsator.android.R;
import com.ralsator.android.models.database.PromotionsDBModel;
import com.ralsator.android.models.view.PromotionItemVM;
import com.ralsator.android.views.FixedAspectRatioImageView;

import app.ui.common.binding.adapters.ImageBindingAdapter;

public class PromotionItemViewBindingImpl extends PromotionItemViewBinding {

    /**
     * No included layouts and no views located by id: all five views are collected through the
     * layout's binding tags.
     */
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
    private final FrameLayout mboundView4;
    // variables
    @Nullable
    private RunnableImpl mVmItemClickedJavaLangRunnable;

    /**
     * Public entry point: mapBindings walks the root and collects five views into an array indexed
     * 0 to 4, which the private constructor then unpacks.
     */
    public PromotionItemViewBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PromotionItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 9 matches slots 0 to 8 used by updateRegistration and
        // onFieldChange; bindings index 0 is the card, 1 the image, 2 the expiration label, 3 the
        // learn-more text and 4 the frame layout.
        super(bindingComponent, root, 9
            , (CardView) bindings[0]
            , (TextView) bindings[2]
            , (FixedAspectRatioImageView) bindings[1]
            , (TextView) bindings[3]
            );
        this.mboundView4 = (FrameLayout) bindings[4];
        // Clears each view's lookup tag once the view has been captured, then marks the root with
        // this binding so the binding can be found from the view.
        this.mboundView4.setTag(null);
        this.promotionCardView.setTag(null);
        this.promotionItemExpirationLabel.setTag(null);
        this.promotionItemImage.setTag(null);
        this.promotionItemLearnMore.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; until executeBindings runs, hasPendingBindings reports
        // true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is the full-refresh bit, and every mask tested in executeBindings includes
                // it, so assigning it alone (instead of OR-ing) still rewrites every view on the
                // next pass.
                mDirtyFlags = 0x200L;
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
        // Only variable id 6 is accepted, the same id that setVm announces through
        // notifyPropertyChanged; any other id is ignored and returns false.
        if (6 == variableId) {
            setVm((PromotionItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable PromotionItemVM Vm) {
        // Slot 4 listens to the model itself, so a later notifyChange on it reaches onChangeVm;
        // registering again moves the listener off any previous model.
        updateRegistration(4, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // 0x10 is part of every mask, so a new model, including null, recomputes every view; a
            // null model resets them to their defaults.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, and each slot maps to the dirty
        // bit 1 << slot, so slot 3 (the promotion field) sets 0x8 and slot 8 (isClickable) sets
        // 0x100.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsInTransferAction((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmPromotionExpiresSoon((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmPromotionImage((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeVmPromotion((ObservableField<PromotionsDBModel.PromotionItemDBModel>) object, fieldId);
            case 4 :
                return onChangeVm((PromotionItemVM) object, fieldId);
            case 5 :
                return onChangeVmShowLearnMore((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeVmPromotionImageAltText((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeVmPromotionExpirationLabel((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeVmIsClickable((ObservableBoolean) object, fieldId);
        }
        // An unknown slot is ignored and reported as no change.
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0, the id an observable uses when notifyChange reports
     * that the whole value changed; any other property id returns false and leaves the flags
     * alone.
     */
    private boolean onChangeVmIsInTransferAction(ObservableBoolean VmIsInTransferAction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPromotionExpiresSoon(ObservableBoolean VmPromotionExpiresSoon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPromotionImage(ObservableField<String> VmPromotionImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPromotion(ObservableField<PromotionsDBModel.PromotionItemDBModel> VmPromotion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * For the model itself, only a whole-object change marks it dirty; notifications for its
     * individual bindable properties are not acted on here.
     */
    private boolean onChangeVm(PromotionItemVM VmObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowLearnMore(ObservableBoolean VmShowLearnMore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPromotionImageAltText(ObservableField<String> VmPromotionImageAltText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPromotionExpirationLabel(ObservableField<String> VmPromotionExpirationLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsClickable(ObservableBoolean VmIsClickable, int fieldId) {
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
        // Takes the pending bits and clears them in one locked step, so a change arriving while
        // views are being written sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String vmPromotionImage = null;
        PromotionsDBModel.PromotionItemDBModel vmPromotion = null;
        boolean vmIsInTransferActionGet = false;
        int vmPromotionExpiresSoonColor = 0;
        String vmPromotionImageAltText = null;
        int vmPromotionExpirationLabelIsNullViewGONEViewVISIBLE = 0;
        String vmPromotionExpirationLabel = null;
        ObservableField<PromotionsDBModel.PromotionItemDBModel> vmPromotion1 = null;
        ObservableField<String> vmPromotionImage1 = null;
        int vmIsInTransferActionViewVISIBLEViewINVISIBLE = 0;
        ObservableField<String> vmPromotionImageAltText1 = null;
        RunnableImpl vmItemClickedJavaLangRunnable = null;
        boolean vmPromotionExpiresSoonGet = false;
        ObservableBoolean vmIsInTransferAction = null;
        ObservableBoolean vmShowLearnMore = null;
        boolean vmShowLearnMoreGet = false;
        int vmShowLearnMoreViewVISIBLEViewGONE = 0;
        boolean vmPromotionExpirationLabelIsNull = false;
        ObservableField<String> vmPromotionExpirationLabel1 = null;
        ObservableBoolean vmPromotionExpiresSoon1 = null;
        ObservableBoolean vmIsClickable = null;
        boolean vmIsClickableGet = false;
        // mVm is read once. If it is null, every lookup below is skipped and the views get the
        // defaults set above: frame invisible, label gone, learn-more gone, card not clickable, no
        // click handler and dark gray label colour.
        PromotionItemVM vmObj = mVm;

        // 0x3ff covers all ten dirty bits, so nothing is read when no bit is set.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Mask 0x211 combines the transfer flag (0x1), the model (0x10) and the full refresh
            // (0x200).
            if ((dirtyFlags & 0x211L) != 0) {

                    if (vmObj != null) {
                        // read vm.isInTransferAction
                        vmIsInTransferAction = vmObj.isInTransferAction;
                    }
                    // Registering even a null observable clears any listener that a previous
                    // model's field left in slot 0.
                    updateRegistration(0, vmIsInTransferAction);


                    // A missing observable reads as false, which yields INVISIBLE rather than
                    // GONE, so the frame layout keeps its space.
                    if (vmIsInTransferAction != null) {
                        // read vm.isInTransferAction.get()
                        vmIsInTransferActionGet = vmIsInTransferAction.get();
                    }
                if((dirtyFlags & 0x211L) != 0) {
                    if(vmIsInTransferActionGet) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                    // read vm.isInTransferAction.get() ? View.VISIBLE : View.INVISIBLE
                    vmIsInTransferActionViewVISIBLEViewINVISIBLE = ((vmIsInTransferActionGet) ? (View.VISIBLE) : (View.INVISIBLE));
            }

            // 0x2de gathers everything that depends on the promotion object: the model, the
            // promotion field (0x8) and the four promotion sub-fields 0x2, 0x4, 0x40 and 0x80. The
            // promotion is read once here and shared by the sub-blocks.
            if ((dirtyFlags & 0x2deL) != 0) {

                    if (vmObj != null) {
                        // read vm.promotion
                        vmPromotion1 = vmObj.promotion;
                    }
                    updateRegistration(3, vmPromotion1);


                    if (vmPromotion1 != null) {
                        // read vm.promotion.get()
                        vmPromotion = vmPromotion1.get();
                    }

                // Example: when expiresSoon flips to true, only 0x2 is set. 0x2 passes 0x2de and
                // 0x21a but not 0x21c, 0x258 or 0x298, so only the label colour is recomputed, to
                // R.color.tomato, and only setTextColor runs at the end.
                if ((dirtyFlags & 0x21aL) != 0) {


                        if (vmPromotion != null) {
                            // read vm.promotion.get().expiresSoon
                            vmPromotionExpiresSoon1 = vmPromotion.expiresSoon;
                        }
                        // Slot 1 follows the expiresSoon field of whichever promotion is current,
                        // so replacing the promotion moves this listener too.
                        updateRegistration(1, vmPromotionExpiresSoon1);


                        if (vmPromotionExpiresSoon1 != null) {
                            // read vm.promotion.get().expiresSoon.get()
                            vmPromotionExpiresSoonGet = vmPromotionExpiresSoon1.get();
                        }
                    if((dirtyFlags & 0x21aL) != 0) {
                        if(vmPromotionExpiresSoonGet) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                    // read vm.promotion.get().expiresSoon.get() ? @color/tomato : @color/dark_gray
                    vmPromotionExpiresSoonColor = ((vmPromotionExpiresSoonGet) ? (getColorFromResource(promotionItemExpirationLabel, R.color.tomato)) : (getColorFromResource(promotionItemExpirationLabel, R.color.dark_gray)));
                }

                // Image URL mask 0x21c combines the image field (0x4), the promotion (0x8), the
                // model (0x10) and the full refresh.
                if ((dirtyFlags & 0x21cL) != 0) {

                        if (vmPromotion != null) {
                            // read vm.promotion.get().image
                            vmPromotionImage1 = vmPromotion.image;
                        }
                        updateRegistration(2, vmPromotionImage1);


                        if (vmPromotionImage1 != null) {
                            // read vm.promotion.get().image.get()
                            vmPromotionImage = vmPromotionImage1.get();
                        }
                }

                // Alt text mask 0x258 combines 0x40, 0x8, 0x10 and 0x200.
                if ((dirtyFlags & 0x258L) != 0) {

                        if (vmPromotion != null) {
                            // read vm.promotion.get().imageAltText
                            vmPromotionImageAltText1 = vmPromotion.imageAltText;
                        }
                        updateRegistration(6, vmPromotionImageAltText1);


                        if (vmPromotionImageAltText1 != null) {
                            // read vm.promotion.get().imageAltText.get()
                            vmPromotionImageAltText = vmPromotionImageAltText1.get();
                        }
                }

                // Only a null label hides the view (GONE); an empty string still leaves it VISIBLE
                // with empty text.
                if ((dirtyFlags & 0x298L) != 0) {

                        if (vmPromotion != null) {
                            // read vm.promotion.get().expirationLabel
                            vmPromotionExpirationLabel1 = vmPromotion.expirationLabel;
                        }
                        updateRegistration(7, vmPromotionExpirationLabel1);


                        if (vmPromotionExpirationLabel1 != null) {
                            // read vm.promotion.get().expirationLabel.get()
                            vmPromotionExpirationLabel = vmPromotionExpirationLabel1.get();
                        }


                        // read vm.promotion.get().expirationLabel.get() == null
                        vmPromotionExpirationLabelIsNull = (vmPromotionExpirationLabel) == (null);
                    if((dirtyFlags & 0x298L) != 0) {
                        if(vmPromotionExpirationLabelIsNull) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
                    // read vm.promotion.get().expirationLabel.get() == null ? View.GONE : View.VISIBLE
                    vmPromotionExpirationLabelIsNullViewGONEViewVISIBLE = ((vmPromotionExpirationLabelIsNull) ? (View.GONE) : (View.VISIBLE));
                }
            }

            // The click handler depends only on the model or a full refresh; one RunnableImpl is
            // created lazily and reused, with its target switched to the current model.
            if ((dirtyFlags & 0x210L) != 0) {

                    if (vmObj != null) {
                        // read vm::itemClicked
                        vmItemClickedJavaLangRunnable = (((mVmItemClickedJavaLangRunnable == null) ? (mVmItemClickedJavaLangRunnable = new RunnableImpl()) : mVmItemClickedJavaLangRunnable).setValue(vmObj));
                    }
            }

            // A false or missing showLearnMore gives GONE, removing the learn-more text from the
            // layout.
            if ((dirtyFlags & 0x230L) != 0) {


                    if (vmObj != null) {
                        // read vm.showLearnMore
                        vmShowLearnMore = vmObj.showLearnMore;
                    }
                    updateRegistration(5, vmShowLearnMore);


                    if (vmShowLearnMore != null) {
                        // read vm.showLearnMore.get()
                        vmShowLearnMoreGet = vmShowLearnMore.get();
                    }
                if((dirtyFlags & 0x230L) != 0) {
                    if(vmShowLearnMoreGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // read vm.showLearnMore.get() ? View.VISIBLE : View.GONE
                    vmShowLearnMoreViewVISIBLEViewGONE = ((vmShowLearnMoreGet) ? (View.VISIBLE) : (View.GONE));
            }

            // isClickable mask 0x310; the value is applied through setClickable below.
            if ((dirtyFlags & 0x310L) != 0) {

                    if (vmObj != null) {
                        // read vm.isClickable
                        vmIsClickable = vmObj.isClickable;
                    }
                    updateRegistration(8, vmIsClickable);


                    if (vmIsClickable != null) {
                        // read vm.isClickable.get()
                        vmIsClickableGet = vmIsClickable.get();
                    }
            }
        }
        // Each view write is guarded by the same mask used to compute its value, so views whose
        // inputs did not change are left untouched.
        if ((dirtyFlags & 0x211L) != 0) {

            this.mboundView4.setVisibility(vmIsInTransferActionViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            this.promotionCardView.setClickable(vmIsClickableGet);
        }
        // With a null model, the handler passed here is null.
        if ((dirtyFlags & 0x210L) != 0) {

            ImageBindingAdapter.setOnClick(this.promotionCardView, vmItemClickedJavaLangRunnable);
        }
        if ((dirtyFlags & 0x298L) != 0) {

            this.promotionItemExpirationLabel.setVisibility(vmPromotionExpirationLabelIsNullViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.promotionItemExpirationLabel, vmPromotionExpirationLabel);
        }
        if ((dirtyFlags & 0x21aL) != 0) {

            this.promotionItemExpirationLabel.setTextColor(vmPromotionExpiresSoonColor);
        }
        if ((dirtyFlags & 0x258L) != 0) {
            // content description needs API 4

            if (getBuildSdkInt() >= 4) {
                this.promotionItemImage.setContentDescription(vmPromotionImageAltText);
            }
        }
        if ((dirtyFlags & 0x21cL) != 0) {

            // The fallback drawable is resolved on every image pass and handed to the adapter with
            // the URL, which is null when the model, promotion or image field is missing.
            ImageBindingAdapter.setImageUrl(this.promotionItemImage, vmPromotionImage, getDrawableFromResource(this.promotionItemImage, R.drawable.promotions_image_load_error_fallback));
        }
        if ((dirtyFlags & 0x230L) != 0) {

            this.promotionItemLearnMore.setVisibility(vmShowLearnMoreViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class RunnableImpl implements Runnable {
        /**
         * The model the click is forwarded to, replaced on each rebind through setValue.
         */
        private PromotionItemVM value;
        /**
         * Returns null for a null model, so a missing model produces no click handler rather than
         * one whose run would dereference null.
         */
        public RunnableImpl setValue(PromotionItemVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void run() {
            value.itemClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
