package com.ralsator.android.controllers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.databinding.DataBindingUtil;
import androidx.test.core.app.ApplicationProvider;
import com.ralsator.android.R;
import com.ralsator.android.databinding.CouponsEmptyViewBinding;
import com.ralsator.android.databinding.PromotionsScreenBinding;
import com.ralsator.android.models.view.MyRewardsVM;
import com.ralsator.android.models.view.PromotionsVM;
import com.ralsator.android.models.view.ReferAFriendVM;
import com.ralsator.android.models.database.ReferAFriendDBModel;
import com.ralsator.android.utilities.data.LoadingState;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The older version's coupons and promotions lists, which no screen of the app opens, through their bindings. */
@RunWith(RobolectricTestRunner.class)
public class LegacyRewardsListsTest {

    /** The coupons' error view offers a retry; the retry loads the coupons again, and with none it shows the empty state. */
    @Test
    public void couponsRetryLoadsAgainAndShowsTheEmptyState() {
        Context app = ApplicationProvider.getApplicationContext();
        CouponsEmptyViewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(app), R.layout.coupons_empty_view, null, false);
        MyRewardsVM vm = new MyRewardsVM();
        vm.couponsState.set(LoadingState.ERROR);
        binding.setVm(vm);
        binding.executePendingBindings();
        Button retry = (Button) ((ViewGroup) binding.getRoot()).getChildAt(2);
        assertEquals(app.getString(R.string.try_again), retry.getText().toString());

        retry.performClick();
        ShadowLooper.idleMainLooper();
        binding.executePendingBindings();

        assertEquals(LoadingState.EMPTY, vm.couponsState.get());
        assertEquals(app.getString(R.string.refresh), retry.getText().toString());
    }

    /** The promotions list shows the view model's adapter. */
    @Test
    public void promotionsListShowsTheViewModelsAdapter() {
        PromotionsScreenBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(ApplicationProvider.getApplicationContext()), R.layout.promotions_screen, null, false);
        PromotionsVM vm = new PromotionsVM();
        binding.setVm(vm);
        binding.executePendingBindings();

        assertSame(vm.recyclerAdapter.get(), binding.promotionsRecyclerView.getAdapter());
    }

    /** The invite-a-friend page shares its invite's message and link, read from the page that the facade holds. */
    @Test
    public void referAFriendSharesTheInvitesMessageAndLink() {
        ReferAFriendVM vm = new ReferAFriendVM();
        ReferAFriendDBModel.InviteDBModel invite = new ReferAFriendDBModel.InviteDBModel();
        invite.message.set("Join");
        invite.link.set("x");
        vm.getReferAFriendFacade().getDbModel().get().inviteDBModel.set(invite);
        vm.setupViewModelData();

        vm.handleShareActionType();

        assertEquals("Join\nx", vm.getShareMessage().getValue());
    }

    /** An invite with a link but no message shares the link alone. */
    @Test
    public void referAFriendWithoutAMessageSharesTheLinkAlone() {
        ReferAFriendVM vm = new ReferAFriendVM();
        ReferAFriendDBModel.InviteDBModel invite = new ReferAFriendDBModel.InviteDBModel();
        invite.link.set("x");
        vm.getReferAFriendFacade().getDbModel().get().inviteDBModel.set(invite);
        vm.setupViewModelData();

        vm.handleShareActionType();

        assertEquals("x", vm.getShareMessage().getValue());
    }
}
