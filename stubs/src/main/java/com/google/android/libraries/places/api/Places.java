/* Stand-in for the Google Places SDK for Android (not served by any registry): initialization
 * and the client factory. A client may only be made after initialize, as with the real SDK. No key is
 * held and none is checked: the Places service can't be reached from here, so the clients look up
 * the places this stand-in holds, which only its own call addPlace adds (the real SDK has no such
 * call). */
package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.PlacesClient;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Places {

    private static volatile boolean initialized;
    private static final Map<String, Place> places = new ConcurrentHashMap<>();
    private static final Map<String, List<Place.Type>> types = new ConcurrentHashMap<>();

    private Places() {
    }

    public static void initialize(Context context, String key) {
        initialized = true;
    }

    public static PlacesClient createClient(Context context) {
        if (!initialized) throw new IllegalStateException("Places must be initialized first.");
        return new PlacesClient(places, types);
    }

    /** The stand-in's own call: holds a place, of the given types, for the clients to find. */
    public static void addPlace(Place place, Place.Type... placeTypes) {
        places.put(place.getId(), place);
        types.put(place.getId(), Arrays.asList(placeTypes));
    }
}
