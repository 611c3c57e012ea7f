package com.pelvitec.eleven.selfcheckout.ui;

import com.pelvitec.eleven.selfcheckout.model.CurrentStoreAssortedLocation;
import com.pelvitec.eleven.selfcheckout.model.CustomerProfile;
import com.pelvitec.eleven.selfcheckout.session.OrderSession;
import com.pelvitec.eleven.sevenwallet.data.DataCache;

/**
 * The signed-in user's session as the self-checkout screens read it: the profile and the tokens
 * that the host's sign-in keeps in the wallet's cache, the store of the order in progress and the
 * beacon last resolved in it. The screens' base holds it as {@code session}.
 */
public final class Session {

    private static final Session INSTANCE = new Session();

    private static String beaconId;

    private Session() {
    }

    public static Session getInstance() {
        return INSTANCE;
    }

    /** The id of the store beacon last resolved; null until one is. */
    public static String getBeaconId() {
        return beaconId;
    }

    /** Set when a store beacon resolves, before "beacon_resolved" is broadcast. */
    public static void setBeaconId(String id) {
        beaconId = id;
    }

    /** The store the scan-and-go order in progress is picked up from. */
    public static CurrentStoreAssortedLocation getStoreLocation() {
        return OrderSession.getInstance(null).getSelectedStore();
    }

    public static CustomerProfile getUserProfile() {
        return DataCache.getDataCache().getCustomerProfile();
    }

    public static String getAccessToken() {
        return DataCache.getDataCache().getAccessToken();
    }

    public static void setAccessToken(String accessToken) {
        DataCache.getDataCache().setAccessToken(accessToken);
    }

    public static String getRefreshToken() {
        return DataCache.getDataCache().getRefreshToken();
    }
}
