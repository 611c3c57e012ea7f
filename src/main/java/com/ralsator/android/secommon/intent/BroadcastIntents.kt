/*
 * Holds shared string constants for broadcasts, so the code that sends a broadcast and the code
 * that receives it match on the same literal. Constants prefixed ACTION_ name a broadcast and
 * those prefixed KEY_ name a value carried with it, grouped by feature.
 */
package com.ralsator.android.secommon.intent

/**
 * Static class containing well-defined broadcast key/value pairs.
 */
class BroadcastIntents {
    /**
     * Being const val in a companion object, these are read as BroadcastIntents.NAME without an
     * instance and are inlined at compile time.
     */
    companion object {
        // MSP broadcast key/values
        const val ACTION_MSP_STORE_SWITCHED = "action_msp_store_switched"
        /**
         * Each MSP key string must stay distinct, or a receiver could not tell two outcomes apart.
         */
        const val KEY_MSP_CONFIG_FAILED = "msp_config_failed"
        const val KEY_MSP_PROFILE_SUCCEEDED = "msp_profile_succeeded"
        const val KEY_MSP_PROFILE_FAILED = "msp_profile_failed"
        const val KEY_MSP_TOKEN_FAILED = "msp_token_failed"
        const val KEY_MSP_LOGIN_SUCCEEDED = "msp_login_succeeded"
        const val KEY_MSP_LOGIN_FAILED = "msp_login_failed"
        const val KEY_MSP_BAG_UPC_FOUND = "msp_bag_upc_found"

        // Location broadcast key/values
        const val ACTION_LOCATION_UPDATE = "location_update"
        /**
         * Unlike ACTION_MSP_STORE_SWITCHED and ACTION_APP_STATE, the location action strings carry
         * no action_ prefix.
         */
        const val ACTION_LOCATION_PERMISSION_DENIED = "location_permission_denied"
        const val KEY_LOCATION_RESULT = "location_result"
        const val KEY_LOCATION_AVAILABILITY = "location_availability"
        const val KEY_LOCATION_ACCURACY_IN_RANGE = "location_accuracy_in_range"
        const val KEY_LOCATION_DISPLACEMENT_EXCEEDED = "location_displacement_exceeded"

        // App state key/values
        const val ACTION_APP_STATE = "action_app_state"

        // App push notification key/values
        const val ACTION_APP_PUSH_NOTIFICATION = "action_app_push_notification"

        // Distance key/values
        const val ACTION_DISTANCE_COVERED = "action_distance"
    }
}
