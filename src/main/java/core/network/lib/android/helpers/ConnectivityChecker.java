/*
 * Answers whether the device's active network advertises internet capability. It returns false
 * when the context, the connectivity service, the active network or that network's capabilities is
 * null.
 */
package core.network.lib.android.helpers;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

/**
 * Whether the device has a network connection that reaches the internet.
 */
public final class ConnectivityChecker {

    private ConnectivityChecker() {
    }

    public static boolean isConnected(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        Network network = manager.getActiveNetwork();
        NetworkCapabilities capabilities = network == null ? null : manager.getNetworkCapabilities(network);
        // NET_CAPABILITY_INTERNET marks a network meant to reach the internet. It does not prove
        // the connection has been validated.
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    /**
     * Delegates unchanged, so both names always give the same answer.
     */
    public static boolean isNetworkAvailable(Context context) {
        return isConnected(context);
    }
}
