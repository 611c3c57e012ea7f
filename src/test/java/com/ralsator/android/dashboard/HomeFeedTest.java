package com.ralsator.android.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.CardItemBinding;
import app.home.HomeFeedAdapter;
import app.home.feed.HomeFeedItemDBModel;
import backend.Backend;
import backend.Content;
import com.ralsator.android.dashboard.ui.DashServicesFragment;
import com.ralsator.android.dashboard.ui.HomeScreenFragment;
import com.ralsator.android.start.SignIn;
import com.ralsator.android.start.Wait;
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
        // the feed comes from the backend
        Wait.until(() -> !adapter.getCurrentList().isEmpty());
        List<String> ids = new ArrayList<>();
        for (HomeFeedItemDBModel item : adapter.getCurrentList()) ids.add(item.getId());
        // a guest gets the tiles for everyone and the sign-up tile, not the members' points card
        assertEquals(List.of("home-join", "home-services", "home-fuel", "home-deals"), ids);
        // each tile shows its image (the stand-in's placeholder) across the tile
        assertTrue(Wait.until(() -> {
            for (int i = 0; i < ids.size(); i++) {
                RecyclerView.ViewHolder tile = feed.findViewHolderForAdapterPosition(i);
                if (tile == null || !showsItsImage(tile.itemView)) return false;
            }
            return true;
        }));

        // the services tile's deep link opens the services tab
        View tile = Dashboard.clickable(feed.findViewHolderForAdapterPosition(1).itemView);
        assertTrue(com.ralsator.android.start.AppSession.tappable(tile));
        tile.performClick();
        Wait.until(() -> Dashboard.shown(activity) instanceof DashServicesFragment);
        assertTrue(String.valueOf(Dashboard.shown(activity)), Dashboard.shown(activity) instanceof DashServicesFragment);
    }

    @Test
    public void aTileWithoutItsImageWidthLeavesTheOtherTilesShown() throws Exception {
        backend = Backend.startForApp();
        // the fuel tile comes without its image's width
        Content.homeTile(backend, "home-fuel").getAsJsonObject("data").remove("image_width");
        Activity activity = Dashboard.guest();
        Fragment home = Dashboard.shown(activity);
        assertTrue(String.valueOf(home), home instanceof HomeScreenFragment);
        RecyclerView feed = home.requireView().findViewById(com.ralsator.android.R.id.feedList);
        HomeFeedAdapter adapter = (HomeFeedAdapter) feed.getAdapter();
        Wait.until(() -> !adapter.getCurrentList().isEmpty());
        // the feed still shows, and the tiles around that one show their images
        assertTrue(Wait.until(() -> {
            for (int i : new int[] {0, 1, 3}) {
                RecyclerView.ViewHolder tile = feed.findViewHolderForAdapterPosition(i);
                if (tile == null || !showsItsImage(tile.itemView)) return false;
            }
            return true;
        }));
    }

    @Test
    public void aMembersFeedShowsTheJustForYouDeals() throws Exception {
        backend = Backend.startForApp();
        Activity activity = SignIn.signedIn(backend, "2145550124");
        Wait.until(() -> Dashboard.shown(activity) instanceof HomeScreenFragment);
        RecyclerView feed = Dashboard.shown(activity).requireView().findViewById(com.ralsator.android.R.id.feedList);
        HomeFeedAdapter adapter = (HomeFeedAdapter) feed.getAdapter();
        // the members' just-for-you section gets the deals the backend picks for them
        assertTrue(Wait.until(() -> {
            for (HomeFeedItemDBModel item : adapter.getCurrentList()) {
                if ("home-jfy".equals(item.getId())) return item.getRfyList() != null && !item.getRfyList().isEmpty();
            }
            return false;
        }));
    }

    /** Whether the tile, drawn as the screen draws it, shows its loaded image's colour at its centre. */
    private static boolean showsItsImage(View tile) {
        ImageView image = ((CardItemBinding) DataBindingUtil.getBinding(tile)).image;
        if (!(image.getDrawable() instanceof BitmapDrawable) || tile.getWidth() == 0 || tile.getHeight() == 0) return false;
        Bitmap loaded = ((BitmapDrawable) image.getDrawable()).getBitmap();
        Bitmap shown = Bitmap.createBitmap(tile.getWidth(), tile.getHeight(), Bitmap.Config.ARGB_8888);
        tile.draw(new Canvas(shown));
        return shown.getPixel(tile.getWidth() / 2, tile.getHeight() / 2) == loaded.getPixel(loaded.getWidth() / 2, loaded.getHeight() / 2);
    }
}
