package com.pelvitec.eleven.sevenwallet.utils;

import android.text.TextUtils;

/**
 * Static methods to check arguments and state.
 * This class is similar to the guava Preconditions class.
 */

public final class Preconditions {

    /**
     * Checks the truth of the given expression
     */
    public static void checkArgument(boolean expression, Object errorMessage) {
        // A null errorMessage becomes the text "null" through String.valueOf, and the same holds
        // for every check in this class.
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
    }

    /**
     * Checks a reference to be non null, and return the values
     */
    public static <T> T checkNotNull(T reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        } else {
            return reference;
        }
    }

    /**
     * Null and "" both fail here with IllegalArgumentException, not NullPointerException, because
     * TextUtils.isEmpty treats both as empty.
     */
    public static <T extends CharSequence> T checkNotNullOrEmpty(T reference, Object errorMessage) {
        checkArgument(!TextUtils.isEmpty(reference), errorMessage);
        return reference;
    }

    public static void checkState(boolean expression, Object errorMessage) {
        if (!expression) {
            throw new IllegalStateException(String.valueOf(errorMessage));
        }
    }
}
