package com.pelvitec.eleven.selfcheckout.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import app.basket.PriceFormatter;

/**
 * Amounts and dates as the self-checkout receipt shows them. Amounts come in cents, e.g. 1299
 * shows as 12.99; dates come as the server's UTC strings.
 */
public final class Utils {

    /** The form of the server's dates, e.g. an order's created. */
    public static final String UTC_DATE_FORMAT = PriceFormatter.DATE_FORMAT;
    /** A date with its time, e.g. Mar 05, 2024 04:30 PM. */
    public static final String DATE_FORMAT_WITH_TIME_2 = "MMM dd, yyyy hh:mm a";

    private Utils() {
    }

    public static String getCurrencySymbol() {
        return new PriceFormatter().getCurrencySymbol();
    }

    /** An amount in dollars with the currency symbol, e.g. $12.99. */
    public static String getTotalWithSymbol(double dollars) {
        return new PriceFormatter().formatPrice(dollars);
    }

    /** An amount in cents as dollars with two decimals, e.g. 1299 gives 12.99; none gives 0.00. */
    public static String centsToDollars(Double cents) {
        return String.format(Locale.getDefault(), "%.2f", cents == null ? 0d : cents / 100);
    }

    /** The whole dollars of an amount in cents, e.g. 1299 gives 12. */
    public static String getDollarValueFromCentsDouble(double cents) {
        return String.valueOf(Math.round(cents) / 100);
    }

    /** The cents past the whole dollars, two digits, e.g. 1205 gives 05. */
    public static String getCentValueFromCentsDouble(double cents) {
        return String.format(Locale.US, "%02d", Math.abs(Math.round(cents) % 100));
    }

    /** A UTC date string in another form, in the device's time zone; one that does not parse gives "". */
    public static String convertUTCDateString(String date, String fromFormat, String toFormat) {
        if (date == null) return "";
        SimpleDateFormat from = new SimpleDateFormat(fromFormat, Locale.US);
        from.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            Date parsed = from.parse(date);
            return new SimpleDateFormat(toFormat, Locale.getDefault()).format(parsed);
        } catch (ParseException e) {
            return "";
        }
    }
}
