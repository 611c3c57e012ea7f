/*
 * Checks the preferences screen and its fuel grade page end to end. A signed-in customer opens the
 * preferences deep link, waits until the Compose row titled with the Fuel_Grade string can be
 * clicked, and taps it. On FuelGradeFragment the test reads the radio buttons in layout order,
 * expects Unleaded to be checked by default, picks the third grade and submits it with
 * progress_button. After the page returns to preferences, the test reads v5/accounts/preferences
 * back from the backend and requires fuel_premium to be the only enabled grade. stopBackend clears
 * both the backend address and the activity-context property.
 */
package com.ralsator.android.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import backend.Backend;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ralsator.android.dashboard.ui.FuelGradeFragment;
import com.ralsator.android.dashboard.ui.PreferencesFragment;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import com.ralsator.android.start.AppSession;
import com.ralsator.android.start.SignIn;
import com.ralsator.android.start.Wait;

/**
 * Jobs 20 and 21: the preferences screen (deep link preferences, through the menu) and its preferred fuel grade page,
 * whose choice is saved on the account (v5/accounts/preferences).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class FuelGradeTest {

    private Backend backend;

    @After
    public void stopBackend() {
        if (backend != null) backend.stop();
        System.clearProperty(Backend.SETTING);
        System.clearProperty("robolectric.createActivityContexts");
    }

    @Test
    public void preferencesShowTheRowsAndTheChosenGradeIsSaved() throws Exception {
        backend = Backend.startForApp();
        Activity activity = SignIn.signedIn(backend, "2145550122");
        Dashboard.deepLink("sei://dl/preferences");
        // The row is only clickable once the Compose content has composed, so the wait checks for
        // the click action as well as for the fragment type.
        Wait.until(() -> Dashboard.shown(activity) instanceof PreferencesFragment
                && Dashboard.composeClickable(Dashboard.shown(activity).requireView(), activity.getString(com.ralsator.android.R.string.Fuel_Grade)));
        assertTrue(String.valueOf(Dashboard.shown(activity)), Dashboard.shown(activity) instanceof PreferencesFragment);
        // composeClick prefers a node whose text equals the title over one that only contains it.
        Dashboard.composeClick(Dashboard.shown(activity).requireView(), activity.getString(com.ralsator.android.R.string.Fuel_Grade));
        // the page lists the grades once the account's preferences are back
        Wait.until(() -> Dashboard.shown(activity) instanceof FuelGradeFragment && !radios(Dashboard.shown(activity).requireView()).isEmpty());
        assertTrue(String.valueOf(Dashboard.shown(activity)), Dashboard.shown(activity) instanceof FuelGradeFragment);
        View page = Dashboard.shown(activity).requireView();
        List<RadioButton> radios = radios(page);
        List<String> titles = new ArrayList<>();
        for (RadioButton radio : radios) titles.add(radio.getText().toString());
        // The order is the depth-first order radios walks, so the assertion fixes the layout order
        // as well as the labels.
        assertEquals(List.of("Unleaded", "Plus", "Premium", "Diesel"), titles);
        // none chosen yet: the page offers the regular grade
        assertTrue(radios.get(0).isChecked());
        // Index 2 in the asserted list is Premium, which is why fuel_premium is expected below.
        radios.get(2).performClick();
        assertTrue(AppSession.tappable(page.findViewById(com.ralsator.android.R.id.progress_button)));
        page.findViewById(com.ralsator.android.R.id.progress_button).performClick();
        // the page closes once the server has taken the choice
        Wait.until(() -> Dashboard.shown(activity) instanceof PreferencesFragment);
        assertTrue(String.valueOf(Dashboard.shown(activity)), Dashboard.shown(activity) instanceof PreferencesFragment);
        // Reading the server's record confirms the choice was stored, not just shown.
        assertEquals(List.of("fuel_premium"), enabledGrades(Dashboard.get(activity, "v5/accounts/preferences")));
    }

    private static List<String> enabledGrades(JsonObject preferences) {
        List<String> out = new ArrayList<>();
        for (JsonElement item : preferences.getAsJsonArray("preferences")) {
            // Only the fuel_preference group counts; other preference groups are skipped.
            if (!"fuel_preference".equals(item.getAsJsonObject().get("id").getAsString())) continue;
            for (JsonElement grade : item.getAsJsonObject().getAsJsonArray("categories")) {
                // Only enabled grades are collected, in the server's order, so any extra enabled
                // grade breaks the single-item assertion.
                if (grade.getAsJsonObject().get("enabled").getAsBoolean()) out.add(grade.getAsJsonObject().get("id").getAsString());
            }
        }
        return out;
    }

    private static List<RadioButton> radios(View v) {
        List<RadioButton> out = new ArrayList<>();
        // Collects depth-first, so buttons come out in the order they appear in the view tree.
        if (v instanceof RadioButton) out.add((RadioButton) v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(radios(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }
}
