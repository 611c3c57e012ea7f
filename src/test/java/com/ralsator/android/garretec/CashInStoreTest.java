package com.ralsator.android.garretec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import app.binding.BarcodeFeedItemBinding;
import backend.Backend;
import com.ralsator.android.garretec.wallet.ui.LoadCashInStoreBottomFragment;
import com.ralsator.android.garretec.wallet.ui.LoadCashOutOfStoreBottomFragment;
import com.ralsator.android.secommon.StoreLocatorTest;
import com.ralsator.android.secommon.viewmodel.DashboardSharedViewModel;
import com.ralsator.android.start.SignIn;
import com.ralsator.android.start.Wait;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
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

    /** Opens the wallet and taps "load cash" once the screen has the customer's region; a sheet is shown. */
    private static void loadCash(Activity activity) throws Exception {
        app.binding.ManageWalletBinding wallet = Wallet.openWallet(activity);
        // "load cash" goes by the region the wallet screen has from the customer's services: wait for that answer
        androidx.lifecycle.LiveData<com.ralsator.android.garretec.utils.GarreTecViewState> region = new androidx.lifecycle.ViewModelProvider(
                SignIn.find(activity, com.ralsator.android.garretec.wallet.ui.ManageWalletFragment.class))
                .get(com.ralsator.android.garretec.viewmodel.GarreTecGlobalVM.class).getViewState();
        Wait.until(() -> region.getValue() != null && !region.getValue().isServicesLoading());
        // the "load cash" row shows its text apart from the balance
        android.graphics.Rect row = new android.graphics.Rect(), balance = new android.graphics.Rect();
        assertTrue(wallet.loadWalletBinding.titleText.getGlobalVisibleRect(row) && wallet.headerCardBinding.titleView.getGlobalVisibleRect(balance));
        assertEquals(activity.getString(com.ralsator.android.R.string.load_cash), wallet.loadWalletBinding.titleText.getText().toString());
        assertTrue(row + " " + balance, !android.graphics.Rect.intersects(row, balance));
        wallet.loadWalletBinding.titleText.performClick();
        Wait.until(() -> SignIn.find(activity, LoadCashOutOfStoreBottomFragment.class) != null || SignIn.find(activity, LoadCashInStoreBottomFragment.class) != null);
    }

    @Test
    public void outsideAWalletRegionLoadCashSendsToAStore() throws Exception {
        backend = Backend.startForApp();
        Activity activity = SignIn.signedIn(backend, "5550148002");
        Wallet.call(activity, "POST", "7w/wallet/v1/mergerequests", Wallet.json("sourceCardNumber", "6006493333333333"));
        loadCash(activity);
        assertNotNull(String.valueOf(SignIn.shown(activity)), SignIn.find(activity, LoadCashOutOfStoreBottomFragment.class));
        assertNull(SignIn.find(activity, LoadCashInStoreBottomFragment.class));
    }

    @Test
    public void inAWalletRegionLoadCashShowsTheMembersBarcode() throws Exception {
        backend = Backend.startForApp();
        // away from the stand-in's stores, the customer signs up and adds a gift card to the wallet
        StoreLocatorTest.Companion.locate(32.95, -96.55);
        Activity activity = SignIn.signedIn(backend, "5550148003");
        Wallet.call(activity, "POST", "7w/wallet/v1/mergerequests", Wallet.json("sourceCardNumber", "6006493333333333"));
        // then walks to the first store: the dashboard asks for the services there
        StoreLocatorTest.Companion.locate(32.7811, -96.797);
        DashboardSharedViewModel dashboard = new ViewModelProvider((FragmentActivity) activity).get(DashboardSharedViewModel.class);
        Wait.until(() -> dashboard.getServicesData().getValue() != null && dashboard.getServicesData().getValue().getServices().getDigitalWallet() != null
                && Boolean.TRUE.equals(dashboard.getServicesData().getValue().getServices().getDigitalWallet().getInWalletRegion()));
        loadCash(activity);
        LoadCashInStoreBottomFragment sheet = SignIn.find(activity, LoadCashInStoreBottomFragment.class);
        assertNotNull(String.valueOf(SignIn.shown(activity)), sheet);
        BarcodeFeedItemBinding shown = DataBindingUtil.getBinding(sheet.requireView());
        Wait.until(() -> shown.barcodeFeedItem != null && shown.iconView.getDrawable() != null);
        assertEquals(Wallet.call(activity, "GET", "v5/accounts", null).get("loyalty_id").getAsString(),
                new String(java.util.Base64.getDecoder().decode(shown.barcodeFeedItem.getData().getBarcode())));
        assertNotNull(shown.iconView.getDrawable());
    }
}
