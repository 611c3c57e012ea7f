package com.ralsator.android.cysalio;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import backend.Backend;
import com.ralsator.android.R;
import com.ralsator.android.cysalio.view.DealsHubScreen;
import com.ralsator.android.secommon.StoreLocatorTest;
import com.ralsator.android.start.AppSession;
import com.ralsator.android.start.Wait;
import app.detail.sheet.DetailBottomSheet;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Deals hub (job 25): a guest at a store opens Deals &amp; Rewards, the closest store's deals show, a deal
 * opens its detail sheet; without location the hub asks for it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class DealsHubTest {

    private Backend backend;

    private ActivityController<? extends Activity> controller;

    @After
    public void stopBackend() {
        if (backend != null) backend.stop();
        System.clearProperty(Backend.SETTING);
    }

    /** From Welcome: "Get started" as a guest, then the bottom navigation's Deals &amp; Rewards. */
    private Activity guestOnDeals() throws Exception {
        controller = AppSession.launcher().setup().visible();
        Activity activity = controller.get();
        View decor = activity.getWindow().getDecorView();
        assertTrue(Wait.until(() -> Screens.text(decor, "Get started") != null));
        Screens.press(Screens.text(decor, "Get started"));
        assertTrue(Wait.until(() -> activity.findViewById(R.id.navRewards) != null));
        activity.findViewById(R.id.navRewards).performClick();
        assertTrue(Wait.until(() -> Screens.shown(activity, DealsHubScreen.class) != null));
        return activity;
    }

    @Test
    public void guestAtAStoreBrowsesItsDealsAndOpensOne() throws Exception {
        backend = Backend.startForApp();
        // the phone at the stand-in's first fuel station (store 1001, 500 Main St, Dallas)
        StoreLocatorTest.Companion.locate(32.7811, -96.797);
        Activity activity = guestOnDeals();
        View decor = activity.getWindow().getDecorView();
        // the closest store's deals from the backend, by category, under its address
        assertTrue(Wait.until(() -> Screens.text(decor, "$1 off any sandwich") != null));
        assertNotNull(Screens.text(decor, "500 Main St Dallas, TX 75201"));
        android.widget.TextView deal = Screens.text(decor, "2x points on coffee");
        assertTrue(AppSession.tappable(deal));
        Screens.press(deal);
        assertTrue(Wait.until(() -> Screens.shown(activity, DetailBottomSheet.class) != null));
        DetailBottomSheet sheet = Screens.shown(activity, DetailBottomSheet.class);
        assertTrue(Wait.until(() -> Screens.text(sheet.requireView(), "2x points on coffee") != null));
    }

    @Test
    public void openDealClosesWhenTheScreenIsRecreated() throws Exception {
        backend = Backend.startForApp();
        StoreLocatorTest.Companion.locate(32.7811, -96.797);
        Activity activity = guestOnDeals();
        View decor = activity.getWindow().getDecorView();
        assertTrue(Wait.until(() -> Screens.text(decor, "2x points on coffee") != null));
        Screens.press(Screens.text(decor, "2x points on coffee"));
        assertTrue(Wait.until(() -> Screens.shown(activity, DetailBottomSheet.class) != null));
        // the deal's screen data is not saved: the recreated hub shows without the sheet
        Activity recreated = controller.recreate().get();
        assertTrue(Wait.until(() -> Screens.shown(recreated, DealsHubScreen.class) != null));
        assertTrue(Wait.until(() -> Screens.shown(recreated, DetailBottomSheet.class) == null));
    }

    @Test
    public void guestWithoutLocationIsAskedForIt() throws Exception {
        backend = Backend.startForApp();
        Activity activity = guestOnDeals();
        View decor = activity.getWindow().getDecorView();
        String locationOff = activity.getString(R.string.location_off);
        assertTrue(Wait.until(() -> Screens.text(decor, locationOff) != null));
        assertNull(Screens.text(decor, "$1 off any sandwich"));
    }
}
