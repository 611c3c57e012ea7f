/*
 * Reports whether the device has an active network, counting a connection that is still being set
 * up as connected.
 */
package com.pelvitec.eleven.sevenwallet.managers;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkStatusManager {

    public static boolean isConnectedToNetwork(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service is treated like having no active network, so the method
        // returns false instead of failing.
        NetworkInfo activeNetworkInfo = (connectivityManager == null) ? null : connectivityManager.getActiveNetworkInfo();

        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }
}
