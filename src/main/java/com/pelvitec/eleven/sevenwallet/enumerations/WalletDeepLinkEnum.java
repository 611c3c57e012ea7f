/*
 * Maps each wallet deep-link destination string to a constant. getDeepLinkEnum resolves incoming
 * strings and falls back to NONE.
 */
package com.pelvitec.eleven.sevenwallet.enumerations;

import android.text.TextUtils;

public enum WalletDeepLinkEnum {
    MANAGE_HISTORY("history"),
    MANAGE_WALLET("manage"),
    HOW_WALLET_WORKS("how-wallet-works"),
    ADD_MONEY("add_money"),
    ADD_MONEY_ACTION_SHEET("add_money_bottom_sheet"),
    SELECT_PAYMENT("SelectPaymentScreen"),
    PAY_WALLET("pay"),
    LAUNCH_WALLET_ON_BOARDING("PaymentsScreen_wallet_get_started"),
    WALLET_CTA_NOT_NOW("WalletTutorialScreen_not_now"),
    WALLET_ACTIVITY("wallet_activity"),
    WALLET_POST_TRANSACTION_OVERLAY("wallet-post-transaction-survey-overlay"),
    WALLET_ABANDONMENT_OVERLAY("wallet-abandonment-survey-overlay"),
    OTP_VERIFICATION_CALLBACK_CANCELLED("cancelled"),
    OTP_VERIFICATION_CALLBACK_SUCCESS("success"),
    LOAD_CASH_BOTTOM_SHEET("load-cash-bottomsheet"),
    WALLET_AUTO_RELOAD_SETUP_ALERT("auto-reload-setup-alert"),
    WALLET_AUTO_RELOAD_SCREEN("auto-reload"),
    WALLET_DEFAULT_PAYMENT_ALERT("wallet-default-payment-alert"),
    DROP_DOWN_TOAST_AUTO_RELOAD_ON("wallet-autoreload-toast-on"),
    DROP_DOWN_TOAST_AUTO_RELOAD_UPDATED("wallet-autoreload-toast-updated"),
    DROP_DOWN_TOAST_AUTO_RELOAD_OFF("wallet-autoreload-toast-off"),
    DROP_DOWN_TOAST_DEFAULT_PAYMENT_WALLET("default_payment_wallet"),
    HOME("home"),
    MY_REWARDS("my-rewards"),
    PROFILE("profile"),
    LAUNCH_DIGITAL_WALLET("launch-digital-wallet"),
    WALLET_TAB_BAR("wallet-tabbar-page"),
    VERIFY_PHONE_NUMBER("verify-phone-number"),
    OTP_VERIFICATION("otp"),
    NONE("");

    /**
     * This holds the link string (for example "history"), which differs from the constant name
     * that Enum.name() returns.
     */
    public final String name;

    WalletDeepLinkEnum(String value) {
        name = value;
    }

    /**
     * Scans values() in declaration order and returns the first constant whose link string
     * matches, ignoring case; for example, "HISTORY" gives MANAGE_HISTORY. Null or empty input
     * skips the scan, and any unmatched input also returns NONE.
     */
    public static WalletDeepLinkEnum getDeepLinkEnum(String destination) {
        if (!TextUtils.isEmpty(destination)) {
            for (WalletDeepLinkEnum wdle : WalletDeepLinkEnum.values()) {
                if (destination.equalsIgnoreCase(wdle.getName())) {
                    return wdle;
                }
            }
        }

        return WalletDeepLinkEnum.NONE;
    }

    public String getName() {
        return name;
    }
}
