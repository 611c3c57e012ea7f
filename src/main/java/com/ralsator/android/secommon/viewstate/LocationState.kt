package com.ralsator.android.secommon.viewstate

/**
 * Whether the store locator may use location: Granted when both app and device location are on.
 */
sealed class LocationState {
    object Granted : LocationState()
    object Denied : LocationState()
}
