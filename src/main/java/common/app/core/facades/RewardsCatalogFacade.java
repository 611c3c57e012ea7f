package common.app.core.facades;

import android.location.Location;

import com.ralsator.android.models.database.MyRewardsDBModel;
import com.ralsator.android.models.database.RewardsCatalogDBModel;
import com.ralsator.android.models.server.MyRewardsResponseSM;
import com.ralsator.android.models.server.RewardsCatalogResponseSM;

import common.framework.android.lib.api.callback.ApiCallback;
import common.framework.android.lib.api.callback.ApiResult;

import java.util.function.Consumer;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Holds the rewards catalog as one observable shared by the rewards screens. The model lives in
 * memory only: nothing is read from the server, so the cache is never fresh, fetches report the
 * held model with no response, and a redemption (which needs the server) reports no response.
 */
@Singleton
public class RewardsCatalogFacade {

    private final RewardsCatalogDBModel.Observable catalog = new RewardsCatalogDBModel.Observable();

    @Inject
    public RewardsCatalogFacade() {
    }

    public RewardsCatalogDBModel.Observable getCatalogModel() {
        return catalog;
    }

    public RewardsCatalogDBModel.Observable getRewardsCatalogModel() {
        return catalog;
    }

    public RewardsCatalogDBModel.Observable getCatalogueField() {
        return catalog;
    }

    public boolean isCatalogLoaded() {
        return catalog.get() != null;
    }

    public boolean isCatalogStale() {
        return !hasFreshCache();
    }

    public boolean hasFreshCache() {
        return false;
    }

    public boolean isRefreshNeeded() {
        return true;
    }

    public void fetchRewardsCatalog(ApiCallback<RewardsCatalogDBModel, RewardsCatalogResponseSM> callback) {
        catalog.notifyChange();
        callback.onCompletion(new ApiResult<>(catalog.get(), null));
    }

    public void fetchRewardsCatalog(ApiCallback<RewardsCatalogDBModel, RewardsCatalogResponseSM> callback, Location location, Integer storeId) {
        fetchRewardsCatalog(callback);
    }

    public void requestCatalog(ApiCallback<RewardsCatalogDBModel, RewardsCatalogResponseSM> callback, Location location, Integer tierId) {
        fetchRewardsCatalog(callback);
    }

    public void fetchCatalog(Consumer<ApiResult<RewardsCatalogDBModel, RewardsCatalogResponseSM>> callback, Location location, Integer storeId) {
        catalog.notifyChange();
        callback.accept(new ApiResult<>(catalog.get(), null));
    }

    public void redeemReward(String rewardId, ApiCallback<MyRewardsDBModel, MyRewardsResponseSM> callback) {
        callback.onCompletion(new ApiResult<>(null, null));
    }
}
