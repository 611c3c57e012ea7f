/*
 * Copies a fixed set of string values out of a Firebase Remote Config instance into a flat data
 * model that extends BaseDBModel. The companion's convert starts from a model whose fields are all
 * null, reads one remote key per field, and returns the filled model. The fields stay mutable, so
 * callers can still change values after conversion.
 */
package com.ralsator.android.sedatalayer.models.database

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
Holds the remote config values as a database model.

*/
data class FireBaseRemoteConfigDBModel(
    var clientId:String? = null,
    var clientSecret:String? = null,
    var digitalId:String? = null,
    var environment:String? = null,
    var fbGraphUrl:String? = null,
    var tripPrivateKey:String? = null,
    var tripEncKey:String? = null,
    var tripEncSalt:String? = null,
    var oneAppBaseUrl:String? = null,
    var scanditLicenseKey:String? = null,
    var googleAndroidGeocodeKey:String? = null,
    var googleAndroidMapAPIkey:String? = null,
    var ixrerexSecret:String? = null,
    var ixrerexToken:String? = null,
    var jwtRSAKey:String? = null,
    var kochavaGUID:String? = null,
    var mixPanelToken:String? = null,
    var newRelicAPIKey:String? = null,
    var scanditKey4x:String? = null,
    var marketingCloudAccessToken:String? = null,
    var marketingCloudServerUrl:String? = null,
    var marketingCloudAppId:String? = null,
    var marketingCloudFCMSenderId:String? = null,
    var stripeSDKKey:String? = null,
    var stripeSDKKeyCa:String? = null,
    var walletBaseUrl:String? = null,
    var webSocketBaseUrl:String? = null,
    var xAPIKey:String? = null,
    var versionCodeOffset:String? = null,
    var mcoPublicKey:String? = null
) : BaseDBModel() {

    /**
     * The companion lets callers build a model without an existing instance, as
     * FireBaseRemoteConfigDBModel.convert(remoteConfig).
     */
    companion object {
        /**
         * Builds a FireBaseRemoteConfigDBModel from the values in [remoteConfig].
         */
        fun convert(remoteConfig: FirebaseRemoteConfig): FireBaseRemoteConfigDBModel {
            // Starts with every field null; each one is overwritten below, so none stays null
            // after convert returns.
            val model = FireBaseRemoteConfigDBModel()
            // Map values using the FirebaseRemoteConfig keys
            model.apply {
                // getString returns the value currently activated in the Remote Config instance
                // and never returns null, so a key absent from the template yields the library's
                // default instead. convert neither fetches nor activates, so callers must do that
                // first to get fresh values.
                clientId = remoteConfig.getString("CLIENT_ID")
                clientSecret = remoteConfig.getString("CLIENT_SECRET")
                digitalId = remoteConfig.getString("DIGITAL_ID")
                environment = remoteConfig.getString("ENVIRONMENT")
                fbGraphUrl = remoteConfig.getString("FB_GRAPH_URL")
                tripPrivateKey = remoteConfig.getString("TRIP_PRIVATE_KEY")
                // Keys are matched exactly, case included, and do not always mirror the field
                // name: this field reads TRIP_ENCR_KEY. Renaming a field therefore never changes
                // which key it reads.
                tripEncKey = remoteConfig.getString("TRIP_ENCR_KEY")
                tripEncSalt = remoteConfig.getString("TRIP_ENCR_SALT")
                // Assigned out of declaration order; the order has no effect because each
                // assignment is independent of the others.
                marketingCloudServerUrl = remoteConfig.getString("MARKETING_CLOUD_SERVER_URL")
                oneAppBaseUrl = remoteConfig.getString("ONEAPP_BASE_URL")
                scanditLicenseKey = remoteConfig.getString("SCANDIT_LICENSE_KEY")
                googleAndroidGeocodeKey = remoteConfig.getString("GOOGLE_ANDROID_GEOCODE_KEY")
                googleAndroidMapAPIkey = remoteConfig.getString("GOOGLE_ANDROID_MAP_API_KEY")
                ixrerexSecret = remoteConfig.getString("IXREREX_SECRET")
                ixrerexToken = remoteConfig.getString("IXREREX_TOKEN")
                jwtRSAKey = remoteConfig.getString("JWT_RSA_KEY")
                kochavaGUID = remoteConfig.getString("KOCHAVA_GUID")
                mixPanelToken = remoteConfig.getString("MIXPANEL_TOKEN")
                newRelicAPIKey = remoteConfig.getString("NEWRELIC_API_KEY")
                scanditKey4x = remoteConfig.getString("SCANDIT_KEY_4X")
                marketingCloudAccessToken = remoteConfig.getString("MARKETING_CLOUD_ACCESS_TOKEN")
                marketingCloudAppId = remoteConfig.getString("MARKETING_CLOUD_APP_ID")
                marketingCloudFCMSenderId = remoteConfig.getString("MARKETING_CLOUD_FCM_SENDER_ID")
                stripeSDKKey = remoteConfig.getString("STRIPE_SDK_KEY")
                stripeSDKKeyCa = remoteConfig.getString("STRIPE_SDK_KEY_CA")
                walletBaseUrl = remoteConfig.getString("WALLET_BASE_URL")
                webSocketBaseUrl = remoteConfig.getString("WEB_SOCKET_BASE_URL")
                xAPIKey = remoteConfig.getString("X_API_KEY")
                // Kept as text like every other field. convert does no parsing, so callers needing
                // a number must parse it and handle non-numeric values.
                versionCodeOffset = remoteConfig.getString("VERSION_CODE_OFFSET")
                mcoPublicKey = remoteConfig.getString("MCO_PUBLIC_KEY")
            }
            // Returns the same instance that apply filled in.
            return model
        }
    }
}
