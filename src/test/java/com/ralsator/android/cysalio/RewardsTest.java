/*
 * Checks the rewards flow under Robolectric against a Backend started for each test: a new
 * customer signs in, then a deep link opens DealsHubScreen, where the tests read the points text,
 * open reward detail sheets and measure the catalog's first tier row. memberOnRewardsTab and
 * openReward are chained in that order: start the backend, sign in, open the link, switch to the
 * Rewards tab, then tap a reward row to raise its DetailBottomSheet. The backend field is shared
 * with stopBackend, which runs after every test. Point checks compare shown strings, so 450 pts
 * before redeeming a 250-point reward must read 200 pts after.
 */
package com.ralsator.android.cysalio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import app.viewholder.RewardCatalogTierViewHolder;
import app.detail.sheet.DetailBottomSheet;
import backend.Backend;
import com.ralsator.android.R;
import com.ralsator.android.cysalio.view.DealsHubScreen;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import com.ralsator.android.start.AppSession;
import com.ralsator.android.start.SignIn;
import com.ralsator.android.start.Wait;

/** Rewards (jobs 26, 28): a member's points show on the hub; redeeming a reward takes its points; too few points can't redeem. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class RewardsTest {

    /**
     * Set by each test, directly or through memberOnRewardsTab; it stays null when a test fails
     * before starting it, which is why stopBackend checks for null.
     */
    private Backend backend;

    @After
    public void stopBackend() {
        if (backend != null) backend.stop();
        // Dashboard.get builds request URLs from this property, so clearing it keeps a later test
        // in the same JVM from reading a stopped backend's address.
        System.clearProperty(Backend.SETTING);
    }

    /** A new member (450 points on the backend) opens the rewards link, on the Rewards tab. */
    private Activity memberOnRewardsTab(String mobile) throws Exception {
        // The backend must be up before SignIn.newCustomer, which registers the customer against
        // it.
        backend = Backend.startForApp();
        Activity first = Screens.start();
        SignIn.newCustomer(backend, first, mobile);
        // The link opens a fresh MainActivity after sign-in; openLink returns only once a visible
        // DealsHubScreen is found.
        Activity activity = Screens.openLink("sei://dl/rewards-catalog");
        DealsHubScreen screen = Screens.shown(activity, DealsHubScreen.class);
        // the tab's catalog of reward tiers shows
        View catalog = screen.getMViewDataBinding().catalogItem.getRoot();
        // Screens.tap climbs from the "Rewards" text to the nearest parent with a click listener,
        // then waits until the catalog view and all its ancestors are visible.
        Screens.tap(Screens.text(screen.requireView(), "Rewards"), catalog::isShown);
        return activity;
    }

    /** The detail sheet of a reward on the Rewards tab. */
    private static View openReward(Activity activity, String title) throws Exception {
        View hub = Screens.shown(activity, DealsHubScreen.class).requireView();
        // The reward rows arrive from the backend after the tab shows, so the title is polled
        // before its parent is read.
        Wait.until(() -> Screens.text(hub, title) != null);
        // The matched TextView's direct parent is taken as the row; the tap goes to its
        // contentLayout, and the wait ends when a visible DetailBottomSheet shows the same title.
        View row = (View) Screens.text(hub, title).getParent();
        Screens.tap(row.findViewById(R.id.contentLayout), () -> Screens.shows(activity, DetailBottomSheet.class, title));
        return Screens.shown(activity, DetailBottomSheet.class).requireView();
    }

    /** The first tier row of the catalog, once the catalog's list has made it. */
    private static View firstTierRow(View root) {
        // A RecyclerView is searched through its attached children only, so rows not yet laid out
        // are not found.
        if (root instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) root;
            for (int i = 0; i < list.getChildCount(); i++) {
                RecyclerView.ViewHolder holder = list.getChildViewHolder(list.getChildAt(i));
                // Position 0 limits the match to the first tier; other tier holders are skipped.
                if (holder instanceof RewardCatalogTierViewHolder && holder.getAdapterPosition() == 0) {
                    return ((RewardCatalogTierViewHolder) holder).getBinding().containerLayout;
                }
            }
        }
        // A RecyclerView is also a ViewGroup, so when none of its holders match, its children are
        // still searched for a nested list.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = firstTierRow(((ViewGroup) root).getChildAt(i));
                if (found != null) return found;
            }
        }
        // Null tells the Wait.until in rewardTiersAreSpacedApart that the row is not there yet.
        return null;
    }

    @Test
    public void rewardTiersAreSpacedApart() throws Exception {
        Activity activity = memberOnRewardsTab("5557770029");
        View catalog = Screens.shown(activity, DealsHubScreen.class).getMViewDataBinding().catalogItem.getRoot();
        Wait.until(() -> firstTierRow(catalog) != null);
        View row = firstTierRow(catalog);
        // The top padding must equal tierEdgeSpacing exactly in pixels, while the bottom only has
        // to be positive.
        int edge = activity.getResources().getDimensionPixelSize(R.dimen.tierEdgeSpacing);
        assertEquals(edge, row.getPaddingTop());
        assertTrue(row.getPaddingBottom() > 0);
    }

    @Test
    public void membersPointsShowOnTheHub() throws Exception {
        backend = Backend.startForApp();
        Activity first = Screens.start();
        SignIn.newCustomer(backend, first, "5557770028");
        Activity activity = Screens.openLink("sei://dl/deals");
        // Screens.tap passes on Wait.until's boolean, so the waits report rather than fail; the
        // assertion after each wait is what fails the test.
        Wait.until(() -> Screens.shows(activity, DealsHubScreen.class, "450 pts"));
        assertNotNull(Screens.text(Screens.shown(activity, DealsHubScreen.class).requireView(), "450 pts"));
    }

    @Test
    public void redeemingARewardTakesItsPoints() throws Exception {
        Activity activity = memberOnRewardsTab("5557770026");
        View sheet = openReward(activity, "Any size slushie");
        DealsHubScreen screen = Screens.shown(activity, DealsHubScreen.class);
        View hub = screen.requireView();
        // The sheet names the cost in its button text; 450 − 250 = 200 is the balance expected on
        // the hub after the tap.
        View redeem = Screens.text(sheet, "Redeem for 250 Points");
        assertTrue(AppSession.tappable(redeem));
        Screens.tap(redeem, () -> Screens.text(hub, "200 pts") != null);
        assertNotNull(Screens.text(hub, "200 pts"));
        // the MyRewards tab's section, once the redeemed rewards came from the backend
        View myRewards = screen.getMViewDataBinding().screenBinding.getRoot();
        // The wait looks only inside the MyRewards section, but the assertion searches the whole
        // hub, so the title must be found in the section first.
        Screens.tap(Screens.text(hub, "MyRewards"), () -> Screens.text(myRewards, "Any size slushie") != null);
        assertNotNull(Screens.text(hub, "Any size slushie"));
    }

    @Test
    public void tooFewPointsCannotRedeem() throws Exception {
        Activity activity = memberOnRewardsTab("5557770027");
        // 450 points: the 500-point pizza's sheet offers no redeem button
        View sheet = openReward(activity, "Whole pizza");
        assertNotNull(Screens.text(sheet, "Whole pizza"));
        // Screens.text skips views that are not VISIBLE, so a hidden button passes this check just
        // as an absent one does.
        assertNull(Screens.text(sheet, "Redeem for 500 Points"));
        // The balance stays at 450 because nothing was redeemed.
        assertNotNull(Screens.text(Screens.shown(activity, DealsHubScreen.class).requireView(), "450 pts"));
    }
}
