package shared.mobile.base.manager;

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
}
