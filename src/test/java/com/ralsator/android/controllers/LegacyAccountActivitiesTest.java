/*
 * Robolectric tests that build the account activities from explicit intents and check their
 * layouts and behaviour. Most tests start MSPWhereCanITryActivity, ask it to navigate, take the
 * intent its shadow records, and build the target from that intent, so the target gets the extras
 * a real navigation would give it. Profile tests put an account on a newly built ProfileVM before
 * the activity opens, and later assertions expect the screen to show those values. The sign-up
 * test alone starts a Backend, and stopBackend stops it and clears Backend.SETTING after every
 * test.
 */
package com.ralsator.android.controllers;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.test.core.app.ApplicationProvider;
import com.ixrerex.nv.NetverifySDK;
import com.ralsator.android.R;
import app.core.common.manager.FacebookLoginManager;
import backend.Accounts;
import backend.Backend;
import com.ralsator.android.controllers.activity.BaseActivity2;
import com.ralsator.android.controllers.activity.CanadaAgeVerificationActivity;
import com.ralsator.android.controllers.activity.HowItWorksActivity;
import com.ralsator.android.controllers.activity.PostFacebookLoginActivity;
import com.ralsator.android.controllers.activity.ProfileActivity;
import com.ralsator.android.controllers.screen.ProfileFragment;
import com.ralsator.android.databinding.ProfileScreenBinding;
import com.ralsator.android.models.database.FullAccountDBModel;
import com.ralsator.android.models.view.ProfileVM;
import com.ralsator.android.controllers.activity.WelcomeActivity;
import com.ralsator.android.models.server.AccountResponseSM;
import com.ralsator.android.models.view.AddAccountRequestVM;
import com.ralsator.android.start.AppSession;
import com.ralsator.android.start.Wait;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.After;
import com.ralsator.android.controllers.activity.MSPWhereCanITryActivity;
import com.ralsator.android.controllers.screen.CanadaAgeVerificationFragment;
import com.ralsator.android.databinding.ActivityGenericBinding;
import com.ralsator.android.databinding.CanadaAgeVerificationScreenBinding;
import com.ralsator.android.managers.navigation.NavigationRequest;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The older version's account activities: each, started by its intent, opens on its own layout. */
@RunWith(RobolectricTestRunner.class)
public class LegacyAccountActivitiesTest {

    /**
     * Only the sign-up test assigns this, so it stays null in every other test.
     */
    private Backend backend;

    @After
    public void stopBackend() {
        // The null check lets the same teardown run after tests that never started a backend.
        if (backend != null) backend.stop();
        // Cleared after every test so a setting left by one test cannot reach a later one in the
        // same JVM.
        System.clearProperty(Backend.SETTING);
    }

    /**
     * setup() runs the activity through create, start, resume and visible before returning. The
     * controller is returned rather than the activity so callers can drive more of the lifecycle.
     */
    private static <T extends Activity> ActivityController<T> start(Class<T> type) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), type);
        return Robolectric.buildActivity(type, intent).setup();
    }

    @Test
    public void accountActivitiesOpenOnTheGenericLayout() {
        for (Class<? extends Activity> type : List.of(CanadaAgeVerificationActivity.class, MSPWhereCanITryActivity.class,
                WelcomeActivity.class, HowItWorksActivity.class, PostFacebookLoginActivity.class, ProfileActivity.class)) {
            Activity activity = start(type).get();
            // The content frame's first child is the root that the activity's layout inflated.
            // DataBindingUtil.getBinding finds a binding on it only if that layout was inflated
            // through data binding.
            ViewGroup root = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
            // The simple class name is the failure message, so a failure in the loop names the
            // activity that broke.
            assertTrue(type.getSimpleName(), DataBindingUtil.getBinding(root) instanceof ActivityGenericBinding);
            assertNotNull(type.getSimpleName(), activity.findViewById(R.id.screenContainer));
        }
    }

    /**
     * Opened by a navigation request for its screen, it starts the ID scan: the camera permission
     * is asked for first, and once granted the scan service is initiated (which the stand-in
     * refuses, so the retry dialog shows).
     */
    @Test
    public void canadaAgeVerificationAsksForTheCameraThenStartsTheScan() {
        // Navigating from a started BaseActivity2 builds the intent as the app does. The shadow
        // records the start instead of launching anything.
        BaseActivity2 from = (BaseActivity2) start(MSPWhereCanITryActivity.class).get();
        from.navigate(new NavigationRequest.NavigationRequestBuilder().setActivityClass(CanadaAgeVerificationActivity.class)
                .setScreenClass(CanadaAgeVerificationFragment.class).build());
        // getNextStartedActivity removes the recorded intent, so a second call here would not
        // return it again.
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        CanadaAgeVerificationActivity activity = Robolectric.buildActivity(CanadaAgeVerificationActivity.class, intent).setup().get();
        // The cast fails if navigation put a different screen in the container.
        CanadaAgeVerificationFragment screen = (CanadaAgeVerificationFragment) activity.getSupportFragmentManager().findFragmentById(R.id.screenContainer);
        assertTrue(screen.mViewDataBinding instanceof CanadaAgeVerificationScreenBinding);

        // The camera request is expected during setup. With no request recorded this is null and
        // the next line fails with a NullPointerException.
        ShadowActivity.PermissionsRequest request = Shadows.shadowOf(activity).getLastRequestedPermission();
        assertEquals(NetverifySDK.REQUEST_CODE, request.requestCode);
        assertArrayEquals(new String[] {Manifest.permission.CAMERA}, request.requestedPermissions);

        // The grant goes to the shadow application first, so any permission check made inside the
        // result callback sees CAMERA as granted. Robolectric does not answer the request itself,
        // so the result is then delivered by hand with the same request code.
        Shadows.shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        activity.onRequestPermissionsResult(NetverifySDK.REQUEST_CODE, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED});
        // Posted work runs only when the main looper is idled, and the dialog is expected to be
        // created by that work.
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The text is compared against the string resource, so the check does not depend on the
        // locale's wording.
        assertEquals(activity.getString(R.string.netverify_init_error),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }

    /** The sign-up form that the Facebook sign-in fills is sent to the server, which opens the account. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theSignUpRequestCreatesTheAccount() throws Exception {
        // Backend is started here, and its Accounts lookup is what the last assertion checks.
        backend = Backend.startForApp();
        AppSession.launch();
        // The form comes from FacebookLoginManager, and each field the server needs is then
        // overwritten with fixed values.
        AddAccountRequestVM form = new FacebookLoginManager().getAddAccountRequest();
        form.email.set("grace@mail.example");
        form.firstName.set("Grace");
        form.lastName.set("Hopper");
        form.mobilePhone.set("5557654321");
        form.postalCode.set("10001");
        form.country.set("US");
        AtomicReference<AccountResponseSM> answer = new AtomicReference<>();
        form.sendRequest(answer::set);
        Wait.until(() -> answer.get() != null);
        assertTrue(answer.get().isSuccessful());
        assertNotNull(Accounts.byMobile(backend, "5557654321"));
    }

    /**
     * Opened on its profile form, the account's fields fill the form; back while a field is edited
     * drops the edit and stays, and back with nothing edited leaves.
     */
    @Test
    public void profileBackFirstDropsTheEditThenLeaves() {
        ProfileActivity activity = openProfile();
        ProfileFragment screen = (ProfileFragment) activity.getSupportFragmentManager().findFragmentById(R.id.screenContainer);
        ProfileScreenBinding binding = (ProfileScreenBinding) screen.mViewDataBinding;
        // Pending bindings are flushed so the view holds the model's value before its text is
        // read.
        binding.executePendingBindings();
        assertEquals("Grace", binding.profileFirstName.getText().toString());

        // The next assertion expects the text change alone, with no other call, to put the screen
        // into editing.
        binding.profileFirstName.setText("Ada");
        assertTrue(screen.isEditing());
        // While editing, back is expected to undo the edit and keep the activity. Bindings are
        // flushed again so the view shows the restored first name.
        activity.onBackPressed();
        binding.executePendingBindings();
        assertFalse(activity.isFinishing());
        assertFalse(screen.isEditing());
        assertEquals("Grace", binding.profileFirstName.getText().toString());

        // With no edit left, the same call is expected to finish the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    /** An edit that is not saved outlives the activity's recreation. */
    @Test
    public void profileEditSurvivesRecreation() {
        // Same seeding as openProfile, with only the fields this test reads.
        FullAccountDBModel account = new FullAccountDBModel();
        account.firstName.set("Grace");
        account.country.set("US");
        new ProfileVM().mFullAccountModel.set(account);
        BaseActivity2 from = (BaseActivity2) start(MSPWhereCanITryActivity.class).get();
        // This builder constructor takes the activity and screen classes directly, which the other
        // tests set through setters.
        from.navigate(new NavigationRequest.NavigationRequestBuilder(ProfileActivity.class, ProfileFragment.class).build());
        ActivityController<ProfileActivity> controller =
                Robolectric.buildActivity(ProfileActivity.class, Shadows.shadowOf(from).getNextStartedActivity()).setup();
        ProfileFragment screen = (ProfileFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.screenContainer);
        ((ProfileScreenBinding) screen.mViewDataBinding).profileFirstName.setText("Ada");

        // recreate() destroys the activity and builds a new one from its saved state, so the old
        // fragment and binding are replaced and the screen must be found again.
        controller.recreate();
        screen = (ProfileFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.screenContainer);
        assertTrue(screen.isEditing());
        // Read from the view model's form model rather than from the view, so this checks that the
        // unsaved edit itself was restored.
        assertEquals("Ada", ((ProfileScreenBinding) screen.mViewDataBinding).getVm().formModel.get().firstName.get());
    }

    /** Opens ProfileActivity on its form, through a navigation request, for a signed-in US account. */
    private static ProfileActivity openProfile() {
        // Sets every field the profile tests read: a verified e-mail for the verified-mark test
        // and a US state for the country test.
        FullAccountDBModel account = new FullAccountDBModel();
        account.firstName.set("Grace");
        account.lastName.set("Hopper");
        account.email.set("grace@mail.example");
        account.isEmailVerified.set(true);
        account.country.set("US");
        account.stateProvince.set("NY");
        // This runs before the activity is built, so the account is already in place when the
        // screen first binds.
        new ProfileVM().mFullAccountModel.set(account);
        BaseActivity2 from = (BaseActivity2) start(MSPWhereCanITryActivity.class).get();
        from.navigate(new NavigationRequest.NavigationRequestBuilder(ProfileActivity.class, ProfileFragment.class).build());
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(ProfileActivity.class, intent).setup().get();
    }

    /**
     * A verified address counts only while it is the saved one, and a state belongs to its country:
     * editing the e-mail takes its verified mark away, and choosing Canada drops the US state.
     */
    @Test
    public void profileEditsDropTheVerifiedMarkAndTheOtherCountrysState() {
        ProfileActivity activity = openProfile();
        ProfileFragment screen = (ProfileFragment) activity.getSupportFragmentManager().findFragmentById(R.id.screenContainer);
        ProfileScreenBinding binding = (ProfileScreenBinding) screen.mViewDataBinding;
        ProfileVM vm = binding.getVm();
        // The seeded account's verified e-mail should start the form as verified.
        assertTrue(vm.emailVerified.get());

        // Changing the e-mail away from the saved one is expected to clear both the verified mark
        // and the verify action.
        binding.profileEmail.setText("ada@mail.example");
        assertFalse(vm.emailVerified.get());
        assertFalse(vm.emailVerifyEnabled.get());

        // Edits go to formModel. The saved account in mFullAccountModel keeps NY, which shows that
        // the state was cleared only on the form.
        binding.profileCountryCARadioButton.performClick();
        assertEquals("CA", vm.formModel.get().country.get());
        assertEquals(null, vm.formModel.get().stateProvince.get());
        assertEquals("NY", vm.mFullAccountModel.get().stateProvince.get());
    }
}
