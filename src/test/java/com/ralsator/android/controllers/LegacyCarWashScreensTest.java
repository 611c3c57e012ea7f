package com.ralsator.android.controllers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import backend.Backend;
import com.google.gson.JsonObject;
import com.ralsator.android.R;
import com.ralsator.android.controllers.application.ApplicationComponent2;
import com.ralsator.android.controllers.activity.DashboardActivity;
import com.ralsator.android.controllers.screen.CarWashMenuScreen;
import com.ralsator.android.controllers.screen.CarWashScreen;
import com.ralsator.android.databinding.CarWashScreenBinding;
import com.ralsator.android.viewmodels.CarWashViewState;
import org.robolectric.shadows.ShadowDialog;
import com.ralsator.android.controllers.screen.FuelHubScreen;
import com.ralsator.android.databinding.CarWashMenuScreenBinding;
import com.ralsator.android.models.database.CarWashDBModel;
import com.ralsator.android.viewmodels.AuthorizationState;
import com.ralsator.android.viewmodels.CarWashViewModel;
import com.ralsator.android.start.AppSession;
import com.ralsator.android.start.SignIn;
import com.ralsator.android.start.Wait;
import app.fuel.state.CarWashState;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The older version's car wash menu, opened on the dashboard after the fuel hub's car wash button: a customer at
 * the stand-in's Dallas station, whose car wash the menu reads from the server.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class LegacyCarWashScreensTest {

    private Backend backend;

    /** The legacy graph is one static instance: a new one per test reads this test's stand-in. */
    @Before
    public void freshGraph() throws Exception {
        java.lang.reflect.Field instance = ApplicationComponent2.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @After
    public void stopBackend() {
        if (backend != null) backend.stop();
        System.clearProperty(Backend.SETTING);
        System.clearProperty(SignIn.ACTIVITY_CONTEXTS);
    }

    /** The hub's car wash button (the hub is at the car wash store) opens the menu on the dashboard. */
    private static CarWashMenuScreen openMenu(FuelHubScreen hub) throws Exception {
        hub.viewModel.handleCarWash();
        // the menu, once its call to the server has answered
        Wait.until(() -> menu(hub) != null && menu(hub).mViewDataBinding.getViewModel().getViewState().getValue().getState() != CarWashState.Loading.INSTANCE);
        return menu(hub);
    }

    /** The menu shown in the dashboard's car wash host, or null. */
    private static CarWashMenuScreen menu(FuelHubScreen hub) {
        androidx.fragment.app.Fragment host = hub.requireActivity().getSupportFragmentManager().findFragmentById(R.id.screenContainer);
        androidx.fragment.app.Fragment shown = host instanceof NavHostFragment ? host.getChildFragmentManager().getPrimaryNavigationFragment() : null;
        return shown instanceof CarWashMenuScreen && shown.getView() != null ? (CarWashMenuScreen) shown : null;
    }

    /** The dashboard shows the car wash flow in a host of its graph. */
    private static NavHostFragment host(DashboardActivity dashboard) {
        return (NavHostFragment) dashboard.getSupportFragmentManager().findFragmentById(R.id.screenContainer);
    }

    private static Button firstButton(View view) {
        if (view instanceof Button) return (Button) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = firstButton(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Whether the menu's pay sheet shows with its button bound (the sheet's binding sets its listener on a frame). */
    private static boolean sheetReady(CarWashMenuScreen menu) {
        if (!menu.bottomSheetDialogManager.isSheetShowing()) return false;
        Button pay = firstButton(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        return pay != null && pay.hasOnClickListeners();
    }

    /**
     * The menu that the hub's car wash button opens lists the car wash store's three packages; tapping one marks it
     * and opens the pay sheet.
     */
    @Test
    public void carWashMenuListsTheStoresPackagesOnceTheHubChoseTheStore() throws Exception {
        backend = Backend.startForApp();
        FuelHubScreen hub = LegacyFuelScreensTest.fuelHub(backend, "5551230501", null);
        CarWashMenuScreen screen = openMenu(hub);
        CarWashMenuScreenBinding binding = screen.mViewDataBinding;
        binding.executePendingBindings();
        assertEquals(View.VISIBLE, binding.carWashMenuScreen.getRoot().getVisibility());
        assertEquals(View.GONE, binding.carWashApiFailedScreen.getRoot().getVisibility());
        RecyclerView list = binding.carWashMenuScreen.carWashList;
        assertEquals(3, list.getAdapter().getItemCount());
        assertTrue(binding.carWashMenuScreen.address.getText().toString().contains("Dallas"));

        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
        assertFalse(screen.bottomSheetDialogManager.isSheetShowing());
        list.getChildAt(1).performClick();
        Wait.until(screen.bottomSheetDialogManager::isSheetShowing);
        assertTrue(screen.bottomSheetDialogManager.isSheetShowing());
        assertTrue(binding.getViewModel().getViewState().getValue().getModel().getWashPackages().get(1).isSelected());
        screen.bottomSheetDialogManager.dismiss();
    }

    /**
     * The sheet's pay button takes the chosen package to the pay screen: the graph's action opens CarWashScreen,
     * which starts on the card source with the start screen shown, for the car wash store the menu read.
     */
    @Test
    public void payInTheMenusSheetOpensThePayScreenOnTheChosenPackage() throws Exception {
        backend = Backend.startForApp();
        FuelHubScreen hub = LegacyFuelScreensTest.fuelHub(backend, "5551230501", null);
        CarWashMenuScreen menu = openMenu(hub);
        RecyclerView list = menu.mViewDataBinding.carWashMenuScreen.carWashList;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
        list.getChildAt(1).performClick();
        assertTrue("the pay sheet", Wait.until(() -> sheetReady(menu)));
        CarWashDBModel.WashPackageDBModel chosen =
                menu.mViewDataBinding.getViewModel().getViewState().getValue().getModel().getWashPackages().get(1);

        firstButton(ShadowDialog.getLatestDialog().getWindow().getDecorView()).performClick();
        NavHostFragment host = host((DashboardActivity) hub.requireActivity());
        Wait.until(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof CarWashScreen
                && host.getChildFragmentManager().getPrimaryNavigationFragment().getView() != null);
        assertEquals(R.id.carWashScreen, host.getNavController().getCurrentDestination().getId());
        CarWashScreen pay = (CarWashScreen) host.getChildFragmentManager().getPrimaryNavigationFragment();
        CarWashDBModel.WashPackageDBModel carried = pay.requireArguments().getParcelable("CAR_WASH_SELECTED_PACKAGE");
        assertEquals(chosen.getId(), carried.getId());
        CarWashScreenBinding binding = pay.mViewDataBinding;
        binding.executePendingBindings();
        CarWashViewState state = binding.getViewModel().getStateLiveData().getValue();
        assertEquals(AuthorizationState.CardSource.INSTANCE, state.getAuthorizationState());
        assertEquals(String.valueOf(menu.mViewDataBinding.getViewModel().getViewState().getValue().getModel().getStore().getId()), state.getStoreNumber());
        assertEquals(View.VISIBLE, ((ViewGroup) binding.getRoot()).getChildAt(0).getVisibility());
        assertEquals(View.GONE, binding.includeCarWashCompletedScreen.getRoot().getVisibility());
    }

    /**
     * The customer holds a card, added as the app adds one (a card token, saved as a payment method). The pay screen
     * loads it as the chosen card, and its pay event sends the wash request for the package chosen in the menu (the
     * package, the car wash's bay and price, the store, the card); the stand-in checks them and answers with a wash
     * being authorized.
     */
    @Test
    public void washRequestForTheChosenPackageIsAuthorizedByTheServer() throws Exception {
        backend = Backend.startForApp();
        FuelHubScreen hub = LegacyFuelScreensTest.fuelHub(backend, "5551230501", null);
        JsonObject card = new JsonObject();
        card.addProperty("number", "4242424242424242");
        card.addProperty("exp_month", 12);
        card.addProperty("exp_year", 2040);
        card.addProperty("cvc", "123");
        JsonObject method = new JsonObject();
        method.addProperty("gateway", "stripe");
        method.addProperty("payment_mode", "card");
        method.addProperty("payment_method_source", SignIn.send("POST", "v1/tokens", "Bearer pk_test_card", card).get("id").getAsString());
        SignIn.send("POST", "digitalpayments/payment-methods", SignIn.authorization, method);
        CarWashMenuScreen menu = openMenu(hub);
        RecyclerView list = menu.mViewDataBinding.carWashMenuScreen.carWashList;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
        list.getChildAt(1).performClick();
        // the sheet's pay button acts once the sheet is bound
        assertTrue(Wait.until(() -> menu.bottomSheetDialogManager.isSheetShowing()
                && firstButton(ShadowDialog.getLatestDialog().getWindow().getDecorView()).hasOnClickListeners()));
        assertTrue(AppSession.tappable(firstButton(ShadowDialog.getLatestDialog().getWindow().getDecorView())));
        firstButton(ShadowDialog.getLatestDialog().getWindow().getDecorView()).performClick();
        NavHostFragment host = host((DashboardActivity) hub.requireActivity());
        assertTrue(Wait.until(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof CarWashScreen));
        CarWashScreen pay = (CarWashScreen) host.getChildFragmentManager().getPrimaryNavigationFragment();
        CarWashViewModel viewModel = pay.mViewDataBinding.getViewModel();
        // the pay screen has loaded the held card as the chosen payment
        assertTrue(Wait.until(() -> "Pay with Visa".equals(viewModel.getStateLiveData().getValue().getChangePaymentText())));

        // what the pay button's click sends (the button itself stays disabled here: isPayEnabled, see the README)
        viewModel.emitBusyEvent();
        Wait.until(() -> viewModel.getStateLiveData().getValue().getAuthorizationState() == AuthorizationState.Authorizing.INSTANCE);
        assertEquals(AuthorizationState.Authorizing.INSTANCE, viewModel.getStateLiveData().getValue().getAuthorizationState());
        assertNotNull(viewModel.getTransactionId());
    }
}
