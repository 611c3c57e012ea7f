/*
 * Wraps a JSON object and offers typed getters that fall back to a default when there is no object
 * or the key is missing or has the wrong type. Equality and hashing both use only the id from
 * getIdentifier, so two instances of the same class with the same id count as one entry in a hash
 * set.
 */
package com.briveto;

import org.json.JSONArray;
import org.json.JSONObject;

public class SObject {

    protected JSONObject properties = null;

    public SObject(JSONObject desc) {
        setProperties(desc);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        // Objects without an id equal only themselves, and instances of different classes never
        // match even when they share an id.
        if (o == null || o.getClass() != this.getClass() || getIdentifier() == null) {
            return false;
        }

        SObject obj = (SObject) o;
        return obj.getIdentifier() != null && getIdentifier().equals(obj.getIdentifier());
    }

    public JSONArray getArray(String key) {
        return getArray(key, null);
    }

    public JSONArray getArray(String key, JSONArray defValue) {
        if (properties == null) {
            return defValue;
        }

        JSONArray result = properties.optJSONArray(key);
        return result != null ? result : defValue;
    }

    public double getDouble(String key, double defValue) {
        return properties != null ? properties.optDouble(key, defValue) : defValue;
    }

    public String getIdentifier() {
        // Returns null rather than an empty string when there is no id, which equals and hashCode
        // rely on.
        return getString("id", null);
    }

    public int getInt(String key, int defValue) {
        return properties != null ? properties.optInt(key, defValue) : defValue;
    }

    public String getName() {
        return getString("name");
    }

    public JSONObject getObject(String key) {
        return getObject(key, null);
    }

    public JSONObject getObject(String key, JSONObject defValue) {
        if (properties == null) {
            return defValue;
        }

        JSONObject result = properties.optJSONObject(key);
        return result != null ? result : defValue;
    }

    public String getString(String key) {
        return getString(key, "");
    }

    public String getString(String key, String defValue) {
        return properties != null ? properties.optString(key, defValue) : defValue;
    }

    @Override
    public int hashCode() {
        String id = getIdentifier();
        // Every object without an id hashes to 0, which keeps this consistent with equals.
        return id != null ? id.hashCode() : 0;
    }

    public void setProperties(JSONObject desc) {
        properties = desc;
    }
}
