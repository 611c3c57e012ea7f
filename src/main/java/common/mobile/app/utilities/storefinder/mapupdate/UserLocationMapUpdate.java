/*
 * findPlace uses the constructor's location when it is usable. Otherwise it starts a LocationUtil
 * on the screen and waits for a callback, stopping the request on every outcome and turning every
 * failure into LOCATION_UNAVAILABLE. Each fix overwrites the location field, so a later run on the
 * same object reuses it without asking the device again. search answers from cachedResults once
 * they are set and otherwise delegates to MapUpdate.search, storing what comes back. stop() also
 * ends a pending location request.
 */
package common.mobile.app.utilities.storefinder.mapupdate;

import android.location.Location;

import com.google.android.gms.location.LocationResult;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.ralsator.android.controllers.screen.StoreLocatorScreen;
import com.ralsator.android.models.view.StoreLocatorVM;

import java.util.List;

import shared.app.core.utils.LocationUtil;

/**
 * Searches around the user: at the location given, or, built from the screen, at the location
 * the device reports first. Its stores are kept, so running it again (the filters aside) does not
 * ask the service again; the user stays in view when the camera fits the stores.
 */
public class UserLocationMapUpdate extends MapUpdate {

    private Location location;
    /**
     * Null when built from a location. In that case an unusable location fails at once.
     */
    private final StoreLocatorScreen screen;
    private LocationUtil locationUtil;
    private List<com.ralsator.android.models.database.StoresDBModel.StoreItemDBModel> cachedResults;

    public UserLocationMapUpdate(Location location) {
        this.location = location;
        this.screen = null;
    }

    /**
     * location starts null, so the first findPlace always asks the device.
     */
    public UserLocationMapUpdate(StoreLocatorScreen screen) {
        this.screen = screen;
    }

    /** A location is usable when there is one and it is a real fix (not the 0,0 placeholder). */
    public static boolean isUsableLocation(Location location) {
        // Only exactly 0,0 is rejected. A fix at latitude 0, longitude 12.5 passes.
        return location != null && (location.getLatitude() != 0 || location.getLongitude() != 0);
    }

    public void clearCachedResults() {
        cachedResults = null;
    }

    @Override
    protected void findPlace(StoreLocatorVM vm, GoogleMap map, final PresearchListener listener) {
        if (isUsableLocation(location)) {
            center = new LatLng(location.getLatitude(), location.getLongitude());
            listener.onPresearchCompleted();
            return;
        }
        // With no screen or no context there is nothing to request a fix from, so the run fails at
        // once.
        if (screen == null || screen.getContext() == null) {
            fail();
            listener.onPresearchError(MapUpdateError.LOCATION_UNAVAILABLE, null);
            return;
        }
        // Kept in a field so the callbacks, unavailable() and stop() can all stop the request.
        locationUtil = new LocationUtil(screen.getContext(), screen).setListener(new LocationUtil.Callback() {
            @Override
            public void onLocationResult(LocationResult result) {
                // Stopping on the first result means only one fix is used. It happens before the
                // stopped check, so a cancelled run still releases the request.
                locationUtil.stop();
                if (isStopped()) {
                    return;
                }
                // The batch's last location, stored so that later runs skip the device request.
                location = result.getLastLocation();
                if (!isUsableLocation(location)) {
                    unavailable(listener);
                    return;
                }
                center = new LatLng(location.getLatitude(), location.getLongitude());
                listener.onPresearchCompleted();
            }

            @Override
            public void onError(Exception e) {
                // Errors, timeouts and missing permissions all end as plain LOCATION_UNAVAILABLE,
                // never the open-settings variant.
                unavailable(listener);
            }

            @Override
            public void onRequestTimedout() {
                unavailable(listener);
            }

            @Override
            public void onPermissionsUnavailable() {
                unavailable(listener);
            }
        });
        locationUtil.start();
    }

    /**
     * Always releases the request, but reports only while the run has not been stopped.
     */
    private void unavailable(PresearchListener listener) {
        locationUtil.stop();
        if (!isStopped()) {
            fail();
            listener.onPresearchError(MapUpdateError.LOCATION_UNAVAILABLE, null);
        }
    }

    @Override
    public void search(Location currentLocation, List<String> featureIds, final SearchListener listener) {
        // Cached stores are returned whatever featureIds are passed now. clearCachedResults()
        // makes the next search ask the service again.
        if (cachedResults != null) {
            results = cachedResults;
            listener.onSearchCompleted();
            return;
        }
        // Wraps the caller's listener to capture results on success. Errors pass through unchanged
        // and nothing is cached, so a failed fetch is tried again on the next run.
        super.search(currentLocation, featureIds, new SearchListener() {
            @Override
            public void onSearchCompleted() {
                // results was set by MapUpdate.search just before this callback. An empty list is
                // cached too, so later runs also reach postSearch's no-stores error.
                cachedResults = results;
                listener.onSearchCompleted();
            }

            @Override
            public void onSearchError(MapUpdateError error, android.os.Bundle extraInfo) {
                listener.onSearchError(error, extraInfo);
            }
        });
    }

    @Override
    protected LatLng fitCenter() {
        // Returns the searched spot, so the user stays in view when the camera fits the markers.
        return center;
    }

    @Override
    public void stop(GoogleMap map) {
        super.stop(map);
        // Null until findPlace has had to ask the device.
        if (locationUtil != null) {
            locationUtil.stop();
        }
    }
}
