/*
 * Gathers separate static helpers for the wallet screens: greying image views, testing whether an
 * okio buffer holds text, formatting money, card expiry and elapsed time, reading status and
 * action bar heights, keeping camera permission flags in shared preferences, and reacting to an
 * expired API token. The class has no instance fields. The only shared state is its public static
 * fields, the DataCache singleton and one preferences file. The methods do not depend on each
 * other's call order.
 */
package com.pelvitec.eleven.sevenwallet.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.net.Uri;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProviders;

import com.pelvitec.eleven.sevenwallet.R;
import com.pelvitec.eleven.sevenwallet.data.DataCache;
import com.pelvitec.eleven.sevenwallet.enumerations.WalletDeepLinkEnum;
import com.ralsator.android.garretec.model.StripeCard;
import com.pelvitec.eleven.sevenwallet.viewmodel.JwtAuthTokenViewModel;
import com.stripe.android.model.Card;

import java.io.EOFException;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.EnumSet;
import java.util.Locale;

import okio.Buffer;

import retrofit2.Response;

import org.joda.time.DateTime;
import org.joda.time.Hours;
import org.joda.time.Minutes;
import org.joda.time.Seconds;

public class Utils {

    /**
     * Joda pattern that prints only the zone offset, used by convertDateTimeToTimeZoneApiString.
     */
    public static final String API_FRIENDLY_TIME_ZONE_FORMAT = "ZZ";
    public static final String ISO_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSZ";
    public static final String TAG = "Utils";
    /**
     * WalletHub onboarding entry points
     */
    public static EnumSet<WalletDeepLinkEnum> WALLETHUB_ON_BOARDING_ENTRY = EnumSet.of(WalletDeepLinkEnum.HOW_WALLET_WORKS,
            WalletDeepLinkEnum.ADD_MONEY,
            WalletDeepLinkEnum.MANAGE_WALLET);

    /**
     * Suffixes that getTimeDifference appends. They are not final, so changing them changes every
     * later result.
     */
    public static String SECOND_ABBR = "s";
    public static String MINUTE_ABBR = "m";
    public static String HOUR_ABBR = "h";

    public static void disableImageView(ImageView imageView) {
        // Saturation 0 makes the image grey and alpha 128 of 255 makes it about half transparent;
        // enableImageView undoes both.
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(0);
        ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);
        imageView.setColorFilter(filter);
        imageView.setImageAlpha(128);
    }

    public static void enableImageView(ImageView imageView) {
        imageView.setColorFilter(null);
        imageView.setImageAlpha(255);
    }

    public static boolean isPlaintext(Buffer buffer) {
        try {
            Buffer prefix = new Buffer();
            // Only the first 64 bytes at most go into a separate copy, so the caller's buffer is
            // not consumed. At most 16 code points of that copy are then checked.
            long byteCount = buffer.size() < 64 ? buffer.size() : 64;
            buffer.copyTo(prefix, 0, byteCount);
            for (int i = 0; i < 16; i++) {
                if (prefix.exhausted()) {
                    break;
                }
                int codePoint = prefix.readUtf8CodePoint();
                // A control character that is not whitespace, such as a NUL byte, marks the data
                // as binary; tabs and newlines pass. An empty buffer ends the loop at once and
                // counts as text.
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }
            return true;
        } catch (EOFException e) {
            return false; // Truncated UTF-8 sequence.
        }
    }

    /**
     * Check whether this is the entry point for the WalletHub OnBoarding process
     */
    public static boolean checkOnBoardingSetupVisitOnPaymentsScreen(String deepLinkString) {
        // Case-insensitive match against the enum's name; a null argument gives false.
        return WalletDeepLinkEnum.LAUNCH_WALLET_ON_BOARDING.getName().equalsIgnoreCase(deepLinkString);
    }

    /**
     * Check to verify if there is an SevenWalletAPI JWT token available for use in making API calls
     *
     * @return boolean
     */
    public static boolean isLoggedIntoMsp(Context context) {
        // Logged in means only that the cache holds a non-empty token; a missing cache also gives
        // false.
        DataCache dataCache = DataCache.getDataCache();
        if (dataCache != null) {
            String apiToken = dataCache.getApiToken();
            return (apiToken != null && !TextUtils.isEmpty(apiToken));
        }

        return false;
    }

    public static double dollarsToCents(Double dollars) {
        // A null argument throws on unboxing. The result is not rounded: 1.1 gives
        // 110.00000000000001.
        return dollars * 100;
    }

    public static boolean isProdEnv() {
        return true;
    }

    public static int getStatusBarHeight(Context context) {
        int result = 0;
        if (context == null) {
            return result;
        }
        // Looks up the platform status_bar_height dimension by name. An id of 0 means not found,
        // and the result stays 0.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public static int getActionBarHeight(Context context) {
        int actionBarHeight = 0;
        TypedValue tv = new TypedValue();
        // Resolves the theme's actionBarSize and converts it to pixels for this display; 0 if the
        // theme lacks it. Unlike getStatusBarHeight, a null context throws here.
        if (context.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true))
        {
            actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, context.getResources().getDisplayMetrics());
        }
        return actionBarHeight;
    }

    /**
     * Returns the time elapsed since the given date as a short string.
     * Ex: 3s, 5m or 2h 10m
     */
    public static String getTimeDifference(DateTime backDate) {
        DateTime now = DateTime.now();
        // Joda truncates each count. For 2h 10m 30s ago this gives 7830 seconds, 130 minutes and 2
        // hours, so the last branch returns 2h 10m, since 130 % 60 is 10.
        int secondsDifference = Seconds.secondsBetween(backDate, now).getSeconds();
        int minuteDifference = Minutes.minutesBetween(backDate, now).getMinutes();
        int hourDifference = Hours.hoursBetween(backDate, now).getHours();

        // Under a minute gives seconds, such as 45s, and under an hour gives whole minutes, such
        // as 59m. A future backDate makes every count negative, so it lands in the seconds branch,
        // such as -30s.
        if (minuteDifference < 1 && hourDifference < 1) {
            return (secondsDifference + SECOND_ABBR);
        } else if (hourDifference < 1) {
            return (minuteDifference + MINUTE_ABBR);
        } else {
            return (hourDifference + HOUR_ABBR + " " + (minuteDifference % 60) + MINUTE_ABBR);
        }
    }

    /**
     * Returns the absolute difference in seconds between two times.
     */
    public static int getSecondsDifference(DateTime start, DateTime end) {
        // The sign is dropped, so the order of start and end does not matter.
        int secondsDifference = Seconds.secondsBetween(start, end).getSeconds();
        if(secondsDifference < 0) {
            secondsDifference = -secondsDifference;
        }
        return  secondsDifference;
    }

    public static String buildOTPDeeplink(String serviceName) {
        // The key is fixed as service and serviceName is inserted as given, so "pay" gives
        // ?service=pay&status=otp.
        return String.format("?%s=%s&status=otp", "service", serviceName);
    }


    public static boolean validateCardExpiry(String monthStr, String yearStr) {
        try {
            int mMonth = Integer.parseInt(monthStr);
            int mYear = Integer.parseInt(yearStr);
            // Builds a Stripe Card with only month and year so Stripe's own expiry rule decides.
            // Non-numeric input is caught and returns false.
            Card card = new Card.Builder(null, mMonth, mYear, null).build();

            return card.validateExpiryDate();
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return false;
    }

    public static Uri appendQueryParamToUri(String uriString, String key, String value) {
        // appendQueryParameter encodes the pair and keeps any existing query: a URI with b=1 and
        // key c, value "d d" ends in ?b=1&c=d%20d.
        Uri uri = Uri.parse(uriString);
        return uri.buildUpon().appendQueryParameter(key, value).build();
    }

    public static String getExpiration(String month, String year) {
        //single-character months get a leading zero
        if (month == null || year == null)
            return null;
        StringBuilder result = new StringBuilder();
        // Month "7" with a year ending in 31 gives 07/31, and an empty month also gets the 0
        // prefix. The year must have at least two characters, because only its last two are kept.
        if (month.length() <= 1) {
            result.append("0");
        }
        result.append(month).append("/").append(year.substring(year.length() - 2, year.length()));
        return result.toString();
    }

    public static int getIdentifyCardImageId(String cardType, Context context) {
        // Stays the generic card image when the context is null or no brand matches. Matching is
        // exact, case-sensitive and against string resources. With a context, a null cardType
        // throws.
        int imageCardType = R.drawable.default_card;
        if(context != null){
            String visaCard = context.getString(R.string.visa);
            String amEx = context.getString(R.string.american_express);
            String masterCard = context.getString(R.string.master_card);
            String discover = context.getString(R.string.discover);
            String jcb = context.getString(R.string.jcb);
            String dinersClub = context.getString(R.string.dinners_club);
            if(cardType.equals(visaCard)){
                imageCardType = R.drawable.ic_visa_brand;
            }else if(cardType.equals(amEx)){
                imageCardType = R.drawable.ic_am_ex;
            }else if(cardType.equals(masterCard)){
                imageCardType = R.drawable.master_card;
            }else if(cardType.equals(discover)){
                imageCardType = R.drawable.discover;
            }else if(cardType.equals(jcb)){
                imageCardType = R.drawable.ic_cc_jcb;
            }else if(cardType.equals(dinersClub)){
                imageCardType = R.drawable.diners_club;
            }
        }

        return imageCardType;
    }

    public static String centsToDollarString(int value) {
        // US currency format: 1234 cents gives $12.34.
        NumberFormat format = NumberFormat.getCurrencyInstance(Locale.US);
        return format.format(value / 100.0d);
    }

    public static String centsToDollarStringWPlus(int value) {
        String balance = Utils.centsToDollarString(value);
        // Only positive values get a plus. Zero gives $0.00, and negatives keep the formatter's
        // negative form.
        if (value > 0) {
            balance = "+" + balance;
        }

        return balance;
    }

    public static void showAlertDialog(Context context, String title, String description){
        // Not cancelable, so only the single OK button closes it. Its null listener means it just
        // dismisses.
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context,R.style.UnityWalletDialogTheme);
        alertDialogBuilder.setTitle(title);
        alertDialogBuilder.setMessage(description);
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setNegativeButton(context.getString(R.string.ok), null);
        alertDialogBuilder.show();
    }

    public static String replaceCharacters(String toReplace){
        // Removes each dollar sign that is followed by a space, then trims: "$ 12.50 " gives
        // 12.50. "$12.50" is unchanged because no space follows the sign.
        toReplace = toReplace.replaceAll("[$] ", "").trim() ;
        return toReplace;
    }

    public static String getTwoDecimalFormattedString(double value){
        // Always two decimals and at least one integer digit: 5 gives 5.00 and 0.5 gives 0.50.
        // Default-locale symbols apply, so the separator may be a comma.
        DecimalFormat df = new DecimalFormat("#0.00");
        return df.format(value);
    }

    public static void setCameraPermissionDenied(boolean val, Context context) {
        // The camera helpers all use this private preferences file; apply saves in the background.
        SharedPreferences prefs = context.getSharedPreferences("Phoenix_pref",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("cameraPermissionDenied", val);
        editor.apply();
    }

    public static boolean isCameraPermissionDenied(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("Phoenix_pref",
                Context.MODE_PRIVATE);
        return prefs.getBoolean("cameraPermissionDenied", false);
    }

    public static boolean isFirstTimeCamera(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("Phoenix_pref",
                Context.MODE_PRIVATE);
        // Reads the key cameraPermission, not the denied flag's key, and defaults to true when it
        // was never stored.
        return prefs.getBoolean("cameraPermission", true);
    }

    public static String convertDateTimeToTimeZoneApiString(DateTime dateTime) {
        if (dateTime != null) {
            // A zone of +05:30 gives "+05:30"; null gives an empty string instead of throwing.
            return dateTime.toString(Utils.API_FRIENDLY_TIME_ZONE_FORMAT);
        } else {
            return "";
        }

    }

    public static boolean isTokenExpired(Response response, AppCompatActivity context){
        if(response == null){
            return false;
        }
        // Only HTTP 401 counts as expiry. It clears the cached token and the one held by the
        // activity-scoped JwtAuthTokenViewModel so both agree, then returns true. Any other code
        // leaves both unchanged.
        if(response.code() == 401){
            DataCache.getDataCache().setApiToken(null);
            JwtAuthTokenViewModel viewModel = ViewModelProviders.of(context).get(JwtAuthTokenViewModel.class);
            viewModel.clearToken();
            return true;
        }
        return false;
    }

    public static String getCardNumberWithBrand(StripeCard stripeCard) {
        // Brand B with last four 1234 gives "B ****1234".
        return stripeCard.getBrand() + " ****" + stripeCard.getLast4();
    }
}
