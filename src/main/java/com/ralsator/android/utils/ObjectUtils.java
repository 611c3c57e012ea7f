/*
 * Compares two values for equality after unwrapping any data binding observable holder to the
 * value it currently holds, then hands both to Objects.equals, so null equals null and a holder
 * can equal a bare value. The four other public methods forward to areEqual unchanged, giving
 * callers several names for one check.
 */
package com.ralsator.android.utils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableByte;
import androidx.databinding.ObservableChar;
import androidx.databinding.ObservableDouble;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableLong;
import androidx.databinding.ObservableShort;

import java.util.Objects;

/**
 * Null-safe equality for the models' fields. Observable holders are compared by the values they
 * hold, so two models with equal contents are equal even though each owns its own holders.
 */
public final class ObjectUtils {

    /**
     * No instances: every member is static.
     */
    private ObjectUtils() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(valueOf(first), valueOf(second));
    }

    public static boolean equal(Object first, Object second) {
        return areEqual(first, second);
    }

    public static boolean equals(Object first, Object second) {
        return areEqual(first, second);
    }

    public static boolean isEqual(Object first, Object second) {
        return areEqual(first, second);
    }

    public static boolean observablesEqual(Object first, Object second) {
        return areEqual(first, second);
    }

    /**
     * Checks the holder types one by one and returns the first match's get() result, boxed for the
     * primitive holders; anything else, null included, passes through as is. An ObservableInt
     * holding 5 becomes Integer 5, so it equals a bare Integer 5 or another ObservableInt set to
     * 5.
     */
    private static Object valueOf(Object value) {
        if (value instanceof ObservableField) return ((ObservableField<?>) value).get();
        if (value instanceof ObservableBoolean) return ((ObservableBoolean) value).get();
        if (value instanceof ObservableInt) return ((ObservableInt) value).get();
        if (value instanceof ObservableLong) return ((ObservableLong) value).get();
        if (value instanceof ObservableDouble) return ((ObservableDouble) value).get();
        if (value instanceof ObservableFloat) return ((ObservableFloat) value).get();
        if (value instanceof ObservableShort) return ((ObservableShort) value).get();
        if (value instanceof ObservableByte) return ((ObservableByte) value).get();
        if (value instanceof ObservableChar) return ((ObservableChar) value).get();
        return value;
    }
}
