package app.main.core.facades;

import android.location.Location;

import com.ralsator.android.models.database.PromotionsDBModel;
import com.ralsator.android.models.server.PromotionsResponseSM;

import common.framework.android.lib.api.callback.ApiCallback;
import common.framework.android.lib.api.callback.ApiResult;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Holds the store's promotions as one observable shared by the deals and promotions screens. The
 * model lives in memory only: nothing is read from the server, so the cache is never valid and
 * fetches report the held model with no response.
 */
@Singleton
public class PromotionsFacade {

    private final PromotionsDBModel.Observable promotions = new PromotionsDBModel.Observable();

    @Inject
    public PromotionsFacade() {
    }

    public PromotionsDBModel.Observable getModel() {
        return promotions;
    }

    public PromotionsDBModel.Observable getPromotions() {
        return promotions;
    }

    public boolean hasCachedData() {
        return false;
    }

    public boolean isRefreshNeeded() {
        return true;
    }

    public void fetch(ApiCallback<PromotionsDBModel, PromotionsResponseSM> callback, Location location, Integer storeId) {
        promotions.notifyChange();
        callback.onCompletion(new ApiResult<>(promotions.get(), null));
    }

    public void loadPromotions(ApiCallback<PromotionsDBModel, PromotionsResponseSM> callback, Location location, Integer storeId) {
        fetch(callback, location, storeId);
    }
}
