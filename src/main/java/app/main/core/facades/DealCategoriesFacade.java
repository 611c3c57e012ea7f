package app.main.core.facades;

import android.location.Location;

import com.ralsator.android.models.database.DealCategoriesDBModel;
import com.ralsator.android.models.server.DealCategoriesResponseSM;

import common.framework.android.lib.api.callback.ApiCallback;
import common.framework.android.lib.api.callback.ApiResult;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Holds the deal categories of the deals screen as one observable. The model lives in memory
 * only: nothing is read from the server, so the cache is never valid and fetches report the held
 * model with no response.
 */
@Singleton
public class DealCategoriesFacade {

    private final DealCategoriesDBModel.Observable categories = new DealCategoriesDBModel.Observable();

    @Inject
    public DealCategoriesFacade() {
    }

    public DealCategoriesDBModel.Observable getModel() {
        return categories;
    }

    public boolean hasCachedData() {
        return false;
    }

    public boolean isRefreshNeeded() {
        return true;
    }

    public void fetch(ApiCallback<DealCategoriesDBModel, DealCategoriesResponseSM> callback, Location location, Integer storeId) {
        categories.notifyChange();
        callback.onCompletion(new ApiResult<>(categories.get(), null));
    }
}
