/*
 * Argument, null and state checks that throw IllegalArgumentException, NullPointerException or
 * IllegalStateException, with the message built by String.valueOf, so a null message becomes the
 * text "null".
 */
package com.ralsator.android.commons;

/**
 * Class to provide checks for arguments
 */
public final class Preconditions {
    private Preconditions() {

    }

    public static void checkArgument(final boolean expression, final Object errorMessage) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
    }

    /**
     * Returns the reference so callers can check and assign in one expression.
     */
    public static <T> T checkNotNull(final T reference, final Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }

    public static <T extends CharSequence> T checkNotNullOrEmpty(final T t, final Object errorMessage) {
        // A null value fails here with IllegalArgumentException, not NullPointerException, because
        // TextUtil.isEmpty treats null as empty.
        checkArgument(!TextUtil.isEmpty(t), errorMessage);
        return t;
    }

    public static void checkState(final boolean expression, final Object errorMessage) {
        if (!expression) {
            throw new IllegalStateException(String.valueOf(errorMessage));
        }
    }

}
