/*
 * Wraps a single string in a Realm object so that string lists can be stored as a RealmList, and
 * converts between List<String> and RealmList<RealmString> in both directions. Both converters
 * return null for null input and an empty list for an empty one, and they keep element order.
 */
package com.pelvitec.eleven.selfcheckout.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_pelvitec_eleven_selfcheckout_model_RealmStringRealmProxyInterface;

import java.util.ArrayList;
import java.util.List;

public class RealmString extends RealmObject implements com_pelvitec_eleven_selfcheckout_model_RealmStringRealmProxyInterface {
    private String value;

    /**
     * Starts value as an empty string rather than null.
     */
    public RealmString() {
        // must have

        setValue("");
    }

    public RealmString(String s) {
        setValue(s);
    }

    public void setValue(String value) {
        this.realmSet$value(value);
    }

    /**
     * Returns the raw value, which is null if the one-argument constructor was given null, so
     * toStringList can put nulls in its result.
     */
    @Override
    public String toString() {
        return realmGet$value();
    }

    public static List<String> toStringList(List<RealmString> realmStrings) {
        if (realmStrings == null) {
            return null;
        }
        List<String> strings = new ArrayList<>();
        for (RealmString realmString : realmStrings) {
            strings.add(realmString.toString());
        }
        return strings;
    }

    public static RealmList<RealmString> toRealmStringList(List<String> strings) {
        if (strings == null) {
            return null;
        }
        RealmList<RealmString> realmStrings = new RealmList<>();
        for (String s : strings) {
            realmStrings.add(new RealmString(s));
        }
        return realmStrings;
    }

    @Override
    public String realmGet$value() {
        return value;
    }

    @Override
    public void realmSet$value(String s) {
        this.value = s;
    }

}
