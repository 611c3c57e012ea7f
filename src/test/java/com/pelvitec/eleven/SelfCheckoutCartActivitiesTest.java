/*
 * Robolectric tests that start each older self-checkout screen with a bare intent and check which
 * layout it inflates and where it goes next. The screens read process-wide state: the DataCache2
 * cart and saved card, the services in SelfCheckoutManager, the beacon id in Session, and the
 * listener set through SelfCheckoutAPI. Helpers write that state before an activity starts, and
 * clearSession resets the cache, services and beacon id after each test. Each test drives its
 * screen by clicks, broadcasts, clock advances and looper idling. It reads the outcome from
 * whether the screen is finishing, the next started activity or the result intent.
 */
package com.pelvitec.eleven;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;
import app.shared.mobile.checkout.databinding.ShoppingCartBinding;
import com.pelvitec.eleven.selfcheckout.api.SelfCheckoutAPI;
import com.pelvitec.eleven.selfcheckout.api.SelfCheckoutListener;
import com.pelvitec.eleven.selfcheckout.model.ProductDetails;
import com.pelvitec.eleven.selfcheckout.model.StripeCardDetails;
import com.pelvitec.eleven.selfcheckout.payment.ui.OBCardAddedActivity;
import com.pelvitec.eleven.selfcheckout.ui.ComingSoonActivity;
import com.pelvitec.eleven.selfcheckout.ui.MapsActivity;
import com.pelvitec.eleven.selfcheckout.ui.Session;
import com.pelvitec.eleven.selfcheckout.ui.TypeInBarcodeActivity;
import com.pelvitec.eleven.selfcheckout.view.activity.IntroductionActivity;
import com.pelvitec.eleven.selfcheckout.view.activity.NoInternetConnectionActivity;
import com.pelvitec.eleven.selfcheckout.view.activity.ShoppingCartActivity;
import com.pelvitec.eleven.selfcheckout.view.fragment.CartFragment;
import com.pelvitec.eleven.selfcheckout.view.fragment.VideoTutorialListener;
import checkout.sdk.app.core.databinding.IntroductionBinding;
import com.ralsator.android.R;
import com.ralsator.android.start.Wait;
import com.ralsator.android.mco.manager.SelfCheckoutManager;
import com.ralsator.android.models.database.ScanAndPayDBModel;
import com.ralsator.android.models.database.ServicesDBModel;
import com.retail.checkout.sdk.databinding.OnboardingPaymentAddedScreenBinding;
import java.time.Duration;
import lib.mobile.shared.payments.cache.DataCache2;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowSystemClock;

/** The older scan-and-go cart, no-internet and card-added screens, each started by its intent, open on their own layouts. */
@RunWith(RobolectricTestRunner.class)
public class SelfCheckoutCartActivitiesTest {

    /**
     * The application context that each helper hands to DataCache2, the system services and the
     * broadcasts.
     */
    private static Context context() {
        return ApplicationProvider.getApplicationContext();
    }

    /**
     * setup() takes the activity through create, start, post-create, resume and visible, so its
     * views and fragments exist when this returns.
     */
    private static <T extends Activity> T start(Class<T> type) {
        return Robolectric.buildActivity(type, new Intent(context(), type)).setup().get();
    }

    /**
     * The first child of android.R.id.content is the root of the layout passed to setContentView;
     * the tests read its data binding or its tag.
     */
    private static View content(Activity activity) {
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /**
     * The cart, card, services and beacon id are static and outlive each activity, so a value left
     * over would change the next test. For example, a beacon id left set would make the first
     * coming-soon broadcast move on at once.
     */
    @After
    public void clearSession() {
        DataCache2.getInstance(context()).clearCart();
        DataCache2.getInstance(context()).setStripeCard((StripeCardDetails) null);
        SelfCheckoutManager.setServices(null);
        Session.setBeaconId(null);
    }

    /**
     * Adds a product to the shared cart as a scan would, then sets its count; the cart shows it as
     * "count x name".
     */
    private static void scan(String id, String name, int count) {
        ProductDetails product = new ProductDetails();
        product.setProductID(id);
        product.setProductName(name);
        DataCache2 cache = DataCache2.getInstance(context());
        cache.addProductDetails(product);
        cache.setProductQuantity(product, count);
    }

    /**
     * The row text is String.valueOf of the adapter's item, e.g. "2 x Coffee" after scan("1",
     * "Coffee", 2).
     */
    private static String row(ListView list, int position) {
        return String.valueOf(list.getAdapter().getItem(position));
    }

    @Test
    public void shoppingCartListsTheScannedItemsAndRefreshes() {
        // The scan comes before the activity starts, so the first layout already holds this row.
        scan("1", "Coffee", 2);
        ShoppingCartActivity activity = start(ShoppingCartActivity.class);
        // The content root is bound to ShoppingCartBinding, which shows that the cart layout was
        // inflated through data binding.
        assertTrue(DataBindingUtil.getBinding(content(activity)) instanceof ShoppingCartBinding);
        // The cart fragment sits in R.id.frameLayout, and its root view is the ListView itself.
        Fragment cart = activity.getSupportFragmentManager().findFragmentById(R.id.frameLayout);
        assertTrue(cart instanceof CartFragment);
        ListView list = (ListView) cart.getView();
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("2 x Coffee", row(list, 0));

        // A scan made while the screen is open is not shown until notifyCartFragments reloads the
        // fragment; the count then goes from 1 to 2, and the new row comes last.
        scan("2", "Donut", 1);
        activity.notifyCartFragments();
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("1 x Donut", row(list, 1));
    }

    /**
     * The shadow ConnectivityManager reports these capabilities for the active network; a set
     * without NET_CAPABILITY_INTERNET counts as offline.
     */
    private static void setOnline(boolean online) {
        ConnectivityManager manager = (ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        if (online) {
            Shadows.shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        }
        Shadows.shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
    }

    /** Its package is instrumented so that the screen's clock is the one the test advances. */
    @Test
    @Config(instrumentedPackages = "com.pelvitec.eleven.selfcheckout.view.activity")
    public void noInternetWaitsForTheNetworkThenReturnsToTheCartOnlyAfterFiveMinutes() {
        // Online from the start, the screen still inflates its layout (its root tag names it) but
        // finishes at once and starts nothing.
        setOnline(true);
        NoInternetConnectionActivity quick = start(NoInternetConnectionActivity.class);
        assertEquals("layout/activity_no_internet_connection_0", content(quick).getTag());
        assertTrue(quick.isFinishing());
        assertNull(Shadows.shadowOf(quick).getNextStartedActivity());

        // Offline, back is swallowed and the screen stays open.
        setOnline(false);
        NoInternetConnectionActivity offline = start(NoInternetConnectionActivity.class);
        offline.onBackPressed();
        assertFalse(offline.isFinishing());
        // Six minutes is past the five the screen waits, so the connection broadcast that follows
        // is enough to send it back to the cart.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(6));
        setOnline(true);
        // The receiver runs only when the main looper is idled, so the idle must come before the
        // checks.
        context().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        ShadowLooper.idleMainLooper();
        assertTrue(offline.isFinishing());
        assertEquals(ShoppingCartActivity.class.getName(),
                Shadows.shadowOf(offline).getNextStartedActivity().getComponent().getClassName());
    }

    /** The host app hands the module its listener; this one keeps the member on the card-added screen. */
    private static void host(boolean moveToScanner) {
        // shouldMoveToScanner is the only answer the tests vary; tenX is on, confirmation station
        // and QR validation are off, and the callbacks do nothing.
        SelfCheckoutAPI.setSelfCheckoutListener(new SelfCheckoutListener() {
            @Override
            public void restartApp(Activity activity) {
            }

            @Override
            public boolean shouldMoveToScanner() {
                return moveToScanner;
            }

            @Override
            public boolean isTenXSupported() {
                return true;
            }

            @Override
            public void onReceiptShown(Activity activity) {
            }

            @Override
            public boolean isConfirmationStationEnabled() {
                return false;
            }

            @Override
            public boolean isQrCodeValidationEnabled() {
                return false;
            }

            @Override
            public void showFeedback(Activity activity) {
            }
        });
    }

    /**
     * Caches services whose scan-and-pay part carries the two MSP flags; the card-added screen
     * chooses its text and its next step from these.
     */
    private static void mspServices(boolean inRegion, boolean inStore) {
        ScanAndPayDBModel scanAndPay = new ScanAndPayDBModel();
        scanAndPay.inMspRegion.set(inRegion);
        scanAndPay.inMspStore.set(inStore);
        ServicesDBModel services = new ServicesDBModel();
        services.scanAndPay.set(scanAndPay);
        SelfCheckoutManager.setServices(services);
    }

    @Test
    public void cardAddedShowsTheCardAndTheNextStepTheMspFlagsChoose() {
        host(false);
        // The card's digits are cached before start, so the screen shows them after the masking
        // prefix.
        StripeCardDetails card = new StripeCardDetails();
        card.setCardNumber("4242");
        DataCache2.getInstance(context()).setStripeCard(card);
        mspServices(true, false);
        OBCardAddedActivity nextVisit = start(OBCardAddedActivity.class);
        OnboardingPaymentAddedScreenBinding binding =
                (OnboardingPaymentAddedScreenBinding) DataBindingUtil.getBinding(content(nextVisit));
        assertEquals(nextVisit.getString(R.string.payment_card_masking_with_asterisk) + "4242",
                binding.tvCardNumber.getText().toString());
        assertEquals(nextVisit.getString(R.string.you_are_ready_for_your_next_store_visit),
                binding.tvCardAddedDesc.getText().toString());
        assertEquals(View.VISIBLE, binding.btnWhereCanITry.getVisibility());
        // The button's click finishes the screen once posted work has run.
        binding.btnWhereCanITry.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(nextVisit.isFinishing());

        // In a store as well, the button is hidden, the first-purchase text shows, and the screen
        // moves on to the cart by itself.
        mspServices(true, true);
        OBCardAddedActivity inStore = start(OBCardAddedActivity.class);
        TextView desc = inStore.findViewById(R.id.tv_card_added_desc);
        assertEquals(inStore.getString(R.string.you_are_ready_for_your_first_purchase), desc.getText().toString());
        assertEquals(View.GONE, inStore.findViewById(R.id.btn_where_can_i_try).getVisibility());
        Wait.looper(1500); // the screen's own redirect delay
        assertTrue(inStore.isFinishing());
        assertEquals(ShoppingCartActivity.class.getName(),
                Shadows.shadowOf(inStore).getNextStartedActivity().getComponent().getClassName());
    }

    /** No self-checkout config is cached, so the introduction shows the paged tutorial, whose done button closes it. */
    @Test
    public void introductionShowsThePagedTutorialAndItsDoneButtonClosesIt() {
        host(false);
        IntroductionActivity activity = start(IntroductionActivity.class);
        IntroductionBinding binding = (IntroductionBinding) DataBindingUtil.getBinding(content(activity));
        // The looper is idled first, so the title's visibility is read after posted work has run.
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, binding.title.getVisibility());
        Fragment screen = activity.getSupportFragmentManager().findFragmentById(R.id.frameLayout);
        // The fragment in frameLayout is the tutorial, recognised here because it implements
        // VideoTutorialListener.
        assertTrue(screen instanceof VideoTutorialListener);
        // lets_go is the tutorial's done button; its click finishes the introduction once the
        // looper runs.
        screen.getView().findViewById(R.id.lets_go).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
    }

    /** A resolved beacon moves the coming-soon screen on to the store map only once the session holds its id. */
    @Test
    public void comingSoonMovesToTheMapOnceTheSessionHoldsTheResolvedBeacon() {
        ComingSoonActivity activity = start(ComingSoonActivity.class);
        // The root tag shows that the coming-soon layout is the one inflated.
        assertEquals("layout/activity_coming_soon_0", content(activity).getTag());
        // Without a beacon id in Session, the broadcast leaves the screen open.
        context().sendBroadcast(new Intent("beacon_resolved"));
        ShadowLooper.idleMainLooper();
        assertFalse(activity.isFinishing());

        // The same broadcast with the id set finishes the screen and starts MapsActivity.
        Session.setBeaconId("beacon-1");
        context().sendBroadcast(new Intent("beacon_resolved"));
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
        assertEquals(MapsActivity.class.getName(),
                Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The map screen, started on its own, inflates its own layout.
        assertEquals("layout/activity_maps_0", content(start(MapsActivity.class)).getTag());
    }

    /** The typed barcode tints its field green once it holds more than blanks and goes back trimmed. */
    @Test
    public void typeInBarcodeHandsBackTheTrimmedEntry() {
        TypeInBarcodeActivity activity = start(TypeInBarcodeActivity.class);
        assertEquals("layout/activity_type_in_barcode_0", content(activity).getTag());
        EditText input = activity.findViewById(com.pelvitec.eleven.selfcheckout.R.id.barcode_input);
        // An entry of only blanks keeps the first tint, read as the default colour of the field's
        // background tint list.
        input.setText("  ");
        assertEquals(0xffbbbbbb, ViewCompat.getBackgroundTintList(input).getDefaultColor());
        // Any character besides blanks switches the field to the second tint; the surrounding
        // blanks stay in the field.
        input.setText(" 0123 ");
        assertEquals(0xff4eb856, ViewCompat.getBackgroundTintList(input).getDefaultColor());
        // Submit finishes with RESULT_OK and puts the trimmed entry under "barcode", so " 0123 "
        // comes back as "0123".
        activity.findViewById(com.pelvitec.eleven.selfcheckout.R.id.submit).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
        assertEquals("0123", Shadows.shadowOf(activity).getResultIntent().getStringExtra("barcode"));
    }
}
