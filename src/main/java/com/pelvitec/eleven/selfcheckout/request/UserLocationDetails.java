/*
 * Holds a user's street, city, state, zip and coordinates as a Realm-persisted object, copied from
 * the location held by an OrderSession. Each public getter and setter goes through a matching
 * realmGet$ or realmSet$ accessor that reads or writes the private field. getAddressLine joins the
 * text parts into a three-line address.
 */
package com.pelvitec.eleven.selfcheckout.request;

import android.util.Log;

import com.pelvitec.eleven.selfcheckout.session.OrderSession;

import io.realm.RealmObject;

public class UserLocationDetails extends RealmObject {
    private String street, city, state, zip;
    private double latitude, longitude;

    public UserLocationDetails() {

    }

    /**
     * Copies each field from currentSession.getUserLocation(). The coordinates arrive as strings
     * and are parsed, so "40.5" becomes 40.5. If the session or its location is null, the
     * NullPointerException is caught here. The object then keeps whatever fields were set before
     * it, and zero coordinates.
     */
    public UserLocationDetails(OrderSession currentSession) {
        try {
            setStreet(currentSession.getUserLocation().getStreet());
            setCity(currentSession.getUserLocation().getCity());
            setState(currentSession.getUserLocation().getState());
            setZip(currentSession.getUserLocation().getZip());
            // Coordinate parsing has its own catch, so a null or non-numeric value loses only the
            // coordinates and not the address text. If latitude parses and longitude fails,
            // latitude keeps its value and longitude stays 0.0.
            try {
                setLatitude(Double.parseDouble(currentSession.getUserLocation().getLatitude()));
                setLongitude(Double.parseDouble(currentSession.getUserLocation().getLongitude()));
            } catch (Exception e) {
                Log.e("UserLocationDetails", e.getMessage());
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

    }

    public String getStreet() {
        return realmGet$street();
    }

    public void setStreet(String street) {
        this.realmSet$street(street);
    }

    public String getCity() {
        return realmGet$city();
    }

    public void setCity(String city) {
        this.realmSet$city(city);
    }

    public String getState() {
        return realmGet$state();
    }

    public void setState(String state) {
        this.realmSet$state(state);
    }

    public String getZip() {
        return realmGet$zip();
    }

    public void setZip(String zip) {
        this.realmSet$zip(zip);
    }

    public double getLatitude() {
        return realmGet$latitude();
    }

    public void setLatitude(double latitude) {
        this.realmSet$latitude(latitude);
    }

    public double getLongitude() {
        return realmGet$longitude();
    }

    public void setLongitude(double longitude) {
        this.realmSet$longitude(longitude);
    }

    /**
     * With street S, city C, state ST and zip Z, this returns S, a line break, "C, ST", a line
     * break, then Z. A null part appears as the text null.
     */
    public String getAddressLine() {
        return getStreet() + "\n" + getCity() + ", " + getState() + "\n" + getZip();
    }


    public String realmGet$city() {
        return city;
    }

    public double realmGet$latitude() {
        return latitude;
    }

     public double realmGet$longitude() {
        return longitude;
    }

    public String realmGet$state() {
        return state;
    }

    public String realmGet$street() {
        return street;
    }

    public String realmGet$zip() {
        return zip;
    }

    public void realmSet$city(String city) {
        this.city = city;
    }

    public void realmSet$latitude(double latitude) {
        this.latitude = latitude;
    }

    public void realmSet$longitude(double longitude) {
        this.longitude = longitude;
    }

    public void realmSet$state(String state) {
        this.state = state;
    }

    public void realmSet$street(String street) {
        this.street = street;
    }

    public void realmSet$zip(String zip) {
        this.zip = zip;
    }
}
