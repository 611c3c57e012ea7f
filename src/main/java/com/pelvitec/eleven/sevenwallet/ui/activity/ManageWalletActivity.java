/*
 * Opens the manage-wallet screen inside the shared toolbar layout with a back arrow. If the wallet
 * API is not set up, it finishes the activity right away.
 */
package com.pelvitec.eleven.sevenwallet.ui.activity;

import android.os.Bundle;

import com.pelvitec.eleven.sevenwallet.R;
import com.pelvitec.eleven.sevenwallet.SevenWalletAPI;
import com.pelvitec.eleven.sevenwallet.controllers.application.ApplicationComponent;
import com.pelvitec.eleven.sevenwallet.onboarding.Preference;
import com.pelvitec.eleven.sevenwallet.ui.screen.ManageWalletScreen;

/**
 * Hosts ManageWalletScreen; the main wallet page's settings action opens it.
 */
public class ManageWalletActivity extends SdwBaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Dependencies are injected before the layout is inflated.
        ApplicationComponent.getInstance().inject(this);
        // The screen's view model reads the wallet preferences as it is created.
        Preference.init(getApplicationContext());
        inflateGenericLayout(new ManageWalletScreen());

        // finish() only schedules the close, so the toolbar setup below still runs before the
        // activity goes away.
        if (!SevenWalletAPI.apiInitialized) {
            finish();
        }

        getToolbarConfig().title.set(R.string.manage_wallet_label);
        getToolbarConfig().backEnabled.set(true);
        // Reads backEnabled, so it must come after the set call above.
        showBackArrowOnToolbar();
    }

    @Override
    public boolean onToolbarHomeClicked() {
        // Makes the toolbar arrow act like the back button; returning true stops
        // SdwBaseActivity.onOptionsItemSelected from passing the item on.
        onBackPressed();
        return true;
    }
}
