package common.app.core.facade;

import com.ralsator.android.models.database.MyRewardsDBModel;
import com.ralsator.android.models.server.MyRewardsResponseSM;

import common.framework.android.lib.api.callback.ApiCallback;
import common.framework.android.lib.api.callback.ApiResult;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Holds the user's rewards (available and redeemed) as one observable shared by the rewards
 * screens. The model lives in memory only: loads report the held model, and a change that needs
 * the server (deleting or cancelling a redeemed reward) reports it unchanged, with no response.
 */
@Singleton
public class MyRewardsFacade {

    private final MyRewardsDBModel.Observable myRewards = new MyRewardsDBModel.Observable();

    @Inject
    public MyRewardsFacade() {
    }

    public MyRewardsDBModel.Observable getObservableModel() {
        return myRewards;
    }

    public MyRewardsDBModel.Observable getMyRewardsModel() {
        return myRewards;
    }

    /**
     * Nothing is ever read from the server, so no rewards are cached and a refresh is always due.
     */
    public boolean isRewardsCached() {
        return false;
    }

    public boolean isRefreshNeeded() {
        return true;
    }

    public void fetchRewards() {
        myRewards.notifyChange();
    }

    public void fetchRewards(ApiCallback<MyRewardsDBModel, MyRewardsResponseSM> callback) {
        fetchRewards();
        callback.onCompletion(new ApiResult<>(myRewards.get(), null));
    }

    public void refresh() {
        fetchRewards();
    }

    public void deleteRedeemedReward(String rewardId, ApiCallback<MyRewardsDBModel, MyRewardsResponseSM> callback) {
        callback.onCompletion(new ApiResult<>(myRewards.get(), null));
    }

    public void cancelRedeemedReward(String partyUuid, ApiCallback<MyRewardsDBModel, MyRewardsResponseSM> callback) {
        callback.onCompletion(new ApiResult<>(myRewards.get(), null));
    }
}
