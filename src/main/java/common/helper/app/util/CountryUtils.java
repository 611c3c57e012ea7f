package common.helper.app.util;

import java.util.Locale;

/**
 * The country the app serves the user in when the account does not say: Canada on a Canadian
 * device, otherwise the US.
 */
public final class CountryUtils {

    public static final String US = "US";
    public static final String CA = "CA";

    private CountryUtils() {
    }

    public static String getDefaultCountry() {
        return CA.equalsIgnoreCase(Locale.getDefault().getCountry()) ? CA : US;
    }

    public static String getCountry() {
        return getDefaultCountry();
    }

    /**
     * True for a country the app does not serve (neither the US nor Canada), an empty one
     * included.
     */
    public static boolean isCountryInvalid(String country) {
        return !US.equalsIgnoreCase(country) && !CA.equalsIgnoreCase(country);
    }
}
