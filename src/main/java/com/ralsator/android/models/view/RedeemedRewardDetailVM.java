/*
 * Holds the detail view of one redeemed reward and lets the user cancel it. The caller places the
 * reward in model and may set onCancelHandler. cancelClicked shows a loading spinner, records an
 * analytics event and asks MyRewardsFacade to cancel the reward by its id. When the callback
 * completes, the spinner is dismissed and the handler runs on success, or an error dialog is shown
 * on failure. onCreate must run before a failed cancel, because the dialog takes its context from
 * the stored screen.
 */
package com.ralsator.android.models.view;

import androidx.databinding.ObservableField;

import com.ralsator.android.controllers.application.AppInjector;
import com.ralsator.android.controllers.screen.ImageNavigator;
import com.ralsator.android.controllers.screen.Screen;
import com.ralsator.android.models.database.MyRewardsDBModel;
import com.ralsator.android.models.server.MyRewardsResponseSM;

import common.app.core.facade.MyRewardsFacade;
import com.ralsator.android.managers.AlertDialogManager;
import com.ralsator.android.managers.LoadingSpinnerDialogManager;
import com.ralsator.android.utils.Logger;
import com.ralsator.android.utils.MixpanelHelper;
import common.framework.android.lib.api.callback.ApiCallback;
import common.framework.android.lib.api.callback.ApiResult;

public class RedeemedRewardDetailVM extends SvelBaseViewModel {
    AlertDialogManager alertDialogManager;
    LoadingSpinnerDialogManager loadingSpinnerDialogManager;
    MixpanelHelper mMixpanelHelper;
    MyRewardsFacade myRewardsFacade;
    public final ObservableField<MyRewardsDBModel.RedeemedReward> model = new ObservableField<>();
    /**
     * Run only after a successful cancel response. If it is null, a success does nothing more.
     */
    public Runnable onCancelHandler;
    private Screen screenView;

    public RedeemedRewardDetailVM() {
        AppInjector.getComponent().inject(this);
    }

    @Override
    public void onCreate(Screen screenView) {
        Logger.log("RedeemedRewardDetailVM");
        this.screenView = screenView;
    }

    public Object getComparableData() {
        return this.model.get();
    }

    /**
     * Needs model to hold a reward, since its id, title and tier label are read with no null
     * check. The spinner is dismissed in the callback on both the success and the failure path.
     */
    public void cancelClicked() {
        this.loadingSpinnerDialogManager.show();
        String partyUuid = this.model.get().id.get();
        this.mMixpanelHelper.trackRedeemedRewardCancelClicked(this.model.get().title.get(), this.model.get().tierLabel.get());
        ApiCallback<MyRewardsDBModel, MyRewardsResponseSM> myRewardsResponseApiCallback = new ApiCallback<MyRewardsDBModel, MyRewardsResponseSM>() {
            @Override
            public void onCompletion(ApiResult<MyRewardsDBModel, MyRewardsResponseSM> apiResult) {
                RedeemedRewardDetailVM.this.loadingSpinnerDialogManager.dismiss();
                MyRewardsResponseSM myRewardsResponseSM = apiResult.getResponse();
                // A null response counts as a failure and goes to the error dialog along with any
                // unsuccessful response.
                if (myRewardsResponseSM != null && myRewardsResponseSM.isSuccessful()) {
                    if (RedeemedRewardDetailVM.this.onCancelHandler != null) {
                        RedeemedRewardDetailVM.this.onCancelHandler.run();
                        return;
                    }
                    return;
                }
                RedeemedRewardDetailVM.this.alertDialogManager.showErrorDialog(RedeemedRewardDetailVM.this.screenView.getContext(), myRewardsResponseSM);
            }
        };
        this.myRewardsFacade.cancelRedeemedReward(partyUuid, myRewardsResponseApiCallback);
    }

    public void onRedeemedRewardImageClicked() {
        MyRewardsDBModel.RedeemedReward redeemedReward = this.model.get();
        if (redeemedReward != null) {
            ImageNavigator.openImage(this.navigationManager, redeemedReward.imageLarge.get());
        }
    }
}
