/*
 * Checks, with Robolectric, that the dashboard and several drawer destinations open on their
 * expected layouts and screens. Some tests start an activity directly from its class. Others use
 * an MSPWhereCanITryActivity as a host and pass a NavigationRequest to its navigationManager. They
 * then take the intent recorded by the host's shadow and build the target activity from it, so the
 * target gets whatever extras the navigation manager set. After idling the main looper, each reads
 * the fragment in R.id.screenContainer and its mViewDataBinding. Tests that change facade state
 * put it back in a finally block.
 */
package com.ralsator.android.controllers.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.test.core.app.ApplicationProvider;
import com.ralsator.android.R;
import com.ralsator.android.controllers.screen.HowItWorksMenuScreen;
import com.ralsator.android.controllers.screen.InboxScreen;
import com.ralsator.android.controllers.screen.StoreListScreen;
import com.ralsator.android.controllers.screen.PolicyScreen;
import com.ralsator.android.controllers.screen.PreferencesFragment;
import com.ralsator.android.databinding.PreferencesScreenBinding;
import com.ralsator.android.managers.navigation.NavigationRequest;
import com.ralsator.android.databinding.ActivityDashboardBinding;
import com.ralsator.android.databinding.ActivityGenericBinding;
import com.ralsator.android.databinding.HowItWorksMenuScreenBinding;
import com.ralsator.android.databinding.InboxScreenBinding;
import com.ralsator.android.databinding.StoresListScreenBinding;
import com.ralsator.android.models.database.FullAccountDBModel;
import com.ralsator.android.facades.ProfileFacade;
import com.ralsator.android.databinding.PolicyScreenBinding;
import com.ralsator.android.models.database.ScanAndPayDBModel;
import com.ralsator.android.viewmodels.HowItWorksMenuViewModel;
import com.ralsator.android.viewmodels.InboxViewModel;
import com.salesforce.marketingcloud.MarketingCloudConfig;
import com.salesforce.marketingcloud.MarketingCloudSdk;
import com.salesforce.marketingcloud.messages.inbox.InboxMessage;
import java.util.List;
import app.shared.core.facade.ServiceFacade;
import com.ralsator.android.models.database.AppConfigDBModel;
import core.mobile.app.util.LegalLinkUtil;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** The older version's dashboard and the pages its account drawer opens. */
@RunWith(RobolectricTestRunner.class)
public class LegacyDashboardTest {

    /**
     * Builds the activity from a plain intent for its class and runs setup() to bring it to
     * resumed.
     */
    private static <T extends Activity> T start(Class<T> type) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), type);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * The content view's first child is the root of the layout passed to setContentView;
     * DataBindingUtil.getBinding on it tells which binding class inflated it.
     */
    private static ViewGroup contentRoot(Activity activity) {
        return (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** Started by its intent, the dashboard opens on its own layout: the drawer, toolbar, container and bottom bar. */
    @Test
    public void dashboardOpensOnItsLayout() {
        DashboardActivity activity = start(DashboardActivity.class);
        assertTrue(DataBindingUtil.getBinding(contentRoot(activity)) instanceof ActivityDashboardBinding);
        assertNotNull(activity.findViewById(R.id.screenContainer));
        // The bottom navigation view only exists in the dashboard layout, which sets it apart from
        // the generic layout.
        assertNotNull(activity.findViewById(R.id.dashboardactivity_bottomnav_material));
    }

    /** Started by its intent, the generic back activity opens on the generic layout with its container. */
    @Test
    public void genericBackActivityOpensOnTheGenericLayout() {
        GenericBackActivity activity = start(GenericBackActivity.class);
        assertTrue(DataBindingUtil.getBinding(contentRoot(activity)) instanceof ActivityGenericBinding);
        assertNotNull(activity.findViewById(R.id.screenContainer));
    }

    /** Started by its intent, the rebate activity opens on the generic layout with its container. */
    @Test
    public void rebateActivityOpensOnTheGenericLayout() {
        RebateActivity activity = start(RebateActivity.class);
        assertTrue(DataBindingUtil.getBinding(contentRoot(activity)) instanceof ActivityGenericBinding);
        assertNotNull(activity.findViewById(R.id.screenContainer));
    }

    /** The account drawer's preferences request opens PreferencesActivity on the preferences list. */
    @Test
    public void preferencesRequestOpensThePreferencesScreen() {
        Intent start = new Intent(ApplicationProvider.getApplicationContext(), MSPWhereCanITryActivity.class);
        // The host is used only for its navigationManager; navigating from it records the started
        // intent on its shadow instead of running the target.
        BaseActivity2 from = Robolectric.buildActivity(MSPWhereCanITryActivity.class, start).setup().get();

        from.navigationManager.navigate(new NavigationRequest.NavigationRequestBuilder(PreferencesActivity.class, PreferencesFragment.class).build());
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        // Built from the recorded intent, not a fresh one, so the fragment class named in the
        // request reaches the activity.
        PreferencesActivity activity = Robolectric.buildActivity(PreferencesActivity.class, intent).setup().get();
        // Commits the pending fragment transaction so screenContainer holds the screen.
        ShadowLooper.idleMainLooper();

        assertTrue(DataBindingUtil.getBinding(contentRoot(activity)) instanceof ActivityGenericBinding);
        PreferencesFragment screen = (PreferencesFragment) activity.getSupportFragmentManager().findFragmentById(R.id.screenContainer);
        assertTrue(screen.mViewDataBinding instanceof PreferencesScreenBinding);
    }

    /**
     * The drawer's terms link for a Canadian member opens PolicyActivity on PolicyScreen, which
     * loads Canada's terms (the built-in page while the app config names none).
     */
    @Test
    public void termsLinkOpensTheMembersCountryPageInThePolicyScreen() {
        Intent start = new Intent(ApplicationProvider.getApplicationContext(), MSPWhereCanITryActivity.class);
        BaseActivity2 from = Robolectric.buildActivity(MSPWhereCanITryActivity.class, start).setup().get();

        // With country "CA" the link goes through the navigation manager, which starts
        // PolicyActivity from the host.
        LegalLinkUtil.openTermsAndConditions("CA", from.navigationManager);
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        assertEquals(PolicyActivity.class.getName(), intent.getComponent().getClassName());
        PolicyActivity activity = Robolectric.buildActivity(PolicyActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();

        PolicyScreen screen = (PolicyScreen) activity.getSupportFragmentManager().findFragmentById(R.id.screenContainer);
        PolicyScreenBinding binding = screen.mViewDataBinding;
        // The web view receives its URL through the binding, so pending bindings are flushed
        // before the URL is read.
        binding.executePendingBindings();
        // The shadow WebView records the last URL passed to loadUrl, which is compared with the
        // built-in Canadian terms constant.
        assertEquals(AppConfigDBModel.DEFAULT_CA_TNC, Shadows.shadowOf(binding.policyWebView).getLastLoadedUrl());
    }

    /**
     * The drawer's how-it-works request opens HowItWorksMenuActivity on the menu; where the
     * services offer mobile checkout, its view model shows the checkout and fuel rewards rows.
     */
    @Test
    public void howItWorksRequestOpensTheMenuWithTheCheckoutRows() {
        // The view model is built only to reach its service facade. A ScanAndPayDBModel set on the
        // observable model is what turns on the checkout rows checked below.
        ServiceFacade services = new HowItWorksMenuViewModel().serviceFacade;
        services.getObservableModel().get().scanAndPay.set(new ScanAndPayDBModel());
        try {
            Intent start = new Intent(ApplicationProvider.getApplicationContext(), MSPWhereCanITryActivity.class);
            BaseActivity2 from = Robolectric.buildActivity(MSPWhereCanITryActivity.class, start).setup().get();

            from.navigationManager.navigate(new NavigationRequest.NavigationRequestBuilder(HowItWorksMenuActivity.class, HowItWorksMenuScreen.class).build());
            Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
            HowItWorksMenuActivity activity = Robolectric.buildActivity(HowItWorksMenuActivity.class, intent).setup().get();
            ShadowLooper.idleMainLooper();

            HowItWorksMenuScreen screen = (HowItWorksMenuScreen) activity.getSupportFragmentManager().findFragmentById(R.id.screenContainer);
            HowItWorksMenuScreenBinding binding = screen.mViewDataBinding;
            binding.executePendingBindings();
            // VISIBLE here depends on the scanAndPay value set at the start of the test.
            assertEquals(View.VISIBLE, binding.hiwMobileCheckout.getVisibility());
            assertEquals(View.VISIBLE, binding.hiwFuelLoyalty.getVisibility());
            // The transaction-history row's label comes from the string resource, read through the
            // same activity so the locale matches.
            assertEquals(activity.getString(R.string.transaction_history), binding.hiwTransactionHistory.getText().toString());
        } finally {
            // Runs even when an assertion fails, so the scanAndPay value set above does not remain
            // in the facade.
            services.reset();
        }
    }

    /** The drawer's inbox request opens InboxActivity on the inbox; with no messages it shows its empty note. */
    @Test
    public void inboxRequestOpensTheInboxWithItsEmptyNote() {
        Intent start = new Intent(ApplicationProvider.getApplicationContext(), MSPWhereCanITryActivity.class);
        BaseActivity2 from = Robolectric.buildActivity(MSPWhereCanITryActivity.class, start).setup().get();

        from.navigationManager.navigate(new NavigationRequest.NavigationRequestBuilder(InboxActivity.class, InboxScreen.class).build());
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        InboxActivity activity = Robolectric.buildActivity(InboxActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();

        InboxScreen screen = (InboxScreen) activity.getSupportFragmentManager().findFragmentById(R.id.screenContainer);
        InboxScreenBinding binding = screen.mViewDataBinding;
        binding.executePendingBindings();
        // The view model's isEmpty LiveData is true because no inbox message was supplied.
        assertTrue(binding.getViewModel().isEmpty().getValue());
        // The first child of contentLayout is expected to be the empty note, so it must be
        // visible.
        assertEquals(View.VISIBLE, binding.contentLayout.getChildAt(0).getVisibility());
    }

    /** Once the inbox has closed, its view model hears no more of the inbox's message changes. */
    @Test
    public void closedInboxHearsNoMoreMessageChanges() {
        // The SDK is initialised before the inbox opens, so the view model's marketing helper has
        // an initialised SDK to act on later in the test.
        MarketingCloudSdk.init(MarketingCloudConfig.builder().setApplicationId("app").setAccessToken("token")
                .build(ApplicationProvider.getApplicationContext()));
        Intent start = new Intent(ApplicationProvider.getApplicationContext(), MSPWhereCanITryActivity.class);
        BaseActivity2 from = Robolectric.buildActivity(MSPWhereCanITryActivity.class, start).setup().get();

        from.navigationManager.navigate(new NavigationRequest.NavigationRequestBuilder(InboxActivity.class, InboxScreen.class).build());
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        // The controller is kept, not just the activity, so the test can later drive the activity
        // through pause, stop and destroy.
        ActivityController<InboxActivity> controller = Robolectric.buildActivity(InboxActivity.class, intent).setup();
        ShadowLooper.idleMainLooper();

        InboxScreen screen = (InboxScreen) controller.get().getSupportFragmentManager().findFragmentById(R.id.screenContainer);
        InboxViewModel viewModel = screen.mViewDataBinding.getViewModel();
        // The list reference held before closing is the baseline for the assertSame check below.
        List<InboxMessage> shown = viewModel.getMessages().getValue();
        assertNotNull(shown);
        // Takes the inbox to destroyed, after which its view model should no longer be observing.
        controller.pause().stop().destroy();
        // A read mark is a message change on the inbox's side. If the view model still listened,
        // its messages value could be replaced.
        viewModel.getMarketingCloudUtil().markInboxMessageRead("m1");
        // assertSame compares references, so even an equal but newly published list would fail the
        // check.
        assertSame(shown, viewModel.getMessages().getValue());
    }

    /** The drawer's stores request opens StoreListActivity on the held account's favourites; with none it shows its note. */
    @Test
    public void storesRequestOpensTheFavouritesWithTheirEmptyNote() {
        // The view model is built only to reach its profile facade. An empty FullAccountDBModel
        // gives a held account with no favourite stores.
        ProfileFacade profile = new HowItWorksMenuViewModel().profileFacade;
        profile.getFullAccount().set(new FullAccountDBModel());
        try {
            Intent start = new Intent(ApplicationProvider.getApplicationContext(), MSPWhereCanITryActivity.class);
            BaseActivity2 from = Robolectric.buildActivity(MSPWhereCanITryActivity.class, start).setup().get();

            from.navigationManager.navigate(new NavigationRequest.NavigationRequestBuilder(StoreListActivity.class, StoreListScreen.class).build());
            Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
            StoreListActivity activity = Robolectric.buildActivity(StoreListActivity.class, intent).setup().get();
            ShadowLooper.idleMainLooper();

            StoreListScreen screen = (StoreListScreen) activity.getSupportFragmentManager().findFragmentById(R.id.screenContainer);
            StoresListScreenBinding binding = screen.mViewDataBinding;
            binding.executePendingBindings();
            // With no favourites, the note text shows and the list is hidden.
            assertEquals(View.VISIBLE, binding.favoritesAreAwesomeText.getVisibility());
            assertEquals(View.GONE, binding.favoriteStoresRecyclerview.getVisibility());
        } finally {
            // Clears the held account even on failure, so an account set here does not remain for
            // other tests.
            profile.getFullAccount().set(null);
        }
    }
}
