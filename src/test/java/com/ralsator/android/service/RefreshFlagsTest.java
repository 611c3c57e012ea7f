/*
 * Opens the deals hub through its deep link, then feeds the app a push that sets only the pc flag.
 * The test waits until the hub has acted on that flag while the hub is on screen. After cleanup,
 * no backend or system property from this test outlives it.
 */
package com.ralsator.android.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import backend.Backend;
import com.ralsator.android.MainActivity;
import com.ralsator.android.cysalio.view.DealsHubScreen;
import com.ralsator.android.start.Wait;
import java.util.HashMap;
import notifications.NotificationStore;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Job 52's refresh flags: the deals hub acts on the flags a push sets. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class RefreshFlagsTest {

    private Backend backend;

    @After
    public void stopBackend() {
        if (backend != null) backend.stop();
        System.clearProperty(Backend.SETTING);
        System.clearProperty("robolectric.createActivityContexts");
    }

    @Test
    public void refreshFlagsAreHandledByTheDealsHub() throws Exception {
        backend = Backend.startForApp();
        System.setProperty("robolectric.createActivityContexts", "true");
        Intent deals = new Intent(Intent.ACTION_VIEW, Uri.parse("sei://dl/deals"));
        Activity activity = Robolectric.buildActivity(MainActivity.class, deals).setup().visible().get();
        Push.guest(activity);
        // The push must reach a hub already on screen, so the test waits for the fragment before
        // sending it.
        Wait.until(() -> Push.shown(activity) instanceof DealsHubScreen);
        assertTrue(String.valueOf(Push.shown(activity)), Push.shown(activity) instanceof DealsHubScreen);

        // A reference to the current map, compared below to spot the first map published after the
        // push.
        HashMap<String, Boolean> before = NotificationStore.INSTANCE.getFlags().getValue();
        Push.service().onMessageReceived(Push.message("{\"xd\":{\"pc\":[{\"id\":7}]}}"));
        // Both halves are needed: the old map may already hold pc as FALSE, so only a new map with
        // pc FALSE shows the push was taken in and then cleared.
        Wait.until(() -> NotificationStore.INSTANCE.getFlags().getValue() != before
                && Boolean.FALSE.equals(NotificationStore.INSTANCE.getFlags().getValue().get("pc")));
        // the hub reloaded the punch cards and reset the flag, so it is not handled twice
        assertEquals(Boolean.FALSE, NotificationStore.INSTANCE.getFlags().getValue().get("pc"));
    }
}
