/*
 * Signs a new customer up, opens the 7NOW home and picks a delivery address through the search
 * sheet using Delivery's steps. It then checks the address line on the home, the store chosen for
 * it, and the recent address the server stores in the customer's profile.
 */
package com.ralsator.android.sevennowdelivery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import backend.Backend;
import com.google.gson.JsonObject;
import com.ralsator.android.sevennowdelivery.constants.ApplicationConstants;
import com.ralsator.android.sevennowdelivery.ui.fragment.DeliveryContainer;
import com.ralsator.android.start.Wait;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Job 38: a delivery address found through the places search, confirmed, served by the nearest store. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp", shadows = RealFilter.class)
public class AddressTest {

    private Backend backend;

    @After
    public void stopBackend() {
        if (backend != null) backend.stop();
        System.clearProperty(Backend.SETTING);
        System.clearProperty("robolectric.createActivityContexts");
    }

    @Test
    public void searchedAddressBecomesTheDeliveryAddress() throws Exception {
        backend = Backend.startForApp();
        Activity activity = Delivery.orderTab(backend, "2145550102");
        Delivery.deliverTo(activity, "1401 commerce");
        DeliveryContainer home = Delivery.find(activity, DeliveryContainer.class);
        assertEquals("1401 Commerce St", home.getMViewDataBinding().addressText.getText().toString());
        // The store id is read from the app-wide ApplicationConstants singleton, which choosing
        // the address sets to the store serving it.
        assertEquals("35341", ApplicationConstants.INSTANCE.getSTORE_ID());
        // the address joins the customer's recent addresses (now/customers/v2/address)
        assertTrue("a recent address", Wait.until(() -> Delivery.count("now/customers/v2/profile", "recent_address") > 0));
        JsonObject profile = Delivery.get("now/customers/v2/profile");
        // The first recent address is expected to be the one just picked.
        assertEquals("1401 Commerce St", profile.getAsJsonArray("recent_address").get(0).getAsJsonObject().get("address").getAsString());
    }
}
