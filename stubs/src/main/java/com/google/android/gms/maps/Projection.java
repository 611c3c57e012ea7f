/*
 * Stand-in for play-services-maps' Projection (the real one asks Google Play services): screen points and
 * coordinates of a flat map (no tilt or bearing) on the Web Mercator projection, for the camera and the view
 * size at the time it was taken.
 */
package com.google.android.gms.maps;

import android.graphics.Point;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

public final class Projection {

    /** The world's width in dp at zoom 0. */
    static final double TILE = 256;

    private final double world;
    private final double centreX;
    private final double centreY;
    private final int width;
    private final int height;

    Projection(CameraPosition camera, int width, int height, int[] padding, float density) {
        this.world = TILE * density * Math.pow(2, camera.zoom);
        this.width = width;
        this.height = height;
        // the camera's target sits at the centre of the view less its padding
        this.centreX = worldX(camera.target.longitude) * world - (padding[0] + (width - padding[0] - padding[2]) / 2.0);
        this.centreY = worldY(camera.target.latitude) * world - (padding[1] + (height - padding[1] - padding[3]) / 2.0);
    }

    /** Longitude as a fraction of the world's width, from 180° west. */
    static double worldX(double longitude) {
        return (longitude + 180) / 360;
    }

    /** Latitude as a fraction of the world's height, from the north. */
    static double worldY(double latitude) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.0511, Math.min(85.0511, latitude))));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    public Point toScreenLocation(LatLng location) {
        return new Point((int) Math.round(worldX(location.longitude) * world - centreX),
                (int) Math.round(worldY(location.latitude) * world - centreY));
    }

    public LatLng fromScreenLocation(Point point) {
        double x = (point.x + centreX) / world;
        double y = (point.y + centreY) / world;
        double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y))));
        return new LatLng(latitude, x * 360 - 180);
    }

    public VisibleRegion getVisibleRegion() {
        LatLng nearLeft = fromScreenLocation(new Point(0, height));
        LatLng nearRight = fromScreenLocation(new Point(width, height));
        LatLng farLeft = fromScreenLocation(new Point(0, 0));
        LatLng farRight = fromScreenLocation(new Point(width, 0));
        return new VisibleRegion(nearLeft, nearRight, farLeft, farRight, new LatLngBounds(nearLeft, farRight));
    }
}
