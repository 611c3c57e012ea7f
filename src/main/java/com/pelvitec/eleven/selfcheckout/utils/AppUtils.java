package com.pelvitec.eleven.selfcheckout.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.util.Patterns;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import com.pelvitec.eleven.selfcheckout.api.SelfCheckoutAPI;
import com.pelvitec.eleven.sevenwallet.data.DataCache;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.List;
import java.util.Date;
import java.util.Locale;

import app.basket.PriceFormatter;
import core.network.lib.android.helpers.ConnectivityChecker;
import retrofit2.Response;

/**
 * Helpers of the self-checkout screens: the server's dates and amounts as shown, the session
 * token's state, the fields' checks and the module's small preferences.
 */
public final class AppUtils {

    /** The form of the order dates that the server sends (UTC). */
    public static final String SERVER_DATE_FORMAT = PriceFormatter.DATE_FORMAT;

    /** How an order's date and time are shown. */
    public static final String DISPLAY_DATE_FORMAT = "MMM dd, yyyy hh:mm a";

    private static final String PREFERENCES = "self_checkout";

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

    public static boolean isNetworkAvailable(Context context) {
        return ConnectivityChecker.isNetworkAvailable(context);
    }

    /** True while the session holds an access token. */
    public static boolean isTokenValid(Context context) {
        return !TextUtils.isEmpty(DataCache.getDataCache(context).getAccessToken());
    }

    /**
     * True when the server refused the session's token (401 or 403); the token is dropped, so the
     * caller fetches a new one and sends the request again.
     */
    public static boolean isTokenExpired(Response<?> response, Context context) {
        if (response != null && (response.code() == 401 || response.code() == 403)) {
            DataCache.getDataCache(context).setAccessToken(null);
            return true;
        }
        return false;
    }

    public static boolean handleResponse(Response<?> response, Context context) {
        return isTokenExpired(response, context);
    }

    public static boolean isValidEmail(String email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /** Colours the field's underline with the given colour resource. */
    public static void tintEditText(EditText editText, int colorRes) {
        editText.getBackground().mutate().setColorFilter(
                ContextCompat.getColor(editText.getContext(), colorRes), PorterDuff.Mode.SRC_IN);
    }

    /** Screens showing an order's code are kept out of screenshots, except in a debuggable build. */
    public static boolean isSecureScreen() {
        return (SelfCheckoutAPI.getApplicationContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) == 0;
    }

    /** Between the first order and the 21st, feedback is asked for on every fifth. */
    public static boolean isFeedbackOrder(int orderCount) {
        return orderCount >= 1 && orderCount <= 21 && orderCount % 5 == 0;
    }

    public static int getIntPreference(Context context, String key, int defaultValue) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getInt(key, defaultValue);
    }

    public static void putIntPreference(Context context, String key, int value) {
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit().putInt(key, value).apply();
    }

    /**
     * The order statuses an order history filter asks for: 1 the orders paid for at the store's
     * self-checkout, 2 the picked-up and delivered orders, 3 (the screens' default) both.
     */
    public static List<String> orderStatuses(int filterKey) {
        switch (filterKey) {
            case 1:
                return Arrays.asList("selfcheckedout");
            case 2:
                return Arrays.asList("picked_up", "delivered");
            default:
                return Arrays.asList("selfcheckedout", "picked_up", "delivered");
        }
    }
}
