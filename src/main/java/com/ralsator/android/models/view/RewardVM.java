/*
 * View model for one reward of the rewards catalog. It keeps the reward in an observable field
 * together with its catalog tier, opens the reward details screen when clicked, and redeems the
 * reward after a confirmation dialog. ApplicationComponent2 fills in the dependencies at the start
 * of each constructor, before any of them is used. The no-argument constructor leaves appModel and
 * rewardInteractionListener null, so getComparableData and redeemCommand forwarding work only with
 * the three-argument one. Redemption runs from onRedeemRewardClicked to the dialog's redeem button
 * to redeemReward, whose asynchronous callback closes the spinner and reports failures.
 */
package com.ralsator.android.models.view;

import android.os.Bundle;

import androidx.databinding.ObservableField;

import com.ralsator.android.R;
import com.ralsator.android.controllers.activity.DashboardActivity;
import com.ralsator.android.controllers.application.ApplicationComponent2;
import com.ralsator.android.controllers.screen.RewardDetailsScreen;
import com.ralsator.android.controllers.screen.Screen;
import com.ralsator.android.models.database.AppConfigDBModel;
import com.ralsator.android.models.database.AppDBModel;
import com.ralsator.android.models.database.MyRewardsDBModel;
import com.ralsator.android.models.database.RewardsCatalogDBModel;
import com.ralsator.android.models.server.MyRewardsResponseSM;

import com.ralsator.android.facades.AppDataFacade;
import common.app.core.facades.RewardsCatalogFacade;
import com.ralsator.android.managers.AlertDialogManager;
import com.ralsator.android.managers.LoadingSpinnerDialogManager;
import com.ralsator.android.managers.navigation.NavigationManager;
import com.ralsator.android.managers.navigation.NavigationRequest;
import common.app.core.helpers.KochavaHelper;
import com.ralsator.android.utils.Logger;
import com.ralsator.android.managers.AlertDialogManager.DialogButton;
import com.ralsator.android.managers.AlertDialogManager.DialogButtons;
import com.ralsator.android.managers.AlertDialogManager.DialogHeader;
import common.framework.android.lib.api.callback.ApiCallback;
import common.framework.android.lib.api.callback.ApiResult;

public class RewardVM extends SvelBaseViewModel {
    AppDataFacade appDataFacade;
    KochavaHelper kochavaHelper;
    AlertDialogManager mAlertDialogManager;
    RewardsCatalogFacade mRewardsCatalogFacade;
    LoadingSpinnerDialogManager mLoadingSpinnerDialogManager;

    public final AppDBModel appModel;

    /**
     * May hold null. redeemReward falls back to empty strings in that case, while clicked requires
     * it to be set.
     */
    public final ObservableField<RewardsCatalogDBModel.Reward> reward = new ObservableField<>();
    public AppConfigDBModel.CatalogTier tier;
    /**
     * Lets the owner of a row decide what happens on redeem; redeemCommand passes this view model
     * to it.
     */
    public interface RewardRowItemInteractionListener {

        void onRewardRedeemClicked(RewardVM reward);
    }
    public final RewardRowItemInteractionListener rewardInteractionListener;

    public RewardVM() {
        ApplicationComponent2.getComponent().inject(this);

        appModel = null;
        rewardInteractionListener = null;
    }

    /**
     * Shows the spinner first, and the API callback dismisses it. Title, id and amount default to
     * empty strings when no reward is set; for a reward whose currencyToEarn is 500, the tracked
     * amount is the string "500".
     */
    private void redeemReward() {
        mLoadingSpinnerDialogManager.show();

        String title = "";
        String rewardId = "";
        String currencyAmount = "";
        if(reward.get() != null) {
            title = reward.get().title.get();
            rewardId = reward.get().id.get();
            currencyAmount = String.valueOf(reward.get().currencyToEarn.get());
        }

        // Only the title is checked, because the title field can itself hold null even when a
        // reward is set.
        if (title != null)
            mixpanelHelper.trackRedeem("Rewards", title, currencyAmount);

        kochavaHelper.trackRedeemEvent();

        // The spinner stays up until this callback runs. On success, nothing else happens here.
        mRewardsCatalogFacade.redeemReward(rewardId, new ApiCallback<MyRewardsDBModel, MyRewardsResponseSM>() {
            @Override
            public void onCompletion(ApiResult<MyRewardsDBModel, MyRewardsResponseSM> result) {
                mLoadingSpinnerDialogManager.dismiss();
                final MyRewardsResponseSM responseSM = result.getResponse();
                // A missing response counts as a failure, and showError then receives null.
                if (responseSM == null || !responseSM.isSuccessful()) {
                    mAlertDialogManager.showError(navigationManager.getActivity(), responseSM);
                }
            }
        });

    }

    /**
     * Requires reward to be set. The reward and tier travel as Serializable extras under these
     * literal keys, so the details screen has to read the same strings.
     */
    public void clicked() {
        Bundle extras = new Bundle();
        extras.putSerializable("RewardsCatalogDBModel.Reward", reward.get());
        extras.putSerializable("AppConfigDBModel.CatalogTier", tier);
        String title = reward.get().title.get();
        String currencyAmount = String.valueOf(reward.get().currencyToEarn.get());
        mixpanelHelper.trackRewardClicked(title, currencyAmount);

        NavigationManager navigationManager = this.navigationManager;
        NavigationRequest.NavigationRequestBuilder builder =
                new NavigationRequest.NavigationRequestBuilder(DashboardActivity.class, RewardDetailsScreen.class);
        builder.setExtras(extras);
        navigationManager.navigate(builder.build());
    }

    /**
     * Reads appModel, so it works only on instances built with the three-argument constructor.
     */
    public Object getComparableData() {
        return new Object[] { reward.get(), appModel.rewardsPoints.get() };
    }

    @Override
    public void onCreate(Screen screen) {
        super.onCreate(screen);
        Logger.logScreen("RewardVM");
    }

    public void onRedeemRewardClicked() {
        DialogHeader header = new DialogHeader(-1, R.string.redeem_this_reward_question);
        // Only the redeem button gets an action; cancel is built with just its label.
        DialogButton redeem = new DialogButton(R.string.redeem, (dialog, which) -> redeemReward());
        DialogButton cancel = new DialogButton(R.string.cancel);
        DialogButtons buttons = new DialogButtons(redeem, cancel);

        mAlertDialogManager.show(navigationManager.getActivity(), header ,buttons);
    }

    /**
     * Does nothing when no listener was given, as with the no-argument constructor.
     */
    public void redeemCommand() {
        if (rewardInteractionListener != null)
            rewardInteractionListener.onRewardRedeemClicked(this);
    }

    public void setRewardAndTier(RewardsCatalogDBModel.Reward reward, AppConfigDBModel.CatalogTier tier) {
        this.reward.set(reward);
        this.tier = tier;
    }

    /**
     * Injection must come first because appDataFacade is one of the injected fields, and the next
     * line reads it.
     */
    public RewardVM(RewardsCatalogDBModel.Reward reward, AppConfigDBModel.CatalogTier tier, final RewardRowItemInteractionListener rewardInteractionListener) {
        ApplicationComponent2.getComponent().inject(this);
        this.appModel = appDataFacade.getAppModel();

        setRewardAndTier(reward, tier);

        this.rewardInteractionListener = rewardInteractionListener;
    }
}
