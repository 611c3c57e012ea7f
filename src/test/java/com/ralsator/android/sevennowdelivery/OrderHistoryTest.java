/*
 * Places an order through the Delivery helpers, opens the delivery home by deep link, picks the
 * second category tab and waits for the order-in-progress banner there. Tapping the banner must
 * bring back the order status screen with its received text. The backend field is shared with the
 * @After method, which stops it and clears the system properties the run set.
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

/** Job 42: the orders in progress (order history) on a store category, and the order opened from there. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp", shadows = RealFilter.class)
public class OrderHistoryTest {

    private Backend backend;

    @After
    public void stopBackend() {
        if (backend != null) backend.stop();
        // Cleared so a later test in the same JVM does not inherit this run's backend setting or
        // SignIn's activity-context setting.
        System.clearProperty(Backend.SETTING);
        System.clearProperty(SignIn.ACTIVITY_CONTEXTS);
    }

    /**
     * The fragment's texts as composeTexts gathers them from its view; requireView throws if the
     * fragment has no view yet.
     */
    private static List<String> texts(Fragment fragment) {
        return StoreLocatorTest.Companion.composeTexts(fragment.requireView());
    }

    @Test
    public void orderInProgressOpensFromTheStore() throws Exception {
        backend = Backend.startForApp();
        SENOrderStatusFragment status = Delivery.placeOrder(Delivery.checkedOut(backend, "2145550110"));
        // Kept for the lookups below, which find each screen afresh because the status fragment is
        // replaced.
        Activity activity = status.requireActivity();
        // a new 7NOW home, as the app's own link opens it
        com.ralsator.android.secommon.managers.DeepLinkManager.Factory.navigate("sei://dl/order", false, false);
        // The container is looked up again on every poll because it may not exist yet, and more
        // than one tab is needed because the tab at index 1 is selected next.
        Wait.until(() -> Delivery.find(activity, DeliveryContainer.class) != null && Delivery.find(activity, DeliveryContainer.class).getView() != null
                && Delivery.find(activity, DeliveryContainer.class).getMViewDataBinding().categoryTabLayout.getTabCount() > 1);
        TabLayout tabs = Delivery.find(activity, DeliveryContainer.class).getMViewDataBinding().categoryTabLayout;
        tabs.selectTab(tabs.getTabAt(1));
        // the banner shows once the app has read the orders in progress
        Wait.until(() -> Delivery.shown(activity) instanceof SubcategoryContainer && ((SubcategoryContainer) Delivery.shown(activity))
                .getMViewDataBinding().orderInProgressLayout.orderInProgressBanner.getVisibility() == View.VISIBLE);
        SubcategoryContainer category = (SubcategoryContainer) Delivery.shown(activity);
        View banner = category.getMViewDataBinding().orderInProgressLayout.orderInProgressBanner;
        assertEquals(View.VISIBLE, banner.getVisibility());
        // performClick would fire even on a view that is off the screen, so the banner must first
        // be shown and lie on the screen.
        assertTrue(Wait.until(() -> AppSession.tappable(banner)));
        banner.performClick();
        // The wait's result is ignored; the asserts below fail with the fragment and its texts as
        // the message.
        Wait.until(() -> Delivery.shown(activity) instanceof SENOrderStatusFragment && texts(Delivery.shown(activity)).contains("Your order has been received"));
        Fragment shown = Delivery.shown(activity);
        assertTrue(String.valueOf(shown), shown instanceof SENOrderStatusFragment);
        assertTrue(texts(shown).toString(), texts(shown).contains("Your order has been received"));
    }
}
