/*
 * Declares read and write accessors for the StoreData fields, pairing each realmGet$ with a
 * realmSet$ of the same type. Unlike the two location interfaces, its coordinates and distances
 * are primitives. Two fields refer to other Realm data: one AlcoholRestrictions object and a list
 * of features.
 */
package io.realm;

import io.realm.RealmList;
import com.pelvitec.eleven.selfcheckout.model.AlcoholRestrictions;

/**
 * The accessors of StoreData that its managed Realm proxy overrides (the interface that Realm's annotation
 * processor writes beside the proxy).
 */
public interface com_pelvitec_eleven_selfcheckout_model_StoreDataRealmProxyInterface {
    public String realmGet$address();
    public AlcoholRestrictions realmGet$alcohol_restriction();
    /**
     * centerpoint_distance, distance, lat and lon are primitives, so these getters can never
     * return null.
     */
    public double realmGet$centerpoint_distance();
    public String realmGet$city();
    public String realmGet$country();
    public int realmGet$distance();
    public String realmGet$id();
    /**
     * lat and lon are double here, while CurrentStoreAssortedLocation holds latitude and longitude
     * as String, so copying between the two models needs a conversion.
     */
    public double realmGet$lat();
    public double realmGet$lon();
    public String realmGet$name();
    public String realmGet$open_time();
    public String realmGet$phone();
    /**
     * The RealmList is raw, so the compiler does not check the element type at this interface.
     */
    public RealmList realmGet$realmFeatures();
    public String realmGet$state();
    public String realmGet$zip();
    public void realmSet$address(String address);
    public void realmSet$alcohol_restriction(AlcoholRestrictions alcohol_restriction);
    public void realmSet$centerpoint_distance(double centerpoint_distance);
    public void realmSet$city(String city);
    public void realmSet$country(String country);
    public void realmSet$distance(int distance);
    public void realmSet$id(String id);
    public void realmSet$lat(double lat);
    public void realmSet$lon(double lon);
    public void realmSet$name(String name);
    public void realmSet$open_time(String open_time);
    public void realmSet$phone(String phone);
    public void realmSet$realmFeatures(RealmList realmFeatures);
    public void realmSet$state(String state);
    public void realmSet$zip(String zip);
}
