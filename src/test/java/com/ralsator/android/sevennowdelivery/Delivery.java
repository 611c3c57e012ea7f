package com.ralsator.android.sevennowdelivery;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import app.databinding2.CheckoutBinding;
import backend.Backend;
import com.google.gson.JsonObject;
import com.ralsator.android.R;
import com.ralsator.android.secommon.StoreLocatorTest;
import com.ralsator.android.sevennowdelivery.ui.fragment.DeliveryContainer;
import com.ralsator.android.sevennowdelivery.ui.fragment.basket.BasketScreen;
import com.ralsator.android.sevennowdelivery.ui.fragment.basket.Checkout;
import com.ralsator.android.sevennowdelivery.ui.fragment.basket.SENOrderStatusFragment;
import com.ralsator.android.sevennowdelivery.ui.fragment.bottomsheetdelivery.DeliveryOrderOptionFragment;
import com.ralsator.android.sevennowdelivery.ui.fragment.bottomsheetdelivery.SearchDeliveryLocationFragment;
import com.ralsator.android.sevennowdelivery.viewmodel.SENOrderStatusViewModel;
import com.ralsator.android.start.AppSession;
import com.ralsator.android.start.SignIn;
import com.ralsator.android.start.Wait;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * Not a test: the 7NOW steps of the tests: a new customer signed up through the shared helper
 * (start/SignIn), the dashboard's Order tab (the 7NOW home), an address, a saved card and the
 * basket checked out.
 */
final class Delivery {

    private Delivery() {
    }

    static Activity orderTab(Backend backend, String mobile) throws Exception {
        Activity activity = SignIn.signedIn(backend, mobile);
        activity.findViewById(R.id.navOrder).performClick();
        Wait.until(() -> find(activity, DeliveryContainer.class) != null && find(activity, DeliveryContainer.class).getView() != null);
        return activity;
    }

    /**
     * From the 7NOW home: opens the address sheet, searches the address of a place that the Places
     * stand-in holds, picks the suggestion and confirms it.
     */
    static void deliverTo(Activity activity, String query) throws Exception {
        DeliveryContainer home = find(activity, DeliveryContainer.class);
        home.getMViewDataBinding().addressLayout.performClick();
        Wait.until(() -> shows(find(activity, DeliveryOrderOptionFragment.class)));
        find(activity, DeliveryOrderOptionFragment.class).getMViewDataBinding().leftPanel.performClick();
        Wait.until(() -> shows(find(activity, SearchDeliveryLocationFragment.class)));
        CheckoutBinding search = find(activity, SearchDeliveryLocationFragment.class).getMViewDataBinding();
        search.searchInput.setText(query);
        Wait.until(() -> search.optionsList.getChildCount() > 0);
        search.optionsList.getChildAt(0).performClick();
        // back on the sheet once the address's store is known; its confirm button then takes the address
        Wait.until(() -> find(activity, SearchDeliveryLocationFragment.class) == null && shows(find(activity, DeliveryOrderOptionFragment.class))
                && find(activity, DeliveryOrderOptionFragment.class).getMViewDataBinding().titleText.hasOnClickListeners());
        String street = String.valueOf(find(activity, DeliveryOrderOptionFragment.class).getMViewDataBinding().subtitleText.getText());
        assertTrue(AppSession.tappable(find(activity, DeliveryOrderOptionFragment.class).getMViewDataBinding().titleText));
        find(activity, DeliveryOrderOptionFragment.class).getMViewDataBinding().titleText.performClick();
        // the sheet closes and the home shows the address and its store's categories
        Wait.until(() -> find(activity, DeliveryOrderOptionFragment.class) == null
                && street.contentEquals(home.getMViewDataBinding().addressText.getText())
                && home.getMViewDataBinding().categoryTabLayout.isShown() && home.getMViewDataBinding().categoryTabLayout.getTabCount() > 1);
    }

    private static boolean shows(Fragment fragment) {
        return fragment != null && fragment.getView() != null;
    }

    /**
     * A new customer with a saved card, delivering to 1401 Commerce St, adds the chips from the 7NOW
     * home, opens the basket and checks it out; the checkout screen is shown.
     */
    static Checkout checkedOut(Backend backend, String mobile) throws Exception {
        Activity activity = orderTab(backend, mobile);
        deliverTo(activity, "1401 commerce");
        saveCard("4242424242424242");
        DeliveryContainer home = find(activity, DeliveryContainer.class);
        tapIn(home.requireView(), "Potato Chips", R.id.image_one);
        Wait.until(() -> count("now/cart/v3", "items") > 0 && !home.getMViewDataBinding().basketProgressBar.isShown());
        home.getMViewDataBinding().basketButton.performClick();
        Wait.until(() -> shown(activity) instanceof BasketScreen && texts(shown(activity).requireView()).contains("Potato Chips")
                && ((BasketScreen) shown(activity)).getMViewDataBinding().checkoutButton.isShown()
                && ((BasketScreen) shown(activity)).getMViewDataBinding().checkoutButton.isEnabled());
        ((BasketScreen) shown(activity)).getMViewDataBinding().checkoutButton.performClick();
        // the checkout's button is enabled once its checkout, delivery options and payment method are in
        Wait.until(() -> shown(activity) instanceof Checkout && ((Checkout) shown(activity)).getMViewDataBinding().checkoutButton.isShown()
                && ((Checkout) shown(activity)).getMViewDataBinding().checkoutButton.isEnabled());
        return (Checkout) shown(activity);
    }

    /**
     * From the checkout screen: places the order; the pre-order screen sends it after its 8 s and the
     * order status shows. Its animations ask for frames without end: a frame no longer moves the
     * clock on by itself, frames come as the looper is run by time.
     */
    static SENOrderStatusFragment placeOrder(Checkout checkout) throws Exception {
        Activity activity = checkout.requireActivity();
        ShadowChoreographer.setPaused(true);
        assertTrue(AppSession.tappable(checkout.getMViewDataBinding().checkoutButton));
        checkout.getMViewDataBinding().checkoutButton.performClick();
        // the pre-order screen's 8 s run on the looper's clock while this waits for the status screen's title
        Wait.until(() -> shown(activity) instanceof SENOrderStatusFragment && statusTitleShown((SENOrderStatusFragment) shown(activity)));
        return (SENOrderStatusFragment) shown(activity);
    }

    /** Whether the status screen shows its order's status title (once the order is read). */
    private static boolean statusTitleShown(SENOrderStatusFragment status) {
        if (status.getView() == null) return false;
        String title = new ViewModelProvider(status).get(SENOrderStatusViewModel.class).getUiOrderStatusGetByTitle().getValue();
        return !title.isEmpty() && StoreLocatorTest.Companion.composeTexts(status.requireView()).contains(title);
    }

    static Fragment shown(Activity activity) {
        return SignIn.shown(activity);
    }

    static <T extends Fragment> T find(Activity activity, Class<T> type) {
        return SignIn.find(activity, type);
    }

    /** Taps the view with the given id in the row (the nearest parent) that shows the given text, once it shows. */
    static void tapIn(View root, String text, int id) {
        Wait.until(() -> withText(root, text) != null);
        View found = withText(root, text);
        for (View v = found; v != null; v = (View) v.getParent()) {
            View target = v.findViewById(id);
            if (target != null) {
                target.performClick();
                return;
            }
        }
        throw new AssertionError("no " + text + " with a view " + id + " in " + texts(root));
    }

    private static View withText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isShown()) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The visible texts under v. */
    static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v.getVisibility() != View.VISIBLE) return out;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }

    /** GET of a backend path with the app's signed-in token (what the server now holds). */
    static JsonObject get(String path) throws Exception {
        return SignIn.send("GET", path, SignIn.authorization, null);
    }

    /** The size of a list in what the server now holds at the path (0 while it has none). */
    static int count(String path, String list) {
        try {
            JsonObject body = get(path);
            return body.has(list) && body.get(list).isJsonArray() ? body.getAsJsonArray(list).size() : 0;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The status the server now gives the signed-in customer's latest order. */
    static String orderStatus() {
        try {
            return SignIn.send("POST", "now/customers/orders/history", SignIn.authorization, new JsonObject())
                    .getAsJsonArray("orders").get(0).getAsJsonObject().get("status").getAsString();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Saves a card for the signed-in customer: the card goes to Stripe's token path, the token to the server. */
    static void saveCard(String number) throws Exception {
        JsonObject card = new JsonObject();
        card.addProperty("number", number);
        card.addProperty("exp_month", 12);
        card.addProperty("exp_year", 2040);
        card.addProperty("cvc", "123");
        JsonObject token = SignIn.send("POST", "v1/tokens", "Bearer pk_test_card", card);
        JsonObject method = new JsonObject();
        method.addProperty("gateway", "stripe");
        method.addProperty("payment_mode", "card");
        method.addProperty("payment_method_source", token.get("id").getAsString());
        SignIn.send("POST", "digitalpayments/payment-methods", SignIn.authorization, method);
    }
}
