package com.ralsator.android.garretec;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.location.Location;
import androidx.test.core.app.ApplicationProvider;
import backend.Backend;
import com.ralsator.android.garretec.wallet.ui.LoadCashInStoreBottomFragment;
import com.ralsator.android.garretec.wallet.ui.LoadCashOutOfStoreBottomFragment;
import com.ralsator.android.secommon.managers.SELocationManager;
import com.ralsator.android.start.SignIn;
import com.ralsator.android.start.Wait;
import java.lang.reflect.Field;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Job 48: "load cash" on the wallet screen shows, in a wallet region, the sheet with the barcode the
 * cashier scans; elsewhere the sheet that sends the customer to a store.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class CashInStoreTest {

    private Backend backend;

    @After
    public void stopBackend() {
        if (backend != null) backend.stop();
        System.clearProperty(Backend.SETTING);
        System.clearProperty("robolectric.createActivityContexts");
    }

    @Test
    public void outsideAWalletRegionLoadCashSendsToAStore() throws Exception {
        backend = Backend.startForApp();
        Activity activity = SignIn.signedIn(backend, "5550148002");
        Wallet.call(activity, "POST", "7w/wallet/v1/mergerequests", Wallet.json("sourceCardNumber", "6006493333333333"));
        app.binding.ManageWalletBinding wallet = Wallet.openWallet(activity);
        // "load cash" goes by the region the wallet screen has from the customer's services: wait for that answer
        androidx.lifecycle.LiveData<com.ralsator.android.garretec.utils.GarreTecViewState> region = new androidx.lifecycle.ViewModelProvider(
                SignIn.find(activity, com.ralsator.android.garretec.wallet.ui.ManageWalletFragment.class))
                .get(com.ralsator.android.garretec.viewmodel.GarreTecGlobalVM.class).getViewState();
        Wait.until(() -> region.getValue() != null && !region.getValue().isServicesLoading());
        wallet.loadWalletBinding.titleText.performClick();
        Wait.until(() -> SignIn.find(activity, LoadCashOutOfStoreBottomFragment.class) != null || SignIn.find(activity, LoadCashInStoreBottomFragment.class) != null);
        assertNotNull(String.valueOf(SignIn.shown(activity)), SignIn.find(activity, LoadCashOutOfStoreBottomFragment.class));
        assertNull(SignIn.find(activity, LoadCashInStoreBottomFragment.class));
    }

    /** The phone's location, as the fused provider would report it (SELocationManager keeps the last fix). */
    private static void at(double lat, double lon) throws Exception {
        Location here = new Location("fused");
        here.setLatitude(lat);
        here.setLongitude(lon);
        here.setAccuracy(20f);
        Field last = SELocationManager.class.getDeclaredField("lastKnownLocation");
        last.setAccessible(true);
        last.set(null, here);
        Shadows.shadowOf((Application) ApplicationProvider.getApplicationContext())
                .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }
}
