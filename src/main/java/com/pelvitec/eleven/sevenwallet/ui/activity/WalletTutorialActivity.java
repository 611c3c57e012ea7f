/*
 * Shows the wallet tutorial screen full-bleed, hiding the toolbar and its divider.
 */
package com.pelvitec.eleven.sevenwallet.ui.activity;

import android.os.Bundle;

import com.pelvitec.eleven.sevenwallet.controllers.application.ApplicationComponent;
import com.pelvitec.eleven.sevenwallet.ui.screen.WalletTutorialScreen;

public class WalletTutorialActivity extends SdwBaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ApplicationComponent.getInstance().inject(this);

        inflateGenericLayout(new WalletTutorialScreen());
        setToolBar();
    }

    private void setToolBar() {
        getToolbarConfig().isVisible.set(false);
        getToolbarConfig().dividerEnabled.set(false);
    }
}
