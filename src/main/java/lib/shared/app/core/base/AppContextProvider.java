package lib.shared.app.core.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.pelvitec.eleven.sevenwallet.ui.activity.FundingMethodActivity;
import android.content.pm.PackageManager;

import com.pelvitec.eleven.selfcheckout.model.StripeCardDetails;
import com.pelvitec.eleven.sevenwallet.repositories.AutoReloadRepository;
import com.pelvitec.eleven.sevenwallet.response.WalletCard;

import core.app.base.managers.AuthTokenManager;
import lib.mobile.shared.payments.wallet.AutoReloadUtils;
import lib.mobile.shared.payments.wallet.PaymentApiUtils2;
import shared.app.core.utils.LocationUtil;

/**
 * Gives the self-checkout code the host app's context, set at the host's start (init). active
 * stays true while the host runs; the dashboard clears it when it goes.
 */
public class AppContextProvider {

    public static boolean active;

    private static AppContextProvider instance;

    private final Context context;
    private LocationUtil locationManager;

    private AppContextProvider(Context context) {
        this.context = context;
    }

    /**
     * The host's managers come along; nothing here reads them.
     */
    public static synchronized void init(Application application, Object selfCheckoutManager,
                                         AuthTokenManager authTokenManager) {
        instance = new AppContextProvider(application.getApplicationContext());
        active = true;
    }

    /**
     * Null before init.
     */
    public static AppContextProvider getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance != null ? instance.context : null;
    }

    public static Context getAppContext() {
        return getContext();
    }

    public static Context getApplicationContext() {
        return getContext();
    }

    /**
     * The one location updater the self-checkout screens share, made on first use.
     */
    public static synchronized LocationUtil getLocationManager() {
        if (instance.locationManager == null) {
            instance.locationManager = new LocationUtil(instance.context, null);
        }
        return instance.locationManager;
    }

    /**
     * The host app's version name; empty when the package manager does not know it.
     */
    public String getVersionName() {
        try {
            String versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return versionName != null ? versionName : "";
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * A screen's results that the host handles: Google Pay's answer (request 999) leaves its
     * payment token with the order.
     */
    public void handleActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        if (requestCode == 999 && resultCode == Activity.RESULT_OK) {
            new PaymentApiUtils2.Builder().setActivity(activity).build().handlePaymentData(data);
        }
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        handleActivityResult(activity, requestCode, resultCode, data);
    }

    /** The wallet's low balance: its load-funds screen opens on the member's wallet. */
    public void reloadWallet(Activity activity, String walletId, PaymentApiUtils2.PaymentResultListener listener) {
        Intent intent = new Intent(activity, FundingMethodActivity.class);
        intent.putExtra("wallet_id", walletId);
        activity.startActivity(intent);
    }

    /**
     * Stand-in: the host's own Google Pay screens belong to Play services, which are not here; the
     * wallet shows their button only when Google Pay is ready, which it never is without them.
     */
    public void startGooglePay() {
    }

    /** The card the wallet reloaded from is gone: its auto reload moves or stops. */
    public void onCardDeleted(Activity activity, StripeCardDetails card) {
        AutoReloadUtils.INSTANCE.updateAutoReloadCard(activity, card, false, NO_ANSWER);
    }

    /** The host waits on no answer: the wallet screen refreshes on its own. */
    private static final AutoReloadRepository.OperationCallback<WalletCard> NO_ANSWER =
            new AutoReloadRepository.OperationCallback<WalletCard>() {
                @Override
                public void onError(boolean error) {
                }

                @Override
                public void onSuccess(WalletCard data) {
                }
            };
}
