/*
 * Signs a member in, deep-links to the account menu, and taps Legal and then the terms row,
 * waiting each time until the next screen shows the control the following tap needs. It then
 * checks that the web page screen got the backend's us_terms_url under the argument key_url, so
 * the expected address comes from the backend's app config rather than from the test.
 */
package com.ralsator.android.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import backend.Backend;
import com.ralsator.android.dashboard.ui.LegalFragment;
import com.ralsator.android.dashboard.ui.MenuFragment;
import com.ralsator.android.secommon.view.fragments.WebViewFragment;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import com.ralsator.android.start.SignIn;
import com.ralsator.android.start.Wait;

/** Job 24: menu -> Legal -> terms opens the web page of the member's country's terms (app config). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class LegalTest {

    /**
     * Set when the backend starts and stopped in the teardown only if it was started.
     */
    private Backend backend;

    @After
    public void stopBackend() {
        if (backend != null) backend.stop();
        System.clearProperty(Backend.SETTING);
        System.clearProperty("robolectric.createActivityContexts");
    }

    @Test
    public void legalTermsOpenTheUsTermsPage() throws Exception {
        backend = Backend.startForApp();
        Activity activity = SignIn.signedIn(backend, "2145550111");
        // Opens the menu directly, so the test does not need a feed tile.
        Dashboard.deepLink("sei://dl/my-account");
        Wait.until(() -> Dashboard.shown(activity) instanceof MenuFragment
                && Dashboard.composeClickable(Dashboard.shown(activity).requireView(), activity.getString(com.ralsator.android.R.string.menu_legal)));
        Dashboard.composeClick(Dashboard.shown(activity).requireView(), activity.getString(com.ralsator.android.R.string.menu_legal));
        Wait.until(() -> Dashboard.shown(activity) instanceof LegalFragment
                && Dashboard.composeClickable(Dashboard.shown(activity).requireView(), activity.getString(com.ralsator.android.R.string.termsAndConditions)));
        // The message is the shown fragment's string, so a failure names the screen that actually
        // showed.
        assertTrue(String.valueOf(Dashboard.shown(activity)), Dashboard.shown(activity) instanceof LegalFragment);
        Dashboard.composeClick(Dashboard.shown(activity).requireView(), activity.getString(com.ralsator.android.R.string.termsAndConditions));
        Wait.until(() -> Dashboard.shown(activity) instanceof WebViewFragment);
        assertTrue(String.valueOf(Dashboard.shown(activity)), Dashboard.shown(activity) instanceof WebViewFragment);
        // Dashboard.get reads the app config path from the running backend, and the test compares
        // the URL field in that response with the argument the web page fragment was given.
        assertEquals(Dashboard.get(activity, "v4/config/app/").get("us_terms_url").getAsString(),
                Dashboard.shown(activity).requireArguments().getString("key_url"));
    }
}
