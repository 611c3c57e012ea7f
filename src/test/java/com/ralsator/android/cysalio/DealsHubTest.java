package com.ralsator.android.cysalio;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import androidx.lifecycle.ViewModelProvider;
import backend.Backend;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ralsator.android.cysalio.view.DealsHubScreen;
import com.ralsator.android.cysalio.viewmodels.DealsHubViewModel;
import com.ralsator.android.sedatalayer.models.database.SelectedStoreState;
import com.ralsator.android.sedatalayer.models.database.StoreDBModel;
import app.detail.sheet.DetailBottomSheet;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Deals hub (job 25): a guest opens Deals & Rewards, the store's deals show, a deal opens its detail sheet. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class DealsHubTest {

    private Backend backend;

    @After
    public void stopBackend() {
        if (backend != null) backend.stop();
        System.clearProperty(Backend.SETTING);
    }

    /** A guest on Deals & Rewards with the store picked (the hub's view model takes the choice; the app's store picker is not in the sources). */
    private DealsHubScreen guestHubAtStore(Activity activity) throws Exception {
        Screens.tap(Screens.text(activity.getWindow().getDecorView(), "Get started"));
        BottomNavigationView bar = activity.findViewById(com.ralsator.android.R.id.bottomBarView);
        bar.setSelectedItemId(com.ralsator.android.R.id.navRewards);
        Screens.run(3000);
        DealsHubScreen hub = Screens.shown(activity, DealsHubScreen.class);
        // no store and no location yet: the hub asks for one and shows no deals
        assertNull(Screens.text(hub.requireView(), "$1 off any sandwich"));
        StoreDBModel store = new StoreDBModel();
        store.setId("1001");
        store.setAddress("500 Main St");
        store.setCity("Dallas");
        DealsHubViewModel viewModel = new ViewModelProvider(hub).get(DealsHubViewModel.class);
        viewModel.setSelectedStore(store, SelectedStoreState.SELECTED_STORE);
        viewModel.refreshOnStoreLocationUpdate();
        Screens.run(4000);
        return hub;
    }

    @Test
    public void guestBrowsesTheStoresDealsAndOpensOne() throws Exception {
        backend = Backend.startForApp();
        DealsHubScreen hub = guestHubAtStore(Screens.start(5000));
        // the store's deals from the backend, by category
        assertNotNull(Screens.text(hub.requireView(), "$1 off any sandwich"));
        Screens.tap(Screens.text(hub.requireView(), "2x points on coffee"));
        DetailBottomSheet sheet = Screens.shown(hub.requireActivity(), DetailBottomSheet.class);
        assertNotNull(Screens.text(sheet.requireView(), "2x points on coffee"));
    }
}
