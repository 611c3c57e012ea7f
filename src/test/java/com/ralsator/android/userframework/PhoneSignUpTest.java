/*
 * Walks sign-up with a new number through the app's screens, against a Backend started by
 * phoneEntered. The number is typed and sent, then the codes the backend recorded under "phone:"
 * and "email:" keys are typed back, followed by name, zip code and the location prompt.
 * emailCodeTyped and phoneEntered hold the first steps the tests share, and each step waits with
 * shown for the next screen before acting on it. The package-private shown, type and click are
 * also used by EmailSignInTest. The first test ends by reading back the account the backend stored
 * under the number.
 */
package com.ralsator.android.userframework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import app.binding2.PhoneNumberBinding;
import backend.Accounts;
import backend.Backend;
import backend.SentCodes;
import com.google.gson.JsonObject;
import com.ralsator.android.dashboard.ui.DashboardFragment;
import com.ralsator.android.secommon.view.customViews.CustomEditText;
import com.ralsator.android.start.AppSession;
import com.ralsator.android.start.SignIn;
import com.ralsator.android.start.Wait;
import com.ralsator.android.userframework.ui.AuthenticationCountryFragment;
import com.ralsator.android.userframework.ui.AuthenticationProfilingFragment;
import com.ralsator.android.userframework.ui.EmailFragment;
import com.ralsator.android.userframework.ui.LoginOtpFragment;
import com.ralsator.android.userframework.ui.ShareLocationFragment;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Sign up with a phone number: the texted code, the emailed code, name, zip code, then the dashboard. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhoneSignUpTest {

    /**
     * Typed unformatted; phoneEntered expects the field to show it as "(555) 123-4567".
     */
    private static final String MOBILE = "5551234567";
    private static final String EMAIL = "ada@mail.example";

    private Backend backend;

    @After
    public void stopBackend() {
        if (backend != null) backend.stop();
        System.clearProperty(Backend.SETTING);
        // Cleared by its literal name here, alongside the backend setting, so neither system
        // property carries into another test.
        System.clearProperty("robolectric.createActivityContexts");
    }

    /** A new number's phone code and email entered; the emailed code is typed on its screen, which is returned. */
    private Fragment emailCodeTyped() throws Exception {
        Activity activity = phoneEntered();
        Fragment shown = shown(activity, LoginOtpFragment.class);
        type(shown, "inputField", SentCodes.code(backend, "phone:" + MOBILE));
        click(shown, "submitButton");
        shown = shown(activity, EmailFragment.class);
        type(shown, "textInputEditText", EMAIL);
        click(shown, "createAccountButton");
        shown = shown(activity, LoginOtpFragment.class);
        type(shown, "inputField", SentCodes.code(backend, "email:" + EMAIL));
        return shown;
    }

    @Test
    public void newNumberSignsUpAndReachesTheDashboard() throws Exception {
        Fragment shown = emailCodeTyped();
        Activity activity = shown.requireActivity();
        click(shown, "submitButton");
        shown = shown(activity, AuthenticationProfilingFragment.class);
        type(shown, "firstInput", "Ada");
        type(shown, "secondInput", "Lovelace");
        click(shown, "button");
        shown = shown(activity, AuthenticationCountryFragment.class);
        ((AuthenticationCountryFragment) shown).getMViewDataBinding().phoneInput.setText("90210");
        // Three 100 ms looper steps let the zip code's input handling run before the next button
        // is checked.
        Wait.looper(300);
        assertTrue(AppSession.tappable(((AuthenticationCountryFragment) shown).getMViewDataBinding().nextButton));
        ((AuthenticationCountryFragment) shown).getMViewDataBinding().nextButton.performClick();
        shown = shown(activity, ShareLocationFragment.class);
        click(shown, "textButton"); // not now
        shown(activity, DashboardFragment.class);

        // Read back from the backend by number, so the asserts check what the app sent, not what
        // it shows.
        JsonObject account = Accounts.byMobile(backend, MOBILE);
        assertEquals(EMAIL, account.get("email").getAsString());
        assertEquals("Lovelace", account.get("last_name").getAsString());
        assertEquals("90210", account.get("postal_code").getAsString());
    }

    @Test
    public void theKeyboardsDoneKeySubmitsTheEmailedCode() throws Exception {
        Fragment shown = emailCodeTyped();
        Activity activity = shown.requireActivity();
        ((TextView) find(shown, "inputField")).onEditorAction(EditorInfo.IME_ACTION_DONE);
        shown(activity, AuthenticationProfilingFragment.class);
    }

    @Test
    public void aWrongCodeIsRefusedAndTheRightOneStillWorks() throws Exception {
        Activity activity = phoneEntered();
        Fragment shown = shown(activity, LoginOtpFragment.class);
        String code = SentCodes.code(backend, "phone:" + MOBILE);
        // Types any code but the real one: "111111" if the real one is "000000", otherwise
        // "000000", so the typed code is always wrong.
        type(shown, "inputField", code.equals("000000") ? "111111" : "000000");
        click(shown, "submitButton");
        shown = shown(activity, LoginOtpFragment.class);
        CustomEditText field = (CustomEditText) find(shown, "inputField");
        // The ERROR state marks the refusal; the assert after it checks that the refusal did not
        // replace the code the backend holds.
        assertTrue("the code refused", Wait.until(() -> field.getValidationState() == CustomEditText.ValidationState.ERROR));
        assertEquals(code, SentCodes.code(backend, "phone:" + MOBILE));
        type(shown, "inputField", code);
        click(shown, "submitButton");
        shown(activity, EmailFragment.class);
    }

    /** From the start to the code screen: Welcome's "Sign in", the number typed and sent. */
    private Activity phoneEntered() throws Exception {
        backend = Backend.startForApp();
        Activity activity = SignIn.launch();
        PhoneNumberBinding phone = (PhoneNumberBinding) SignIn.toSignIn(activity).getMViewDataBinding();
        phone.phoneInput.setText(MOBILE);
        // Two 100 ms looper steps for the number's formatting to run, after which "5551234567"
        // reads "(555) 123-4567".
        Wait.looper(200);
        assertEquals("(555) 123-4567", phone.phoneInput.getText().toString());
        // what a user sees: the screen's texts, the number typed and the button with its label
        TextView label = phone.progressButton.findViewById(com.ralsator.android.R.id.button_text);
        assertTrue(label.getText().length() > 0);
        // A wait rather than a single check, because laying out the screen takes looper steps.
        assertTrue(Wait.until(() -> shownApart(activity, phone.actionText, phone.counterText, phone.phoneInput, phone.progressButton)));
        phone.progressButton.performClick();
        return activity;
    }

    /** Whether each view is drawn whole in the window, apart from the others and from the bars over the screens (the toolbar). */
    private static boolean shownApart(Activity activity, View... views) {
        View host = activity.findViewById(com.ralsator.android.R.id.nav_host_fragment);
        ViewGroup frame = (ViewGroup) host.getParent();
        // Starts from the visible rects of the nav host's shown siblings, the bars. Each view is
        // then accepted in turn only if it is shown, its visible rect has its full width and
        // height, and it overlaps no rect already taken. An accepted view's rect joins the list,
        // so the views must also stay apart from one another. A 100 by 40 view half scrolled off
        // has a 100 by 20 visible rect and fails. Rect.intersects counts only overlap with area,
        // so views that share an edge still pass.
        List<Rect> taken = new ArrayList<>();
        for (int i = 0; i < frame.getChildCount(); i++) {
            Rect bar = new Rect();
            if (frame.getChildAt(i) != host && frame.getChildAt(i).isShown() && frame.getChildAt(i).getGlobalVisibleRect(bar)) taken.add(bar);
        }
        for (View v : views) {
            Rect r = new Rect();
            if (!v.isShown() || !v.getGlobalVisibleRect(r) || r.width() != v.getWidth() || r.height() != v.getHeight()) return false;
            for (Rect t : taken) if (Rect.intersects(t, r)) return false;
            taken.add(r);
        }
        return true;
    }

    /** Waits until the screen of the type is shown. */
    static Fragment shown(Activity activity, Class<?> screen) throws Exception {
        // The result of Wait.until is not checked; if the bound ran out, the assert after it
        // reports the fragment actually shown.
        Wait.until(() -> screen.isInstance(AppSession.shownFragment(activity)));
        Fragment shown = AppSession.shownFragment(activity);
        assertTrue(String.valueOf(shown), screen.isInstance(shown));
        return shown;
    }

    private static View find(Fragment f, String id) {
        // The id is looked up by name in the app's package, and getIdentifier gives 0 for an
        // unknown name; if no view is found, the assert fails with the id name as its message.
        View v = f.requireView().findViewById(f.getResources().getIdentifier(id, "id", f.requireContext().getPackageName()));
        assertNotNull(id, v);
        return v;
    }

    static void type(Fragment f, String id, String text) throws Exception {
        ((TextView) find(f, id)).setText(text);
        // Two looper steps after setText, so text watchers and formatting run before the next
        // action.
        Wait.looper(200);
    }

    static void click(Fragment f, String id) {
        // No wait here; the caller's next shown call waits for the screen the click leads to.
        find(f, id).performClick();
    }
}
