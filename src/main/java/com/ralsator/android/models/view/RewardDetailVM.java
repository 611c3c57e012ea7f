/*
 * Shows one catalog reward and redeems it after the user confirms. setRewardAndTier fills the
 * observable reward, and onCreate stores the screen whose context the dialogs need. redeemCommand
 * opens a confirmation whose redeem button runs redeemReward. That method records the redemption
 * and asks the catalog facade to redeem by reward id. Its callback then either navigates to the
 * home screen inside DashboardActivity or shows an error dialog.
 */
package com.ralsator.android.models.view;

import androidx.databinding.ObservableField;

import com.ralsator.android.R;
import com.ralsator.android.controllers.activity.DashboardActivity;
import com.ralsator.android.controllers.application.ApplicationComponent2;
import navigation.HomeScreen;
import com.ralsator.android.controllers.screen.ImageNavigator;
import com.ralsator.android.controllers.screen.Screen;
import com.ralsator.android.models.database.AppConfigDBModel;
import com.ralsator.android.models.database.AppDBModel;
import com.ralsator.android.models.database.MyRewardsDBModel;
import com.ralsator.android.models.database.RewardsCatalogDBModel;
import com.ralsator.android.models.server.MyRewardsResponseSM;

import com.ralsator.android.facades.AppDataFacade;
import common.app.core.facades.RewardsCatalogFacade;
import com.ralsator.android.managers.LoadingSpinnerDialogManager;
import com.ralsator.android.managers.AlertDialogManager;
import com.ralsator.android.managers.navigation.NavigationRequest;
import common.app.core.helpers.KochavaHelper;
import com.ralsator.android.utils.Logger;
import com.ralsator.android.managers.AlertDialogManager.DialogButton;
import com.ralsator.android.managers.AlertDialogManager.DialogButtons;
import com.ralsator.android.managers.AlertDialogManager.DialogHeader;
import common.framework.android.lib.api.callback.ApiCallback;
import common.framework.android.lib.api.callback.ApiResult;

public class RewardDetailVM extends SvelBaseViewModel {


    AppDataFacade appDataFacade;
    RewardsCatalogFacade mRewardsCatalogFacade;
    AlertDialogManager mAlertDialogManager;
    LoadingSpinnerDialogManager mLoadingSpinnerDialogManager;
    KochavaHelper kochavaHelper;

    /**
     * Observable so bound views update when setRewardAndTier replaces it; the image click and
     * comparison data tolerate null, but redeemReward requires it to be set.
     */
    public final ObservableField<RewardsCatalogDBModel.Reward> reward = new ObservableField<>();
    public final AppDBModel appModel;
    /**
     * Set in onCreate; redeemCommand and the error branch read its context, so onCreate must run
     * before either.
     */
    private Screen screenView;


    public AppConfigDBModel.CatalogTier tier = null;

    public RewardDetailVM() {
        // Injection has to come first: appDataFacade is null until then and the next line reads
        // it.
        ApplicationComponent2.getAppComponent().inject(this);

        appModel = appDataFacade.getAppModel();
    }

    /**
     * The spinner shown here stays up until the callback dismisses it, on success and failure
     * alike.
     */
    private void redeemReward() {
        mLoadingSpinnerDialogManager.show();
        final String rewardId = reward.get().id.get();
        // The redemption is tracked with the "Details" label only when the reward has a title;
        // kochavaHelper is called either way.
        if(reward.get().title.get() != null)
            mixpanelHelper.trackRewardRedemption("Details", reward.get().title.get(), String.valueOf(reward.get().currencyToEarn.get()));

        kochavaHelper.trackRewardRedemption();
        mRewardsCatalogFacade.redeemReward(rewardId, new ApiCallback<MyRewardsDBModel, MyRewardsResponseSM>() {
            @Override
            public void onCompletion(ApiResult<MyRewardsDBModel, MyRewardsResponseSM> result) {
                mLoadingSpinnerDialogManager.dismiss();

                MyRewardsResponseSM response = result.getResponse();
                // A null response counts as failure and is passed as it is to the error dialog.
                if (response != null && response.isSuccessful()) {
                    NavigationRequest.NavigationRequestBuilder builder = new NavigationRequest.NavigationRequestBuilder();
                    builder.setActivity(DashboardActivity.class);
                    builder.setScreen(HomeScreen.class);
                    navigationManager.navigate(builder.build());
                } else {
                    mAlertDialogManager.showErrorDialog(screenView.getContext(), response);
                }
            }
        });
    }

    /**
     * Bundles the reward and the current points so that a change in either one makes the
     * comparison differ.
     */
    public Object getComparableData() {
        return new Object[]{reward.get(), appModel.rewardsPoints.get()};
    }

    @Override
    public void onCreate(Screen screenView) {
        Logger.logScreen("RewardDetailVM");
        this.screenView = screenView;
    }

    public void onRewardImageClicked() {
        RewardsCatalogDBModel.Reward reward = this.reward.get();
        if (reward != null) {
            ImageNavigator.openImage(navigationManager, reward.imageLarge.get());
        }
    }

    public void redeemCommand() {

        DialogHeader header = new DialogHeader(-1, R.string.redeem_this_reward_question);

        // Redemption only starts from this button; the cancel button is built without a handler.
        DialogButton redeemButton = new DialogButton(R.string.redeem, (dialog, which) -> {
            redeemReward();
        });

        DialogButton cancelButton = new DialogButton(R.string.cancel);

        DialogButtons buttons = new DialogButtons(redeemButton, cancelButton);

        mAlertDialogManager.showDialog(screenView.getContext(), header, buttons);

    }

    public void setRewardAndTier(RewardsCatalogDBModel.Reward reward, AppConfigDBModel.CatalogTier tier) {
        this.reward.set(reward);
        this.tier = tier;
    }
}
