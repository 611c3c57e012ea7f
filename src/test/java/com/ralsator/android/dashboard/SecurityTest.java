package com.ralsator.android.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import backend.Backend;
import com.ralsator.android.dashboard.ui.MenuFragment;
import com.ralsator.android.dashboard.ui.SecurityScreenFragment;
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

/**
 * Job 22: menu -> Security; turning the passcode on asks for a 4-digit code twice and keeps it on the device.
 * One test a class: Compose's UI dispatcher lives as long as the JVM, and when a test ends with a dispatch
 * pending, Robolectric's reset drops the message it posted while the dispatcher still counts it as posted, so in
 * a next test of the same JVM nothing recomposes (the pad never takes its digits). Each class has its own JVM.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class SecurityTest {

    private Backend backend;

    @After
    public void stopBackend() {
        if (backend != null) backend.stop();
        System.clearProperty(Backend.SETTING);
        System.clearProperty("robolectric.createActivityContexts");
    }

    @Test
    public void passcodeIsSetAfterItIsEnteredTwice() throws Exception {
        backend = Backend.startForApp();
        Activity activity = SignIn.signedIn(backend, "2145550144");
        Fragment security = openSecurity(activity);
        assertTrue(String.valueOf(security), security instanceof SecurityScreenFragment);
        SecurityViewModel model = new ViewModelProvider(security).get(SecurityViewModel.class);
        assertEquals(Boolean.FALSE, model.getUnlockedState().getValue());

        // the passcode switch (the screen's one control without text) opens the passcode pad
        Dashboard.composeClick(security.requireView(), "");
        Wait.until(() -> padShown(activity));
        assertTrue(String.valueOf(Dashboard.shown(activity)), Dashboard.shown(activity) instanceof PasscodeFragment);
        enter(Dashboard.shown(activity).requireView(), "2580");
        // the pad took the code and asks for it again
        Wait.until(() -> Dashboard.composeTexts(Dashboard.shown(activity).requireView()).contains(activity.getString(com.ralsator.android.R.string.passcodeCreatedTitle)));
        enter(Dashboard.shown(activity).requireView(), "2580");
        // the confirmation shows for 0.7 s before the pad closes
        Wait.until(() -> Dashboard.shown(activity) instanceof SecurityScreenFragment);

        assertTrue(String.valueOf(Dashboard.shown(activity)), Dashboard.shown(activity) instanceof SecurityScreenFragment);
        assertEquals(Boolean.TRUE, model.getUnlockedState().getValue());
        assertEquals(Integer.valueOf(2580), model.getPasscode());
    }

    /** From the dashboard: the menu's Security screen, once its controls show. */
    static Fragment openSecurity(Activity activity) throws Exception {
        Dashboard.deepLink("sei://dl/my-account");
        Wait.until(() -> Dashboard.shown(activity) instanceof MenuFragment
                && Dashboard.composeClickable(Dashboard.shown(activity).requireView(), activity.getString(com.ralsator.android.R.string.menu_security)));
        Dashboard.composeClick(Dashboard.shown(activity).requireView(), activity.getString(com.ralsator.android.R.string.menu_security));
        Wait.until(() -> Dashboard.shown(activity) instanceof SecurityScreenFragment && Dashboard.composeClickable(Dashboard.shown(activity).requireView(), ""));
        return Dashboard.shown(activity);
    }

    /** Taps the digits on the pad; the pad sends the code half a second after the last (the caller waits for what follows). */
    static void enter(View pad, String digits) throws Exception {
        for (char digit : digits.toCharArray()) Dashboard.composeClick(pad, String.valueOf(digit));
    }

    /** Whether the passcode pad is shown with its keys. */
    static boolean padShown(Activity activity) {
        return Dashboard.shown(activity) instanceof PasscodeFragment && Dashboard.composeClickable(Dashboard.shown(activity).requireView(), "0");
    }
}
