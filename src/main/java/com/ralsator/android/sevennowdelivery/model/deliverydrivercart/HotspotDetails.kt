package com.ralsator.android.sevennowdelivery.model.deliverydrivercart

/**
 * The hotspot_details block of a cart. The app reads none of its keys.
 */
class HotspotDetails
