/*
 * Turns a successful GeocodeResponseSM into nested observable models and answers location queries
 * from the first result. convert walks each server result and builds a GeocodeResultDBModel
 * holding a GeometryDBModel. That geometry holds the result's point and a viewport of two corner
 * points, all copied as plain latitude and longitude doubles. getLocation, getSouthwestLatLng and
 * getNortheastLatLng read only element 0 of geocodeResults, so the server's result order decides
 * which result they report.
 */
package com.ralsator.android.models.database;

import android.location.Location;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableDouble;
import androidx.databinding.ObservableField;

import com.google.android.gms.maps.model.LatLng;
import com.ralsator.android.models.server.GeocodeResponseSM;

import com.pelvitec.eleven.sevenwallet.binding.ObservableString;
import com.ralsator.android.models.database.BaseDBModel;

public class GeocodeDBModel extends BaseDBModel {
    /**
     * Starts out holding an empty GeocodeDBModel rather than null, so bound code can read status
     * and geocodeResults before any response arrives.
     */
    public static class Observable extends ObservableField<GeocodeDBModel> {
        public Observable(){
            set(new GeocodeDBModel());
        }
    }

    public ObservableString status;
    public ObservableArrayList<GeocodeResultDBModel> geocodeResults;

    public GeocodeDBModel(){
        this.status = new ObservableString();
        this.geocodeResults = new ObservableArrayList<>();
    }

    /**
     * Returns null for a null or unsuccessful response. Otherwise each server result yields one
     * GeocodeResultDBModel in the same order; every result must carry a geometry with a location
     * and a viewport holding both corners, as these are read without null checks.
     */
    public static GeocodeDBModel convert(GeocodeResponseSM serverModel){
        if(serverModel == null || !serverModel.isSuccessful()) {
            return null;
        }
        GeocodeDBModel dbModel = new GeocodeDBModel();

        dbModel.status.set(serverModel.status);

        for(GeocodeResponseSM.GeocodeResult serverGeocodeResult : serverModel.geoCodeResults){
            GeocodeResultDBModel dbGeocodeResultDBModel = new GeocodeResultDBModel();
            dbGeocodeResultDBModel.placeId.set(serverGeocodeResult.placeId);

            // The point and each viewport corner get their own GeocodeLocationDBModel, so the
            // objects inside one result share nothing.
            GeometryDBModel dbGeometryDBModel = new GeometryDBModel();
            dbGeometryDBModel.locationType.set(serverGeocodeResult.geometry.locationType);

            GeocodeLocationDBModel dbLocationDBModel = new GeocodeLocationDBModel();

            ViewportDBModel dbViewport = new ViewportDBModel();
            GeocodeLocationDBModel dbSouthwestLocationDBModel1 = new GeocodeLocationDBModel();
            GeocodeLocationDBModel dbNortheastLocationDBModel2 = new GeocodeLocationDBModel();

            dbSouthwestLocationDBModel1.latitude.set(serverGeocodeResult.geometry.viewport.southwest.latitude);
            dbSouthwestLocationDBModel1.longitude.set(serverGeocodeResult.geometry.viewport.southwest.longitude);

            dbNortheastLocationDBModel2.latitude.set(serverGeocodeResult.geometry.viewport.northeast.latitude);
            dbNortheastLocationDBModel2.longitude.set(serverGeocodeResult.geometry.viewport.northeast.longitude);

            dbViewport.northeast.set(dbNortheastLocationDBModel2);
            dbViewport.southwest.set(dbSouthwestLocationDBModel1);

            dbLocationDBModel.latitude.set(serverGeocodeResult.geometry.location.latitude);
            dbLocationDBModel.longitude.set(serverGeocodeResult.geometry.location.longitude);

            dbGeometryDBModel.location.set(dbLocationDBModel);
            dbGeometryDBModel.viewport.set(dbViewport);

            dbGeocodeResultDBModel.geometry.set(dbGeometryDBModel);

            dbModel.geocodeResults.add(dbGeocodeResultDBModel);
        }

        return dbModel;
    }

    /**
     * convert always sets geometry on each result it builds, so results taken from convert have a
     * non-null geometry; placeId is copied as received.
     */
    public static class GeocodeResultDBModel {
        public ObservableField<GeometryDBModel> geometry;
        public ObservableString placeId;

        public GeocodeResultDBModel(){
            this.geometry = new ObservableField<>();
            this.placeId = new ObservableString();
        }
    }

    public static class GeometryDBModel {
        public ObservableString locationType;
        public ObservableField<GeocodeLocationDBModel> location;
        public ObservableField<ViewportDBModel> viewport;

        public GeometryDBModel(){
            this.locationType = new ObservableString();
            this.location = new ObservableField<>();
            this.viewport = new ObservableField<>();
        }

        /**
         * Returns a radius in kilometres: the larger of the distances from the result's point to
         * the two viewport corners, converted from metres and multiplied by 1.2. A point 800 m
         * from the southwest corner and 1000 m from the northeast gives max(800, 1000) / 1000 *
         * 1.2 = 1.2. location, viewport and both corners must be set, as every level is
         * dereferenced directly.
         */
        public float convertGeometryIntoRadius() {
            Location locationDB = new Location("");
            locationDB.setLatitude(this.location.get().latitude.get());
            locationDB.setLongitude(this.location.get().longitude.get());

            Location northeastCorner = new Location("");
            northeastCorner.setLatitude(this.viewport.get().northeast.get().latitude.get());
            northeastCorner.setLongitude(this.viewport.get().northeast.get().longitude.get());

            Location southwestCorner = new Location("");
            southwestCorner.setLatitude(this.viewport.get().southwest.get().latitude.get());
            southwestCorner.setLongitude(this.viewport.get().southwest.get().longitude.get());

            // 1 meter = 0,001 km
            return (Math.max(locationDB.distanceTo(southwestCorner), locationDB.distanceTo(northeastCorner))/1000f)*1.2f;
        }
    }

    /**
     * Latitude and longitude as doubles, used both for a result's point and for each viewport
     * corner.
     */
    public static class GeocodeLocationDBModel {
        public ObservableDouble latitude;
        public ObservableDouble longitude;

        public GeocodeLocationDBModel(){
            this.latitude = new ObservableDouble();
            this.longitude = new ObservableDouble();
        }
    }

    public static class ViewportDBModel {
        public ObservableField<GeocodeLocationDBModel> northeast;
        public ObservableField<GeocodeLocationDBModel> southwest;

        public ViewportDBModel(){
            this.northeast = new ObservableField<>();
            this.southwest = new ObservableField<>();
        }
    }

    /**
     * Reads the first result only; geocodeResults must not be empty, since get(0) is called
     * without the isEmpty check that the two corner getters make.
     */
    public Location getLocation(){
        Location location = new Location("");
        location.setLatitude(geocodeResults.get(0).geometry.get().location.get().latitude.get());
        location.setLongitude(geocodeResults.get(0).geometry.get().location.get().longitude.get());
        return location;
    }

    /**
     * Returns null when there are no results, otherwise the first result's southwest viewport
     * corner as a LatLng.
     */
    public LatLng getSouthwestLatLng(){
        if(!geocodeResults.isEmpty()) {
            return new LatLng(geocodeResults.get(0).geometry.get().viewport.get().southwest.get().latitude.get(),
                    geocodeResults.get(0).geometry.get().viewport.get().southwest.get().longitude.get());
        }
        return null;
    }

    /**
     * Mirrors getSouthwestLatLng for the northeast corner: null on an empty list, otherwise the
     * first result's corner.
     */
    public LatLng getNortheastLatLng(){
        if(!geocodeResults.isEmpty()) {
            return new LatLng(geocodeResults.get(0).geometry.get().viewport.get().northeast.get().latitude.get(),
                    geocodeResults.get(0).geometry.get().viewport.get().northeast.get().longitude.get());
        }
        return null;
    }
}
