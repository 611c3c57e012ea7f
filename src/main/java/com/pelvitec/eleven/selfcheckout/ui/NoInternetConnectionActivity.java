/*
 * Blocking screen shown while the device is offline, which closes itself once connectivity
 * returns. onResume checks the network directly and either finishes at once or registers a
 * receiver for connectivity-change broadcasts; onPause unregisters it, so the receiver is only
 * live while the screen is in the foreground. When the time offline since creation exceeds five
 * minutes, the shopping cart is opened before closing.
 */
package com.pelvitec.eleven.selfcheckout.ui;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.text.format.DateUtils;

import com.newrelic.agent.android.NewRelic;
import com.pelvitec.eleven.selfcheckout.utils.AppUtils;
import com.pelvitec.eleven.selfcheckout.view.activity.ShoppingCartActivity;

import app.shared.main.checkout.R;

public class NoInternetConnectionActivity extends BaseActivity
{
    /**
     * Lets onPause unregister only after onResume registered, since unregistering a receiver that
     * is not registered throws.
     */
    private boolean receiverRegistered = false;
    private BroadcastReceiver connectivityReceiver = new ConnectivityReceiver(this);

    /**
     * Set once in onCreate, so the five-minute check measures from creation, not from the last
     * resume; reconnecting six minutes after creation starts the shopping cart.
     */
    private long startTime;


    final void onConnected()
    {
        //After more than 5 minutes offline, restart from the shopping cart
        if (System.currentTimeMillis() - startTime > DateUtils.MINUTE_IN_MILLIS * 5)
        {
            startActivity(new Intent(NoInternetConnectionActivity.this, ShoppingCartActivity.class));
        }
        finish();
    }

    private void registerConnectivityReceiver()
    {
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        this.registerReceiver(connectivityReceiver, filter);
        receiverRegistered = true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NewRelic.setInteractionName(NoInternetConnectionActivity.class.getSimpleName());
        setContentView(R.layout.activity_no_internet_connection);
        startTime = System.currentTimeMillis();
    }
    /**
     * With back ignored, nothing in this class closes the screen except onConnected.
     */
    @Override
    public void onBackPressed() {
        //disabling back button
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (receiverRegistered)
        {
            unregisterReceiver(connectivityReceiver);
            receiverRegistered = false;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (AppUtils.isNetworkAvailable(this))
        {
            onConnected();
        }else{
            registerConnectivityReceiver();
        }

    }
}
