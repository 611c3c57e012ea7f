package com.pelvitec.eleven.selfcheckout.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.pelvitec.eleven.selfcheckout.utils.AppUtils;

/**
 * Hears the connectivity broadcasts while this copy of NoInternetConnectionActivity waits, and
 * hands the screen back once the device is online again.
 */
class ConnectivityReceiver extends BroadcastReceiver {

    private final NoInternetConnectionActivity activity;

    ConnectivityReceiver(NoInternetConnectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (AppUtils.isNetworkAvailable(context)) {
            activity.onConnected();
        }
    }
}
