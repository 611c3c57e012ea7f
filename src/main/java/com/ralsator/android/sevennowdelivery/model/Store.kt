/*
 * Holds one store's record as a single value of read-only properties: plain details such as
 * address, contact and status sit beside nested pickup types, and the class has no behavior of its
 * own.
 */
package com.ralsator.android.sevennowdelivery.model

import com.ralsator.android.sevennowdelivery.model.pickup.BrandInfo
import com.ralsator.android.sevennowdelivery.model.pickup.Geopoint
import com.ralsator.android.sevennowdelivery.model.pickup.Hours
import com.ralsator.android.sevennowdelivery.model.pickup.RawHours
import com.ralsator.android.sevennowdelivery.model.pickup.StorePhoto

/**
 * Every property is non-null with no default, so each constructor call must supply all of them;
 * the generated equals, hashCode and copy cover the whole list, so two stores differ whenever any
 * field differs, even only updated_at. Nothing here keeps lat and lon consistent with geopoint.
 */
data class Store(
    val __v: Int,
    val _id: String,
    val address: String,
    val app_features: List<String>,
    val brand_info: BrandInfo,
    val centerpoint_distance: Double,
    val city: String,
    val country: String,
    val county: String,
    val created_at: String,
    val features: List<String>,
    val features_display: List<String>,
    val fuel_brand: Int,
    val fuel_data_enabled: Boolean,
    val geopoint: Geopoint,
    val google_address: String,
    val google_formatted_address: String,
    val has_local_content: Boolean,
    val hours: Hours,
    val id: String,
    val is_live: Boolean,
    val lat: Double,
    val lon: Double,
    val market_id: Int,
    val markets: List<String>,
    val msa_id: String,
    val name: String,
    val owner_type: String,
    val phone: String,
    val raw_hours: RawHours,
    val seo_web_url: String,
    val service_area_km: Double,
    val state: String,
    val store_category: String,
    val store_id: String,
    val store_info_html: String,
    val store_photos: List<StorePhoto>,
    val store_type: String,
    val supported_order_types: List<String>,
    val time_zone: String,
    val updated_at: String,
    val zip: String,
    val zone_id: Int
)
