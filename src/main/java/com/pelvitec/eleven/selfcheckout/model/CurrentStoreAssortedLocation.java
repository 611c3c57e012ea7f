/*
 * A store location record persisted by Realm, holding street, city, state, zip, string
 * coordinates, a name, a distance and a list of feature strings. Every public getter and setter,
 * and the full constructor, pass through the realmGet$ and realmSet$ accessors of the proxy
 * interface, which here read and write the plain fields. The feature list is handled differently:
 * setFeatures and the constructor assign _features directly, and it has no accessor pair and no
 * getter. Only distance carries a SerializedName, so under Gson the other fields match JSON keys
 * spelled as the field names.
 */
package com.pelvitec.eleven.selfcheckout.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_pelvitec_eleven_selfcheckout_model_CurrentStoreAssortedLocationRealmProxyInterface;

import java.util.List;

public class CurrentStoreAssortedLocation extends RealmObject implements com_pelvitec_eleven_selfcheckout_model_CurrentStoreAssortedLocationRealmProxyInterface {
    private String street;
    private String city;
    private String state;
    private String zip;
    /**
     * Coordinates are kept as strings with no numeric or range check.
     */
    private String latitude;
    private String longitude;
    private String name;
    /**
     * Distance is a boxed Integer, so it can hold null, and getDistance then returns null rather
     * than 0.
     */
    @SerializedName("distance")
    private Integer distance;
    private List<String> _features;

    public Integer getDistance() {
        return realmGet$distance();
    }

    public void setDistance(Integer distance) {
        realmSet$distance(distance);
    }

    public void setFeatures(List<String> _features) {
        this._features = _features;
    }

    public CurrentStoreAssortedLocation() {
    }

    /**
     * Sets every value including distance. The feature list is stored as the same reference that
     * was passed in, so later changes to that list show through here.
     */
    public CurrentStoreAssortedLocation(String street, String city, String state, String zip,
                                        String latitude, String longitude, String name, List<String> _features, Integer distance) {
        realmSet$street(street);
        realmSet$city(city);
        realmSet$state(state);
        realmSet$zip(zip);
        realmSet$latitude(latitude);
        realmSet$longitude(longitude);
        realmSet$name(name);
        this._features = _features;
        realmSet$distance(distance);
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

    public String getLatitude() {
        return realmGet$latitude();
    }

    public void setLatitude(String latitude) {
        realmSet$latitude(latitude);
    }

    public String getLongitude() {
        return realmGet$longitude();
    }

    public void setLongitude(String longitude) {
        realmSet$longitude(longitude);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    /**
     * Accessor pairs for the eight accessor-backed fields; each getter returns its field and each
     * setter overwrites it with no validation.
     */
    @Override
    public String realmGet$city() {
        return city;
    }

    @Override
    public Integer realmGet$distance() {
        return distance;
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
    public String realmGet$name() {
        return name;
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
    public void realmSet$distance(Integer distance) {
        this.distance = distance;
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
    public void realmSet$name(String name) {
        this.name = name;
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
