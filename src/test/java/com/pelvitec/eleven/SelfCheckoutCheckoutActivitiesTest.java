package com.pelvitec.eleven;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import com.google.gson.Gson;
import com.pelvitec.eleven.selfcheckout.R;
import com.pelvitec.eleven.selfcheckout.api.SelfCheckoutAPI;
import com.pelvitec.eleven.selfcheckout.api.SelfCheckoutListener;
import com.pelvitec.eleven.selfcheckout.response.OrderResponse;
import com.pelvitec.eleven.selfcheckout.view.activity.ReceiptActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import sdk.mobile.modules.selfcheckout.databinding.ReceiptScreenBinding;

/** The older scan-and-go's receipt, started by its intent with the placed order. */
@RunWith(RobolectricTestRunner.class)
public class SelfCheckoutCheckoutActivitiesTest {

    /** The host app's listener: its stores' confirmation stations on or off. */
    private static void host(boolean station) {
        SelfCheckoutAPI.setSelfCheckoutListener(new SelfCheckoutListener() {
            @Override
            public void restartApp(Activity activity) {
            }

            @Override
            public boolean shouldMoveToScanner() {
                return false;
            }

            @Override
            public boolean isTenXSupported() {
                return false;
            }

            @Override
            public void onReceiptShown(Activity activity) {
            }

            @Override
            public boolean isConfirmationStationEnabled() {
                return station;
            }

            @Override
            public boolean isQrCodeValidationEnabled() {
                return station;
            }

            @Override
            public void showFeedback(Activity activity) {
            }
        });
    }

    @After
    public void noHost() {
        SelfCheckoutAPI.setSelfCheckoutListener(null);
    }

    private static ReceiptActivity receipt(String orderJson) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ReceiptActivity.class)
                .putExtra("orderResponse", new Gson().fromJson(orderJson, OrderResponse.class));
        return Robolectric.buildActivity(ReceiptActivity.class, intent).setup().get();
    }

    @Test
    public void receiptWithoutAStationListsTheOrderAndRemindsOnTheFirstOrderBeforeClosing() {
        host(false);
        ReceiptActivity activity = receipt("{\"order_id\":\"o-1\",\"store_id\":\"35001\",\"total\":398,"
                + "\"items\":[{\"product_id\":\"100001\",\"name\":\"Cola\",\"price\":199,\"quantity\":2}]}");
        View content = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(DataBindingUtil.getBinding(content) instanceof ReceiptScreenBinding);
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.list_purchased_items)).getAdapter().getItemCount());

        // nothing to validate: the dismiss button shows at once; the first order's first way out is the reminder
        View done = activity.findViewById(R.id.btn_action);
        assertEquals(View.VISIBLE, done.getVisibility());
        done.performClick();
        assertFalse(activity.isFinishing());
        Dialog reminder = ShadowDialog.getLatestDialog();
        reminder.findViewById(R.id.station_great_btn).performClick();
        assertTrue(activity.isFinishing());
    }
}
