/*
 * Binds a coupon card layout to a CouponDBModel, filling its title, description, expiry label,
 * thumbnail, quantity panel, progress ring and quantity text. The constructor maps nine views from
 * the root, hands eight to the superclass and keeps one here as mboundView5, then marks everything
 * dirty. Setting the coupon, or a change in one of its eight observable fields, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits, re-reads
 * only the affected observables, re-registers listeners on them and writes the results to the
 * views. mDirtyFlags is the state shared between the change callbacks and the binding pass, so
 * each read and write of it after construction happens inside synchronized(this).
 */
package com.ralsator.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralsator.android.R;

import app.ui.common.binding.adapters.ImageBindingAdapter;

public class CouponCardItemBindingImpl extends CouponCardItemBinding {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the card view is looked up by id; it lands in slot 8 of the array that mapBindings
        // returns, which the private constructor casts to CardView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView5;

    public CouponCardItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for 9 slots (indices 0 to 8), and the private constructor reads
        // each of them by index, so the count and the indices must stay in step with the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CouponCardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 passed as the local field count matches the eight observable coupon fields
        // registered in executeBindings under ids 0 to 7 and handled by onFieldChange cases 0 to
        // 7; slot 5 is not passed up and is kept as mboundView5 below.
        super(bindingComponent, root, 8
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.ralsator.android.views.CircularProgressBar) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // The view tags are cleared once mapBindings has read the views, and setRootTag then tags
        // the root with this binding.
        this.cardContainer.setTag(null);
        this.expireLabel.setTag(null);
        this.imageThumb.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.progressRing.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        this.tvCouponQuantityLeft.setTag(null);
        setRootTag(root);
        // Marks every section dirty so the first executeBindings fills each view even before a
        // coupon is set; with a null coupon the texts become null, the quantity panel is GONE,
        // progress is 0 and the not-low and not-expiring colors are used.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 9 instead of OR-ing it in; every section mask in executeBindings
                // contains 0x200, so this single bit drives all of them and any bits pending
                // before are already covered.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, whether from a field change, a new coupon, bit 9 or the all-ones
            // starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 89 is the binding id of the "coupon" variable
        if (89 == variableId) {
            // A variable that is not a CouponDBModel throws ClassCastException here; other ids
            // return false so the caller knows this binding has no such variable.
            setCoupon((com.ralsator.android.models.database.CouponDBModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCoupon(@Nullable com.ralsator.android.models.database.CouponDBModel Coupon) {
        this.mCoupon = Coupon;
        synchronized(this) {
            // Bit 8 (0x100) is in every section mask, so a new coupon re-reads all eight fields
            // and moves the listener registrations to the new coupon's observables.
            mDirtyFlags |= 0x100L;
        }
        // Tells observers of this binding that the coupon variable changed, then requestRebind
        // schedules executeBindings.
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings; each case sets
        // the dirty bit listed in the flag mapping, and an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCouponIsLimitedQuantity((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeCouponQuantityIsLow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeCouponTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeCouponDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeCouponExpirationLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeCouponPercentageLeft((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeCouponExpiringSoon((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeCouponImageThumb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCouponIsLimitedQuantity(androidx.databinding.ObservableBoolean CouponIsLimitedQuantity, int fieldId) {
        // Only fieldId 0, the id these observables report when their whole value is set, marks the
        // field dirty; the true result reports that the change was taken.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern with bit 0x2, and the methods below use 0x4 through 0x80 for fields 2 to 7.
     */
    private boolean onChangeCouponQuantityIsLow(androidx.databinding.ObservableBoolean CouponQuantityIsLow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCouponTitle(androidx.databinding.ObservableField<java.lang.String> CouponTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCouponDescription(androidx.databinding.ObservableField<java.lang.String> CouponDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCouponExpirationLabel(androidx.databinding.ObservableField<java.lang.String> CouponExpirationLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCouponPercentageLeft(androidx.databinding.ObservableInt CouponPercentageLeft, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCouponExpiringSoon(androidx.databinding.ObservableBoolean CouponExpiringSoon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCouponImageThumb(androidx.databinding.ObservableField<java.lang.String> CouponImageThumb, int fieldId) {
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
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives during this pass sets fresh
        // bits and leads to another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int coupleQuantityLeftTextColorAndroidColorMtlDarkGreenViewColorTomato = 0;
        boolean couponExpiringSoon = false;
        int progressRingProgressColorAndroidColorCircularProgressBarProgressColorLowProgressRingProgressColorAndroidColorMtlDarkGreen = 0;
        java.lang.String integerPercentageLeftTvCouponQuantityLeftResourcesGetStringRPercentageLeftIntegerPercentageLeft = null;
        int percentageLeft = 0;
        int expireLabelColorAndroidColorTomatoExpireLabelColorAndroidColorPointStreakLegalText = 0;
        // mCoupon is read once, so the whole pass works on one coupon even if setCoupon runs
        // meanwhile.
        com.ralsator.android.models.database.CouponDBModel coupon = mCoupon;
        int roundViewsVISIBLEROUNDVISIBLEGONE = 0;
        boolean quantityIsLow = false;
        java.lang.String expirationLabel = null;
        androidx.databinding.ObservableInt percentageLeft1 = null;
        boolean isLimitedQuantity = false;
        java.lang.String title = null;
        androidx.databinding.ObservableField<java.lang.String> expirationLabel1 = null;
        androidx.databinding.ObservableField<java.lang.String> title1 = null;
        androidx.databinding.ObservableField<java.lang.String> description1 = null;
        java.lang.String imageThumbUrl = null;
        androidx.databinding.ObservableBoolean expiringSoon = null;
        java.lang.String description = null;
        androidx.databinding.ObservableField<java.lang.String> imageThumb = null;
        androidx.databinding.ObservableBoolean quantityIsLow1 = null;
        androidx.databinding.ObservableBoolean isLimitedQuantity1 = null;

        // 0x3ff covers bits 0 to 9; when none is set, no observable is read.
        if ((dirtyFlags & 0x3ffL) != 0) {
            // 0x301 is bit 0 (isLimitedQuantity), bit 8 (coupon) and bit 9 (invalidate all), so
            // this section runs when the observable changed, the coupon was replaced or everything
            // was invalidated; the later sections pair their own field bit with the same 0x300 in
            // the same way.
            if ((dirtyFlags & 0x301L) != 0) {
                    if (coupon != null) {
                        // read Coupon.isLimitedQuantity()
                        isLimitedQuantity1 = coupon.isLimitedQuantity();
                    }
                    // With a null coupon this registers null, which drops any listener on the old
                    // coupon's observable; otherwise changes to the new one reach onFieldChange
                    // case 0.
                    updateRegistration(0, isLimitedQuantity1);


                    if (isLimitedQuantity1 != null) {
                        // read Coupon.isLimitedQuantity().get()
                        isLimitedQuantity = isLimitedQuantity1.get();
                    }
                if((dirtyFlags & 0x301L) != 0) {
                    if(isLimitedQuantity) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // A coupon without a limited quantity hides the quantity panel (mboundView5)
                    // with GONE, so it takes no layout space.
                    roundViewsVISIBLEROUNDVISIBLEGONE = isLimitedQuantity ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x302L) != 0) {
                    if (coupon != null) {
                        // read Coupon.quantityIsLow
                        quantityIsLow1 = coupon.getQuantityIsLow();
                    }
                    updateRegistration(1, quantityIsLow1);


                    if (quantityIsLow1 != null) {
                        // read Coupon.quantityIsLow.get()
                        quantityIsLow = quantityIsLow1.get();
                    }
                if((dirtyFlags & 0x302L) != 0) {
                    if(quantityIsLow) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                    // A low quantity turns the quantity text tomato, otherwise dark green; the
                    // color is resolved from the view's own resources.
                    coupleQuantityLeftTextColorAndroidColorMtlDarkGreenViewColorTomato = quantityIsLow ? getColorFromResource(tvCouponQuantityLeft, R.color.tomato) : getColorFromResource(tvCouponQuantityLeft, R.color.mtl_dark_green);
                if((dirtyFlags & 0x302L) != 0) {
                    if(quantityIsLow) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                    // The progress ring gets the low-progress color when the quantity is low,
                    // otherwise the same dark green as the text.
                    progressRingProgressColorAndroidColorCircularProgressBarProgressColorLowProgressRingProgressColorAndroidColorMtlDarkGreen = quantityIsLow ? getColorFromResource(progressRing, R.color.circular_progress_bar_progress_color_low) : getColorFromResource(progressRing, R.color.mtl_dark_green);
            }
            if ((dirtyFlags & 0x304L) != 0) {


                    if (coupon != null) {
                        // read Coupon.title
                        title1 = coupon.getTitle();
                    }
                    updateRegistration(2, title1);


                    if (title1 != null) {
                        // read Coupon.title.get()
                        title = title1.get();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {


                    if (coupon != null) {
                        // read Coupon.description
                        description1 = coupon.getDescription();
                    }
                    updateRegistration(3, description1);


                    if (description1 != null) {
                        // read Coupon.description.get()
                        description = description1.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {


                    if (coupon != null) {
                        // read Coupon.expirationLabel
                        expirationLabel1 = coupon.getExpirationLabel();
                    }
                    updateRegistration(4, expirationLabel1);


                    if (expirationLabel1 != null) {
                        // read Coupon.expirationLabel.get()
                        expirationLabel = expirationLabel1.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {


                    if (coupon != null) {
                        // read Coupon.percentageLeft
                        percentageLeft1 = coupon.getPercentageLeft();
                    }
                    updateRegistration(5, percentageLeft1);


                    if (percentageLeft1 != null) {
                        // read Coupon.percentageLeft.get()
                        percentageLeft = percentageLeft1.get();
                    }


                    // read @string/percentage_left formatted with Coupon.percentageLeft
                    integerPercentageLeftTvCouponQuantityLeftResourcesGetStringRPercentageLeftIntegerPercentageLeft = tvCouponQuantityLeft.getResources().getString(R.string.percentage_left, percentageLeft);
            }
            if ((dirtyFlags & 0x340L) != 0) {


                    if (coupon != null) {
                        // read Coupon.expiringSoon
                        expiringSoon = coupon.getExpiringSoon();
                    }
                    updateRegistration(6, expiringSoon);


                    if (expiringSoon != null) {
                        // read Coupon.expiringSoon.get()
                        couponExpiringSoon = expiringSoon.get();
                    }
                if((dirtyFlags & 0x340L) != 0) {
                    if(couponExpiringSoon) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // Coupons expiring soon show the label in tomato, otherwise in the legal-text
                    // color.
                    expireLabelColorAndroidColorTomatoExpireLabelColorAndroidColorPointStreakLegalText = couponExpiringSoon ? getColorFromResource(expireLabel, R.color.tomato) : getColorFromResource(expireLabel, R.color.point_streak_legal_text);
            }
            if ((dirtyFlags & 0x380L) != 0) {


                    if (coupon != null) {
                        // read Coupon.imageThumb
                        imageThumb = coupon.getImageThumb();
                    }
                    updateRegistration(7, imageThumb);


                    if (imageThumb != null) {
                        // read Coupon.imageThumb.get()
                        imageThumbUrl = imageThumb.get();
                    }
            }
        }
        // The second phase writes only the views whose section was dirty, using the values
        // computed above; views tied to clean sections keep what they already show.
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expireLabel, expirationLabel);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            this.expireLabel.setTextColor(expireLabelColorAndroidColorTomatoExpireLabelColorAndroidColorPointStreakLegalText);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // Receives null when the coupon or its imageThumb observable is null.
            ImageBindingAdapter.setImageUrl(this.imageThumb, imageThumbUrl);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // Shares bit 0 with the isLimitedQuantity read, so the visibility is only rewritten
            // when that value may have changed.
            this.mboundView5.setVisibility(roundViewsVISIBLEROUNDVISIBLEGONE);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // Progress and the percentage text both come from bit 5, so they stay in step.
            this.progressRing.setCurrentProgress(percentageLeft);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCouponQuantityLeft, integerPercentageLeftTvCouponQuantityLeftResourcesGetStringRPercentageLeftIntegerPercentageLeft);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // Ring color and quantity text color both follow quantityIsLow and are updated
            // together under bit 1.
            this.progressRing.setProgressColor(progressRingProgressColorAndroidColorCircularProgressBarProgressColorLowProgressRingProgressColorAndroidColorMtlDarkGreen);
            this.tvCouponQuantityLeft.setTextColor(coupleQuantityLeftTextColorAndroidColorMtlDarkGreenViewColorTomato);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, description);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): coupon.isLimitedQuantity
        flag 1 (0x2L): coupon.quantityIsLow
        flag 2 (0x4L): coupon.title
        flag 3 (0x8L): coupon.description
        flag 4 (0x10L): coupon.expirationLabel
        flag 5 (0x20L): coupon.percentageLeft
        flag 6 (0x40L): coupon.expiringSoon
        flag 7 (0x80L): coupon.imageThumb
        flag 8 (0x100L): coupon
        flag 9 (0x200L): invalidate all
    flag mapping end*/
}
