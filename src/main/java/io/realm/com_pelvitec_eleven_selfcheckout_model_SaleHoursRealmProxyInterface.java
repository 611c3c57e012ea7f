package io.realm;

/**
 * The accessors of SaleHours that its managed Realm proxy overrides (the interface that Realm's annotation
 * processor writes beside the proxy).
 */
public interface com_pelvitec_eleven_selfcheckout_model_SaleHoursRealmProxyInterface {
    public String realmGet$end_time();
    public String realmGet$start_time();
    public void realmSet$end_time(String end_time);
    public void realmSet$start_time(String start_time);
}
