/*
 * Checks loading the wallet from a gift card number typed on the gift card screen. Each test signs
 * in, opens that screen from the wallet screen with giftCardScreen, and submits a number with
 * load. It then checks the wallet list the server returns. One number gives a wallet entry with a
 * balance of 5000 and closes the screen. The other leaves the screen up under a dialog and creates
 * no wallet entry.
 */
package com.ralsator.android.garretec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import app.binding.ManageWalletBinding;
import app.binding.PaymentFormBinding;
import backend.Backend;
import com.google.gson.JsonArray;
import com.ralsator.android.garretec.wallet.ui.LoadWithGiftCardFragment;
import com.ralsator.android.start.AppSession;
import com.ralsator.android.start.SignIn;
import com.ralsator.android.start.Wait;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job 47: a gift card's number, typed on the gift card screen, moves its balance onto the wallet.
 * (Scanning the number needs a camera frame: not here.)
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class GiftCardTest {

    private Backend backend;

    @After
    public void stopBackend() {
        // Clearing the two properties keeps this test's settings from reaching the next one.
        if (backend != null) backend.stop();
        System.clearProperty(Backend.SETTING);
        System.clearProperty("robolectric.createActivityContexts");
    }

    @Test
    public void typedGiftCardNumberLoadsItsBalance() throws Exception {
        backend = Backend.startForApp();
        Activity activity = SignIn.signedIn(backend, "5550147001");
        giftCardScreen(activity);
        load(activity, "6006492222222222");
        JsonArray wallets = Wallet.methods(activity).getAsJsonObject("payment_methods").getAsJsonArray("wallet");
        // The balance is read from the first wallet entry the server lists, not from the screen.
        assertEquals(5000, wallets.get(0).getAsJsonObject().get("balance").getAsInt());
        assertTrue(String.valueOf(SignIn.shown(activity)), SignIn.find(activity, LoadWithGiftCardFragment.class) == null);
    }

    @Test
    public void unknownGiftCardIsRefusedAndNothingIsLoaded() throws Exception {
        backend = Backend.startForApp();
        Activity activity = SignIn.signedIn(backend, "5550147002");
        giftCardScreen(activity);
        load(activity, "6006499999999999");
        // A refused card keeps the gift card screen shown, with a dialog over it.
        assertTrue(SignIn.find(activity, LoadWithGiftCardFragment.class) != null);
        assertTrue(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // Nothing was loaded, so the server lists no wallet entry at all.
        assertEquals(0, Wallet.methods(activity).getAsJsonObject("payment_methods").getAsJsonArray("wallet").size());
    }

    private static ManageWalletBinding giftCardScreen(Activity activity) throws Exception {
        ManageWalletBinding wallet = Wallet.openWallet(activity);
        // The wallet screen's subtitleText row is what opens the gift card screen.
        wallet.loadWalletBinding.subtitleText.performClick();
        Wait.until(() -> SignIn.shown(activity) instanceof LoadWithGiftCardFragment);
        return wallet;
    }

    private static void load(Activity activity, String number) throws Exception {
        Fragment shown = SignIn.shown(activity);
        assertTrue(String.valueOf(shown), shown instanceof LoadWithGiftCardFragment);
        PaymentFormBinding form = DataBindingUtil.getBinding(shown.requireView());
        // The card number goes into the form field bound as amountInput.
        form.amountInput.setText(number);
        // Asserting on the wait makes a submit button that never becomes tappable fail here,
        // rather than clicking a button that would do nothing.
        assertTrue(Wait.until(() -> AppSession.tappable(form.submitButton)));
        form.submitButton.performClick();
        // the server's answer: the gift card screen left, or the dialog that refuses the card
        Wait.until(() -> AppSession.dialogShown() || SignIn.find(activity, LoadWithGiftCardFragment.class) == null);
    }
}
