/*
 * Drives the 7NOW cart through the UI against a local backend, checking each outcome on the
 * server's cart at now/cart/v3 rather than in views. Products are added by tapping inside the row
 * that shows "Potato Chips" (Delivery.tapIn walks up from that text to the nearest parent holding
 * the wanted id). Two tests tap again before the first change has gone out. One test raises the
 * count in the basket and redraws the row before sending. One opens the substitution sheet and
 * recreates the activity.
 */
package com.ralsator.android.sevennowdelivery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import androidx.databinding.DataBindingUtil;
import app.databinding2.SenowSubstitutionsItemLayoutBinding;
import androidx.fragment.app.Fragment;
import backend.Backend;
import com.google.gson.JsonObject;
import com.ralsator.android.sevennowdelivery.ui.fragment.DeliveryContainer;
import com.ralsator.android.sevennowdelivery.ui.fragment.basket.BasketScreen;
import com.ralsator.android.sevennowdelivery.ui.fragment.bottomsheetsubstituitions.SubstitutionsBottomSheetFragment;
import com.ralsator.android.sevennowdelivery.ui.fragment.substitutions.SubstitutionsFragment;
import com.ralsator.android.start.AppSession;
import com.ralsator.android.start.SignIn;
import com.ralsator.android.start.Wait;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Job 40: a product added from the 7NOW home joins the cart; the basket shows it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp", shadows = RealFilter.class)
public class BasketTest {

    private Backend backend;

    @After
    public void stopBackend() {
        if (backend != null) backend.stop();
        System.clearProperty(Backend.SETTING);
        System.clearProperty("robolectric.createActivityContexts");
    }

    @Test
    public void addedProductIsInTheBasket() throws Exception {
        backend = Backend.startForApp();
        Activity activity = Delivery.orderTab(backend, "2145550104");
        Delivery.deliverTo(activity, "1401 commerce");
        DeliveryContainer home = Delivery.find(activity, DeliveryContainer.class);
        // image_one in the chips row is the add control; the cart is then polled until the line
        // shows up on the server.
        Delivery.tapIn(home.requireView(), "Potato Chips", com.ralsator.android.R.id.image_one);
        assertTrue("a line in the cart", Wait.until(() -> Delivery.count("now/cart/v3", "items") > 0));
        JsonObject cart = Delivery.get("now/cart/v3");
        // The first cart line must be the chips product, p-chips.
        assertEquals("p-chips", cart.getAsJsonArray("items").get(0).getAsJsonObject().get("product_id").getAsString());
        // The basket button is clicked only once AppSession.tappable reports it ready, and the
        // wait's result is asserted so a button that never becomes ready fails here.
        assertTrue(Wait.until(() -> AppSession.tappable(home.getMViewDataBinding().basketButton)));
        home.getMViewDataBinding().basketButton.performClick();
        // Waiting for the text as well as the screen type, because the basket can be shown before
        // its rows are drawn.
        Wait.until(() -> Delivery.shown(activity) instanceof BasketScreen && Delivery.texts(Delivery.shown(activity).requireView()).contains("Potato Chips"));
        Fragment shown = Delivery.shown(activity);
        assertTrue(String.valueOf(shown), shown instanceof BasketScreen);
        assertTrue(Delivery.texts(shown.requireView()).contains("Potato Chips"));
    }

    @Test
    public void countTappedRightAfterAddingStillReachesTheCart() throws Exception {
        backend = Backend.startForApp();
        Activity activity = Delivery.orderTab(backend, "2145550111");
        Delivery.deliverTo(activity, "1401 commerce");
        DeliveryContainer home = Delivery.find(activity, DeliveryContainer.class);
        Delivery.tapIn(home.requireView(), "Potato Chips", com.ralsator.android.R.id.image_one);
        // the count, tapped before the cart update goes out, only opens the stepper
        Delivery.tapIn(home.requireView(), "Potato Chips", com.ralsator.android.R.id.text_five);
        assertTrue("a line in the cart", Wait.until(() -> Delivery.count("now/cart/v3", "items") > 0));
        // The add still has to land as a p-chips line despite the second tap.
        assertEquals("p-chips", Delivery.get("now/cart/v3").getAsJsonArray("items").get(0).getAsJsonObject().get("product_id").getAsString());
    }

    @Test
    public void countRaisedInTheBasketReachesTheCartWhenTheRowIsDrawnAgainBeforeItGoesOut() throws Exception {
        backend = Backend.startForApp();
        Activity activity = Delivery.orderTab(backend, "2145550112");
        Delivery.deliverTo(activity, "1401 commerce");
        DeliveryContainer home = Delivery.find(activity, DeliveryContainer.class);
        Delivery.tapIn(home.requireView(), "Potato Chips", com.ralsator.android.R.id.image_one);
        assertTrue("a line in the cart", Wait.until(() -> Delivery.count("now/cart/v3", "items") > 0));
        assertTrue(Wait.until(() -> AppSession.tappable(home.getMViewDataBinding().basketButton)));
        home.getMViewDataBinding().basketButton.performClick();
        Wait.until(() -> Delivery.shown(activity) instanceof BasketScreen && Delivery.texts(Delivery.shown(activity).requireView()).contains("Potato Chips"));
        BasketScreen basket = (BasketScreen) Delivery.shown(activity);
        // cardIconView in the basket row raises the count, which the redraw below must not lose.
        Delivery.tapIn(basket.requireView(), "Potato Chips", app.resources.ViewIds.cardIconView);
        // the row is drawn again from the basket before the raised count goes out
        basket.getBasketItemsAdapter().notifyDataSetChanged();
        // 2 is the single add plus the one raise; quantity() reads the first cart line from the
        // server on each poll.
        assertTrue("two in the cart", Wait.until(() -> quantity() == 2));
    }

    @Test
    public void substitutionSheetClosesWhenTheScreenIsRecreated() throws Exception {
        backend = Backend.startForApp();
        // The test signs in and then builds its own activity through AppSession.launcher, because
        // recreate() further down needs the ActivityController, and Delivery.orderTab returns only
        // the activity.
        SignIn.signedIn(backend, "2145550113");
        ActivityController<? extends Activity> controller = AppSession.launcher().setup().visible();
        Activity activity = controller.get();
        // The same steps as Delivery.orderTab, repeated here on the controller's activity.
        Wait.until(() -> activity.findViewById(com.ralsator.android.R.id.navOrder) != null);
        activity.findViewById(com.ralsator.android.R.id.navOrder).performClick();
        Wait.until(() -> Delivery.find(activity, DeliveryContainer.class) != null && Delivery.find(activity, DeliveryContainer.class).getView() != null);
        Delivery.deliverTo(activity, "1401 commerce");
        DeliveryContainer home = Delivery.find(activity, DeliveryContainer.class);
        Delivery.tapIn(home.requireView(), "Potato Chips", com.ralsator.android.R.id.image_one);
        assertTrue("a line in the cart", Wait.until(() -> Delivery.count("now/cart/v3", "items") > 0));
        assertTrue(Wait.until(() -> AppSession.tappable(home.getMViewDataBinding().basketButton)));
        home.getMViewDataBinding().basketButton.performClick();
        Wait.until(() -> Delivery.shown(activity) instanceof BasketScreen && Delivery.texts(Delivery.shown(activity).requireView()).contains("Potato Chips"));
        ((BasketScreen) Delivery.shown(activity)).getMViewDataBinding().substitutionButton.performClick();
        assertTrue(Wait.until(() -> Delivery.shown(activity) instanceof SubstitutionsFragment
                && ((SubstitutionsFragment) Delivery.shown(activity)).getMViewDataBinding().itemList.getChildCount() > 0));
        View row = ((SubstitutionsFragment) Delivery.shown(activity)).getMViewDataBinding().itemList.getChildAt(0);
        ((SenowSubstitutionsItemLayoutBinding) DataBindingUtil.getBinding(row)).productCard.performClick();
        assertTrue(Wait.until(() -> Delivery.find(activity, SubstitutionsBottomSheetFragment.class) != null
                && Delivery.find(activity, SubstitutionsBottomSheetFragment.class).getView() != null));
        // recreate() yields a new Activity, so all later lookups go through recreated, not the old
        // instance.
        Activity recreated = controller.recreate().get();
        // After recreation the substitutions screen must come back without the sheet.
        assertTrue(Wait.until(() -> Delivery.shown(recreated) instanceof SubstitutionsFragment
                && Delivery.find(recreated, SubstitutionsBottomSheetFragment.class) == null));
    }

    /**
     * Reads the quantity of the first cart line on the server. Any failure, including an empty or
     * missing items list, is rethrown as an AssertionError, so the call fits in a lambda and fails
     * the test rather than returning a value.
     */
    private static int quantity() {
        try {
            return Delivery.get("now/cart/v3").getAsJsonArray("items").get(0).getAsJsonObject().get("quantity").getAsInt();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
