package com.ralsator.android.controllers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.test.core.app.ApplicationProvider;
import com.ralsator.android.R;
import com.ralsator.android.controllers.activity.DashboardActivity;
import com.ralsator.android.controllers.activity.FullViewWebActivity;
import com.ralsator.android.controllers.activity.GenericBackActivity;
import com.ralsator.android.controllers.activity.TransactionHistoryActivity;
import com.ralsator.android.controllers.screen.BackNavigationScreen;
import com.ralsator.android.controllers.screen.CatalogScreen;
import com.ralsator.android.controllers.screen.DealsDetailsScreen;
import com.ralsator.android.controllers.screen.DealsScreen;
import com.ralsator.android.controllers.screen.FacebookMergeScreen;
import com.ralsator.android.controllers.screen.FuelHubScreen;
import com.ralsator.android.controllers.screen.FullViewWebScreen;
import com.ralsator.android.controllers.screen.GenericScreen;
import com.ralsator.android.controllers.screen.ItemDetailScreen;
import com.ralsator.android.controllers.screen.OffersScreen;
import com.ralsator.android.controllers.screen.RewardsScreen;
import com.ralsator.android.controllers.screen.ScanPayScreen;
import com.ralsator.android.controllers.screen.SettingsScreen;
import com.ralsator.android.controllers.screen.StackedScreen;
import com.ralsator.android.controllers.screen.WalletScreen;
import com.ralsator.android.databinding.DealsScreenBinding;
import com.ralsator.android.databinding.FacebookMergeScreenBinding;
import com.ralsator.android.databinding.MyRewardsScreenBinding;
import com.ralsator.android.models.database.AccountDBModel;
import com.ralsator.android.models.view.DealsVM;
import com.ralsator.android.start.Wait;
import com.ralsator.android.viewmodels.DashboardViewModel;
import com.ralsator.android.viewmodels.factory.DashboardViewModelFactory;
import com.ralsator.android.viewmodels.TransactionHistoryViewModel;
import account.data.TransactionHistoryRepository;
import com.app.core.model.ReferringScreen;
import com.ralsator.android.databinding.WebScreenFullBinding;
import com.ralsator.android.managers.navigation.NavigationRequest;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** The screens the older version's dashboard opens, reached through the requests its code builds. */
@RunWith(RobolectricTestRunner.class)
public class LegacyDashboardScreensTest {

    private static DashboardActivity dashboard() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), DashboardActivity.class);
        return Robolectric.buildActivity(DashboardActivity.class, intent).setup().get();
    }

    /** The dashboard's own navigation request for one of its screens, as its view models send it. */
    private static Fragment open(DashboardActivity dashboard, Class<?> screen, Bundle extras) {
        dashboard.navigateTo(new NavigationRequest.NavigationRequestBuilder(DashboardActivity.class, screen)
                .setExtras(extras).build());
        ShadowLooper.idleMainLooper();
        return dashboard.getSupportFragmentManager().findFragmentById(R.id.screenContainer);
    }

    /**
     * Waits until the refresh that the fuel tab starts (account, services, fuel hub) is back: one still
     * running when the test ends reaches the torn-down context, and the app's crash handler ends the JVM.
     */
    static void refreshed(DashboardActivity dashboard) {
        DashboardViewModel model = new ViewModelProvider(dashboard, new DashboardViewModelFactory()).get(DashboardViewModel.class);
        Wait.until(() -> Boolean.FALSE.equals(model.getLoadingLiveData().getValue()));
    }

    /** The tabs replace one another at the bottom of the stack; scan and pay is pushed on top of them. */
    @Test
    public void tabsReplaceOneAnotherAndScanPayStacksOnThem() {
        DashboardActivity dashboard = dashboard();
        FragmentManager fragments = dashboard.getSupportFragmentManager();
        for (Class<?> tab : List.of(RewardsScreen.class, SettingsScreen.class, WalletScreen.class, OffersScreen.class, FuelHubScreen.class)) {
            assertTrue(tab.getSimpleName(), tab.isInstance(open(dashboard, tab, null)));
            assertEquals(tab.getSimpleName(), 0, fragments.getBackStackEntryCount());
        }
        assertTrue(open(dashboard, ScanPayScreen.class, null) instanceof ScanPayScreen);
        assertEquals(1, fragments.getBackStackEntryCount());
        refreshed(dashboard);
    }

    /** The rewards tab shows the member's rewards on its view model; its add button opens the catalogue over it. */
    @Test
    public void rewardsTabOpensTheCatalogueOverIt() {
        DashboardActivity dashboard = dashboard();
        RewardsScreen rewards = (RewardsScreen) open(dashboard, RewardsScreen.class, null);
        MyRewardsScreenBinding binding = rewards.mViewDataBinding;
        assertNotNull(binding.getVm());
        binding.getVm().addItemsClicked();
        ShadowLooper.idleMainLooper();
        assertTrue(dashboard.getSupportFragmentManager().findFragmentById(R.id.screenContainer) instanceof CatalogScreen);
        assertEquals(1, dashboard.getSupportFragmentManager().getBackStackEntryCount());
    }

    /**
     * Without the location permission, and with no asking for it again, the deals tab's location-off
     * button opens the app's settings, where the permission is given.
     */
    @Test
    public void dealsLocationButtonWithoutPermissionOpensTheAppSettings() {
        DashboardActivity dashboard = dashboard();
        DealsScreen deals = (DealsScreen) open(dashboard, DealsScreen.class, null);
        DealsVM vm = ((DealsScreenBinding) deals.mViewDataBinding).getVm();
        assertTrue(vm.shouldDisplayLocationOffSettingsCTA.get());
        while (Shadows.shadowOf(dashboard.getApplication()).getNextStartedActivity() != null) {
            // Drops what the dashboard started on its own.
        }

        vm.primaryCTATapped();
        Intent started = Shadows.shadowOf(dashboard.getApplication()).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started.getAction());
    }

    /** With location on and no store picked yet, pulling the deals tab down ends its refresh. */
    @Test
    public void dealsManualRefreshWithoutAStoreEndsTheRefresh() {
        Application app = ApplicationProvider.getApplicationContext();
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Shadows.shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        DashboardActivity dashboard = dashboard();
        DealsScreen deals = (DealsScreen) open(dashboard, DealsScreen.class, null);
        DealsVM vm = ((DealsScreenBinding) deals.mViewDataBinding).getVm();

        vm.doManualRefresh();
        assertFalse(vm.isRefreshing.get());
    }

    /** The detail screens are added over the screen they came from, once per tag; back takes them off. */
    @Test
    public void detailScreensStackOverTheirScreenOnce() {
        DashboardActivity dashboard = dashboard();
        FragmentManager fragments = dashboard.getSupportFragmentManager();
        Fragment settings = open(dashboard, SettingsScreen.class, null);
        for (Class<?> detail : List.of(ItemDetailScreen.class, DealsDetailsScreen.class, StackedScreen.class)) {
            assertTrue(detail.getSimpleName(), detail.isInstance(open(dashboard, detail, null)));
            open(dashboard, detail, null);
            assertEquals(detail.getSimpleName(), 2, fragments.getFragments().size());
            assertTrue(settings.isAdded());
            dashboard.onBackPressed();
            ShadowLooper.idleMainLooper();
            assertEquals(detail.getSimpleName(), List.of(settings), fragments.getFragments());
        }
    }

    /** The back-navigation screen takes the back press: what is stacked on it goes first, then the dashboard closes. */
    @Test
    public void backNavigationScreenOwnsTheBackPress() {
        DashboardActivity dashboard = dashboard();
        FragmentManager fragments = dashboard.getSupportFragmentManager();
        Fragment screen = open(dashboard, BackNavigationScreen.class, null);
        assertTrue(screen instanceof BackNavigationScreen);
        open(dashboard, ScanPayScreen.class, null);
        dashboard.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertEquals(List.of(screen), fragments.getFragments());
        assertFalse(dashboard.isFinishing());
        dashboard.onBackPressed();
        assertTrue(dashboard.isFinishing());
    }

    private static Intent started(android.app.Activity from, Class<?> type) {
        for (Intent intent = Shadows.shadowOf(from).getNextStartedActivity(); intent != null;
                intent = Shadows.shadowOf(from).getNextStartedActivity()) {
            if (intent.getComponent() != null && type.getName().equals(intent.getComponent().getClassName())) {
                return intent;
            }
        }
        return null;
    }

    /** A member whose account has a matching Facebook account is offered the merge once, in GenericBackActivity. */
    @Test
    public void facebookMergeIsOfferedOnce() {
        AccountDBModel account = new AccountDBModel();
        AccountDBModel.FacebookMergeDBModel merge = new AccountDBModel.FacebookMergeDBModel();
        merge.matchingEmail.set("member@example.com");
        merge.description.set("Your Facebook account uses this e-mail");
        account.facebookMergeAvailable.set(merge);
        // the older version's account, as its profile facade holds it
        new TransactionHistoryViewModel(null, new TransactionHistoryRepository(), ReferringScreen.PROFILE)
                .profileFacade.getAccount().set(account);

        Intent intent = started(dashboard(), GenericBackActivity.class);
        assertNotNull(intent);
        GenericBackActivity activity = Robolectric.buildActivity(GenericBackActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        FacebookMergeScreen screen = (FacebookMergeScreen) activity.getSupportFragmentManager().findFragmentById(R.id.screenContainer);
        FacebookMergeScreenBinding binding = screen.mViewDataBinding;
        assertEquals("member@example.com", binding.getVm().email.get());
        assertEquals("Your Facebook account uses this e-mail", binding.getVm().description.get());

        assertNull(started(dashboard(), GenericBackActivity.class));
    }

    /** The fuel tab's purchase history opens the transaction history on the fuel and car wash filters, from the fuel hub. */
    @Test
    public void fuelHubPurchaseHistoryPresetsFuelAndCarWash() {
        DashboardActivity dashboard = dashboard();
        FuelHubScreen fuelHub = (FuelHubScreen) open(dashboard, FuelHubScreen.class, null);
        refreshed(dashboard);
        fuelHub.viewModel.onHistoryClick();
        ShadowLooper.idleMainLooper();

        Intent intent = started(dashboard, TransactionHistoryActivity.class);
        assertNotNull(intent);
        assertEquals(List.of("fuel", "carwash"), List.of(intent.getStringArrayExtra("INTENT_FILTER_OPTIONS")));
        assertEquals(ReferringScreen.FUEL.getValue(), intent.getStringExtra("INTENT_REFERRING_SCREEN"));
    }

    /** The settings tab's environment mode reads "default" until one is saved, then the saved one. */
    @Test
    public void settingsTabKeepsTheEnvironmentMode() {
        SettingsScreen settings = (SettingsScreen) open(dashboard(), SettingsScreen.class, null);
        assertEquals("default", settings.viewModel.getEnvMode());
        settings.viewModel.saveEnvMode("qa");
        assertEquals("qa", new com.ralsator.android.viewmodels.SettingsViewModel().getEnvMode());
    }

    /** The generic screen opens in GenericBackActivity. */
    @Test
    public void genericScreenOpensInTheGenericBackActivity() {
        DashboardActivity dashboard = dashboard();
        dashboard.openGenericScreen();
        Intent intent = Shadows.shadowOf(dashboard).getNextStartedActivity();
        assertEquals(GenericBackActivity.class.getName(), intent.getComponent().getClassName());
        GenericBackActivity activity = Robolectric.buildActivity(GenericBackActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.screenContainer) instanceof GenericScreen);
    }

    /**
     * A marketing cloud page: the dashboard's request shows it full screen in FullViewWebActivity,
     * with the page-to-app bridge.
     */
    @Test
    public void cloudPageOpensFullScreenOnItsUrl() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), FullViewWebActivity.class);
        FullViewWebActivity activity = Robolectric.buildActivity(FullViewWebActivity.class, intent).setup().get();
        Bundle bundle = new Bundle();
        bundle.putString("com.ralsator.android.controllers.screen.FullViewWebScreen.ARG_KEY_URL", "https://cloud.example/page");
        activity.navigateTo(new NavigationRequest.NavigationRequestBuilder().setActivity(FullViewWebActivity.class)
                .setScreen(FullViewWebScreen.class).setExtras(bundle).build());
        ShadowLooper.idleMainLooper();

        FullViewWebScreen screen = (FullViewWebScreen) activity.getSupportFragmentManager().findFragmentById(R.id.screenContainer);
        WebScreenFullBinding binding = screen.mViewDataBinding;
        binding.executePendingBindings();
        assertEquals("https://cloud.example/page", Shadows.shadowOf(binding.fullscreenWebview).getLastLoadedUrl());
        assertNotNull(Shadows.shadowOf(binding.fullscreenWebview).getJavascriptInterface("androidJSBridge"));
    }
}
