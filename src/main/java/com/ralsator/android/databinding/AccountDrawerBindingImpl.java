/*
 * Binds an AccountDrawerVM to the views of an account drawer layout. It reads the labels, flags
 * and models that the view model exposes and turns them into text, visibility and enabled states,
 * and it wires click listeners that route back to the view model. Setting the view model, or a
 * change in any of its registered observables, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes a snapshot of those bits under a lock, clears them and updates only
 * the views whose inputs changed. A full refresh, bit 0x200000, is the only path that attaches the
 * click listeners, and clicks come back through _internalCallbackOnClick with a source id.
 */
package com.ralsator.android.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralsator.android.R;
import com.ralsator.android.models.database.AccountDBModel;
import com.ralsator.android.models.database.FullAccountDBModel;
import com.ralsator.android.models.view.AccountDrawerVM;
import com.ralsator.android.models.view.SaveToAndroidPayVM;

import app.ui.common.binding.adapters.ImageBindingAdapter;
import com.ralsator.android.generated.callback.ClickCallback;
import common.app.core.helpers.PayStates;
import com.pelvitec.eleven.sevenwallet.binding.ObservableString;

/**
 * Concrete binding for the drawer. It holds the views that the parent class does not expose, one
 * final click listener per clickable item, and two dirty-flag words guarded by this object's
 * monitor.
 */
public class AccountDrawerBindingImpl extends AccountDrawerBinding implements ClickCallback.Listener {

/**
 * There are no included layouts, so mapBindings resolves views only from binding tags and from the
 * id table below.
 */
private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to a binding slot for views that carry no binding tag of their own.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The header is found by its view id rather than by a tag and goes into slot 33, the last
        // of the 34 slots that the public constructor asks mapBindings to fill.
        sViewsWithIds.put(R.id.account_drawer_header, 33);
    }
    // views
    private final android.widget.ScrollView mboundView0;
    /**
     * A divider whose visibility is the reverse of the invite-friends item: it shows when invite
     * friends is disabled and hides when it is enabled.
     */
    private final android.view.View mboundView16;
    /**
     * Shares one visibility value with the save-to-pay item, so both hide together when saving is
     * not supported.
     */
    private final android.view.View mboundView28;
    /**
     * Shows the raw name label text, while its container accountDrawerNameContainer carries the
     * visibility.
     */
    private final com.ralsator.android.views.SvelTextView mboundView3;
    /**
     * Shown or hidden together with mboundView31, both driven by settingsItemCanBeShown.
     */
    private final android.view.View mboundView30;
    /**
     * The settings entry; its listener uses source id 19, which calls settingsItemClicked instead
     * of the generic item handler.
     */
    private final android.widget.TextView mboundView31;
    /**
     * Receives versionLabel unchanged.
     */
    private final android.widget.TextView mboundView32;
    /**
     * Member-since line; it gets formatted text and goes INVISIBLE, keeping its space, when the
     * label is null or empty.
     */
    private final android.widget.TextView mboundView5;
    /**
     * Container for the inbox row; its visibility follows isInboxMessageEnabled alone, separate
     * from the counter's own visibility.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView8;
    // click listeners
    private final android.view.View.OnClickListener mCallback79;
    /**
     * Listeners are created once in the constructor and never replaced. The number in a field name
     * is not its source id: for example mCallback75 is built with id 1 and mCallback93 with id 19.
     */
    private final android.view.View.OnClickListener mCallback82;
    private final android.view.View.OnClickListener mCallback83;
    private final android.view.View.OnClickListener mCallback89;
    private final android.view.View.OnClickListener mCallback77;
    private final android.view.View.OnClickListener mCallback92;
    private final android.view.View.OnClickListener mCallback80;
    private final android.view.View.OnClickListener mCallback78;
    private final android.view.View.OnClickListener mCallback81;
    private final android.view.View.OnClickListener mCallback93;
    private final android.view.View.OnClickListener mCallback87;
    private final android.view.View.OnClickListener mCallback86;
    private final android.view.View.OnClickListener mCallback90;
    private final android.view.View.OnClickListener mCallback76;
    private final android.view.View.OnClickListener mCallback88;
    private final android.view.View.OnClickListener mCallback75;
    private final android.view.View.OnClickListener mCallback91;
    private final android.view.View.OnClickListener mCallback84;
    private final android.view.View.OnClickListener mCallback85;
    /**
     * Bits 0 to 20 mirror local field ids 0 to 20 (the view model and its observables, bit = 1 <<
     * id), and bit 21 (0x200000) means refresh everything. Starting at -1 marks every bit until
     * invalidateAll replaces the value in the constructor.
     */
    private long mDirtyFlags = -1L;
    /**
     * Second flag word; invalidateAll and executeBindings reset it to zero, and hasPendingBindings
     * still checks it.
     */
    private long mDirtyFlags_1 = -1L;

    /**
     * Public entry point. mapBindings walks the root view and fills a 34-slot array with the views
     * it finds by binding tag or through sViewsWithIds, and the private constructor then casts the
     * slots into fields.
     */
    public AccountDrawerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private AccountDrawerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 21 passed to the parent is the number of observable local fields this binding can
        // register, matching ids 0 to 20 in onFieldChange. The array slots follow the order the
        // parent constructor takes its view arguments.
        super(bindingComponent, root, 21
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[22]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (android.widget.LinearLayout) bindings[17]
            );
        // Clearing each tag drops the marker that mapBindings used to locate the view, which
        // leaves the tag free for other code once binding is set up.
        this.accountDrawerCCPAPrivacyAct.setTag(null);
        this.accountDrawerCCPRKAPrivacyAct.setTag(null);
        this.accountDrawerCombineAccounts.setTag(null);
        this.accountDrawerFaq.setTag(null);
        this.accountDrawerFbavatar.setTag(null);
        this.accountDrawerFeedback.setTag(null);
        this.accountDrawerHowItWorks.setTag(null);
        this.accountDrawerInviteFriends.setTag(null);
        this.accountDrawerLoyaltyIdLabel.setTag(null);
        this.accountDrawerMyInbox.setTag(null);
        this.accountDrawerMyInboxCounter.setTag(null);
        this.accountDrawerMyStores.setTag(null);
        this.accountDrawerNameContainer.setTag(null);
        this.accountDrawerPaymentMethods.setTag(null);
        this.accountDrawerPreferences.setTag(null);
        this.accountDrawerPrivacyPolicy.setTag(null);
        this.accountDrawerProfile.setTag(null);
        this.accountDrawerSaveToPay.setTag(null);
        this.accountDrawerSecurity.setTag(null);
        this.accountDrawerSignOut.setTag(null);
        this.accountDrawerTnC.setTag(null);
        this.accountTransactionHistory.setTag(null);
        this.animationView.setTag(null);
        // Views the parent does not expose are cast from their slots here; each slot number must
        // agree with the layout's tags or the cast fails at runtime.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView16 = (android.view.View) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView28 = (android.view.View) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView3 = (com.ralsator.android.views.SvelTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (android.view.View) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.TextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (android.widget.TextView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mspSection.setTag(null);
        // Associates the root view with this binding so the binding can later be looked up from
        // its root.
        setRootTag(root);
        // listeners
        mCallback79 = new ClickCallback(this, 5);
        // Each number is the source id handed back to _internalCallbackOnClick. For example, 8 is
        // used by the payment methods item, 17 by save-to-pay and 19 by the settings entry in
        // mboundView31.
        mCallback82 = new ClickCallback(this, 8);
        mCallback83 = new ClickCallback(this, 9);
        mCallback89 = new ClickCallback(this, 15);
        mCallback77 = new ClickCallback(this, 3);
        mCallback92 = new ClickCallback(this, 18);
        mCallback80 = new ClickCallback(this, 6);
        mCallback78 = new ClickCallback(this, 4);
        mCallback81 = new ClickCallback(this, 7);
        mCallback93 = new ClickCallback(this, 19);
        mCallback87 = new ClickCallback(this, 13);
        mCallback86 = new ClickCallback(this, 12);
        mCallback90 = new ClickCallback(this, 16);
        mCallback76 = new ClickCallback(this, 2);
        mCallback88 = new ClickCallback(this, 14);
        mCallback75 = new ClickCallback(this, 1);
        mCallback91 = new ClickCallback(this, 17);
        mCallback84 = new ClickCallback(this, 10);
        mCallback85 = new ClickCallback(this, 11);
        // Requests the first bind; until this runs, both flag words still hold -1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from racing with executeBindings, which reads and clears the
        // same fields under the same monitor.
        synchronized(this) {
                // Sets only the refresh-all bit. Every block that writes to a view tests a mask
                // containing 0x200000, so all values are recomputed, and this is the only case in
                // which click listeners are attached.
                mDirtyFlags = 0x200000L;
                mDirtyFlags_1 = 0x0L;
        }
        // Schedules executeBindings for later rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work whenever either flag word is non-zero, which includes the refresh
        // requested by invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (57 == variableId) {
            setDrawerVm((com.ralsator.android.models.view.AccountDrawerVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDrawerVm(@Nullable com.ralsator.android.models.view.AccountDrawerVM DrawerVm) {
        // Registers the new view model as local field 0, so its whole-object change notices reach
        // onChangeDrawerVm. Bit 0x1 appears in every mask that reads from the view model, so a
        // swap re-reads and re-registers each observable against the new instance. With null,
        // every later read falls back to null or false.
        updateRegistration(0, DrawerVm);
        this.mDrawerVm = DrawerVm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding know that property 57, the view model, changed.
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the local id given to updateRegistration. Each cast relies on an id always
        // being registered with the same observable type, as executeBindings does.
        switch (localFieldId) {
            case 0 :
                return onChangeDrawerVm((com.ralsator.android.models.view.AccountDrawerVM) object, fieldId);
            case 1 :
                return onChangeDrawerVmInboxMessageCount((ObservableString) object, fieldId);
            case 2 :
                return onChangeDrawerVmSettingsItemCanBeShown((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeDrawerVmSaveToPayState((ObservableField<PayStates.PayState>) object, fieldId);
            case 4 :
                return onChangeDrawerVmIsInboxMessageEnabled((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeDrawerVmNameLabel((ObservableString) object, fieldId);
            case 6 :
                return onChangeDrawerVmFullProfileModel((FullAccountDBModel.Observable) object, fieldId);
            case 7 :
                return onChangeDrawerVmMemberIdLabel((ObservableString) object, fieldId);
            case 8 :
                return onChangeDrawerVmVersionLabel((ObservableString) object, fieldId);
            case 9 :
                return onChangeDrawerVmEnableMspMenu((ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeDrawerVmMemberSinceLabel((ObservableString) object, fieldId);
            case 11 :
                return onChangeDrawerVmEnableCCPA((ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeDrawerVmImageDrawableReferAFriend((ObservableField<Drawable>) object, fieldId);
            case 13 :
                return onChangeDrawerVmShortLoading((ObservableBoolean) object, fieldId);
            case 14 :
                return onChangeDrawerVmFullLoading((ObservableBoolean) object, fieldId);
            case 15 :
                return onChangeDrawerVmContentDescription((ObservableString) object, fieldId);
            case 16 :
                return onChangeDrawerVmShortProfileModel((AccountDBModel.Observable) object, fieldId);
            case 17 :
                return onChangeDrawerVmFullProfileModelLoyaltyId((ObservableField<String>) object, fieldId);
            case 18 :
                return onChangeDrawerVmEnableInviteFriends((ObservableBoolean) object, fieldId);
            case 19 :
                return onChangeDrawerVmFacebookAvatarUrl((ObservableString) object, fieldId);
            case 20 :
                return onChangeDrawerVmEnableCCPRKA((ObservableBoolean) object, fieldId);
        }
        // Ids this binding never registers produce no flag and no rebind.
        return false;
    }
    /**
     * For the view model itself, only field id 0, a whole-object change, sets bit 0x1. Other
     * property ids return false, because the values shown are read through the separate
     * observables registered below.
     */
    private boolean onChangeDrawerVm(com.ralsator.android.models.view.AccountDrawerVM DrawerVm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each handler from here on follows the same pattern with its own bit, 1 << localFieldId;
     * inboxMessageCount is id 1, so its bit is 0x2. Returning true lets the base class schedule a
     * rebind.
     */
    private boolean onChangeDrawerVmInboxMessageCount(ObservableString DrawerVmInboxMessageCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDrawerVmSettingsItemCanBeShown(ObservableBoolean DrawerVmSettingsItemCanBeShown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDrawerVmSaveToPayState(ObservableField<PayStates.PayState> DrawerVmSaveToPayState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDrawerVmIsInboxMessageEnabled(ObservableBoolean DrawerVmIsInboxMessageEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDrawerVmNameLabel(ObservableString DrawerVmNameLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * fullProfileModel is id 6, bit 0x40. Its mask 0x220041 also covers the nested loyaltyId, so a
     * new profile leads to re-reading and re-registering that loyaltyId.
     */
    private boolean onChangeDrawerVmFullProfileModel(FullAccountDBModel.Observable DrawerVmFullProfileModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDrawerVmMemberIdLabel(ObservableString DrawerVmMemberIdLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDrawerVmVersionLabel(ObservableString DrawerVmVersionLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDrawerVmEnableMspMenu(ObservableBoolean DrawerVmEnableMspMenu, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDrawerVmMemberSinceLabel(ObservableString DrawerVmMemberSinceLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDrawerVmEnableCCPA(ObservableBoolean DrawerVmEnableCCPA, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDrawerVmImageDrawableReferAFriend(ObservableField<Drawable> DrawerVmImageDrawableReferAFriend, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDrawerVmShortLoading(ObservableBoolean DrawerVmShortLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * fullLoading is id 14, bit 0x4000. It shares mask 0x206001 with shortLoading because the two
     * are combined into one animation visibility.
     */
    private boolean onChangeDrawerVmFullLoading(ObservableBoolean DrawerVmFullLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDrawerVmContentDescription(ObservableString DrawerVmContentDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDrawerVmShortProfileModel(AccountDBModel.Observable DrawerVmShortProfileModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * loyaltyId lives on the full profile model rather than on the view model, and is registered
     * as id 17 only in passes where that model is non-null.
     */
    private boolean onChangeDrawerVmFullProfileModelLoyaltyId(ObservableField<String> DrawerVmFullProfileModelLoyaltyId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDrawerVmEnableInviteFriends(ObservableBoolean DrawerVmEnableInviteFriends, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDrawerVmFacebookAvatarUrl(ObservableString DrawerVmFacebookAvatarUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDrawerVmEnableCCPRKA(ObservableBoolean DrawerVmEnableCCPRKA, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Local copy of the flags; the branch bits set later in this method go only into this
        // copy.
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a change reported while views are being updated sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            mDirtyFlags_1 = 0;
        }
        // Read once so that the whole pass uses a single view model even if setDrawerVm runs on
        // another thread meanwhile.
        AccountDrawerVM drawerVm = mDrawerVm;
        // Locals start at null or false. When the view model or one of its observables is null,
        // those defaults flow through: for example, a null inboxMessageCount counts as empty and
        // hides the counter.
        String loyaltyIdLabelText = null;
        String drawerVmNameLabelGet = null;
        boolean drawerVmNameLabelNull = false;
        FullAccountDBModel drawerVmFullProfileModelGet = null;
        boolean drawerVmFullProfileModelNotNull = false;
        String drawerVmMemberIdLabelGet = null;
        boolean drawerVmMemberIdLabelNull = false;
        String drawerVmMemberSinceLabelGet = null;
        boolean drawerVmMemberSinceLabelNull = false;
        String memberSinceText = null;
        boolean drawerVmShortLoadingGet = false;
        boolean drawerVmFullLoadingGet = false;
        String drawerVmFacebookAvatarUrlGet = null;
        boolean drawerVmFacebookAvatarUrlNotNull = false;
        Drawable drawerVmImageDrawableReferAFriendGet = null;
        String drawerVmInboxMessageCountGet = null;
        String drawerVmVersionLabelGet = null;
        String drawerVmContentDescriptionGet = null;
        boolean drawerVmShortProfileModelNotNull = false;
        boolean fullProfileModelLoyaltyIdNotEmpty = false;
        boolean memberSinceLabelEmpty = false;
        boolean facebookAvatarUrlNotEmpty = false;
        boolean memberIdLabelEmpty = false;
        boolean nameLabelEmpty = false;
        boolean memberIdLabelNullOrEmpty = false;
        int inboxCounterVisibility = 0;
        int settingsVisibility = 0;
        int saveToPayVisibility = 0;
        int inboxVisibility = 0;
        int mspItemVisibility = 0;
        int mspSectionVisibility = 0;
        int ccpaVisibility = 0;
        int ccprkaVisibility = 0;
        int inviteFriendsVisibility = 0;
        int inviteFriendsDividerVisibility = 0;
        int memberSinceVisibility = 0;
        int nameVisibility = 0;
        int facebookAvatarVisibility = 0;
        int animationVisibility = 0;

        // 0x3fffff covers bits 0 to 21, meaning any observed field or a full refresh. When none is
        // set, the later branch-bit checks find nothing either, because only this block sets those
        // bits.
        if ((dirtyFlags & 0x3fffffL) != 0) {

            // Each block below fetches one observable from the view model, re-registers it under
            // its local id so future changes land in onFieldChange, reads its value and works out
            // what the views need.
            if ((dirtyFlags & 0x200003L) != 0) {
                ObservableString drawerVmInboxMessageCount = null;
                if (drawerVm != null) {
                    // read drawerVm.inboxMessageCount
                    drawerVmInboxMessageCount = drawerVm.inboxMessageCount;
                }
                // Re-registering on every pass keeps the listener on whatever observable the view
                // model currently holds: a different instance moves the listener, and null stops
                // listening for this id.
                updateRegistration(1, drawerVmInboxMessageCount);

                if (drawerVmInboxMessageCount != null) {
                    // read drawerVm.inboxMessageCount.get()
                    drawerVmInboxMessageCountGet = drawerVmInboxMessageCount.get();
                }

                // read TextUtils.isEmpty(drawerVm.inboxMessageCount.get())
                boolean drawerVmInboxMessageCountEmpty = TextUtils.isEmpty(drawerVmInboxMessageCountGet);
                // Records which branch was taken, in the local copy only. These high bits steer
                // later steps of this pass and never reach mDirtyFlags.
                if ((dirtyFlags & 0x200003L) != 0) {
                    // TextUtils.isEmpty treats null and "" alike, so a missing or empty count
                    // leaves the counter INVISIBLE, keeping its space, while a value such as "3"
                    // shows it.
                    if (drawerVmInboxMessageCountEmpty) {
                            dirtyFlags |= 0x80000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000000L;
                    }
                }

                // read TextUtils.isEmpty(drawerVm.inboxMessageCount.get()) ? View.INVISIBLE : View.VISIBLE
                inboxCounterVisibility = ((drawerVmInboxMessageCountEmpty) ? (View.INVISIBLE) : (View.VISIBLE));
            }

            // settingsItemCanBeShown drives both mboundView30 and mboundView31; a missing
            // observable reads as false, which gives GONE.
            if ((dirtyFlags & 0x200005L) != 0) {
                ObservableBoolean drawerVmSettingsItemCanBeShown = null;
                if (drawerVm != null) {
                    // read drawerVm.settingsItemCanBeShown
                    drawerVmSettingsItemCanBeShown = drawerVm.settingsItemCanBeShown;
                }
                updateRegistration(2, drawerVmSettingsItemCanBeShown);

                boolean drawerVmSettingsItemCanBeShownGet = false;
                if (drawerVmSettingsItemCanBeShown != null) {
                    // read drawerVm.settingsItemCanBeShown.get()
                    drawerVmSettingsItemCanBeShownGet = drawerVmSettingsItemCanBeShown.get();
                }
                if ((dirtyFlags & 0x200005L) != 0) {
                    if (drawerVmSettingsItemCanBeShownGet) {
                            dirtyFlags |= 0x200000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000000L;
                    }
                }

                // read drawerVm.settingsItemCanBeShown.get() ? View.VISIBLE : View.GONE
                settingsVisibility = ((drawerVmSettingsItemCanBeShownGet) ? (View.VISIBLE) : (View.GONE));
            }

            // Save-to-pay is hidden (GONE) only for PayState.NOT_SUPPORTED. Any other state shows
            // it, and so do a null state and a null view model, because null is not equal to
            // NOT_SUPPORTED.
            if ((dirtyFlags & 0x200009L) != 0) {
                ObservableField<PayStates.PayState> drawerVmSaveToPayState = null;
                if (drawerVm != null) {
                    // read drawerVm.saveToPayState
                    drawerVmSaveToPayState = drawerVm.saveToPayState;
                }
                updateRegistration(3, drawerVmSaveToPayState);

                PayStates.PayState drawerVmSaveToPayStateGet = null;
                if (drawerVmSaveToPayState != null) {
                    // read drawerVm.saveToPayState.get()
                    drawerVmSaveToPayStateGet = drawerVmSaveToPayState.get();
                }

                // read drawerVm.saveToPayState.get() == PayState.NOT_SUPPORTED
                boolean drawerVmSaveToPayStateNOTSUPPORTED = (drawerVmSaveToPayStateGet) == (PayStates.PayState.NOT_SUPPORTED);
                if ((dirtyFlags & 0x200009L) != 0) {
                    if (drawerVmSaveToPayStateNOTSUPPORTED) {
                            dirtyFlags |= 0x80000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000L;
                    }
                }

                // read drawerVm.saveToPayState.get() == PayState.NOT_SUPPORTED ? View.GONE : View.VISIBLE
                saveToPayVisibility = ((drawerVmSaveToPayStateNOTSUPPORTED) ? (View.GONE) : (View.VISIBLE));
            }

            // isInboxMessageEnabled switches the whole inbox container mboundView8 between VISIBLE
            // and GONE; a missing observable reads as false.
            if ((dirtyFlags & 0x200011L) != 0) {
                ObservableBoolean drawerVmIsInboxMessageEnabled = null;
                if (drawerVm != null) {
                    // read drawerVm.isInboxMessageEnabled
                    drawerVmIsInboxMessageEnabled = drawerVm.isInboxMessageEnabled;
                }
                updateRegistration(4, drawerVmIsInboxMessageEnabled);

                boolean drawerVmIsInboxMessageEnabledGet = false;
                if (drawerVmIsInboxMessageEnabled != null) {
                    // read drawerVm.isInboxMessageEnabled.get()
                    drawerVmIsInboxMessageEnabledGet = drawerVmIsInboxMessageEnabled.get();
                }
                if ((dirtyFlags & 0x200011L) != 0) {
                    if (drawerVmIsInboxMessageEnabledGet) {
                            dirtyFlags |= 0x2000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000000L;
                    }
                }

                // read drawerVm.isInboxMessageEnabled.get() ? View.VISIBLE : View.GONE
                inboxVisibility = ((drawerVmIsInboxMessageEnabledGet) ? (View.VISIBLE) : (View.GONE));
            }

            // Only the null test happens here. The empty-string test waits for bit 0x1000000,
            // which is set only for a non-null label, and null and "" are joined later into
            // nameVisibility.
            if ((dirtyFlags & 0x200021L) != 0) {
                ObservableString drawerVmNameLabel = null;
                if (drawerVm != null) {
                    // read drawerVm.nameLabel
                    drawerVmNameLabel = drawerVm.nameLabel;
                }
                updateRegistration(5, drawerVmNameLabel);

                if (drawerVmNameLabel != null) {
                    // read drawerVm.nameLabel.get()
                    drawerVmNameLabelGet = drawerVmNameLabel.get();
                }

                // read drawerVm.nameLabel.get() == null
                drawerVmNameLabelNull = (drawerVmNameLabelGet) == (null);
                if ((dirtyFlags & 0x200021L) != 0) {
                    if (drawerVmNameLabelNull) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
            }

            // Mask 0x220041 joins the view model, fullProfileModel and its loyaltyId, because a
            // change in any of them can change whether the profile items are enabled.
            if ((dirtyFlags & 0x220041L) != 0) {
                ObservableField drawerVmFullProfileModel = null;
                if (drawerVm != null) {
                    // read drawerVm.fullProfileModel
                    drawerVmFullProfileModel = drawerVm.fullProfileModel;
                }
                updateRegistration(6, drawerVmFullProfileModel);

                if (drawerVmFullProfileModel != null) {
                    // read drawerVm.fullProfileModel.get()
                    drawerVmFullProfileModelGet = (FullAccountDBModel) drawerVmFullProfileModel.get();
                }

                // read drawerVm.fullProfileModel.get() != null
                drawerVmFullProfileModelNotNull = (drawerVmFullProfileModelGet) != (null);
                // Bit 0x800000000 marks a non-null profile and gates the loyaltyId read further
                // down, so loyaltyId is never read from a null model.
                if ((dirtyFlags & 0x220041L) != 0) {
                    if (drawerVmFullProfileModelNotNull) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }
            }

            // memberIdLabel gets its null test now and its empty test later under 0x4000000000000,
            // a bit that is set only for a non-null label.
            if ((dirtyFlags & 0x200081L) != 0) {
                ObservableString drawerVmMemberIdLabel = null;
                if (drawerVm != null) {
                    // read drawerVm.memberIdLabel
                    drawerVmMemberIdLabel = drawerVm.memberIdLabel;
                }
                updateRegistration(7, drawerVmMemberIdLabel);

                if (drawerVmMemberIdLabel != null) {
                    // read drawerVm.memberIdLabel.get()
                    drawerVmMemberIdLabelGet = drawerVmMemberIdLabel.get();
                }

                // read drawerVm.memberIdLabel.get() == null
                drawerVmMemberIdLabelNull = (drawerVmMemberIdLabelGet) == (null);
                if ((dirtyFlags & 0x200081L) != 0) {
                    if (drawerVmMemberIdLabelNull) {
                            dirtyFlags |= 0x8000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000000L;
                    }
                }
            }

            // versionLabel needs no derivation; a null observable leaves the text null.
            if ((dirtyFlags & 0x200101L) != 0) {
                ObservableString drawerVmVersionLabel = null;
                if (drawerVm != null) {
                    // read drawerVm.versionLabel
                    drawerVmVersionLabel = drawerVm.versionLabel;
                }
                updateRegistration(8, drawerVmVersionLabel);

                if (drawerVmVersionLabel != null) {
                    // read drawerVm.versionLabel.get()
                    drawerVmVersionLabelGet = drawerVmVersionLabel.get();
                }
            }

            // One flag gives two values. mspItemVisibility, for two menu items, is VISIBLE when
            // enabled. mspSectionVisibility comes from the negation and so ends up equal to it:
            // true gives VISIBLE for both, and false gives GONE for both.
            if ((dirtyFlags & 0x200201L) != 0) {
                ObservableBoolean drawerVmEnableMspMenu = null;
                if (drawerVm != null) {
                    // read drawerVm.enableMspMenu
                    drawerVmEnableMspMenu = drawerVm.enableMspMenu;
                }
                updateRegistration(9, drawerVmEnableMspMenu);

                boolean drawerVmEnableMspMenuGet = false;
                if (drawerVmEnableMspMenu != null) {
                    // read drawerVm.enableMspMenu.get()
                    drawerVmEnableMspMenuGet = drawerVmEnableMspMenu.get();
                }
                if ((dirtyFlags & 0x200201L) != 0) {
                    if (drawerVmEnableMspMenuGet) {
                            dirtyFlags |= 0x800000000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000000L;
                    }
                }

                // read !drawerVm.enableMspMenu.get()
                boolean drawerVmEnableMspMenuNotGet = !drawerVmEnableMspMenuGet;
                // read drawerVm.enableMspMenu.get() ? View.VISIBLE : View.GONE
                mspItemVisibility = ((drawerVmEnableMspMenuGet) ? (View.VISIBLE) : (View.GONE));
                if ((dirtyFlags & 0x200201L) != 0) {
                    if (drawerVmEnableMspMenuNotGet) {
                            dirtyFlags |= 0x20000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000L;
                    }
                }

                // read !drawerVm.enableMspMenu.get() ? View.GONE : View.VISIBLE
                mspSectionVisibility = ((drawerVmEnableMspMenuNotGet) ? (View.GONE) : (View.VISIBLE));
            }

            // The member-since text is formatted right away with the label as the format argument,
            // even when the label is null. Whether the line is visible is decided later from the
            // null and empty tests.
            if ((dirtyFlags & 0x200401L) != 0) {
                ObservableString drawerVmMemberSinceLabel = null;
                if (drawerVm != null) {
                    // read drawerVm.memberSinceLabel
                    drawerVmMemberSinceLabel = drawerVm.memberSinceLabel;
                }
                updateRegistration(10, drawerVmMemberSinceLabel);

                if (drawerVmMemberSinceLabel != null) {
                    // read drawerVm.memberSinceLabel.get()
                    drawerVmMemberSinceLabelGet = drawerVmMemberSinceLabel.get();
                }

                // read drawerVm.memberSinceLabel.get() == null
                drawerVmMemberSinceLabelNull = (drawerVmMemberSinceLabelGet) == (null);
                // read @string/account_drawer_member_since
                memberSinceText = mboundView5.getResources().getString(R.string.account_drawer_member_since, drawerVmMemberSinceLabelGet);
                if ((dirtyFlags & 0x200401L) != 0) {
                    if (drawerVmMemberSinceLabelNull) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
            }

            // enableCCPA shows the CCPA item when true and removes it (GONE) when false or
            // missing.
            if ((dirtyFlags & 0x200801L) != 0) {
                ObservableBoolean drawerVmEnableCCPA = null;
                if (drawerVm != null) {
                    // read drawerVm.enableCCPA
                    drawerVmEnableCCPA = drawerVm.enableCCPA;
                }
                updateRegistration(11, drawerVmEnableCCPA);

                boolean drawerVmEnableCCPAGet = false;
                if (drawerVmEnableCCPA != null) {
                    // read drawerVm.enableCCPA.get()
                    drawerVmEnableCCPAGet = drawerVmEnableCCPA.get();
                }
                if ((dirtyFlags & 0x200801L) != 0) {
                    if (drawerVmEnableCCPAGet) {
                            dirtyFlags |= 0x800000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000000000L;
                    }
                }

                // read drawerVm.enableCCPA.get() ? View.VISIBLE : View.GONE
                ccpaVisibility = ((drawerVmEnableCCPAGet) ? (View.VISIBLE) : (View.GONE));
            }

            // The referral drawable is read without change and set on the invite-friends image
            // further down; null passes through.
            if ((dirtyFlags & 0x201001L) != 0) {
                ObservableField<Drawable> drawerVmImageDrawableReferAFriend = null;
                if (drawerVm != null) {
                    // read drawerVm.imageDrawableReferAFriend
                    drawerVmImageDrawableReferAFriend = drawerVm.imageDrawableReferAFriend;
                }
                updateRegistration(12, drawerVmImageDrawableReferAFriend);

                if (drawerVmImageDrawableReferAFriend != null) {
                    // read drawerVm.imageDrawableReferAFriend.get()
                    drawerVmImageDrawableReferAFriendGet = drawerVmImageDrawableReferAFriend.get();
                }
            }

            // shortLoading is read here. Its false branch sets bit 0x4000000000000000, and only
            // that bit leads to reading fullLoading, because the OR used for the animation is
            // already true when shortLoading is true.
            if ((dirtyFlags & 0x206001L) != 0) {
                ObservableBoolean drawerVmShortLoading = null;
                if (drawerVm != null) {
                    // read drawerVm.shortLoading
                    drawerVmShortLoading = drawerVm.shortLoading;
                }
                updateRegistration(13, drawerVmShortLoading);

                if (drawerVmShortLoading != null) {
                    // read drawerVm.shortLoading.get()
                    drawerVmShortLoadingGet = drawerVmShortLoading.get();
                }
                if ((dirtyFlags & 0x206001L) != 0) {
                    if (drawerVmShortLoadingGet) {
                            dirtyFlags |= 0x8000000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000000000L;
                    }
                }
            }

            // contentDescription is read here and applied to the invite-friends view later, on a
            // new enough platform.
            if ((dirtyFlags & 0x208001L) != 0) {
                ObservableString drawerVmContentDescription = null;
                if (drawerVm != null) {
                    // read drawerVm.contentDescription
                    drawerVmContentDescription = drawerVm.contentDescription;
                }
                updateRegistration(15, drawerVmContentDescription);

                if (drawerVmContentDescription != null) {
                    // read drawerVm.contentDescription.get()
                    drawerVmContentDescriptionGet = drawerVmContentDescription.get();
                }
            }

            // Only whether a short profile exists matters; it enables the privacy, terms, CCPA and
            // CCPRKA items further down.
            if ((dirtyFlags & 0x210001L) != 0) {
                ObservableField drawerVmShortProfileModel = null;
                if (drawerVm != null) {
                    // read drawerVm.shortProfileModel
                    drawerVmShortProfileModel = drawerVm.shortProfileModel;
                }
                updateRegistration(16, drawerVmShortProfileModel);

                AccountDBModel drawerVmShortProfileModelGet = null;
                if (drawerVmShortProfileModel != null) {
                    // read drawerVm.shortProfileModel.get()
                    drawerVmShortProfileModelGet = (AccountDBModel) drawerVmShortProfileModel.get();
                }

                // read drawerVm.shortProfileModel.get() != null
                drawerVmShortProfileModelNotNull = (drawerVmShortProfileModelGet) != (null);
            }

            // One flag gives complementary values: enabled shows the invite item and hides divider
            // mboundView16, and disabled does the reverse. Both branch bits are recorded together.
            if ((dirtyFlags & 0x240001L) != 0) {
                ObservableBoolean drawerVmEnableInviteFriends = null;
                if (drawerVm != null) {
                    // read drawerVm.enableInviteFriends
                    drawerVmEnableInviteFriends = drawerVm.enableInviteFriends;
                }
                updateRegistration(18, drawerVmEnableInviteFriends);

                boolean drawerVmEnableInviteFriendsGet = false;
                if (drawerVmEnableInviteFriends != null) {
                    // read drawerVm.enableInviteFriends.get()
                    drawerVmEnableInviteFriendsGet = drawerVmEnableInviteFriends.get();
                }
                if ((dirtyFlags & 0x240001L) != 0) {
                    if (drawerVmEnableInviteFriendsGet) {
                            dirtyFlags |= 0x2000000000L;
                            dirtyFlags |= 0x200000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                            dirtyFlags |= 0x100000000000000L;
                    }
                }

                // read drawerVm.enableInviteFriends.get() ? View.GONE : View.VISIBLE
                inviteFriendsDividerVisibility = ((drawerVmEnableInviteFriendsGet) ? (View.GONE) : (View.VISIBLE));
                // read drawerVm.enableInviteFriends.get() ? View.VISIBLE : View.GONE
                inviteFriendsVisibility = ((drawerVmEnableInviteFriendsGet) ? (View.VISIBLE) : (View.GONE));
            }

            // facebookAvatarUrl gets its null test here. The empty check follows under 0x20000000,
            // which is set only when the URL is non-null.
            if ((dirtyFlags & 0x280001L) != 0) {
                ObservableString drawerVmFacebookAvatarUrl = null;
                if (drawerVm != null) {
                    // read drawerVm.facebookAvatarUrl
                    drawerVmFacebookAvatarUrl = drawerVm.facebookAvatarUrl;
                }
                updateRegistration(19, drawerVmFacebookAvatarUrl);

                if (drawerVmFacebookAvatarUrl != null) {
                    // read drawerVm.facebookAvatarUrl.get()
                    drawerVmFacebookAvatarUrlGet = drawerVmFacebookAvatarUrl.get();
                }

                // read drawerVm.facebookAvatarUrl.get() != null
                drawerVmFacebookAvatarUrlNotNull = (drawerVmFacebookAvatarUrlGet) != (null);
                if ((dirtyFlags & 0x280001L) != 0) {
                    if (drawerVmFacebookAvatarUrlNotNull) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
            }

            // enableCCPRKA shows its item when true and removes it (GONE) when false or missing.
            if ((dirtyFlags & 0x300001L) != 0) {
                ObservableBoolean drawerVmEnableCCPRKA = null;
                if (drawerVm != null) {
                    // read drawerVm.enableCCPRKA
                    drawerVmEnableCCPRKA = drawerVm.enableCCPRKA;
                }
                updateRegistration(20, drawerVmEnableCCPRKA);

                boolean drawerVmEnableCCPRKAGet = false;
                if (drawerVmEnableCCPRKA != null) {
                    // read drawerVm.enableCCPRKA.get()
                    drawerVmEnableCCPRKAGet = drawerVmEnableCCPRKA.get();
                }
                if ((dirtyFlags & 0x300001L) != 0) {
                    if (drawerVmEnableCCPRKAGet) {
                            dirtyFlags |= 0x2000000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000000000L;
                    }
                }

                // read drawerVm.enableCCPRKA.get() ? View.VISIBLE : View.GONE
                ccprkaVisibility = ((drawerVmEnableCCPRKAGet) ? (View.VISIBLE) : (View.GONE));
            }
        }

        // Runs only when memberSinceLabel was found non-null, so the equals test compares a real
        // string with "".
        if ((dirtyFlags & 0x400000L) != 0) {
                // read drawerVm.memberSinceLabel.get() is empty
                memberSinceLabelEmpty = "".equals(drawerVmMemberSinceLabelGet);
        }
        // Runs only for a non-null URL; the negation means any non-empty string counts as present.
        if ((dirtyFlags & 0x20000000L) != 0) {
                // read drawerVm.facebookAvatarUrl.get() is not empty
                facebookAvatarUrlNotEmpty = !"".equals(drawerVmFacebookAvatarUrlGet);
        }
        // Runs only for a non-null member id label.
        if ((dirtyFlags & 0x4000000000000L) != 0) {
                // read drawerVm.memberIdLabel.get() is empty
                memberIdLabelEmpty = "".equals(drawerVmMemberIdLabelGet);
        }
        // Reached only when shortLoading is false. While shortLoading is true, fullLoading is
        // neither re-read nor re-registered in that pass, and drawerVmFullLoadingGet stays false.
        if ((dirtyFlags & 0x4000000000000000L) != 0) {
                ObservableBoolean drawerVmFullLoading = null;
                if (drawerVm != null) {
                    // read drawerVm.fullLoading
                    drawerVmFullLoading = drawerVm.fullLoading;
                }
                updateRegistration(14, drawerVmFullLoading);

                if (drawerVmFullLoading != null) {
                    // read drawerVm.fullLoading.get()
                    drawerVmFullLoadingGet = drawerVmFullLoading.get();
                }
        }
        // Reached only with a non-null full profile. loyaltyId is registered as id 17, so edits to
        // it set 0x20000 and re-run the 0x220041 steps.
        if ((dirtyFlags & 0x800000000L) != 0) {
                ObservableField<String> fullProfileModelLoyaltyId = null;
                if (drawerVmFullProfileModelGet != null) {
                    // read drawerVm.fullProfileModel.get().loyaltyId
                    fullProfileModelLoyaltyId = drawerVmFullProfileModelGet.loyaltyId;
                }
                updateRegistration(17, fullProfileModelLoyaltyId);

                // read !TextUtils.isEmpty(drawerVm.fullProfileModel.get().loyaltyId.get())
                fullProfileModelLoyaltyIdNotEmpty = !TextUtils.isEmpty(fullProfileModelLoyaltyId != null ? fullProfileModelLoyaltyId.get() : null);
        }
        // Runs only for a non-null name label, since bit 0x1000000 comes from the non-null branch.
        if ((dirtyFlags & 0x1000000L) != 0) {
                // read drawerVm.nameLabel.get() is empty
                nameLabelEmpty = "".equals(drawerVmNameLabelGet);
        }

        // Worked example: a null label gives true at once; "" gives null false and empty true, so
        // also true; "x" gives both false. True makes the line INVISIBLE, and false makes it
        // VISIBLE.
        if ((dirtyFlags & 0x200401L) != 0) {
                boolean memberSinceLabelNullOrEmpty = drawerVmMemberSinceLabelNull || memberSinceLabelEmpty;
                if ((dirtyFlags & 0x200401L) != 0) {
                    if (memberSinceLabelNullOrEmpty) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }

                memberSinceVisibility = ((memberSinceLabelNullOrEmpty) ? (View.INVISIBLE) : (View.VISIBLE));
        }
        // Null or empty name hides accountDrawerNameContainer with INVISIBLE, which keeps its
        // layout space; any other text shows it.
        if ((dirtyFlags & 0x200021L) != 0) {
                boolean nameLabelNullOrEmpty = drawerVmNameLabelNull || nameLabelEmpty;
                if ((dirtyFlags & 0x200021L) != 0) {
                    if (nameLabelNullOrEmpty) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }

                nameVisibility = ((nameLabelNullOrEmpty) ? (View.INVISIBLE) : (View.VISIBLE));
        }
        // The avatar shows only when the URL is both non-null and non-empty; for example, "" or
        // null gives GONE.
        if ((dirtyFlags & 0x280001L) != 0) {
                boolean facebookAvatarUrlPresent = drawerVmFacebookAvatarUrlNotNull && facebookAvatarUrlNotEmpty;
                if ((dirtyFlags & 0x280001L) != 0) {
                    if (facebookAvatarUrlPresent) {
                            dirtyFlags |= 0x20000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000000L;
                    }
                }

                facebookAvatarVisibility = ((facebookAvatarUrlPresent) ? (View.VISIBLE) : (View.GONE));
        }

        // profile items need a full profile with a loyalty id
        boolean profileItemsEnabled = (dirtyFlags & 0x220041L) != 0 && drawerVmFullProfileModelNotNull && fullProfileModelLoyaltyIdNotEmpty;

        // Combines the two member id tests. The result is kept outside this block because the
        // label text step below needs it.
        if ((dirtyFlags & 0x200081L) != 0) {
                memberIdLabelNullOrEmpty = drawerVmMemberIdLabelNull || memberIdLabelEmpty;
                if ((dirtyFlags & 0x200081L) != 0) {
                    if (memberIdLabelNullOrEmpty) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
        }
        // The loading animation is VISIBLE while either flag is true and INVISIBLE when both are
        // false. For example, short false with full true gives VISIBLE, and false with false gives
        // INVISIBLE.
        if ((dirtyFlags & 0x206001L) != 0) {
                boolean drawerVmLoading = drawerVmShortLoadingGet || drawerVmFullLoadingGet;
                if ((dirtyFlags & 0x206001L) != 0) {
                    if (drawerVmLoading) {
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000L;
                    }
                }

                animationVisibility = ((drawerVmLoading) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        // A null or empty member id is replaced by the loading_member_id string before formatting,
        // so account_drawer_member_id always receives text to insert.
        if ((dirtyFlags & 0x200081L) != 0) {
                if (memberIdLabelNullOrEmpty) {
                    drawerVmMemberIdLabelGet = accountDrawerLoyaltyIdLabel.getResources().getString(R.string.loading_member_id);
                }
                loyaltyIdLabelText = accountDrawerLoyaltyIdLabel.getResources().getString(R.string.account_drawer_member_id, drawerVmMemberIdLabelGet);
        }

        // Privacy, terms, CCPA and CCPRKA items accept clicks only while a short profile is
        // available.
        if ((dirtyFlags & 0x210001L) != 0) {
            this.accountDrawerCCPAPrivacyAct.setEnabled(drawerVmShortProfileModelNotNull);
            this.accountDrawerCCPRKAPrivacyAct.setEnabled(drawerVmShortProfileModelNotNull);
            this.accountDrawerPrivacyPolicy.setEnabled(drawerVmShortProfileModelNotNull);
            this.accountDrawerTnC.setEnabled(drawerVmShortProfileModelNotNull);
        }
        // Listeners are attached only on a full refresh. They are final and never change, so
        // partial passes have nothing to update here.
        if ((dirtyFlags & 0x200000L) != 0) {
            this.accountDrawerCCPAPrivacyAct.setOnClickListener(mCallback89);
            this.accountDrawerCCPRKAPrivacyAct.setOnClickListener(mCallback90);
            this.accountDrawerCombineAccounts.setOnClickListener(mCallback79);
            this.accountDrawerFaq.setOnClickListener(mCallback86);
            this.accountDrawerFeedback.setOnClickListener(mCallback85);
            this.accountDrawerHowItWorks.setOnClickListener(mCallback84);
            this.accountDrawerInviteFriends.setOnClickListener(mCallback81);
            this.accountDrawerMyInbox.setOnClickListener(mCallback76);
            this.accountDrawerMyStores.setOnClickListener(mCallback77);
            this.accountDrawerPaymentMethods.setOnClickListener(mCallback82);
            this.accountDrawerPreferences.setOnClickListener(mCallback78);
            this.accountDrawerPrivacyPolicy.setOnClickListener(mCallback88);
            this.accountDrawerProfile.setOnClickListener(mCallback75);
            this.accountDrawerSaveToPay.setOnClickListener(mCallback91);
            this.accountDrawerSecurity.setOnClickListener(mCallback80);
            this.accountDrawerSignOut.setOnClickListener(mCallback92);
            this.accountDrawerTnC.setOnClickListener(mCallback87);
            this.accountTransactionHistory.setOnClickListener(mCallback83);
            this.mboundView31.setOnClickListener(mCallback93);
        }
        // CCPA item visibility only; whether it is enabled is handled by the short-profile step.
        if ((dirtyFlags & 0x200801L) != 0) {
            this.accountDrawerCCPAPrivacyAct.setVisibility(ccpaVisibility);
        }
        if ((dirtyFlags & 0x300001L) != 0) {
            this.accountDrawerCCPRKAPrivacyAct.setVisibility(ccprkaVisibility);
        }
        // Profile, stores, preferences and combine-accounts items need both a full profile and a
        // non-empty loyalty id; the flag computed from mask 0x220041 is false otherwise.
        if ((dirtyFlags & 0x220041L) != 0) {
            this.accountDrawerCombineAccounts.setEnabled(profileItemsEnabled);
            this.accountDrawerMyStores.setEnabled(profileItemsEnabled);
            this.accountDrawerPreferences.setEnabled(profileItemsEnabled);
            this.accountDrawerProfile.setEnabled(profileItemsEnabled);
        }
        // Sets visibility first, then hands the URL and a drawable made from the blue color
        // resource to ImageBindingAdapter.loadImage; the URL may be null when the avatar is
        // hidden.
        if ((dirtyFlags & 0x280001L) != 0) {
            this.accountDrawerFbavatar.setVisibility(facebookAvatarVisibility);
            ImageBindingAdapter.loadImage(this.accountDrawerFbavatar, drawerVmFacebookAvatarUrlGet,
                    Converters.convertColorToDrawable(getColorFromResource(this.accountDrawerFbavatar, R.color.blue)));
        }
        // The two MSP items and the mspSection container always receive the same visibility,
        // computed from enableMspMenu.
        if ((dirtyFlags & 0x200201L) != 0) {
            this.accountDrawerHowItWorks.setVisibility(mspItemVisibility);
            this.accountDrawerPaymentMethods.setVisibility(mspItemVisibility);
            this.mspSection.setVisibility(mspSectionVisibility);
        }
        // The invite item and divider mboundView16 are set together so that exactly one of them is
        // visible.
        if ((dirtyFlags & 0x240001L) != 0) {
            this.accountDrawerInviteFriends.setVisibility(inviteFriendsVisibility);
            this.mboundView16.setVisibility(inviteFriendsDividerVisibility);
        }
        // The referral drawable goes on the invite-friends view; a null drawable clears the image.
        if ((dirtyFlags & 0x201001L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.accountDrawerInviteFriends, drawerVmImageDrawableReferAFriendGet);
        }
        if ((dirtyFlags & 0x208001L) != 0) {
            // setContentDescription is available from API level 4, so the call is skipped on older
            // builds.
            if (getBuildSdkInt() >= 4) {
                this.accountDrawerInviteFriends.setContentDescription(drawerVmContentDescriptionGet);
            }
        }
        // Applies the text built from account_drawer_member_id, with the loading text substituted
        // when the id is missing.
        if ((dirtyFlags & 0x200081L) != 0) {
            TextViewBindingAdapter.setText(this.accountDrawerLoyaltyIdLabel, loyaltyIdLabelText);
        }
        // The counter text and its visibility are set together; an empty count sets empty text and
        // INVISIBLE.
        if ((dirtyFlags & 0x200003L) != 0) {
            TextViewBindingAdapter.setText(this.accountDrawerMyInboxCounter, drawerVmInboxMessageCountGet);
            this.accountDrawerMyInboxCounter.setVisibility(inboxCounterVisibility);
        }
        // The container carries the visibility, while mboundView3 shows the raw label, which may
        // be null.
        if ((dirtyFlags & 0x200021L) != 0) {
            this.accountDrawerNameContainer.setVisibility(nameVisibility);
            TextViewBindingAdapter.setText(this.mboundView3, drawerVmNameLabelGet);
        }
        // The save-to-pay item and mboundView28 share one visibility value.
        if ((dirtyFlags & 0x200009L) != 0) {
            this.accountDrawerSaveToPay.setVisibility(saveToPayVisibility);
            this.mboundView28.setVisibility(saveToPayVisibility);
        }
        // Applies the visibility combined from shortLoading and fullLoading.
        if ((dirtyFlags & 0x206001L) != 0) {
            this.animationView.setVisibility(animationVisibility);
        }
        // mboundView30 and the settings entry mboundView31 share settingsVisibility.
        if ((dirtyFlags & 0x200005L) != 0) {
            this.mboundView30.setVisibility(settingsVisibility);
            this.mboundView31.setVisibility(settingsVisibility);
        }
        // Shows versionLabel as read, including null.
        if ((dirtyFlags & 0x200101L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView32, drawerVmVersionLabelGet);
        }
        // Sets the formatted member-since text, then hides the line if the label was null or
        // empty.
        if ((dirtyFlags & 0x200401L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, memberSinceText);
            this.mboundView5.setVisibility(memberSinceVisibility);
        }
        // Inbox container visibility; the counter inside it has its own rule, based on the message
        // count.
        if ((dirtyFlags & 0x200011L) != 0) {
            this.mboundView8.setVisibility(inboxVisibility);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // drawerVm
        com.ralsator.android.models.view.AccountDrawerVM drawerVm = mDrawerVm;
        // drawerVm != null
        boolean drawerVmNotNull = false;
        // drawerVm
        com.ralsator.android.models.view.AccountDrawerVM drawerVm1 = mDrawerVm;
        // drawerVm != null
        boolean drawerVm1NotNull = false;



        // mDrawerVm was read into locals, so a concurrent setDrawerVm cannot null it between the
        // check and the call; each case does nothing while no view model is set. Ids 17 and 19
        // have their own actions, and every other id calls accountDrawerItemClicked with the
        // clicked view, which leaves it to the view model to tell the items apart.
        switch(sourceId) {
            // Source id 1, the profile item.
            case 1: {
                // drawerVm != null
                drawerVmNotNull = drawerVm != null;
                if (drawerVmNotNull) {


                    drawerVm.accountDrawerItemClicked(callbackArg_0);
                }
                break;
            }
            // Source id 10, the how-it-works item.
            case 10: {
                // drawerVm != null
                drawerVmNotNull = drawerVm != null;
                if (drawerVmNotNull) {


                    drawerVm.accountDrawerItemClicked(callbackArg_0);
                }
                break;
            }
            // Source id 11, the feedback item.
            case 11: {
                // drawerVm != null
                drawerVmNotNull = drawerVm != null;
                if (drawerVmNotNull) {


                    drawerVm.accountDrawerItemClicked(callbackArg_0);
                }
                break;
            }
            // Source id 12, the FAQ item.
            case 12: {
                // drawerVm != null
                drawerVmNotNull = drawerVm != null;
                if (drawerVmNotNull) {


                    drawerVm.accountDrawerItemClicked(callbackArg_0);
                }
                break;
            }
            // Source id 13, the terms item.
            case 13: {
                // drawerVm != null
                drawerVmNotNull = drawerVm != null;
                if (drawerVmNotNull) {


                    drawerVm.accountDrawerItemClicked(callbackArg_0);
                }
                break;
            }
            // Source id 14, the privacy policy item.
            case 14: {
                // drawerVm != null
                drawerVmNotNull = drawerVm != null;
                if (drawerVmNotNull) {


                    drawerVm.accountDrawerItemClicked(callbackArg_0);
                }
                break;
            }
            // Source id 15, the CCPA item.
            case 15: {
                // drawerVm != null
                drawerVmNotNull = drawerVm != null;
                if (drawerVmNotNull) {


                    drawerVm.accountDrawerItemClicked(callbackArg_0);
                }
                break;
            }
            // Source id 16, the CCPRKA item.
            case 16: {
                // drawerVm != null
                drawerVmNotNull = drawerVm != null;
                if (drawerVmNotNull) {


                    drawerVm.accountDrawerItemClicked(callbackArg_0);
                }
                break;
            }
            // Source id 17, the save-to-pay item.
            case 17: {
                // This assignment compiles only because AccountDrawerVM is a SaveToAndroidPayVM.
                // The call takes no view argument, unlike the generic item handler.
                SaveToAndroidPayVM saveToAndroidPayVm = mDrawerVm;
                // drawerVm != null
                drawerVmNotNull = saveToAndroidPayVm != null;
                if (drawerVmNotNull) {


                    saveToAndroidPayVm.sendToAndroidPay();
                }
                break;
            }
            // Source id 18, the sign-out item.
            case 18: {
                // drawerVm != null
                drawerVmNotNull = drawerVm != null;
                if (drawerVmNotNull) {


                    drawerVm.accountDrawerItemClicked(callbackArg_0);
                }
                break;
            }
            // Source id 19, the settings entry in mboundView31, which goes to settingsItemClicked
            // with the clicked view.
            case 19: {
                // drawerVm != null
                drawerVm1NotNull = drawerVm1 != null;
                if (drawerVm1NotNull) {


                    drawerVm1.settingsItemClicked(callbackArg_0);
                }
                break;
            }
            // Source id 2, the inbox item.
            case 2: {
                // drawerVm != null
                drawerVmNotNull = drawerVm != null;
                if (drawerVmNotNull) {


                    drawerVm.accountDrawerItemClicked(callbackArg_0);
                }
                break;
            }
            // Source id 3, the stores item.
            case 3: {
                // drawerVm != null
                drawerVmNotNull = drawerVm != null;
                if (drawerVmNotNull) {


                    drawerVm.accountDrawerItemClicked(callbackArg_0);
                }
                break;
            }
            // Source id 4, the preferences item.
            case 4: {
                // drawerVm != null
                drawerVmNotNull = drawerVm != null;
                if (drawerVmNotNull) {


                    drawerVm.accountDrawerItemClicked(callbackArg_0);
                }
                break;
            }
            // Source id 5, the combine-accounts item.
            case 5: {
                // drawerVm != null
                drawerVmNotNull = drawerVm != null;
                if (drawerVmNotNull) {


                    drawerVm.accountDrawerItemClicked(callbackArg_0);
                }
                break;
            }
            // Source id 6, the security item.
            case 6: {
                // drawerVm != null
                drawerVmNotNull = drawerVm != null;
                if (drawerVmNotNull) {


                    drawerVm.accountDrawerItemClicked(callbackArg_0);
                }
                break;
            }
            // Source id 7, the invite-friends item.
            case 7: {
                // drawerVm != null
                drawerVmNotNull = drawerVm != null;
                if (drawerVmNotNull) {


                    drawerVm.accountDrawerItemClicked(callbackArg_0);
                }
                break;
            }
            // Source id 8, the payment methods item.
            case 8: {
                // drawerVm != null
                drawerVmNotNull = drawerVm != null;
                if (drawerVmNotNull) {


                    drawerVm.accountDrawerItemClicked(callbackArg_0);
                }
                break;
            }
            // Source id 9, the transaction history item.
            case 9: {
                // drawerVm != null
                drawerVmNotNull = drawerVm != null;
                if (drawerVmNotNull) {


                    drawerVm.accountDrawerItemClicked(callbackArg_0);
                }
                break;
            }
        }
    }
}
