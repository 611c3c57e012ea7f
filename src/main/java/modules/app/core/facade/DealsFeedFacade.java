package modules.app.core.facade;

import com.ralsator.android.models.database.DealsFeedDBModel;

import java.util.function.Consumer;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Holds the deals feed of the second deals screen as one observable. The model lives in memory
 * only: nothing is read from the server, so no feed counts as cached and a reload is always due.
 */
@Singleton
public class DealsFeedFacade {

    private final DealsFeedDBModel.Observable dealsFeed = new DealsFeedDBModel.Observable();

    @Inject
    public DealsFeedFacade() {
    }

    public DealsFeedDBModel.Observable getObservableModel() {
        return dealsFeed;
    }

    public boolean hasCachedData() {
        return false;
    }

    public boolean shouldReload() {
        return true;
    }

    /**
     * The second deals screen is in use once it holds a feed.
     */
    public boolean isDealsV2Enabled() {
        return hasCachedData();
    }

    /**
     * The callback gets the held feed.
     */
    public void loadDealsFeed(Consumer<DealsFeedDBModel> callback, Integer storeId) {
        callback.accept(dealsFeed.get());
    }
}
