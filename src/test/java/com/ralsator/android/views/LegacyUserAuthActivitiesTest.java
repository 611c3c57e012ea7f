/*
 * Opens the older sign-in activities with Robolectric's ActivityController and checks the binding
 * each shows in R.id.screenContainer. SignInActivity is started from the intent that
 * WelcomeActivity produces for a NavigationRequest, so it receives what the welcome screen sends.
 * The form tests set SignInVM and ResetPasswordVM fields, call their commands, and read the
 * validator result or the sent flag. No backend is started here, so the reset request reaches no
 * server.
 */
package com.ralsator.android.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.test.core.app.ApplicationProvider;
import com.ralsator.android.R;
import com.ralsator.android.controllers.activity.BaseActivity2;
import com.ralsator.android.controllers.activity.ResetPasswordActivity;
import com.ralsator.android.controllers.activity.SignInActivity;
import com.ralsator.android.controllers.activity.WelcomeActivity;
import com.ralsator.android.controllers.screen.HomeScreen2;
import com.ralsator.android.controllers.screen.LoginScreen;
import com.ralsator.android.databinding.ActivityGenericBinding;
import com.ralsator.android.databinding.ResetPasswordScreenBinding;
import com.ralsator.android.databinding.SignInScreenBinding;
import com.ralsator.android.managers.navigation.NavigationRequest;
import com.ralsator.android.models.view.ResetPasswordVM;
import com.ralsator.android.models.view.SignInVM;
import com.ralsator.android.start.Wait;
import com.ralsator.android.views.activity.UserAuthenticationReacceptTermsActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The older version's sign-in activities: each, started by its intent, opens on its own layout. */
@RunWith(RobolectricTestRunner.class)
public class LegacyUserAuthActivitiesTest {

    /** Opens SignInActivity on the sign-in form, through the navigation request the welcome screen sends. */
    private static SignInActivity openSignIn() {
        return openSignInController().get();
    }

    private static ActivityController<SignInActivity> openSignInController() {
        // The welcome activity is set up (created, started and resumed) before navigate is called
        // on it.
        Intent start = new Intent(ApplicationProvider.getApplicationContext(), WelcomeActivity.class);
        BaseActivity2 from = Robolectric.buildActivity(WelcomeActivity.class, start).setup().get();
        from.navigate(new NavigationRequest.NavigationRequestBuilder(SignInActivity.class, LoginScreen.class).build());
        // Robolectric records a started activity's intent on the shadow instead of launching it,
        // so the intent is taken from there and used to build SignInActivity.
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        // Returns the controller, so a caller can drive the activity's lifecycle afterwards, as
        // the reset test does.
        return Robolectric.buildActivity(SignInActivity.class, intent).setup();
    }

    private static LoginScreen loginScreen(SignInActivity activity) {
        // The screen sits in R.id.screenContainer; the cast fails if any other fragment is there.
        return (LoginScreen) activity.getSupportFragmentManager().findFragmentById(R.id.screenContainer);
    }

    @Test
    public void signInActivityOpensOnTheSignInForm() {
        SignInActivity activity = openSignIn();
        assertTrue(loginScreen(activity).mViewDataBinding instanceof SignInScreenBinding);
    }

    @Test
    public void reacceptTermsActivityOpensOnTheGenericLayout() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), UserAuthenticationReacceptTermsActivity.class);
        UserAuthenticationReacceptTermsActivity activity =
                Robolectric.buildActivity(UserAuthenticationReacceptTermsActivity.class, intent).setup().get();
        // The first child of android.R.id.content is the root of the inflated layout, the view
        // DataBindingUtil ties a binding to.
        ViewGroup root = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(DataBindingUtil.getBinding(root) instanceof ActivityGenericBinding);
        assertNotNull(activity.findViewById(R.id.screenContainer));
    }

    /** The form sends nothing for a malformed address or a password shorter than eight characters. */
    @Test
    public void signInFormRefusesAMalformedEmailAndAShortPassword() {
        SignInVM vm = ((SignInScreenBinding) loginScreen(openSignIn()).mViewDataBinding).getVm();
        // No "@", so the address is invalid even though the password has the eight characters
        // needed.
        vm.email.set("grace.mail.example");
        vm.password.set("12345678");
        vm.signInCommand();
        assertFalse(vm.getValidator().getResult().isValid.get());

        vm.email.set("grace@mail.example");
        // Seven characters, one short of eight, now that the address is valid.
        vm.password.set("1234567");
        vm.signInCommand();
        assertFalse(vm.getValidator().getResult().isValid.get());

        vm.password.set("12345678");
        // Calls validate alone, not signInCommand, to check the valid pair without sending a
        // sign-in.
        vm.getValidator().validate();
        assertTrue(vm.getValidator().getResult().isValid.get());
    }

    /** Forgot password opens the reset screen; a request that no server takes is not told as a mail sent, there or on return. */
    @Test
    public void forgotPasswordOpensTheResetScreenAndARequestNotTakenIsNotToldAsSent() throws Exception {
        ActivityController<SignInActivity> controller = openSignInController();
        SignInActivity signIn = controller.get();
        SignInVM vm = ((SignInScreenBinding) loginScreen(signIn).mViewDataBinding).getVm();
        vm.forgotPassWordCommand();
        Intent intent = Shadows.shadowOf(signIn).getNextStartedActivity();
        assertEquals(ResetPasswordActivity.class.getName(), intent.getComponent().getClassName());
        ResetPasswordActivity reset = Robolectric.buildActivity(ResetPasswordActivity.class, intent).setup().get();
        HomeScreen2 screen = (HomeScreen2) reset.getSupportFragmentManager().findFragmentById(R.id.screenContainer);
        assertTrue(screen.mViewDataBinding instanceof ResetPasswordScreenBinding);

        ResetPasswordVM resetVM = ((ResetPasswordScreenBinding) screen.mViewDataBinding).getVm();
        resetVM.resetPassword.get().email.set("grace@mail.example");
        resetVM.resetPassWordCommand();
        // Waits until a dialog has appeared and is no longer showing, marking that the request has
        // finished one way or another.
        assertTrue(Wait.until(() -> ShadowDialog.getLatestDialog() != null && !ShadowDialog.getLatestDialog().isShowing()));
        assertFalse(resetVM.resetPassword.get().resetPassWordSent.get());

        // Pausing and resuming the sign-in activity stands for the return to it; the flag must
        // still be false afterwards.
        controller.pause().resume();
        assertFalse(resetVM.resetPassword.get().resetPassWordSent.get());
    }
}
