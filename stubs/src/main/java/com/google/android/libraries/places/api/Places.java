/* Stand-in for the Google Places SDK for Android (not served by any registry): initialization
 * and the client factory. A client may only be made after initialize, as with the real SDK. No key is
 * held and none is checked: the stand-in reaches no service, and every request fails as offline. */
package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.libraries.places.api.net.PlacesClient;

public final class Places {

    private static volatile boolean initialized;

    private Places() {
    }

    public static void initialize(Context context, String key) {
        initialized = true;
    }

    public static PlacesClient createClient(Context context) {
        if (!initialized) throw new IllegalStateException("Places must be initialized first.");
        return new PlacesClient();
    }
}
