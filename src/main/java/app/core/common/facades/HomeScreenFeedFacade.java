package app.core.common.facades;

import android.location.Location;

import com.ralsator.android.models.database.HomeFeedDBModel;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Holds the home screen feed (header and feed items) as one observable that the dashboard and the
 * home view model share.
 */
@Singleton
public class HomeScreenFeedFacade {

    private final HomeFeedDBModel.Observable homeFeed = new HomeFeedDBModel.Observable();

    @Inject
    public HomeScreenFeedFacade() {
    }

    public HomeFeedDBModel.Observable getHomeFeed() {
        return homeFeed;
    }

    public HomeFeedDBModel.Observable getObservableModel() {
        return homeFeed;
    }

    /**
     * The feed lives in memory only; loading tells its observers to read it again.
     */
    public void load() {
        homeFeed.notifyChange();
    }

    public void load(boolean showRefreshIndicator, Location location, String source) {
        load();
    }
}
