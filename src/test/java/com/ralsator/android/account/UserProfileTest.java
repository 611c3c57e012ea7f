/*
 * Robolectric tests and shared helpers for the profile screen. openProfile signs in a new
 * customer, navigates to the menu and then to the profile, and returns the profile once the
 * account's email appears in it. held reads one field of the server's copy of the account and
 * turns any failure into null, so it can be polled. texts collects the text of every TextView in a
 * view tree, depth first. The other account tests use these helpers, and this class's own test
 * checks the profile's name, email, formatted number and postal code.
 */
package com.ralsator.android.account;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import app.dashboard.points.MenuFragmentDirections;
import backend.Backend;
import com.google.gson.JsonElement;
import com.ralsator.android.dashboard.ui.MenuFragment;
import com.ralsator.android.userframework.ui.UserProfileFragment;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import com.ralsator.android.start.SignIn;
import com.ralsator.android.start.Wait;

/** Account and profile: a signed-in customer opens the profile from the menu. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UserProfileTest {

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

    /** Opens the profile the way the menu does (the dashboard's my-account link, then the profile row). */
    static UserProfileFragment openProfile(Backend backend, String mobile) throws Exception {
        // Each call launches a new activity, so every caller gets its own session on the given
        // backend.
        Activity activity = SignIn.launch();
        SignIn.newCustomer(backend, activity, mobile);
        // Moves from the dashboard to the my-account destination by id, as the dashboard's link
        // does.
        NavHostFragment.findNavController(SignIn.shown(activity)).navigate(com.ralsator.android.R.id.myAccount);
        Wait.until(() -> SignIn.shown(activity) instanceof MenuFragment);
        Fragment menu = SignIn.shown(activity);
        assertTrue(String.valueOf(menu), menu instanceof MenuFragment);
        // Uses the generated direction, so the menu's own action to the profile is taken.
        NavHostFragment.findNavController(menu).navigate(MenuFragmentDirections.Companion.toProfile());
        // the profile, once it shows the account (its rows pass the account's values on to the editors)
        Wait.until(() -> SignIn.shown(activity) instanceof UserProfileFragment
                && texts(SignIn.shown(activity).requireView()).contains("pat" + mobile + "@example.com"));
        Fragment shown = SignIn.shown(activity);
        assertTrue(String.valueOf(shown), shown instanceof UserProfileFragment);
        return (UserProfileFragment) shown;
    }

    @Test
    public void profileShowsTheAccountFromTheServer() throws Exception {
        backend = Backend.startForApp();
        UserProfileFragment profile = openProfile(backend, "5552340001");
        List<String> texts = texts(profile.requireView());
        // Each expected text comes from the account newCustomer created for this number. The
        // number is shown with its country code and grouped digits.
        assertTrue(texts.toString(), texts.contains("Pat Driver"));
        assertTrue(texts.toString(), texts.contains("pat5552340001@example.com"));
        assertTrue(texts.toString(), texts.contains("+1 (555) 234-0001"));
        assertTrue(texts.toString(), texts.contains("75201"));
    }

    /** A field of the signed-in customer's account as the server holds it, or null (what a wait reads back). */
    static String held(String field) {
        // SignIn.account() may throw, or fail an assertion, while the account is changing. The
        // catch below turns both into null, so a polling wait just tries again.
        try {
            JsonElement value = SignIn.account().get(field);
            // A missing field and a JSON null both give null, so a check such as
            // "CA".equals(held("country")) stays false and never throws.
            return value == null || value.isJsonNull() ? null : value.getAsString();
        } catch (Exception | AssertionError e) {
            return null;
        }
    }

    /**
     * Visits views depth first, adding a view's own text before its children's. Hidden views are
     * included, and so are TextView subclasses such as buttons and edit fields.
     */
    static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            // Each child's texts are added in child order, so the list follows the order of the
            // layout.
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }
}
