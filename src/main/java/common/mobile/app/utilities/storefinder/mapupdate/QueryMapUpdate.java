/*
 * findPlace runs the device geocoder on a background thread through AsyncTask. The background step
 * returns either the address list or the exception it caught, and onPostExecute, back on the main
 * thread, turns that into center or an error. radius is never changed here, so the search keeps
 * DEFAULT_RADIUS of 25 miles. search and postSearch are inherited unchanged.
 */
package common.mobile.app.utilities.storefinder.mapupdate;

import android.location.Address;
import android.location.Geocoder;
import android.os.AsyncTask;
import android.os.Bundle;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.ralsator.android.models.view.StoreLocatorVM;

import java.io.IOException;
import java.util.List;

/**
 * Searches around the place the user typed (an address, city or zip), found by the device's
 * geocoder.
 */
public class QueryMapUpdate extends MapUpdate {

    public static final String EXINFO_GEOCODE_ERROR_TITLE = "com.ralsator.android.utilities.storefinder.mapupdate.GeocodeMapUpdate.EXINFO_GEOCODE_ERROR_TITLE";
    public static final String EXINFO_GEOCODE_ERROR_MESSAGE = "com.ralsator.android.utilities.storefinder.mapupdate.GeocodeMapUpdate.EXINFO_GEOCODE_ERROR_MESSAGE";

    /**
     * Kept exactly as typed. PrefixedQueryMapUpdate reads it too.
     */
    protected final String query;

    public QueryMapUpdate(String query) {
        this.query = query;
    }

    @Override
    protected void findPlace(StoreLocatorVM vm, GoogleMap map, final PresearchListener listener) {
        // Built from the context that preSearch sets just before it calls findPlace.
        final Geocoder geocoder = new Geocoder(context);
        new AsyncTask<Void, Void, Object>() {
            @Override
            protected Object doInBackground(Void... voids) {
                try {
                    // Asks for at most one match, so only the geocoder's best match is used.
                    return geocoder.getFromLocationName(query, 1);
                } catch (IOException | IllegalArgumentException e) {
                    // The exception is returned instead of thrown, so one Object carries either
                    // outcome to onPostExecute, which tells them apart with instanceof.
                    // IllegalArgumentException covers cases such as a null query.
                    return e;
                }
            }

            @Override
            protected void onPostExecute(Object found) {
                // After stop(), a geocode that finishes late is dropped without reporting
                // anything.
                if (isStopped()) {
                    return;
                }
                if (found instanceof Exception) {
                    fail();
                    Bundle extras = new Bundle();
                    putTexts(extras, EXINFO_GEOCODE_ERROR_TITLE, EXINFO_GEOCODE_ERROR_MESSAGE);
                    listener.onPresearchError(MapUpdateError.GEOCODE_ERROR, extras);
                    return;
                }
                List<Address> addresses = (List<Address>) found;
                // A null or empty list gives GEOCODE_EMPTY with null extras. Only GEOCODE_ERROR
                // carries error texts.
                if (addresses == null || addresses.isEmpty()) {
                    fail();
                    listener.onPresearchError(MapUpdateError.GEOCODE_EMPTY, null);
                    return;
                }
                center = new LatLng(addresses.get(0).getLatitude(), addresses.get(0).getLongitude());
                listener.onPresearchCompleted();
            }
        }.execute();
    }
}
