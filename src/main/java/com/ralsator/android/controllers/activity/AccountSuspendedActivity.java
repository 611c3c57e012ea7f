package com.ralsator.android.controllers.activity;

import android.os.Bundle;

import androidx.fragment.app.P;

import com.ralsator.android.R;
import com.ralsator.android.controllers.application.c_2;
import com.ralsator.android.controllers.screen.ra;

import f.i.a.p.Ra;

public class AccountSuspendedActivity extends sa {

    /**
     * Shows the suspended screen in R.id.screenContainer. That container comes from
     * account_suspended_activity, so call this only after setContentView.
     */
    private void showAccountSuspendedScreen() {
        P transaction = getSupportFragmentManager().beginTransaction();
        ra AccountSuspendedScreenFragment = new ra();
        transaction.a(R.id.screenContainer, AccountSuspendedScreenFragment);
        transaction.a();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Ra.c("AccountSuspendedActivity");
        c_2.e().a(this);
        // This must run before showAccountSuspendedScreen, because the transaction targets a
        // container defined in this layout.
        setContentView(R.layout.account_suspended_activity);
        // On recreation the fragment manager restores the screen itself
        if (savedInstanceState == null) {
            showAccountSuspendedScreen();
        }
    }
}
