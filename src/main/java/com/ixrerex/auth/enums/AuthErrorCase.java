/*
 * Defines the authentication error cases. Each case pairs a short code with a string resource for
 * its message and a flag saying whether the error is retryable. The three overridden methods just
 * return those fields to satisfy the SDK error-case interface.
 */
package com.ixrerex.auth.enums;

import com.ixrerex.auth.R;
import com.ixrerex.sdk.exception.IxrerexErrorCase;

public enum AuthErrorCase implements IxrerexErrorCase {
    /**
     * Only the network error and the offline case set retry to true. Codes are single letters that
     * skip D and K, and CERTIFICATE_ERROR and AUTH_FAILED share one message resource.
     */
    GENERAL_NETWORK_ERROR("A", R.string.ixrerex_error_network_problems, true),
    CERTIFICATE_ERROR("B", R.string.ixrerex_error_auth_failed, false),
    AUTH_FAILED("C", R.string.ixrerex_error_auth_failed, false),
    DEVICE_IS_OFFLINE("E", R.string.ixrerex_error_device_is_offline, true),
    OCR_LOADING_FAILED("F", R.string.ixrerex_error_startup_error, false),
    CANCEL_TYPE_USER("G", R.string.ixrerex_error_cancelled_by_user, false),
    NO_CAMERA_CONNECTION("H", R.string.ixrerex_error_no_camera_connection, false),
    ALE_KEY_NOT_VALID("I", R.string.ixrerex_error_certificate_not_valid_anymore, false),
    TRANSACTION_FINISHED("J", R.string.ixrerex_error_transaction_already_finished, false),
    ENROLLMENT_INVALID("L", R.string.authentication_error_enrollment_invalid, false),
    PROCESSING_FAILED("M", R.string.authentication_error_processing_failed, false);

    /**
     * These fields are public and not final, so callers can read or reassign them directly as well
     * as through the accessors.
     */
    public String code;
    public int message;
    public boolean retry;

    AuthErrorCase(String code, int message, boolean retry) {
        this.code = code;
        this.message = message;
        this.retry = retry;
    }

    @Override
    public String code() {
        return code;
    }

    @Override
    public int message() {
        return message;
    }

    @Override
    public boolean retry() {
        return retry;
    }
}
