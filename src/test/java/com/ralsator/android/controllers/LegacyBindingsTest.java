package com.ralsator.android.controllers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import androidx.test.core.app.ApplicationProvider;
import com.ralsator.android.R;
import com.ralsator.android.controllers.activity.SignInActivity;
import com.ralsator.android.controllers.activity.SplashActivity;
import com.ralsator.android.controllers.activity.WelcomeActivity;
import com.ralsator.android.controllers.screen.WelcomeScreen;
import com.ralsator.android.databinding.WelcomeScreenBinding;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** The older version's screens on the bindings of their own layouts. */
@RunWith(RobolectricTestRunner.class)
public class LegacyBindingsTest {

    private static Intent nextStartedActivity() throws InterruptedException {
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            next = Shadows.shadowOf((android.app.Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
        }
        return next;
    }

    /**
     * The welcome screen the splash routes a logged-out user to binds welcome_screen: its buttons
     * wait for the intro animation, and its sign-in button opens the sign-in activity.
     */
    @Test
    public void welcomeScreenBindsItsButtonsAndSignInOpensSignIn() throws Exception {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), SplashActivity.class);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        Shadows.shadowOf(splash).callOnActivityResult(9000, Activity.RESULT_CANCELED, null);
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class, nextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        WelcomeScreen screen = (WelcomeScreen) activity.getSupportFragmentManager().findFragmentById(R.id.screenContainer);
        WelcomeScreenBinding binding = screen.mViewDataBinding;
        binding.executePendingBindings();
        assertEquals(View.INVISIBLE, binding.welcomeSignInButton.getVisibility());

        binding.getVm().shouldShowButtons.set(true);
        binding.executePendingBindings();
        assertEquals(View.VISIBLE, binding.welcomeSignInButton.getVisibility());
        binding.welcomeSignInButton.performClick();
        Intent next = nextStartedActivity();
        assertNotNull(next);
        assertEquals(SignInActivity.class.getName(), next.getComponent().getClassName());
    }
}
