/*
 * Robolectric tests for the fuel phone-number screen and the car wash menu. The phone-number tests
 * set the account with holdAccount and then call open. open sets up a new DashboardActivity,
 * navigates it to the screen class, runs the main looper and returns the fragment in the screen
 * container. The car wash tests skip navigation: they bind a new CarWashMenuViewModel to an
 * inflated menu layout and move it through its states with loadCurrentStore and advance. They wait
 * for each state before checking which child is visible.
 */
package com.ralsator.android.controllers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;
import com.app.core.model.ReferringScreen;
import com.ralsator.android.R;
import com.ralsator.android.controllers.activity.DashboardActivity;
import com.ralsator.android.controllers.screen.AddPhoneNumberFuelScreen;
import com.ralsator.android.databinding.AddPhoneNumberFuelBinding;
import com.ralsator.android.databinding.CarWashMenuScreenBinding;
import com.ralsator.android.viewmodels.CarWashMenuViewModel;
import android.view.View;
import androidx.databinding.DataBindingUtil;
import app.fuel.state.CarWashState;
import com.ralsator.android.managers.navigation.NavigationRequest;
import com.ralsator.android.models.database.AccountDBModel;
import com.ralsator.android.models.database.CarWashDBModel;
import com.ralsator.android.start.Wait;
import com.ralsator.android.viewmodels.TransactionHistoryViewModel;
import account.data.TransactionHistoryRepository;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The older version's fuel phone-number and car wash screens, opened by the dashboard's navigation requests. */
@RunWith(RobolectricTestRunner.class)
public class LegacyFuelPhoneAndCarWashScreensTest {

    /**
     * The request carries an empty extras bundle; the result is null if nothing occupies
     * screenContainer.
     */
    private static Fragment open(Class<?> screen) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), DashboardActivity.class);
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class, intent).setup().get();
        dashboard.navigateTo(new NavigationRequest.NavigationRequestBuilder(DashboardActivity.class, screen)
                .setExtras(new Bundle()).build());
        // Runs queued main-looper work so that a fragment change the navigation posted has
        // happened before the container is read.
        ShadowLooper.idleMainLooper();
        return dashboard.getSupportFragmentManager().findFragmentById(R.id.screenContainer);
    }

    /** The older version's account, as its profile facade holds it (none for null). */
    private static void holdAccount(AccountDBModel account) {
        // The view model is made only to reach its profileFacade, with its first constructor
        // argument null.
        new TransactionHistoryViewModel(null, new TransactionHistoryRepository(), ReferringScreen.PROFILE)
                .profileFacade.getAccount().set(account);
    }

    /** Without a number on the account, the fuel screen asks to add one; the send button stays off. */
    @Test
    public void addPhoneNumberFuelScreenAsksForANumber() {
        // Null leaves the facade without an account, which is the case the add-number title is
        // expected for.
        holdAccount(null);
        AddPhoneNumberFuelScreen screen = (AddPhoneNumberFuelScreen) open(AddPhoneNumberFuelScreen.class);
        AddPhoneNumberFuelBinding binding = screen.mViewDataBinding;
        assertEquals(binding.layoutAddPhone, binding.getRoot());
        assertEquals("Add phone fuel title txt", binding.addPhoneTitle.getText().toString());
        assertFalse(binding.btnSendVerificationCode.isEnabled());
    }

    /** A number already on the account is shown for review and counts as valid. */
    @Test
    public void addPhoneNumberFuelScreenReviewsTheAccountsNumber() {
        AccountDBModel account = new AccountDBModel();
        // Ten bare digits; the screen is expected to show them as (212) 555-1234 and to treat them
        // as valid.
        account.mobileNumber.set("2125551234");
        holdAccount(account);

        AddPhoneNumberFuelScreen screen = (AddPhoneNumberFuelScreen) open(AddPhoneNumberFuelScreen.class);
        AddPhoneNumberFuelBinding binding = screen.mViewDataBinding;
        assertEquals("Review phone title txt", binding.addPhoneTitle.getText().toString());
        assertEquals("(212) 555-1234", binding.inputPhoneNumber.getText().toString());
        assertTrue(binding.btnSendVerificationCode.isEnabled());
    }

    /** Typing a number as a user does (the field formats it as typed): short keeps send off, ten digits turn it on. */
    @Test
    public void addPhoneNumberFuelScreenEnablesSendOnceATypedNumberIsValid() {
        holdAccount(null);
        AddPhoneNumberFuelScreen screen = (AddPhoneNumberFuelScreen) open(AddPhoneNumberFuelScreen.class);
        AddPhoneNumberFuelBinding binding = screen.mViewDataBinding;
        // Appends one character at a time, as typing does; these are nine digits, one short of a
        // full number.
        for (char digit : "212555123".toCharArray()) {
            binding.inputPhoneNumber.append(String.valueOf(digit));
        }
        ShadowLooper.idleMainLooper();
        assertFalse(binding.btnSendVerificationCode.isEnabled());

        // The tenth digit completes the number, so send turns on.
        binding.inputPhoneNumber.append("4");
        ShadowLooper.idleMainLooper();
        assertEquals("(212) 555-1234", binding.inputPhoneNumber.getText().toString());
        assertTrue(binding.btnSendVerificationCode.isEnabled());
    }

    /**
     * Polls until the current state matches, then asserts it, so a wait that runs out fails naming
     * both the expected and the actual state.
     */
    private static void awaitState(CarWashMenuViewModel viewModel, CarWashState state) {
        Wait.until(() -> viewModel.getViewState().getValue().getState() == state);
        assertEquals(state, viewModel.getViewState().getValue().getState());
    }

    /**
     * The car wash menu on its layout: with no store chosen its first call fails and the retry screen shows;
     * a failed retry shows the error screen.
     */
    @Test
    public void carWashMenuShowsRetryThenErrorWithoutAStore() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), DashboardActivity.class);
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class, intent).setup().get();
        CarWashMenuScreenBinding binding = DataBindingUtil.inflate(dashboard.getLayoutInflater(), R.layout.car_wash_menu_screen, null, false);
        CarWashMenuViewModel viewModel = new CarWashMenuViewModel();
        binding.setViewModel(viewModel);
        // A lifecycle owner lets the binding observe the view model's LiveData, so the
        // visibilities follow the state.
        binding.setLifecycleOwner(dashboard);
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, binding.carWashLoading.getRoot().getVisibility());

        // With no store chosen, this first load is expected to end in ApiFailed.
        viewModel.loadCurrentStore();
        awaitState(viewModel, CarWashState.ApiFailed.INSTANCE);
        // Applies the new state to the views at once rather than on the next frame.
        binding.executePendingBindings();
        assertEquals(View.VISIBLE, binding.carWashApiFailedScreen.getRoot().getVisibility());
        assertEquals(View.GONE, binding.carWashLoading.getRoot().getVisibility());
        assertEquals(View.GONE, binding.carWashMenuScreen.getRoot().getVisibility());

        // advance acts as the retry from the ApiFailed screen and is expected to end in Error.
        viewModel.advance();
        awaitState(viewModel, CarWashState.Error.INSTANCE);
        binding.executePendingBindings();
        assertEquals(View.VISIBLE, binding.carWashErrorScreen.getRoot().getVisibility());
        assertEquals(View.GONE, binding.carWashApiFailedScreen.getRoot().getVisibility());
    }

    /** The packages screen's store line: each part capitalised by word, then "address. city, state zip". */
    @Test
    public void carWashMenuFormatsTheStoreAddress() {
        Robolectric.buildActivity(DashboardActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), DashboardActivity.class)).setup();
        CarWashMenuViewModel viewModel = new CarWashMenuViewModel();
        // Trace: street 1 MAIN ST becomes 1 Main St and city DALLAS becomes Dallas, while state TX
        // and zip 75201 stay as given, joined as 1 Main St. Dallas, TX 75201.
        CarWashDBModel.StoreDBModel store = new CarWashDBModel.StoreDBModel(35, null, "1 MAIN ST", "DALLAS", "TX", null, "75201");
        assertEquals("1 Main St. Dallas, TX 75201", viewModel.formatAddress(store));
        // A null store yields an empty line rather than an exception.
        assertEquals("", viewModel.formatAddress(null));
    }
}
