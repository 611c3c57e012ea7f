/*
 * Binds one DealsItemsDBModel to a category row card. It copies the model's title, description,
 * expiration label and thumbnail into the views, colors the expiration label by the expiring-soon
 * flag, and switches between a locked view and an unlocked view by the lock status. setItems
 * stores the model and marks the whole model dirty. Each of the model's six observable fields is
 * registered under a local slot from 0 to 5, and its change handler sets one bit in mDirtyFlags.
 * executeBindings takes and clears those bits under the object's lock, rereads only the parts
 * whose masks match, and writes only the affected views.
 */
package com.ralsator.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;

import app.ui.common.binding.adapters.ImageBindingAdapter;

public class CategoryRowCardItemBindingImpl extends CategoryRowCardItemBinding  {

    /**
     * There are no included layouts. sViewsWithIds lists three views that are found by their id
     * and stored at slots 8 to 10 of the bindings array. Slots 0 to 7 hold the views whose tags
     * the constructor later clears.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card, 8);
        sViewsWithIds.put(R.id.lockedIcon, 9);
        sViewsWithIds.put(R.id.tap_to_unlock, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * mapBindings walks the root view into an array of 11 slots, and the private constructor then
     * casts each slot into a typed field.
     */
    public CategoryRowCardItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CategoryRowCardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 passed up is the number of local observable slots, which matches the six
        // updateRegistration calls in executeBindings with ids 0 to 5. The order of the casts must
        // match the parent constructor's parameter order.
        super(bindingComponent, root, 6
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            );
        // Clearing the tags that the library used to find these views frees them for other uses.
        // The views that are reached only by id (card, lockedIcon, tap_to_unlock) are left as they
        // are.
        this.container.setTag(null);
        this.description.setTag(null);
        this.expireLabel.setTag(null);
        this.image.setTag(null);
        this.itemView.setTag(null);
        this.lockedImage.setTag(null);
        // mboundView1 is the only tagged view kept as a private field of this class instead of
        // being passed to the parent. It is shown when the item is locked.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.title.setTag(null);
        // invalidateAll runs last, so the first bind is scheduled only after every field has been
        // assigned.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x80. Every mask in executeBindings (0xc1, 0xc2, 0xc4, 0xc8,
     * 0xd0, 0xe0) contains 0x80, so the next pass rereads every field.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is still set, for example right after construction or after
     * setItems, before the scheduled pass has run.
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
     * Only variable id 66 is accepted. Any other id leaves the binding unchanged and returns
     * false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (66 == variableId) {
            setItems((com.ralsator.android.models.database.DealsItemsDBModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x40, which is part of every field mask, so the next pass rereads all six fields
     * from the new model and moves each registration to the new model's observables. A null model
     * is allowed: every read then yields null or false.
     */
    @Override
    public void setItems(@Nullable com.ralsator.android.models.database.DealsItemsDBModel Items) {
        this.mItems = Items;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Notifies listeners with the same id 66 that setVariable checks, then schedules a rebind
        // instead of binding at once.
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    /**
     * Runs when a registered observable changes. localFieldId is the slot that was given to
     * updateRegistration: 0 is expiringSoon, 1 title, 2 description, 3 expirationLabel, 4
     * lockStatus and 5 imageThumb. A true result makes the base class schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemsExpiringSoon((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeItemsTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeItemsDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeItemsExpirationLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeItemsLockStatus((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeItemsImageThumb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported with field id 0 sets bit 0x1; any other id returns false and
     * schedules nothing. The five handlers below follow the same pattern, with bits 0x2, 0x4, 0x8,
     * 0x10 and 0x20 for slots 1 to 5.
     */
    private boolean onChangeItemsExpiringSoon(androidx.databinding.ObservableBoolean ItemsExpiringSoon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemsTitle(androidx.databinding.ObservableField<java.lang.String> ItemsTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemsDescription(androidx.databinding.ObservableField<java.lang.String> ItemsDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemsExpirationLabel(androidx.databinding.ObservableField<java.lang.String> ItemsExpirationLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemsLockStatus(androidx.databinding.ObservableBoolean ItemsLockStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemsImageThumb(androidx.databinding.ObservableField<java.lang.String> ItemsImageThumb, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes a copy of mDirtyFlags and clears it under the lock. A change that arrives during this
     * pass then sets fresh bits and gets its own pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralsator.android.models.database.DealsItemsDBModel items = mItems;
        java.lang.String itemsDescriptionGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemsDescription = null;
        int itemsExpiringSoonViewColorTomatoViewColorTxtBlack = 0;
        java.lang.String itemsTitleGet = null;
        java.lang.String itemsImageThumbGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemsImageThumb = null;
        androidx.databinding.ObservableBoolean itemsExpiringSoon = null;
        int itemsLockStatusItemViewVISIBLEItemViewGONE = 0;
        androidx.databinding.ObservableBoolean itemsLockStatus = null;
        androidx.databinding.ObservableField<java.lang.String> itemsTitle = null;
        java.lang.String itemsExpirationLabelGet = null;
        int itemsLockStatusMboundView1VISIBLEMboundView1GONE = 0;
        androidx.databinding.ObservableField<java.lang.String> itemsExpirationLabel = null;
        boolean itemsLockStatusGet = false;
        boolean itemsExpiringSoonGet = false;

        // 0xff covers the six field bits plus the model bit and the full-refresh bit. Each inner
        // block tests its own mask. For example, 0xc1 is 0x80 | 0x40 | 0x1, so expiringSoon is
        // reread on a full refresh, on a new model, or on a change to that one field.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {

                    if (items != null) {
                        // read items.expiringSoon
                        itemsExpiringSoon = items.getExpiringSoon();
                    }
                    // Registering slot 0 with the current observable moves the listener away from
                    // any previous model's field. With a null model the slot is registered as
                    // null, which drops the listener.
                    updateRegistration(0, itemsExpiringSoon);


                    if (itemsExpiringSoon != null) {
                        // read items.expiringSoon.get()
                        itemsExpiringSoonGet = itemsExpiringSoon.get();
                    }
                if((dirtyFlags & 0xc1L) != 0) {
                    if(itemsExpiringSoonGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // An item that is expiring soon gets the tomato color and any other item gets
                    // txt_black. With no model or no field the boolean stays false, so the label
                    // is black.
                    if(itemsExpiringSoonGet) {
                        itemsExpiringSoonViewColorTomatoViewColorTxtBlack = ViewDataBinding.getColorFromResource(expireLabel, R.color.tomato);
                    }
                    else {
                        itemsExpiringSoonViewColorTomatoViewColorTxtBlack = ViewDataBinding.getColorFromResource(expireLabel, R.color.txt_black);
                    }
            }

            if ((dirtyFlags & 0xc2L) != 0) {

                    if (items != null) {
                        // read items.title
                        itemsTitle = items.getTitle();
                    }
                    updateRegistration(1, itemsTitle);


                    if (itemsTitle != null) {
                        // read items.title.get()
                        itemsTitleGet = itemsTitle.get();
                    }
            }

            if ((dirtyFlags & 0xc4L) != 0) {

                    if (items != null) {
                        // read items.description
                        itemsDescription = items.getDescription();
                    }
                    updateRegistration(2, itemsDescription);


                    if (itemsDescription != null) {
                        // read items.description.get()
                        itemsDescriptionGet = itemsDescription.get();
                    }
            }

            if ((dirtyFlags & 0xc8L) != 0) {

                    if (items != null) {
                        // read items.expirationLabel
                        itemsExpirationLabel = items.getExpirationLabel();
                    }
                    updateRegistration(3, itemsExpirationLabel);


                    if (itemsExpirationLabel != null) {
                        // read items.expirationLabel.get()
                        itemsExpirationLabelGet = itemsExpirationLabel.get();
                    }
            }

            if ((dirtyFlags & 0xd0L) != 0) {

                    if (items != null) {
                        // read items.lockStatus
                        itemsLockStatus = items.getLockStatus();
                    }
                    updateRegistration(4, itemsLockStatus);


                    if (itemsLockStatus != null) {
                        // read items.lockStatus.get()
                        itemsLockStatusGet = itemsLockStatus.get();
                    }
                if((dirtyFlags & 0xd0L) != 0) {
                    if(itemsLockStatusGet) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // The two visibilities are always opposite. A locked item (true) shows
                    // mboundView1 and sets itemView to GONE; an unlocked item, or no model, shows
                    // itemView and sets mboundView1 to GONE.
                    if(itemsLockStatusGet) {
                        itemsLockStatusMboundView1VISIBLEMboundView1GONE = View.VISIBLE;
                    }
                    else {
                        itemsLockStatusMboundView1VISIBLEMboundView1GONE = View.GONE;
                    }
                    if(itemsLockStatusGet) {
                        itemsLockStatusItemViewVISIBLEItemViewGONE = View.GONE;
                    }
                    else {
                        itemsLockStatusItemViewVISIBLEItemViewGONE = View.VISIBLE;
                    }
            }

            if ((dirtyFlags & 0xe0L) != 0) {

                    if (items != null) {
                        // read items.imageThumb
                        itemsImageThumb = items.getImageThumb();
                    }
                    updateRegistration(5, itemsImageThumb);


                    if (itemsImageThumb != null) {
                        // read items.imageThumb.get()
                        itemsImageThumbGet = itemsImageThumb.get();
                    }
            }
        }
        // Each view is written only when its own mask matched, using the values computed above. A
        // skipped block leaves its local variable at the default, so each write must test the same
        // mask as its read.
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, itemsDescriptionGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expireLabel, itemsExpirationLabelGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.expireLabel.setTextColor(itemsExpiringSoonViewColorTomatoViewColorTxtBlack);
        }
        // The same thumbnail URL goes to both the normal image and the locked image, so the
        // picture shows in either state. ImageBindingAdapter.setImageUrl handles the loading.
        if ((dirtyFlags & 0xe0L) != 0) {

            ImageBindingAdapter.setImageUrl(this.image, itemsImageThumbGet);
            ImageBindingAdapter.setImageUrl(this.lockedImage, itemsImageThumbGet);
        }
        // itemView and mboundView1 are updated in the same step, so one of them is GONE and the
        // other is VISIBLE.
        if ((dirtyFlags & 0xd0L) != 0) {

            this.itemView.setVisibility(itemsLockStatusItemViewVISIBLEItemViewGONE);
            this.mboundView1.setVisibility(itemsLockStatusMboundView1VISIBLEMboundView1GONE);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemsTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): items.expiringSoon
        flag 1 (0x2L): items.title
        flag 2 (0x4L): items.description
        flag 3 (0x8L): items.expirationLabel
        flag 4 (0x10L): items.lockStatus
        flag 5 (0x20L): items.imageThumb
        flag 6 (0x40L): items
        flag 7 (0x80L): null
        flag 8 (0x100L): items.lockStatus.get() false
        flag 9 (0x200L): items.lockStatus.get() true
        flag 10 (0x400L): items.expiringSoon.get() false
        flag 11 (0x800L): items.expiringSoon.get() true
        flag 12 (0x1000L): items.lockStatus.get() false
        flag 13 (0x2000L): items.lockStatus.get() true
    flag mapping end*/
}
