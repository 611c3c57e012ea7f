package lib.app.core.managers;

import android.app.Activity;
import android.content.Context;

import lib.mobile.shared.payments.wallet.PaymentApiUtils2;
import lib.shared.app.core.base.AppContextProvider;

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

    /**
     * The wallet's reload for a purchase it cannot cover: the wallet's load-funds screen opens on the member's wallet.
     */
    public void showReloadWalletDialog(Activity activity, String walletId, String title, PaymentApiUtils2.PaymentResultListener listener) {
        AppContextProvider.getInstance().reloadWallet(activity, walletId, listener);
    }

    public void clear(Context context) {
        context.getApplicationContext().getSharedPreferences(Preference.PREF_NAME, Context.MODE_PRIVATE)
                .edit().clear().apply();
    }
}
