/*
 * Pairs a map marker's options and, once added, the live Marker with the store it shows, plus a
 * stale flag. Callers set options once and then call addMarker to place the marker on a GoogleMap.
 * The resulting Marker is tagged with this object, so code holding only the Marker can reach the
 * store through getTag(). Set-once checks make each instance single-use.
 */
package com.ralsator.android.models;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.ralsator.android.models.view.StoreItemVM;

import com.ralsator.android.utils.Logger;

public class MarkerData {

    private MarkerOptions markerOptions;

    private Marker marker;

    private StoreItemVM store;

    private boolean isStale;

    public MarkerData(){
        Logger.logInstance("MarkerData");
    }

    public MarkerData(StoreItemVM store){
        Logger.logInstance("MarkerData");
        this.store = store;
    }

    /**
     * Throws if a marker is already held, which is why addMarker clears the field before calling
     * this.
     */
    private MarkerData setMarker(Marker marker) {
        if(this.marker != null) {
            throw new IllegalStateException("Marker has already been set.  Do not reuse MarkerData objects.");
        }
        marker.setTag(this);
        this.marker = marker;
        return this;
    }

    /**
     * Uses the options stored by setMarkerOptions, so that must be called first. Calling it again
     * removes the old marker from the map, so each object keeps at most one marker.
     */
    public void addMarker(GoogleMap googleMap) {
        if (getMarker() != null) {
            getMarker().remove();
            marker = null;
        }

        setMarker(googleMap.addMarker(markerOptions));
    }


    public Marker getMarker() {
        return marker;
    }

    public MarkerOptions getMarkerOptions() {
        return markerOptions;
    }
    public StoreItemVM getStore() {
        return store;
    }

    public boolean isStale() {
        return isStale;
    }

    public MarkerData setMarkerOptions(MarkerOptions markerOptions) {
        if(this.markerOptions != null) {
            throw new IllegalStateException("MarkerOptions have already been set.  Do not reuse MarkerData objects.");
        }
        this.markerOptions = markerOptions;
        return this;
    }

    public MarkerData setStale(boolean stale) {
        isStale = stale;
        return this;
    }

    public MarkerData setStore(StoreItemVM store) {
        this.store = store;
        return this;
    }
}
