/*
 * Robolectric tests of the wallet's manage-wallet activity. Each test builds the activity from an
 * explicit intent after handing a Mixpanel instance to a new SevenWalletAPI, then drives it
 * through data binding and Robolectric shadows. The first test checks the activity's layout
 * binding and that the add-card row starts the card form. The second shows an alert through the V2
 * alert helper and checks that pressing OK reports exactly one dismissal. It sets the static
 * apiInitialized flag and restores it in a finally block, because the flag is shared by every test
 * in the process.
 */
package com.pelvitec.eleven.sevenwallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.pelvitec.eleven.sevenwallet.databinding.ManageWalletScreenBinding;
import com.pelvitec.eleven.sevenwallet.databinding.SdwActivityGenericBinding;
import com.pelvitec.eleven.sevenwallet.ui.activity.ManageWalletActivity;
import com.pelvitec.eleven.sevenwallet.ui.activity.SdwAddCreditCardActivity;
import com.pelvitec.eleven.sevenwallet.utils.alert.SdwAlertDialogUtilsV2;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The older wallet's manage-wallet page, started by its intent. */
@RunWith(RobolectricTestRunner.class)
public class SevenWalletManageWalletTest {

    @Test
    public void manageWalletOpensItsScreenAndItsAddCardRowOpensTheCardForm() {
        // The host app hands the wallet its Mixpanel instance before opening it.
        new SevenWalletAPI().setMixpanelAPIInstance(
                MixpanelAPI.getInstance(ApplicationProvider.getApplicationContext(), "wallet-test", false));
        // The intent names the activity class directly, so Robolectric builds it without resolving
        // any intent filter.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ManageWalletActivity.class);
        // setup() drives the activity through create, start, post-create, resume and visible, so
        // the fragment that holds the screen is attached before the lookups below.
        ManageWalletActivity activity = Robolectric.buildActivity(ManageWalletActivity.class, intent).setup().get();

        // The first child of the content frame is the root the activity inflated. getBinding
        // returns a binding only if that root was inflated through data binding.
        View content = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(DataBindingUtil.getBinding(content) instanceof SdwActivityGenericBinding);
        // screen.getView() on the next line assumes a fragment was already committed into this
        // container and has built its view.
        Fragment screen = activity.getSupportFragmentManager().findFragmentById(R.id.screenContainer);
        ManageWalletScreenBinding binding = DataBindingUtil.getBinding(screen.getView());
        assertTrue(binding != null);

        // performClick runs the row's click listener at once. The shadow records any activity it
        // starts instead of launching it.
        binding.fundingMethodAddCardLayout.performClick();
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        // Comparing class names checks the target without the add-card activity ever being
        // created.
        assertEquals(SdwAddCreditCardActivity.class.getName(), next.getComponent().getClassName());
    }

    /** An alert of the page with one OK button, closed by that button: its caller hears that it closed. */
    @Test
    public void anAlertClosedByItsOkButtonTellsItsCaller() {
        new SevenWalletAPI().setMixpanelAPIInstance(
                MixpanelAPI.getInstance(ApplicationProvider.getApplicationContext(), "wallet-test", false));
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ManageWalletActivity.class);
        SevenWalletAPI.apiInitialized = true; // as after the host's sign-in, so the page stays open
        // The finally block resets the static flag even when an assertion fails, so later tests
        // start with it cleared.
        try {
            ManageWalletActivity activity = Robolectric.buildActivity(ManageWalletActivity.class, intent).setup().get();

            List<DialogInterface> dismissed = new ArrayList<>();
            // The last argument collects each DialogInterface the helper reports as dismissed, so
            // the list's size counts the callbacks.
            new SdwAlertDialogUtilsV2().show(activity, "Oops", "Something went wrong", "OK", null, dismissed::add);
            // getLatestDialog returns the dialog shown most recently. The cast assumes the helper
            // builds an AppCompat AlertDialog.
            AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
            alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // Dialog delivers its dismiss listener through a message on the main looper, so the
            // looper is drained before counting. One entry means the callback ran once, not zero
            // times or twice.
            ShadowLooper.idleMainLooper();
            assertEquals(1, dismissed.size());
        } finally {
            SevenWalletAPI.apiInitialized = false;
        }
    }
}
