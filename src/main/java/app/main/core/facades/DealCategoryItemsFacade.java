package app.main.core.facades;

import android.location.Location;

import com.ralsator.android.models.database.DealCategoryItemsDBModel;
import com.ralsator.android.models.database.DealCategoryItemsResponseSM;

import common.framework.android.lib.api.callback.ApiCallback;
import common.framework.android.lib.api.callback.ApiResult;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Holds the items of the deal category in view as one observable, in memory like the other deal
 * facades: nothing is read from the server, so no category counts as cached and fetches report the
 * held items with no response.
 */
@Singleton
public class DealCategoryItemsFacade {

    private final DealCategoryItemsDBModel.Observable model = new DealCategoryItemsDBModel.Observable();
    private String dealCategoryId;
    private ApiCallback<DealCategoryItemsDBModel, DealCategoryItemsResponseSM> callback;

    @Inject
    public DealCategoryItemsFacade() {
    }

    /** The category whose items the observable model holds from now on. */
    public void setDealCategoryId(String dealCategoryId) {
        this.dealCategoryId = dealCategoryId;
    }

    public DealCategoryItemsDBModel.Observable getDealCategoryItemsModel() {
        return model;
    }

    public boolean hasCachedData(String dealCategoryId) {
        return false;
    }

    public boolean isCacheStale(String dealCategoryId) {
        return true;
    }

    public void fetchDealCategoryItems(ApiCallback<DealCategoryItemsDBModel, DealCategoryItemsResponseSM> callback,
                                       String dealCategoryId, Location device, Integer storeId) {
        setCallback(callback);
        setDealCategoryId(dealCategoryId);
        model.notifyChange();
        if (this.callback != null) {
            this.callback.onCompletion(new ApiResult<>(model.get(), null));
        }
    }

    /** The screen that asked for the items; a screen going away sets none. */
    public void setCallback(ApiCallback<DealCategoryItemsDBModel, DealCategoryItemsResponseSM> callback) {
        this.callback = callback;
    }

    /** A new store was picked: the category in view loads again. */
    public void reloadDeals() {
        model.notifyChange();
    }
}
