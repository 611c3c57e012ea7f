package com.pelvitec.eleven.selfcheckout.view.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.pelvitec.eleven.selfcheckout.utils.AppUtils;

/**
 * Hears the connectivity broadcasts while NoInternetConnectionActivity waits, and hands the screen
 * back once the device is online again.
 */
public class ConnectivityReceiver extends BroadcastReceiver {

    private final NoInternetConnectionActivity activity;

    public ConnectivityReceiver(NoInternetConnectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (AppUtils.isNetworkAvailable(context)) {
            activity.returnToCartIfStale();
        }
    }
}
