/*
 * Robolectric tests that open the terms re-acceptance screens the way the app's navigation opens
 * them. A WelcomeActivity is built and set up first, then asked to navigate with a
 * NavigationRequest naming the target activity and screen. The intent it tries to start becomes
 * the intent for building the target activity. Each test reads the screen fragment from
 * R.id.screenContainer and checks its data binding type. One test also seeds the account's
 * required terms before opening the screen, then drives the check boxes and the Done button,
 * idling the main looper after each step.
 */
package com.ralsator.android.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import androidx.test.core.app.ApplicationProvider;
import com.ralsator.android.R;
import com.ralsator.android.controllers.activity.BaseActivity2;
import com.ralsator.android.controllers.activity.DashboardActivity;
import com.ralsator.android.controllers.activity.ReacceptLegalTermsActivity;
import com.ralsator.android.controllers.activity.WelcomeActivity;
import com.ralsator.android.controllers.screen.ReacceptTermsScreen;
import com.ralsator.android.databinding.ReacceptLegalTermsScreenBinding;
import com.ralsator.android.databinding.UserAuthenticationReacceptTermsScreenBinding;
import com.ralsator.android.managers.navigation.NavigationRequest;
import com.ralsator.android.models.database.AccountDBModel;
import com.ralsator.android.start.AppSession;
import com.ralsator.android.viewmodels.UserAuthenticationReacceptTermsViewModel;
import com.ralsator.android.views.activity.UserAuthenticationReacceptTermsActivity;
import com.ralsator.android.views.screen.UserAuthReacceptScreen;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** The older version's sign-in and sign-up screens, each opened as the app's own navigation opens it. */
@RunWith(RobolectricTestRunner.class)
public class LegacyUserAuthScreensTest {

    /** Opens the re-acceptance screen in its activity, through the navigation request the splash sends. */
    private static UserAuthenticationReacceptTermsActivity openReaccept() {
        // The screen class travels inside the navigation request, so the started intent names both
        // the activity and the screen it must show.
        return open(UserAuthenticationReacceptTermsActivity.class, UserAuthReacceptScreen.class);
    }

    /**
     * The target intent is never built by hand: it comes from the real navigate() path, so the
     * test covers whatever extras the app's navigation puts on it.
     */
    private static <A extends BaseActivity2> A open(Class<A> activity, Class<?> screen) {
        Intent start = new Intent(ApplicationProvider.getApplicationContext(), WelcomeActivity.class);
        BaseActivity2 from = Robolectric.buildActivity(WelcomeActivity.class, start).setup().get();
        from.navigate(new NavigationRequest.NavigationRequestBuilder().withActivity(activity).withScreen(screen).build());
        // The shadow only records the intent the welcome activity asked to start; nothing
        // launches, so the target activity is built from that intent on the next line.
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(activity, intent).setup().get();
    }

    /**
     * The cast holds only while the container shows the re-acceptance screen; any other fragment
     * there throws ClassCastException.
     */
    private static UserAuthReacceptScreen reacceptScreen(BaseActivity2 activity) {
        return (UserAuthReacceptScreen) activity.getSupportFragmentManager().findFragmentById(R.id.screenContainer);
    }

    @Test
    public void reacceptTermsScreenOpensOnItsLayout() {
        UserAuthReacceptScreen screen = reacceptScreen(openReaccept());
        assertTrue(screen.mViewDataBinding instanceof UserAuthenticationReacceptTermsScreenBinding);
    }

    /** With new terms and a new privacy policy, Done waits for both ticks, then opens the dashboard. */
    @Test
    public void reacceptDoneWaitsForEveryTermShownThenOpensTheDashboard() {
        // Two required terms, keyed "terms" and "privacy", get ids such as "terms-2" and
        // "privacy-2"; having both keys is what should make both rows visible below.
        AccountDBModel account = new AccountDBModel();
        for (String type : new String[] {"terms", "privacy"}) {
            AccountDBModel.RequiredTerm term = new AccountDBModel.RequiredTerm();
            term.id.set(type + "-2");
            term.type.set(type);
            account.requiredTermsMap.get().put(type, term);
        }
        // The account is set before the activity is opened, so the screen already finds both terms
        // when it first binds.
        new UserAuthenticationReacceptTermsViewModel().getProfileFacade().getShortProfileObservableModel().set(account);

        UserAuthenticationReacceptTermsActivity activity = openReaccept();
        UserAuthenticationReacceptTermsScreenBinding binding = reacceptScreen(activity).mViewDataBinding;
        // Idling runs the main-thread work the screen posted, so the visibility and enabled states
        // read next reflect the seeded account.
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, binding.clTermsAndConditionsLayout.getVisibility());
        assertEquals(View.VISIBLE, binding.clPrivacyPolicyLayout.getVisibility());
        assertFalse(binding.reacceptDoneButton.isEnabled());

        // After one tick Done stays disabled, and only the second tick enables it, so the button
        // waits for every term that is shown.
        binding.reacceptScreenTCCheckbox.performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(binding.reacceptDoneButton.isEnabled());
        binding.reacceptScreenPrivacyCheckbox.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(binding.reacceptDoneButton.isEnabled());

        // performClick fires the listener whether or not a view could really be tapped, so this
        // assertion checks that separately before the click.
        assertTrue(AppSession.tappable(binding.reacceptDoneButton));
        binding.reacceptDoneButton.performClick();
        ShadowLooper.idleMainLooper();
        // The dashboard is started from the re-acceptance activity itself, so its shadow holds the
        // next intent, compared here by class name.
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(DashboardActivity.class.getName(), next.getComponent().getClassName());
    }

    /** The older re-acceptance (splash, without the account refresh) opens on its own layout. */
    @Test
    public void reacceptLegalTermsScreenOpensOnItsLayout() {
        // Goes through the same welcome-activity navigation path, with the older activity and
        // screen pair.
        ReacceptLegalTermsActivity activity = open(ReacceptLegalTermsActivity.class, ReacceptTermsScreen.class);
        ReacceptTermsScreen screen = (ReacceptTermsScreen) activity.getSupportFragmentManager().findFragmentById(R.id.screenContainer);
        assertTrue(screen.mViewDataBinding instanceof ReacceptLegalTermsScreenBinding);
    }
}
