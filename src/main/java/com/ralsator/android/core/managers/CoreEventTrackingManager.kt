/*
 * Records core authentication failures as New Relic custom events on the Core channel. Each method
 * builds a TrackingData with its event name and attributes, turning null strings into empty
 * strings so that no attribute value is null. It then hands the data to track, which adds the
 * channel. The companion constants hold both the event names and the attribute keys.
 */
package com.ralsator.android.core.managers

import app.metrics.TrackingData

class CoreEventTrackingManager : BaseEventTrackingManager() {
    companion object {
        const val CHANNEL = "Core"
        const val KEY_USED_REFRESH_TOKEN_EXPIRY = "Expiry"
        const val EVENT_NAME_FORCE_LOGOUT = "ForceLogout"
        const val KEY_JWT_WITH_RSA_SIGNATURE = "jwtWithRSASignature"
        const val EVENT_SHORT_LIVED_JWT = "Short Lived JWT"
        const val KEY_DEVICE_ID = "DEVICE ID"
        const val KEY_VERSION = "VERSION"
        const val KEY_VERSION_CODE = "VERSION CODE"
        const val KEY_EXCEPTION = "Exception"
        const val KEY_EXCEPTION_MESSAGE = "Exception Message"
        const val KEY_METHOD = "Method"
        const val KEY_SEC_GENT = "SecGenT"
        const val EVENT_EVSJER = "EvSJEr"
        const val KEY_JWT_REQUEST_ERROR_CODE = "ErrorCode"
    }

    /**
     * Example: recordEventForceLogout(null, 401) sends ForceLogout with Expiry "" and ErrorCode
     * 401, and track then adds channel Core.
     */
    fun recordEventForceLogout(expiry: String?, errorCode: Int) {
        track(
            TrackingData.Builder()
                .setEventName(EVENT_NAME_FORCE_LOGOUT)
                .putAttribute(KEY_USED_REFRESH_TOKEN_EXPIRY, expiry ?: "")
                .putAttribute(
                    KEY_JWT_REQUEST_ERROR_CODE, errorCode
                )
                .build()
        )
    }

    /**
     * Uses the same version, version code and device id keys as recordEventForTripIdException; the
     * two differ only in their event name and Method value.
     */
    fun recordEventForJwtException(
        exception: String?,
        exceptionMessage: String?,
        version: String,
        versionCode: String,
        deviceId: String
    ) {
        track(
            TrackingData.Builder()
                .setEventName(EVENT_SHORT_LIVED_JWT)
                .putAttribute(KEY_VERSION, version)
                .putAttribute(KEY_VERSION_CODE, versionCode)
                .putAttribute(KEY_DEVICE_ID, deviceId)
                .putAttribute(KEY_METHOD, KEY_JWT_WITH_RSA_SIGNATURE)
                .putAttribute(KEY_EXCEPTION, exception ?: "")
                .putAttribute(KEY_EXCEPTION_MESSAGE, exceptionMessage ?: "")
                .build()
        )
    }

    fun recordEventForTripIdException(
        exception: String?,
        exceptionMessage: String?,
        version: String,
        versionCode: String,
        deviceId: String
    ) {
        track(
            TrackingData.Builder()
                .setEventName(EVENT_EVSJER)
                .putAttribute(KEY_VERSION, version)
                .putAttribute(KEY_VERSION_CODE, versionCode)
                .putAttribute(KEY_DEVICE_ID, deviceId)
                .putAttribute(KEY_METHOD, KEY_SEC_GENT)
                .putAttribute(KEY_EXCEPTION, exception ?: "")
                .putAttribute(KEY_EXCEPTION_MESSAGE, exceptionMessage ?: "")
                .build()
        )
    }

    override fun getChannel(): String {
        return CHANNEL
    }
}
