/*
 * Replaces two stages of QueryMapUpdate. findPlace only checks the form of the query and does no
 * geocoding, and search fetches one store's details in place of the area search. postSearch is
 * inherited, so the single store goes to the view model through MapUpdate and the camera fits it
 * with no fixed center, because fitCenter stays null. center and radius are never used, and
 * featureIds are ignored.
 */
package common.mobile.app.utilities.storefinder.mapupdate;

import android.location.Location;
import android.os.Bundle;

import com.google.android.gms.maps.GoogleMap;
import com.ralsator.android.models.view.StoreLocatorVM;

import java.util.Collections;
import java.util.List;

/**
 * A query that starts with "?" names one store by its number ("?35187"): the store is looked
 * up alone, whatever the filters, and shown by itself.
 */
public class PrefixedQueryMapUpdate extends QueryMapUpdate {

    public static final String EXINFO_SINGLESTORE_ERROR_TITLE = "com.ralsator.android.utilities.storefinder.mapupdate.SingleStoreMapUpdate.EXINFO_SINGLESTORE_ERROR_TITLE";
    public static final String EXINFO_SINGLESTORE_ERROR_MESSAGE = "com.ralsator.android.utilities.storefinder.mapupdate.SingleStoreMapUpdate.EXINFO_SINGLESTORE_ERROR_MESSAGE";

    public PrefixedQueryMapUpdate(String query) {
        super(query);
    }

    /**
     * Drops the first character and trims, so "? 35187 " gives "35187". The query must hold at
     * least that one character.
     */
    private String storeId() {
        return query.substring(1).trim();
    }

    @Override
    protected void findPlace(StoreLocatorVM vm, GoogleMap map, PresearchListener listener) {
        // Only a run of digits passes. "?" alone or "?35a" ends as SINGLE_STORE_NOT_FOUND with
        // null extras, so no error texts are supplied.
        if (!storeId().matches("\\d+")) {
            fail();
            listener.onPresearchError(MapUpdateError.SINGLE_STORE_NOT_FOUND, null);
            return;
        }
        // center is left unset, because the lookup goes by id and not by coordinates.
        listener.onPresearchCompleted();
    }

    @Override
    public void search(Location currentLocation, List<String> featureIds, final SearchListener listener) {
        storesFacade.getStoreDetail(storeId(), currentLocation, result -> {
            if (isStopped()) {
                return;
            }
            // The error is checked first, so a result that carries both an error and data counts
            // as SINGLE_STORE_ERROR. Only that case gets the general texts.
            if (result != null && result.getError() != null) {
                fail();
                Bundle extras = new Bundle();
                putTexts(extras, EXINFO_SINGLESTORE_ERROR_TITLE, EXINFO_SINGLESTORE_ERROR_MESSAGE);
                listener.onSearchError(MapUpdateError.SINGLE_STORE_ERROR, extras);
            } else if (result == null || result.getData() == null) {
                fail();
                listener.onSearchError(MapUpdateError.SINGLE_STORE_NOT_FOUND, null);
            } else {
                // Wrapping the store in a one-item list lets postSearch's empty check pass.
                results = Collections.singletonList(result.getData());
                listener.onSearchCompleted();
            }
        });
    }
}
