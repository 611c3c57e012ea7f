/*
 * Records speaker and station activity for a device, with each field defaulting to null or false.
 */
package com.ralsator.android.mco.response

data class Device(
    val _id: String? = null,
    val speakerActive: Boolean = false,
    val speakerActiveAt: String? = null,
    val stationActive: Boolean = false,
    val stationActiveAt: String? = null,
    val stationVersion: String? = null,
    val totem_id: String? = null
)
