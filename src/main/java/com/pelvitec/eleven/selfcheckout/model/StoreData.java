/*
 * Realm record for one store: coordinates, address parts, phone, two distances, an opening-time
 * string, a feature list and an AlcoholRestrictions object, most read and written through
 * realmGet$ and realmSet$ accessors. The feature list is held twice: features is a plain
 * List<String> cache, and realmFeatures holds the same entries as RealmString objects. getFeatures
 * fills the cache from realmFeatures on first read, and createRealmObjects copies the cache back,
 * so changes made with setFeatures reach realmFeatures only after createRealmObjects is called.
 * The map marker sits in a plain field with no Realm accessor. Alcohol queries delegate to the
 * stored restriction.
 */
package com.pelvitec.eleven.selfcheckout.model;

import com.google.android.gms.maps.model.Marker;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_pelvitec_eleven_selfcheckout_model_StoreDataRealmProxyInterface;

import java.util.List;

public class StoreData extends RealmObject implements com_pelvitec_eleven_selfcheckout_model_StoreDataRealmProxyInterface {
    private double lon;

    private String city;

    /**
     * Cache only, with no realmGet$ or realmSet$ accessor; null means it has not yet been built
     * from realmFeatures.
     */
    private List<String> features;

    private double lat;

    private String state;

    private String id;

    /**
     * Whole-number distance, separate from the double centerpoint_distance; each has its own
     * accessor, and neither is computed here.
     */
    private int distance;

    private String phone;

    private String address;

    private String country;

    private double centerpoint_distance;

    private String name;

    private String zip;

    private String open_time;

    private AlcoholRestrictions alcohol_restriction;

    /**
     * Set by setMarker and read directly by getMarker, bypassing the Realm accessors that the
     * other fields use.
     */
    private Marker marker;

    public StoreData() {
    }

    public int getDistance() {
        return realmGet$distance();
    }

    public void setZip(String zip) {
        realmSet$zip(zip);
    }

    public void setLat(double lat) {
        realmSet$lat(lat);
    }

    public void setLon(double lon) {
        realmSet$lon(lon);
    }

    public void setState(String state) {
        realmSet$state(state);
    }

    public void setCity(String city) {
        realmSet$city(city);
    }

    public void setCountry(String country) {
        realmSet$country(country);
    }

    public void setCenterpoint_distance(double centerpoint_distance) {
        realmSet$centerpoint_distance(centerpoint_distance);
    }

    public void setAddress(String address) {
        realmSet$address(address);
    }

    public void setDistance(int distance) {
        realmSet$distance(distance);
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String getPhone() {
        return realmGet$phone();
    }

    public void setPhone(String phone) {
        realmSet$phone(phone);
    }

    /**
     * Same value as getLat; both read the stored lat.
     */
    public double getLatitude() {
        return realmGet$lat();
    }

    /**
     * Same value as getLon.
     */
    public double getLongitude() {
        return realmGet$lon();
    }

    public Marker getMarker() {
        return marker;
    }

    public void setMarker(Marker marker) {
        this.marker = marker;
    }

    public String getZip() {
        return realmGet$zip();
    }

    public double getLon() {
        return realmGet$lon();
    }

    public String getState() {
        return realmGet$state();
    }

    public String getCity() {
        return realmGet$city();
    }

    public String getCountry() {
        return realmGet$country();
    }

    public double getCenterpoint_distance() {
        return realmGet$centerpoint_distance();
    }

    public String getAddress() {
        return realmGet$address();
    }

    /**
     * Builds the string cache from realmFeatures only while the cache is null, so once it is built
     * or set, later changes to realmFeatures are not reflected here. When both are null it returns
     * null.
     */
    public List<String> getFeatures() {
        if (features == null && realmGet$realmFeatures() != null) {
            this.features = RealmString.toStringList(realmGet$realmFeatures());
        }
        return features;
    }

    /**
     * Replaces only the cache; realmFeatures keeps its old entries until createRealmObjects runs.
     */
    public void setFeatures(List<String> features) {
        this.features = features;
    }

    /**
     * When getFeatures returns null nothing changes. Otherwise realmFeatures is replaced with new
     * RealmString objects, one per entry, even when those entries were just read from
     * realmFeatures itself.
     */
    public void createRealmObjects() {
        if (getFeatures() != null) {
            this.realmSet$realmFeatures(RealmString.toRealmStringList(getFeatures()));
        }
    }

    public double getLat() {
        return realmGet$lat();
    }

    /**
     * Features are read through getFeatures, so printing can fill the features cache as a side
     * effect. open_time appears here although it has no public getter.
     */
    @Override
    public String toString() {
        return
                "ClassPojo [zip = " + realmGet$zip() + ", lon = " + realmGet$lon() + ", phone = " + realmGet$phone() + ", state = " + realmGet$state() + ", city = " + realmGet$city() + ", country = " + realmGet$country() + ", id = " + realmGet$id() + ", open_time = " + realmGet$open_time() + ",  centerpoint_distance = " + realmGet$centerpoint_distance() + ", address = " + realmGet$address() + ", name = " + realmGet$name() + ", features = " + getFeatures() + ", lat = " + realmGet$lat() + "]";
    }

    public AlcoholRestrictions getAlcoholRestriction() {
        return realmGet$alcohol_restriction();
    }

    /**
     * This method will check store alcohol purchase is possible on current time
     */
    public boolean isAlcoholRestrictedTime() {
        // With no restriction set, the store counts as unrestricted.
        if (getAlcoholRestriction() == null) return false;
        return getAlcoholRestriction().isAlcoholRestrictedTime();
    }

    /**
     * This method will return next available store time from current time
     */
    public String getNextAvailableTime() {
        // Returns an empty string both when sales are allowed now and when no restriction is set,
        // since isAlcoholRestrictedTime is false in both cases.
        if (isAlcoholRestrictedTime()) {
            return getAlcoholRestriction().getNextAvailableTime();
        } else {
            return "";
        }

    }

    /**
     * Calls the restriction directly, without the null check that the two methods above use, so
     * alcohol_restriction must be set.
     */
    public String getAvailableTimings() {
        return getAlcoholRestriction().getAvailableTimings();
    }

    @Override
    public String realmGet$address() {
        return address;
    }

    @Override
    public AlcoholRestrictions realmGet$alcohol_restriction() {
        return alcohol_restriction;
    }

    @Override
    public double realmGet$centerpoint_distance() {
        return centerpoint_distance;
    }

    @Override
    public String realmGet$city() {
        return city;
    }

    @Override
    public String realmGet$country() {
        return country;
    }

    @Override
    public int realmGet$distance() {
        return distance;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public double realmGet$lat() {
        return lat;
    }

    @Override
    public double realmGet$lon() {
        return lon;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$open_time() {
        return open_time;
    }

    @Override
    public String realmGet$phone() {
        return phone;
    }

    /**
     * Returned raw; getFeatures passes it to RealmString.toStringList as a list of RealmString.
     */
    @Override
    public RealmList realmGet$realmFeatures() {
        return realmFeatures;
    }

    @Override
    public String realmGet$state() {
        return state;
    }

    @Override
    public String realmGet$zip() {
        return zip;
    }

    @Override
    public void realmSet$address(String address) {
        this.address = address;
    }

    @Override
    public void realmSet$alcohol_restriction(AlcoholRestrictions alcohol_restriction) {
        this.alcohol_restriction = alcohol_restriction;
    }

    @Override
    public void realmSet$centerpoint_distance(double centerpoint_distance) {
        this.centerpoint_distance = centerpoint_distance;
    }

    @Override
    public void realmSet$city(String city) {
        this.city = city;
    }

    @Override
    public void realmSet$country(String country) {
        this.country = country;
    }

    @Override
    public void realmSet$distance(int distance) {
        this.distance = distance;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$lat(double lat) {
        this.lat = lat;
    }

    @Override
    public void realmSet$lon(double lon) {
        this.lon = lon;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$open_time(String open_time) {
        this.open_time = open_time;
    }

    @Override
    public void realmSet$phone(String phone) {
        this.phone = phone;
    }

    @Override
    public void realmSet$realmFeatures(RealmList realmFeatures) {
        this.realmFeatures = realmFeatures;
    }

    @Override
    public void realmSet$state(String state) {
        this.state = state;
    }

    @Override
    public void realmSet$zip(String zip) {
        this.zip = zip;
    }

    /**
     * Persisted form of features, one RealmString per entry; written by createRealmObjects and
     * read by getFeatures.
     */
    private RealmList<RealmString> realmFeatures;
}
