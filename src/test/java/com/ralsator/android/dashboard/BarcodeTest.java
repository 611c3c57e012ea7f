/*
 * Checks that the barcode deep link shows the member's loyalty barcode. After signing a customer
 * in and opening the link, the test waits until BarcodeHubFragment's list holds a barcode item. It
 * then compares three sources: the barcode feed fetched from the backend, the adapter's current
 * list and the account's loyalty_id. list finds the first RecyclerView depth-first and is shared
 * by listsABarcode and barcodeImage. stopBackend also clears robolectric.createActivityContexts,
 * which the helpers set.
 */
package com.ralsator.android.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import app.adapters.BarcodeFeedAdapter;
import app.barcode.ui.BarcodeFeedViewHolder2;
import backend.Backend;
import com.google.gson.JsonElement;
import com.ralsator.android.sedatalayer.models.database.BarcodeFeedItemDBModel;
import com.ralsator.android.userframework.ui.BarcodeHubFragment;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import com.ralsator.android.start.AppSession;
import com.ralsator.android.start.SignIn;
import com.ralsator.android.start.Wait;

/** Job 18: the member's loyalty barcode (deep link deals/barcode) shows the account's loyalty id, as the backend gives it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class BarcodeTest {

    private Backend backend;

    @After
    public void stopBackend() {
        if (backend != null) backend.stop();
        System.clearProperty(Backend.SETTING);
        System.clearProperty("robolectric.createActivityContexts");
    }

    @Test
    public void barcodeDeepLinkShowsTheMembersBarcode() throws Exception {
        backend = Backend.startForApp();
        Activity activity = SignIn.signedIn(backend, "2145550133");
        Dashboard.deepLink("sei://dl/deals/barcode");
        // The fragment can be shown before its feed arrives, so the wait also requires a barcode
        // item with a value.
        Wait.until(() -> Dashboard.shown(activity) instanceof BarcodeHubFragment && listsABarcode(Dashboard.shown(activity).requireView()));
        assertTrue(String.valueOf(Dashboard.shown(activity)), Dashboard.shown(activity) instanceof BarcodeHubFragment);
        String number = null;
        // If the feed holds several barcode items, the last one wins; the adapter loop below
        // follows the same rule.
        for (JsonElement item : Dashboard.get(activity, "v4/feeds/barcode-screen-4x/").getAsJsonArray("feed")) {
            if ("barcode".equals(item.getAsJsonObject().get("type").getAsString())) {
                number = item.getAsJsonObject().getAsJsonObject("data").get("barcode").getAsString();
            }
        }
        BarcodeFeedAdapter adapter = (BarcodeFeedAdapter) list(Dashboard.shown(activity).requireView()).getAdapter();
        String shown = null;
        for (BarcodeFeedItemDBModel item : adapter.getCurrentList()) {
            if ("barcode".equals(item.getType())) shown = item.getData().getBarcode();
        }
        // The feed's barcode must decode as Base64 to exactly the account's loyalty_id.
        assertEquals(Dashboard.get(activity, "v5/accounts").get("loyalty_id").getAsString(), new String(java.util.Base64.getDecoder().decode(number)));
        // The adapter must hold the still-encoded string, the same one the backend sent.
        assertEquals(number, shown);
        // The row's view is created after the data arrives, so the image is polled separately.
        Wait.until(() -> barcodeImage(Dashboard.shown(activity).requireView()) != null);
        assertTrue(AppSession.tappable(barcodeImage(Dashboard.shown(activity).requireView())));
    }

    /** The barcode item's image as the list shows it, once the list has made its row. */
    private static View barcodeImage(View page) {
        RecyclerView list = list(page);
        if (list == null) return null;
        for (int i = 0; i < list.getChildCount(); i++) {
            RecyclerView.ViewHolder holder = list.getChildViewHolder(list.getChildAt(i));
            // Returns the image of the first attached BarcodeFeedViewHolder2; other holder types
            // are skipped.
            if (holder instanceof BarcodeFeedViewHolder2) return ((BarcodeFeedViewHolder2) holder).getBinding().imageView;
        }
        return null;
    }

    /** Whether the screen's list holds a barcode item with its barcode. */
    private static boolean listsABarcode(View page) {
        RecyclerView list = list(page);
        // False while the adapter is missing or is not yet a BarcodeFeedAdapter, which keeps the
        // wait polling instead of throwing on the cast.
        if (list == null || !(list.getAdapter() instanceof BarcodeFeedAdapter)) return false;
        for (BarcodeFeedItemDBModel item : ((BarcodeFeedAdapter) list.getAdapter()).getCurrentList()) {
            if ("barcode".equals(item.getType()) && item.getData() != null && item.getData().getBarcode() != null) return true;
        }
        return false;
    }

    private static RecyclerView list(View v) {
        // The page itself counts as the list; otherwise children are searched in order and the
        // first RecyclerView found is returned.
        if (v instanceof RecyclerView) return (RecyclerView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView found = list(((ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
