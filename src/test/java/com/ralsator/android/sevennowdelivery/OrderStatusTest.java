/*
 * Places an order and checks that its status screen first shows the received text. It then waits
 * for the server to report the order in progress, and for the screen to follow with the gathering
 * text. The backend field is shared with the @After method, which stops it and clears the system
 * properties.
 */
package com.ralsator.android.sevennowdelivery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import androidx.fragment.app.Fragment;
import app.basket.dialog.CancelReasonDialog;
import app.detail.sheet.OneClickDialog;
import backend.Backend;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.ralsator.android.R;
import com.ralsator.android.secommon.StoreLocatorTest;
import com.ralsator.android.sevennowdelivery.ui.fragment.DeliveryContainer;
import com.ralsator.android.sevennowdelivery.ui.fragment.SubcategoryContainer;
import com.ralsator.android.sevennowdelivery.ui.fragment.basket.SENOrderReceipt;
import com.ralsator.android.sevennowdelivery.ui.fragment.basket.SENOrderStatusFragment;
import com.ralsator.android.start.SignIn;
import com.ralsator.android.start.Wait;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Job 42: a placed order's status screen follows the order as the store works on it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp", shadows = RealFilter.class)
public class OrderStatusTest {

    private Backend backend;

    @After
    public void stopBackend() {
        if (backend != null) backend.stop();
        // Cleared so a later test in the same JVM does not inherit them.
        System.clearProperty(Backend.SETTING);
        System.clearProperty(SignIn.ACTIVITY_CONTEXTS);
    }

    private static List<String> texts(Fragment fragment) {
        return StoreLocatorTest.Companion.composeTexts(fragment.requireView());
    }

    @Test
    public void statusMovesOnAsTheStoreWorksOnTheOrder() throws Exception {
        backend = Backend.startForApp();
        SENOrderStatusFragment status = Delivery.placeOrder(Delivery.checkedOut(backend, "2145550107"));
        // The first status, before the store takes the order.
        assertTrue(texts(status).toString(), texts(status).contains("Your order has been received"));
        // the store takes the order a minute after it was placed (by the stand-in's clock); the screen
        // asks again every 10 s of the looper's clock, which runs on while this waits
        assertTrue("the order in progress", Wait.until(() -> "in_progress".equals(Delivery.orderStatus())));
        Wait.until(() -> texts(status).contains("We are gathering your items."));
        // The wait above returns without failing; this assert fails with the screen's texts as the
        // message.
        assertTrue(texts(status).toString(), texts(status).contains("We are gathering your items."));
    }
}
