/*
 * Binds a coupon detail screen's views to a CouponItemVM and its current coupon, and keeps them in
 * step as observable values change. setVm and the per-field change handlers only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * lock and re-reads only the values whose bits are set. It re-registers a listener on each
 * observable it reads, then pushes text, colors, visibility, images, progress and click handlers
 * to the views. Bits 0x1 to 0x400 each stand for one observable slot, 0x800 stands for a full
 * refresh, and the two listener classes at the end route view events back to the view model.
 */
package com.ralsator.android.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralsator.android.R;
import com.ralsator.android.models.database.CouponsDBModel;
import com.ralsator.android.models.view.CouponItemVM;

import app.ui.common.binding.adapters.ImageBindingAdapter;

public class CouponsDetailsScreenBindingImpl extends CouponsDetailsScreenBinding  {

    /**
     * No included layouts, so mapBindings has nothing nested to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but carry no bound expression; the barcode image maps to slot 10 of
     * the bindings array so the base class can still receive it.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivMyRewardBarcode, 10);
    }
    // views
    @NonNull
    private final com.ralsator.android.views.SvelTextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private OnClickListenerImpl mVmOnBarcodeClickedAndroidViewViewOnClickListener;
    /**
     * Each listener object is created on the first bind that has a vm, then only re-pointed at the
     * current view model, so a new vm does not allocate a new listener.
     */
    private RunnableImpl mVmOnCouponImageClickedJavaLangRunnable;

    /**
     * Each bit marks one stale value; starting at all ones keeps the binding pending until the
     * constructor's invalidateAll narrows it to the full-refresh bit 0x800.
     */
    private long mDirtyFlags = -1L;

    public CouponsDetailsScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the inflated tree once to collect 11 views into an array indexed as the layout
        // numbers them, with slot 0 the ScrollView root and slot 10 the barcode image from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CouponsDetailsScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 11 is the number of observable slots (0 to 10) the base class keeps for
        // onFieldChange, separate from the 11 views collected above.
        super(bindingComponent, root, 11
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.ImageView) bindings[10]
            , (com.ralsator.android.views.CircularProgressBar) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        // Clearing each view's tag removes the marker mapBindings used to find it, leaving the tag
        // free for other use.
        this.couponDetailsImageLarge.setTag(null);
        this.couponDetailsScreen.setTag(null);
        this.mboundView2 = (com.ralsator.android.views.SvelTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.progressRing.setTag(null);
        this.rlBarCodeHintContainer.setTag(null);
        this.tvCouponQuantityLeft.setTag(null);
        // Ties this binding to the root view; invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is the full-refresh bit: every mask tested in executeBindings includes it,
                // so all views are set on the next pass; bits already pending are replaced rather
                // than kept.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags count, since the layout has no included child
            // bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the id of the "vm" variable
        if (6 == variableId) {
            setVm((com.ralsator.android.models.view.CouponItemVM) variable);
        }
        else {
            // Any other id is ignored and reported back as not set.
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ralsator.android.models.view.CouponItemVM Vm) {
        // Slot 1 watches the view model itself so a change on it reaches onChangeVm; registering
        // the new vm replaces whatever was registered in slot 1 before.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 is part of every value's mask, so a new vm refreshes every view and both
            // click handlers.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that variable 6 changed, then schedules executeBindings
        // rather than running it now.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; each case casts the sender to that
        // slot's type and sets its bit, e.g. slot 4 (title) sets 0x10. The return value tells the
        // base class whether a rebind is needed; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCouponExpiresSoon((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVm((com.ralsator.android.models.view.CouponItemVM) object, fieldId);
            case 2 :
                return onChangeVmCoupon((androidx.databinding.ObservableField<com.ralsator.android.models.database.CouponsDBModel.CouponItemDBModel>) object, fieldId);
            case 3 :
                return onChangeVmCouponPercentageLeft((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeVmCouponTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmCouponDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmCouponExpirationLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmCouponQuantityIsLow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeVmCouponLegalText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeVmCouponIsLimitedQuantity((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeVmCouponImageLarge((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCouponExpiresSoon(androidx.databinding.ObservableBoolean VmCouponExpiresSoon, int fieldId) {
        // Only field id 0 marks the bit; any other id returns false so no rebind is requested. The
        // handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.ralsator.android.models.view.CouponItemVM Vm, int fieldId) {
        // For the view model too, only a field id 0 change counts; other field ids reported by the
        // vm do not set 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCoupon(androidx.databinding.ObservableField<com.ralsator.android.models.database.CouponsDBModel.CouponItemDBModel> VmCoupon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCouponPercentageLeft(androidx.databinding.ObservableInt VmCouponPercentageLeft, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCouponTitle(androidx.databinding.ObservableField<java.lang.String> VmCouponTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCouponDescription(androidx.databinding.ObservableField<java.lang.String> VmCouponDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCouponExpirationLabel(androidx.databinding.ObservableField<java.lang.String> VmCouponExpirationLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCouponQuantityIsLow(androidx.databinding.ObservableBoolean VmCouponQuantityIsLow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCouponLegalText(androidx.databinding.ObservableField<java.lang.String> VmCouponLegalText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCouponIsLimitedQuantity(androidx.databinding.ObservableBoolean VmCouponIsLimitedQuantity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCouponImageLarge(androidx.databinding.ObservableField<java.lang.String> VmCouponImageLarge, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags inside the lock means a change that arrives while views are
        // being set marks fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CouponItemVM vm = mVm;
        ObservableField<CouponsDBModel.CouponItemDBModel> vmCoupon = null;
        CouponsDBModel.CouponItemDBModel vmCoupon1 = null;
        ObservableBoolean vmCouponExpiresSoon = null;
        boolean vmCouponExpiresSoonGet = false;
        int vmCouponExpiresSoonColor = 0;
        ObservableInt vmCouponPercentageLeft = null;
        int vmCouponPercentageLeftGet = 0;
        String percentageLeftText = null;
        ObservableField<String> vmCouponTitle = null;
        String vmCouponTitleGet = null;
        boolean vmCouponTitleEmpty = false;
        int vmCouponTitleVisibility = 0;
        ObservableField<String> vmCouponDescription = null;
        String vmCouponDescriptionGet = null;
        ObservableField<String> vmCouponExpirationLabel = null;
        String vmCouponExpirationLabelGet = null;
        ObservableBoolean vmCouponQuantityIsLow = null;
        boolean vmCouponQuantityIsLowGet = false;
        int vmCouponQuantityIsLowTextColor = 0;
        int vmCouponQuantityIsLowProgressColor = 0;
        ObservableField<String> vmCouponLegalText = null;
        String vmCouponLegalTextGet = null;
        boolean vmCouponLegalTextNotNull = false;
        boolean vmCouponLegalTextNotEmpty = false;
        int vmCouponLegalTextVisibility = 0;
        ObservableBoolean vmCouponIsLimitedQuantity = null;
        boolean vmCouponIsLimitedQuantityGet = false;
        int vmCouponIsLimitedQuantityVisibility = 0;
        ObservableField<String> vmCouponImageLarge = null;
        String vmCouponImageLargeGet = null;
        OnClickListenerImpl vmOnBarcodeClicked = null;
        RunnableImpl vmOnCouponImageClicked = null;

        // 0xfff covers bits 0x1 to 0x800; when none is set nothing is read and every later block
        // is skipped too, since each of their masks lies within these bits or is set only inside
        // this block.
        if ((dirtyFlags & 0xfffL) != 0) {

                // read vm.coupon
                vmCoupon = (vm != null) ? vm.coupon : null;
                // vm.coupon is re-read and re-registered in slot 2 on every pass, so swapping the
                // coupon object (bit 0x4) re-reads every field below and moves each field listener
                // to the new coupon's observables.
                updateRegistration(2, vmCoupon);

                // read vm.coupon.get()
                vmCoupon1 = (vmCoupon != null) ? vmCoupon.get() : null;

                // Each block runs when its own bit, the coupon (0x4), the vm (0x2) or full refresh
                // (0x800) is set; here 0x807 adds expiresSoon's 0x1. A null vm or coupon leaves
                // the defaults false, 0 or null.
                if ((dirtyFlags & 0x807L) != 0) {

                        // read vm.coupon.get().expiresSoon
                        vmCouponExpiresSoon = (vmCoupon1 != null) ? vmCoupon1.expiresSoon : null;
                        updateRegistration(0, vmCouponExpiresSoon);

                        vmCouponExpiresSoonGet = (vmCouponExpiresSoon != null) ? vmCouponExpiresSoon.get() : false;
                        if ((dirtyFlags & 0x807L) != 0) {
                            if (vmCouponExpiresSoonGet) {
                                dirtyFlags |= 0x800000L;
                            }
                            else {
                                dirtyFlags |= 0x400000L;
                            }
                        }
                        // Expiring soon colors the expiration label tomato, otherwise dark gray; a
                        // missing flag counts as not expiring.
                        vmCouponExpiresSoonColor = vmCouponExpiresSoonGet ? ViewDataBinding.getColorFromResource(mboundView4, R.color.tomato) : ViewDataBinding.getColorFromResource(mboundView4, R.color.dark_gray);
                }
                if ((dirtyFlags & 0x80eL) != 0) {

                        // read vm.coupon.get().percentageLeft
                        vmCouponPercentageLeft = (vmCoupon1 != null) ? vmCoupon1.percentageLeft : null;
                        updateRegistration(3, vmCouponPercentageLeft);

                        vmCouponPercentageLeftGet = (vmCouponPercentageLeft != null) ? vmCouponPercentageLeft.get() : 0;
                        // With percentageLeft at 40 the percentage_left string is formatted with
                        // 40; a missing value formats 0.
                        percentageLeftText = tvCouponQuantityLeft.getResources().getString(R.string.percentage_left, vmCouponPercentageLeftGet);
                }
                if ((dirtyFlags & 0x816L) != 0) {

                        // read vm.coupon.get().title
                        vmCouponTitle = (vmCoupon1 != null) ? vmCoupon1.title : null;
                        updateRegistration(4, vmCouponTitle);

                        vmCouponTitleGet = (vmCouponTitle != null) ? vmCouponTitle.get() : null;
                        // TextUtils.isEmpty treats null and "" alike, so a missing or blank title
                        // hides the title view with GONE.
                        vmCouponTitleEmpty = TextUtils.isEmpty(vmCouponTitleGet);
                        if ((dirtyFlags & 0x816L) != 0) {
                            if (vmCouponTitleEmpty) {
                                dirtyFlags |= 0x8000L;
                            }
                            else {
                                dirtyFlags |= 0x4000L;
                            }
                        }
                        vmCouponTitleVisibility = vmCouponTitleEmpty ? View.GONE : View.VISIBLE;
                }
                if ((dirtyFlags & 0x826L) != 0) {

                        // read vm.coupon.get().description
                        vmCouponDescription = (vmCoupon1 != null) ? vmCoupon1.description : null;
                        updateRegistration(5, vmCouponDescription);

                        vmCouponDescriptionGet = (vmCouponDescription != null) ? vmCouponDescription.get() : null;
                }
                if ((dirtyFlags & 0x846L) != 0) {

                        // read vm.coupon.get().expirationLabel
                        vmCouponExpirationLabel = (vmCoupon1 != null) ? vmCoupon1.expirationLabel : null;
                        updateRegistration(6, vmCouponExpirationLabel);

                        vmCouponExpirationLabelGet = (vmCouponExpirationLabel != null) ? vmCouponExpirationLabel.get() : null;
                }
                if ((dirtyFlags & 0x886L) != 0) {

                        // read vm.coupon.get().quantityIsLow
                        vmCouponQuantityIsLow = (vmCoupon1 != null) ? vmCoupon1.quantityIsLow : null;
                        updateRegistration(7, vmCouponQuantityIsLow);

                        vmCouponQuantityIsLowGet = (vmCouponQuantityIsLow != null) ? vmCouponQuantityIsLow.get() : false;
                        if ((dirtyFlags & 0x886L) != 0) {
                            if (vmCouponQuantityIsLowGet) {
                                dirtyFlags |= 0x2000L | 0x20000L;
                            }
                            else {
                                dirtyFlags |= 0x1000L | 0x10000L;
                            }
                        }
                        // A low quantity turns both the count text and the progress ring to their
                        // low colors; otherwise the text is dark green and the ring uses its
                        // normal progress color.
                        vmCouponQuantityIsLowTextColor = vmCouponQuantityIsLowGet ? ViewDataBinding.getColorFromResource(tvCouponQuantityLeft, R.color.tomato) : ViewDataBinding.getColorFromResource(tvCouponQuantityLeft, R.color.mtl_dark_green);
                        vmCouponQuantityIsLowProgressColor = vmCouponQuantityIsLowGet ? ViewDataBinding.getColorFromResource(progressRing, R.color.circular_progress_bar_progress_color_low) : ViewDataBinding.getColorFromResource(progressRing, R.color.circular_progress_bar_progress_color);
                }
                if ((dirtyFlags & 0x906L) != 0) {

                        // read vm.coupon.get().legalText
                        vmCouponLegalText = (vmCoupon1 != null) ? vmCoupon1.legalText : null;
                        updateRegistration(8, vmCouponLegalText);

                        vmCouponLegalTextGet = (vmCouponLegalText != null) ? vmCouponLegalText.get() : null;
                        // read (vm.coupon.get().legalText) != (null)
                        vmCouponLegalTextNotNull = (vmCouponLegalTextGet) != (null);
                        if ((dirtyFlags & 0x906L) != 0) {
                            if (vmCouponLegalTextNotNull) {
                                dirtyFlags |= 0x80000L;
                            }
                            else {
                                dirtyFlags |= 0x40000L;
                            }
                        }
                }
                if ((dirtyFlags & 0xa06L) != 0) {

                        // read vm.coupon.get().isLimitedQuantity
                        vmCouponIsLimitedQuantity = (vmCoupon1 != null) ? vmCoupon1.isLimitedQuantity : null;
                        updateRegistration(9, vmCouponIsLimitedQuantity);

                        vmCouponIsLimitedQuantityGet = (vmCouponIsLimitedQuantity != null) ? vmCouponIsLimitedQuantity.get() : false;
                        if ((dirtyFlags & 0xa06L) != 0) {
                            if (vmCouponIsLimitedQuantityGet) {
                                dirtyFlags |= 0x2000000L;
                            }
                            else {
                                dirtyFlags |= 0x1000000L;
                            }
                        }
                        // read (vm.coupon.get().isLimitedQuantity.get()) ? (View.VISIBLE) : (View.GONE)
                        vmCouponIsLimitedQuantityVisibility = vmCouponIsLimitedQuantityGet ? View.VISIBLE : View.GONE;
                }
                if ((dirtyFlags & 0xc06L) != 0) {

                        // read vm.coupon.get().imageLarge
                        vmCouponImageLarge = (vmCoupon1 != null) ? vmCoupon1.imageLarge : null;
                        updateRegistration(10, vmCouponImageLarge);

                        vmCouponImageLargeGet = (vmCouponImageLarge != null) ? vmCouponImageLarge.get() : null;
                }
            // Handlers are rebuilt only on a vm change or full refresh; with a null vm both stay
            // null, so the views below get null handlers.
            if ((dirtyFlags & 0x802L) != 0 && vm != null) {
                // read vm::onBarcodeClicked
                if (mVmOnBarcodeClickedAndroidViewViewOnClickListener == null) {
                    mVmOnBarcodeClickedAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // setValue re-points the cached listener at the current vm and hands back the same
                // object.
                vmOnBarcodeClicked = mVmOnBarcodeClickedAndroidViewViewOnClickListener.setValue(vm);
                // read vm::onCouponImageClicked
                if (mVmOnCouponImageClickedJavaLangRunnable == null) {
                    mVmOnCouponImageClickedJavaLangRunnable = new RunnableImpl();
                }
                vmOnCouponImageClicked = mVmOnCouponImageClickedJavaLangRunnable.setValue(vm);
            }
        }

        // Runs only when the non-null branch set 0x80000 above, so equals is asked only about a
        // present legal text.
        if ((dirtyFlags & 0x80000L) != 0) {
            // read (vm.coupon.get().legalText) != ("")
            vmCouponLegalTextNotEmpty = !"".equals(vmCouponLegalTextGet);
        }
        // Traced: null legal text leaves NotEmpty false and the view GONE; "" is non-null but
        // empty, also GONE; any other text shows the view.
        if ((dirtyFlags & 0x906L) != 0) {
                // read ((vm.coupon.get().legalText) != (null)) ? ((vm.coupon.get().legalText) != ("")) : false
                vmCouponLegalTextNotEmpty = vmCouponLegalTextNotNull ? vmCouponLegalTextNotEmpty : false;
                if ((dirtyFlags & 0x906L) != 0) {
                    if (vmCouponLegalTextNotEmpty) {
                        dirtyFlags |= 0x200000L;
                    }
                    else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                vmCouponLegalTextVisibility = vmCouponLegalTextNotEmpty ? View.VISIBLE : View.GONE;
        }

        // Each view is touched only when a bit it depends on is set, e.g. a title change (0x10)
        // passes 0x816 and updates mboundView2 alone.
        if ((dirtyFlags & 0x802L) != 0) {
            // Image clicks run the RunnableImpl; taps on the barcode hint container go to the
            // OnClickListenerImpl.
            ImageBindingAdapter.bindImageClick(this.couponDetailsImageLarge, vmOnCouponImageClicked);
            this.rlBarCodeHintContainer.setOnClickListener(vmOnBarcodeClicked);
        }
        if ((dirtyFlags & 0xc06L) != 0) {
            ImageBindingAdapter.bindImage(this.couponDetailsImageLarge, vmCouponImageLargeGet, true);
        }
        if ((dirtyFlags & 0x816L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, vmCouponTitleGet);
            this.mboundView2.setVisibility(vmCouponTitleVisibility);
        }
        if ((dirtyFlags & 0x826L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, vmCouponDescriptionGet);
        }
        if ((dirtyFlags & 0x846L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, vmCouponExpirationLabelGet);
        }
        // The label's color is set apart from its text because it follows expiresSoon, not
        // expirationLabel.
        if ((dirtyFlags & 0x807L) != 0) {
            this.mboundView4.setTextColor(vmCouponExpiresSoonColor);
        }
        if ((dirtyFlags & 0xa06L) != 0) {
            this.mboundView5.setVisibility(vmCouponIsLimitedQuantityVisibility);
        }
        if ((dirtyFlags & 0x906L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView9, vmCouponLegalTextGet);
            this.mboundView9.setVisibility(vmCouponLegalTextVisibility);
        }
        // Progress and its text share mask 0x80e, while their colors follow quantityIsLow under
        // 0x886.
        if ((dirtyFlags & 0x80eL) != 0) {
            this.progressRing.setCurrentProgress(vmCouponPercentageLeftGet);
            TextViewBindingAdapter.setText(this.tvCouponQuantityLeft, percentageLeftText);
        }
        if ((dirtyFlags & 0x886L) != 0) {
            this.progressRing.setProgressColor(vmCouponQuantityIsLowProgressColor);
            this.tvCouponQuantityLeft.setTextColor(vmCouponQuantityIsLowTextColor);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Forwards a click to the view model it was last given; setValue returns null for a null
         * vm, so the caller installs no listener at all.
         */
        private com.ralsator.android.models.view.CouponItemVM value;
        public OnClickListenerImpl setValue(com.ralsator.android.models.view.CouponItemVM value) {
            this.value = value;
            return value == null? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to onBarcodeClicked.
            this.value.onBarcodeClicked(arg0); 
        }
    }
    public static class RunnableImpl implements java.lang.Runnable{
        /**
         * Same pattern as the click listener, but as the Runnable the image adapter takes, calling
         * onCouponImageClicked with no arguments.
         */
        private com.ralsator.android.models.view.CouponItemVM value;
        public RunnableImpl setValue(com.ralsator.android.models.view.CouponItemVM value) {
            this.value = value;
            return value == null? null : this;
        }
        @Override
        public void run() {
            this.value.onCouponImageClicked(); 
        }
    }
}
