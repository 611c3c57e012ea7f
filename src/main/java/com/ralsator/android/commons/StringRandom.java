/*
 * Generates random strings over a 62-character alphabet of ASCII letters and digits, drawing each
 * character independently from the SecureRandom passed in.
 */
package com.ralsator.android.commons;

import java.security.SecureRandom;
import java.util.Locale;

public final class StringRandom {

    private static final String UPPER = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
    /**
     * Locale.ENGLISH keeps the lowercase letters ASCII whatever the device locale is.
     */
    private static final String LOWER = UPPER.toLowerCase(Locale.ENGLISH);
    private static final String DIGITS = "0123456789";
    private static final char[] ALPHA_NUMERIC = (UPPER + LOWER + DIGITS).toCharArray();

    private final SecureRandom random;

    public StringRandom(final SecureRandom secureRandom) {
        this.random = secureRandom;
    }

    /**
     * @param length int
     * @return Random string of the given length
     */
    public String nextString(final int length) {
        // Length 0 yields an empty string; a negative length throws NegativeArraySizeException.
        final char[] alphabets = new char[length];
        for (int i = 0; i < alphabets.length; i++) {
            // nextInt(62) returns 0 to 61, so each character is equally likely.
            alphabets[i] = ALPHA_NUMERIC[random.nextInt(ALPHA_NUMERIC.length)];
        }
        return new String(alphabets);
    }
}
