/*
 * Runs the app's push handling under Robolectric against a backend started locally for each test.
 * A JSON payload is handed to the messaging service that Push builds. The test then checks the
 * flag map in NotificationStore, the one notification posted to the shadowed NotificationManager,
 * and the deep link saved in that notification's content intent. The first test then starts
 * MainActivity from that intent and waits for the services dashboard. The second test checks the
 * links made from an order id and from an abandoned-cart type.
 */
package com.ralsator.android.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import androidx.test.core.app.ApplicationProvider;
import backend.Backend;
import com.ralsator.android.MainActivity;
import com.ralsator.android.dashboard.ui.DashServicesFragment;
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

/** Job 52: a push posts its notification and refresh flags; a tap opens the screen its deep link names. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class PushMessageTest {

    private Backend backend;

    @After
    public void stopBackend() {
        // backend stays null when startForApp throws before the assignment, so the check lets
        // cleanup run without a second failure.
        if (backend != null) backend.stop();
        // System properties last for the whole JVM, so each one a test sets is cleared here before
        // the next test runs.
        System.clearProperty(Backend.SETTING);
        System.clearProperty("robolectric.createActivityContexts");
    }

    @Test
    public void pushPostsNotificationAndFlagsAndItsTapOpensTheLinkedScreen() throws Exception {
        backend = Backend.startForApp();
        // Set before any activity is built, so the MainActivity built further down is created with
        // it in force.
        System.setProperty("robolectric.createActivityContexts", "true");
        // The map instance is kept so the wait below can compare by reference. The wait ends only
        // when the store publishes a new map, not when the old one changes in place.
        HashMap<String, Boolean> before = NotificationStore.INSTANCE.getFlags().getValue();
        // The payload's xd object carries a pc list, which should raise the pc flag, and a dl deep
        // link, which the notification's tap intent should carry.
        Push.service().onMessageReceived(Push.message(
                "{\"title\":\"Punch card\",\"body\":\"A new punch\",\"xd\":{\"pc\":[{\"id\":7}],\"dl\":\"sei://dl/services\"}}"));
        Wait.until(() -> NotificationStore.INSTANCE.getFlags().getValue() != before);

        HashMap<String, Boolean> flags = NotificationStore.INSTANCE.getFlags().getValue();
        assertEquals(Boolean.TRUE, flags.get("pc"));
        // ps is absent from the payload, yet the map must hold it as FALSE; a missing key would
        // give null and fail this check.
        assertEquals(Boolean.FALSE, flags.get("ps"));
        Context context = ApplicationProvider.getApplicationContext();
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        // Exactly one notification is expected, so get(0) below is the push just handled.
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        Notification posted = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Punch card", posted.extras.getString(Notification.EXTRA_TITLE));

        // the tap: the notification's intent opens MainActivity with the deep link
        Intent tap = shadowOf(posted.contentIntent).getSavedIntent();
        // The shadow hands back the Intent the PendingIntent wraps, and its data string is the dl
        // value unchanged.
        assertEquals("sei://dl/services", tap.getDataString());
        // Building MainActivity from the saved intent stands for the user's tap on the
        // notification.
        Activity activity = Robolectric.buildActivity(MainActivity.class, tap).setup().visible().get();
        Push.guest(activity);
        Wait.until(() -> Push.shown(activity) instanceof DashServicesFragment);
        // The message holds the shown fragment's toString, so a failure names the screen that
        // opened instead.
        assertTrue(String.valueOf(Push.shown(activity)), Push.shown(activity) instanceof DashServicesFragment);
    }

    @Test
    public void orderAndAbandonedCartPushesLinkToTrackerAndBasket() throws Exception {
        backend = Backend.startForApp();
        NotificationManager manager = ApplicationProvider.getApplicationContext().getSystemService(NotificationManager.class);
        // No dl is given here: the link must be built from orderId, so "81" becomes the id query
        // of the tracker link.
        Push.service().onMessageReceived(Push.message("{\"title\":\"Order\",\"body\":\"On its way\",\"xd\":{\"orderId\":\"81\"}}"));
        Intent order = shadowOf(shadowOf(manager).getAllNotifications().get(0).contentIntent).getSavedIntent();
        assertEquals("sei://dl/tracker/?id=81", order.getDataString());
        // Clearing the posted notifications makes get(0) below find the basket push rather than
        // the order one.
        manager.cancelAll();
        Push.service().onMessageReceived(Push.message(
                "{\"title\":\"Basket\",\"body\":\"Still there\",\"xd\":{\"notification_type\":\"ABANDONED-CART\"}}"));
        Intent cart = shadowOf(shadowOf(manager).getAllNotifications().get(0).contentIntent).getSavedIntent();
        assertEquals("sei://dl/basket", cart.getDataString());
    }
}
