/*
 * Robolectric tests for UserLoginPhoneActivity, built from an intent whose "key_extras" bundle
 * holds a "phone" string. openPhoneLogin builds and fully sets up the activity. The tests then
 * find the NavHostFragment in R.id.screenContainer and take the sign-in screen as its only child
 * fragment. They check the layouts the activity and screen inflated, then type into the password
 * field and read whether continue is clickable.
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
import com.ralsator.android.databinding.UserAuthenticationSignInScreenBinding;
import com.ralsator.android.views.activity.UserLoginPhoneActivity;
import com.ralsator.android.views.screen.UserAuthenticationSignInScreen;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The older version's login activities, each started by its intent. */
@RunWith(RobolectricTestRunner.class)
public class LegacyUserLoginTest {

    private static UserLoginPhoneActivity openPhoneLogin(String phone) {
        Bundle extras = new Bundle();
        // The phone number sits inside the nested "key_extras" bundle rather than as a top-level
        // extra.
        extras.putString("phone", phone);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), UserLoginPhoneActivity.class)
                .putExtra("key_extras", extras);
        return Robolectric.buildActivity(UserLoginPhoneActivity.class, intent).setup().get();
    }

    /** The phone login opens on the generic layout with the sign-in screen alone in its graph's host. */
    @Test
    public void phoneLoginOpensOnTheSignInScreen() {
        UserLoginPhoneActivity activity = openPhoneLogin("2145550100");
        // The content view's first child is the inflated root; getBinding returns non-null only
        // for a data-bound root, which identifies the generic layout.
        ViewGroup root = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(DataBindingUtil.getBinding(root) instanceof ActivityGenericBinding);

        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.screenContainer);
        List<Fragment> screens = host.getChildFragmentManager().getFragments();
        // A single child fragment shows the graph starts on sign-in with nothing else stacked.
        assertEquals(1, screens.size());
        UserAuthenticationSignInScreen screen = (UserAuthenticationSignInScreen) screens.get(0);
        assertTrue(screen.mViewDataBinding instanceof UserAuthenticationSignInScreenBinding);
    }

    /** Continue can be tapped only while a password is entered; clearing it takes that back. */
    @Test
    public void continueIsClickableOnlyWithAPassword() {
        NavHostFragment host = (NavHostFragment) openPhoneLogin("2145550100").getSupportFragmentManager()
                .findFragmentById(R.id.screenContainer);
        UserAuthenticationSignInScreen screen = (UserAuthenticationSignInScreen) host.getChildFragmentManager().getFragments().get(0);
        UserAuthenticationSignInScreenBinding binding = (UserAuthenticationSignInScreenBinding) screen.mViewDataBinding;
        // With an empty password field, continue is not clickable when the screen first binds.
        assertFalse(binding.btnUserAuthenticationPasswordEntry.isClickable());

        // executePendingBindings applies the bound clickable state right away, so the assertion
        // sees the effect of the new text.
        binding.etPasswordEntry.setText("Secret123");
        binding.executePendingBindings();
        assertTrue(binding.btnUserAuthenticationPasswordEntry.isClickable());

        // Clearing the field makes continue unclickable again, so the state follows the text in
        // both directions.
        binding.etPasswordEntry.setText("");
        binding.executePendingBindings();
        assertFalse(binding.btnUserAuthenticationPasswordEntry.isClickable());
    }
}
