package shared.mobile.base.manager;

import com.ralsator.android.models.database.FeedItemDBModel;
import com.ralsator.android.models.database.MyRewardsDBModel;

import java.util.Collections;
import java.util.List;

import common.app.core.facade.MyRewardsFacade;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The wallet feed's items: the member's rewards. Started once with the app, it fetches them when
 * the held ones are missing or stale, so the wallet feed opens on them.
 */
@Singleton
public class WalletFeedItemManager {

    private final MyRewardsFacade rewardsFacade;

    @Inject
    public WalletFeedItemManager(MyRewardsFacade rewardsFacade) {
        this.rewardsFacade = rewardsFacade;
    }

    public void start() {
        if (rewardsFacade.isRefreshNeeded()) {
            rewardsFacade.fetchRewards();
        }
    }

    /**
     * The wallet feed: one "my_redeemed_rewards" row holding the member's redeemed rewards; null
     * while no rewards are held.
     */
    public List<FeedItemDBModel> getFeedItems() {
        MyRewardsDBModel rewards = rewardsFacade.getObservableModel().get();
        if (rewards == null) {
            return null;
        }
        FeedItemDBModel item = new FeedItemDBModel();
        item.data.set(new FeedItemDBModel.FeedItemData());
        item.setRedeemedReward(rewards.redeemedRewards);
        return Collections.singletonList(item);
    }
}
