/*
 * Hosts Canada age verification. On resume it starts the check on the hosted
 * CanadaAgeVerificationFragment, and it forwards permission and activity results to that fragment.
 * The launched flag is saved and restored with instance state, which keeps a recreated activity or
 * a later resume from starting the check again.
 */
package com.ralsator.android.controllers.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.ralsator.android.R;
import com.ralsator.android.controllers.screen.CanadaAgeVerificationFragment;

import com.ralsator.android.utils.Logger;

public class CanadaAgeVerificationActivity extends BaseActivity2 {
    private final String tag = "CAD AV ACTIVITY";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.logScreen("CanadaAgeVerificationActivity");
        initToolbar();
        getToolbarConfig().title.set(R.string.canada_age_verify);
        getToolbarConfig().backEnabled.set(true);
    }

    /** whether age verification was already started; kept across state restore */
    private String launchedKey = "LAUNCHED";
    /**
     * Android calls onRestoreInstanceState before onResume, so a restored true is already in place
     * when onResume tests it.
     */
    private boolean launched = false;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // Permission results reach each CanadaAgeVerificationFragment before the activity's own
        // handling in super.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
             if(fragment instanceof CanadaAgeVerificationFragment) {
                 fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
             }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Written before super so it lands in the same bundle that onRestoreInstanceState reads.
        outState.putBoolean(launchedKey, launched);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        // The bundle is never null here, since Android calls this method only when there is saved
        // state.
        launched = savedInstanceState.getBoolean(launchedKey);
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The screen a navigation request brings is committed in super.onResume; it is placed now,
        // so that the first resume finds it and starts the check.
        getSupportFragmentManager().executePendingTransactions();
        if(!launched) {
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                if (fragment instanceof CanadaAgeVerificationFragment) {
                    // Set before the call, so any later resume, such as the one after a permission
                    // dialog closes, skips this block.
                    launched = true;
                    ((CanadaAgeVerificationFragment) fragment).startAgeVerification();
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After super, the result is passed to each CanadaAgeVerificationFragment.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if(fragment instanceof CanadaAgeVerificationFragment) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }
}
