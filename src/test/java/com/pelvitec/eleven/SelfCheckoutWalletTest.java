/*
 * Checks that the older self-checkout WalletActivity opens on its card-list layout and closes
 * after a failed card list. Before each test a member profile with a customer id is placed in the
 * wallet cache, and the device is marked online. The test starts a local backend, opens the screen
 * by intent, waits for the error alert, and presses its positive button, which must finish the
 * activity. The @After method stops the backend and clears its address property and the cached
 * profile.
 */
package com.pelvitec.eleven;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.test.core.app.ApplicationProvider;
import backend.Backend;
import com.pelvitec.eleven.selfcheckout.R;
import com.pelvitec.eleven.selfcheckout.databinding.ActivityWalletBinding;
import com.pelvitec.eleven.selfcheckout.model.CustomerProfile;
import com.pelvitec.eleven.selfcheckout.ui.WalletActivity;
import com.pelvitec.eleven.sevenwallet.data.DataCache;
import com.pelvitec.eleven.sevenwallet.onboarding.Preference;
import com.ralsator.android.start.Wait;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** The older self-checkout wallet screen (ui/WalletActivity; nothing in the app opens it). */
@RunWith(RobolectricTestRunner.class)
public class SelfCheckoutWalletTest {

    /**
     * Stays null unless the test starts a backend, so cleanup checks for that before stopping it.
     */
    private Backend backend;

    @Before
    public void signedInMember() {
        // the wallet's storage, where the session keeps the signed-in member
        Preference.init(ApplicationProvider.getApplicationContext());
        CustomerProfile profile = new CustomerProfile();
        // The customer id identifies the member whose cards the screen requests.
        profile.setCustomerId("member-1");
        DataCache.getDataCache().setCustomerProfile(profile);
        // Adds INTERNET to the capabilities of the active network, so connectivity checks in the
        // screen see the device online.
        ConnectivityManager connectivity = ApplicationProvider.getApplicationContext().getSystemService(ConnectivityManager.class);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        Shadows.shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);
    }

    @After
    public void clearSession() {
        if (backend != null) backend.stop();
        System.clearProperty(Backend.SETTING);
        // The profile is held by the cache's static accessor, so it is cleared here to keep it
        // from reaching other tests.
        DataCache.getDataCache().setCustomerProfile(null);
    }

    /**
     * Opened by its intent on activity_wallet; Google Pay (its stand-in) is not ready, so the
     * member's cards are asked for, and the stand-in serves no card list: the error alert shows
     * and its OK closes the screen.
     */
    @Test
    public void walletOpensOnItsCardListAndAFailedListClosesIt() throws Exception {
        // The app-wide backend serves no card list here, which leads to the error alert.
        backend = Backend.startForApp();
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), WalletActivity.class);
        WalletActivity activity = Robolectric.buildActivity(WalletActivity.class, intent).setup().get();

        View content = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(DataBindingUtil.getBinding(content) instanceof ActivityWalletBinding);
        assertNotNull(activity.findViewById(R.id.rv_card_list));

        // No dialog exists before the failed request, so polling for any dialog is enough.
        Wait.until(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        // The positive button is the alert's OK; clicking it leads to the finish polled for below.
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Wait.until(activity::isFinishing);
        assertTrue(activity.isFinishing());
    }
}
