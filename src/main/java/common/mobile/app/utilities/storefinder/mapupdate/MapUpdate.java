package common.mobile.app.utilities.storefinder.mapupdate;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.ralsator.android.R;
import com.ralsator.android.models.database.StoresDBModel;
import com.ralsator.android.models.view.StoreLocatorVM;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.mobile.core.facades.StoresFacade;

/**
 * One run of the older store locator's search, in three stages that StoreLocatorVM chains:
 * preSearch finds where to search (and how far), search asks the stores service for the stores
 * there with the selected features, postSearch hands the stores to the view model and fits the
 * camera on them. A run that fails at any stage reports a MapUpdateError; StoreLocatorVM shows
 * it as an info row. Subclasses differ in how preSearch finds the place.
 */
public abstract class MapUpdate {

    public static final String EXINFO_SEARCH_ERROR_TITLE = "com.ralsator.android.utilities.storefinder.mapupdate.MapUpdate.EXINFO_SEARCH_ERROR_TITLE";
    public static final String EXINFO_SEARCH_ERROR_MESSAGE = "com.ralsator.android.utilities.storefinder.mapupdate.MapUpdate.EXINFO_SEARCH_ERROR_MESSAGE";

    /** The search radius, in miles, when the place gives none. */
    static final double DEFAULT_RADIUS = 25;

    public enum MapUpdateError {
        LOCATION_UNAVAILABLE,
        LOCATION_UNAVAILABLE_PROMPT_OPEN_SETTINGS,
        LOCATION_MAX_RADIUS_EXCEEDED,
        GEOCODE_ERROR,
        GEOCODE_EMPTY,
        SINGLE_STORE_ERROR,
        SINGLE_STORE_NOT_FOUND,
        SEARCH_ERROR,
        NEEDS_RETRY
    }

    public interface PresearchListener {
        void onPresearchCompleted();

        void onPresearchError(MapUpdateError error, Bundle extraInfo);
    }

    public interface SearchListener {
        void onSearchCompleted();

        void onSearchError(MapUpdateError error, Bundle extraInfo);
    }

    public interface PostsearchListener {
        void onPostsearchCompleted();

        void onPostsearchError(MapUpdateError error, Bundle extraInfo);
    }

    protected final StoresFacade storesFacade = new StoresFacade();

    /** Where the stores are searched around, and how far; set by preSearch. */
    protected LatLng center;
    protected double radius = DEFAULT_RADIUS;
    /** The stores the search found. */
    protected List<StoresDBModel.StoreItemDBModel> results;
    private boolean complete;
    private boolean failed;
    private boolean stopped;

    /** The screen's context, for the error texts. */
    protected Context context;

    public void preSearch(StoreLocatorVM vm, GoogleMap map, PresearchListener listener) {
        context = vm.getContextForStoreRowItem();
        findPlace(vm, map, listener);
    }

    /** Finds the place to search; ends with center set, or with an error. */
    protected abstract void findPlace(StoreLocatorVM vm, GoogleMap map, PresearchListener listener);

    /**
     * Asks for the stores around center that have every given feature. A missing answer is a
     * search error; an empty one is no stores within reach.
     */
    public void search(Location currentLocation, List<String> featureIds, final SearchListener listener) {
        Map<String, Object> params = new HashMap<>();
        params.put("lat", center.latitude);
        params.put("lon", center.longitude);
        params.put("radius", radius);
        params.put("features", featureIds);
        storesFacade.fetchStores(params, result -> {
            if (stopped) {
                return;
            }
            if (result == null || result.getData() == null) {
                failed = true;
                Bundle extras = new Bundle();
                putTexts(extras, EXINFO_SEARCH_ERROR_TITLE, EXINFO_SEARCH_ERROR_MESSAGE);
                listener.onSearchError(MapUpdateError.SEARCH_ERROR, extras);
                return;
            }
            results = result.getData().stores;
            listener.onSearchCompleted();
        });
    }

    /** Shows the stores found, or reports that none are within reach. */
    public void postSearch(final StoreLocatorVM vm, GoogleMap map, final PostsearchListener listener) {
        if (results == null || results.isEmpty()) {
            failed = true;
            listener.onPostsearchError(MapUpdateError.LOCATION_MAX_RADIUS_EXCEEDED, new Bundle());
            return;
        }
        vm.onNewSearchResults(results, (numMarkers, numListRows) -> {
            vm.animateCameraFitMarkers(fitCenter(), null);
            listener.onPostsearchCompleted();
        });
    }

    /** The place that stays in view when the camera fits the stores, or null for none. */
    protected LatLng fitCenter() {
        return null;
    }

    /** Drops whatever this run still has under way; its late answers are ignored. */
    public void stop(GoogleMap map) {
        stopped = true;
    }

    /** Makes the run ready to start again from preSearch. */
    public void reset() {
        stopped = false;
        failed = false;
        complete = false;
    }

    public boolean isComplete() {
        return complete;
    }

    public void setComplete(boolean complete) {
        this.complete = complete;
    }

    public boolean isFailed() {
        return failed;
    }

    protected boolean isStopped() {
        return stopped;
    }

    protected void fail() {
        failed = true;
    }

    /** The general error title and message, under the given keys. */
    protected void putTexts(Bundle extras, String titleKey, String messageKey) {
        extras.putString(titleKey, context.getString(R.string.oops));
        extras.putString(messageKey, context.getString(R.string.something_went_wrong));
    }
}
