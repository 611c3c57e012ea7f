package com.pelvitec.eleven.sevenwallet;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.pelvitec.eleven.sevenwallet.controllers.application.ApplicationComponent;
import com.pelvitec.eleven.sevenwallet.data.DataCache;
import com.pelvitec.eleven.sevenwallet.ui.screen.AutoReloadAlert;
import com.pelvitec.eleven.sevenwallet.ui.screen.WalletAlert;

/**
 * Holds the "make the wallet your default payment" question after a first wallet load. Started
 * from checkout or a reload (WALLET_ON_CHECKOUTS_SETUPS_OR_RELOAD), it asks only that; otherwise
 * the load also counts towards the auto-reload alert.
 */
public class HostDialogActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ApplicationComponent.getInstance().inject(this);
        boolean fromCheckoutOrReload = getIntent().getBooleanExtra("WALLET_ON_CHECKOUTS_SETUPS_OR_RELOAD", false);
        WalletAlert.INSTANCE.buildMakeWalletDefaultAlert(this);
        if (!fromCheckoutOrReload) {
            AutoReloadAlert.INSTANCE.postLoadAutoReloadAlertCount(DataCache.getDataCache(), getApplicationContext());
        }
    }
}
