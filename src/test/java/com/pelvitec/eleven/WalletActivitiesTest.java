package com.pelvitec.eleven;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.test.core.app.ApplicationProvider;
import com.google.android.gms.maps.MapView;
import com.pelvitec.eleven.selfcheckout.ui.CallUsActivity;
import com.pelvitec.eleven.selfcheckout.ui.FindAStoreActivity;
import com.pelvitec.eleven.selfcheckout.webservice.DownloadService;
import com.ralsator.android.R;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.fakes.RoboMenuItem;

/** The older self-checkout and wallet activities, each started by its intent, open on their own layouts. */
@RunWith(RobolectricTestRunner.class)
public class WalletActivitiesTest {

    private static <T extends Activity> T start(Class<T> type) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), type);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static View content(Activity activity) {
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void callUsShowsTheNumberDialsItAndGoesBack() {
        CallUsActivity activity = start(CallUsActivity.class);
        assertEquals("layout/call_us_layout_0", content(activity).getTag());

        TextView number = activity.findViewById(R.id.number);
        number.setText("5551234");
        number.performClick();
        Intent dial = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:5551234", dial.getDataString());

        activity.findViewById(R.id.backarrow).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void findAStoreShowsTheMapAndItsUpArrowGoesBack() {
        FindAStoreActivity activity = start(FindAStoreActivity.class);
        assertEquals("layout/activity_find_a_store_0", content(activity).getTag());
        assertTrue(activity.findViewById(R.id.store_locator_map) instanceof MapView);

        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void splashDownloadReportsItsResultAndKeepsTheTimeSlot() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/splash", exchange -> {
            byte[] body = ("{\"Items\":[{\"content\":{\"backgroundImage\":\"b.png\",\"headline\":\"Hi\","
                    + "\"subHeadline\":\"There\",\"specials\":[\"Coffee\"]}}],\"timeSlot\":\"6-11\"}")
                    .getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        List<Integer> results = new ArrayList<>();
        try {
            Context context = ApplicationProvider.getApplicationContext();
            Intent intent = new Intent(context, DownloadService.class)
                    .putExtra("url", "http://127.0.0.1:" + server.getAddress().getPort() + "/splash")
                    .putExtra("getSplashDetails", true)
                    .putExtra("receiver", new ResultReceiver(null) {
                        @Override
                        protected void onReceiveResult(int resultCode, Bundle resultData) {
                            results.add(resultCode);
                        }
                    });
            Robolectric.buildIntentService(DownloadService.class, intent).handleIntent();
        } finally {
            server.stop(0);
        }
        assertEquals(List.of(0, 1), results);
        SharedPreferences prefs = ApplicationProvider.getApplicationContext()
                .getSharedPreferences("Phoenix_pref", Context.MODE_PRIVATE);
        assertEquals(6, prefs.getInt("minimum_hour", -1));
        assertEquals(11, prefs.getInt("maximum_hour", -1));
    }
}
