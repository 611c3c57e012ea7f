package com.ralsator.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralsator.android.BR;
import com.ralsator.android.R;
import com.ralsator.android.models.database.CouponsDBModel;
import com.ralsator.android.models.view.CouponItemVM;
import com.ralsator.android.views.SvelTextView;

import app.ui.common.binding.adapters.ImageBindingAdapter;
import com.ralsator.android.generated.callback.ClickCallback;

/**
 * Binds one coupon row. The view model's observable fields drive the text, colors, visibility and
 * progress ring, and a click on the root goes back to the view model. Each observed field owns the
 * dirty bit 1 << its local field id: expiresSoon 0x1, vm 0x2, coupon 0x4, and so on up to
 * imageThumb 0x800. Bit 0x1000 means rebind everything. Bits from 0x2000 up are set only on the
 * local copy inside executeBindings.
 */
public class CouponItemViewBindingImpl extends CouponItemViewBinding implements ClickCallback.Listener {

    // Includes
    @Nullable
    private static final IncludedLayouts sIncludes = null;

    // Views with IDs
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Set the IDs for the widgets which have them.
        sViewsWithIds = new SparseIntArray();
        // These two views sit at indexes 10 and 11 of the bindings array. The other indexes come
        // from the layout's binding tags, so the 12 slots must stay in step with the layout.
        sViewsWithIds.put(R.id.coupon_top_row_divider, 10);
        sViewsWithIds.put(R.id.coupon_content, 11);
    }

    // View Holders
    private final LinearLayout mboundView0;           // a root view (top-level tag in layout)
    private final SvelTextView mboundView2;    // TextView
    private final TextView mboundView5;         // TextView
    private final TextView mboundView6;         // TextView
    private final RelativeLayout mboundView7;   // RelativeLayout

    /**
     * Constructor for this layout.
     *
     * @param bindingComponent - the data binding component
     * @param view             - which view did we inflate?
     */
    public CouponItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View view) {
        // Here 12 is the size of the bindings array, views 0 to 11.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, sIncludes, sViewsWithIds));
    }

    /**
     * Constructor
     *
     * @param bindingComponent - required by super class
     * @param view             - required by super class
     * @param bindings         - used by super class to set up its views
     */
    private CouponItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View view, Object[] bindings) {
        // This 12 is the number of observed local fields, ids 0 to 11, and must match the cases in
        // onFieldChange.
        super(bindingComponent, view, 12
                , (android.widget.RelativeLayout) bindings[11]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.view.View) bindings[10]
                , (android.widget.ImageView) bindings[3]
                , (com.ralsator.android.views.CircularProgressBar) bindings[9]
                , (com.ralsator.android.views.SvelTextView) bindings[4]
                , (android.widget.TextView) bindings[8]
        );

        // Set the references to the views (with the tag IDs)
        this.couponItemTopRow.setTag(null);
        // Clears the tags the layout used to let mapBindings find these views. The two views found
        // by id (indexes 10 and 11) keep their tags.
        this.ivRedeemedReward.setTag(null);

        // Views without IDs
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.ralsator.android.views.SvelTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);

        this.progressRing.setTag(null);
        this.svelTextView.setTag(null);
        this.tvCouponQuantityLeft.setTag(null);

        // Set the root element
        this.setRootTag(view);

        // Set the click callback
        mCallback107 = new ClickCallback(this, 1);

        // This sets only bit 0x1000, which every mask in executeBindings includes. The first pass
        // therefore computes every value, and it is the only pass that attaches the click
        // listener.
        invalidateAll();
    }

    //-----------------------------------------------------------------------------------------------------------
    // MEMBER VARIABLES
    //-----------------------------------------------------------------------------------------------------------

    // A dirty indicator used to determine if a particular variable is in need of being redrawn
    private long mDirtyFlags = -1L;

    //-----------------------------------------------------------------------------------------------------------
    // CLICK HANDLERS
    //-----------------------------------------------------------------------------------------------------------
    /**
     * Forwards clicks on the item to the view model
     *
     * @param sourceId - the id of the callback
     * @param callbackArg_0 - the clicked view
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {

        // Read once into a local, so a concurrent setVm cannot swap the model between the null
        // check and the call. sourceId is ignored because this class creates a single callback (id
        // 1). With no view model a click does nothing.
        CouponItemVM vm = mVm;

        if (vm != null) {
            vm.onDealCategoryItemClicked();
        }
    }

    /**
     * Created once in the constructor and attached to the root only on a full rebind (bit 0x1000).
     */
    private final android.view.View.OnClickListener mCallback107;

    //-----------------------------------------------------------------------------------------------------------
    // EXECUTE BINDINGS
    //-----------------------------------------------------------------------------------------------------------
    /**
     * Executes view bindings as needed by the
     * updated properties of the ViewModel
     */
    @SuppressWarnings("unchecked")
    @Override
    protected void executeBindings() {

        // Execute the bindings given the data in this ViewModel
        long dirtyFlags = 0;
        // Take and clear the flags under the lock. A change that arrives while the bindings run
        // sets fresh bits and gets its own later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // description (string)
        java.lang.String couponDescription = null;

        // percentage left (observable int)
        int percentageLeft = 0;

        // expires soon (observable boolean)
        boolean couponExpiresSoon = false;

        // image thumb (observable string)
        java.lang.String couponImageThumb = null;
        // Stays null when there is no view model or the coupon field is empty. Every coupon
        // sub-field below is then unregistered, and the views get the defaults declared here:
        // blank text, a hidden title, 0 percent and a gone limited-quantity row.
        CouponsDBModel.CouponItemDBModel couponItem = null;

        // quantity is low (observable boolean)
        boolean couponQuantityIsLow = false;

        ObservableInt mVmCouponsCount = null;
        java.lang.String couponExpirationLabel = null;

        int pointsRequiredColor = 0;
        int pointsRequiredColorRes2 = 0;
        java.lang.String couponQuantityLeft = null;

        java.lang.String tvAvailableFormatAvailable = null;
        ObservableField<CouponsDBModel.CouponItemDBModel> mVmCoupon = null;

        // title (string)
        java.lang.String couponTitle = null;
        boolean Nullable_couponTitle = false;

        int pointsRequiredColorRes1 = 0;
        int couponLimitedQuantityVisibility = 0;

        boolean couponInvisible = false;
        int mVmCouponInvisibleMboundView0AndroidVisibleGone = 0;

        CouponItemVM vm = mVm;
        boolean vmShouldDisplayHeader = false;
        int vmShouldDisplayHeaderVisibility = 0;

        // ================================================= PROPERTY DATA BINDINGS ====================================================

        if ((dirtyFlags & 0x1fffL) != 0) {
            // The outer 0x1fff covers all twelve field bits plus 0x1000. This 0x19ff is everything
            // except coupons count (0x200) and the header flag (0x400), which do not depend on the
            // coupon.
            if ((dirtyFlags & 0x19ffL) != 0) {

                // Unwrap the observable value(s)
                if (vm != null) {
                    mVmCoupon = vm.coupon;
                }

                // Observe the property
                updateRegistration(2, mVmCoupon);

                // Unwrap the observable value(s)
                if (mVmCoupon != null) {
                    // A new coupon (bit 0x4) is part of every sub-field mask below. Each
                    // sub-observable is therefore re-registered against the new item rather than
                    // left watching the old one.
                    couponItem = mVmCoupon.get();
                }

                // Each sub-field mask is its own bit plus vm (0x2), coupon (0x4) and full rebind
                // (0x1000). For expiresSoon that gives 0x1 | 0x2 | 0x4 | 0x1000 = 0x1007.
                if ((dirtyFlags & 0x1007L) != 0) {

                    // Unwrap the observable value(s)
                    ObservableBoolean mVmCouponExpiresSoon = null;
                    if (couponItem != null) {
                        mVmCouponExpiresSoon = couponItem.expiresSoon;
                    }

                    // Observe the property
                    updateRegistration(0, mVmCouponExpiresSoon);

                    // Unwrap the observable value(s)
                    if (mVmCouponExpiresSoon != null) {
                        couponExpiresSoon = mVmCouponExpiresSoon.get();
                    }

                    if ((dirtyFlags & 0x1007L) != 0) {
                        if (couponExpiresSoon) {
                            dirtyFlags |= 0x40000;
                        } else {
                            dirtyFlags |= 0x20000;
                        }
                    }

                    int R_color_tomato = R.color.tomato;
                    int R_color_dark_gray = R.color.dark_gray;
                    // An expiring coupon shows its expiration label in tomato, otherwise in dark
                    // gray. The resource is resolved through mboundView6, so the color comes from
                    // that view's context.
                    pointsRequiredColorRes1 = couponExpiresSoon ? R_color_tomato : R_color_dark_gray;

                    // Converts the color resource to its int representation
                    pointsRequiredColorRes1 = androidx.databinding.ViewDataBinding.getColorFromResource(mboundView6, pointsRequiredColorRes1);
                }

                if ((dirtyFlags & 0x100eL) != 0) {

                    // Unwrap the observable value(s)
                    ObservableInt mVmCouponPercentageLeft = null;
                    if (couponItem != null) {
                        mVmCouponPercentageLeft = couponItem.percentageLeft;
                    }

                    // Observe the property
                    updateRegistration(3, mVmCouponPercentageLeft);

                    // Unwrap the observable value(s)
                    if (mVmCouponPercentageLeft != null) {
                        percentageLeft = mVmCouponPercentageLeft.get();
                    }

                    android.content.res.Resources resources = tvCouponQuantityLeft.getResources();
                    // The percentage is passed as an int format argument, so the percentage_left
                    // resource must accept an integer placeholder.
                    couponQuantityLeft = resources.getString(R.string.percentage_left, percentageLeft);
                }

                if ((dirtyFlags & 0x1016L) != 0) {

                    // Unwrap the observable value(s)
                    ObservableField<String> mVmCouponTitle = null;
                    if (couponItem != null) {
                        mVmCouponTitle = couponItem.title;
                    }

                    // Observe the property
                    updateRegistration(4, mVmCouponTitle);

                    // Unwrap the observable value(s)
                    if (mVmCouponTitle != null) {
                        couponTitle = mVmCouponTitle.get();
                    }

                    // Null and empty titles take different paths. A null title marks the title
                    // invisible outright. A non-null title sets 0x200000 so its emptiness is
                    // tested further down.
                    Nullable_couponTitle = (couponTitle == null);

                    if ((dirtyFlags & 0x1016L) != 0) {
                        if (Nullable_couponTitle) {
                            dirtyFlags |= 0x400000L;
                        } else {
                            dirtyFlags |= 0x200000L;
                        }
                    }
                }

                if ((dirtyFlags & 0x1026L) != 0) {

                    // Unwrap the observable value(s)
                    ObservableField<String> mVmCouponDescription = null;
                    if (couponItem != null) {
                        mVmCouponDescription = couponItem.description;
                    }

                    // Observe the property
                    updateRegistration(5, mVmCouponDescription);

                    // Unwrap the observable value(s)
                    if (mVmCouponDescription != null) {
                        couponDescription = mVmCouponDescription.get();
                    }

                }

                if ((dirtyFlags & 0x1046L) != 0) {

                    // Unwrap the observable value(s)
                    ObservableField<String> mVmCouponExpirationLabel = null;
                    if (couponItem != null) {
                        mVmCouponExpirationLabel = couponItem.expirationLabel;
                    }

                    // Observe the property
                    updateRegistration(6, mVmCouponExpirationLabel);

                    // Unwrap the observable value(s)
                    if (mVmCouponExpirationLabel != null) {
                        couponExpirationLabel = mVmCouponExpirationLabel.get();
                    }

                }

                if ((dirtyFlags & 0x1086L) != 0) {

                    // Unwrap the observable value(s)
                    ObservableBoolean mVmCouponQuantityIsLow = null;
                    if (couponItem != null) {
                        mVmCouponQuantityIsLow = couponItem.quantityIsLow;
                    }

                    // Observe the property
                    updateRegistration(7, mVmCouponQuantityIsLow);

                    // Unwrap the observable value(s)
                    if (mVmCouponQuantityIsLow != null) {
                        couponQuantityIsLow = mVmCouponQuantityIsLow.get();
                    }

                    if ((dirtyFlags & 0x1086L) != 0) {
                        if (couponQuantityIsLow) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x100000L;
                        } else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x80000L;
                        }
                    }

                    int R_color_tomato = R.color.tomato;
                    int R_color_mtl_dark_green = R.color.mtl_dark_green;
                    // A low quantity turns the quantity text tomato and the ring its low progress
                    // color. Otherwise the text is dark green and the ring uses the normal
                    // progress color.
                    pointsRequiredColor = couponQuantityIsLow ? R_color_tomato : R_color_mtl_dark_green;

                    // Converts the color resource to its int representation
                    pointsRequiredColor = androidx.databinding.ViewDataBinding.getColorFromResource(tvCouponQuantityLeft, pointsRequiredColor);

                    int R_color_circular_progress_bar_progress_color_low = R.color.circular_progress_bar_progress_color_low;
                    int R_color_circular_progress_bar_progress_color = R.color.circular_progress_bar_progress_color;
                    pointsRequiredColorRes2 = couponQuantityIsLow ? R_color_circular_progress_bar_progress_color_low : R_color_circular_progress_bar_progress_color;

                    // Converts the color resource to its int representation
                    pointsRequiredColorRes2 = androidx.databinding.ViewDataBinding.getColorFromResource(progressRing, pointsRequiredColorRes2);
                }

                if ((dirtyFlags & 0x1106L) != 0) {

                    // Unwrap the observable value(s)
                    ObservableBoolean mVmCouponIsLimitedQuantity = null;
                    // Without limited quantity, or with no coupon, the quantity container
                    // mboundView7 becomes GONE (8).
                    if (couponItem != null) {
                        mVmCouponIsLimitedQuantity = couponItem.isLimitedQuantity;
                    }

                    // Observe the property
                    updateRegistration(8, mVmCouponIsLimitedQuantity);

                    // Unwrap the observable value(s)
                    boolean boolResult = false;
                    if (mVmCouponIsLimitedQuantity != null) {
                        boolResult = mVmCouponIsLimitedQuantity.get();
                    }

                    if ((dirtyFlags & 0x1106L) != 0) {
                        if (boolResult) {
                            dirtyFlags |= 0x4000000L;
                        } else {
                            dirtyFlags |= 0x2000000L;
                        }
                    }

                    // 0 = View.VISIBLE and 8 = View.GONE
                    couponLimitedQuantityVisibility = boolResult ?  0 : 8;

                }

                if ((dirtyFlags & 0x1806L) != 0) {

                    // Unwrap the observable value(s)
                    ObservableField<String> mVmCouponImageThumb = null;
                    if (couponItem != null) {
                        mVmCouponImageThumb = couponItem.imageThumb;
                    }

                    // Observe the property
                    updateRegistration(11, mVmCouponImageThumb);

                    // Unwrap the observable value(s)
                    if (mVmCouponImageThumb != null) {
                        couponImageThumb = mVmCouponImageThumb.get();
                    }
                }

            }

            // Coupons count depends only on the view model, not the coupon, so its mask is 0x200 |
            // 0x2 | 0x1000 = 0x1202.
            if ((dirtyFlags & 0x1202L) != 0) {

                // number of coupons (observable integer)

                // Unwrap the observable value(s)
                if (vm != null) {
                    mVmCouponsCount = vm.couponsCount;
                }

                // Observe the property
                updateRegistration(9, mVmCouponsCount);

                // Unwrap the observable value(s)
                int intResult = 0;
                if (mVmCouponsCount != null) {
                    intResult = mVmCouponsCount.get();
                }

                // With no view model the count reads 0 and the text still shows "0".
                String valueOf = String.valueOf(intResult);

                // The string format
                android.content.res.Resources resources = mboundView2.getResources();
                // The count is passed as a String, so available_formatted must use a string
                // placeholder such as %s; an integer conversion would throw at runtime. For
                // example, a count of 3 is inserted as "3".
                tvAvailableFormatAvailable = String.format(resources.getString(R.string.available_formatted), valueOf);

            }

            if ((dirtyFlags & 0x1402L) != 0) {

                // should display header

                // Unwrap the observable value(s)
                ObservableBoolean mVmShouldDisplayHeader = null;
                if (vm != null) {
                    mVmShouldDisplayHeader = vm.shouldDisplayHeader;
                }

                // Observe the property
                updateRegistration(10, mVmShouldDisplayHeader);

                // Unwrap the observable value(s)
                if (mVmShouldDisplayHeader != null) {
                    vmShouldDisplayHeader = mVmShouldDisplayHeader.get();
                }

                if ((dirtyFlags & 0x1402L) != 0) {
                    // With no view model, or a false flag, the top row is GONE.
                    if (vmShouldDisplayHeader) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }

                // 0 = View.VISIBLE and 8 = View.GONE
                vmShouldDisplayHeaderVisibility = vmShouldDisplayHeader ? 0 : 8;
            }
        }

        // ================================================= FIELD DATA BINDINGS =======================================================

        // The title is known to be non-null here
        if ((dirtyFlags & 0x200000L) != 0) {
            // Only reached for a non-null title (bit 0x200000), so equals never sees null. An
            // empty title hides the title view.
            couponInvisible = "".equals(couponTitle);
        }

        if ((dirtyFlags & 0x1016L) != 0) {
            // For example, a null or "" title gives GONE (8), and "Sale" gives VISIBLE (0).
            if (Nullable_couponTitle) {
                couponInvisible = true;
            }

            if ((dirtyFlags & 0x1016L) != 0) {
                if (couponInvisible) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }

            // 0 = View.VISIBLE and 8 = View.GONE
            mVmCouponInvisibleMboundView0AndroidVisibleGone = couponInvisible ?  8 : 0;
        }

        // ================================================= VIEW DATA BINDINGS ========================================================

        // COUPON TOP ROW
        if ((dirtyFlags & 0x1402L) != 0) {
            couponItemTopRow.setVisibility(vmShouldDisplayHeaderVisibility);
        }

        // IMAGE THUMB
        if ((dirtyFlags & 0x1806L) != 0) {

            // APPLY THE IMAGE ADAPTER
            ImageBindingAdapter.loadImage(ivRedeemedReward, couponImageThumb);
        }

        // CONTAINER
        if ((dirtyFlags & 0x1000L) != 0) {
            // Attached only on a full rebind, so setVm alone never reattaches it.
            mboundView0.setOnClickListener(mCallback107);
        }

        // AVAILABLE TEXT
        if ((dirtyFlags & 0x1202L) != 0) {

            // SET THE FORMATTED STRING
            TextViewBindingAdapter.setText(mboundView2, tvAvailableFormatAvailable);

        }

        // COUPON DESCRIPTION
        if ((dirtyFlags & 0x1026L) != 0) {

            // SET THE COUPON DESCRIPTION
            TextViewBindingAdapter.setText(mboundView5, couponDescription);
        }

        // COUPON EXPIRATION TEXT
        if ((dirtyFlags & 0x1046L) != 0) {
            TextViewBindingAdapter.setText(mboundView6, couponExpirationLabel);
        }

        // COUPON EXPIRATION COLOR
        if ((dirtyFlags & 0x1007L) != 0) {

            // VIEW SETTINGS: text color
            mboundView6.setTextColor(pointsRequiredColorRes1);
        }

        // COUPON QUANTITY LIMITED (INNER CONTAINER)
        if ((dirtyFlags & 0x1106L) != 0) {

            // VIEW SETTINGS: visibility
            mboundView7.setVisibility(couponLimitedQuantityVisibility);
        }

        // PROGRESS RING AND QUANTITY LEFT
        if ((dirtyFlags & 0x100eL) != 0) {

            // VIEW SETTINGS: progress
            progressRing.setCurrentProgress(percentageLeft);

            // CUSTOM VIEW SETTINGS: quantity left
            TextViewBindingAdapter.setText(tvCouponQuantityLeft, couponQuantityLeft);
        }

        // Both colors follow quantityIsLow. They share the vm and coupon bits, so they are
        // refreshed whenever a new coupon is bound.
        if ((dirtyFlags & 0x1086L) != 0) {

            // the progress ring color
            progressRing.setProgressColor(pointsRequiredColorRes2);

            // the quantity left text color
            tvCouponQuantityLeft.setTextColor(pointsRequiredColor);
        }

        // COUPON TITLE
        if ((dirtyFlags & 0x1016L) != 0) {

            // SET THE COUPON TITLE
            TextViewBindingAdapter.setText(svelTextView, couponTitle);
            // This visibility applies to the title view only; the root keeps its own.
            svelTextView.setVisibility(mVmCouponInvisibleMboundView0AndroidVisibleGone);
        }

    }

    //-----------------------------------------------------------------------------------------------------------
    // LIFE CYCLE
    //-----------------------------------------------------------------------------------------------------------
    /**
     * Determines if there are bindings waiting to be executed
     */
    @Override
    public boolean hasPendingBindings() {

        // If there is any property that hasn't been updated, binding is not yet complete
        synchronized (this) {
            // Checks only this binding's own flags, since the layout has no included bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    /**
     * Marks all bindings as dirty and schedules a rebind
     */
    @Override
    public void invalidateAll() {

        // Lock to prevent race conditions
        synchronized (this) {
            // Assigned rather than ORed in, because 0x1000 already forces every block and earlier
            // pending bits add nothing.
            mDirtyFlags = 0x1000L;
        }

        // Schedules executeBindings so the user sees the data
        requestRebind();
    }

    /**
     * Required by the ViewDataBinding base class
     *
     * @param localFieldId - identifier of the observed local field that changed
     * @param observable - the observable object that changed
     * @param fieldId - the property id that changed
     */
    @SuppressWarnings({"unchecked"})
    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {

        // localFieldId is the slot passed to updateRegistration. Each case casts to the type
        // registered at that slot, so a slot must not be reused for a different observable type.
        switch (localFieldId) {
            case 0:
                return onChangeVmCouponExpiresSoon((androidx.databinding.ObservableBoolean) observable, fieldId);
            case 1: // The ViewModel object itself
                return onChangeVm((CouponItemVM) observable, fieldId);
            case 2:
                return onChangeVmCoupon((androidx.databinding.ObservableField) observable, fieldId);
            case 3:
                return onChangeVmCouponPercentageLeft((androidx.databinding.ObservableInt) observable, fieldId);
            case 4:
                return onChangeVmCouponTitle((androidx.databinding.ObservableField) observable, fieldId);
            case 5:
                return onChangeVmCouponDescription((androidx.databinding.ObservableField) observable, fieldId);
            case 6:
                return onChangeVmCouponExpirationLabel((androidx.databinding.ObservableField) observable, fieldId);
            case 7:
                return onChangeVmCouponQuantityIsLow((androidx.databinding.ObservableBoolean) observable, fieldId);
            case 8:
                return onChangeVmCouponIsLimitedQuantity((androidx.databinding.ObservableBoolean) observable, fieldId);
            case 9:
                return onChangeVmCouponsCount((androidx.databinding.ObservableInt) observable, fieldId);
            case 10: // should display header
                return onChangeVmShouldDisplayHeader((androidx.databinding.ObservableBoolean) observable, fieldId);
            case 11: // IMAGE THUMB
                return onChangeVmCouponImageThumb((androidx.databinding.ObservableField) observable, fieldId);
        }

        // An unknown slot reports no change, so no rebind is requested.
        return false;
    }

    /**
     * Sets a layout variable by its id
     * @param boundFieldIndex the id of the variable; here only the ViewModel
     * @param value the value to set
     * @return whether the variable was set
     */
    @Override
    public boolean setVariable(int boundFieldIndex, Object value) {
        boolean retVal = true;

        // Set the one ViewModel field
        switch (boundFieldIndex) {
            // 6 is the variable id of vm, the same id sent with notifyPropertyChanged in setVm.
            // Any other id returns false and leaves the binding untouched. A value of the wrong
            // type throws ClassCastException.
            case 6 :
                setVm((CouponItemVM) value);
                break;
            default:
                retVal = false;
        }

        return retVal;
    }

    /**
     * Sets the view model bound to this layout
     * @param Vm - the model to be assigned
     */
    @Override
    public void setVm(@Nullable CouponItemVM Vm) {

        // Observe the new view model
        updateRegistration(1, Vm);

        // Set this view model to the local reference
        this.mVm = Vm;

        // Mark property object as updated and update the UI
        synchronized(this) {
            // Bit 0x2 is in every coupon, count and header mask, so a new model recomputes all of
            // them. It does not touch the click listener, which needs 0x1000.
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners of this binding that its vm variable (id 6) changed.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    //-----------------------------------------------------------------------------------------------------------
    // PROPERTY OBSERVABLES (can be numerous)
    //-----------------------------------------------------------------------------------------------------------
    /**
     * Whenever the view model changes this will fire
     * @param mVm - the changed model
     */
    private boolean onChangeVm(CouponItemVM mVm, int fieldId) {
        // Only whole-object notifications (BR._all) mark the model dirty. A notification for a
        // single property id returns false and causes no rebind, so values must reach the views
        // through the observable fields.
        if (fieldId == BR._all) { synchronized (this) { mDirtyFlags |= 0x2L; } return true; }
        return false;
    }

    /**
     * Whenever the coupon property changes this will fire
     * @param mVmCoupon - the changed model
     */
    private boolean onChangeVmCoupon(ObservableField<CouponsDBModel.CouponItemDBModel> mVmCoupon, int fieldId) {
        // Fires when a new coupon is set into the field. Its bit 0x4 recomputes every
        // coupon-derived value.
        if (fieldId == BR._all) { synchronized (this) { mDirtyFlags |= 0x4L; } return true; }
        return false;
    }

    /**
     * Whenever the coupon's percentage left property changes this will fire
     * @param mVmCouponPercentageLeft - the changed model
     */
    private boolean onChangeVmCouponPercentageLeft(androidx.databinding.ObservableInt mVmCouponPercentageLeft, int fieldId) {
        if (fieldId == BR._all) { synchronized (this) { mDirtyFlags |= 0x8L; } return true; }
        return false;
    }

    /**
     * Whenever the coupon expires soon property changes this will fire
     * @param mVmCouponExpiresSoon - the changed model
     */
    private boolean onChangeVmCouponExpiresSoon(androidx.databinding.ObservableBoolean mVmCouponExpiresSoon, int fieldId) {
        if (fieldId == BR._all) { synchronized (this) { mDirtyFlags |= 0x1L; } return true; }
        return false;
    }

    /**
     * Whenever the image thumbnail changes this will fire
     * @param mVmCouponImageThumb - the changed model
     */
    private boolean onChangeVmCouponImageThumb(androidx.databinding.ObservableField<java.lang.String> mVmCouponImageThumb, int fieldId) {
        if (fieldId == BR._all) { synchronized (this) { mDirtyFlags |= 0x800L; } return true; }
        return false;
    }

    /**
     * Whenever the coupon quantity is low property changes this will fire
     * @param mVmCouponQuantityIsLow - the changed model
     */
    private boolean onChangeVmCouponQuantityIsLow(androidx.databinding.ObservableBoolean mVmCouponQuantityIsLow, int fieldId) {
        if (fieldId == BR._all) { synchronized (this) { mDirtyFlags |= 0x80L; } return true; }
        return false;
    }

    /**
     * Whenever the coupon description changes this will fire
     * @param mVmCouponDescription - the changed model
     */
    private boolean onChangeVmCouponDescription(androidx.databinding.ObservableField<java.lang.String> mVmCouponDescription, int fieldId) {
        if (fieldId == BR._all) { synchronized (this) { mDirtyFlags |= 0x20L; } return true; }
        return false;
    }

    /**
     * Whenever the coupon expiration label changes this will fire
     * @param mVmCouponExpirationLabel - the changed model
     */
    private boolean onChangeVmCouponExpirationLabel(androidx.databinding.ObservableField<java.lang.String> mVmCouponExpirationLabel, int fieldId) {
        if (fieldId == BR._all) { synchronized (this) { mDirtyFlags |= 0x40L; } return true; }
        return false;
    }

    /**
     * Whenever the coupon title changes this will fire
     * @param mVmCouponTitle - the changed model
     */
    private boolean onChangeVmCouponTitle(androidx.databinding.ObservableField<java.lang.String> mVmCouponTitle, int fieldId) {
        if (fieldId == BR._all) { synchronized (this) { mDirtyFlags |= 0x10L; } return true; }
        return false;
    }

    /**
     * Whenever the coupon count changes this will fire
     * @param mVmCouponsCount - the changed model
     */
    private boolean onChangeVmCouponsCount(androidx.databinding.ObservableInt mVmCouponsCount, int fieldId) {
        if (fieldId == BR._all) { synchronized (this) { mDirtyFlags |= 0x200L; } return true; }
        return false;
    }

    /**
     * Whenever the coupon is limited quantity property changes this will fire
     * @param mVmCouponIsLimitedQuantity - the changed model
     */
    private boolean onChangeVmCouponIsLimitedQuantity(androidx.databinding.ObservableBoolean mVmCouponIsLimitedQuantity, int fieldId) {
        if (fieldId == BR._all) { synchronized (this) { mDirtyFlags |= 0x100L; } return true; }
        return false;
    }

    /**
     * Whenever the should display header property changes this will fire
     * @param mVmShouldDisplayHeader - the changed model
     */
    private boolean onChangeVmShouldDisplayHeader(androidx.databinding.ObservableBoolean mVmShouldDisplayHeader, int fieldId) {
        if (fieldId == BR._all) { synchronized (this) { mDirtyFlags |= 0x400L; } return true; }
        return false;
    }

}
