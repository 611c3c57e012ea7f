/*
 * Tests for the older mobile checkout flow: the MSPStoreSelectorActivity with its map screen, the
 * location fallback that leads to it, the how-it-works pages and the PayPal form of the rebate.
 * `online` uses Robolectric's connectivity shadows to give the active network internet access, and
 * `atTheCheckoutStore` feeds one location to LocationTracker and puts a single store into the app
 * data that the screens read. Tests open screens with NavigationRequests and idle the main looper
 * before reading the screen container. Only the scan-and-pay test starts the Backend and launches
 * the AppSession; the @After hook stops it and clears its system property.
 */
package com.ralsator.android.controllers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.graphics.Point;
import android.location.Location;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.test.core.app.ApplicationProvider;
import backend.Backend;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.ralsator.android.R;
import com.ralsator.android.controllers.activity.HowItWorksActivity;
import com.ralsator.android.controllers.activity.MSPStoreSelectorActivity;
import com.ralsator.android.controllers.activity.RebateActivity;
import com.ralsator.android.controllers.screen.HowItWorksScreen;
import com.ralsator.android.controllers.screen.RebateFragment;
import com.ralsator.android.controllers.activity.MspLocationFallbackIntermediateActivity;
import com.ralsator.android.controllers.screen.MapScreenFragment;
import com.ralsator.android.controllers.screen.MspLocationFallbackIntermediateScreen;
import com.ralsator.android.databinding.ActivityGenericBinding;
import com.ralsator.android.databinding.HowItWorksScreenBinding;
import com.ralsator.android.databinding.PaypalRebateVerifyScreenBinding;
import com.ralsator.android.databinding.MspLocationFallbackIntermediateScreenBinding;
import com.ralsator.android.databinding.SelectMyStoreScreenBinding;
import com.ralsator.android.mco.manager.SelfCheckoutManager;
import com.ralsator.android.models.database.AppConfigDBModel;
import com.ralsator.android.models.database.AppDBModel;
import com.ralsator.android.viewmodels.HowItWorksMenuViewModel;
import com.ralsator.android.views.activity.UserAuthenticationActivity;
import com.ralsator.android.models.database.ServicesDBModel;
import com.ralsator.android.models.view.MspLocationFallbackIntermediateVM;
import com.ralsator.android.models.database.StoresDBModel;
import com.ralsator.android.managers.navigation.NavigationRequest;
import com.ralsator.android.start.AppSession;
import com.ralsator.android.start.Wait;
import core.lib.common.base.location.LocationTracker;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

/**
 * The older version's mobile checkout store selector and the location fallback that leads to it;
 * the how-it-works pages and the PayPal rebate verification.
 */
@RunWith(RobolectricTestRunner.class)
public class LegacyStoreSelectorTest {

    /** The stand-in's mobile checkout store on Haskell Ave, Dallas. */
    private static final double LAT = 32.8046;
    /**
     * The same point serves as the member's location, the store's position and the place tapped,
     * which is why the camera target can be compared with it to within 1e-6.
     */
    private static final double LON = -96.7921;

    private Backend backend;

    @After
    public void stopBackend() {
        if (backend != null) backend.stop();
        // Cleared after each test, so the next test in the process does not inherit the Backend
        // setting.
        System.clearProperty(Backend.SETTING);
    }

    private static <T extends Activity> T start(Class<T> type) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), type);
        // `visible()` attaches the window, so views get laid out and can take touches, which the
        // map's width check and its taps need.
        return Robolectric.buildActivity(type, intent).setup().visible().get();
    }

    private static void online() {
        ConnectivityManager manager = (ConnectivityManager) ApplicationProvider.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        // The active network gets the internet capability, so connectivity checks see the device
        // as online.
        Shadows.shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
    }

    /** The member is online, at the store, 50 m accurate, and the checkout stores found are the Haskell Ave one. */
    private static void atTheCheckoutStore() {
        online();
        Location here = new Location("test");
        here.setLatitude(LAT);
        here.setLongitude(LON);
        // Calls the tracker's location callback directly, as a location update would.
        LocationTracker.instance.onLocationChanged(here);
        StoresDBModel.StoreItemDBModel store = new StoresDBModel.StoreItemDBModel();
        store.latitude.set(LAT);
        store.longitude.set(LON);
        store.address.set("2711 N Haskell Ave");
        store.city.set("Dallas");
        store.state.set("TX");
        store.zip.set("75204");
        AppDBModel model = appModel();
        model.locationAccuracy.set(50);
        // Clearing first leaves exactly one store held, whatever an earlier test put there.
        model.mspStores.clear();
        model.mspStores.add(store);
    }

    /** The app data the legacy graph's one data facade holds. */
    private static AppDBModel appModel() {
        return new MspLocationFallbackIntermediateVM().getAppDataFacade().getModel();
    }

    private static MapScreenFragment showMap(MSPStoreSelectorActivity activity) {
        // After the navigation, the idle commits the map screen before it is read from the
        // container.
        activity.navigateTo(new NavigationRequest.NavigationRequestBuilder(MSPStoreSelectorActivity.class, MapScreenFragment.class).build());
        ShadowLooper.idleMainLooper();
        return (MapScreenFragment) activity.getSupportFragmentManager().findFragmentById(R.id.screenContainer);
    }

    private static GoogleMap mapOf(MapView view) {
        AtomicReference<GoogleMap> map = new AtomicReference<>();
        // The map arrives through a callback; the idle lets it run, and null is returned if it has
        // not run.
        view.getMapAsync(map::set);
        ShadowLooper.idleMainLooper();
        return map.get();
    }

    /** A tap on the marker at the place: its dot stands above the point. */
    private static void tap(MapView view, GoogleMap map, LatLng where) {
        // The projection turns the coordinates into a pixel inside the map view, so the tap
        // follows the camera wherever it has moved.
        Point point = map.getProjection().toScreenLocation(where);
        point.y -= 12;
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same pixel, 50 ms apart, make a tap.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, point.x, point.y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, point.x, point.y, 0));
    }

    /**
     * Started by its intent, the selector opens on the generic layout; its map screen centres the
     * map on the member at the zoom that fits the accuracy circle (50 m + 150 m: zoom 17).
     */
    @Test
    public void storeSelectorOpensOnTheMapAroundTheMember() {
        MSPStoreSelectorActivity activity = start(MSPStoreSelectorActivity.class);
        ViewGroup content = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // The layout is checked before any location is set, so it comes from the activity's own
        // start.
        assertTrue(DataBindingUtil.getBinding(content) instanceof ActivityGenericBinding);
        // The location and the store are set after the activity starts but before the map screen
        // is shown, and the map screen centres on them once it opens.
        atTheCheckoutStore();

        MapScreenFragment screen = showMap(activity);
        SelectMyStoreScreenBinding binding = screen.mViewDataBinding;
        GoogleMap map = mapOf(binding.storeLocatorMap);
        assertEquals(LAT, map.getCameraPosition().target.latitude, 1e-6);
        assertEquals(LON, map.getCameraPosition().target.longitude, 1e-6);
        // The zoom is compared with zero tolerance, so the exact fitted level is checked.
        assertEquals(17f, map.getCameraPosition().zoom, 0f);
    }

    /**
     * A tap on the store's marker opens its window; a tap on the window asks the server for the
     * services there, which start scan and pay at that store and close the selector.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void thePickedStoreStartsScanAndPayThere() throws Exception {
        backend = Backend.startForApp();
        // The Backend and the session are started before the selector, so the services request
        // made at the end has a server to answer it.
        AppSession.launch();
        MSPStoreSelectorActivity activity = start(MSPStoreSelectorActivity.class);
        atTheCheckoutStore();
        MapScreenFragment screen = showMap(activity);
        MapView view = screen.mViewDataBinding.storeLocatorMap;
        GoogleMap map = mapOf(view);
        // A view still at zero width would put the taps nowhere; the assertion after the wait
        // makes that case fail plainly.
        Wait.until(() -> view.getWidth() > 0);
        assertTrue(view.getWidth() > 0);

        LatLng store = new LatLng(LAT, LON);
        // The first tap at the store opens its marker window.
        tap(view, map, store);
        Wait.looper(500); // the camera's move to the marker (an animation of the map's own) ends
        // The projection is read again after the camera has moved, so this second tap lands on the
        // window opened by the first.
        tap(view, map, store);
        // The selector finishes only once the services have come back, so the wait also covers the
        // server's answer.
        Wait.until(activity::isFinishing);

        assertTrue(activity.isFinishing());
        ServicesDBModel services = SelfCheckoutManager.getInstance().getServices();
        assertTrue(services.scanAndPay.get().inMspStore.get());
        // The store id comes from the server's answer; the store item the test built has no id.
        assertEquals(35001, services.scanAndPay.get().currentStoreId.get());
    }

    /** Back from the selector opens the location fallback and closes the selector. */
    @Test
    public void backFromTheSelectorOpensTheLocationFallback() {
        MSPStoreSelectorActivity activity = start(MSPStoreSelectorActivity.class);
        // Back does not just close the selector: it starts the fallback and finishes the selector.
        activity.onBackPressed();
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(MspLocationFallbackIntermediateActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());

        // The fallback is built from the exact intent that the selector started.
        MspLocationFallbackIntermediateActivity fallback =
                Robolectric.buildActivity(MspLocationFallbackIntermediateActivity.class, next).setup().get();
        ShadowLooper.idleMainLooper();
        MspLocationFallbackIntermediateScreen screen = (MspLocationFallbackIntermediateScreen)
                fallback.getSupportFragmentManager().findFragmentById(R.id.screenContainer);
        assertTrue(screen.mViewDataBinding instanceof MspLocationFallbackIntermediateScreenBinding);
    }

    /** With checkout stores held, "select my store" closes the fallback and opens them on the selector's map. */
    @Test
    public void selectingAStoreWithStoresHeldOpensTheSelector() {
        MspLocationFallbackIntermediateActivity activity = start(MspLocationFallbackIntermediateActivity.class);
        // The store is held before the fallback screen opens, which takes this test down the
        // "stores held" path.
        atTheCheckoutStore();
        activity.navigateTo(new NavigationRequest.NavigationRequestBuilder(MspLocationFallbackIntermediateActivity.class,
                MspLocationFallbackIntermediateScreen.class).build());
        ShadowLooper.idleMainLooper();
        MspLocationFallbackIntermediateScreen screen = (MspLocationFallbackIntermediateScreen)
                activity.getSupportFragmentManager().findFragmentById(R.id.screenContainer);
        screen.mViewDataBinding.executePendingBindings();
        screen.mViewDataBinding.btnSelectMyStore.performClick();
        ShadowLooper.idleMainLooper();

        // With a store held, the click closes the fallback rather than showing a dialog.
        assertTrue(activity.isFinishing());
        // the selector, once started, shows the screen the request left for it
        MSPStoreSelectorActivity selector = start(MSPStoreSelectorActivity.class);
        ShadowLooper.idleMainLooper();
        assertTrue(selector.getSupportFragmentManager().findFragmentById(R.id.screenContainer) instanceof MapScreenFragment);
    }

    /** With none held and none found, it tells the member that no mobile checkout store is near. */
    @Test
    public void selectingAStoreWithNoneFoundSaysNoneIsNear() {
        MspLocationFallbackIntermediateActivity activity = start(MspLocationFallbackIntermediateActivity.class);
        atTheCheckoutStore();
        // Empties the held stores after the shared setup, so the click has none to open.
        appModel().mspStores.clear();
        activity.navigateTo(new NavigationRequest.NavigationRequestBuilder(MspLocationFallbackIntermediateActivity.class,
                MspLocationFallbackIntermediateScreen.class).build());
        ShadowLooper.idleMainLooper();
        MspLocationFallbackIntermediateScreen screen = (MspLocationFallbackIntermediateScreen)
                activity.getSupportFragmentManager().findFragmentById(R.id.screenContainer);
        screen.mViewDataBinding.executePendingBindings();
        screen.mViewDataBinding.btnSelectMyStore.performClick();
        ShadowLooper.idleMainLooper();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.not_near_a_mobile_checkout_store_alert_description),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // With no store to show, the fallback stays open behind its dialog.
        assertFalse(activity.isFinishing());
    }

    /**
     * Opened by the splash, the how-it-works screen shows its three pages when the app config uses
     * the account refresh; skip then leaves for the sign-in.
     */
    @Test
    public void howItWorksShowsItsPagesAndSkipLeavesForTheSignIn() {
        AppConfigDBModel config = new AppConfigDBModel();
        config.useAccountRefresh.set(true);
        // The config is set through the how-it-works view model's facade before the activity
        // starts, so the screen reads `useAccountRefresh` as true.
        new HowItWorksMenuViewModel().appConfigFacade.getAppConfig().set(config);
        HowItWorksActivity activity = start(HowItWorksActivity.class);
        activity.navigateTo(new NavigationRequest.NavigationRequestBuilder(HowItWorksActivity.class, HowItWorksScreen.class).build());
        ShadowLooper.idleMainLooper();
        HowItWorksScreen screen = (HowItWorksScreen) activity.getSupportFragmentManager().findFragmentById(R.id.screenContainer);
        HowItWorksScreenBinding binding = screen.mViewDataBinding;
        binding.executePendingBindings();
        assertEquals(3, binding.viewPager.getAdapter().getCount());
        // Skip is visible when the pages are shown, so it can be clicked at once.
        assertEquals(View.VISIBLE, binding.skipButton.getVisibility());

        binding.skipButton.performClick();
        ShadowLooper.idleMainLooper();
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        // Skip starts the sign-in activity; the test checks only the class of the intent it sends.
        assertEquals(UserAuthenticationActivity.class.getName(), next.getComponent().getClassName());
    }

    /**
     * The rebate's PayPal form sends nothing until the names and e-mail are valid; a valid form
     * gets no answer (no service verifies it), so the member is told it is not verified.
     */
    @Test
    public void paypalVerificationWithoutAnAnswerSaysNotVerified() {
        // The device is marked online first, so the outcome checked below cannot come from a
        // missing network.
        online();
        RebateActivity activity = start(RebateActivity.class);
        activity.navigateTo(new NavigationRequest.NavigationRequestBuilder(RebateActivity.class, RebateFragment.class).build());
        ShadowLooper.idleMainLooper();
        RebateFragment screen = (RebateFragment) activity.getSupportFragmentManager().findFragmentById(R.id.screenContainer);
        PaypalRebateVerifyScreenBinding binding = screen.mViewDataBinding;
        binding.executePendingBindings();

        binding.verifyButton.performClick();
        ShadowLooper.idleMainLooper();
        // An empty form shows no message, and no toast at all means no verification was tried.
        assertNull(ShadowToast.getTextOfLatestToast());

        // The fields are set on the view model directly; the button reads them from there.
        screen.viewModel.firstName.set("Grace");
        screen.viewModel.lastName.set("Hopper");
        screen.viewModel.email.set("grace@mail.example");
        binding.verifyButton.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(activity.getString(R.string.rebate_paypal_is_not_verified), ShadowToast.getTextOfLatestToast());
        // After the failed verification the button is enabled again, so the member can try once
        // more.
        assertTrue(screen.viewModel.isEnabled.get());
    }
}
