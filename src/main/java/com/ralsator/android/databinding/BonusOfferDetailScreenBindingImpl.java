/*
 * Binds a BonusOfferItemVM to the bonus offer detail screen. The title, description, expiration
 * label and legal text of the vm's bonusOffer go into text views, its large image into an
 * ImageView, and the vm's click handlers onto the image and the barcode hint container. Every
 * observable it reads is registered under a local slot id, and a change in any slot sets one bit
 * in mDirtyFlags through onFieldChange. executeBindings takes the flags under the lock, recomputes
 * only the values whose masks match, and writes them to the views. The constructor calls
 * invalidateAll, so the first pass refreshes every view and later passes refresh only what
 * changed.
 */
package com.ralsator.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.BR;
import com.ralsator.android.R;

import app.ui.common.binding.adapters.ImageBindingAdapter;

/**
 * Slots 0 to 7 hold legalText, vm, expirationLabel, title, description, imageLarge, expiresSoon
 * and bonusOffer, and slot n marks dirty bit 1<<n. Bit 0x100 means refresh everything. Bits 0x200
 * to 0x4000 are set only on the local copy inside executeBindings, to record which branch of a
 * condition was taken.
 */
public class BonusOfferDetailScreenBindingImpl extends BonusOfferDetailScreenBinding  {

    /**
     * No included layouts are bound, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The barcode ImageView is found by its id rather than by a tag and is stored at index 7
        // of the bindings array, which the private constructor passes to the superclass as its
        // third view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivMyRewardBarcode, 7);
    }
    // views
    @NonNull
    private final com.ralsator.android.views.SvelTextView mboundView3;
    /**
     * These three text views have no public field in the superclass: mboundView3 shows the
     * description, mboundView4 the expiration label and its color, and mboundView6 the legal text,
     * which is hidden when it is empty.
     */
    @NonNull
    private final com.ralsator.android.views.SvelTextView mboundView4;
    @NonNull
    private final com.ralsator.android.views.SvelTextView mboundView6;
    // listeners
    @Nullable
    private OnClickListenerImpl mVmOnBarcodeClickedAndroidViewViewOnClickListener;
    /**
     * Each listener object is created on the first bind that has a vm and is reused afterwards;
     * setValue swaps in the current vm.
     */
    @Nullable
    private RunnableImpl mVmOnBonusOfferImageClickedJavaLangRunnable;
    // pending change bits, all set until the first binding
    private long mDirtyFlags = 0xffffffffffffffffL;

    public BonusOfferDetailScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and collects 8 views into an array by index, using sViewsWithIds
        // for the one found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BonusOfferDetailScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 8 is the number of observable slots, matching cases 0 to 7 in onFieldChange. The
        // view casts depend on the array order built by mapBindings.
        super(bindingComponent, root, 8
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.ralsator.android.views.SvelTextView) bindings[2]
            );
        // Clearing the tags removes the markers mapBindings used to find each view.
        this.bonusOfferDetailScreen.setTag(null);
        this.bonusOfferDetailsImageLarge.setTag(null);
        this.mboundView3 = (com.ralsator.android.views.SvelTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.ralsator.android.views.SvelTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (com.ralsator.android.views.SvelTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.rlBarCodeHintContainer.setTag(null);
        this.svelTextView2.setTag(null);
        // setRootTag ties root to this binding, and invalidateAll then schedules the first full
        // pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x100 is set, but every mask tested in executeBindings includes it, so
                // the next pass recomputes every value and updates every view.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit counts, whether it came from invalidateAll, setVm or an observable;
            // executeBindings clears them all.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only id 6 is handled, the same id setVm passes to notifyPropertyChanged. Any other
            // id returns false so the caller can tell the variable is not part of this layout; a
            // value of another type would fail the cast.
            if (6 == variableId) {
                setVm((com.ralsator.android.models.view.BonusOfferItemVM) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setVm(@Nullable com.ralsator.android.models.view.BonusOfferItemVM Vm) {
        // Moves the slot 1 listener to this vm, so later notifications from it reach onChangeVm.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 appears in every branch mask, so a new vm refreshes every view and
            // re-registers each nested observable.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Each handler marks its bit only
        // for BR._all notifications, and returning true asks the superclass to schedule a rebind;
        // unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmBonusOfferLegalText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVm((com.ralsator.android.models.view.BonusOfferItemVM) object, fieldId);
            case 2 :
                return onChangeVmBonusOfferExpirationLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmBonusOfferTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmBonusOfferDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmBonusOfferImageLarge((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmBonusOfferExpiresSoon((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeVmBonusOffer((androidx.databinding.ObservableField<com.ralsator.android.models.database.BonusOfferItemDBModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmBonusOfferLegalText(androidx.databinding.ObservableField<java.lang.String> VmBonusOfferLegalText, int fieldId) {
        // Only a change of the whole object (BR._all, as sent when an ObservableField is set)
        // marks the legal text dirty; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.ralsator.android.models.view.BonusOfferItemVM Vm, int fieldId) {
        // Only a change notified for the vm as a whole counts; notifications for single properties
        // of the vm leave the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBonusOfferExpirationLabel(androidx.databinding.ObservableField<java.lang.String> VmBonusOfferExpirationLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBonusOfferTitle(androidx.databinding.ObservableField<java.lang.String> VmBonusOfferTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBonusOfferDescription(androidx.databinding.ObservableField<java.lang.String> VmBonusOfferDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBonusOfferImageLarge(androidx.databinding.ObservableField<java.lang.String> VmBonusOfferImageLarge, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBonusOfferExpiresSoon(androidx.databinding.ObservableBoolean VmBonusOfferExpiresSoon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBonusOffer(androidx.databinding.ObservableField<com.ralsator.android.models.database.BonusOfferItemDBModel> VmBonusOffer, int fieldId) {
        // A new offer object sets bit 0x80, which every branch mask includes, so all offer fields
        // are read again and registered again.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a change that arrives during
            // this pass sets a fresh bit for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmBonusOfferLegalTextGet = null;
        java.lang.String vmBonusOfferExpirationLabelGet = null;
        java.lang.String vmBonusOfferTitleGet = null;
        java.lang.String vmBonusOfferDescriptionGet = null;
        androidx.databinding.ObservableField<com.ralsator.android.models.database.BonusOfferItemDBModel> vmBonusOffer = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmBonusOfferExpiresSoon = false;
        androidx.databinding.ObservableField<java.lang.String> vmBonusOfferLegalText = null;
        androidx.databinding.ObservableField<java.lang.String> vmBonusOfferImageLargeGet = null;
        int vmBonusOfferExpiresSoonViewColorRedColorDarkGray = 0;
        androidx.databinding.ObservableField<java.lang.String> vmBonusOfferDescription = null;
        // mVm is read once, so the whole pass works with a single vm.
        com.ralsator.android.models.view.BonusOfferItemVM vm = mVm;
        java.lang.String vmBonusOfferImageLargeAndroidxDatabindingViewDataBindingSafeUnboxVmBonusOfferGet = null;
        com.ralsator.android.models.database.BonusOfferItemDBModel vmBonusOfferGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmBonusOfferTitle = null;
        androidx.databinding.ObservableField<java.lang.String> vmBonusOfferExpirationLabel = null;
        android.view.View.OnClickListener vmOnBarcodeClickedAndroidViewViewOnClickListener = null;
        boolean vmBonusOfferLegalTextJavaLangObjectNull = false;
        boolean vmBonusOfferLegalTextNotEquals = false;
        boolean vmBonusOfferLegalTextShown = false;
        int vmBonusOfferLegalTextNotEqualsViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean vmBonusOffer_expiresSoon = null;
        RunnableImpl vmOnBonusOfferImageClickedJavaLangRunnable = null;

        // 0x1ff covers every slot bit and the invalidate bit. For example, a title change sets
        // only 0x8: this test passes, the offer is read again, and of the masks below only 0x18a
        // matches, so only svelTextView2 is updated.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // The handlers depend only on the vm, so they are rebuilt only for bits 0x2 or 0x100.
            // With a null vm both locals stay null, and the views get null listeners further down.
            if ((dirtyFlags & 0x102L) != 0) {

                    if (vm != null) {
                        // read vm::onBonusOfferImageClicked
                        vmOnBonusOfferImageClickedJavaLangRunnable = (((mVmOnBonusOfferImageClickedJavaLangRunnable == null) ? (mVmOnBonusOfferImageClickedJavaLangRunnable = new RunnableImpl()) : mVmOnBonusOfferImageClickedJavaLangRunnable).setValue(vm));
                        // read vm::onBarcodeClicked
                        vmOnBarcodeClickedAndroidViewViewOnClickListener = (((mVmOnBarcodeClickedAndroidViewViewOnClickListener == null) ? (mVmOnBarcodeClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnBarcodeClickedAndroidViewViewOnClickListener).setValue(vm));
                    }
            }
            // read vm.bonusOffer
            vmBonusOffer = null;
            if (vm != null) {
                vmBonusOffer = vm.bonusOffer;
            }
            // The offer field is registered again on every pass that reaches here, so slot 7
            // follows whichever ObservableField the current vm holds.
            updateRegistration(7, vmBonusOffer);


            if (vmBonusOffer != null) {
                // read vm.bonusOffer.get()
                vmBonusOfferGet = vmBonusOffer.get();
            }


            // Example: a legal text change sets 0x1, and 0x1 & 0x183 is nonzero, so this block
            // reads the text again. The title, description and image blocks, whose masks lack 0x1,
            // are skipped.
            if ((dirtyFlags & 0x183L) != 0) {

                    if (vmBonusOfferGet != null) {
                        // read vm.bonusOffer.get().legalText
                        vmBonusOfferLegalText = vmBonusOfferGet.legalText;
                    }
                    updateRegistration(0, vmBonusOfferLegalText);


                    if (vmBonusOfferLegalText != null) {
                        // read vm.bonusOffer.get().legalText.get()
                        vmBonusOfferLegalTextGet = vmBonusOfferLegalText.get();
                    }


                    // read vm.bonusOffer.get().legalText.get() != null
                    vmBonusOfferLegalTextJavaLangObjectNull = (vmBonusOfferLegalTextGet) != (null);
                // The null check is recorded in the local flags, 0x1000 when the text is non-null
                // and 0x800 when it is null, so the emptiness test below runs only on a non-null
                // string.
                if((dirtyFlags & 0x183L) != 0) {
                    if(vmBonusOfferLegalTextJavaLangObjectNull) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
            // Same pattern for the expiration label: bit 0x4, the offer, the vm or a full refresh
            // makes it read again and register it under slot 2.
            if ((dirtyFlags & 0x186L) != 0) {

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
            if ((dirtyFlags & 0x18aL) != 0) {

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
            // Description uses bit 0x10 and slot 4.
            if ((dirtyFlags & 0x192L) != 0) {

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
            // The image field uses bit 0x20 and slot 5; its value is the string handed to the
            // image loader below.
            if ((dirtyFlags & 0x1a2L) != 0) {

                    if (vmBonusOfferGet != null) {
                        // read vm.bonusOffer.get().imageLarge
                        vmBonusOfferImageLargeGet = vmBonusOfferGet.imageLarge;
                    }
                    updateRegistration(5, vmBonusOfferImageLargeGet);


                    if (vmBonusOfferImageLargeGet != null) {
                        // read vm.bonusOffer.get().imageLarge.get()
                        vmBonusOfferImageLargeAndroidxDatabindingViewDataBindingSafeUnboxVmBonusOfferGet = vmBonusOfferImageLargeGet.get();
                    }
            }
            if ((dirtyFlags & 0x1c2L) != 0) {

                    if (vmBonusOfferGet != null) {
                        // read vm.bonusOffer.get().expiresSoon
                        vmBonusOffer_expiresSoon = vmBonusOfferGet.expiresSoon;
                    }
                    updateRegistration(6, vmBonusOffer_expiresSoon);


                    if (vmBonusOffer_expiresSoon != null) {
                        // read vm.bonusOffer.get().expiresSoon.get()
                        androidxDatabindingViewDataBindingSafeUnboxVmBonusOfferExpiresSoon = vmBonusOffer_expiresSoon.get();
                    }
                // true is recorded as 0x4000 and false as 0x2000. With no offer, or no expiresSoon
                // field, the value stays false and the label gets the dark gray color.
                if((dirtyFlags & 0x1c2L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmBonusOfferExpiresSoon) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read vm.bonusOffer.get().expiresSoon ? @color/tomato : @color/dark_gray
                    vmBonusOfferExpiresSoonViewColorRedColorDarkGray = ((androidxDatabindingViewDataBindingSafeUnboxVmBonusOfferExpiresSoon) ? (getColorFromResource(mboundView4, R.color.tomato)) : (getColorFromResource(mboundView4, R.color.dark_gray)));
            }
        }

        // Runs only when the null check set 0x1000, so for a null text this flag stays false.
        if ((dirtyFlags & 0x1000L) != 0) {

                // read vm.bonusOffer.get().legalText.get() is not empty
                vmBonusOfferLegalTextNotEquals = !"".equals(vmBonusOfferLegalTextGet);
        }
        // Example: legal text "Terms apply" is non-null and not empty, so shown is true and
        // mboundView6 becomes VISIBLE; a null or empty text gives GONE.
        if ((dirtyFlags & 0x183L) != 0) {

                // read vm.bonusOffer.get().legalText.get() != null && it is not empty
                vmBonusOfferLegalTextShown = ((vmBonusOfferLegalTextJavaLangObjectNull) ? (vmBonusOfferLegalTextNotEquals) : (false));
            if((dirtyFlags & 0x183L) != 0) {
                if(vmBonusOfferLegalTextShown) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // shown ? View.VISIBLE : View.GONE
                vmBonusOfferLegalTextNotEqualsViewVISIBLEViewGONE = ((vmBonusOfferLegalTextShown) ? (View.VISIBLE) : (View.GONE));
        }
        // The listeners are applied under the same mask they were built under, so they change only
        // with the vm or a full refresh.
        if ((dirtyFlags & 0x102L) != 0) {

            ImageBindingAdapter.setImageClickListener(this.bonusOfferDetailsImageLarge, vmOnBonusOfferImageClickedJavaLangRunnable);
            this.rlBarCodeHintContainer.setOnClickListener(vmOnBarcodeClickedAndroidViewViewOnClickListener);
        }
        // The image reloads only for bits in 0x1a2: the image field, the offer, the vm or a full
        // refresh. With no offer, a null string is passed on.
        if ((dirtyFlags & 0x1a2L) != 0) {

            ImageBindingAdapter.loadImage(this.bonusOfferDetailsImageLarge, vmBonusOfferImageLargeAndroidxDatabindingViewDataBindingSafeUnboxVmBonusOfferGet, true);
        }
        if ((dirtyFlags & 0x192L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmBonusOfferDescriptionGet);
        }
        if ((dirtyFlags & 0x186L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmBonusOfferExpirationLabelGet);
        }
        // The color is set apart from the text, so an expiresSoon change recolors the label
        // without setting its text again.
        if ((dirtyFlags & 0x1c2L) != 0) {

            this.mboundView4.setTextColor(vmBonusOfferExpiresSoonViewColorRedColorDarkGray);
        }
        // Text and visibility share a mask, so the legal text is hidden in the same pass in which
        // a null or empty value is written.
        if ((dirtyFlags & 0x183L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmBonusOfferLegalTextGet);
            this.mboundView6.setVisibility(vmBonusOfferLegalTextNotEqualsViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.svelTextView2, vmBonusOfferTitleGet);
        }
    }
    /**
     * Adapts the vm's onBarcodeClicked to a View.OnClickListener. setValue returns null for a null
     * vm, so in that case the container gets no listener.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.ralsator.android.models.view.BonusOfferItemVM value;
        public OnClickListenerImpl setValue(com.ralsator.android.models.view.BonusOfferItemVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is passed on to the vm.
            this.value.onBarcodeClicked(arg0); 
        }
    }
    /**
     * Adapts the vm's onBonusOfferImageClicked to a Runnable for the image click adapter. As with
     * the click listener, setValue returns null when there is no vm.
     */
    public static class RunnableImpl implements java.lang.Runnable{
        private com.ralsator.android.models.view.BonusOfferItemVM value;
        public RunnableImpl setValue(com.ralsator.android.models.view.BonusOfferItemVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void run() {
            this.value.onBonusOfferImageClicked(); 
        }
    }
}
