package com.pelvitec.eleven.sevenwallet.ui.activity;

import android.os.Bundle;

import com.pelvitec.eleven.sevenwallet.controllers.application.ApplicationComponent;
import com.pelvitec.eleven.sevenwallet.ui.screen.LoadCashTutorialScreen;

/**
 * Shows the load-cash tutorial screen full-frame: after injecting dependencies it inflates a
 * LoadCashTutorialScreen into the shared layout and hides the toolbar, so no title or back arrow
 * appears.
 */
public class LoadCashTutorialActivity extends SdwBaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ApplicationComponent.getInstance().inject(this);
        inflateGenericLayout(new LoadCashTutorialScreen());
        setToolBar();
    }

    private void setToolBar() {
        getToolbarConfig().isVisible.set(false);
    }
}
