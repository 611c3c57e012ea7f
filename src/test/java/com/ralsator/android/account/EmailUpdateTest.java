/*
 * A Robolectric test of changing the email address. On a fresh backend it opens the profile
 * through UserProfileTest.openProfile, opens the email editor from a profile row and submits a new
 * address. It then reads the code sent to that address from the backend and enters it on the
 * confirmation screen. The test decides the change is done by polling the server's copy of the
 * account, not by reading the screen.
 */
package com.ralsator.android.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import androidx.fragment.app.Fragment;
import app.binding2.EmailLoginComponent;
import app.binding2.OtpVerificationBinding;
import app.binding2.UserProfileBinding;
import backend.Backend;
import backend.SentCodes;
import com.ralsator.android.userframework.ui.UserProfileFragment;
import com.ralsator.android.userframework.view.fragments.EmailOTPVerificationFragment;
import com.ralsator.android.userframework.view.fragments.EmailUpdateFragment;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import com.ralsator.android.start.AppSession;
import com.ralsator.android.start.SignIn;
import com.ralsator.android.start.Wait;

/** Account and profile: the customer changes their email address, confirmed by the code sent to it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EmailUpdateTest {

    /**
     * Started inside the test. After the test it is stopped and its system properties are cleared.
     */
    private Backend backend;

    @After
    public void stopBackend() {
        if (backend != null) backend.stop();
        System.clearProperty(Backend.SETTING);
        System.clearProperty(SignIn.ACTIVITY_CONTEXTS);
    }

    @Test
    public void newAddressIsSavedOnceItsCodeIsEntered() throws Exception {
        backend = Backend.startForApp();
        UserProfileFragment profile = UserProfileTest.openProfile(backend, "5552340005");
        // This activity hosts every later screen, so it is kept for the waits.
        Activity activity = profile.requireActivity();
        ((UserProfileBinding) profile.getMViewDataBinding()).lastNameView.performClick();
        Wait.until(() -> SignIn.shown(activity) instanceof EmailUpdateFragment);
        Fragment shown = SignIn.shown(activity);
        assertTrue(String.valueOf(shown), shown instanceof EmailUpdateFragment);
        // The editor's binding is cast to EmailLoginComponent, the layout class the editor uses.
        EmailLoginComponent form = (EmailLoginComponent) ((EmailUpdateFragment) shown).getMViewDataBinding();
        form.emailInput.setText("sam.rivers@example.com");
        form.submitButton.performClick();
        Wait.until(() -> SignIn.shown(activity) instanceof EmailOTPVerificationFragment);
        // a code went to the new address; the confirmation screen asks for it
        shown = SignIn.shown(activity);
        assertTrue(String.valueOf(shown), shown instanceof EmailOTPVerificationFragment);
        // The backend keeps sent codes under a key made of the channel and the address, here
        // "email:" plus the new address, so no mail has to be delivered.
        String code = SentCodes.code(backend, "email:sam.rivers@example.com");
        OtpVerificationBinding confirm = (OtpVerificationBinding) ((EmailOTPVerificationFragment) shown).getMViewDataBinding();
        confirm.codeInput.setTextToView(code);
        // This check does not wait: the button must be tappable as soon as the code has been
        // filled in.
        assertTrue(AppSession.tappable(confirm.submitButton));
        confirm.submitButton.performClick();
        // Polls the server until it holds the new address, which shows the code was accepted.
        Wait.until(() -> "sam.rivers@example.com".equals(UserProfileTest.held("email")));
        assertEquals("sam.rivers@example.com", SignIn.account().get("email").getAsString());
    }
}
