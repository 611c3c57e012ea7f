/*
 * Stand-in for play-services-maps' CameraUpdateFactory (the real one needs Google Play services): the updates
 * the code asks for, each a plain move of the camera; a bounds update fits the bounds into the map's view on the
 * Web Mercator projection that GoogleMap's Projection uses.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {

    private CameraUpdateFactory() {
    }

    public static CameraUpdate newCameraPosition(CameraPosition position) {
        return new CameraUpdate((camera, map) -> position);
    }

    public static CameraUpdate newLatLng(LatLng target) {
        return new CameraUpdate((camera, map) -> new CameraPosition(target, camera.zoom, camera.tilt, camera.bearing));
    }

    public static CameraUpdate newLatLngZoom(LatLng target, float zoom) {
        return new CameraUpdate((camera, map) -> new CameraPosition(target, zoom, camera.tilt, camera.bearing));
    }

    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate((camera, map) -> {
            int width = map.viewWidth() - 2 * padding;
            int height = map.viewHeight() - 2 * padding;
            if (width <= 0 || height <= 0) throw new IllegalStateException("the map view has no size yet");
            double east = bounds.northeast.longitude < bounds.southwest.longitude
                    ? bounds.northeast.longitude + 360 : bounds.northeast.longitude;
            double x = (east - bounds.southwest.longitude) / 360;
            double y = Projection.worldY(bounds.southwest.latitude) - Projection.worldY(bounds.northeast.latitude);
            double tile = Projection.TILE * map.density();
            double zoom = Math.min(log2(width / (tile * Math.max(x, 1e-9))), log2(height / (tile * Math.max(y, 1e-9))));
            return new CameraPosition(bounds.getCenter(), (float) zoom, 0, 0);
        });
    }

    private static double log2(double value) {
        return Math.log(value) / Math.log(2);
    }
}
