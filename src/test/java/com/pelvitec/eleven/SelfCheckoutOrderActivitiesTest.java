package com.pelvitec.eleven;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.test.core.app.ApplicationProvider;
import backend.Backend;
import backend.SentCodes;
import com.ralsator.android.start.SignIn;
import com.pelvitec.eleven.selfcheckout.R;
import com.pelvitec.eleven.selfcheckout.payment.ui.AddCreditCardActivity;
import com.pelvitec.eleven.selfcheckout.ui.ForgotPassword;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The older self-checkout screens that call the self-checkout service open on their own layouts. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class SelfCheckoutOrderActivitiesTest {

    private static final String MOBILE = "2145550163";

    private Backend backend;

    @After
    public void stopBackend() {
        if (backend != null) backend.stop();
        System.clearProperty(Backend.SETTING);
        System.clearProperty(SignIn.ACTIVITY_CONTEXTS);
    }

    private static <T extends Activity> T start(Class<T> type) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), type);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static View content(Activity activity) {
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void forgotPasswordOpensAndRefusesAnAddressThatIsNoEmail() {
        ForgotPassword activity = start(ForgotPassword.class);
        assertEquals("layout/forgot_password_0", content(activity).getTag());

        ((EditText) activity.findViewById(R.id.email)).setText("not-an-address");
        activity.findViewById(R.id.submit).performClick();
        assertEquals(activity.getString(R.string.please_enter_email), ShadowToast.getTextOfLatestToast());
        assertNull(activity.findViewById(R.id.notice));
    }

    @Test
    public void forgotPasswordMailsAResetCodeToTheAccountsAddress() throws Exception {
        backend = Backend.startForApp();
        SignIn.signedIn(backend, MOBILE);
        String email = "pat" + MOBILE + "@example.com";
        assertNull(SentCodes.code(backend, "email:" + email)); // the sign-up code is used up

        ForgotPassword activity = start(ForgotPassword.class);
        ((EditText) activity.findViewById(R.id.email)).setText(email);
        Dialog before = ShadowDialog.getLatestDialog();
        activity.findViewById(R.id.submit).performClick();
        for (int i = 0; i < 50 && ShadowDialog.getLatestDialog() == before; i++) SignIn.run(100);

        Dialog result = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.email_reset_notification),
                ((TextView) result.findViewById(R.id.notice)).getText().toString());
        assertNotNull(SentCodes.code(backend, "email:" + email));
    }

    @Test
    public void addCreditCardOpensOnItsCardForm() {
        AddCreditCardActivity activity = start(AddCreditCardActivity.class);
        View form = content(activity);
        assertNotNull(form.findViewById(R.id.et_card_number));
        assertNotNull(form.findViewById(R.id.btn_add_card));
    }
}
