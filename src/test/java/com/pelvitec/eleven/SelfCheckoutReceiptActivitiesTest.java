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
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import backend.Backend;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.pelvitec.eleven.selfcheckout.R;
import com.pelvitec.eleven.selfcheckout.ui.OrderDetailsActivity;
import com.pelvitec.eleven.selfcheckout.ui.OrderHistoryActivity;
import com.pelvitec.eleven.sevenwallet.data.DataCache;
import com.pelvitec.eleven.sevenwallet.onboarding.Preference;
import app.shared.main.checkout.databinding.FragmentOrderHistoryBinding;
import com.pelvitec.eleven.selfcheckout.databinding.OrderDetailsBinding;
import androidx.databinding.DataBindingUtil;
import com.ralsator.android.start.SignIn;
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

    private Backend backend;

    @Before
    public void walletPreferences() {
        // the wallet's storage, which its screens open (the member's tokens are kept there)
        Preference.init(ApplicationProvider.getApplicationContext());
    }

    @After
    public void stopBackend() {
        if (backend != null) backend.stop();
        System.clearProperty(Backend.SETTING);
        System.clearProperty(SignIn.ACTIVITY_CONTEXTS);
        DataCache2.getInstance(ApplicationProvider.getApplicationContext()).c((String) null);
        DataCache.getDataCache().setAccessToken(null);
    }

    private static <T extends Activity> T start(Class<T> type) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), type);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static View content(Activity activity) {
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void orderHistoryListsTheMembersScanAndGoOrder() throws Exception {
        backend = Backend.startForApp();
        String member = SignIn.newCustomer(backend, SignIn.launch(), "2145550177");
        JsonObject line = new JsonObject();
        line.addProperty("product_id", "100001");
        line.addProperty("quantity", 2);
        JsonObject cart = new JsonObject();
        cart.addProperty("store_id", "35001");
        cart.add("cart", new JsonArray());
        cart.getAsJsonArray("cart").add(line);
        SignIn.send("POST", "now/cart/createCart", member, cart);
        JsonObject payment = new JsonObject();
        payment.addProperty("payment_mode", "creditcard");
        payment.addProperty("brand", "visa");
        payment.addProperty("last4", "4242");
        JsonObject order = new JsonObject();
        order.addProperty("store_id", "35001");
        order.add("payment", payment);
        SignIn.send("POST", "now/order/order/submitted", member, order);
        // the module's session, as its host hands it over: the service token and the wallet's access token
        DataCache2.getInstance(ApplicationProvider.getApplicationContext()).c(member.replaceFirst("^Bearer ", ""));
        DataCache.getDataCache().setAccessToken("member-access");

        OrderHistoryActivity activity = start(OrderHistoryActivity.class);
        assertTrue(DataBindingUtil.getBinding(content(activity)) instanceof FragmentOrderHistoryBinding);
        RecyclerView list = activity.findViewById(R.id.order_list_rv);
        for (int i = 0; i < 50 && (list.getAdapter() == null || list.getAdapter().getItemCount() == 0); i++) SignIn.run(100);
        assertEquals(1, list.getAdapter().getItemCount()); // the one order, and no loading row: the last page came
        assertEquals(View.GONE, activity.findViewById(R.id.no_orders).getVisibility());
    }

    @Test
    public void orderHistoryThatCannotBeFetchedSaysSoAndCloses() throws Exception {
        System.setProperty(Backend.SETTING, "http://127.0.0.1:9/"); // nothing answers there
        ConnectivityManager connectivity = ApplicationProvider.getApplicationContext().getSystemService(ConnectivityManager.class);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        Shadows.shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);
        DataCache.getDataCache().setAccessToken("member-access");
        Dialog before = ShadowDialog.getLatestDialog();
        OrderHistoryActivity activity = start(OrderHistoryActivity.class);
        for (int i = 0; i < 50 && ShadowDialog.getLatestDialog() == before; i++) SignIn.run(100);

        assertEquals(View.VISIBLE, activity.findViewById(R.id.no_orders).getVisibility());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.unable_to_display_purchase_history),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.dismiss();
        SignIn.run(100);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void orderDetailsOpensOnItsLayout() {
        OrderDetailsActivity activity = start(OrderDetailsActivity.class);
        assertTrue(DataBindingUtil.getBinding(content(activity)) instanceof OrderDetailsBinding);
    }
}
