/* Stand-in for Firebase Remote Config (firebase-config, not served by the registries this build
 * uses). Nothing can be fetched from Firebase here, so only the in-app defaults apply: a key that
 * was given no default reads as the empty string, as in the SDK. */
package com.google.firebase.remoteconfig;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {

    public static final String DEFAULT_VALUE_FOR_STRING = "";

    private static FirebaseRemoteConfig instance;

    private final Map<String, Object> defaults = new HashMap<>();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public void setDefaults(Map<String, Object> values) {
        defaults.clear();
        if (values != null) {
            defaults.putAll(values);
        }
    }

    public String getString(String key) {
        Object value = defaults.get(key);
        return value == null ? DEFAULT_VALUE_FOR_STRING : String.valueOf(value);
    }
}
