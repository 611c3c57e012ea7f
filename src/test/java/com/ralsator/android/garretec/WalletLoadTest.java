package com.ralsator.android.garretec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import app.binding.AbstractPaymentsWidgetBinding;
import app.binding.ManageWalletBinding;
import backend.Backend;
import com.google.gson.JsonObject;
import com.ralsator.android.garretec.wallet.ui.LoadWithPaymentMethodFragment;
import com.ralsator.android.garretec.wallet.ui.ManageWalletFragment;
import com.ralsator.android.navigation.NavigationFlow;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Job 46: the wallet screen (wallet flow) loads money from the customer's saved card and shows the new balance. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class WalletLoadTest {

    private Backend backend;

    @After
    public void stopBackend() {
        if (backend != null) backend.stop();
        System.clearProperty(Backend.SETTING);
        System.clearProperty("robolectric.createActivityContexts");
    }

    @Test
    public void loadWithTheSavedCardAddsTheAmountToTheWallet() throws Exception {
        backend = Backend.startForApp();
        Activity activity = Wallet.signedIn(backend, "5550146001");
        Wallet.saveCard(activity, "4242424242424242");
        Wallet.open(activity, new NavigationFlow.WalletFlow(""));
        ManageWalletFragment manage = Wallet.find(activity, ManageWalletFragment.class);
        assertNotNull(String.valueOf(Wallet.shown(activity)), manage);
        ManageWalletBinding wallet = DataBindingUtil.getBinding(manage.requireView());
        wallet.loadWalletBinding.feeText.performClick();
        Wallet.run(3000);
        Fragment load = Wallet.shown(activity);
        assertTrue(String.valueOf(load), load instanceof LoadWithPaymentMethodFragment);
        // the default amount ($20) from the default method (the saved card)
        AbstractPaymentsWidgetBinding form = DataBindingUtil.getBinding(load.requireView());
        form.actionButton.performClick();
        Wallet.run(3000);
        JsonObject held = Wallet.methods(activity).getAsJsonObject("payment_methods").getAsJsonArray("wallet").get(0).getAsJsonObject();
        assertEquals(2000, held.get("balance").getAsInt());
        // back on the wallet screen with the new balance
        assertTrue(String.valueOf(Wallet.shown(activity)), Wallet.find(activity, LoadWithPaymentMethodFragment.class) == null);
        assertEquals("$20.00", wallet.headerCardBinding.titleView.getText().toString());
    }
}
