/*
 * Checks, under Robolectric and against a local backend, that TransactionHistoryActivity places
 * TransactionHistoryScreen in its screen container when opened by an intent from its
 * TransactionHistoryBuilder. The first test signs in a new customer and redeems a reward over the
 * backend. It then polls firstRow until the list binds a transaction row, and checks that row's
 * title. The second test opens the history with preset filters and checks only that the screen
 * reached the resumed state. Each test starts its own backend into the shared field, and the
 * @After method stops it.
 */
package com.ralsator.android.controllers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import account.data.TransactionHistoryRepository;
import backend.Backend;
import com.app.core.model.ReferringScreen;
import com.google.gson.JsonObject;
import com.ralsator.android.R;
import com.ralsator.android.controllers.activity.TransactionHistoryActivity;
import com.ralsator.android.controllers.screen.TransactionHistoryScreen;
import com.ralsator.android.databinding.TransactionHistoryItemBinding;
import com.ralsator.android.databinding.TransactionHistoryScreenBinding;
import com.ralsator.android.models.database.AccountDBModel;
import com.ralsator.android.start.SignIn;
import com.ralsator.android.start.Wait;
import com.ralsator.android.userframework.model.database.TransactionType;
import com.ralsator.android.viewmodels.TransactionHistoryViewModel;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/** The older version's transaction history: opened by the intent its callers build, it lists the member's transactions. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class LegacyTransactionHistoryTest {

    /**
     * Assigned by each test so stopBackend can stop it; stays null when a test fails before
     * starting a backend.
     */
    private Backend backend;

    /**
     * Runs after every test, including failed ones, so the null check covers a test that threw
     * before its backend started.
     */
    @After
    public void stopBackend() {
        if (backend != null) backend.stop();
        // Removes the system property named by Backend.SETTING so its value does not carry into
        // the next test in the same JVM.
        System.clearProperty(Backend.SETTING);
    }

    @Test
    public void historyOpensOnItsScreenWithTheMembersTransactions() throws Exception {
        // Started first because SignIn.newCustomer takes the running backend.
        backend = Backend.startForApp();
        // Each test in this file signs in with its own number; the returned value is sent with the
        // redeem request below.
        String member = SignIn.newCustomer(backend, SignIn.launch(), "5557770012");
        // A redeem request for reward "r-1001", posted as the new member, gives the server a
        // transaction to list; the title asserted below is the one the backend lists for it, not
        // anything sent here.
        JsonObject redeem = new JsonObject();
        redeem.addProperty("id", "r-1001");
        // The view model is built only to reach its profile facade, whose short profile model is
        // set before the activity starts.
        SignIn.send("POST", "v4/rewards/redeem/", member, redeem);
        // the older version's profile (its country goes into the query), as its profile screens hold it
        new TransactionHistoryViewModel(null, new TransactionHistoryRepository(), ReferringScreen.PROFILE)
                .profileFacade.getShortProfileModel().set(new AccountDBModel());
        // as the account drawer opens it
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), TransactionHistoryActivity.class)
                .putExtras(new TransactionHistoryActivity.TransactionHistoryBuilder().setShowFilter(true)
                        .setReferringScreen(ReferringScreen.PROFILE).build());
        // setup() takes the activity through create, start and resume. visible() attaches its
        // window so the RecyclerView lays out child rows, which firstRow needs.
        Activity activity = Robolectric.buildActivity(TransactionHistoryActivity.class, intent).setup().visible().get();
        // the screen, its first row a transaction the server listed
        Wait.until(() -> firstRow((TransactionHistoryActivity) activity) instanceof TransactionHistoryItemBinding);
        // Looked up only after the wait, by which time the screen and its list exist.
        Fragment screen = ((TransactionHistoryActivity) activity).getSupportFragmentManager().findFragmentById(R.id.screenContainer);
        assertTrue(screen instanceof TransactionHistoryScreen);
        TransactionHistoryScreenBinding binding = DataBindingUtil.getBinding(screen.requireView());
        RecyclerView list = binding.recyclerViewTransactionHistory;
        // the newest first: the redeemed reward
        TransactionHistoryItemBinding row = DataBindingUtil.getBinding(list.getChildAt(0));
        // getChildAt(0) is the first laid-out row.
        assertEquals("Any size coffee", row.txtViewTransactionTitle.getText().toString());
    }

    /** The fuel hub opens the history with its preset filters and no filter action in the toolbar. */
    @Test
    public void historyOpenedWithoutTheFilterActionShowsItsScreen() throws Exception {
        // No reward is redeemed here, so this test asserts nothing about the list's contents.
        backend = Backend.startForApp();
        SignIn.newCustomer(backend, SignIn.launch(), "5557770013");
        new TransactionHistoryViewModel(null, new TransactionHistoryRepository(), ReferringScreen.FUEL)
                .profileFacade.getShortProfileModel().set(new AccountDBModel());
        // as the fuel hub opens it
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), TransactionHistoryActivity.class)
                .putExtras(new TransactionHistoryActivity.TransactionHistoryBuilder()
                        .setFilters(List.of(TransactionType.FUEL, TransactionType.CARWASH))
                        .setReferringScreen(ReferringScreen.FUEL).build());
        TransactionHistoryActivity activity = Robolectric.buildActivity(TransactionHistoryActivity.class, intent).setup().visible().get();
        // Runs the tasks posted to the main looper, such as the fragment transaction, so the
        // screen is in place without polling; nothing here waits on backend data.
        ShadowLooper.idleMainLooper();
        Fragment screen = activity.getSupportFragmentManager().findFragmentById(R.id.screenContainer);
        assertTrue(screen instanceof TransactionHistoryScreen);
        // isResumed shows that the fragment followed the activity to the resumed state, not only
        // that it was added.
        assertTrue(screen.isResumed());
    }

    /** The binding of the history screen's first row shown, or null. */
    private static Object firstRow(TransactionHistoryActivity activity) {
        // Used as a polling predicate, so every step returns null rather than throwing while the
        // screen, its view or its rows are not there yet.
        Fragment screen = activity.getSupportFragmentManager().findFragmentById(R.id.screenContainer);
        if (!(screen instanceof TransactionHistoryScreen) || screen.getView() == null) return null;
        RecyclerView list = DataBindingUtil.<TransactionHistoryScreenBinding>getBinding(screen.requireView()).recyclerViewTransactionHistory;
        // Returns Object so the caller's instanceof check tells an item row apart; a first child
        // with any other binding, or none, keeps the wait going.
        return list.getChildCount() == 0 ? null : DataBindingUtil.getBinding(list.getChildAt(0));
    }
}
