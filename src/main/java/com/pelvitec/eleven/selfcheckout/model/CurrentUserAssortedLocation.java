/*
 * A user's location record persisted by Realm, with street, city, state, zip, county and string
 * coordinates. Public getters and setters route through the realmGet$ and realmSet$ accessors of
 * the proxy interface, which here simply read and write the fields. County can be set through
 * setCounty but has no public getter; only toString reads it, through realmGet$county.
 */
package com.pelvitec.eleven.selfcheckout.model;

import io.realm.RealmObject;
import io.realm.com_pelvitec_eleven_selfcheckout_model_CurrentUserAssortedLocationRealmProxyInterface;

public class CurrentUserAssortedLocation extends RealmObject implements com_pelvitec_eleven_selfcheckout_model_CurrentUserAssortedLocationRealmProxyInterface {
    private String street;
    private String city;
    private String state;
    private String zip;
    private String county;
    /**
     * Coordinates are stored as strings without any format or range check.
     */
    private String latitude;
    private String longitude;

    public String getLongitude() {
        return realmGet$longitude();
    }

    public void setLongitude(String longitude) {
        realmSet$longitude(longitude);
    }

    /**
     * Realm needs this no-argument constructor to create instances; every field starts null and is
     * filled through the setters.
     */
    public CurrentUserAssortedLocation(){

    }

    public String getLatitude() {
        return realmGet$latitude();
    }

    public void setLatitude(String latitude) {
        realmSet$latitude(latitude);
    }

    public void setCounty(String county) {
        realmSet$county(county);
    }

    public String getStreet() {
        return realmGet$street();
    }

    public void setStreet(String street) {
        realmSet$street(street);
    }

    public String getCity() {
        return realmGet$city();
    }

    public void setCity(String city) {
        realmSet$city(city);
    }

    public String getState() {
        return realmGet$state();
    }

    public void setState(String state) {
        realmSet$state(state);
    }

    public String getZip() {
        return realmGet$zip();
    }

    public void setZip(String zip) {
        realmSet$zip(zip);
    }

    /**
     * Builds its text from the accessors, so it matches what the getters return. It includes
     * street, city, state, zip and county but not the coordinates, and unset values print as
     * 'null'.
     */
    @Override
    public String toString() {
        return "CurrentUserAssortedLocation{" +
                "street='" + realmGet$street() + '\'' +
                ", city='" + realmGet$city() + '\'' +
                ", state='" + realmGet$state() + '\'' +
                ", zip='" + realmGet$zip() + '\'' +
                ", county='" + realmGet$county() + '\'' +
                '}';
    }


    /**
     * Accessor pairs for all seven fields; each getter returns its field and each setter
     * overwrites it unchecked.
     */
    @Override
    public String realmGet$city() {
        return city;
    }


    @Override
    public String realmGet$county() {
        return county;
    }


    @Override
    public String realmGet$latitude() {
        return latitude;
    }


    @Override
    public String realmGet$longitude() {
        return longitude;
    }


    @Override
    public String realmGet$state() {
        return state;
    }


    @Override
    public String realmGet$street() {
        return street;
    }


    @Override
    public String realmGet$zip() {
        return zip;
    }


    @Override
    public void realmSet$city(String city) {
        this.city = city;
    }


    @Override
    public void realmSet$county(String county) {
        this.county = county;
    }


    @Override
    public void realmSet$latitude(String latitude) {
        this.latitude = latitude;
    }


    @Override
    public void realmSet$longitude(String longitude) {
        this.longitude = longitude;
    }


    @Override
    public void realmSet$state(String state) {
        this.state = state;
    }

    @Override
    public void realmSet$street(String street) {
        this.street = street;
    }


    @Override
    public void realmSet$zip(String zip) {
        this.zip = zip;
    }
}
