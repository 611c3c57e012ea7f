package com.pelvitec.eleven;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.test.core.app.ApplicationProvider;
import com.pelvitec.eleven.selfcheckout.ui.CallUsActivity;
import com.ralsator.android.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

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
}
