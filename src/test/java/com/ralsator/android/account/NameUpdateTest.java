/*
 * A Robolectric test of changing the name from the profile. On a fresh backend it opens the
 * profile through UserProfileTest.openProfile, edits both names and submits. It then waits until
 * the profile shows again with the new full name in its text. The check reads the profile's view
 * tree through UserProfileTest.texts, so it passes only once the account has been fetched again
 * after the save.
 */
package com.ralsator.android.account;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import androidx.fragment.app.Fragment;
import app.binding2.NameUpdateBinding;
import app.binding2.UserProfileBinding;
import backend.Backend;
import com.ralsator.android.userframework.ui.UserProfileFragment;
import com.ralsator.android.userframework.view.fragments.NameUpdateFragment;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import com.ralsator.android.start.AppSession;
import com.ralsator.android.start.SignIn;
import com.ralsator.android.start.Wait;

/** Account and profile: the customer changes their name from the profile. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NameUpdateTest {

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
    public void newNameIsSavedAndShownOnTheProfile() throws Exception {
        backend = Backend.startForApp();
        UserProfileFragment profile = UserProfileTest.openProfile(backend, "5552340002");
        Activity activity = profile.requireActivity();
        // the name row opens the name editor with the current name
        ((UserProfileBinding) profile.getMViewDataBinding()).addressView.performClick();
        Wait.until(() -> SignIn.shown(activity) instanceof NameUpdateFragment);
        Fragment shown = SignIn.shown(activity);
        assertTrue(String.valueOf(shown), shown instanceof NameUpdateFragment);
        NameUpdateBinding form = (NameUpdateBinding) ((NameUpdateFragment) shown).getMViewDataBinding();
        // The editor starts with the first name the customer was created with.
        assertTrue(form.firstNameEdit.getText().toString().equals("Pat"));
        form.firstNameEdit.setText("Sam");
        form.lastNameEdit.setText("Rivers");
        // Waits for the button to become tappable after both edits, instead of clicking straight
        // away.
        assertTrue(Wait.until(() -> AppSession.tappable(form.submitButton)));
        form.submitButton.performClick();
        // Both conditions are needed: the profile can appear before the fetched account fills it
        // in, so waiting on the class alone could read the old name.
        Wait.until(() -> SignIn.shown(activity) instanceof UserProfileFragment
                && UserProfileTest.texts(SignIn.shown(activity).requireView()).contains("Sam Rivers"));
        // saved on the server, then back on the profile, which shows the account fetched again
        shown = SignIn.shown(activity);
        assertTrue(String.valueOf(shown), shown instanceof UserProfileFragment);
        List<String> texts = UserProfileTest.texts(shown.requireView());
        assertTrue(texts.toString(), texts.contains("Sam Rivers"));
    }
}
