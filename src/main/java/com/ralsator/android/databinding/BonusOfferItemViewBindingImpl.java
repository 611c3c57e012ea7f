/*
 * Binds one bonus-offer row to a BonusOfferItemVM: it shows or hides the top row from
 * vm.shouldDisplayHeader, fills a formatted count from vm.bonusOffersCount, and fills the
 * thumbnail, title, description, expiration label and label color from the model held in
 * vm.bonusOffer. Each observable it reads is registered in a numbered slot, and a change in slot n
 * sets dirty bit 1<<n through onFieldChange; invalidateAll sets bit 0x200, which forces a full
 * refresh. executeBindings takes and clears those bits under the object's lock, recomputes only
 * the values whose masks overlap them, re-registers the nested observables it read, then writes
 * the values into the views. A click on the content area is forwarded to the view model.
 */
package com.ralsator.android.databinding;

import android.view.View;

import com.ralsator.android.R;

import app.ui.common.binding.adapters.ImageBindingAdapter;
import com.ralsator.android.generated.callback.ClickCallback;

/**
 * Implements ClickCallback.Listener so that its single click listener calls back into
 * _internalCallbackOnClick, which reads the view model current at click time.
 */
public class BonusOfferItemViewBindingImpl extends BonusOfferItemViewBinding implements ClickCallback.Listener {

    /**
     * No included layouts exist in this row, so mapBindings receives null for them.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lets mapBindings locate the divider by its view id and place it at index 8 of the bindings
     * array; the divider has no binding expressions, so the constructor does not clear its tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralsator.android.R.id.bonus_offer_top_row_divider, 8);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Text view at index 2 that shows the formatted offer count; the superclass has no public
     * field for it, and executeBindings is where it is written.
     */
    private final com.ralsator.android.views.SvelTextView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback42;

    /**
     * Collects the 9 views under root (indexes 0 to 8) with mapBindings and hands them to the
     * private constructor, which casts them by position; a view of the wrong type at an index
     * throws ClassCastException there.
     */
    public BonusOfferItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * The 9 passed to super is the number of observable slots (0 to 8) used by updateRegistration,
     * which is separate from the 9 views mapped above.
     */
    private BonusOfferItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.ralsator.android.views.SvelTextView) bindings[6]
            , (com.ralsator.android.views.SvelTextView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (com.ralsator.android.views.SvelTextView) bindings[5]
            , (android.view.View) bindings[8]
            );
        // Clears the tag of each bound view once it has been mapped into the bindings array.
        this.bonusItemTopRow.setTag(null);
        this.bonusOfferContent.setTag(null);
        this.bonusOfferItemDescriptionTextView.setTag(null);
        this.bonusOfferItemExpiresTextView.setTag(null);
        this.bonusOfferItemThumbImage.setTag(null);
        this.bonusOfferItemTitleTextView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.ralsator.android.views.SvelTextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so the root can be associated with it later.
        setRootTag(root);
        // listeners
        mCallback42 = new ClickCallback(this, 1);
        // Replaces the all-ones initial value of mDirtyFlags with 0x200 and schedules the first
        // bind, which is also the pass that attaches the click listener.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs bit 0x200, which is fine because every mask tested in
     * executeBindings contains 0x200; the next pass therefore recomputes every value and also
     * reattaches the click listener, which no other bit triggers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit is set; the read uses the same lock as the setters and
     * executeBindings, so it never sees a half-updated value.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 6, the vm variable, and casts the value to BonusOfferItemVM, so an
     * object of another type throws ClassCastException; any other id returns false and changes
     * nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setVm((com.ralsator.android.models.view.BonusOfferItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the new view model in slot 2 before storing it, so later changes on it set bit
     * 0x4. Bit 0x4 is in every compute mask, so swapping the view model refreshes all views except
     * the click listener. A null value is accepted, and every read then falls back to its default.
     */
    @Override
    public void setVm(com.ralsator.android.models.view.BonusOfferItemVM Vm) {
        updateRegistration(2, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Routes a change from slot localFieldId to its handler; these slot numbers must match the
     * ones passed to updateRegistration in setVm and executeBindings. A true result reports that a
     * bit was set, and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmBonusOfferImageThumb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmShouldDisplayHeader((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVm((com.ralsator.android.models.view.BonusOfferItemVM) object, fieldId);
            case 3 :
                return onChangeVmBonusOfferExpirationLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmBonusOfferTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmBonusOfferDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmBonusOfferExpiresSoon((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeVmBonusOffersCount((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeVmBonusOffer((androidx.databinding.ObservableField<com.ralsator.android.models.database.BonusOfferItemDBModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Each slot handler reacts only to fieldId 0, a change of the whole observed value, and ORs in
     * its own bit, here 0x1 for the thumbnail; any other field id returns false and leaves the
     * bits untouched.
     */
    private boolean onChangeVmBonusOfferImageThumb(androidx.databinding.ObservableField<java.lang.String> VmBonusOfferImageThumb, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2: this bit feeds only the top row's visibility, through mask 0x206.
     */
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
     * Slot 2, bit 0x4: a change reported on the view model object itself recomputes every value,
     * just as setVm does.
     */
    private boolean onChangeVm(com.ralsator.android.models.view.BonusOfferItemVM Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8: re-reads the expiration label text, through mask 0x30c.
     */
    private boolean onChangeVmBonusOfferExpirationLabel(androidx.databinding.ObservableField<java.lang.String> VmBonusOfferExpirationLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10: re-reads the title, through mask 0x314.
     */
    private boolean onChangeVmBonusOfferTitle(androidx.databinding.ObservableField<java.lang.String> VmBonusOfferTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20: re-reads the description, through mask 0x324.
     */
    private boolean onChangeVmBonusOfferDescription(androidx.databinding.ObservableField<java.lang.String> VmBonusOfferDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40: recolors the expiration label through mask 0x344 without touching its
     * text.
     */
    private boolean onChangeVmBonusOfferExpiresSoon(androidx.databinding.ObservableBoolean VmBonusOfferExpiresSoon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80: updates only the count text, through mask 0x284.
     */
    private boolean onChangeVmBonusOffersCount(androidx.databinding.ObservableInt VmBonusOffersCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, bit 0x100: the offer model was replaced, so all five values derived from it are
     * re-read, because masks 0x305 through 0x344 each contain 0x100.
     */
    private boolean onChangeVmBonusOffer(androidx.databinding.ObservableField<com.ralsator.android.models.database.BonusOfferItemDBModel> VmBonusOffer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the bits under the lock, so a change that arrives during this pass sets
     * fresh bits and is handled by the next pass. Example: only the title field fires, giving
     * 0x10. That overlaps 0x3ff and the offer mask 0x37d, so vm.bonusOffer is re-read and
     * re-registered. Of the inner masks only 0x314 matches, so only the title text view is
     * written.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // When vm or any link along the way is null, the reads below keep these defaults: the
        // header is false and so GONE, the count formats as 0, the texts are set to null, and
        // expiresSoon is false, which picks dark_gray.
        java.lang.String vmBonusOfferImageThumbGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmBonusOfferImageThumb = null;
        boolean vmShouldDisplayHeaderGet = false;
        int vmShouldDisplayHeaderViewVISIBLEViewGONE = 0;
        java.lang.String vmBonusOfferExpirationLabelGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmBonusOfferTitle = null;
        java.lang.String vmBonusOffersCountGetString = null;
        androidx.databinding.ObservableBoolean vmShouldDisplayHeader = null;
        androidx.databinding.ObservableField<java.lang.String> vmBonusOfferExpirationLabel = null;
        androidx.databinding.ObservableField<java.lang.String> vmBonusOfferDescription = null;
        androidx.databinding.ObservableBoolean vmBonusOfferExpiresSoon = null;
        boolean vmBonusOfferExpiresSoonGet = false;
        java.lang.String vmBonusOfferDescriptionGet = null;
        androidx.databinding.ObservableField<com.ralsator.android.models.database.BonusOfferItemDBModel> vmBonusOffer = null;
        com.ralsator.android.models.database.BonusOfferItemDBModel vmBonusOfferGet = null;
        int vmBonusOfferExpiresSoon2TOMATOCDARKGRAYC = 0;
        int vmBonusOfferExpiresSoonTextColor = 0;
        java.lang.String vmBonusOfferTitleGet = null;
        androidx.databinding.ObservableInt vmBonusOffersCount = null;
        int vmBonusOffersCountGet = 0;
        // Reads mVm once into a local, so the whole pass uses one view model even if setVm runs
        // meanwhile.
        com.ralsator.android.models.view.BonusOfferItemVM vm = mVm;
        java.lang.String vmBonusOffersCountGetStringAndroidDatabindingViewDataBindingSafeUnboxObservableFieldStringValueOfVmBonusOffersCountGet = null;

        // 0x3ff covers the ten bits that can be set from outside this method (0x1 to 0x200); the
        // higher bits are set only on the local copy below.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x206 means a full rebind, a new vm, or a change of shouldDisplayHeader.
            if ((dirtyFlags & 0x206L) != 0) {

                    if (vm != null) {
                        // read vm.shouldDisplayHeader
                        vmShouldDisplayHeader = vm.shouldDisplayHeader;
                    }
                    // Points slot 1 at the current shouldDisplayHeader holder, so a holder
                    // replaced on the view model is the one observed from now on.
                    updateRegistration(1, vmShouldDisplayHeader);


                    if (vmShouldDisplayHeader != null) {
                        // read vm.shouldDisplayHeader.get()
                        vmShouldDisplayHeaderGet = vmShouldDisplayHeader.get();
                    }
                if((dirtyFlags & 0x206L) != 0) {
                    if(vmShouldDisplayHeaderGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read vm.shouldDisplayHeader.get() ? View.VISIBLE : View.GONE
                    vmShouldDisplayHeaderViewVISIBLEViewGONE = ((vmShouldDisplayHeaderGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x284 means a full rebind, a new vm, or a change of the count. Example: a count of 3
            // becomes "3", which String.format inserts into the available_formatted string
            // resource; a null vm or field formats 0.
            if ((dirtyFlags & 0x284L) != 0) {

                    if (vm != null) {
                        // read vm.bonusOffersCount
                        vmBonusOffersCount = vm.bonusOffersCount;
                    }
                    updateRegistration(7, vmBonusOffersCount);


                    if (vmBonusOffersCount != null) {
                        // read vm.bonusOffersCount.get()
                        vmBonusOffersCountGet = vmBonusOffersCount.get();
                    }
                    // read String.valueOf(vm.bonusOffersCount.get())
                    vmBonusOffersCountGetString = java.lang.String.valueOf(vmBonusOffersCountGet);


                    // read String.format(mboundView2.getResources().getString(R.string.available_formatted), String.valueOf(vm.bonusOffersCount.get()))
                    vmBonusOffersCountGetStringAndroidDatabindingViewDataBindingSafeUnboxObservableFieldStringValueOfVmBonusOffersCountGet = java.lang.String.format(mboundView2.getResources().getString(R.string.available_formatted), vmBonusOffersCountGetString);
            }
            // 0x37d joins 0x100 with the bits of all five offer fields, so a change to any single
            // field still re-reads vm.bonusOffer; the field values below can only be reached
            // through the current model, vmBonusOfferGet.
            if ((dirtyFlags & 0x37dL) != 0) {


                    if (vm != null) {
                        // read vm.bonusOffer
                        vmBonusOffer = vm.bonusOffer;
                    }
                    // Slot 8 now observes the current bonusOffer holder, so replacing the model
                    // inside it sets 0x100.
                    updateRegistration(8, vmBonusOffer);


                    if (vmBonusOffer != null) {
                        // read vm.bonusOffer.get()
                        vmBonusOfferGet = vmBonusOffer.get();
                    }
                // Each inner block re-reads one field of the current model and registers it in its
                // own slot: thumbnail 0x305 in slot 0, expiration label 0x30c in slot 3, title
                // 0x314 in slot 4, description 0x324 in slot 5, and expiresSoon 0x344 in slot 6.
                if ((dirtyFlags & 0x305L) != 0) {


                        if (vmBonusOfferGet != null) {
                            // read vm.bonusOffer.get().imageThumb
                            vmBonusOfferImageThumb = vmBonusOfferGet.imageThumb;
                        }
                        updateRegistration(0, vmBonusOfferImageThumb);


                        if (vmBonusOfferImageThumb != null) {
                            // read vm.bonusOffer.get().imageThumb.get()
                            vmBonusOfferImageThumbGet = vmBonusOfferImageThumb.get();
                        }
                }
                if ((dirtyFlags & 0x30cL) != 0) {


                        if (vmBonusOfferGet != null) {
                            // read vm.bonusOffer.get().expirationLabel
                            vmBonusOfferExpirationLabel = vmBonusOfferGet.expirationLabel;
                        }
                        updateRegistration(3, vmBonusOfferExpirationLabel);


                        if (vmBonusOfferExpirationLabel != null) {
                            // read vm.bonusOffer.get().expirationLabel.get()
                            vmBonusOfferExpirationLabelGet = vmBonusOfferExpirationLabel.get();
                        }
                }
                if ((dirtyFlags & 0x314L) != 0) {


                        if (vmBonusOfferGet != null) {
                            // read vm.bonusOffer.get().title
                            vmBonusOfferTitle = vmBonusOfferGet.title;
                        }
                        updateRegistration(4, vmBonusOfferTitle);


                        if (vmBonusOfferTitle != null) {
                            // read vm.bonusOffer.get().title.get()
                            vmBonusOfferTitleGet = vmBonusOfferTitle.get();
                        }
                }
                if ((dirtyFlags & 0x324L) != 0) {


                        if (vmBonusOfferGet != null) {
                            // read vm.bonusOffer.get().description
                            vmBonusOfferDescription = vmBonusOfferGet.description;
                        }
                        updateRegistration(5, vmBonusOfferDescription);


                        if (vmBonusOfferDescription != null) {
                            // read vm.bonusOffer.get().description.get()
                            vmBonusOfferDescriptionGet = vmBonusOfferDescription.get();
                        }
                }
                if ((dirtyFlags & 0x344L) != 0) {


                        if (vmBonusOfferGet != null) {
                            // read vm.bonusOffer.get().expiresSoon
                            vmBonusOfferExpiresSoon = vmBonusOfferGet.expiresSoon;
                        }
                        updateRegistration(6, vmBonusOfferExpiresSoon);


                        if (vmBonusOfferExpiresSoon != null) {
                            // read vm.bonusOffer.get().expiresSoon.get()
                            vmBonusOfferExpiresSoonGet = vmBonusOfferExpiresSoon.get();
                        }
                    if((dirtyFlags & 0x344L) != 0) {
                        if(vmBonusOfferExpiresSoonGet) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }


                        // read vm.bonusOffer.get().expiresSoon.get() ? R.color.tomato : R.color.dark_gray
                        vmBonusOfferExpiresSoon2TOMATOCDARKGRAYC = ((vmBonusOfferExpiresSoonGet) ? (R.color.tomato) : (R.color.dark_gray));
                        // Resolves the chosen color resource to a color int through the expires
                        // text view; true picks tomato, while false or a missing field picks
                        // dark_gray.
                        vmBonusOfferExpiresSoonTextColor = getColorFromResource(bonusOfferItemExpiresTextView, vmBonusOfferExpiresSoon2TOMATOCDARKGRAYC);
                }
            }
        }

        // The apply phase tests the same masks as the compute phase, so a view is written only
        // when the value computed for it above is current.
        if ((dirtyFlags & 0x206L) != 0) {

            this.bonusItemTopRow.setVisibility(vmShouldDisplayHeaderViewVISIBLEViewGONE);
        }
        // The listener object never changes, so it is attached only on a full rebind; the
        // constructor's invalidateAll ensures this happens on the first pass.
        if ((dirtyFlags & 0x200L) != 0) {

            this.bonusOfferContent.setOnClickListener(mCallback42);
        }
        if ((dirtyFlags & 0x324L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bonusOfferItemDescriptionTextView, vmBonusOfferDescriptionGet);
        }
        if ((dirtyFlags & 0x30cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bonusOfferItemExpiresTextView, vmBonusOfferExpirationLabelGet);
        }
        // The label text follows 0x30c and its color follows 0x344, so an expiresSoon change
        // recolors the label without resetting its text.
        if ((dirtyFlags & 0x344L) != 0) {

            this.bonusOfferItemExpiresTextView.setTextColor(vmBonusOfferExpiresSoonTextColor);
        }
        if ((dirtyFlags & 0x305L) != 0) {

            // Passes the thumbnail string and the bonus_offer_load_error_fallback drawable to
            // ImageBindingAdapter.loadImage; the drawable is looked up again on each image rebind.
            ImageBindingAdapter.loadImage(this.bonusOfferItemThumbImage, vmBonusOfferImageThumbGet, getDrawableFromResource(this.bonusOfferItemThumbImage, R.drawable.bonus_offer_load_error_fallback));
        }
        if ((dirtyFlags & 0x314L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bonusOfferItemTitleTextView, vmBonusOfferTitleGet);
        }
        if ((dirtyFlags & 0x284L) != 0) {

            // Writes the formatted count computed under mask 0x284.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmBonusOffersCountGetStringAndroidDatabindingViewDataBindingSafeUnboxObservableFieldStringValueOfVmBonusOffersCountGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.ralsator.android.models.view.BonusOfferItemVM vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // vm was copied to a local, so the null check and the call see the same object even if
        // setVm runs on another thread; with no view model the click is ignored.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {



            // sourceId is not checked because this row creates only one click callback, with id 1.
            vm.onDealCategoryItemClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
