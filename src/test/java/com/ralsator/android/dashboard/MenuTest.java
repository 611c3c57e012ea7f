/*
 * Opens the dashboard as a guest, taps the feed's first tile, and checks that the screen it opens
 * is the menu with a Legal row. The wait and the assertions test the same conditions: the wait
 * lets the screen settle, and the assertions report the shown fragment or the row texts on
 * failure.
 */
package com.ralsator.android.dashboard;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import androidx.recyclerview.widget.RecyclerView;
import backend.Backend;
import com.ralsator.android.dashboard.ui.MenuFragment;
import com.ralsator.android.start.Wait;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Job 19: the menu (deep link my-account, the guest's sign-up tile) lists the account's screens. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class MenuTest {

    private Backend backend;

    @After
    public void stopBackend() {
        if (backend != null) backend.stop();
        System.clearProperty(Backend.SETTING);
        System.clearProperty("robolectric.createActivityContexts");
    }

    @Test
    public void signUpTileOpensTheMenu() throws Exception {
        backend = Backend.startForApp();
        Activity activity = Dashboard.guest();
        RecyclerView feed = Dashboard.shown(activity).requireView().findViewById(com.ralsator.android.R.id.feedList);
        // the feed's first tile (from the backend) is laid out
        Wait.until(() -> feed.findViewHolderForAdapterPosition(0) != null);
        // the tile's deep link (my-account) opens the menu
        Dashboard.clickable(feed.findViewHolderForAdapterPosition(0).itemView).performClick();
        // The wait checks for the Legal row text as well as the fragment type, so the rows read
        // below come from a composed list.
        Wait.until(() -> Dashboard.shown(activity) instanceof MenuFragment
                && Dashboard.composeTexts(Dashboard.shown(activity).requireView()).contains(activity.getString(com.ralsator.android.R.string.menu_legal)));
        assertTrue(String.valueOf(Dashboard.shown(activity)), Dashboard.shown(activity) instanceof MenuFragment);
        // composeTexts returns the texts of the composed nodes under the view, and contains needs
        // the whole row text to be equal to the label.
        List<String> rows = Dashboard.composeTexts(Dashboard.shown(activity).requireView());
        assertTrue(rows.toString(), rows.contains(activity.getString(com.ralsator.android.R.string.menu_legal)));
    }
}
