/*
 * Holds an initialization error message, and a check method whose body is empty, so calling it
 * never throws.
 */
package com.pelvitec.eleven.sevenwallet.utils;

public final class Validate {

    public static final String API_NOT_INITIALIZED = "The SevenWalletAPI has not been initialized." +
            " Make sure to call SevenWalletAPI.initialize() first";

    /**
     * Initialization check; currently performs no check.
     */
    public static void apiInitialized() {
    }


}
