/*
 * Creates older self-checkout screens through Robolectric and checks what each one shows. The
 * forgot-password tests cover the form's validation and, through a backend, the reset mail.
 * Another test checks the add-card form, and the order confirmation tests build that screen from
 * an order placed in the wallet data cache. The confirmation tests measure and lay out the
 * purchased-items list by hand at a fixed width, so its rows are bound and can be read by adapter
 * position. When a test starts a backend, it is stopped after the test, and the two system
 * properties are cleared.
 */
package com.pelvitec.eleven;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import backend.Backend;
import backend.SentCodes;
import com.google.gson.Gson;
import com.ralsator.android.start.SignIn;
import com.ralsator.android.start.Wait;
import com.pelvitec.eleven.selfcheckout.R;
import com.pelvitec.eleven.selfcheckout.databinding.MspOrderConfirmationScreenBinding;
import com.pelvitec.eleven.selfcheckout.payment.ui.AddCreditCardActivity;
import com.pelvitec.eleven.selfcheckout.response.OrderResponse;
import com.pelvitec.eleven.selfcheckout.ui.OrderConfirmationActivity;
import com.pelvitec.eleven.selfcheckout.ui.ForgotPassword;
import com.pelvitec.eleven.sevenwallet.data.DataCache;
import com.ralsator.android.controllers.activity.FeedbackActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The older self-checkout screens that call the self-checkout service open on their own layouts. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class SelfCheckoutOrderActivitiesTest {

    /**
     * The mobile number the reset test signs in with; that test's email address is built from it.
     */
    private static final String MOBILE = "2145550163";

    private Backend backend;

    @After
    public void stopBackend() {
        if (backend != null) backend.stop();
        System.clearProperty(Backend.SETTING);
        System.clearProperty(SignIn.ACTIVITY_CONTEXTS);
    }

    /**
     * Creates, starts and resumes an activity of the given type from an intent with no extras.
     */
    private static <T extends Activity> T start(Class<T> type) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), type);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * The root view of the inflated layout, read for its binding or its layout tag.
     */
    private static View content(Activity activity) {
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void forgotPasswordOpensAndRefusesAnAddressThatIsNoEmail() {
        ForgotPassword activity = start(ForgotPassword.class);
        assertEquals("layout/forgot_password_0", content(activity).getTag());

        ((EditText) activity.findViewById(R.id.email)).setText("not-an-address");
        activity.findViewById(R.id.submit).performClick();
        // An address that is not in email form is refused with a toast, and no notice view appears
        // on the screen.
        assertEquals(activity.getString(R.string.please_enter_email), ShadowToast.getTextOfLatestToast());
        assertNull(activity.findViewById(R.id.notice));
    }

    @Test
    public void forgotPasswordMailsAResetCodeToTheAccountsAddress() throws Exception {
        backend = Backend.startForApp();
        SignIn.signedIn(backend, MOBILE);
        // The account's email is built from the same mobile number used to sign in.
        String email = "pat" + MOBILE + "@example.com";
        // No code is waiting for this address before the request, so a code found afterwards can
        // only come from the reset.
        assertNull(SentCodes.code(backend, "email:" + email)); // the sign-up code is used up

        ForgotPassword activity = start(ForgotPassword.class);
        ((EditText) activity.findViewById(R.id.email)).setText(email);
        // The latest dialog before the click is kept, so the wait below ends only when a new
        // dialog appears.
        Dialog before = ShadowDialog.getLatestDialog();
        activity.findViewById(R.id.submit).performClick();
        Wait.until(() -> ShadowDialog.getLatestDialog() != before);

        Dialog result = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.email_reset_notification),
                ((TextView) result.findViewById(R.id.notice)).getText().toString());
        assertNotNull(SentCodes.code(backend, "email:" + email));
    }

    @Test
    public void addCreditCardOpensOnItsCardForm() {
        AddCreditCardActivity activity = start(AddCreditCardActivity.class);
        View form = content(activity);
        assertNotNull(form.findViewById(R.id.et_card_number));
        assertNotNull(form.findViewById(R.id.btn_add_card));
    }

    /** The order as the checkout stores it (line prices in cents): two products, a deal line after the coffee. */
    private static final String ORDER = "{\"created\":\"2026-12-15T14:05:00.000Z\",\"store_id\":\"35471\","
            + "\"subtotal\":7.0,\"tax\":0.56,\"total\":7.56,\"totalsavings\":-1.0,\"items\":["
            + "{\"product_id\":\"p1\",\"name\":\"Coffee\",\"price\":250,\"quantity\":2},"
            + "{\"product_id\":\"d1\",\"name\":\"Coffee deal\",\"price\":-100,\"quantity\":1},"
            + "{\"product_id\":\"p2\",\"name\":\"Water\",\"price\":300,\"quantity\":1}]}";

    @Test
    public void orderConfirmationShowsThePlacedOrderAndOpensFeedbackOnClose() {
        // The confirmation reads the order from the data cache, not from its intent.
        DataCache.getInstance(ApplicationProvider.getApplicationContext())
                .setOrderResponse(new Gson().fromJson(ORDER, OrderResponse.class));
        OrderConfirmationActivity activity = start(OrderConfirmationActivity.class);
        assertTrue(DataBindingUtil.getBinding(content(activity)) instanceof MspOrderConfirmationScreenBinding);
        // Two coffees plus one water give 3; the deal line's quantity of 1 is not counted.
        assertEquals("3", text(activity, R.id.tv_items_count)); // quantities, the deal line left out
        // The total of 7.56 is split into 7 dollars and 56 cents in two views.
        assertEquals("7", text(activity, R.id.tv_total_amt_in_dollars));
        assertEquals("56", text(activity, R.id.tv_total_amt_in_cents));
        // A totalsavings of -1.0 is shown as a positive 1.00 after the saved label.
        assertEquals(activity.getString(R.string.you_just_saved) + " 1.00", text(activity, R.id.tv_saved_amount));

        RecyclerView items = activity.findViewById(R.id.list_purchased_items);
        // Measured and laid out at a fixed width so the list binds its rows and view holders can
        // be found by position.
        items.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        items.layout(0, 0, 1080, items.getMeasuredHeight());
        // Two rows, the coffee and the water; the deal line is not a row of its own.
        assertEquals(2, items.getAdapter().getItemCount());
        View coffee = items.findViewHolderForAdapterPosition(1).itemView; // listed last to first
        assertEquals("Coffee", ((TextView) coffee.findViewById(R.id.item_name)).getText().toString());
        // 250 cents times a quantity of 2 gives $5.00.
        assertEquals("$5.00", ((TextView) coffee.findViewById(R.id.item_price)).getText().toString());
        assertEquals(View.VISIBLE, coffee.findViewById(R.id.promo_layout).getVisibility());
        // The deal line that follows the coffee is shown inside the coffee's row as its one deal.
        assertEquals(1, ((RecyclerView) coffee.findViewById(R.id.deals_rv)).getAdapter().getItemCount());

        activity.closeConfirmation(); // the first order asks for feedback
        assertEquals(FeedbackActivity.class.getName(),
                Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void orderConfirmationRowReusedForAProductWithoutDealsShowsNoDeals() {
        DataCache.getInstance(ApplicationProvider.getApplicationContext())
                .setOrderResponse(new Gson().fromJson(ORDER, OrderResponse.class));
        OrderConfirmationActivity activity = start(OrderConfirmationActivity.class);
        RecyclerView items = activity.findViewById(R.id.list_purchased_items);
        items.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        items.layout(0, 0, 1080, items.getMeasuredHeight());

        // the coffee's row, with its deal, scrolled away and bound again to the water
        RecyclerView.ViewHolder row = items.findViewHolderForAdapterPosition(1);
        ((RecyclerView.Adapter) items.getAdapter()).bindViewHolder(row, 0);
        assertEquals("Water", ((TextView) row.itemView.findViewById(R.id.item_name)).getText().toString());
        assertEquals(View.GONE, row.itemView.findViewById(R.id.promo_layout).getVisibility());
        // The deals list has no adapter at all: the old one is removed, not just hidden.
        assertNull(((RecyclerView) row.itemView.findViewById(R.id.deals_rv)).getAdapter());
    }

    @Test
    public void orderConfirmationClosesOnBack() {
        DataCache.getInstance(ApplicationProvider.getApplicationContext())
                .setOrderResponse(new Gson().fromJson(ORDER, OrderResponse.class));
        OrderConfirmationActivity activity = start(OrderConfirmationActivity.class);

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    private static String text(Activity activity, int id) {
        // Reads a TextView's text as a plain string for comparison.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
