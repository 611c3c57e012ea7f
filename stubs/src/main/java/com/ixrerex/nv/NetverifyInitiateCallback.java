/* Stand-in for the Netverify (ID document verification) SDK's initiation callback (not served by any
 * registry). */
package com.ixrerex.nv;

public interface NetverifyInitiateCallback {

    void onNetverifyInitiateSuccess();

    void onNetverifyInitiateError(String errorCode, String errorMessage, boolean isRetryable);
}
