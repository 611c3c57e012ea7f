package com.pelvitec.eleven.selfcheckout.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.basket.PriceFormatter;

/**
 * Display helpers of the self-checkout screens: the server's dates shown in the device's time
 * zone, and amounts with the currency symbol.
 */
public final class AppUtils {

    /** The form of the order dates that the server sends (UTC). */
    public static final String SERVER_DATE_FORMAT = PriceFormatter.DATE_FORMAT;

    /** How an order's date and time are shown. */
    public static final String DISPLAY_DATE_FORMAT = "MMM dd, yyyy hh:mm a";

    private AppUtils() {
    }

    /** A date written in one form, in another; empty when there is none or it can't be read. */
    public static String convertDate(String date, String fromFormat, String toFormat) {
        Long time = PriceFormatter.getTimeInMillis(date, fromFormat);
        return time == null ? "" : new SimpleDateFormat(toFormat, Locale.US).format(new Date(time));
    }

    /** An amount with the currency symbol and two decimals, e.g. 3.5 gives "$3.50". */
    public static String formatPrice(Double amount) {
        return new PriceFormatter().formatPrice(amount);
    }
}
