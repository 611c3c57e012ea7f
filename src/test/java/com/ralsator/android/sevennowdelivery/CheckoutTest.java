package com.ralsator.android.sevennowdelivery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import androidx.fragment.app.Fragment;
import backend.Backend;
import com.google.gson.JsonObject;
import com.ralsator.android.sevennowdelivery.ui.fragment.DeliveryContainer;
import com.ralsator.android.sevennowdelivery.ui.fragment.basket.BasketScreen;
import com.ralsator.android.sevennowdelivery.ui.fragment.basket.Checkout;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Job 41 (its first part): the basket checked out: the checkout screen with the address, the totals and the default driver tip. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp", shadows = RealFilter.class)
public class CheckoutTest {

    private Backend backend;

    @After
    public void stopBackend() {
        if (backend != null) backend.stop();
        System.clearProperty(Backend.SETTING);
        System.clearProperty("robolectric.createActivityContexts");
    }

    @Test
    public void basketIsCheckedOut() throws Exception {
        backend = Backend.startForApp();
        Delivery.addPlace("p-1", "1401 Commerce St", 32.780, -96.800);
        Activity activity = Delivery.orderTab(backend, "2145550105");
        Delivery.deliverTo(activity, "1401 commerce");
        DeliveryContainer home = Delivery.find(activity, DeliveryContainer.class);
        Delivery.tapIn(home.requireView(), "Potato Chips", com.ralsator.android.R.id.image_one);
        Delivery.run(3000);
        JsonObject cart = Delivery.get(activity, "now/cart/v3");
        assertEquals("p-chips", cart.getAsJsonArray("items").get(0).getAsJsonObject().get("product_id").getAsString());
        home.getMViewDataBinding().basketButton.performClick();
        Delivery.run(3000);
        Fragment shown = Delivery.shown(activity);
        assertTrue(String.valueOf(shown), shown instanceof BasketScreen);
        assertTrue(Delivery.texts(shown.requireView()).contains("Potato Chips"));
        ((BasketScreen) shown).getMViewDataBinding().checkoutButton.performClick();
        Delivery.run(4000);
        shown = Delivery.shown(activity);
        assertTrue(String.valueOf(shown), shown instanceof Checkout);
        List<String> texts = Delivery.texts(shown.requireView());
        // the checked-out cart: $2.49 chips (buy one get one), fees and tax, total $7.67 and, with the default 15% driver tip, $8.82
        assertTrue(texts.toString(), texts.contains("1401 Commerce St") && texts.contains("$7.67") && texts.contains("$8.82"));
    }
}
