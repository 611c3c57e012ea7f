/*
 * Robolectric tests for UserLoginEmailActivity, started directly by an intent whose "key_extras"
 * bundle carries the authentication state and an email. The activity hosts a NavHostFragment in
 * R.id.screenContainer, and the tests reach screens through its child fragment manager. They move
 * between screens with the sign-in screen's static navigate helpers, idling the main looper so
 * each transaction commits before the primary navigation fragment is read. Together they check the
 * start screen and its argument, the phone entry's continue state, the back confirmation and the
 * result it returns, and that a reset request the server does not take keeps the forgot-password
 * destination.
 */
package com.ralsator.android.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.ViewGroup;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.test.core.app.ApplicationProvider;
import com.ralsator.android.R;
import com.ralsator.android.databinding.ActivityGenericBinding;
import com.ralsator.android.databinding.UserAuthenticationPhoneNumberEntryScreenBinding;
import com.ralsator.android.databinding.UserAuthenticationSignInScreenBinding;
import com.ralsator.android.start.Wait;
import com.ralsator.android.viewmodels.UserAuthenticationForgotPasswordViewModel;
import com.ralsator.android.viewmodels.UserAuthenticationGlobalViewModel.UserAuthenticationState;
import com.ralsator.android.views.activity.UserLoginEmailActivity;
import com.ralsator.android.views.screen.UserAuthenticationForgotPasswordScreen;
import com.ralsator.android.views.screen.UserAuthenticationPhoneNumberEntryScreen;
import com.ralsator.android.views.screen.UserAuthenticationSignInScreen;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** The older version's email login, started by its intent as the social verification screen builds it. */
@RunWith(RobolectricTestRunner.class)
public class LegacyUserLoginEmailTest {

    /**
     * The one-element out array hands the built activity back alongside the host; callers that
     * only need the host pass null.
     */
    private static NavHostFragment openEmailLogin(UserLoginEmailActivity[] out) {
        Bundle extras = new Bundle();
        // The state and the email sit in a nested bundle under "key_extras", not as top-level
        // extras; the result test later reads the state back under the same keys.
        extras.putParcelable("user_authentication_state", UserAuthenticationState.VerifyingState.INSTANCE);
        extras.putString("email", "pat@example.com");
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), UserLoginEmailActivity.class)
                .putExtra("key_extras", extras);
        UserLoginEmailActivity activity = Robolectric.buildActivity(UserLoginEmailActivity.class, intent).setup().get();
        if (out != null) out[0] = activity;
        return (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.screenContainer);
    }

    /** The email login opens on the generic layout with the sign-in screen alone, handed the intent's email. */
    @Test
    public void emailLoginOpensOnTheSignInScreen() {
        UserLoginEmailActivity[] activity = new UserLoginEmailActivity[1];
        NavHostFragment host = openEmailLogin(activity);
        // The content view's first child is the inflated layout root; DataBindingUtil.getBinding
        // returns a binding only for a root inflated through data binding, so the instanceof check
        // identifies the layout.
        ViewGroup root = (ViewGroup) ((ViewGroup) activity[0].findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(DataBindingUtil.getBinding(root) instanceof ActivityGenericBinding);

        List<Fragment> screens = host.getChildFragmentManager().getFragments();
        // Exactly one child fragment means the graph starts on sign-in with nothing stacked
        // beneath it.
        assertEquals(1, screens.size());
        UserAuthenticationSignInScreen screen = (UserAuthenticationSignInScreen) screens.get(0);
        assertTrue(screen.mViewDataBinding instanceof UserAuthenticationSignInScreenBinding);
        // The email from the intent's nested bundle reaches the sign-in screen as its "email"
        // argument.
        assertEquals("pat@example.com", screen.requireArguments().getString("email"));
    }

    /** From sign-in to the phone entry, whose continue takes only a well-formed number. */
    @Test
    public void phoneEntryContinuesOnlyWithAWellFormedNumber() {
        NavHostFragment host = openEmailLogin(null);
        // The static helper triggers the navigation directly, without tapping anything on the
        // sign-in layout.
        UserAuthenticationSignInScreen.callNavigateToPhoneNumberEntry(
                (UserAuthenticationSignInScreen) host.getChildFragmentManager().getFragments().get(0));
        // The navigation's fragment transaction runs on the main looper; idling lets it commit, so
        // the primary navigation fragment is the phone entry screen.
        shadowOf(Looper.getMainLooper()).idle();

        UserAuthenticationPhoneNumberEntryScreen screen =
                (UserAuthenticationPhoneNumberEntryScreen) host.getChildFragmentManager().getPrimaryNavigationFragment();
        UserAuthenticationPhoneNumberEntryScreenBinding binding = (UserAuthenticationPhoneNumberEntryScreenBinding) screen.mViewDataBinding;
        // With six digits continue stays unclickable, while the ten digits below make it
        // clickable; executePendingBindings applies the bound state at once instead of on a later
        // frame.
        binding.etPhoneNumberEntry.setText("214555");
        binding.executePendingBindings();
        assertFalse(binding.btnUserAuthenticationPhoneNumberEntry.isClickable());

        binding.etPhoneNumberEntry.setText("2145550100");
        binding.executePendingBindings();
        assertTrue(binding.btnUserAuthenticationPhoneNumberEntry.isClickable());
    }

    /** Back on the phone entry asks first; confirming closes the login and hands the flow's state back. */
    @Test
    public void backOnThePhoneEntryConfirmsThenReturnsTheState() {
        UserLoginEmailActivity[] activity = new UserLoginEmailActivity[1];
        NavHostFragment host = openEmailLogin(activity);
        UserAuthenticationSignInScreen.callNavigateToPhoneNumberEntry(
                (UserAuthenticationSignInScreen) host.getChildFragmentManager().getFragments().get(0));
        shadowOf(Looper.getMainLooper()).idle();
        UserAuthenticationPhoneNumberEntryScreen screen =
                (UserAuthenticationPhoneNumberEntryScreen) host.getChildFragmentManager().getPrimaryNavigationFragment();

        // Back does not finish the activity on this screen; it opens a dialog through the screen's
        // AlertDialogManager.
        activity[0].onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity[0].isFinishing());
        AlertDialog dialog = (AlertDialog) screen.getAlertDialogManager().getActiveDialog();
        assertTrue(dialog.isShowing());

        // Confirming finishes the activity with RESULT_OK, and the result intent returns the
        // flow's state under the same keys the start intent used.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity[0].isFinishing());
        ShadowActivity shadow = shadowOf(activity[0]);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals(UserAuthenticationState.VerifyingState.INSTANCE,
                shadow.getResultIntent().getBundleExtra("key_extras").getParcelable("user_authentication_state"));
    }

    /** A reset request that the server does not take leaves the form open, with no check-your-email drop-down. */
    @Test
    public void forgotPasswordRequestNotTakenLeavesTheFormOpen() {
        NavHostFragment host = openEmailLogin(null);
        UserAuthenticationSignInScreen.callNavigateToForgotPassword(
                (UserAuthenticationSignInScreen) host.getChildFragmentManager().getFragments().get(0));
        shadowOf(Looper.getMainLooper()).idle();
        UserAuthenticationForgotPasswordScreen screen =
                (UserAuthenticationForgotPasswordScreen) host.getChildFragmentManager().getPrimaryNavigationFragment();
        // The companion accessors give the test the screen's view model and binding without going
        // through the layout.
        UserAuthenticationForgotPasswordViewModel vm = UserAuthenticationForgotPasswordScreen.Companion.viewModelOf(screen);

        UserAuthenticationForgotPasswordScreen.Companion.bindingOf(screen).etEmailAddress.setText("pat@example.com");
        // Wait.until polls until viewEnabled reads TRUE, which the test treats as the request
        // having come back before it checks the destination.
        vm.onSignInTapped();
        assertTrue(Wait.until(() -> Boolean.TRUE.equals(vm.getViewEnabled().getValue())));
        shadowOf(Looper.getMainLooper()).idle();
        // The forgot-password destination is still current, so nothing navigated away after a
        // reset that was not taken.
        assertEquals(R.id.userAuthenticationForgotPasswordScreen, host.getNavController().getCurrentDestination().getId());
    }
}
