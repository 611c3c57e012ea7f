/*
 * Builds AESUtil instances only after validating inputs. The one-argument create supplies a
 * StringRandom over a fresh SecureRandom and a new Base64Wrapper, then defers to the
 * three-argument create. That method checks the key length and both collaborators before
 * constructing, so bad input fails with an exception instead of reaching AESUtil.
 */
package com.ralsator.android.commons;

import com.ralsator.android.core.utils.legacy.AESUtil;
import com.ralsator.android.core.utils.legacy.Base64Wrapper;

import java.security.SecureRandom;

/**
 * Factory to create AESUtil instance
 */
public final class AESUtilFactory {

    private static final int SECRET_KEY_LENGTH = 16;

    private AESUtilFactory() {
        // Not used
    }

    private static void checkSecretKey(final String secretKey) {
        // Length is counted in chars, not bytes; null or any other length, such as 15 or 17,
        // throws IllegalArgumentException.
        if (secretKey == null || secretKey.length() != SECRET_KEY_LENGTH) {
            throw new IllegalArgumentException("Secret key must be of length " + SECRET_KEY_LENGTH);
        }
    }

    public static AESUtil create(final String secretKey) {
        return create(secretKey, new StringRandom(new SecureRandom()), new Base64Wrapper());
    }

    /**
     * @param secretKey     secret key of length 16
     * @param stringRandom  {@link StringRandom}
     * @param base64Wrapper {@link Base64Wrapper}
     * @return {@link AESUtil}
     */
    public static AESUtil create(final String secretKey,
                                 final StringRandom stringRandom,
                                 final Base64Wrapper base64Wrapper) {
        // The key is checked first, so a bad key reports IllegalArgumentException even when a
        // collaborator is also null.
        checkSecretKey(secretKey);

        Preconditions.checkNotNull(stringRandom, "StringRandom must not be null");
        Preconditions.checkNotNull(base64Wrapper, "Base64Wrapper must not be null");

        return new AESUtil(secretKey, stringRandom, base64Wrapper);
    }

}
