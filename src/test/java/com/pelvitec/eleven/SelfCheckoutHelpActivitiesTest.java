package com.pelvitec.eleven;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.test.core.app.ApplicationProvider;
import com.pelvitec.eleven.selfcheckout.view.activity.CallUsActivity;
import com.ralsator.android.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** The self-checkout help screens of the `view/activity` copy, each started by its intent. */
@RunWith(RobolectricTestRunner.class)
public class SelfCheckoutHelpActivitiesTest {

    @Test
    public void callUsShowsItsNumberAndDialsIt() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), CallUsActivity.class);
        CallUsActivity activity = Robolectric.buildActivity(CallUsActivity.class, intent).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertEquals("layout/call_us_layout_0", content.getChildAt(0).getTag());

        TextView number = activity.findViewById(R.id.number);
        number.setText(" 5550100 ");
        number.performClick();
        Intent dial = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:5550100", dial.getDataString());

        activity.findViewById(R.id.backarrow).performClick();
        assertTrue(activity.isFinishing());
    }
}
