package common.mobile.app.utilities.storefinder.mapupdate;

import android.location.Location;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.ralsator.android.models.view.StoreLocatorVM;

/**
 * Searches the part of the map the user has panned to: around the middle of the visible region,
 * out to its corner.
 */
public class VisibleRegionMapUpdate extends MapUpdate {

    private static final double METERS_PER_MILE = 1609.344;

    @Override
    protected void findPlace(StoreLocatorVM vm, GoogleMap map, PresearchListener listener) {
        if (map == null) {
            fail();
            listener.onPresearchError(MapUpdateError.LOCATION_UNAVAILABLE, null);
            return;
        }
        LatLngBounds bounds = map.getProjection().getVisibleRegion().latLngBounds;
        center = bounds.getCenter();
        float[] distance = new float[1];
        Location.distanceBetween(center.latitude, center.longitude, bounds.northeast.latitude, bounds.northeast.longitude, distance);
        radius = distance[0] / METERS_PER_MILE;
        listener.onPresearchCompleted();
    }
}
