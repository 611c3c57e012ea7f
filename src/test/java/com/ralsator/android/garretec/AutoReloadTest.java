package com.ralsator.android.garretec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import app.binding.PaymentScreenBinding;
import backend.Backend;
import com.google.gson.JsonObject;
import com.ralsator.android.garretec.utils.AutoReloadBalanceType;
import com.ralsator.android.garretec.wallet.ui.autoreload.AutoReloadFragment;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Job 49: auto-reload, switched on with a balance and an amount on the wallet's auto-reload screen, is saved on the wallet. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class AutoReloadTest {

    private Backend backend;

    @After
    public void stopBackend() {
        if (backend != null) backend.stop();
        System.clearProperty(Backend.SETTING);
        System.clearProperty("robolectric.createActivityContexts");
    }

    @Test
    public void autoReloadSwitchedOnIsSavedWithItsAmounts() throws Exception {
        backend = Backend.startForApp();
        Activity activity = Wallet.signedIn(backend, "5550149001");
        // a saved card and a wallet loaded from it
        String card = Wallet.saveCard(activity, "4242424242424242").get("payment_method_id").getAsString();
        JsonObject fund = new JsonObject();
        fund.addProperty("amount", 2000);
        fund.add("payment_method_details", Wallet.json("payment_method_id", card));
        Wallet.call(activity, "POST", "7w/wallet/v1/fundrequests", fund);
        Wallet.openWallet(activity).autoReloadToggleBinding.primaryText.performClick();
        Wallet.run(3000);
        Fragment shown = Wallet.shown(activity);
        assertTrue(String.valueOf(shown), shown instanceof AutoReloadFragment);
        PaymentScreenBinding form = DataBindingUtil.getBinding(shown.requireView());
        form.autoReloadSwitch.setChecked(true);
        // what the amount pickers hand back: reload $25 when the balance falls to $10
        ((AutoReloadFragment) shown).onAutoReloadSelected("10", AutoReloadBalanceType.MINIMUM_BALANCE);
        ((AutoReloadFragment) shown).onAutoReloadSelected("25", AutoReloadBalanceType.RELOAD_AMOUNT);
        Wallet.run(500);
        form.actionButton.performClick();
        Wallet.run(3000);
        JsonObject wallet = Wallet.methods(activity).getAsJsonObject("payment_methods").getAsJsonArray("wallet").get(0).getAsJsonObject();
        assertEquals("enabled", wallet.get("reloadState").getAsString());
        assertEquals(2500, wallet.getAsJsonObject("autoReload").get("amount").getAsInt());
        assertEquals(1000, wallet.getAsJsonObject("autoReload").get("threshold").getAsInt());
    }
}
