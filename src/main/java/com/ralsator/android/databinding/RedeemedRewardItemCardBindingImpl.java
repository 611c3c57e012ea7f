/*
 * Binds a redeemed-reward card by feeding the item's imageThumb, title and expiresLabel
 * observables into an image view and two text views. setRedeemedRewardItem stores the item,
 * watches it in observable slot 1 and marks it dirty. onFieldChange turns a change in any watched
 * slot into a dirty bit. executeBindings then reads the item's fields, re-registers each inner
 * observable in its own slot and writes only to views whose bit group is set. The dirty bits are
 * shared by these paths and every access to them holds the instance lock.
 */
package com.ralsator.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.common.binding.adapters.ImageBindingAdapter;

/**
 * Uses four observable slots: 0 imageThumb, 1 the item, 2 expiresLabel and 3 title, each tied to
 * the dirty bit of the same number; bit 4 stands for a full invalidation.
 */
public class RedeemedRewardItemCardBindingImpl extends RedeemedRewardItemCardBinding  {

    /**
     * Both tables are null, so mapBindings collects only the views it finds by their binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public RedeemedRewardItemCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the size of the mapped view array, indexes 0 to 3, which the private
        // constructor casts one by one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings({"unchecked", "this-escape"})
    private RedeemedRewardItemCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 passed here is the observable slot count, which matches the slot numbers used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags removes the markers mapBindings read; setRootTag then tags the root
        // with this binding.
        this.RedeemedRewardCardView.setTag(null);
        this.redeemRewardItemExpireLabel.setTag(null);
        this.redeemedRewardItemImage.setTag(null);
        this.redeemedRewardItemTitle.setTag(null);
        setRootTag(root);
        // Schedules the first bind, with every view group dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, which is enough because bit 0x10 is in every view
                // mask (0x13, 0x16, 0x1a); for example 0x10 & 0x16 = 0x10, which is non-zero, so
                // the expiry label is rewritten.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bits stay set until executeBindings copies and clears them, so this reports true
            // between a change and the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only id 49; any other id returns false and leaves the binding unchanged.
        if (49 == variableId) {
            setRedeemedRewardItem((com.ralsator.android.models.database.MyRewardsDBModel.RedeemedReward) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers before storing, so later changes on the new item reach slot 1 and a replaced item
     * stops notifying. Bit 0x2 is in all three view masks, so one call refreshes the image, title
     * and expiry label.
     */
    public void setRedeemedRewardItem(@Nullable com.ralsator.android.models.database.MyRewardsDBModel.RedeemedReward RedeemedRewardItem) {
        updateRegistration(1, RedeemedRewardItem);
        this.mRedeemedRewardItem = RedeemedRewardItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number picks the handler; slot 1 is registered by the setter, slots 0, 2 and 3
        // by executeBindings. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeRedeemedRewardItemImageThumb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeRedeemedRewardItem((com.ralsator.android.models.database.MyRewardsDBModel.RedeemedReward) object, fieldId);
            case 2 :
                return onChangeRedeemedRewardItemExpiresLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeRedeemedRewardItemTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRedeemedRewardItemImageThumb(androidx.databinding.ObservableField<java.lang.String> RedeemedRewardItemImageThumb, int fieldId) {
        // Only a fieldId of 0 marks a bit; a true result lets the base class schedule a rebind,
        // while false leaves the views as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRedeemedRewardItem(com.ralsator.android.models.database.MyRewardsDBModel.RedeemedReward RedeemedRewardItem, int fieldId) {
        // A change on the item object itself sets 0x2, which is part of all three masks, so every
        // view is re-read.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRedeemedRewardItemExpiresLabel(androidx.databinding.ObservableField<java.lang.String> RedeemedRewardItemExpiresLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRedeemedRewardItemTitle(androidx.databinding.ObservableField<java.lang.String> RedeemedRewardItemTitle, int fieldId) {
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
        // Copying and clearing under the lock means bits set by a change that arrives during this
        // pass survive for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralsator.android.models.database.MyRewardsDBModel.RedeemedReward redeemedRewardItem = mRedeemedRewardItem;
        java.lang.String redeemedRewardItemTitleGet = null;
        java.lang.String redeemedRewardItemImageThumbGet = null;
        java.lang.String redeemedRewardItemExpiresLabelGet = null;
        androidx.databinding.ObservableField<java.lang.String> redeemedRewardItemTitle = null;
        androidx.databinding.ObservableField<java.lang.String> redeemedRewardItemImageThumb = null;
        androidx.databinding.ObservableField<java.lang.String> redeemedRewardItemExpiresLabel = null;

        // 0x1f covers all five bits, so any dirty state enters the read phase.
        if ((dirtyFlags & 0x1fL) != 0) {


            // The image group is 0x13 (thumb, item and full invalidation); if only the title
            // changed (0x8), then 0x8 & 0x13 = 0 and the image is left alone.
            if ((dirtyFlags & 0x13L) != 0) {
                    if (redeemedRewardItem != null) {
                        // read redeemedRewardItem.imageThumb
                        redeemedRewardItemImageThumb = redeemedRewardItem.imageThumb;
                    }
                    // Registering even a null value drops the thumb observable of a previous item,
                    // so its later changes no longer mark this binding.
                    updateRegistration(0, redeemedRewardItemImageThumb);


                    // With no item or no thumb field the value stays null and is passed on as
                    // null.
                    if (redeemedRewardItemImageThumb != null) {
                        // read redeemedRewardItem.imageThumb.get()
                        redeemedRewardItemImageThumbGet = redeemedRewardItemImageThumb.get();
                    }
            }
            // The expiry group is 0x16, made of the expiresLabel, item and invalidation bits.
            if ((dirtyFlags & 0x16L) != 0) {


                    if (redeemedRewardItem != null) {
                        // read redeemedRewardItem.expiresLabel
                        redeemedRewardItemExpiresLabel = redeemedRewardItem.expiresLabel;
                    }
                    updateRegistration(2, redeemedRewardItemExpiresLabel);


                    if (redeemedRewardItemExpiresLabel != null) {
                        // read redeemedRewardItem.expiresLabel.get()
                        redeemedRewardItemExpiresLabelGet = redeemedRewardItemExpiresLabel.get();
                    }
            }
            // The title group is 0x1a, made of the title, item and invalidation bits.
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (redeemedRewardItem != null) {
                        // read redeemedRewardItem.title
                        redeemedRewardItemTitle = redeemedRewardItem.title;
                    }
                    updateRegistration(3, redeemedRewardItemTitle);


                    if (redeemedRewardItemTitle != null) {
                        // read redeemedRewardItem.title.get()
                        redeemedRewardItemTitleGet = redeemedRewardItemTitle.get();
                    }
            }
        }
        // Each write uses the same mask as its read; otherwise an unread local, still null, would
        // overwrite the view.
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.redeemRewardItemExpireLabel, redeemedRewardItemExpiresLabelGet);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // The image view gets the thumb string through ImageBindingAdapter, null included.
            ImageBindingAdapter.setImage(this.redeemedRewardItemImage, redeemedRewardItemImageThumbGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.redeemedRewardItemTitle, redeemedRewardItemTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): redeemedRewardItem.imageThumb
        flag 1 (0x2L): redeemedRewardItem
        flag 2 (0x4L): redeemedRewardItem.expiresLabel
        flag 3 (0x8L): redeemedRewardItem.title
        flag 4 (0x10L): null
    flag mapping end*/
}
