/*
 * A Robolectric test of moving the account to a new mobile number. On a fresh backend it opens the
 * profile, opens the number editor from a profile row and submits a number in display form. It
 * then reads the texted code from the backend and confirms it. The number stored on the server,
 * polled through UserProfileTest.held, decides when the change is done.
 */
package com.ralsator.android.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import androidx.fragment.app.Fragment;
import app.binding2.PhoneNumberUpdateBinding;
import app.binding2.PhoneOtpVerificationBinding;
import app.binding2.UserProfileBinding;
import backend.Backend;
import backend.SentCodes;
import com.ralsator.android.userframework.ui.UserProfileFragment;
import com.ralsator.android.userframework.view.fragments.PhoneNumberUpdateFragment;
import com.ralsator.android.userframework.view.fragments.PhoneOTPVerificationFragment;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import com.ralsator.android.start.AppSession;
import com.ralsator.android.start.SignIn;
import com.ralsator.android.start.Wait;

/** Account and profile: the customer moves their account to a new mobile number, confirmed by the texted code. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhoneNumberUpdateTest {

    /**
     * Started inside the test, then stopped after it with its system properties cleared.
     */
    private Backend backend;

    @After
    public void stopBackend() {
        if (backend != null) backend.stop();
        System.clearProperty(Backend.SETTING);
        System.clearProperty(SignIn.ACTIVITY_CONTEXTS);
    }

    @Test
    public void newNumberIsSavedOnceItsCodeIsEntered() throws Exception {
        backend = Backend.startForApp();
        UserProfileFragment profile = UserProfileTest.openProfile(backend, "5552340006");
        Activity activity = profile.requireActivity();
        ((UserProfileBinding) profile.getMViewDataBinding()).birthdayView.performClick();
        Wait.until(() -> SignIn.shown(activity) instanceof PhoneNumberUpdateFragment);
        Fragment shown = SignIn.shown(activity);
        assertTrue(String.valueOf(shown), shown instanceof PhoneNumberUpdateFragment);
        PhoneNumberUpdateBinding form = (PhoneNumberUpdateBinding) ((PhoneNumberUpdateFragment) shown).getMViewDataBinding();
        // The number is typed with brackets, a space and a dash. The code key and the stored value
        // below are the same ten digits without formatting, so formatting is removed before the
        // number reaches the server.
        form.phoneInput.setText("(555) 234-9999");
        form.submitButton.performClick();
        Wait.until(() -> SignIn.shown(activity) instanceof PhoneOTPVerificationFragment);
        // a code was texted to the new number; the next screen asks for it
        shown = SignIn.shown(activity);
        assertTrue(String.valueOf(shown), shown instanceof PhoneOTPVerificationFragment);
        PhoneOtpVerificationBinding confirm = (PhoneOtpVerificationBinding) ((PhoneOTPVerificationFragment) shown).getMViewDataBinding();
        // The key is "phone:" followed by the bare digits.
        confirm.codeInput.setTextToView(SentCodes.code(backend, "phone:5552349999"));
        // Waits for the button to become tappable after the code goes in, instead of checking it
        // at once.
        assertTrue(Wait.until(() -> AppSession.tappable(confirm.submitButton)));
        confirm.submitButton.performClick();
        // Polls the server until it holds the new number, which shows the code was accepted.
        Wait.until(() -> "5552349999".equals(UserProfileTest.held("mobile_number")));
        assertEquals("5552349999", SignIn.account().get("mobile_number").getAsString());
    }
}
