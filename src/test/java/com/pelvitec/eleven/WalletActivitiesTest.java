/*
 * Starts many older self-checkout and wallet activities by bare intents under Robolectric and
 * checks that each opens on its expected layout. A layout is recognised by its data-binding class,
 * or by the tag data binding sets on a layout root. Wallet screens first get the host's Mixpanel
 * instance through hostWallet, and some also need the wallet storage from Preference.init. Other
 * tests call parts directly: DownloadService against a local HttpServer, SevenWalletAPI passing on
 * a payment result and tokens, PaymentApiUtils saving a token, and PermissionHelper asking again
 * after an interrupted prompt. These tests share static wallet state and the class has no @After,
 * so the token test resets the init flag itself.
 */
package com.pelvitec.eleven;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;
import app.shared.main.checkout.databinding.FaqScreenBinding;
import app.shared.mobile.checkout.databinding.ServiceDownInfoBinding;
import checkout.sdk.app.core.databinding.ChangeCountryBinding;
import checkout.sdk.app.core.databinding.CombineAccountSuccessBinding;
import com.google.android.gms.maps.MapView;
import com.pelvitec.eleven.selfcheckout.ui.CallUsActivity;
import com.pelvitec.eleven.selfcheckout.ui.FaqActivity;
import com.pelvitec.eleven.selfcheckout.ui.PrivacyPolicyActivity;
import com.pelvitec.eleven.selfcheckout.ui.TermsandConditionsActivity;
import com.pelvitec.eleven.selfcheckout.model.CustomerProfile;
import com.pelvitec.eleven.sevenwallet.data.DataCache;
import com.pelvitec.eleven.sevenwallet.onboarding.Preference;
import com.ralsator.android.models.database.AppConfigDBModel;
import com.pelvitec.eleven.selfcheckout.view.activity.ChangeCountryActivity;
import com.pelvitec.eleven.selfcheckout.view.activity.CombineAccountSuccessActivity;
import com.pelvitec.eleven.selfcheckout.view.activity.ServiceDownInfoActivity;
import com.pelvitec.eleven.selfcheckout.ui.FindAStoreActivity;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.pelvitec.eleven.selfcheckout.webservice.DownloadService;
import com.pelvitec.eleven.sevenwallet.HostDialogActivity;
import com.pelvitec.eleven.sevenwallet.SevenWalletAPI;
import com.pelvitec.eleven.sevenwallet.databinding.ActivityTermsConditionsBinding;
import com.pelvitec.eleven.sevenwallet.databinding.AddCreditCardScreenBinding;
import com.pelvitec.eleven.sevenwallet.databinding.AddGiftCardScreenBinding;
import com.pelvitec.eleven.sevenwallet.databinding.AutoReloadMethodScreenBinding;
import com.pelvitec.eleven.sevenwallet.databinding.FundingMethodListScreenBinding;
import com.pelvitec.eleven.sevenwallet.databinding.HistoryScreenBinding;
import com.pelvitec.eleven.sevenwallet.databinding.LoadCashTutorialScreenBinding;
import com.pelvitec.eleven.sevenwallet.databinding.ManageWalletV2ScreenBinding;
import com.pelvitec.eleven.sevenwallet.databinding.SdwActivityGenericBinding;
import com.pelvitec.eleven.sevenwallet.databinding.SelectFundingMethodScreenBinding;
import com.pelvitec.eleven.sevenwallet.databinding.WalletTutorialScreenBinding;
import com.pelvitec.eleven.sevenwallet.interfaces.OnGooglePaymentResponse;
import com.pelvitec.eleven.sevenwallet.managers.PermissionHelper;
import com.pelvitec.eleven.sevenwallet.ui.activity.AddGiftCardActivity;
import com.pelvitec.eleven.sevenwallet.ui.activity.AutoReloadActivity;
import com.pelvitec.eleven.sevenwallet.ui.activity.CustomBarCodeScanActivity;
import com.pelvitec.eleven.sevenwallet.ui.activity.FundingMethodActivity;
import com.pelvitec.eleven.sevenwallet.ui.activity.FundingMethodV2Activity;
import com.pelvitec.eleven.sevenwallet.ui.activity.HistoryActivity;
import com.pelvitec.eleven.sevenwallet.ui.activity.LoadCashTutorialActivity;
import com.pelvitec.eleven.sevenwallet.ui.activity.ManageWalletV2Activity;
import com.pelvitec.eleven.sevenwallet.ui.activity.SdwAddCreditCardActivity;
import com.pelvitec.eleven.sevenwallet.ui.activity.SdwBaseActivity;
import com.pelvitec.eleven.sevenwallet.ui.activity.SelectFundingActivity;
import com.pelvitec.eleven.sevenwallet.ui.activity.TermsConditionsActivity;
import com.pelvitec.eleven.sevenwallet.ui.activity.WalletTutorialActivity;
import com.pelvitec.eleven.sevenwallet.utils.payment.PaymentApiUtils;
import com.ralsator.android.R;
import com.ralsator.android.start.Wait;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The older self-checkout and wallet activities, each started by its intent, open on their own layouts. */
@RunWith(RobolectricTestRunner.class)
public class WalletActivitiesTest {

    /**
     * setup() takes the activity through create, start and resume and returns the resumed
     * instance. The intent carries no extras.
     */
    private static <T extends Activity> T start(Class<T> type) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), type);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * The first child of android.R.id.content is the root of the inflated layout, which holds the
     * binding and its tag.
     */
    private static View content(Activity activity) {
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void callUsShowsTheNumberDialsItAndGoesBack() {
        CallUsActivity activity = start(CallUsActivity.class);
        // Data binding tags a layout root as "layout/<name>_0", so the tag shows which layout was
        // inflated without its binding class.
        assertEquals("layout/call_us_layout_0", content(activity).getTag());

        TextView number = activity.findViewById(R.id.number);
        // The number text is set first so that the expected dial URI is known. The click builds
        // the URI as "tel:" followed by the text.
        number.setText("5551234");
        number.performClick();
        // Robolectric records started activities instead of launching them. The next one recorded
        // is the dial intent.
        Intent dial = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:5551234", dial.getDataString());

        // The back arrow finishes the screen.
        activity.findViewById(R.id.backarrow).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void findAStoreShowsTheMapAndItsUpArrowGoesBack() {
        FindAStoreActivity activity = start(FindAStoreActivity.class);
        assertEquals("layout/activity_find_a_store_0", content(activity).getTag());
        assertTrue(activity.findViewById(R.id.store_locator_map) instanceof MapView);

        // A menu item with android.R.id.home stands for the toolbar's up arrow, which leads to the
        // finish checked below.
        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void splashDownloadReportsItsResultAndKeepsTheTimeSlot() throws Exception {
        // Port 0 lets the system pick a free port. It is read back from getAddress() when the URL
        // is built.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/splash", exchange -> {
            // The reply holds one splash item and a timeSlot of "6-11".
            byte[] body = ("{\"Items\":[{\"content\":{\"backgroundImage\":\"b.png\",\"headline\":\"Hi\","
                    + "\"subHeadline\":\"There\",\"specials\":[\"Coffee\"]}}],\"timeSlot\":\"6-11\"}")
                    .getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        List<Integer> results = new ArrayList<>();
        try {
            Context context = ApplicationProvider.getApplicationContext();
            Intent intent = new Intent(context, DownloadService.class)
                    .putExtra("url", "http://127.0.0.1:" + server.getAddress().getPort() + "/splash")
                    .putExtra("getSplashDetails", true)
                    .putExtra("receiver", new ResultReceiver(null) {
                        @Override
                        protected void onReceiveResult(int resultCode, Bundle resultData) {
                            results.add(resultCode);
                        }
                    });
            // handleIntent runs the service's work on the test thread, so the download is complete
            // when it returns.
            Robolectric.buildIntentService(DownloadService.class, intent).handleIntent();
        } finally {
            // Stops the server even if handling throws; 0 means no wait for open exchanges.
            server.stop(0);
        }
        // Two results arrive, code 0 and then code 1, in that order.
        assertEquals(List.of(0, 1), results);
        SharedPreferences prefs = ApplicationProvider.getApplicationContext()
                .getSharedPreferences("Phoenix_pref", Context.MODE_PRIVATE);
        // The "6-11" slot is stored as a minimum hour of 6 and a maximum hour of 11. The default
        // of -1 would reveal a missing key.
        assertEquals(6, prefs.getInt("minimum_hour", -1));
        assertEquals(11, prefs.getInt("maximum_hour", -1));
    }

    /** The host app hands the wallet its Mixpanel instance before opening it. */
    private static void hostWallet() {
        // Called at the start of each test that opens wallet screens or hands results to the
        // wallet.
        new SevenWalletAPI().setMixpanelAPIInstance(
                MixpanelAPI.getInstance(ApplicationProvider.getApplicationContext(), "wallet-test", false));
    }

    @Test
    public void walletScreenActivitiesOpenTheirScreenUnderTheToolbar() {
        hostWallet();
        // Each wallet activity is paired with the binding class of the screen it must show.
        Map<Class<? extends SdwBaseActivity>, Class<?>> screens = Map.of(
                HistoryActivity.class, HistoryScreenBinding.class,
                AddGiftCardActivity.class, AddGiftCardScreenBinding.class,
                FundingMethodActivity.class, FundingMethodListScreenBinding.class,
                LoadCashTutorialActivity.class, LoadCashTutorialScreenBinding.class,
                SdwAddCreditCardActivity.class, AddCreditCardScreenBinding.class,
                SelectFundingActivity.class, SelectFundingMethodScreenBinding.class,
                WalletTutorialActivity.class, WalletTutorialScreenBinding.class);
        // Map.of has no fixed iteration order, so each assertion carries the activity's simple
        // name to identify a failure.
        screens.forEach((type, binding) -> {
            SdwBaseActivity activity = start(type);
            // Every one of these activities uses the shared generic root layout.
            assertTrue(type.getSimpleName(), DataBindingUtil.getBinding(content(activity)) instanceof SdwActivityGenericBinding);
            // The screen fragment must already be attached in screenContainer when setup()
            // returns. Otherwise screen is null and the next line fails.
            Fragment screen = activity.getSupportFragmentManager()
                    .findFragmentById(com.pelvitec.eleven.sevenwallet.R.id.screenContainer);
            assertTrue(type.getSimpleName(), binding.isInstance(DataBindingUtil.getBinding(screen.getView())));
        });
    }

    @Test
    public void walletActivitiesOpenOnTheirOwnLayouts() {
        hostWallet();
        // These activities inflate their own layouts directly, so the binding of the content root
        // is checked itself.
        Map<Class<? extends Activity>, Class<? extends ViewDataBinding>> layouts = Map.of(
                AutoReloadActivity.class, AutoReloadMethodScreenBinding.class,
                FundingMethodV2Activity.class, FundingMethodListScreenBinding.class,
                ManageWalletV2Activity.class, ManageWalletV2ScreenBinding.class,
                TermsConditionsActivity.class, ActivityTermsConditionsBinding.class,
                ServiceDownInfoActivity.class, ServiceDownInfoBinding.class,
                ChangeCountryActivity.class, ChangeCountryBinding.class,
                CombineAccountSuccessActivity.class, CombineAccountSuccessBinding.class);
        layouts.forEach((type, binding) ->
                assertTrue(type.getSimpleName(), binding.isInstance(DataBindingUtil.getBinding(content(start(type))))));
        // This scan screen is identified by its layout tag.
        assertEquals("layout/custom_bar_code_scan_screen_0", content(start(CustomBarCodeScanActivity.class)).getTag());
        FaqActivity faq = start(FaqActivity.class);
        assertTrue(DataBindingUtil.getBinding(content(faq)) instanceof FaqScreenBinding);
        Toolbar toolbar = faq.findViewById(R.id.toolbar);
        // The toolbar title is awaited. String.valueOf turns a null title into "null", so the poll
        // does not throw before the title is set.
        Wait.until(() -> faq.getString(R.string.toolbar_faq_label).contentEquals(String.valueOf(toolbar.getTitle())));
        assertEquals(faq.getString(R.string.toolbar_faq_label), toolbar.getTitle().toString());
        PrivacyPolicyActivity privacy = start(PrivacyPolicyActivity.class);
        // The shadow WebView records the last URL loaded, which must be the privacy-policy URL
        // resource.
        assertEquals(privacy.getString(R.string.privacy_policy_url),
                Shadows.shadowOf((WebView) privacy.findViewById(R.id.policyWebView)).getLastLoadedUrl());
        TermsandConditionsActivity terms = start(TermsandConditionsActivity.class);
        assertEquals(terms.getString(R.string.terms_and_conditions_url),
                Shadows.shadowOf((WebView) terms.findViewById(R.id.termsWebView)).getLastLoadedUrl());
        CustomerProfile canadian = new CustomerProfile();
        canadian.setCountry("CA");
        // A profile whose country is "CA" switches the terms screen to the Canadian terms URL.
        DataCache.getDataCache().setCustomerProfile(canadian);
        // A new terms activity is started after the profile change, and it loads
        // AppConfigDBModel.DEFAULT_CA_TNC instead of the resource URL.
        terms = start(TermsandConditionsActivity.class);
        assertEquals(AppConfigDBModel.DEFAULT_CA_TNC,
                Shadows.shadowOf((WebView) terms.findViewById(R.id.termsWebView)).getLastLoadedUrl());
        HostDialogActivity host = start(HostDialogActivity.class);
        // Advances the main looper past the delay before the wallet-default alert appears.
        Wait.looper(1250); // the alert's own delay (WalletAlert.WALLET_ALERT_DELAY)
        AlertDialog walletDefault = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(walletDefault.isShowing());
        // The negative button declines the alert.
        walletDefault.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Runs the work the click posted, which finishes the host.
        ShadowLooper.idleMainLooper();
        assertTrue(host.isFinishing());
    }

    /** Going back before the wallet-default alert's delay is up: no alert comes up over the closed screen. */
    @Test
    public void walletDefaultAlertStaysAwayOnceTheHostIsLeft() {
        hostWallet();
        Preference.init(ApplicationProvider.getApplicationContext()); // the wallet's storage, set up by its screens
        HostDialogActivity host = start(HostDialogActivity.class);
        // Leaving the screen before the delay is up must stop the alert from coming.
        host.onBackPressed();
        Wait.looper(1250); // the alert's own delay (WalletAlert.WALLET_ALERT_DELAY)
        Dialog alert = ShadowDialog.getLatestDialog();
        // The test passes if no dialog was made or if the dialog made is not showing.
        assertTrue(alert == null || !alert.isShowing());
    }
    /** A screen of the host that takes payment results. */
    public static class PaymentScreen extends Fragment implements OnGooglePaymentResponse {
        /**
         * Package-private so the test can read the count.
         */
        int results;

        @Override
        public void handleGPayResponse(AppCompatActivity activity, int requestCode, int resultCode, Intent data) {
            results++;
        }

        @Override
        public void gPaymentSuccess(Intent data, int requestCode) {
        }

        @Override
        public void gPaymentError() {
        }

        @Override
        public void gPaymentCancel() {
        }
    }

    /** The host hands the wallet a payment result: the screen that takes payment results gets it. */
    @Test
    public void aPaymentResultReachesTheScreenThatTakesIt() {
        hostWallet();
        HistoryActivity activity = start(HistoryActivity.class);
        PaymentScreen screen = new PaymentScreen();
        // commitNow adds the fragment without a view and at once, so it is in the activity before
        // the result is handed over.
        activity.getSupportFragmentManager().beginTransaction().add(screen, "payment").commitNow();
        // A cancelled result with null data is still delivered. The count of 1 shows it arrived
        // exactly once.
        new SevenWalletAPI().onDashboardActivityResult(activity, PaymentApiUtils.GOOGLE_PAYMENT_REQUEST_CODE,
                Activity.RESULT_CANCELED, null);
        assertEquals(1, screen.results);
    }

    /** The host hands the wallet its sign-in tokens while the phone is offline: the wallet keeps them. */
    @Test
    public void tokensHandedOverOfflineAreKept() {
        Context context = ApplicationProvider.getApplicationContext();
        // With no active network info, the device reads as offline while the tokens are handed
        // over.
        Shadows.shadowOf(context.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        try {
            // Neither token is lost when the device is offline; both are checked in the cache
            // below.
            new SevenWalletAPI().initWithAuth(context, "api-token", "access-token", "refresh-token", "state");
            assertEquals("access-token", DataCache.getDataCache().getAccessToken());
            assertEquals("refresh-token", DataCache.getDataCache().getRefreshToken());
        } finally {
            SevenWalletAPI.apiInitialized = false; // the other wallet screens here start uninitialized
        }
    }

    /** Google Pay hands back payment data without a token: no token is left to pay with. */
    @Test
    public void paymentDataWithoutATokenLeavesNoTokenToPayWith() {
        hostWallet();
        Preference.init(ApplicationProvider.getApplicationContext()); // the wallet's storage, set up by its screens
        HistoryActivity activity = start(HistoryActivity.class);
        // The PaymentData extra carries card details but no token field.
        Intent data = new Intent().putExtra("com.google.android.gms.wallet.PaymentData",
                "{\"card\":{\"brand\":\"Visa\",\"last4\":\"4242\",\"name\":\"Pat\"}}");
        // saveToken reads the extra, and with no token in it none is stored.
        new PaymentApiUtils.Builder().setContext(activity).build().saveToken(data);
        assertNull(DataCache.getDataCache().getStripeToken());
    }

    /** The system cuts a camera prompt short (empty result): asking again brings the prompt up again. */
    @Test
    public void anInterruptedPermissionPromptCanBeAskedAgain() {
        PermissionHelper helper = new PermissionHelper();
        List<Integer> prompts = new ArrayList<>();
        // The adapter records each request code instead of showing a system prompt, so the prompts
        // can be counted.
        PermissionHelper.PermissionRequestAdapter adapter = (permissions, requestCode) -> prompts.add(requestCode);
        helper.requestCameraPermissions(adapter, granted -> { });
        // Empty permission and result arrays are what the system delivers for an interrupted
        // prompt.
        helper.onRequestPermissionsResult(PermissionHelper.CAMERA_PERMISSION_REQUEST_CODE, new String[0], new int[0]);
        helper.requestCameraPermissions(adapter, granted -> { });
        // Both requests reached the adapter: the first prompt, and the one asked again after the
        // interrupted result.
        assertEquals(2, prompts.size());
    }
}
