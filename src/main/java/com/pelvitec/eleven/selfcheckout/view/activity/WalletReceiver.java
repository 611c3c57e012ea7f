package com.pelvitec.eleven.selfcheckout.view.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Hears the store-switch broadcast while the checkout is started, and hands it to the screen. */
public class WalletReceiver extends BroadcastReceiver {

    private final CheckOutActivity activity;

    public WalletReceiver(CheckOutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        activity.handleStoreSwitch(intent);
    }
}
