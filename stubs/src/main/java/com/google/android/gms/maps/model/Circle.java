/*
 * Stand-in for play-services-maps' Circle (the real one is a handle to a circle kept by Google Play services): a circle
 * of the stand-in's GoogleMap, its centre and radius as the options gave them. It is not drawn.
 */
package com.google.android.gms.maps.model;

public final class Circle {

    private final LatLng center;
    private final double radius;

    public Circle(CircleOptions options) {
        this.center = options.getCenter();
        this.radius = options.getRadius();
    }

    public LatLng getCenter() {
        return center;
    }

    public double getRadius() {
        return radius;
    }
}
