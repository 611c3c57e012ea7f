package io.realm;

/**
 * The accessors of RealmString that its managed Realm proxy overrides (the interface that Realm's annotation
 * processor writes beside the proxy).
 */
public interface com_pelvitec_eleven_selfcheckout_model_RealmStringRealmProxyInterface {
    public String realmGet$value();
    public void realmSet$value(String s);
}
