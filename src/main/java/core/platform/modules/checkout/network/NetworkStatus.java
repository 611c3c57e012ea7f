package core.platform.modules.checkout.network;

import core.network.lib.android.helpers.ConnectivityChecker;
import lib.shared.app.core.base.AppContextProvider;

/**
 * Self-checkout session flags: whether the device is online, whether store switching is on (a
 * scan-and-pay flow turns it on as it starts, the receipt turns it off) and whether the customer's
 * phone is verified by SMS.
 */
public final class NetworkStatus {

    private static volatile boolean storeSwitchEnabled = true;
    private static volatile boolean smsVerified;

    private NetworkStatus() {
    }

    public static boolean isConnected() {
        return ConnectivityChecker.isConnected(AppContextProvider.getContext());
    }

    public static boolean isOffline() {
        return !isConnected();
    }

    public static void setEnabled(boolean enabled) {
        storeSwitchEnabled = enabled;
    }

    public static void setFlag(boolean enabled) {
        setEnabled(enabled);
    }

    public static boolean isStoreSwitchDisabled() {
        return !storeSwitchEnabled;
    }

    public static boolean getSmsVerified() {
        return smsVerified;
    }

    public static void setSmsVerified(boolean verified) {
        smsVerified = verified;
    }
}
