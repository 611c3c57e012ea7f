package com.pelvitec.eleven.selfcheckout.utils;

import android.content.Context;
import android.preference.PreferenceManager;

import java.util.Locale;

import app.basket.PriceFormatter;

/**
 * Amount helpers of the self-checkout requests and responses: the server sends dollars, an order
 * is placed in cents.
 */
public final class AuthResponseChecker {

    /** The form of the order dates that the server sends. */
    public static final String SERVER_DATE_FORMAT = AppUtils.SERVER_DATE_FORMAT;

    /** How an order's date and time are shown. */
    public static final String DISPLAY_DATE_FORMAT = AppUtils.DISPLAY_DATE_FORMAT;

    private AuthResponseChecker() {
    }

    /** A dollar amount rounded to cents; null stays null. */
    public static Double normalizeAmount(Double amount) {
        return PriceFormatter.format(amount);
    }

    /** A dollar amount as whole cents, e.g. 3.45 gives 345; null gives 0. */
    public static int toIntAmount(Double amount) {
        return PriceFormatter.toCents(amount);
    }

    /** A count kept on the device, e.g. the orders placed so far. */
    public static int getInt(Context context, String key, int defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(key, defaultValue);
    }

    public static void putInt(Context context, String key, int value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(key, value).apply();
    }

    /** A date written in one form, in another; empty when there is none or it can't be read. */
    public static String formatDate(String date, String fromFormat, String toFormat) {
        return AppUtils.convertDate(date, fromFormat, toFormat);
    }

    /** An amount with two decimals and no currency symbol, e.g. 3.5 gives "3.50". */
    public static String formatAmount(Double amount) {
        return String.format(Locale.US, "%.2f", amount);
    }
}
