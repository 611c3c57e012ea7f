/*
 * Runs the whole checkout against a local backend. Delivery.checkedOut brings a new customer with
 * a saved card to the checkout screen. The test checks the address, the totals and the masked card
 * shown there, then places the order. The server's order history must then hold the total and tip
 * in cents, and the cart must be empty.
 */
package com.ralsator.android.sevennowdelivery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import backend.Backend;
import com.google.gson.JsonObject;
import com.ralsator.android.secommon.StoreLocatorTest;
import com.ralsator.android.sevennowdelivery.ui.fragment.basket.Checkout;
import com.ralsator.android.sevennowdelivery.ui.fragment.basket.SENOrderStatusFragment;
import com.ralsator.android.start.SignIn;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Job 41: the basket checked out with the default driver tip and the saved card, and the order placed. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp", shadows = RealFilter.class)
public class CheckoutTest {

    private Backend backend;

    @After
    public void stopBackend() {
        if (backend != null) backend.stop();
        System.clearProperty(Backend.SETTING);
        System.clearProperty(SignIn.ACTIVITY_CONTEXTS);
    }

    @Test
    public void checkedOutBasketBecomesAnOrder() throws Exception {
        backend = Backend.startForApp();
        Checkout checkout = Delivery.checkedOut(backend, "2145550105");
        List<String> texts = Delivery.texts(checkout.requireView());
        // $2.49 chips (buy one get one), fees and tax: $7.67; with the default 15% driver tip, $8.82 on the saved card
        assertTrue(texts.toString(), texts.contains("1401 Commerce St") && texts.contains("$7.67")
                && texts.contains("$8.82") && texts.contains("•••• 4242"));
        // placeOrder returns once the status screen shows its title, so the received message can
        // be checked at once.
        SENOrderStatusFragment status = Delivery.placeOrder(checkout);
        assertTrue(StoreLocatorTest.Companion.composeTexts(status.requireView()).contains("Your order has been received"));
        JsonObject order = SignIn.send("POST", "now/customers/orders/history", SignIn.authorization, new JsonObject())
                .getAsJsonArray("orders").get(0).getAsJsonObject();
        // Totals are held in cents: the $7.67 subtotal plus a $1.15 tip gives 882.
        assertEquals(882, order.get("total").getAsInt());
        // 15% of 767 cents is 115.05, which gives a tip of 115 cents.
        assertEquals(115, order.getAsJsonObject("tip_details").get("tip_amount").getAsInt());
        // Placing the order leaves the server's cart with no lines.
        assertEquals(0, Delivery.get("now/cart/v3").getAsJsonArray("items").size());
    }
}
