package com.ralsator.android.controllers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.test.core.app.ApplicationProvider;
import com.ralsator.android.R;
import com.ralsator.android.controllers.activity.ForceUpgradeActivity;
import com.ralsator.android.controllers.activity.SplashActivity;
import com.ralsator.android.controllers.activity.WelcomeActivity;
import com.ralsator.android.controllers.screen.ForceUpgradeScreen;
import com.ralsator.android.databinding.ActivityGenericBinding;
import com.ralsator.android.databinding.ForceUpgradeScreenBinding;
import com.ralsator.android.managers.navigation.NavigationRequest;
import com.ralsator.android.start.Wait;
import com.ralsator.android.viewmodels.HowItWorksMenuViewModel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import android.app.Activity;
import android.app.Dialog;

/** The older version's force-upgrade activity and the other pieces of the splash path. */
@RunWith(RobolectricTestRunner.class)
public class LegacyMiscActivitiesTest {

    /**
     * Started by its intent, it opens on the generic layout and shows the upgrade screen; with no
     * upgrade image in the app configuration the screen shows its error container.
     */
    @Test
    public void forceUpgradeOpensOnItsScreen() {
        // The splash opens it once the app configuration is held; the legacy graph's one config
        // facade is reached here through the how-it-works menu's view model.
        new HowItWorksMenuViewModel().appConfigFacade.loadConfig();
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ForceUpgradeActivity.class);
        ForceUpgradeActivity activity = Robolectric.buildActivity(ForceUpgradeActivity.class, intent).setup().get();
        ViewGroup content = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(DataBindingUtil.getBinding(content) instanceof ActivityGenericBinding);

        activity.navigateTo(new NavigationRequest.NavigationRequestBuilder().setActivityClass(ForceUpgradeActivity.class)
                .setScreenClass(ForceUpgradeScreen.class).build());
        ShadowLooper.idleMainLooper();
        ForceUpgradeScreen screen = (ForceUpgradeScreen) activity.getSupportFragmentManager().findFragmentById(R.id.screenContainer);
        ForceUpgradeScreenBinding binding = screen.mViewDataBinding;
        binding.executePendingBindings();
        assertNotNull(binding.getVm());
        ViewGroup root = (ViewGroup) binding.getRoot();
        assertEquals(View.GONE, root.getChildAt(0).getVisibility());
        assertEquals(View.VISIBLE, root.getChildAt(3).getVisibility());
    }

    /**
     * Started by its intent, the splash opens on its own layout; with no Play Services it shows
     * their error dialog, and once the dialog's resolution answers (request 9000, not OK) it loads
     * the configuration and routes a logged-out user to the welcome screen.
     */
    @Test
    public void splashOpensOnItsLayoutAndRoutesToWelcome() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), SplashActivity.class);
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        View root = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("layout/splash_screen_0", root.getTag());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());

        Shadows.shadowOf(activity).callOnActivityResult(9000, Activity.RESULT_CANCELED, null);
        org.robolectric.shadows.ShadowApplication app = Shadows.shadowOf((android.app.Application) ApplicationProvider.getApplicationContext());
        Wait.until(() -> app.peekNextStartedActivity() != null);
        Intent next = app.getNextStartedActivity();
        assertNotNull(next);
        assertEquals(WelcomeActivity.class.getName(), next.getComponent().getClassName());
    }
}
