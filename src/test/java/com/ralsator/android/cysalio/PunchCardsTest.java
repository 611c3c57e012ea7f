package com.ralsator.android.cysalio;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;
import backend.Backend;
import backend.Content;
import com.google.gson.JsonObject;
import com.pelvitec.eleven.selfcheckout.StringResources;
import com.ralsator.android.cysalio.view.DealsHubScreen;
import app.detail.sheet.DetailBottomSheet;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import com.ralsator.android.start.SignIn;

/** Punch cards and point streaks (job 27): the punch-card link opens the member's rewards with both. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class PunchCardsTest {

    private Backend backend;

    @After
    public void stopBackend() {
        if (backend != null) backend.stop();
        System.clearProperty(Backend.SETTING);
    }

    @Test
    public void punchCardLinkShowsPunchCardsAndPointStreaks() throws Exception {
        backend = Backend.startForApp();
        Activity first = Screens.start();
        SignIn.newCustomer(backend, first, "5557770127");
        Activity activity = Screens.openLink("sei://dl/punch_card");
        DealsHubScreen screen = Screens.shown(activity, DealsHubScreen.class);
        View hub = screen.requireView();
        // the MyRewards tab's section, once the member's punch cards and point streaks came from the backend
        View myRewards = screen.getMViewDataBinding().screenBinding.getRoot();
        Screens.tap(Screens.text(hub, "MyRewards"),
                () -> Screens.text(myRewards, "Buy 5 slushies, get 1 free") != null && Screens.text(myRewards, "Snack streak") != null);
        assertNotNull(Screens.text(hub, "Buy 5 slushies, get 1 free"));
        assertNotNull(Screens.text(hub, "Snack streak"));
        // the streak opens its detail sheet, whose how-it-works rows give each step's points and purchases
        Screens.tap(Screens.text(myRewards, "Snack streak"), () -> Screens.shows(activity, DetailBottomSheet.class, "5 snacks"));
        assertNotNull(Screens.text(Screens.shown(activity, DetailBottomSheet.class).requireView(), "150 Points"));
    }

    @Test
    public void aStreakBoughtInFullSaysItIsDone() throws Exception {
        backend = Backend.startForApp();
        // the member has bought all 5 snacks of the streak (item tiers 1, 3, 5)
        JsonObject streak = Content.deal(backend, "d-103");
        streak.addProperty("items_earned", 5);
        Activity first = Screens.start();
        SignIn.newCustomer(backend, first, "5557770128");
        Activity activity = Screens.openLink("sei://dl/punch_card");
        DealsHubScreen screen = Screens.shown(activity, DealsHubScreen.class);
        View hub = screen.requireView();
        View myRewards = screen.getMViewDataBinding().screenBinding.getRoot();
        Screens.tap(Screens.text(hub, "MyRewards"), () -> Screens.text(myRewards, "Snack streak") != null);
        // the streak's row tells the member it is done, not how many of the 5 they bought
        assertNotNull(Screens.text(myRewards, activity.getString(StringResources.deal_streak_bottom_message_done)));
        assertNull(Screens.text(myRewards, "Bought 5 out of 5"));
    }
}
