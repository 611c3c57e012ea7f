/*
 * Keeps one SharedPreferences handle for the private "dw-shared-preference" file in a static
 * field. init must run before getPreferences, which otherwise returns null. getWalletDefaultPref
 * opens the same file straight from a Context without needing init.
 */
package com.pelvitec.eleven.sevenwallet.onboarding;

import android.content.Context;
import android.content.SharedPreferences;

import com.pelvitec.eleven.sevenwallet.utils.Validate;

public class Preference {
    public static final String PREF_NAME = "dw-shared-preference";

    public static SharedPreferences pref;

    public static SharedPreferences getPreferences() {
        Validate.apiInitialized();
        return pref;
    }

    public static void init(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static SharedPreferences getWalletDefaultPref(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }
}
