package com.ralsator.android.commons;

import android.util.Base64;

/**
 * Class to wrap around Android's {@link android.util.Base64} class
 */
public final class Base64Wrapper {

    /**
     * DEFAULT inserts line breaks into long encoded output, and decode accepts them.
     */
    private static final int BASE64_FLAGS = Base64.DEFAULT;

    byte[] decode(final String str) {
        return Base64.decode(str, BASE64_FLAGS);
    }

    byte[] encode(final byte[] input) {
        return Base64.encode(input, BASE64_FLAGS);
    }

}
