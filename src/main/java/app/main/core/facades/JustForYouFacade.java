package app.main.core.facades;

import android.location.Location;

import com.ralsator.android.models.database.JustForYouDBModel;
import com.ralsator.android.models.server.JustForYouResponseSM;

import common.framework.android.lib.api.callback.ApiCallback;
import common.framework.android.lib.api.callback.ApiResult;

import java.util.function.Consumer;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Holds the "just for you" offers (bonus offers and coupons picked for the user) as one
 * observable. The model lives in memory only: nothing is read from the server, so the cache is
 * never valid and fetches report the held model with no response.
 */
@Singleton
public class JustForYouFacade {

    private final JustForYouDBModel.Observable justForYou = new JustForYouDBModel.Observable();

    private Integer storeId;

    @Inject
    public JustForYouFacade() {
    }

    public JustForYouDBModel.Observable getModel() {
        return justForYou;
    }

    public JustForYouDBModel.Observable getObservable() {
        return justForYou;
    }

    public JustForYouDBModel.Observable getObservableModel() {
        return justForYou;
    }

    public void initialize() {
        loadCache();
    }

    public void loadCache() {
        justForYou.notifyChange();
    }

    public boolean hasCachedData() {
        return false;
    }

    public boolean isCacheValid() {
        return false;
    }

    public boolean isRefreshNeeded() {
        return true;
    }

    /**
     * Fetches end as soon as they start, so a new one may always be sent.
     */
    public boolean canFetch() {
        return true;
    }

    public void fetch(ApiCallback<JustForYouDBModel, JustForYouResponseSM> callback, Location location, Integer storeId) {
        callback.onCompletion(new ApiResult<>(justForYou.get(), null));
    }

    public void fetchOffers(ApiCallback<JustForYouDBModel, JustForYouResponseSM> callback, Location location, boolean showRefreshIndicator) {
        fetch(callback, location, null);
    }

    public void fetchDeals(Consumer<ApiResult<JustForYouDBModel, JustForYouResponseSM>> callback, Location location, Integer storeId) {
        callback.accept(new ApiResult<>(justForYou.get(), null));
    }

    public boolean isCacheExpired() {
        return !isCacheValid();
    }

    /** The store of the last offers load, or null before any. */
    public Integer getStoreId() {
        return storeId;
    }

    /**
     * Loads the offers for the store and runs the callback once they are held.
     */
    public void loadRfy(Runnable callback, Location location, Integer storeId) {
        this.storeId = storeId;
        fetch(new ApiCallback<JustForYouDBModel, JustForYouResponseSM>() {
            @Override
            public void onCompletion(ApiResult<JustForYouDBModel, JustForYouResponseSM> result) {
                callback.run();
            }
        }, location, storeId);
    }
}
