/*
 * Hosts the account-suspended screen. On creation it logs the screen, injects dependencies and
 * sets the layout. On a first launch only, it then adds an AccountSuspendedScreen fragment into
 * the layout's screen container.
 */
package com.ralsator.android.controllers.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.ralsator.android.R;
import com.ralsator.android.controllers.application.ApplicationComponent2;
import com.ralsator.android.controllers.screen.AccountSuspendedScreen;
import com.ralsator.android.utils.Logger;

public class AccountSuspendedActivity extends BaseActivity2 {

    /**
     * Uses add rather than replace, so a second call would put a second screen into
     * R.id.screenContainer. commit() schedules the transaction instead of running it at once.
     */
    private void showAccountSuspendedScreen() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        AccountSuspendedScreen AccountSuspendedScreenFragment = new AccountSuspendedScreen();
        transaction.add(R.id.screenContainer, AccountSuspendedScreenFragment);
        transaction.commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.logScreen("AccountSuspendedActivity");
        ApplicationComponent2.getInstance().inject(this);
        // The layout has to be set before the fragment is added, because the transaction places
        // the fragment into R.id.screenContainer, which exists only once this layout is in place.
        setContentView(R.layout.account_suspended_activity);
        // On recreation the fragment manager restores the screen itself
        if (savedInstanceState == null) {
            showAccountSuspendedScreen();
        }
    }
}
