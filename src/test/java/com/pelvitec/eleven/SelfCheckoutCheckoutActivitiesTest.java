/*
 * Tests the receipt screen, which is created through Robolectric with a parsed order in its
 * intent, under a host listener that turns confirmation stations and QR validation on or off
 * together. Without a station the dismiss button is visible at once, and the first way out goes
 * through a reminder dialog. With a station, the order is placed on a backend first and the
 * receipt shows a QR code drawn with native graphics. The test decodes that code with ZXing and
 * posts it to the station's scan endpoint, and the dismiss button then appears. The listener is
 * static, so noHost clears it along with the backend after each test.
 */
package com.pelvitec.eleven;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import backend.Backend;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.pelvitec.eleven.selfcheckout.R;
import com.pelvitec.eleven.selfcheckout.api.SelfCheckoutAPI;
import com.pelvitec.eleven.selfcheckout.api.SelfCheckoutListener;
import com.pelvitec.eleven.selfcheckout.response.OrderResponse;
import com.pelvitec.eleven.selfcheckout.view.activity.ReceiptActivity;
import com.ralsator.android.start.SignIn;
import com.ralsator.android.start.Wait;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import sdk.mobile.modules.selfcheckout.databinding.ReceiptScreenBinding;

/** The older scan-and-go's receipt, started by its intent with the placed order. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class SelfCheckoutCheckoutActivitiesTest {

    /**
     * Started only by the station test and null otherwise, hence the null check in noHost.
     */
    private Backend backend;

    /** The host app's listener: its stores' confirmation stations on or off. */
    private static void host(boolean station) {
        // Registers a static listener whose two station questions both return the given flag; the
        // other callbacks do nothing or return false.
        SelfCheckoutAPI.setSelfCheckoutListener(new SelfCheckoutListener() {
            @Override
            public void restartApp(Activity activity) {
            }

            @Override
            public boolean shouldMoveToScanner() {
                return false;
            }

            @Override
            public boolean isTenXSupported() {
                return false;
            }

            @Override
            public void onReceiptShown(Activity activity) {
            }

            @Override
            public boolean isConfirmationStationEnabled() {
                return station;
            }

            @Override
            public boolean isQrCodeValidationEnabled() {
                return station;
            }

            @Override
            public void showFeedback(Activity activity) {
            }
        });
    }

    @After
    public void noHost() {
        // Cleared so that a later test does not run with this test's host answers.
        SelfCheckoutAPI.setSelfCheckoutListener(null);
        if (backend != null) backend.stop();
        System.clearProperty(Backend.SETTING);
        System.clearProperty(SignIn.ACTIVITY_CONTEXTS);
    }

    /**
     * Puts the order, parsed from JSON, into the intent extra the receipt reads and runs the
     * activity through create, start and resume; the controller is returned so a test can drive
     * later lifecycle steps such as window focus.
     */
    private static ActivityController<ReceiptActivity> receiptController(String orderJson) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ReceiptActivity.class)
                .putExtra("orderResponse", new Gson().fromJson(orderJson, OrderResponse.class));
        return Robolectric.buildActivity(ReceiptActivity.class, intent).setup();
    }

    private static ReceiptActivity receipt(String orderJson) {
        return receiptController(orderJson).get();
    }

    @Test
    public void receiptWithoutAStationListsTheOrderAndRemindsOnTheFirstOrderBeforeClosing() {
        host(false);
        // One line with a quantity of 2 at 199 each, so the purchased list has a single row.
        ReceiptActivity activity = receipt("{\"order_id\":\"o-1\",\"store_id\":\"35001\",\"total\":398,"
                + "\"items\":[{\"product_id\":\"100001\",\"name\":\"Cola\",\"price\":199,\"quantity\":2}]}");
        View content = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(DataBindingUtil.getBinding(content) instanceof ReceiptScreenBinding);
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.list_purchased_items)).getAdapter().getItemCount());

        // nothing to validate: the dismiss button shows at once; the first order's first way out is the reminder
        View done = activity.findViewById(R.id.btn_action);
        // With validation off there is nothing to confirm, so the dismiss button is visible
        // straight away.
        assertEquals(View.VISIBLE, done.getVisibility());
        done.performClick();
        // The first click does not finish the activity; it opens the reminder dialog, and only
        // that dialog's button closes the screen.
        assertFalse(activity.isFinishing());
        Dialog reminder = ShadowDialog.getLatestDialog();
        reminder.findViewById(R.id.station_great_btn).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void receiptAtAStationShowsTheOrdersQrCodeAndTheStationsScanConfirmsIt() throws Exception {
        backend = Backend.startForApp();
        // Signs a customer in on the backend; SignIn.authorization then carries that customer's
        // bearer token for the calls below.
        SignIn.signedIn(backend, "5551230037");
        // an order placed at store 35001, whose confirmation station is active
        JsonObject line = new JsonObject();
        line.addProperty("product_id", "100001");
        line.addProperty("quantity", 1);
        JsonArray lines = new JsonArray();
        lines.add(line);
        JsonObject cart = new JsonObject();
        cart.addProperty("store_id", "35001");
        cart.add("cart", lines);
        SignIn.send("POST", "now/cart/createCart", SignIn.authorization, cart);
        // paid with a card the customer saved as the add-card screen saves one: Stripe's token, then the server
        JsonObject card = new JsonObject();
        card.addProperty("number", "4242424242424242");
        card.addProperty("exp_month", 12);
        card.addProperty("exp_year", 2040);
        card.addProperty("cvc", "123");
        JsonObject saved = new JsonObject();
        saved.addProperty("gateway", "stripe");
        saved.addProperty("payment_mode", "card");
        // The card details are turned into a token id first, and that token is then saved as a
        // payment method whose id pays for the order.
        saved.addProperty("payment_method_source", SignIn.send("POST", "v1/tokens", "Bearer pk_test_card", card).get("id").getAsString());
        JsonObject payment = new JsonObject();
        payment.addProperty("payment_mode", "card");
        payment.addProperty("payment_method_id", SignIn.send("POST", "digitalpayments/payment-methods", SignIn.authorization, saved)
                .get("payment_method_id").getAsString());
        JsonObject placing = new JsonObject();
        placing.add("payment", payment);
        // Submitting returns the placed order's JSON, which is handed to the receipt as it is.
        JsonObject order = SignIn.send("POST", "now/order/order/submitted", SignIn.authorization, placing);

        // Stations and QR validation are switched on for the receipt created next.
        host(true);
        ActivityController<ReceiptActivity> controller = receiptController(order.toString());
        ReceiptActivity activity = controller.get();
        ImageView qr = activity.findViewById(R.id.img_qrcode);
        View done = activity.findViewById(R.id.btn_action);
        // Until the station confirms the order, the dismiss button stays hidden.
        assertEquals(View.GONE, done.getVisibility());

        // the station takes the order over the socket and asks for its QR code
        Wait.until(() -> qr.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, qr.getVisibility());
        // The QR view becomes visible before its image is set; the test gives the window focus and
        // then waits for a bitmap drawable.
        controller.windowFocusChanged(true);
        Wait.until(() -> qr.getDrawable() instanceof BitmapDrawable);
        Bitmap bitmap = ((BitmapDrawable) qr.getDrawable()).getBitmap();
        // Copies every ARGB pixel, row by row with a stride equal to the width, into an array of
        // width times height entries for ZXing's luminance source.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        // HybridBinarizer turns the luminance into black and white before the QR reader decodes
        // the text.
        String code = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels))),
                java.util.Map.of(DecodeHintType.PURE_BARCODE, true)).getText(); // a generated code alone: read as such

        // the station reads it and confirms the order: the receipt is validated and can be left
        JsonObject scan = new JsonObject();
        scan.addProperty("qr", code);
        // The scan is posted to the station of store 35001, the store the cart was created at.
        SignIn.send("POST", "now/station/35001/scan", SignIn.authorization, scan);
        // The confirmation reaches the receipt after the scan request returns, so the test waits
        // for the button to appear.
        Wait.until(() -> done.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, done.getVisibility());
    }
}
