/*
 * Declares the data-binding type for the account_drawer layout. It exposes each identified view as
 * a final field and holds the bindable AccountDrawerVM, whose setter a concrete subclass
 * implements. The static inflate and bind methods fill in the default binding component when none
 * is given. They then pass R.layout.account_drawer to ViewDataBinding, which creates and returns
 * the concrete binding.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ralsator.android.R;
import com.ralsator.android.models.view.AccountDrawerVM;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract so that the concrete subclass can locate the views and apply the view-model values to
 * them.
 */
public abstract class AccountDrawerBinding extends ViewDataBinding {
    /**
     * Each view field is assigned once in the constructor and is marked non-null, so callers can
     * use it without checks.
     */
    @NonNull
    public final TextView accountDrawerCCPAPrivacyAct;
    @NonNull
    public final TextView accountDrawerCCPRKAPrivacyAct;
    @NonNull
    public final TextView accountDrawerCombineAccounts;
    @NonNull
    public final TextView accountDrawerFaq;
    @NonNull
    public final CircleImageView accountDrawerFbavatar;
    @NonNull
    public final TextView accountDrawerFeedback;
    @NonNull
    public final LinearLayout accountDrawerHeader;
    @NonNull
    public final TextView accountDrawerHowItWorks;
    @NonNull
    public final ImageView accountDrawerInviteFriends;
    @NonNull
    public final TextView accountDrawerLoyaltyIdLabel;
    @NonNull
    public final TextView accountDrawerMyInbox;
    @NonNull
    public final TextView accountDrawerMyInboxCounter;
    @NonNull
    public final TextView accountDrawerMyStores;
    @NonNull
    public final LinearLayout accountDrawerNameContainer;
    @NonNull
    public final TextView accountDrawerPaymentMethods;
    @NonNull
    public final TextView accountDrawerPreferences;
    @NonNull
    public final TextView accountDrawerPrivacyPolicy;
    @NonNull
    public final TextView accountDrawerProfile;
    @NonNull
    public final ImageView accountDrawerSaveToPay;
    @NonNull
    public final TextView accountDrawerSecurity;
    @NonNull
    public final TextView accountDrawerSignOut;
    @NonNull
    public final TextView accountDrawerTnC;
    @NonNull
    public final TextView accountTransactionHistory;
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final LinearLayout mspSection;

    /**
     * The drawer view model last passed to setDrawerVm; it may be null.
     */
    @Bindable
    protected AccountDrawerVM mDrawerVm;

    /**
     * Receives views that the subclass has already located. _localFieldCount is the number of
     * observable slots the base class tracks for this layout.
     */
    protected AccountDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView accountDrawerCCPAPrivacyAct, TextView accountDrawerCCPRKAPrivacyAct,
        TextView accountDrawerCombineAccounts, TextView accountDrawerFaq,
        CircleImageView accountDrawerFbavatar, TextView accountDrawerFeedback,
        LinearLayout accountDrawerHeader, TextView accountDrawerHowItWorks,
        ImageView accountDrawerInviteFriends, TextView accountDrawerLoyaltyIdLabel,
        TextView accountDrawerMyInbox, TextView accountDrawerMyInboxCounter,
        TextView accountDrawerMyStores, LinearLayout accountDrawerNameContainer,
        TextView accountDrawerPaymentMethods, TextView accountDrawerPreferences,
        TextView accountDrawerPrivacyPolicy, TextView accountDrawerProfile,
        ImageView accountDrawerSaveToPay, TextView accountDrawerSecurity,
        TextView accountDrawerSignOut, TextView accountDrawerTnC,
        TextView accountTransactionHistory, LottieAnimationView animationView,
        LinearLayout mspSection) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountDrawerCCPAPrivacyAct = accountDrawerCCPAPrivacyAct;
        this.accountDrawerCCPRKAPrivacyAct = accountDrawerCCPRKAPrivacyAct;
        this.accountDrawerCombineAccounts = accountDrawerCombineAccounts;
        this.accountDrawerFaq = accountDrawerFaq;
        this.accountDrawerFbavatar = accountDrawerFbavatar;
        this.accountDrawerFeedback = accountDrawerFeedback;
        this.accountDrawerHeader = accountDrawerHeader;
        this.accountDrawerHowItWorks = accountDrawerHowItWorks;
        this.accountDrawerInviteFriends = accountDrawerInviteFriends;
        this.accountDrawerLoyaltyIdLabel = accountDrawerLoyaltyIdLabel;
        this.accountDrawerMyInbox = accountDrawerMyInbox;
        this.accountDrawerMyInboxCounter = accountDrawerMyInboxCounter;
        this.accountDrawerMyStores = accountDrawerMyStores;
        this.accountDrawerNameContainer = accountDrawerNameContainer;
        this.accountDrawerPaymentMethods = accountDrawerPaymentMethods;
        this.accountDrawerPreferences = accountDrawerPreferences;
        this.accountDrawerPrivacyPolicy = accountDrawerPrivacyPolicy;
        this.accountDrawerProfile = accountDrawerProfile;
        this.accountDrawerSaveToPay = accountDrawerSaveToPay;
        this.accountDrawerSecurity = accountDrawerSecurity;
        this.accountDrawerSignOut = accountDrawerSignOut;
        this.accountDrawerTnC = accountDrawerTnC;
        this.accountTransactionHistory = accountTransactionHistory;
        this.animationView = animationView;
        this.mspSection = mspSection;
    }

    /**
     * Implementations store the model, observe it and schedule a rebind.
     */
    public abstract void setDrawerVm(@Nullable AccountDrawerVM drawerVm);

    @Nullable
    public AccountDrawerVM getDrawerVm() {
        return mDrawerVm;
    }

    @NonNull
    public static AccountDrawerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AccountDrawerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AccountDrawerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AccountDrawerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AccountDrawerBinding>inflateInternal(inflater, R.layout.account_drawer, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static AccountDrawerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with a null root and no attachment.
        return ViewDataBinding.<AccountDrawerBinding>inflateInternal(inflater, R.layout.account_drawer, null, false, component);
    }

    @Deprecated
    public static AccountDrawerBinding bind(@NonNull View view, @Nullable Object component) {
        // The generic bind result is cast to this type, which matches because the layout id is
        // fixed.
        return (AccountDrawerBinding)bind(component, view, R.layout.account_drawer);
    }
}
