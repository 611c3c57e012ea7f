package io.realm;

import io.realm.RealmList;

/**
 * The accessors of TimeDetails that its managed Realm proxy overrides (the interface that Realm's annotation
 * processor writes beside the proxy).
 */
public interface com_pelvitec_eleven_selfcheckout_model_TimeDetailsRealmProxyInterface {
    public String realmGet$day();
    public RealmList realmGet$sale_hours();
    public void realmSet$day(String day);
    public void realmSet$sale_hours(RealmList sale_hours);
}
