/*
 * Robolectric tests for UserRegistrationActivity, started with an empty "key_extras" bundle.
 * Helpers find the NavHostFragment in R.id.screenContainer and list its child fragments: the start
 * screen at index 0 and the newest last. Other helpers reach the password creation screen's
 * binding and type a password, flushing the bindings straight away. The tests check the start
 * screen, continue's enabled state under the password rules, the step from continue to the country
 * screen, and ticking the terms box once the graph is sent to that destination.
 */
package com.ralsator.android.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.test.core.app.ApplicationProvider;
import com.ralsator.android.R;
import com.ralsator.android.databinding.ActivityGenericBinding;
import com.ralsator.android.databinding.UserAuthenticationPasswordCreationScreenBinding;
import com.ralsator.android.databinding.UserAuthenticationTermsAndConditionsScreenBinding;
import com.ralsator.android.views.activity.UserRegistrationActivity;
import com.ralsator.android.views.screen.UserAuthenticationCountryScreen;
import com.ralsator.android.views.screen.UserAuthenticationPasswordCreationScreen;
import com.ralsator.android.views.screen.UserAuthenticationTermsAndConditionsScreen;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The older version's registration flow, started by its intent. */
@RunWith(RobolectricTestRunner.class)
public class LegacyUserRegistrationTest {

    private static UserRegistrationActivity openRegistration() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), UserRegistrationActivity.class)
                .putExtra("key_extras", new Bundle());
        return Robolectric.buildActivity(UserRegistrationActivity.class, intent).setup().get();
    }

    /**
     * Callers take index 0 for the start screen and the last index for the screen navigated to
     * most recently.
     */
    private static List<Fragment> screens(UserRegistrationActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.screenContainer);
        return host.getChildFragmentManager().getFragments();
    }

    /**
     * Index 0 is the password creation screen only while it is still the graph's first fragment;
     * otherwise the cast throws.
     */
    private static UserAuthenticationPasswordCreationScreenBinding passwordBinding(UserRegistrationActivity activity) {
        return (UserAuthenticationPasswordCreationScreenBinding)
                ((UserAuthenticationPasswordCreationScreen) screens(activity).get(0)).mViewDataBinding;
    }

    private static void type(UserAuthenticationPasswordCreationScreenBinding binding, String password) {
        binding.etPasswordCreation.setText(password);
        // Flushing the bindings right after setText makes the enabled state read next reflect the
        // new text.
        binding.executePendingBindings();
    }

    /** Registration opens on the generic layout with the password creation screen alone in its graph's host. */
    @Test
    public void registrationOpensOnThePasswordCreationScreen() {
        UserRegistrationActivity activity = openRegistration();
        ViewGroup root = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(DataBindingUtil.getBinding(root) instanceof ActivityGenericBinding);
        // A single fragment, checked by type on the next line, shows registration starts on
        // password creation with nothing else stacked.
        assertEquals(1, screens(activity).size());
        assertTrue(screens(activity).get(0) instanceof UserAuthenticationPasswordCreationScreen);
    }

    /** Continue is enabled only with a lower case letter, a capital, a digit and eight characters; losing one disables it. */
    @Test
    public void continueIsEnabledOnlyWhenThePasswordMeetsEveryRule() {
        UserAuthenticationPasswordCreationScreenBinding binding = passwordBinding(openRegistration());
        assertFalse(binding.btnPasswordCreationPasswordEntry.isEnabled());
        // "abcdefg1" has no capital, so continue is disabled; "Abcdefg1" has a lower case letter,
        // a capital, a digit and eight characters, so it is enabled; "Abcdef1" has only seven
        // characters, so it is disabled again.
        type(binding, "abcdefg1");
        assertFalse(binding.btnPasswordCreationPasswordEntry.isEnabled());
        type(binding, "Abcdefg1");
        assertTrue(binding.btnPasswordCreationPasswordEntry.isEnabled());
        type(binding, "Abcdef1");
        assertFalse(binding.btnPasswordCreationPasswordEntry.isEnabled());
    }

    /** A good password deleted back to an empty field disables continue again. */
    @Test
    public void continueIsDisabledOnceThePasswordIsCleared() {
        UserAuthenticationPasswordCreationScreenBinding binding = passwordBinding(openRegistration());
        type(binding, "Abcdefg1");
        assertTrue(binding.btnPasswordCreationPasswordEntry.isEnabled());
        // An empty field fails every rule, so the previously enabled button turns off.
        type(binding, "");
        assertFalse(binding.btnPasswordCreationPasswordEntry.isEnabled());
    }

    /** Continue with a good password (no biometric sign-in on this device) leads to the country screen. */
    @Test
    public void continueLeadsToTheCountryScreen() {
        UserRegistrationActivity activity = openRegistration();
        UserAuthenticationPasswordCreationScreenBinding binding = passwordBinding(activity);
        type(binding, "Abcdefg1");
        // The click navigates, and idling commits that transaction, so the last child fragment is
        // the country screen.
        binding.btnPasswordCreationPasswordEntry.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(screens(activity).get(screens(activity).size() - 1) instanceof UserAuthenticationCountryScreen);
    }

    /** The terms screen, opened on the registration graph, has its terms box enabled, and a tap ticks it. */
    @Test
    public void theTermsCanBeTicked() {
        UserRegistrationActivity activity = openRegistration();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.screenContainer);
        // Navigates straight to the terms destination by id, skipping the earlier registration
        // steps.
        host.getNavController().navigate(R.id.userAuthenticationTermsAndConditionsScreen);
        ShadowLooper.idleMainLooper();
        UserAuthenticationTermsAndConditionsScreenBinding binding = (UserAuthenticationTermsAndConditionsScreenBinding)
                ((UserAuthenticationTermsAndConditionsScreen) screens(activity).get(screens(activity).size() - 1)).mViewDataBinding;
        // The terms box starts enabled but unticked; the click and the idle that follows should
        // leave it ticked.
        assertTrue(binding.ivUserAuthenticationTermsAndConditions.isEnabled());
        assertFalse(binding.ivUserAuthenticationTermsAndConditions.isChecked());
        binding.ivUserAuthenticationTermsAndConditions.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(binding.ivUserAuthenticationTermsAndConditions.isChecked());
    }
}
