/*
 * Binds a point streak card layout to two optional inputs, a streak item and card data, and pushes
 * their values into its views. Each setter stores its input, sets a dirty bit and requests a
 * rebind. The bits are 0x1 for the item, 0x2 for the card data and 0x4 for a full refresh.
 * executeBindings later takes and clears the bits under the object lock and updates only the views
 * whose inputs changed. The expiration label colour depends on both inputs, so it is recomputed
 * whenever any bit is set.
 */
package com.ralsator.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralsator.android.R;
import com.ralsator.android.models.database.PointStreaksDBModel;
import com.ralsator.android.views.rewards.pointstreak.PointStreakCards;

import com.ralsator.android.binding.adapter.BindingAdapters;

public class PointStreakItemCardViewBindingImpl extends PointStreakItemCardViewBinding {

    /**
     * No included layouts, so only the view-id table below guides mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views found by id rather than by binding tag get slots 8 to 10 of the 11-slot bindings
        // array; slots 0 to 7 hold the tagged bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card, 8);
        sViewsWithIds.put(R.id.hrView, 9);
        sViewsWithIds.put(R.id.internal_point_bar_layout, 10);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public PointStreakItemCardViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Looks up all 11 views once, then hands the array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private PointStreakItemCardViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields, which is why onFieldChange never has work to do; the
        // slot indexes must match the view-id table, e.g. slot 8 is the card view.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[6]
                , (androidx.cardview.widget.CardView) bindings[8]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.TextView) bindings[4]
                , (android.view.View) bindings[9]
                , (android.widget.ImageView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (android.widget.ProgressBar) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        // Clears the tags used to locate each bound view, then tags the root and schedules the
        // first full bind.
        this.broughtMessage.setTag(null);
        this.cardContainer.setTag(null);
        this.currentTier.setTag(null);
        this.image.setTag(null);
        // Slot 5 (user points text) and slot 7 (expiration label) are held here rather than in the
        // superclass.
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.pointsStreakBar.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 falls inside every mask tested in executeBindings (0x5, 0x6, 0x7), so the
            // next pass refreshes every view.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false so the caller can tell the variable does not belong to this
        // layout.
        if (38 == variableId) {
            setStreakItem((PointStreaksDBModel.PointStreakItemDBModel) variable);
        } else if (81 == variableId) {
            setPointStreakCardData((PointStreakCards.PointStreakCardData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setStreakItem(@Nullable PointStreaksDBModel.PointStreakItemDBModel StreakItem) {
        this.mStreakItem = StreakItem;
        synchronized (this) {
            // Bit 0x1 makes the next pass refresh the image, title, label text, progress bar and
            // label colour; card data texts stay as they are unless their own bit is set.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers with the same id that setVariable routes here.
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setPointStreakCardData(@Nullable PointStreakCards.PointStreakCardData PointStreakCardData) {
        this.mPointStreakCardData = PointStreakCardData;
        synchronized (this) {
            // Bit 0x2 refreshes the tier, message and points texts plus the label colour.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0), so no field change can mark anything
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the bits together means setter calls arriving during this pass set
        // fresh bits and schedule another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean streakItemExpiringSoon = false;
        com.ralsator.android.models.database.PointStreaksDBModel.PointStreakItemDBModel streakItem = mStreakItem;
        java.lang.String streakItemAppImage = null;
        java.lang.String streakItemExpirationLabel = null;
        java.lang.String streakItemTitle = null;
        java.lang.String pointStreakCardDataCurrentTier = null;
        java.lang.String streakItemAltText = null;
        java.lang.String pointStreakCardDataBroughtMessage = null;
        int colorExpiringSoonTrue = 0;
        boolean pointStreakCardDataBlueOn = false;
        com.ralsator.android.views.rewards.pointstreak.PointStreakCards.PointStreakCardData pointStreakCardData = mPointStreakCardData;
        java.lang.String pointStreakCardDataUserPoints = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // Item strings are read only when the item or full-refresh bit is set; they stay null
            // when the item is null, which blanks those views below.
            if (((dirtyFlags & 0x5L) != 0)) {
                    if (streakItem != null) {
                        // read streakItem.appImage
                        streakItemAppImage = streakItem.getAppImage();
                        // read streakItem.altText
                        streakItemAltText = streakItem.getAltText();
                        // read streakItem.expirationLabel
                        streakItemExpirationLabel = streakItem.getExpirationLabel();
                        // read streakItem.title
                        streakItemTitle = streakItem.getTitle();
                    }
            }
            // Read on any change, because the colour below needs it even when only the card data
            // changed.
            if (streakItem != null) {
                // read streakItem.expiringSoon
                streakItemExpiringSoon = streakItem.getExpiringSoon();
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (streakItemExpiringSoon) {
                        // Bit 0x10 marks an expiring item and gates the blueOn read below.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }


        if ((dirtyFlags & 0x6L) != 0) {


                if (pointStreakCardData != null) {
                    // read pointStreakCardData.currentTier
                    pointStreakCardDataCurrentTier = pointStreakCardData.getCurrentTier();
                    // read pointStreakCardData.broughtMessage
                    pointStreakCardDataBroughtMessage = pointStreakCardData.getBroughtMessage();
                    // read pointStreakCardData.userPoints
                    pointStreakCardDataUserPoints = pointStreakCardData.getUserPoints();
                }
        }
        boolean streakItemExpiringSoon1 = false;

        if (((dirtyFlags & 0x10L) != 0)) {

                // A null card data counts as blueOn false, so an expiring item with no card data
                // still gets the expiring colour.
                if (pointStreakCardData != null) {
                    // read pointStreakCardData.blueOn
                    pointStreakCardDataBlueOn = pointStreakCardData.isBlueOn();
                }
                // read !pointStreakCardData.blueOn
                boolean pointStreakCardDataBlueOn1 = pointStreakCardData != null ? !pointStreakCardDataBlueOn : true;


                streakItemExpiringSoon1 = pointStreakCardDataBlueOn1;
        }

        if ((dirtyFlags & 0x7L) != 0) {


                // read streakItem.expiringSoon && !pointStreakCardData.blueOn
                streakItemExpiringSoon1 = streakItemExpiringSoon ? streakItemExpiringSoon1 : false;
            if ((dirtyFlags & 0x7L) != 0) {
                if (streakItemExpiringSoon1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // read streakItem.expiringSoon && !pointStreakCardData.blueOn ? @color/point_streak_expiring_soon_true : @color/point_streak_expiring_soon_false
            colorExpiringSoonTrue = getColorFromResource(mboundView7, streakItemExpiringSoon1 ? R.color.point_streak_expiring_soon_true : R.color.point_streak_expiring_soon_false);
        }
        // The three card-data texts are set to null together when card data is null.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.broughtMessage, pointStreakCardDataBroughtMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currentTier, pointStreakCardDataCurrentTier);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, pointStreakCardDataUserPoints);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            BindingAdapters.loadImage(this.image, streakItemAppImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, streakItemExpirationLabel);
            // Receives the whole item, which may be null.
            BindingAdapters.setStreakProgress(this.pointsStreakBar, streakItem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, streakItemTitle);
            // The content description is set only when the build SDK int is at least 4.
            if(getBuildSdkInt() >= 4) {
                this.image.setContentDescription(streakItemAltText);
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Applied for any dirty bit, matching when the colour is recomputed above.
            this.mboundView7.setTextColor(colorExpiringSoonTrue);
        }
    }
}
