package com.pelvitec.eleven.sevenwallet.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.pelvitec.eleven.sevenwallet.R;
import com.pelvitec.eleven.sevenwallet.controllers.application.ApplicationComponent;
import com.pelvitec.eleven.sevenwallet.ui.screen.SdwAddCreditCardScreen;

import java.util.List;

/**
 * Hosts the screen for adding a credit or debit card: onCreate injects dependencies, inflates an
 * SdwAddCreditCardScreen and sets a titled toolbar with a back arrow. Activity and permission
 * results are passed on to each SdwAddCreditCardScreen fragment, and back always ends the
 * activity.
 */
public class SdwAddCreditCardActivity extends SdwBaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ApplicationComponent.getInstance().inject(this);
        inflateGenericLayout(new SdwAddCreditCardScreen());
        setToolBar();
    }

    private void setToolBar() {
        getToolbarConfig().title.set(R.string.add_credit_or_debit_card_wallet);
        getToolbarConfig().backEnabled.set(true);
        showBackArrowOnToolbar();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results reach the activity, so they are relayed to every SdwAddCreditCardScreen found
        // among the current fragments; fragments of any other type are skipped.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment fragment: fragments) {
            if (fragment instanceof SdwAddCreditCardScreen) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Calling finish() after the default back handling closes the activity even when super
        // only popped a fragment from the back stack.
        super.onBackPressed();
        this.finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment fragment: fragments) {
            if (fragment instanceof SdwAddCreditCardScreen) {
                fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
    }
}
