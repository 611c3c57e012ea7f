package com.ralsator.android.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import androidx.test.core.app.ApplicationProvider;
import backend.Backend;
import com.ralsator.android.MainActivity;
import com.ralsator.android.dashboard.ui.DashServicesFragment;
import com.ralsator.android.start.Wait;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Deep links from outside: a sei://dl link resolves to MainActivity and reaches its screen once the dashboard shows. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class DeepLinkTest {

    private Backend backend;

    @After
    public void stopBackend() {
        if (backend != null) backend.stop();
        System.clearProperty(Backend.SETTING);
        System.clearProperty("robolectric.createActivityContexts");
    }

    @Test
    public void linkFromOutsideOpensMainActivityAndReachesItsScreen() throws Exception {
        backend = Backend.startForApp();
        // Set before buildActivity so it applies to this activity; stopBackend clears it so later
        // tests in the same process start without it.
        System.setProperty("robolectric.createActivityContexts", "true");
        Context context = ApplicationProvider.getApplicationContext();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("sei://dl/services"));
        // resolveActivity gives null when no activity's intent filter matches, and the next line
        // then fails on the null.
        ResolveInfo target = context.getPackageManager().resolveActivity(link, 0);
        assertEquals(MainActivity.class.getName(), target.activityInfo.name);

        // Names the resolved class on the intent so the activity is started with the link's data
        // and action.
        link.setClassName(context, target.activityInfo.name);
        // visible() attaches the window, so the views are laid out and Push.guest can click them.
        Activity activity = Robolectric.buildActivity(MainActivity.class, link).setup().visible().get();
        Push.guest(activity);
        Wait.until(() -> Push.shown(activity) instanceof DashServicesFragment);
        assertTrue(String.valueOf(Push.shown(activity)), Push.shown(activity) instanceof DashServicesFragment);
    }
}
