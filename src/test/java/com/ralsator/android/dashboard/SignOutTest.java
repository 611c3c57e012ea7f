/*
 * Signs a member in, signs out through SignIn's helper, and checks that the shown fragment is the
 * welcome screen and the stored refresh token is empty. A second launch must also land on the
 * welcome screen, which shows that the signed-out state outlasts the first activity.
 */
package com.ralsator.android.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import backend.Backend;
import com.ralsator.android.start.AppSession;
import com.ralsator.android.start.SignIn;
import com.ralsator.android.userframework.ui.WelcomeFragment;
import com.ralsator.android.userframework.viewmodel.SplashViewModel;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Job 7: menu -> Sign out, confirmed: back on Welcome with the tokens gone; a new start stays signed out. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class SignOutTest {

    /**
     * Stays null if startup fails, which the teardown checks for.
     */
    private Backend backend;

    @After
    public void stopBackend() {
        if (backend != null) backend.stop();
        System.clearProperty(Backend.SETTING);
        System.clearProperty(SignIn.ACTIVITY_CONTEXTS);
    }

    @Test
    public void signOutFromTheMenuEndsTheSession() throws Exception {
        backend = Backend.startForApp();
        Activity activity = SignIn.signedIn(backend, "2145550166");
        SignIn.signOut(activity);

        assertTrue(String.valueOf(AppSession.shownFragment(activity)), AppSession.shownFragment(activity) instanceof WelcomeFragment);
        // The token manager is reached through the splash view model held in the activity's store.
        // An empty refresh token is the expected state after sign-out.
        assertEquals("", new ViewModelProvider((FragmentActivity) activity).get(SplashViewModel.class).getTokenManager().getRefreshToken());
        // AppSession.launch starts a new activity, so landing on Welcome there does not depend on
        // state held by the first activity.
        Activity again = AppSession.launch();
        assertTrue(String.valueOf(AppSession.shownFragment(again)), AppSession.shownFragment(again) instanceof WelcomeFragment);
    }
}
