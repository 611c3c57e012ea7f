/*
 * Four integer ids: _all as 0, then loading, payment loading and total value.
 */
package com.pelvitec.eleven.selfcheckout;

public final class PropertyIds {
    public static final int _all = 0;
    public static final int LOADING = 1;
    public static final int LOADING_PAYMENT = 2;
    public static final int TOTAL_VALUE = 3;
}
