/*
 * Read-only settings the app asks for its hosts, keys, identity and flags, where getEndpoint picks
 * a host by AccountType. In WalletConfigImpl, getApiKey gives the app version, getScheme the
 * version code, getPath the device id and getRegion the WebSocket base.
 */
package wallet;

import java.util.HashMap;

import org.json.JSONException;

/**
 * Every getter except isDebug and getHeaders may return null; getHeaders can throw JSONException
 * instead.
 */
public interface WalletConfig {
    String getApiKey();
    String getApiSecret();
    String getEnvironment();
    String getToken();
    boolean isDebug();
    String getUserId();
    String getLocale();
    String getClientSecret();
    String getVersion();
    String getDeviceId();
    String getRegion();
    String getEndpoint(AccountType accountType);
    String getPath();
    String getScheme();
    HashMap<String, String> getHeaders() throws JSONException;
    String getHost();
    String getPort();
    String getCurrency();
    String getLanguage();
    boolean isStaging();
    String getMixpanelAPIToken();
    String getGooglePayConfig();
    String getPublicKey();
    String placesApiKey();
}
