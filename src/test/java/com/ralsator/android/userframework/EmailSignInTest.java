/*
 * Follows job 4 end to end. SignIn creates an account for MOBILE and signs out, then the test asks
 * for email sign-in and first meets the dialog for an account with no password. It then gives the
 * account a password on the backend, sends a wrong and then the right password, and types the code
 * the backend recorded for the address. The static helpers shown, type and click come from
 * PhoneSignUpTest, and each screen change is awaited with shown before the next action. texts and
 * tap walk the dialog's view tree to read it and press its button.
 */
package com.ralsator.android.userframework;

import static com.ralsator.android.userframework.PhoneSignUpTest.click;
import static com.ralsator.android.userframework.PhoneSignUpTest.shown;
import static com.ralsator.android.userframework.PhoneSignUpTest.type;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import app.binding2.PhoneNumberBinding;
import backend.Accounts;
import backend.Backend;
import backend.SentCodes;
import com.ralsator.android.dashboard.ui.DashboardFragment;
import com.ralsator.android.secommon.view.customViews.ProgressButton;
import com.ralsator.android.start.AppSession;
import com.ralsator.android.start.SignIn;
import com.ralsator.android.start.Wait;
import com.ralsator.android.userframework.ui.EmailLoginFragment;
import com.ralsator.android.userframework.ui.EmailPasswordFragment;
import com.ralsator.android.userframework.ui.LoginOtpFragment;
import com.ralsator.android.userframework.ui.ShareLocationFragment;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** Job 4: sign-in with email and password, then the code emailed to the address (the MFA step). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class EmailSignInTest {

    private static final String MOBILE = "2145550144";
    private static final String EMAIL = "pat" + MOBILE + "@example.com";

    private Backend backend;

    @After
    public void stopBackend() {
        if (backend != null) backend.stop();
        System.clearProperty(Backend.SETTING);
        // SignIn.ACTIVITY_CONTEXTS is cleared as well as the backend setting, so neither system
        // property carries into another test.
        System.clearProperty(SignIn.ACTIVITY_CONTEXTS);
    }

    @Test
    public void emailPasswordAndTheEmailedCodeReachTheDashboard() throws Exception {
        backend = Backend.startForApp();
        Activity activity = SignIn.signedIn(backend, MOBILE);
        SignIn.signOut(activity);
        // Sign in: the phone screen's "use email instead", then the address
        ((PhoneNumberBinding) SignIn.toSignIn(activity).getMViewDataBinding()).hintText.performClick();
        Fragment shown = shown(activity, EmailLoginFragment.class);
        type(shown, "inputEditText", EMAIL);
        click(shown, "submitButton");
        // an account with no password is told to sign in with its number
        shown = shown(activity, EmailLoginFragment.class);
        Wait.until(AppSession::dialogShown);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(texts(dialog).toString(), texts(dialog).contains(
                activity.getString(com.ralsator.android.R.string.mobileErrorMessage, "*" + MOBILE.substring(6))));
        // Cancel closes the dialog; tap is true only if a view with that exact text, or a parent
        // with click listeners, accepted the click.
        assertTrue(tap(dialog, activity.getString(com.ralsator.android.R.string.cancelButton)));

        // Once the account has a password on the backend, the same email submit leads on to
        // EmailPasswordFragment.
        Accounts.setPassword(backend, MOBILE, "Open-sesame1");
        click(shown, "submitButton");
        shown = shown(activity, EmailPasswordFragment.class);
        // a wrong password is refused: the screen stays and no code is emailed
        type(shown, "INPUT_AMOUNT_INPUT", "open-sesame1");
        click(shown, "INPUT_SUBMIT_BUTTON");
        shown = shown(activity, EmailPasswordFragment.class);
        ProgressButton submit = shown.requireView().findViewById(com.ralsator.android.R.id.INPUT_SUBMIT_BUTTON);
        // The progress bar going off marks the answer to the wrong password; only after that does
        // the absence of an emailed code mean anything.
        assertTrue("the password answered", Wait.until(() -> !submit.getProgressBarVisibility()));
        assertNull(SentCodes.code(backend, "email:" + EMAIL));
        type(shown, "INPUT_AMOUNT_INPUT", "Open-sesame1");
        click(shown, "INPUT_SUBMIT_BUTTON");
        shown = shown(activity, LoginOtpFragment.class);
        // Types the code the backend recorded under "email:" plus the address.
        type(shown, "inputField", SentCodes.code(backend, "email:" + EMAIL));
        assertTrue(AppSession.tappable(shown.requireView().findViewById(com.ralsator.android.R.id.submitButton)));
        click(shown, "submitButton");
        click(shown(activity, ShareLocationFragment.class), "textButton"); // location: not now
        shown(activity, DashboardFragment.class);
    }

    private static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }

    /** Taps the view under root that shows the text (or the first of its parents that takes a tap). */
    private static boolean tap(View v, String text) {
        // contentEquals compares characters only, so styled or spanned text still matches.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            while (!v.hasOnClickListeners()) v = (View) v.getParent();
            return v.performClick();
        }
        if (v instanceof ViewGroup) {
            // Stops at the first match whose click returned true; a match whose click returned
            // false lets the search go on to later children.
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (tap(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }
}
