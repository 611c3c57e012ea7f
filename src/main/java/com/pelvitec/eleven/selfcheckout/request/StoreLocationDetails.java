/*
 * Realm-stored pickup location copied from an order session's selected store: street, city, state
 * and zip, plus coordinates parsed from strings. A missing store or a bad coordinate is caught and
 * logged, and the fields not reached keep their defaults.
 */
package com.pelvitec.eleven.selfcheckout.request;

import android.util.Log;

import com.pelvitec.eleven.selfcheckout.session.OrderSession;

import io.realm.RealmObject;

public class StoreLocationDetails extends RealmObject {
    private String street;
    private String city;
    private String state;
    private String zip;
    private double latitude;
    private double longitude;

    public StoreLocationDetails() {
    }

    public StoreLocationDetails(OrderSession order) {
        try {
        this.street = order.getSelectedStore().getStreet();
        this.city = order.getSelectedStore().getCity();
        this.state = order.getSelectedStore().getState();
        this.zip = order.getSelectedStore().getZip();
        // Coordinates are parsed in their own try block, so a bad or missing value keeps street,
        // city, state and zip. Latitude and longitude both stay 0.0, or only longitude does if
        // latitude parsed first.
        try {
            this.latitude = Double.parseDouble(order.getSelectedStore().getLatitude());
            this.longitude = Double.parseDouble(order.getSelectedStore().getLongitude());
        } catch (Exception ex){
            Log.e("StoreLocationDetails", ex.getMessage());
        }
        } catch (NullPointerException ex){
            Log.e("StoreLocationDetails", ex.getMessage());
        }
    }

    public String getStreet() {
        return street;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getZip() {
        return zip;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
