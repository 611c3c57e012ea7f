/*
 * A screen shown while there is no network; the back key does nothing. On each resume, if the
 * network is available the activity finishes, first starting ShoppingCartActivity when more than
 * five minutes have passed since creation; otherwise it registers a ConnectivityReceiver for
 * connectivity broadcasts, and onPause unregisters it, so the receiver is only active while the
 * screen is in the foreground.
 */
package com.pelvitec.eleven.selfcheckout.view.activity;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;

import com.pelvitec.eleven.selfcheckout.ui.BaseActivity;
import com.pelvitec.eleven.selfcheckout.utils.AppUtils;

import analytics.AnalyticsTracker;
import lib.mobile.core.res.LayoutResources;

public class NoInternetConnectionActivity extends BaseActivity {
    /**
     * Tracks registration, because unregisterReceiver throws IllegalArgumentException for a
     * receiver that is not registered.
     */
    private boolean receiverRegistered = false;
    private long startTime;
    private BroadcastReceiver connectivityReceiver;

    {
        // An instance initializer, so the receiver exists before onCreate runs.
        connectivityReceiver = new ConnectivityReceiver(this) ;
    }

    final void returnToCartIfStale() {
        long currentTime = System.currentTimeMillis() ;
        long diff = currentTime - startTime ;
        // 300,000 ms; a gap of 300,001 ms opens the cart, while exactly 300,000 only finishes.
        long fiveMinutesMillis = 5 * 60 * 1000 ;
        if ( diff > fiveMinutesMillis ) {
            Intent intent = new Intent(this, ShoppingCartActivity.class);
            startActivity(intent);
        }
        finish();
    }

    private void registerConnectivityReceiver() {
        // Add connection receiver
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(connectivityReceiver, intentFilter);
        receiverRegistered = true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AnalyticsTracker.trackScreen(NoInternetConnectionActivity.class.getSimpleName());

        setContentView(LayoutResources.activity_no_internet_connection);
        // Set in onCreate only, so a recreated activity starts the five-minute clock again.
        startTime = System.currentTimeMillis() ;
    }

    /**
     * The empty body makes the back key do nothing on this screen.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onPause() {
        super.onPause();

        if( receiverRegistered ) {
            unregisterReceiver(connectivityReceiver) ;
            receiverRegistered = false ;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        if( AppUtils.isNetworkAvailable(this) ) {
            returnToCartIfStale() ;
        } else {
            // Registered on every offline resume, paired with the unregister in onPause.
            registerConnectivityReceiver() ;
        }

    }
}
