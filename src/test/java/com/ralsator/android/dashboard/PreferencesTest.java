/*
 * Signs a member in, deep-links to the preferences screen and checks that its rows show the
 * backend's fuel grade. It then opens the age-restricted page and taps the age verification
 * action, and it ends when the dialog fragment tagged one_click_dialog shows the verification
 * error title. Screen rows are read with Dashboard's Compose helpers. The dialog is read with this
 * file's own texts walk, because a dialog draws in a window of its own, outside the fragment view
 * those helpers are given.
 */
package com.ralsator.android.dashboard;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import backend.Backend;
import com.ralsator.android.R;
import com.ralsator.android.dashboard.ui.AgePreferenceFragment;
import com.ralsator.android.dashboard.ui.PreferencesFragment;
import com.ralsator.android.start.SignIn;
import com.ralsator.android.start.Wait;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Job 20: the preferences screen (deep link preferences) shows the account's fuel grade (none
 * chosen: the regular one) and opens the age-restricted page; a member whose age is not verified is
 * offered the ID check, which the ID-scan stand-in never passes, so the code's error shows.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class PreferencesTest {

    /**
     * Started in the test; the teardown stops it only if it was set.
     */
    private Backend backend;

    @After
    public void stopBackend() {
        if (backend != null) backend.stop();
        System.clearProperty(Backend.SETTING);
        // Clears the activity-contexts property through SignIn's constant, so it does not stay set
        // for a later test in the same JVM.
        System.clearProperty(SignIn.ACTIVITY_CONTEXTS);
    }

    @Test
    public void ageRestrictedPreferencesAskForTheIdCheck() throws Exception {
        backend = Backend.startForApp();
        Activity activity = SignIn.signedIn(backend, "2145550177");
        Dashboard.deepLink("sei://dl/preferences");
        // the rows show the account's preferences from the backend
        Wait.until(() -> Dashboard.shown(activity) instanceof PreferencesFragment
                && Dashboard.composeTexts(Dashboard.shown(activity).requireView()).toString().contains("Regular"));
        assertTrue(String.valueOf(Dashboard.shown(activity)), Dashboard.shown(activity) instanceof PreferencesFragment);
        List<String> rows = Dashboard.composeTexts(Dashboard.shown(activity).requireView());
        assertTrue(rows.toString(), rows.toString().contains("Regular"));

        Dashboard.composeClick(Dashboard.shown(activity).requireView(), activity.getString(R.string.age_restricted_preferences));
        // The wait needs three things: the page type, its message, and a clickable title control,
        // because the tap below needs all of them ready.
        Wait.until(() -> Dashboard.shown(activity) instanceof AgePreferenceFragment
                && Dashboard.composeTexts(Dashboard.shown(activity).requireView()).contains(activity.getString(R.string.age_verification_set_preferences_message))
                && Dashboard.composeClickable(Dashboard.shown(activity).requireView(), activity.getString(R.string.age_verification_title)));
        assertTrue(String.valueOf(Dashboard.shown(activity)), Dashboard.shown(activity) instanceof AgePreferenceFragment);
        View page = Dashboard.shown(activity).requireView();
        assertTrue(Dashboard.composeTexts(page).toString(), Dashboard.composeTexts(page).contains(activity.getString(R.string.age_verification_set_preferences_message)));
        Dashboard.composeClick(page, activity.getString(R.string.age_verification_title));
        // the ID check fails: its error shows in the app's one-click dialog
        Wait.until(() -> {
            // The dialog is found by its tag in the activity's support fragment manager, not
            // through Dashboard.shown.
            androidx.fragment.app.Fragment shown = ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag("one_click_dialog");
            // getDialog is null until the dialog fragment has created its dialog, so it is checked
            // before the window's texts are read.
            return shown instanceof androidx.fragment.app.DialogFragment && ((androidx.fragment.app.DialogFragment) shown).getDialog() != null
                    && texts(((androidx.fragment.app.DialogFragment) shown).getDialog().getWindow().getDecorView()).contains(activity.getString(R.string.ageVerifyErrorTitle));
        });
        // The dialog is looked up again after the wait, which has already shown it is a
        // DialogFragment with a dialog, so the cast and requireDialog hold.
        androidx.fragment.app.DialogFragment alert = (androidx.fragment.app.DialogFragment) ((androidx.fragment.app.FragmentActivity) activity)
                .getSupportFragmentManager().findFragmentByTag("one_click_dialog");
        List<String> dialog = texts(alert.requireDialog().getWindow().getDecorView());
        assertTrue(dialog.toString(), dialog.contains(activity.getString(R.string.ageVerifyErrorTitle)));
    }

    /**
     * Collects the text of every TextView under v, depth first in child order; subclasses such as
     * buttons count as well. Text drawn by Compose is not a TextView and is not collected, and a
     * view that is neither kind adds nothing.
     */
    private static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }
}
