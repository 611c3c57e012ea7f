/*
 * Checks an order's cancellation from start to end. A new customer checks out and places an order
 * through Delivery. The test opens the cancel-reason dialog from the activity's menu, picks the
 * third reason, confirms in a second dialog, and waits for the status screen's cancelled message.
 * It then reads the customer's latest order from the server's history to check its status and
 * stored reason.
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
import com.ralsator.android.start.AppSession;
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

/** Job 42: a placed order cancelled from its status screen with a reason. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp", shadows = RealFilter.class)
public class CancelOrderTest {

    private Backend backend;

    @After
    public void stopBackend() {
        if (backend != null) backend.stop();
        System.clearProperty(Backend.SETTING);
        // This system property lasts for the whole JVM, so it is cleared like the others to keep
        // it from reaching the next test.
        System.clearProperty(SignIn.ACTIVITY_CONTEXTS);
    }

    /**
     * Reads the fragment's texts through StoreLocatorTest's composeTexts rather than
     * Delivery.texts, for the status screen's message checks below.
     */
    private static List<String> texts(Fragment fragment) {
        return StoreLocatorTest.Companion.composeTexts(fragment.requireView());
    }

    @Test
    public void orderIsCancelledWithAReason() throws Exception {
        backend = Backend.startForApp();
        SENOrderStatusFragment status = Delivery.placeOrder(Delivery.checkedOut(backend, "2145550108"));
        Activity activity = status.requireActivity();
        // The menu item with id cartFragment is clicked on the activity's shadow, and the wait
        // below expects it to open CancelReasonDialog.
        Shadows.shadowOf(activity).clickMenuItem(R.id.cartFragment);
        Wait.until(() -> Delivery.find(activity, CancelReasonDialog.class) != null && Delivery.find(activity, CancelReasonDialog.class).getView() != null);
        View sheet = Delivery.find(activity, CancelReasonDialog.class).requireView();
        // The third option is the one expected to be stored as "Taking too long" further down.
        sheet.findViewById(R.id.optionRadioThree).performClick();
        assertTrue(AppSession.tappable(sheet.findViewById(R.id.innerLayout)));
        sheet.findViewById(R.id.innerLayout).performClick();
        // The check goes down through fragment, dialog and isShowing, so every step is non-null
        // before requireDialog is called.
        Wait.until(() -> Delivery.find(activity, OneClickDialog.class) != null && Delivery.find(activity, OneClickDialog.class).getDialog() != null
                && Delivery.find(activity, OneClickDialog.class).getDialog().isShowing());
        // The dialog's content sits in its own window, so the button is looked for under that
        // window's decor view, not the activity's.
        View dialog = Delivery.find(activity, OneClickDialog.class).requireDialog().getWindow().getDecorView();
        // click returns whether a view labelled "Cancel Order" was found and clicked.
        assertTrue(StoreLocatorTest.Companion.click(dialog, "Cancel Order"));
        Wait.until(() -> texts(status).contains("This order has been cancelled"));
        assertTrue(texts(status).toString(), texts(status).contains("This order has been cancelled"));
        // The history is read with an empty POST body, and the first order in it is taken as the
        // one just placed.
        JsonObject order = SignIn.send("POST", "now/customers/orders/history", SignIn.authorization, new JsonObject())
                .getAsJsonArray("orders").get(0).getAsJsonObject();
        assertEquals("canceled", order.get("status").getAsString());
        assertEquals("Taking too long", order.get("cancel_reason").getAsString());
    }
}
