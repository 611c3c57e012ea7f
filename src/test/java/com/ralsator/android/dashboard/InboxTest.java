/*
 * Drives a guest from the dashboard feed to the inbox and checks that the inbox view model holds
 * no sections. Each tap waits first for the control it needs: the first feed tile, then the menu's
 * account row, then the inbox screen.
 */
package com.ralsator.android.dashboard;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import backend.Backend;
import com.ralsator.android.dashboard.ui.InboxFragment;
import com.ralsator.android.dashboard.ui.MenuFragment;
import com.ralsator.android.dashboard.viewmodel.InboxViewModel;
import com.ralsator.android.start.Wait;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Job 23: the menu's inbox row opens the inbox. Marketing Cloud is never configured on the app's
 * current start path, so no message reaches the device and the inbox is empty.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class InboxTest {

    /**
     * Set when the test starts the backend; it stays null if the test fails before that, which is
     * why the teardown checks it first.
     */
    private Backend backend;

    @After
    public void stopBackend() {
        if (backend != null) backend.stop();
        // Clears the backend setting and Robolectric's activity-contexts property so neither stays
        // set for a later test in the same JVM.
        System.clearProperty(Backend.SETTING);
        System.clearProperty("robolectric.createActivityContexts");
    }

    @Test
    public void menuInboxRowOpensTheInbox() throws Exception {
        backend = Backend.startForApp();
        Activity activity = Dashboard.guest();
        RecyclerView feed = Dashboard.shown(activity).requireView().findViewById(com.ralsator.android.R.id.feedList);
        // the feed's first tile (from the backend) is laid out
        Wait.until(() -> feed.findViewHolderForAdapterPosition(0) != null);
        // Runs only after the wait has shown that position 0 is bound, so the view holder is not
        // null here.
        Dashboard.clickable(feed.findViewHolderForAdapterPosition(0).itemView).performClick();
        // The wait requires the row to be clickable as well as the menu to be shown, so the tap
        // below does not land before the row is ready.
        Wait.until(() -> Dashboard.shown(activity) instanceof MenuFragment
                && Dashboard.composeClickable(Dashboard.shown(activity).requireView(), activity.getString(com.ralsator.android.R.string.menu_account)));
        Dashboard.composeClick(Dashboard.shown(activity).requireView(), activity.getString(com.ralsator.android.R.string.menu_account));
        Wait.until(() -> Dashboard.shown(activity) instanceof InboxFragment);
        Fragment inbox = Dashboard.shown(activity);
        assertTrue(String.valueOf(inbox), inbox instanceof InboxFragment);
        // The provider is given the activity, so it returns the view model from the activity's
        // store, which an activity-scoped inbox screen shares.
        assertTrue(new ViewModelProvider((FragmentActivity) activity).get(InboxViewModel.class).getSections().isEmpty());
    }
}
