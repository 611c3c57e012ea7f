package common.app.core.helpers;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.ralsator.android.facades.ProfileFacade;
import com.ralsator.android.models.database.AccountDBModel;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Whether the loyalty card can be saved to the Google Pay app. The offer stands when the account
 * has android_pay_enabled and the app is installed; once the user was sent there it counts as
 * saved (kept in SharedPreferences).
 */
@Singleton
public class PayStates {

    public enum PayState {
        NOT_SUPPORTED,
        NOT_SAVED,
        SAVED
    }

    private static final String PAY_PACKAGE = "com.google.android.apps.walletnfcrel";
    private static final String PREFS_NAME = "pay_states";
    private static final String KEY_SAVED = "card_saved";

    private final Context context;
    private final ProfileFacade profileFacade;
    private PayState payState = PayState.NOT_SUPPORTED;

    @Inject
    public PayStates(Context context, ProfileFacade profileFacade) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.profileFacade = profileFacade;
        refresh();
    }

    public PayState getPayState() {
        return payState;
    }

    /**
     * Reads the account flag, the installed app and the saved mark again.
     */
    public void refresh() {
        AccountDBModel account = profileFacade.getAccount().get();
        if (account == null || !account.androidPayEnabled.get() || buildIntent() == null) {
            payState = PayState.NOT_SUPPORTED;
        } else if (prefs().getBoolean(KEY_SAVED, false)) {
            payState = PayState.SAVED;
        } else {
            payState = PayState.NOT_SAVED;
        }
    }

    /**
     * The launch intent of the Google Pay app, or null when it is not installed.
     */
    public Intent buildIntent() {
        return context.getPackageManager().getLaunchIntentForPackage(PAY_PACKAGE);
    }

    public void onIntentSent() {
        prefs().edit().putBoolean(KEY_SAVED, true).apply();
        payState = PayState.SAVED;
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
