/*
 * Opens the dashboard as a guest, taps the bottom bar's Discover item, and waits until the
 * services screen shows and the shared view model at activity scope has services data. It then
 * checks three values in that data: payment version "2", no closest store, and the mobile fuel pay
 * region flag set to false.
 */
package com.ralsator.android.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import backend.Backend;
import com.ralsator.android.dashboard.ui.DashServicesFragment;
import com.ralsator.android.secommon.viewmodel.DashboardSharedViewModel;
import com.ralsator.android.sedatalayer.models.database.UserServicesDBModel;
import com.ralsator.android.start.Wait;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Job 16: the bottom bar's Discover tab opens the services screen with the user services from the backend. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class ServicesTabTest {

    /**
     * Set when the backend starts; the teardown skips stopping it if it is still null.
     */
    private Backend backend;

    @After
    public void stopBackend() {
        if (backend != null) backend.stop();
        System.clearProperty(Backend.SETTING);
        System.clearProperty("robolectric.createActivityContexts");
    }

    @Test
    public void discoverTabShowsTheServicesFromTheBackend() throws Exception {
        backend = Backend.startForApp();
        Activity activity = Dashboard.guest();
        // The bar item is a plain View found by id in the activity's hierarchy, so performClick is
        // enough here, with no Compose lookup.
        activity.findViewById(com.ralsator.android.R.id.navDiscover).performClick();
        // the services screen, with the services from the backend
        Wait.until(() -> Dashboard.shown(activity) instanceof DashServicesFragment
                && new ViewModelProvider((FragmentActivity) activity).get(DashboardSharedViewModel.class).getServicesData().getValue() != null);
        assertTrue(String.valueOf(Dashboard.shown(activity)), Dashboard.shown(activity) instanceof DashServicesFragment);
        // Read after the wait has shown that getValue is not null, so services is not null here.
        UserServicesDBModel services = new ViewModelProvider((FragmentActivity) activity)
                .get(DashboardSharedViewModel.class).getServicesData().getValue();
        // The version is compared as a string, in the form the model returns it.
        assertEquals("2", services.getPaymentConfig().getPaymentVersionNumber());
        // no location sent: no closest store, so no service is offered where the guest is
        assertEquals(null, services.getClosestStore());
        // The getter returns a boxed Boolean, so a null value would fail this check rather than
        // count as false.
        assertEquals(Boolean.FALSE, services.getServices().getMobileFuelPay().getInMobileFuelRegion());
    }
}
