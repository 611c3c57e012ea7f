/*
 * Binds a RebateOfferItemVM to the rebate offer detail layout: the title, description, expiry
 * label and its colour, the legal text and its visibility, a provider image, and a large offer
 * image with a click action. setVm and onFieldChange record each change as a bit in mDirtyFlags,
 * then ask for a rebind. executeBindings takes a copy of the bits and clears them under the lock.
 * It re-reads only the values whose bits are set, moves its listeners onto the observables it
 * reaches, and then writes to the views.
 */
package com.ralsator.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralsator.android.R;
import com.ralsator.android.models.database.RebateOfferItemDBModel;
import com.ralsator.android.models.view.RebateOfferItemVM;
import com.ralsator.android.views.SvelTextView;

import com.pelvitec.eleven.sevenwallet.binding.ObservableString;
import app.ui.common.binding.adapters.ImageBindingAdapter;

public class RebateOfferDetailScreenBindingImpl extends RebateOfferDetailScreenBinding  {

    /**
     * There are no included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds the one view that has an id but no bound expression, mapped to its slot in the
     * bindings array. Slot 7 is passed to the superclass as a FrameLayout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.howItWorkFragment, 7);
    }
    // views
    @NonNull
    private final ImageView imageView;
    @NonNull
    private final SvelTextView descriptionTextView;
    @NonNull
    private final SvelTextView expiresTextView;
    @NonNull
    private final SvelTextView legalTextView;
    // listeners
    private RebateOfferDetailScreenBindingImpl.RunnableImpl mVmOnRebateOfferImageClickedJavaLangRunnable;

    /**
     * Click action for the large image. One instance is cached in
     * mVmOnRebateOfferImageClickedJavaLangRunnable and pointed at the current vm on each rebind,
     * so run() calls onRebateOfferImageClicked on the vm set last.
     */
    public static class RunnableImpl implements Runnable {
        @Nullable
        private RebateOfferItemVM value;

        @Override
        public void run() {
            // Relies on setValue having been given a non-null vm. For a null vm, setValue returns
            // null instead of this, so executeBindings only hands this object out after a non-null
            // setValue.
            this.value.onRebateOfferImageClicked();

        }

        public RebateOfferDetailScreenBindingImpl.RunnableImpl setValue(RebateOfferItemVM value) {
            this.value = value;
            // When the vm is null the caller gets null back and passes null as the click action,
            // not this object.
            return (value == null) ? null : this;
        }
    }

    public RebateOfferDetailScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills all eight slots from the view tree before the private constructor
        // unpacks them by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private RebateOfferDetailScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 7, 0, 1 and 2 go to the superclass views. The 8 is the count of observable local
        // slots, ids 0 to 7, which onFieldChange dispatches on.
        super(bindingComponent, root, 8
            , (FrameLayout) bindings[7]
            , (ScrollView) bindings[0]
            , (ImageView) bindings[1]
            , (SvelTextView) bindings[2]
            );
        this.imageView = (ImageView) bindings[3];
        // Tags are cleared once each view is mapped, and setRootTag links root back to this
        // binding.
        this.imageView.setTag(null);
        this.descriptionTextView = (SvelTextView) bindings[4];
        this.descriptionTextView.setTag(null);
        this.expiresTextView = (SvelTextView) bindings[5];
        this.expiresTextView.setTag(null);
        this.legalTextView = (SvelTextView) bindings[6];
        this.legalTextView.setTag(null);
        this.rebateOfferDetailScreen.setTag(null);
        this.rebateOfferDetailsImageLarge.setTag(null);
        this.svelTextView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask of the form 0x1xx tested in executeBindings includes 0x100, so this
                // single bit rebinds every view. Plain assignment is enough because any other
                // pending bit is covered by it.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x100 set during construction, means executeBindings
            // still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 6 is accepted. Any other id returns false, so the caller can tell this layout
        // has no such variable.
        boolean variableSet = true;
        // 6 is the id of the "vm" variable
        if (6 == variableId) {
            setVm((RebateOfferItemVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable RebateOfferItemVM Vm) {
        // Moves the listener in local slot 0 onto the new vm, or removes it when the vm is null.
        // Later whole-object changes on the vm then arrive in onFieldChange as slot 0.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 6 changed, then schedules executeBindings.
        // Bit 0x1 is part of every read mask, so every vm-derived value is read again.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the vm, 1 is its rebateOffer
        // field, 2 to 6 are fields of the offer it holds, and 7 is the provider image URL. Each
        // handler sets that slot's bit and returns true to ask for a rebind. Unknown slots return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((RebateOfferItemVM) object, fieldId);
            case 1 :
                return onChangeVmRebateOffer((ObservableField<RebateOfferItemDBModel>) object, fieldId);
            case 2 :
                return onChangeVmRebateOfferExpirationLabel((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeVmRebateOfferImageLarge((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeVmRebateOfferDescription((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeVmRebateOfferLegalText((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeVmRebateOfferExpiresSoon((ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeVmRebateOfferProviderImageURL((ObservableString) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means that every property of the observed object changed
    private boolean onChangeVm(RebateOfferItemVM Vm, int fieldId) {
        // Only a whole-object change (fieldId 0) counts. A notification for any other property id
        // returns false and sets no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 alone is enough to re-read every offer field, because the masks 0x107, 0x10b, 0x113,
     * 0x123 and 0x143 all include it.
     */
    private boolean onChangeVmRebateOffer(ObservableField<RebateOfferItemDBModel> VmRebateOffer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRebateOfferExpirationLabel(ObservableField<String> VmRebateOfferExpirationLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRebateOfferImageLarge(ObservableField<String> VmRebateOfferImageLarge, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRebateOfferDescription(ObservableField<String> VmRebateOfferDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRebateOfferLegalText(ObservableField<String> VmRebateOfferLegalText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRebateOfferExpiresSoon(ObservableBoolean VmRebateOfferExpiresSoon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRebateOfferProviderImageURL(ObservableString VmRebateOfferProviderImageURL, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means changes that arrive during binding set new
        // bits and cause another pass, instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RebateOfferItemVM Vm = mVm;
        int RebateOfferVISIBLE = 0;
        String VmRebateOfferExpirationLabelJavaLangObjectNull = null;
        String VmRebateOfferImageLargeGetJavaLangStringJavaLangObjectNullMVmRebateOfferObjectNull = null;
        ObservableBoolean VmRebateOfferExpiresSoon = null;
        boolean VmRebateOfferExpiresSoonGetJavaLangObjectNull = false;
        String VmRebateOfferProviderImageURLJavaLangObjectNull = null;
        String VmFormattedTitleJavaLangObjectNull = null;
        ObservableString VmRebateOfferProviderImageURL = null;
        ObservableField<String> VmRebateOfferExpirationLabel = null;
        int strMediumGrayColorColorOtherDarkGrayColorVmRebateOfferExpiresSoonJavaLangObjectNull = 0;
        boolean VmRebateOfferLegalTextJavaLangObjectNullMVmRebateOfferObjectNull = false;
        boolean VmRebateOfferLegalTextNotEmpty = false;
        ObservableField<String> VmRebateOfferDescription = null;
        String VmRebateOfferDescriptionGetJavaLangStringJavaLangObjectNullMVmRebateOfferObjectNull = null;
        String VmRebateOfferLegalTextGetJavaLangStringJavaLangObjectNullMVmRebateOfferObjectNull = null;
        ObservableField<String> VmRebateOfferLegalText = null;
        ObservableField<String> VmRebateOfferImageLarge = null;
        ObservableField<RebateOfferItemDBModel> VmRebateOffer = null;
        RebateOfferItemDBModel VmRebateOfferGet = null;
        RebateOfferDetailScreenBindingImpl.RunnableImpl VmOnRebateOfferImageClickedJavaLangRunnable = null;

        // 0x1ff covers bits 0 to 8, so this block runs for any change. Bits 0x200 and above are
        // only ever set inside it, and only on the local copy.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // 0x17f is every bit except 0x80, so a change to the provider image URL alone skips
            // reading the offer.
            if ((dirtyFlags & 0x17fL) != 0) {

                    if (Vm != null) {
                        // read vm.rebateOffer
                        VmRebateOffer = Vm.rebateOffer;
                    }
                    // Re-registering on each pass moves the slot 1 listener to the current
                    // rebateOffer field, or clears it when the vm is null. Slots 2 to 6 are
                    // re-registered the same way below.
                    updateRegistration(1, VmRebateOffer);


                    if (VmRebateOffer != null) {
                        // read vm.rebateOffer.get()
                        VmRebateOfferGet = VmRebateOffer.get();
                    }

                // Mask 0x107 is vm, rebateOffer, expirationLabel and the catch-all bit. The same
                // mask guards the write to expiresTextView's text, so the value is read exactly
                // when it is applied.
                if ((dirtyFlags & 0x107L) != 0) {

                        if (VmRebateOfferGet != null) {
                            // read vm.rebateOffer.get().expirationLabel
                            VmRebateOfferExpirationLabel = VmRebateOfferGet.expirationLabel;
                        }
                        updateRegistration(2, VmRebateOfferExpirationLabel);


                        if (VmRebateOfferExpirationLabel != null) {
                            // read vm.rebateOffer.get().expirationLabel.get()
                            VmRebateOfferExpirationLabelJavaLangObjectNull = VmRebateOfferExpirationLabel.get();
                        }
                }
                // Mask 0x10b adds imageLarge to the vm, offer and catch-all bits. It matches the
                // loadImage call at the end.
                if ((dirtyFlags & 0x10bL) != 0) {

                        if (VmRebateOfferGet != null) {
                            // read vm.rebateOffer.get().imageLarge
                            VmRebateOfferImageLarge = VmRebateOfferGet.imageLarge;
                        }
                        updateRegistration(3, VmRebateOfferImageLarge);


                        if (VmRebateOfferImageLarge != null) {
                            // read vm.rebateOffer.get().imageLarge.get()
                            VmRebateOfferImageLargeGetJavaLangStringJavaLangObjectNullMVmRebateOfferObjectNull = VmRebateOfferImageLarge.get();
                        }
                }
                if ((dirtyFlags & 0x113L) != 0) {

                        if (VmRebateOfferGet != null) {
                            // read vm.rebateOffer.get().description
                            VmRebateOfferDescription = VmRebateOfferGet.description;
                        }
                        updateRegistration(4, VmRebateOfferDescription);


                        if (VmRebateOfferDescription != null) {
                            // read vm.rebateOffer.get().description.get()
                            VmRebateOfferDescriptionGetJavaLangStringJavaLangObjectNullMVmRebateOfferObjectNull = VmRebateOfferDescription.get();
                        }
                }
                if ((dirtyFlags & 0x123L) != 0) {

                        if (VmRebateOfferGet != null) {
                            // read vm.rebateOffer.get().legalText
                            VmRebateOfferLegalText = VmRebateOfferGet.legalText;
                        }
                        updateRegistration(5, VmRebateOfferLegalText);


                        if (VmRebateOfferLegalText != null) {
                            // read vm.rebateOffer.get().legalText.get()
                            VmRebateOfferLegalTextGetJavaLangStringJavaLangObjectNullMVmRebateOfferObjectNull = VmRebateOfferLegalText.get();
                        }


                    // read (vm.rebateOffer.get().legalText.get() != null)
                    VmRebateOfferLegalTextJavaLangObjectNullMVmRebateOfferObjectNull = (VmRebateOfferLegalTextGetJavaLangStringJavaLangObjectNullMVmRebateOfferObjectNull) != null;
                    // Bits 0x400 (non-null) and 0x200 (null) record on the local copy whether
                    // legalText is null. Only 0x400 lets the emptiness check below run.
                    if(VmRebateOfferLegalTextJavaLangObjectNullMVmRebateOfferObjectNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x143L) != 0) {

                        if (VmRebateOfferGet != null) {
                            // read vm.rebateOffer.get().expiresSoon
                            VmRebateOfferExpiresSoon = VmRebateOfferGet.expiresSoon;
                        }
                        updateRegistration(6, VmRebateOfferExpiresSoon);


                        if (VmRebateOfferExpiresSoon != null) {
                            // read vm.rebateOffer.get().expiresSoon.get()
                            VmRebateOfferExpiresSoonGetJavaLangObjectNull = VmRebateOfferExpiresSoon.get();
                        }
                    // A null offer or a null expiresSoon leaves the flag false. The text colour
                    // then falls back to R.color.dark_gray, while true gives R.color.tomato, both
                    // resolved through expiresTextView.
                    if(VmRebateOfferExpiresSoonGetJavaLangObjectNull) {
                            dirtyFlags |= 0x1000L;
                    } else {
                            dirtyFlags |= 0x800L;
                    }


                    // read (vm.rebateOffer.get().expiresSoon.get()) ? (@color/tomato) : (@color/dark_gray)
                    strMediumGrayColorColorOtherDarkGrayColorVmRebateOfferExpiresSoonJavaLangObjectNull = ((VmRebateOfferExpiresSoonGetJavaLangObjectNull) ? (getColorFromResource(expiresTextView, R.color.tomato)) : (getColorFromResource(expiresTextView, R.color.dark_gray)));
                }
            }
            // Needs a non-null vm. With a null vm the title and click action stay null, and the
            // write under 0x101 below puts null into both views.
            if (((dirtyFlags & 0x101L) != 0) && Vm != null) {
                    // read vm.formattedTitle
                    VmFormattedTitleJavaLangObjectNull = Vm.getFormattedTitle();

                    // The cached RunnableImpl is created on first use and pointed at Vm, which is
                    // non-null here, so setValue returns that same object.
                    VmOnRebateOfferImageClickedJavaLangRunnable = ((mVmOnRebateOfferImageClickedJavaLangRunnable == null) ? (mVmOnRebateOfferImageClickedJavaLangRunnable = new RebateOfferDetailScreenBindingImpl.RunnableImpl()) : mVmOnRebateOfferImageClickedJavaLangRunnable).setValue(Vm);
            }
            // Sits outside the 0x17f block, so a change to the provider URL alone (0x80) reaches
            // here while the offer values stay unread.
            if (((dirtyFlags & 0x181L) != 0)) {

                    if (Vm != null) {
                        // read vm.rebateOfferProviderImageURL
                        VmRebateOfferProviderImageURL = Vm.rebateOfferProviderImageURL;
                    }
                    updateRegistration(7, VmRebateOfferProviderImageURL);


                    if (VmRebateOfferProviderImageURL != null) {
                        // read vm.rebateOfferProviderImageURL.get()
                        VmRebateOfferProviderImageURLJavaLangObjectNull = VmRebateOfferProviderImageURL.get();
                    }
            }
        }
        // Runs only when legalText was non-null in this pass, so the string compare never sees
        // null.
        if ((dirtyFlags & 0x400L) != 0) {
                // read (vm.rebateOffer.get().legalText.get() != "")
                VmRebateOfferLegalTextNotEmpty = !"".equals(VmRebateOfferLegalTextGetJavaLangStringJavaLangObjectNullMVmRebateOfferObjectNull);
        }
        // Example: a null legalText sets 0x200, NotEmpty stays false, and the view becomes GONE. A
        // legalText of "Terms apply" sets 0x400, NotEmpty becomes true, and the view becomes
        // VISIBLE.
        if ((dirtyFlags & 0x123L) != 0) {
                if (!VmRebateOfferLegalTextJavaLangObjectNullMVmRebateOfferObjectNull) {
                    VmRebateOfferLegalTextNotEmpty = false;
                }
                if (VmRebateOfferLegalTextNotEmpty) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }

                // the legal text is shown only when it is neither null nor empty
                RebateOfferVISIBLE = ((VmRebateOfferLegalTextNotEmpty) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x143L) != 0) {
            // Each write below uses the same mask as its read above, so a view is touched only
            // when one of its inputs or the catch-all bit is set.
            this.expiresTextView.setTextColor(strMediumGrayColorColorOtherDarkGrayColorVmRebateOfferExpiresSoonJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // The provider image goes into imageView. rebateOfferDetailsImageLarge instead gets
            // the large offer image and the click action.
            ImageBindingAdapter.loadImageUrl(this.imageView, VmRebateOfferProviderImageURLJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x113L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionTextView, VmRebateOfferDescriptionGetJavaLangStringJavaLangObjectNullMVmRebateOfferObjectNull);
        }
        if ((dirtyFlags & 0x107L) != 0) {
            TextViewBindingAdapter.setText(this.expiresTextView, VmRebateOfferExpirationLabelJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x123L) != 0) {
            // Text and visibility share mask 0x123, so they always change together.
            TextViewBindingAdapter.setText(this.legalTextView, VmRebateOfferLegalTextGetJavaLangStringJavaLangObjectNullMVmRebateOfferObjectNull);
            this.legalTextView.setVisibility(RebateOfferVISIBLE);
        }
        if ((dirtyFlags & 0x101L) != 0) {
            ImageBindingAdapter.setClickAction(this.rebateOfferDetailsImageLarge, VmOnRebateOfferImageClickedJavaLangRunnable);
            TextViewBindingAdapter.setText(this.svelTextView2, VmFormattedTitleJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x10bL) != 0) {
            ImageBindingAdapter.loadImage(this.rebateOfferDetailsImageLarge, VmRebateOfferImageLargeGetJavaLangStringJavaLangObjectNullMVmRebateOfferObjectNull, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.rebateOffer
        flag 2 (0x4L): vm.rebateOffer.expirationLabel
        flag 3 (0x8L): vm.rebateOffer.imageLarge
        flag 4 (0x10L): vm.rebateOffer.description
        flag 5 (0x20L): vm.rebateOffer.legalText
        flag 6 (0x40L): vm.rebateOffer.expiresSoon
        flag 7 (0x80L): vm.rebateOfferProviderImageURL
        flag 8 (0x100L): null
    flag mapping end*/
}
