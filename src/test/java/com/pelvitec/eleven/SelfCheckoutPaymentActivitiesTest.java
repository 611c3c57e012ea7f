package com.pelvitec.eleven;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.test.core.app.ApplicationProvider;
import com.pelvitec.eleven.selfcheckout.R;
import com.pelvitec.eleven.selfcheckout.payment.ui.PaymentMethodsActivity;
import lib.mobile.shared.payments.cache.DataCache2;
import lib.mobile.shared.payments.databinding.WalletActivityBinding;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The older self-checkout payment screens open on their own layouts. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class SelfCheckoutPaymentActivitiesTest {

    /**
     * Opened as the account drawer opens it: Google Pay is asked first (not ready here, so its
     * button stays hidden), then the cards; no file gives the session its checkout config, so the
     * card view model's alert shows, and closing it closes the screen.
     */
    private static PaymentMethodsActivity start() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), PaymentMethodsActivity.class)
                .putExtra("Intent App Name", "app");
        return Robolectric.buildActivity(PaymentMethodsActivity.class, intent).setup().get();
    }

    @Test
    public void paymentMethodsOpensOnTheWalletAndClosesOnTheMissingCheckoutConfig() {
        PaymentMethodsActivity activity = start();
        View content = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(DataBindingUtil.getBinding(content) instanceof WalletActivityBinding);
        ShadowLooper.idleMainLooper();

        assertEquals(View.GONE, activity.findViewById(R.id.google_pay_button).getVisibility());
        Dialog alert = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.alert_something_went_wrong_try_later),
                ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
        alert.dismiss();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
    }

    /** Leaving the digital wallet as the default payment is asked first; cancelling keeps it. */
    @Test
    public void leavingTheDigitalWalletAsksBeforeTheModeChanges() {
        DataCache2.getInstance(ApplicationProvider.getApplicationContext()).setPaymentMode("digitalwallet");
        PaymentMethodsActivity activity = start();
        ShadowLooper.idleMainLooper();

        activity.onPaymentMethodSelected("pay", null);
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.alert_change_default_payment_from_dw),
                ((TextView) ask.findViewById(android.R.id.message)).getText().toString());
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("digitalwallet", DataCache2.getInstance(activity).getPaymentMode());
    }
}
