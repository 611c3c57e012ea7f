package com.ralsator.android.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.home.HomeFeedAdapter;
import app.home.feed.HomeFeedItemDBModel;
import backend.Backend;
import com.ralsator.android.dashboard.ui.DashServicesFragment;
import com.ralsator.android.dashboard.ui.HomeScreenFragment;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Job 15: the home tab shows the home feed from the backend; a tile opens the screen its deep link names. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class HomeFeedTest {

    private Backend backend;

    @After
    public void stopBackend() {
        if (backend != null) backend.stop();
        System.clearProperty(Backend.SETTING);
        System.clearProperty("robolectric.createActivityContexts");
    }

    @Test
    public void guestHomeShowsTheFeedAndATileOpensItsScreen() throws Exception {
        backend = Backend.startForApp();
        Activity activity = Dashboard.guest();
        Fragment home = Dashboard.shown(activity);
        assertTrue(String.valueOf(home), home instanceof HomeScreenFragment);
        RecyclerView feed = home.requireView().findViewById(com.ralsator.android.R.id.feedList);
        HomeFeedAdapter adapter = (HomeFeedAdapter) feed.getAdapter();
        List<String> ids = new ArrayList<>();
        for (HomeFeedItemDBModel item : adapter.getCurrentList()) ids.add(item.getId());
        // a guest gets the tiles for everyone and the sign-up tile, not the members' points card
        assertEquals(List.of("home-join", "home-services", "home-fuel", "home-deals"), ids);

        // the services tile's deep link opens the services tab
        Dashboard.clickable(feed.findViewHolderForAdapterPosition(1).itemView).performClick();
        Dashboard.run(1000);
        assertTrue(String.valueOf(Dashboard.shown(activity)), Dashboard.shown(activity) instanceof DashServicesFragment);
    }
}
