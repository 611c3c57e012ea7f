/*
 * Drives the checkout screen through Robolectric from a session cache the tests fill in. The
 * basket helper writes basket items and a priced basket response into the shared payments cache.
 * The start helper marks the device online and creates the activity, and each test then reads the
 * screen or clicks place-order. The order test first builds the member's cart, basket and saved
 * card on a backend started for the app, so the cache matches what the server holds. The cache and
 * backend are shared, so clearSession resets every value the tests set and stops the backend after
 * each test.
 */
package com.pelvitec.eleven;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.test.core.app.ApplicationProvider;
import backend.Backend;
import backend.Members;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.pelvitec.eleven.selfcheckout.R;
import com.pelvitec.eleven.selfcheckout.model.BasketItem;
import com.pelvitec.eleven.selfcheckout.model.CustomerProfile;
import com.pelvitec.eleven.sevenwallet.data.DataCache;
import com.pelvitec.eleven.sevenwallet.onboarding.Preference;
import com.pelvitec.eleven.selfcheckout.model.ProductDetails;
import com.pelvitec.eleven.selfcheckout.model.StripeCardDetails;
import com.pelvitec.eleven.selfcheckout.payment.ui.AddCreditCardActivity;
import com.pelvitec.eleven.selfcheckout.response.BasketResponse;
import com.pelvitec.eleven.selfcheckout.response.CartResponse;
import com.pelvitec.eleven.selfcheckout.response.OrderResponse;
import com.pelvitec.eleven.selfcheckout.view.activity.CheckOutActivity;
import com.pelvitec.eleven.selfcheckout.view.activity.ReceiptActivity;
import com.ralsator.android.start.SignIn;
import com.ralsator.android.start.Wait;
import core.platform.modules.checkout.databinding.CheckoutBinding;
import java.util.ArrayList;
import java.util.List;
import lib.mobile.shared.payments.cache.DataCache2;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** The older scan-and-go checkout: the basket's totals, the order placed against the stand-in, and a member without a card. */
@RunWith(RobolectricTestRunner.class)
public class SelfCheckoutCheckOutTest {

    /**
     * Started only by the test that places an order and null in the others, which is why
     * clearSession checks it before stopping it.
     */
    private Backend backend;

    /**
     * The payments cache singleton for the application context; the tests and the checkout screen
     * read and write this same instance, so values left in it carry over unless cleared.
     */
    private static DataCache2 cache() {
        return DataCache2.getInstance(ApplicationProvider.getApplicationContext());
    }

    @Before
    public void walletPreferences() {
        // the wallet's storage, where the session keeps the signed-in member
        Preference.init(ApplicationProvider.getApplicationContext());
    }

    /**
     * Undoes the process-wide state the tests touch: the backend, two system properties, and each
     * cache value the tests set, so a later test does not start with another test's cart, token,
     * card, payment mode or profile.
     */
    @After
    public void clearSession() {
        if (backend != null) backend.stop();
        // System properties live for the whole JVM, not one test, so they are cleared here by
        // hand.
        System.clearProperty(Backend.SETTING);
        System.clearProperty(SignIn.ACTIVITY_CONTEXTS);
        cache().clearCart();
        cache().setUserToken((String) null);
        cache().setStripeCard((StripeCardDetails) null);
        cache().setPaymentMode(null);
        DataCache.getDataCache().setCustomerProfile(null);
    }

    /** The basket the cart left in the session cache: one product and its priced basket. */
    private static void basket(String basketJson) {
        // The product and the item share the id 100001, so the item carries its own product's
        // details; a count of 2 with a total price of 398 matches the subtotal of 398 in the
        // tests' basket JSON.
        ProductDetails product = new ProductDetails();
        product.setProductID("100001");
        product.setProductName("Cola");
        BasketItem item = new BasketItem();
        item.setProductID("100001");
        item.setProductDetails(product);
        item.setCounter(2);
        item.setTotalPrice(398);
        List<BasketItem> items = new ArrayList<>();
        items.add(item);
        cache().setBasketItems(items);
        // The totals the screen shows come from this parsed response: the first test expects 431
        // from its total, not the 398 of the item above.
        cache().setBasketResponse(new Gson().fromJson(basketJson, BasketResponse.class));
    }

    /** The device is online (the checkout checks before each step). */
    private static void online() {
        // Builds a capability set holding only the internet capability and attaches it to the
        // active network, so the screen's connectivity check reads the device as online.
        ConnectivityManager connectivity = ApplicationProvider.getApplicationContext().getSystemService(ConnectivityManager.class);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        Shadows.shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);
    }

    /**
     * Marks the device online before the activity is created, because the screen checks
     * connectivity as it starts; setup runs create, start and resume.
     */
    private static CheckOutActivity start() {
        online();
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), CheckOutActivity.class);
        return Robolectric.buildActivity(CheckOutActivity.class, intent).setup().get();
    }

    private static View content(Activity activity) {
        // The root view of the inflated layout, which is the view its data binding is attached to.
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void checkOutOpensOnItsLayoutWithTheBasketsTotal() throws Exception {
        // A subtotal of 398 plus tax of 33 gives the total of 431, which the screen is expected to
        // show as 4.31, that is, read as cents.
        basket("{\"store_id\":\"35001\",\"subtotal\":398,\"tax\":33,\"total\":431,\"totalsavings\":0,\"items\":[]}");
        CheckOutActivity activity = start();

        CheckoutBinding binding = (CheckoutBinding) DataBindingUtil.getBinding(content(activity));
        // The total text is filled in after the activity is set up, so the test waits for it
        // before asserting.
        Wait.until(() -> binding.txtTotalAmount.getText().toString().endsWith("4.31"));
        assertTrue(binding.txtTotalAmount.getText().toString().endsWith("4.31"));
        // One row for the single item the basket helper cached; the items array in the basket JSON
        // is empty.
        assertEquals(1, ((androidx.recyclerview.widget.RecyclerView) activity.findViewById(R.id.items_order_list_rv))
                .getAdapter().getItemCount());
    }

    /** No payment method chosen yet: placing the order asks for a card first, and no order is sent. */
    @Test
    public void withoutACardPlacingTheOrderOpensAddCard() throws Exception {
        basket("{\"store_id\":\"35001\",\"subtotal\":398,\"tax\":33,\"total\":431,\"totalsavings\":0,\"items\":[]}");
        CheckOutActivity activity = start();
        Wait.looper(300); // the screen's own delayed refresh (100 ms)

        // No card and no payment mode are cached (clearSession resets both), so the click should
        // open the add-card screen instead of sending an order.
        activity.findViewById(R.id.place_order_btn).performClick();
        Wait.until(() -> Shadows.shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(AddCreditCardActivity.class.getName(), next.getComponent().getClassName());
        // Passing false as the default means the assertion holds only if the extra was actually
        // set to true.
        assertTrue(next.getBooleanExtra("from_checkout", false));
    }

    @Test
    public void placingTheOrderWithTheCardLeadsToTheReceipt() throws Exception {
        // The member signs in on the backend, and the bearer token built from the result
        // authorizes every call that follows.
        backend = Backend.startForApp();
        String token = Members.signIn(backend, "member-1");
        String member = "Bearer " + token;
        JsonObject line = new JsonObject();
        line.addProperty("product_id", "100001");
        line.addProperty("quantity", 2);
        JsonObject cart = new JsonObject();
        cart.addProperty("store_id", "35001");
        cart.add("cart", new JsonArray());
        cart.getAsJsonArray("cart").add(line);
        // The server-side cart holds two of product 100001 at store 35001, the same product and
        // count the basket helper puts in the cache.
        SignIn.send("POST", "now/cart/createCart", member, cart);
        // the cart screen's state: the member's cart and its priced basket, paid by the member's card
        cache().setUserToken(token);
        // The cached cart is the member's cart as the server returns it, parsed into the app's
        // response type.
        cache().setCartResponse(new Gson().fromJson(SignIn.send("GET", "now/cart/cart", member, null), CartResponse.class));
        // The basket is priced by the server and its JSON passed to the basket helper, so the
        // cached totals match what the server will charge.
        basket(SignIn.send("POST", "now/basket/basket", member, new JsonObject()).toString());
        // the card the member saved as the add-card screen saves one: Stripe's token, then the server
        JsonObject number = new JsonObject();
        number.addProperty("number", "4242424242424242");
        number.addProperty("exp_month", 12);
        number.addProperty("exp_year", 2040);
        number.addProperty("cvc", "123");
        JsonObject saved = new JsonObject();
        saved.addProperty("gateway", "stripe");
        saved.addProperty("payment_mode", "card");
        // The card details are first exchanged for a token id, which is then saved on the server
        // as the member's payment method; the id returned by that save is the one the checkout
        // pays with.
        saved.addProperty("payment_method_source", SignIn.send("POST", "v1/tokens", "Bearer pk_test_card", number).get("id").getAsString());
        StripeCardDetails card = new StripeCardDetails();
        card.setId(SignIn.send("POST", "digitalpayments/payment-methods", member, saved).get("payment_method_id").getAsString());
        card.setBrand("visa");
        card.setCardNumber("4242");
        cache().setStripeCard(card);
        // With both a card and a payment mode cached, placing the order goes ahead instead of
        // opening add-card as in the previous test.
        cache().setPaymentMode("card");
        CustomerProfile profile = new CustomerProfile();
        profile.setCustomerId("member-1");
        DataCache.getDataCache().setCustomerProfile(profile); // the signed-in member, as the session keeps them

        CheckOutActivity activity = start();
        Wait.looper(300); // the screen's own delayed refresh (100 ms)
        activity.findViewById(R.id.place_order_btn).performClick();
        // The screen finishes once the order has been placed, so waiting for that covers the whole
        // round trip to the server.
        Wait.until(activity::isFinishing);

        assertTrue(activity.isFinishing());
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(ReceiptActivity.class.getName(), next.getComponent().getClassName());
        OrderResponse order = next.getParcelableExtra("orderResponse");
        // The status is read from the server's order response, carried to the receipt as a
        // parcelable intent extra.
        assertEquals("selfcheckedout", order.getOrderStatus());
        // Placing the order leaves the cached basket items empty.
        assertTrue(cache().getBasketItems().isEmpty());
    }
}
