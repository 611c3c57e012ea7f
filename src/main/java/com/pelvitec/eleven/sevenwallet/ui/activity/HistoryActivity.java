package com.pelvitec.eleven.sevenwallet.ui.activity;

import android.os.Bundle;

import com.pelvitec.eleven.sevenwallet.R;
import com.pelvitec.eleven.sevenwallet.SevenWalletAPI;
import com.pelvitec.eleven.sevenwallet.controllers.application.ApplicationComponent;
import com.pelvitec.eleven.sevenwallet.ui.screen.HistoryScreen;

/**
 * Shows the history screen with a back-enabled toolbar and closes itself when SevenWalletAPI
 * reports it is not initialized. Back, including the toolbar home button, finishes the activity
 * when it is the task's root and otherwise uses the default back handling.
 */
public class HistoryActivity extends SdwBaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ApplicationComponent.getInstance().inject(this);
        inflateGenericLayout(new HistoryScreen());

        // finish() does not end onCreate, so the toolbar is still set up before the activity
        // closes.
        if(!SevenWalletAPI.apiInitialized) {
            // This screen cannot work without an initialized API, so close it.
            finish();
        }

        setToolBar();
    }

    private void setToolBar() {
        getToolbarConfig().title.set(R.string.history);
        getToolbarConfig().backEnabled.set(true);
        showBackArrowOnToolbar();
    }

    @Override
    public void onBackPressed() {
        if (isTaskRoot()) {
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onToolbarHomeClicked() {
        onBackPressed();
        return true;
    }
}
