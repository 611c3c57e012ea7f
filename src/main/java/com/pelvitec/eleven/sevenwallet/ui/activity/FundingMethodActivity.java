package com.pelvitec.eleven.sevenwallet.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.pelvitec.eleven.sevenwallet.R;
import com.pelvitec.eleven.sevenwallet.controllers.application.ApplicationComponent;
import com.pelvitec.eleven.sevenwallet.model.view.FundingMethodVM;
import com.pelvitec.eleven.sevenwallet.onboarding.Preference;
import com.pelvitec.eleven.sevenwallet.ui.screen.FundingMethodScreen;
import com.pelvitec.eleven.sevenwallet.ui.screen.LoadCashTutorialScreen;
import com.pelvitec.eleven.sevenwallet.utils.BarcodeBottomDialog;

/**
 * Hosts the funding method screen with a titled, back-enabled toolbar, after injecting
 * dependencies and initialising Preference with the application context. Two paths change the
 * default flow: a result for request 1081 with RESULT_OK finishes the activity, and back while the
 * load-cash tutorial fragment is visible returns to the earlier screen and reopens a barcode
 * bottom dialog instead of leaving.
 */
public class FundingMethodActivity extends SdwBaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ApplicationComponent.getInstance().inject(this);

        Preference.init(getApplicationContext());
        inflateGenericLayout(new FundingMethodScreen());
        setToolBar();
    }

    private void setToolBar() {
        getToolbarConfig().title.set(R.string.funding_method);
        getToolbarConfig().backEnabled.set(true);
        showBackArrowOnToolbar();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Close this screen once the started flow with request 1081 reports success.
        if (requestCode == 1081 && resultCode == RESULT_OK) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        Fragment loadCashTutorialScreen = getSupportFragmentManager().findFragmentByTag(LoadCashTutorialScreen.TAGNAME);
        if (loadCashTutorialScreen != null && loadCashTutorialScreen.isVisible()) {
            // The flag 1 is FragmentManager.POP_BACK_STACK_INCLUSIVE, so the tutorial's own
            // back-stack entry is popped too, not only the entries above it.
            getSupportFragmentManager().popBackStack(LoadCashTutorialScreen.TAGNAME, 1);
            // The dialog is tagged with FundingMethodVM's simple name, the same string passed to
            // its constructor.
            new BarcodeBottomDialog(FundingMethodVM.class.getSimpleName()).show(getSupportFragmentManager(), FundingMethodVM.class.getSimpleName());
        } else {
            super.onBackPressed();
        }
    }
}
