/* Stand-in for the Netverify (ID document verification) SDK's exception for unsupported devices (not
 * served by any registry). */
package com.ixrerex.core.exceptions;

public class PlatformNotSupportedException extends Exception {

    public PlatformNotSupportedException(String message) {
        super(message);
    }
}
