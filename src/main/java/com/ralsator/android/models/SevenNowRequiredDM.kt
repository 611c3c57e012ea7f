/*
 * A data class of nullable, mutable strings; equals, hashCode and copy use all eight fields.
 */
package com.ralsator.android.models

data class SevenNowRequiredDM(
    var accessToken: String?,
    var refreshToken: String?,
    var appVersion: String?,
    var source: String?,
    var os: String?,
    var osVersion: String?,
    var pointsAvailable: String?,

    var lid: String?
)
