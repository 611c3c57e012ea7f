/*
 * Holds one store's details as an immutable record with no behaviour of its own, including
 * location, hours, fuel, alcohol-restriction and photo data. Every property is nullable, so a
 * Store can be built with any field absent, and each reader must handle null itself.
 */
package com.ralsator.android.sevennowdelivery.model.stores

import com.ralsator.android.sevennowdelivery.model.deliveryStore.AlcoholRestriction

/**
 * As a data class, it gets equals, hashCode, toString, copy and componentN generated from all of
 * these properties, so two stores are equal only if every field matches. The fields typed Any?
 * carry no static type, so code that reads them must check or cast the value before use.
 */
data class Store(
    val __v: Int?,
    val _id: String?,
    val address: String?,
    val alcohol_restriction: AlcoholRestriction?,
    val brand_info: BrandInfo?,
    val centerpoint_distance: Double?,
    val city: String?,
    val country: String?,
    val county: String?,
    val created_at: String?,
    val distance: Any?,
    val distance_label: Any?,
    val facebook_page_url: Any?,
    val features: List<String>?,
    val features_display: List<String>?,
    val fuel_brand: Int?,
    val fuel_data: FuelData?,
    val fuel_data_enabled: Boolean?,
    val geopoint: Geopoint?,
    val google_address: String?,
    val google_formatted_address: String?,
    val google_place_id: String?,
    val google_plus_page_url: Any?,
    val has_local_content: Boolean?,
    val hours: Hours?,
    val id: String?,
    val instagram_page_url: Any?,
    val lat: Double?,
    val lon: Double?,
    val market_id: Int?,
    val markets: List<String>?,
    val msa_id: String?,
    val name: String?,
    val open_time: String?,
    val owner_type: String?,
    val phone: String?,
    val po_letter_code: String?,
    val po_owner_type: String?,
    val raw_hours: RawHours?,
    val ris_v2_inv_incremental: Boolean?,
    val ris_v2_item_incremental: Boolean?,
    val ris_v2_pc_incremental: Boolean?,
    val seo_web_url: String?,
    val service_area_km: Int?,
    val state: String?,
    val store_category: String?,
    val store_id: String?,
    val store_info_html: String?,
    val store_photos: List<StorePhoto>?,
    val store_type: String?,
    val supported_order_types: List<String>?,
    val time_zone: String?,
    val twitter_page_url: Any?,
    val updated_at: String?,
    val zip: String?,
    val zone_id: Int?,

)
