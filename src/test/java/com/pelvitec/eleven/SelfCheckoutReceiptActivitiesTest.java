/*
 * Drives the self-checkout order history, order details, receipt and show-and-go receipt screens
 * under Robolectric. Each screen is started by a bare intent and recognised by the data-binding
 * class of its root view. The history tests share a Backend field and several static caches,
 * system properties and tokens, which the @After method resets so no session carries into the next
 * test. The listing test first builds a real order through the backend (member, cart, saved card,
 * submitted order) and then gives the wallet cache only a refresh token, so the screen must sign
 * in before it lists. The failure tests point at an address where nothing answers, or at a backend
 * that refuses the sign-in, and expect an alert that closes the screen.
 */
package com.pelvitec.eleven;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import backend.Backend;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.pelvitec.eleven.selfcheckout.R;
import com.pelvitec.eleven.selfcheckout.ui.OrderDetailsActivity;
import com.pelvitec.eleven.selfcheckout.ui.OrderHistoryActivity;
import com.pelvitec.eleven.selfcheckout.ui.ShowAndGoReceiptActivity;
import com.pelvitec.eleven.selfcheckout.response.OrderResponse;
import com.pelvitec.eleven.selfcheckout.model.CustomerProfile;
import com.pelvitec.eleven.selfcheckout.viewmodel.ReceiptViewModel;
import app.shared.main.checkout.databinding.ShowAndGoReceiptScreenBinding;
import com.google.gson.Gson;
import com.pelvitec.eleven.sevenwallet.data.DataCache;
import com.pelvitec.eleven.sevenwallet.onboarding.Preference;
import app.shared.main.checkout.databinding.FragmentOrderHistoryBinding;
import com.pelvitec.eleven.selfcheckout.databinding.OrderDetailsBinding;
import androidx.databinding.DataBindingUtil;
import com.ralsator.android.start.SignIn;
import com.ralsator.android.start.Wait;
import com.ralsator.android.userframework.viewmodel.SplashViewModel;
import lib.mobile.shared.payments.cache.DataCache2;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** The older self-checkout's order history and order details open on their own layouts. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class SelfCheckoutReceiptActivitiesTest {

    /**
     * Set only by tests that start a backend. JUnit makes a new instance for each test, so the
     * field stays null elsewhere, and cleanup checks for that.
     */
    private Backend backend;

    /**
     * Runs before every test and ahead of any activity start, because these screens read the
     * wallet's stored session from that storage.
     */
    @Before
    public void walletPreferences() {
        // the wallet's storage, which its screens open (the member's tokens are kept there)
        Preference.init(ApplicationProvider.getApplicationContext());
    }

    /**
     * Resets all process-wide state the tests set: the running backend, the backend-address and
     * activity-context properties, and the user, access and refresh tokens in both caches. These
     * caches are reached through static accessors, so a token left behind would change how the
     * next history screen signs in.
     */
    @After
    public void stopBackend() {
        // Null when a test only sets an address and starts no server, as the unreachable-address
        // test does.
        if (backend != null) backend.stop();
        System.clearProperty(Backend.SETTING);
        System.clearProperty(SignIn.ACTIVITY_CONTEXTS);
        // The cast selects the String overload of setUserToken for the null argument.
        DataCache2.getInstance(ApplicationProvider.getApplicationContext()).setUserToken((String) null);
        DataCache.getDataCache().setAccessToken(null);
        DataCache.getDataCache().setRefreshToken(null);
    }

    /**
     * setup() takes the activity through create, start and resume and returns the resumed
     * instance. The intent carries no extras, so each screen opens on its defaults.
     */
    private static <T extends Activity> T start(Class<T> type) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), type);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * The first child of the android.R.id.content frame is the root of the inflated layout.
     * Binding lookups are made on that view.
     */
    private static View content(Activity activity) {
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void orderHistoryListsTheMembersScanAndGoOrder() throws Exception {
        // A single backend serves both the sign-in of the app and the member's requests below.
        backend = Backend.startForApp();
        Activity app = SignIn.launch();
        // The returned member value is passed as the authorisation argument to each of the
        // member's requests that follow.
        String member = SignIn.newCustomer(backend, app, "2145550177");
        JsonObject line = new JsonObject();
        line.addProperty("product_id", "100001");
        line.addProperty("quantity", 2);
        JsonObject cart = new JsonObject();
        cart.addProperty("store_id", "35001");
        cart.add("cart", new JsonArray());
        cart.getAsJsonArray("cart").add(line);
        // The cart has one line, product 100001 with quantity 2, at store 35001; the order
        // submitted below is for the same store.
        SignIn.send("POST", "now/cart/createCart", member, cart);
        // paid with a card the member saved as the add-card screen saves one: Stripe's token, then the server
        JsonObject card = new JsonObject();
        card.addProperty("number", "4242424242424242");
        card.addProperty("exp_month", 12);
        card.addProperty("exp_year", 2040);
        card.addProperty("cvc", "123");
        JsonObject saved = new JsonObject();
        saved.addProperty("gateway", "stripe");
        saved.addProperty("payment_mode", "card");
        // The token request is sent with a publishable-key bearer instead of the member's session.
        // The "id" it returns becomes the saved method's source.
        saved.addProperty("payment_method_source", SignIn.send("POST", "v1/tokens", "Bearer pk_test_card", card).get("id").getAsString());
        JsonObject payment = new JsonObject();
        payment.addProperty("payment_mode", "creditcard");
        payment.addProperty("brand", "visa");
        payment.addProperty("last4", "4242");
        // The payment_method_id returned by the server links the order's payment block to the card
        // just saved for this member.
        payment.addProperty("payment_method_id", SignIn.send("POST", "digitalpayments/payment-methods", member, saved)
                .get("payment_method_id").getAsString());
        JsonObject order = new JsonObject();
        order.addProperty("store_id", "35001");
        order.add("payment", payment);
        SignIn.send("POST", "now/order/order/submitted", member, order);
        // the member's session as the wallet keeps it, without a service token: the history signs in first (the wallet's token call)
        DataCache.getDataCache().setRefreshToken(new ViewModelProvider((FragmentActivity) app)
                .get(SplashViewModel.class).getTokenManager().getRefreshToken());

        // The wallet cache now holds a refresh token and no access token, so the screen signs in
        // before it fetches the history.
        OrderHistoryActivity activity = start(OrderHistoryActivity.class);
        assertTrue(DataBindingUtil.getBinding(content(activity)) instanceof FragmentOrderHistoryBinding);
        RecyclerView list = activity.findViewById(R.id.order_list_rv);
        // The list fills asynchronously after sign-in and fetch. The wait polls until an adapter
        // is attached and has at least one row.
        Wait.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        assertEquals(1, list.getAdapter().getItemCount()); // the one order, and no loading row: the last page came
        // The no-orders placeholder stays hidden once an order arrives.
        assertEquals(View.GONE, activity.findViewById(R.id.no_orders).getVisibility());
    }

    @Test
    public void orderHistoryThatCannotBeFetchedSaysSoAndCloses() throws Exception {
        // The property overrides the backend address for this test only; @After clears it.
        System.setProperty(Backend.SETTING, "http://127.0.0.1:9/"); // nothing answers there
        online();
        // An access token is already set, unlike in the refused-sign-in test below. Here the
        // failure comes from the history fetch at the unreachable address.
        DataCache.getDataCache().setAccessToken("member-access");
        // The dialog that is showing before the start, if any, is captured. The wait then triggers
        // only on a new dialog, not on an older one.
        Dialog before = ShadowDialog.getLatestDialog();
        OrderHistoryActivity activity = start(OrderHistoryActivity.class);
        Wait.until(() -> ShadowDialog.getLatestDialog() != before);

        // The empty-state view is shown together with the alert.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.no_orders).getVisibility());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.unable_to_display_purchase_history),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // Dismissing the alert ends the screen. The finish may come after dismiss returns, so it
        // is polled for.
        dialog.dismiss();
        Wait.until(activity::isFinishing);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void orderHistoryWhoseSignInIsRefusedSaysSoAndCloses() throws Exception {
        backend = Backend.startForApp(); // the wallet's token call refuses a refresh token it never issued
        online();
        // Only a refresh token is set here, so the screen must exchange it first. The backend
        // refuses that exchange, which leads to the same alert as a failed fetch.
        DataCache.getDataCache().setRefreshToken("member-refresh"); // a member's session, without an access token
        Dialog before = ShadowDialog.getLatestDialog();
        OrderHistoryActivity activity = start(OrderHistoryActivity.class);
        Wait.until(() -> ShadowDialog.getLatestDialog() != before);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.unable_to_display_purchase_history),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.dismiss();
        Wait.until(activity::isFinishing);
        assertTrue(activity.isFinishing());
    }

    /** The device is online (the history's alert is shown only then). */
    private static void online() {
        // Gives the active network of the shadow ConnectivityManager a capability set that
        // includes INTERNET. Code that reads the active network's capabilities then sees the
        // device online.
        ConnectivityManager connectivity = ApplicationProvider.getApplicationContext().getSystemService(ConnectivityManager.class);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        Shadows.shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);
    }

    @Test
    public void receiptShowsTheOrdersDiscountAndVaultAndCountsTheOrder() {
        DataCache cache = DataCache.getDataCache();
        CustomerProfile profile = new CustomerProfile();
        // An order count of 2 puts the member past the engagement offer, so the view model exposes
        // the vault balance from the basket promo details.
        profile.setSelfCheckoutOrderCount(2); // past the engagement offer: the vault balance shows
        cache.setCustomerProfile(profile);
        // Amounts are in cents. The order has two lines (2 × 199 and 1 × 0), a basket promo of 150
        // with a balance of 300, and a total of 1205.
        OrderResponse order = new Gson().fromJson("{\"store_id\":\"35001\",\"total\":1205,\"totalsavings\":-150,"
                + "\"promo_details\":{\"promosV2\":{\"basket\":[{\"amount\":150,\"details\":{\"balance\":300}}]}},"
                + "\"items\":[{\"product_id\":\"100001\",\"price\":199,\"quantity\":2},{\"product_id\":\"100002\",\"price\":0,\"quantity\":1}]}",
                OrderResponse.class);
        // The view model is built directly from the order and the cache, with no activity.
        ReceiptViewModel viewModel = new ReceiptViewModel(order, cache);

        // The count sums quantities: 2 + 1 = 3. The zero-priced line counts too; counting lines
        // would give 2.
        assertEquals(3, viewModel.getItemsCount());
        // The 150-cent saving (carried by totalsavings as -150 and by the basket promo amount)
        // shows as "- 1.50".
        assertEquals("- 1.50", viewModel.getDiscountAmount());
        assertEquals(300, viewModel.getVaultBalance());
        // A total of 1205 cents splits into "12" dollars and "05" cents, with the cents padded to
        // two digits.
        assertEquals("12", viewModel.getTotalAmtInDollars());
        assertEquals("05", viewModel.getTotalAmtInCents());
        viewModel.updateOrderCountAfterTxnComplete();
        // After the transaction completes, the member's count rises by one, from 2 to 3.
        assertEquals(3, viewModel.getOrderCount());
        // The customer profile is cleared here because @After does not reset it.
        cache.setCustomerProfile(null);
    }

    @Test
    public void orderDetailsOpensOnItsLayout() {
        // The screen is started with no order extras and only needs to open on its own layout.
        OrderDetailsActivity activity = start(OrderDetailsActivity.class);
        assertTrue(DataBindingUtil.getBinding(content(activity)) instanceof OrderDetailsBinding);
    }

    @Test
    public void showAndGoReceiptOpensOnTheLastOrderAndExplainsItselfOnTheFirstOrder() {
        // The screen reads the last order from the cache, so the order is stored before the start.
        DataCache.getInstance(ApplicationProvider.getApplicationContext()).setOrderResponse(new Gson().fromJson(
                "{\"store_id\":\"35001\",\"total\":4.31,\"totalsavings\":-1.0,\"items\":[{\"product_id\":\"100001\",\"name\":\"Cola\",\"price\":199,\"quantity\":2}]}",
                OrderResponse.class));
        ShowAndGoReceiptActivity activity = start(ShowAndGoReceiptActivity.class);
        assertTrue(DataBindingUtil.getBinding(content(activity)) instanceof ShowAndGoReceiptScreenBinding);

        // no order counted yet: the how-to dialog, closed by its button
        Dialog howTo = ShadowDialog.getLatestDialog();
        // No order has been counted yet, so the how-to dialog shows as soon as the screen opens.
        assertTrue(howTo.isShowing());
        // Its got-it button is what closes the dialog.
        howTo.findViewById(R.id.got_it_btn).performClick();
        assertTrue(!howTo.isShowing());

        // the details sheet lists the order's lines and what it saved
        activity.findViewById(R.id.show_n_go_receipt_details_text).performClick();
        // Tapping the details text opens the bottom sheet with the order's lines.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.bottom_sheet_receipt).getVisibility());
        // The order carries a saving (totalsavings -1.0), and the saved-amount label is shown.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_saved_amount).getVisibility());
        // The list has one row for each order line: the single line of quantity 2 gives one row,
        // not two.
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.list_purchased_items_rv)).getAdapter().getItemCount());
    }
}
