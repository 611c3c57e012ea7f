/*
 * Immutable record of provider lists, courier vehicle and autonomous-delivery flags; all
 * properties are non-null, and two lists hold untyped elements.
 */
package com.ralsator.android.sevennowdelivery.model.deliverydrivercart

data class MetaData(
    val all_configured_providers: List<String>,
    val alternate_available_autonomous_providers: List<Any>,
    val alternate_available_providers: List<String>,
    val courier_vehicle: String,
    val is_autonomous_delivery: Boolean,
    val is_autonomous_delivery_available: Boolean,
    val requote_for_meta_tags: List<Any>,
    val valid_for_all_meta_tags: Boolean
)
