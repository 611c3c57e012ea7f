/* Stand-in for the Google Places SDK for Android (not served by any registry): initialization
 * and the client factory. A client may only be made after initialize, as with the real SDK. No key is
 * held and none is checked: the Places service can't be reached from here, so the clients look up
 * the places this stand-in holds, a handful of Dallas street addresses in places.json beside it,
 * read when initialize runs. */
package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Places {

    private static volatile boolean initialized;
    private static final Map<String, Place> places = new ConcurrentHashMap<>();

    private Places() {
    }

    public static void initialize(Context context, String key) {
        try (Reader in = new InputStreamReader(Places.class.getResourceAsStream("places.json"), StandardCharsets.UTF_8)) {
            for (Place place : new Gson().fromJson(in, Place[].class)) places.put(place.getId(), place);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        initialized = true;
    }

    public static PlacesClient createClient(Context context) {
        if (!initialized) throw new IllegalStateException("Places must be initialized first.");
        return new PlacesClient(places);
    }
}
