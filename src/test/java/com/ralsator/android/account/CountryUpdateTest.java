/*
 * Robolectric tests of the country and postal-code editor. Each test starts a fresh backend, signs
 * in a new customer and reaches the screen by deep link through openCountry. The helper checks
 * that the screen opens in the US state, switches to Canada, waits for the postal-code field to
 * appear and returns the binding. The tests then submit a valid code, submit and watch where
 * navigation lands, or submit a short code and confirm the server kept the old values. openCountry
 * sets the backend and activity fields. stopBackend reads backend afterwards, and the navigation
 * test reads activity.
 */
package com.ralsator.android.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import androidx.fragment.app.Fragment;
import app.binding2.CountryUpdateBinding;
import backend.Backend;
import com.ralsator.android.secommon.managers.DeepLinkManager;
import com.ralsator.android.userframework.ui.UserProfileFragment;
import com.ralsator.android.userframework.view.fragments.CountryUpdateFragment;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import com.ralsator.android.start.AppSession;
import com.ralsator.android.start.SignIn;
import com.ralsator.android.start.Wait;

/** Account and profile: the customer moves their account to Canada through the account/country link. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CountryUpdateTest {

    /**
     * Set by openCountry. It stays null if a test fails before the backend starts, which is why
     * stopBackend checks for null.
     */
    private Backend backend;
    private Activity activity;

    @After
    public void stopBackend() {
        // The null check keeps a failed startup from raising a second error here.
        if (backend != null) backend.stop();
        // System properties live as long as the JVM, so they are cleared to keep them from leaking
        // into the next test.
        System.clearProperty(Backend.SETTING);
        System.clearProperty(SignIn.ACTIVITY_CONTEXTS);
    }

    /** Signed in; the deep link sei://dl/account/country goes through the menu and the profile to the country screen. */
    private CountryUpdateBinding openCountry(String mobile) throws Exception {
        backend = Backend.startForApp();
        activity = SignIn.launch();
        // Each test passes a different mobile number, so no two tests create the same account.
        SignIn.newCustomer(backend, activity, mobile);
        // Navigation is asynchronous, so the next line waits for the country screen instead of
        // checking it at once.
        DeepLinkManager.Factory.navigate("sei://dl/account/country", false, false);
        // The result of this wait is ignored. If the wait times out, the assertion below names the
        // fragment that was shown instead.
        Wait.until(() -> SignIn.shown(activity) instanceof CountryUpdateFragment);
        Fragment shown = SignIn.shown(activity);
        assertTrue(String.valueOf(shown), shown instanceof CountryUpdateFragment);
        // The cast to CountryUpdateBinding fails with a ClassCastException if the fragment
        // inflated a different layout.
        CountryUpdateBinding form = (CountryUpdateBinding) ((CountryUpdateFragment) shown).getMViewDataBinding();
        // the screen starts on the account's country and postal code
        assertTrue(form.usButton.isChecked());
        assertEquals("75201", form.zipCodeInput.getText().toString());
        // Choosing Canada is what makes the postal-code layout visible, so callers can type into
        // postalCodeInput once this method returns.
        form.canadaButton.performClick();
        Wait.until(() -> form.postalCodeInputLayout.getVisibility() == View.VISIBLE);
        return form;
    }

    @Test
    public void countryAndPostalCodeAreSaved() throws Exception {
        CountryUpdateBinding form = openCountry("5552340003");
        form.postalCodeInput.setText("M5V 2T6");
        // Waiting until the button is tappable keeps the click from landing before the form has
        // reacted to the new text.
        assertTrue(Wait.until(() -> AppSession.tappable(form.submitButton)));
        form.submitButton.performClick();
        // held returns null or the old country until the save reaches the server, so this wait
        // ends once the backend has the new value.
        Wait.until(() -> "CA".equals(UserProfileTest.held("country")));
        // These checks read the account from the server, not from the screen.
        assertEquals("CA", SignIn.account().get("country").getAsString());
        assertEquals("M5V 2T6", SignIn.account().get("postal_code").getAsString());
    }

    @Test
    public void theProfileStaysShownOnceTheCountryIsSaved() throws Exception {
        CountryUpdateBinding form = openCountry("5552340005");
        // Kept so the wait below can tell when this particular screen instance has been replaced.
        Fragment country = SignIn.shown(activity);
        form.postalCodeInput.setText("M5V 2T6");
        assertTrue(Wait.until(() -> AppSession.tappable(form.submitButton)));
        form.submitButton.performClick();
        // back on the profile, which doesn't open the country screen a second time
        Wait.until(() -> SignIn.shown(activity) != country);
        // Lets the app keep running, so a delayed second visit to the country screen would happen
        // before the check.
        SignIn.run(2000);
        assertTrue(String.valueOf(SignIn.shown(activity)), SignIn.shown(activity) instanceof UserProfileFragment);
    }

    @Test
    public void aPostalCodeOfTheWrongFormIsRefusedAndShown() throws Exception {
        CountryUpdateBinding form = openCountry("5552340004");
        // Three characters fall short of the six-character Canadian form (letter, digit, letter,
        // digit, letter, digit), so the code must be refused.
        form.postalCodeInput.setText("M5V");
        form.submitButton.performClick();
        // The error may appear on either input layout, so both are accepted.
        Wait.until(() -> form.postalCodeInputLayout.isErrorEnabled() || form.zipCodeInputLayout.isErrorEnabled());
        assertTrue(form.postalCodeInputLayout.isErrorEnabled() || form.zipCodeInputLayout.isErrorEnabled());
        // The server still holds the starting country and postal code, which shows that nothing
        // was saved.
        assertEquals("US", SignIn.account().get("country").getAsString());
        assertEquals("75201", SignIn.account().get("postal_code").getAsString());
    }
}
