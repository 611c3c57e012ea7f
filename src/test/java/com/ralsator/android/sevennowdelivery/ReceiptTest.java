/*
 * Places an order, taps "View Details" on its status screen and checks the receipt it opens: the
 * order number, status, card, phone, product row and total. The wait polls until the receipt
 * fragment is shown and its product list holds the row, since the receipt fills in after it
 * appears.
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

/** Job 42: the receipt of a placed order, from its status screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp", shadows = RealFilter.class)
public class ReceiptTest {

    private Backend backend;

    @After
    public void stopBackend() {
        if (backend != null) backend.stop();
        // Cleared so the next test in the same JVM starts without them.
        System.clearProperty(Backend.SETTING);
        System.clearProperty(SignIn.ACTIVITY_CONTEXTS);
    }

    private static List<String> texts(Fragment fragment) {
        return StoreLocatorTest.Companion.composeTexts(fragment.requireView());
    }

    @Test
    public void receiptShowsTheOrder() throws Exception {
        backend = Backend.startForApp();
        // The mobile number given here comes back on the receipt as the formatted phone checked
        // below, e.g. 2145550109 shows as +1 (214) 555-0109.
        SENOrderStatusFragment status = Delivery.placeOrder(Delivery.checkedOut(backend, "2145550109"));
        // composeClick returns whether it found and clicked the "View Details" text, so a missing
        // link fails here rather than in the wait.
        assertTrue(StoreLocatorTest.Companion.composeClick(status.requireView(), "View Details"));
        // the receipt once its order is read and its product row laid out
        Wait.until(() -> Delivery.shown(status.requireActivity()) instanceof SENOrderReceipt
                && Delivery.texts(Delivery.shown(status.requireActivity()).requireView().findViewById(R.id.product_list)).contains("Potato Chips"));
        // Read again after the wait, whose result is ignored; the asserts below report what was
        // shown.
        Fragment receipt = Delivery.shown(status.requireActivity());
        assertTrue(String.valueOf(receipt), receipt instanceof SENOrderReceipt);
        List<String> texts = Delivery.texts(receipt.requireView());
        // the order number in fours, its status, the card and the customer's phone
        assertTrue(texts.toString(), texts.contains("7000 001") && texts.contains("Submitted")
                && texts.contains("•••• 4242") && texts.contains("+1 (214) 555-0109"));
        // the product's row in the list, and the total with the driver's tip
        View products = receipt.requireView().findViewById(R.id.product_list);
        // The product's text is looked for in the list view alone, while the total is looked for
        // among the whole receipt's texts.
        assertTrue(texts.toString(), Delivery.texts(products).contains("Potato Chips") && texts.contains("$8.82"));
    }
}
