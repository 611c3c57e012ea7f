package lib.app.core.managers;

import android.content.Context;

import com.pelvitec.eleven.sevenwallet.onboarding.Preference;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The digital wallet as the rest of the app sees it; signing out clears what the wallet keeps on
 * the device (its preference file).
 */
@Singleton
public class SevenWalletManager {

    @Inject
    public SevenWalletManager() {
    }

    public void clear(Context context) {
        context.getApplicationContext().getSharedPreferences(Preference.PREF_NAME, Context.MODE_PRIVATE)
                .edit().clear().apply();
    }
}
