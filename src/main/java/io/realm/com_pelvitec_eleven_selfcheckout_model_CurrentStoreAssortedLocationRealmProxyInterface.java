package io.realm;

/**
 * The accessors of CurrentStoreAssortedLocation that its managed Realm proxy overrides (the interface that Realm's annotation
 * processor writes beside the proxy).
 */
public interface com_pelvitec_eleven_selfcheckout_model_CurrentStoreAssortedLocationRealmProxyInterface {
    public String realmGet$city();
    public Integer realmGet$distance();
    public String realmGet$latitude();
    public String realmGet$longitude();
    public String realmGet$name();
    public String realmGet$state();
    public String realmGet$street();
    public String realmGet$zip();
    public void realmSet$city(String city);
    public void realmSet$distance(Integer distance);
    public void realmSet$latitude(String latitude);
    public void realmSet$longitude(String longitude);
    public void realmSet$name(String name);
    public void realmSet$state(String state);
    public void realmSet$street(String street);
    public void realmSet$zip(String zip);
}
