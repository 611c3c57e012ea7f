/*
 * Intent with a fixed action that tells receivers registered through filter() that the SDK is
 * closing. It carries either a success result or an error with a transaction reference, plus a
 * RESULT flag of RESULT_OK or RESULT_CANCELED.
 */
package com.ixrerex.auth;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Parcel;

public class CloseSdkIntent extends Intent {
    public static final String ACTION = "com.ixrerex.auth.CLOSE_SDK";
    public static final String RESULT = "com.ixrerex.auth.RESULT";

    /**
     * Builds the new intent with only the action; nothing is read from the source parcel.
     */
    public static final Creator<CloseSdkIntent> CREATOR = new Creator<CloseSdkIntent>() {
        @Override
        public CloseSdkIntent createFromParcel(Parcel source) {
            return new CloseSdkIntent();
        }

        @Override
        public CloseSdkIntent[] newArray(int size) {
            return new CloseSdkIntent[size];
        }
    };

    public CloseSdkIntent() {
        super(ACTION);
    }

    public static IntentFilter filter() {
        return new IntentFilter(ACTION);
    }

    /**
     * On success, scan data is attached and no error extras are set.
     */
    public CloseSdkIntent(AuthenticationResult callbackData, String transactionReference) {
        super(ACTION);
        putExtra(AuthenticationSDK.EXTRA_SCAN_DATA, callbackData);
        putExtra(AuthenticationSDK.EXTRA_TRANSACTION_REFERENCE, transactionReference);
        putExtra(RESULT, Activity.RESULT_OK);
    }

    /**
     * On failure, the error extras are set and no scan data is attached.
     */
    public CloseSdkIntent(String errorCode, String errorMessage, String transactionReference) {
        super(ACTION);
        putExtra(AuthenticationSDK.EXTRA_TRANSACTION_REFERENCE, transactionReference);
        putExtra(AuthenticationSDK.EXTRA_ERROR_CODE, errorCode);
        putExtra(AuthenticationSDK.EXTRA_ERROR_MESSAGE, errorMessage);
        putExtra(RESULT, Activity.RESULT_CANCELED);
    }
}
