/*
 * Sends the location's coordinates as "lat" and "lon" to the stores lookup and scans the returned
 * stores for the one at the smallest straight-line distance.
 */
package app.main.core.utils;

import android.location.Location;

import androidx.databinding.ObservableArrayList;

import com.ralsator.android.models.database.StoresDBModel;

import java.util.HashMap;
import java.util.Map;

import app.mobile.core.facades.StoresFacade;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Finds the store nearest to a location among the stores the stores lookup returns for it.
 */
@Singleton
public class SelectStoreUtil {

    private final StoresFacade storesFacade;

    @Inject
    public SelectStoreUtil(StoresFacade storesFacade) {
        this.storesFacade = storesFacade;
    }

    /**
     * Null when the location is unknown or no store is found near it.
     */
    public StoresDBModel.StoreItemDBModel findNearestStore(Object screen, Location location) {
        if (location == null) {
            return null;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("lat", location.getLatitude());
        params.put("lon", location.getLongitude());
        // The callback cannot assign a local, so the winner goes in this holder; it is read right
        // after fetchStores returns, so only a callback run before then can set it.
        StoresDBModel.StoreItemDBModel[] nearest = new StoresDBModel.StoreItemDBModel[1];
        storesFacade.fetchStores(params, result -> {
            StoresDBModel stores = result.getData();
            ObservableArrayList<StoresDBModel.StoreItemDBModel> items = stores != null ? stores.stores : null;
            // Without data or a store list the result stays null.
            if (items == null) {
                return;
            }
            // Starting at the largest float lets the first store's distance replace it.
            float best = Float.MAX_VALUE;
            float[] distance = new float[1];
            for (StoresDBModel.StoreItemDBModel store : items) {
                Location.distanceBetween(location.getLatitude(), location.getLongitude(),
                        store.latitude.get(), store.longitude.get(), distance);
                // Strict less-than keeps the earlier store on a tie: distances of 800, 500 and 500
                // metres yield the second store.
                if (distance[0] < best) {
                    best = distance[0];
                    nearest[0] = store;
                }
            }
        });
        return nearest[0];
    }
}
