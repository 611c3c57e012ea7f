/*
 * Binds one rebate card layout to a rebate model and an observable verified flag, keeping its
 * title, subtitle, image, expiry label, label colour and button visibility in step with them.
 * Setters and observable callbacks only OR bits into mDirtyFlags under a lock and request a
 * rebind. executeBindings later snapshots and clears those bits, reads only the values whose bits
 * are set, and pushes them into the views. The bits are 0x1 image URL, 0x2 expiring-soon flag, 0x4
 * expiration label, 0x8 description, 0x10 verified flag, 0x20 the rebate object and 0x40 a full
 * invalidation. The rebate's observable fields are re-registered while binding, so listeners
 * follow whichever rebate is current.
 */
package com.ralsator.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;

/**
 * Concrete binding that fills the view fields declared by RebateCardItemBinding and supplies its
 * two setters.
 */
public class RebateCardItemBindingImpl extends RebateCardItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bound expression still get slots 6 and 7 in the bindings
        // array, so the constructor can hand them to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card, 6);
        sViewsWithIds.put(R.id.paypal_logo, 7);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the flags to 0x40.
     */
    private long mDirtyFlags = -1L;

    public RebateCardItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills an array of 8 views: slots 0 to 5 come from
        // tagged views, and slots 6 and 7 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RebateCardItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, 0 to 4, shared by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The tags used to find bound views during mapping are cleared afterwards, so they don't
        // stay on the views.
        this.button.setTag(null);
        this.cardContainer.setTag(null);
        this.expireLabel.setTag(null);
        this.imageThumb.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // This only schedules the first full bind; the views keep their layout values until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: 0x40 is in every mask checked in executeBindings,
                // so this bit alone refreshes every view.
                mDirtyFlags = 0x40L;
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
        if (90 == variableId) {
            setRebate((com.ralsator.android.models.database.RebateDBModel) variable);
        }
        else if (63 == variableId) {
            setPaypalVerified((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRebate(@Nullable com.ralsator.android.models.database.RebateDBModel Rebate) {
        this.mRebate = Rebate;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    public void setPaypalVerified(@Nullable androidx.databinding.ObservableBoolean PaypalVerified) {
        // Registers the flag in slot 4 before storing it, so later set calls on the flag come back
        // through onFieldChange case 4 and set the same 0x10 bit. A null flag reads as false, so
        // the button stays visible.
        updateRegistration(4, PaypalVerified);
        this.mPaypalVerified = PaypalVerified;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRebateImageThumb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeRebateExpiringSoon((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeRebateExpirationLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeRebateDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangePaypalVerified((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRebateImageThumb(androidx.databinding.ObservableField<java.lang.String> RebateImageThumb, int fieldId) {
        // Only field id 0 marks the bit; any other id returns false and leaves the flags
        // unchanged. The four handlers below follow the same rule with their own bits.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRebateExpiringSoon(androidx.databinding.ObservableBoolean RebateExpiringSoon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRebateExpirationLabel(androidx.databinding.ObservableField<java.lang.String> RebateExpirationLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRebateDescription(androidx.databinding.ObservableField<java.lang.String> RebateDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePaypalVerified(androidx.databinding.ObservableBoolean PaypalVerified, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives mid-bind sets fresh bits and
        // triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralsator.android.models.database.RebateDBModel rebate = mRebate;
        androidx.databinding.ObservableBoolean paypalVerified = mPaypalVerified;

        int expireLabelTextColor = 0;
        java.lang.String rebateImageThumb = null;
        java.lang.String rebateDescription = null;
        boolean paypalVerified1 = false;
        boolean rebateExpiringSoonValue = false;
        androidx.databinding.ObservableBoolean rebateExpiringSoon = null;
        java.lang.String rebateExpirationLabel = null;
        androidx.databinding.ObservableField<java.lang.String> rebateImageThumb1 = null;
        androidx.databinding.ObservableField<java.lang.String> rebateDescription1 = null;
        java.lang.String rebateFormatTitle = null;
        androidx.databinding.ObservableField<java.lang.String> rebateExpirationLabel1 = null;
        int paypalVerifiedVisibility = 0;

        // 0x6f covers every rebate-derived bit (0x1 to 0x8, 0x20 and 0x40), so only a change to
        // the verified flag alone (0x10) skips this whole block.
        if ((dirtyFlags & 0x6fL) != 0) {


                if ((dirtyFlags & 0x61L) != 0) {
                        if (rebate != null) {
                            // read rebate.imageThumb
                            rebateImageThumb1 = rebate.getImageThumb();
                        }
                        // This runs even when the field is null, so slot 0 follows the current
                        // rebate; with no rebate, the image URL stays null.
                        updateRegistration(0, rebateImageThumb1);


                        if (rebateImageThumb1 != null) {
                            // read rebate.imageThumb.get()
                            rebateImageThumb = rebateImageThumb1.get();
                        }
                }
                if ((dirtyFlags & 0x62L) != 0) {
                        if (rebate != null) {
                            // read rebate.expiringSoon
                            rebateExpiringSoon = rebate.getExpiringSoon();
                        }
                        updateRegistration(1, rebateExpiringSoon);


                        if (rebateExpiringSoon != null) {
                            // read rebate.expiringSoon.get()
                            rebateExpiringSoonValue = rebateExpiringSoon.get();
                        }
                    if((dirtyFlags & 0x62L) != 0) {
                        if(rebateExpiringSoonValue) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                        // Example: an expiringSoon value of true gives the tomato colour; false,
                        // or a missing rebate or field, gives the legal-text colour.
                        if(rebateExpiringSoonValue) {
                                    // read com.ralsator.android.R.color.tomato
                                    expireLabelTextColor = getColorFromResource(expireLabel, com.ralsator.android.R.color.tomato);
                        }
                        else {
                                    // read com.ralsator.android.R.color.point_streak_legal_text
                                    expireLabelTextColor = getColorFromResource(expireLabel, com.ralsator.android.R.color.point_streak_legal_text);
                        }
                }
                if ((dirtyFlags & 0x64L) != 0) {
                        if (rebate != null) {
                            // read rebate.expirationLabel
                            rebateExpirationLabel1 = rebate.getExpirationLabel();
                        }
                        updateRegistration(2, rebateExpirationLabel1);


                        if (rebateExpirationLabel1 != null) {
                            // read rebate.expirationLabel.get()
                            rebateExpirationLabel = rebateExpirationLabel1.get();
                        }
                }
                if ((dirtyFlags & 0x68L) != 0) {
                        if (rebate != null) {
                            // read rebate.description
                            rebateDescription1 = rebate.getDescription();
                        }
                        updateRegistration(3, rebateDescription1);


                        if (rebateDescription1 != null) {
                            // read rebate.description.get()
                            rebateDescription = rebateDescription1.get();
                        }
                }
                // formatTitle is a plain method and isn't observed, so a change to an observable
                // field such as the description (dirty 0x08) skips this and leaves the title as it
                // was.
                if ((dirtyFlags & 0x60L) != 0) {


                        if (rebate != null) {
                            // read rebate.formatTitle()
                            rebateFormatTitle = rebate.formatTitle();
                        }
                }
        }
                // This sits outside the rebate block, so a change to the verified flag alone
                // (dirty 0x10) still reaches it.
                if ((dirtyFlags & 0x50L) != 0) {

                    if (paypalVerified != null) {
                            // read paypalVerified
                            paypalVerified1 = paypalVerified.get();
                    }
                    if((dirtyFlags & 0x50L) != 0) {
                        if(paypalVerified1) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                        // read paypalVerified1 ? View.GONE : View.VISIBLE
                        paypalVerifiedVisibility = paypalVerified1 ? android.view.View.GONE : android.view.View.VISIBLE;
                }

                // Example: a flag of true hides the button (GONE); false or a null flag shows it
                // (VISIBLE).
                if ((dirtyFlags & 0x50L) != 0) {

                    this.button.setVisibility(paypalVerifiedVisibility);
                }
                // Each view write uses the same mask that computed its value, so a view is touched
                // only when that value was recomputed. With dirty 0x08 alone, only the subtitle
                // changes.
                if ((dirtyFlags & 0x64L) != 0) {

                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expireLabel, rebateExpirationLabel);
                }
                if ((dirtyFlags & 0x62L) != 0) {

                    this.expireLabel.setTextColor(expireLabelTextColor);
                }
                if ((dirtyFlags & 0x61L) != 0) {

                    // The app's ImageBindingAdapter does the image loading and receives a null URL
                    // when there is no rebate or thumb field.
                    app.ui.common.binding.adapters.ImageBindingAdapter.setImageUrl(this.imageThumb, rebateImageThumb);
                }
                if ((dirtyFlags & 0x68L) != 0) {

                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, rebateDescription);
                }
                if ((dirtyFlags & 0x60L) != 0) {

                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, rebateFormatTitle);
                }

    }
}
