/*
 * Maps a geocoding response: the results list holds one GeocodeResult per match, each with a
 * Geometry that pairs a point location with a viewport box given by its northeast and southwest
 * corners. The getters return the same public fields and add no logic.
 */
package com.ralsator.android.models.server;

import com.google.gson.annotations.SerializedName;

import core.data.remote.api.model.base.ApiError;

import java.util.ArrayList;
import java.util.List;

public class GeocodeResponseSM extends ApiError {

    @SerializedName("results")
    public List<GeocodeResult> geoCodeResults = new ArrayList<GeocodeResult>();

    /**
     * With no annotation, Gson reads this from the key named status, the field's own name.
     */
    public String status;


    public List<GeocodeResult> getGeoCodeResults() {
        return geoCodeResults;
    }

    public static class GeocodeResult {
        public Geometry geometry;
        @SerializedName("place_id")
        public String placeId;

        public Geometry getGeometry() {
            return geometry;
        }
    }

    public static class Geometry {
        @SerializedName("location")
        public GeocodeLocation location;
        @SerializedName("viewport")
        public Viewport viewport;
        @SerializedName("location_type")
        public String locationType;

        public GeocodeLocation getLocation() {
            return location;
        }

        public Viewport getViewport() {
            return viewport;
        }
    }

    public static class Viewport {
        @SerializedName("northeast")
        public GeocodeLocation northeast;
        @SerializedName("southwest")
        public GeocodeLocation southwest;

        public GeocodeLocation getNortheast() {
            return northeast;
        }

        public GeocodeLocation getSouthwest() {
            return southwest;
        }
    }

    public static class GeocodeLocation {
        /**
         * Read as plain doubles, so a missing lat or lng key leaves 0.0, which is a real point on
         * the equator or prime meridian.
         */
        @SerializedName("lat")
        public double latitude;
        @SerializedName("lng")
        public double longitude;

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }
    }
}
