/*
 * Signs a member in, opens the security screen with SecurityTest's helpers, turns the passcode
 * switch on, and enters two different four-digit codes. It checks that the pad stays shown with
 * the mismatch subtitle and that the security view model keeps no passcode. The helpers handle the
 * deep link, the digit taps and the wait for the pad's keys, so this test supplies only the codes
 * and the checks.
 */
package com.ralsator.android.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import backend.Backend;
import com.ralsator.android.dashboard.viewmodel.SecurityViewModel;
import com.ralsator.android.secommon.view.fragments.PasscodeFragment;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import com.ralsator.android.start.SignIn;
import com.ralsator.android.start.Wait;

/** Job 22, its error path: a confirmation that differs keeps the passcode off (a class of its own, as SecurityTest says why). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class PasscodeMismatchTest {

    /**
     * Stays null if the test fails before the backend starts, which the teardown allows for.
     */
    private Backend backend;

    @After
    public void stopBackend() {
        if (backend != null) backend.stop();
        System.clearProperty(Backend.SETTING);
        System.clearProperty("robolectric.createActivityContexts");
    }

    @Test
    public void aDifferentConfirmationKeepsThePasscodeOff() throws Exception {
        backend = Backend.startForApp();
        Activity activity = SignIn.signedIn(backend, "2145550155");
        Fragment security = SecurityTest.openSecurity(activity);
        // An empty label targets the screen's one control without text, which SecurityTest uses as
        // the passcode switch.
        Dashboard.composeClick(security.requireView(), "");
        Wait.until(() -> SecurityTest.padShown(activity));
        // enter only taps the digits. The wait below makes sure the pad has moved to its
        // confirmation step before the second code is typed.
        SecurityTest.enter(Dashboard.shown(activity).requireView(), "2580");
        // the pad took the code and asks for it again
        Wait.until(() -> Dashboard.composeTexts(Dashboard.shown(activity).requireView()).contains(activity.getString(com.ralsator.android.R.string.passcodeCreatedTitle)));
        // This code differs from the first in every digit, which sends the pad down its mismatch
        // path.
        SecurityTest.enter(Dashboard.shown(activity).requireView(), "1470");
        // the pad tells the codes differ
        Wait.until(() -> Dashboard.shown(activity) instanceof PasscodeFragment
                && Dashboard.composeTexts(Dashboard.shown(activity).requireView()).contains(activity.getString(com.ralsator.android.R.string.mismatchSubtitle)));

        // the pad stays, telling the codes differ; nothing is kept
        assertTrue(String.valueOf(Dashboard.shown(activity)), Dashboard.shown(activity) instanceof PasscodeFragment);
        assertTrue(Dashboard.composeTexts(Dashboard.shown(activity).requireView()).toString(),
                Dashboard.composeTexts(Dashboard.shown(activity).requireView()).contains(activity.getString(com.ralsator.android.R.string.mismatchSubtitle)));
        // The view model comes from the security fragment captured before the pad opened. A null
        // passcode means nothing was stored after the mismatch.
        assertEquals(null, new ViewModelProvider(security).get(SecurityViewModel.class).getPasscode());
    }
}
