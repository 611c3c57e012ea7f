/*
 * Starts the call-us and no-connection screens from plain intents, checks which layout each
 * inflated by the binding tag on the content root, and then drives each one. On call-us, a click
 * on the number dials it and the back arrow closes the screen. The no-connection screen stays open
 * on back while offline; after the clock moves ahead and connectivity returns, it finishes and
 * starts the shopping cart. setOnline attaches a capability set to the active network and adds the
 * internet capability only when online.
 */
package com.pelvitec.eleven;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.test.core.app.ApplicationProvider;
import com.pelvitec.eleven.selfcheckout.ui.NoInternetConnectionActivity;
import com.pelvitec.eleven.selfcheckout.view.activity.CallUsActivity;
import com.pelvitec.eleven.selfcheckout.view.activity.ShoppingCartActivity;
import java.time.Duration;
import com.ralsator.android.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowSystemClock;

/** The second copies of self-checkout screens joined beside the first (Call Us, no connection), each started by its intent. */
@RunWith(RobolectricTestRunner.class)
public class SelfCheckoutHelpActivitiesTest {

    /**
     * Creates, starts and resumes an activity of the given type from an intent with no extras.
     */
    private static <T extends Activity> T start(Class<T> type) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), type);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void setOnline(boolean online) {
        Context context = ApplicationProvider.getApplicationContext();
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        if (online) {
            Shadows.shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        }
        // An empty capability set reads as offline; the active network gets whichever set was
        // built above.
        Shadows.shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
    }

    @Test
    public void callUsShowsItsNumberAndDialsIt() {
        CallUsActivity activity = start(CallUsActivity.class);
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Data binding tags the root view with the layout name and an index, so the tag shows
        // which layout was inflated.
        assertEquals("layout/call_us_layout_0", content.getChildAt(0).getTag());

        TextView number = activity.findViewById(R.id.number);
        // The number is padded with spaces, so the expected tel:5550100 shows the text is trimmed
        // before it is dialled.
        number.setText(" 5550100 ");
        number.performClick();
        Intent dial = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:5550100", dial.getDataString());

        activity.findViewById(R.id.backarrow).performClick();
        assertTrue(activity.isFinishing());
    }

    /** The `ui` copy: offline it stays, and back online after five minutes it reopens the cart. */
    @Test
    @Config(instrumentedPackages = "com.pelvitec.eleven.selfcheckout.ui")
    public void noInternetStaysOfflineThenReturnsToTheCart() {
        // Set offline before the activity starts, so the screen opens in its offline state.
        setOnline(false);
        NoInternetConnectionActivity activity = start(NoInternetConnectionActivity.class);
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertEquals("layout/activity_no_internet_connection_0", content.getChildAt(0).getTag());
        activity.onBackPressed();
        // While offline, back does not leave the screen.
        assertFalse(activity.isFinishing());

        // Moves the system clock past the screen's wait without sleeping in real time.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(6));
        setOnline(true);
        // The screen reacts to the connectivity broadcast; idling the main looper delivers it and
        // runs the resulting work before the assertions.
        ApplicationProvider.getApplicationContext().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
        assertEquals(ShoppingCartActivity.class.getName(),
                Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
