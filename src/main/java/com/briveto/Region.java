/*
 * Describes a circular geographic region, optionally narrowed by a polygon, built from a JSON
 * description with latitude, longitude, radius, id and polygon keys. The constructor parses these
 * once into a center, radius and vertex array. containsLocation and distanceFromLocation then
 * answer point queries against them, while lastDetected is a timestamp that callers set.
 */
package com.briveto;

import android.location.Location;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class Region extends Signal {

    static final class Coordinate {
        public double latitude;
        public double longitude;
    }

    private long lastDetected;
    private Location center;
    private double radius;
    // Optional polygon as latitude/longitude pairs.
    private Coordinate[] polygon;

    public Region(JSONObject desc) {
        // The identifier string encodes center and radius to five decimals plus the id; missing
        // numbers become 0 and a missing id becomes an empty string.
        super(desc, String.format("urn:geo:%.5f;%.5f;%.5f;%s",
                desc.optDouble("latitude", 0.0f),
                desc.optDouble("longitude", 0.0f),
                desc.optDouble("radius", 0.0f),
                desc.optString("id", "")
        ));

        center = AppInfo.createLocation(desc.optDouble("latitude", 0.0f),
                desc.optDouble("longitude", 0.0f));

        radius = desc.optDouble("radius", 0.0f);

        JSONArray array = desc.optJSONArray("polygon");
        if (array != null) {
            // Entries are read as latitude, longitude pairs, so an odd trailing value is dropped:
            // seven numbers give three vertices. Non-numeric entries become NaN through optDouble.
            polygon = new Coordinate[array.length() / 2];
            for (int i = 0; i < polygon.length; i++) {
                polygon[i] = new Coordinate();
                polygon[i].latitude = array.optDouble(i * 2 + 0);
                polygon[i].longitude = array.optDouble(i * 2 + 1);
            }
        }
    }

    public boolean containsLocation(Location location) {
        if (location == null) {
            return false;
        }

        // The circle is checked first and the polygon only narrows it; the negated comparison also
        // rejects a NaN distance.
        if (!(center.distanceTo(location) <= radius)) {
            return false;
        }

        // Polygon defined? Ray casting point-in-polygon test.
        if (polygon != null) {
            boolean inside = false;
            // j trails i by one vertex, so each pass tests the edge from vertex j to vertex i,
            // starting with the closing edge from last to first. An empty polygon skips the loop
            // and yields false.
            for (int i = 0, j = polygon.length - 1; i < polygon.length; j = i++) {
                // Half-open latitude bounds count a ray through a shared vertex once, and ensure
                // the two latitudes differ before the division below.
                if ((polygon[i].latitude <= location.getLatitude() &&
                        location.getLatitude() < polygon[j].latitude) ||
                        (polygon[j].latitude <= location.getLatitude() &&
                        location.getLatitude() < polygon[i].latitude)) {

                    // Computes the edge's longitude at the point's latitude; a crossing counts
                    // when the point lies west of it, and an odd number of crossings means inside.
                    if (location.getLongitude() <
                            ((polygon[j].longitude - polygon[i].longitude) *
                            (location.getLatitude() - polygon[i].latitude) /
                            (polygon[j].latitude - polygon[i].latitude) +
                            polygon[i].longitude)) {
                        inside = !inside;
                    }
                }
            }
            return inside;
        }

        return true;
    }

    public Region copy() {
        return new Region(properties);
    }

    /**
     * Returns how far the location is from the circle's edge, never negative: with radius 100 m,
     * distances of 130 m and 70 m both give 30, so inside and outside cannot be told apart from
     * the result.
     */
    public double distanceFromLocation(Location location) {
        double distance = center.distanceTo(location);

        // Outside: distance in meters to bound.
        if (distance > radius) {
            return distance - radius;
        }

        // Inside: distance in meters to bound.
        return radius - distance;
    }

    public Object get(String name) {
        return properties.opt(name);
    }

    public Location getCenter() {
        return center;
    }

    @Override
    public long getLastDetected() {
        return lastDetected;
    }

    @Override
    public int getType() {
        return 3;
    }

    @Override
    public double getRange() {
        if (AppInfo.getLastLocation() != null) {
            return center.distanceTo(AppInfo.getLastLocation());
        }
        return Double.MAX_VALUE;
    }

    public List<double[]> getPolyCoords() {
        List<double[]> coords = new ArrayList<double[]>();
        if (polygon != null) {
            for (Coordinate c : polygon) {
                double[] coord = {c.latitude, c.longitude};
                coords.add(coord);
            }
        }
        return coords;
    }

    public int getPolyCount() {
        if (polygon != null) {
            return polygon.length;
        }
        return 0;
    }

    public double getRadius() {
        return radius;
    }

    public boolean hasBeacons() {
        return RequestUtil.toBoolean(properties.opt("has_beacons"));
    }

    public void setLastDetected(long time) {
        lastDetected = time;
    }

    @Override
    public String toString() {
        return String.format("Region: %.4f, %.4f, radius:%.3fm", getCenter().getLatitude(), getCenter().getLongitude(), getRadius());
    }
}
