/*
 * Binds one wallet card feed item to its views. A FeedItemData value supplies observable card
 * number, image, disabled status, last-update time and balance, and each one drives a text, an
 * image or a visibility. A 64-bit dirty mask, guarded by synchronizing on this binding, records
 * what changed: setFeedItemData sets 0x20, invalidateAll sets 0x40, and onFieldChange sets 0x1 to
 * 0x10 when a registered observable fires. executeBindings takes and clears that mask, re-reads
 * only the values whose bit group is set, re-registers their observables under the same local ids,
 * and then writes the results into the views. Bits from 0x80 upward are added only to its local
 * copy, to record which branch a condition took.
 */
package com.ralsator.android.databinding;

import com.ralsator.android.binding.adapter.BindingAdapters;

import com.pelvitec.eleven.sevenwallet.binding.ObservableString;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralsator.android.R;

/**
 * Keeps two views the base type does not expose, the root layout and the card number text,
 * alongside the eight views handed to the base constructor.
 */
public class FeedItemWalletCardBindingImpl extends FeedItemWalletCardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // content_container carries no binding expression, so it is located by its id and stored
        // at index 9, the slot later passed up as the ConstraintLayout.
        sViewsWithIds.put(R.id.content_container, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView7;

    public FeedItemWalletCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-slot array, indices 0 to 9, which the private constructor casts
        // slot by slot, so each cast type must match the view the layout places at that index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FeedItemWalletCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of local observable ids, matching ids 0 to 4 used by onFieldChange
        // and updateRegistration.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tag each bound view carried when mapBindings located it.
        this.balance.setTag(null);
        this.balanceTitle.setTag(null);
        this.cardImage.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.timeText.setTag(null);
        this.walletAutoreloadOn.setTag(null);
        this.walletDisabledNotice.setTag(null);
        this.walletIdTitle.setTag(null);
        // Stores this binding on the root view's tag.
        setRootTag(root);
        // Runs last so every view field is assigned before the first rebind is requested; 0x40 is
        // part of each view-update mask, so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x40 alone already selects every section, so
                // other pending bits add nothing.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones initial value, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 45 is accepted; any other id changes nothing and returns false.
        if (45 == variableId) {
            setFeedItemData((com.ralsator.android.models.database.FeedItemDBModel.FeedItemData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeedItemData(@Nullable com.ralsator.android.models.database.FeedItemDBModel.FeedItemData FeedItemData) {
        // The new object is stored before the flag is raised; 0x20 is in every section mask, so a
        // new data object re-reads every observable and moves every registration to its fields.
        this.mFeedItemData = FeedItemData;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Notifies this binding's own property listeners of variable 45, separately from the view
        // update that requestRebind schedules.
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the local id an observable was registered under to its dirty bit; an id outside 0
        // to 4 returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeFeedItemDataDWalletCardNumber((com.pelvitec.eleven.sevenwallet.binding.ObservableString) object, fieldId);
            case 1 :
                return onChangeFeedItemDataImage((com.pelvitec.eleven.sevenwallet.binding.ObservableString) object, fieldId);
            case 2 :
                return onChangeFeedItemDataWalletDisabledStatus((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeFeedItemDataWalletLastUpdated((com.pelvitec.eleven.sevenwallet.binding.ObservableString) object, fieldId);
            case 4 :
                return onChangeFeedItemDataWalletBalance((com.pelvitec.eleven.sevenwallet.binding.ObservableString) object, fieldId);
        }
        return false;
    }
    /**
     * The four handlers below follow the same pattern, with bits 0x2, 0x4, 0x8 and 0x10 for ids 1
     * to 4.
     */
    private boolean onChangeFeedItemDataDWalletCardNumber(com.pelvitec.eleven.sevenwallet.binding.ObservableString FeedItemDataDWalletCardNumber, int fieldId) {
        // Only fieldId 0, which reports a change of the whole value, sets the bit; any other field
        // id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFeedItemDataImage(com.pelvitec.eleven.sevenwallet.binding.ObservableString FeedItemDataImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFeedItemDataWalletDisabledStatus(androidx.databinding.ObservableBoolean FeedItemDataWalletDisabledStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFeedItemDataWalletLastUpdated(com.pelvitec.eleven.sevenwallet.binding.ObservableString FeedItemDataWalletLastUpdated, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFeedItemDataWalletBalance(com.pelvitec.eleven.sevenwallet.binding.ObservableString FeedItemDataWalletBalance, int fieldId) {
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
        // Copying and clearing the mask under the lock means a change that arrives while views are
        // being updated sets a fresh bit and triggers another pass, instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String feedItemDataDWalletCardNumberGet = null;
        java.lang.String feedItemDataWalletBalanceGet = null;
        java.lang.String feedItemDataImageGet = null;
        androidx.databinding.ObservableBoolean feedItemDataWalletDisabledStatus = null;
        com.pelvitec.eleven.sevenwallet.binding.ObservableString feedItemDataDWalletCardNumber = null;
        com.pelvitec.eleven.sevenwallet.binding.ObservableString feedItemDataImage = null;
        com.pelvitec.eleven.sevenwallet.binding.ObservableString feedItemDataWalletLastUpdated = null;
        com.pelvitec.eleven.sevenwallet.binding.ObservableString feedItemDataWalletBalance = null;
        // Read once, so every section below works on the same object.
        com.ralsator.android.models.database.FeedItemDBModel.FeedItemData feedItemData = mFeedItemData;
        int feedItemDataWalletDisabledStatusViewVISIBLEViewGONE = 0;
        boolean feedItemDataWalletDisabledStatusGet = false;
        java.lang.String feedItemDataWalletLastUpdatedGet = null;
        boolean isEmptyFeedItemDataDWalletCardNumber = false;
        int isEmptyFeedItemDataDWalletCardNumberViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean feedItemDataWalletDisabledStatus1 = null;
        boolean isEmptyFeedItemDataWalletLastUpdated = false;
        int feedItemDataWalletDisabledStatusViewGONEViewVISIBLE = 0;

        // 0x7f covers the request bits 0x1 to 0x40; if none is set, every read is skipped and the
        // locals keep null, false or 0.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is invalidate all, a new data object, or a change of the card number
            // observable.
            if ((dirtyFlags & 0x61L) != 0) {

                    // With null data the observable stays null, and the card number then reads as
                    // null.
                    if (feedItemData != null) {
                        // read FeedItemData.dWalletCardNumber
                        feedItemDataDWalletCardNumber = feedItemData.dWalletCardNumber;
                    }
                    // Registers the current card number observable under local id 0, so its later
                    // changes come back through onFieldChange case 0 as bit 0x1.
                    updateRegistration(0, feedItemDataDWalletCardNumber);

                    if (feedItemDataDWalletCardNumber != null) {
                        // read FeedItemData.dWalletCardNumber.get()
                        feedItemDataDWalletCardNumberGet = feedItemDataDWalletCardNumber.get();
                    }


                    // read android.text.TextUtils.isEmpty(FeedItemData.dWalletCardNumber.get())
                    isEmptyFeedItemDataDWalletCardNumber = android.text.TextUtils.isEmpty(feedItemDataDWalletCardNumberGet);
                // TextUtils.isEmpty is true for null and for an empty string, so missing data, a
                // missing observable or an empty number all lead to GONE for both the number text
                // and its title.
                if((dirtyFlags & 0x61L) != 0) {
                    if(isEmptyFeedItemDataDWalletCardNumber) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read android.text.TextUtils.isEmpty(FeedItemData.dWalletCardNumber.get()) ? View.GONE : View.VISIBLE
                    isEmptyFeedItemDataDWalletCardNumberViewGONEViewVISIBLE = (isEmptyFeedItemDataDWalletCardNumber) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
            // 0x62 is invalidate all, a new data object, or a change of the image observable; the
            // image string is registered under id 1.
            if ((dirtyFlags & 0x62L) != 0) {


                    if (feedItemData != null) {
                        // read FeedItemData.image
                        feedItemDataImage = feedItemData.image;
                    }
                    updateRegistration(1, feedItemDataImage);

                    if (feedItemDataImage != null) {
                        // read FeedItemData.image.get()
                        feedItemDataImageGet = feedItemDataImage.get();
                    }
            }
            // One boolean gives two opposite visibilities. Example: get() true makes the balance
            // views GONE and the disabled notice VISIBLE; null data leaves it false, so the
            // balance shows and the notice is hidden.
            if ((dirtyFlags & 0x64L) != 0) {


                    if (feedItemData != null) {
                        // read FeedItemData.walletDisabledStatus
                        feedItemDataWalletDisabledStatus = feedItemData.walletDisabledStatus;
                    }
                    updateRegistration(2, feedItemDataWalletDisabledStatus);


                    if (feedItemDataWalletDisabledStatus != null) {
                        // read FeedItemData.walletDisabledStatus.get()
                        feedItemDataWalletDisabledStatusGet = feedItemDataWalletDisabledStatus.get();
                    }
                // Records the true or false branch in the local mask's high bits.
                if((dirtyFlags & 0x64L) != 0) {
                    if(feedItemDataWalletDisabledStatusGet) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read FeedItemData.walletDisabledStatus.get() ? View.VISIBLE : View.GONE
                    feedItemDataWalletDisabledStatusViewVISIBLEViewGONE = (feedItemDataWalletDisabledStatusGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                    // read FeedItemData.walletDisabledStatus.get() ? View.GONE : View.VISIBLE
                    feedItemDataWalletDisabledStatusViewGONEViewVISIBLE = (feedItemDataWalletDisabledStatusGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
            // 0x6c includes the disabled-status bit 0x4 as well as last-updated 0x8, because the
            // time text's visibility depends on both, even though only the time string is read
            // here.
            if ((dirtyFlags & 0x6cL) != 0) {


                    if (feedItemData != null) {
                        // read FeedItemData.walletLastUpdated
                        feedItemDataWalletLastUpdated = feedItemData.walletLastUpdated;
                    }
                    updateRegistration(3, feedItemDataWalletLastUpdated);

                    if (feedItemDataWalletLastUpdated != null) {
                        // read FeedItemData.walletLastUpdated.get()
                        feedItemDataWalletLastUpdatedGet = feedItemDataWalletLastUpdated.get();
                    }


                    // read android.text.TextUtils.isEmpty(FeedItemData.walletLastUpdated.get())
                    isEmptyFeedItemDataWalletLastUpdated = android.text.TextUtils.isEmpty(feedItemDataWalletLastUpdatedGet);
                // A non-empty time sets 0x80, which makes the next block read the disabled status;
                // an empty time sets 0x100 and needs no status, since the text is hidden either
                // way.
                if((dirtyFlags & 0x6cL) != 0) {
                    if(isEmptyFeedItemDataWalletLastUpdated) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
            // 0x70 is invalidate all, a new data object, or a balance change; the balance string
            // is registered under id 4.
            if ((dirtyFlags & 0x70L) != 0) {


                    if (feedItemData != null) {
                        // read FeedItemData.walletBalance
                        feedItemDataWalletBalance = feedItemData.walletBalance;
                    }
                    updateRegistration(4, feedItemDataWalletBalance);

                    if (feedItemDataWalletBalance != null) {
                        // read FeedItemData.walletBalance.get()
                        feedItemDataWalletBalanceGet = feedItemDataWalletBalance.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x80L) != 0) {


                // Reached only with a non-empty time. It re-reads the disabled status and keeps it
                // registered under id 2, the same id the 0x64 section uses.
                if (feedItemData != null) {
                    // read FeedItemData.walletDisabledStatus
                    feedItemDataWalletDisabledStatus1 = feedItemData.walletDisabledStatus;
                }
                updateRegistration(2, feedItemDataWalletDisabledStatus1);


                if (feedItemDataWalletDisabledStatus1 != null) {
                    // read FeedItemData.walletDisabledStatus.get()
                    feedItemDataWalletDisabledStatusGet = feedItemDataWalletDisabledStatus1.get();
                }
            if((dirtyFlags & 0x64L) != 0) {
                if(feedItemDataWalletDisabledStatusGet) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                }
            }
        }
        // batch finished
        int timeTextVisibility = 0;
        // Example: time "x" with status false gives VISIBLE; time "x" with status true, or an
        // empty time with any status, gives GONE.
        if ((dirtyFlags & 0x6cL) != 0) {

                // the time text is hidden when there is no last update or the wallet is disabled
                if(isEmptyFeedItemDataWalletLastUpdated) {
                    // Forcing the flag true reuses it as the hide condition; the balance
                    // visibilities were already computed above, so they are not affected.
                    feedItemDataWalletDisabledStatusGet = true;
                }
            if((dirtyFlags & 0x6cL) != 0) {
                // Records the hidden or visible branch in 0x400 or 0x200.
                if(feedItemDataWalletDisabledStatusGet) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read isEmpty(FeedItemData.walletLastUpdated.get()) || FeedItemData.walletDisabledStatus.get() ? View.GONE : View.VISIBLE
                timeTextVisibility = (feedItemDataWalletDisabledStatusGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        // batch finished
        if ((dirtyFlags & 0x70L) != 0) {

            // The value passed is null when the data object or its balance observable is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.balance, feedItemDataWalletBalanceGet);
        }
        // Balance, balance title and disabled notice change visibility together, only when the
        // disabled status or the data object changed.
        if ((dirtyFlags & 0x64L) != 0) {

            this.balance.setVisibility(feedItemDataWalletDisabledStatusViewGONEViewVISIBLE);
            this.balanceTitle.setVisibility(feedItemDataWalletDisabledStatusViewGONEViewVISIBLE);
            this.walletDisabledNotice.setVisibility(feedItemDataWalletDisabledStatusViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Passes the image string to the loadImage adapter; it is null when the data object or
            // its image observable is null.
            BindingAdapters.loadImage(this.cardImage, feedItemDataImageGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Card number text and the visibility of both the number and its title change only on
            // 0x61.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, feedItemDataDWalletCardNumberGet);
            this.mboundView7.setVisibility(isEmptyFeedItemDataDWalletCardNumberViewGONEViewVISIBLE);
            this.walletIdTitle.setVisibility(isEmptyFeedItemDataDWalletCardNumberViewGONEViewVISIBLE);
        }
        // The time string itself depends only on 0x68, while its visibility at 0x6c also follows
        // the disabled status.
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, feedItemDataWalletLastUpdatedGet);
        }
        if ((dirtyFlags & 0x6cL) != 0) {

            this.timeText.setVisibility(timeTextVisibility);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Receives the whole data object and runs only on 0x60, so a change inside one of the
            // observable fields does not re-run it.
            BindingAdapters.bindWalletAutoreload(this.walletAutoreloadOn, feedItemData);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): FeedItemData.dWalletCardNumber
        flag 1 (0x2L): FeedItemData.image
        flag 2 (0x4L): FeedItemData.walletDisabledStatus
        flag 3 (0x8L): FeedItemData.walletLastUpdated
        flag 4 (0x10L): FeedItemData.walletBalance
        flag 5 (0x20L): FeedItemData
        flag 6 (0x40L): invalidate all
        flag 7 (0x80L): !isEmpty(FeedItemData.walletLastUpdated.get())
        flag 8 (0x100L): isEmpty(FeedItemData.walletLastUpdated.get())
        flag 9 (0x200L): time text visible
        flag 10 (0x400L): time text hidden
        flag 11 (0x800L): !FeedItemData.walletDisabledStatus.get()
        flag 12 (0x1000L): FeedItemData.walletDisabledStatus.get()
        flag 13 (0x2000L): !isEmpty(FeedItemData.dWalletCardNumber.get())
        flag 14 (0x4000L): isEmpty(FeedItemData.dWalletCardNumber.get())
        flag 15 (0x8000L): !FeedItemData.walletDisabledStatus.get()
        flag 16 (0x10000L): FeedItemData.walletDisabledStatus.get()
    flag mapping end*/
}
