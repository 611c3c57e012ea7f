/*
 * Binds a feed item, a fuel vault and an integer fuel-program discount to a hero tile card: an
 * image, a disclaimer text, a discount badge container with amount and label texts, and a
 * container whose content description carries the item's alt text. The three setters, and the four
 * observables reached through the item (altText, data, data.fuelDataReady, data.image), only raise
 * bits in mDirtyFlags and request a rebind. executeBindings then swaps the bits out under the
 * lock, re-reads the chains those bits touch, and moves listeners to the observables the current
 * item holds. It then hands the values to BindingAdapters calls, each gated by a mask of the
 * inputs it takes.
 */
package com.ralsator.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;
import com.ralsator.android.models.database.FeedItemDBModel;
import com.ralsator.android.models.database.StoresDBModel;
import com.ralsator.android.views.SvelTextView;

import com.ralsator.android.binding.adapter.BindingAdapters;
import com.pelvitec.eleven.sevenwallet.binding.ObservableString;

public class FeedItemHeroTileBindingImpl extends FeedItemHeroTileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These three views have ids but no bindings. They take array slots 6 to 8, after the six
        // bound views in slots 0 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 6);
        sViewsWithIds.put(R.id.card_contain, 7);
        sViewsWithIds.put(R.id.iv_discount_badge, 8);
    }

    private long mDirtyFlags = -1L;

    public FeedItemHeroTileBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FeedItemHeroTileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the observable slot count, matching registration indices 0 to 3: altText,
        // fuelDataReady, image and data.
        super(bindingComponent, root, 4
            , (RelativeLayout) bindings[7]
            , (CardView) bindings[6]
            , (RelativeLayout) bindings[0]
            , (SvelTextView) bindings[5]
            , (ImageView) bindings[1]
            , (ImageView) bindings[8]
            , (ConstraintLayout) bindings[2]
            , (SvelTextView) bindings[3]
            , (SvelTextView) bindings[4]
            );
        // Tags are cleared only on the six bound views, the ones mapBindings placed by tag rather
        // than by id.
        this.cardViewContainer.setTag(null);
        this.disclaimerText.setTag(null);
        this.heroTileFeedItem.setTag(null);
        this.ivDiscountBadgeContainer.setTag(null);
        this.tvDiscountAmount.setTag(null);
        this.tvDiscountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit 0x80 is in every mask executeBindings tests, so this one bit
                // reruns every read and every adapter call.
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
        // Ids 88, 82 and 48 are the ones the three setters report via notifyPropertyChanged. An
        // unknown id returns false and changes nothing.
        if (88 == variableId) {
            setFuelProgramDiscount((Integer) variable);
        }
        else if (82 == variableId) {
            setFeedItem((FeedItemDBModel) variable);
        }
        else if (48 == variableId) {
            setFuelVault((StoresDBModel.FuelVaultsDBModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFuelProgramDiscount(@Nullable Integer FuelProgramDiscount) {
        this.mFuelProgramDiscount = FuelProgramDiscount;
        synchronized(this) {
            // Bit 0x10 appears in masks 0xfa and 0xf8 but not 0xe8, 0xac or 0xa1. A discount
            // change therefore reruns the badge container and amount calls, not the disclaimer,
            // image or content description.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    @Override
    public void setFeedItem(@Nullable FeedItemDBModel FeedItem) {
        this.mFeedItem = FeedItem;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    @Override
    public void setFuelVault(@Nullable StoresDBModel.FuelVaultsDBModel FuelVault) {
        this.mFuelVault = FuelVault;
        synchronized(this) {
            // Bit 0x40 is in 0xfa, 0xe8 and 0xf8. Example: a new vault alone reruns the
            // disclaimer, discount text, badge container and amount calls, and leaves the image
            // and alt text as they are.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot passed to updateRegistration. In each handler below, only
        // field id 0 sets the matching bit and returns true.
        switch (localFieldId) {
            case 0 :
                return onChangeFeedItemAltText((ObservableString) object, fieldId);
            case 1 :
                return onChangeFeedItemDataFuelDataReady((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeFeedItemDataImage((ObservableString) object, fieldId);
            case 3 :
                return onChangeFeedItemData((ObservableField<FeedItemDBModel.FeedItemData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFeedItemAltText(ObservableString FeedItemAltText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 falls only in mask 0xfa among the view updates, so a fuelDataReady change reruns
     * just the badge container call.
     */
    private boolean onChangeFeedItemDataFuelDataReady(ObservableBoolean FeedItemDataFuelDataReady, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFeedItemDataImage(ObservableString FeedItemDataImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFeedItemData(ObservableField<FeedItemDBModel.FeedItemData> FeedItemData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the bits under the lock lets observables that fire during this pass set new
        // bits and schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int fuelProgramDiscountValue = 0;
        boolean feedItemDataFuelDataReady = false;
        String feedItemAltText = null;
        // The three variables are read once into locals, so every call in this pass sees the same
        // values.
        Integer fuelProgramDiscount = mFuelProgramDiscount;
        FeedItemDBModel feedItem = mFeedItem;
        String feedItemDataImage = null;
        ObservableBoolean feedItemDataFuelDataReady1 = null;
        ObservableString feedItemAltText1 = null;
        FeedItemDBModel.FeedItemData data = null;
        ObservableString feedItemDataImage1 = null;
        StoresDBModel.FuelVaultsDBModel fuelVault = mFuelVault;
        ObservableField<FeedItemDBModel.FeedItemData> feedItemData1 = null;

        // 0xfa holds every bit of 0xf8, so the unboxed value is ready for both calls that take the
        // discount.
        if ((dirtyFlags & 0xfaL) != 0) {
                // read (fuelProgramDiscount), 0 when null
                fuelProgramDiscountValue = safeUnbox(fuelProgramDiscount);
        }
        if ((dirtyFlags & 0xffL) != 0) {

                if ((dirtyFlags & 0xa1L) != 0) {
                        if (feedItem != null) {
                            // read feedItem.altText
                            feedItemAltText1 = feedItem.altText;
                        }
                        updateRegistration(0, feedItemAltText1);

                        if (feedItemAltText1 != null) {
                            // read feedItem.altText.get()
                            feedItemAltText = feedItemAltText1.get();
                        }
                }
                // 0xfe is every input except altText. Data is re-read even when only the discount
                // or vault changed, because the calls gated below also take data.
                if ((dirtyFlags & 0xfeL) != 0) {
                        if (feedItem != null) {
                            // read feedItem.data
                            feedItemData1 = feedItem.data;
                        }
                        updateRegistration(3, feedItemData1);

                        if (feedItemData1 != null) {
                            // read feedItem.data.get()
                            data = feedItemData1.get();
                        }

                        // A null data passes null to slot 1, which drops the old listener and
                        // leaves the flag false.
                        if ((dirtyFlags & 0xfaL) != 0) {
                                if (data != null) {
                                    // read feedItem.data.fuelDataReady
                                    feedItemDataFuelDataReady1 = data.fuelDataReady;
                                }
                                updateRegistration(1, feedItemDataFuelDataReady1);

                                if (feedItemDataFuelDataReady1 != null) {
                                    // read feedItem.data.fuelDataReady.get()
                                    feedItemDataFuelDataReady = feedItemDataFuelDataReady1.get();
                                }
                        }
                        // 0xac is image, data, feedItem and full rebind. A null data or image
                        // leaves feedItemDataImage null for the image call.
                        if ((dirtyFlags & 0xacL) != 0) {
                                if (data != null) {
                                    // read feedItem.data.image
                                    feedItemDataImage1 = data.image;
                                }
                                updateRegistration(2, feedItemDataImage1);

                                if (feedItemDataImage1 != null) {
                                    // read feedItem.data.image.get()
                                    feedItemDataImage = feedItemDataImage1.get();
                                }
                        }
                }
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            // Alt text goes to the content description only on API level 4 and above. A null value
            // is passed through.
            if (getBuildSdkInt() >= 4) {
                this.cardViewContainer.setContentDescription(feedItemAltText);
            }
        }
        // 0xe8 is data, feedItem, fuelVault and full rebind. Both calls here take data and the
        // vault but not the discount.
        if ((dirtyFlags & 0xe8L) != 0) {

                BindingAdapters.a(disclaimerText, data, fuelVault);
                BindingAdapters.b(tvDiscountText, data, fuelVault);
        }
        if ((dirtyFlags & 0xacL) != 0) {

                BindingAdapters.b(heroTileFeedItem, feedItemDataImage);
        }
        if ((dirtyFlags & 0xfaL) != 0) {

                // The discount arrives as 0 when null, and the flag as false when any link in
                // feedItem.data.fuelDataReady is null.
                BindingAdapters.a(ivDiscountBadgeContainer, data, fuelVault, fuelProgramDiscountValue, feedItemDataFuelDataReady);
        }
        if ((dirtyFlags & 0xf8L) != 0) {

                // 0xf8 is the 0xe8 inputs plus the discount. fuelDataReady is not one of them,
                // since this call does not take it.
                BindingAdapters.a(tvDiscountAmount, data, fuelVault, fuelProgramDiscountValue);
        }
    }

/* flag mapping
        flag 0 (0x1L): feedItem.altText
        flag 1 (0x2L): feedItem.data.fuelDataReady
        flag 2 (0x4L): feedItem.data.image
        flag 3 (0x8L): feedItem.data
        flag 4 (0x10L): fuelProgramDiscount
        flag 5 (0x20L): feedItem
        flag 6 (0x40L): fuelVault
        flag 7 (0x80L): full rebind
    flag mapping end*/
}
